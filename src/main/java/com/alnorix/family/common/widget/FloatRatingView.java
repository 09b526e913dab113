/*
 * Draws a five-star rating that can be filled to a fractional value. At construction, the two
 * drawables named by attributes are each scaled into a strip of five width-by-height cells spaced
 * distance apart. onDraw paints the background strip, then in a separate layer fills a rectangle
 * as wide as the rated part and draws the front strip with SRC_IN, so only the part over that
 * rectangle is kept. setRate only stores the value and invalidates, so the fill width is worked
 * out again on every draw.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.family.R;

/**
 * 浮点类型的评分组件
 */

public class FloatRatingView extends View {
    private int backgroundResId;
    private int frontResId;
    /**
     * Gap in pixels between neighbouring stars. The width and height below give the size of one
     * star cell; all three are read from attributes and default to 0.
     */
    private int distance;
    private int height;
    private int width;

    private float rate;

    private Bitmap background;
    private Bitmap frontground;

    private Rect src = new Rect();
    private Rect dst = new Rect();

    private Paint paint = new Paint();
    private Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * SRC_IN keeps source pixels only where the layer already holds pixels, which masks the front
     * strip to the filled rectangle.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public FloatRatingView(Context context) {
        this(context,null);
    }

    public FloatRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FloatRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.FloatRatingBar);
        backgroundResId = a.getResourceId(R.styleable.FloatRatingBar_backgroundResId,0);
        frontResId = a.getResourceId(R.styleable.FloatRatingBar_frontResId,0);
        distance = a.getDimensionPixelOffset(R.styleable.FloatRatingBar_distance,0);
        height = a.getDimensionPixelOffset(R.styleable.FloatRatingBar_height,0);
        width = a.getDimensionPixelOffset(R.styleable.FloatRatingBar_width,0);
        rate = a.getFloat(R.styleable.FloatRatingBar_rate,0);
        // The strips are built once here from the attribute sizes and are not rebuilt anywhere
        // else in the class.
        background = buildBackground();
        frontground = buildFrontground();
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is fixed to five cells plus four gaps, whatever the parent asks; with width 20 and
        // distance 5 that is 20*5+5*4 = 120 pixels.
        setMeasuredDimension(width *5+distance*4, height);
    }

    private void init(){
        setRate(rate);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        canvas.drawBitmap(background,0,0,paint);

        // 绘制实色
        {
            // Filled width is the whole stars plus the gaps between them, then the gap before the
            // partial star and its share of one cell. With width 20, distance 5 and rate 2.5, the
            // whole part gives 25*2-5 = 45 and the fraction adds 5 + 0.5*20 = 15, so 60 pixels,
            // which is half of the third star spanning 50 to 70.
            double frontWidth = 0d;
            // 1. 绘制实色整数部分
            double intpart = Math.floor(rate);
            if(intpart>0){
                frontWidth += (width + distance)*intpart - distance;
            }
            // 2. 绘制实色的小数部分
            if(rate - intpart>0){
                frontWidth += (intpart>0 ? distance : 0) + (rate - intpart)*width;
            }


            // 先在图层上绘制实色区域，再以 SRC_IN 模式绘制前景，只保留实色区域内的前景
            int sc =  canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            // The layer keeps the mask and the front strip apart from the background already
            // drawn, so SRC_IN tests against the mask alone; restoreToCount then composites the
            // result over the background.
            canvas.drawBitmap(buildEffectBg(canvas, (int) frontWidth), 0, 0, paint);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(frontground, 0, 0, paint);
            // The paint is shared with the background draw, so the mode is cleared before the next
            // onDraw uses it.
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }

    }

    /**
     * 创建一个背景
     * @param width 实心区域宽度
     */
    private Bitmap buildEffectBg(Canvas canvas, int width) {
        // A full-canvas bitmap is allocated on each draw. Only columns 0 to width are painted
        // opaque and the rest stays transparent; the colour itself never shows, since SRC_IN keeps
        // the front pixels rather than the mask's.
        Bitmap bg = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasBg = new Canvas(bg);
        effectPaint.setColor(0xFF66AAFF);
        canvasBg.drawRect(0, 0, width, canvas.getHeight(), effectPaint);
        return bg;
    }
    // 构建背景
    private Bitmap buildBackground(){
        Bitmap backgroundOri = BitmapFactory.decodeResource(getResources(), backgroundResId);
        return buildGround(backgroundOri);
    }
    // 构建前景
    private Bitmap buildFrontground(){
        Bitmap frontgroundOri = BitmapFactory.decodeResource(getResources(), frontResId);
        return buildGround(frontgroundOri);
    }

    /**
     * 构建背景|前景
     * @param groundOri - 原图
     * @return 新图
     */
    private Bitmap buildGround(Bitmap groundOri){
        // Stretches the source image into each of five cells, moving the dst rectangle right by
        // one cell plus one gap per step. The src and dst fields are shared by the background and
        // front builds.
        Bitmap ground = Bitmap.createBitmap(width *5+distance*4, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ground);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        src.left = 0;
        src.right = groundOri.getWidth();
        src.top = 0;
        src.bottom = groundOri.getHeight();

        dst.left = 0;
        dst.right = width;
        dst.top = 0;
        dst.bottom = height;

        // 绘制背景
        for (int i=0; i<5; i++){
            canvas.drawBitmap(groundOri,src,dst,paint);
            dst.left += width +distance;
            dst.right += width +distance;
        }

        return ground;
    }


    /**
     * 设置评分
     */
    public void setRate(float rate){
        this.rate = rate;
        invalidate();
    }
}
