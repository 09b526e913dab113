/*
 * Notice popup whose only behavior is a button that dismisses it through a once-click wrapper; the
 * title, subtitle, date and content views are bound, but fillData sets nothing in them.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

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
     * Built in a field initializer before any view exists and attached to the button in initView;
     * only the bt id is handled.
     */
    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt:
                    dismiss();
                    break;
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected void initView() {
        bt.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
    }
}
