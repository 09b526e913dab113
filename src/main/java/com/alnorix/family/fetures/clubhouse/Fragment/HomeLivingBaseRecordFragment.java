/*
 * Drives a nursing-record page for either the mother or one baby. It fills a base-info header,
 * builds an entry form of nursing items from master data that is cached locally or fetched, shows
 * one day's record history split into time-slot tabs, lists abnormal messages, and submits a new
 * record. initView runs the subclass hook setViewFromScan and then requestData, which reads the
 * Bundle arguments. FRAGMENT_PARAM2 is the built index: 0 for the mother, n ≥ 1 for the baby at
 * list position n-1. FRAGMENT_PARAM3 is the base info. Network replies arrive through RxCallBack,
 * and the submit outcome is routed through mHandler to onHandleMessage. Most request and form
 * branches run only when the host is HomeLivingNursingRecordActivity, and they depend on
 * iRecordFragment.getNurseRecordEntry() returning 3 or 4.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.TitleTabs;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.activity.HomeLivingNursingRecordActivity;
import com.alnorix.family.fetures.clubhouse.adapter.RecordDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.RecordListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.WarningMsgListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordHistoryBean;
import com.alnorix.family.fetures.clubhouse.bean.RecordWarningBean;
import com.alnorix.family.fetures.clubhouse.bean.SubmitNewRecordBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.models.request.CrtNcareBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that subclasses complete through setViewFromScan. It acts as the
 * CheckResultListener of its own detail adapter, which gives resetPosition its calls, and as the
 * click listener for the three views bound in onClick.
 */
public abstract class HomeLivingBaseRecordFragment extends BaseFragment implements RecordDetailListAdapter.CheckResultListener, View.OnClickListener {

    @Nullable
    @BindView(R.id.common_progress)
    protected ProgressBar mSubmitProgress;


    /**
     * Supplies the entry type, room number, record start time and current tab index. Nothing in
     * this class assigns it. getSubmitRecordBean and startDocNurseNoticeActivity dereference it
     * unconditionally. setUpRecordList, reqRecordHistoryList and ReqListInfo dereference it when
     * the host is HomeLivingNursingRecordActivity. It must be set before requestData runs from
     * initView.
     */
    protected IRecordFragment iRecordFragment = null;

    /*护理日志录入*/
    @Nullable
    @BindView(R.id.ll_mother_base_info)
    protected LinearLayout mLayoutMotherInfo;

    @Nullable
    @BindView(R.id.ll_baby_base_info)
    protected LinearLayout mLayoutBabyInfo;

    /**
     * Made visible by updateRecordAdapter. setUpRecordList hides it when there are no role codes
     * or no matching items.
     */
    @Nullable
    @BindView(R.id.ll_nurse_record_detail_list)
    protected LinearLayout mLayoutDetailList;


    /*所有护理记录填写列表*/
    @Nullable
    @BindView(R.id.rv_record_detail_list)
    protected RecyclerView mRvRecordDetailList;

    /*异常日志列表*/
    @Nullable
    @BindView(R.id.rv_warning_msg_list)
    protected RecyclerView mRvWarningList;

    /*圈圈提示信息说明列表*/
    @Nullable
    @BindView(R.id.tv_detail_list_tips)
    protected TextView mTvDetailListTips;



    /*护理注意事项，内容填写*/
    @Nullable
    @BindView(R.id.ll_record_footer)
    protected LinearLayout mLayoutRecordFooter;

    @Nullable
    @BindView(R.id.tv_nurse_notice_key)
    protected TextView mTvNotice;

    /**
     * getNurseDesc reads this text into the submitted description. The submit success callback
     * clears it.
     */
    @Nullable
    @BindView(R.id.et_add_other_notice)
    protected EditText mEtNotice;


    @Nullable
    @BindView(R.id.ll_assess_page)
    protected LinearLayout mLayoutAssessPage;

    @Nullable
    @BindView(R.id.tv_assess_page_tips)
    protected TextView mTvAssessPageTips;



    /**
     * Created by initRecordDetailList and filled by updateRecordAdapter. getRecordDetailListData
     * reads the entered results from it at submit time.
     */
    protected RecordDetailListAdapter mDetailAdapter = null;



    /**
     * 轮次调查模块
     */

    /*健康宣教模块*/
    @Nullable
    @BindView(R.id.tv_contract_record)
    TextView mTvContractRecorder;


    /*护理措施模块*/
    @Nullable
    @BindView(R.id.tab_layout_record)
    protected SlidingTabLayout mTabLayout;

    /**
     * Holds one time title per history batch, in batch order. updateHistoryDataList clears and
     * rebuilds it on each non-empty response.
     */
    protected List<String> mTimeZoneTitles = new ArrayList<>();

    /**
     * Runs parallel to the tabs: entry i holds the display lines for tab i. onTabSelectListener
     * looks up the list by the tab position.
     */
    protected List<List<String>> mTimeZoneItemList = new ArrayList<>();

    /**
     * Created by setUpRecordHistoryList. updateHistoryDataList, the tab listener and the arrow
     * click dereference it, so that setup must run before history arrives or the arrow is tapped.
     */
    protected RecordListAdapter mHistoryListAdapter = null;

    /**
     * Null until setUpWarningList runs. Without it, updateUserWarningList only updates the title
     * count.
     */
    protected WarningMsgListAdapter mWarningListAdapter = null;

    /**
     * Sent as the resource file list on every submit. Nothing in this class adds entries to it.
     */
    protected List<UpLoadImgDtlBean> mUploadImgList = new ArrayList<>();


    /**
     * 产妇基本信息
     */
    @Nullable
    @BindView(R.id.tv_record_object)
    protected TextView mTvRecordObject;

    /**
     * Each label view below gets a string-resource prefix followed by its value. The value is
     * replaced by nothing when it is empty.
     */
    @Nullable
    @BindView(R.id.tv_mami_name)
    protected TextView mTvMotherName;

    @Nullable
    @BindView(R.id.tv_mami_age)
    protected TextView mTvMotherAge;

    @Nullable
    @BindView(R.id.tv_delevery_mode)
    protected TextView mTvDeleveryMode;

    @Nullable
    @BindView(R.id.tv_birth_order)
    protected TextView mTvBirthOrder;

    @Nullable
    @BindView(R.id.tv_reason_cesarean)
    protected TextView mTvCesareanReason;

    /**
     * 婴儿基本信息
     */
    @Nullable
    @BindView(R.id.tv_baby_name)
    protected TextView mTvBabyName;

    @Nullable
    @BindView(R.id.tv_baby_sex)
    protected TextView mTvBabySex;

    @Nullable
    @BindView(R.id.tv_baby_age)
    protected TextView mTvBabyAge;

    @Nullable
    @BindView(R.id.tv_baby_birthday)
    protected TextView mTvBabyBirthday;

    @Nullable
    @BindView(R.id.tv_baby_height)
    protected TextView mTvBabyHeight;

    @Nullable
    @BindView(R.id.tv_baby_weight)
    protected TextView mTvBabyWeight;

    /*产妇信息*/
    protected MamaAndBabyInfoBean mMotherBaseInfo = null;

    /*宝宝基本信息*/
    protected MamaAndBabyInfoBean mBabyBaseInfo = null;


    /**
     * The last history reply for a request whose code array contains NBIZ1005.
     */
    protected RecordHistoryBean mMotherHistoryListInfo = null;


    /**
     * The last history reply for a request whose code array contains NBIZ2005.
     */
    protected RecordHistoryBean mBabyHistoryListInfo = null;

    /*产妇外部客户号*/
    protected String mMotherCode = null;

    /*宝宝的宝宝编码*/
    protected String mBabyCode = null;


    /**
     * 轮次调查UI
     */


    @Nullable
    @BindView(R.id.ll_rounds_record_content)
    protected LinearLayout mLayoutRoundsContent;

    @Nullable
    @BindView(R.id.rv_record_list)
    protected RecyclerView mRvRecordList;

    /*异常消息模块*/
    @Nullable
    @BindView(R.id.tv_warning_msg_title)
    protected TextView tv_warning_msg_title;

    /**
     * Made clickable only when at least one warning exists and the warning adapter is set.
     * Otherwise it is set non-clickable.
     */
    @Nullable
    @BindView(R.id.ll_warning_msg)
    protected LinearLayout mLayoutWarningMsg;

    @Nullable
    @BindView(R.id.ll_warning_msg_head)
    LinearLayout mLayoutWarningMsgHead;

    @Nullable
    @BindView(R.id.ll_warning_msg_content)
    protected LinearLayout mLayoutWarningContent;

    /*轮次调查图片信息*/
    @Nullable
    @BindView(R.id.ll_rounds_record)
    protected LinearLayout mLayoutRoundRecord;

    /**
     * Shows the date of the displayed history, or today when there is none. Tapping it opens a
     * date picker, whose choice returns through updateMonthView.
     */
    @Nullable
    @BindView(R.id.tv_rounds_handle)
    protected TextView mTvRoundsHandle;

    /**
     * Bound to the arrow view that onClick uses to toggle the rounds content.
     */
    @Nullable
    @BindView(R.id.ll_round_record_arrow)
    protected LinearLayout getmLayoutRoundRecordArrow;

    @Nullable
    @BindView(R.id.rv_photos)
    protected RecyclerView mRvPhotoList;



    /**
     * These listeners are public so that a confirm dialog built elsewhere can attach them. The
     * dialog closes on cancel, or in onHandleMessage after a successful submit. A failed submit
     * therefore leaves the dialog open.
     */
    public View.OnClickListener onOkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startSubmitNewRecord();
            WidgetUtil.disableRepeat(v);
        }
    };

    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            closeConfirmDialog();
        }
    };

    /*切换时间段tab时显示对应的历史记录*/
    public OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        // Fills the history list with the lines of the chosen time slot. A slot with no lines
        // skips setSrc, so the previous slot's lines stay on screen.
        @Override
        public void onTabSelect(int position) {
            List<String> itemList = mTimeZoneItemList.get(position);
            if (itemList != null && itemList.size() > 0) {
                mHistoryListAdapter.setSrc(itemList);
            }
        }

        // Reselecting the current tab changes nothing.
        @Override
        public void onTabReselect(int position) {

        }
    };


    /**
     * MESSAGE_NETWORK_SUCCESSED means the submit succeeded and MESSAGE_NETWORK_ERROR that it
     * failed. Both are posted from network callbacks through mHandler. On success the dialog
     * closes, the detail list is reloaded from cache or network and rebound, and today's history
     * is requested again.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case MESSAGE_NETWORK_ERROR:
                // mSubmitProgress must be bound, or both branches throw before the toast.
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.with(mActivity).show(getString(R.string.submit_failed));
                break;
            case MESSAGE_NETWORK_SUCCESSED:
                mSubmitProgress.setVisibility(View.GONE);
                ToastUtils.with(mActivity).show(getString(R.string.submit_successed));
                closeConfirmDialog();
                setUpDetailList();
                // Rebinds the adapter field to the list. When setUpDetailList takes the network
                // path, the form is filled later by updateRecordAdapter on that same adapter.
                mRvRecordDetailList.setAdapter(mDetailAdapter);
                // Reloads today's history. The success callback also calls requestData, which
                // requests today's history and warnings again.
                reqRecordHistoryList(DateUtil.getDateYearMonthDayString());
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * A built index of 0 shows the mother header; any other index shows the baby header. The tips
     * text changes only while it is visible.
     */
    public void onFragmentSelected(int index) {
        if (mTvDetailListTips.getVisibility() == View.VISIBLE) {
            int strId = index > 0 ? R.string.nurse_rounds_baby_record : R.string.nurse_rounds_mother_record;
            mTvDetailListTips.setText(getString(strId));
        }


        if (index == 0) {
            mLayoutMotherInfo.setVisibility(View.VISIBLE);
            mLayoutBabyInfo.setVisibility(View.GONE);

        } else {
            mLayoutBabyInfo.setVisibility(View.VISIBLE);
            mLayoutMotherInfo.setVisibility(View.GONE);

        }

    }

    /**
     * Returns -1 when there are no arguments. Bundle.getInt gives 0 for a missing key.
     * setUpRecordList shows the form for entry 3 only when this value is 1.
     */
    public int getOperParam() {

        Bundle bundle = getArguments();
        return bundle != null ? bundle.getInt("FRAGMENT_PARAM1") : -1;
    }

    /**
     * Gives 0 for the mother page and n ≥ 1 for a baby page. Example: index 2 selects
     * babyInfoList.get(1) in updateBabyBaseInfoView and both request builders.
     */
    public int getFragmentBuiltIndex() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getInt("FRAGMENT_PARAM2") : -1;
    }

    /**
     * Returns the serialized base info, or null without arguments. ReqListInfo stops early on
     * null, so no history or warnings are requested.
     */
    public MamaAndBabyInfoBean getBaseInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (MamaAndBabyInfoBean) bundle.getSerializable("FRAGMENT_PARAM3");
        } else {
            return null;
        }
    }


    /**
     * Records the mother's exterUserCode for submits and notice lookups, then fills the header.
     * The name is lastName followed by firstName, with no separator, and only when both are
     * present. For example "B" and "A" give "BA". Either part missing leaves the name blank.
     */
    public void updateMotherBaseInfoView(MamaAndBabyInfoBean info) {

        if (info == null) return;

        mMotherCode = info.getExterUserCode();

        //昵称
        String firstName = info.getUserFirstName();
        String lastName = info.getUserLastName();
        String nickName = null;

        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            nickName = lastName.concat(firstName);
        }


        List<MamaAndBabyInfoBean.BabyInfoListBean> listBeans = info.getBabyInfoList();
        MamaAndBabyInfoBean.BabyInfoListBean mainBabyInfo = null;
        String strModel = null;
        // The delivery mode comes from the first baby's born-type code. 00190001 picks
        // R.string.delevery_normal and 00190002 picks R.string.delevery_secarean. Any other code,
        // or no babies, leaves it blank.
        if (listBeans != null && listBeans.size() > 0) {
            mainBabyInfo = listBeans.get(0);
            String bornCode = mainBabyInfo.getBabyBornTypeCode();

            if (!TextUtils.isEmpty(bornCode)) {
                if (bornCode.equals("00190001")) {
                    strModel = getString(R.string.delevery_normal);
                } else if (bornCode.equals("00190002")) {
                    strModel = getString(R.string.delevery_secarean);
                }
            }
        }

        // The birth order is blank when there are no babies. The cesarean reason below always
        // appends the fixed text 无, whatever the data says.
        String order = mainBabyInfo == null ? "" : mainBabyInfo.getBabyRank();
        String age = info.getCustAge();

        mTvMotherName.setText(getString(R.string.nick_name).concat(TextUtils.isEmpty(nickName) ? "" : nickName));
        mTvMotherAge.setText(getString(R.string.age).concat(TextUtils.isEmpty(age) ? "" : age));
        mTvDeleveryMode.setText(getString(R.string.delevery_mode).concat(TextUtils.isEmpty(strModel) ? "" : strModel));
        mTvBirthOrder.setText(getString(R.string.birth_order).concat(TextUtils.isEmpty(order) ? "" : order));
        mTvCesareanReason.setText(getString(R.string.reason_cesarean).concat("无"));


    }

    /**
     * Fills the baby header from the baby chosen by the built index, and also sets mBabyCode and
     * mMotherCode for submits. Nothing changes when the info or its baby list is null or empty.
     */
    public void updateBabyBaseInfoView(MamaAndBabyInfoBean info) {

        if (info == null) return;

        int index = getFragmentBuiltIndex();

        List<MamaAndBabyInfoBean.BabyInfoListBean> listBeans = info.getBabyInfoList();

        if (listBeans != null && listBeans.size() > 0) {

            // Precondition: the built index must be between 1 and the list size. Otherwise
            // List.get throws IndexOutOfBoundsException. With index 1 this reads the first baby.
            MamaAndBabyInfoBean.BabyInfoListBean mainBabyInfo = listBeans.get(index - 1);

            mBabyCode = mainBabyInfo.getBabyCode();
            mMotherCode = info.getExterUserCode();



            String srcBabyName = mainBabyInfo.getBabyRealFirstName();
            String dstBabyName = mainBabyInfo.getBabyRealLastName();

            String babyName = "";
            // Uses the same name rule as the mother header, last name then first name, and gives
            // an empty string unless both parts exist.
            if (!TextUtils.isEmpty(srcBabyName) && !TextUtils.isEmpty(dstBabyName)) {
                babyName = dstBabyName.concat(srcBabyName);
            }

            // A true gender flag shows R.string.boy; false shows R.string.girl.
            boolean isMale = mainBabyInfo.getBabyGderFlg();
            String sex = getString(isMale ? R.string.boy : R.string.girl);

            String age = mainBabyInfo.getBabyDays();
            String birthday = mainBabyInfo.getBabyDob();
            String height = mainBabyInfo.getBabyHeight();
            String weight = mainBabyInfo.getBabyWgt();


            mTvBabyName.setText(getString(R.string.baby_name).concat(babyName));
            mTvBabySex.setText(getString(R.string.sex).concat(sex));
            mTvBabyAge.setText(getString(R.string.baby_age).concat(TextUtils.isEmpty(age) ? "" : age));
            mTvBabyBirthday.setText(getString(R.string.baby_birthday).concat(TextUtils.isEmpty(birthday) ? "" : birthday));
            mTvBabyHeight.setText(getString(R.string.child_height).concat(TextUtils.isEmpty(height) ? "" : height));
            mTvBabyWeight.setText(getString(R.string.child_weight).concat(TextUtils.isEmpty(weight) ? "" : weight));
        }

    }


    /*更新查询出来的产妇or婴儿异常消息 list*/
    public void updateUserWarningList(RecordWarningBean warningBean) {

        // Null data or a null list shows a count of 0 and disables the click. Visibility is left
        // unchanged.
        if (warningBean.getData() == null || warningBean.getData().getNcareAbnDtlList() == null ) {
            tv_warning_msg_title.setText("异常消息：共0条");

            mLayoutWarningMsg.setClickable(false);

            return;
        }
        int warningNumber = warningBean.getData().getNcareAbnDtlList().size();

        // The title reads 异常消息：共N条. For example, 3 warnings give 异常消息：共3条.
        tv_warning_msg_title.setText("异常消息：共".concat(warningNumber + "").concat("条"));

        // With no adapter or zero warnings the row only becomes non-clickable. Visibility is not
        // touched, so a row shown earlier stays visible.
        if (mWarningListAdapter != null && warningNumber > 0) {
            mLayoutWarningMsg.setClickable(true);
            mLayoutWarningMsg.setVisibility(View.VISIBLE);
            mWarningListAdapter.setSrc(warningBean.getData().getNcareAbnDtlList());

        } else {
            mLayoutWarningMsg.setClickable(false);

        }

    }



    /**
     * Renders one day's history as time-slot tabs. Each of the three empty cases hides the rounds
     * content and shows today's date. Only the empty-batch case also clears the list adapter, so
     * the first two leave older lines in the adapter.
     */
    public void updateHistoryDataList(RecordHistoryBean historyBean) {

        if (historyBean == null) {
            mLayoutRoundsContent.setVisibility(View.GONE);
            String date = DateUtil.getYYYYMMDDDate();
            mTvRoundsHandle.setText(date);
            return;
        }

        if (historyBean.getData() == null) {
            mLayoutRoundsContent.setVisibility(View.GONE);
            String date = DateUtil.getYYYYMMDDDate();
            mTvRoundsHandle.setText(date);
            return;
        }

        List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean> listBean = historyBean.getData().getNcareDataDtlBatchList();

        if (listBean == null || listBean.size() < 1) {
            List<String> listInfo = new ArrayList<>();
            mHistoryListAdapter.setSrc(listInfo);
            mLayoutRoundsContent.setVisibility(View.GONE);
            String date = DateUtil.getYYYYMMDDDate();
            mTvRoundsHandle.setText(date);
            return;
        }

        int tabSize = listBean.size();

        mLayoutRoundsContent.setVisibility(View.VISIBLE);

        // Shows the reply's record date once DateUtil has converted it from its compact form. An
        // empty conversion keeps whatever date was already shown.
        if (!TextUtils.isEmpty(historyBean.getData().getRecordDate())) {

            String date = DateUtil.getYearMonthDayStringFromXXXXXXXX(historyBean.getData().getRecordDate());

            if (!TextUtils.isEmpty(date)) {
                mTvRoundsHandle.setText(date);
            }

        }

        // Titles, item lists and tab views are all cleared before rebuilding, so the slots of a
        // previous reply never mix with this one.
        if (mTimeZoneItemList.size() > 0) {
            mTimeZoneItemList.clear();
        }

        if (mTimeZoneTitles.size() > 0) {
            mTimeZoneTitles.clear();
        }
        if (mTabLayout.getChildCount() > 0) {
            tabs().removeAllTabView();
        }



        for (int i = 0; i < listBean.size(); i++) {
            RecordHistoryBean.DataBean.NcareDataDtlBatchListBean batchListBean = listBean.get(i);
            // Long.parseLong throws NumberFormatException when a start time is null or not
            // numeric.
            long batchTime = Long.parseLong(batchListBean.getRecordStartTime());
            String stageTime = DateUtil.getHM(batchTime);

            // Titles are added only for non-empty times. The tab loop below reads one title per
            // batch up to tabSize.
            if(!TextUtils.isEmpty(stageTime)){
                mTimeZoneTitles.add(stageTime);
            }

        }


        for (int i = 0; i < tabSize; i++) {

            // Each tab label is the time text, a newline, then 护理师 in full-width parentheses.
            tabs().addNewTab(mTimeZoneTitles.get(i).concat("\n").concat("（").concat("护理师").concat("）"));
        }

        for (int i = 0; i < tabSize; i++) {

            List<String> itemList = new ArrayList<>();

            RecordHistoryBean.DataBean.NcareDataDtlBatchListBean dstBatchListBean = listBean.get(i);

            List<RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean> batchResultListBeans = dstBatchListBean.getNcareDataDtlResultList();

            // Each result becomes name：valueunit with empty parts dropped, but the colon is always
            // kept. For example 体温, 36.5 and ℃ give 体温：36.5℃, and a nameless item gives ：36.5℃.
            for (int j = 0; j < batchResultListBeans.size(); j++) {

                RecordHistoryBean.DataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean item = batchResultListBeans.get(j);
                StringBuffer  builder = new StringBuffer ();
                String historyItemName = item.getNcareItemName();
                String historyItemValue = item.getNcareItemVal();
                String historyItemUnit = item.getUnitName();

                if(!TextUtils.isEmpty(historyItemName)){
                    builder.append(historyItemName);
                }

               builder.append("：");

                if(!TextUtils.isEmpty(historyItemValue)){
                    builder.append(historyItemValue);
                }

                if(!TextUtils.isEmpty(historyItemUnit)){
                    builder.append(historyItemUnit);
                }

                itemList.add(builder.toString());

            }


            // A non-empty nursing description is added as the last line of that slot, prefixed by
            // R.string.nurse_notice.
            String strNotice = dstBatchListBean.getNcareDesc();
            if (!TextUtils.isEmpty(strNotice)) {
                strNotice = getString(R.string.nurse_notice).concat(strNotice);
                itemList.add(strNotice);
            }

            mTimeZoneItemList.add(itemList);
        }

        // After rebuilding, the list shows the first slot's lines.
        if (mTimeZoneItemList.size() > 0) {
            List<String> itemList = mTimeZoneItemList.get(0);
            mHistoryListAdapter.setSrc(itemList);

        }


    }


    /**
     * 依据itemCode 过滤itemList
     */
    public List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getItemListByItemCode(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> suorList, List<String> targetList) {
        // Output order follows targetList, not suorList. Each code takes the first matching item.
        // Codes with no match are skipped, and a repeated code adds the same item again. Example:
        // targets [C2, C1] over source [C1, C2, C3] give [C2, C1].
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> listBeans = new ArrayList<>();

        for (String code : targetList) {

            int totalSize = suorList.size();
            for (int j = 0; j < totalSize; j++) {
                RecordDetailBean.DataBean.MstNcareItemBeanListBean beanListBean = suorList.get(j);
                if (code.equals(beanListBean.getNcareItemCode())) {
                    listBeans.add(beanListBean);
                    break;
                }
            }


        }
        return listBeans;
    }


    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        // setViewFromScan runs before requestData, so whatever the subclass builds there exists
        // before any network reply reaches updateHistoryDataList or updateUserWarningList.
        setViewFromScan();
        requestData();

    }

    private void requestData() {
        // Also called after a successful submit, to refresh history and warnings for the current
        // built index.
        ReqListInfo(getFragmentBuiltIndex());
    }

    /**
     * Subclass hook that runs first in initView.
     */
    protected abstract void setViewFromScan();

    /**
     * 设定record list
     */
    public void setUpRecordHistoryList() {
        // Nested scrolling is turned off so that the list scrolls with its outer container instead
        // of on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvRecordList.setLayoutManager(manager);
        mRvRecordList.setHasFixedSize(true);
        mRvRecordList.setNestedScrollingEnabled(false);

        mHistoryListAdapter = new RecordListAdapter();
        mRvRecordList.setAdapter(mHistoryListAdapter);
    }

    /**
     * 设定warning list
     */
    public void setUpWarningList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvWarningList.setLayoutManager(manager);
        mRvWarningList.setHasFixedSize(true);
        mRvWarningList.setNestedScrollingEnabled(false);

        // The warning adapter takes the activity, unlike the history adapter, which is built
        // without arguments.
        mWarningListAdapter = new WarningMsgListAdapter(mActivity);
        mRvWarningList.setAdapter(mWarningListAdapter);
    }


    /**
     * Returns the item codes assigned to this page's role. dstIndex 0 takes roll items with tran
     * code NBIZ1005; any other index takes NBIZ2005. It returns null when the bean, its data or
     * its roll list is null, or when mActivity is null while the list is non-empty. The result is
     * an empty list unless the host is HomeLivingNursingRecordActivity and mFragment is a
     * HomeLivingNursingRecordFragment.
     */
    private List<String> getItemRoleCodeList(RecordDetailBean roleItemList, int dstIndex) {
        if (roleItemList == null) {
            return null;
        }
        RecordDetailBean.DataBean dataBean = roleItemList.getData();
        if (dataBean == null) {
            return null;
        }

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> roleList = dataBean.getMstNcareRollItemBeanList();

        if (roleList == null) {
            return null;
        }

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> motherRollItemList = new ArrayList<>();

        List<RecordDetailBean.DataBean.MstNcareRollItemBeanListBean> babyRollItemList = new ArrayList<>();



        int totalSize = roleList.size();

        for (int i = 0; i < totalSize; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean bean = roleList.get(i);
            String entryCode = bean.getNcareTranCode();

            if (mActivity != null && mActivity instanceof HomeLivingNursingRecordActivity
                    && mFragment instanceof HomeLivingNursingRecordFragment) {

                if (entryCode.equals("NBIZ1005")) {
                    motherRollItemList.add(bean);
                } else if (entryCode.equals("NBIZ2005")) {
                    babyRollItemList.add(bean);
                }
            }

        }


        List<String> motherList = new ArrayList<>();
        List<String> babyList = new ArrayList<>();



        // This second pass builds the code lists that are returned. The null check on mActivity
        // inside the loop means an empty roll list still returns an empty list.
        for (int i = 0; i < totalSize; i++) {
            RecordDetailBean.DataBean.MstNcareRollItemBeanListBean bean = roleList.get(i);
            String entryCode = bean.getNcareTranCode();
            String itemCode = bean.getNcareItemCode();

            if (mActivity == null) {
                return null;
            }

            if (mActivity instanceof HomeLivingNursingRecordActivity) {
                if (mFragment instanceof HomeLivingNursingRecordFragment) {
                    if (entryCode.equals("NBIZ1005")) {
                        motherList.add(itemCode);
                    } else if (entryCode.equals("NBIZ2005")) {
                        babyList.add(itemCode);
                    }

                }
            }
        }

        return dstIndex != 0 ? babyList : motherList;
    }

    /**
     * 将有多实型的itemlist过滤生成新的 item list
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getMuliTypeItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> beanList) {
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> muliTypeItemList = new ArrayList<>();
        if (beanList == null || beanList.size() <= 0) {
            return muliTypeItemList;
        }

        int size = beanList.size();

        for (int i = 0; i < size; i++) {
            RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBeanListBean = beanList.get(i);
            String muliTypeCode = itemBeanListBean.getNcareItemTypeCode();
            if (!TextUtils.isEmpty(muliTypeCode) && muliTypeCode.equals("00170005")) {
                muliTypeItemList.add(itemBeanListBean);
            }
        }

        return muliTypeItemList;
    }


    /**
     * Changes srItemList in place and returns that same list object. Every 00170005 item is
     * removed. If any existed, a single synthetic row is appended, named R.string.baby_service and
     * carrying that type code. Example: [A, M1, B, M2] becomes [A, B, baby_service], while M1 and
     * M2 are passed on separately as the child rows.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> getNewDetailItemList(List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> srItemList, List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> muliTypeItemList) {

        if (srItemList == null || srItemList.size() <= 0) {
            return srItemList;
        }

        Iterator<RecordDetailBean.DataBean.MstNcareItemBeanListBean> itemBeanListBeanIterator = srItemList.iterator();
        while (itemBeanListBeanIterator.hasNext()) {
            RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBeanListBean = itemBeanListBeanIterator.next();
            String muliTypeCode = itemBeanListBean.getNcareItemTypeCode();

            if ("00170005".equals(muliTypeCode)) {
                itemBeanListBeanIterator.remove();
            }
        }

        if (muliTypeItemList != null && muliTypeItemList.size() > 0) {
            RecordDetailBean.DataBean.MstNcareItemBeanListBean babyService = new RecordDetailBean.DataBean.MstNcareItemBeanListBean();
            babyService.setNcareItemName(getString(R.string.baby_service));
            babyService.setNcareItemTypeCode(muliTypeItemList.get(0).getNcareItemTypeCode());
            srItemList.add(babyService);
        }

        return srItemList;
    }


    public void initRecordDetailList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvRecordDetailList.setLayoutManager(manager);
        mRvRecordDetailList.setHasFixedSize(true);
        mRvRecordDetailList.setNestedScrollingEnabled(false);

        mDetailAdapter = new RecordDetailListAdapter(mActivity);
        // Registering this fragment as the listener is what sends the adapter's scroll requests to
        // resetPosition.
        mDetailAdapter.setChectResultListener(this);
        mRvRecordDetailList.setAdapter(mDetailAdapter);
    }

    private void updateRecordAdapter(RecordDetailBean srcBean, List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> mainItemList, List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> childItemList, List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> optionList) {
        mLayoutDetailList.setVisibility(View.VISIBLE);
        // Hands the adapter the full master bean, the collapsed main rows, the grouped child rows
        // and every option row.
        mDetailAdapter.setSrc(srcBean, mainItemList, childItemList, optionList);
    }

    private void saveLocalData(String srcData) {
        // setUpDetailList reads the cache back by passing null with the same three trailing
        // arguments, so both calls must keep those values in step.
        OfflineStore.doListData(srcData, 10, 10, 0);
    }

    /**
     * 重新去请求护理项目列表数据列表
     */
    private void startRequestRecordDetailList() {
        // Asks for the latest master data for the current subsystem code with ncareUpdFlg 1. On
        // success the bean is turned back into JSON, cached, and built through setUpRecordList, so
        // fetched and cached data take the same path. Errors and failures leave the form
        // unchanged.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("subsyCode", MySPUtils.getSubsyCode());
        bodyMap.put("ncareUpdFlg", "1");
        HttpManager.getApiStoresSingleton()
                .getLatestAppMstData(CommonUtils.map2RequestBody(bodyMap))
                .as(RxFlowFactory
                        .buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordDetailBean>(mActivity) {
                    @Override
                    public void onSuccess(RecordDetailBean recordDetailBean) {
                        if (recordDetailBean != null) {
                            String strJson = FastJsonSdk.getJsonBeanString(recordDetailBean);
                            saveLocalData(strJson);
                            setUpRecordList(strJson);

                        }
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

    private void setUpRecordList(String recordData) {

        // Builds the entry form from master-data JSON. A null role-code list hides the form
        // section.
        RecordDetailBean recordDetailBean = FastJsonSdk.getJsonBean(recordData, RecordDetailBean.class);
        int entryIndex = getFragmentBuiltIndex();
        List<String> itemRoleCode = getItemRoleCodeList(recordDetailBean, entryIndex);

        if (itemRoleCode == null) {
            mLayoutDetailList.setVisibility(View.GONE);
            return;
        }

        // getData() is non-null here, because getItemRoleCodeList returns null whenever the data
        // is null.
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> roleItemList = getItemListByItemCode(recordDetailBean.getData().getMstNcareItemBeanList(), itemRoleCode);

        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> muliTypeItemList = getMuliTypeItemList(roleItemList);
        List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> newSrcList = getNewDetailItemList(roleItemList, muliTypeItemList);
        List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> optionList = recordDetailBean.getData().getMstNcareItemOptionBeanList();

        // Entry 3 shows the form only when the operation parameter is 1. Entry 4 always shows it
        // when items exist. Other entries, or other hosts, leave the section as it was.
        if (mActivity instanceof HomeLivingNursingRecordActivity) {

            int entry = iRecordFragment.getNurseRecordEntry();

            if (entry == 3) {
                if (getOperParam() == 1) {

                    // roleItemList is the same list object that getNewDetailItemList changed, so
                    // this size is counted after the grouped items were collapsed into one row.
                    if (roleItemList != null && roleItemList.size() >= 1) {
                        updateRecordAdapter(recordDetailBean,newSrcList,muliTypeItemList, optionList);
                    } else {
                        mLayoutDetailList.setVisibility(View.GONE);
                    }
                }
            } else if (entry == 4) {

                if (roleItemList != null && roleItemList.size() >= 1) {
                    updateRecordAdapter(recordDetailBean, newSrcList,muliTypeItemList, optionList);
                } else {
                    mLayoutDetailList.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * The local cache wins. A network request for fresh master data is made only when nothing is
     * cached. A successful submit also runs this through MESSAGE_NETWORK_SUCCESSED.
     */
    public void setUpDetailList() {
        String localData = OfflineStore.doListData(null, 10, 10, 0);
        if (!TextUtils.isEmpty(localData)) {//如果本地保存了数据，则取出本地数据
            setUpRecordList(localData);
        } else {//如果本地没有数据，需要重新向接口去请求数据
            startRequestRecordDetailList();
        }
    }


    /*获取@RecordDetailListAdapter中填写的各项结果*/
    public List<NcareDataDtlBeanListBean> getRecordDetailListData() {

        // Returns null when initRecordDetailList has not run.
        if (mDetailAdapter != null) {
            return mDetailAdapter.getRecordDetailItemListData();
        }

        return null;

    }

    /*获取匡内拼接的备注信息*/
    public String getNurseDesc() {

        // mEtNotice must be bound; a null view throws here during submit.
        return mEtNotice.getText().toString();

    }


    /*构建提交信息*/
    public SubmitNewRecordBean getSubmitRecordBean(List<NcareDataDtlBeanListBean> dataBeanList) {

        // The tran code is NBIZ1005 for the mother page and NBIZ2005 for a baby page. It is set
        // only for entry 4 on HomeLivingNursingRecordActivity and is null otherwise. The start
        // time is the string form of whatever iRecordFragment returns. The description is set only
        // when the notice box is non-empty.
        SubmitNewRecordBean bean = new SubmitNewRecordBean();
        String roomNumber = iRecordFragment.getRecordUserRoomNumber();
        int index = getFragmentBuiltIndex();
        String uploadBusi = null;


        if (mActivity instanceof HomeLivingNursingRecordActivity) {

            if (index == 0) {
                if (iRecordFragment.getNurseRecordEntry() == 4) {

                    uploadBusi = "NBIZ1005";

                } else {
                    uploadBusi = null;
                }

            } else {
                if (iRecordFragment.getNurseRecordEntry() == 4) {

                    uploadBusi = "NBIZ2005";

                } else {
                    uploadBusi = null;

                }
            }

        }
        String recordStartTime = String.valueOf(iRecordFragment.getRecordStartTime());
        bean.setBabyCode(mBabyCode);
        bean.setExterUserCode(mMotherCode);
        bean.setRoomNo(roomNumber);
        bean.setNcareTranCode(uploadBusi);
        bean.setRecordStartTime(recordStartTime);

        String strDesc = getNurseDesc();
        if (!TextUtils.isEmpty(strDesc)) {
            bean.setNcareDataDesc(strDesc);
        }

        bean.setNcareDataDtlBeanList(dataBeanList);

        return bean;
    }

    /*开始提交信息*/
    public void startSubmitNewRecord() {

        // Builds the submit bean first, then copies its fields into the request body. The body
        // also gets the subsystem code, the current mother and baby codes, and the image list.
        SubmitNewRecordBean srcBean = getSubmitRecordBean(getRecordDetailListData());
        mSubmitProgress.setVisibility(View.VISIBLE);

        CrtNcareBody body = new CrtNcareBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setExterUserCode(mMotherCode);
        body.setBabyCode(mBabyCode);
        body.setRoomNo(srcBean.getRoomNo());
        body.setNcareTranCode(srcBean.getNcareTranCode());
        body.setRecordStartTime(srcBean.getRecordStartTime());
        body.setNcareDesc(srcBean.getNcareDataDesc());
        body.setNcareDataDtlBeanList(srcBean.getNcareDataDtlBeanList());
        body.setResoFileBeanList(mUploadImgList);

        HttpManager.getApiStoresSingleton().
                crtNcareData(body)
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<MyResult<String>>(mActivity) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // The result goes through mHandler, so the toast, the dialog and the list
                        // refresh happen in onHandleMessage. Clearing the notice and calling
                        // requestData follow right here.
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_SUCCESSED);

                        mEtNotice.setText(null);
                        requestData();

                    }

                    @Override
                    public void onError(MyResult<String> result) {
                        // An error reply and a thrown failure both end in the same error message,
                        // which hides the progress bar and keeps the dialog open.
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);


                    }

                    @Override
                    public void onFail(Throwable e) {
                        mHandler.sendEmptyMessage(MESSAGE_NETWORK_ERROR);


                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }


    public void startDocNurseNoticeActivity() {

        String externCode = null;
        String babyCode = null;

        // Uses the host's current tab index rather than this fragment's built index. Exactly one
        // of the two codes is passed and the other stays null.
        if (iRecordFragment.getCurrFragmentIndex() == 0) {
            externCode = mMotherCode;
        } else {
            babyCode = mBabyCode;
        }


        UIHelper.ToDocNurseNoticeListActivity(mActivity, externCode, babyCode);
    }




    /**
     * Requests abnormal messages. When the built index is above 0, the baby code comes from
     * position index-1. exterUserCode is dropped for NBIZ2005 on HomeLivingNursingRecordActivity,
     * so a baby query is keyed by babyCode alone.
     */
    private void ReqNurseRecordWarningList(MamaAndBabyInfoBean mamaAndBabyInfoBean, final String code) {

        String externUserCode = null;
        String babyCode = null;

        if (mamaAndBabyInfoBean != null) {
            List<MamaAndBabyInfoBean.BabyInfoListBean> listBeans = mamaAndBabyInfoBean.getBabyInfoList();
            int index = getFragmentBuiltIndex();

            if (listBeans != null && listBeans.size() > 0 && index > 0) {
                MamaAndBabyInfoBean.BabyInfoListBean mainBabyInfo = listBeans.get(index - 1);
                babyCode = mainBabyInfo.getBabyCode();
            }

            if (mamaAndBabyInfoBean == null) {
                return;
            }

            externUserCode = mamaAndBabyInfoBean.getExterUserCode();

            if (mActivity instanceof HomeLivingNursingRecordActivity && code.equals("NBIZ2005")) {
                externUserCode = null;
            }
        }


        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("subsyCode", MySPUtils.getSubsyCode());

        // Empty codes are left out of the body entirely, while queryDate is always sent as null. A
        // null reply or a failure leaves the warning views as they were.
        if (!TextUtils.isEmpty(externUserCode)) {
            bodyMap.put("exterUserCode", externUserCode);
        }

        if (!TextUtils.isEmpty(babyCode)) {
            bodyMap.put("babyCode", babyCode);
        }

        bodyMap.put("queryDate", null);

        HttpManager.
                getApiStoresSingleton().
                getLiveNcareAbnMsgList(CommonUtils.map2RequestBody(bodyMap))
                .as(RxFlowFactory.
                        buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordWarningBean>(mActivity) {
                    @Override
                    public void onSuccess(RecordWarningBean waringBean) {
                        if (waringBean != null) {
                            updateUserWarningList(waringBean);
                        }
                    }

                    @Override
                    public void onError(RecordWarningBean waringBean) {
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
     * Linear scan; true when any element equals NBIZ1005.
     */
    private boolean hasMotherCode(String[] types) {

        for (int i = 0; i < types.length; i++) {
            if (types[i].equals("NBIZ1005")) {
                return true;
            }
        }

        return false;
    }


    private boolean hasBabyCode(String[] types) {

        for (int i = 0; i < types.length; i++) {
            if (types[i].equals("NBIZ2005")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requests history for the given tran codes and date. A code array that contains NBIZ1005
     * clears the baby code, so a mother query is keyed by exterUserCode alone. An empty recordDate
     * falls back to today's date string.
     */
    private void ReqRecordHistoryData(MamaAndBabyInfoBean mamaAndBabyInfoBean, final String recordDate, final String[] code) {

        String externUserCode = null;
        String babyCode = null;

        if (mamaAndBabyInfoBean != null) {
            List<MamaAndBabyInfoBean.BabyInfoListBean> listBeans = mamaAndBabyInfoBean.getBabyInfoList();
            int index = getFragmentBuiltIndex();

            if (listBeans != null && listBeans.size() > 0 && index > 0) {
                MamaAndBabyInfoBean.BabyInfoListBean mainBabyInfo = listBeans.get(index - 1);
                babyCode = mainBabyInfo.getBabyCode();
            }

            if (mamaAndBabyInfoBean == null) {
                return;
            }

            externUserCode = mamaAndBabyInfoBean.getExterUserCode();
        }

        if (hasMotherCode(code)) {
            babyCode = null;
        }

        Map<String, Object> bodyMap = new HashMap<>();


        String date = TextUtils.isEmpty(recordDate) ? DateUtil.getDateYearMonthDayString() : recordDate;
         List<String> codeList = Arrays.asList(code);

        bodyMap.put("subsyCode", MySPUtils.getSubsyCode());
        bodyMap.put("ncareTranCodeList", codeList);
        bodyMap.put("recordDate", date);
        // Unlike the warning query, both code keys are always put in the map, even when their
        // values are null.
        bodyMap.put("exterUserCode", externUserCode);
        bodyMap.put("babyCode", babyCode);

        HttpManager.
                getApiStoresSingleton().
                getNcareDataList(CommonUtils.map2RequestBody(bodyMap))
                .as(RxFlowFactory.
                        buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<RecordHistoryBean>(mActivity) {
                    @Override
                    public void onSuccess(RecordHistoryBean recordHistoryBeans) {

                        // The reply is stored in the mother field, the baby field, or both,
                        // depending on the requested codes. An array holding both codes renders
                        // the same reply twice.
                        if(hasMotherCode(code)){
                            mMotherHistoryListInfo = null;
                            mMotherHistoryListInfo = recordHistoryBeans;

                            if (mMotherHistoryListInfo != null) {
                                updateHistoryDataList(mMotherHistoryListInfo);
                            }
                        }

                        if(hasBabyCode(code)){
                            mBabyHistoryListInfo = null;
                            mBabyHistoryListInfo = recordHistoryBeans;

                            if (mBabyHistoryListInfo != null) {
                                updateHistoryDataList(mBabyHistoryListInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(RecordHistoryBean recordHistoryBeans) {
                    }

                    @Override
                    public void onFail(Throwable error) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /*查询历史记录表*/
    public void reqRecordHistoryList(String recordDate) {


        /*构建参数*/

        MamaAndBabyInfoBean info = getBaseInfo();
        int index = getFragmentBuiltIndex();

        if (mActivity instanceof HomeLivingNursingRecordActivity) {
            int type = iRecordFragment.getNurseRecordEntry();

            if (type == 4) {

                String[] motherCode = {"NBIZ1005"};
                String[] babyCode = {"NBIZ2005"};

                if (index < 1) {
                    /*请求产妇记录*/
                    ReqRecordHistoryData(info, recordDate, motherCode);
                } else {
                    /*请求宝宝记录*/
                    ReqRecordHistoryData(info, recordDate, babyCode);
                }
            }
        }
    }



    /*重新请求历史记录和异常消息*/
    public void ReqListInfo(int index) {

        MamaAndBabyInfoBean mamaAndBabyInfoBean = getBaseInfo();
        if (mamaAndBabyInfoBean == null) {
            return;
        }

        int type = 0;
        String datestr = DateUtil.getDateYearMonthDayString();

        if (mActivity instanceof HomeLivingNursingRecordActivity) {
            type = iRecordFragment.getNurseRecordEntry();

            if (type == 4) {

                String[] motherCode = {"NBIZ1005"};
                String[] babyCode = {"NBIZ2005"};

                if (index < 1) {
                    /*请求产妇记录*/
                    ReqRecordHistoryData(mamaAndBabyInfoBean, datestr, motherCode);
                    ReqNurseRecordWarningList(mamaAndBabyInfoBean, "NBIZ1005");
                } else {
                    /*请求宝宝记录*/
                    ReqRecordHistoryData(mamaAndBabyInfoBean, datestr, babyCode);
                    ReqNurseRecordWarningList(mamaAndBabyInfoBean, "NBIZ2005");
                }

            }
        }
    }

    @Override
    protected void updateMonthView(int year, int month, int dayOfMonth) {
        super.updateMonthView(year, month, dayOfMonth);
        String date = DateUtil.getSelcDateYearMonthDayString(year, month, dayOfMonth);
        if (!TextUtils.isEmpty(date)) {
            reqRecordHistoryList(date);
        }
    }

    @Override
    public void resetPosition(int position) {
        mRvRecordDetailList.scrollToPosition(position);
    }

    @OnClick({R.id.ll_round_record_arrow, R.id.tv_contract_record, R.id.tv_rounds_handle})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_rounds_handle:
                popUpTimeYearMonthDayPickerView(mTvRoundsHandle);
                break;

            case R.id.ll_round_record_arrow:

                // The arrow does nothing while the history adapter holds no data, so an empty
                // history cannot be expanded.
                if (!mHistoryListAdapter.hasData()) {
                    return;
                }

                int visibility = mLayoutRoundsContent.getVisibility();

                if (visibility == View.VISIBLE) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }

                mLayoutRoundsContent.setVisibility(visibility);
                break;

            case R.id.tv_contract_record:

                mLayoutRoundsContent.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Lazily wraps mTabLayout. mTabLayout must be bound before the first tabs() call.
     */
    private TitleTabs mTitleTabs;

    /**
     * Returns the same wrapper every time, so the tab removal and tab additions in
     * updateHistoryDataList act on one instance.
     */
    private TitleTabs tabs() {
        if (mTitleTabs == null) {
            mTitleTabs = new TitleTabs(mTabLayout);
        }
        return mTitleTabs;
    }
}
