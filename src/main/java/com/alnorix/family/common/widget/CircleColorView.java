/*
 * Draws a filled circle centred in the view, with a radius of half its shorter side. The colour
 * starts as colorPrimary, is replaced by the XML color attribute when present, and can later be
 * changed through setColor.
 */
package com.alnorix.family.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.family.R;

public class CircleColorView extends View {


    private Paint paint;
    private int color = getResources().getColor(R.color.colorPrimary);

    public CircleColorView(Context context) {
        super(context);
        init();
    }

    @SuppressLint("ResourceAsColor")
    public CircleColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleColorView);
        color = a.getColor(R.styleable.CircleColorView_color, color);
        // init must run after the attribute is read so the paint picks up the XML colour.
        init();
    }

    @SuppressLint("ResourceAsColor")
    private void init() {
        paint = new Paint();
        paint.setColor(color);
    }

    public CircleColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Updates both the field and the paint, then invalidate schedules a redraw.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth(), height = getHeight();
        final int cx = width / 2, cy = height / 2;
        // A 200 x 100 view gets radius 50 centred at (100, 50).
        int radius = width > height ? height / 2 : cx;
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
