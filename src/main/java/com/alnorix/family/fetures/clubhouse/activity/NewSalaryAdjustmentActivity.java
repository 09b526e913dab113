/*
 * Collects one salary reward or deduction entry for a dispatch and returns it to the calling
 * screen as an activity result; this screen itself sends only lookup and photo-upload requests.
 * Intent extras supply the dispatch and base codes, the selectable months and the evaluation codes
 * already used, and money streams are requested as soon as the views are set up. Picking a project
 * (add or deduct) limits the allowed money streams and loads the sub-item list, and each stream
 * choice limits the projects in turn. Picking a sub-item fills the amount and decides whether the
 * count row or the evaluation row applies. On submit the fields are validated, any photos are
 * uploaded one by one, and the built bean is handed back through finish(bean).
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.dialog.SelectCountDialog;
import com.alnorix.family.common.dialog.TypeListDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.adapter.ChooseEvaluateAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.MoneyStreamBean;
import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.alnorix.family.fetures.clubhouse.bean.RewardsPunishmentsBean;
import com.alnorix.family.models.request.SalaryAdjustmentBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.utils.DigitFilter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewSalaryAdjustmentActivity extends BaseActivity {

    @BindView(R.id.rl_owner_month)
    RelativeLayout rlOwnerMonth;
    @BindView(R.id.tv_owner_month)
    TextView tvOwnerMonth;
    @BindView(R.id.tv_dispatch_date)
    TextView tvDispatchDate;

    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_count)
    LinearLayout rlCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.scb_cost_stream)
    SimpleCheckBox scbCostStream;

    @BindView(R.id.scb_project)
    SimpleCheckBox scbProject;
    @BindView(R.id.tv_cost_hint)
    TextView tvCostHint;
    @BindView(R.id.pl)
    PhotoLayout pl;

    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.rl_evaluate_close)
    RelativeLayout rlEvaluateClose;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.rl_evaluate_content)
    RelativeLayout rlEvaluateContent;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    /**
     * Display text for the whole dispatch period, read from the intent and shown as-is in
     * tvDispatchDate.
     */
    private String dispatchDateRange;

    /**
     * 派工编号
     */
    private String mmatronDispatchCode;
    /**
     * 基础信息编号
     */
    private String mmatronBaseCode;

    /**
     * Month strings offered by the owner-month picker; the chosen entry is both shown and parsed
     * into ownerMonth, so each entry must be in a form Dater can parse.
     */
    private ArrayList<String> dispatchDateRangeList;

    /**
     * Holds the chosen owner month; it is only meaningful after a picker selection, which
     * checkSubmit enforces through tvOwnerMonth being non-empty.
     */
    private Dater ownerMonth = new Dater();

    /**
     * Currently checked money stream, or null when none is checked; its identity and content go
     * straight into the result bean.
     */
    private SimpleCheckBox.CheckData costStream;

    /**
     * Reused for every count pick; it is seeded with the count currently shown.
     */
    private SelectCountDialog countDialog = new SelectCountDialog();

    /**
     * Identity of the checked project ("1" add, "0" deduct), set as soon as the sub-item request
     * is sent, not when it returns.
     */
    private String type;

    /**
     * Sub-items for the checked project from the server; null or empty blocks chooseType with a
     * toast.
     */
    private List<RewardsPunishmentsBean> typeList;

    /**
     * Chosen sub-item; its price, edit flags and gen code drive the amount field, count row and
     * evaluation row.
     */
    private RewardsPunishmentsBean subBean;
    /**
     * Evaluation picked on the chooser screen, cleared whenever the evaluation row is hidden or
     * reset.
     */
    private ChooseEvaluateAdapter.EvaluateData evaluateData;

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.add_salary_adjustment);
        mIvBack.setVisibility(View.VISIBLE);

        // Money-stream options use the custom two-sided layout built by CustomerBuilder; projects
        // keep the default style.
        scbCostStream.setBuilder(new CustomerBuilder());
        scbProject.setDatas(buildProjects());

        // Both codes are request parameters: the dispatch code for money streams and the
        // evaluation chooser, the base code for the comment list.
        mmatronDispatchCode = getIntent().getStringExtra("key.dispatch.code");
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        // Codes of evaluations already used elsewhere; showEvaluate drops these from the list
        // offered. May be null, in which case nothing is filtered.
        ids = getIntent().getStringArrayListExtra("key.evaluate.list.id");

        dispatchDateRange = getIntent().getStringExtra("key.dispatch.date.range");
        dispatchDateRangeList = getIntent().getStringArrayListExtra("key.dispatch.date.range.list");

        tvDispatchDate.setText(dispatchDateRange);

        initListener();
        // Runs after listeners are attached so that stream options arriving later already have
        // their click handler.
        requestCostStreams();
    }

    private void initListener() {
        rlOwnerMonth.setOnClickListener(listener);
        rlType.setOnClickListener(listener);
        tvAgree.setOnClickListener(listener);
        rlCount.setOnClickListener(listener);
        rlClear.setOnClickListener(listener);
        llEvaluate.setOnClickListener(listener);
        rlEvaluateClose.setOnClickListener(listener);

        scbProject.setListener(itemClickListener);
        scbCostStream.setListener(itemCostStreamClickListener);

        // The amount is later parsed with Float.parseFloat in buildRewardsPunishment, so input is
        // restricted to digits via DigitFilter.
        etAmount.setFilters(new InputFilter[]{new DigitFilter(false, true, 2)});

        pl.setCallback(photoCallback);
    }


    /**
     * Project identities matter beyond display: "1" pairs with money streams "1" and "2", "0" with
     * "3" and "4", in both item listeners.
     */
    private List<CommonCheckData> buildProjects() {
        List<CommonCheckData> list = new ArrayList<>();
        list.add(new CommonCheckData("加钱", "1", false));
        list.add(new CommonCheckData("扣款", "0", false));
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request REQUEST_CODE_CHOOSE brings back picked photo paths. Request
        // REQUEST_CODE_CHOOSE_EVALUATE brings back the chosen evaluation.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The photo picker returns absolute paths; PhotoLayout keeps them and submit later
            // turns them into File objects.
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            pl.addImages(resultPaths);
        }

        if (requestCode == REQUEST_CODE_CHOOSE_EVALUATE && resultCode == RESULT_OK) {
            // The chooser returns a serialized EvaluateData; only its title is shown, while its
            // comment code is copied into the bean at build time.
            evaluateData = (ChooseEvaluateAdapter.EvaluateData) data.getSerializableExtra("key.evaluate");
            tvEvaluate.setText(evaluateData.getTitle());
            rlEvaluateContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One shared click handler dispatches on view id for all row and button clicks registered in
     * initListener.
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.rl_clear:
                etAmount.setText("");
                break;

            case R.id.rl_count:
                selectCount();
                break;

            case R.id.rl_type:
                chooseType();
                break;

            case R.id.rl_owner_month:
                chooseOwnerMonth();
                break;

            case R.id.tv_agree:
                submit();
                break;

            case R.id.ll_evaluate:
                // commentBeanList stays null until the comment list response arrives, so the first
                // tap only loads and shows the row; later taps open the chooser with the filtered
                // list.
                if (this.commentBeanList == null) {
                    requestSettleDispatchCommentList();
                } else {
                    UIHelper.ToChooseEvaluate(this, this.commentBeanList, mmatronDispatchCode);
                }
                break;

            case R.id.rl_evaluate_close:
                clearEvaluate();
                break;

            default:
                break;

        }
    };

    /**
     * Sub-item dialog, reused across calls; each chooseType call replaces its data and selection
     * callback.
     */
    private TypeListDialog dialog = new TypeListDialog();

    /**
     * Last picked index, so reopening the picker starts on the previous month instead of the
     * first.
     */
    private int options1 = 0;

    private void chooseOwnerMonth() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                NewSalaryAdjustmentActivity.this.options1 = options1;
                // The listener's options1 parameter shadows the field, hence the explicit
                // outer-class assignment above. For example picking index 2 stores 2 and shows and
                // parses the third month string.
                ownerMonth.parse(dispatchDateRangeList.get(options1));
                tvOwnerMonth.setText(dispatchDateRangeList.get(options1));
            }
        }).build();

        pvOptions.setSelectOptions(options1);
        pvOptions.setPicker(dispatchDateRangeList);//添加数据
        pvOptions.show();
    }

    /**
     * Sub-item choice needs a project first, because typeList is only filled after a project is
     * checked and its item request succeeds.
     */
    private void chooseType() {
        if (typeList == null || typeList.size() <= 0) {
            ToastUtils.showShort(R.string.please_choose_project);
        } else {
            dialog.setData(typeList, (bean) -> {
                subBean = bean;
                tvType.setText(bean.getGenSubName());
                // The sub-item price becomes the default amount; it stays editable, with the clear
                // button shown, only when isEditPrice is "1".
                etAmount.setText(bean.getPrice());
                etAmount.setEnabled("1".equals(subBean.getIsEditPrice()));
                rlClear.setVisibility("1".equals(subBean.getIsEditPrice()) ? View.VISIBLE : View.GONE);

                // Three mutually exclusive layouts: gen code 01560001 shows the evaluation row
                // (and refreshes the comment list), isEditCount "1" shows the count row, and
                // anything else shows neither.
                if ("01560001".equals(bean.getGenCode())) {
                    hiddenCount();
                    requestSettleDispatchCommentList();
                } else if ("1".equals(subBean.getIsEditCount())) {
                    hiddenEvaluate();
                    // showCount also empties the count text, so a count from an earlier sub-item
                    // is never reused.
                    showCount();
                } else {
                    hiddenEvaluate();
                    hiddenCount();
                }
            });

            dialog.show(getSupportFragmentManager());
        }
    }

    private void selectCount() {
        // The dialog receives the current count text as its starting value and reports the new
        // count as a string.
        countDialog.setData(tvCount.getText().toString(), (count) -> {
            tvCount.setText(count);

            try {
                // Amount becomes unit price times count with two decimals; for price "12.5" and
                // count "3" it shows "37.50". A non-numeric price or count is caught and leaves
                // the amount unchanged.
                etAmount.setText(String.format("%.2f", Float.parseFloat(subBean.getPrice()) * Integer.parseInt(count)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        countDialog.show(getSupportFragmentManager());
    }

    /**
     * Nothing happens unless every check passes; checkSubmit shows the toast for the first missing
     * field.
     */
    private void submit() {
        if (checkSubmit()) {
            // With photos, the result is returned only after uploads so their file codes can be
            // attached; without photos the bean is returned immediately.
            if (pl.getUrls().size() > 0) {
                List<File> list = new ArrayList<>();
                for (String url : pl.getUrls()) {
                    list.add(new File(url));
                }
                uploadPhoto(list);
            } else {
                finish(buildRewardsPunishment());
            }
        }
    }

    /**
     * 检查数据
     */
    private boolean checkSubmit() {
        // Checks run in screen order and stop at the first failure: month, money stream, project,
        // sub-item, amount, then count when the sub-item requires one.
        if (TextUtils.isEmpty(tvOwnerMonth.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_owner_month);
            return false;
        }

        if (costStream == null) {
            ToastUtils.showShort(R.string.please_choose_cost_stream);
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort(R.string.please_choose_project);
            return false;
        }

        if (subBean == null) {
            ToastUtils.showShort(R.string.please_choose_class);
            return false;
        }

        if (TextUtils.isEmpty(etAmount.getText().toString())) {
            ToastUtils.showShort(R.string.please_input_adjust_amount);
            return false;
        }

        if ("1".equals(subBean.getIsEditCount()) && TextUtils.isEmpty(tvCount.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_count);
            return false;
        }

        return true;
    }

    /**
     * Copies the validated form state into a result bean; callers must have passed checkSubmit,
     * since costStream and subBean are dereferenced without null checks.
     */
    private SalaryAdjustmentBody.RewardsPunishment buildRewardsPunishment() {
        SalaryAdjustmentBody.RewardsPunishment bean = new SalaryAdjustmentBody.RewardsPunishment();
        // The owner month is sent in year-month form, for example a parsed March month formats as
        // yyyy03.
        bean.setBelongMonth(ownerMonth.format("yyyyMM"));
        bean.setMoneyStream(costStream.getIdentity());
        bean.setMoneyStreamString(costStream.getContent());

        // isEdit marks an amount changed from the list price. With price "100" and typed "120.50"
        // it is true; a non-editable field is always false. If either value fails to parse, isEdit
        // is left unset.
        if (etAmount.isEnabled()) {
            try {
                bean.setIsEdit(Float.parseFloat(etAmount.getText().toString()) != Float.parseFloat(subBean.getPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bean.setIsEdit(false);
        }

        // The amount is sent as the raw field text, not a reformatted number.
        bean.setRewardDeductTotalAmt(etAmount.getText().toString());
        bean.setRewardDeductType(type);
        bean.setRewardDeductTypeCode(subBean.getGenCode());
        bean.setRewardDeductTypeName(subBean.getGenSubName());

        // Evaluation and count data are mutually exclusive, matching the row chosen in chooseType;
        // without a picked evaluation the evaluation fields are simply left empty.
        if ("01560001".equals(subBean.getGenCode())) {
            if(evaluateData != null) {
                bean.setMmatronDispatchCommentCode(evaluateData.getMmatronDispatchCommentCode());
                bean.setMmatronRewordsTitle(evaluateData.getTitle());
            }
        } else if ("1".equals(subBean.getIsEditCount())) {
            bean.setRewardDeductCount(tvCount.getText().toString());
        }

        return bean;
    }

    private void showCount() {
        rlCount.setVisibility(View.VISIBLE);
        // Emptying the text forces a fresh count pick, which checkSubmit requires when isEditCount
        // is "1".
        tvCount.setText("");
    }

    private void hiddenCount() {
        rlCount.setVisibility(View.GONE);
    }

    /**
     * Evaluations still available to pick, after removing the ids passed in; null means the list
     * has not been loaded yet.
     */
    private List<CommentBean> commentBeanList;
    private List<String> ids;

    /**
     * Rebuilds the selectable evaluations from a server list and shows the row with "N条评价可选" only
     * when at least one remains, e.g. 5 returned with 2 already used gives 3.
     */
    private void showEvaluate(List<CommentBean> list) {
        commentBeanList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // Without an ids list nothing is excluded and every returned evaluation is offered.
            if (ids != null) {
                for (CommentBean bean : list) {
                    if (!ids.contains(bean.getMmatronDispatchCommentCode())) {
                        commentBeanList.add(bean);
                    }
                }
            } else {
                commentBeanList.addAll(list);
            }

            if (commentBeanList.size() > 0) {
                llEvaluate.setVisibility(View.VISIBLE);
                tvEvaluateCount.setText(commentBeanList.size() + "条评价可选");
            } else {
                llEvaluate.setVisibility(View.GONE);
            }
        } else {
            llEvaluate.setVisibility(View.GONE);
        }

        // Any earlier evaluation choice is dropped because the list it came from has been
        // replaced.
        clearEvaluate();
    }

    /**
     * Hides the whole evaluation row, unlike clearEvaluate which only hides the chosen-item
     * content inside it; both discard evaluateData.
     */
    private void hiddenEvaluate() {
        evaluateData = null;
        llEvaluate.setVisibility(View.GONE);
    }

    private void clearEvaluate() {
        evaluateData = null;
        rlEvaluateContent.setVisibility(View.GONE);
    }

    /**
     * Resets everything derived from a sub-item, so a new project or a new item list never keeps a
     * stale price, count or evaluation.
     */
    private void clearType() {
        subBean = null;
        tvType.setText("");

        etAmount.setText("");
        etAmount.setEnabled(false);
        tvCount.setText("");

        rlClear.setVisibility(View.GONE);
        rlCount.setVisibility(View.GONE);
        hiddenEvaluate();
    }

    /**
     * 资金流向选择回调
     */
    private SimpleCheckBox.OnItemClickListener itemCostStreamClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData bean, boolean checked) {
            // Checking a stream shows who pays and who is paid, parsed from the "payer>>payee"
            // label, and enables only the matching project.
            if (checked) {
                costStream = bean;

                String[] split = bean.getContent().split(">>");
                tvCostHint.setText(String.format("* 调整的费用由%s出资，付给%s", split[0], split[1]));

                List<SimpleCheckBox.CheckData> list = scbProject.getDatas();
                // Streams "1" and "2" allow only project index 0 (add money); any other stream
                // allows only index 1 (deduct).
                int position = "1".equals(bean.getIdentity()) || "2".equals(bean.getIdentity()) ? 0 : 1;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setEnable(position == i);
                }
            } else {
                // Unchecking removes the stream constraint and re-enables every project.
                costStream = null;
                tvCostHint.setText("");
                for (int i = 0; i < scbProject.getDatas().size(); i++) {
                    scbProject.getDatas().get(i).setEnable(true);
                }
            }
            // Project enable flags were changed on the data list in place, so the box must be
            // redrawn to reflect them.
            scbProject.fresh();
        }
    };

    /**
     * 类别选择回调
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData bean, boolean checked) {
            if (checked) {
                List<String> idList = new ArrayList<>();
                // The reverse constraint: the add project allows streams "1" and "2", the deduct
                // project allows "3" and "4".
                if ("1".equals(bean.getIdentity())) {
                    idList.add("1");
                    idList.add("2");
                } else {
                    idList.add("3");
                    idList.add("4");
                }

                for (int i = 0; i < scbCostStream.getDatas().size(); i++) {
                    SimpleCheckBox.CheckData data = scbCostStream.getDatas().get(i);
                    data.setEnable(idList.contains(data.getIdentity()));
                }

                // Loads the sub-items for the checked project; the response resets the sub-item
                // selection through clearType.
                requestMmatronRewardsPunishmentsItem(bean.getIdentity());
            } else {
                for (int i = 0; i < scbCostStream.getDatas().size(); i++) {
                    scbCostStream.getDatas().get(i).setEnable(true);
                }

                // Dropping typeList makes chooseType ask for a project again until another one is
                // checked.
                typeList = null;
                clearType();
            }
            // Stream enable flags were changed in place, so the stream box must be redrawn.
            scbCostStream.fresh();

        }
    };

    /**
     * 资金流向数据
     */
    private void requestCostStreams() {
        // Money streams depend on the dispatch, so the dispatch code is the only parameter.
        Map<String, Object> body = new HashMap<>();
        body.put("mmatronDispatchCode", mmatronDispatchCode);

        HttpManager.getApiStoresSingleton()
                .getMmatronRewardsMoneyStreamItem(CommonUtils.map2RequestBody(body))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<MoneyStreamBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<MoneyStreamBean>> myResult) {
                        // Each stream code becomes a check item whose label comes from
                        // CommonCheckData.getCostStreamById; labels must contain ">>" because both
                        // the hint and CustomerHolder split on it. A null or empty list leaves the
                        // box as it was.
                        List<MoneyStreamBean> list = myResult.getData();
                        if (list != null && list.size() > 0) {
                            List<CommonCheckData> l = new ArrayList<>();
                            for (MoneyStreamBean bean : list) {
                                l.add(new CommonCheckData(CommonCheckData.getCostStreamById(bean.getCode()), bean.getCode(), false));
                            }
                            scbCostStream.setDatas(l);
                        }
                    }
                });
    }

    /**
     * 类别数据
     */
    private void requestMmatronRewardsPunishmentsItem(String type) {
        // Stored before the request so checkSubmit sees a project even if the response has not
        // arrived, though subBean stays null until an item is picked.
        this.type = type;
        Map<String, Object> body = new HashMap<>();
        body.put("mmatronRewardsPunishmentsTypeCode", type);

        HttpManager.getApiStoresSingleton()
                .getMmatronRewardsPunishmentsItem(CommonUtils.map2RequestBody(body))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<RewardsPunishmentsBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RewardsPunishmentsBean>> myResult) {
                        if (myResult != null) {
                            typeList = myResult.getData();
                            // Called after typeList is replaced so no sub-item from the previous
                            // project survives.
                            NewSalaryAdjustmentActivity.this.clearType();
                        }
                    }
                });
    }

    /**
     * 评价数据
     */
    private void requestSettleDispatchCommentList() {
        Map<String, Object> body = new HashMap<>();
        body.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton()
                .getSettleDispatchCommentList(CommonUtils.map2RequestBody(body))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<CommentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<CommentBean>> myResult) {
                        // Each response rebuilds commentBeanList, so choosing an evaluation
                        // sub-item again refreshes the selectable list.
                        NewSalaryAdjustmentActivity.this.showEvaluate(myResult.getData());
                    }
                });
    }

    /**
     * 拍照
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {

        @Override
        public void addPhoto() {
            // At most ten photos in total; the picker is told how many remain, e.g. 3 already
            // added allows 7 more.
            UIHelper.ToSystemPhotoPage(NewSalaryAdjustmentActivity.this, 10 - pl.getUrls().size());
        }

        @Override
        public void onClickItem(int position) {

        }
    };

    /**
     * 图片上传
     */
    private void uploadPhoto(List<File> fileList) {
        // The bean is built before uploading so the form state is captured at submit time; each
        // upload result is appended to it.
        SalaryAdjustmentBody.RewardsPunishment bean = buildRewardsPunishment();
        // Every file becomes its own upload request through flatMap, so responses can arrive in
        // any order and file codes follow that order.
        Observable.fromArray(fileList.toArray(new File[fileList.size()]))
                .flatMap(file -> {
                    Map<String, RequestBody> params = new HashMap<>();

                    // Fixed file category code sent with every upload; busiCode is sent empty.
                    RequestBody fileCateCode = RequestBody.create(MediaType.parse("multipart/form-data"),
                            "00480061");
                    params.put("fileCateCode", fileCateCode);

                    RequestBody busiCode = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    params.put("busiCode", busiCode);

                    RequestBody requestBody =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The upload name is the current time in milliseconds plus the original
                    // extension, e.g. "IMG_1.jpg" becomes "<millis>.jpg"; a name without a dot
                    // keeps the whole name as the extension.
                    String s = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile",
                            System.currentTimeMillis() + "." + s,
                            requestBody);
                    return HttpManager.getApiStoresSingleton().uploadFileByBusiCodeZLC(params, part);
                })
                .as(RxFlowFactory.buildNormalConverter(NewSalaryAdjustmentActivity.this))
                .subscribe(new RxCallBack<MyResult<PhotoBean>>(NewSalaryAdjustmentActivity.this) {
                    @Override
                    public void onSuccess(MyResult<PhotoBean> myResult) {
                        // Each successful upload adds its file code and photo data to the bean
                        // being returned.
                        bean.getFileCode().add(myResult.getData().getFileCode());
                        bean.getPhotoBeans().add(myResult.getData());
                    }

                    @Override
                    public void onFinish() {
                        // The bean is returned when the callback reports finish, with whatever
                        // file codes were collected by then.
                        NewSalaryAdjustmentActivity.this.finish(bean);
                    }
                });
    }

    /**
     * Hands the bean back to the caller under "key.rewards.punishment" with RESULT_OK and closes
     * this screen.
     */
    public void finish(SalaryAdjustmentBody.RewardsPunishment bean) {
        Intent intent = new Intent();
        intent.putExtra("key.rewards.punishment", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_salary_adjustment;
    }


    /**
     * 资金流向选项
     */
    public static class CustomerHolder extends SimpleCheckBox.ViewHolder {

        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvArrow;

        /**
         * Holds the three text views of a money-stream option: payer on the left, payee on the
         * right, arrow between.
         */
        public CustomerHolder(View itemView) {
            super(itemView);
            tvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            tvRight = (TextView) itemView.findViewById(R.id.tv_right);
            tvArrow = (TextView) itemView.findViewById(R.id.tv_arrow);
        }

        @Override
        public void init(SimpleCheckBox.CheckData data) {
            // The option label is expected as "payer>>payee"; the two halves fill the left and
            // right texts.
            String[] split = data.getContent().split(">>");
            tvLeft.setText(split[0]);
            tvRight.setText(split[1]);
        }

        /**
         * Checked options get white text on the checked background; unchecked ones revert to dark
         * text on the unchecked background.
         */
        @Override
        public void setChecked(boolean checked) {
            if (checked) {
                tvLeft.setTextColor(CommonUtil.getColor(R.color.white));
                tvRight.setTextColor(CommonUtil.getColor(R.color.white));
                tvArrow.setTextColor(CommonUtil.getColor(R.color.white));
                getItemView().setBackgroundResource(R.drawable.bg_filter_btn_checked_v2);
            } else {
                tvLeft.setTextColor(CommonUtil.getColor(R.color.black_5));
                tvRight.setTextColor(CommonUtil.getColor(R.color.black_5));
                tvArrow.setTextColor(CommonUtil.getColor(R.color.black_5));
                getItemView().setBackgroundResource(R.drawable.bg_filter_btn_unchecked_v2);
            }

        }

        @Override
        public void setEnabled(boolean enabled) {
            // Disabling greys the text; enabling only re-enables the view and leaves the text
            // colors as they are.
            getItemView().setEnabled(enabled);
            if (!enabled) {
                tvLeft.setTextColor(CommonUtil.getColor(R.color.gray_4));
                tvRight.setTextColor(CommonUtil.getColor(R.color.gray_4));
                tvArrow.setTextColor(CommonUtil.getColor(R.color.gray_4));
            }
        }
    }

    /**
     * Supplies SimpleCheckBox with CustomerHolder views inflated from the two-sided option layout.
     */
    public static class CustomerBuilder implements SimpleCheckBox.Builder {

        @Override
        public SimpleCheckBox.ViewHolder buildHolder(ViewGroup parent, SimpleCheckBox.CheckData data) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.checkbox_style_v8, parent, false);
            return new CustomerHolder(view);
        }

    }

}
