/*
 * Renders the header of a dispatch order detail screen from a DispatchHeaderData and handles taps
 * on three of its children. The constructors inflate the layout into this view, bind the child
 * fields and attach one shared click listener; fillData then stores the data and shows or hides
 * the service tag, customer row, order block and remark row. onClick routes by view id: the
 * customer row opens customer detail, the copy button puts the order number on the clipboard, and
 * the message button opens a dialog whose reason is posted to the server. fillData must run before
 * the customer row is tapped, and setActivity before the message button.
 */
package com.alnorix.family.v2.dispatch.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.dialog.OrderAgreeDialogV2;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 派工单详情页的头部
 */
public class DispatchHeaderView extends RelativeLayout implements View.OnClickListener {

  @BindView(R.id.tv_customer_name)
  TextView tvCustomerName;
  @BindView(R.id.tv_customer_hint)
  TextView tvCustomerHint;
  @BindView(R.id.ll_customer_info)
  LinearLayout llCustomerInfo;
  @BindView(R.id.tv_subsy_name)
  TextView tvSubsyName;
  @BindView(R.id.tv_service_address)
  TextView tvServiceAddress;
  @BindView(R.id.tv_order_no)
  TextView tvOrderNo;
  @BindView(R.id.tv_copy_order_no)
  TextView tvCopyOrderNo;
  @BindView(R.id.tv_send_message)
  TextView tvSendMessage;
  @BindView(R.id.tv_service_time)
  TextView tvServiceTime;
  @BindView(R.id.tv_order_hint)
  TextView tvOrderHint;
  @BindView(R.id.tv_dispatch_belong)
  TextView tvDispatchBelong;
  @BindView(R.id.v_order_line)
  View vOrderLine;
  @BindView(R.id.rl_order_hint)
  RelativeLayout rlOrderHint;
  @BindView(R.id.module_order)
  LinearLayout moduleOrder;

  /**
   * All three clickable children share this one listener, which is built around this view so their
   * taps reach onClick.
   */
  private OnceClickListener onceListener = new OnceClickListener(this);
  /**
   * One drawable is reused for the service tag; each setTag call recolours and reshapes it before
   * setting it as the background.
   */
  private GradientDrawable bgTag = new GradientDrawable();
  /**
   * The same dialog instance is reconfigured on every showRemindDialog call rather than rebuilt.
   */
  private OrderAgreeDialogV2 remindDialog = new OrderAgreeDialogV2();
  /**
   * Supplies the fragment manager for the reminder dialog; while it is null the message button
   * does nothing.
   */
  private FragmentActivity activity;
  /**
   * Holds whatever fillData last received; it stays null until then and backs the click handlers
   * and the reminder request.
   */
  private DispatchHeaderData data;

  public DispatchHeaderView(Context context) {
    this(context, null);
  }

  public DispatchHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DispatchHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The two-argument inflate attaches the layout's children to this view, and ButterKnife.bind
    // must come after it because it finds those children by id.
    LayoutInflater
        .from(context)
        .inflate(R.layout.view_dispatch_header, this);

    ButterKnife.bind(this);

    // Runs after binding because it sets listeners on the fields that binding fills.
    initView();
  }

  private void initView() {
    llCustomerInfo.setOnClickListener(onceListener);
    tvSendMessage.setOnClickListener(onceListener);
    tvCopyOrderNo.setOnClickListener(onceListener);
  }

  public void setActivity(FragmentActivity activity) {
    this.activity = activity;
  }

  /**
   * Each section's visibility is decided again from the new data, so the view can be refilled;
   * texts inside a hidden order block keep their old values but stay out of sight.
   */
  public void fillData(DispatchHeaderData dispatchHeaderData) {
    this.data = dispatchHeaderData;

    // The tag appears only when a service type name is present; both colour strings must then be
    // in a form Color.parseColor accepts, such as #RRGGBB, or parsing throws
    // IllegalArgumentException.
    if (TextUtils.isEmpty(data.getServiceTypeName())) {
      tvDispatchBelong.setVisibility(GONE);
    } else {
      tvDispatchBelong.setVisibility(VISIBLE);
      setTag(data.getServiceTypeName(), data.getServiceTypeNameBgColor(),
          data.getServiceTypeNameColor());
    }

    tvCustomerName.setText(data.getCustomerName());
    tvCustomerHint.setText(data.getCustomerHint());
    tvSubsyName.setText(data.getSubsyName());
    tvServiceAddress.setText(data.getServiceAddress());

    if (data.isShowCustomInfoBtn()) {
      llCustomerInfo.setVisibility(VISIBLE);
    } else {
      llCustomerInfo.setVisibility(GONE);
    }

    // Without an order number the whole order block is hidden, and the number, time and remark
    // inside it are not updated.
    if (TextUtils.isEmpty(data.getOrderNo())) {
      moduleOrder.setVisibility(GONE);
    } else {
      moduleOrder.setVisibility(VISIBLE);

      // The order number is shown with a leading middle dot, so "123" appears as "·123".
      tvOrderNo.setText("·" + data.getOrderNo());
      tvServiceTime.setText(data.getServiceTime());

      // The divider and the remark row are shown or hidden together, depending on whether a remark
      // exists.
      if (TextUtils.isEmpty(data.getOrderRemark())) {
        vOrderLine.setVisibility(GONE);
        rlOrderHint.setVisibility(GONE);
      } else {
        vOrderLine.setVisibility(VISIBLE);
        rlOrderHint.setVisibility(VISIBLE);
        tvOrderHint.setText(data.getOrderRemark());
      }
    }
  }

  /**
   * serviceColor fills the tag background and tagColor colours its text; fillData passes the
   * background colour first.
   */
  private void setTag(String serviceText, String serviceColor, String tagColor) {
    float tagCorner = getResources().getDimension(R.dimen.x_8dp);
    bgTag.setColor(Color.parseColor(serviceColor));
    // GradientDrawable reads the radii as x,y pairs for top-left, top-right, bottom-right and
    // bottom-left, so this array rounds only the top-left and bottom-right corners by the x_8dp
    // size and leaves the other two square.
    bgTag.setCornerRadii(
        new float[]{tagCorner, tagCorner, 0, 0, tagCorner, tagCorner, 0, 0});
    tvDispatchBelong.setText(serviceText);
    tvDispatchBelong.setBackground(bgTag);
    tvDispatchBelong.setTextColor(Color.parseColor(tagColor));
    tvDispatchBelong.setVisibility(VISIBLE);
  }

  @Override
  public void onClick(View v) {
    // Routes taps from the three children by view id; any other id falls through to default and
    // does nothing.
    switch (v.getId()) {
      case R.id.ll_customer_info:
        // This relies on fillData having run, since it reads the customer base code from data.
        UIHelper.ToCustomerDetailActivity(getContext(), data.getCustomerBaseCode());
        break;
      case R.id.tv_send_message: //提醒销售改订单
        if (activity != null) {
          showRemindDialog();
        }
        break;
      case R.id.tv_copy_order_no: //复制订单号
        // Copying is skipped when no data is set or the order number is empty.
        if (data != null && !TextUtils.isEmpty(data.getOrderNo())) {
          Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
          CommonUtil.copyStringToClipboard(getContext(), data.getOrderNo());
        }
        break;
      default:
        break;
    }
  }

  /**
   * Sets up the reused dialog to ask for a required free-text reason with no approval choice, then
   * shows it through the activity's fragment manager.
   */
  private void showRemindDialog() {
    remindDialog.setTitle("提醒销售改订单");
    remindDialog.setNeedApprove(false);
    remindDialog.setNeedRemark(true);
    remindDialog.setRemarkTitle("");
    remindDialog.setRemarkHint("必填，请填写修改销售订单的原因");
    remindDialog.setRemarkEditHint("请输入…");
    remindDialog.setSubmit("提交");
    // The callback rejects an empty remark with a toast and false, and otherwise starts the
    // request and returns true; that result is handed back to the dialog.
    remindDialog.setData((approve, remark) -> {
      if (TextUtils.isEmpty(remark)) {
          Toast.makeText(getContext(),"请填写原因",Toast.LENGTH_SHORT).show();
        return false;
      }

      requestRemindSales(remark);

      return true;
    });
    // activity is non-null here because onClick calls this only after checking it.
    remindDialog.show(activity.getSupportFragmentManager());
  }

  private void requestRemindSales(String s) {
    // The keys orderCode, dispatchCode and content form the request body built by
    // HttpManager.map2RequestBody, with the codes taken from the current data.
    Map<String, Object> jsonMap = new HashMap<>();
    jsonMap.put("orderCode", data.getOrderCode());
    jsonMap.put("dispatchCode", data.getDispatchOrderCode());
    jsonMap.put("content", s);

    // The response passes through the converter from RxFlowFactory before RxCallBack receives it;
    // only the success path is handled here, with a long toast.
    HttpManager.getApiStoresSingleton()
        .savePushSalesModifyOrder(HttpManager.map2RequestBody(jsonMap))
        .as(RxFlowFactory.buildNormalConverter(getContext()))
        .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
        @Override
        public void onSuccess(MyResult<String> stringMyResult) {
          Toast.makeText(DispatchHeaderView.this.getContext(), "提交成功", Toast.LENGTH_LONG).show();
        }
      });
  }

  /**
   * Plain holder of the texts, colours and codes the header shows; fillData reads it, and onClick
   * and requestRemindSales take codes from it.
   */
  public static class DispatchHeaderData {

    private String orderCode;
    private String dispatchOrderCode;
    private String customerName;    //客户名字
    private String customerHint;    //客户备注信息：手机号、孩子数等
    private String subsyName;
    private String serviceAddress;  //上门地址
    private String orderNo; //订单号
    private String serviceTime;
    private String orderRemark;
    /**
     * Defaults to true, so the customer row shows unless a caller turns it off; convertToData
     * leaves it at the default.
     */
    private boolean isShowCustomInfoBtn = true; //是否显示客户信息
    private String customerBaseCode;

    private String serviceTypeName; //服务大类名字
    private String serviceTypeNameColor; //文字颜色
    private String serviceTypeNameBgColor; //背景色

    public String getServiceTypeName() {
      return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
      this.serviceTypeName = serviceTypeName;
    }

    public String getServiceTypeNameColor() {
      return serviceTypeNameColor;
    }

    public void setServiceTypeNameColor(String serviceTypeNameColor) {
      this.serviceTypeNameColor = serviceTypeNameColor;
    }

    public String getServiceTypeNameBgColor() {
      return serviceTypeNameBgColor;
    }

    public void setServiceTypeNameBgColor(String serviceTypeNameBgColor) {
      this.serviceTypeNameBgColor = serviceTypeNameBgColor;
    }

    public String getOrderCode() {
      return orderCode;
    }

    public void setOrderCode(String orderCode) {
      this.orderCode = orderCode;
    }

    public String getDispatchOrderCode() {
      return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
      this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getCustomerBaseCode() {
      return customerBaseCode;
    }

    public void setCustomerBaseCode(String customerBaseCode) {
      this.customerBaseCode = customerBaseCode;
    }

    public boolean isShowCustomInfoBtn() {
      return isShowCustomInfoBtn;
    }

    public void setShowCustomInfoBtn(boolean showCustomInfoBtn) {
      isShowCustomInfoBtn = showCustomInfoBtn;
    }

    public String getCustomerName() {
      return customerName;
    }

    public void setCustomerName(String customerName) {
      this.customerName = customerName;
    }

    public String getCustomerHint() {
      return customerHint;
    }

    public void setCustomerHint(String customerHint) {
      this.customerHint = customerHint;
    }

    public String getSubsyName() {
      return subsyName;
    }

    public void setSubsyName(String subsyName) {
      this.subsyName = subsyName;
    }

    public String getServiceAddress() {
      return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
      this.serviceAddress = serviceAddress;
    }

    public String getOrderNo() {
      return orderNo;
    }

    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public String getServiceTime() {
      return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
      this.serviceTime = serviceTime;
    }

    public String getOrderRemark() {
      return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
      this.orderRemark = orderRemark;
    }

    /**
     * Copies fields from a DispatchOrderDetailBean, taking the dispatch code from the argument
     * rather than the bean.
     */
    public static DispatchHeaderData convertToData(String dispatchCode,
                                                   DispatchOrderDetailBean detailBean) {
      DispatchHeaderData data = new DispatchHeaderData();
      data.setServiceTypeName(detailBean.getServiceTypeName());
      data.setServiceTypeNameBgColor(detailBean.getServiceTypeNameBgColor());
      data.setServiceTypeNameColor(detailBean.getServiceTypeNameColor());
      data.setCustomerName(detailBean.getResvUserName());
      // Joins mobile and child-count text as "/ " + mobile + "，" + count, so mobile m and count c
      // give "/ m，c"; a null part appears as the word null.
      data.setCustomerHint("/ " + detailBean.getExterUserMob() + "，" + detailBean.getBabyCountStr());
      data.setCustomerBaseCode(detailBean.getExterUserCode());
      data.setSubsyName(detailBean.getSubsyName());
      data.setServiceAddress(detailBean.getServiceAddress());
      data.setDispatchOrderCode(dispatchCode);
      data.setOrderNo(detailBean.getOrderNo());
      data.setServiceTime(detailBean.getOrderServiceTimeStr());
      data.setOrderRemark(detailBean.getOrderDesc());
      data.setOrderCode(detailBean.getOrderCode());
      return data;
    }

  }
}
