/*
 * Loads the dispatch auditors for the roll and subsy codes in the intent, lets the user filter
 * them by name and select one, then either saves that choice to the server or hands it back to the
 * caller. approvePersonList holds the full response. Every display, filtered or not, goes through
 * notifyApprovePersonListAdapterChanged, which builds a new list with pinyin details, leaves out
 * names without pinyin, sorts it and gives it to the adapter. The adapter's selection count
 * toggles the done button, and onClick branches on the "key.from.code" and "key.changeFlg.code"
 * extras.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.PinyinDispatchAuditComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceAuditAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.models.request.ChangeDispatchOrderBody;
import com.alnorix.family.models.request.UpdateDispatchOrderStatusBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks one dispatch auditor. When the "key.from.code" extra is "list", the pick is saved to the
 * server directly. Otherwise the auditor's code and name go back to the caller with result code
 * KEY_DISPATCH_FINISH.
 */
public class ChoiceAuditActivity extends BaseActivity implements View.OnClickListener, ChoiceContractsAdapter.OnChoicedListener, OrderVerifyListsner {
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rv_contracts)
    RecyclerView mRvContracts;
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    private ChoiceAuditAdapter mAdapter = null;
    /**
     * Held so that the anonymous network callbacks can show a toast against this activity.
     */
    private Context mContext = this;
    /**
     * Full list from the last successful response. It starts empty rather than null, so
     * searchByName can run before any data arrives.
     */
    private List<DispatchAuditBean.DataBean> approvePersonList = new ArrayList<>();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_contracts));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.done));
        // The done button starts grey and unclickable until updateChoiceNumber reports a
        // selection.
        mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
        mTvRight.setClickable(false);
        mRvContracts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceAuditAdapter(this);
        mAdapter.setOnChoicedListener(this);
        mRvContracts.setAdapter(mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the trimmed text; an empty query restores the full
                // list.
                searchByName(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchByName(CharSequence name) {
        if (approvePersonList.size() > 0) {
            if (name.length() > 0) {
                List<DispatchAuditBean.DataBean> list = new ArrayList<>();
                for (DispatchAuditBean.DataBean bean : approvePersonList) {
                    // Case-sensitive substring match on the raw user name: with names "ab" and
                    // "bc", typing "b" keeps both and "a" keeps only the first.
                    if (bean.getUserName().contains(name)) {
                        list.add(bean);
                    }
                }
                notifyApprovePersonListAdapterChanged(list);
            } else {
                notifyApprovePersonListAdapterChanged(approvePersonList);
            }
        } else {
            // With nothing loaded, this pushes an empty list to the adapter.
            notifyApprovePersonListAdapterChanged(approvePersonList);
        }
    }

    @Override
    protected void initData() {

        getApproveOrderPersonList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void notifyApprovePersonListAdapterChanged(List<DispatchAuditBean.DataBean> list) {
        // A new list is built, so sorting never reorders approvePersonList itself. The beans are
        // shared, though, and their detail objects are replaced on every call.
        List<DispatchAuditBean.DataBean> srcList = getApprovePersonPYList(list);
        Collections.sort(srcList, new PinyinDispatchAuditComparator());
        mAdapter.setApprovePersonsSrc(srcList);
    }

    private List<DispatchAuditBean.DataBean> getApprovePersonPYList(List<DispatchAuditBean.DataBean> list) {
        List<DispatchAuditBean.DataBean> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DispatchAuditBean.DataBean bean = list.get(i);
            String userName = bean.getUserName();
            String url = bean.getUrl();
            String pingYin = PinyinUtils.getPingYin(userName);
            UserQueryDetail userQueryDetail = new UserQueryDetail();
            // Beans whose name gives an empty pinyin are left out, so they never reach the
            // adapter, even with an empty query.
            if (!TextUtils.isEmpty(pingYin)) {
                // The section letter is the upper-cased first pinyin character: "wang" gives "W",
                // and anything outside A to Z gives "#".
                String firstLetter = pingYin.substring(0, 1).toUpperCase();
                userQueryDetail.setPinYin(pingYin);
                userQueryDetail.setName(userName);
                userQueryDetail.setAvaUrl(url);
                bean.setUserDetail(userQueryDetail);
                if (firstLetter.matches("[A-Z]")) {
                    bean.getUserDetail().setFirstPinYin(firstLetter);
                } else {
                    bean.getUserDetail().setFirstPinYin("#");
                }
                resultList.add(bean);
            }
        }
        return resultList;
    }

    @Override
    public void updateChoiceNumber(int size) {
        // A positive count enables done in white; zero restores the grey, unclickable state set in
        // initViews.
        if (size > 0) {
            mTvRight.setClickable(true);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
            mTvRight.setClickable(false);
        }
    }

    private String getChoiceFromAction() {
        String from = getIntent().getStringExtra("key.dispatch.from");
        return from;
    }

    private String getDesc() {
        String dispatchDesc = getIntent().getStringExtra("key.dispatch.desc");
        return dispatchDesc;
    }

    private String getOrderCode() {
        String orderCode = getIntent().getStringExtra("key.order.code");
        return orderCode;
    }

    private void getApproveOrderPersonList() {
        Map<String, Object> p = new HashMap<>();
        // Both codes come from intent extras here, while the save calls in onClick use the subsy
        // code from MySPUtils.
        p.put("subsyCode", getSubsyCode());
        p.put("rollCode", getRollCode());
        HttpManager.getApiStoresSingleton()
                .getOrderApprovePersonByRollCode(CommonUtils.map2RequestBody(p))
                .as(RxFlowFactory.<DispatchAuditBean>buildNormalConverter(this))
                .subscribe(new RxCallBack<DispatchAuditBean>(this) {
                    @Override
                    public void onSuccess(DispatchAuditBean result) {
                        // The list is replaced only when both the response and its data are
                        // non-null; otherwise the previous list and display stay.
                        if (result != null && result.getData() != null) {
                            approvePersonList.clear();
                            approvePersonList.addAll(result.getData());
                            // An empty response clears approvePersonList but returns before the
                            // adapter is touched, so the list shown is not updated by this
                            // response.
                            if (approvePersonList == null || approvePersonList.size() <= 0)
                                return;
                            notifyApprovePersonListAdapterChanged(approvePersonList);
                        }
                    }
                });
    }

    private DispatchAuditBean.DataBean getApproveAllocPerson() {
        return mAdapter.getSelcApprovePersonList();
    }

    @OnClick({R.id.tv_right})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_right:
                DispatchAuditBean.DataBean bean = getApproveAllocPerson();
                // Tapping done with no selection does nothing.
                if (bean == null)
                    return;
                String inter_user_code = bean.getInterUserCode();
                String user_name = bean.getUserName();

                // In "list" mode the choice is saved directly. A changeFlg of "1" sends a
                // ChangeDispatchOrderBody and any other value sends an
                // UpdateDispatchOrderStatusBody. Both are built from the dispatch code, base code
                // and price extras plus the chosen user code.
                if (getFromCode().equals("list")) {
                    if ("1".equals(getChangeFlgCode())) {
                        HttpManager.getApiStoresSingleton().changeDispatchOrder(new ChangeDispatchOrderBody(MySPUtils.getSubsyCode(), getMmatronDispatchCode(), inter_user_code,
                                "", "", getMmatronDispatchPrice(), getMmatronBaseCode(), "")).
                                as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> t) {
                                // The screen closes only when the save succeeds, and no setResult
                                // is called, so the caller sees the default cancelled result.
                                ToastUtils.with(mContext).show("保存成功");
                                finish();
                            }
                        });
                    } else {
                        HttpManager.getApiStoresSingleton().updateDispatchOrderStatus(new UpdateDispatchOrderStatusBody(MySPUtils.getSubsyCode(), getMmatronDispatchCode(), inter_user_code,
                                "", "", getMmatronDispatchPrice(), getMmatronBaseCode(), null, null)).
                                as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
                            @Override
                            public void onSuccess(MyResult<String> t) {
                                ToastUtils.with(mContext).show("保存成功");
                                finish();
                            }
                        });
                    }
                } else {
                    // Any other origin returns the choice to the caller instead of saving it.
                    Intent intent = new Intent();
                    intent.putExtra("key.inter.user.code", inter_user_code);
                    intent.putExtra("key.inter.user.name", user_name);
                    // KEY_DISPATCH_FINISH is the result code the caller reads together with the
                    // code and name extras.
                    setResult(KEY_DISPATCH_FINISH, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_audit;
    }

    private String getRollCode() {
        String rollCode = getIntent().getStringExtra("key.roll.code");
        return rollCode;
    }

    private String getSubsyCode() {
        String subsyCode = getIntent().getStringExtra("key.subsy.code");
        return subsyCode;
    }
    private String getChangeFlgCode() {
        String changeFlg = getIntent().getStringExtra("key.changeFlg.code");
        return changeFlg;
    }
    private String getFromCode() {
        String changeFlg = getIntent().getStringExtra("key.from.code");
        return changeFlg;
    }

    /**
     * These getters read the intent on each call; a missing extra yields null, which is passed as
     * is into the request bodies.
     */
    private String getMmatronDispatchCode() {
        String orderCode = getIntent().getStringExtra("key.mmatrondispatch.code");
        return orderCode;
    }

    private String getMmatronBaseCode() {
        String orderCode = getIntent().getStringExtra("key.mmatronbase.code");
        return orderCode;
    }
    private String getMmatronDispatchPrice() {
        String orderCode = getIntent().getStringExtra("key.mmatrondispatchprice.code");
        return orderCode;
    }

    @Override
    public void notifyOrderVerifySuccessed() {
        // When order verification succeeds, the activity finishes with result code
        // KEY_FINISH_BACK_TO_UPDATE and an intent that carries no extras.
        setResult(KEY_FINISH_BACK_TO_UPDATE, new Intent());
        finish();
    }
}
