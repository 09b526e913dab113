/*
 * Shows the details of one outside dispatch order. The fragment reads three codes from its
 * arguments, posts them to the dispatch-order detail endpoint, and fills its bound views from the
 * returned bean. It loads in one of two ways. In the first, initView starts the request itself and
 * tells a host activity that implements Callback when the data arrives. In the second, the
 * activity calls requestDataFromActivity with its own callback and passes the bean back through
 * fillDataAfterRequestFromActivity. Filling stores the bean and the amount-dialog data that
 * onClick reads later, so those clicks need a finished load.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.fetures.clubhouse.adapter.AuditOutputViewBinder;
import com.alnorix.family.fetures.clubhouse.bean.AuditOutputBean;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.ProcessBean;
import com.alnorix.family.v2.dispatch.dialog.OutingDispatchAmountDetailDialog;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchServiceTime;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BaseOutingDispatchFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Bundle keys written by getInstance and read back in initView; the two sides must use the
     * same constants.
     */
    private static final String PARAM_DISPATCH_CODE = "param_dispatch_code";
    private static final String PARAM_STATUS_CODE = "param_status_code";
    private static final String PARAM_STREAM_CODE = "param_stream_code";

    /**
     * Puts the three codes into the argument bundle rather than into fields, so Android restores
     * them when it re-creates the fragment. streamCode may be null or empty; requests then leave
     * out the stream parameter.
     */
    public static BaseOutingDispatchFragment getInstance(String dispatchCode, String statusCode,String streamCode){
        BaseOutingDispatchFragment fragment = new BaseOutingDispatchFragment();
        Bundle arg = new Bundle();
        arg.putString(PARAM_DISPATCH_CODE, dispatchCode);
        arg.putString(PARAM_STATUS_CODE, statusCode);
        arg.putString(PARAM_STREAM_CODE,streamCode);
        fragment.setArguments(arg);
        return fragment;
    }

    @BindView(R.id.ll_info_header)
    LinearLayout llInfoHeader;
    @BindView(R.id.iv_status_refuse)
    ImageView ivStatusRefuse;
    @BindView(R.id.tv_status)
    CustomTextView tvStatus;
    @BindView(R.id.ll_report_to_duty)
    LinearLayout llReportToDuty;
    @BindView(R.id.tv_report_to_duty)
    CustomTextView tvReportToDuty;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_customer_name)
    CustomTextView tvCustomerName;
    @BindView(R.id.tv_service_time)
    CustomTextView tvServiceTime;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address)
    CustomTextView tvAddress;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rv_service_time)
    RecyclerView rvServiceTime;
    @BindView(R.id.ll_mmatron_tag)
    LinearLayout llMmatronTag;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    CustomTextView tvMmatronName;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.ll_mmatron_info)
    LinearLayout llMmatronInfo;
    @BindView(R.id.tv_contract_requirement)
    TextView tvContractRequirement;
    @BindView(R.id.tv_work_requirements)
    TextView tvWorkRequirements;
    @BindView(R.id.ll_work_requirements)
    LinearLayout llWorkRequirements;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_fee)
    CustomTextView tvFee;
    @BindView(R.id.iv_dispatch_approve_arrow)
    ImageView ivDispatchApproveArrow;
    @BindView(R.id.rl_dispatch_approve_record)
    RelativeLayout rlDispatchApproveRecord;
    @BindView(R.id.rv_dispatch_approve_record)
    RecyclerView rvDispatchApproveRecord;
    @BindView(R.id.view_order_history_options)
    OrderHistoryOptionsView viewOrderHistoryOptions;
    @BindView(R.id.tv_dispatch_subsy)
    TextView tvDispatchSubsy;
    @BindView(R.id.rating_subsy)
    RatingView ratingSubsy;
    @BindView(R.id.tv_subsy_score)
    CustomTextView tvSubsyScore;
    @BindView(R.id.tv_subsy_evaluate_date)
    TextView tvSubsyEvaluateDate;
    @BindView(R.id.tv_subsy_evaluate)
    TextView tvSubsyEvaluate;
    @BindView(R.id.pl_subsy_evaluate)
    PhotoLayout plSubsyEvaluate;
    @BindView(R.id.module_subsy_evaluate)
    LinearLayout moduleSubsyEvaluate;
    @BindView(R.id.rating_customer)
    RatingView ratingCustomer;
    @BindView(R.id.tv_customer_score)
    CustomTextView tvCustomerScore;
    @BindView(R.id.tv_customer_evaluate_date)
    TextView tvCustomerEvaluateDate;
    @BindView(R.id.tv_customer_evaluate)
    TextView tvCustomerEvaluate;
    @BindView(R.id.pl_customer_evaluate)
    PhotoLayout plCustomerEvaluate;
    @BindView(R.id.module_customer_evaluate)
    LinearLayout moduleCustomerEvaluate;
    @BindView(R.id.pl_work_style_evaluate)
    PhotoLayout plWorkStyleEvaluate;
    @BindView(R.id.module_work_style)
    LinearLayout moduleWorkStyle;
    @BindView(R.id.tv_warning_message)
    CustomTextView tvWarningMessage;
    @BindView(R.id.tv_process_title)
    CustomTextView tvProcessTitle;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.ll_process_container)
    LinearLayout llProcessContainer;
    @BindView(R.id.ll_contract_supplier)
    LinearLayout llContractSupplier;
    @BindView(R.id.ll_dispatch_option_list)
    LinearLayout llDispatchOptionList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;

    /**
     * Multi-type adapter over items for the approval-record list; it is attached in initAdapter.
     */
    private MultiTypeAdapter mAdapter;
    private Items items;
    private String dispatchCode;
    private String statusCode;
    private String streamCode;
    /**
     * Last detail bean passed to fillDataAfterRequest. It is null until the first load completes,
     * and onClick reads it for the caregiver, service-center and phone actions.
     */
    private DispatchOrderDetailBean bean;
    /**
     * Created once in the constructor and reused for every press on the amount row.
     */
    private OutingDispatchAmountDetailDialog dialog;
    /**
     * Derived from the bean on each fill and handed to the dialog only when the user opens it, so
     * the dialog always shows the most recent load.
     */
    private OutingDispatchAmountDetailDialog.OutingDispatchAmountDetailData amountDialogData;
    private CommonSingleAdapter<ItemDispatchServiceTime.ServiceDateData, CommonSingleAdapter.AdapterCallback> mServiceTimeAdapter;
    @BindView(R.id.ll_contract_server)
    LinearLayout llContractServer;
    @BindView(R.id.tv_contract_server)
    TextView tvContractServer;

    /**
     * Creates the dialog, the service-time adapter and the item list before any view exists, so
     * initView can attach the adapter at once and later fills only swap data.
     */
    public BaseOutingDispatchFragment() {
        dialog = new OutingDispatchAmountDetailDialog();
        mServiceTimeAdapter = new CommonSingleAdapter<>(ItemDispatchServiceTime.class, null);
        items = new Items();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_base_outing_dispatch;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        // getArguments is non-null only when the fragment was built through getInstance or given a
        // bundle some other way.
        dispatchCode = getArguments().getString(PARAM_DISPATCH_CODE);
        statusCode = getArguments().getString(PARAM_STATUS_CODE);
        streamCode = getArguments().getString(PARAM_STREAM_CODE);
        // The adapters are attached before requestData runs, so the fill step finds them ready
        // when the response arrives.
        rvServiceTime.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServiceTime.setAdapter(mServiceTimeAdapter);
        initAdapter();
        initListener();
        requestData();
    }


    /**
     * Every clickable view registered in initListener goes through this one wrapper, which
     * forwards to onClick on this fragment.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    private void initListener(){
        llDetail.setOnClickListener(onceListener);
        llMmatronInfo.setOnClickListener(onceListener);
        tvCopy.setOnClickListener(onceListener);
        rlDispatchApproveRecord.setOnClickListener(onceListener);
        llContractServer.setOnClickListener(onceListener);
        llContractSupplier.setOnClickListener(onceListener);
    }

    /**
     * Registers AuditOutputViewBinder so that any AuditOutputBean placed in items is drawn by that
     * binder in the approval-record list.
     */
    private void initAdapter() {
        dispatchCode = getArguments().getString(PARAM_DISPATCH_CODE);

        mAdapter = new MultiTypeAdapter(items);
        rvDispatchApproveRecord.setAdapter(mAdapter);

        AuditOutputViewBinder modelViewBinder = new AuditOutputViewBinder();
        mAdapter.register(AuditOutputBean.class,modelViewBinder);
    }

    /**
     * Rebuilds the process row from the list. Three steps give step, arrow, step, arrow, step,
     * which is five children, because an arrow goes before every step except the first. A null or
     * empty list hides the whole container.
     */
    private void buildProcess(List<ProcessBean> processList){
        if(processList!=null && processList.size()>0){
            llProcessContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps steps from piling up when a second fill runs, for example after
            // the activity loads again.
            llProcess.removeAllViews();
            llProcess.setGravity(Gravity.CENTER_VERTICAL);
            for(int i = 0;i<processList.size();i++){
                ProcessBean bean = processList.get(i);
                if(i!=0){
                    View arrowView = buildProcessRightArrow();
                    llProcess.addView(arrowView);
                }
                View processView = buildProcessView(bean.getIcon(),bean.getIconUrl(),bean.getText());
                llProcess.addView(processView);
            }
        }else{
            llProcessContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the arrow image placed between two process steps.
     */
    private View buildProcessRightArrow(){
        ImageView ivArrow = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(R.dimen.x_11dp, R.dimen.x_5dp);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.x_23dp);
        ivArrow.setImageResource(R.mipmap.ic_three_right_arrow);
        return ivArrow;
    }

    /**
     * Builds one process step as a vertical column with an icon above a bold label. The weight of
     * 1 makes the steps share the row width evenly.
     */
    private View buildProcessView(int iconResId,String iconUrl,String name){
        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        int parentPaddingTop = getResources().getDimensionPixelSize(R.dimen.x_15dp);

        // The icon is square, with its height equal to its width, both taken from x_23dp.
        int imageViewWidth = getResources().getDimensionPixelSize(R.dimen.x_23dp);
        int imageViewHeight = imageViewWidth;

        float textSize = getResources().getDimension(R.dimen.x_13dp);

        container.setPadding(0,parentPaddingTop,0,0);

        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(imageViewWidth,imageViewHeight);
        imageView.setLayoutParams(imageViewParams);
        // With a null URL the image view stays blank but still takes its space, so the labels stay
        // aligned.
        if(iconUrl!=null) {
            ImageLoader.load(getContext(),iconUrl,imageView);
        }

        container.addView(imageView);

        CustomTextView tvText = new CustomTextView(getContext());
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.topMargin = getResources().getDimensionPixelSize(R.dimen.x_12dp);
        tvText.setLayoutParams(textViewParams);
        tvText.setBoldStyle(1);
        // getDimension already returns pixels, so the size is applied in pixel units; passing it
        // as sp would scale it a second time.
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        tvText.setTextColor(Color.parseColor("#131313"));
        tvText.setText(name);
        container.addView(tvText);
        return container;
    }

    /**
     * Handles every click routed from onceListener, using the view id to choose the action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_detail:
                // Passes the data from the most recent fill. If no load has finished yet, the
                // value given is null.
                dialog.setData(amountDialogData);
                dialog.show(getChildFragmentManager());
                break;
            case R.id.ll_mmatron_info:
                UIHelper.ToMmatronDetailV2FromPreview(getActivity(),bean.getMmatronBaseCode());
                break;
            case R.id.tv_copy:
                ToastUtils.showShort("复制成功");
                // Copies the text currently shown in the address view, which fillDataAfterRequest
                // set from getServiceAddress.
                CommonUtil.copyStringToClipboard(getContext(),tvAddress.getText().toString());
                break;
            case R.id.ll_contract_server:
                // The URL and the phone number used in the next case come from the stored bean.
                // fillBottomLine shows these rows only when the matching field is non-empty.
                UIHelper.ToH5TableActivity(mActivity,bean.getWeworkHelpServiceUrl(),"客服中心");
                break;
            case R.id.ll_contract_supplier:
                CommonUtil.callNow(getContext(),bean.getContactsPhone());
                break;
            case R.id.rl_dispatch_approve_record:
                // Each tap on the header switches the record list between shown and gone. It
                // starts in whatever state the layout gives it.
                if(rvDispatchApproveRecord.getVisibility()== View.GONE){
                    rvDispatchApproveRecord.setVisibility(View.VISIBLE);
                }else{
                    rvDispatchApproveRecord.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * A host activity implementing this interface is told about beans that the fragment loaded
     * through requestData. Beans the activity requested itself are not reported back to it.
     */
    public interface Callback{
        public void requestDetailComplete(DispatchOrderDetailBean detailBean);
    }

    /**
     * Sends the request body. If streamCode is empty the map holds three keys (dispatchOrderCode,
     * statusCode, modelType); otherwise it holds four, with mmatronDispatchStreamCode added.
     * modelType is always externalDispatchOrderList. The RxCallBack is built with a loading text.
     * On success the returned data goes straight into the views and to Callback.
     */
    public void requestData() {
        Map<String,Object> map = new HashMap<>();
        map.put("dispatchOrderCode",dispatchCode);
        map.put("statusCode",statusCode);
        if(!TextUtils.isEmpty(streamCode)){
            map.put("mmatronDispatchStreamCode",streamCode);
        }
        map.put("modelType","externalDispatchOrderList");
        HttpManager.getApiStoresSingleton()
                .getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<DispatchOrderDetailBean>>buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<DispatchOrderDetailBean>>(getContext(), "加载中...") {
                    @Override
                    public void onSuccess(MyResult<DispatchOrderDetailBean> response) {
                        DispatchOrderDetailBean detailBean = response.getData();
                        fillDataAfterRequest(detailBean,false);
                    }
                });
    }

    /**
     * Sends the same request as requestData but delivers the result to the caller's callback,
     * which must then call fillDataAfterRequestFromActivity for the views to change. The codes are
     * set in initView, so this call must come after the view has been created.
     */
    public void requestDataFromActivity(RxCallBack<MyResult<DispatchOrderDetailBean>> callback){
        Map<String,Object> map = new HashMap<>();
        map.put("dispatchOrderCode",dispatchCode);
        map.put("statusCode",statusCode);
        if(!TextUtils.isEmpty(streamCode)){
            map.put("mmatronDispatchStreamCode",streamCode);
        }
        map.put("modelType","externalDispatchOrderList");
        HttpManager.getApiStoresSingleton()
                .getDispatchOrderDetail(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<DispatchOrderDetailBean>>buildNormalConverter(getContext()))
                .subscribe(callback);
    }

    /**
     * Marks the fill as coming from the activity, so Callback is not invoked a second time for
     * data the activity already has.
     */
    public void fillDataAfterRequestFromActivity(DispatchOrderDetailBean detailBean){
        fillDataAfterRequest(detailBean,true);
    }

    /**
     * Writes every section of the page from one bean and saves it for onClick. The order matters
     * only for amountDialogData and bean, which must be set before the user taps. Each section
     * below hides itself when its data is empty.
     */
    private void fillDataAfterRequest(DispatchOrderDetailBean detailBean, boolean isFromActivity){

        // Skipped on the activity path, so the activity does not get its own result echoed back
        // through Callback.
        if(!isFromActivity && getActivity() instanceof Callback){
            ((Callback)getActivity()).requestDetailComplete(detailBean);
        }

        bean = detailBean;
        fillStatus(bean);
        // The on-duty row appears only when an on-duty time is present.
        if(TextUtils.isEmpty(detailBean.getOnDutyTime())){
            llReportToDuty.setVisibility(View.GONE);
        }else{
            llReportToDuty.setVisibility(View.VISIBLE);
            tvReportToDuty.setText(detailBean.getOnDutyTime());
        }
        // Tags are cleared and rebuilt on each fill. The service-type tag is always added. The
        // baby tag is added only when its text is non-empty. Both use white text on a background
        // color taken from the bean.
        llTags.removeAllViews();
        llTags.addView(buildTag(detailBean.getServiceTypeName(),CommonUtil.parseColor(detailBean.getServiceTypeNameBgColor()),Color.parseColor("#FFFFFF")));
        if(!TextUtils.isEmpty(detailBean.getBabyStr())){
            llTags.addView(buildTag(detailBean.getBabyStr(),CommonUtil.parseColor(detailBean.getBabyStrBgColor()),Color.parseColor("#FFFFFF")));
        }
        fillServiceTimeDate(detailBean);
        tvCustomerName.setText(detailBean.getResvUserName());
        tvServiceTime.setText(detailBean.getServiceTimeStr());
        tvAddress.setText(detailBean.getServiceAddress());
        // The grade badges are cleared here, before the loop below adds one badge per
        // AuthGradeBean.
        llMmatronTag.removeAllViews();
        // These flags are compared to the string "1". Any other value, including null, hides the
        // view.
        if("1".equals(detailBean.getIsBtAuthenticate())){
            ivBaitian.setVisibility(View.VISIBLE);
        }else{
            ivBaitian.setVisibility(View.GONE);
        }
        if(detailBean.getMmatronGrades()!=null&&detailBean.getMmatronGrades().size()>0){
            for(AuthGradeBean subBean:detailBean.getMmatronGrades()){
                llMmatronTag.addView(buildTitleAndContentTag(subBean.getServiceTypeName(),subBean.getMmatronGradeName()));
            }
        }
        ImageLoader.load(getContext(),detailBean.getMmatronImgUrl(),rivHeader);
        tvMmatronName.setText(detailBean.getMmatronName());
        tvSubsyName.setText(detailBean.getMmatronSubsyName());
        if("1".equals(detailBean.getIsShowMmatronDataBtn())){
            llMmatronInfo.setVisibility(View.VISIBLE);
        }else{
            llMmatronInfo.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(detailBean.getMmatronRemark())){
            llWorkRequirements.setVisibility(View.GONE);
        }else{
            llWorkRequirements.setVisibility(View.VISIBLE);
            tvWorkRequirements.setText(detailBean.getMmatronRemark());
        }
        tvFee.setText(detailBean.getAboutSalary());
        tvDispatchSubsy.setText(detailBean.getDispatchOrderSubsyInfo());
        tvProcessTitle.setText(detailBean.getProcessTitle());
        buildProcess(detailBean.getProcessList());
        fillCustomerEvaluate(detailBean);
        fillSubsyEvaluate(detailBean);
        fillWorkStyle(detailBean);
        // Recomputed on each fill so the amount dialog matches the bean now shown.
        amountDialogData = OutingDispatchAmountDetailDialog.OutingDispatchAmountDetailData.convertData(detailBean);
        // The order-history view is filled only from a non-empty audit list; otherwise it is
        // hidden.
        if(detailBean.getMmatronDispatchOrderAuditList()!=null&&detailBean.getMmatronDispatchOrderAuditList().size()>0){
            viewOrderHistoryOptions.setVisibility(View.VISIBLE);
            viewOrderHistoryOptions.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewOrderHistoryOptions.fillOrderHistoryData(detailBean.getMmatronDispatchOrderAuditList());
        }else{
            viewOrderHistoryOptions.setVisibility(View.GONE);
        }
        // A completed or refused order gets the actual-fee title. Every other status gets the
        // estimated-fee title.
        if(Constant.DISPATCH_STATUS.COMPLETE.getValue().equals(detailBean.getStatusCode())||
                Constant.DISPATCH_STATUS.REFUSED.getValue().equals(detailBean.getStatusCode())){
            tvAmountTitle.setText("实际费用");
        }else{
            tvAmountTitle.setText("预估费用");
        }
        fillBottomLine(detailBean);
    }

    /**
     * A status icon URL takes priority: the icon is loaded and the status text is hidden. Without
     * one, the status name is shown in the color given by the bean.
     */
    private void fillStatus(DispatchOrderDetailBean detailBean){
        if(!TextUtils.isEmpty(detailBean.getStatusIconUrl())){
            tvStatus.setVisibility(View.GONE);
            ImageLoader.load(getContext(),detailBean.getStatusIconUrl(),ivStatusRefuse);
            ivStatusRefuse.setVisibility(View.VISIBLE);
        }else{
            tvStatus.setText(detailBean.getStatusName());
            tvStatus.setTextColor(CommonUtil.parseColor(detailBean.getStatusNameColor()));
            tvStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows each contact entry only when its URL or phone is non-empty. The bottom bar is visible
     * when at least one entry is. For example, an empty URL with a phone number present shows the
     * bar with only the supplier entry.
     */
    private void fillBottomLine(DispatchOrderDetailBean detailBean){
        if(TextUtils.isEmpty(detailBean.getWeworkHelpServiceUrl())){
            llContractServer.setVisibility(View.GONE);
        }else{
            llContractServer.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(detailBean.getContactsPhone())){
            llContractSupplier.setVisibility(View.GONE);
        }else{
            llContractSupplier.setVisibility(View.VISIBLE);
        }
        if(llContractServer.getVisibility()==View.VISIBLE||llContractSupplier.getVisibility()==View.VISIBLE){
            rlBottom.setVisibility(View.VISIBLE);
        }else{
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds up to three service-time rows, in order: the original dispatch time, then either the
     * actual time or the institution-confirmed time, then the personal confirmation. The actual
     * time wins over the institution time. When both descriptions are present, only the actual row
     * is added, and it carries an extra end title.
     */
    private void fillServiceTimeDate(DispatchOrderDetailBean detailBean){
        List<ItemDispatchServiceTime.ServiceDateData> dates = new ArrayList<>();
        if(!TextUtils.isEmpty(detailBean.getOriginServiceDaysDesc())){
            ItemDispatchServiceTime.ServiceDateData data = new ItemDispatchServiceTime.ServiceDateData();
            data.setTitle("原派遣单时间：");
            data.setStartTime(detailBean.getOriginalServiceBeginTime());
            data.setEndTime(detailBean.getOriginalServiceEndTime());
            data.setDays(detailBean.getOriginServiceDaysDesc());
            dates.add(data);
        }
        if(!TextUtils.isEmpty(detailBean.getActServiceTimeStr())){
            ItemDispatchServiceTime.ServiceDateData data = new ItemDispatchServiceTime.ServiceDateData();
            data.setTitle("实际服务时间：");
            data.setStartTime(detailBean.getServiceBeginTime());
            data.setEndTime(detailBean.getServiceEndTime());
            data.setDays(detailBean.getActServiceTimeStr());
            data.setEndTitle("预计结束：");
            dates.add(data);
        }else if(!TextUtils.isEmpty(detailBean.getSubsyServiceDaysDesc())){
            ItemDispatchServiceTime.ServiceDateData data = new ItemDispatchServiceTime.ServiceDateData();
            data.setTitle("机构确认时间：");
            data.setStartTime(detailBean.getServiceBeginTime());
            data.setEndTime(detailBean.getServiceEndTime());
            data.setDays(detailBean.getSubsyServiceDaysDesc());
            dates.add(data);
        }
        if(!TextUtils.isEmpty(detailBean.getMmatronServiceDaysDesc())){
            ItemDispatchServiceTime.ServiceDateData data = new ItemDispatchServiceTime.ServiceDateData();
            data.setTitle("个人确认时间：");
            data.setStartTime(detailBean.getConfirmBeginTime());
            data.setEndTime(detailBean.getConfirmEndTime());
            data.setDays(detailBean.getMmatronServiceDaysDesc());
            dates.add(data);
        }
        // When no row qualifies, the list is only hidden. The adapter keeps its previous data.
        if(dates.size()>0){
            rvServiceTime.setVisibility(View.VISIBLE);
            mServiceTimeAdapter.setDatas(dates);
        }else{
            rvServiceTime.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when the customer evaluation text is present. A missing score shows as 0 on the
     * rating bar and as "0分" in the score text.
     */
    private void fillCustomerEvaluate(DispatchOrderDetailBean detailBean){
        if(TextUtils.isEmpty(detailBean.getCustomerEvaluateText())){
            moduleCustomerEvaluate.setVisibility(View.GONE);
        }else{
            moduleCustomerEvaluate.setVisibility(View.VISIBLE);
            tvCustomerEvaluateDate.setText(detailBean.getCustomerEvaluateText());
            if(!TextUtils.isEmpty(detailBean.getCustomerEvaluateScore())){
                // If the score does not parse as a float, the exception is swallowed. The rating
                // and the score text then keep whatever values they had before.
                try{
                    ratingCustomer.setScore(Float.parseFloat(detailBean.getCustomerEvaluateScore()));
                    tvCustomerScore.setText(detailBean.getCustomerEvaluateScore() +"分");
                }catch (Exception e){ }
            }else{
                ratingCustomer.setScore(0);
                tvCustomerScore.setText("0分");
            }
            tvCustomerEvaluate.setText(detailBean.getCustomerEvaluateRemark());
        }
    }

    /**
     * Same pattern as the customer block, keyed on the institution evaluation text. The photo grid
     * is shown only when the image list is non-empty.
     */
    private void fillSubsyEvaluate(DispatchOrderDetailBean detailBean){
        if(TextUtils.isEmpty(detailBean.getSubsyEvaluateText())){
            moduleSubsyEvaluate.setVisibility(View.GONE);
        }else{
            moduleSubsyEvaluate.setVisibility(View.VISIBLE);
            tvSubsyEvaluateDate.setText(detailBean.getSubsyEvaluateText());
            // A failed parse leaves the rating bar unchanged, but the next line still writes the
            // raw score followed by "分".
            try{
                ratingSubsy.setScore(Float.parseFloat(detailBean.getSubsyEvaluateScore()));
            }catch (Exception e){ }
            tvSubsyScore.setText(detailBean.getSubsyEvaluateScore() +"分");
            tvSubsyEvaluate.setText(detailBean.getSubsyEvaluateRemark());
            if(detailBean.getSubsyEvaluateImgList()!=null && detailBean.getSubsyEvaluateImgList().size()>0){
                plSubsyEvaluate.setVisibility(View.VISIBLE);
                plSubsyEvaluate.addImages(detailBean.getSubsyEvaluateImgList());
            }else{
                plSubsyEvaluate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The work-style section appears only when the presence image list is non-empty, and that list
     * is handed to the photo layout.
     */
    private void fillWorkStyle(DispatchOrderDetailBean detailBean){
        if(detailBean.getPresenceList()!=null && detailBean.getPresenceList().size()>0){
            moduleWorkStyle.setVisibility(View.VISIBLE);
            plWorkStyleEvaluate.addImages(detailBean.getPresenceList());
        }else{
            moduleWorkStyle.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the tag dimensions to pixels and adds a right margin so neighboring tags in llTags
     * are spaced apart. The text color is set here rather than in the overload.
     */
    private TextView buildTag(String content,int bgColor,int textColor){
        float textSize = getResources().getDimension(R.dimen.x_16dp);
        int marginRight = getResources().getDimensionPixelSize(R.dimen.x_8dp);
        float radius = getResources().getDimension(R.dimen.x_4dp);
        int paddingH = getResources().getDimensionPixelSize(R.dimen.x_10dp);
        int paddingV = getResources().getDimensionPixelSize(R.dimen.x_3dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomTextView textView = buildTag(getContext(),content,textSize,bgColor,radius,paddingH,paddingV);
        textView.setTextColor(textColor);
        params.rightMargin = marginRight;
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Gives each tag its own GradientDrawable, so tags with different colors do not share one
     * background object.
     */
    private CustomTextView buildTag(Context context, String content,float textSize,int bgColor,float radius,int paddingH,int paddingV){
        CustomTextView view = new CustomTextView(context);
        view.setText(content);
        view.setBoldStyle(2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        view.setPadding(paddingH,paddingV,paddingH,paddingV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(radius);
        view.setBackground(bg);
        return view;
    }

    /**
     * Builds one grade badge in which UIBuilder.TabBuilder places the title and the value on
     * either side of a split line. It uses a light fill with an outline, and a right margin
     * separates it from the next badge.
     */
    private View buildTitleAndContentTag(String title,String value){
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.x_2dp));
        bg.setColor(Color.parseColor("#FFFAF0"));
        bg.setStroke(getResources().getDimensionPixelSize(R.dimen.x_1dp),Color.parseColor("#F1CC98"));
        int textSize = getResources().getDimensionPixelSize(R.dimen.x_9dp);
        View view = new UIBuilder.TabBuilder().setTitle(title).setTitleTextSize(textSize).setTitleColor("#7F4600").
                setContent(value).setContentTextSize(textSize).setContentColor("#7F4600").setSplitColor("#F1CC98").setBackground(bg).build(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.x_4dp);
        view.setLayoutParams(params);
        return view;
    }
}
