/*
 * Draws a diagonal corner ribbon. It fills the triangle above the view's main diagonal with
 * tagColor, then clears a smaller triangle at the top-right corner, which leaves a slanted band.
 * It then writes the text rotated 45 degrees along that band. The setters store a new value and
 * invalidate, so the next onDraw uses it.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.family.R;

/**
 *斜插的标签view
 */

public class TagView extends View{

    private String word;                //内容字符串
    private int tagColor;               //背景色
    private int textColor;              //文字颜色
    private float textSize;             //文字大小
    private Paint paint;                //画笔
    private Path path = new Path();     //绘制路径
    private Rect rect = new Rect();     //文字边界

    public TagView(Context context,@Nullable AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagView
                ,0,0);
        tagColor = ta.getColor(R.styleable.TagView_tagColor,Color.RED);
        textColor = ta.getColor(R.styleable.TagView_textColor,Color.WHITE);
        // When the attribute is absent the text size is 100 pixels.
        textSize = ta.getDimension(R.styleable.TagView_textSize,100);
        init();
    }

    public TagView(Context context) {
        this(context,null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(){
        //使用软件绘制，CLEAR 混合模式需要
        this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        paint = new Paint();
    }

    public void setText(String word){
        this.word = word;
        invalidate();
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
        invalidate();
    }

    public void setTagColor(int tagColor){
        this.tagColor = tagColor;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int height = canvas.getHeight();
        int width = canvas.getWidth();
        // Length of the diagonal; a 100 by 100 view gives 141.
        int dividing = (int) Math.sqrt(Math.pow(height,2) + Math.pow(width,2));
        paint.setColor(tagColor);

        path.reset();
        // Triangle (0,0), (w,0), (w,h): the half above the main diagonal.
        path.moveTo(0,0);
        path.lineTo(width,0);
        path.lineTo(width,height);
        path.close();
        canvas.drawPath(path,paint);

        // CLEAR erases what lies under the next triangle. For 100 by 100 its corners are (50,0),
        // (100,0) and (100,50), so a band 50 / sqrt(2), about 35 pixels, wide remains.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        path.reset();
        path.moveTo(width /2,0);
        path.lineTo(width,0);
        path.lineTo(width,height / 2);
        path.close();
        canvas.drawPath(path,paint);

        // Without removing the mode, the text would also erase pixels instead of painting.
        paint.setXfermode(null);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        if(!TextUtils.isEmpty(word)){
            canvas.save();
            // Integer division is used. For 100 by 100 the origin is (75,25), the midpoint of the
            // cut edge.
            canvas.translate(width /4 *3,height /4);
            canvas.rotate(45);

            paint.getTextBounds(word,0,word.length(),rect);
            // Shifts left by half the text width to centre it. Then it moves into the band by
            // dividing / 8, which is 17 for 141 and about half the band's width for a square view,
            // plus half the text height.
            canvas.drawText(word,-(rect.right - rect.left)/2,dividing/8 + (rect.bottom - rect.top)/2,paint);
            canvas.restore();
        }

    }
}
