/*
 * Fills one order card from a PostpartumOrderBean. It sets header texts, a tag whose rounded
 * background is recolored by the gift flag, the sign date reformatted through Dater, and a
 * remaining-count row shown only for a positive count. The price line is built from colored, sized
 * segments through TextViewFormatUtil. The holder owns one GradientDrawable and one Dater and
 * reuses both on every bind, so each bind overwrites their state before use.
 */
package com.alnorix.postpartum.adapter.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@HolderConfig(R.layout.derama_item_postpartum_order)
public class PostpartumOrderHolder extends CommonSingleAdapter.CommonSingleHolder<PostpartumOrderBean, CommonSingleAdapter.AdapterCallback> {


    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_meal)
    TextView tvMeal;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_lost_count)
    TextView tvLostCount;
    @BindView(R.id.tv_hint_lost_count)
    TextView tvHintLostCount;
    @BindView(R.id.rl_lost_count)
    RelativeLayout rlLostCount;

    /**
     * Built once in the constructor and reused as tvTag's background; fillData recolors it on each
     * bind.
     */
    private GradientDrawable drawable;
    /**
     * Reused across binds; each fillData parses the new sign date into it before formatting.
     */
    private Dater dater = new Dater();


    public PostpartumOrderHolder(View itemView) {
        super(itemView);
        // The corner radius comes from the x_2dp dimension of the com.melralia.dialog R class,
        // converted to pixels by getDimension.
        drawable = RadiusDrawableUtil.buildRadiusBg(itemView.getContext().getResources().getDimension(com.melralia.dialog.R.dimen.x_2dp));
    }

    @Override
    public void fillData(PostpartumOrderBean order) {
        tvOrderNo.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_order_no), CommonUtil.noEmpty(order.getOrderNo())));
        tvOrderStatus.setText(order.getOrderStatusName());
        tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(order.getOrderStatusCode()));
        // The last name and mobile number each pass through CommonUtil.noEmpty and fill the two
        // slots of derama_format_two_word.
        tvCustomerName.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_two_word), CommonUtil.noEmpty(order.getUserLastName()), CommonUtil.noEmpty(order.getMobNum())));
        // The constant is on the left, so a null flag falls to the else branch. Both branches set
        // the drawable color and the text color, so a recycled holder never keeps the previous
        // row's colors.
        if ("1".equals(order.getIsSubsyGift())) {
            drawable.setColor(CommonUtil.getColor(R.color.derama_blue_6));
            tvTag.setTextColor(CommonUtil.getColor(R.color.derama_blue_7));
        } else {
            drawable.setColor(CommonUtil.getColor(R.color.derama_red_18));
            tvTag.setTextColor(CommonUtil.getColor(R.color.derama_red_12));
        }
        tvTag.setText(order.getRecvyOrderTypeName());
        tvTag.setBackground(drawable);
        tvMeal.setText(order.getOrderName());
        // Parse must come before format, or the formatted date would be the one left from the
        // previous bind.
        dater.parse(order.getOrderSignDateShowName());
        tvCreateDate.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_creator_after), dater.format("yyyy/MM/dd")));
        tvShopName.setText(order.getSubsyDispName());
        // Defaults to 0, so a null, empty or non-numeric count (parseInt throws and the exception
        // is caught) hides the row below. A value such as "3" shows the row.
        int count = 0;
        try {
            count = Integer.parseInt(order.getSurplusServicCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count > 0) {
            rlLostCount.setVisibility(View.VISIBLE);
            // Shows the original count string, not the parsed number.
            tvLostCount.setText(order.getSurplusServicCount());
        } else {
            rlLostCount.setVisibility(View.GONE);
        }
        // The price line takes one of three forms, and each template's %s slots must match its
        // segment count. There are two segments (symbol, order amount) when no receivable text
        // exists. There are five when the receivable text splits on ¥ into more than one part, and
        // four otherwise.
        if (TextUtils.isEmpty(order.getAccountsReceivableAmt())) {
            List<TextViewFormatUtil.ComplexFormat> list = new ArrayList<>();
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_10dp, "￥"));
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_13dp, order.getOrderAmt()));
            TextViewFormatUtil.textComplexFormat(tvPrice, "总价 %s%s　", list);
        } else {
            // For example, "80¥20" gives ["80","20"]: "80" follows the order amount in black, then
            // a red symbol and a red "20". "80" or "80¥" yields one element, since split drops
            // trailing empty strings, so the whole receivable text is shown instead.
            String[] strings = order.getAccountsReceivableAmt().split("¥");
            List<TextViewFormatUtil.ComplexFormat> list = new ArrayList<>();
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_10dp, "￥"));
            list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_13dp, order.getOrderAmt()));
            if (strings.length > 1) {
                list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_black_3, com.melralia.dialog.R.dimen.x_13dp, strings[0]));
                list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_17, com.melralia.dialog.R.dimen.x_10dp, "￥"));
                list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_17, com.melralia.dialog.R.dimen.x_13dp, strings[1]));
                TextViewFormatUtil.textComplexFormat(tvPrice, "总价 %s%s %s %s%s　", list);
            } else {
                list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_17, com.melralia.dialog.R.dimen.x_10dp, "￥"));
                list.add(new TextViewFormatUtil.ComplexFormat(R.color.derama_red_17, com.melralia.dialog.R.dimen.x_13dp, order.getAccountsReceivableAmt()));
                TextViewFormatUtil.textComplexFormat(tvPrice, "总价 %s%s 应收 %s%s　", list);
            }
        }
        // The avatar URL is loaded into ivHeader through ImageLoader.loadHeader using the item
        // view's context.
        ImageLoader.loadHeader(itemView.getContext(), order.getAvtrUrl(), ivHeader);
    }

    @Override
    public void onClickAfter(View view) {

    }
}
