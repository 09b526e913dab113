/*
 * Row for a customer attached to an activity. fillData keeps the CustomerAct, shows the full name
 * built from first and last names, and shows the delete icon only when the item is deletable. A
 * tap on that icon sends the kept item to the EventCustomerCallback.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.utils.CommonUtils;

/**
 * 活动添加客户
 */
@HolderConfig(R.layout.item_event_customer)
public class EventCustomerHolder extends CommonSingleAdapter.CommonSingleHolder<CustomerAct, EventCustomerHolder.EventCustomerCallback> {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Refreshed on each fillData, so a delete reports the customer this row currently shows.
     */
    private CustomerAct bean;

    public EventCustomerHolder(View itemView) {
        super(itemView);
        ivDelete.setOnClickListener(this);
    }

    @Override
    public void fillData(CustomerAct data) {
        this.bean=data;
        tvCustomerName.setText(CommonUtils.getFullName(data.getCustFirstName(),data.getCustLastName()));
        // Both branches set visibility, so a row bound before never keeps the icon state of its
        // previous item.
        if(data.isDeleteAble()){
            ivDelete.setVisibility(View.VISIBLE);
        }else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View v) {
        if(v.getId()==R.id.iv_delete){
            // Can only fire while the icon is visible, that is, for deletable items, since a GONE
            // view gets no clicks.
            getCallback().delete(bean);
        }

    }

    public interface EventCustomerCallback extends CommonSingleAdapter.AdapterCallback{
        void delete(CustomerAct data);
    }
}
