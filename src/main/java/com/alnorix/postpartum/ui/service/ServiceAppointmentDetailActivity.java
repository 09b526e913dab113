package com.alnorix.postpartum.ui.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.ProductDetailLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAppointmentDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.rl_appointment_time)
    RelativeLayout rlAppointmentTime;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private String csRecvyBookingCode;
    private ServiceAppointmentDetailBean bean;
    private List<RefuseReasonBean> reasonBeanList;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_appointment_detail;
    }

    @Override
    public void preInitView() {
        csRecvyBookingCode = getIntent().getStringExtra("data_recvy_booking_code");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_service_appointment_detail);
        rlFooter.setVisibility(View.GONE);
        tvProjectName.setText(R.string.derama_appointment_project);
    }

    @Override
    public void fillData() {
        requestData();
    }

    private void fillDataAfterRequest(ServiceAppointmentDetailBean bean) {
        this.bean = bean;
        fillCustomerData(bean);
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.INVISIBLE);
        }
        tvAppointmentTime.setText(bean.getBookingTime());
        fillProduct(bean);
        fillBottom(bean);
    }

    private void fillCustomerData(ServiceAppointmentDetailBean bean) {
        QueryCustomerBean customerBean = new QueryCustomerBean();
        customerBean.setUserLastName(bean.getResvUserName());
        customerBean.setShop(bean.getSubsyDispName());

        customerNameEdit.setType(2);
        customerNameEdit.inputCustomerInfo(customerBean);
        customerNameEdit.showClearBtn(false);
    }

    private void fillProduct(ServiceAppointmentDetailBean bean) {
        List<ServiceAppointmentDetailBean.ProductBean> list = bean.getRecvyProductBeanList();
        for (int i = 0; i < list.size(); i++) {
            ProductDetailLayout layout = new ProductDetailLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                params.topMargin = getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_23dp);
            }
            layout.setProductBean(list.get(i));
            layout.setLayoutParams(params);
            llProject.addView(layout);
        }

    }

    private void fillBottom(ServiceAppointmentDetailBean bean) {
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(R.string.derama_refund);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.derama_agree);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.rl_phone, R.id.rl_appointment_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                refund();
                break;
            case R.id.tv_submit:
                agree();
                break;
            case R.id.rl_phone:
                if (bean != null) {
                    CommonUtil.callNow(this, bean.getPhoneNumber());
                }
                break;
            case R.id.rl_appointment_time:
                if (bean != null && CommonUtil.isShowBotton(bean.getIsShowAudit())) {
                    changeTime();
                }
                break;
        }
    }

    private void agree() {
        requestVerify("1", "");
    }

    private void refund() {
        if (reasonBeanList == null) {
            requestRefundReason();
            return;
        }
        fDialog.showRefuseReasonDialog(reasonBeanList, "", new RefuseReasonDialog.DialogListener() {
            @Override
            public void submit(View v, String reasonMind) {
                requestVerify("0", reasonMind);
            }

            @Override
            public void close() {

            }
        });
    }

    private void changeTime() {
        nDialog.showYMDHSPickerDialog(tvAppointmentTime.getText().toString(), (date, v) ->
                tvAppointmentTime.setText(FormatUtil.getInstance().converToYMdhm(date)));
    }

    private void requestData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(obj);

        HttpManager.getApiStoresSingleton()
                .getRecvyBookingUserDtl(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<ServiceAppointmentDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ServiceAppointmentDetailBean> t) {
                        fillDataAfterRequest(t.getData());
                    }

                    @Override
                    public void onError(MyResult<ServiceAppointmentDetailBean> t) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void requestVerify(String derama_yes, String reasonMind) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("csRecvyBookingCode", csRecvyBookingCode);
            obj.put("bookingTime", tvAppointmentTime.getText().toString());
            obj.put("approveResult", derama_yes);
            obj.put("reason", reasonMind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(obj);

        HttpManager.getApiStoresSingleton()
                .verifyRecvyBookingUserDtl(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> t) {
                        nDialog.toast(R.string.derama_submit_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> t) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }

    private void requestRefundReason() {
        HttpManager.getApiStoresSingleton()
                .getRecvyBookingAuditRefuseReason()
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RefuseReasonBean>> t) {
                        reasonBeanList = t.getData();
                        refund();
                    }

                    @Override
                    public void onError(MyResult<List<RefuseReasonBean>> t) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
