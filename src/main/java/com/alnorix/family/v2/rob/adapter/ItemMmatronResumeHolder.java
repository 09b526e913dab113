/*
 * Renders one resume row for a ReceiveMmatronBean: avatar, name, a colored hint line, a row of
 * grade tags, and either a status label or an active checkbox, chosen by the bean's send flag.
 * fillData stores the bean for later clicks and resets every bean-dependent view, because the same
 * holder is reused for other rows. A tap on the check area toggles the checkbox and reports the
 * new state through Callback. A tap on the info panel opens a detail screen for the bean's base
 * code.
 */
package com.alnorix.family.v2.rob.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.ReceiveMmatronBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_mmatron_resume)
public class ItemMmatronResumeHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiveMmatronBean, ItemMmatronResumeHolder.Callback> {
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.ll_hints)
    LinearLayout llHints;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.rl_info_panel)
    RelativeLayout rlInfoPanel;
    @BindView(R.id.ll_show_detail)
    LinearLayout llShowDetail;
    /**
     * One listener instance is shared by the three clickable areas set up in the constructor;
     * onClickAfter tells them apart by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * 已投递状态标签的背景
     */
    private GradientDrawable bgStatusDrawable;
    /**
     * Set on each fillData and read in onClickAfter, so clicks act on the bean most recently bound
     * to this row.
     */
    private ReceiveMmatronBean bean;

    @BindView(R.id.tv_hints)
    TextView tvHints;

    public ItemMmatronResumeHolder(View itemView) {
        super(itemView);
        rlInfoPanel.setOnClickListener(onceListener);
        llCheck.setOnClickListener(onceListener);
        llShowDetail.setOnClickListener(onceListener);

        float radius = getContext().getResources().getDimension(R.dimen.x_8dp);
        bgStatusDrawable = new GradientDrawable();
        bgStatusDrawable.setColor(Color.parseColor("#32C2B4"));
        // Corner radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top-left and bottom-right corners are rounded.
        bgStatusDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, radius, radius, 0, 0});
        tvStatus.setBackground(bgStatusDrawable);
    }

    @Override
    public void fillData(ReceiveMmatronBean mmatronBean) {
        bean = mmatronBean;
        ImageLoader.load(getContext(), mmatronBean.getAvtrUrl(), rivHeader);
        // A send flag of "1" locks the row: the label shows, and the check area and box are
        // disabled and unchecked, whatever the bean's checked flag says. Any other value, null
        // included, hides the label and restores the bean's checked state.
        if ("1".equals(mmatronBean.getSendFlg())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("已投递");
            llCheck.setEnabled(false);
            cb.setEnabled(false);
            cb.setChecked(false);
        } else {
            tvStatus.setVisibility(View.GONE);
            llCheck.setEnabled(true);
            cb.setEnabled(true);
            // The box itself ignores taps, so it can only be toggled through the surrounding check
            // area handled in onClickAfter.
            cb.setClickable(false);
            cb.setChecked(mmatronBean.isChecked());
        }
        tvName.setText(mmatronBean.getMmatronName());
        tvHints.setText(mmatronBean.getInfoText());
        // The color string must be parseable by Color.parseColor, such as "#RRGGBB"; otherwise
        // binding throws.
        tvHints.setTextColor(Color.parseColor(mmatronBean.getInfoTextColor()));
        // Tags are rebuilt on every bind; without clearing, a reused row would keep the previous
        // bean's tags.
        llTags.removeAllViews();
        for (String tagInfoText : mmatronBean.getGradeTextList()) {
            // The regex splits on space, bar, space, so "A | B" gives title "A" and content "B".
            // An entry without that separator yields one part and reading data[1] throws; parts
            // after the second are ignored.
            String[] data = tagInfoText.split(" \\| ");
            llTags.addView(buildTag(data[0], data[1]));
        }
    }

    private void fillTestData() {
        ImageLoader.load(getContext(), "https://pic.rmb.bdstatic.com/bjh/914b8c0f9814b14c5fedeec7ec6615df5813.jpeg", rivHeader);
        tvStatus.setText("已投递");
        tvName.setText("司徒伯雷");
        List<String> list = new ArrayList<>();
        list.add("河北省邯郸市人");
        list.add("49岁");
        list.add("8年经验");
        new UIBuilder.SplitTextBuilder()
                .setSplitColor("#D8D8D8")
                .setDatas(list)
                .setTextSize(getContext().getResources().getDimension(R.dimen.x_12dp))
                .setTextColor("#666666")
                .build(llHints);
        llTags.removeAllViews();
        llTags.addView(buildTag("月嫂", "精选5级"));
        llTags.addView(buildTag("育儿", "精选5级"));
    }

    /**
     * Builds one bordered, rounded tag whose title and content share one text size and color, with
     * a small right margin to space it from the next tag in llTags.
     */
    private View buildTag(String title, String content) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFFAF0"));
        bg.setStroke(getContext().getResources().getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        bg.setCornerRadius(getContext().getResources().getDimension(R.dimen.x_2dp));
        View finalTabView = new UIBuilder.TabBuilder()
                .setTitle(title)
                .setContent(content)
                .setTitleTextSize(getContext().getResources().getDimension(R.dimen.x_9dp))
                .setContentTextSize(getContext().getResources().getDimension(R.dimen.x_9dp))
                .setSplitColor("#F1CC98")
                .setTitleColor("#7F4600")
                .setContentColor("#7F4600")
                .setBackground(bg)
                .build(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_2dp);
        finalTabView.setLayoutParams(layoutParams);
        return finalTabView;
    }

    @Override
    public void onClickAfter(View v) {
        switch (v.getId()) {
            case R.id.ll_check: {
                // Only the checkbox and the callback change here; the bean's own checked flag,
                // which fillData reads on the next bind, is left to the callback to update. With
                // no callback the toggle is only visual.
                cb.setChecked(!cb.isChecked());
                if (getCallback() != null) {
                    getCallback().onCheckChanged(bean, cb.isChecked());
                }
            }
            break;
            case R.id.rl_info_panel: {
                // bean is whatever the last fillData stored, so this assumes the row was bound
                // before it can be tapped.
                UIHelper.ToMmatronDetailV2FromRequirementBill(getContext(),bean.getMmatronBaseCode());
            }
            break;
        }
    }

    public interface Callback extends CommonSingleAdapter.AdapterCallback {
        void onCheckChanged(ReceiveMmatronBean bean, boolean isChecked);
    }
}
