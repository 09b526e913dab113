/*
 * Fills a RecyclerView with the line items of an order detail. Each row shows either a single
 * title line or a multi-part block built from one ProdListBean. setSrc swaps in the list and
 * refreshes, getItemCount reports its size, and onBindViewHolder picks the layout from the bean's
 * type code and sets the visibility of every section of the shared row layout. The ViewHolder
 * sends clicks on its room link and button to an OrderDetailAdapterCallback, which it reads from
 * the adapter at click time.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter {

    public Context mContext=null;
    private List<OrderDetailBean.DataBean.ProdListBean> mDetailList=null;
    /**
     * Compared with "1"; any other value, including null, hides the room link on every row.
     */
    private String isShowGotoRoomAssignment;
    private OrderDetailAdapterCallback callback;

    public OrderDetailListAdapter(Context context) {
        this.mContext=context;
    }

    public void setIsShowGotoRoomAssignment(String isShowGotoRoomAssignment) {
        this.isShowGotoRoomAssignment = isShowGotoRoomAssignment;
    }

    public void setCallback(OrderDetailAdapterCallback callback) {
        this.callback = callback;
    }

    public OrderDetailAdapterCallback getCallback(){
        return callback;
    }
    /**
     * Receives the two clicks a row can raise: the room link and the single-line button.
     */
    public interface OrderDetailAdapterCallback {
        void switchToArrangeRoom();

        void editDiscountPrice();
    }

    /**
     * Keeps the caller's list reference rather than a copy. A null list is accepted, and
     * getItemCount then reports zero rows.
     */
    public void setSrc(List<OrderDetailBean.DataBean.ProdListBean> detailList) {
        this.mDetailList = detailList;
        notifyDataSetChanged();
    }

    /**
     * Type code that marks a row as a single title line instead of a full product block.
     */
    public static final String SINGLE_LINE = "-1";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_item, parent, false);
        // Every view type gets the same layout; binding alone decides which sections show.
        return new OrderDetailListVH(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailListVH orderDetailListVH = (OrderDetailListVH) holder;
        // mDetailList is not null here, since getItemCount reports zero rows while it is null.
        OrderDetailBean.DataBean.ProdListBean dataBean = mDetailList.get(position);
        String orderProdName = CommonUtils.empty(dataBean.getOrderProdName());
        String orderProdDesc = CommonUtils.empty(dataBean.getOrderProdDesc());
        String prodDesc = CommonUtils.empty(dataBean.getProdDesc());
        String startDate = CommonUtils.empty(dataBean.getStartDate());
        String endDate = CommonUtils.empty(dataBean.getEndDate());
        String servDays = CommonUtils.empty(dataBean.getServDays());
        String orderProdAmt = CommonUtils.empty(dataBean.getOrderProdAmt());
        List<OrderDetailBean.DataBean.ProdListBean.ImgListBean> imgListBeans = dataBean.getImgList();
        // Collects the image URLs in list order. A null or empty image list leaves imgUrls empty,
        // which later hides the image group.
        List<String> imgUrls = new ArrayList<>();
        if (imgListBeans != null && imgListBeans.size() > 0) {
            for (int i = 0; i < imgListBeans.size(); i++) {
                imgUrls.add(imgListBeans.get(i).getImgUrl());
            }
        }
        // Holders are recycled between both row kinds, so each branch sets the visibility of every
        // section it does not use. Otherwise a row could keep blocks shown by its previous
        // binding.
        if (SINGLE_LINE.equals(dataBean.getProdTypeCode())) {
            //单行标题
            orderDetailListVH.llTag.setVisibility(View.GONE);
            orderDetailListVH.llDescBlock.setVisibility(View.GONE);
            orderDetailListVH.llProjectBlock.setVisibility(View.GONE);
            orderDetailListVH.llServiceBlock.setVisibility(View.GONE);
            orderDetailListVH.rlPriceBlock.setVisibility(View.GONE);
            orderDetailListVH.vDivider.setVisibility(View.GONE);
            orderDetailListVH.tvSwitchArrangeRoom.setVisibility(View.GONE);
            // The single-line description shows only when payAmtDesc is non-empty.
            if (TextUtils.isEmpty(dataBean.getPayAmtDesc())) {
                orderDetailListVH.tvSingleDesc.setVisibility(View.GONE);
            } else {
                orderDetailListVH.tvSingleDesc.setVisibility(View.VISIBLE);
                orderDetailListVH.tvSingleDesc.setText(dataBean.getPayAmtDesc());
            }
            // The button, whose click goes to editDiscountPrice, follows isShowButton.
            if (dataBean.isShowButton()) {
                orderDetailListVH.btn.setVisibility(View.VISIBLE);
            } else {
                orderDetailListVH.btn.setVisibility(View.GONE);
            }
            orderDetailListVH.llSingle.setVisibility(View.VISIBLE);
            orderDetailListVH.tvSingleTitle.setText(orderProdName);
            orderDetailListVH.tvSingleContent.setText(orderProdDesc);
        } else {
            //应该多行标题块
            orderDetailListVH.llSingle.setVisibility(View.GONE);
            // Only a bean flagged as first shows the tag header with the text from getTag; other
            // rows hide it.
            if (dataBean.isFirst()) {
                //如果是第一行
                orderDetailListVH.llTag.setVisibility(View.VISIBLE);
                orderDetailListVH.tvType.setText(dataBean.getTag());
            } else {
                //如果不是第一行
                orderDetailListVH.llTag.setVisibility(View.GONE);
            }
            //“去安排房间”的显示以及隐藏
            if ("00110001".equals(dataBean.getProdTypeCode()) && "1".equals(isShowGotoRoomAssignment)) {
                // The room link needs both type code 00110001 and the host flag "1". For example,
                // a type 00110001 row with a null flag stays hidden.
                orderDetailListVH.tvSwitchArrangeRoom.setVisibility(View.VISIBLE);
            } else {
                orderDetailListVH.tvSwitchArrangeRoom.setVisibility(View.GONE);
            }
            //基本的描述块
            orderDetailListVH.llDescBlock.setVisibility(View.VISIBLE);
            //标题
            if ("00110006".equals(dataBean.getProdTypeCode())) {
                // Only type code 00110006 shows the separate title, filled with the product name.
                orderDetailListVH.tvTitle.setVisibility(View.VISIBLE);
                orderDetailListVH.tvTitle.setText(orderProdName);
            } else {
                orderDetailListVH.tvTitle.setVisibility(View.GONE);
            }
            //分隔线的处理
            if ("00110006".equals(dataBean.getProdTypeCode()) || dataBean.isDividLine()) {
                // The divider shows for type 00110006 or when isDividLine is set; any other type
                // with isDividLine false hides it.
                orderDetailListVH.vDivider.setVisibility(View.VISIBLE);
            } else {
                orderDetailListVH.vDivider.setVisibility(View.GONE);
            }
            //订单描述
            orderDetailListVH.tvContent.setText(orderProdDesc);
            //如果有图片显示图片
            if (imgUrls.size() > 0) {
                // Clears old image views before adding new ones, since a recycled row may still
                // hold images from an earlier item.
                orderDetailListVH.llImageGroup.setVisibility(View.VISIBLE);
                orderDetailListVH.llImageGroup.removeAllViews();
                WidgetUtil.createProdImgs(mContext,orderDetailListVH.llImageGroup, imgUrls);
            } else {
                orderDetailListVH.llImageGroup.setVisibility(View.GONE);
            }
            //项目描述的显示
            if (TextUtils.isEmpty(prodDesc)) {
                orderDetailListVH.llProjectBlock.setVisibility(View.GONE);
            } else {
                //如果有项目描述
                orderDetailListVH.llProjectBlock.setVisibility(View.VISIBLE);
                orderDetailListVH.tvProjectDesc.setText(prodDesc);
            }
            //开始日期和结束日期
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                // Both dates are required. If either is empty, the whole service block is hidden,
                // including the day count.
                orderDetailListVH.llServiceBlock.setVisibility(View.GONE);
            } else {
                orderDetailListVH.llServiceBlock.setVisibility(View.VISIBLE);
                String sDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(startDate);
                String eDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(endDate);
                // Builds the range as start date, space, the range separator string, space, end
                // date, with each date first reformatted by DateUtil.
                orderDetailListVH.tvServiceDate.setText(sDate.
                        concat(mContext.getString(R.string.space_code))
                        .concat(mContext.getString(R.string.time_range_key))
                        .concat(mContext.getString(R.string.space_code))
                        .concat(eDate));
                //一共几天
                if (!TextUtils.isEmpty(servDays)) {
                    // servDays must parse as a decimal integer, or parseInt throws
                    // NumberFormatException. The number is then placed into the dtl_total_days
                    // format string.
                    orderDetailListVH.tvServiceDays.setText(String.format(mContext.getResources().getString(R.string.dtl_total_days), Integer.parseInt(servDays)));
                }
            }
            //显示价格
            orderDetailListVH.rlPriceBlock.setVisibility(View.VISIBLE);
            // The price block shows on every multi-line row, with the amount text as given.
            orderDetailListVH.tvSourcePrice.setText(orderProdAmt);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows; otherwise the list size is used, so three beans
        // give three rows.
        return mDetailList != null && mDetailList.size() > 0 ? mDetailList.size() : 0;
    }

    public class OrderDetailListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_single_title)
        TextView tvSingleTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_single_content)
        TextView tvSingleContent;
        @BindView(R.id.ll_single)
        LinearLayout llSingle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_image_group)
        LinearLayout llImageGroup;
        @BindView(R.id.ll_desc_block)
        LinearLayout llDescBlock;
        @BindView(R.id.tv_project_desc)
        TextView tvProjectDesc;
        @BindView(R.id.ll_project_block)
        LinearLayout llProjectBlock;
        @BindView(R.id.tv_service_date)
        TextView tvServiceDate;
        @BindView(R.id.tv_service_days)
        TextView tvServiceDays;
        @BindView(R.id.ll_service_block)
        LinearLayout llServiceBlock;
        @BindView(R.id.tv_source_price)
        TextView tvSourcePrice;
        @BindView(R.id.rl_price_block)
        LinearLayout rlPriceBlock;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_switch_arrange_room)
        TextView tvSwitchArrangeRoom;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.tv_single_desc)
        TextView tvSingleDesc;
        private OrderDetailListAdapter adapter;

        public OrderDetailListVH(View itemView, OrderDetailListAdapter adapter) {
            super(itemView);
            // Views must be bound before listeners are attached, because both click targets are
            // fields filled by this call.
            ButterKnife.bind(this, itemView);
            tvSwitchArrangeRoom.setOnClickListener(this);
            btn.setOnClickListener(this);
            this.adapter=adapter;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_switch_arrange_room:
                    // The callback is read at click time, so one set after the holder was created
                    // is still used. With none set, the click is ignored.
                    if (adapter !=null && adapter.getCallback() !=null){
                        adapter.getCallback().switchToArrangeRoom();
                    }
                    break;
                case R.id.btn:
                    if (adapter !=null && adapter.getCallback() !=null){
                        adapter.getCallback().editDiscountPrice();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
