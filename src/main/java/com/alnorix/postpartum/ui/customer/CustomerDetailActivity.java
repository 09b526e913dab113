/*
 * Shows one customer's details on a single screen: preInitView reads the customer code, shop code,
 * edit flag and source from the Intent, fillData builds the "more" popup and starts the fetch, and
 * fillCustomerData writes the response into the bound views and keeps it in bean. The bean field
 * is state shared by the popup, edit and blacklist actions, so those actions depend on a fetch
 * having succeeded. The footer buttons lead either to the edit screen or to a server request that
 * takes the customer off the blacklist. A successful edit, reported through onActivityResult,
 * triggers a fresh fetch.
 */
package com.alnorix.postpartum.ui.customer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.ListItemPopupWindow;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户详情
 */

public class CustomerDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_customer_code)
    TextView tvCustomerCode;
    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R.id.tv_customer_shop)
    TextView tvCustomerShop;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_customer_perinatal)
    TextView tvCustomerPerinatal;
    @BindView(R.id.tv_birth_type)
    TextView tvBirthType;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_customer_work)
    TextView tvCustomerWork;
    @BindView(R.id.tv_customer_intention)
    TextView tvCustomerIntention;
    @BindView(R.id.tv_no_sale_reason)
    TextView tvNoSaleReason;
    @BindView(R.id.rl_no_sale_reason)
    RelativeLayout rlNoSaleReason;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    /**
     * Last customer record received from the server; null until the first successful fetch and
     * replaced by each refetch.
     */
    private CustomerDetailBean bean;

    private String[] menus = null;
    private ListItemPopupWindow popupWindow;

    // 从 Intent 传入的参数
    private String userCode;
    private String subsyCode;
    /**
     * Flag string passed to CommonUtil.isShowBotton to decide whether the edit button shows; it is
     * not parsed here.
     */
    private String isEdit;
    private String custFrom;


    @Override
    public void preInitView() {
        // Each extra is null when the caller did not supply it, and that null is carried into the
        // request JSON.
        userCode = getIntent().getStringExtra("data_user_code");
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        isEdit = getIntent().getStringExtra("data_is_edit");
        custFrom = getIntent().getStringExtra("data_cust_from");
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.derama_customer_info));
        tvSubmit.setText(getString(R.string.derama_edit));
        tvCancel.setText(R.string.derama_black_list);
        // Reveals the header's right-side "more" button, whose rl_right click reaches onClick.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.derama_ic_drm_khxx_gengduo);
        // The footer and the no-sale-reason row start hidden; fillCustomerData decides the footer
        // once data arrives, and nothing in this class shows the no-sale-reason row again.
        rlFooter.setVisibility(View.GONE);
        rlNoSaleReason.setVisibility(View.GONE);
    }

    @Override
    public void fillData() {

        // The click handler below matches on these same resolved strings, so a label is renamed
        // safely only through its string resource.
        menus = new String[]{
                getString(R.string.derama_sale_action),
                getString(R.string.derama_order_info),
                getString(R.string.derama_service_record),
        };

        // The fetch starts before the popup exists, but showBottomMenus opens the popup only once
        // bean is set, so the item callback below always sees a loaded record.
        requestCustomerDetail();

        popupWindow = new ListItemPopupWindow(this);
        popupWindow.setData(menus, new ListItemPopupWindow.DialogListener() {
            @Override
            public void onItemClick(View v, String content, int position) {

                // Items are matched by label text, not position; any label other than service
                // record and order info, here only the sale-action entry, falls through to the
                // action list, which receives the whole bean.
                if (getString(R.string.derama_service_record).equals(content)) {
                    UIHelper.ToServiceRecordList(CustomerDetailActivity.this, bean.getExterUserCode(), bean.getSubsyCode(), bean.getUserLastName());
                } else if (getString(R.string.derama_order_info).equals(content)) {
                    UIHelper.ToOrderList(CustomerDetailActivity.this, bean.getExterUserCode(), bean.getSubsyCode(), bean.getUserLastName());
                } else {
                    UIHelper.ToActionList(CustomerDetailActivity.this, bean);
                }
                popupWindow.dismiss();
            }

            @Override
            public void close() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑客户返回后刷新详情
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            requestCustomerDetail();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_customer_info;
    }

    @Override
    @OnClick({R.id.rl_right, R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right://更多
                showBottomMenus(view);
                break;
            case R.id.tv_cancel://移出黑名单
                blackList();
                break;
            case R.id.tv_submit:// 编辑
                ToEditCustomer();
                break;
            default:
                break;
        }
    }

    /**
     * 编辑客户信息
     */
    private void ToEditCustomer() {
        // Hands the current bean to the edit screen; its result comes back through
        // onActivityResult.
        UIHelper.ToEditCustomer(this, bean);
    }

    /**
     * 移出黑名单
     */
    private void blackList() {
        String template = getString(R.string.derama_format_remove_customer_from_black_list);
        // The customer's name is passed through CommonUtil.noEmpty before filling the template,
        // and requestBlackList is given to submitDialogHint as its callback, so the server call
        // waits on that dialog.
        submitDialogHint(String.format(Locale.getDefault(), template,CommonUtil.noEmpty(bean.getUserLastName()))
                ,this::requestBlackList);



    }

    /**
     * 弹出菜单选项
     */
    private void showBottomMenus(View view) {
        // Covers a tap on the menu before the detail response has arrived or after the fetch
        // failed.
        if (bean == null) {
            nDialog.toast(R.string.derama_empty_customer_info);
            return;
        }
        popupWindow.showAsDropDownSelf(view);
    }

    // 请求详情
    private void requestCustomerDetail() {

        // Missing Intent extras are null, and org.json's put with a null value removes the key, so
        // such fields are left out of the body rather than sent as null.
        JSONObject param = new JSONObject();
        try {
            param.put("exterUserCode", userCode);
            param.put("subsyCode", subsyCode);
            param.put("custFrom", custFrom);
        } catch (JSONException e) {
            // put only declares this exception; a failure is printed and the request is still sent
            // with the keys added so far.
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(param);

        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed as the
        // activity is torn down instead of updating dead views.
        HttpManager.getApiStoresSingleton().getRecvyUserDtlV2(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<CustomerDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<CustomerDetailBean> result) {
                        // Only onSuccess touches the UI; error and failure leave the previous bean
                        // and views as they were.
                        fillCustomerData(result.getData());
                    }

                    @Override
                    public void onError(MyResult<CustomerDetailBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    // 设置数据
    public void fillCustomerData(CustomerDetailBean bean) {
        // Stored before the views are set; the popup, edit and blacklist actions all read this
        // field.
        this.bean = bean;

        tvSaleType.setText(bean.getConsumptionType());
        tvCustomerShop.setText(bean.getSubsyDispName());
        tvCustomerCode.setText(bean.getMemberNo());
        tvCustomerName.setText(bean.getUserLastName());
        tvPhone.setText(bean.getMobNum());
        tvCustomerSource.setText(bean.getCustSource());
        tvCustomerPerinatal.setText(bean.getEdd());
        tvBirthType.setText(bean.getModeOfDelivery());
        tvBirthday.setText(bean.getUserDob());
        tvCustomerWork.setText(bean.getWorkDesc());
        tvCustomerIntention.setText(bean.getCustIntentName());
        tvIdentity.setText(bean.getIdCard());
        tvEmail.setText(bean.getEml());
        tvAddress.setText(bean.getLoctAddr());
        tvRemark.setText(bean.getUserDesc());
        // The footer shows when either button applies, and each button then gets its own
        // visibility; e.g. if isShowBotton accepts isEdit but not the blacklist flag, the footer
        // and the edit button show while the blacklist button stays gone.
        if (CommonUtil.isShowBotton(isEdit) || CommonUtil.isShowBotton(bean.getIsBlackList())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(CommonUtil.isShowBotton(isEdit) ? View.VISIBLE : View.GONE);
            tvCancel.setVisibility(CommonUtil.isShowBotton(bean.getIsBlackList()) ? View.VISIBLE : View.GONE);
        } else {
            // With neither flag accepted the whole footer is hidden and the buttons' own
            // visibility is left as it was.
            rlFooter.setVisibility(View.GONE);
        }
    }


    // 请求移出黑名单
    private void requestBlackList() {
        JSONObject param = new JSONObject();
        try {
            // Uses the codes from the Intent rather than the fetched bean, so missing extras are
            // dropped from this body the same way as in the detail request.
            param.put("exterUserCode", userCode);
            param.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = HttpManager.json2RequestBody(param);

        HttpManager.getApiStoresSingleton().updateCustToBlackList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // On success a toast confirms the removal and finishSuccess is called; the
                        // error and failure callbacks do nothing, so the screen stays open.
                        nDialog.toast("成功移出黑名单");
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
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
