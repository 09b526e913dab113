/*
 * Shows an image clipped to a rounded rectangle, using either one radius for all corners or
 * separate per-corner radii read from XML attributes. It can also force its height to equal its
 * width.
 */
package com.melralia.selector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melralia.selector.R;

public class RadiusImageView extends AppCompatImageView {
    private Paint paint ;
    private PorterDuffXfermode xfermode;
    private Path path;

    private float radius = 0;
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomRightRadius = 0;
    private float bottomLeftRadius = 0;
    /**
     * Corner radii in Path.addRoundRect order: x and y pairs for top-left, top-right, bottom-right
     * and bottom-left. Each pair uses the same value, so every corner is a circular arc.
     */
    private float[] radii = new float[8];
    private boolean isSquare;
    private RectF rectF;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyle, 0);
        radius = typedArray.getDimension(R.styleable.RadiusImageView_radius, 0);
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusImageView_top_left_radius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusImageView_top_right_radius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusImageView_bottom_right_radius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusImageView_bottom_left_radius, 0);
        isSquare = typedArray.getBoolean(R.styleable.RadiusImageView_is_square, false);
        // The per-corner array is filled only here, from the attributes; setRadius changes only
        // the uniform radius.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
    }

    private void init() {
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        path = new Path();
    }


    /**
     * Read on the next onDraw. Any value above zero overrides every per-corner radius.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square mode copies the measured width into the height, ignoring the height spec.
        if (isSquare) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip rectangle follows the size of each draw.
        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.reset();
        // A positive uniform radius wins. With 0, the per-corner array is used, and all-zero radii
        // give a plain rectangle.
        if (radius > 0) {
            path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(rectF, radii, Path.Direction.CCW);
        }
        // save and restore limit the clip to the image drawn by super.onDraw, so anything drawn
        // later on this canvas is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
