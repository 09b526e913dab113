/*
 * Draws an image with rounded corners by masking it in an offscreen layer. Each onDraw saves a
 * layer over the whole canvas and lets the image view draw into it. It then paints a
 * rounded-rectangle path with DST_IN, so only the image pixels inside the path survive, and
 * restores the layer to composite the result.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.alnorix.family.R;

/**
 * <pre>
 *     desc  : 自定义圆角ImageView
 * </pre>
 */
public class RadiusImageView extends AppCompatImageView {
    private float radius = 0.0f;

    private Paint paint;
    private PorterDuffXfermode xfermode;
    private RectF rectF;
    private Path path;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Radius comes from the radius attribute in pixels and defaults to 0, meaning square corners.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
        radius = ta.getDimension(R.styleable.RadiusImageView_radius, 0);
    }

    private void init() {
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        path = new Path();
    }

    /**
     * The new radius takes effect at the next draw; this method does not request one.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        path.reset();
        // A radius of 0 yields a plain rectangle covering the whole layer, so the entire image is
        // kept.
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        canvas.drawPath(path, paint);
        // The xfermode is cleared so the shared paint does not carry DST_IN into the next draw;
        // restore must then follow to merge the masked layer.
        paint.setXfermode(null);
        canvas.restore();
    }
}
