/*
 * Lets the user build the customer list for an event and hand it back to the caller. It starts
 * from the list passed in under "key.customer.act" and shows that list in a RecyclerView. Typing
 * in the auto-complete field runs a debounced keyword search, and the results become suggestion
 * strings. Picking a suggestion appends that customer unless one with the same exterUserCode is
 * already chosen. Row delete callbacks remove entries, and the right title view returns the
 * current list as the activity result. mSelcCustomer and items always hold the same entries in the
 * same order, and the right title always shows their count.
 */
package com.alnorix.family.fetures.clubhouse.activity;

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
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.multitype.CustomerActViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择会务客户
 */
public class ChooseEventCustomerActivity extends BaseActivity implements CustomerActViewBinder.OnDelateClickListener, View.OnClickListener {
    /**
     * Assigned by the binding class. It serves both as the search input and as the suggestion
     * dropdown.
     */
    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtUserName;
    /**
     * Not bound by annotation; initViews looks it up with findViewById.
     */
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    private KeyWordListAdapter mKeywordNameAdapter;
    /**
     * Latest non-empty search results, in the same order as the suggestion strings built from
     * them. The position of a clicked suggestion indexes into this list.
     */
    private List<CustomerAct> mCustomerActList = new ArrayList<>();
    /**
     * The adapter holds this same instance through setItems. Refilling it from mSelcCustomer and
     * then notifying the adapter is how the visible list is updated.
     */
    Items items = new Items();
    /**
     * Replaced in initViews by the caller's list. That same list object is the one returned in
     * onClick.
     */
    private ArrayList<CustomerAct> mSelcCustomer = new ArrayList<>();

    private Context mContext = this;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择客户");
        mTvRight.setVisibility(View.VISIBLE);

        // The caller must supply this extra, because size() is called on it straight away.
        mSelcCustomer = getIntent().getParcelableArrayListExtra("key.customer.act");
        // The label shows the chosen count, for example "完成(3)" when three customers are selected.
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");

        initAutoNameEditText();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        CustomerActViewBinder binder = new CustomerActViewBinder();
        binder.setOnDelateClickListener(this);

        adapter = new MultiTypeAdapter();
        adapter.register(CustomerAct.class, binder);
        items.clear();
        // Seeds the visible list from the incoming selection so the same indexes apply to both
        // lists.
        items.addAll(mSelcCustomer);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The position comes from the row binder. It is valid for both lists only because items
     * mirrors mSelcCustomer index for index, so the same index is removed from each.
     */
    @Override
    public void onDelete(int position) {
        mSelcCustomer.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
    }

    // set when a suggestion is picked, so the text change it causes does not start a new search
    boolean userOnItemClick = false;

    private void initAutoNameEditText() {
        mKeywordNameAdapter = new KeyWordListAdapter();
        mEtUserName.setAdapter(mKeywordNameAdapter);
        // A threshold of 1 lets the dropdown open after a single typed character.
        mEtUserName.setThreshold(1);
        // The search pipeline skips the field's initial text. Its 500 ms debounce sends only the
        // text present after a half-second pause, so typing "abc" quickly yields one query.
        RxTextView.textChangeEvents(mEtUserName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // The text cleared by a suggestion pick arrives here with the flag set. It
                        // becomes "" so that the filter below drops it, and the flag is reset so
                        // later typing searches again.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Empty text never reaches the server. Whitespace-only text does pass, and
                        // trim() then sends it as an empty keyword.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String s) throws Exception {
                        CustomerActBody body = new CustomerActBody();
                        body.setModelCode("salesAction");
                        body.setPagingNum("0");
                        body.setSubsyCode(MySPUtils.getSubsyCode());
                        body.setUserFlag("00490001");
                        body.setQueryKeyword(s.trim());
                        // The observeOn placed before onErrorResumeNext delivers errors on the
                        // main thread, where the toast below is shown.
                        return HttpManager.getApiStoresSingleton().getUserCodeList(body)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<MyResult<List<CustomerAct>>>>() {
                                    @Override
                                    public ObservableSource<MyResult<List<CustomerAct>>> apply(Throwable e) throws Exception {
                                        // A failed lookup is reported and skipped so later typing still searches.
                                        ToastUtils.showShort("查询客户失败，请检查网络");
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                               @Override
                               public void onSuccess(MyResult<List<CustomerAct>> response) {
                                   // An empty result list leaves the previous suggestions and
                                   // mCustomerActList untouched.
                                   if (response.getData().size() > 0) {
                                       mCustomerActList.clear();
                                       mCustomerActList.addAll(response.getData());

                                       List<String> names = new ArrayList<>();
                                       for (CustomerAct act : response.getData()) {
                                           // Missing name parts become "". A last name "Zhang",
                                           // first name "San" and mobile "123" give
                                           // "ZhangSan(123)".
                                           String lastName = TextUtils.isEmpty(act.getCustLastName()) ? "" : act.getCustLastName();
                                           String firstName = TextUtils.isEmpty(act.getCustFirstName()) ? "" : act.getCustFirstName();
                                           String name = lastName.concat(firstName).concat("(").concat(act.getMobNum()).concat(")");
                                           names.add(name);
                                       }
                                       mKeywordNameAdapter.setSrc(names);
                                   }
                               }

                               @Override
                               public void onError(MyResult<List<CustomerAct>> response) {

                               }

                               @Override
                               public void onFail(Throwable e) {

                               }

                               @Override
                               public void onFinish() {

                               }
                           }
                );

        mEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag must be set before setText(null), because that call fires the text
                // change that the pipeline has to ignore.
                userOnItemClick = true;
                mEtUserName.setText(null);
                CustomerAct customerAct = mCustomerActList.get(position);
                // A duplicate is rejected after the text has already been cleared, so the field is
                // empty either way.
                if (isContainsCust(customerAct)) {
                    ToastUtils.showShort("该客户已选");
                    return;
                }
                mSelcCustomer.add(customerAct);
                // Rebuilds items from mSelcCustomer rather than appending, which keeps both lists
                // in the same order.
                items.clear();
                items.addAll(mSelcCustomer);
                adapter.notifyDataSetChanged();
                mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
            }
        });
    }

    /**
     * Linear scan comparing exterUserCode with equals. Each already chosen customer needs a
     * non-null code.
     */
    private boolean isContainsCust(CustomerAct customerAct) {
        boolean b = false;
        for (CustomerAct temp : mSelcCustomer) {
            if (temp.getExterUserCode().equals(customerAct.getExterUserCode())) {
                b = true;
                break;
            }
        }
        return b;
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View v) {
        // Returns the possibly edited selection with RESULT_OK under the same key it arrived with,
        // then closes.
        if (v.getId() == R.id.tv_right) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_event_customer;
    }
}
