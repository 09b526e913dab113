/*
 * Draws a white rounded rectangle with a shadow behind its children, inset by the shadow radius on
 * every side to leave room for the shadow. confige changes the look and redraws.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 带阴影的白色圆角卡片（纵向 LinearLayout）。
 */
public class Shadow extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowRadius;
    private int shadowColor;
    private float dx;
    private float dy;

    public Shadow(Context context) {
        this(context, null);
    }

    public Shadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw by default, so without this the card would never be painted.
        setWillNotDraw(false);
        // The paint's shadow layer on shapes relies on software rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        float density = getResources().getDisplayMetrics().density;
        // The defaults are 4dp corners, a 2dp shadow and no offset, with the dp values truncated
        // to whole pixels.
        confige((int) (4 * density), (int) (2 * density), Color.parseColor("#55D9E2E9"), 0, 0);
    }

    /**
     * @param cornerRadius 圆角半径
     * @param shadowRadius 阴影宽度
     * @param shadowColor  阴影颜色
     * @param dx           阴影横向偏移
     * @param dy           阴影纵向偏移
     */
    public void confige(int cornerRadius, int shadowRadius, int shadowColor, int dx, int dy) {
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        // For example, a 200 × 100 px view with a 6 px shadow gets the rect 6,6 to 194,94.
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
