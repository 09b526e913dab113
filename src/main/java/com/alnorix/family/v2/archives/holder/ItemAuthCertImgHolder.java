/*
 * Row holder for a list of Strings that shows each string as an image in a RadiusImageView, using
 * the layout named in @HolderConfig.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_auth_cert_img)
public class ItemAuthCertImgHolder
        extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.riv)
    RadiusImageView riv;

    public ItemAuthCertImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(String bean) {
        // The row's string goes straight to ImageLoader as the source to load into riv, along with
        // the holder's context.
        ImageLoader.load(getContext(), bean, riv);
    }

    @Override
    public void onClickAfter(View view) {

    }
}
