/*
 * Collects one salary adjustment for a dispatch and hands it back to the calling screen instead of
 * sending it to the server. The owner month comes from a list passed in the intent, and the money
 * streams and projects come from the server. The stream and project checkboxes limit each other,
 * and checking a project loads its item list. Choosing an item sets the price and decides whether
 * a count row or a comment chooser appears. On submit the fields are checked in a fixed order and
 * any photos are compressed and uploaded first. The built record is then returned as JSON with
 * RESULT_OK.
 */
package com.alnorix.family.v2.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.SelectCountDialog;
import com.alnorix.family.common.dialog.TypeListDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.adapter.ChooseEvaluateAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.alnorix.family.fetures.clubhouse.bean.MoneyStreamBean;
import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.alnorix.family.fetures.clubhouse.bean.RewardsPunishmentsBean;
import com.alnorix.family.models.request.SalaryAdjustmentBody;
import com.alnorix.family.tools.utils.PhotoUtil;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.DigitFilter;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewSalaryAdjustmentActivityV2 extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.rl_owner_month)
    RelativeLayout rlOwnerMonth;
    @BindView(R.id.tv_owner_month)
    TextView tvOwnerMonth;
    @BindView(R.id.tv_dispatch_date)
    CustomTextView tvDispatchDate;

    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_count)
    Shadow rlCount;
    @BindView(R.id.rl_evaluate_content)
    RelativeLayout rlEvaluateContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_cost_hint)
    TextView tvCostHint;
    @BindView(R.id.scb_project)
    SimpleCheckBox scbProject;
    @BindView(R.id.scb_cost_stream)
    SimpleCheckBox scbCostStream;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.pl)
    PhotoLayout pl;

    @BindView(R.id.rl_evaluate_close)
    RelativeLayout rlEvaluateClose;
    @BindView(R.id.ll_evaluate)
    Shadow llEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;

    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Item picked in chooseType, which supplies the price, the two edit flags, the gen code and
     * the name. It is null until an item is picked and becomes null again whenever clearType runs.
     */
    private RewardsPunishmentsBean subBean;
    /**
     * Comment returned by the choose-evaluate screen. It is written into the record only when the
     * chosen item's gen code is 01560001, and both hiddenEvaluate and clearEvaluate set it back to
     * null.
     */
    private ChooseEvaluateAdapter.EvaluateData evaluateData;
    /**
     * Comments left after the codes in ids are removed. It stays null until the first comment list
     * response, so the evaluate click fetches the list instead of opening the chooser.
     */
    private List<CommentBean> commentBeanList;
    /**
     * Comment codes passed in by the caller; showEvaluate leaves out any comment whose code is in
     * this list.
     */
    private List<String> ids;
    /**
     * Items for the currently checked project. It is null when no project is checked, and
     * chooseType then shows a toast instead of the dialog.
     */
    private List<RewardsPunishmentsBean> typeList;
    private String mmatronBaseCode;
    private String mmatronDispatchCode;

    /**
     * Identity of the project whose items were last requested, set before the request goes out and
     * required by checkSubmit. Unchecking the project leaves it set, but clearType then nulls
     * subBean, so checkSubmit still stops at the item check.
     */
    private String type;

    private TypeListDialog dialog = new TypeListDialog();
    /**
     * Parsed from the picked month string and later written to the record formatted as yyyyMM.
     */
    private Dater ownerMonth = new Dater();
    private String dispatchDateRange;
    private ArrayList<String> dispatchDateRangeList;
    /**
     * Index of the last picked month, so the picker reopens on it; it starts at the first entry.
     */
    private int options1 = 0;
    private SelectCountDialog countDialog = new SelectCountDialog();
    /**
     * Checked money stream. Its content has the form payer>>payee, and its identity and content
     * become the record's money stream fields.
     */
    private SimpleCheckBox.CheckData costStream;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_salary_adjustment_v2;
    }

    /**
     * Back only closes the screen without calling setResult, so the caller receives
     * RESULT_CANCELED, which is Android's default.
     */
    private SearchHeaderView.Callback callback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

    };


    /**
     * Reads the dispatch code, the base code, the excluded comment ids and the date range(s) from
     * the intent before requestCostStreams runs, because that request sends mmatronDispatchCode.
     */
    @Override
    protected void initViews() {
        List<String> headers = new ArrayList<>();
        headers.add("新增薪资调整");
        searchHeader.setTitles(headers);
        searchHeader.setCallback(callback);
        searchHeader.setBackgroundColor(Color.WHITE);
        searchHeader.setNoSearch(true);

        // Money stream items are drawn by CustomerHolder, which splits each payer>>payee label
        // into two text views.
        scbCostStream.setBuilder(new CustomerBuilder());
        mmatronDispatchCode = getIntent().getStringExtra("key.dispatch.code");
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        ids = getIntent().getStringArrayListExtra("key.evaluate.list.id");
        dispatchDateRange = getIntent().getStringExtra("key.dispatch.date.range");
        dispatchDateRangeList = getIntent().getStringArrayListExtra("key.dispatch.date.range.list");

        tvDispatchDate.setText(dispatchDateRange);

        initListener();
        requestCostStreams();
    }


    private void initListener() {
        rlOwnerMonth.setOnClickListener(onceListener);
        rlType.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        rlCount.setOnClickListener(onceListener);
        rlClear.setOnClickListener(onceListener);
        llEvaluate.setOnClickListener(onceListener);
        rlEvaluateClose.setOnClickListener(onceListener);
        scbProject.setListener(itemClickListener);
        scbCostStream.setListener(itemCostStreamClickListener);
        etAmount.setFilters(new InputFilter[]{new DigitFilter(false, true, 2)});
        pl.setCallback(photoCallback);
    }

    /**
     * Both fixed project options: identity "1" for adding money and "0" for deducting.
     * requestCostStreams builds the same two entries, but only when a matching stream exists.
     */
    private List<CommonCheckData> buildProjects() {
        List<CommonCheckData> datas = new ArrayList<>();
        datas.add(new CommonCheckData("加钱", "1", false));
        datas.add(new CommonCheckData("扣款", "0", false));
        return datas;
    }

    /**
     * Checking a money stream enables only the project that fits it: stream identities "1" or "2"
     * allow project "1", and any other identity allows project "0". For example, checking stream
     * "3" with content A>>B sets the hint to funded by A, paid to B, and disables project "1".
     * Unchecking clears the stream and the hint and enables every project again.
     */
    private SimpleCheckBox.OnItemClickListener itemCostStreamClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean checked) {
            if (checked) {
                costStream = data;

                // Content is expected to contain exactly one >> separator; s[0] is the payer and
                // s[1] the payee shown in the hint.
                String[] s = data.getContent().split(">>");
                tvCostHint.setText(String.format(Locale.getDefault(), "* 调整的费用由%s出资，付给%s", s[0], s[1]));
                List<SimpleCheckBox.CheckData> checkDatas = scbProject.getDatas();
                String identity = "1";
                if ("1".equals(data.getIdentity()) || "2".equals(data.getIdentity())) {
                    identity = "1";
                } else {
                    identity = "0";
                }
                for (int i = 0; i < checkDatas.size(); i++) {
                    SimpleCheckBox.CheckData d = checkDatas.get(i);
                    d.setEnable(d.getIdentity().equals(identity));
                }
            } else {
                costStream = null;
                tvCostHint.setText("");

                for (int i = 0; i < scbProject.getDatas().size(); i++) {
                    SimpleCheckBox.CheckData d = scbProject.getDatas().get(i);
                    d.setEnable(true);
                }
            }
            // setEnable only changes the item data; fresh redraws the project boxes so the enabled
            // states become visible.
            scbProject.fresh();

        }
    };

    /**
     * Checking a project enables only its matching streams, "1" and "2" for project "1" or "3" and
     * "4" otherwise, and then loads that project's item list. Unchecking enables every stream
     * again, drops typeList and resets the chosen item.
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean checked) {
            if (checked) {
                // This local list hides the field of excluded comment codes; here it only holds
                // stream identities.
                List<String> ids = new ArrayList<>();
                if ("1".equals(data.getIdentity())) {
                    ids.add("1");
                    ids.add("2");
                } else {
                    ids.add("3");
                    ids.add("4");
                }

                for (int i = 0; i < scbCostStream.getDatas().size(); i++) {
                    SimpleCheckBox.CheckData d = scbCostStream.getDatas().get(i);
                    d.setEnable(ids.contains(d.getIdentity()));
                }

                // The response arrives asynchronously, replaces typeList and runs clearType, so
                // any item picked under the previous project is discarded.
                requestMmatronRewardsPunishmentsItem(data.getIdentity());
            } else {
                for (int i = 0; i < scbCostStream.getDatas().size(); i++) {
                    SimpleCheckBox.CheckData d = scbCostStream.getDatas().get(i);
                    d.setEnable(true);
                }

                typeList = null;
                clearType();
            }
            // Like the project boxes, the stream boxes must be redrawn for the new enable flags to
            // show.
            scbCostStream.fresh();
        }
    };

    /**
     * The lambda's this is the activity itself, so ToChooseEvaluate gets an activity that can
     * receive the result handled in onActivityResult.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.rl_owner_month:
                chooseOwnerMonth();
                break;
            case R.id.rl_type:
                chooseType();
                break;
            case R.id.rl_count:
                selectCount();
                break;
            case R.id.tv_agree:
                submit();
                break;
            case R.id.rl_clear:
                // The clear button is only visible when the chosen item allows its price to be
                // edited.
                etAmount.setText("");
                break;
            case R.id.ll_evaluate:
                // The first tap only fetches comments. showEvaluate then fills commentBeanList, so
                // a later tap opens the chooser with the filtered list.
                if (commentBeanList == null) {
                    requestSettleDispatchCommentList();
                } else {
                    UIHelper.ToChooseEvaluate(this, commentBeanList, mmatronDispatchCode);
                }
                break;
            case R.id.rl_evaluate_close:
                clearEvaluate();
                break;
            default:
                break;
        }
    });

    /**
     * Handles two independent requests. Picked photos are appended to the photo layout, and a
     * chosen comment arrives as JSON under key.evaluate, has its title shown and its content row
     * revealed. For any other code or result, nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ArrayList<String> paths = PhotoUtil.convertPhotoListToStringList(data);
            pl.addImages(paths);
        }

        if (requestCode == Constant.REQUEST_CODE_CHOOSE_EVALUATE && resultCode == RESULT_OK) {
            evaluateData = GsonUtils.fromJson(data.getStringExtra("key.evaluate"), ChooseEvaluateAdapter.EvaluateData.class);
            tvEvaluate.setText(evaluateData.getTitle());
            rlEvaluateContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * addPhoto asks the system picker for at most 10 minus the photos already present; for
     * example, with 3 photos it allows 7 more. Item clicks and deletes take no extra action here.
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            UIHelper.ToSystemPhotoPage(NewSalaryAdjustmentActivityV2.this
                    , 10 - pl.getUrls().size());
        }

        @Override
        public void onClickItem(int position) {

        }

        @Override
        public void onDelete(int position) {

        }
    };

    /**
     * Shows a single-column picker over dispatchDateRangeList, preselected at the last index. A
     * pick stores the index, parses the string into ownerMonth and shows the raw string, and
     * checkSubmit only tests that this text is not empty.
     */
    private void chooseOwnerMonth() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(NewSalaryAdjustmentActivityV2.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                NewSalaryAdjustmentActivityV2.this.options1 = options1;
                ownerMonth.parse(dispatchDateRangeList.get(options1));
                tvOwnerMonth.setText(dispatchDateRangeList.get(options1));
            }
        }).build();
        pickerView.setSelectOptions(options1);
        pickerView.setPicker(dispatchDateRangeList);
        pickerView.show();
    }


    /**
     * Without a loaded item list it only shows a toast. Otherwise the chosen item sets the name
     * and the price, and isEditPrice "1" enables the amount field and its clear button. Code
     * 01560001 hides the count and fetches comments; otherwise isEditCount "1" shows an empty
     * count row; any other item hides both.
     */
    private void chooseType() {
        if (typeList != null && typeList.size() > 0) {
            dialog.setData(typeList, bean -> {
                subBean = bean;
                tvType.setText(subBean.getGenSubName());
                etAmount.setText(subBean.getPrice());
                etAmount.setEnabled("1".equals(subBean.getIsEditPrice()));
                rlClear.setVisibility("1".equals(subBean.getIsEditPrice()) ? View.VISIBLE : View.GONE);

                if ("01560001".equals(bean.getGenCode())) {
                    hiddenCount();
                    requestSettleDispatchCommentList();
                } else if ("1".equals(subBean.getIsEditCount())) {
                    hiddenEvaluate();
                    showCount();
                } else {
                    hiddenEvaluate();
                    hiddenCount();
                }
            });
            dialog.show(getSupportFragmentManager());
        } else {
            ToastUtils.showShort(R.string.please_choose_project);
        }
    }

    /**
     * Multiplies the item price by the chosen count and writes the result with two decimals; for
     * example, price 12.5 and count 3 gives 37.50. If either value fails to parse, the exception
     * is caught and the amount stays as it was. The count row is made visible only by showCount,
     * which chooseType calls right after setting subBean.
     */
    private void selectCount() {
        countDialog.setData(tvCount.getText().toString(), number -> {
            tvCount.setText(number);

            try {
                etAmount.setText(String.format(Locale.getDefault()
                        , "%.2f", Float.parseFloat(subBean.getPrice()) * Integer.parseInt(number)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        countDialog.show(getSupportFragmentManager());
    }

    /**
     * With photos attached, uploadPhoto builds the record and finishes once the uploads end;
     * without photos the record is returned at once.
     */
    private void submit() {
        if (checkSubmit()) {
            if (pl.getUrls().size() > 0) {
                List<File> files = new ArrayList<>();
                for (String path : pl.getUrls()) {
                    files.add(new File(path));
                }
                uploadPhoto(files);
            } else {
                finish(buildRewardsPunishment());
            }
        }
    }

    /**
     * Checks run in order and stop at the first gap, showing its toast: month, stream, project,
     * item, amount, then count. The count is required only when the chosen item has isEditCount
     * "1", and the amount is only checked for being non-empty.
     */
    private boolean checkSubmit() {
        if (TextUtils.isEmpty(tvOwnerMonth.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_owner_month);
            return false;
        } else if (costStream == null) {
            ToastUtils.showShort(R.string.please_choose_cost_stream);
            return false;
        } else if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort(R.string.please_choose_project);
            return false;
        } else if (subBean == null) {
            ToastUtils.showShort(R.string.please_choose_class);
            return false;
        } else if (TextUtils.isEmpty(etAmount.getText().toString())) {
            ToastUtils.showShort(R.string.please_input_adjust_amount);
            return false;
        } else if ("1".equals(subBean.getIsEditCount()) && TextUtils.isEmpty(tvCount.getText().toString())) {
            ToastUtils.showShort(R.string.please_choose_count);
            return false;
        }

        return true;
    }

    /**
     * isEdit is true only when the amount field is enabled and the typed value differs numerically
     * from the item price; for example, price 100 with 80 typed gives true. If parsing fails,
     * isEdit is left unset. Items with code 01560001 carry the chosen comment's code and title, if
     * one was chosen, while count-editable items carry the count instead.
     */
    private SalaryAdjustmentBody.RewardsPunishment buildRewardsPunishment() {
        SalaryAdjustmentBody.RewardsPunishment punishment = new SalaryAdjustmentBody.RewardsPunishment();
        punishment.setBelongMonth(ownerMonth.format("yyyyMM"));
        punishment.setMoneyStream(costStream.getIdentity());
        punishment.setMoneyStreamString(costStream.getContent());
        if (etAmount.isEnabled()) {
            try {
                punishment.setIsEdit(Float.parseFloat(etAmount.getText().toString())
                        != Float.parseFloat(subBean.getPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            punishment.setIsEdit(false);
        }

        punishment.setRewardDeductTotalAmt(etAmount.getText().toString());
        punishment.setRewardDeductType(type);
        punishment.setRewardDeductTypeCode(subBean.getGenCode());
        punishment.setRewardDeductTypeName(subBean.getGenSubName());

        if ("01560001".equals(subBean.getGenCode())) {
            if (evaluateData != null) {
                punishment.setMmatronDispatchCommentCode(evaluateData.getMmatronDispatchCommentCode());
                punishment.setMmatronRewordsTitle(evaluateData.getTitle());
            }
        } else if ("1".equals(subBean.getIsEditCount())) {
            punishment.setRewardDeductCount(tvCount.getText().toString());
        }
        return punishment;
    }

    /**
     * Clears the count so a value from a previously chosen item is not carried over.
     */
    private void showCount() {
        rlCount.setVisibility(View.VISIBLE);
        tvCount.setText("");
    }

    private void hiddenCount() {
        rlCount.setVisibility(View.GONE);
    }

    /**
     * Rebuilds commentBeanList on every response and leaves out comments whose codes are in ids.
     * For example, 5 comments with 2 of them excluded show the entry with 3 choosable comments. An
     * empty or null result, or everything excluded, hides the entry. The previous pick is always
     * cleared, because the list it came from has been replaced.
     */
    private void showEvaluate(List<CommentBean> beanList) {
        commentBeanList = new ArrayList<>();
        if (beanList != null && beanList.size() > 0) {

            if (ids != null) {
                for (CommentBean bean : beanList) {
                    if (!ids.contains(bean.getMmatronDispatchCommentCode())) {
                        commentBeanList.add(bean);
                    }
                }
            } else {
                commentBeanList.addAll(beanList);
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


        clearEvaluate();
    }


    /**
     * Hides the entry that opens the chooser. clearEvaluate instead hides the chosen comment's
     * row; both drop evaluateData.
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
     * Resets everything that depends on the chosen item. The amount field stays disabled until an
     * item with isEditPrice "1" is chosen.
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
     * Each returned code becomes a stream item, labelled by CommonCheckData.getCostStreamById.
     * Codes "1" and "2" mark the add-money project (identity "1") as available, and any other code
     * marks the deduct project (identity "0"). For example, codes 1 and 3 give both projects,
     * while code 2 alone gives only the add-money project. A null or empty list leaves both
     * checkboxes as they are.
     */
    private void requestCostStreams() {
        Map<String, Object> data = new HashMap<>();
        data.put("mmatronDispatchCode", mmatronDispatchCode);
        HttpManager.getApiStoresSingleton().getMmatronRewardsMoneyStreamItem(HttpManager.map2RequestBody(data))
                .as(RxFlowFactory.buildNormalConverter(NewSalaryAdjustmentActivityV2.this))
                .subscribe(new RxCallBack<MyResult<List<MoneyStreamBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<MoneyStreamBean>> beans) {
                        List<MoneyStreamBean> dataList = beans.getData();
                        if (dataList != null && dataList.size() > 0) {
                            List<SimpleCheckBox.CheckData> checkDataList = new ArrayList<>();
                            Set<String> proIds = new HashSet<>();
                            List<SimpleCheckBox.CheckData> proCheckDataList = new ArrayList<>();
                            for (MoneyStreamBean bean : dataList) {
                                if (bean.getCode().equals("1") || bean.getCode().equals("2")) {
                                    proIds.add("1");
                                } else {
                                    proIds.add("2");
                                }
                                checkDataList.add(new CommonCheckData(CommonCheckData.getCostStreamById(bean.getCode()), bean.getCode(), false));
                            }

                            if (proIds.contains("1")) {
                                proCheckDataList.add(new CommonCheckData("加钱", "1", false));
                            }

                            if (proIds.contains("2")) {
                                proCheckDataList.add(new CommonCheckData("扣款", "0", false));
                            }

                            scbProject.setDatas(proCheckDataList);
                            scbCostStream.setDatas(checkDataList);
                        }
                    }
                });
    }

    /**
     * The project identity is stored before the request, so type is set even if the request fails.
     * A non-null response replaces typeList with its data, which may itself be null, and then
     * resets the item choice.
     */
    private void requestMmatronRewardsPunishmentsItem(String type) {
        this.type = type;
        Map<String, Object> data = new HashMap<>();
        data.put("mmatronRewardsPunishmentsTypeCode", type);
        HttpManager.getApiStoresSingleton().getMmatronRewardsPunishmentsItem(HttpManager.map2RequestBody(data))
                .as(RxFlowFactory.buildNormalConverter(NewSalaryAdjustmentActivityV2.this))
                .subscribe(new RxCallBack<MyResult<List<RewardsPunishmentsBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<RewardsPunishmentsBean>> beans) {
                        if (beans != null) {
                            typeList = beans.getData();
                            clearType();
                        }
                    }
                });
    }

    /**
     * Comments are requested by mmatronBaseCode, not by the dispatch code, and the response goes
     * straight to showEvaluate.
     */
    private void requestSettleDispatchCommentList() {
        Map<String, Object> data = new HashMap<>();
        data.put("mmatronBaseCode", mmatronBaseCode);
        HttpManager.getApiStoresSingleton().getSettleDispatchCommentList(HttpManager.map2RequestBody(data))
                .as(RxFlowFactory.buildNormalConverter(NewSalaryAdjustmentActivityV2.this))
                .subscribe(new RxCallBack<MyResult<List<CommentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<CommentBean>> beans) {
                        showEvaluate(beans.getData());
                    }
                });
    }

    /**
     * The record is built before compression, so it reflects the form at the moment of submit.
     * Tiny compresses all photos as one batch; on failure a toast is shown and no result is
     * returned. Each compressed path is then uploaded as its own multipart request. Every success
     * adds the file code and photo bean to the record, and the record is returned when RxCallBack
     * calls onFinish.
     */
    private void uploadPhoto(List<File> beforeFiles) {
        SalaryAdjustmentBody.RewardsPunishment body = buildRewardsPunishment();
        final File[] files = new File[beforeFiles.size()];
        Tiny.getInstance().source(beforeFiles.toArray(files)).batchAsFile().batchCompress((isSuccess, outfile, t) -> {
            if (!isSuccess || outfile == null) {
                ToastUtils.showShort("图片压缩失败");
                return;
            }
            Observable.fromArray(outfile)
                    .flatMap(s -> {
                        File file = new File(s);
                        Map<String, RequestBody> requestData = new HashMap<>();
                        requestData.put("fileCateCode", RequestBody.create(MediaType.parse("multipart/form-data"), "00480061"));
                        requestData.put("busiCode", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Takes the extension including its dot; for example, img_01.jpg gives
                        // .jpg.
                        String typeStr = file.getName().substring(file.getName().lastIndexOf("."));
                        // The uploaded name is the current time in milliseconds followed by that
                        // extension, so the original base name is not sent.
                        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("uploadFile", System.currentTimeMillis() + typeStr, requestFile);
                        return HttpManager.getApiStoresSingleton().uploadFileByBusiCodeZLC(requestData, uploadFile);
                    })
                    .as(RxFlowFactory.buildNormalConverter(NewSalaryAdjustmentActivityV2.this))
                    .subscribe(new RxCallBack<MyResult<PhotoBean>>(this) {
                        @Override
                        public void onSuccess(MyResult<PhotoBean> photoBeanMyResult) {
                            // Upload results are appended in the order their responses arrive.
                            body.getFileCode().add(photoBeanMyResult.getData().getFileCode());
                            body.getPhotoBeans().add(photoBeanMyResult.getData());
                        }

                        @Override
                        public void onFinish() {
                            NewSalaryAdjustmentActivityV2.this.finish(body);
                        }
                    });
        });
    }

    /**
     * Overloads finish(): it serializes the record with Gson under key.rewards.punishment, sets
     * RESULT_OK and closes the screen.
     */
    public void finish(SalaryAdjustmentBody.RewardsPunishment subBean) {
        Intent intent = new Intent();
        intent.putExtra("key.rewards.punishment", GsonUtils.toJson(subBean));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Draws one money stream item as payer, arrow and payee, and uses the same split on >> as the
     * cost hint.
     */
    public static class CustomerHolder extends SimpleCheckBox.ViewHolder {

        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvArrow;

        public CustomerHolder(View itemView) {
            super(itemView);
            tvLeft = itemView.findViewById(R.id.tv_left);
            tvRight = itemView.findViewById(R.id.tv_right);
            tvArrow = itemView.findViewById(R.id.tv_arrow);
        }

        @Override
        public void init(SimpleCheckBox.CheckData data) {
            String[] s = data.getContent().split(">>");
            tvLeft.setText(s[0]);
            tvRight.setText(s[1]);
        }

        /**
         * Checked items get white text on the checked background; unchecked items get dark text on
         * the unchecked background.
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

        /**
         * Disabling greys all three texts; enabling only changes the view's enabled state and
         * leaves the text colors as they are.
         */
        @Override
        public void setEnabled(boolean enable) {
            getItemView().setEnabled(enable);
            if (!enable) {
                tvLeft.setTextColor(CommonUtil.getColor(R.color.gray_4));
                tvRight.setTextColor(CommonUtil.getColor(R.color.gray_4));
                tvArrow.setTextColor(CommonUtil.getColor(R.color.gray_4));
            }
        }
    }

    /**
     * Inflates each stream item without attaching it, leaving the attaching to SimpleCheckBox.
     */
    public static class CustomerBuilder implements SimpleCheckBox.Builder {
        @Override
        public SimpleCheckBox.ViewHolder buildHolder(ViewGroup parent, SimpleCheckBox.CheckData data) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkbox_style_v8, parent, false);
            return new CustomerHolder(itemView);
        }
    }
}
