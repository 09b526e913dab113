/*
 * Shows a row of star images for a score and, when changeable, lets a touch or drag set that score
 * in steps of half a star. Construction adds startsNum equally sized stars and paints the initial
 * score. Every later change goes through freshByScore, which stores the score, repaints each star
 * and notifies any listener. Touches reach calcScore, which turns the x coordinate into a count of
 * half-stars and passes a clamped score back to freshByScore.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnorix.family.R;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 评分
 */

public class RatingView extends LinearLayout {
    public interface OnScoreChangedListener {
        void scoreChanged(float score);
    }

    private int startsNum;
    private float maxScore;
    private int selected;
    private int half;
    private int unselected;
    private int space;
    private int side;
    /**
     * Score value of half a star; each star is worth 2*step, so the defaults give one point per
     * star.
     */
    private float step;
    private float score;
    private OnScoreChangedListener listener;
    private boolean changeable;

    private List<ImageView> starts = new ArrayList<>();

    public RatingView(Context context) {
        this(context, null);
    }


    public RatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingView);
        startsNum = ta.getInt(R.styleable.RatingView_startsNum, 5);
        space = ta.getDimensionPixelOffset(R.styleable.RatingView_space, 20);
        side = ta.getDimensionPixelOffset(R.styleable.RatingView_side, 100);
        selected = ta.getResourceId(R.styleable.RatingView_selected, R.mipmap.ic_mark_on);
        half = ta.getResourceId(R.styleable.RatingView_half, R.mipmap.ic_mark_half_on);
        unselected = ta.getResourceId(R.styleable.RatingView_unselected, R.mipmap.ic_mark_uncheck);
        score = ta.getFloat(R.styleable.RatingView_score, 0f);
        step = ta.getFloat(R.styleable.RatingView_step, 0.5f);
        changeable = ta.getBoolean(R.styleable.RatingView_changeable, false);
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.setLayoutParams(params);
        // Full score; 5 stars with a step of 0.5 give 5.
        maxScore = startsNum * 2 * step;
        for (int i = 0; i < startsNum; i++) {
            starts.add(buildImageView());
        }
        freshByScore(score);
    }

    private ImageView buildImageView() {
        ImageView star = new ImageView(getContext());
        LayoutParams params = new LayoutParams(side, side);
        star.setLayoutParams(params);
        // Only stars after the first get the gap, so spacing appears between stars but not at the
        // left edge; the params object is already attached, so setting the margin here still
        // applies.
        if (getChildCount() != 0) {
            params.leftMargin = space;
        }
        star.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(star);
        return star;
    }


    public void setScore(float score) {
        freshByScore(score);
    }

    public float getScore(){
        return score;
    }

    private void freshByScore(float score) {
        this.score = score;
        for (int i = 0; i < starts.size(); i++) {
            // Compares the score with star i's midpoint, step+2*step*i. With step 0.5 and score
            // 2.5, stars 0 and 1 are full, star 2 lands exactly on its midpoint and shows half,
            // and stars 3 and 4 are empty. Because the comparison is exact, a score of 2.7 shows
            // star 2 full.
            float delta = score - (step + i * 2 * step);
            if (delta == 0) {
                starts.get(i).setImageResource(half);
            } else if (delta > 0) {
                starts.get(i).setImageResource(selected);
            } else {
                starts.get(i).setImageResource(unselected);
            }
        }
        // The listener is still null during construction, so the initial score is not reported;
        // setScore calls and touches are.
        if (listener != null) {
            listener.scoreChanged(score);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (changeable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float eventX = event.getX();
                    calcScore(eventX);
            }
        }
        // Returns true even when the view is not changeable, so it consumes every touch that
        // reaches it.
        return true;
    }

    private void calcScore(float eventX) {
        // Half-star units are spread evenly over the whole view width, spacing included, and
        // width/startsNum is integer division: 600 px with 5 stars gives units of 60. A touch at x
        // 170 gives num 2 with a remainder of 50, which passes the halfway mark of 30 and rounds
        // up to 3, for a score of 1.5.
        float singleUnit = this.getWidth() / startsNum / 2f;
        int num = (int) (eventX / singleUnit);
        float singleX = eventX % singleUnit;

        num = singleX > singleUnit / 2.0f ? (num + 1) : num;
        if (score != (num * step)) {
            float freshedScore = num * step;
            // Dragging past either edge gives a negative or oversized count, so the score is
            // clamped to the range 0 to maxScore.
            freshedScore = freshedScore < 0 ? 0 : freshedScore;
            freshedScore = freshedScore > maxScore ? maxScore : freshedScore;
            freshByScore(freshedScore);
        }
    }

    public void setScoreChangedListener(OnScoreChangedListener listener) {
        this.listener = listener;
    }
}
