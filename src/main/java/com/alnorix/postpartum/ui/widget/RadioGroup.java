/*
 * Lays out a horizontal row of single-choice options built from a list of DataFormat items:
 * setDatas inflates one row per item, and a tap on a row clears every button, checks the tapped
 * one and reports it through OnItemClickListener. The field current holds the selected index into
 * datas, or -1 when nothing is selected, and getSelectedData and setSelectItem read or write it.
 * datas and the child views must stay index-aligned, because both are looked up by the same
 * position.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UnitConversion;

import java.util.List;

public class RadioGroup extends LinearLayout {
    /**
     * Held by reference, not copied, so setSelectItem writes checked flags into the caller's own
     * objects.
     */
    private List<DataFormat> datas;
    private RadioGroup.OnItemClickListener itemClickListener;
    /**
     * Index of the checked row in datas, or -1 when none; a tap changes this but leaves the
     * DataFormat flags as they were.
     */
    private int current = -1;

    public RadioGroup(Context context) {
        super(context);
        init();
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces all rows; call it before setSelectItem or getSelectedData, since both index into
     * datas.
     */
    public void setDatas(List<RadioGroup.DataFormat> datas) {
        this.datas = datas;
        buildContent();
    }

    public String getSelectedData(){
        if(current != -1){
            return datas.get(current).getContent();
        }
        return null;
    }

    /**
     * Drops the old rows and resets current, then derives current from the items' flags. If
     * several items are checked, each keeps its checked button but current ends at the last one,
     * e.g. flags true,false,true give current 2.
     */
    private void buildContent() {
        removeAllViews();
        current = -1;
        // 5dp converted to pixels, used as the left margin of every row except the first.
        int gap = UnitConversion.dip2px(getContext(),5);
        for(int i=0,length = datas.size();i<length;i++){
            // Inflated without a parent, so the row's layout params are built and set by hand
            // below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_radio_button,null);
            LinearLayout linearLayout = view.findViewById(R.id.ll);
            linearLayout.setOnClickListener(onceListener);
            // The tag carries the index that the click handler turns back into a position.
            linearLayout.setTag(i);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if(i > 0){
                params.leftMargin = gap;
            }
            linearLayout.setLayoutParams(params);
            RadioButton radioButton = view.findViewById(R.id.rb);
            // The button ignores touches, so a tap lands on the row and goes through onceListener.
            radioButton.setEnabled(false);
            radioButton.setClickable(false);
            radioButton.setChecked(datas.get(i).isChecked);
            if(datas.get(i).isChecked) current = i;
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(datas.get(i).content);
            addView(view);
        }
    }

    private void clearAllCheckedStatus(){
        int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View childAt = getChildAt(i);
            RadioButton radioButton = childAt.findViewById(R.id.rb);
            radioButton.setChecked(false);
        }
    }

    public void setOnItemClickListener(RadioGroup.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Checks the row whose content equals data and unchecks the others, updating both the
     * DataFormat flags and the buttons; with no match current stays -1. data must not be null, and
     * datas needs at least as many items as there are child rows.
     */
    public void setSelectItem(String data){
        current = -1;
        for(int i=0,length = getChildCount();i<length;i++){
            DataFormat dataFormat = datas.get(i);
            dataFormat.setChecked(data.equals(dataFormat.getContent()));
            if(dataFormat.isChecked()) current = i;
            ((RadioButton)getChildAt(i).findViewById(R.id.rb)).setChecked(dataFormat.isChecked());
        }
    }

    /**
     * Shared by every row; the tapped row's tag gives its index, e.g. the third row reports
     * position 2 together with datas.get(2).
     */
    private OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing every row first keeps only one button checked.
            clearAllCheckedStatus();
            RadioButton radioButton = v.findViewById(R.id.rb);
            radioButton.setChecked(true);
            int position = (int) v.getTag();
            current = position;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, datas.get(position));
            }
        }
    });

    public interface OnItemClickListener{
        void onItemClick(View v, int position,DataFormat dataFormat);
    }

    public static class DataFormat {
        private boolean isChecked;
        private String content;

        public DataFormat(boolean isChecked, String content) {
            this.isChecked = isChecked;
            this.content = content;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
