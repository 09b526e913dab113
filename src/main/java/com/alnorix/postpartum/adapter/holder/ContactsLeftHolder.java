/*
 * Shows one role entry in the left-hand contact list. The entry is highlighted when its position
 * equals the position the callback reports as current.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.util.CommonUtil;

/**
 * 联系人左边栏Holder
 */
@HolderConfig(R.layout.derama_item_contact_rank)
public class ContactsLeftHolder extends CommonSingleAdapter.CommonSingleHolder<ContactsBean,ContactsLeftHolder.LeftHolderCallback> {
    /**
     * Implemented by the owner of the list. getCurrentPosition supplies the selected row index
     * that each entry compares against.
     */
    public static interface LeftHolderCallback  extends CommonSingleAdapter.AdapterCallback{
        int getCurrentPosition();
    }

    @BindView(R.id.tv_roll)
    TextView tvRoll;
    public ContactsLeftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ContactsBean data) {
        tvRoll.setText(data.getRollName());
        // With a current position of 2, only the third entry gets a yellow background and white
        // text, and the others get gray and black. Both branches set both colors, so a recycled
        // row never keeps an old highlight.
        if(getCallback().getCurrentPosition() ==  getItemPosition()){
            tvRoll.setBackgroundColor(CommonUtil.getColor(R.color.derama_yellow_3));
            tvRoll.setTextColor(CommonUtil.getColor(R.color.derama_white));
        }else{
            tvRoll.setBackgroundColor(CommonUtil.getColor(R.color.derama_gray_7));
            tvRoll.setTextColor(CommonUtil.getColor(R.color.derama_black_5));
        }
    }

    @Override
    public void onClickAfter(View view) {
    }
}
