/*
 * Supplies a list widget with sales order rows built from SalesOrderListBean.DataBean. Each row
 * shows the order sign date, the reservation start date and the order amount in three TextViews of
 * keyword_order_item. setSrc swaps in the caller's list and notifies the widget, and getCount
 * returns 0 for a null or empty list, so getView only runs when rows exist. getView reuses a row
 * handed back by the widget through its tagged KeyWordListVH and inflates a new one only
 * otherwise. It then puts a label from a string resource in front of each non-empty field.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;

import java.util.List;

public class KeyWordOrderListAdapter extends BaseAdapter implements Filterable
{
    private List<SalesOrderListBean.DataBean> mList=null;
    private List<String> mOriginalValues;
    private final Object mLock = new Object();
    public void setSrc(List<SalesOrderListBean.DataBean> list){
        mList=list;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int i)
    {
        return mList.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        // Ids are list positions, not order values, so an id can point to a different order
        // whenever setSrc replaces the list.
        return i;
    }
    
    @Override
    public int getCount()
    {
        if (mList!=null&&mList.size()>0)
        {
            return mList.size();
        }
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        KeyWordListVH keyWordListVH=null;
        View convertV;
        // convertView is null only when the widget has no row to recycle. In that case the three
        // lookups below run once for the new row view, and later calls read the views back from
        // the tag.
        if (convertView==null)
        {
            keyWordListVH=new KeyWordListVH();
            convertV=View.inflate(viewGroup.getContext(),R.layout.keyword_order_item,null);
            keyWordListVH.tv_order_build_time=(TextView)convertV.findViewById(R.id.tv_order_build_time);
            keyWordListVH.tv_check_in_time=(TextView)convertV.findViewById(R.id.tv_check_in_time);
            keyWordListVH.tv_order_price=(TextView)convertV.findViewById(R.id.tv_order_price);
            convertV.setTag(keyWordListVH);
        }else
        {
            keyWordListVH=(KeyWordListVH) convertView.getTag();    
            convertV= convertView;
        }
        SalesOrderListBean.DataBean dataBean=mList.get(i);
        String orderTime=dataBean.getOrderSignDate();
        String checkInTime=dataBean.getResvStartDate();
        String price=dataBean.getOrderAmt();
        // Each line is written when its value is non-empty and cleared otherwise. The label string is joined to the
        // value directly, with no separator added here.
        if(!TextUtils.isEmpty(orderTime)){
            keyWordListVH.tv_order_build_time.setText((viewGroup.getContext().getString(R.string.order_date_input)).concat(orderTime));
        }else{
            // Clearing the text matters for a recycled row, which would otherwise still show the
            // previous order's date.
            keyWordListVH.tv_order_build_time.setText("");
        }
        if(!TextUtils.isEmpty(checkInTime)){
            keyWordListVH.tv_check_in_time.setText(viewGroup.getContext().getString(R.string.check_in_time_input).concat(checkInTime));
        }else{
            keyWordListVH.tv_check_in_time.setText("");
        }
        if(!TextUtils.isEmpty(price)){
            keyWordListVH.tv_order_price.setText(viewGroup.getContext().getString(R.string.market_order_price).concat(price));
        }else{
            keyWordListVH.tv_order_price.setText("");
        }
        return convertV;

    }

    @Override
    public Filter getFilter()
    {
        return mFilter;
    }
    private Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults results = new FilterResults();
          return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }
    };

    /**
     * Holds the three TextViews of one row, so getView can skip findViewById after the first bind.
     * It shares its name with the holder in KeyWordListAdapter, but it is a separate class.
     */
    public class KeyWordListVH
    {
        TextView tv_order_build_time;
        TextView tv_check_in_time;
        TextView tv_order_price;
    }
}
