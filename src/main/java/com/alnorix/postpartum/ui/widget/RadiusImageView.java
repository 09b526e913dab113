/*
 * Draws its image clipped to a rounded rectangle the size of the canvas, with the corner radius
 * read from the radius attribute or set in code. Each draw renders the image into an offscreen
 * layer, then paints a filled round-rect path with DST_IN so only image pixels inside the path
 * remain before the layer is composited back.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnorix.family.R;

public class RadiusImageView extends AppCompatImageView {


    /**
     * Corner radius in pixels; 0 gives square corners. setRadius only stores the value, so it
     * takes effect on the next draw.
     */
    private float radius = 0;
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private Path path;
    private RectF rectF;

    public RadiusImageView(Context context) {
        this(context,null);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init();
        // The dimension comes back in pixels, and 0 when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.RadiusImageView, defStyleAttr, 0);
        radius = typedArray.getDimension(R.styleable.RadiusImageView_radius,0);
    }

    private void init(){
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        path = new Path();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle follows the canvas size of each draw.
        if(rectF == null){
            rectF = new RectF();
        }
        rectF.set(0,0,canvas.getWidth(),canvas.getHeight());
        // The offscreen layer makes DST_IN act only on the image drawn into it, not on whatever is
        // already on the canvas.
        canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        path.reset();
        path.addRoundRect(rectF,radius,radius, Path.Direction.CCW);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // DST_IN keeps destination pixels where the path is painted and clears them elsewhere,
        // which cuts off the corners.
        paint.setXfermode(xfermode);
        canvas.drawPath(path, paint);
        // Cleared so the paint carries no transfer mode into later use.
        paint.setXfermode(null);
        // Composites the masked layer back onto the canvas.
        canvas.restore();
    }
}
