/*
 * A bottom dialog that inflates dialog_quick_registration_complete and binds three text views from
 * it by id.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;

public class QuickRegistrationCompleteDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_supplement_info)
    TextView tvSupplementInfo;
    @BindView(R.id.tv_shared_authentication)
    TextView tvSharedAuthentication;
    @BindView(R.id.tv_go_back)
    TextView tvGoBack;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quick_registration_complete;
    }

    @Override
    protected void initView() {

    }

    /**
     * The switch keys on the same ids as the three bound text views, so this dialog can serve as
     * their click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_supplement_info:
                break;
            case R.id.tv_shared_authentication:

                break;
            case R.id.tv_go_back:
                break;
        }
    }

    @Override
    protected void fillData() {

    }
}
