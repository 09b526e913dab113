/*
 * Shows one tool entry with an icon loaded from data, a title, and an extra image that is visible
 * only for one specific code. Data is an interface, so any model that supplies title, code and
 * icon strings can be bound. The view fields come from the R.layout.item_business_tool layout
 * named in the HolderConfig annotation.
 */
package com.alnorix.family.v2.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_business_tool)
public class ItemBusinessToolHolder extends CommonSingleHolder<ItemBusinessToolHolder.Data, AdapterCallback> {

    @BindView(R.id.icon)
    ImageView     icon;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.iv_baitian)
    ImageView     ivBaitian;

    public ItemBusinessToolHolder(View view) {
        super(view);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(Data data) {
        // The extra image is set to VISIBLE or GONE on every call, so a reused holder never keeps
        // the visibility left by an earlier item. equals is called on the literal, so a null code
        // takes the GONE branch without throwing.
        if("AM00001".equals(data.getCode())){
            ivBaitian.setVisibility(View.VISIBLE);
        }else{
            ivBaitian.setVisibility(View.GONE);
        }
        // The icon value is passed unchanged to ImageLoader together with the holder's context.
        ImageLoader.load(getContext(), data.getIcon(), icon);
        tvTitle.setText(data.getTitle());
    }

    public interface Data {

        String getTitle();


        String getCode();

        String getIcon();

    }

}
