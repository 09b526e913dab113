/*
 * Clips this frame layout's drawn content to a rounded rectangle whose four corner radii come from
 * layout attributes. Each draw builds a black rounded-rectangle mask inset by the padding and
 * paints it into an offscreen layer. It then draws the children into a second layer whose paint
 * uses SRC_IN, so that only pixels over the mask survive.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alnorix.family.R;

/**
 * 圆角卡片布局
 */
public class RadiusCardView extends FrameLayout {
    /**
     * Corner radii in pixels, read from attributes and defaulting to 0, which gives a square
     * corner.
     */
    private float tl, tr, bl, br;

    /**
     * Its SRC_IN mode is applied when the inner layer is merged into the mask layer.
     */
    private Paint mPaint;

    private GradientDrawable mask = null;

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView, 0, 0);
        tl = mTypedArray.getDimension(R.styleable.RadiusCardView_radius_tl, 0);
        tr = mTypedArray.getDimension(R.styleable.RadiusCardView_radius_tr, 0);
        bl = mTypedArray.getDimension(R.styleable.RadiusCardView_radius_bl, 0);
        br = mTypedArray.getDimension(R.styleable.RadiusCardView_radius_br, 0);
        mTypedArray.recycle();
        mPaint = new Paint();
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();
        // The mask is rebuilt on every draw, so changes to size or padding are always picked up.
        initMask(height, width);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayer(0f, 0f, width, height, null);
        } else {
            canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        }
        mask.draw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content drawn into this layer is later merged with SRC_IN, keeping only the parts
            // over the opaque mask.
            canvas.saveLayer(0f, 0f, width, height, mPaint);
        } else {
            canvas.saveLayer(0f, 0f, width, height, mPaint, Canvas.ALL_SAVE_FLAG);
        }
        super.draw(canvas);
        // The first restore merges the content layer onto the mask and the second merges the
        // result onto the canvas, so the two restores must stay in this order.
        canvas.restore();
        canvas.restore();
    }

    private void initMask(int height, int width) {
        mask = new GradientDrawable();
        mask.setColor(0xff000000);
        // GradientDrawable expects x/y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, which is why br is placed before bl.
        float[] fs = new float[8];
        fs[1] = fs[0] = tl;
        fs[3] = fs[2] = tr;
        fs[5] = fs[4] = br;
        fs[7] = fs[6] = bl;
        mask.setBounds(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        mask.setCornerRadii(fs);
    }
}
