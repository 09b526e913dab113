/*
 * Shows one editable measurement row per RecvyHealthMasterBean in a MultiType list, filling name,
 * unit, hint and current value from the item. The holder is its own TextWatcher, so each edit is
 * written back into the item at the holder's adapter position. Binding detaches that watcher
 * around the programmatic setText so that filling the field is not taken as a user edit.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;

import me.drakeet.multitype.ItemViewBinder;

public class RecvyHealthMasterBeanViewBinder extends ItemViewBinder<RecvyHealthMasterBean, RecvyHealthMasterBeanViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_shape_monitoring, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecvyHealthMasterBean item) {
        holder.mTvNcareItemName.setText(item.getItemName());
        holder.mTvUnitName.setText(item.getUnit());
        holder.mEdtInput.setHint(item.getItemDesc());
        holder.mEdtInput.removeTextChangedListener(holder);
        holder.mEdtInput.setText(item.getItemValue());
        holder.mEdtInput.addTextChangedListener(holder);
        // Items whose type equals the label compared here get digits with a decimal point allowed;
        // any other type, null included, gets plain text.
        holder.mEdtInput.setInputType("数字".equals(item.getItemType()) ? InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);

    }


    class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        @BindView(R.id.tv_ncare_item_name)
        TextView mTvNcareItemName;
        @BindView(R.id.edt_input)
        EditText mEdtInput;
        @BindView(R.id.tv_unit_name)
        TextView mTvUnitName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mEdtInput.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // getAdapterPosition is negative while the holder is not tied to an adapter item, so
            // such edits are dropped; the cast assumes the list entry at that position is a
            // RecvyHealthMasterBean.
            int positon = getAdapterPosition();
            if (positon >= 0) {
                ((RecvyHealthMasterBean) getAdapter().getItems().get(positon)).setItemValue(s.toString());
            }

        }
    }
}
