/*
 * Bottom navigation button that inflates an icon layout and, through config, holds an icon
 * resource and the Fragment it stands for. getFragment returns that fragment, and getTag returns
 * its simple class name, so config must run before getTag is called.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alnorix.family.R;

/**
 * 导航按钮
 *
 */
public class NavigationButton extends FrameLayout {

    private ImageView icon;
    private Fragment fragment;

    public NavigationButton(Context context) {
        super(context);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //<!--导航part-->
        inflate(getContext(), R.layout.derama_item_nav_btn, this);
        icon = findViewById(R.id.nav_iv_icon);
    }

    public void config(int iconId, Fragment fragment) {
        icon.setImageResource(iconId);
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The tag is built from the fragment's class each time rather than stored, so every button
     * configured with the same fragment class returns the same tag.
     */
    @Override
    public String getTag() {
        return fragment.getClass().getSimpleName();
    }

}
