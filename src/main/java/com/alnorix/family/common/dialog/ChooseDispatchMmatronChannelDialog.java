/*
 * Bottom sheet offering three ways to staff a dispatch: choose from the user's own mmatrons,
 * choose from the baitian pool, or open the demand menu for a new requirement bill. The host must
 * call setData and setDispatchCode before a choice is tapped, because both values go straight to
 * UIHelper.ToChooseMmatronFromDispatch along with one of the two request codes. Choosing either
 * pool dismisses the sheet, while the requirement bill option opens the demand menu and finishes
 * activities stacked above the main screen.
 */
package com.alnorix.family.common.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

import java.util.List;

public class ChooseDispatchMmatronChannelDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    public static final int REQUEST_CHOOSE_SELF = 1;
    public static final int REQUEST_CHOOSE_BAITIAN = 2;
    public static final String PARAMS_DATA = "params_data";
    private DispatchMmatronData bean;
    private String dispatchCode;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_dispatch_mmatron_channel;
    }


    /**
     * All content comes from the layout and initView, so there is nothing to fill.
     */
    @Override
    protected void fillData() {

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_dispatch_owner_mmatron)
    TextView tvDispatchOwnerMmatron;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_dispatch_owner_mmatron)
    RelativeLayout rlDispatchOwnerMmatron;
    @BindView(R.id.tv_dispatch_baitian_mmatron)
    TextView tvDispatchBaitianMmatron;
    @BindView(R.id.rl_dispatch_baitian_mmatron)
    RelativeLayout rlDispatchBaitianMmatron;
    @BindView(R.id.tv_send_requirement_bill)
    TextView tvSendRequirementBill;
    @BindView(R.id.rl_send_requirement_bill)
    RelativeLayout rlSendRequirementBill;

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initView() {
        tvTitle.setText("请选择派遣护理师");
        rlClose.setOnClickListener(onceListener);
        // Only the text views of the option rows take clicks, not the surrounding row layouts.
        tvDispatchOwnerMmatron.setOnClickListener(onceListener);
        tvDispatchBaitianMmatron.setOnClickListener(onceListener);
        tvSendRequirementBill.setOnClickListener(onceListener);
    }


    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }


    public void setData(DispatchMmatronData bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                this.dismiss();
                break;
            case R.id.tv_dispatch_owner_mmatron:
                toChooseSelfMmatron();
                this.dismiss();
                break;
            case R.id.tv_dispatch_baitian_mmatron:
                toChooseBaiTianMmatron();
                this.dismiss();
                break;
            case R.id.tv_send_requirement_bill:
                toNewDemandOrder();
                break;
        }
    }

    private void toChooseBaiTianMmatron() {
        DispatchMmatronData mmatronData = bean;
        // Passes false for the flag that toChooseSelfMmatron sets to true, with
        // REQUEST_CHOOSE_BAITIAN as the request code.
        UIHelper.ToChooseMmatronFromDispatch(getActivity(), mmatronData, false, dispatchCode, REQUEST_CHOOSE_BAITIAN);
    }

    private void toChooseSelfMmatron() {
        DispatchMmatronData mmatronData = bean;
        UIHelper.ToChooseMmatronFromDispatch(getActivity(), mmatronData, true, dispatchCode, REQUEST_CHOOSE_SELF);//进入自己的护理师页面
    }

    private void toNewDemandOrder() {
        UIHelper.ToDemandMenu(getContext(), "new_demand");
        // Walks the active activities from the last one back, finishing each until it reaches a
        // MainActivityV2, which is kept along with all before it; if none is present, every one is
        // finished. This sheet is not dismissed here.
        List<Activity> list = VolleyHelperApplication.getInstance().getActiveActivity();
        for (int i = list.size(); i > 0; i--) {
            Activity activity = list.get(i - 1);
            if (activity instanceof MainActivityV2) {
                return;
            } else {
                activity.finish();
            }
        }
    }
}
