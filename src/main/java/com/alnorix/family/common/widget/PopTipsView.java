/*
 * Shows a text tip that fades out and then hides itself. showTips makes this view visible, sets
 * the given view's text and translucent background, and starts a four-second fade on that view;
 * when the fade ends, this view, not the given one, becomes GONE.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * @Description: 右侧弹框提示
 **/

public class PopTipsView extends AppCompatTextView {
    private static final int SHOW_TIME = 4000;

    public PopTipsView(Context context) {
        super(context);
    }

    public PopTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTips(PopTipsView tv, String s) {
        setVisibility(View.VISIBLE);
        // The given view must have a background drawable; an alpha of 80 out of 255 leaves it
        // mostly see-through.
        tv.getBackground().setAlpha(80);
        tv.setText(s);
        startAlphaAnimation(tv);
    }

    public void startAlphaAnimation(TextView tv) {
        // The fade runs from full opacity down to 0.1 rather than to zero, so the view only
        // disappears fully when it is set to GONE in onAnimationEnd.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(SHOW_TIME);
        tv.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PopTipsView.this.setVisibility(View.GONE);

            }
        });
    }
}
