/*
 * Binds one choosable service row: a checkbox, an image loaded from a URL, the service name, a
 * first content line and an amount. All values come from the ChooseServiceChangeData interface, so
 * any model that implements it can fill the row. onClickAfter does nothing, so changing the check
 * state happens outside this holder.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.derama_item_choose_change_service)
public class ChooseServiceChangeHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseServiceChangeHolder.ChooseServiceChangeData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;

    public ChooseServiceChangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseServiceChangeData data) {
        Context context = itemView.getContext();
        // With the checkbox not clickable, a tap cannot toggle it by itself. Its state always
        // comes from isCheck(), so the data must change, and the row be rebound, for the box to
        // change.
        cb.setClickable(false);
        cb.setChecked(data.isCheck());
        ImageLoader.loadWithDerama(context, data.getHolderUrl(), ivImage);
        tvServiceName.setText(data.getHolderName());
        tvBaseServiceCount.setText(data.getHolderFirstContent());
        // The free-count line is hidden on every bind, whatever the data holds.
        tvFreeServiceCount.setVisibility(View.GONE);
        tvTotleAmount.setText(data.getHolderAmt());
    }

    @Override
    public void onClickAfter(View v) {

    }

    /**
     * The model a row needs: setCheck and isCheck carry the selection, and the four getters give
     * the image URL and the text for the name, first content and amount.
     */
    public interface ChooseServiceChangeData {

        void setCheck(boolean check);

        boolean isCheck();

        String getHolderName();

        String getHolderFirstContent();

        String getHolderUrl();

        String getHolderAmt();
    }
}
