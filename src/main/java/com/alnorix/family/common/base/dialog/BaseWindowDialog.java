/*
 * Shows an inflated layout as a floating panel window added straight to a WindowManager rather
 * than through a dialog class. The constructor inflates the subclass layout and builds the window
 * parameters once. show and dismiss then add or remove that same view, applying the subclass size
 * on each show. A flag guarded by the object's lock tracks whether the view is attached.
 */
package com.alnorix.family.common.base.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseWindowDialog {
    private WindowManager.LayoutParams params;
    private WindowManager manager;
    private View view;
    public static final String TAG = "BaseWindowDialog";
    private boolean isShow = false;
    private Context mContext;

    /**
     * Inflation uses the application context. getLayoutId and initView are called from here, so
     * subclass overrides run before the subclass's own field initializers and must not depend on
     * them.
     */
    public BaseWindowDialog(Context context){
        mContext = context.getApplicationContext();
        manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(mContext).inflate(getLayoutId(),null);
        params= getWindowParam();
        initView(view);
    }



    /**
     * 获取 WindowManager.LayoutParams
     */
    public WindowManager.LayoutParams getWindowParam(){
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCHABLE lets all touches pass through to windows below, so the panel is for
        // display only.
        params.flags |=WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                |WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.gravity = Gravity.TOP;
        return params;
    }

    public abstract WindowManager getManager();


    public abstract int getLayoutId();
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract void initView(View view);


    public synchronized boolean isShow(){
        return isShow;
    }

    public synchronized void show(){
        try {
            // Width and height are read again on every call. The flag is set only after addView
            // returns, so a failed add leaves it false and a later show tries again.
            params.width = getWidth();
            params.height = getHeight();
            if(!isShow)
            getManager().addView(view,params);
            isShow=true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public synchronized void dismiss(){
        try {
            if(isShow)
            getManager().removeView(view);
            isShow=false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
