/*
 * Shows one contact in the right-hand contact list with avatar, user name and role name. A long
 * press copies the contact's mobile number to the clipboard and shows a short confirmation toast.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * 联系人右边栏Holder
 */
@HolderConfig(R.layout.derama_item_contract_subitem)
public class ConstactsRightHolder extends CommonSingleAdapter.CommonSingleHolder<ContactsBean.ContactsItemBean,CommonSingleAdapter.AdapterCallback> implements View.OnLongClickListener{
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roll)
    TextView tvRoll;
    public ConstactsRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ContactsBean.ContactsItemBean data) {
        // The long-press listener is set again on every fill. Because it is always this holder,
        // reuse only replaces it with itself.
        itemView.setOnLongClickListener(this);
        ImageUtil.load(itemView.getContext(),data.getInterUserAvtrUrl(),civ);
        tvName.setText(data.getUserName());
        tvRoll.setText(data.getRollName());
    }

    @Override
    public void onClickAfter(View view) {
    }

    @Override
    public boolean onLongClick(View v) {
        Context context = v.getContext();
        // The number is read from getData at press time, not from the argument fillData received.
        CommonUtil.copyStringToClipboard(context,getData().getMobNum());
        Toast.makeText(context, getString(R.string.derama_hint_copy_complete), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
