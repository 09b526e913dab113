/*
 * Shows one dispatch order, named by the "key.nurse.code" extra, in two tabs: a base-info fragment
 * and a mmatron salary fragment. initViews wires the listeners and calls requestData, and each
 * successful response goes to fillDataAfterRequest. That method stores the bean and sets the tab
 * and button visibility from its flags. It then updates the base fragment, or on the first load
 * creates both fragments. Agree and reject ask for a reason in a dialog and send it to one of two
 * endpoints chosen by the bean's status code; on success the activity returns RESULT_OK and
 * finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.OrderRefuseDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.Fragment.DispatchBaseInfoFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.MmatronSalaryFragment;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.models.request.UpdateDispatchOrderStatusBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会所端-派单详情（含月嫂工资页）
 */

public class DispatchOrderDetailActivityV2 extends BaseActivity {

    /**
     * Values of the "key.from.code" extra. Any value other than FROM_MMATRON_DISPATCH_LIST opens
     * on the salary tab with the salary-adjustment title.
     */
    public static final int FROM_MMATRON_DISPATCH_LIST = 1;//月嫂派单列表
    public static final int FROM_SALARY_ADJUSTMENT_LIST = 2;//薪资调整列表

    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rb_dispatch_base_info)
    RadioButton rbDispatchBaseInfo;
    @BindView(R.id.rb_mmatron_salary)
    RadioButton rbMmatronSalary;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_edit_dispatch)
    TextView tvEditDispatch;
    @BindView(R.id.tv_close_dispatch)
    TextView tvCloseDispatch;
    @BindView(R.id.ll_change_mmatron)
    LinearLayout llChangeMmatron;
    @BindView(R.id.tv_rejuct)
    TextView tvRejuct;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_order_btn)
    RelativeLayout llOrderBtn;

    /**
     * Read once from the intent. It is sent in every detail request and passed to the edit screen
     * and the salary fragment.
     */
    private String mmatronDispatchCode;
    /**
     * Both fragments stay null until the first detail response that is not redirected;
     * initFragment assigns them together.
     */
    private DispatchBaseInfoFragment baseInfoFragment;
    private MmatronSalaryFragment salaryFragment;
    private int from;

    /**
     * Replaced from the service dates on every detail response, then formatted into the
     * status-update request.
     */
    private Dater begin = new Dater();
    private Dater end = new Dater();
    /**
     * Set at the start of each fillDataAfterRequest; agree, reject and showOrderBtn all read from
     * it.
     */
    private DispatchOrderDetailBean.DataBean bean;
    /**
     * Once setFresh is called, every later switch to the base tab reloads the detail, because
     * nothing in this class sets it back to false.
     */
    private boolean isFresh = false;//为true时，切换回基础信息页会重新请求详情

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_order_detail_v2;
    }

    @Override
    protected void initViews() {
        // When the extra is absent, the default FROM_MMATRON_DISPATCH_LIST applies.
        from = getIntent().getIntExtra("key.from.code", FROM_MMATRON_DISPATCH_LIST);
        mIvBack.setVisibility(View.VISIBLE);
        mmatronDispatchCode = getIntent().getStringExtra("key.nurse.code");
        rgTab.setVisibility(View.VISIBLE);
        rgTab.setOnCheckedChangeListener(onCheckedChangeListener);
        tvAgree.setOnClickListener(listener);
        tvRejuct.setOnClickListener(listener);
        llChangeMmatron.setOnClickListener(listener);
        tvCloseDispatch.setOnClickListener(listener);
        tvEditDispatch.setOnClickListener(listener);
        // Nothing else is built until this request succeeds, so tab clicks before then find null
        // fragments and do nothing.
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only on RESULT_OK with request code KEY_REFRESH. The salary fragment is
        // also flagged, since it was built from the old detail.
        if (resultCode == RESULT_OK && requestCode == KEY_REFRESH) {
            requestData();
            if (salaryFragment != null) {
                salaryFragment.setFresh();
            }
        }
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // The base tab restores the button bar from the current bean. The salary tab hides the
            // bar, because the order actions only apply to the base view.
            switch (i) {
                case R.id.rb_dispatch_base_info:
                    if (baseInfoFragment != null) {
                        showFragment(baseInfoFragment);
                        // bean is set whenever baseInfoFragment exists, because both are assigned
                        // in fillDataAfterRequest.
                        showOrderBtn();
                        if (isFresh) {
                            requestData();
                        }
                    }
                    break;
                case R.id.rb_mmatron_salary:
                    if (salaryFragment != null) {
                        llOrderBtn.setVisibility(View.GONE);
                        showFragment(salaryFragment);
                    }
                    break;
            }
        }
    };

    /**
     * Change mmatron and edit dispatch open the same edit screen and differ only in the mode
     * string, "changeMmatron" or "edit".
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.tv_agree://同意
                agree();
                break;
            case R.id.tv_rejuct://拒绝
                rejuct();
                break;
            case R.id.ll_change_mmatron://更换月嫂
                UIHelper.ToEditDispatchOrder(this, mmatronDispatchCode, "changeMmatron");
                break;
            case R.id.tv_edit_dispatch://编辑派单
                UIHelper.ToEditDispatchOrder(this, mmatronDispatchCode, "edit");
                break;
        }
    };

    /**
     * Unlike rejuct, this accepts an empty reason and always returns true.
     */
    private void agree() {
        OrderRefuseDialog dialog = new OrderRefuseDialog();
        dialog.setData("同意原因", "请填写同意原因", "同意");
        dialog.setBtnBg(R.drawable.bg_gradual_blue_btn);
        dialog.setBtnColor(R.color.white);
        dialog.setCallback(reason -> {
            requestAgree(reason);
            return true;
        });
        dialog.show(getSupportFragmentManager());
    }

    private void rejuct() {
        OrderRefuseDialog dialog = new OrderRefuseDialog();
        dialog.setData("拒绝原因", "请填写拒绝原因", "拒绝");
        dialog.setCallback(reason -> {
            // An empty or null reason shows a toast, returns false and sends no request.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("拒绝原因不能为空！");
                return false;
            } else {
                requestRejuct(reason);
                return true;
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * The flag is "2" for reject and "1" for agree. When the status code is "00810007" the flag
     * goes to the audit-change endpoint, otherwise to the status update; for example, agreeing on
     * any other status calls requestUpdateDispatchOrderStatus("1", reason).
     */
    private void requestRejuct(String reason) {
        if ("00810007".equals(bean.getStatusCode())) {
            requestAuditChangeDispatchOrder("2", reason);
        } else {
            requestUpdateDispatchOrderStatus("2", reason);
        }

    }

    private void requestAgree(String reason) {
        if ("00810007".equals(bean.getStatusCode())) {
            requestAuditChangeDispatchOrder("1", reason);
        } else {
            requestUpdateDispatchOrderStatus("1", reason);
        }
    }

    private void requestAuditChangeDispatchOrder(String agreeFlg, String remark) {
        // Sends an empty auditUserCode and dispatchPrice. mmatronBaseCode is filled from the
        // bean's mmatron code.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("mmatronDispatchCode", bean.getMmatronDispatchCode());
        map.put("auditUserCode", "");//传空
        map.put("agreeFlg", agreeFlg);
        map.put("remark", remark);
        map.put("dispatchPrice", "");//传空
        map.put("mmatronBaseCode", bean.getMmatronCode());
        HttpManager.getApiStoresSingleton()
                .auditChangeDispatchOrder(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // A successful audit ends the screen with RESULT_OK, so the caller learns
                        // the order changed.
                        ToastUtils.showShort("审核成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void requestUpdateDispatchOrderStatus(String agreeFlg, String reason) {
        UpdateDispatchOrderStatusBody body = new UpdateDispatchOrderStatusBody();
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setMmatronDispatchCode(bean.getMmatronDispatchCode());
        body.setAgreeFlg(agreeFlg);
        body.setRemark(reason);
        body.setMmatronBaseCode(bean.getMmatronCode());
        // The start and end dates come from the last detail response, formatted with a date and
        // 24-hour time.
        body.setStartDate(begin.format("yyyy-MM-dd HH:mm:ss"));
        body.setEndDate(end.format("yyyy-MM-dd HH:mm:ss"));
        HttpManager.getApiStoresSingleton()
                .updateDispatchOrderStatus(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        ToastUtils.showShort("审核成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void requestData() {
        // Sends the subsy code from preferences with the dispatch code and passes the response's
        // data to fillDataAfterRequest. It is called from initViews, on a KEY_REFRESH result and
        // on a base-tab switch while isFresh is set.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("mmatronDispatchCode", mmatronDispatchCode);
        HttpManager.getApiStoresSingleton()
                .getMmatronDispatchDetail(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<DispatchOrderDetailBean>(this) {
                    @Override
                    public void onSuccess(DispatchOrderDetailBean dispatchOrderDetailBean) {
                        fillDataAfterRequest(dispatchOrderDetailBean.getData());
                    }
                });
    }

    private void fillDataAfterRequest(DispatchOrderDetailBean.DataBean data) {
        this.bean = data;
        // For status "00810001" the screen hands off to the edit screen and closes. It returns
        // before the dates, visibility or fragments are touched.
        if ("00810001".equals(data.getStatusCode())) {
            UIHelper.ToEditDispatchOrder(this, bean.getMmatronDispatchCode(), "edit");
            finish();
            return;
        }
        begin.parse(data.getServiceBeginDate());
        end.parse(data.getServiceEndDate());
        // The bar is hidden first, and each of the three flag groups below can turn it back on. It
        // ends up visible if any flag is "1", the same rule showOrderBtn applies; for example,
        // changeFlg "0" with auditFlg "1" shows the bar with reject and agree but hides the change
        // entry.
        llOrderBtn.setVisibility(View.GONE);
        //判断是否需要展示月嫂工资tab
        if ("1".equals(bean.getIsShowMmatronSalaryPage()) || from == FROM_SALARY_ADJUSTMENT_LIST) {
            rgTab.setVisibility(View.VISIBLE);
        } else {
            rgTab.setVisibility(View.GONE);
        }
        //判断是否显示更换月嫂入口
        if ("1".equals(data.getChangeFlg())) {
            llChangeMmatron.setVisibility(View.VISIBLE);
            llOrderBtn.setVisibility(View.VISIBLE);
        } else {
            llChangeMmatron.setVisibility(View.GONE);
        }
        //需要审核、拒绝同意按钮
        if ("1".equals(data.getAuditFlg())) {
            tvRejuct.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
            llOrderBtn.setVisibility(View.VISIBLE);
        } else {
            tvRejuct.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
        }
        //可编辑派单
        if ("1".equals(data.getIsShowSaveButton()) || "1".equals(data.getIsShowChangeDataButton())) {
            tvEditDispatch.setVisibility(View.VISIBLE);
            llOrderBtn.setVisibility(View.VISIBLE);
        } else {
            tvEditDispatch.setVisibility(View.GONE);
        }
        // On reloads only the base fragment receives the new bean. The salary fragment keeps its
        // first data and is told to refresh through setFresh in onActivityResult.
        if (baseInfoFragment != null) {
            baseInfoFragment.setBean(data);
        } else {
            initFragment(data);
        }
    }

    //控制派单按钮的显示隐藏
    private void showOrderBtn() {
        // Reapplies, from the stored bean, the same visibility rule fillDataAfterRequest builds
        // step by step: the bar shows if any of the four flags is "1".
        if ("1".equals(bean.getChangeFlg()) || "1".equals(bean.getAuditFlg()) ||
                "1".equals(bean.getIsShowSaveButton()) || "1".equals(bean.getIsShowChangeDataButton())) {
            llOrderBtn.setVisibility(View.VISIBLE);
        } else {
            llOrderBtn.setVisibility(View.GONE);
        }
    }

    private void initFragment(DispatchOrderDetailBean.DataBean data) {
        // The salary fragment gets the dispatch code and the entry source as well as the data, so
        // it can load on its own.
        baseInfoFragment = DispatchBaseInfoFragment.newInstance(data);
        salaryFragment = MmatronSalaryFragment.newInstance(mmatronDispatchCode, from, data);
        if ("1".equals(data.getIsShowMmatronSalaryPage()) || from == FROM_SALARY_ADJUSTMENT_LIST) {
            rgTab.setVisibility(View.VISIBLE);
        } else {
            rgTab.setVisibility(View.GONE);
        }
        // setChecked fires onCheckedChangeListener, which shows the fragment. Both fragments must
        // be assigned before this call. Any from other than FROM_MMATRON_DISPATCH_LIST opens the
        // salary tab.
        if (from == FROM_MMATRON_DISPATCH_LIST) {
            mTvTitle.setText(R.string.dispatch_detail);
            rbDispatchBaseInfo.setChecked(true);
        } else {
            mTvTitle.setText(R.string.mmatron_salary_adjustment);
            rbMmatronSalary.setChecked(true);
        }

    }

    //Fragment转换操作
    private void showFragment(Fragment fragment) {
        // Shows one fragment in the frame and hides the rest. A fragment already in the manager is
        // shown and every other one hidden; a new one is added to R.id.fl while all existing ones
        // are hidden, so each fragment keeps its state across tab switches.
        if (fragment == null)
            return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Containment uses equals on the manager's current fragment list, so each instance is
        // added once.
        if (fm.getFragments().contains(fragment)) {//已添加直接展示
            fragmentTransaction.show(fragment);
            for (Fragment f : fm.getFragments()) {
                if (!fragment.equals(f)) {
                    fragmentTransaction.hide(f);
                }
            }
        } else {//未添加，则添加后展示
            fragmentTransaction.add(R.id.fl, fragment);
            for (Fragment f : fm.getFragments()) {
                fragmentTransaction.hide(f);
            }
        }
        // commit only schedules the transaction, so a fragment added here appears in getFragments
        // only after the manager runs it.
        fragmentTransaction.commit();
    }

    /**
     * Returns the bound scroll view, which is null after unbind.
     */
    public NestedScrollView getScrollView() {
        return sv;
    }

    /**
     * Its only effect is that the next and every later base-tab selection requests the detail
     * again.
     */
    public void setFresh() {
        this.isFresh = true;
    }
}
