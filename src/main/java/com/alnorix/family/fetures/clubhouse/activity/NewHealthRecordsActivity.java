/*
 * Lets the user pick an existing customer by typing a name, fills a health-record form from that
 * customer's data, and sends the edited form back to the server. Typed text flows through a
 * debounced RxJava stream that runs a keyword search and fills the suggestion adapter, while a
 * parallel list keeps the matching customer beans at the same positions. Picking a suggestion
 * stores that bean in mSelcUser and copies its fields into the edit texts and option groups. On
 * submit, the checked group positions are turned back into the string codes the record uses.
 * Submitting only sends a request when a suggestion was picked.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.models.request.UserHealthRecordBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 新建健康档案
 */
public class NewHealthRecordsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to the search stream's RxCallBack as its context.
     */
    private Context mContext = this;

    @BindView(R.id.edt_name)
    SmartAutoCompleteTextView mEdtName;
    @BindView(R.id.edt_height)
    SmartEditText mEdtHeight;
    @BindView(R.id.edt_pregnancy_weight)
    SmartEditText mEdtPregnancyWeight;
    @BindView(R.id.edt_pregnancy_high_weight)
    SmartEditText mEdtPregnancyHighWeight;
    @BindView(R.id.edt_postpartum_weight)
    SmartEditText mEdtPostpartumWeight;
    @BindView(R.id.edt_birth_is)
    SmartEditText mEdtBirthIs;
    @BindView(R.id.drg_delivery_mode)
    DyncRadioGroup mDrgDeliveryMode;
    @BindView(R.id.drg_42_chanjian)
    DyncRadioGroup mDrg42Chanjian;
    @BindView(R.id.drg_elu)
    DyncRadioGroup mDrgElu;
    @BindView(R.id.drg_shifoupinxue)
    DyncRadioGroup mDrgShifoupinxue;
    @BindView(R.id.drg_xinzangbing)
    DyncRadioGroup mDrgXinzangbing;
    @BindView(R.id.drg_xiaoyezengsheng)
    DyncRadioGroup mDrgXiaoyezengsheng;
    @BindView(R.id.drg_xianweiliu)
    DyncRadioGroup mDrgXianweiliu;
    @BindView(R.id.drg_sangao)
    DyncRadioGroup mDrgSangao;
    @BindView(R.id.drg_xiongbujibing)
    DyncRadioGroup mDrgXiongbujibing;

    @BindView(R.id.drg_qitajibing)
    DyncRadioGroup mDrgQitajibing;
    @BindView(R.id.drg_zuizaiyibuwei)
    DyncRadioGroup mDrgZuizaiyibuwei;

    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    @BindView(R.id.edt_sangao)
    SmartEditText mEdtSangao;
    @BindView(R.id.edt_xiongbujibing)
    SmartEditText mEdtXiongbujibing;
    @BindView(R.id.edt_qitajibing)
    SmartEditText mEdtQitajibing;
    @BindView(R.id.edt_zuizaiyibuwei)
    SmartEditText mEdtZuizaiyibuwei;
    @BindView(R.id.edt_remark)
    SmartEditText mEdtRemark;


    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    /**
     * Set by a suggestion pick and consumed once by the search stream, so the text written by the
     * pick does not start another search.
     */
    boolean userOnItemClick = false;//输入框artv item点击监听

    /**
     * Customers from the latest search, in the same order as the names given to the adapter, so a
     * suggestion position can index this list.
     */
    private List<PostpartumRepairCustomerBean> mPostpartumRepairCustomerBeanList = new ArrayList<>();
    /**
     * Non-null only after a suggestion is picked; typing new text clears it, and submitAddUserInfo
     * requires it.
     */
    private PostpartumRepairCustomerBean mSelcUser;
    /**
     * Index i is the code for the delivery-mode label at position i in initDyncRadioGroup, e.g.
     * index 1 is 剖腹产.
     */
    private String[] deleveryCodes = new String[]{"00190001", "00190002", "00190003"};

    /**
     * Serves both as the labels of the care-area group and as the lookup table for the care-area
     * names stored in a record, so label order and position must stay the same.
     */
    String[] zaiyiArray = new String[]{"面部", "臀部", "妊唇纹", "盆底肌", "胸部", "四肢", "体质", "腰腹", "背部"};




    /**
     * Sets the title, then wires the name search and fills every option group before any customer
     * data can be loaded into them.
     */
    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("新建健康档案");

        initAutoNameEditText();
        initDyncRadioGroup();


    }

    /**
     * Builds the name search: text changes are debounced, searched on the server, and their
     * results become suggestions; picking one loads that customer's record into the form.
     */
    private void initAutoNameEditText() {

        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEdtName.setAdapter(mKeyworkUserInfoAdapter);
        // Suggestions may show from the first typed character.
        mEdtName.setThreshold(1);
        // skipInitialValue ignores the text present at subscription, and debounce emits only after
        // 500 ms without a change, so fast typing sends one query for the final text.
        RxTextView.textChangeEvents(mEdtName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // A pick-triggered change yields an empty string, which the filter below
                        // drops, and the flag is reset so the next real edit is searched.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        // Any hand edit discards the earlier pick, so the form can no longer be
                        // submitted until a suggestion is picked again.
                        if (ObjectUtils.isNotEmpty(mSelcUser)) {
                            mSelcUser = null;
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        // Drops the empty string from a pick and text cleared by the user, so no
                        // request is sent for them.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>> apply(String s) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("queryKeyword", s.trim());
                        // The search is scoped to the subsystem code kept in MySPUtils.
                        map.put("subsyCode", MySPUtils.getSubsyCode());

                        // A failed request turns into an empty result instead of an error, so the
                        // outer stream stays subscribed and later typing still searches.
                        return HttpManager.getApiStoresSingleton().getRecvyUserCodeList(CommonUtils.map2RequestBody(map))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumRepairCustomerBean>>>empty());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> myResult) {
                        // A search with no customers leaves the previous list and suggestions as
                        // they were.
                        if (myResult.getData().size() > 0) {
                            // The list is replaced in the same order as the names built below,
                            // keeping list index equal to suggestion position.
                            mPostpartumRepairCustomerBeanList.clear();
                            mPostpartumRepairCustomerBeanList.addAll(myResult.getData());
                            List<String> strings = new ArrayList<>();
                            for (PostpartumRepairCustomerBean bean : myResult.getData()) {
                                // Each suggestion is the customer's full name from
                                // CommonUtils.getFullName with first and last name.
                                strings.add(CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()));
                            }
                            mKeyworkUserInfoAdapter.setSrc(strings);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairCustomerBean>> baseBean) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        mEdtName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before the debounced text event from this pick reaches the
                // stream, so that event is skipped.
                userOnItemClick = true;
                // Relies on the suggestion position matching the index in
                // mPostpartumRepairCustomerBeanList.
                mSelcUser = mPostpartumRepairCustomerBeanList.get(position);
                setUserData();
            }
        });
    }

    /**
     * Linear search of deleveryCodes; e.g. "00190002" returns 1, and a code not in the table
     * returns -1.
     */
    private int getDeliveryModePosition(String typeCode) {

        for (int i = 0; i < deleveryCodes.length; i++) {
            if (typeCode.equals(deleveryCodes[i])) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Exact match against zaiyiArray; e.g. "胸部" returns 4, and any other text returns -1.
     */
    private int getZaiYiBuWeiPosition(String charCode) {
        for (int i = 0; i < zaiyiArray.length; i++) {
            if (charCode.equals(zaiyiArray[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the picked customer's fields into the form; when nothing is picked it changes
     * nothing.
     */
    private void setUserData() {

        if (mSelcUser != null) {
            mEdtHeight.setText(mSelcUser.getHeight());
            mEdtPregnancyWeight.setText(mSelcUser.getPrepregnancyWeight());
            mEdtPregnancyHighWeight.setText(mSelcUser.getMaxWeight());
            mEdtPostpartumWeight.setText(mSelcUser.getWeight());
            mEdtBirthIs.setText(mSelcUser.getFertilityCondition());
            // An empty delivery code clears the group; otherwise the code's index in deleveryCodes
            // picks the option.
            if (TextUtils.isEmpty(mSelcUser.getBabyBornTypeCode())) {
                mDrgDeliveryMode.clearChecked();
            } else {
                mDrgDeliveryMode.setItemChecked(getDeliveryModePosition(mSelcUser.getBabyBornTypeCode()));
            }

            if (TextUtils.isEmpty(mSelcUser.getAntenatalCare())) {
                mDrg42Chanjian.clearChecked();
            } else {
                // Yes/no fields use "1" for position 0 and any other non-empty value for position
                // 1, e.g. "0" checks 否; empty clears the group. The same rule holds for the groups
                // below.
                mDrg42Chanjian.setItemChecked(!"1".equals(mSelcUser.getAntenatalCare()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getLochia())) {
                mDrgElu.clearChecked();
            } else {
                mDrgElu.setItemChecked(!"1".equals(mSelcUser.getLochia()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getAnemia())) {
                mDrgShifoupinxue.clearChecked();
            } else {
                mDrgShifoupinxue.setItemChecked(!"1".equals(mSelcUser.getAnemia()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getCardiopathy())) {
                mDrgXinzangbing.clearChecked();
            } else {
                mDrgXinzangbing.setItemChecked(!"1".equals(mSelcUser.getCardiopathy()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getLobularHyperplasia())) {
                mDrgXiaoyezengsheng.clearChecked();
            } else {
                mDrgXiaoyezengsheng.setItemChecked(!"1".equals(mSelcUser.getLobularHyperplasia()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getFibroma())) {
                mDrgXianweiliu.clearChecked();
            } else {
                mDrgXianweiliu.setItemChecked(!"1".equals(mSelcUser.getFibroma()) ? 1 : 0);
            }
            if (TextUtils.isEmpty(mSelcUser.getThreeHighs())) {
                mDrgSangao.clearChecked();
            } else {
                mDrgSangao.setItemChecked(!"1".equals(mSelcUser.getThreeHighs()) ? 1 : 0);
            }
            mEdtSangao.setText(mSelcUser.getThreeHighsRemark());
            // Chest history codes "1", "2", "3" map to positions 0, 1, 2; any other value,
            // including empty, clears the group.
            if ("1".equals(mSelcUser.getThoracopathy())) {
                mDrgXiongbujibing.setItemChecked(0);
            } else if ("2".equals(mSelcUser.getThoracopathy())) {
                mDrgXiongbujibing.setItemChecked(1);
            } else if ("3".equals(mSelcUser.getThoracopathy())) {
                mDrgXiongbujibing.setItemChecked(2);
            } else {
                mDrgXiongbujibing.clearChecked();
            }
            mEdtXiongbujibing.setText(mSelcUser.getThoracopathyRemark());

            if (TextUtils.isEmpty(mSelcUser.getOtherIllnesses())) {
                mDrgQitajibing.clearChecked();
            } else {
                mDrgQitajibing.setItemChecked(!"1".equals(mSelcUser.getOtherIllnesses()) ? 1 : 0);
            }
            mEdtQitajibing.setText(mSelcUser.getOtherIllnessesRemark());

            if (!TextUtils.isEmpty(mSelcUser.getCareAreas())) {
                // Earlier checks are cleared before each care area of this record is checked in
                // turn.
                mDrgZuizaiyibuwei.clearChecked();
                // Areas are stored comma-separated, e.g. "面部,胸部," splits into "面部" and "胸部",
                // because String.split drops trailing empty strings, and they check positions 0
                // and 4.
                String[] strings = mSelcUser.getCareAreas().split(",");
                for (String s : strings) {
                    mDrgZuizaiyibuwei.setItemChecked(getZaiYiBuWeiPosition(s));
                }
            } else {
                mDrgZuizaiyibuwei.clearChecked();
            }

            mEdtZuizaiyibuwei.setText(mSelcUser.getCareAreasOtherRemark());
            mEdtRemark.setText(mSelcUser.getRemark());


        }
    }

    /**
     * Fills every group with its labels; the order of each label list fixes the positions that
     * setUserData and submitAddUserInfo translate to and from codes.
     */
    private void initDyncRadioGroup() {
        // Order matches deleveryCodes index by index.
        List<String> deleveryMode = Arrays.asList("顺产", "剖腹产", "流产");
        mDrgDeliveryMode.addAll(deleveryMode);

        // 是 is position 0, which maps to "1" in the record.
        List<String> yesno = Arrays.asList("是", "否");
        mDrg42Chanjian.addAll(yesno);
        mDrgElu.addAll(yesno);
        mDrgShifoupinxue.addAll(yesno);


        // 有 is position 0, which maps to "1" in the record.
        List<String> youmeiyou = Arrays.asList("有", "没有");
        mDrgXinzangbing.addAll(youmeiyou);
        mDrgXiaoyezengsheng.addAll(youmeiyou);
        mDrgXianweiliu.addAll(youmeiyou);
        mDrgSangao.addAll(youmeiyou);
        mDrgQitajibing.addAll(youmeiyou);

        List<String> nihuwei = Arrays.asList(zaiyiArray);
        mDrgZuizaiyibuwei.addAll(nihuwei);

        // Positions 0, 1, 2 map to the chest history codes "1", "2", "3".
        List<String> xongbujibing = Arrays.asList("以前有过", "现在有", "没有过");
        mDrgXiongbujibing.addAll(xongbujibing);


        mDrgDeliveryMode.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrg42Chanjian.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });


        mDrgElu.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgShifoupinxue.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgXinzangbing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgXiaoyezengsheng.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgXianweiliu.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });
        mDrgXiongbujibing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {


            }
        });
        mDrgSangao.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgZuizaiyibuwei.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

        mDrgQitajibing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup dyncRadioGroup, int position, boolean isChecked) {

            }
        });

    }

    //提交健康档案保存请求
    private void submitAddUserInfo() {

        // Builds the record from the picked customer's code and the current form content, so edits
        // made after picking are what get sent.
        UserHealthRecordBody mBody = new UserHealthRecordBody();
        // A name typed by hand without picking a suggestion leaves mSelcUser null, and only the
        // toast at the end is shown.
        if (mSelcUser != null) {

            mBody.setExterUserCode(mSelcUser.getExterUserCode());
            mBody.setSubsyCode(MySPUtils.getSubsyCode());
            mBody.setHeight(mEdtHeight.getText().toString());
            mBody.setPrepregnancyWeight(mEdtPregnancyWeight.getText().toString());
            mBody.setMaxWeight(mEdtPregnancyHighWeight.getText().toString());
            mBody.setWeight(mEdtPostpartumWeight.getText().toString());
            mBody.setFertilityCondition(mEdtBirthIs.getText().toString());

            // A group with nothing checked leaves its field unset on the body; only the first
            // checked position is used, e.g. position 2 sends "00190003".
            if (ObjectUtils.isNotEmpty(mDrgDeliveryMode.getCheckedItems())) {
                mBody.setBabyBornTypeCode(deleveryCodes[mDrgDeliveryMode.getCheckedItems()[0]]);
            }
            if (ObjectUtils.isNotEmpty(mDrg42Chanjian.getCheckedItems())) {
                // Position 0 sends "1", position 1 sends "0"; the groups below follow the same
                // rule.
                mBody.setAntenatalCare(mDrg42Chanjian.getCheckedItems()[0] == 0 ? "1" : "0");
            }

            if (ObjectUtils.isNotEmpty(mDrgElu.getCheckedItems())) {
                mBody.setLochia(mDrgElu.getCheckedItems()[0] == 0 ? "1" : "0");
            }

            if (ObjectUtils.isNotEmpty(mDrgShifoupinxue.getCheckedItems())) {
                mBody.setAnemia(mDrgShifoupinxue.getCheckedItems()[0] == 0 ? "1" : "0");
            }

            if (ObjectUtils.isNotEmpty(mDrgXinzangbing.getCheckedItems())) {
                mBody.setCardiopathy(mDrgXinzangbing.getCheckedItems()[0] == 0 ? "1" : "0");
            }
            if (ObjectUtils.isNotEmpty(mDrgXiaoyezengsheng.getCheckedItems())) {
                mBody.setLobularHyperplasia(mDrgXiaoyezengsheng.getCheckedItems()[0] == 0 ? "1" : "0");
            }
            if (ObjectUtils.isNotEmpty(mDrgXianweiliu.getCheckedItems())) {
                mBody.setFibroma(mDrgXianweiliu.getCheckedItems()[0] == 0 ? "1" : "0");
            }
            if (ObjectUtils.isNotEmpty(mDrgSangao.getCheckedItems())) {
                mBody.setThreeHighs(mDrgSangao.getCheckedItems()[0] == 0 ? "1" : "0");
            }
            mBody.setThreeHighsRemark(mEdtSangao.getText().toString());
            if (ObjectUtils.isNotEmpty(mDrgXiongbujibing.getCheckedItems())) {
                // Mirrors setUserData: positions 0, 1, 2 send "1", "2", "3".
                switch (mDrgXiongbujibing.getCheckedItems()[0]) {
                    case 0:
                        mBody.setThoracopathy("1");
                        break;
                    case 1:
                        mBody.setThoracopathy("2");
                        break;
                    case 2:
                        mBody.setThoracopathy("3");
                        break;
                }
            }
            mBody.setThoracopathyRemark(mEdtXiongbujibing.getText().toString());
            if (ObjectUtils.isNotEmpty(mDrgQitajibing.getCheckedItems())) {
                mBody.setOtherIllnesses(mDrgQitajibing.getCheckedItems()[0] == 0 ? "1" : "0");
            }
            mBody.setOtherIllnessesRemark(mEdtQitajibing.getText().toString());

            if (ObjectUtils.isNotEmpty(mDrgZuizaiyibuwei.getCheckedItems())) {
                StringBuilder ss = new StringBuilder();
                // Joins the checked area labels with a trailing comma, e.g. 面部 and 胸部 become
                // "面部,胸部,", which setUserData splits back into the same two areas.
                for (String str : mDrgZuizaiyibuwei.getCheckedValues()) {
                    ss.append(str).append(",");
                }
                mBody.setCareAreas(ss.toString());
            }
            mBody.setCareAreasOtherRemark(mEdtZuizaiyibuwei.getText().toString());
            mBody.setRemark(mEdtRemark.getText().toString());

            // The same call is used whether the customer already has a record or not; the response
            // is handled through the converter built for this activity.
            HttpManager.getApiStoresSingleton().crtAndEditUserHealthRecord(mBody)
                    .as(RxFlowFactory.buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<String>>(this) {


                        @Override
                        public void onSuccess(MyResult<String> smsBean) {
                            // Only a successful result shows the toast and closes the screen; on
                            // any other outcome the form stays open with its content.
                            ToastUtils.showShort("操作成功。");
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> smsBean) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        } else {
            ToastUtils.showShort("请选择客户，手输无效。");
        }


    }

    @Override
    public int getLayoutId() {
        // Layout that provides every view bound by the BindView fields.
        return R.layout.activity_new_health_records;
    }

    @Override
    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {

        // The submit view is the only id bound to this handler, and it starts the save.
        if (view.getId() == R.id.tvSubmit) {

            submitAddUserInfo();

        }
    }

}
