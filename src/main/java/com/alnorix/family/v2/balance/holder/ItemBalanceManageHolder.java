/*
 * Defines a list row holder, tagged through HolderConfig with the item_balance_manage_holder
 * layout, whose row data is a String. Its views fall into three groups, each under its own
 * ConstraintLayout container (m1, m2, m3). Every group has an order code, an amount, a hint and a
 * balance amount view. The first group adds a title and content. The second adds a customer name,
 * dispatch days, a rounded image, a name, an image, tags and an inner info block. The third adds a
 * title, a department and tags.
 */
package com.alnorix.family.v2.balance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;

@HolderConfig(R.layout.item_balance_manage_holder)
public class ItemBalanceManageHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_order_code_m1)
    TextView tvOrderCodeM1;
    @BindView(R.id.tv_title_m1)
    CustomTextView tvTitleM1;
    @BindView(R.id.tv_content_m1)
    TextView tvContentM1;
    @BindView(R.id.tv_amount_m1)
    CustomTextView tvAmountM1;
    @BindView(R.id.tv_hint_m1)
    TextView tvHintM1;
    @BindView(R.id.tv_balance_amount_m1)
    TextView tvBalanceAmountM1;
    /**
     * Container of the first group; the suffix on each field name marks which group the view
     * belongs to.
     */
    @BindView(R.id.m1)
    ConstraintLayout m1;
    @BindView(R.id.tv_order_code_m2)
    TextView tvOrderCodeM2;
    @BindView(R.id.tv_customer_name_m2)
    CustomTextView tvCustomerNameM2;
    @BindView(R.id.tv_dispatch_days_m2)
    CustomTextView tvDispatchDaysM2;
    @BindView(R.id.tv_amount_m2)
    CustomTextView tvAmountM2;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    CustomTextView tvMmatronName;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_mmatron_hint)
    CustomTextView tvMmatronHint;
    @BindView(R.id.ll_mmatron_info)
    ConstraintLayout llMmatronInfo;
    @BindView(R.id.tv_hint_m2)
    TextView tvHintM2;
    @BindView(R.id.tv_balance_amount_m2)
    TextView tvBalanceAmountM2;
    /**
     * Container of the second group, which holds the most views, including the inner info block
     * above.
     */
    @BindView(R.id.m2)
    ConstraintLayout m2;
    @BindView(R.id.tv_order_code_m3)
    TextView tvOrderCodeM3;
    @BindView(R.id.tv_title_m3)
    CustomTextView tvTitleM3;
    @BindView(R.id.tv_depart_m3)
    CustomTextView tvDepartM3;
    @BindView(R.id.tv_amount_m3)
    CustomTextView tvAmountM3;
    @BindView(R.id.ll_tags_m3)
    LinearLayout llTagsM3;
    @BindView(R.id.tv_hint_m3)
    TextView tvHintM3;
    @BindView(R.id.tv_balance_amount_m3)
    TextView tvBalanceAmountM3;
    /**
     * Container of the third group.
     */
    @BindView(R.id.m3)
    ConstraintLayout m3;

    /**
     * The item view goes straight to the CommonSingleHolder constructor; no setup of its own
     * follows.
     */
    public ItemBalanceManageHolder(View view) {
        super(view);

    }

    @Override
    public void fillData(String info) {

    }

    @Override
    public void onClickAfter(View v) {

    }
}
