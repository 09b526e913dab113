/*
 * Shows a full-height bottom dialog that counts call time upward once per second while it is open.
 * Showing the dialog runs fillData, which resets the counter and posts the first tick. Each tick
 * on the handler adds one second, redraws the HH:MM:SS label and posts the next tick. Ticking
 * continues until the close button or view teardown removes every pending message.
 */
package com.alnorix.family.common.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;

import java.util.Locale;

public class SimulationCallDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener{
    @BindView(R.id.civ_header)
    ImageView civHeader;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_close)
    TextView tvClose;

    private static final int CALC_TIME = 1;
    /**
     * Elapsed seconds since start(); only the handler's tick changes it after the reset.
     */
    private long time;
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initConfig(WindowManager.LayoutParams lp) {
        super.initConfig(lp);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_simulation_call;
    }

    @Override
    protected void initView() {
        tvClose.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:


                // Pending ticks are dropped before dismissing, so no update lands on a view that
                // is being torn down.
                handler.removeCallbacksAndMessages(null);
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Covers dismissal by other routes too; without it the self-reposting tick would keep
        // firing after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void start() {
        // The first label update comes one second after showing and reads 00:00:01; until then the
        // label keeps its layout text.
        time = 0;
        handler.sendEmptyMessageDelayed(CALC_TIME, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CALC_TIME:
                    time++;
                    calcTime();
                    handler.sendEmptyMessageDelayed(CALC_TIME, 1000);
                    break;
            }
        }


    };

    private void calcTime() {

        // Splits elapsed seconds into fields: time 3725 gives 1 hour, 2 minutes and 5 seconds,
        // shown as 01:02:05. Hours wrap modulo 24, so 86400 seconds shows 00:00:00.
        int hour = (int) (time / 60 / 60 % 24);
        int minute = (int) (time / 60 % 60);
        int second = (int) (time % 60);
        tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hour,
                minute, second));
    }
}
