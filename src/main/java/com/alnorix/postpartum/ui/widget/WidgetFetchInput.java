/*
 * Vertical, full-width, white-backed form row built in code from a caller-supplied layout, which
 * must hold views with ids tv_title, et_content and tv_unit. A key string is stored at
 * construction and handed back unchanged by getKey. The setters return this so they can be chained
 * after construction, and getContent reads back whatever text is currently in the edit field.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class WidgetFetchInput extends LinearLayout {
    private String key;
    private TextView tvTitle, tvUnit;
    private EditText etContent;
    private int layout;

    public WidgetFetchInput(Context context,String key ,int layout) {
        super(context);
        this.key=key;
        this.layout=layout;
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Width fills the parent and height wraps the inflated rows.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(CommonUtil.getColor(R.color.derama_white));
        // The layout comes from the constructor, so each field below stays null when that layout
        // lacks the id, and the matching setter then throws.
        LayoutInflater.from(context).inflate(layout,this,true);
        tvTitle=findViewById(R.id.tv_title);
        etContent=findViewById(R.id.et_content);
        tvUnit=findViewById(R.id.tv_unit);
    }
    public WidgetFetchInput setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public WidgetFetchInput setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Unlike the String overload, this one also switches the field to decimal number input, so a
     * value like 3.5 can be typed.
     */
    public WidgetFetchInput setUnit(int resId) {
        tvUnit.setText(resId);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return this;
    }

    public WidgetFetchInput setUnit(String unit) {
        tvUnit.setText(unit);
        return this;
    }

    public WidgetFetchInput setDesc(String desc) {
        etContent.setHint(desc);
        return this;
    }

    /**
     * Replaces the whole input type, including the numeric type set by setUnit(int), so whichever
     * of the two runs last decides the keyboard.
     */
    public WidgetFetchInput setInputType(int inputTpye){
        etContent.setInputType(inputTpye);
        return this;
    }

    /**
     * An untouched field gives an empty string rather than null.
     */
    public String getContent() {
        return etContent.getText().toString();
    }

    public void setContent(String content){
        etContent.setText(content);
    }

    public String getKey() {
        return key;
    }

    public EditText getEtContent() {
        return etContent;
    }
}
