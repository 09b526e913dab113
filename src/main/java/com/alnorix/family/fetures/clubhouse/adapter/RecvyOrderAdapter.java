/*
 * Adapts a list of RecvyOrderListOutputBeanListBean items for an AdapterView. Each row shows the
 * order name and a usage line of used count over total count. The list is kept by reference, so
 * edits to it appear once the adapter is notified.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.RecvyCodeListFromQRBean;

import java.util.List;

public class RecvyOrderAdapter extends BaseAdapter {

    private List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> mRecvyOrderListOutputBeanListBeans;
    private Context mContext;

    public RecvyOrderAdapter(Context context, List<RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean> recvyOrderListOutputBeanListBeans) {
        mContext = context;
        mRecvyOrderListOutputBeanListBeans = recvyOrderListOutputBeanListBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows and never reaches getItem or
        // getView with it.
        return mRecvyOrderListOutputBeanListBeans == null ? 0 : mRecvyOrderListOutputBeanListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecvyOrderListOutputBeanListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call and convertView is replaced, so nothing from an
        // earlier row carries over.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recvy_order, parent, false);
        RecvyCodeListFromQRBean.RecvyOrderListOutputBeanListBean recvyOrderListOutputBeanListBean = mRecvyOrderListOutputBeanListBeans.get(position);
        TextView oderName = (TextView) convertView.findViewById(R.id.tvOrderName);
        TextView count = (TextView) convertView.findViewById(R.id.tvCount);
        oderName.setText(recvyOrderListOutputBeanListBean.getOrderName());
        // For example, getSonsuCount 3 and getTotalCount 10 give 产品次数：3/10次.
        count.setText("产品次数：" + recvyOrderListOutputBeanListBean.getSonsuCount() + "/" + recvyOrderListOutputBeanListBean.getTotalCount() + "次");
        return convertView;
    }
}
