/*
 * Lets the user build a list of staff for a consumption and return it to the caller. The list
 * arrives in the intent under "key.customer.act". It is shown in a RecyclerView through a
 * MultiTypeAdapter, and each row's delete action can remove an entry. Typing in the auto-complete
 * box runs a debounced keyword search. Picking a suggestion adds that staff member unless one with
 * the same user code is already selected. The title-bar button shows the running count and hands
 * the list back under the same key.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.tools.multitype.PostpartumRepairStaffBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择消耗员工
 */

public class ChooseConsumptionStaffActivity extends BaseActivity implements View.OnClickListener, PostpartumRepairStaffBeanViewBinder.OnDelateClickListener {
    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtUserName;
    /**
     * Looked up with findViewById in initViews rather than bound by annotation.
     */
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    private KeyWordListAdapter mKeywordNameAdapter;
    /**
     * Holds the staff behind the current suggestions, filled in the same order as the suggestion
     * strings; a picked position is used as an index into it.
     */
    private List<PostpartumRepairStaffBean> mCustomerActList = new ArrayList<>();
    /**
     * The selection that is shown, counted in the title button and returned; initViews replaces it
     * with the caller's list.
     */
    private ArrayList<PostpartumRepairStaffBean> mSelcCustomer = new ArrayList<>();
    private Context mContext = this;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_consumption_staff;
    }

    /**
     * The list the adapter displays. It is refilled from mSelcCustomer after each add and trimmed
     * in step with it on delete.
     */
    Items items = new Items();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择员工");
        mTvRight.setVisibility(View.VISIBLE);
        mSelcCustomer = getIntent().getParcelableArrayListExtra("key.customer.act");
        // The button label carries the count; for example, two incoming staff give "完成(2)".
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
        // 注册输入文本变化的监听器
        initAutoNameEditText();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        PostpartumRepairStaffBeanViewBinder binder = new PostpartumRepairStaffBeanViewBinder();
        binder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(PostpartumRepairStaffBean.class, binder);
        items.clear();
        items.addAll(mSelcCustomer);

        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDelete(int position) {
        // Both lists are trimmed at the same index so the displayed rows and the selection stay
        // aligned; notifyItemRemoved then updates only that row.
        mSelcCustomer.remove(position);
        adapter.getItems().remove(position );
        adapter.notifyItemRemoved(position);
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
    }


    /**
     * Set when a suggestion is picked, so the text change caused by clearing the box does not
     * start a search.
     */
    boolean userOnItemClick = false;

    /**
     * 初始化编辑框
     */
    private void initAutoNameEditText() {
        mKeywordNameAdapter = new KeyWordListAdapter();
        mEtUserName.setAdapter(mKeywordNameAdapter);
        // A threshold of 1 lets the dropdown show after a single typed character.
        mEtUserName.setThreshold(1);

        // The text present at subscription is skipped, so no search runs when the screen opens.
        // Only the last change within 500 ms passes; typing "abc" quickly sends one search for
        // "abc" instead of three. The next step runs on the main thread, the same thread as the
        // item-click listener that sets the flag.
        RxTextView.textChangeEvents(mEtUserName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent text) throws Exception {
                        // Emitting an empty string lets the filter below drop this event, while
                        // the flag is cleared here.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        return Observable.just(text.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Empty text, including the text left when a pick clears the box, never
                        // reaches the server.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairStaffBean>>>>() {
                    // switchMap drops the result of a request still in flight when a newer keyword
                    // arrives, so only the latest keyword's staff are shown.
                    @Override
                    public ObservableSource<MyResult<List<PostpartumRepairStaffBean>>> apply(String s) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("subsyCode", MySPUtils.getSubsyCode());
                        map.put("queryKeyword", s.trim());
                        // A failed request becomes an empty stream, so the search chain stays
                        // subscribed and later typing still queries.
                        return HttpManager.getApiStoresSingleton().getRecvyStaffList(CommonUtils.map2RequestBody(map))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumRepairStaffBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairStaffBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairStaffBean>> result) {
                        // An empty result leaves the previous suggestions and their staff in
                        // place.
                        if (result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());
                            List<String> l = new ArrayList<>();
                            for (PostpartumRepairStaffBean actBean : result.getData()) {
                                // Each suggestion reads as the full name followed by the mobile
                                // number in parentheses.
                                l.add(CommonUtils.getFullName(actBean.getInterUserFirstName(), actBean.getInterUserLastName()).concat("(").concat(actBean.getMobNum()).concat(")"));
                            }
                            mKeywordNameAdapter.setSrc(l);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairStaffBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        mEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText(null), whose text change would otherwise go through the
                // search chain.
                userOnItemClick = true;
                mEtUserName.setText(null);
                PostpartumRepairStaffBean actBean = mCustomerActList.get(position);
                // Duplicates are matched by user code, so a bean from the search counts as
                // selected when a bean passed in by the caller has the same code.
                if (isContainsCust(actBean)) {
                    ToastUtils.showShort("该员工已选");
                } else {
                    mSelcCustomer.add(actBean);
                    // The displayed list is rebuilt from the selection, so every row may change;
                    // that is why the whole list is refreshed.
                    items.clear();
                    items.addAll(mSelcCustomer);
                    adapter.notifyDataSetChanged();
                    mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
                }
            }
        });
    }


    /**
     * Linear scan of the selection comparing interUserCode with equals; it returns true on the
     * first match.
     */
    private boolean isContainsCust(PostpartumRepairStaffBean actBean) {
        for (PostpartumRepairStaffBean bean : mSelcCustomer) {
            if (bean.getInterUserCode().equals(actBean.getInterUserCode())) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tv_right})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            Intent intent = new Intent();
            // Returned under the same key the list was read from in initViews.
            intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
