/*
 * Compound view that reads a label, an icon resource and a red-point flag from XML attributes,
 * inflates its own layout into itself, then pushes those stored values onto the inflated children.
 * The attributes have to be read into the fields before init runs, because findView applies them
 * straight after the child lookups.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;

public class ViewWorkSheet extends FrameLayout {
    private View vRedPoint;
    private ImageView ivIcon;
    private TextView tvContent;
    private int iconId;
    private String content;
    private boolean isShow;

    public ViewWorkSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewWorkSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.ViewWorkSheet);
        // iconId is the icon, isShow the red point flag and contentText the label
        content=array.getString(R.styleable.ViewWorkSheet_contentText);
        // When the attribute is absent the field holds -1, and that value is passed as is to
        // setImageResource in findView.
        iconId=array.getResourceId(R.styleable.ViewWorkSheet_iconId,-1);
        // An absent flag defaults to false, so the red point starts hidden.
        isShow=array.getBoolean(R.styleable.ViewWorkSheet_isShow,false);
        init(context);
    }



    private void init(Context context) {
        // Attaching to this (third argument true) adds the layout's root under this FrameLayout,
        // which is what lets the findViewById calls in findView locate its children.
        LayoutInflater.from(context).inflate(R.layout.derama_view_work_sheet,this,true);
        findView();
    }


    private void findView() {
        vRedPoint=findViewById(R.id.v_red_point);
        ivIcon=findViewById(R.id.iv_icon);
        tvContent=findViewById(R.id.tv_content);
        ivIcon.setImageResource(iconId);
        tvContent.setText(content);
        setShowRedPoint(isShow);
    }

    /**
     * Keeps the isShow field in step with the view; GONE rather than INVISIBLE, so a hidden dot
     * takes no layout space.
     */
    private void setShowRedPoint(boolean show) {
        isShow=show;
        if (show){
            vRedPoint.setVisibility(VISIBLE);
        }else {
            vRedPoint.setVisibility(GONE);
        }
    }

}
