/*
 * Lets the user pick a clubhouse from a searchable list and submit it as the assignment for the
 * user whose code came in the intent. The list loads in initData and reloads on the search key.
 * The right title button takes the first checked entry and fetches the approvers for that
 * clubhouse, and the confirmation dialog opens only after that response. Confirming posts the
 * clubhouse code, the approver identities and the remark. A successful save returns RESULT_OK and
 * closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.AssignSubsyDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.AssignSubsyAdapter;
import com.alnorix.family.fetures.clubhouse.bean.AssignSubsyBean;
import com.alnorix.family.fetures.clubhouse.bean.ListDistributionSubsyPersonBean;
import com.alnorix.family.models.request.SubsyDistributionFor400Body;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignSubsyActivity extends BaseActivity {
    /**
     * Read from the intent in initViews and sent with the final submission.
     */
    private String exterUserCode;

    @BindView(R.id.rv)
    RecyclerView rv;
    private AssignSubsyAdapter adapter;

    /**
     * One dialog instance is reused for every submission and registered with dialogRepeatControl
     * under the key agreeDialog.
     */
    private AssignSubsyDialog agreeDialog = new AssignSubsyDialog();

    private View.OnClickListener listener = view -> {
        if (view.getId() == R.id.tv_right) submit();
    };

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("提交");
        mTvRight.setOnClickListener(listener);
        // editTitleSearch is not declared in this class; it is inherited from the base activity.
        editTitleSearch.setOnEditorActionListener(onEditorActionListener);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssignSubsyAdapter();
        rv.setAdapter(adapter);
        exterUserCode=getIntent().getStringExtra("key.exter.user.code");
    }

    @Override
    public void initDialog() {
        super.initDialog();
        dialogRepeatControl.putControlDialog("agreeDialog", agreeDialog);
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void submit() {
        // Uses only the first checked entry; any later checked entries are ignored. The cast holds
        // because the adapter is filled only from AssignSubsyBean results in requestData.
        AssignSubsyBean subsyBean = null;
        if (adapter.getDatas() != null) {
            for (AssignSubsyAdapter.AssignSubsyData data : adapter.getDatas()) {
                if (data.isCheck()) {
                    subsyBean = (AssignSubsyBean) data;
                    break;
                }
            }
        }
        // With no checked entry, or no data loaded yet, a toast asks the user to choose a
        // clubhouse and nothing is sent.
        if (subsyBean == null) {
            Toast.makeText(this, "请选择会所", Toast.LENGTH_SHORT).show();
        } else {
            showSubmitDialog(subsyBean);

        }

    }

    @Override
    public String getListActivityName() {
        return "关键字";
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The current search text is sent as it is, including when the box is empty.
        map.put("keywords", editTitleSearch.getText().toString());
        HttpManager.getApiStoresSingleton().getCallCenterSubsyList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<AssignSubsyBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<AssignSubsyBean>> result) {
                        // A null result or null data switches to the empty state. Otherwise the
                        // content view is shown and the adapter's data is replaced.
                        if (result == null || result.getData() == null) {
                            showNoData();
                            return;
                        }
                        showContent();
                        adapter.setDatas(result.getData());

                    }
                });
    }

    //展示提交确认弹窗
    private void showSubmitDialog(AssignSubsyBean subsyBean) {
        // The callback captures the chosen clubhouse, so confirming submits the entry that was
        // picked when submit ran.
        agreeDialog.setData((approveList, remark) -> {
            requestSubmit(subsyBean.getSubsyCode(),approveList,remark);
            return true;
        });
        agreeDialog.setRemarkTitle("推送留言");
        agreeDialog.setRemarkHint("必填");
        agreeDialog.setRemarkEditHint("请填写推送留言");
        agreeDialog.setSubmit("提交");
        // The dialog is not shown here. It is shown only from the success callback of the approver
        // request.
        requestApproveData(agreeDialog,subsyBean);
    }

    //请求审批人数据
    private void requestApproveData(AssignSubsyDialog dialog,AssignSubsyBean subsyBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", subsyBean.getSubsyCode());
        HttpManager.getApiStoresSingleton().get400DistributionSubsyPerson(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<ListDistributionSubsyPersonBean>(this, false) {
                    @Override
                    public void onSuccess(ListDistributionSubsyPersonBean bean) {

                        // An empty or missing approver list turns the approval part off. Otherwise
                        // the response's title and list are set, and the dialog is shown in both
                        // cases.
                        if (bean.getData() == null || bean.getData().size() <= 0) {
                            dialog.setNeedApprove(false);
                        } else {
                            dialog.setApproveTitle(bean.getTitle());
                            dialog.setNeedApprove(true);
                            // The raw List cast hands the response items to the dialog as its
                            // approve entries.
                            dialog.setApproveList((List) bean.getData());
                        }
                        dialog.show(getSupportFragmentManager());
                    }
                });
    }

    //提交
    private void requestSubmit( String subsyCode,List<AssignSubsyDialog.ApproveData> approveDataList, String remark) {
        SubsyDistributionFor400Body body = new SubsyDistributionFor400Body();
        body.setExterUserCode(exterUserCode);
        body.setSubsyCode(subsyCode);
        List<String> stringList = new ArrayList<>();
        // With no approvers the body still carries an empty list rather than null.
        if(approveDataList!=null&&approveDataList.size()>0){
            for(AssignSubsyDialog.ApproveData data:approveDataList){
                // Only each approver's identity is sent.
                stringList.add(data.getIdentity());
            }


        }
        body.setBaitianSales(stringList);
        body.setJiguoRemark(remark);
        HttpManager.getApiStoresSingleton().saveSubsyDistributionFor400(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // The response body is not inspected. Reaching onSuccess counts as a
                        // completed assignment, and the caller gets RESULT_OK.
                        Toast.makeText(AssignSubsyActivity.this,"分配成功",Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_subsy;
    }

    /**
     * Returning true consumes the action, and the list reloads only for the search key.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            requestData();
        }
        return true;
    };
}
