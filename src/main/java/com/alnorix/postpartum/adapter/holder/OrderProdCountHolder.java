/*
 * Binds one row that shows a product name and its count. The data comes through the nested
 * HolderData interface, so any model that implements it can fill the row. The row is tinted blue
 * when the data reports a change and black otherwise.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

import java.util.Locale;

@HolderConfig(R.layout.derama_item_order_project_count)
public class OrderProdCountHolder extends CommonSingleAdapter.CommonSingleHolder<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public OrderProdCountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(HolderData holderData) {
        tvProjectName.setText(holderData.getHolderProdName());
        // The count passes through CommonUtil.noEmpty and is placed into the derama_format_x_count
        // template using the default locale.
        tvCount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_x_count), CommonUtil.noEmpty(holderData.getHolderCount())));
        // Both branches set both text colors, so a reused holder never keeps the tint of the row
        // it showed before.
        if (holderData.getHolderIsChange()) {
            tvProjectName.setTextColor(CommonUtil.getColor(R.color.derama_blue_3));
            tvCount.setTextColor(CommonUtil.getColor(R.color.derama_blue_3));
        } else {
            tvProjectName.setTextColor(CommonUtil.getColor(R.color.derama_black_1));
            tvCount.setTextColor(CommonUtil.getColor(R.color.derama_black_1));
        }
    }

    @Override
    public void onClickAfter(View view) {

    }

    /**
     * Contract the row reads from; getHolderIsChange alone decides which of the two colors both
     * texts get.
     */
    public interface HolderData {
        String getHolderProdName();

        String getHolderCount();

        boolean getHolderIsChange();
    }
}
