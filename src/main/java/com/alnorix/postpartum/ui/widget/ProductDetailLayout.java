/*
 * Product card that inflates a name header and a container, then fills the container with one text
 * row per sub-product from a ProductBean. Rows are created in code with a fixed height, left
 * padding and background, and a thin divider goes between consecutive rows but not after the last.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;
import com.alnorix.utils.CommonUtil;

import java.util.List;

/**
 * description：产品带子项
 */
public class ProductDetailLayout extends LinearLayout {

    private TextView tvProductName;
    private LinearLayout llProductSubitem;

    /**
     * Only a Context constructor exists, so the layout is built in code; inflation runs before
     * findView so both views can be found.
     */
    public ProductDetailLayout(Context context) {
        super(context);
        init(context);
        findView();
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // set view
        LayoutInflater.from(context).inflate(R.layout.derama_item_product, this, true);
    }

    private void findView() {
        tvProductName = (TextView) findViewById(R.id.tv_product_name);
        llProductSubitem = (LinearLayout) findViewById(R.id.ll_product_subitem);
    }

    /**
     * Rows are appended without removing earlier ones, so each call adds to what is already shown.
     * The sub-product list must not be null; an empty list adds no rows.
     */
    public void setProductBean(ServiceAppointmentDetailBean.ProductBean bean) {
        tvProductName.setText(bean.getParProdName());

        buildProductSubItems(bean.getRecvyProductDetailBeanList());
    }

    private void buildProductSubItems(List<ServiceAppointmentDetailBean.ProductDetailBean> productDetailBeans) {
        // For 3 sub-products this adds text, line, text, line, text, five views in all.
        for (int i = 0; i < productDetailBeans.size(); i++) {
            buildProductSubItem(productDetailBeans.get(i));
            if (i != productDetailBeans.size() - 1) {
                buildLine();
            }
        }
    }

    private void buildProductSubItem(ServiceAppointmentDetailBean.ProductDetailBean productDetailBean) {
        Resources resources = getContext().getResources();
        TextView textView = new TextView(getContext());
        textView.setText(productDetailBean.getSubProdName());

        // Height is fixed by a dimension resource, so long names do not make a row taller.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_45dp));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(resources.getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_12dp), 0, 0, 0);
        textView.setBackgroundColor(CommonUtil.getColor(R.color.derama_gray_19));

        llProductSubitem.addView(textView);
    }

    private void buildLine() {
        View line = new View(getContext());
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_1dp)));
        line.setBackgroundColor(CommonUtil.getColor(R.color.derama_gray_15));
        llProductSubitem.addView(line);
    }

}
