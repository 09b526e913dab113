/*
 * Shows one DemandOrderBean as a list row, using bound views plus views built at runtime. fillData
 * picks a status look from the seal-status string: a flag image, the price color and a fade. It
 * then fills the texts and rebuilds the service lines and the footer from the bean. It shows only
 * the action buttons the bean turns on. The four action views share one click listener that
 * onClickAfter routes to RobAdapterCallback with the bean last given to fillData, so fillData must
 * run before a click can carry a bean.
 */
package com.alnorix.family.v2.rob.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.DemandOrderBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.List;

/**
 * The layout named here must hold every id bound below, since the generated binding looks each one
 * up as required.
 */
@HolderConfig(R.layout.item_mmatron_rob)
public class ItemMmatronRobHolder extends CommonSingleAdapter.CommonSingleHolder<DemandOrderBean, ItemMmatronRobHolder.RobAdapterCallback> {

    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_amount)
    CustomTextView tvAmount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.ll_service_content)
    LinearLayout llServiceContent;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_rob)
    TextView tvRob;
    @BindView(R.id.ll_action)
    LinearLayout llAction;

    private GradientDrawable mDrawable;

    /**
     * A single instance serves all four action views; onClickAfter tells them apart by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * The row's current item, replaced on each fillData call and read by onClickAfter; it is null
     * until the first bind.
     */
    private DemandOrderBean bean;

    public ItemMmatronRobHolder(View itemView) {
        super(itemView);

        // Listeners are attached once per holder rather than per bind, because the handler reads
        // the bean field and so always acts on the latest bound item.
        llDelete.setOnClickListener(onceListener);
        llDown.setOnClickListener(onceListener);
        tvRob.setOnClickListener(onceListener);
        llEdit.setOnClickListener(onceListener);

        Context context = itemView.getContext();
        mDrawable = new GradientDrawable();
        mDrawable.setColor(Color.parseColor("#F2F8FC"));
        mDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.x_12dp));
    }


    @Override
    public void fillData(DemandOrderBean bean) {
        this.bean = bean;

        // equals is called on the literal, so a null status falls through to the default branch
        // without throwing. "Expire" gets the flag, gray prices and a 0.7 fade. "Unpublish" gets
        // the flag and gray prices at full opacity. Any other value hides the flag and uses orange
        // prices.
        if ("Expire".equals(bean.getDemandOrderSealStatusFlg())) {
            ivFlag.setVisibility(View.VISIBLE);
            ivFlag.setImageResource(R.mipmap.icon_yijiedan);
            tvAmount.setTextColor(Color.parseColor("#999999"));
            tvSalary.setTextColor(Color.parseColor("#999999"));
            updateStopedTrans();
        } else if ("Unpublish".equals(bean.getDemandOrderSealStatusFlg())) {
            ivFlag.setVisibility(View.VISIBLE);
            ivFlag.setImageResource(R.mipmap.icon_yixiajia);
            tvAmount.setTextColor(Color.parseColor("#999999"));
            tvSalary.setTextColor(Color.parseColor("#999999"));
            // Every branch sets alpha explicitly because the holder is reused; without this reset
            // a row bound after an expired one would stay faded.
            clearStopedTrans();
        } else {
            ivFlag.setVisibility(View.GONE);
            tvAmount.setTextColor(Color.parseColor("#FF5805"));
            tvSalary.setTextColor(Color.parseColor("#FF5805"));
            clearStopedTrans();
        }

        tvName.setText(bean.getTitleLeft());
        tvAmount.setText(bean.getTitleRight());
        tvAddress.setText(bean.getServiceAddress());
        // A null or empty salary hides the whole salary row, label included, instead of showing a
        // blank value.
        if (TextUtils.isEmpty((bean.getDailySalary()))) {
            llSalary.setVisibility(View.GONE);
        } else {
            llSalary.setVisibility(View.VISIBLE);
            tvSalary.setText(bean.getDailySalary());
        }

        // 装载服务内容
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            // Old lines are removed first because a reused holder keeps the children from its
            // previous item; without this, lines would pile up across binds.
            llServiceContent.setVisibility(View.VISIBLE);
            llServiceContent.removeAllViews();
            for (String s : bean.getBody()) {
                llServiceContent.addView(buildLineView(s));
            }
        } else {
            // When the body is null or empty, the container is only hidden, so any stale children
            // stay attached but invisible until the next non-empty bind clears them.
            llServiceContent.setVisibility(View.GONE);
        }
        // 操作按钮
        if (bean.isShowApplyBtn() || bean.isShowDelBtn() || bean.isShowUnpublishBtn() || bean.isShowEditBtn()) {
            llAction.setVisibility(View.VISIBLE);
            tvRob.setVisibility(bean.isShowApplyBtn() ? View.VISIBLE : View.GONE);
            llEdit.setVisibility(bean.isShowEditBtn() ? View.VISIBLE : View.GONE);
            llDelete.setVisibility(bean.isShowDelBtn() ? View.VISIBLE : View.GONE);
            llDown.setVisibility(bean.isShowUnpublishBtn() ? View.VISIBLE : View.GONE);
        } else {
            llAction.setVisibility(View.GONE);
        }

        // 装载footer
        if (bean.getFoot() != null) {
            llFooter.setVisibility(View.VISIBLE);
            llFooter.removeAllViews();
            llFooter.addView(buildFooter(bean.getFoot()));
        } else {
            llFooter.setVisibility(View.GONE);
        }
    }

    /**
     * The footer is a RelativeLayout x_39dp tall with 12dp side margins. The left group is
     * centered vertically at the start, and the right group is centered vertically and pinned to
     * the right edge, so long contents in the two groups can overlap.
     */
    private View buildFooter(DemandOrderBean.Foot foot) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams rlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.x_39dp));
        rlParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        rlParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        relativeLayout.setLayoutParams(rlParams);
        relativeLayout.addView(buildLeftLayout(foot));
        relativeLayout.addView(buildRightLayout(foot));
        return relativeLayout;
    }

    private View buildLeftLayout(DemandOrderBean.Foot foot) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lLlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lLlp.addRule(RelativeLayout.CENTER_VERTICAL);
        linearLayout.setLayoutParams(lLlp);
        // Avatars come first, so an icon list and a text appear side by side as avatars followed
        // by the text.
        if (foot.getLeftIconList() != null && foot.getLeftIconList().size() > 0) {
            linearLayout.addView(buildHeaders(foot.getLeftIconList()));
        }
        if (!TextUtils.isEmpty(foot.getLeftText())) {
            TextView textView = new TextView(getContext());
            textView.setText(foot.getLeftText());
            // The font color string must be one Color.parseColor accepts, such as #RRGGBB, or it
            // throws. This text keeps the default text size, unlike the right-hand text.
            textView.setTextColor(Color.parseColor(foot.getLeftTextFontColor()));
            // Only the exact value "1" turns the text into a chip: a 24dp-tall pill with a #F2F8FC
            // fill, 12dp corners and 9dp horizontal padding. Any other value, including null,
            // leaves plain wrapped text.
            if ("1".equals(foot.getLeftTextBackGroundType())) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.parseColor("#F2F8FC"));
                drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp));
                LinearLayout.LayoutParams tLlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getContext().getResources().getDimensionPixelOffset(R.dimen.x_24dp));
                textView.setLayoutParams(tLlp);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp), 0, getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp), 0);
                textView.setBackground(drawable);
            }
            linearLayout.addView(textView);
        }
        return linearLayout;
    }

    private View buildRightLayout(DemandOrderBean.Foot foot) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lLlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lLlp.addRule(RelativeLayout.CENTER_VERTICAL);
        lLlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        linearLayout.setLayoutParams(lLlp);
        if (foot.getRightIconList() != null && foot.getRightIconList().size() > 0) {
            linearLayout.addView(buildHeaders(foot.getRightIconList()));
        }
        if (!TextUtils.isEmpty(foot.getRightText())) {
            TextView textView = new TextView(getContext());
            textView.setText(foot.getRightText());
            // getDimensionPixelOffset already returns pixels, so COMPLEX_UNIT_PX is used to keep
            // the size from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp));
            textView.setTextColor(Color.parseColor(foot.getRightTextFontColor()));
            // Same chip rule as the left text.
            if ("1".equals(foot.getRightTextBackGroundType())) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.parseColor("#F2F8FC"));
                drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp));
                LinearLayout.LayoutParams tLlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getContext().getResources().getDimensionPixelOffset(R.dimen.x_24dp));
                textView.setLayoutParams(tLlp);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp), 0, getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp), 0);
                textView.setBackground(drawable);
            }
            linearLayout.addView(textView);
        }
        return linearLayout;
    }

    /**
     * Builds one gray service line with a 12dp left and 4dp top margin; fillData adds one per body
     * entry in list order.
     */
    public View buildLineView(String content) {
        TextView textView = new TextView(getContext());
        textView.setText(content);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        lp.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_4dp);
        textView.setLayoutParams(lp);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.x_13dp));

        return textView;
    }


    /**
     * 改变view透明度<br>
     * 透明度70%
     *
     * @see {@link ItemMmatronRobHolder#clearStopedTrans()}
     */
    private void updateStopedTrans() {
        updateStopedTrans(0.7f);
    }

    /**
     * 清除view透明度设置
     *
     * @see {@link ItemMmatronRobHolder#updateStopedTrans()}
     */
    private void clearStopedTrans() {
        updateStopedTrans(1f);
    }

    /**
     * Only the name, amount, address and salary row are faded. The flag, the action bar, the
     * service lines and the footer keep full opacity whatever the status.
     */
    private void updateStopedTrans(float alpha) {
        tvName.setAlpha(alpha);
        tvAmount.setAlpha(alpha);
        tvAddress.setAlpha(alpha);
        llSalary.setAlpha(alpha);

    }

    /**
     * Builds a horizontal strip of circular avatars, each x_27dp square. The first is shifted left
     * by 2dp and each later one by 4dp, so neighbours overlap. For three urls the margins are
     * -2dp, -4dp and -4dp.
     */
    private View buildHeaders(List<String> urls) {
        LinearLayout wrapper = new LinearLayout(getContext());
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapper.setOrientation(LinearLayout.HORIZONTAL);

        Resources resources = getContext().getResources();
        int imgSize = resources.getDimensionPixelSize(R.dimen.x_27dp);
        for (int i = 0; i < urls.size(); i++) {
            CircleImageView img = new CircleImageView(getContext());

            img.setBorderColor(Color.WHITE);
            // Every avatar gets a white border 2dp wide except the one at index 4, the fifth,
            // whose width is not set here.
            if (i != 4) {
                img.setBorderWidth(resources.getDimensionPixelSize(R.dimen.x_2dp));
            }
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgSize, imgSize);
            if (i != 0) {
                lp.leftMargin = resources.getDimensionPixelSize(R.dimen.x_4dp) * -1;
            } else {
                lp.leftMargin = resources.getDimensionPixelSize(R.dimen.x_2dp) * -1;
            }
            img.setLayoutParams(lp);
            wrapper.addView(img);

            // Each image is requested as soon as its view is added, one load per url, in list
            // order.
            ImageLoader.load(getContext(), urls.get(i), img);
        }
        return wrapper;
    }

    @Override
    public void onClickAfter(View v) {
        // If no callback is set, clicks are ignored. An id other than the four listed does
        // nothing.
        int id = v.getId();
        RobAdapterCallback adapterCallback = getCallback();
        if (null != adapterCallback) {
            if (id == R.id.tv_rob) {
                adapterCallback.onRob(bean);
            } else if (id == R.id.ll_down) {
                adapterCallback.onDown(bean);
            } else if (id == R.id.ll_delete) {
                adapterCallback.onDelete(bean);
            } else if (id == R.id.ll_edit) {
                adapterCallback.onEdit(bean);
            }
        }
    }

    /**
     * Each method receives the bean bound when the matching button was tapped: apply, delete, take
     * down, or edit.
     */
    public interface RobAdapterCallback extends CommonSingleAdapter.AdapterCallback {
        void onRob(DemandOrderBean bean);

        void onDelete(DemandOrderBean bean);

        void onDown(DemandOrderBean bean);

        void onEdit(DemandOrderBean bean);
    }
}
