/*
 * Builds a screen that shows one person at a time, either the mother (index 0) or one baby (index
 * n), for nurse or doctor record entry. It fills that person's base info, loads the day's history
 * records into time tabs and loads the abnormal-message count. It also builds the editable
 * care-item list from cached or freshly fetched master data, then submits a new record. Fragment
 * arguments carry the operation, the built index and a MotherBabyBean. The host activity type, and
 * for nurse hosts iRecordFragment's entry value (3 or 4), choose which transaction codes are
 * queried and submitted. mMotherCode and mBabyCode are set by the base-info updaters and then read
 * by submission, the health-report URL and notice navigation. initView runs setViewFromScan before
 * requestData.
 */
package com.alnorix.family.common.base.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.TitleTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.NursingRecordFragment;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.DoctorRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NurseRecordActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecordDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.RecordListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.WarningMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.alnorix.family.models.request.CrtNcareBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the record fragments. It handles ButterKnife click dispatch through onClick,
 * and receives the detail adapter's position callback through resetPosition once
 * initRecordDetailList registers it. Subclasses must implement setViewFromScan.
 */
public abstract class BaseRecordFragment extends BaseFragment
        implements RecordDetailListAdapter.CheckResultListener, View.OnClickListener {

    /**
     * Supplies the current tab index, the nurse entry value, the room number and the record start
     * time. It is dereferenced without a null check in onClick, submission, setUpRecordList and
     * the request builders, so it must be set before any of those run.
     */
    protected IRecordFragment iRecordFragment = null;

    @Nullable
    @BindView(R.id.ll_baby_base_info)
    protected LinearLayout mLayoutBabyInfo;

    @Nullable
    @BindView(R.id.ll_mother_base_info)
    protected LinearLayout mLayoutMotherInfo;

    @Nullable
    @BindView(R.id.tv_nurse_notice_key) //护士 护士助理 关键字
    protected TextView mTvNotice;

    @Nullable
    @BindView(R.id.et_add_other_notice) //护士 护士助理 备注输入框
    protected EditText mEtNotice;

    @Nullable
    @BindView(R.id.tv_record_object) //医护 护士 关键字
    protected TextView mTvRecordObject;

    @Nullable
    @BindView(R.id.rv_record_detail_list) //医护 护士 护理项列表
    protected RecyclerView mRvRecordDetailList;

    @Nullable
    @BindView(R.id.rv_record_list) //医护 护士 历史护理记录列表
    protected RecyclerView mRvRecordList;

    @Nullable
    @BindView(R.id.ll_warning_msg_content) //护士 护士助理 异常消息内容布局
    protected LinearLayout mLayoutWarningContent;

    @BindView(R.id.ll_doc_health_report) //健康报表
    protected LinearLayout ll_doc_health_report;

    @Nullable
    @BindView(R.id.tv_warning_msg_title) //护士 护士助理 异常消息标题
    protected TextView tv_warning_msg_title;

    @Nullable
    @BindView(R.id.ll_doc_notice) //护士 护士助理 医护提醒按钮
    protected LinearLayout mLayoutDocNotice;

    @Nullable
    @BindView(R.id.rv_warning_msg_list) //护士 护士助理 警告列表
    protected RecyclerView mRvWarningList;

    @Nullable
    @BindView(R.id.ll_warning_msg_head) //护士 护士助理  警告头部布局
    LinearLayout mLayoutWarningMsgHead;

    @Nullable
    @BindView(R.id.ll_warning_msg) //护士 护士助理  警告布局
    protected LinearLayout mLayoutWarningMsg;

    @Nullable
    @BindView(R.id.rv_photos) //护士  妈妈或者宝宝图片列表
    protected RecyclerView mRvPhotoList;

    @Nullable
    @BindView(R.id.tv_reason_cesarean)  //护士  剖腹产原因
    protected TextView mTvCesareanReason;

    @Nullable
    @BindView(R.id.tab_layout_record) //护士  Tab
    protected SlidingTabLayout mTabLayout;

    @Nullable
    @BindView(R.id.ll_rounds_record_content)  //护士 每日记录布局
    protected LinearLayout mLayoutRoundsContent;

    @Nullable
    @BindView(R.id.tv_rounds_handle) //护士  每日护理处理日期
    protected TextView mTvRoundsHandle;

    @Nullable
    @BindView(R.id.ll_rounds_record) //护士  每日记录
    protected LinearLayout mLayoutRoundRecord;

    @Nullable
    @BindView(R.id.tv_contract_record) //护士  每日记录收起按钮
    TextView mTvContractRecorder;

    /**
     * Bound to the arrow whose click toggles mLayoutRoundsContent in onClick, but only while the
     * history adapter has data.
     */
    @Nullable
    @BindView(R.id.ll_round_record_arrow) //护士  每日记录按钮
    protected LinearLayout getmLayoutRoundRecordArrow;

    @Nullable //护士记录脚部
    @BindView(R.id.ll_record_footer)
    protected LinearLayout mLayoutRecordFooter;

    @Nullable
    @BindView(R.id.common_progress)
    protected ProgressBar mSubmitProgress; //进度条

    @Nullable
    @BindView(R.id.tv_detail_list_tips)
    protected TextView mTvDetailListTips;//宝宝妈妈每日记录关键字

    @Nullable//评估表
    @BindView(R.id.ll_assess_page)
    protected LinearLayout mLayoutAssessPage;

    @Nullable//评估表提示关键字
    @BindView(R.id.tv_assess_page_tips)
    protected TextView mTvAssessPageTips;

    @Nullable
    @BindView(R.id.ll_nurse_record_detail_list)
    protected LinearLayout mLayoutDetailList;

    /**
     * Created by initRecordDetailList and filled by setUpRecordList through updateRecordAdapter.
     * Its entered values are read back by getRecordDetailListData at submit time.
     */
    protected RecordDetailListAdapter mDetailAdapter = null;//记录项列表适配器

    /**
     * Filled by updateHistoryDataList with one title per history batch, in batch order, from each
     * batch's start time. Tab labels are built by indexing this list with the batch index.
     */
    protected List<String> mTimeZoneTitles = new ArrayList<>();//时间段标题

    /**
     * One list of display lines per history batch, in the same order as the tabs. onTabSelect uses
     * the tab position to pick the entry to show.
     */
    protected List<List<String>> mTimeZoneItemList = new ArrayList<>();//每个时间内的所有职责项

    /**
     * Attached to mRvRecordList by setUpRecordHistoryList. Its contents are replaced on each
     * history load and on each tab switch.
     */
    private RecordListAdapter mHistoryListAdapter = new RecordListAdapter();//历史护理记录项适配器

    /**
     * Stays null until setUpWarningList runs. While null, updateUserWarningList still sets the
     * count title but does not fill any list.
     */
    protected WarningMsgListAdapter mWarningListAdapter = null;//异常消息列表

    /**
     * Sent as the resource-file list in every submission; the methods here only read it.
     */
    protected List<UpLoadImgDtlBean> mUploadImgList = new ArrayList<>();//上传图片集合

    /**
     * The last history response for each side, kept by ReqRecordHistoryData's success handler
     * before it is rendered.
     */
    protected RecordHistoryBean mMotherHistoryListInfo = null;
    protected RecordHistoryBean mBabyHistoryListInfo = null;

    /**
     * Set by updateMotherBaseInfoView or updateBabyBaseInfoView. It becomes the exterUserCode of
     * submissions, the mother health-report parameter and the notice-screen argument.
     */
    protected String mMotherCode = null;

    /**
     * Set only by updateBabyBaseInfoView, so on a mother fragment it stays null and submissions
     * there carry no baby code.
     */
    protected String mBabyCode = null;

    @BindView(R.id.rl_doc_health_report_key)
    protected RelativeLayout rl_doc_health_report_key;

    @BindView(R.id.tv_doc_health_report_key)
    protected TextView tv_doc_health_report_key;

    //确认提交
    public View.OnClickListener onOkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Starts the network submit. The confirm dialog is closed later by onHandleMessage on
            // both success and failure, not here.
            startSubmitNewRecord();
            WidgetUtil.disableRepeat(view);
        }
    };

    //取消提交
    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only closes the dialog; nothing is sent and the values typed into the detail adapter
            // stay as they were.
            closeConfirmDialog();
        }
    };

    //切换时间段
    public OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // The position is also an index into mTimeZoneItemList, which updateHistoryDataList
            // fills in tab order. For example, selecting the third tab shows the third batch's
            // lines.
            List<String> itemList = mTimeZoneItemList.get(position);
            if (mActivity instanceof DoctorRecordActivity) {
                String recordObject = null;
                if (!TextUtils.isEmpty(recordObject)) {
                    mTvRecordObject.setVisibility(View.VISIBLE);
                    mTvRecordObject.setText(recordObject);
                } else {
                    mTvRecordObject.setVisibility(View.GONE);
                }
            }
            // An empty or missing batch leaves the previously shown lines in place instead of
            // clearing the list.
            if (itemList != null && itemList.size() > 0) {
                mHistoryListAdapter.setSrc(itemList);
            }
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    @Override
    @OnClick({R.id.tv_rounds_handle, R.id.ll_doc_notice, R.id.ll_round_record_arrow, R.id.tv_contract_record, R.id.tv_doc_health_report_key, R.id.rl_doc_health_report_key})
    public void onClick(View v) {
        // ButterKnife routes every id in the @OnClick list here. Each case acts on its own view;
        // an id without a case does nothing.
        switch (v.getId()) {
            case R.id.tv_rounds_handle:
                // Opens BaseFragment's year-month-day picker, bound to the date text view.
                popUpTimeYearMonthDayPickerView(mTvRoundsHandle);
                break;

            case R.id.ll_doc_notice:
                startDocNurseNoticeActivity();
                break;

            case R.id.ll_round_record_arrow:
                // Toggles between VISIBLE and GONE only when history rows exist; with an empty
                // adapter the tap is ignored.
                if (mHistoryListAdapter.hasData()) {
                    mLayoutRoundsContent.setVisibility(mLayoutRoundsContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;

            case R.id.tv_contract_record:
                // Always collapses, whatever the current state.
                mLayoutRoundsContent.setVisibility(View.GONE);
                break;

            case R.id.rl_doc_health_report_key:
                // Builds the H5 report URL from HTML_HOST, a path and query values appended
                // without encoding. For a baby tab the result is
                // bbHealth?babyCode=<mBabyCode>&subsyCode=<subsystem>&token=<login token>. For the
                // mother tab the path is mmHealth and the first key is exterUserCode.
                StringBuffer sb = new StringBuffer();
                sb.append(HttpManager.HTML_HOST);
                String title = "";
                // The side is chosen by the host's current tab index, not by this fragment's built
                // index.
                if (iRecordFragment.getCurrFragmentIndex() == 0) {
                    sb.append("mmHealth?exterUserCode=");
                    sb.append(mMotherCode);
                    sb.append("&subsyCode=");
                    sb.append(MySPUtils.getSubsyCode());
                    sb.append("&token=");
                    sb.append(MySPUtils.getLoginInfo().getToken());
                    title = "妈妈健康报表";
                } else {
                    sb.append("bbHealth?babyCode=");
                    sb.append(mBabyCode);
                    sb.append("&subsyCode=");
                    sb.append(MySPUtils.getSubsyCode());
                    sb.append("&token=");
                    sb.append(MySPUtils.getLoginInfo().getToken());
                    title = "宝宝健康报表";
                }
                UIHelper.ToH5TableActivity(mActivity, sb.toString(), title);
                break;
        }
    }

    @Nullable
    @BindView(R.id.tv_baby_name) //宝宝姓名
    protected TextView mTvBabyName;

    @Nullable
    @BindView(R.id.tv_baby_weight) //宝宝体重
    protected TextView mTvBabyWeight;

    @Nullable
    @BindView(R.id.tv_baby_height) //宝宝身高
    protected TextView mTvBabyHeight;

    @Nullable
    @BindView(R.id.tv_baby_birthday) //宝宝生日
    protected TextView mTvBabyBirthday;

    @Nullable
    @BindView(R.id.tv_baby_age)//宝宝年龄
    protected TextView mTvBabyAge;

    @Nullable
    @BindView(R.id.tv_baby_sex) //宝宝性别
    protected TextView mTvBabySex;

    @Nullable
    @BindView(R.id.tv_mami_name) //妈妈姓名
    protected TextView mTvMotherName;

    @Nullable
    @BindView(R.id.tv_mami_age) //妈妈年龄
    protected TextView mTvMotherAge;

    @Nullable
    @BindView(R.id.tv_birth_order)  //出生顺序
    protected TextView mTvBirthOrder;

    @Nullable
    @BindView(R.id.tv_delevery_mode)  //分娩方式
    protected TextView mTvDeleveryMode;

    @Override
    protected void onHandleMessage(Message msg) {
        // Base handling runs first; only the two network message types are handled here.
        super.onHandleMessage(msg);

        int msgType = msg.what;
        switch (msgType) {

            // Submit success: hides progress, shows a toast and closes the dialog. It then
            // rebuilds the detail items from the cached master data and sets the same adapter on
            // the list again so every row binds anew. Finally it reloads today's history.
            case MESSAGE_NETWORK_SUCCESSED://记录提交成功
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.submit_successed);
                closeConfirmDialog();
                setUpDetailList();
                mRvRecordDetailList.setAdapter(mDetailAdapter);
                reqRecordHistoryList(DateUtil.getDateYearMonthDayString());
                break;

            // Submit failure: no toast; the dialog is closed and the entered values remain in the
            // adapter.
            case MESSAGE_NETWORK_ERROR: //记录提交失败
                mSubmitProgress.setVisibility(View.GONE);
                closeConfirmDialog();
                break;

        }

    }


    /**
     * Called with the selected tab position. The tips and report-key texts change only while the
     * tips view is visible; position 2, for example, gives "宝宝2健康报表". Position 0 shows the mother
     * info block, any other value shows the baby block.
     */
    public void onFragmentSelected(int position) {

        if (mTvDetailListTips.getVisibility() == View.VISIBLE) {
            mTvDetailListTips.setText(getString(position > 0 ? R.string.nurse_rounds_baby_record : R.string.nurse_rounds_mother_record));
            tv_doc_health_report_key.setText(position > 0 ? "宝宝" + position + "健康报表" : "妈妈健康报表");
        }

        if (position == 0) {
            mLayoutMotherInfo.setVisibility(View.VISIBLE);
            mLayoutBabyInfo.setVisibility(View.GONE);
        } else {
            mLayoutBabyInfo.setVisibility(View.VISIBLE);
            mLayoutMotherInfo.setVisibility(View.GONE);
        }
    }


    //得到当前Fragment执行的操作  新增和编辑
    public int getOperParam() {
        // Bundle.getInt returns 0 when the key is absent, so -1 means only that no arguments were
        // set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM1");
        }
        return -1;
    }


    //得到当前Fragment的序号
    public int getFragmentBuiltIndex() {
        // 0 means the mother; n ≥ 1 means the baby at position n-1 of the bean's baby list. It
        // returns -1 when no arguments were set and 0 when the key is missing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("FRAGMENT_PARAM2");
        }
        return -1;
    }

    public MotherBabyBean getBaseInfo() {
        // A missing argument bundle or key yields null; a stored value of another type makes the
        // cast throw.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (MotherBabyBean) bundle.getSerializable("FRAGMENT_PARAM3");
        }
        return null;
    }

    //更新母亲视图信息
    public void updateMotherBaseInfoView(MotherBabyBean babyBean) {

        // babyBean itself must be non-null. When its data is null the method returns early and
        // keeps the previously shown texts and mother code.
        MotherBabyBean.DataBean motherDataBean = babyBean.getData();

        if (motherDataBean == null) return;

        //得到妈妈Code
        mMotherCode = babyBean.getData().getExterUserCode();

        //妈妈名字
        String motherFirstName = babyBean.getData().getUserFirstName();
        String motherLastName = babyBean.getData().getUserLastName();

        String motherName = "";//妈妈姓名

        // A null full name is turned into an empty string because the concat below would throw on
        // null.
        motherName = CommonUtils.getFullName(motherFirstName, motherLastName);
        if (motherName == null) {
            motherName = "";
        }


        List<MotherBabyBean.DataBean.BabyInfoListBean> babyInfoListBeanList = babyBean.getData().getBabyInfoList();

        String motherAge = String.valueOf(babyBean.getData().getCustAge());//年龄

        //分娩方式
        String deleveryMode = "";//分娩方式

        MotherBabyBean.DataBean.BabyInfoListBean babyInfoBean = null;

        String birthOrder = "";
        // Only the first baby in the list supplies the delivery mode and birth order shown on the
        // mother view.
        if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0) {//说明有宝宝信息
            babyInfoBean = babyInfoListBeanList.get(0);

            String bornType = babyInfoBean.getBabyBornTypeCode();//分娩类型

            // Born-type "00190001" selects the delevery_normal string and "00190002" selects
            // delevery_secarean. Any other value, or an empty one, leaves the mode blank after its
            // label.
            if (!TextUtils.isEmpty(bornType)) {
                if (bornType.equals("00190001")) {

                    deleveryMode = getString(R.string.delevery_normal);

                } else if (bornType.equals("00190002")) {

                    deleveryMode = getString(R.string.delevery_secarean);

                }
            }
        }

        // Without any baby the order is blank. getBabyRank may also return null, which the isEmpty
        // guard below turns into an empty string before concat.
        if (babyInfoBean == null) {
            birthOrder = "";
        } else {
            birthOrder = babyInfoBean.getBabyRank();
        }

        mTvMotherName.setText(getString(R.string.nick_name).concat(motherName));
        mTvMotherAge.setText(getString(R.string.age).concat(TextUtils.isEmpty(motherAge) ? "" : motherAge));
        mTvDeleveryMode.setText(getString(R.string.delevery_mode).concat(TextUtils.isEmpty(deleveryMode) ? "" : deleveryMode));
        //出生顺序
        mTvBirthOrder.setText(getString(R.string.birth_order).concat(TextUtils.isEmpty(birthOrder) ? "" : birthOrder));

        // The cesarean-reason label gets the fixed text "无" whatever the delivery mode.
        mTvCesareanReason.setText(getString(R.string.reason_cesarean).concat("无"));
    }

    //更新宝宝视图信息
    public void updateBabyBaseInfoView(MotherBabyBean babyBean) {
        // Returns early when data is null, keeping the earlier values.
        MotherBabyBean.DataBean motherDataBean = babyBean.getData();

        if (motherDataBean == null) return;

        // The built index must run from 1 to the baby count. Index 0 becomes -1 after the shift
        // below and get throws, as does an index past the end of the list.
        int idx = getFragmentBuiltIndex();//从宝宝进入哪一个

        List<MotherBabyBean.DataBean.BabyInfoListBean> babyInfoListBeanList = babyBean.getData().getBabyInfoList();


        if (babyInfoListBeanList != null && babyInfoListBeanList.size() > 0) {
            idx -= 1;//序号0是妈妈
            MotherBabyBean.DataBean.BabyInfoListBean babyInfo = babyInfoListBeanList.get(idx);

            mBabyCode = babyInfo.getBabyCode();
            // Both codes are set here, so a baby submission carries the mother's code along with
            // the baby's.
            mMotherCode = motherDataBean.getExterUserCode();

            //宝宝姓名
            String babyFirstName = babyInfo.getBabyRealFirstName();

            String babyLastName = babyInfo.getBabyRealLastName();

            // Last name comes first and a null part counts as empty; last "A" and first "B" give
            // "AB".
            String babyName = (babyLastName == null ? "" : babyLastName).concat(babyFirstName == null ? "" : babyFirstName);

            String babySex = "";//宝宝性别

            // "1" selects the boy string and any other non-empty flag selects girl; an empty flag
            // leaves the value blank.
            if (!TextUtils.isEmpty(babyInfo.getBabyGderFlg())) {
                babySex = getString("1".equals(babyInfo.getBabyGderFlg())
                        ? R.string.boy : R.string.girl);
            }

            //宝宝年龄
            String babyAge = babyInfo.getBabyDays();

            String babyBirthday = babyInfo.getBabyDob();


            String babyHeight = babyInfo.getBabyHeight();

            String babyWeight = babyInfo.getBabyWgt();


            mTvBabyName.setText(getString(R.string.baby_name).concat(babyName));
            mTvBabySex.setText(getString(R.string.sex).concat(babySex));
            mTvBabyAge.setText(getString(R.string.baby_age).concat(TextUtils.isEmpty(babyAge) ? "" : babyAge));
            mTvBabyBirthday.setText(getString(R.string.baby_birthday).concat(TextUtils.isEmpty(babyBirthday) ? "" : babyBirthday));
            mTvBabyHeight.setText(getString(R.string.child_height).concat(TextUtils.isEmpty(babyHeight) ? "" : babyHeight));
            mTvBabyWeight.setText(getString(R.string.child_weight).concat(TextUtils.isEmpty(babyWeight) ? "" : babyWeight));

        }
    }


    //更新异常消息列表
    public void updateUserWarningList(RecordWarningBean warningBean) {

        // warningBean must be non-null. Missing data or a missing list shows a count of 0 and
        // makes the block unclickable, without touching the adapter.
        if (warningBean.getData() == null || warningBean.getData().getNcareAbnDtlList() == null) {
            tv_warning_msg_title.setText("异常消息：共0条");
            mLayoutWarningMsg.setClickable(false);
            return;
        }

        int warningMsgCount = warningBean.getData().getNcareAbnDtlList().size();//异常消息条数

        tv_warning_msg_title.setText("异常消息：共" + warningMsgCount + "条");

        // With no adapter (setUpWarningList not yet called) or zero messages, the count is shown
        // but the block cannot be clicked.
        if (mWarningListAdapter == null || warningMsgCount <= 0) {
            mLayoutWarningMsg.setClickable(false);
        } else {
            mLayoutWarningMsg.setClickable(true);
            // Visibility changes only on this non-empty branch; the other branches leave it as it
            // was.
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningListAdapter.setSrc(warningBean.getData().getNcareAbnDtlList());
        }
    }

    //更新护理记录
    public void updateHistoryDataList(RecordHistoryBean mContentBean) {

        // Three outcomes: no data hides the rounds block; one or more batches rebuild the tabs and
        // lines; an empty batch list shows a "暂无数据" placeholder.
        if (mContentBean == null || mContentBean.getData() == null) {
            mLayoutRoundsContent.setVisibility(View.GONE);

            // The date text is filled with today only when it is empty, so a date the user already
            // picked stays shown.
            if (TextUtils.isEmpty(mTvRoundsHandle.getText())) {
                String str = DateUtil.getYYYYMMDDDate();
                mTvRoundsHandle.setText(str);
            }
            return;
        }


        List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean> rightRecordList = mContentBean.getData().getNcareDataDtlBatchList();

        if (rightRecordList != null && rightRecordList.size() >= 1) {

            int batchSize = rightRecordList.size();

            mLayoutRoundsContent.setVisibility(View.VISIBLE);


            // The server's record date is converted for display and applied only when the
            // conversion gives a non-empty string.
            if (!TextUtils.isEmpty(mContentBean.getData().getRecordDate())) {
                String str = DateUtil.getYearMonthDayStringFromXXXXXXXX(mContentBean.getData().getRecordDate());
                if (!TextUtils.isEmpty(str)) {
                    mTvRoundsHandle.setText(str);
                }
            }

            //先清空时间轴的数据，然后填充时间列表
            if (mTimeZoneItemList.size() > 0) {
                mTimeZoneItemList.clear();
            }

            if (mTimeZoneTitles.size() > 0) {
                mTimeZoneTitles.clear();
            }

            // tabs() wraps mTabLayout on first use, so this check keeps a layout without the tab
            // view from being wrapped.
            if (mTabLayout != null) {
                tabs().removeAllTabView();
            }

            for (int i = 0; i < rightRecordList.size(); i++) {
                String timeStr = rightRecordList.get(i).getRecordStartTime();
                // The start time must be a numeric string; Long.parseLong throws
                // NumberFormatException on null or non-numeric text.
                timeStr = DateUtil.getHM(Long.parseLong(timeStr));
                if (!TextUtils.isEmpty(timeStr)) {
                    mTimeZoneTitles.add(timeStr);
                }
            }


            for (int i = 0; i < batchSize; i++) {
                String itemTypeName = "";
                // The role label comes from substrings of the transaction code, tested in this
                // order. "NBIZ1001" contains "001" and gets 护士, "NBIZ1002" contains "002" and gets
                // 医生, "NBIZ2003" contains "003" and gets 护理师. A code with none of them gets an
                // empty label.
                if (rightRecordList.get(i).getNcareTranCode().contains("001")) {
                    itemTypeName = "护士";
                } else if (rightRecordList.get(i).getNcareTranCode().contains("002")) {
                    itemTypeName = "医生";
                } else if (rightRecordList.get(i).getNcareTranCode().contains("003")) {
                    itemTypeName = "护理师";
                }

                // The tab text is the title, a line break and the role in full-width brackets. It
                // reads mTimeZoneTitles by batch index, so every batch is expected to have
                // produced a title.
                tabs().addNewTab(mTimeZoneTitles.get(i).concat("\n").concat("（").concat(itemTypeName).concat("）"));
            }

            //处理明细
            for (int i = 0; i < batchSize; i++) {
                // Each result becomes "name：value unit" with missing parts left out but the colon
                // always present. For example, 体温, 36.5 and ℃ give "体温：36.5℃". Each batch's result
                // list must be non-null.
                List<String> mAllTimeZoneItme = new ArrayList<>();

                List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean> ncareDataDtlResList = rightRecordList.get(i).getNcareDataDtlResultList();

                for (int j = 0; j < ncareDataDtlResList.size(); j++) {
                    RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean result = ncareDataDtlResList.get(j);

                    StringBuffer sb = new StringBuffer();
                    String itemName = result.getNcareItemName();
                    String val = result.getNcareItemVal();
                    String unitName = result.getUnitName();
                    if (!TextUtils.isEmpty(itemName)) {
                        sb.append(itemName);
                    }
                    sb.append("：");
                    if (!TextUtils.isEmpty(val)) {
                        sb.append(val);
                    }
                    if (!TextUtils.isEmpty(unitName)) {
                        sb.append(unitName);
                    }
                    mAllTimeZoneItme.add(sb.toString());
                }
                mTimeZoneItemList.add(mAllTimeZoneItme);
            }

            // The first batch's lines are shown by default, matching the first tab.
            if (mTimeZoneItemList.size() > 0) {
                mHistoryListAdapter.setSrc(mTimeZoneItemList.get(0));
            }
        } else {//没有数据要清空数据,显示暂无数据

            // The title and item lists are not cleared here; only the tabs are removed and the
            // list shows the single placeholder row.
            List<String> src = new ArrayList<>();
            src.add("暂无数据");
            mHistoryListAdapter.setSrc(src);

            if (mTabLayout != null) {
                tabs().removeAllTabView();
            }

            if (TextUtils.isEmpty(mTvRoundsHandle.getText())) {
                String str = DateUtil.getYYYYMMDDDate();
                mTvRoundsHandle.setText(str);
            }
        }
    }

    //核对
    public List<RecordDetailBean.DataBean.MstNcareItemBeanListBean>
    getItemListByItemCode(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> allItemList, List<String> itemCodeList) {

        // Output follows itemCodeList order, taking the first item that matches each code and
        // skipping codes with no match. Codes [B, A] over items [A, B, C] give [B, A], and a
        // repeated code adds its item twice. Both lists must be non-null.
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> resultList = new ArrayList<>();

        for (String code : itemCodeList) {

            int itemSize = allItemList.size();

            for (int k = 0; k < itemSize; k++) {

                RecordDetailBean.DataBean.MstNcareItemBeanListBean item = allItemList.get(k);

                if (code.equals(item.getNcareItemCode())) {
                    resultList.add(item);
                    break;
                }
            }
        }
        return resultList;
    }


    //设置护理记录列表
    public void setUpRecordHistoryList() {

        // Nested scrolling is turned off so the history list scrolls with its parent. This must
        // run before history results arrive, or updateHistoryDataList fills an adapter that is not
        // yet on screen.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        mRvRecordList.setLayoutManager(manager);
        mRvRecordList.setHasFixedSize(true);
        mRvRecordList.setNestedScrollingEnabled(false);

        mRvRecordList.setAdapter(mHistoryListAdapter);
    }


    //设置异常列表
    public void setUpWarningList() {
        // Creates the warning adapter; until this runs, updateUserWarningList has no list to fill.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        mRvWarningList.setLayoutManager(manager);
        mRvWarningList.setHasFixedSize(true);
        mRvWarningList.setNestedScrollingEnabled(false);
        mWarningListAdapter = new WarningMsgListAdapter(mActivity);
        mRvWarningList.setAdapter(mWarningListAdapter);

    }

    //护士记录(新增或编辑)  得到该身份下 护士处理项所有code
    private List<String> getItemRoleCodeList(RecordDetailBean allBean, int fragmentIndex) {
        // Returns null when the bean, its data or its roll-item list is missing, and
        // setUpRecordList then hides the detail list.
        if (allBean == null) return null;
        RecordDetailBean.DataBean dataBean = allBean.getData();
        if (dataBean == null) return null;
        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean>
                allRollItemBean = dataBean.getMstNcareRollItemBeanList();
        if (allRollItemBean == null) return null;


        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean>
                motherItemCodeList = new ArrayList<>();

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean>
                babyItemCodeList = new ArrayList<>();

        int size = allRollItemBean.size();

        for (int i = 0; i < size; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean _rollItemBean = allRollItemBean.get(i);
            String ncareType = _rollItemBean.getNcareTranCode();//护理类型是妈妈还是宝宝

            if (mActivity != null) {//是从护理活动进来的

                if (mActivity instanceof NurseRecordActivity) {

                    if (mFragment instanceof NursingRecordFragment) {

                        if (ncareType.equals("NBIZ1003")) {
                            motherItemCodeList.add(_rollItemBean);
                        } else if (ncareType.equals("NBIZ2003")) {
                            babyItemCodeList.add(_rollItemBean);
                        }
                    } else {
                        if (ncareType.equals("NBIZ1001")) {
                            motherItemCodeList.add(_rollItemBean);
                        } else if (ncareType.equals("NBIZ2001")) {
                            babyItemCodeList.add(_rollItemBean);
                        }
                    }

                } else if (mActivity instanceof DoctorRecordActivity) {//是从医护视图

                    if (ncareType.equals("NBIZ1002")) {
                        motherItemCodeList.add(_rollItemBean);
                    } else if (ncareType.equals("NBIZ2002")) {
                        babyItemCodeList.add(_rollItemBean);
                    }
                }
            }
        }

        // These two lists are what the method returns. The host decides which code pair is
        // collected. A nurse host with a NursingRecordFragment collects NBIZ1003 for the mother
        // and NBIZ2003 for the baby. Other nurse fragments collect NBIZ1001 and NBIZ2001, and a
        // doctor host collects NBIZ1002 and NBIZ2002. Any other host collects nothing.
        List<String> motherItemList = new ArrayList<>(); //装载妈妈处理项Code
        List<String> babyItemList = new ArrayList<>(); //装载宝宝处理项Code
        for (int i = 0; i < size; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean _rollItemBean = allRollItemBean.get(i);
            String ncareType = _rollItemBean.getNcareTranCode();//护理类型是妈妈还是宝宝
            String ncareItemCode = _rollItemBean.getNcareItemCode();// Code值

            // With no host activity the method returns null from inside the loop; an empty roll
            // list returns two empty lists before reaching this check.
            if (mActivity == null) return null;

            if (mActivity != null) {//是从护理活动进来的

                if (mActivity instanceof NurseRecordActivity) {

                    if (mFragment instanceof NursingRecordFragment) {

                        if (ncareType.equals("NBIZ1003")) {
                            motherItemList.add(ncareItemCode);
                        } else if (ncareType.equals("NBIZ2003")) {
                            babyItemList.add(ncareItemCode);
                        }
                    } else {
                        if (ncareType.equals("NBIZ1001")) {
                            motherItemList.add(ncareItemCode);
                        } else if (ncareType.equals("NBIZ2001")) {
                            babyItemList.add(ncareItemCode);
                        }
                    }
                } else if (mActivity instanceof DoctorRecordActivity) {//是从医护视图
                    if (ncareType.equals("NBIZ1002")) {
                        motherItemList.add(ncareItemCode);
                    } else if (ncareType.equals("NBIZ2002")) {
                        babyItemList.add(ncareItemCode);
                    }
                }
            }
        }

        // Index 0 returns the mother codes; any other index, including -1, returns the baby codes.
        if (fragmentIndex == 0) {
            return motherItemList; //妈妈
        }
        return babyItemList;//宝宝
    }

    //得到多值项的code
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean>
    getMuliTypeItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> resourceList) {
        // Always returns a new list holding every item whose type code equals "00170005". It is
        // empty when the input is null or empty.
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> multList = new ArrayList<>();
        if (resourceList != null && resourceList.size() > 0) {
            int size = resourceList.size();

            for (int i = 0; i < size; i++) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean item = resourceList.get(i);

                String typeCode = item.getNcareItemTypeCode();

                if (!TextUtils.isEmpty(typeCode) && typeCode.equals("00170005")) {
                    multList.add(item);
                }
            }

        }
        return multList;
    }


    //组装新的记录数据
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean>
    getNewDetailItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> originalItemList,
                         List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> bathItemList) {

        // Changes the given list in place. It removes every "00170005" item and, if the grouped
        // list is non-empty, adds one header item named by baby_service with that type code. For
        // example, [A(other), B(00170005), C(00170005)] becomes [A, header]. The same list object
        // is returned, and a null or empty input comes back untouched.
        if (originalItemList != null && originalItemList.size() > 0) {

            Iterator<RecordDetailBean.DataBean.MstNcareItemBeanListBean> it = originalItemList.iterator();
            while (it.hasNext()) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = it.next();
                if ("00170005".equals(bean.getNcareItemTypeCode())) {
                    it.remove();
                }
            }

            if (bathItemList != null && bathItemList.size() > 0) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean headItemBean = new RecordDetailBean.DataBean.MstNcareItemBeanListBean();
                headItemBean.setNcareItemName(getString(R.string.baby_service));
                headItemBean.setNcareItemTypeCode(bathItemList.get(0).getNcareItemTypeCode());
                originalItemList.add(headItemBean);
            }
        }
        return originalItemList;
    }


    //初始化护理记录项
    public void initRecordDetailList() {
        // Registers this fragment as the adapter's check-result listener, which makes
        // resetPosition its scroll callback. This must run before setUpDetailList, because
        // updateRecordAdapter dereferences mDetailAdapter.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvRecordDetailList.setLayoutManager(manager);
        mRvRecordDetailList.setHasFixedSize(true);
        mRvRecordDetailList.setNestedScrollingEnabled(false);

        mDetailAdapter = new RecordDetailListAdapter(mActivity);
        mDetailAdapter.setChectResultListener(this);
        mRvRecordDetailList.setAdapter(mDetailAdapter);
    }


    private void updateRecordAdapter(RecordDetailBean recordDetailBean,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> newItemList,
                                     List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> muliTypeItemList,
                                     List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> itemOptionList
    ) {
        // Shows the block, then hands the adapter the full master data, the filtered items with
        // their header, the grouped items and every option.
        mLayoutDetailList.setVisibility(View.VISIBLE);
        mDetailAdapter.setSrc(recordDetailBean, newItemList, muliTypeItemList, itemOptionList);
    }


    private void saveLocalData(String allBean) {
        // Stores the JSON with the same three numeric arguments that setUpDetailList uses when it
        // calls doListData with a null payload to read it back.
        OfflineStore.doListData(allBean, 10, 10, 0);
    }


    //请求数据
    private void startRequestRecordDetailList() {

        // Asks for the latest master data with ncareUpdFlg "1". On success the bean is serialized,
        // cached and rebuilt from that JSON, so fresh and cached data take the same path through
        // setUpRecordList. Errors and failures leave the detail list as it was.
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("ncareUpdFlg", "1");
        HttpManager.getApiStoresSingleton().getLatestAppMstData(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordDetailBean>(mActivity) {
                    @Override
                    public void onSuccess(RecordDetailBean recordDetailBean) {

                        if (recordDetailBean == null) return;
                        String result = FastJsonSdk.getJsonBeanString(recordDetailBean);
                        saveLocalData(result);
                        setUpRecordList(result);

                    }

                    @Override
                    public void onError(RecordDetailBean recordDetailBean) {
                    }

                    @Override
                    public void onFail(Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                    }


                });
    }

    private void setUpRecordList(String allBean) {
        // A JSON string that parses to null makes getItemRoleCodeList return null, so the list is
        // hidden.
        RecordDetailBean recordDetailBean = FastJsonSdk.getJsonBean(allBean, RecordDetailBean.class);
        List<String> itemCodeList = getItemRoleCodeList(recordDetailBean, getFragmentBuiltIndex());//得到Code值
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> newCurrItemList = null;

        if (itemCodeList == null) {
            mLayoutDetailList.setVisibility(View.GONE);
            return;
        }
        // getData is non-null here because getItemRoleCodeList returns null when data is missing.
        // The master item list itself must be non-null.
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> oldCurrItemList =
                getItemListByItemCode(recordDetailBean.getData().getMstNcareItemBeanList(), itemCodeList);

        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean>
                muliTypeItemList = getMuliTypeItemList(oldCurrItemList);//多值项集合

        // The result is the same list object as oldCurrItemList, so the size checks below see it
        // after removal and header insertion. A list holding only grouped items ends with one
        // element, the header.
        newCurrItemList = getNewDetailItemList(oldCurrItemList, muliTypeItemList);

        List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean>
                itemOptionList = recordDetailBean.getData().getMstNcareItemOptionBeanList();

        // Nurse host, entry 3: the list is filled only when getOperParam() is 1. Entry 4: it is
        // filled whenever items exist. Any other entry leaves the block as it was. A doctor host
        // fills it even when no items match.
        if (mActivity instanceof NurseRecordActivity) {

            switch (iRecordFragment.getNurseRecordEntry()) {

                case 3:

                    if (getOperParam() == 1) {

                        if (oldCurrItemList == null || oldCurrItemList.size() < 1) {
                            mLayoutDetailList.setVisibility(View.GONE);
                            return;
                        }
                        updateRecordAdapter(recordDetailBean, newCurrItemList,
                                muliTypeItemList, itemOptionList);
                    }
                    break;


                case 4:
                    if (oldCurrItemList == null || oldCurrItemList.size() < 1) {
                        mLayoutDetailList.setVisibility(View.GONE);
                        return;
                    }
                    updateRecordAdapter(recordDetailBean, newCurrItemList,
                            muliTypeItemList, itemOptionList);
                    break;
            }
        } else if (mActivity instanceof DoctorRecordActivity) {//请求得到的数据进行更新视图
            updateRecordAdapter(recordDetailBean, newCurrItemList,
                    muliTypeItemList, itemOptionList);
        }
    }

    public void setUpDetailList() {

        // Cache first: non-empty cached JSON is used directly and no request is made. The network
        // fetch runs only when the cache is empty.
        String allBean = OfflineStore.doListData(null, 10, 10, 0);

        if (!TextUtils.isEmpty(allBean)) {
            setUpRecordList(allBean);
        } else {
            startRequestRecordDetailList();
        }
    }

    //得到每个值项的集合
    public List<NcareDataDtlBeanListBean> getRecordDetailListData() {
        // Returns null until initRecordDetailList has created the adapter.
        if (mDetailAdapter != null) {
            return mDetailAdapter.getRecordDetailItemListData();
        }
        return null;
    }

    //得到填写的关键字
    public String getNurseDesc() {
        // Requires the note box in the bound layout; an empty box gives an empty string.
        return mEtNotice.getText().toString();
    }

    @Override
    public void resetPosition(final int position) {
        // Adapter callback that scrolls the detail list to the row it reports.
        mRvRecordDetailList.scrollToPosition(position);
    }

    //组装数据
    public SubmitNewRecordBean getSubmitRecordBean(List<NcareDataDtlBeanListBean> mRecordDetailItemListData) {

        // The transaction code depends on host, built index and entry. A nurse host gives NBIZ1001
        // or NBIZ1003 for the mother and NBIZ2001 or NBIZ2003 for a baby, for entry 3 or 4. A
        // doctor host gives NBIZ1002 or NBIZ2002. Any other combination leaves the code null.
        SubmitNewRecordBean bodyBean = new SubmitNewRecordBean();

        String roomNo = iRecordFragment.getRecordUserRoomNumber();//房间号

        int fragmentIndex = getFragmentBuiltIndex();

        String ncareTranCode = null;

        if (mActivity instanceof NurseRecordActivity) {

            if (fragmentIndex == 0) {//妈妈

                if (iRecordFragment.getNurseRecordEntry() == 3) {
                    ncareTranCode = "NBIZ1001";
                } else if (iRecordFragment.getNurseRecordEntry() == 4) {
                    ncareTranCode = "NBIZ1003";
                }
            } else {
                if (iRecordFragment.getNurseRecordEntry() == 3) {
                    ncareTranCode = "NBIZ2001";
                } else if (iRecordFragment.getNurseRecordEntry() == 4) {
                    ncareTranCode = "NBIZ2003";
                }
            }

        } else if (mActivity instanceof DoctorRecordActivity) {
            if (fragmentIndex == 0) {
                ncareTranCode = "NBIZ1002";
            } else {
                ncareTranCode = "NBIZ2002";
            }
        }


        // String.valueOf turns the host's start time into the submitted text form.
        String recordTime = String.valueOf(iRecordFragment.getRecordStartTime());//时间

        bodyBean.setBabyCode(mBabyCode);
        bodyBean.setExterUserCode(mMotherCode);
        bodyBean.setRoomNo(roomNo);
        bodyBean.setNcareTranCode(ncareTranCode);
        bodyBean.setRecordStartTime(recordTime);

        String notice = getNurseDesc();
        // The description is set only when the note is non-empty; otherwise it stays unset.
        if (!TextUtils.isEmpty(notice)) {
            bodyBean.setNcareDataDesc(notice);
        }

        bodyBean.setNcareDataDtlBeanList(mRecordDetailItemListData);

        return bodyBean;
    }

    //提交新的记录
    public void startSubmitNewRecord() {

        // The detail values are read before the progress bar appears. The body is then built from
        // the helper bean plus the subsystem code and the image list. The mother and baby codes
        // come straight from the fields.
        SubmitNewRecordBean bodyBean = getSubmitRecordBean(getRecordDetailListData());

        // Stays visible until onHandleMessage hides it for either result.
        mSubmitProgress.setVisibility(View.VISIBLE);

        CrtNcareBody body = new CrtNcareBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setExterUserCode(mMotherCode);
        body.setBabyCode(mBabyCode);
        body.setRoomNo(bodyBean.getRoomNo());
        body.setNcareTranCode(bodyBean.getNcareTranCode());
        body.setRecordStartTime(bodyBean.getRecordStartTime());
        body.setNcareDesc(bodyBean.getNcareDataDesc());
        body.setNcareDataDtlBeanList(bodyBean.getNcareDataDtlBeanList());
        body.setResoFileBeanList(mUploadImgList);

        HttpManager.getApiStoresSingleton().crtNcareData(body)
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        // MESSAGE_NETWORK_SUCCESSED closes the dialog and resets the detail list
                        // through the handler. The note box is then cleared and history and
                        // warnings are reloaded for today.
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_SUCCESSED);
                        mEtNotice.setText(null);//清空输入框
                        requestData(); //刷新数据

                    }

                    @Override
                    public void onError(MyResult<String> bean) {
                        // onError and onFail both post MESSAGE_NETWORK_ERROR, which only hides the
                        // progress bar and closes the dialog.
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);
                    }

                    @Override
                    public void onFail(Throwable error) {
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);
                    }

                    @Override
                    public void onFinish() {
                    }


                });
    }


    //跳转到护士医生提醒
    public void startDocNurseNoticeActivity() {

        // Follows the host's current tab: the mother screen gets only the mother code and a baby
        // screen gets only the baby code.
        if (iRecordFragment.getCurrFragmentIndex() == 0) {//妈妈
            UIHelper.ToDocNurseNoticeListActivity(mActivity, mMotherCode, null);
        } else {
            UIHelper.ToDocNurseNoticeListActivity(mActivity, null, mBabyCode);
        }

    }

    //护士 护士助理 获取异常消息的数量
    private void ReqNurseRecordWarningList(MotherBabyBean babyBean, String code) {

        // Both codes stay null when babyBean is null, so the request then carries only the
        // subsystem code.
        String motherCode = null;
        String babyCode = null;

        if (babyBean != null) {
            if (babyBean.getData() == null) return;
            List<MotherBabyBean.DataBean.BabyInfoListBean> babyInfoList =
                    babyBean.getData().getBabyInfoList();

            int idx = getFragmentBuiltIndex();

            // A baby code is taken only for a built index above 0, from position index-1 of the
            // baby list.
            if (babyInfoList != null && babyInfoList.size() > 0 && idx > 0) {
                idx -= 1;
                MotherBabyBean.DataBean.BabyInfoListBean babyInfo = babyInfoList.get(idx);
                babyCode = babyInfo.getBabyCode();
            }
            MotherBabyBean.DataBean motherDataInfo = babyBean.getData();
            if (motherDataInfo == null) return;
            motherCode = motherDataInfo.getExterUserCode();

            // For a nurse or doctor host the passed code narrows the query. NBIZ1001 drops the
            // baby code, while NBIZ2001 and NBIZ2003 drop the mother code. On a mother fragment no
            // baby code was picked up in the first place.
            if (mActivity instanceof NurseRecordActivity || mActivity instanceof DoctorRecordActivity) {
                if (!TextUtils.isEmpty(code) && code.equals("NBIZ1001")) {
                    babyCode = null;
                } else if (!TextUtils.isEmpty(code) && code.equals("NBIZ2001") || code.equals("NBIZ2003")) {
                    motherCode = null;
                }
            }


        }

        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        //              医生的是exterUserCode/babyCode
        if (!TextUtils.isEmpty(motherCode)) {
            params.put("exterUserCode", motherCode);
        }

        if (!TextUtils.isEmpty(babyCode)) {
            params.put("babyCode", babyCode);
        }

        String dateStr = null;
        params.put("queryDate", dateStr);

        HttpManager.getApiStoresSingleton().getNcareAbnMsgList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordWarningBean>(mActivity) {
                    // The result goes to updateUserWarningList; errors and failures keep the
                    // previous count.
                    @Override
                    public void onSuccess(RecordWarningBean warningBean) {
                        if (warningBean == null) return;
                        updateUserWarningList(warningBean);
                    }

                    @Override
                    public void onError(RecordWarningBean recordDetailBean) {

                    }

                    @Override
                    public void onFail(Throwable error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Used by ReqRecordHistoryData to leave out the baby code for mother queries and to send the
     * response to the mother history.
     */
    private boolean hasMotherCode(String[] motherTransCode) {
        for (int i = 0; i < motherTransCode.length; i++) {
            if (motherTransCode[i] == "NBIZ1001"
                    || motherTransCode[i] == "NBIZ1003"
                    || motherTransCode[i] == "NBIZ1002")
                return true;
        }
        return false;
    }

    /**
     * Used by ReqRecordHistoryData to send the response to the baby history. Callers pass arrays
     * from only one side, so only one of the two updates runs per response.
     */
    private boolean hasBabyCode(String[] babyTransCode) {
        for (int i = 0; i < babyTransCode.length; i++) {
            if (babyTransCode[i] == "NBIZ2001"
                    || babyTransCode[i] == "NBIZ2003"
                    || babyTransCode[i] == "NBIZ2002")
                return true;
        }
        return false;
    }


    //哪一个id  宝宝发过来的码  宝宝创建的码
    private void ReqRecordHistoryData(MotherBabyBean babyBean, String date, final String[] transCode) {

        String motherCode = null;
        String babyCode = null;

        // The codes are derived as in the warning request: a baby code from position built index-1
        // when that index is above 0, and the mother code from the data.
        if (babyBean != null) {
            if (babyBean.getData() == null) return;
            List<MotherBabyBean.DataBean.BabyInfoListBean> babyInfoList =
                    babyBean.getData().getBabyInfoList();

            int idx = getFragmentBuiltIndex();

            if (babyInfoList != null && babyInfoList.size() > 0 && idx > 0) {
                idx -= 1;
                MotherBabyBean.DataBean.BabyInfoListBean babyInfo = babyInfoList.get(idx);
                babyCode = babyInfo.getBabyCode();
            }

            MotherBabyBean.DataBean motherDataInfo = babyBean.getData();
            if (motherDataInfo == null) return;
            motherCode = motherDataInfo.getExterUserCode();
        }

        //妈妈的记录不传宝宝Code
        String ncareTranCode = hasMotherCode(transCode) ? null : babyCode;

        Map<String, Object> params = new HashMap<>();
        // An empty or null date falls back to today's date string.
        String currDate = TextUtils.isEmpty(date) ?
                DateUtil.getDateYearMonthDayString() : date;


        // A null array is sent as an empty code list.
        if (transCode != null) {
            List<String> transCodeList = Arrays.asList(transCode);
            params.put("ncareTranCodeList", transCodeList);
        } else {
            List<String> transCodeList = new ArrayList<>();
            params.put("ncareTranCodeList", transCodeList);
        }


        params.put("subsyCode", MySPUtils.getSubsyCode());

        params.put("recordDate", currDate);

        //              医生的是exterUserCode/babyCode
        params.put("exterUserCode", motherCode);
        params.put("babyCode", ncareTranCode);


        HttpManager.getApiStoresSingleton().getNcareDataList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordHistoryBean>(mActivity) {
                    @Override
                    public void onSuccess(RecordHistoryBean mMotherHistoryInfo) {

                        // The response is kept for its side and rendered through
                        // updateHistoryDataList; a null response leaves the view unchanged.
                        if (hasMotherCode(transCode)) {
                            mMotherHistoryListInfo = null;
                            mMotherHistoryListInfo = mMotherHistoryInfo;
                            if (mMotherHistoryListInfo != null) {
                                updateHistoryDataList(mMotherHistoryListInfo);
                            }
                        }

                        if (hasBabyCode(transCode)) {
                            mBabyHistoryListInfo = null;
                            mBabyHistoryListInfo = mMotherHistoryInfo;
                            if (mBabyHistoryListInfo != null) {
                                updateHistoryDataList(mBabyHistoryListInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(RecordHistoryBean recordDetailBean) {
                    }

                    @Override
                    public void onFail(Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                    }

                });

    }

    //主动刷新
    public void reqRecordHistoryList(String date) {
        // Chooses the code set by host and entry. Nurse entry 3 queries three codes per side,
        // entry 4 queries the 1003/1002 or 2003/2002 pair, and a doctor host queries 1001/1002 or
        // 2001/2002. A nurse entry other than 3 or 4 sends nothing. A built index below 1,
        // including -1, counts as the mother.
        MotherBabyBean motherBabyBean = getBaseInfo();
        int idx = getFragmentBuiltIndex();

        String motherTranCodes[] = null;
        String babyTranCodes[] = null;

        if (mActivity instanceof NurseRecordActivity) {
            if (iRecordFragment.getNurseRecordEntry() == 3) {
                motherTranCodes = new String[]{"NBIZ1001",
                        "NBIZ1003", "NBIZ1002"};//妈妈

                babyTranCodes = new String[]{"NBIZ2001",
                        "NBIZ2003", "NBIZ2002"};//宝宝

                if (idx < 1) {//妈妈
                    ReqRecordHistoryData(motherBabyBean, date, motherTranCodes);
                } else {
                    ReqRecordHistoryData(motherBabyBean, date, babyTranCodes);
                }

            } else if (iRecordFragment.getNurseRecordEntry() == 4) {
                motherTranCodes = new String[]{"NBIZ1003", "NBIZ1002"};//妈妈
                babyTranCodes = new String[]{"NBIZ2003", "NBIZ2002"};//宝宝
                if (idx < 1) {//妈妈
                    ReqRecordHistoryData(motherBabyBean, date, motherTranCodes);
                } else {
                    ReqRecordHistoryData(motherBabyBean, date, babyTranCodes);
                }
            }

        } else if (mActivity instanceof DoctorRecordActivity) {//从医护进来的
            motherTranCodes = new String[]{"NBIZ1001", "NBIZ1002"};//妈妈
            babyTranCodes = new String[]{"NBIZ2001", "NBIZ2002"};//宝宝
            if (idx < 1) {//妈妈
                ReqRecordHistoryData(motherBabyBean, date, motherTranCodes);
            } else {
                ReqRecordHistoryData(motherBabyBean, date, babyTranCodes);
            }
        }
    }

    //初始化数据
    public void ReqListInfo(int index) {
        // Uses the same code sets as reqRecordHistoryList, for today's date, and also loads the
        // warning count with one code per side. Doctor host, index 2, for example, queries history
        // with [NBIZ2001, NBIZ2002] and warnings with NBIZ2001. Nothing is requested when no base
        // info was passed.
        MotherBabyBean motherBabyBean = getBaseInfo();

        String motherTranCodes[] = null;//妈妈
        String babyTranCodes[] = null;//宝宝

        if (motherBabyBean != null) {
            String cDate = DateUtil.getDateYearMonthDayString();
            if (mActivity instanceof NurseRecordActivity) {
                if (iRecordFragment.getNurseRecordEntry() == 3) {

                    motherTranCodes = new String[]{"NBIZ1001",
                            "NBIZ1003", "NBIZ1002"};//妈妈

                    babyTranCodes = new String[]{"NBIZ2001",
                            "NBIZ2003", "NBIZ2002"};//宝宝

                    if (index < 1) {//妈妈
                        // The index parameter only picks the side; ReqRecordHistoryData still
                        // reads the built index to find the baby code.
                        ReqRecordHistoryData(motherBabyBean, cDate, motherTranCodes);

                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ1001");

                    } else {
                        ReqRecordHistoryData(motherBabyBean, cDate, babyTranCodes);
                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ2001");
                    }

                } else if (iRecordFragment.getNurseRecordEntry() == 4) {

                    motherTranCodes = new String[]{"NBIZ1003", "NBIZ1002"};//妈妈
                    babyTranCodes = new String[]{"NBIZ2003", "NBIZ2002"};//宝宝
                    if (index < 1) {//妈妈
                        ReqRecordHistoryData(motherBabyBean, cDate, motherTranCodes);

                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ1003");
                    } else {
                        ReqRecordHistoryData(motherBabyBean, cDate, babyTranCodes);
                        ReqNurseRecordWarningList(motherBabyBean, "NBIZ2003");
                    }
                }
            } else if (mActivity instanceof DoctorRecordActivity) {//从医护进来的
                motherTranCodes = new String[]{"NBIZ1001", "NBIZ1002"};//妈妈
                babyTranCodes = new String[]{"NBIZ2001", "NBIZ2002"};//宝宝
                if (index < 1) {//妈妈
                    ReqRecordHistoryData(motherBabyBean, cDate, motherTranCodes);

                    ReqNurseRecordWarningList(motherBabyBean, "NBIZ1001");
                } else {
                    ReqRecordHistoryData(motherBabyBean, cDate, babyTranCodes);

                    ReqNurseRecordWarningList(motherBabyBean, "NBIZ2001");
                }
            }
        }
    }

    //供子类实现的扫描初始化数据
    protected abstract void setViewFromScan();

    @Override
    public void initView(View rootView) {
        // Subclass setup runs before the data requests, whose callbacks write into the views it
        // prepares.
        setViewFromScan();
        requestData();
    }

    private void requestData() {
        int idx = getFragmentBuiltIndex();
        // Loads history and warnings for the side given by this fragment's built index.
        ReqListInfo(idx);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void updateMonthView(int year, int monthOfYear, int dayOfMonth) {
        super.updateMonthView(year, monthOfYear, dayOfMonth);
        // After the base handling, the picked date is formatted. An empty result skips the reload;
        // otherwise only the history list is reloaded for that date and the warning count stays as
        // it was.
        String date = DateUtil.getSelcDateYearMonthDayString(year, monthOfYear, dayOfMonth);
        if (!TextUtils.isEmpty(date)) {
            reqRecordHistoryList(date);
        }
    }

    private TitleTabs mTitleTabs;

    /**
     * Wraps mTabLayout on first call and reuses that wrapper afterwards, even if the field later
     * points elsewhere.
     */
    private TitleTabs tabs() {
        if (mTitleTabs == null) {
            mTitleTabs = new TitleTabs(mTabLayout);
        }
        return mTitleTabs;
    }
}
