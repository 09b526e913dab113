// Stand-in for Jay-Goo's com.jaygoo.widget.RangeSeekBar (library not served): a track between min
// and max with two thumbs to drag, step marks, and a listener told of each change.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * This stub always has two thumbs and lacks the library's single-thumb mode, indicator bubbles and
 * tick-mark labels.
 */
public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar;
    private final SeekBar rightSeekBar;
    private float minValue = 0;
    private float maxValue = 100;
    private float minInterval;
    private int steps;
    private float stepsWidth;
    private float stepsHeight;
    private float stepsRadius;
    private int stepsColor = 0xFF9D9D9D;
    private OnRangeChangedListener listener;
    private SeekBar touching;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int thumb = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
        leftSeekBar = new SeekBar(this, thumb);
        rightSeekBar = new SeekBar(this, thumb);
        rightSeekBar.progress = maxValue;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        this.minValue = min;
        this.maxValue = max;
        this.minInterval = minInterval;
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setProgress(float leftValue, float rightValue) {
        leftSeekBar.progress = Math.max(minValue, Math.min(leftValue, maxValue));
        rightSeekBar.progress = Math.max(leftSeekBar.progress, Math.min(rightValue, maxValue));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false);
        }
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public void setStepsColor(int stepsColor) {
        this.stepsColor = stepsColor;
        invalidate();
    }

    public void setStepsWidth(float stepsWidth) {
        this.stepsWidth = stepsWidth;
        invalidate();
    }

    public void setStepsHeight(float stepsHeight) {
        this.stepsHeight = stepsHeight;
        invalidate();
    }

    public void setStepsRadius(float stepsRadius) {
        this.stepsRadius = stepsRadius;
        invalidate();
    }

    private float trackLeft() {
        return getPaddingLeft() + Math.max(leftSeekBar.thumbWidth, rightSeekBar.thumbWidth) / 2f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - Math.max(leftSeekBar.thumbWidth, rightSeekBar.thumbWidth) / 2f;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return trackLeft() + (span <= 0 ? 0 : (value - minValue) / span) * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float ratio = width <= 0 ? 0 : (x - trackLeft()) / width;
        return minValue + Math.max(0, Math.min(1, ratio)) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.max(leftSeekBar.thumbHeight, rightSeekBar.thumbHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float line = Math.max(2, getResources().getDisplayMetrics().density * 2);
        paint.setColor(0xFFD7D7D7);
        canvas.drawRect(trackLeft(), cy - line / 2, trackRight(), cy + line / 2, paint);
        paint.setColor(0xFF4BD962);
        canvas.drawRect(xOf(leftSeekBar.progress), cy - line / 2, xOf(rightSeekBar.progress), cy + line / 2, paint);
        if (steps > 0) {
            paint.setColor(stepsColor);
            for (int i = 0; i <= steps; i++) {
                // The library can make thumbs snap to these steps; in this stub the steps are only
                // drawn, and move leaves the progress wherever the finger is.
                float x = trackLeft() + (trackRight() - trackLeft()) * i / steps;
                rect.set(x - stepsWidth / 2, cy - stepsHeight / 2, x + stepsWidth / 2, cy + stepsHeight / 2);
                canvas.drawRoundRect(rect, stepsRadius, stepsRadius, paint);
            }
        }
        drawThumb(canvas, leftSeekBar, cy);
        drawThumb(canvas, rightSeekBar, cy);
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float cy) {
        float x = xOf(bar.progress);
        int l = Math.round(x - bar.thumbWidth / 2f);
        int t = Math.round(cy - bar.thumbHeight / 2f);
        if (bar.thumbDrawable != null) {
            bar.thumbDrawable.setBounds(l, t, l + bar.thumbWidth, t + bar.thumbHeight);
            bar.thumbDrawable.draw(canvas);
        } else {
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, cy, bar.thumbWidth / 2f, paint);
            paint.setColor(0xFFBBBBBB);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x, cy, bar.thumbWidth / 2f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float toLeft = Math.abs(x - xOf(leftSeekBar.progress));
                float toRight = Math.abs(x - xOf(rightSeekBar.progress));
                // Thumbs on top of each other: the one that can still move toward the touch.
                boolean left = toLeft < toRight || (toLeft == toRight && x < xOf(leftSeekBar.progress));
                touching = left ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, left);
                }
                move(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching != null) {
                    move(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != null && listener != null) {
                    listener.onStopTrackingTouch(this, touching == leftSeekBar);
                }
                touching = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float x) {
        float value = valueAt(x);
        if (touching == leftSeekBar) {
            leftSeekBar.progress = Math.max(minValue, Math.min(value, rightSeekBar.progress - minInterval));
        } else {
            rightSeekBar.progress = Math.min(maxValue, Math.max(value, leftSeekBar.progress + minInterval));
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
        }
    }
}
