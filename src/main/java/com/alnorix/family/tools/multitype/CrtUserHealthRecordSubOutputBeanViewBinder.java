/*
 * Shows one health-record sub entry per row as a single line of text. onCreateViewHolder inflates
 * item_sub_out and keeps its text view. onBindViewHolder joins value1, value2 and value3 of a
 * CrtUserHealthRecordSubOutputBeanBean into that line.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;

import me.drakeet.multitype.ItemViewBinder;

public class CrtUserHealthRecordSubOutputBeanViewBinder extends ItemViewBinder<PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean, CrtUserHealthRecordSubOutputBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CrtUserHealthRecordSubOutputBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sub_out, parent, false);
        return new CrtUserHealthRecordSubOutputBeanViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull  CrtUserHealthRecordSubOutputBeanViewBinder.ViewHolder holder, @NonNull PostpartumRepairCustomerBean.CrtUserHealthRecordSubOutputBeanBean customer) {

        // A full-width colon follows value1 and a fixed label precedes value3, so values "A", "B",
        // "C" give "A：B 描述：C". Because this is string concatenation, a null value appears as the
        // text null.
        holder.mTextView.setText(customer.getValue1()+"："+customer.getValue2()+" 描述："+customer.getValue3());

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
        }
    }
}
