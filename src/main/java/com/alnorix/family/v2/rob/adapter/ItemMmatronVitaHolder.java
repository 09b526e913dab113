/*
 * Shows one ReceiveMmatronBean as a list row in one of two modes, chosen by the callback's
 * getModel. MODE_PUSH hides the selection box and the collection toggle, and shows an optional
 * selected icon and a withdrawal link. Any other value shows both checkboxes, set from the bean.
 * Tags are rebuilt from "title|content" strings on every bind. Taps go through a shared click
 * listener to onClickAfter, while the collection toggle reports through its own listener. fillData
 * detaches that listener while it restores the toggle's state, so the restore is not reported as a
 * user change.
 */
package com.alnorix.family.v2.rob.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_mmatron_vita)
public class ItemMmatronVitaHolder extends CommonSingleAdapter.CommonSingleHolder<ReceiveMmatronBean, ItemMmatronVitaHolder.ItemMmatronOrderCallback> {
    /**
     * Only MODE_PUSH is tested for; any other model value, this one included, takes the receive
     * branch in fillData.
     */
    public static final String MODE_RECEIVE = "MODE_RECEIVE";
    public static final String MODE_PUSH = "MODE_PUSH";

    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.rl_checkbox)
    RelativeLayout rlCheckbox;
    @BindView(R.id.cb_collection)
    CheckBox cbCollection;

    private OnceClickListener onceListener = new OnceClickListener(this);
    private ReceiveMmatronBean bean;

    public ItemMmatronVitaHolder(View itemView) {
        super(itemView);

        tvWithdrawal.setOnClickListener(onceListener);
        rlRoot.setOnClickListener(onceListener);
        rivHeader.setOnClickListener(onceListener);
        rlBody.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(ReceiveMmatronBean bean) {
        // The listener is detached before setChecked runs, so restoring a reused row's state does
        // not report a collection change; it is reattached after the state is set.
        cbCollection.setOnCheckedChangeListener(null);
        this.bean = bean;
        // getModel is called on the callback directly, so a callback must be attached before
        // fillData runs.
        if (MODE_PUSH.equals(getCallback().getModel())) {
            rlCheckbox.setVisibility(View.GONE);
            cbCollection.setVisibility(View.GONE);
            // Only the exact string "1" shows the selected icon or the withdrawal link; null or
            // any other value hides them.
            if ("1".equals(bean.getIsShowCheck())) {
                ivSelected.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), bean.getCheckUrl(), ivSelected);
            } else {
                ivSelected.setVisibility(View.GONE);
            }
            if ("1".equals(bean.getIsShowBack())) {
                tvWithdrawal.setVisibility(View.VISIBLE);
                tvWithdrawal.setTextColor(CommonUtil.parseColor(bean.getBackColor()));
            } else {
                tvWithdrawal.setVisibility(View.GONE);
            }
        } else {
            rlCheckbox.setVisibility(View.VISIBLE);
            cbCollection.setVisibility(View.VISIBLE);
            // The box mirrors bean.isChecked on each bind, so a toggle that the callback does not
            // store on the bean is undone the next time this row is bound.
            cb.setChecked(bean.isChecked());
            cbCollection.setChecked("1".equals(bean.getIsCollect()));
        }

        tvMmatronName.setText(bean.getMmatronName());
        ImageLoader.load(getContext(), bean.getAvtrUrl(), rivHeader);
        tvHint.setText(bean.getInfoText());
        tvHint.setTextColor(CommonUtil.parseColor(bean.getInfoTextColor()));
        if ("1".equals(bean.getIsShowBtAuthenticate())) {
            ivBaitian.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), bean.getBtAuthenticateIconUrl(), ivBaitian);
        } else {
            ivBaitian.setVisibility(View.GONE);
        }
        cbCollection.setOnCheckedChangeListener(onCheckedChangeListener);
        llTags.removeAllViews();
        // Each tag is split on a literal pipe, escaped because split takes a regex. For example,
        // "Level|Gold" gives the title "Level" and the content "Gold". The list must be non-null,
        // and every entry needs a pipe, or split[1] throws. Text after a second pipe is dropped.
        for (String tag : bean.getGradeTextList()) {
            String[] split = tag.split("\\|");
            llTags.addView(buildTitleAndContentTag(split[0], split[1]));
        }
    }

    /**
     * Each tag is a rounded 2dp chip with a #FFFAF0 fill and a 1dp #F1CC98 stroke, 9dp text in
     * both parts, and a 4dp gap to its right.
     */
    private View buildTitleAndContentTag(String title, String content) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.x_2dp));
        drawable.setColor(Color.parseColor("#FFFAF0"));
        drawable.setStroke(getContext().getResources().getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        int px = getContext().getResources().getDimensionPixelSize(R.dimen.x_9dp);
        View tagView = new UIBuilder.TabBuilder().setTitle(title).setTitleTextSize(px).setTitleColor("#7F4600")
                .setContent(content).setContentTextSize(px).setContentColor("#7F4600")
                .setSplitColor("#F1CC98").setBackground(drawable)
                .build(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_4dp);
        tagView.setLayoutParams(lp);
        return tagView;
    }

    @Override
    public void onClickAfter(View v) {
        // Withdrawal, row and avatar taps go to the callback and are skipped when none is set. A
        // body tap opens the detail screen directly with the bean's base code, without consulting
        // the callback.
        int id = v.getId();
        if (id == R.id.tv_withdrawal) {
            if (getCallback() != null) {
                getCallback().withdrawal(bean);
            }
        } else if (id == R.id.rl_root) {
            // The box is flipped first and its new state is then read back, so the callback
            // receives the state after the tap.
            cb.setChecked(!cb.isChecked());
            if (getCallback() != null) {
                getCallback().onCheckedChanged(bean, cb.isChecked());
            }
        } else if (id == R.id.riv_header) {
            if (getCallback() != null) {
                getCallback().toDetail(bean);
            }
        } else if (id == R.id.rl_body) {
            // 进入母婴详情
            UIHelper.ToMmatronDetailV2FromPreview(getContext(), bean.getMmatronBaseCode());
        }
    }

    /**
     * This listener is attached only at the end of fillData, so it reports user toggles, plus any
     * setChecked call made while it is attached.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (null != getCallback()) {
                getCallback().onCollectionChanged(bean, isChecked);
            }
        }
    };

    /**
     * getModel picks the row mode; the other methods receive the bean bound when the event
     * happened.
     */
    public interface ItemMmatronOrderCallback extends CommonSingleAdapter.AdapterCallback {
        void onCheckedChanged(ReceiveMmatronBean bean, boolean b);

        void toDetail(ReceiveMmatronBean bean);

        void withdrawal(ReceiveMmatronBean bean);

        String getModel();

        void onCollectionChanged(ReceiveMmatronBean bean, boolean b);
    }
}
