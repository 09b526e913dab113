/*
 * Notice dialog with title, subtitle, date, content and one button whose only behaviour is closing
 * on a click. fillData sets nothing, so the four text views show whatever the layout gives them.
 */
package com.alnorix.family.common.EventDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.EventDialogFragment;

public class NoticeDialogFragment extends EventDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt)
    TextView bt;
    /**
     * Switches on the view id, but only bt is handled, and it just dismisses.
     */
    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.bt:
                dismiss();
                break;
        }
    };

    @Override
    protected void initView() {
        bt.setOnClickListener(listener);
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }
}
