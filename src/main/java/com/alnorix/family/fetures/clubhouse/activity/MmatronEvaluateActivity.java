/*
 * Shows one evaluation, loaded from the server by its comment code, and lets a reviewer approve or
 * reject it. initViews reads two intent extras and starts the fetch. The success callback hands
 * the payload to fillDataAfterRequest, which fills the text fields, toggles the review, photo and
 * button sections, and stores the payload in bean. The photo callback and the click listener read
 * that stored bean, so they rely on the fetch having finished. Approving goes through a remark
 * dialog whose two buttons post a status of 1 or 0, and a successful post closes the screen with
 * RESULT_OK.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.fetures.clubhouse.bean.CommentInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.ResoBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 月嫂评价
 */
public class MmatronEvaluateActivity extends BaseActivity {

    /**
     * When the from extra equals this value, the go-to-dispatch button returns to the caller
     * instead of opening the dispatch detail screen.
     */
    public static final String FROM_DISPATCH_ORDER = "from_dispatch_order";

    /**
     * Read from the key.from.code extra; it is null when the extra is absent, which sends the
     * listener down the detail-screen branch.
     */
    private String from;
    /* 调度评价Code */
    private String mmatronDispatchCommentCode;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_mmatron_title)
    TextView tvMmatronTitle;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluate_status)
    TextView tvEvaluateStatus;
    @BindView(R.id.tv_approve_name)
    TextView tvApproveName;
    @BindView(R.id.tv_approve_time)
    TextView tvApproveTime;
    @BindView(R.id.tv_approve_opinion)
    TextView tvApproveOpinion;
    @BindView(R.id.ll_approve_info)
    LinearLayout llApproveInfo;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.ll_order_btn)
    RelativeLayout llOrderBtn;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_goto_dispatch)
    TextView tvGotoDispatch;
    @BindView(R.id.fl_pl)
    FrameLayout flPl;
    @BindView(R.id.tv_total_pic)
    TextView tvTotalPic;
    @BindView(R.id.ll_verify_reason)
    LinearLayout llVerifyReason;
    @BindView(R.id.tv_verify_reason)
    TextView tvVerifyReason;

    /**
     * Null until the detail request succeeds; photoCallback and the click listener read it
     * afterwards.
     */
    private CommentInfoBean bean;

    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void onClickItem(int position) {
            // Builds the URL list from every attached photo, not only the nine shown, so a tapped
            // cell opens the viewer at that index in the full set; with 12 photos, tapping cell 3
            // opens the viewer on the fourth of all 12.
            ArrayList<String> urls = new ArrayList<>();
            for (ResoBean reso : bean.getCommentUrlList()) {
                urls.add(reso.getResoUrl());
            }
            UIHelper.ToPhotoShow(MmatronEvaluateActivity.this, urls, position);
        }

        // Left empty because this screen only displays photos and never adds any.
        @Override
        public void addPhoto() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_evaluate;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.mmatron_evalaute);
        mIvBack.setVisibility(View.VISIBLE);
        // Both buttons share one listener that switches on the view id.
        tvGotoDispatch.setOnClickListener(listener);
        tvApprove.setOnClickListener(listener);
        from = getIntent().getStringExtra("key.from.code");
        mmatronDispatchCommentCode = getIntent().getStringExtra("key.comment.code");
        // Called last so that mmatronDispatchCommentCode is already set from the intent when the
        // request body is built.
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The comment code is the only request parameter.
        params.put("mmatronDispatchCommentCode", mmatronDispatchCommentCode);
        HttpManager.getApiStoresSingleton()
                .getDispatchCommentInfo(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<CommentInfoBean>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CommentInfoBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<CommentInfoBean> commentInfoBeanMyResult) {
                        // Only the data payload is passed on; every later handler works from it.
                        fillDataAfterRequest(commentInfoBeanMyResult.getData());
                    }
                });
    }

    private void fillDataAfterRequest(CommentInfoBean bean) {
        this.bean = bean;
        // Customer name, service type, service time and submit time get fixed label prefixes; the
        // name, order number, content and status are shown as received.
        tvMmatronTitle.setText(bean.getMmatronName());
        tvCustomerName.setText("客户名称：" + bean.getResvUserName());
        tvServiceType.setText("服务类型：" + bean.getServiceTypeName());
        tvServiceTime.setText("服务时间：" + bean.getServiceDays());
        tvOrderNo.setText(bean.getOrderNo());
        tvEvaluate.setText(bean.getCommentContent());
        tvEvaluateTime.setText("评价提交时间：" + bean.getCommentCrtDate());
        tvEvaluateStatus.setText(bean.getCommentStatus());
        // A non-empty audit date counts as reviewed: the status turns green and the reviewer's
        // name, time and opinion appear. Otherwise the status turns red and that block stays
        // hidden.
        if (!TextUtils.isEmpty(bean.getCommentAuditDate())) {
            tvEvaluateStatus.setTextColor(CommonUtil.getColor(R.color.green_14));
            llApproveInfo.setVisibility(View.VISIBLE);
            tvApproveName.setText(bean.getCommentAuditUserName());
            tvApproveTime.setText(bean.getCommentAuditDate());
            tvApproveOpinion.setText(bean.getCommentAuditOpinion());
            // The verify reason row can appear only in the reviewed case, and only when a reason
            // is present.
            if (TextUtils.isEmpty(bean.getVerifyReason())) {
                llVerifyReason.setVisibility(View.GONE);
            } else {
                llVerifyReason.setVisibility(View.VISIBLE);
                tvVerifyReason.setText(bean.getVerifyReason());
            }
        } else {
            tvEvaluateStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
            llApproveInfo.setVisibility(View.GONE);
        }
        List<ResoBean> urlList = bean.getCommentUrlList();
        // A null or empty list hides the whole photo frame.
        if (urlList != null && urlList.size() > 0) {
            flPl.setVisibility(View.VISIBLE);
            List<String> photoUrls = new ArrayList<>();
            // The grid holds at most nine images. Above that, the first nine are shown and a label
            // reports the full count, so 12 photos give nine cells and a label formatted with 12.
            // Exactly nine show all nine cells with no label.
            if (urlList.size() > 9) {
                for (int i = 0; i < 9; i++) {
                    photoUrls.add(urlList.get(i).getResoUrl());
                }
                tvTotalPic.setVisibility(View.VISIBLE);
                tvTotalPic.setText(String.format(getString(R.string.format_pic_number), urlList.size()));
            } else {
                tvTotalPic.setVisibility(View.GONE);
                for (ResoBean resoBean : urlList) {
                    photoUrls.add(resoBean.getResoUrl());
                }
            }
            pl.resetImages(photoUrls);
            // The callback is attached after the images are set, so a tap position indexes the
            // first nine entries of the full list.
            pl.setCallback(photoCallback);
        } else {
            flPl.setVisibility(View.GONE);
        }

        // Only the exact string 1 shows the approve bar; null or any other value hides it.
        if ("1".equals(bean.getIsShowApproveButton())) {
            llOrderBtn.setVisibility(View.VISIBLE);
        } else {
            llOrderBtn.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener listener = (v) -> {
        switch (v.getId()) {
            case R.id.tv_approve:
                showApproveDialog();
                break;
            case R.id.tv_goto_dispatch:
                // When opened from the dispatch order screen, the button just returns RESULT_OK to
                // that screen. From anywhere else it opens the dispatch order detail for this
                // evaluation's dispatch code.
                if (FROM_DISPATCH_ORDER.equals(from)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    UIHelper.ToDispatchOrderDetailV2(this,bean.getMmatronDispatchCode(),DispatchOrderDetailActivityV2.FROM_MMATRON_DISPATCH_LIST);
                }
                break;
        }
    };


    /**
     * 展示审批弹框
     */
    private void showApproveDialog() {
        InputRemarkDialog dialog = new InputRemarkDialog();
        dialog.setSave(getString(R.string.agree));
        dialog.setTitle(getString(R.string.approve_opinion));
        dialog.setHint(getString(R.string.please_input_approve_opinion));
        dialog.setIsNeedCancel(true);
        // The dialog starts with empty text. Its save button, labelled agree, posts status 1, and
        // its cancel button posts status 0, each with the remark the dialog passes back.
        dialog.setData("", new InputRemarkDialog.InputRemarkCallback() {
            @Override
            public void save(String msg) {
                requestCommentApprove("1", msg);
            }

            @Override
            public void cancel(String msg) {
                requestCommentApprove("0", msg);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 请求评价审批
     *
     * @param approveStatus 状态 ：0.未通过  1.通过
     * @param msg           审批意见
     */
    private void requestCommentApprove(String approveStatus, String msg) {
        // Sends the same comment code used to load the screen, together with the chosen status and
        // the remark.
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronDispatchCommentCode", mmatronDispatchCommentCode);
        params.put("approveStatus", approveStatus);
        params.put("remark", msg);
        HttpManager.getApiStoresSingleton()
                .saveDispatchCommentApprove(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> commentInfoBeanMyResult) {
                        // On success the screen closes with RESULT_OK, so the caller learns that
                        // the evaluation was reviewed.
                        ToastUtils.showShort("审核成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
