/*
 * Draws a square ring divided into coloured arcs, one per item with a positive count, in
 * proportion to those counts. setDatas keeps those items, sums all counts into total and calls
 * invalidate. onDraw sweeps clockwise from the top, then draws white radial lines across the ring
 * to separate adjacent arcs.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆环比例图
 */
public class RingPercentView extends View {
    /**
     * 起始角度
     */
    private static final int START_ANGLE = -90;

    private float ringWidth; // 圆环宽度

    private Paint paint; // 画笔

    private List<RingData> ringDataList = new ArrayList<>();

    private RectF rectF = new RectF();

    /**
     * Sum of every item's count, including items with zero or negative counts.
     */
    private int total;
    /**
     * Number of kept items, used as degrees to take out of the non-final arcs; it is reset to 0
     * when only one item is kept, so a single item gets no gap.
     */
    private int effectCount;

    public RingPercentView(Context context) {
        this(context, null);
    }

    public RingPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingPercentView);
        ringWidth = typedArray.getDimension(R.styleable.RingPercentView_ring_width, 0);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced to equal the measured width, so the ring sits in a square.
        setMeasuredDimension(width, width);
    }

    public void setDatas(List<? extends RingData> ringDatas) {
        if (ringDatas == null) {
            return;
        }
        total = 0;
        effectCount = 0;
        ringDataList.clear();
        for (RingData ringData : ringDatas) {
            total += ringData.getCount();
            if (ringData.getCount() > 0) {
                effectCount++;
                ringDataList.add(ringData);
            }
        }
        if (effectCount == 1) {
            effectCount = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ringDataList.size() > 0) {
            // The oval is inset by half the stroke width so the stroke stays inside the view.
            rectF.left = ringWidth / 2;
            rectF.top = ringWidth / 2;
            rectF.right = canvas.getWidth() - ringWidth / 2;
            rectF.bottom = canvas.getHeight() - ringWidth / 2;
            paint.setStrokeWidth(ringWidth);
            paint.setStyle(Paint.Style.STROKE);
            float startAngle = START_ANGLE;
            float sweepAngle = START_ANGLE;
            for (int index = 0; index < ringDataList.size(); index++) {
                RingData ringData = ringDataList.get(index);
                paint.setColor(Color.parseColor(ringData.getColor()));
                if (index != ringDataList.size() - 1) {
                    // Example: counts 1 and 1 give total 2 and effectCount 2, so the first arc
                    // sweeps 1*358/2 = 179 degrees, from -90 to 89.
                    sweepAngle = ringData.getCount() * (360f - effectCount) / total;
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
                } else {
                    // The last arc runs to 270 (-90 + 360) to close the circle; in the example it
                    // sweeps 181 degrees.
                    sweepAngle = (270 - startAngle);
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
                }
                startAngle += sweepAngle;
            }
            if (ringDataList.size() > 1) {
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(6);
                float rotate = START_ANGLE;
                for (int i = 0; i < ringDataList.size(); i++) {
                    RingData ringData = ringDataList.get(i);
                    canvas.save();
                    canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);
                    canvas.rotate(rotate);
                    // After translating to the centre and rotating, the line runs along the x axis
                    // from the ring's inner edge to the outer edge.
                    canvas.drawLine(canvas.getWidth() / 2 - ringWidth, 0, canvas.getWidth() / 2, 0, paint);
                    canvas.restore();
                    // This uses the same formula as the arc sweeps, so each separator line falls
                    // where an arc begins.
                    rotate += ringData.getCount() * (360f - effectCount) / total;
                }
            }

        }
    }

    public interface RingData {
        int getCount();

        String getColor();
    }
}
