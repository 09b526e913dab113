/*
 * Counts down on a verification-code button. Each tick shows the remaining whole seconds and
 * disables clicks, and finishing restores the resend label and re-enables clicks. onDestroy drops
 * the view and context and cancels the timer.
 */
package com.alnorix.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.alnorix.family.R;

public class TimeCountDown extends CountDownTimer {


    private TextView mTextViewGetCode;

    private Context mContext;


    public TimeCountDown(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextViewGetCode = textView;
        this.mContext = context;
    }

    /**
     * Starts the countdown. Calling it again restarts from the full duration.
     */
    public void onStart(){
        start();
    }

    /**
     * The references are cleared before cancelling. A callback that still arrives then finds a
     * null view and does nothing.
     */
    public void onDestroy() {
        mContext = null;
        mTextViewGetCode = null;
        cancel();
    }

    @Override
    public void onFinish() {
        if (mTextViewGetCode != null) {
            mTextViewGetCode.setText(mContext.getString(R.string.send_verify_code));
            mTextViewGetCode.setClickable(true);
        }
    }

    @Override
    public void onTick(long l) {
        if (mTextViewGetCode != null) {
            mTextViewGetCode.setClickable(false);
            // Integer division truncates, so 59,800 ms left shows "59s".
            mTextViewGetCode.setText(l / 1000 + "s");
        }
    }
}
