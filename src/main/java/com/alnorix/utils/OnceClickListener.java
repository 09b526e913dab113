/*
 * Wraps another click listener and forwards a click on a view only when more than 1000 ms have
 * passed since the last forwarded click on that same view. It keeps a per-view timestamp map,
 * guarded by a private lock.
 */
package com.alnorix.utils;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 过滤相同点击事件的OnClickListener
 */

public class OnceClickListener implements View.OnClickListener {

    private static final long INTERVAL_TIME = 1000;
    private Object key = new Object();
    private View.OnClickListener listener;
    private Map<View, Long> map = new HashMap<>();

    public OnceClickListener(View.OnClickListener lis) {
        listener = lis;
    }

    @Override
    public void onClick(View v) {
        synchronized (key) {
            long time = System.currentTimeMillis();
            if (map.containsKey(v)) {
                // The timestamp updates only when a click is forwarded: with the last forward at
                // 5000, a tap at 5800 (gap 800) is dropped and one at 6001 is forwarded.
                long absLong = Math.abs(time - map.get(v));
                if (absLong > INTERVAL_TIME) {
                    map.put(v, time);
                    listener.onClick(v);
                }
            } else {
                map.put(v, time);
                listener.onClick(v);
            }
        }
    }
}
