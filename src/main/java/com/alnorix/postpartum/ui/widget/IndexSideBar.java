/*
 * Draws a vertical column of letter strings and reports which one the finger is over. setLetters
 * fills the list and asks for a new layout; onMeasure sizes the height from the row count, and
 * onDraw and getIndex use the same row pitch (letter height plus space), so drawn rows and touch
 * rows line up. Touch is only tracked while a listener is set: down shows the optional prompt
 * TextView, up hides it, and down, move and up map the y coordinate to a row, then highlight it,
 * show it in the prompt and pass its letter to the listener. setIndex moves the highlight from
 * outside without calling the listener.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录的自定义字母索引栏
 */
public class IndexSideBar extends View {
    //用于描述字母索引表的列表
    private List<String> letters = new ArrayList<>();

    //当前点击的字母索引号
    private int currentIndex = 0;
    //是否正在触摸
    private boolean touching = false;

    // 画笔
    private Paint paint;
    // 字母的间隔
    private float space;
    // 正常字体颜色
    private int normalColor;
    //选中字体颜色
    private int selectedColor;
    // 用于在屏幕中央显示点击的字母
    private TextView tvPrompt;

    public interface IndexListener {
        void onLetterAction(String letter);
    }

    // 点击选中监听接口
    private IndexListener listener;

    public IndexSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Text size, colours and spacing come from the IndexSideBar attributes, each with a resource
     * default; space defaults to 0, so rows then sit directly on top of each other.
     */
    public IndexSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //自定义属性关联属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexSideBar);

        //大小
        float textSize = typedArray.getDimensionPixelOffset(R.styleable.IndexSideBar_textSize,
                context.getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_14dp));
        //字体颜色
        normalColor = typedArray.getColor(R.styleable.IndexSideBar_normalColor, ContextCompat.getColor(context, R.color.derama_gray_1));
        //选中颜色
        selectedColor = typedArray.getColor(R.styleable.IndexSideBar_selectedColor, ContextCompat.getColor(context, R.color.derama_green_1));
        //间距
        space = typedArray.getDimension(R.styleable.IndexSideBar_space, 0);

        // 初始化画笔
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(normalColor);
        paint.setAntiAlias(true);
        // Centre alignment makes the x given to drawText the middle of the text, which is why
        // onDraw passes width / 2.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 测量：高度由字母数量、字母高度和间隔决定
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is replaced only when there are letters, as rows times (letter height +
        // space); for example 26 letters of height 20 with space 4 give 26 × 24 = 624 px. An empty
        // list keeps the height the base class measured.
        if (letters != null && letters.size() > 0) {
            double letterHeight = getLetterHeight();
            setMeasuredDimension(widthMeasureSpec, (int) (letterHeight * letters.size() + (space * letters.size())));
        }
    }

    /**
     * 提示：设置该索引条对应的提示TextView
     *
     * @param tvPrompt 提示TextView
     */
    public void setTvPrompt(TextView tvPrompt) {
        this.tvPrompt = tvPrompt;
    }

    /**
     * 描述: 设置字母索引表列表.
     *
     * @param letters 字母索引表列表
     */
    public void setLetters(List<String> letters) {
        // The letters are copied into this view's own list, replacing the old ones, and
        // requestLayout makes onMeasure recompute the height for the new count.
        this.letters.clear();
        this.letters.addAll(letters);
        //重新摆放资源元素
        requestLayout();
    }

    /**
     * 描述: 为 RecyclerView 设置滑动监听.
     *
     * @param recyclerView 要监听的 RecyclerView
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private RecyclerView recyclerView;

    /**
     * 绘制各个字母
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters != null && letters.size() > 0) {
            double letterHeight = getLetterHeight();
            int width = canvas.getWidth();
            double fontBaseLine = getFontBaseLine();
            for (int i = 0; i < letters.size(); i++) {
                String letter = letters.get(i);

                // 更改当前字母的颜色
                if (currentIndex == i) {
                    paint.setColor(selectedColor);
                } else {
                    paint.setColor(normalColor);
                }
                // Row i starts at i × (letterHeight + space); the baseline offset and half the
                // space place the text inside it, e.g. letterHeight 20, space 4, baseline 16, i =
                // 2 gives 40 + 16 + 8 + 2 = 66.
                canvas.drawText(letter, width / 2, (int) (letterHeight * i + fontBaseLine + (i * space) + (space / 2)), paint);
            }
        }
    }

    /**
     * 描述: 文本的基线坐标.
     *
     * @return the font base line
     */
    private double getFontBaseLine() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The sum of top (negative) and bottom gives the distance from the top of a row to its
        // baseline; abs keeps it positive.
        return Math.abs(fm.bottom + fm.top);
    }

    /**
     * 描述: 每个字母的高度.
     *
     * @return the letter height
     */
    private double getLetterHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Descent minus ascent is one text line's height, rounded up so row positions are whole
        // pixels.
        return Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 描述: 根据点击的位置，确定点击了哪个字母.
     *
     * @param y 触摸屏幕的Y坐标
     * @return 字母索引号
     */
    private int getIndex(float y) {
        //letterHeight：每个字母的高度
        double index = y / (getLetterHeight() + space);
        // y is divided by the row pitch and clamped to the list, e.g. y = 50 with pitch 24 gives
        // 2.08, so row 2. With an empty list any y of 0 or more returns -1, which the caller's
        // currentIndex >= 0 check skips.
        if (index < 0) {
            return 0;
        } else if (index >= letters.size()) {
            return letters.size() - 1;
        } else {
            return (int) index;
        }
    }

    /**
     * 描述: 修改字母索引条对应的字母索引.
     *
     * @param index 字母索引号
     */
    public void setIndex(int index) {
        // Redraws only when the index changes; prevIndex is not touched, so the next touch still
        // compares against the last touched row.
        if (index == this.currentIndex) {
            return;
        }
        this.currentIndex = index;
        invalidate();
    }

    private int prevIndex = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without a listener all touches go to the default View handling and nothing is
        // highlighted.
        if (listener == null) {
            return super.dispatchTouchEvent(event);
        }
        int action = event.getAction();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (tvPrompt != null) {
                    //高亮色块需要显示
                    tvPrompt.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (tvPrompt != null) {
                    //高亮色块需要隐藏
                    tvPrompt.setVisibility(GONE);
                }
                break;
        }

        if (//按下、抬起、移动时更新当前字母
                action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_MOVE) {
            currentIndex = getIndex(event.getY());
            // The prompt, redraw and listener run only when the row differs from prevIndex, the
            // last reported row (starting at 0), so moving inside one row reports it once.
            if (prevIndex != currentIndex && currentIndex >= 0) {
                prevIndex = currentIndex;
                String letter = letters.get(currentIndex);

                if (tvPrompt != null) {
                    //当前点击的字母需要显示在对应的TextView上面
                    tvPrompt.setText(letter);
                }
                //更新索引条，高亮显示当前字母的颜色
                invalidate();
                //点击事件触发
                listener.onLetterAction(letter);
            }

            // Down, move and up are consumed here so the rest of the gesture keeps coming to this
            // view.
            return true;
        }
        return super.dispatchTouchEvent(event);

    }

    /**
     * 描述: 设置字母索引条选中监听.
     *
     * @param listener the listener
     */
    public void setListener(IndexListener listener) {
        this.listener = listener;
    }
}
