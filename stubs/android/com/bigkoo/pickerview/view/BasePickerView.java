// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (library not served):
// the bottom dialog with a 取消 / title / 确定 bar above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Always builds a Dialog anchored at the bottom, whereas the library shows a dialog only for
 * isDialog and otherwise adds the picker to the activity's decor view.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(Context context, String title, boolean outSideCancelable) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", 0);
        TextView titleView = barText(title == null ? "" : title, 1);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", 0);
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // The back key always dismisses the dialog here; the library lets callers turn that off.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
    }

    private TextView barText(String text, float weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(weight == 0 ? 0xFF057DFF : 0xFF000000);
        tv.setPadding(dp(16), 0, dp(16), 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return tv;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    protected void addWheel(View wheel) {
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** Hands the chosen value to the listener; the submit button is v. */
    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
    }

    /** withAnim: the dialog opens with the system's own window animation either way. */
    public void show(boolean withAnim) {
        dialog.show();
    }
}
