/*
 * Vertical layout built in code: a title TextView above a four-column RecyclerView grid whose
 * adapter binds Menu items through MenuHolder. setTitle takes a string resource id, setMenus hands
 * the list to the adapter, and tapping a cell runs that Menu's Runnable.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MenuHolder;

import java.util.List;

/**
 * 首页菜单模块：标题加 4 列菜单格，点菜单执行它的动作。
 */
public class ViewMenuMoudle extends LinearLayout {

    private final TextView tvTitle;
    private final CommonSingleAdapter<Menu, CommonSingleAdapter.AdapterCallback> adapter;

    public ViewMenuMoudle(Context context) {
        this(context, null);
    }

    public ViewMenuMoudle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12 dp is converted to pixels for the title's left, top and right padding (for example,
        // 24 px at density 2). The bottom padding stays 0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setPadding(padding, padding, padding, 0);
        addView(tvTitle);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Nested scrolling is turned off, so the grid, which wraps its content, scrolls with its
        // parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter callback argument is null, so clicks arrive only through
        // setItemClickListener, which calls getAction().run() on the tapped item.
        adapter = new CommonSingleAdapter<>(MenuHolder.class, null);
        adapter.setItemClickListener((v, data, position) -> data.getAction().run());
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(int titleResId) {
        tvTitle.setText(titleResId);
    }

    public void setMenus(List<Menu> menus) {
        adapter.setDatas(menus);
    }

    /**
     * Immutable: all three fields are final and are set only by the constructor.
     */
    public static class Menu {
        private final int title;
        private final int icon;
        private final Runnable action;

        /**
         * @param title  文字资源
         * @param icon   图标资源
         * @param action 点击时执行
         */
        public Menu(int title, int icon, Runnable action) {
            this.title = title;
            this.icon = icon;
            this.action = action;
        }

        public int getTitle() {
            return title;
        }

        public int getIcon() {
            return icon;
        }

        public Runnable getAction() {
            return action;
        }
    }
}
