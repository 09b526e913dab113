/*
 * Binds one follow-up action record to a list row: three formatted text lines, one tappable,
 * underlined row for each enclosure, and a photo strip. fillData rebuilds every piece of the row
 * from the bound ActionBean. Each enclosure row carries its EnclosureData as its view tag. A tap
 * is routed through onClickAfter to the callback's showMusicDialog with that tag.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.utils.CommonUtil;

import java.util.List;
import java.util.Locale;

@HolderConfig(R.layout.derama_item_sale_action)
public class ActionHolder extends CommonSingleAdapter.CommonSingleHolder<ActionBean, ActionHolder.ActionCallback> {

    @BindView(R.id.tv_action_type)
    TextView tvActionType;
    @BindView(R.id.tv_follow_date)
    TextView tvFollowDate;
    @BindView(R.id.tv_action_content)
    TextView tvActionContent;
    @BindView(R.id.ll_enclosure)
    LinearLayout llEnclosure;
    @BindView(R.id.pl)
    PhotoLayout pl;

    public ActionHolder(View itemView) {
        super(itemView);
    }

    /**
     * Tapping an enclosure row reaches showMusicDialog with the EnclosureData that was stored on
     * that row.
     */
    public interface ActionCallback extends CommonSingleAdapter.AdapterCallback {
        void showMusicDialog(ActionBean.EnclosureData data);
    }

    @Override
    public void fillData(ActionBean data) {
        Context context = itemView.getContext();
        tvActionType.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_action_type), CommonUtil.noEmpty(data.getActName())));
        tvFollowDate.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_follow_date), CommonUtil.noEmpty(data.getActDate())));
        tvActionContent.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_action_content), CommonUtil.noEmpty(data.getActDesc())));
        // Clearing first makes the enclosure rows come from this item alone. A second fillData on
        // the same holder would otherwise append to the rows left by the previous item.
        llEnclosure.removeAllViews();
        List<ActionBean.EnclosureData> list = data.getFileUrl();
        // A null or empty file list leaves the container with no children, so a record without
        // enclosures shows no enclosure rows.
        if (list != null && list.size() > 0) {
            for (ActionBean.EnclosureData d : list) {
                TextView tv = buildEnclosureView(context, d);
                llEnclosure.addView(tv);
            }
        }
        // The photo strip is reset on every bind, whether or not enclosures exist.
        pl.resetImages(data.getUrl());
    }

    /**
     * Creates one enclosure row: full width, with a fixed height taken from a dimension resource.
     * Its text is the file name and the real file name, joined by a space and put into the
     * enclosure format string.
     */
    private TextView buildEnclosureView(Context context, ActionBean.EnclosureData data) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_30dp)));
        tv.setTextColor(CommonUtil.getColor(R.color.derama_enclosure));
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels. Passing that
        // value as sp would scale it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.melralia.dialog.R.dimen.x_12dp));
        tv.getPaint().setUnderlineText(true); // 设置下划线
        // The tag is the only link from a clicked row back to its data. onClickAfter reads it.
        tv.setTag(data);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_action_enclosure), CommonUtil.noEmpty(data.getFileName()) + " " + CommonUtil.noEmpty(data.getRealFileName())));
        tv.setOnClickListener(onceListener);
        return tv;
    }

    @Override
    public void onClickAfter(View v) {
        // The cast assumes the clicked view is one of the enclosure rows built above, because only
        // those carry an EnclosureData tag.
        ActionBean.EnclosureData data = (ActionBean.EnclosureData) v.getTag();
        getCallback().showMusicDialog(data);
    }
}
