/*
 * Drives a countdown on a TextView for resending a verification code: each tick disables the view
 * and shows the seconds left, and the finish callback restores the send_verify_code text and makes
 * the view clickable again. Call onStart to begin, and call onDestroy to drop the held context and
 * view and cancel the timer.
 */
package com.alnorix.family.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.alnorix.family.R;

/**
 * 发送验证码时间倒计时控制器
 *
 */
public class TimeCountDown extends CountDownTimer {
    private TextView mTextViewGetCode;
    private Context mContext;
    public TimeCountDown(Context context,long millisInFuture, long countDownInterval,TextView textView) {
        //构造方法，传一个总时间和间隔时间，总时间为毫秒不是秒，如果传一分钟总时间为 1*60*1000
        super(millisInFuture, countDownInterval);
        mTextViewGetCode = textView;
        mContext = context;
    }

    public void onStart() {
        //开始计时，此方法会调用onTick
        start();
    }

    public void onDestroy(){
        //如果activity销毁时还没到计时结束，将回调释放，不然会有内存泄漏
        mContext = null;
        mTextViewGetCode = null;
        cancel();
    }


    @Override
    public void onFinish() {
        //倒计时结束
        if (mTextViewGetCode != null) {
            // Only the view is null-checked, which holds because onDestroy clears mContext at the
            // same time as the view.
            mTextViewGetCode.setText(mContext.getString(R.string.send_verify_code));
            mTextViewGetCode.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //倒计时执行的方法，此方法会隔一个给定的间隔时间调用一次
        if (null != mTextViewGetCode){
            mTextViewGetCode.setClickable(false);
            // Integer division rounds down, so 59500 ms left shows "59s".
            mTextViewGetCode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
