/*
 * Standalone remark box built in code: a vertical, full-width, white-backed container that
 * inflates a fixed layout holding an EditText and a divider, and that carries a key string
 * returned by getKey. Text goes in through setRemak and comes back out through getContent.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class WidgetRemark extends LinearLayout {
    private View vDivider;
    private EditText etRemark;
    private String key;

    public WidgetRemark(Context context,String key) {
        super(context);
        this.key=key;
        init(context);
    }

    private void init(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(CommonUtil.getColor(R.color.derama_white));
        // Attaching to this makes the inflated views descendants, so the findViewById lookups
        // below can resolve only after this call.
        LayoutInflater.from(context).inflate(R.layout.derama_widget_remark,this,true);
        etRemark=findViewById(R.id.et_remark);
        vDivider=findViewById(R.id.v_divider);
    }

    public WidgetRemark setHint(String hint) {
        etRemark.setHint(hint);
        return this;
    }
    /**
     * A blank box gives an empty string rather than null.
     */
    public String getContent() {
        return etRemark.getText().toString();
    }

    public String getKey() {
        return key;
    }

    public void setRemak(String remark) {
        etRemark.setText(remark);
    }
}
