// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served): a vertical
// wheel drawing the items of its adapter around the current one; dragging or tapping a row moves it
// and the listener is told the index it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Rows are drawn flat, without the library's 3D curved look, and the text size and spacing
 * defaults are this stub's own.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private int currentItem;
    /** Rows drawn, counting the two partly shown edge rows (callers set it by reflection). */
    private int itemsVisible = 7;
    /**
     * The library's default spacing is 1.6, so rows here are taller unless callers set it.
     */
    private float lineSpacingMultiplier = 2.0f;
    private int dividerColor = 0xFFD5D5D5;

    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint();

    /** Position shown in the centre, in items; fractional while dragging. */
    private float scrollPos;
    private float downY;
    private float lastY;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintOuterText.setColor(0xFFA8A8A8);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (count() > 0) {
            currentItem = clamp(currentItem);
        }
        scrollPos = currentItem;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        // Without items yet the index is kept as given and fitted once an adapter is set.
        this.currentItem = count() == 0 ? currentItem : clamp(currentItem);
        scrollPos = this.currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenterText.setTextSize(px);
        paintOuterText.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintCenterText.setTypeface(typeface);
        paintOuterText.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        return paintCenterText.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (itemHeight() * Math.max(1, itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paintIndicator.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintIndicator);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintIndicator);
        if (n == 0) {
            return;
        }
        int half = itemsVisible / 2;
        int base = (int) Math.floor(scrollPos);
        for (int i = base - half; i <= base + half + 1; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + (i - scrollPos) * h;
            Paint paint = Math.abs(i - scrollPos) < 0.5f ? paintCenterText : paintOuterText;
            Object item = adapter.getItem(index);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(item == null ? "" : item.toString(), cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return true;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollPos -= (event.getY() - lastY) / h;
                lastY = event.getY();
                if (!cyclic) {
                    scrollPos = Math.max(0, Math.min(n - 1, scrollPos));
                }
                invalidate();
                break;
            // A release settles at once on the nearest row; there is no fling or smooth-scroll
            // animation as in the library's wheel.
            case MotionEvent.ACTION_UP:
                float target = scrollPos;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap moves the tapped row to the centre.
                    target += (event.getY() - getHeight() / 2f) / h;
                }
                settle(Math.round(target));
                break;
            case MotionEvent.ACTION_CANCEL:
                settle(Math.round(scrollPos));
                break;
            default:
                break;
        }
        return true;
    }

    private void settle(int index) {
        currentItem = clamp(index);
        scrollPos = currentItem;
        invalidate();
        // The listener is called at once on the UI thread, whereas the library posts it through a
        // handler after a short delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
