/*
 * Shows the receipt and refund records of one order and keeps the order's running amounts in a
 * shared LocalReceiptAmountBean. The STATUS_CREATE value picks a mode. In create, edit and cancel
 * (the local model) the adapter holds receipts returned as JSON by the receipt screens, and totals
 * are summed here. In detail and other-detail the adapter shows records fetched from the server.
 * newInstance stores the params and callback, initView wires listeners and styles, and
 * setCreateOrderData later pushes order data and runs freshLocalData, which decides whether to
 * call the server. Server replies land in the two fill methods, and onActivityResult appends,
 * replaces or reloads records when launched screens return.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.ReceiptInterface;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.callback.OrderSubmitListener;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesDeftBean;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesListBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptAmountBean;
import com.alnorix.family.fetures.clubhouse.bean.LocalReceiptBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBean;
import com.alnorix.family.fetures.clubhouse.holder.ReceiptRecordHolderV2;
import com.alnorix.family.models.request.FMSReceivablesDeftBody;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReceiptRecordFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_amount_uncollected)
    TextView tvAmountUncollected;
    @BindView(R.id.tv_amount_collected)
    TextView tvAmountCollected;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rv_receipt_record)
    RecyclerView rvReceiptRecord;
    @BindView(R.id.ll_receipt_record)
    LinearLayout llReceiptRecord;
    @BindView(R.id.ll_new_collect)
    LinearLayout llNewCollect;
    @BindView(R.id.tv_new_collect)
    TextView tvNewCollect;
    @BindView(R.id.tv_new_refund)
    TextView tvNewRefund;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.page_person)
    Shadow pagePerson;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_total_payment)
    TextView tvTotalPayment;
    @BindView(R.id.ll_wait_approve_record)
    LinearLayout llWaitApproveRecord;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_warning_header)
    LinearLayout llWarningHeader;
    @BindView(R.id.tv_warning_content)
    TextView tvWarningContent;
    @BindView(R.id.rl_edit_header)
    RelativeLayout rlEditHeader;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_receipt_list)
    TextView tvReceiptList;
    @BindView(R.id.tv_order_approve)
    TextView tvOrderApprove;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;

    /**
     * Last default-data reply in create mode; freshLocalData compares its exterUserCode with the
     * current customer to decide whether to request again.
     */
    private FMSReceivablesDeftBean originalDeft = null;
    /**
     * Last list reply, cached even when views are gone; freshLocalData reads it for the first
     * detail fill and to detect a change of customer, and getOriginalList exposes it.
     */
    private FMSReceivablesListBean originalList = null;
    private CommonSingleAdapter<ReceiptRecordHolderV2.ReceivableBean, CommonSingleAdapter.AdapterCallback> adapter;
    private String orderStatus;
    private String orderType;
    private String orderCode;
    private GradientDrawable bgOrderTag;
    /**
     * Amount state shared with every receipt screen launched from here; setParams,
     * setCreateOrderData, both fill methods and updateLocalPage all write into it.
     */
    private LocalReceiptAmountBean localReceiptAmountBean = new LocalReceiptAmountBean();
    /**
     * True until the first list reply in cancel mode, so freshLocalData clears and reloads the
     * records only once in that mode.
     */
    private boolean isCancelFirst = true;
    /**
     * Lets detail mode refill from the cached originalList only on the first freshLocalData call.
     */
    private boolean isFirst = true;
    /**
     * Edit mode's calc total used for the last list reply; when the current calc total differs,
     * freshLocalData drops the local records and reloads.
     */
    private String orderTotalAmount = null;
    /**
     * Set through setAllProdListData and passed unchanged to the new-receipt and local-detail
     * screens.
     */
    private List<ProductNumberBean> prodList;

    /**
     * onActivityResult matches on these two codes to tell a new receipt from an edited local one.
     */
    public static final int REQUEST_NEW_RECEIPT = 1;
    public static final int REQUEST_RECEIPT_DETAIL = 2;

    public ReceiptRecordFragment() {
    }

    /**
     * The argument Bundle is left empty; mode, order type, order code and callback go straight
     * into fields.
     */
    public static ReceiptRecordFragment newInstance(Map<String, String> params, ReceiptRecordCallback receiptRecordCallback) {
        Bundle args = new Bundle();

        ReceiptRecordFragment fragment = new ReceiptRecordFragment();
        fragment.setArguments(args);
        fragment.setParams(params);
        fragment.setReceiptRecordCallback(receiptRecordCallback);
        return fragment;
    }

    /**
     * STATUS_CREATE : 创建状态
     * ORDER_TYPE : 订单类型
     * ORDER_CODE : 订单编号
     */
    private void setParams(Map<String, String> params) {
        // A missing key leaves the field null, which matches no mode because the mode checks
        // compare the constant first.
        orderStatus = params.get("STATUS_CREATE");
        orderType = params.get("ORDER_TYPE");
        orderCode = params.get("ORDER_CODE");
        // Order type and code are copied into the amount bean, since that bean is what the receipt
        // screens receive.
        localReceiptAmountBean.setOrderType(orderType);
        localReceiptAmountBean.setOrderCode(orderCode);
    }

    private ReceiptRecordCallback receiptRecordCallback;

    private void setReceiptRecordCallback(ReceiptRecordCallback receiptRecordCallback) {
        this.receiptRecordCallback = receiptRecordCallback;
    }

    //是否是创建
    private boolean isCreate() {
        // Written constant-first so a null orderStatus gives false instead of a
        // NullPointerException; the other mode checks follow the same pattern.
        return "is_create".equals(orderStatus);
    }

    //是否是编辑
    private boolean isEdit() {
        return "is_edit".equals(orderStatus);
    }

    //是否是查看他人订单
    private boolean isOtherDetail() {
        return "is_other_detail".equals(orderStatus);
    }

    //是否是查看详情
    private boolean isDetail() {
        return "is_detail".equals(orderStatus);
    }

    //是否是取消
    private boolean isCancel() {
        return "is_cancel".equals(orderStatus);
    }

    private boolean isLocalModel() {
        // In these modes adapter rows come only from receipt JSON returned by other screens, as
        // LocalReceiptBean. In the other modes rows are the server's FMSReceivablesBean list.
        return isCreate() || isEdit() || isCancel();
    }

    private boolean isDerama() {
        // Only initView uses this, to choose between the two visual styles.
        return "derama".equals(orderType);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_receipt_record;
    }

    @Override
    public void setTitle() {
    }

    /**
     * Every receipt launch uses request code REQUEST_NEW_RECEIPT. RECEIPT_REFUND_CODE[0] marks
     * a collection and [1] a refund.
     */
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        // One OnceClickListener serves every button here; the view id decides which screen opens
        // or which callback runs.
        switch (v.getId()) {
            case R.id.tv_new_refund:
                //新建-退款
                UIHelper.ToNewReceiptRecordV2(getActivity(), orderStatus, ReceiptInterface.RECEIPT_REFUND_CODE[1], orderType, localReceiptAmountBean, prodList, REQUEST_NEW_RECEIPT);
                break;
            case R.id.tv_new_collect:
                //新建-收款
                UIHelper.ToNewReceiptRecordV2(getActivity(), orderStatus, ReceiptInterface.RECEIPT_REFUND_CODE[0], orderType, localReceiptAmountBean, prodList, REQUEST_NEW_RECEIPT);
                break;
            case R.id.tv_collect:
                //其他状态-收款
                UIHelper.ToNewReceiptRecordV2(getActivity(), orderStatus, ReceiptInterface.RECEIPT_REFUND_CODE[0], orderType, localReceiptAmountBean, prodList, REQUEST_NEW_RECEIPT);
                break;
            case R.id.tv_refund:
                //其他状态-退款
                UIHelper.ToNewReceiptRecordV2(getActivity(), orderStatus, ReceiptInterface.RECEIPT_REFUND_CODE[1], orderType, localReceiptAmountBean, prodList, REQUEST_NEW_RECEIPT);
                break;
            case R.id.tv_create_order:
                //提交订单
                ((OrderSubmitListener) getActivity()).submit();
                break;
            case R.id.tv_order_cancel:
                //订单取消,"取消订单"按钮使用这里的方法
                receiptRecordCallback.submit("cancel");
                break;
            case R.id.tv_order_approve:
                //订单复核,"复核订单"按钮使用这里的方法
                receiptRecordCallback.submit("approve");
                break;
            case R.id.tv_receipt_list:
                //点击"收款列表"进入收银记录
                UIHelper.ToReceiptRecordV2(getActivity(), orderCode);
                break;
        }
    });

    private int detailPosition = -1;
    /**
     * In local model the position is remembered so the REQUEST_RECEIPT_DETAIL result can replace or
     * remove that same entry. The cast assumes the adapter holds only local beans.
     */
    private CommonSingleAdapter.OnItemClickListener<ReceiptRecordHolderV2.ReceivableBean> itemClickListener = (view, data, position) -> {
        // A local row's index is kept so the REQUEST_RECEIPT_DETAIL result can be put back at the
        // same place.
        if (isLocalModel()) {
            //本地数据进入本地详情
            detailPosition = position;
            UIHelper.ToReceiptDetailByLocal(getActivity(), orderStatus, (LocalReceiptBean) adapter.getAllData().get(position), localReceiptAmountBean, prodList, REQUEST_RECEIPT_DETAIL);
        } else {
            //点击item进入详情
            FMSReceivablesBean bean = (FMSReceivablesBean) data;
            UIHelper.ToReceiptDetail(getActivity(), bean.getSubsyReceiptCode(), bean.getReceiptTypeCode(), ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL);
        }
    };

    @Override
    public void initView(View view) {
        tvRefund.setOnClickListener(onceListener);
        tvCollect.setOnClickListener(onceListener);
        tvNewCollect.setOnClickListener(onceListener);
        tvNewRefund.setOnClickListener(onceListener);
        tvCreateOrder.setOnClickListener(onceListener);
        tvOrderCancel.setOnClickListener(onceListener);
        //recyclerView
        rvReceiptRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty. Rows arrive from fillDataAfterRequestByList in server modes,
        // and from returned receipt JSON in local modes.
        adapter = new CommonSingleAdapter<ReceiptRecordHolderV2.ReceivableBean, CommonSingleAdapter.AdapterCallback>(ReceiptRecordHolderV2.class, null);
        rvReceiptRecord.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        //卡片轮播提示适配器
        cardAdapter = new CardAdapter();
        // Adds a gap between pending-approval cards when they are swiped.
        vp.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.x_12dp));
        vp.setAdapter(cardAdapter);
        vp.addOnPageChangeListener(onPageChangeListener);
        //所属订单类型的横条样式
        bgOrderTag = buildOrderTypeTag();
        //收款记录中的审核按钮
        tvOrderApprove.setOnClickListener(onceListener);
        tvCreateOrder.setOnClickListener(onceListener);
        tvReceiptList.setOnClickListener(onceListener);
        if (isDerama()) {
            buildDeramaOrderStyle();
        } else {
            buildSubsyOrderStyle();
        }
        // Runs after styling so the mode-specific visibility overrides the layout defaults. In
        // other-detail mode it also starts the list request.
        initLocalData();
    }

    public void clearLocalData() {
        // Only local records are dropped; in server modes the fetched list is left alone.
        if (isLocalModel()) {
            adapter.clearData();
        }
    }

    /**
     * Default style for any order type other than derama: dark header strip, gray tag with blue
     * text, and gradient buttons sized from dimension resources.
     */
    private void buildSubsyOrderStyle() {
        llWaitApproveRecord.setBackgroundColor(CommonUtil.getColor(R.color.black_6));
        tvOrderType.setText("会所订单");
        bgOrderTag.setColor(CommonUtil.getColor(R.color.gray_44));
        tvOrderType.setTextColor(CommonUtil.getColor(R.color.blue_33));
        int btnWidth = getResources().getDimensionPixelOffset(R.dimen.x_96dp);
        int btnHeight = getResources().getDimensionPixelOffset(R.dimen.x_46dp);
        int leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        int fontSize = getResources().getDimensionPixelOffset(R.dimen.x_15dp);
        updateButtonStyle(tvCreateOrder, btnWidth, btnHeight, R.drawable.bg_gradual_blue_btn, R.color.white, fontSize, leftMargin);
        updateButtonStyle(tvOrderApprove, btnWidth, btnHeight, R.drawable.bg_gradual_blue_btn, R.color.white, fontSize, leftMargin);
        tvOrderType.setBackground(bgOrderTag);
    }

    /**
     * Besides colors and button images, this style also changes the control bar's height and
     * background, which the default style leaves as laid out.
     */
    private void buildDeramaOrderStyle() {
        llWaitApproveRecord.setBackgroundColor(CommonUtil.getColor(R.color.derama_colorPrimary));
        tvOrderType.setText("产康订单");
        bgOrderTag.setColor(CommonUtil.getColor(R.color.yellow_22));
        tvOrderType.setTextColor(CommonUtil.getColor(R.color.yellow_23));
        int btnWidth = getResources().getDimensionPixelOffset(R.dimen.x_96dp);
        int btnHeight = getResources().getDimensionPixelOffset(R.dimen.x_38dp);
        int leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        int fontSize = getResources().getDimensionPixelOffset(R.dimen.x_15dp);
        ViewGroup.LayoutParams layoutParams = llControl.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.x_48dp);
        llControl.setLayoutParams(layoutParams);
        llControl.setBackgroundColor(CommonUtil.getColor(R.color.derama_yellow_2));
        updateButtonStyle(tvCreateOrder, btnWidth, btnHeight, R.mipmap.derama_ic_drm_submit, R.color.derama_white, fontSize, leftMargin);
        updateButtonStyle(tvOrderApprove, btnWidth, btnHeight, R.mipmap.derama_ic_drm_submit, R.color.derama_white, fontSize, leftMargin);
        tvOrderType.setBackground(bgOrderTag);
    }

    /**
     * The button's parent must be a LinearLayout, since its params are cast to
     * LinearLayout.LayoutParams. Text size is applied in raw pixels to match the pixel value read
     * from resources.
     */
    public void updateButtonStyle(TextView view, int btnWidth, int btnHeight, int bgResId, int textColorId, int textSize, int leftMargin) {
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParam.width = btnWidth;
        layoutParam.height = btnHeight;
        layoutParam.leftMargin = leftMargin;
        view.setBackgroundResource(bgResId);
        view.setTextColor(CommonUtil.getColor(textColorId));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setLayoutParams(layoutParam);
    }

    public void updateBottonStatus() {
        // Outside cancel mode, create and cancel are hidden, and the control bar shows only when
        // the callback allows approval. In cancel mode only the cancel button shows.
        if (!isCancel()) {
            tvCreateOrder.setVisibility(View.GONE);
            tvOrderCancel.setVisibility(View.GONE);
            //复核授权, 动态按钮
            boolean isShow = receiptRecordCallback.isShowApprove();
            tvOrderApprove.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                llControl.setVisibility(View.VISIBLE);
            } else {
                llControl.setVisibility(View.GONE);
            }
        } else {
            tvOrderApprove.setVisibility(View.GONE);
            tvCreateOrder.setVisibility(View.GONE);
            tvOrderCancel.setVisibility(View.VISIBLE);
            llControl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new receipt makes server modes reload. Local modes parse the JSON returned under
        // key_receipt, append it and recompute the totals.
        if (requestCode == REQUEST_NEW_RECEIPT && resultCode == Activity.RESULT_OK) {
            if (!isLocalModel()) {
                fresh();
            } else {
                String bean = data.getStringExtra("key_receipt");
                appendLocalData(bean);
                updateLocalPage();
            }
        }
        // The entry at detailPosition is always removed. It is put back at the same index only
        // when JSON is returned, so an empty result deletes it. A server detail is opened with
        // REQUEST_RECEIPT_FROM_ORDER_DETAIL.
        if ((requestCode == REQUEST_RECEIPT_DETAIL || requestCode == ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL) && resultCode == Activity.RESULT_OK) {
            if (!isLocalModel()) {
                fresh();
            } else {
                String json = null;
                if (null != data) {
                    json = data.getStringExtra("key_receipt");
                }
                adapter.getAllData().remove(detailPosition);
                if (!TextUtils.isEmpty(json)) {
                    LocalReceiptBean bean = GsonUtils.fromJson(json, LocalReceiptBean.class);
                    adapter.getAllData().add(detailPosition, bean);
                }
                adapter.notifyDataSetChanged();
                // Totals are recomputed after every replace or delete so the in-review line and
                // empty state match the rows.
                updateLocalPage();
            }
        }

        // REQUEST_REFRESH reloads whatever the result code is, including a cancelled return.
        if (requestCode == Constant.REQUEST_REFRESH) {
            fresh();
        }
    }

    private GradientDrawable buildOrderTypeTag() {
        // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. Only
        // top-right and bottom-left are rounded: with r = 8 px the array is {0,0,8,8,0,0,8,8}.
        GradientDrawable bg = new GradientDrawable();
        float r = getResources().getDimension(R.dimen.x_8dp);
        float r1 = getResources().getDimension(R.dimen.x_8dp);
        bg.setCornerRadii(new float[]{0f, 0f, r, r, 0f, 0f, r1, r1});
        return bg;
    }


    //本地化处理
    private void initLocalData() {
        // Sets the starting views per mode. The checks are separate ifs, but at most one matches
        // because each compares orderStatus with a different constant, and cancel mode changes
        // nothing here.
        if (isCreate()) {
            tvEmptyTitle.setText("订单尚未收款");
            tvEmptyDesc.setText("请在收到客户款项时在这里录入\n收款记录");
            tvCreateOrder.setVisibility(View.VISIBLE);
            tvCreateOrder.setText("创建订单");
            llControl.setVisibility(View.VISIBLE);
            tvNewCollect.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            tvNewRefund.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
            llWaitApproveRecord.setVisibility(View.GONE);
            rlTotalAmount.setVisibility(View.GONE);
            tvOrderApprove.setVisibility(View.GONE);
            // Placeholder until the default-data reply supplies a real order number.
            tvOrderNo.setText("订单编号：-");
        }

        if (isEdit()) {
            tvCreateOrder.setVisibility(View.VISIBLE);
            tvCreateOrder.setText("编辑订单");
            llControl.setVisibility(View.VISIBLE);
            llWaitApproveRecord.setVisibility(View.GONE);
            rlTotalAmount.setVisibility(View.GONE);
            tvOrderApprove.setVisibility(View.GONE);
        }

        if (isDetail()) {
            scroll.setVisibility(View.VISIBLE);
            llNewCollect.setVisibility(View.GONE);
            tvCreateOrder.setVisibility(View.GONE);
        }

        if (isOtherDetail()) {
            llWaitApproveRecord.setVisibility(View.GONE);
            scroll.setVisibility(View.VISIBLE);
            llNewCollect.setVisibility(View.GONE);
            pagePerson.setVisibility(View.GONE);
            rlTotalAmount.setVisibility(View.VISIBLE);
            tvRefund.setVisibility(View.GONE);
            tvCollect.setVisibility(View.GONE);
            // Only other-detail mode fetches as soon as the view is built; other modes wait for
            // setCreateOrderData.
            requestFMSReceivablesList();
        }
    }

    //更新本地页面
    private void updateLocalPage() {
        // In-review totals start from the server base amounts, and each local record is added on
        // top. Rows whose isReceipt equals the refund code count as refunds, all others as
        // receipts. Example: base receipts 100, local receipts 50 and 30 and a local refund 20
        // give 180 for receipts and base refund plus 20 for refunds.
        if (isLocalModel()) {
            //更新订单总金额
            tvTotalAmount.setText(localReceiptAmountBean.getTotalOrderAmount() + "");
            if (isCreate()) {
                // In create mode nothing is collected yet, so the collected amount and both base
                // amounts are reset to zero before summing.
                localReceiptAmountBean.setTotalReceipts(String.format(Locale.getDefault(), getString(R.string.format_amount), 0f));
                localReceiptAmountBean.setBaseExamineReceipts(0f);
                localReceiptAmountBean.setBaseExamineRefund(0f);
                //更新已收款和未收款金额
                tvAmountCollected.setText(localReceiptAmountBean.getTotalReceipts());
                tvAmountUncollected.setText(localReceiptAmountBean.getTotalUnReceipts());
            }

            localReceiptAmountBean.setTotalExamineReceipts(localReceiptAmountBean.getBaseExamineReceipts());
            localReceiptAmountBean.setTotalExamineRefund(localReceiptAmountBean.getBaseExamineRefund());
            for (ReceiptRecordHolderV2.ReceivableBean bean : adapter.getAllData()) {
                if (bean instanceof LocalReceiptBean) {
                    LocalReceiptBean t = (LocalReceiptBean) bean;
                    if (ReceiptInterface.RECEIPT_REFUND_CODE[1].equals(t.getIsReceipt())) {
                        // Each local amount must parse as a float, or parseFloat throws.
                        localReceiptAmountBean.setTotalExamineRefund(localReceiptAmountBean.getTotalExamineRefund() + Float.parseFloat(t.getAmount()));
                    } else {
                        localReceiptAmountBean.setTotalExamineReceipts(localReceiptAmountBean.getTotalExamineReceipts() + Float.parseFloat(t.getAmount()));
                    }
                }
            }
            //更新在审核金额
            fillAmtInExamine(localReceiptAmountBean.getTotalExamineReceiptsToString(), localReceiptAmountBean.getTotalExamineRefundToString());
            // With no rows the record list is hidden and the new-collect prompt shows instead.
            if (adapter.getAllData().isEmpty()) {
                scroll.setVisibility(View.GONE);
                llNewCollect.setVisibility(View.VISIBLE);
            } else {
                scroll.setVisibility(View.VISIBLE);
                llNewCollect.setVisibility(View.GONE);
            }
        }
    }

    //更新本地数据
    private void appendLocalData(String bean) {
        // The JSON comes from the receipt screen's key_receipt extra and is added after the
        // existing rows.
        LocalReceiptBean receiptBean = GsonUtils.fromJson(bean, LocalReceiptBean.class);
        adapter.addData(receiptBean);
    }

    public List<LocalReceiptBean> getLocalDataList() {
        // Every row is cast to LocalReceiptBean, so call this only in local modes, where all rows
        // are of that type.
        List<LocalReceiptBean> list = new ArrayList<>();
        for (ReceiptRecordHolderV2.ReceivableBean b : adapter.getAllData()) {
            list.add((LocalReceiptBean) b);
        }

        return list;
    }

    public void setOrderStatus(String orderStatus) {
        // Changes the mode after creation; the visibility set by initLocalData is not reapplied.
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setCreateOrderData(Map<String, String> params) {
        //以下几个数据是计算用到的
        localReceiptAmountBean.setExterUserCode(params.get("USER_CODE"));
        localReceiptAmountBean.setOrderAmount(params.get("KEY_EXTER_ORDER_AMOUNT"));
        if (isCreate() || isEdit()) {
            localReceiptAmountBean.setTotalOrderAmount(params.get("KEY_EXTER_TOTAL_AMOUNT"));

            if (isCreate()) {
                localReceiptAmountBean.setTotalUnReceipts(params.get("KEY_EXTER_TOTAL_AMOUNT"));
                tvAmountUncollected.setText(String.valueOf(localReceiptAmountBean.getTotalOrderAmount()));
            }
            localReceiptAmountBean.setOrderTotalAmountForCalc(params.get("KEY_EXTER_TOTAL_AMOUNT_FOR_CALC"));
            tvName.setText(localReceiptAmountBean.getExterUserName());
            updateLocalPage();
        }
        freshLocalData();
    }

    public void setAllProdListData(List<ProductNumberBean> list) {
        this.prodList = list;
    }

    //本地数据去刷新网络数据
    private void freshLocalData() {
        // Detail mode refills from the cached list only once and refreshes the buttons on every
        // call. It then also reaches the final else, which requests the list when none is cached
        // or the customer changed.
        if (isDetail()) {
            if (isFirst) {
                isFirst = false;
                if (originalList != null) {
                    fillDataAfterRequestByList(originalList);
                }
            }
            updateBottonStatus();
        }
        if (isCreate()) {
            // Create mode asks for default data only when none is cached or the customer code
            // differs; switching from customer A to B triggers one request.
            if (originalDeft == null
                    || !originalDeft.getExterUserCode().equals(localReceiptAmountBean.getExterUserCode())) {
                requestFMSReceivablesDeft();
            }
        } else if (isEdit()) {
            // Edit mode reloads when no calc total was recorded, the calc total changed, no list
            // is cached, or the customer changed. Only a changed total also clears the local
            // records and shows the empty prompt.
            if (TextUtils.isEmpty(orderTotalAmount)
                    || !localReceiptAmountBean.getOrderTotalAmountForCalc().equals(orderTotalAmount)
                    || originalList == null
                    || !originalList.getExterUserCode().equals(localReceiptAmountBean.getExterUserCode())) {
                if (!localReceiptAmountBean.getOrderTotalAmountForCalc().equals(orderTotalAmount)) {
                    adapter.clearData();
                    scroll.setVisibility(View.GONE);
                    llNewCollect.setVisibility(View.VISIBLE);
                }
                requestFMSReceivablesList();
            }
        } else if (isCancel()) {
            updateBottonStatus();
            // Cancel mode clears and reloads only until the first list reply sets isCancelFirst to
            // false.
            if (isCancelFirst) {
                adapter.clearData();
                scroll.setVisibility(View.GONE);
                llNewCollect.setVisibility(View.VISIBLE);
                requestFMSReceivablesList();
            }
        } else {
            if (originalList == null
                    || !originalList.getExterUserCode().equals(localReceiptAmountBean.getExterUserCode())) {
                requestFMSReceivablesList();
            }
        }
    }

    //待审核-卡片轮播
    private List<CardHolder> cardHolderList = new ArrayList<>();
    /**
     * cardHolderList above holds one card per pending-approval receipt, and this adapter pages
     * through that same list in the ViewPager.
     */
    private CardAdapter cardAdapter;

    private void fillReviewedList(FMSReceivablesListBean bean) {
        // Only detail mode shows the pending-approval carousel. The pager is emptied and its
        // height set to 0 before rebuilding, because CardHolder.getHeight only ever raises the
        // height to the tallest card measured.
        if (isDetail()) {
            if (null == bean.getFmsReceivablesPendingApprovalBeanList() || bean.getFmsReceivablesPendingApprovalBeanList().size() <= 0) {
                llWaitApproveRecord.setVisibility(View.GONE);
            } else {
                llWaitApproveRecord.setVisibility(View.VISIBLE);
                vp.removeAllViews();
                cardHolderList.clear();
                cardAdapter.notifyDataSetChanged();
                ViewGroup.LayoutParams lp = vp.getLayoutParams();
                lp.height = 0;
                vp.setLayoutParams(lp);
                List<FMSReceivablesBean> reviewedList = bean.getFmsReceivablesPendingApprovalBeanList();
                if (null != reviewedList && reviewedList.size() > 0) {
                    for (int i = 0; i < reviewedList.size(); i++) {
                        CardHolder holder = new CardHolder(getActivity(), reviewedList.get(i));
                        cardHolderList.add(holder);
                    }
                    // Page dots show only when there is more than one card.
                    if (reviewedList.size() > 1) {
                        llPoint.setVisibility(View.VISIBLE);
                    } else {
                        llPoint.setVisibility(View.GONE);
                    }
                    buildPoints(reviewedList.size());
                }
                cardAdapter.setCardHolderList(cardHolderList);
                cardAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Dot views in page order, so onPageSelected can index them by page position.
     */
    private List<View> points = new ArrayList<>();

    private void buildPoints(int size) {
        // The first dot starts wide and white to mark page 0. Every later dot is narrow and gray
        // with a small left gap.
        llPoint.removeAllViews();
        points.clear();
        for (int i = 0; i < size; i++) {
            View point = buildPointView();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) point.getLayoutParams();
            if (i != 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.x_4dp);
                point.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x_15dp);
                point.setBackgroundResource(R.drawable.bg_white_4dp);
            }
            point.setLayoutParams(layoutParams);
            points.add(point);
            llPoint.addView(point);
        }
    }

    private View buildPointView() {
        View point = new View(getContext());
        int width = getResources().getDimensionPixelSize(R.dimen.x_4dp);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        point.setLayoutParams(layoutParams);
        return point;
    }

    private void freshPoint(View v) {
        // Matching by view identity, the dot for the selected page is widened and whitened and
        // every other dot is made narrow and gray.
        for (View p : points) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) p.getLayoutParams();
            if (p.equals(v)) {
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x_15dp);
                p.setBackgroundResource(R.drawable.bg_white_4dp);
            } else {
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x_4dp);
                p.setBackgroundResource(R.drawable.bg_point_gray);
            }
            p.setLayoutParams(layoutParams);

        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // points must hold one dot per page; buildPoints creates them from the same list size
            // as the cards.
            freshPoint(points.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Each page is its CardHolder's own item view, so the view serves as its own key in
     * isViewFromObject.
     */
    private class CardAdapter extends PagerAdapter {

        private List<CardHolder> cardHolderList;

        public CardAdapter() {

        }

        public void setCardHolderList(List<CardHolder> cardHolderList) {
            this.cardHolderList = cardHolderList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, which covers the time before fillReviewedList
            // first hands one over.
            return null == cardHolderList ? 0 : cardHolderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CardHolder holder = cardHolderList.get(position);
            View view = holder.getItemView();
            container.addView(view);
            // Each page added may raise the pager height to that card's measured height.
            holder.getHeight(vp);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and re-create every page when
         * fillReviewedList rebuilds the cards.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * One pending-approval card: the constructor inflates the layout, binds the views, fills them
     * from the receipt, and a tap on the card opens that receipt's detail.
     */
    public static class CardHolder implements View.OnClickListener {

        @BindView(R.id.iv_pay)
        ImageView ivPay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_approve_status)
        TextView tvApproveStatus;
        private View itemView;
        private Activity act;
        /**
         * Wrapping this holder in OnceClickListener routes card taps to onClick below.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);
        private FMSReceivablesBean data;

        public CardHolder(Activity act, FMSReceivablesBean data) {
            this.act = act;
            itemView = LayoutInflater.from(act).inflate(R.layout.item_fragment_receipt_record, null);
            ButterKnife.bind(this, itemView);
            this.itemView.setOnClickListener(onceListener);
            this.data = data;
            ivPay.setImageResource(CommonUtil.getPayMethodIconByCode(data.getPayTypeCode()));
            tvTitle.setText(data.getPayTypeName());
            tvDesc.setText(data.getReceiptTime());
            tvAmount.setText(data.getReceiptAmt());
            // The approval marker shows only when the server flag equals "1".
            if ("1".equals(data.getShowReceiptApproveBtn())) {
                tvApproveStatus.setVisibility(View.VISIBLE);
            } else {
                tvApproveStatus.setVisibility(View.GONE);
            }
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Sets rather than returns a height. It measures the card at full screen width with an
         * unspecified height (spec 0) and enlarges the group if the card is taller, never
         * shrinking it.
         */
        public void getHeight(ViewGroup group) {
            itemView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0);
            ViewGroup.LayoutParams lp = group.getLayoutParams();
            int h = itemView.getMeasuredHeight();
            if (lp.height < h) {
                lp.height = h;
            }
            group.setLayoutParams(lp);
        }

        /**
         * 点击卡片进入收款详情
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            UIHelper.ToReceiptDetail(act, data.getSubsyReceiptCode(), data.getReceiptTypeCode(), ReceiptInterface.REQUEST_RECEIPT_FROM_ORDER_DETAIL);
        }
    }

    /**
     * Supplied by the host through newInstance. submit receives "cancel" or "approve" from the
     * buttons, and isShowApprove decides whether the approve button and control bar show.
     */
    public interface ReceiptRecordCallback {
        void submit(String type);

        boolean isShowApprove();
    }

    public void requestFMSReceivablesList() {
        requestFMSReceivablesList(false);
    }

    public void requestFMSReceivablesList(boolean isCountdown) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        // modelType tells the server the mode: cancel, mod for edit (which also sends the calc
        // total as payAmt), or getList for every other mode.
        if (isCancel()) {
            params.put("modelType", "cancel");
        } else if (isEdit()) {
            params.put("modelType", "mod");
            params.put("payAmt", localReceiptAmountBean.getOrderTotalAmountForCalc());
        } else {
            params.put("modelType", "getList");
        }
        HttpManager.getApiStoresSingleton().getFMSReceivablesList(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getActivity()))
                .subscribe(new RxCallBack<MyResult<FMSReceivablesListBean>>(getActivity(), isCountdown) {
                    @Override
                    public void onSuccess(MyResult<FMSReceivablesListBean> t) {
                        // Only success is handled here; error and failure fall back to
                        // RxCallBack's own handling.
                        fillDataAfterRequestByList(t.getData());
                    }

                    @Override
                    public void onError(MyResult<FMSReceivablesListBean> t) {
                        super.onError(t);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                    }
                });

    }

    /**
     * 订单信息-获取收款数据
     */
    private void fillDataAfterRequestByList(FMSReceivablesListBean bean) {
        // The reply is cached first, so if tvName is null and the method returns early,
        // originalList is still updated.
        this.originalList = bean;
        if (null == tvName) {
            return;
        }
        llWarningHeader.setVisibility(View.GONE);
        tvName.setText(bean.getExterUserName());
        ImageLoader.load(getContext(), bean.getExterAvtrUrl(), ivHeader);

        rlEditHeader.setVisibility(View.GONE);

        if (isCancel()) {
            // Cancel mode marks its first load as done and takes the order total from the server.
            isCancelFirst = false;
            localReceiptAmountBean.setTotalOrderAmount(bean.getOrderTotalAmt());
        } else if (isEdit()) {
            // Edit mode remembers the calc total it used and sets uncollected to calc total minus
            // paid, for example 500 - 120 = 380. If either value fails to parse, the amount stays
            // 0.
            orderTotalAmount = localReceiptAmountBean.getOrderTotalAmountForCalc();
            float amount = 0;
            try {
                float cal = Float.parseFloat(localReceiptAmountBean.getOrderTotalAmountForCalc());
                float t = Float.parseFloat(bean.getPayedTotalAmt());
                amount = cal - t;
            } catch (Exception e) {
            }

            localReceiptAmountBean.setTotalUnReceipts(String.format(Locale.getDefault(), getString(R.string.format_amount), amount));
            tvAmountUncollected.setText(localReceiptAmountBean.getTotalUnReceipts());
        } else if (isDetail()) {
            // Detail mode shows any warning and takes the total and uncollected amounts straight
            // from the reply.
            if (!TextUtils.isEmpty(bean.getWarningMsg())) {
                llWarningHeader.setVisibility(View.VISIBLE);
                tvWarningContent.setText(bean.getWarningMsg());
            }
            tvTotalAmount.setText(bean.getOrderTotalAmt());
            localReceiptAmountBean.setTotalOrderAmount(bean.getOrderTotalAmt());
            //其他时候的未收款合计直接信接口
            localReceiptAmountBean.setTotalUnReceipts(bean.getUnPayTotalAmt());
            tvAmountUncollected.setText(bean.getUnPayTotalAmt());
        }
        //对于编辑, 取消状态下有"修改或取消后收款"
        if (isEdit() || isCancel()) {
            // The edit/cancel header appears only when the server already has receipt records for
            // this order.
            if (null != bean.getFmsReceivablesBeanList()
                    && bean.getFmsReceivablesBeanList().size() > 0) {
                rlEditHeader.setVisibility(View.VISIBLE);
            }
            fillEmptyDesc(bean.getShowTitleBean());
        }
        // Each collect and refund button pair shows only when its server flag equals "1".
        tvCollect.setVisibility("1".equals(bean.getShowReceiptBtn()) ? View.VISIBLE : View.GONE);
        tvNewCollect.setVisibility("1".equals(bean.getShowReceiptBtn()) ? View.VISIBLE : View.GONE);
        tvRefund.setVisibility("1".equals(bean.getShowRefundBtn()) ? View.VISIBLE : View.GONE);
        tvNewRefund.setVisibility("1".equals(bean.getShowRefundBtn()) ? View.VISIBLE : View.GONE);
        //其他时候的已收款金额直接信接口
        localReceiptAmountBean.setTotalReceipts(bean.getPayedTotalAmt());
        tvAmountCollected.setText(bean.getPayedTotalAmt());
        if (TextUtils.isEmpty(bean.getReceiptProportionalDistributionText())) {
            rlTotalAmount.setVisibility(View.GONE);
        } else {
            rlTotalAmount.setVisibility(View.VISIBLE);
            tvTotalPayment.setText(bean.getReceiptProportionalDistributionText());
        }

        // Server in-review amounts become the base that updateLocalPage adds local records to;
        // both strings must parse as floats.
        localReceiptAmountBean.setBaseExamineReceipts(Float.parseFloat(bean.getPayTotalAmtInExamine()));
        localReceiptAmountBean.setBaseExamineRefund(Float.parseFloat(bean.getRefundTotalAmtInExamine()));

        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            tvOrderNo.setText("订单编号：" + bean.getOrderNo());
        } else {
            tvOrderNo.setText("订单编号：" + "-");
        }
        localReceiptAmountBean.setOrderNo(bean.getOrderNo());
        tvName.setText(bean.getExterUserName());
        localReceiptAmountBean.setExterUserName(bean.getExterUserName());
        // Local modes keep their own rows and only recompute totals. Server modes replace the rows
        // with the reply list, rebuild the carousel and show the server's in-review totals
        // unchanged.
        if (isLocalModel()) {
            llWaitApproveRecord.setVisibility(View.GONE);
            updateLocalPage();
        } else {
            adapter.setDatas(bean.getFmsReceivablesBeanList());
            fillReviewedList(bean);
            localReceiptAmountBean.setTotalExamineReceipts(localReceiptAmountBean.getBaseExamineReceipts());
            localReceiptAmountBean.setTotalExamineRefund(localReceiptAmountBean.getBaseExamineRefund());
            fillAmtInExamine(localReceiptAmountBean.getTotalExamineReceiptsToString(), localReceiptAmountBean.getTotalExamineRefundToString());
        }
    }

    public FMSReceivablesListBean getOriginalList() {
        return originalList;
    }

    private void fillEmptyDesc(FMSReceivablesListBean.TitleBean titleBean) {
        // A null title bean keeps the current empty-state text.
        if (null != titleBean) {
            tvEmptyTitle.setText(titleBean.getShowTitle());
            tvEmptyDesc.setText(titleBean.getShowDescribe());
        }
    }

    private void fillAmtInExamine(String amtReceiptInExamine, String amtRefundInExamine) {
        // Joins whichever of the two amounts is non-empty, with a tab string between them when
        // both are present. With both empty the line is hidden.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(amtReceiptInExamine)) {
            sb.append("收款在审(元)" + getString(R.string.space_code) + amtReceiptInExamine);
        }
        if (!TextUtils.isEmpty(amtRefundInExamine)) {
            if (sb.length() > 0) {
                sb.append(getString(R.string.space_tab));
            }
            sb.append("退款在审(元)" + getString(R.string.space_code) + amtRefundInExamine);
        }
        if (sb.length() > 0) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(sb.toString());
        } else {
            tvDesc.setVisibility(View.GONE);
        }
    }

    private void fresh() {
        // Create mode has no server records yet, so it reloads the default data; every other mode
        // reloads the list.
        if (isCreate()) {
            requestFMSReceivablesDeft();
        } else {
            requestFMSReceivablesList();
        }
    }

    private void requestFMSReceivablesDeft() {
        // The default-data request reads order type, customer code and order amount from the
        // amount bean, so it depends on setParams and setCreateOrderData having filled them.
        FMSReceivablesDeftBody params = new FMSReceivablesDeftBody();
        params.setOrderCode(orderCode);
        params.setOrderTypeCode(localReceiptAmountBean.getOrderType());
        params.setExterUserCode(localReceiptAmountBean.getExterUserCode());
        params.setOrderAmt(String.valueOf(localReceiptAmountBean.getOrderAmount()));
        HttpManager.getApiStoresSingleton().getFMSReceivablesDeft(params)
                .as(RxFlowFactory.buildNormalConverter(getContext())).subscribe(new RxCallBack<MyResult<FMSReceivablesDeftBean>>(getContext(), false) {
            @Override
            public void onSuccess(MyResult<FMSReceivablesDeftBean> t) {
                fillDataAfterRequestByDeft(t.getData());
            }

            @Override
            public void onError(MyResult<FMSReceivablesDeftBean> t) {
                super.onError(t);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
            }
        });

    }

    /**
     * 新建收款-获取默认数据
     *
     * @param bean
     */
    private void fillDataAfterRequestByDeft(FMSReceivablesDeftBean bean) {
        // Caching the reply lets freshLocalData skip further requests while the customer code
        // stays the same.
        originalDeft = bean;
        ImageLoader.load(getContext(), bean.getExterAvtrUrl(), ivHeader);
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            tvOrderNo.setText("订单编号：" + bean.getOrderNo());
        } else {
            tvOrderNo.setText("订单编号：" + "-");
        }
        tvName.setText(bean.getExterUserName());
        localReceiptAmountBean.setExterUserName(bean.getExterUserName());
        localReceiptAmountBean.setOrderNo(bean.getOrderNo());
    }

}
