/*
 * Lets the user pick one or more staff members from an alphabetically indexed list and returns the
 * choice to the calling screen. The list kind, the selection limit and any preselected members
 * come from the launching intent in preInitView. fillData first shows the list held so far, then
 * loads the full list from the server for the chosen kind. Each selection change updates the
 * top-right completion button. Tapping that button either returns the selection as JSON in the
 * result intent or, for the contract kind, assigns a task on the server before finishing.
 */
package com.alnorix.postpartum.ui.common;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.models.RecvyOptionsBean;
import com.alnorix.postpartum.adapter.LetterAdapter;
import com.alnorix.postpartum.models.ApproveBean;
import com.alnorix.postpartum.models.ContractBean;
import com.alnorix.postpartum.models.ContractListBean;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.SaleManBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.IndexSideBar;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for picking members; the TYPE_ constants are the accepted values of the
 * "data_choose_member_type" intent extra, and they pick both the data request and what completion
 * does.
 */
public class ChooseMemberActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 销售人员
     */
    public static final String TYPE_SALE_MAN = "sale_man";
    /**
     * 月嫂
     */
    public static final String TYPE_MMATRON = "mmatron";
    /**
     * 审批人
     */
    public static final String TYPE_APPROVE = "submit";
    /**
     * 合同员工
     */
    public static final String TYPE_CONTRACT = "contract";


    /**
     * 合同回访
     */
    public static final String TYPE_CONTRACT_BACK="contract_back";
    /**
     * 由调用方传入可选人员
     */
    public static final String TYPE_ASSIST="assist";
    /**
     * The list view that the letter adapter fills; the index side bar scrolls it.
     */
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.et_member_search)
    EditText etMemberSearch;
    @BindView(R.id.index_bar)
    IndexSideBar indexBar;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Container of the search box; it is hidden for TYPE_ASSIST, whose list is given by the caller
     * and is never searched.
     */
    @BindView(R.id.ll_member_search)
    LinearLayout llMemberSearch;

    /**
     * Largest number of members the adapter lets the user select; it defaults to 1 when the extra
     * is absent.
     */
    private int max;
    private String type;

    /**
     * Members currently shown; they are filled from the intent only for TYPE_ASSIST and otherwise
     * stay empty until a request succeeds.
     */
    private List<? extends LetterAdapter.LetterData> datas = new ArrayList<>();
    /**
     * Members to show as already checked whenever the list is replaced; they are parsed from the
     * intent for the sale-man, maternity-matron and assist kinds only.
     */
    private List<? extends LetterAdapter.LetterData> selectdBeans = new ArrayList<>();
    private LetterAdapter adapter;

    @Override
    public void preInitView() {
        max = getIntent().getIntExtra("data_choose_member_max_count", 1);
        type = getIntent().getStringExtra("data_choose_member_type");
        if (type.equals(TYPE_SALE_MAN)) {
            String selectedJson = getIntent().getStringExtra("data_choose_member_selected");
            selectdBeans = GsonUtils.fromJson(selectedJson, new TypeToken<List<SaleManBean>>() {
            }.getType());
        } else if (type.equals(TYPE_MMATRON)) {
            String selectedJson = getIntent().getStringExtra("data_choose_member_selected");
            selectdBeans = GsonUtils.fromJson(selectedJson, new TypeToken<List<MmtronBean>>() {
            }.getType());
        } else if (type.equals(TYPE_ASSIST)) {
            String selectedJson = getIntent().getStringExtra("data_choose_member_selected");
            selectdBeans = GsonUtils.fromJson(selectedJson, new TypeToken<List<RecvyOptionsBean.RecvyOptionsItemBean>>() {
            }.getType());
            String options = getIntent().getStringExtra("data_choose_member_options");
            datas = GsonUtils.fromJson(options, new TypeToken<List<RecvyOptionsBean.RecvyOptionsItemBean>>() {
            }.getType());
        }

    }

    @Override
    public void initView() {
        if (TYPE_APPROVE.equals(type)) {
            tvTitle.setText(R.string.derama_choose_approve_contract);
        } else {
            tvTitle.setText(R.string.derama_choose_member);
        }

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        etMemberSearch.setOnEditorActionListener(editorActionListener);
        //索引栏滑动时显示字母提示的控件
        indexBar.setTvPrompt(tvPrompt);
    }

    @Override
    public void fillData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        adapter = new LetterAdapter(rv, indexBar);
        adapter.setMaxSelected(max);
        adapter.setSelectedChanged(selectedChanged);
        rv.setAdapter(adapter);
        updateMemberList(datas);

        requestData("");
    }

    /**
     * Bound to the top-right button, so tapping it runs the completion logic.
     */
    @Override
    @OnClick({R.id.rl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                complete();
                break;

            default:
                break;
        }
    }

    /**
     * Called by the adapter after each selection change so that the count on the completion button
     * stays current.
     */
    private LetterAdapter.OnSelectedChanged selectedChanged = () -> {
        freshRightText();
    };

    /**
     * On the keyboard's search action it reloads the list with the typed text; only the sale-man
     * and maternity-matron requests send the keyword. It returns false so the default IME handling
     * still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            requestData(v.getText().toString());
        }
        return false;
    };

    /**
     * Every list replacement passes the preselected beans again, so the members the caller chose
     * stay checked after a search or a server reload.
     */
    private void updateMemberList(List<? extends LetterAdapter.LetterData> list) {
        adapter.setDatas(list, selectdBeans);
        freshRightText();

    }

    /**
     * The button shows the formatted count when anything is selected, for example 3 selected gives
     * the completion text with 3 filled in. With no selection, the assist kind still shows a plain
     * label so the user can confirm an empty choice, and every other kind hides the button.
     */
    private void freshRightText() {
        if (adapter.getSelectedSize() > 0) {
            rlRight.setVisibility(View.VISIBLE);
            tvRight.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_complete_count), adapter.getSelectedSize()));
        } else {
            if (type.equals(TYPE_ASSIST)) {
                rlRight.setVisibility(View.VISIBLE);
                tvRight.setText("完成");
            } else {
                rlRight.setVisibility(View.GONE);
            }

        }

    }

    /**
     * With a selection, the contract kind assigns the task on the server, while every other kind
     * finishes at once with the chosen members as JSON and echoes "data_position" back, so the
     * caller can tell which of its entries the result belongs to.
     */
    private void complete() {
        if (adapter.getSelectedSize() > 0) {
            if (TYPE_CONTRACT.equals(type)) {
                requestComplainDispatch();
            } else {
                Intent intent = new Intent();
                intent.putExtra("data_choose_member", GsonUtils.toJson(adapter.getSelectedMember()));
                intent.putExtra("data_position", getIntent().getStringExtra("data_position"));
                setResult(RESULT_OK, intent);
                finish();
            }

        } else {
            // An empty result for the assist kind still reports RESULT_OK but carries no
            // "data_choose_member" extra, so the caller receives a cleared choice; the other kinds
            // demand at least one member.
            if (type.equals(TYPE_ASSIST)) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                nDialog.toast("请选择人员");
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.derama_activity_choose_member;
    }

    /**
     * Sends each kind to its own endpoint; the contract-back kind reuses the contract staff
     * request. Only the sale-man and maternity-matron requests use the keyword.
     */
    private void requestData(String s) {
        if (TYPE_SALE_MAN.equals(type)) {
            requestSalemanData(s);
        } else if (TYPE_MMATRON.equals(type)) {
            requestMmtronData(s);
        } else if (TYPE_CONTRACT.equals(type)) {
            requestContractData();
        } else if (TYPE_APPROVE.equals(type)) {
            requestApproveData();
        } else if (TYPE_CONTRACT_BACK.equals(type)) {
            requestContractData();
        } else if (TYPE_ASSIST.equals(type)) {
            llMemberSearch.setVisibility(View.GONE);
        }


    }

    /**
     * Posts the subsidiary code and keyword; only onSuccess acts, replacing the list with the
     * returned staff. The request is tied to this activity's lifecycle through AutoDispose.
     */
    private void requestSalemanData(String keyword) {
        String subsyCode = PerfUtils.getSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("queryKeyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getRecvyStaffListV2(requestBody)
                .compose(TransformerFactory.<MyResult<List<SaleManBean>>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<SaleManBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<SaleManBean>> listMyResult) {
                        updateMemberList(listMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<SaleManBean>> listMyResult) {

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
     * Same shape as the sale-man request but against the service-user endpoint, which returns
     * maternity-matron beans.
     */
    private void requestMmtronData(String keyword) {
        String subsyCode = PerfUtils.getSubsyCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("queryKeyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getRecvyServiceUserList(requestBody)
                .compose(TransformerFactory.<MyResult<List<MmtronBean>>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<MmtronBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<MmtronBean>> listMyResult) {
                        updateMemberList(listMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<MmtronBean>> listMyResult) {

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
     * Loads the staff that tasks can be assigned to, by subsidiary code alone; the displayed list
     * is the contract list inside the response data.
     */
    public void requestContractData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", PerfUtils.getSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getAllocaUserListV2(requestBody).compose(TransformerFactory.<MyResult<ContractListBean>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<ContractListBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ContractListBean> contractListBeanMyResult) {
                        updateMemberList(contractListBeanMyResult.getData().getContractList());
                    }

                    @Override
                    public void onError(MyResult<ContractListBean> contractListBeanMyResult) {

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
     * Assigns the task named by "data_task_code" to the first selected member, with the
     * description from "data_desc". On success it shows a toast and finishes with RESULT_OK and no
     * data, since the server already holds the assignment.
     */
    public void requestComplainDispatch() {
        String subsyCode = PerfUtils.getSubsyCode();
        Intent intent = getIntent();

        String allocaInterUserCode = ((ContractBean) adapter.getSelectedMember().get(0)).getInterUserCode();
        String exeDesc = intent.getStringExtra("data_desc");
        String taskCode = intent.getStringExtra("data_task_code");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("allocaInterUserCode", allocaInterUserCode);
            jsonObject.put("taskCode", taskCode);
            jsonObject.put("exeDesc", exeDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().allocaTask(requestBody).compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        nDialog.toast("分配成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {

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
     * Loads the approvers for the task given in the intent; the search keyword does not narrow
     * this list.
     */
    private void requestApproveData() {
        String subsyCode = PerfUtils.getSubsyCode();
        String taskCode = getIntent().getStringExtra("data_task_code");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("taskCode", taskCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton().getApprovePersonByTaskCodeV2(requestBody)
                .compose(TransformerFactory.<MyResult<List<ApproveBean>>>commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ApproveBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ApproveBean>> listMyResult) {
                        updateMemberList(listMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ApproveBean>> listMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
