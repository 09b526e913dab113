/*
 * A vertical strip of index letters that highlights one letter and reports the letter under the
 * user's finger. Letters come from setLetters, one font line each, which sets the measured height;
 * onDraw spreads them evenly over the canvas and colours the current one. Touches are handled in
 * dispatchTouchEvent only when a listener is set: the touch y picks an index, and a changed index
 * repaints, updates the optional prompt TextView and calls the listener. setIndex lets outside
 * code move the highlight but is ignored while a finger is down.
 */
package com.alnorix.family.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

public class IndexSideBar extends View {
  private TextView tvPrompt;
  private IndexListener listener;
  private boolean touching = false;

  public interface IndexListener {
    void onLetterAction(String letter);
  }

  /** 字母 */
  private List<String> letters = new ArrayList<String>();
  /** 当前选中字母 */
  private int currentIndex = 0;
  /** 字母提示选中 */
  private int prevIndex = 0;
  /** 选中颜色 */
  private int selectedColor;
  /** 普通颜色 */
  private int normalColor;
  /** 字母大小 */
  private int textSize;
  /** 画笔 */
  private Paint paint;

  @SuppressLint("ResourceAsColor")
  public IndexSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexSideBar);
    textSize =
        a.getDimensionPixelOffset(R.styleable.IndexSideBar_textSize,
            context.getResources().getDimensionPixelOffset(R.dimen.size_14));
    normalColor =
        a.getColor(R.styleable.IndexSideBar_normalColor, context.getResources().getColor(R.color.gray_24));
    selectedColor =
        a.getColor(R.styleable.IndexSideBar_selectedColor, context.getResources().getColor(R.color.green_7));
    paint = new Paint();
    paint.setTextSize(textSize);
    paint.setColor(normalColor);
    paint.setAntiAlias(true);
  }

  public IndexSideBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * 取得字符的高度
   */
  private double getLetterHeight() {
    Paint.FontMetrics fm = paint.getFontMetrics();
    // Rounded-up line height from ascent to descent. It is used both for the measured height and
    // to map a touch y to an index.
    return Math.ceil(fm.descent - fm.ascent);
  }

  /**
   * 取得字符的宽度
   */
  private float getLetterWidth() {
    float letterWidth = 0;
    for (String letter : letters) {
      float wordWidth = paint.measureText(letter);
      if (letterWidth < wordWidth) {
        letterWidth = wordWidth;
      }
    }
    return letterWidth;
  }

  public void setTvPrompt(TextView tvPrompt) {
    this.tvPrompt = tvPrompt;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // x不变，y变成所有letter的长度
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Height is one line per letter; with a 20-pixel line and 26 letters, that is 520 pixels.
    setMeasuredDimension(widthMeasureSpec,
        (int) (getLetterHeight() * letters.size()));

  }

  public void setLetters(List<String> letters) {
    this.letters.clear();
    this.letters.addAll(letters);
    requestLayout();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (letters.size() <= 0) {
      return;
    }

    // Integer division spreads the letters over the actual canvas height, which can differ from
    // the measured one. The first baseline starts at the ascent depth so the first letter's top
    // meets the view's top.
    int eachHeight = canvas.getHeight() / letters.size();
    int width = canvas.getWidth();
    int y = (int) Math.abs(paint.getFontMetrics().ascent);
    String letter;
    float w;
    float x;
    for (int i = 0; i < letters.size(); i++) {
      letter = letters.get(i);
      w = paint.measureText(letter);
      // Centres each letter horizontally by its own measured width.
      x = width / 2 - w / 2.0F;
      if (currentIndex == i) {
        paint.setColor(selectedColor);
      } else {
        paint.setColor(normalColor);
      }
      canvas.drawText(letter, x, y, paint);
      y += eachHeight;
    }
  }

  private int getIndex(float touchY) {
    // The index is the touch y divided by the line height, clamped to the letter range. With
    // 20-pixel lines, a touch at y = 45 gives 2, and a touch above the view gives 0. With no
    // letters the upper clamp yields -1, which the caller's non-negative check rejects.
    int index = (int) (touchY / getLetterHeight());
    if (index < 0) {
      index = 0;
    }
    if (index >= letters.size()) {
      index = letters.size() - 1;
    }
    return index;
  }

  public void setIndex(int index) {
    // Skipped during a touch so that outside updates do not overwrite the finger's choice.
    if (currentIndex != index && !touching) {
      currentIndex = index;
      invalidate();
    }
  }

  public void clear() {
    letters.clear();
    currentIndex = 0;
    invalidate();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getAction();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touching = true;
        if (tvPrompt != null) {
          tvPrompt.setVisibility(View.VISIBLE);
          if (currentIndex >= 0 && currentIndex < letters.size()) {
            tvPrompt.setText(letters.get(currentIndex));
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        touching = false;
        if (tvPrompt != null) {
          tvPrompt.setVisibility(View.GONE);
        }
        break;
    }
    // Without a listener, touches go to the default handling. With one, down, move and up are
    // consumed, and other actions such as cancel fall through to super.
    if (listener != null) {
      // currentIndex follows the finger on every event, including events that are then passed to
      // super.
      currentIndex = getIndex(event.getY());
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN
          || action == MotionEvent.ACTION_MOVE) {
        if (prevIndex != currentIndex && currentIndex >= 0) {
          if (tvPrompt != null) {
            tvPrompt.setText(letters.get(currentIndex));
          }
          prevIndex = currentIndex;
          String letter = letters.get(prevIndex);
          invalidate();
          listener.onLetterAction(letter);
        }
      } else {
        return super.dispatchTouchEvent(event);
      }
    }else {
      return super.dispatchTouchEvent(event);
    }
    return true;
  }

  public void setListener(IndexListener listener) {
    this.listener = listener;
  }
}
