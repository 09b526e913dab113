/*
 * Bottom tab view that stacks an icon above an 11sp title in a centred vertical LinearLayout.
 * setData stores the selected and normal icon resource ids and the title. Both setData and the
 * overridden setSelected then call refresh, which picks the icon and the text colour from the
 * current selected state.
 */
package com.alnorix.family.v2.rob.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部标签：图标在上、文字在下，选中时换选中图标并改文字颜色。
 */
public class Tab extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private int selectedIcon;
    private int normalIcon;

    public Tab(Context context) {
        this(context, null);
    }

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        addView(ivIcon);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(tvTitle);
    }

    /**
     * @param title        文字
     * @param selectedIcon 选中时的图标
     * @param normalIcon   未选中时的图标
     */
    public void setData(String title, int selectedIcon, int normalIcon) {
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        tvTitle.setText(title);
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        // refresh is reached through the overridden setSelected. If that runs while super(context,
        // attrs) is still executing, the final ivIcon is not yet assigned, so refresh returns
        // early.
        if (ivIcon == null) {
            return;
        }
        int icon = isSelected() ? selectedIcon : normalIcon;
        // Icon ids stay 0 until setData runs. A 0 id leaves the current image unchanged. For
        // example, after setData("Home", a, b) with the tab unselected, the tab shows b in grey.
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }
        tvTitle.setTextColor(isSelected() ? Color.parseColor("#29B6AE") : Color.parseColor("#999999"));
    }
}
