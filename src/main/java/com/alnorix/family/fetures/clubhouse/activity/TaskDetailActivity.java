/*
 * Shows one task reminder fetched by its code and lets the user edit it or mark it finished.
 * initViews reads the task code, customer name and customer code from the Intent and requests the
 * task. fillDataAfterRequest stores the result in info, fills the text views, and shows the edit
 * and finish buttons as the server flags allow. Finishing goes through a confirm dialog and then a
 * save request, while edit opens another screen. Either path ends by closing this screen with
 * RESULT_OK.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.rl_complete_time)
    RelativeLayout rlCompleteTime;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.rl_choose_customer)
    RelativeLayout rlChooseCustomer;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_task_content)
    TextView tvTaskContent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.shadow_edit)
    Shadow shadowEdit;
    @BindView(R.id.shadow_save)
    Shadow shadowSave;
    @BindView(R.id.ll_action)
    LinearLayout llAction;

    /**
     * info stays null until the detail request returns data. edit() passes it on, and the save
     * request reads its code.
     */
    private String taskCode;
    private TaskRemindInfo info;
    private String customerName;
    private String customerCode;

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.task_detail);
        mIvBack.setVisibility(View.VISIBLE);
        tvEdit.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);

        taskCode = getIntent().getStringExtra("key.task.code");
        customerName = getIntent().getStringExtra("key.customer.detail");
        customerCode = getIntent().getStringExtra("key.customer.code");
        requestTaskRemindInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    /**
     * There is no default branch, so clicks from any other view do nothing.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_edit:
                    edit();
                    break;
                case R.id.tv_save:
                    save();
                    break;
            }
        }
    };

    private void edit() {
        UIHelper.ToEditTask(this, info);
    }

    /**
     * The builder is created once and reused. Each save() call sets its title and buttons again
     * and shows a new dialog from it.
     */
    AlertDialog.Builder confirmBuilder = null;
    private void save() {
        if (confirmBuilder == null) {
            confirmBuilder = new AlertDialog.Builder(this);
        }
        confirmBuilder.setTitle("是否完成?");
        confirmBuilder.setCancelable(true);
        // The "是" button is registered as the negative button and is the one that sends the finish
        // request; "否" only dismisses the dialog.
        confirmBuilder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestSaveFinishExterUserTaskRemind();
            }
        });
        confirmBuilder.setPositiveButton("否", null);
        confirmBuilder.show();
    }

    /**
     * Posts the task code from the Intent. On success the result data, which may be null, is
     * rendered.
     */
    private void requestTaskRemindInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("exterUserTaskRemindCode", taskCode);
        HttpManager.getApiStoresSingleton()
                .getExterUserTaskRemindInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<TaskRemindInfo>>(this) {
                    @Override
                    public void onSuccess(MyResult<TaskRemindInfo> result) {
                        fillDataAfterRequest(result.getData());
                    }
                });
    }

    /**
     * The customer code and name from the Intent overwrite those on the fetched task, so both the
     * customer shown and the object passed to the edit screen carry the caller's values. A null
     * task is still stored but leaves every view as laid out.
     */
    private void fillDataAfterRequest(TaskRemindInfo info) {
        this.info = info;
        if (null != info) {
            info.setExterUserCode(customerCode);
            info.setExterUserName(customerName);
            tvCompleteTime.setText(info.getRemindTime());
            tvCustomerName.setText(info.getExterUserName());
            tvTaskTitle.setText(info.getTitle());
            // An empty or null remark shows the placeholder text instead of a blank field.
            if (TextUtils.isEmpty(info.getRemark())) {
                tvTaskContent.setText("无");
            } else {
                tvTaskContent.setText(info.getRemark());
            }


            // Each button shows only when its flag is exactly the string "1"; any other value,
            // including null, hides it.
            if ("1".equals(info.getIsShowEditButton())) {
                shadowEdit.setVisibility(View.VISIBLE);
            } else {
                shadowEdit.setVisibility(View.GONE);
            }
            if ("1".equals(info.getIsShowFinishButton())) {
                shadowSave.setVisibility(View.VISIBLE);
            } else {
                shadowSave.setVisibility(View.GONE);
            }
            // The action bar is hidden when both buttons are hidden, so no empty strip remains on
            // screen.
            if (shadowEdit.getVisibility() == View.VISIBLE ||
                    shadowSave.getVisibility() == View.VISIBLE) {
                llAction.setVisibility(View.VISIBLE);
            } else {
                llAction.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful child result for request KEY_REFRESH, this screen closes and passes
        // RESULT_OK back.
        if(requestCode == KEY_REFRESH && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Sends the task code taken from info, not taskCode from the Intent. On success it shows a
     * toast, sets RESULT_OK and closes.
     */
    private void requestSaveFinishExterUserTaskRemind() {

        Map<String, Object> map = new HashMap<>();
        map.put("exterUserTaskRemindCode", info.getExterUserTaskRemindCode());
        HttpManager.getApiStoresSingleton()
                .saveFinishExterUserTaskRemind(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
