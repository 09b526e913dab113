/*
 * Turns single taps on a RecyclerView into one OnClickListener callback. A GestureDetector
 * inspects every touch event that the RecyclerView passes to onInterceptTouchEvent. It reports a
 * tap only on the up event of a single tap, and the listener then gets the view under the touch
 * point.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnClickListener mListener;
    GestureDetector mGestureDetector;

    public interface OnClickListener {
        public void onClick(View view);
    }

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnClickListener listener) {
        mListener = listener;
        // Only onSingleTapUp returns true, so mGestureDetector.onTouchEvent is true just when a
        // single tap lifts; long presses and scrolls produce no click.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            //单击
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            // Left empty, so a long press calls no listener.
            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The listener receives the tapped child, or the RecyclerView itself for a tap beside
        // every child. The tap is not intercepted, so the child's own click handlers still fire.
        if (rv != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            mListener.onClick(child != null ? child : rv);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
