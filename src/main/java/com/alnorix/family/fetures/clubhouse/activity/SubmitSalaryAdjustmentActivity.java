/*
 * Collects reward and punishment salary adjustments for one dispatch and submits them for
 * approval. Setup reads the dispatch code, matron base code and date range from the intent and
 * binds the adapter. It then opens the add-adjustment screen straight away. Each OK result appends
 * one entry and recomputes the footer total, while a cancel before any entry exists closes this
 * screen. Submit first asks the server for approvers, passing whether any entry was edited. A
 * non-empty approver list makes the user pick one in a dialog before the save request is sent; an
 * empty one saves with no approver.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderAgreeDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.SubmitSalaryAdjustmentAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronSalaryDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.models.request.SalaryAdjustmentBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitSalaryAdjustmentActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add_salary)
    TextView tvAddSalary;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_dispatch_amount_total)
    TextView tvDispatchAmountTotal;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.footer)
    RelativeLayout footer;

    private SubmitSalaryAdjustmentAdapter adapter;
    /**
     * The single list of entries: it is handed to the adapter in initViews, appended to in
     * onActivityResult, summed by calcBottomAmount and sent as the body's list in requestSubmit.
     */
    private List<SalaryAdjustmentBody.RewardsPunishment> datas = new ArrayList<>();
    private String dispatchCode;
    private String dispatchDateRange;
    private ArrayList<String> dispatchDateRangeList;
    private String mmatronBaseCode;
    /**
     * Stays true until the first entry is added, so that only a cancel of the initial add screen
     * finishes this activity.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_salary_adjustment;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.add_salary_adjustment);
        mIvBack.setVisibility(View.VISIBLE);
        dispatchCode = getIntent().getStringExtra("key.dispatch.code");
        mmatronBaseCode = getIntent().getStringExtra("key.mmatronbase.code");
        dispatchDateRange = getIntent().getStringExtra("key.dispatch.date.range");
        dispatchDateRangeList = getIntent().getStringArrayListExtra("key.dispatch.date.range.list");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubmitSalaryAdjustmentAdapter();
        adapter.setCallback(callback);
        adapter.setDatas(datas);
        rv.setAdapter(adapter);

        initListener();

        // Opens the add screen immediately with a null exclusion list, since no comment codes are
        // selected yet.
        UIHelper.ToNewSalaryAdjustment(this, mmatronBaseCode, dispatchCode, null, dispatchDateRange, dispatchDateRangeList);
    }

    /**
     * One dialog instance is reused; submit() reconfigures its hint, button text, callback and
     * approver list on every submit.
     */
    private OrderAgreeDialog dialog = new OrderAgreeDialog();

    @Override
    public void initDialog() {
        // Registers the approver dialog with the base class's dialogRepeatControl under the key
        // "agreeDialog".
        dialogRepeatControl.putControlDialog("agreeDialog", dialog);
    }

    /**
     * Turns a JSON array string into approver objects through Gson with a TypeToken for the
     * generic list type; a null or empty string yields an empty list instead of going to the
     * parser.
     */
    private List<MmatronSalaryDetailBean.ApprovePerson> analysisApprovePersonList(String s) {
        List<MmatronSalaryDetailBean.ApprovePerson> rs;
        Type type;

        if (!TextUtils.isEmpty(s)) {
            type = new TypeToken<List<MmatronSalaryDetailBean.ApprovePerson>>() {
            }.getType();
            rs = GsonUtils.fromJson(s, type);
        } else {
            rs = new ArrayList<>();
        }
        return rs;
    }

    private SubmitSalaryAdjustmentAdapter.Callback callback = () -> calcBottomAmount(); // 薪资调整列表回调，计算底部金额

    private void initListener() {
        tvAddSalary.setOnClickListener(listener);
        tvSubmit.setOnClickListener(listener);
    }

    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.tv_add_salary: // 新增薪资调整，排除已选的派单评价
                ArrayList<String> selectCodes = new ArrayList();
                for (SalaryAdjustmentBody.RewardsPunishment bean : datas) {
                    // Entries without a comment code are skipped, so the exclusion list holds only
                    // non-empty codes.
                    if (!TextUtils.isEmpty(bean.getMmatronDispatchCommentCode())) {
                        selectCodes.add(bean.getMmatronDispatchCommentCode());
                    }
                }

                UIHelper.ToNewSalaryAdjustment(this, mmatronBaseCode, dispatchCode, selectCodes, dispatchDateRange, dispatchDateRangeList);
                break;
            case R.id.tv_submit:
                requestMmatronRewardApprovePerson(); // 获取收支审核人列表
                break;
        }
    };

    @Override
    public void onBackAction(View view) {
        exitComfirmDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitComfirmDialog();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows a confirm/cancel dialog; confirm finishes without saving, and cancel passes a null
     * listener so the dialog just closes.
     */
    private void exitComfirmDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("确认退出吗？");
        b.setMessage("未提交的资料将会丢失");
        b.setPositiveButton("确认", (dialog, which) -> {
            finish();
        });
        b.setNegativeButton("取消", null);
        b.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result for any request code finishes the activity while isFirst is still
        // true, because the else branch does not check the request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case KEY_ADD_SALARY_ADJUSTMENT:
                    SalaryAdjustmentBody.RewardsPunishment bean = (SalaryAdjustmentBody.RewardsPunishment)data.getSerializableExtra("key.rewards.punishment");
                    // After appending, the whole list is redrawn and the total recalculated, and
                    // isFirst is cleared so later cancels only return here.
                    datas.add(bean);
                    adapter.notifyDataSetChanged();
                    calcBottomAmount();
                    isFirst = false;
                    break;
            }
        } else if (isFirst) {
            finish();
        }
    }

    /**
     * Sums getCalcAmount over all entries as a float. A positive total is shown red with a leading
     * plus, and zero or a negative total is shown green with its own sign. For example, 100.5 and
     * -30 give "+70.50" in red, and a single -20 gives "-20.00" in green. An empty list clears the
     * text and hides the total row.
     */
    private void calcBottomAmount() {
        if (datas.size() > 0) {
            llTotal.setVisibility(View.VISIBLE);
            float totalAmount = 0f;
            for (SalaryAdjustmentBody.RewardsPunishment entity : datas) {
                totalAmount = totalAmount + entity.getCalcAmount();
            }
            if (totalAmount > 0f) {
                tvDispatchAmountTotal.setTextColor(getResources().getColor(R.color.red_12));
                tvDispatchAmountTotal.setText(String.format("+%.2f", totalAmount));
            } else {
                tvDispatchAmountTotal.setTextColor(getResources().getColor(R.color.green_18));
                tvDispatchAmountTotal.setText(String.format("%.2f", totalAmount));
            }
        } else {
            tvDispatchAmountTotal.setText("");
            llTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the approvers from the response. With at least one approver it configures and shows
     * the shared dialog, and the actual save happens only from its agree callback; with none it
     * saves directly with a null approver.
     */
    private void submit(OrderApprovePersonListBean bean) {
        List<OrderApprovePersonListBean.DataBean> data = new ArrayList<>();
        data.addAll(bean.getData());

        if (data.size() > 0) {
            dialog.setHint(bean.getTitle());
            dialog.setNeedRemark(false);    //不需要备注
            dialog.setSubmit("提交审核");
            dialog.setData(new OrderAgreeDialog.DialogCallback() {
                @Override
                public boolean agree(OrderAgreeDialog.ApproveData approveData, String comment) {
                    // With no approver chosen it shows a toast and returns false. Otherwise it
                    // starts the save and returns true.
                    if (null == approveData) {
                        ToastUtils.showShort("请选择审核人。");
                        return false;
                    } else {
                        // The cast holds because the dialog's list was filled with DataBean items
                        // by setApproveList(data) below.
                        requestSubmit((OrderApprovePersonListBean.DataBean) approveData);
                    }
                    return true;
                }
            });
            dialog.setApproveList(data);
            dialog.show(getSupportFragmentManager());
        } else {
            requestSubmit(null);
        }
    }

    /**
     * True as soon as any entry reports getIsEdit(). Both requests send this as "1" or "0", so the
     * approver lookup and the saved body carry the same flag as long as the list does not change
     * between them.
     */
    private boolean isEditSalary() {
        boolean edit = false;
        for (SalaryAdjustmentBody.RewardsPunishment bean : datas) {
            if (bean.getIsEdit()) {
                edit = true;
                break;
            }
        }
        return edit;
    }

    /**
     * 获取收支审核人
     */
    private void requestMmatronRewardApprovePerson() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("dispatchCode", dispatchCode);
        maps.put("isModifySalary", isEditSalary() ? "1" : "0"); //是否修改工资，1表示修改，0表示没修改
        maps.put("mmatronRewardCode", "");
        HttpManager.getApiStoresSingleton().getMmatronRewardApprovePerson(CommonUtils.map2RequestBody(maps))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<OrderApprovePersonListBean>(this) {
                    @Override
                    public void onSuccess(OrderApprovePersonListBean bean) {
                        // The approver response leads into submit(), which either shows the dialog
                        // or saves at once.
                        submit(bean);
                    }
                });
    }

    /**
     * Builds the save body from the intent codes, the remark text as typed and the full entry
     * list. The approver's inter-user code is set only when an approver was picked. On success it
     * reports RESULT_OK to the caller and closes.
     */
    private void requestSubmit(OrderApprovePersonListBean.DataBean approver) {
        SalaryAdjustmentBody body = new SalaryAdjustmentBody();
        body.setDispatchCode(dispatchCode);
        body.setMmatronBaseCode(mmatronBaseCode);
        body.setRemark(etRemark.getText().toString());
        body.setMmatronRewardsPunishmentsList(datas);
        body.setIsModifySalary(isEditSalary() ? "1" : "0");
        if (null != approver) {
            body.setApproveInterUserCode(approver.getInterUserCode());
        }

        HttpManager.getApiStoresSingleton().saveMmatronRewardsPunishments(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("提交成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }
}
