/*
 * Loads one demand order by the order code and mode passed in the intent, and shows it in one of
 * two layouts: a receive layout when the mode is MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST, a send
 * layout for any other value. initViews reads the extras, sets up the résumé list and listeners,
 * then calls requestData, whose response is stored in original and spread over the page by the
 * fill methods. Later actions read original; withdrawal and take-down set RESULT_OK and reload,
 * while delete sets it and closes. A main-thread Handler ticks a once-per-second countdown to the
 * order's join-over time.
 */
package com.alnorix.family.v2.rob;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.decoration.LineSpaceItemDecoration;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.models.DemandOrderDetailBean;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.family.v2.dispatch.NewDispatchBillActivity;
import com.alnorix.family.v2.rob.adapter.ItemMmatronVitaHolder;
import com.alnorix.family.v2.rob.dialog.ChooseMmatronResumeDialog;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Implements View.OnClickListener so every clickable control ends in the single onClick switch
 * below.
 */
public class DemandOrderDetailActivity extends BaseWhiteTitleActivity implements View.OnClickListener{

    /**
     * Cleared and refilled on each load with one row built by buildTitleLine from titleMain.
     */
    @BindView(R.id.ll_order_title)
    LinearLayout llOrderTitle;
    /**
     * tvAddress and tvSalary show the left and right text of titleSub; a response without titleSub
     * leaves their previous text in place.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    /**
     * llBaseInfo and llBaseRemark are emptied and rebuilt by fillBaseInfo on every load, so
     * reloads never stack duplicate rows.
     */
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.ll_base_remark)
    LinearLayout llBaseRemark;
    @BindView(R.id.tv_resume_title)
    CustomTextView tvResumeTitle;
    /**
     * Lists the résumés for the current mode; rvNoData replaces it when that list is empty.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_no_data)
    TextView rvNoData;
    @BindView(R.id.riv_institution)
    RadiusImageView rivInstitution;
    @BindView(R.id.tv_institution_name)
    TextView tvInstitutionName;
    @BindView(R.id.rl_institution_right)
    RelativeLayout rlInstitutionRight;
    @BindView(R.id.rl_institution)
    RelativeLayout rlInstitution;
    /**
     * The divider and the call row are shown or hidden together, depending on whether the
     * institution has a phone number.
     */
    @BindView(R.id.v_call_institution_split_line)
    View vCallInstitutionSplitLine;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.ll_call_institution)
    LinearLayout llCallInstitution;
    /**
     * Its visibility is first set by initSendMode or initReceiveMode, then overridden by
     * fillBottom from the server flags, along with its label and background.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    /**
     * Holds the edit, take-down, delete and dispatch controls; fillBottom shows it only when at
     * least one of their flags is "1".
     */
    @BindView(R.id.ll_receive_bottom)
    RelativeLayout llReceiveBottom;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    /**
     * The four countdown fields below are rewritten by the handler on every tick.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_over_time)
    LinearLayout llOverTime;
    /**
     * Dimmed to 0.7 on each load and brought to full opacity once a résumé row is picked.
     */
    @BindView(R.id.tv_dispatch_now)
    TextView tvDispatchNow;

    /**
     * One dialog instance reused for every tap on tvSubmit; its data and callback are replaced on
     * each tap.
     */
    private ChooseMmatronResumeDialog chooseMmatronResumeDialog = new ChooseMmatronResumeDialog();
    /**
     * Shared by the withdrawal, take-down and delete confirmations; each caller sets every field,
     * callback included, before showing, so nothing from the previous confirmation carries over.
     */
    private ConfirmDialog.Builder builder=new ConfirmDialog.Builder();
    /**
     * Each row is given itemMmatronOrderCallback, so all row actions come back to this activity.
     */
    private CommonSingleAdapter<ReceiveMmatronBean, ItemMmatronVitaHolder.ItemMmatronOrderCallback> mAdapter;
    /**
     * mode and code come from the intent extras in initViews and go into every detail request;
     * mode also chooses the layout, the résumé list and the model reported to rows.
     */
    private String mode = null;
    private String code = null;
    /**
     * Latest detail from the server; null until the first successful response, and replaced on
     * each reload.
     */
    private DemandOrderDetailBean original;

    /**
     * Every clickable control gets this wrapper around the activity rather than the activity
     * itself.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Row callbacks from ItemMmatronVitaHolder; they act on the adapter's current data and on the
     * loaded order.
     */
    private ItemMmatronVitaHolder.ItemMmatronOrderCallback itemMmatronOrderCallback = new ItemMmatronVitaHolder.ItemMmatronOrderCallback() {
        @Override
        public void withdrawal(ReceiveMmatronBean data) {
            // Asks for confirmation first; only confirm sends the removal for this résumé's base
            // code, and the page reloads once the server accepts it.
            builder.setTitle("撤回简历");
            builder.setContent("撤回【"+data.getMmatronName()+"】的简历？");
            builder.setCancelText("暂不撤回");
            builder.setCancelTextColor(Color.parseColor("#333333"));
            builder.setConfirmText("确认撤回");
            builder.setConfirmTextColor(Color.parseColor("#FF5805"));
            builder.setHasIcon(false);
            builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                @Override
                public void cancel() {
                    builder.build().dismiss();
                }

                @Override
                public void confirm() {
                    requestRemoveMmatron(data.getMmatronBaseCode());
                    builder.build().dismiss();
                }
            });
            builder.build().show(getSupportFragmentManager());
        }

        @Override
        public void toDetail(ReceiveMmatronBean data) {
            UIHelper.ToMmatronDetailV2FromPreview(DemandOrderDetailActivity.this,data.getMmatronBaseCode());
        }

        @Override
        public void onCheckedChanged(ReceiveMmatronBean item, boolean isChecked) {
            // Keeps the selection single: every row whose base code equals the tapped row's is
            // checked and all others unchecked. With three rows, tapping the second leaves only
            // the second checked. isChecked is not read, so the tapped row always ends up checked.
            for (ReceiveMmatronBean datum : mAdapter.getAllData()) {
                datum.setChecked(datum.getMmatronBaseCode().equals(item.getMmatronBaseCode()));
            }
            // Full opacity marks dispatch as ready once a résumé is picked; fillBottom resets it
            // to 0.7 on every load.
            tvDispatchNow.setAlpha(1.0F);
            // A full refresh, since any row's checked state may have changed.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCollectionChanged(ReceiveMmatronBean data, boolean isCollect) {
            // Sends the change to the server; the row's local flag changes only after success.
            requestUpdateMmatronCollectStatus(data,isCollect);
        }

        @Override
        public String getModel() {
            // Reports the page mode to the rows: MODE_RECEIVE for the received-résumé mode, and
            // MODE_PUSH for every other mode, including a missing extra (null).
            if("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST".equals(mode)) {
                return "MODE_RECEIVE";
            }
            return "MODE_PUSH";
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_order_detail;
    }

    @Override
    protected void initViews() {
        // Both extras must be read before anything else, since the layout choice and the request
        // depend on them.
        mode = getIntent().getStringExtra("key.model.type");
        code = getIntent().getStringExtra("key.order.code");
        mTvTitle.setText("需求单详情页");
        // The same equality test picks the résumé list in fillVitaInfo and the row model in
        // getModel, so these three places stay in step.
        if ("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST".equals(mode)) {
            initReceiveMode();
        }else {
            initSendMode();
        }
        initPersonVitaList();
        initListener();
        // Called last, so mAdapter and the listeners exist before fillDataAfterRequest can use
        // them.
        requestData();
    }

    private void initSendMode() {
        // Only the initial footer; fillBottom decides the final visibility once the detail
        // arrives.
        llReceiveBottom.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvResumeTitle.setText("我投递的简历");
    }

    private void initReceiveMode() {
        llReceiveBottom.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.GONE);
        tvResumeTitle.setText("我收到的简历");
    }

    private void initListener() {
        rlInstitution.setOnClickListener(onceListener);
        llCallInstitution.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        llEdit.setOnClickListener(onceListener);
        llDown.setOnClickListener(onceListener);
        llDelete.setOnClickListener(onceListener);
        llShowAll.setOnClickListener(onceListener);
        tvDispatchNow.setOnClickListener(onceListener);
    }

    /**
     * Builds one label/value row with pixel sizes from dimensions; the fixed 76dp title width
     * lines up the values of successive rows in one column.
     */
    private View buildNormalDataLine(String key,String value,int topMargin){
        return new UIBuilder.NormalLineDataBuilder()
                .setTitle(key)
                .setContent(value)
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setContentSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setTitleColor("#666666")
                .setContentColor("#131313")
                .setTitleWidth(getResources().getDimensionPixelSize(R.dimen.x_76dp))
                .setMarginTop(topMargin)
                .build(this);
    }
    /**
     * Builds a label with its remark text placed 8dp below it, separated from the previous block
     * by topMargin.
     */
    private View buildNormalRemark(String key,String remark,int topMargin){
        return new UIBuilder.NormalRemarkBuilder()
                .setTitle(key)
                .setContent(remark)
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setContentSize(getResources().getDimensionPixelSize(R.dimen.x_12dp))
                .setTitleColor("#666666")
                .setContentColor("#131313")
                .setContentMarginTop(getResources().getDimensionPixelSize(R.dimen.x_8dp))
                .setMarginTop(topMargin)
                .build(this);
    }

    private void initPersonVitaList() {
        // Turns off nested scrolling so the list does not take part in scrolling with an enclosing
        // scrolling parent.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter creates ItemMmatronVitaHolder rows and passes them the shared callback.
        mAdapter = new CommonSingleAdapter<>(ItemMmatronVitaHolder.class, itemMmatronOrderCallback);
        rv.setAdapter(mAdapter);
        // Adds 8dp of space between résumé rows.
        rv.addItemDecoration(new LineSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.x_8dp)));
        // Starts with the list shown; fillVitaInfo switches to rvNoData after loading if the list
        // is empty.
        rvNoData.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The controls act on the loaded order: until the first detail has come (or when it did
        // not come) a tap does nothing.
        if (original == null) {
            return;
        }
        // Each case reads from original, which the guard above has checked.
        switch (v.getId()){
            case R.id.tv_submit:
                // The dialog gets the order code; when it reports a submit it is closed and the
                // page reloads, so the new résumé list and button flags appear.
                chooseMmatronResumeDialog.setData(original.getDemandOrderCode(), new ChooseMmatronResumeDialog.Callback() {
                    @Override
                    public void submit() {
                        chooseMmatronResumeDialog.dismiss();
                        requestData();
                    }
                });
                chooseMmatronResumeDialog.show(getSupportFragmentManager());
                break;
            case R.id.rl_institution:
                // Opens the institution's requirement list with the "demand" type and the loaded
                // institution info.
                UIHelper.ToInstitutionRequirementList(DemandOrderDetailActivity.this,"demand",original.getSubsyInfo());
                break;
            case R.id.ll_call_institution:
                // Reachable only when a phone exists, because fillSubsyInfo hides this row
                // otherwise.
                CommonUtil.callNow(DemandOrderDetailActivity.this,original.getSubsyInfo().getPhone());
                break;
            case R.id.ll_edit:
                edit();
                break;
            case R.id.ll_down:
                down();
                break;
            case R.id.ll_delete:
                delete();
                break;
            case R.id.ll_show_all:
                UIHelper.ToMmatronVitaList(DemandOrderDetailActivity.this,original);
                break;
            case R.id.tv_dispatch_now:
                // Uses the first checked row. Its check is cleared before leaving so it is not
                // still selected on return, and the return ends the loop. The toast below runs
                // only when no row is checked, including an empty list.
                for (ReceiveMmatronBean datum : mAdapter.getAllData()) {
                    if(datum.isChecked()){
                        datum.setChecked(false);
                        mAdapter.notifyDataSetChanged();
                        //排班
                        if (PerfUtils.getPersonalInfo().isDomesticAgency()){
                            UIHelper.ToNewDispatchOrder(DemandOrderDetailActivity.this,NewDispatchBillActivity.DispatchDataFromDemand.convertData(original,datum));
                        }else {
                            UIHelper.ToMmatronDispatchListFromDemand(DemandOrderDetailActivity.this,datum.getMmatronBaseCode(), NewDispatchBillActivity.DispatchDataFromDemand.convertData(original,datum));
                        }
                        return;
                    }
                }
                ToastUtils.with(DemandOrderDetailActivity.this).show("请选择护理师");
                break;
        }
    }

    private void ToNewDispatchOrder(DemandOrderDetailBean original, ReceiveMmatronBean datum) {
        NewDispatchBillActivity.DispatchDataFromDemand dispatchData = new NewDispatchBillActivity.DispatchDataFromDemand();
        dispatchData.setSubsyCode(original.getSubsyInfo().getSubsyCode());
        dispatchData.setSubsyName(original.getSubsyInfo().getName());
        dispatchData.setServiceAddress(original.getServiceAddressText());
        dispatchData.setServiceType(original.getServiceType());
        dispatchData.setServiceTypeName(original.getServiceTypeName());
        dispatchData.setWorkRequirements(original.getJobRemarkText());
        dispatchData.setBean(DispatchMmatronData.convertDataByDemand(original,datum));

        UIHelper.ToNewDispatchOrder(DemandOrderDetailActivity.this, NewDispatchBillActivity.DispatchDataFromDemand.convertData(original,datum));
    }

    private void edit() {
        UIHelper.ToEditRequirementBill(this,original.getDemandOrderCode());
    }

    private void down() {
        // Same shared-builder pattern as withdrawal, with take-down texts; the request runs only
        // on confirm.
        builder.setTitle("下架确认");
        builder.setContent("是否确认下架需求单？");
        builder.setCancelText("再想想");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确认下架");
        builder.setConfirmTextColor(Color.parseColor("#FF5805"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                // Dismissed before the request starts, so the dialog is closed while the call
                // runs.
                builder.build().dismiss();
                requestTakeDown();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    private void delete() {
        // Delete confirmation; confirming closes the dialog and then sends the removal of the
        // whole order.
        builder.setTitle("删除确认");
        builder.setContent("是否确认删除需求单？");
        builder.setCancelText("再想想");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确认删除");
        builder.setConfirmTextColor(Color.parseColor("#FF5805"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();
                requestDelete();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    private void requestData(){
        // The body holds the order code and the raw mode value, both taken straight from the
        // intent extras.
        Map<String,Object> params = new HashMap<>();
        params.put("demandOrderCode",code);
        params.put("modeType",mode);
        HttpManager.getApiStoresSingleton()
                .getDemandOrderDtl(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(DemandOrderDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<DemandOrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<DemandOrderDetailBean> bean) {
                        // Every successful response rebuilds the whole page, whatever action
                        // triggered the reload.
                        fillDataAfterRequest(bean.getData());
                    }
                });
    }

    /**
     * original is assigned only here. onClick ignores taps until at least one response has
     * arrived.
     */
    private void fillDataAfterRequest(DemandOrderDetailBean data) {
        original = data;
        // Cleared first so a reload replaces the title row instead of adding a second one.
        llOrderTitle.removeAllViews();
        if (data.getTitleMain() != null) {
            llOrderTitle.addView(buildTitleLine(data.getTitleMain()));
        }
        if (data.getTitleSub() != null) {
            DemandOrderDetailBean.TitleBean sub = data.getTitleSub();
            tvAddress.setText(sub.getLeftText());
            tvSalary.setText(sub.getRightText());
        }

        // fillBottom runs last, so its flag-driven visibility wins over the initial footer layout
        // from initViews.
        fillBaseInfo(data);
        fillSubsyInfo(data);
        fillVitaInfo(data);
        fillDemandJoinOverTime(data);
        fillBottom(data);
    }

    private void fillBottom(DemandOrderDetailBean data) {
        // The show-all link follows its own flag, independent of the footer buttons.
        llShowAll.setVisibility(isShowButton(data.getIsShowSubmissionBtn()) ? View.VISIBLE : View.GONE);
        // tvSubmit is shown when any of the three flags is "1", with label and background picked
        // by priority: apply, then keep, then over. For example, keep="1" and over="1" gives the
        // green continue label.
        if (isShowButton(data.getIsShowApplyBtn())
                ||isShowButton(data.getIsShowKeepBtn())
                ||isShowButton(data.getIsShowOverBtn())){
            tvSubmit.setVisibility(View.VISIBLE);
            if (isShowButton(data.getIsShowApplyBtn())) {
                tvSubmit.setText("立即抢单");
                tvSubmit.setBackgroundResource(R.drawable.bg_green14_8dp);
            }else if (isShowButton(data.getIsShowKeepBtn())){
                tvSubmit.setText("继续抢单");
                tvSubmit.setBackgroundResource(R.drawable.bg_green14_8dp);
            }else if (isShowButton(data.getIsShowOverBtn())){
                tvSubmit.setText("已截单");
                tvSubmit.setBackgroundResource(R.drawable.bg_gray37_8dp);
            }
        }else {
            tvSubmit.setVisibility(View.GONE);
        }
        // The receive footer is shown when any of its four flags is "1"; then each control inside
        // follows its own flag.
        if (isShowButton(data.getIsShowEditBtn())
                ||isShowButton(data.getIsShowDelBtn())
                ||isShowButton(data.getIsShowDispatchBtn())
                ||isShowButton(data.getIsShowDownBtn())){
            llReceiveBottom.setVisibility(View.VISIBLE);

            llEdit.setVisibility(isShowButton(data.getIsShowEditBtn()) ? View.VISIBLE : View.GONE);
            llDelete.setVisibility(isShowButton(data.getIsShowDelBtn()) ? View.VISIBLE : View.GONE);
            llDown.setVisibility(isShowButton(data.getIsShowDownBtn()) ? View.VISIBLE : View.GONE);
            tvDispatchNow.setVisibility(isShowButton(data.getIsShowDispatchBtn()) ? View.VISIBLE : View.GONE);
            // Reset on every load because a reload re-creates the rows without a selection.
            tvDispatchNow.setAlpha(0.7F);
        }else {
            llReceiveBottom.setVisibility(View.GONE);
        }
    }

    private void fillVitaInfo(DemandOrderDetailBean data) {
        // The receive mode lists résumés sent to this order; any other mode lists the ones this
        // user submitted.
        if ("MODULE_ICON_MY_ORG_CRT_DEMAND_ORDER_LIST".equals(mode)) {
            mAdapter.setDatas(data.getFromSubmissionList());
        }else {
            mAdapter.setDatas(data.getToSubmissionList());
        }
        // An empty list swaps the list for the no-data text; a non-empty one swaps back, which
        // matters on reloads.
        if(mAdapter.getAllData().size()==0){
            rvNoData.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }else {
            rvNoData.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

    private void fillSubsyInfo(DemandOrderDetailBean data) {
        DemandOrderDetailBean.SubsyInfo subsyInfo = data.getSubsyInfo();
        // getSubsyInfo is read without a null check here, and again by the institution and call
        // taps.
        ImageLoader.load(DemandOrderDetailActivity.this, subsyInfo.getAvtrUrl(),rivInstitution);
        tvInstitutionName.setText(subsyInfo.getName());
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the call row and its
        // divider.
        if (TextUtils.isEmpty(subsyInfo.getPhone())){
            vCallInstitutionSplitLine.setVisibility(View.GONE);
            llCallInstitution.setVisibility(View.GONE);
        }else {
            vCallInstitutionSplitLine.setVisibility(View.VISIBLE);
            llCallInstitution.setVisibility(View.VISIBLE);
        }
    }

    private void fillBaseInfo(DemandOrderDetailBean data) {
        // Rebuilt from empty on each load; the first row has no top margin and each later row 8dp.
        llBaseInfo.removeAllViews();
        llBaseInfo.addView(buildNormalDataLine("服务时间:",data.getServiceTimeText(),0));
        llBaseInfo.addView(buildNormalDataLine("服务级别：",data.getServiceGradeText(),getResources().getDimensionPixelSize(R.dimen.x_8dp)));
        llBaseInfo.addView(buildNormalDataLine("具体地址:",data.getServiceAddressText(),getResources().getDimensionPixelSize(R.dimen.x_8dp)));
        llBaseInfo.addView(buildNormalDataLine("差旅费:",data.getTravelExpenseText(),getResources().getDimensionPixelSize(R.dimen.x_8dp)));
        llBaseRemark.removeAllViews();
        llBaseRemark.addView(buildNormalRemark("客户及宝宝相关信息备注：",data.getCustomerRemarkText(),0));
        llBaseRemark.addView(buildNormalRemark("工作要求：",data.getJobRemarkText(),getResources().getDimensionPixelSize(R.dimen.x_15dp)));
        // A null publishInfo clears the text, so a value from an earlier load does not remain.
        if (data.getPublishInfo() != null) {
            tvSendTime.setText(data.getPublishInfo());
        }else {
            tvSendTime.setText("");
        }
    }

    /**
     * Builds a full-width row with the left text (19dp) pinned to the left edge and the right text
     * (15dp) pinned to the right, both vertically centred, each coloured from the colour string in
     * the title bean.
     */
    private View buildTitleLine(DemandOrderDetailBean.TitleBean titleBean){
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvLeft = new TextView(this);
        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
        tvLeft.setLayoutParams(paramsLeft);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_19dp));
        tvLeft.setText(titleBean.getLeftText());
        tvLeft.setTextColor(CommonUtil.parseColor(titleBean.getLeftColor()));
        rl.addView(tvLeft);

        TextView tvRight = new TextView(this);
        RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramsRight.addRule(RelativeLayout.CENTER_VERTICAL);
        tvRight.setLayoutParams(paramsRight);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_15dp));
        tvRight.setText(titleBean.getRightText());
        tvRight.setTextColor(CommonUtil.parseColor(titleBean.getRightColor()));
        rl.addView(tvRight);
        return rl;
    }

    /**
     * Lengths in milliseconds; the largest, DAY = 86,400,000, still fits in an int.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60*1000;
    private static final int HOUR = 60*60*1000;
    private static final int DAY = 24*60*60*1000;

    /**
     * Holds the deadline parsed in fillDemandJoinOverTime; the handler reads it on every tick.
     */
    private Dater dater = new Dater();
    private Timer timer = null;
    /**
     * Bound to the main looper, so each tick updates the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Calendar calendar = dater.getCalendar();
            // Milliseconds left until the deadline; negative once it has passed.
            long remain = calendar.getTimeInMillis() - System.currentTimeMillis();
            // Past the deadline every field shows 0, but the ticks keep running.
            if(remain<0){
                tvDay.setText("0");
                tvHour.setText("0");
                tvMinute.setText("0");
                tvSecond.setText("0");
            }else {
                // Each unit is the remainder after the larger unit, divided down. For remain =
                // 90,061,000: day 1, remain % DAY = 3,661,000 gives hour 1, remain % HOUR = 61,000
                // gives minute 1, and remain % MINUTE = 1,000 gives second 1.
                long day = remain/ DAY;
                long hour = (remain % DAY)/HOUR;
                long minute = (remain % HOUR)/MINUTE;
                long second = (remain % MINUTE)/SECOND;

                tvDay.setText(String.valueOf(day));
                tvHour.setText(String.valueOf(hour));
                tvMinute.setText(String.valueOf(minute));
                tvSecond.setText(String.valueOf(second));
            }
            // Each tick posts the next one a second later, so the countdown runs until the
            // messages are removed.
            handler.sendEmptyMessageDelayed(1,SECOND);
        }
    };

    private void fillDemandJoinOverTime(DemandOrderDetailBean data) {
        // The countdown is shown only when the over-timer flag is "1"; otherwise its row is
        // hidden.
        if (isShowButton(data.getIsShowOverTimer())) {
            // Parsed before the first tick is sent, so the handler reads the new deadline.
            dater.parse(data.getJoinOverTime());
            llOverTime.setVisibility(View.VISIBLE);
            // requestData runs again after every submit, withdrawal or take-down, so
            // pending ticks are cleared first. Without this each reload would start another
            // self-posting chain and the display would update several times a second.
            handler.removeCallbacksAndMessages(null);
            // The first tick runs at once instead of a second later, so the digits appear without
            // delay.
            handler.sendEmptyMessage(1);
        }else {
            llOverTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the self-posting chain stops and no view is touched after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the exact string "1" counts as shown; null, "0" or any other value hides the control.
     */
    private boolean isShowButton(String code){
        return "1".equals(code);
    }

    /**
     * Withdraws one résumé from this order; original is set because rows exist only after a load.
     */
    private void requestRemoveMmatron(String mmatronBaseCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("demandOrderCode",original.getDemandOrderCode());
        params.put("mmatronBaseCode",mmatronBaseCode);
        HttpManager.getApiStoresSingleton()
                .removeMmatronBase(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(DemandOrderDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        // RESULT_OK tells the opening screen that the order changed, and the page
                        // reloads to show the new state. The same pattern is used by take-down;
                        // delete closes the page instead.
                        setResult(RESULT_OK);
                        requestData();
                    }
                });
    }

    private void requestTakeDown(){
        Map<String,Object> params = new HashMap<>();
        // Takes down the loaded order by its code.
        params.put("demandOrderCode",original.getDemandOrderCode());
        HttpManager.getApiStoresSingleton()
                .orderTakeDown(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(DemandOrderDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        setResult(RESULT_OK);
                        requestData();
                    }
                });
    }

    private void requestDelete() {
        Map<String,Object> params = new HashMap<>();
        params.put("demandOrderCode",original.getDemandOrderCode());
        HttpManager.getApiStoresSingleton()
                .removeDemandOrder(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(DemandOrderDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        // The order no longer exists, so the page closes after telling the caller
                        // it changed, instead of reloading.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    //修改收藏状态
    private void requestUpdateMmatronCollectStatus(ReceiveMmatronBean data, boolean isCollect) {
        // Sends the new favourite state for one résumé as "1" or "0".
        Map<String,Object> params = new HashMap<>();
        params.put("mmatronBaseCode",data.getMmatronBaseCode());
        params.put("isCollect",isCollect?"1":"0");
        HttpManager.getApiStoresSingleton()
                .updateMmatronCollectStatus(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(DemandOrderDetailActivity.this))
                .subscribe(new RxCallBack<MyResult<String>>(this,false,true) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        Toast.makeText(DemandOrderDetailActivity.this, getString(isCollect?R.string.collect_success:R.string.cancel_success), Toast.LENGTH_SHORT).show();
                        // Updates only the local row and redraws, instead of reloading the whole
                        // page.
                        data.setIsCollect(isCollect?"1":"0");
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the screen started with KEY_REFRESH is forwarded as RESULT_OK and
        // triggers a reload. Any other code or result is ignored.
        if ((requestCode == Constant.KEY_REFRESH)) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                requestData();
            }
        }
    }
}
