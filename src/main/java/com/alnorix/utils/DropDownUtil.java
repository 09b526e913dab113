/*
 * Shows a RecyclerView list in a PopupWindow below an anchor view, with a translucent full-window
 * mask added behind it through WindowManager. The popup is built on the first showPopupWindow call
 * and reused, so the adapter, arrow choice, layout and decoration from that call stay in place.
 * The setters matter only before the first show. Tapping the mask or pressing back dismisses the
 * popup, and the popup's dismiss listener removes the mask, so the two come and go together.
 */
package com.alnorix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;

public class DropDownUtil {
    private Context context;
    private WindowManager windowManager;
    /**
     * Layout for the mask window: full size, translucent, an application panel type. Its token is
     * set to the anchor's window token in addMask.
     */
    private WindowManager.LayoutParams params;
    private int resourceId = R.layout.dialog_down_list;
    private RecyclerView.ItemDecoration itemDecoration;

    private View maskView;
    private PopupWindow window;
    /**
     * 蒙板的颜色
     */
    private int maskColor = Color.argb(127, 0, 0, 0);

    /**
     * Widths measured on every show and used to right-align the popup with its anchor.
     */
    private int parentWidth;

    private int popupWindowWidth;

    public DropDownUtil(Context context) {
        this.context = context;
        this.itemDecoration = new DefaultItemDecoration();
        initWindowManager();
    }

    private void initWindowManager() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    }

    /**
     * Creates the mask once and reuses it. A tap dismisses the popup through OnceClickListener.
     * The back key also dismisses it, but returning false leaves the event unconsumed.
     */
    private View getMaskView() {
        if (maskView == null) {
            maskView = new View(context);
            maskView.setBackgroundColor(maskColor);
            maskView.setFitsSystemWindows(false);
            maskView.setOnClickListener(new OnceClickListener(v -> {
                if (window != null) {
                    window.dismiss();
                }
            }));
            maskView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                    return false;
                }
            });
        }
        return maskView;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void showPopupWindow(View parent, RecyclerView.Adapter adapter) {
        this.showPopupWindow(parent, adapter, true);
    }

    public void showPopupWindow(View parent, RecyclerView.Adapter adapter, boolean showArrow) {
        if (window == null) {
            // Inflated with no parent, then measured with unspecified specs via measure(0, 0), so
            // its natural width is known before it is shown.
            View contentView = LayoutInflater.from(parent.getContext()).inflate(resourceId, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv);
            ImageView iv = contentView.findViewById(R.id.iv_arrow);
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(itemDecoration);
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (iv != null) {
                if (showArrow) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            }
            contentView.measure(0, 0);
        }
        popupWindowWidth = window.getContentView().getMeasuredWidth();
        parentWidth = parent.getMeasuredWidth();
        // With the arrow, the popup shifts right by anchor width minus popup width so the right
        // edges line up. An anchor of 300 px and a popup of 200 px give an x offset of 100.
        // Without the arrow it aligns to the anchor's left edge.
        int xoffset = parentWidth - popupWindowWidth;
        // The mask is added first, then the popup is shown.
        addMask(parent.getWindowToken());
        if (showArrow) {
            window.showAsDropDown(parent, xoffset, 0);
        } else {
            window.showAsDropDown(parent);
        }
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it. The dismiss listener then removes the mask.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> removeMask());
    }

    private void addMask(IBinder token) {
        // Removes the mask first in case it is still attached from an earlier show, so addView is
        // not called on a view that is already added.
        params.token = token;
        try {
            //蒙板尚未添加时移除会抛出异常，忽略即可
            windowManager.removeView(getMaskView());
        } catch (Exception e) {
        }
        windowManager.addView(getMaskView(), params);
    }

    private void removeMask() {
        // Runs from the popup's dismiss listener set in showPopupWindow, after the mask was added
        // by addMask.
        windowManager.removeView(getMaskView());
    }

    public boolean isShow() {
        return (window != null && window.isShowing());
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }


    /**
     * Default decoration that draws a thin line along the bottom of each visible item in the line
     * color.
     */
    private static class DefaultItemDecoration extends RecyclerView.ItemDecoration {
        private Paint mPaint = new Paint();

        public DefaultItemDecoration() {
            mPaint.setColor(CommonUtil.getColor(R.color.line));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childView = parent.getChildAt(i);
                drawDivider(c, childView);
            }
        }

        /**
         * The line spans the item's width minus the x_6dp dimen at each end and is x_1dp tall at
         * the item's bottom. Since no item offsets are added, it is drawn over the item itself
         * rather than in a gap.
         */
        private void drawDivider(Canvas c, View childView) {
            int left = childView.getLeft() + childView.getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_6dp);
            int right = childView.getRight() - childView.getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_6dp);
            int top = childView.getBottom() - childView.getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_1dp);
            int bottom = childView.getBottom();
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

}
