/*
 * Shows a RecyclerView list in a PopupWindow below an anchor view and dims the rest of the screen
 * with a full-size mask view added through the WindowManager. The popup and its content are built
 * on the first show call and reused afterwards, so the adapter, arrow choice and item decoration
 * of that first call stay in effect. The mask is added on the anchor's window token just before
 * showing and removed by the popup's dismiss listener. Tapping the mask or pressing back on it
 * dismisses the popup.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class DropDownUtil {

    private PopupWindow window;
    private int popupWindowWidth;
    private int parentWidth;
    private Context context;

    private RecyclerView.ItemDecoration itemDecoration;

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View maskView;

    public DropDownUtil(Context context) {
        this.context = context;
        this.itemDecoration = new DefaultItemDecoration();

        initWindowManager();
    }

    /**
     * These are full-screen translucent panel parameters; the panel type attaches the mask to an
     * application window, which is why addMask sets the anchor's token before adding the view.
     */
    private void initWindowManager() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    }


    /**
     * Creates the mask once and reuses it, so addMask and removeMask act on the same view.
     */
    private View getMaskView() {
        if (null == maskView) {
            maskView = new View(context);
            maskView.setBackgroundColor(0x7F000000);
            maskView.setFitsSystemWindows(false);
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != window) {
                        window.dismiss();
                    }
                }
            });
            //设置遮罩层的返回键监听
            maskView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        dismiss();
                    }
                    return false;
                }
            });
        }

        return maskView;
    }

    /**
     * Takes effect only before the first show, because the decoration is attached when the popup
     * is built.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void showPopupWindow(View parent, RecyclerView.Adapter adapter) {
        showPopupWindow(parent, adapter, true);
    }

    public void showPopupWindow(View parent, RecyclerView.Adapter adapter, boolean isInclude) {
        if ( null == window) {//配置PopupWindow布局
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_down_list, null);
            RecyclerView rv = contentView.findViewById(R.id.rv);
            ImageView ivArrow = contentView.findViewById(R.id.iv_arrow);

            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            rv.addItemDecoration(itemDecoration);

            window = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (isInclude) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            // Measuring with zero (unspecified) specs gives the content its natural width, which
            // the offset below uses.
            contentView.measure(0, 0);
        }

        popupWindowWidth = window.getContentView().getMeasuredWidth();
        parentWidth = parent.getMeasuredWidth();
        // Right-aligns the popup under the anchor: for a 300 px anchor and a 200 px popup, xoff is
        // 100.
        int xoff = parentWidth - popupWindowWidth;


        addMask(parent.getWindowToken());

        if (isInclude) {//判断是否需要向右移动指定距离，移动距离为父控件与弹出框的宽度差
            window.showAsDropDown(parent, xoff, 0);
        } else {
            window.showAsDropDown(parent);
        }
        // Background and outside touch are set on every show; the listener below removes the mask
        // whenever the popup closes.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);

        //注册PopWindow消失监听器
        window.setOnDismissListener(() -> removeMask());
    }


    private void addMask(IBinder token) {
        //将token 参数关联到某个窗口
        params.token = token;
        windowManager.addView(getMaskView(),params);
    }

    private void removeMask(){
        windowManager.removeView(getMaskView());
    }

    public boolean isShow(){
        return null!=window && window.isShowing();
    }

    public void dismiss(){
        if(null!=window){
            window.dismiss();
        }
    }


    /**
     * Draws a line along the bottom of each visible child, inset on both sides by size_6 and
     * size_1 tall, in the line colour.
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
                drawDivider(c, parent.getChildAt(i));
            }
        }

        private void drawDivider(Canvas c, View childAt) {
            int left = childAt.getLeft() + childAt.getContext().getResources().getDimensionPixelOffset(R.dimen.size_6);
            int right = childAt.getRight() - childAt.getContext().getResources().getDimensionPixelOffset(R.dimen.size_6);
            int top = childAt.getBottom() - childAt.getContext().getResources().getDimensionPixelOffset(R.dimen.size_1);
            int bottom = childAt.getBottom();
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
