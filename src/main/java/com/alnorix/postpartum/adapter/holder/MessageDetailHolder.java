/*
 * Shows one step of a customer service dispatch: the handler's avatar, full name, role, processing
 * time and remarks. Name, role and time are each passed through CommonUtil.noEmpty and then placed
 * into a format string resource. The time arrives as an epoch-seconds string and is turned into
 * milliseconds before FormatUtil formats it.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.MessageDetailBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * 客户服务派工明细
 */
@HolderConfig(R.layout.derama_item_dispatch_detail)
public class MessageDetailHolder extends CommonSingleAdapter.CommonSingleHolder<MessageDetailBean.TaskExeDtlBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.iv_service_dispatch_ava)
    CircleImageView ivServiceDispatchAva;
    @BindView(R.id.tv_dispatch_name)
    TextView tvDispatchName;
    @BindView(R.id.tv_dispatch_job)
    TextView tvDispatchJob;
    @BindView(R.id.tv_dispatch_time)
    TextView tvDispatchTime;
    @BindView(R.id.tv_service_dispatch_opinion)
    TextView tvServiceDispatchOpinion;

    public MessageDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(MessageDetailBean.TaskExeDtlBean data) {
        // The row view's context serves both for image loading and for resolving the format
        // strings.
        Context context = itemView.getContext();
        String name = CommonUtil.getFullName(data.getExeUserFirstName(), data.getExeUserLastName());
        String job = data.getExeRollName();
        String time = data.getUpdTime();
        String imgUrl = data.getExeAvtrUrl();
        ImageUtil.load(context,imgUrl,ivServiceDispatchAva,R.mipmap.derama_ic_dft_ava);
        // update time is in seconds
        String dateLong = FormatUtil.getInstance().getYMDHm(Long.valueOf(time) * 1000l);
        String content = data.getExeDesc();
        tvDispatchName.setText(CommonUtil.textFormat(context,R.string.derama_format_processor,CommonUtil.noEmpty(name)));
        tvDispatchJob.setText(CommonUtil.textFormat(context,R.string.derama_format_job,CommonUtil.noEmpty(job)));
        tvDispatchTime.setText(CommonUtil.textFormat(context,R.string.derama_format_process_time,CommonUtil.noEmpty(dateLong)));
        // 处理意见
        if(!TextUtils.isEmpty(content)){
            // When the description is empty, the view is cleared,
            // so no text from a recycled row remains.
            tvServiceDispatchOpinion.setText(content);
        } else {
            tvServiceDispatchOpinion.setText("");
        }
    }

    @Override
    public void onClickAfter(View view) {
    }
}
