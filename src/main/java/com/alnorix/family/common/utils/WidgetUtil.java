/*
 * Static view helpers: reading the status-bar height by reflection, filling a container with a
 * five-star rating row or with full-width product images loaded through ImageLoader, and blocking
 * repeat clicks on a view for a fixed delay. Each helper works only on the views it is given and
 * keeps no state between calls.
 */
package com.alnorix.family.common.utils;

import com.alnorix.utils.CommonUtil;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;

import java.util.List;

public class WidgetUtil {
    /**
     * Looks up the internal status_bar_height dimension id by reflection and converts it to pixels
     * for the given context; any failure along the way is printed and yields 0, so callers must
     * treat 0 as unknown.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height")
                    .get(dimenInstance).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getTitleBarHeight(Context context, View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });
        return 0;
    }


    /**
     * Appends exactly five star views when num is zero or more: the first num show the enabled
     * icon and the rest the disabled one, so num 3 gives three enabled and two disabled, and any
     * num of 5 or above gives five enabled. A negative num adds nothing.
     */
    public static void createStarsView(Context context, ViewGroup ll, int num) {
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (ll instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (ll instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (num < 0) return;
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.star_item, ll, false);
            ImageView star = view.findViewById(R.id.iv_star);
            if (i < num) {
                star.setImageResource(R.mipmap.ic_star_enable);
            } else {
                star.setImageResource(R.mipmap.ic_star_disable);
            }


            view.setLayoutParams(layoutParams);
            ll.addView(view);
        }

    }

    public static void createProdImgs(Context context, ViewGroup ll, List<String> imgs) {
        // The context must be an Activity because the screen width is read from it.
        int screenWidth = CommonUtil.getScreenWidthHeight((Activity) context)[0];
        // One params object is shared by every image row: full screen width and a height of width
        // / 1.78, so a 1080 px screen gives 606 px rows.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.78f));
        for (int i = 0; i < imgs.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.product_img, ll, false);
            ImageView iv = view.findViewById(R.id.iv_product);
            view.setLayoutParams(layoutParams);
            ll.addView(view);
            // A divider follows each image, the last one included.
            ll.addView(LayoutInflater.from(context).inflate(R.layout.img_item_list_divider, ll, false));
            ImageLoader.load(context, imgs.get(i), iv, R.mipmap.ic_err_dft_big, R.mipmap.ic_err_dft_big);
        }
    }

    /**
     * Turns off clicks on v and turns them back on 30 seconds later through a Handler on the
     * calling thread's looper, so it must be called from a thread with a looper, normally the main
     * thread.
     */
    public static void disableRepeat(View v) {
        v.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (v != null) {
                    v.setClickable(true);
                }
            }
        }, 30000);
    }
}
