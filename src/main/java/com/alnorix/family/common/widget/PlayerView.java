/*
 * Draws a round play/pause control whose outer ring fills clockwise from the top as playback
 * advances. Every onDraw reads total, position and play state afresh from the PlayerData given to
 * setPlayerData, and that setter is the only place here that requests a redraw. Each frame paints
 * a background disk, a progress pie, a white inner disk that leaves only a ring, and then the
 * icon.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alnorix.family.R;

/**
 * Description:播放控制控件
 */

public class PlayerView extends View {

    /**
     * Source of playback state read at draw time; total and position may use any unit, since only
     * their ratio is drawn.
     */
    public interface PlayerData {

        long getTotal();

        long getPosition();

        boolean isPlay();
    }

    private PlayerData data;
    private int playRes, pauseRes;
    private Paint paint;
    private int bgColor;
    private int progressColor;
    private int progressWidth;

    private RectF rect;
    private RectF innerRect;

    private Bitmap playBmp, pauseBmp;
    private Rect playSrcRect, pauseSrcRect;
    private Rect playDstRect, pauseDstRect;

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        playRes = ta.getResourceId(R.styleable.PlayerView_playRes, R.mipmap.ic_xs_bofang);
        pauseRes = ta.getResourceId(R.styleable.PlayerView_pauseRes, R.mipmap.ic_xs_zanting);
        bgColor = ta.getColor(R.styleable.PlayerView_bgColor, Color.BLACK);
        progressColor = ta.getColor(R.styleable.PlayerView_progressColor, Color.RED);
        // Ring thickness in pixels; with the default 0 the white inner disk covers the whole
        // progress pie.
        progressWidth = ta.getDimensionPixelOffset(R.styleable.PlayerView_progressWidth, 0);
        init();
    }

    private void init() {
        playBmp = BitmapFactory.decodeResource(getResources(), playRes);
        playSrcRect = new Rect(0, 0, playBmp.getWidth(), playBmp.getHeight());
        pauseBmp = BitmapFactory.decodeResource(getResources(), pauseRes);
        pauseSrcRect = new Rect(0, 0, pauseBmp.getWidth(), pauseBmp.getHeight());
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPlayerData(PlayerData data) {
        this.data = data;
        // postInvalidate queues a redraw and may be called off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangles are built from the first canvas size and reused on every later draw.
        if (rect == null) {
            rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            innerRect = new RectF(progressWidth, progressWidth, canvas.getWidth() - progressWidth, canvas.getHeight() - progressWidth);
            playDstRect = new Rect();
            pauseDstRect = new Rect();
            calcControlBmpRect(playDstRect, playBmp, canvas.getWidth(), canvas.getHeight());
            // shift the play icon slightly right so it looks visually centered
            float offset = (float) canvas.getWidth() / 23.0f;
            // Compound assignment to the int fields truncates the sum; a 230-pixel-wide view
            // shifts the icon right by 10 pixels.
            playDstRect.left += offset;
            playDstRect.right += offset;
            calcControlBmpRect(pauseDstRect, pauseBmp, canvas.getWidth(), canvas.getHeight());
        }
        drawBackGround(canvas);
        drawProcess(canvas);
        clearCenter(canvas);
        drawControl(canvas);
    }

    private void calcControlBmpRect(Rect rect, Bitmap bmp, int width, int height) {
        // Icon height is a third of the view height, and its width keeps the bitmap's aspect
        // ratio; a 300x300 view with a 60x80 bitmap gives a 75x100 icon placed at left 112, top
        // 100.
        float bmpHeight = (float) height / 3.0f;
        float bmpWidth = bmp.getWidth() * (bmpHeight / bmp.getHeight());
        rect.left = (int) ((float) width / 2.0f - (bmpWidth / 2.0f));
        rect.top = (int) ((float) height / 2.0f - (bmpHeight / 2.0f));
        rect.right = (int) (rect.left + bmpWidth);
        rect.bottom = (int) (rect.top + bmpHeight);
    }

    private void drawBackGround(Canvas canvas) {
        paint.setColor(bgColor);
        canvas.drawArc(rect, 0f, 360f, true, paint);
    }

    private void drawProcess(Canvas canvas) {
        if (data != null) {
            paint.setColor(progressColor);
            if (data.getTotal() > 0) {
                float p = data.getPosition();
                float t = data.getTotal();
                // The sweep starts at -90 degrees, the top, and runs clockwise; position 30 of
                // total 120 gives a 90-degree quarter pie. A zero or negative total draws no
                // progress and avoids dividing by zero.
                float angle = (p / t) * 360f;
                canvas.drawArc(rect, -90f, angle, true, paint);
            }
        }
    }

    /**
     * Painting the inner disk white over the pie is what turns the pie into a ring, so this must
     * run after drawProcess and before drawControl.
     */
    private void clearCenter(Canvas canvas) {
        paint.setColor(Color.WHITE);
        canvas.drawArc(innerRect, 0f, 360f, true, paint);
    }

    private void drawControl(Canvas canvas) {
        // With no data set, the play icon shows.
        if (data != null && data.isPlay()) {
            canvas.drawBitmap(pauseBmp, pauseSrcRect, pauseDstRect, paint);
        } else {
            canvas.drawBitmap(playBmp, playSrcRect, playDstRect, paint);
        }
    }


}
