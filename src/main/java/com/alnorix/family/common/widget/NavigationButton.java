/*
 * A frame layout that acts as one navigation tab. Each constructor inflates the same icon layout,
 * and initSource then sets the icon and the Fragment class the tab stands for. That class's name
 * becomes what getTag returns, while a Fragment instance is stored and read by callers through
 * setFragment and getFragment.
 */
package com.alnorix.family.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnorix.family.R;

public class NavigationButton extends FrameLayout {

    ImageView navIvIcon;
    private String mTag;
    private Class<?> mClx; // 每个item对应的Fragment类
    private Fragment fragment; // 每个item对应的Fragment


    public NavigationButton(Context context) {
        super(context);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Every constructor calls this, so navIvIcon is set before initSource can use it. Passing this
     * as the root attaches the inflated views as children.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.item_nav_btn, this);
        navIvIcon = (ImageView) view.findViewById(R.id.nav_iv_icon);
    }

    public void initSource(@DrawableRes int drawableId, Class<?> clx) {
        navIvIcon.setImageResource(drawableId);
        mClx = clx;
        // With a null class, mTag keeps its earlier value, which is null until a class is given.
        if (mClx != null)
            mTag = mClx.getName();
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Class<?> getClx() {
        return mClx;
    }

    /**
     * Overrides View.getTag, so the result comes from the Fragment class name and not from setTag;
     * null until initSource receives a class.
     */
    @Override
    public String getTag() {
        return mTag;
    }
}
