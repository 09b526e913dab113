/*
 * Animates a view's left margin inside a RelativeLayout toward a target value, scaling the
 * duration with the distance and capping it at a maximum.
 */
package com.melralia.selector.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

public class SliderAnimationUtil {
    private View v_slider;
    private ValueAnimator animator;
    private float singleDuring;
    private int sliderDuring;

    public SliderAnimationUtil(View v_slider, float singleDuring, int sliderDuring) {
        this.v_slider = v_slider;
        this.singleDuring = singleDuring;
        this.sliderDuring = sliderDuring;
    }


    /**
     * The argument is the target left margin. A running animation is cancelled first so that two
     * animators never write the margin at once, and the new one starts from wherever the old one
     * stopped. Duration is singleDuring per pixel, capped at sliderDuring: with 0.5 and 300, a
     * 200px move takes 100ms, while a 900px move is held to 300ms.
     */
    public void sliderMoveToTarget(int rightMargin) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_slider.getLayoutParams();
        int leftmargin = params.leftMargin;
        final int target = leftmargin - rightMargin;
        final int abs = Math.abs(target);
        if (abs == 0) {
            return;
        }
        animator = ValueAnimator.ofInt(leftmargin, rightMargin);
        animator.setDuration(Math.min((int) (singleDuring * abs), sliderDuring));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_slider.getLayoutParams();
                params.leftMargin = (int) animation.getAnimatedValue();
                v_slider.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
