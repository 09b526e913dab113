/*
 * Form row pairing a title, a SimpleCheckBox choice list and a remark EditText, all inflated from
 * a fixed layout. setRadioData has to run before any select or get call, because those loops walk
 * the stored data list, whose items carry the checked flags. Selections move in and out as
 * separator-joined strings of either each item's display content or its identity, with a comma by
 * default. An empty or null string passed to a select method clears every check instead.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.Arrays;
import java.util.List;

public class WidgetRadioAndRemark extends LinearLayout {
    private TextView tvTitle;
    private SimpleCheckBox simpleCheckBox;
    private EditText etRemark;
    private List<? extends SimpleCheckBox.CheckData> datas;
    private String key;

    public WidgetRadioAndRemark(Context context, String key) {
        super(context);
        this.key=key;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.derama_widget_radio_and_remark,this,true);
        tvTitle=findViewById(R.id.tv_title);
        simpleCheckBox=findViewById(R.id.simple_check_box);
        etRemark=findViewById(R.id.et_remark);
    }

    public WidgetRadioAndRemark setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public WidgetRadioAndRemark setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public WidgetRadioAndRemark setRadioData(List<? extends SimpleCheckBox.CheckData>datas,boolean isSingle,boolean isCancelAble){
        // The list is kept so the select and get methods can read and set each item's check flag.
        this.datas=datas;
        simpleCheckBox.setDatas(datas);
        simpleCheckBox.setSingle(isSingle);
        simpleCheckBox.setCancelAbel(isCancelAble);
        return this;
    }

    public void setSelectedItemByName(String content){
        setSelectedItemByName(content,",");
    }
    public void setSelectedItemByName(String content,String separator){
        if (TextUtils.isEmpty(content)){
            simpleCheckBox.clearCheckedStatus();
            return;
        }
        // split treats the separator as a regular expression, and matching is exact, so "A,C"
        // checks only items whose content is A or C and unchecks every other item, while "A, C"
        // yields " C", which matches nothing.
        List<String> selectedValues= Arrays.asList(content.split(separator));
        for (SimpleCheckBox.CheckData data:datas){
            data.setCheck(selectedValues.contains(data.getContent()));
        }
        // Called once, after every item's flag has been set, not inside the loop.
        simpleCheckBox.fresh();
    }

    public void setSelectedItemById(String content){
        setSelectedItemById(content,",");
    }
    /**
     * Same flow as the by-name variant, but each piece is compared with the item's identity
     * instead of its content.
     */
    public void setSelectedItemById(String content,String separator){
        if (TextUtils.isEmpty(content)){
            simpleCheckBox.clearCheckedStatus();
            return;
        }
        List<String> selectedValues= Arrays.asList(content.split(separator));
        for (SimpleCheckBox.CheckData data:datas){
            data.setCheck(selectedValues.contains(data.getIdentity()));
        }
        simpleCheckBox.fresh();
    }

    public String getSelectedItemName() {
       return getSelectedItemName(",");
    }

    public String getSelectedItemName(String separator) {
        StringBuilder stringBuilder=new StringBuilder();
        for (SimpleCheckBox.CheckData data:datas){
            if (data.isCheck()){
                // Only the first checked item is appended without a separator; e.g. checked A and
                // C with "," give "A,C", and no checked items give an empty string.
                if (stringBuilder.length()==0){
                    stringBuilder.append(data.getContent());
                }else {
                    stringBuilder.append(separator+data.getContent());
                }
            }
        }
        return stringBuilder.toString();
    }

    public String getSelectedItemId() {
       return getSelectedItemId(",");
    }

    /**
     * Output follows list order, not the order in which items were checked, and mirrors the
     * by-name builder above.
     */
    public String getSelectedItemId(String separator) {
        StringBuilder stringBuilder=new StringBuilder();
        for (SimpleCheckBox.CheckData data:datas){
            if (data.isCheck()){
                if (stringBuilder.length()==0){
                    stringBuilder.append(data.getIdentity());
                }else {
                    stringBuilder.append(separator+data.getIdentity());
                }
            }
        }
        return stringBuilder.toString();
    }

    public void setRemark(String remark){
        etRemark.setText(remark);
    }

    public String getRemark(){
        return etRemark.getText().toString();
    }

    /**
     * Setting a hint also makes the remark field visible, whatever visibility the layout gave it;
     * both overloads do this.
     */
    public WidgetRadioAndRemark setRemarkHint(int resId) {
        etRemark.setHint(resId);
        etRemark.setVisibility(VISIBLE);
        return this;
    }

    public WidgetRadioAndRemark setRemarkHint(String remarkHint) {
        etRemark.setHint(remarkHint);
        etRemark.setVisibility(VISIBLE);
        return this;
    }
}
