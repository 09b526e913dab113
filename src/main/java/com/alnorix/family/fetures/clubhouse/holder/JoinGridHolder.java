/*
 * Renders one FMSModule item as a grid cell: an icon loaded from a URL, a title, and a badge that
 * shows redPointValue when it is non-empty. A single click listener, set in the constructor, opens
 * the navigate URL of the item last bound, which fillData keeps in bean.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.FMSModule;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_join)
public class JoinGridHolder extends CommonSingleAdapter.CommonSingleHolder<FMSModule.FMSModuleItemBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private FMSModule.FMSModuleItemBean bean;

    public JoinGridHolder(View itemView) {
        super(itemView);
        // Attached once per holder. bean is read only when a click happens, so a recycled cell
        // opens the URL of its current item rather than the one it held when it was created.
        itemView.setOnClickListener(new OnceClickListener(v -> {
            UIHelper.ToJoinWebView(itemView.getContext(), bean.getNavgateUrl());
        }));
    }

    @Override
    public void fillData(FMSModule.FMSModuleItemBean data) {
        bean = data;
        ImageLoader.load(getContext(), data.getIconUrl(), iv);
        tv.setText(data.getTitle());
        // An empty or null badge value hides the badge. Otherwise the text is shown as is, for
        // example "3".
        if (TextUtils.isEmpty(data.getRedPointValue())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(data.getRedPointValue());
        }
    }

    /**
     * Left empty, because clicks are handled by the listener set in the constructor.
     */
    @Override
    public void onClickAfter(View v) {

    }
}
