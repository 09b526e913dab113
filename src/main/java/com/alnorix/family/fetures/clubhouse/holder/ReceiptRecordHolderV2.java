/*
 * Renders one receipt record row: the pay-method icon and name, the time, the amount, and an
 * approval status shown as text, a refusal image or a bordered tag. The constructor builds one
 * rounded background per holder, and fillData restyles it for each item. fillData first resets
 * every status view to its default, then picks the status display from the status code, then fills
 * the common fields. Items arrive through the ReceivableBean interface, so any model with these
 * string getters can be shown.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.RadiusDrawableUtil;

@HolderConfig(R.layout.item_receipt_record_v2)
public class ReceiptRecordHolderV2 extends CommonSingleAdapter.CommonSingleHolder<ReceiptRecordHolderV2.ReceivableBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_pay_method_name)
    TextView tvPayMethodName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_approve_status)
    TextView tvApproveStatus;
    @BindView(R.id.iv_refuse)
    ImageView ivRefuse;
    @BindView(R.id.tv_wait_approve_tag)
    TextView tvWaitApproveTag;

    /**
     * Border width in pixels, read from the x_1dp dimension and reused for each tag stroke.
     */
    private int strokeWidth;
    /**
     * A single drawable is mutated by setStroke in fillData and set as the tag background. Its
     * stroke color therefore follows the most recently bound item.
     */
    private GradientDrawable bgTag;

    public ReceiptRecordHolderV2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        strokeWidth = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.x_1dp);
        bgTag = RadiusDrawableUtil.buildRadiusBg(itemView.getContext().getResources()
            .getDimension(R.dimen.x_96dp));
        tvApproveStatus.setTextColor(CommonUtil.getColor(R.color.gray_78));
    }

    @Override
    public void fillData(ReceivableBean data) {
        // Reset to the defaults first: tag hidden, status text shown, refusal image hidden, amount
        // in black_25. Without this step a recycled row would keep the previous item's look.
        tvWaitApproveTag.setVisibility(View.GONE);
        tvApproveStatus.setVisibility(View.VISIBLE);
        ivRefuse.setVisibility(View.GONE);
        tvAmount.setTextColor(CommonUtil.getColor(R.color.black_25));
        //审核状态 “01580001”：待审核 “0158xxxx”：待提交 “01580003”：审核未通过

        tvApproveStatus.setText(data.getReceiptApproveStatus());
        // Code 01580002 keeps the defaults. Every other code gets the tag background and the
        // privacy_policy_remark amount color, including codes that match no branch below. For
        // example, 01580003 hides the status text and shows the refusal image.
        if (!"01580002".equals(data.getReceiptApproveStatusCode())) {
            if ("01580003".equals(data.getReceiptApproveStatusCode())) {
                //审核不通过
                ivRefuse.setVisibility(View.VISIBLE);
                tvApproveStatus.setVisibility(View.GONE);
            } else if ("01580001".equals(data.getReceiptApproveStatusCode())) {
                //待审核标签
                bgTag.setStroke(strokeWidth, CommonUtil.getColor(R.color.red_12));
                tvWaitApproveTag.setText("待审核");
                tvWaitApproveTag.setTextColor(CommonUtil.getColor(R.color.red_12));
                tvWaitApproveTag.setVisibility(View.VISIBLE);
            }
            else if ("0158xxxx".equals(data.getReceiptApproveStatusCode())) {
                bgTag.setStroke(strokeWidth, CommonUtil.getColor(R.color.blue_33));
                tvWaitApproveTag.setTextColor(CommonUtil.getColor(R.color.blue_18));
                tvWaitApproveTag.setText("待提交");
                tvWaitApproveTag.setVisibility(View.VISIBLE);
            }

            tvWaitApproveTag.setBackground(bgTag);
            tvAmount.setTextColor(CommonUtil.getColor(R.color.privacy_policy_remark));
        }

        ivIcon.setImageResource(CommonUtil.getPayMethodIconByCode(data.getPayTypeCode()));
        tvPayMethodName.setText(data.getPayTypeName());
        tvTime.setText(data.getReceiptTime());
        tvAmount.setText(data.getReceiptAmt());
    }

    @Override
    public void onClickAfter(View v) {

    }

    public interface ReceivableBean {
        String getReceiptTime();

        String getReceiptAmt();

        String getPayTypeCode();

        String getPayTypeName();

        String getReceiptApproveStatus();

        String getReceiptApproveStatusCode();
    }

}
