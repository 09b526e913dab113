/*
 * Shows customer records as cards in a RecyclerView, built on BaseRecyclerAdapter through its
 * default-row hooks for creating and binding holders. Each row is a CustomerListVH that inflates
 * customer_item and binds its views with ButterKnife. In initData it styles the card from the
 * customer's intent code: three codes get a colored intent badge, and code 00060004 greys the
 * whole card. The adapter's isShowGroup flag, read at bind time, chooses between an assign button
 * and a call button. A click either dials the customer's mobile number or opens the assign screen
 * with the adapter's Activity.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.CustomerBeanV2;
import com.alnorix.family.tools.glide.ImageLoader;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.utils.RadiusDrawableUtil;

/**
 * 我的客户适配器
 */

public class CustomerListAdapter extends BaseRecyclerAdapter<CustomerBeanV2> {

    /**
     * 表头索引
     */
    public static final int CUSTOMER_HEADER = 193;

    /**
     * Kept beside the inherited mContext so the assign click in CustomerListVH can start a screen
     * from an Activity through getAct.
     */
    private Activity act;
    /**
     * False by default, so rows show the assign button and hide the call button until
     * setShowGroup(true) is called.
     */
    private boolean isShowGroup;

    /**
     * dataType is passed to BaseRecyclerAdapter unchanged; this class does not read it.
     */
    public CustomerListAdapter(Activity act, int dataType) {
        super(act, dataType);
        this.act = act;
    }

    public Activity getAct() {
        return act;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_item, parent, false);
        // The holder keeps this adapter so it can read isShowGroup on each bind and getAct on each
        // click.
        return new CustomerListVH(view, this);
    }

    /**
     * Only delegates to the base class, as do getIndex, getItemCount and getItemViewType below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CustomerBeanV2 data, int position) {
        // The cast relies on default rows coming from onCreateDefaultViewHolder above, which only
        // ever returns a CustomerListVH.
        CustomerListVH vh = (CustomerListVH) holder;
        vh.initData(data);
    }

    @Override
    protected int getIndex(int position) {
        return super.getIndex(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public boolean isShowGroup() {
        return isShowGroup;
    }

    /**
     * Changing the flag does not refresh rows on screen; the new value shows only when rows are
     * bound again.
     */
    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }

    /**
     * Inner class, so it reads the enclosing adapter's mContext for resources and colors; the
     * adapter field holds the same outer instance.
     */
    public class CustomerListVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_assign)
        TextView tvAssign;
        @BindView(R.id.tv_channel)
        TextView tvChannel;
        @BindView(R.id.tv_due_date)
        TextView tvDueDate;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_customer_intent)
        TextView tvCustomerIntent;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;

        //客户数据
        private CustomerBeanV2 data;
        /**
         * Read in initData for isShowGroup and in onClick for getAct.
         */
        private CustomerListAdapter adapter;

        //日期解析工具
        private Dater dater;

        //卡片大图背景
        private GradientDrawable bgCard;
        //意向度图片背景
        private GradientDrawable bgIntent;
        //渠道标签背景
        private GradientDrawable bgChannelTag;
        //应筹期标签背景
        private GradientDrawable bgDueTag;
        //分配按钮背景
        private GradientDrawable bgAssign;


        /**
         * The five backgrounds are created once per holder with their corner radii, then recolored
         * on every bind instead of being rebuilt.
         */
        public CustomerListVH(View view, CustomerListAdapter adapter) {
            super(view);

            ButterKnife.bind(this, view);

            this.adapter = adapter;
            dater = new Dater();

            //设置背景
            bgCard = RadiusDrawableUtil.buildRadiusBg(mContext.getResources().getDimension(R.dimen.size_8));
            bgIntent = RadiusDrawableUtil.buildRadiusBg(mContext.getResources().getDimension(R.dimen.size_4));
            bgChannelTag = RadiusDrawableUtil.buildRadiusBg(mContext.getResources().getDimension(R.dimen.size_2));
            bgDueTag = RadiusDrawableUtil.buildRadiusBg(mContext.getResources().getDimension(R.dimen.size_2));
            bgAssign = RadiusDrawableUtil.buildRadiusBg(mContext.getResources().getDimension(R.dimen.size_4));

            // Listeners are set once here, and onClick uses whichever record the latest initData
            // stored in data.
            ivCall.setOnClickListener(this);
            tvAssign.setOnClickListener(this);
        }


        /**
         * Rebinds a recycled holder, so every view property that any branch changes must be set
         * again in the other branches too.
         */
        public void initData(CustomerBeanV2 data) {
            this.data = data;

            //头像加载
            ImageLoader.loadHeader(itemView.getContext(), data.getUserImgUrl(), ivHeader);
            //客户等级
            String custIntentCode = data.getCustIntentCode();

            // Shown first because an earlier row may have hidden it; only the no-code branch below
            // hides it again.
            tvCustomerIntent.setVisibility(View.VISIBLE);

            // Comparing from the literal keeps a null code from throwing. For example, 00060002
            // gets intent_normal stroke and text, while null or any other code reaches the last
            // branch and hides the badge.
            if ("00060001".equals(custIntentCode)) {
                //颜色
                bgIntent.setStroke(mContext.getResources().getDimensionPixelOffset(R.dimen.size_half),
                        CommonUtil.getColor(R.color.intent_stroge));
                tvCustomerIntent.setTextColor(CommonUtil.getColor(R.color.intent_stroge));
            } else if ("00060002".equals(custIntentCode)) {
                //颜色
                bgIntent.setStroke(mContext.getResources().getDimensionPixelOffset(R.dimen.size_half),
                        CommonUtil.getColor(R.color.intent_normal));
                tvCustomerIntent.setTextColor(CommonUtil.getColor(R.color.intent_normal));
            } else if ("00060003".equals(custIntentCode)) {
                //颜色
                bgIntent.setStroke(mContext.getResources().getDimensionPixelOffset(R.dimen.size_half),
                        CommonUtil.getColor(R.color.intent_other));
                tvCustomerIntent.setTextColor(CommonUtil.getColor(R.color.intent_other));
            } else {//暂无等级
                tvCustomerIntent.setVisibility(View.GONE);
            }

            // 00060004 matches none of the three codes above, so its badge is hidden and here the
            // card is greyed. Its status line shows the intent name, where other codes show the
            // status name.
            if ("00060004".equals(custIntentCode)) {//灰色样式
                //设置为不可用的颜色
                bgCard.setColor(CommonUtil.getColor(R.color.gray_27));

                //头像
                ivHeader.setAlpha(.6f);
                //打电话
                ivCall.setAlpha(.6f);
                //动态显示
                tvStatusName.setTextColor(CommonUtil.getColor(R.color.gray_9));
                //客户名字
                tvName.setTextColor(CommonUtil.getColor(R.color.gray_9));
                //渠道
                tvChannel.setTextColor(CommonUtil.getColor(R.color.gray_64));
                //应筹期
                tvDueDate.setTextColor(CommonUtil.getColor(R.color.gray_64));

                //渠道标签背景
                bgChannelTag.setColor(CommonUtil.getColor(R.color.gray_65));
                //应筹期标签背景
                bgDueTag.setColor(CommonUtil.getColor(R.color.gray_65));

                //跟进销售
                tvSale.setTextColor(CommonUtil.getColor(R.color.gray_9));
                //创建日期
                tvCreateDate.setTextColor(CommonUtil.getColor(R.color.gray_9));

                //客户状态
                tvStatusName.setText(data.getCustIntentName());

                // The hidden badge's text is blanked so an older intent name is not left in it if
                // it is shown again later.
                tvCustomerIntent.setText("");

            } else {
                //设置为可用的颜色
                bgCard.setColor(CommonUtil.getColor(R.color.white));


                //头像
                ivHeader.setAlpha(1.0f);
                //打电话
                ivCall.setAlpha(1.0f);
                //动态显示
                tvStatusName.setTextColor(CommonUtil.getColor(R.color.black_5));
                //客户名字
                tvName.setTextColor(CommonUtil.getColor(R.color.black_5));
                //渠道
                tvChannel.setTextColor(CommonUtil.getColor(R.color.yellow_9));
                //应筹期
                tvDueDate.setTextColor(CommonUtil.getColor(R.color.yellow_9));

                //渠道标签背景
                bgChannelTag.setColor(CommonUtil.getColor(R.color.yellow_8));
                //应筹期标签背景
                bgDueTag.setColor(CommonUtil.getColor(R.color.yellow_8));

                //跟进销售
                tvSale.setTextColor(CommonUtil.getColor(R.color.black_8));
                //创建日期
                tvCreateDate.setTextColor(CommonUtil.getColor(R.color.black_8));

                //意向度
                tvCustomerIntent.setText(data.getCustIntentName());
                //客户状态
                tvStatusName.setText(data.getCustStatusName());
            }

            //设置所有的背景颜色
            llCard.setBackground(bgCard);
            //渠道标签背景
            tvChannel.setBackground(bgChannelTag);
            //应筹期标签背景
            tvDueDate.setBackground(bgDueTag);
            //意向度背景
            tvCustomerIntent.setBackground(bgIntent);


            //客户名字
            tvName.setText(CommonUtils.getFullName(data.getCustFirstName(), data.getCustLastName())
                    + mContext.getString(R.string.space_code) + data.getCustMobNum());

            //渠道数据
            if (TextUtils.isEmpty(data.getCustSourceName())) {
                // TextUtils.isEmpty also treats a null source name as empty, so the channel tag is
                // hidden.
                tvChannel.setVisibility(View.GONE);
            } else {
                tvChannel.setVisibility(View.VISIBLE);
                tvChannel.setText("渠道：" + data.getCustSourceName());
            }

            //应筹期至
            dater.clear();
            // The holder reuses one Dater across binds, so it is cleared before this row's due
            // date is parsed and checked with isConfiged.
            dater.parse(data.getEdd1());
            if (dater.isConfiged()) {
                tvDueDate.setVisibility(View.VISIBLE);
                tvDueDate.setText("预产期：" + dater.format("yyyy/MM/dd"));
            } else { //无法解析时显示原始文本
                // When parsing fails, the literal text null is treated like a missing value. Any
                // other unparsed text is shown as is after the prefix.
                if (TextUtils.isEmpty(data.getEdd1()) || "null".equals(data.getEdd1())) {

                    tvDueDate.setVisibility(View.GONE);
                } else {
                    tvDueDate.setVisibility(View.VISIBLE);
                    tvDueDate.setText("预产期：" + data.getEdd1());
                }
            }

            //跟进销售
            String sale = "跟进销售：" + data.getSalesName();
            // With a sales name A and an action date D, the line reads 跟进销售：A·D跟进. Without an
            // action date, it ends after the name.
            if (!TextUtils.isEmpty(data.getCustActDate())) {
                sale += "·" + data.getCustActDate() + "跟进";
            }
            tvSale.setText(sale);

            //创建日期
            dater.parse(data.getCrtTime());
            // Parses crtTime into the same Dater without clearing it first; the create-date text
            // is set whatever the parse result.
            tvCreateDate.setText("创建日期：" + dater.format("yyyy/MM/dd"));

            //显示分配
            if (!adapter.isShowGroup()) {
                //显示分配，不显示打电话
                tvAssign.setVisibility(View.VISIBLE);

                //打电话
                ivCall.setVisibility(View.GONE);

                //0 待分配 1已分配
                if ("0".equals(data.getIsDistribution())) {
                    bgAssign.setColor(CommonUtil.getColor(R.color.green_14));

                    tvAssign.setTextColor(CommonUtil.getColor(R.color.white));

                    tvAssign.setText("分配");

                } else {//重新分配
                    // Any value other than "0", including null, gets this re-assign style.
                    bgAssign.setColor(CommonUtil.getColor(R.color.white_7));

                    tvAssign.setTextColor(CommonUtil.getColor(R.color.gray_64));

                    tvAssign.setText("重新分配");
                }
                // The background is reattached after recoloring bgAssign, the one drawable that
                // this holder's assign button always uses.
                tvAssign.setBackground(bgAssign);
            } else {
                //显示打电话
                ivCall.setVisibility(View.VISIBLE);
                //不显示分配
                tvAssign.setVisibility(View.GONE);
            }

        }


        @Override
        public void onClick(View v) {
            // Only iv_call and tv_assign were given this listener in the constructor, so any other
            // id does nothing.
            switch (v.getId()) {
                case R.id.iv_call:

                    //打电话
                    String mobileNum = data.getCustMobNum();

                    // A null or empty number skips dialing quietly.
                    if (!TextUtils.isEmpty(mobileNum)) {
                        CommonUtil.callNow(mContext, mobileNum);
                    }

                    break;
                case R.id.tv_assign:

                    //分配
                    UIHelper.ToAssignSubsy(adapter.getAct(), data.getExterUserCode());
                    // Opens the assign screen from the adapter's Activity with the customer's
                    // exterUserCode.
                    break;
            }
        }
    }

}
