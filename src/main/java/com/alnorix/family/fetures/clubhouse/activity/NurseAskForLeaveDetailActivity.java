/*
 * Shows one nurse leave request and lets the viewer approve or reject it. initViews takes the
 * request from the intent as a parcelable DataBean, or fetches it through requestDetail when none
 * is passed. Either way, fillDataAfterRequest renders the text fields, photo thumbnails and
 * approval history, and shows the approve/reject bar only when the audit flag is "1". Approving
 * posts flag "1" at once, while rejecting first asks for a reason in a dialog and then posts "2".
 * After either audit call succeeds, the activity closes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.fetures.clubhouse.holder.OptionRecordHolder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NurseAskForLeaveDetailActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext = this;
    private TextView tvMmatronName;
    private TextView tvMmatronCode;
    private TextView tvBeginToEnd;
    private TextView tvLeaveDays;
    private TextView tvRemark;
    private ConstraintLayout llEdit;
    private TextView tvRejuct;
    private TextView tvAgree;
    //图片
    private FlexboxLayout flPhoto;
    private LinearLayout llPhoto;
    /**
     * Shared state holding the request shown on screen; askForListAudit reads its leave code, so
     * it must be set before either audit button is used.
     */
    private NurseLeaveBean.DataBean dataBean;


    private LinearLayout llApproveOptionRecord;
    private RecyclerView rvApproveOptionRecord;
    /**
     * Fed the approval records by fillDataAfterRequest; it starts with no data.
     */
    private CommonSingleAdapter<NurseLeaveBean.OptionRecord, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurse_ask_for_leave_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("护理师请假");
        mIvBack.setVisibility(View.VISIBLE);
        //护理师数据
        dataBean = getIntent().getParcelableExtra("key.nurse.code");

        tvMmatronName = findViewById(R.id.tvMmatronName);
        tvMmatronCode = findViewById(R.id.tvMmatronCode);
        tvBeginToEnd = findViewById(R.id.tvBeginToEnd);
        tvLeaveDays = findViewById(R.id.tvLeaveDays);
        tvRemark = findViewById(R.id.tvRemark);
        llEdit = findViewById(R.id.llEdit);
        flPhoto = findViewById(R.id.flPhoto);
        llPhoto = findViewById(R.id.llPhoto);
        //审批记录
        llApproveOptionRecord = findViewById(R.id.ll_approve_option_record);
        rvApproveOptionRecord = findViewById(R.id.rv_approve_option_record);
        tvRejuct = findViewById(R.id.tvRejuct);
        tvRejuct.setOnClickListener(this);
        tvAgree = findViewById(R.id.tvAgree);
        tvAgree.setOnClickListener(this);

        //初始化审批列表
        rvApproveOptionRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the branch below because fillDataAfterRequest calls
        // setDatas on it, and that call may run right away.
        adapter = new CommonSingleAdapter<>(OptionRecordHolder.class, null);
        rvApproveOptionRecord.setAdapter(adapter);
        //没有传入数据时请求详情
        if (dataBean == null) {
            requestDetail();
        } else {
            fillDataAfterRequest(dataBean);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgree:
                // Approval sends flag "1" with an empty remark; no reason is asked for.
                askForListAudit("1", "");
                break;
            case R.id.tvRejuct:
                // Rejection is not sent directly; the dialog gathers a reason and then calls
                // askForListAudit.
                showRefundDialog();
                break;
        }
    }

    /**
     * Builds a map of the subsidiary code from preferences, the leave code from dataBean, the
     * audit flag and the remark, converts it to a request body, and posts it.
     */
    private void askForListAudit(String auditFlg, String reason) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("subsyCode", MySPUtils.getSubsyCode());
        requestData.put("mmatronLeaveCode", dataBean.getMmatronLeaveCode());
        requestData.put("auditFlg", auditFlg);
        requestData.put("remark", reason);
        HttpManager.getApiStoresSingleton().askForListAudit(CommonUtils.
                map2RequestBody(requestData)).as(RxFlowFactory.
                buildNormalConverter(this)).subscribe(
                new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        // Closing on success is the only visible result of the audit; the screen
                        // does not refresh its own flag.
                        finish();
                    }
                });
    }

    private void showRefundDialog() {
        OrderRefuseDialog dialog = new OrderRefuseDialog();
        dialog.setData("拒绝原因", "请输入拒绝原因", "拒绝");
        String title = "拒绝";
        // An empty reason only shows a toast and posts nothing, so the dialog never sends a
        // rejection without text.
        dialog.setCallback(reason -> {
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.with(NurseAskForLeaveDetailActivity.this).show(title + "原因不能为空！");
            } else {
                // Flag "2" marks rejection and carries the typed reason as the remark.
                askForListAudit("2", reason);
            }
            return true;
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 获取详情
     */
    private void requestDetail() {
        Map<String, Object> requestData = new HashMap<>();
        // This path reads the leave code from a separate extra, because no bean was passed to read
        // it from.
        final String mmatronLeaveCode = getIntent().getStringExtra("key.mmatron.leave.code");
        requestData.put("mmatronLeaveCode", mmatronLeaveCode);

        HttpManager.getApiStoresSingleton().getMmatronAskForLeaveDetail(CommonUtils.
                map2RequestBody(requestData)).as(RxFlowFactory.
                buildNormalConverter(this)).subscribe(
                new RxCallBack<MyResult<NurseLeaveBean.DataBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<NurseLeaveBean.DataBean> data) {
                        dataBean = data.getData();
                        // The returned bean gets the requested leave code written into it, so a
                        // later audit posts the same code that was used to load the detail.
                        dataBean.setMmatronLeaveCode(mmatronLeaveCode);
                        fillDataAfterRequest(dataBean);
                    }
                });
    }


    /**
     * Fills every view from the bean; each section is shown or hidden depending on whether its
     * data is present.
     */
    private void fillDataAfterRequest(NurseLeaveBean.DataBean bean) {
        tvMmatronName.setText(bean.getMmatronName());
        tvMmatronCode.setText(bean.getMmatronBaseCode());
        tvBeginToEnd.setText(bean.getBeginToEnd());
        tvLeaveDays.setText(bean.getLeaveDays());
        tvRemark.setText(bean.getRemark());
        //照片
        if (bean.getAttachUrls() != null && bean.getAttachUrls().length > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            int i = 0;
            for (String url : bean.getAttachUrls()) {
                ImageView newsPhotoImg = new ImageView(this);
                // The view id is set to the loop index so that the click handler can pass it as
                // the start position; for example, the third thumbnail has id 2 and opens the
                // viewer at index 2.
                newsPhotoImg.setId(i);
                // The size is converted from 64 dp, but the margins on the next line are raw
                // pixels.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ConvertUtils.dp2px(64), (ConvertUtils.dp2px(64)));
                param.setMargins(8, 4, 0, 0);
                newsPhotoImg.setLayoutParams(param);
                newsPhotoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The full URL list is rebuilt on each click, so the viewer can page
                        // through every attachment and not only the one tapped.
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (String url : bean.getAttachUrls()) {
                            imageUrlList.add(url);
                        }
                        UIHelper.ToPhotoShow(mContext, imageUrlList, view.getId());
                    }
                });
                ImageLoader.load(NurseAskForLeaveDetailActivity.this, url, newsPhotoImg, R.mipmap.ic_dft_ava);
                // Thumbnails are appended to the flex layout, which wraps them into rows.
                flPhoto.addView(newsPhotoImg);
                i++;
            }
        } else {
            llPhoto.setVisibility(View.GONE);
        }

        //审批记录
        List<NurseLeaveBean.OptionRecord> dataBeansList = bean.getGetMmatronLeaveAuditOutputBeanList();
        // A null or empty record list hides the approval history section.
        if (dataBeansList != null && dataBeansList.size() > 0) {
            llApproveOptionRecord.setVisibility(View.VISIBLE);
            adapter.setDatas(dataBeansList);
        } else {
            llApproveOptionRecord.setVisibility(View.GONE);
        }

        //拒绝/同意
        if ("1".equals(bean.getAuditFlg())) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }

    }

}
