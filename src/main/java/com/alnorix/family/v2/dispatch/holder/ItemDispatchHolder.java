/*
 * Binds one dispatch order to a list row. fillData fills the header on every call (customer name,
 * hint, colored status tag, service days). It then compares the status code with the WAIT_DISPATCH
 * value and shows either the waiting panel with a body text or the detail panel with the Mmatron's
 * photo, name, tags and two hint lines. Tags are built in code: an optional tag from UIBuilder and
 * one title-and-content tag per grade. Row clicks go through a OnceClickListener created with this
 * holder.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.DispatchOrderBeanV2;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_dispatch)
public class ItemDispatchHolder extends CommonSingleAdapter.CommonSingleHolder<DispatchOrderBeanV2, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_status_tag)
    TextView tvStatusTag;
    @BindView(R.id.tv_customer_name)
    CustomTextView tvCustomerName;
    @BindView(R.id.tv_days)
    CustomTextView tvDays;
    @BindView(R.id.tv_dispatch_hint)
    TextView tvDispatchHint;
    @BindView(R.id.ll_to_dispatch)
    LinearLayout llToDispatch;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_mmatron_hint)
    TextView tvMmatronHint;
    @BindView(R.id.cl_dispatch_detail)
    ConstraintLayout clDispatchDetail;
    private DispatchOrderBeanV2 bean;
    /**
     * One drawable per holder, recolored on every fillData and reused as the status tag
     * background.
     */
    private GradientDrawable drawable = new GradientDrawable();
    private OnceClickListener onceListener = new OnceClickListener(this);

    public ItemDispatchHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(onceListener);
        float radius = itemView.getContext().getResources().getDimension(R.dimen.x_8dp);
        // GradientDrawable radii come as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so this array rounds only the top-right and bottom-left corners by the
        // x_8dp value.
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
    }

    @Override
    public void fillData(DispatchOrderBeanV2 bean) {
        this.bean = bean;
        tvCustomerName.setText(bean.getResvUserName());
        tvHint.setText(bean.getHeaderLeftText());

        tvStatusTag.setText(bean.getStatusCodeStr());
        drawable.setColor(CommonUtil.parseColor(bean.getStatusCodeStrBackgroundColor()));
        tvStatusTag.setTextColor(CommonUtil.parseColor(bean.getStatusCodeStrColor()));
        tvStatusTag.setBackground(drawable);

        tvDays.setText(bean.getServiceDays());
        tvDays.setTextColor(CommonUtil.parseColor(bean.getServiceDaysColor()));

        // equals is called on the constant, so a null status code does not throw and takes the
        // fillHasMmatron branch.
        if (Constant.DISPATCH_STATUS.WAIT_DISPATCH.getValue().equals(this.bean.getStatusCode())) {
            fillNoMmatron(bean);
        } else {
            fillHasMmatron(bean);
        }
    }

    private void fillHasMmatron(DispatchOrderBeanV2 bean) {
        // Each branch sets the visibility of all three panels, since a recycled row may still show
        // the other state.
        clDispatchDetail.setVisibility(View.VISIBLE);
        llToDispatch.setVisibility(View.GONE);
        tvDispatchHint.setVisibility(View.GONE);
        ImageLoader.load(getContext(), bean.getMmatronPicUrl(), rivHeader);
        tvMmatronName.setText(bean.getMmatronName());
        // Tags from the previous binding are removed first; without this they would pile up on
        // each rebind.
        llTags.removeAllViews();
        // The literal comes first in the comparison, so a null flag just skips the tag.
        if ("1".equals(bean.getIsBtAuthenticate())) {
            llTags.addView(UIBuilder.buildBaitianTag(getContext()));
        }
        if (bean.getMmatronGrades() != null && bean.getMmatronGrades().size() > 0) {
            for (AuthGradeBean grade : bean.getMmatronGrades()) {
                llTags.addView(buildTitleAndContentTag(grade.getServiceTypeName(), grade.getMmatronGradeName()));
            }
        }
        // The two body lines are joined with a line break, each passed through CommonUtil.empty
        // first.
        tvMmatronHint.setText(CommonUtil.empty(bean.getBodyFirstLineText()) + "\n" + CommonUtil.empty(bean.getBodySecondLineText()));
    }

    private void fillNoMmatron(DispatchOrderBeanV2 bean) {
        clDispatchDetail.setVisibility(View.GONE);
        llToDispatch.setVisibility(View.VISIBLE);
        tvDispatchHint.setVisibility(View.VISIBLE);
        tvDispatchHint.setText(bean.getBodyText());
    }

    /**
     * Builds one grade tag with fixed fill, stroke and text colors and the same text size for
     * title and content. A right margin of x_4dp spaces tags placed side by side in llTags.
     */
    private View buildTitleAndContentTag(String title, String content) {
        Resources resources = getContext().getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(resources.getDimensionPixelSize(R.dimen.x_2dp));
        gradientDrawable.setColor(Color.parseColor("#FFFAF0"));
        gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        int textSize = resources.getDimensionPixelSize(R.dimen.x_9dp);
        View v = new UIBuilder.TabBuilder()
                .setTitle(title).setTitleTextSize(textSize).setTitleColor("#7F4600")
                .setContent(content).setContentTextSize(textSize).setContentColor("#7F4600")
                .setSplitColor("#F1CC98")
                .setBackground(gradientDrawable)
                .build(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.x_4dp);
        v.setLayoutParams(params);
        return v;
    }

    @Override
    public void onClickAfter(View view) {

    }
}
