/*
 * Screen for creating a new reminder task for an external user or editing an existing one, chosen
 * by whether a TaskRemindInfo extra is present. initViews reads the intent, wires one shared click
 * listener, fills the form and fetches the list of quick titles from the server. The title comes
 * either from the free-text field or from a chosen quick title, and the visible view decides which
 * one is sent. Save posts a create or edit request, and delete asks for confirmation first. On
 * success each request sets RESULT_OK and finishes the activity.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTaskActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.rl_complete_time)
    RelativeLayout rlCompleteTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.rl_choose_customer)
    RelativeLayout rlChooseCustomer;
    @BindView(R.id.scb_fast_title)
    SimpleCheckBox scbFastTitle;
    @BindView(R.id.et_task_content)
    EditText etTaskContent;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_task_title)
    LinearLayout llTaskTitle;
    @BindView(R.id.et_task_title)
    EditText etTaskTitle;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.rl_task_close)
    RelativeLayout rlTaskClose;
    @BindView(R.id.v_delete)
    Shadow vDelete;
    @BindView(R.id.v_save)
    Shadow vSave;

    /**
     * Task being edited; null means create mode, and isNew() and the edit and delete requests
     * depend on that.
     */
    private TaskRemindInfo info;
    /**
     * Holds the chosen remind time. It is also used to seed the picker and to decide whether
     * remindTime is sent at all.
     */
    private Dater completeDater = new Dater();
    private String customerName;
    private String customerCode;

    /**
     * One listener serves all clickable views, dispatching on the view id. Ids that have no case
     * here do nothing when clicked.
     */
    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.rl_complete_time:
            case R.id.tv_complete_time:
                chooseTime();
                break;
            case R.id.rl_task_close:
                clearFastTitle();
                break;
            case R.id.tv_delete:
                delete();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    };


    @Override
    protected void initViews() {
        // In edit mode the customer comes from the task itself; in create mode it comes from two
        // separate string extras.
        info = (TaskRemindInfo) getIntent().getSerializableExtra("key.task.remind.info");
        if (info == null) {
            customerName = getIntent().getStringExtra("key.customer.detail");
            customerCode = getIntent().getStringExtra("key.customer.code");
        } else {
            customerName = info.getExterUserName();
            customerCode = info.getExterUserCode();
        }
        mIvBack.setVisibility(View.VISIBLE);
        tvCompleteTime.setOnClickListener(listener);
        rlCompleteTime.setOnClickListener(listener);
        rlChooseCustomer.setOnClickListener(listener);
        tvDelete.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);
        rlTaskClose.setOnClickListener(listener);

        // Picking a quick title switches the title area from the edit box to a read-only label
        // showing that title.
        scbFastTitle.setListener(new SimpleCheckBox.OnItemClickListener() {
            @Override
            public void itemClick(SimpleCheckBox.CheckData item, boolean isCheck) {
                fillFastTitle(item.getContent());
            }
        });
        // In create mode the delete button's container is hidden, and only the customer is filled
        // in.
        if (isNew()) {
            mTvTitle.setText(R.string.new_task);
            vDelete.setVisibility(View.GONE);
            fillCustomerData();
        } else {
            mTvTitle.setText(R.string.edit_task);
            vDelete.setVisibility(View.VISIBLE);
            fillEditData();
        }
        // Runs in both modes. In edit mode the response is also used to mark the quick title that
        // matches the saved title.
        requestSalesActTypeList();
    }

    /**
     * Parses the stored remind time into completeDater so that the picker opens on it and a save
     * sends it back. The text field shows the raw string unchanged.
     */
    private void fillEditData() {
        completeDater.parse(info.getRemindTime());
        tvCompleteTime.setText(info.getRemindTime());

        etTaskTitle.setText(info.getTitle());
        etTaskContent.setText(info.getRemark());

        fillCustomerData();
    }

    /**
     * Only the tvCustomer text affects the screen; the CustomerAct built here is not stored or
     * passed anywhere.
     */
    private void fillCustomerData() {
        CustomerAct customerAct = new CustomerAct();
        customerAct.setDeleteAble(false);
        customerAct.setCustFirstName(customerName);
        customerAct.setExterUserCode(customerCode);
        tvCustomer.setText(customerName);
    }

    private boolean isNew() {
        return info == null;
    }

    /**
     * Undoes a quick-title choice: it shows the empty edit box, hides the label, unchecks every
     * item and redraws the checkbox group.
     */
    private void clearFastTitle() {
        etTaskTitle.setText("");
        etTaskTitle.setVisibility(View.VISIBLE);
        llTaskTitle.setVisibility(View.GONE);
        tvTaskTitle.setText("");
        for (SimpleCheckBox.CheckData checkData : scbFastTitle.getDatas()) {
            checkData.setCheck(false);
        }
        scbFastTitle.fresh();
    }

    /**
     * After this call, saving sends tvTaskTitle's text as the title, because etTaskTitle is no
     * longer visible.
     */
    private void fillFastTitle(String title) {
        etTaskTitle.setVisibility(View.GONE);
        llTaskTitle.setVisibility(View.VISIBLE);
        tvTaskTitle.setText(title);
    }

    /**
     * Hides the keyboard before showing the picker so that it does not cover the wheels.
     */
    private void chooseTime() {
        CommonUtil.hideSoftKeyboard(this);
        // The selected date replaces completeDater's value and is shown as, for example,
        // 2024/03/05 14:30.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                completeDater.setDate(date);
                tvCompleteTime.setText(completeDater.format("yyyy/MM/dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setDate(completeDater.getCalendar())
                .build();
        pvTime.show();
    }

    /**
     * Reused across delete clicks; the title and buttons are set again on every call.
     */
    AlertDialog.Builder confirmBuilder = null;

    private void delete() {
        if (confirmBuilder == null) {
            confirmBuilder = new AlertDialog.Builder(this);
        }
        confirmBuilder.setTitle("是否确认删除?");
        confirmBuilder.setCancelable(true);
        // The negative button labelled 是 (yes) triggers the delete request. The positive button
        // labelled 否 (no) has no listener, so it only dismisses the dialog.
        confirmBuilder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestDeleteExterUserTaskRemind();
            }
        });
        confirmBuilder.setPositiveButton("否", null);
        confirmBuilder.show();

    }

    /**
     * Create or edit is chosen only by whether info is null, the same test used in initViews.
     */
    private void save() {
        if (isNew()) {
            requestCrtExterUserTaskRemind();
        } else {
            requestEditExterUserTaskRemind();
        }
    }

    private void requestCrtExterUserTaskRemind() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("exterUserCode", customerCode);
        // The visible view holds the current title: etTaskTitle for typed text, or tvTaskTitle
        // after a quick title was picked.
        if (etTaskTitle.getVisibility() == View.VISIBLE) {
            paramsMap.put("title", etTaskTitle.getText().toString());
        } else {
            paramsMap.put("title", tvTaskTitle.getText().toString());
        }
        // remindTime is left out when no time was set. Seconds are always sent as 00, for example
        // 2024-03-05 14:30:00.
        if (completeDater.isConfiged()) {
            paramsMap.put("remindTime", completeDater.format("yyyy-MM-dd HH:mm:00"));
        }
        paramsMap.put("remark", etTaskContent.getText().toString());

        // The map is turned into a request body. The converter ties the subscription to this
        // activity.
        HttpManager.getApiStoresSingleton().crtExterUserTaskRemind(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> t) {
                        ToastUtils.showShort("创建成功");
                        // RESULT_OK tells the caller that the task list changed, so it can reload.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Needs info to be non-null, because the task is identified by its remind code. Otherwise it
     * builds the same fields as the create request.
     */
    private void requestEditExterUserTaskRemind() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("exterUserTaskRemindCode", info.getExterUserTaskRemindCode());
        if (etTaskTitle.getVisibility() == View.VISIBLE) {
            paramsMap.put("title", etTaskTitle.getText().toString());
        } else {
            paramsMap.put("title", tvTaskTitle.getText().toString());
        }

        if (completeDater.isConfiged()) {
            paramsMap.put("remindTime", completeDater.format("yyyy-MM-dd HH:mm:00"));
        }
        paramsMap.put("remark", etTaskContent.getText().toString());

        HttpManager.getApiStoresSingleton().editExterUserTaskRemind(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> t) {
                        ToastUtils.showShort("编辑成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Sends only the remind code of the task being edited, so info must be non-null here.
     */
    private void requestDeleteExterUserTaskRemind() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("exterUserTaskRemindCode", info.getExterUserTaskRemindCode());

        HttpManager.getApiStoresSingleton().deleteExterUserTaskRemind(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> t) {
                        ToastUtils.showShort("删除成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void requestSalesActTypeList() {
        HttpManager.getApiStoresSingleton()
                .getSalesActTypeList(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                .as(RxFlowFactory.<MyResult<List<SalesActBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<SalesActBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<SalesActBean>> t) {
                        // In edit mode each item is checked only if its name equals the saved
                        // title exactly. A match also switches the title area to the label.
                        if (!isNew()) {
                            for (SalesActBean salesActBean : t.getData()) {
                                if (salesActBean.getActName().equals(info.getTitle())) {
                                    salesActBean.setCheck(true);
                                    fillFastTitle(salesActBean.getActName());
                                } else {
                                    salesActBean.setCheck(false);
                                }
                            }
                        }

                        // The list, with its check states, becomes the quick-title choices in both
                        // modes.
                        scbFastTitle.setDatas(t.getData());
                    }

                    // Errors and failures are ignored, so on a failed load the quick-title group
                    // keeps whatever it had.
                    @Override
                    public void onError(MyResult<List<SalesActBean>> t) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Layout that the base activity inflates. It must contain every id bound in the binding class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_task;
    }


}
