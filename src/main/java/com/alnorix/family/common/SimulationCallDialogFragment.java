/*
 * Full-height bottom sheet that imitates an ongoing phone call by showing a running timer.
 * fillData starts the timer at zero. Each time the handler's message arrives, it adds one second,
 * redraws the duration and posts the same message again a second later. The loop ends only when
 * pending messages are removed, which happens on the close click and in onDestroyView.
 */
package com.alnorix.family.common;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;

/**
 * 模拟拨打电话
 */
public class SimulationCallDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener{
    private static final int CALC_TIME = 1;
    /**
     * Elapsed seconds since start; only the handler increments it.
     */
    private long time;
    @BindView(R.id.civ_header)
    ImageView civHeader;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_close)
    TextView tvClose;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CALC_TIME) {
                time++;
                calcTime();
                handler.sendEmptyMessageDelayed(CALC_TIME, 1000);
            }
        }
    };

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView() {
        tvClose.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simulation_call;
    }

    @Override
    public void onDestroyView() {
        // Stopping the loop before the view goes away keeps the handler from writing to a duration
        // view that is no longer bound.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Removing the pending messages stops the self-rescheduling loop. Destroying the
                // view removes them as well.
                handler.removeCallbacksAndMessages(null);
                dismiss();
                break;
        }
    }

    private void start() {
        time = 0;
        handler.sendEmptyMessageDelayed(CALC_TIME, 1000);
    }

    private void calcTime() {
        int hh, mm, ss;
        // Seconds are split into hours, minutes and seconds, with hours wrapped at 24. For
        // example, 3725 seconds gives 1, 2 and 5, shown as 01:02:05, while 90000 seconds shows
        // 01:00:00.
        hh = (int) (time/60/60 % 24);
        mm = (int) (time/60 % 60);
        ss = (int) (time % 60);

        tvDuration.setText(String.format("%02d:%02d:%02d", hh, mm, ss));
    }
}
