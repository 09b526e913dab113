/*
 * Shows the approvers the server returns for one task, lets the user filter them by name, and
 * returns the chosen one to the caller. initData sends the stored subsy code and the task code
 * from the intent. onSuccess gives each bean a pinyin detail, keeps the full list in beans and
 * shows it sorted. Each keystroke in the search box filters beans by substring into a new list.
 * The adapter reports its selection count through updateChoiceNumber, which enables the done
 * button that onClick uses to finish.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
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
import com.alnorix.family.common.utils.PinyinApprovePersonComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceApproveAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.models.ApproveBean;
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
 * Lets the user pick one approver for the task in the "key.approve.taskcode" extra. The approver's
 * code and name go back to the caller with result code KEY_DISPATCH_FINISH.
 */
public class ChoiceApproveActivity extends BaseActivity implements View.OnClickListener, ChoiceApproveAdapter.OnChoicedListener {
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rv_contracts)
    RecyclerView mRvContracts;
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    private ChoiceApproveAdapter mAdapter = null;
    /**
     * Full unfiltered list from the last response. It is null until the request succeeds, and
     * searchByName relies on that.
     */
    private List<ApproveBean> beans = null;
    private String subsyCode;
    private String taskCode;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_approve_contract));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.done));
        mRvContracts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceApproveAdapter(this);
        mAdapter.setOnChoicedListener(this);
        mRvContracts.setAdapter(mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the trimmed text, so typing only spaces shows the
                // full list.
                searchByName(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestApproveList();
    }

    private void requestApproveList() {
        subsyCode = MySPUtils.getSubsyCode();
        taskCode = getIntent().getStringExtra("key.approve.taskcode");
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", subsyCode);
        params.put("taskCode", taskCode);
        HttpManager.getApiStoresSingleton()
                .getApprovePersonByTaskCode(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<List<ApproveBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<ApproveBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ApproveBean>> t) {
                        beans = t.getData();
                        // Details are attached in place, so beans and the list that
                        // getApproveBeans returns are the same object.
                        beans = getApproveBeans(beans);
                        updateApproveList(beans);
                    }
                });
    }

    private List<ApproveBean> getApproveBeans(List<ApproveBean> list) {
        // Mutates each bean. A bean whose name gives an empty pinyin gets a null detail but stays
        // in the list.
        for (ApproveBean bean : list) {
            bean.setUserQueryDetail(buildUserQuery(bean));
        }
        return list;
    }

    private void updateApproveList(List<ApproveBean> list) {
        // Sorts the passed list in place, so passing beans itself also reorders the stored full
        // list.
        Collections.sort(list, new PinyinApprovePersonComparator());
        mAdapter.setApproveList(list);
    }

    private void searchByName(CharSequence name) {
        // the list is not loaded yet
        if (beans == null) {
            return;
        }
        // An empty loaded list is passed through unchanged, so the adapter shows nothing whatever
        // the query is.
        if (beans.size() > 0) {
            if (name.length() > 0) {
                List<ApproveBean> list = new ArrayList<>();
                // Matching is a case-sensitive substring test on the raw user name, not on pinyin.
                // With names "ab" and "bc", typing "b" keeps both and "a" keeps only the first.
                for (ApproveBean bean : beans) {
                    if (bean.getUserName().contains(name)) {
                        list.add(bean);
                    }
                }
                updateApproveList(list);
            } else {
                updateApproveList(beans);
            }
        } else {
            updateApproveList(beans);
        }
    }

    private UserQueryDetail buildUserQuery(ApproveBean bean) {
        String userName = bean.getUserName();
        String url = bean.getUrl();
        String pingYin = PinyinUtils.getPingYin(userName);
        UserQueryDetail userQueryDetail = new UserQueryDetail();
        if (!TextUtils.isEmpty(pingYin)) {
            // Only the upper-cased first pinyin character picks the section letter: a pinyin
            // "wang" gives "W", while one starting with a digit or symbol falls into the "#"
            // section.
            String tempStr = pingYin.substring(0, 1).toUpperCase();
            userQueryDetail.setPinYin(pingYin);
            userQueryDetail.setName(userName);
            userQueryDetail.setAvaUrl(url);
            if (tempStr.matches("[A-Z]")) {
                userQueryDetail.setFirstPinYin(tempStr);
            } else {
                userQueryDetail.setFirstPinYin("#");
            }
            return userQueryDetail;
        }
        // An empty pinyin yields null, which getApproveBeans stores on the bean as its detail.
        return null;
    }

    @OnClick({R.id.tv_right})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_right:
                ApproveBean selectedApproveBean = mAdapter.getSelectedApproveBean();
                // Tapping done with no selection is ignored and the screen stays open.
                if (selectedApproveBean == null) return;
                Intent intent = new Intent();
                intent.putExtra("key.inter.user.code", selectedApproveBean.getInterUserCode());
                intent.putExtra("key.inter.user.name", selectedApproveBean.getUserName());
                // KEY_DISPATCH_FINISH is the result code the caller reads together with the two
                // extras.
                setResult(KEY_DISPATCH_FINISH, intent);
                finish();
                break;
        }
    }

    @Override
    public void updateChoiceNumber(int size) {
        // Any positive count enables done in white; zero greys it out and makes it unclickable.
        if (size > 0) {
            mTvRight.setClickable(true);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
            mTvRight.setClickable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_contracts;
    }
}
