/*
 * Draws a round shutter button: a white outer ring plus an inner shape that depends on the mode.
 * In capture mode, a white disc pulses inward and back after takePhoto. In record mode, a red disc
 * shrinks toward a red rounded square on startRecord and grows back on stopRecord. Each animation
 * advances one step per onDraw and calls invalidate until it settles, so the public methods only
 * set a status and request a redraw.
 */
package com.melralia.selector.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melralia.selector.R;

/**
 * 拍照 录制按钮
 */
public class CameraBtnView extends View {
    private Paint mPaint;
    private int borderWidth;
    private TYPE type = TYPE.RECORD;
    private RECORD_STATUS rStatus = RECORD_STATUS.STOP;
    private CAPTURE_STATUS cStatus = CAPTURE_STATUS.END;
    /**
     * Offset added to the capture disc radius during a pulse. It is zero when idle and negative
     * while the disc is smaller.
     */
    private int capture_view = 0;
    /**
     * Per-frame step of the capture pulse, negative while shrinking. It also acts as the
     * first-draw flag, since onDraw derives all sizes only while it is still zero.
     */
    private int capture_dx = 0;
    private int record_minRadius = 0;
    private int record_currentRadius = 0;
    private RectF rect;
    private int rectRadius;
    private int record_dx = 0;

    public CameraBtnView(Context context) {
        this(context, null);
    }

    private int radius = 0;

    public CameraBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.rect = new RectF();
        initData(context);
    }

    private void initData(Context context) {
        mPaint = new Paint();
        borderWidth = context.getResources().getDimensionPixelOffset(R.dimen.x_3dp);
        rectRadius = context.getResources().getDimensionPixelOffset(R.dimen.x_4dp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the larger measured side, so the circles fit whichever dimension the
        // layout requested.
        int value = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(value, value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Sizes come from the first canvas only. With width 200 and borderWidth 6: radius 88,
        // record step 5, capture step -10 and minimum record radius 40, and the square spans the
        // middle third, 66 to 134.
        if (capture_dx == 0) {
            record_dx = width / 40;
            capture_dx = width / -20;
            radius = width / 2 - 2 * borderWidth;
            record_minRadius = canvas.getWidth() / 5;
            record_currentRadius = radius;
            rect.left = canvas.getWidth() / 3;
            rect.right = canvas.getWidth() - canvas.getWidth() / 3;
            rect.top = canvas.getHeight() / 3;
            rect.bottom = canvas.getHeight() - canvas.getHeight() / 3;
        }
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(borderWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width / 2, height / 2, width / 2 - borderWidth, mPaint);
        if (type == TYPE.CAPTURE) {//拍照
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL);
            if (cStatus == CAPTURE_STATUS.START) {
                // Pulse trace with width 200 and radius 88: the disc is drawn at 78, 68, 58. At
                // 58, which is within width/3 = 66, the step flips to +10. It then grows through
                // 68, 78, 88, and once it would pass 88 the status returns to END with the offset
                // and step reset.
                if (radius + capture_view <= width / 3  && capture_dx <= 0) {
                    capture_dx = capture_dx * -1;
                    canvas.drawCircle(width / 2, height / 2, radius + capture_view, mPaint);
                } else {
                    capture_view += capture_dx;
                    if (radius + capture_view > radius) {
                        cStatus = CAPTURE_STATUS.END;
                        capture_view = 0;
                        capture_dx = Math.abs(capture_dx) * -1;
                        canvas.drawCircle(width / 2, height / 2, radius, mPaint);
                    } else {
                        canvas.drawCircle(width / 2, height / 2, radius + capture_view, mPaint);
                    }
                }
                invalidate();
            } else {
                canvas.drawCircle(width / 2, height / 2, radius, mPaint);
            }
        } else {//录像
            mPaint.setColor(Color.RED);
            mPaint.setStyle(Paint.Style.FILL);
            // Stopped: the red disc grows by record_dx per frame until it reaches the full radius,
            // then stops invalidating. The initial state already starts at full radius, so the
            // first draw is settled.
            if (rStatus == RECORD_STATUS.STOP) {
                record_currentRadius +=record_dx;
                if (record_currentRadius < radius) {
                    canvas.drawCircle(width / 2, height / 2, record_currentRadius, mPaint);
                    invalidate();
                } else {
                    record_currentRadius = radius;
                    canvas.drawCircle(width / 2, height / 2, radius, mPaint);
                }
            } else {
                // Recording: the disc shrinks to record_minRadius, after which only the rounded
                // square below remains. The square is drawn on every frame but is covered while
                // the disc is large.
                record_currentRadius -=record_dx;
                if (record_currentRadius > record_minRadius) {
                    canvas.drawCircle(width / 2, height / 2, record_currentRadius, mPaint);
                    invalidate();
                } else {
                    record_currentRadius = record_minRadius;
                }
            }
            canvas.drawRoundRect(rect, rectRadius, rectRadius, mPaint);
        }
    }

    public enum TYPE {
        CAPTURE, RECORD
    }

    public enum RECORD_STATUS {
        START, STOP
    }

    public enum CAPTURE_STATUS {
        START, END
    }

    public void setType(TYPE type) {
        this.type = type;
        invalidate();
    }

    public TYPE getType() {
        return type;
    }

    /**
     * Starts one pulse. Calling it mid-pulse only sets START again, so the running pulse
     * continues.
     */
    public void takePhoto() {
        this.cStatus = CAPTURE_STATUS.START;
        invalidate();
    }

    public void startRecord() {
        this.rStatus = RECORD_STATUS.START;
        invalidate();
    }

    public void stopRecord() {
        this.rStatus = RECORD_STATUS.STOP;
        invalidate();
    }

    public RECORD_STATUS getrStatus() {
        return rStatus;
    }
}
