// Stand-in for the WrapLayout library's am.widget.wraplayout.WrapLayout (library not served): lays
// its children left to right in rows that wrap, with the spacing and vertical gravity read from the
// attributes of am.widget.wraplayout.R.
package am.widget.wraplayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class WrapLayout extends ViewGroup {

    private static final int GRAVITY_TOP = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_BOTTOM = 2;

    private int horizontalSpacing;
    private int verticalSpacing;
    private int gravity = GRAVITY_TOP;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapLayout);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.WrapLayout_wlyHorizontalSpacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.WrapLayout_wlyVerticalSpacing, 0);
        gravity = a.getInt(R.styleable.WrapLayout_wlyGravity, GRAVITY_TOP);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!rowEmpty && !unbounded && x + horizontalSpacing + w > maxRight) {
                y += rowHeight + verticalSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
                rowEmpty = true;
            }
            if (!rowEmpty) {
                x += horizontalSpacing;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, x);
            rowEmpty = false;
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int y = getPaddingTop();
        int i = 0;
        int count = getChildCount();
        while (i < count) {
            // Find the children of this row and its height, then place them.
            int x = getPaddingLeft();
            int rowHeight = 0;
            int first = i;
            boolean rowEmpty = true;
            for (; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                if (!rowEmpty && x + horizontalSpacing + w > maxRight) {
                    break;
                }
                x += (rowEmpty ? 0 : horizontalSpacing) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                rowEmpty = false;
            }
            x = getPaddingLeft();
            for (int j = first; j < i; j++) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                int g = lp.gravity >= 0 ? lp.gravity : gravity;
                int top = y + (g == GRAVITY_CENTER ? (rowHeight - h) / 2 : g == GRAVITY_BOTTOM ? rowHeight - h : 0);
                int left = x + lp.leftMargin;
                child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            y += rowHeight + verticalSpacing;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        /** Vertical gravity within the row; -1 follows the layout's own. */
        public int gravity = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.WrapLayout_Layout);
            gravity = a.getInt(R.styleable.WrapLayout_Layout_wlyLayout_gravity, -1);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
