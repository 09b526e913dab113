/*
 * Lets the user search customers by keyword in an autocomplete field, collect picks in a list, and
 * hand the selection back to the caller as the activity result. Text changes are debounced by 500
 * ms, blank text is dropped, and each keyword fires one request on the IO thread; switchMap drops
 * the response to an older keyword once a newer one arrives. The latest non-empty results fill
 * both the dropdown and mCustomerActList, so a dropdown click position picks the customer.
 * mSelcCustomer and items hold the same customers in the same order, which onDelete relies on when
 * it removes one index from both.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.multitype.CustomerActViewBinder;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseCustomerActivity extends BaseActivity implements CustomerActViewBinder.OnDelateClickListener, View.OnClickListener {

    /**
     * Caller modes read from the key.customer.type extra: TYPE_FROM_EVENT keeps a multi-customer
     * selection with a counted done label, while TYPE_FROM_ORDER keeps at most one customer and
     * returns it alone.
     */
    public final static int TYPE_FROM_EVENT = 1;
    public final static int TYPE_FROM_ORDER = 2;

    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtUserName;

    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;

    private KeyWordListAdapter mKeywordNameAdapter;
    /**
     * Results of the last search that returned at least one customer, in dropdown order;
     * onItemClick indexes into it by the clicked position.
     */
    private List<CustomerAct> mCustomerActList = new ArrayList<>();
    /**
     * Current selection; initViews replaces this list with the caller's extra and swaps in a new
     * empty list when the extra is absent, so later code can treat it as non-null.
     */
    private ArrayList<CustomerAct> mSelcCustomer = new ArrayList<>();
    private Context mContext = this;
    private int mType;

    Items items = new Items();
    /**
     * Set by a dropdown click so that the next debounced text event, caused by clearing the field,
     * yields an empty string and starts no search; the flatMap step resets it.
     */
    boolean userOnItemClick = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_event_customer;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择客户");
        mTvRight.setVisibility(View.VISIBLE);
        // A missing extra defaults to TYPE_FROM_EVENT, the multi-select mode.
        mType = getIntent().getIntExtra("key.customer.type", TYPE_FROM_EVENT);
        // An absent extra gives null, which the count below treats as zero and the later block
        // replaces with an empty list.
        mSelcCustomer = getIntent().getParcelableArrayListExtra("key.customer.act");
        if (mType == TYPE_FROM_EVENT) {
            mTvRight.setText("完成(" + (mSelcCustomer == null ? 0 : mSelcCustomer.size()) + ")");
            mEtUserName.setHint("选择客户，可多选");
        } else {
            mTvRight.setText("完成");
            mEtUserName.setHint("选择客户");
        }
        initAutoNameEditText();
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        CustomerActViewBinder binder = new CustomerActViewBinder();
        binder.setOnDelateClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(CustomerAct.class, binder);
        // Seeds the list with customers chosen earlier, so reopening the screen shows the previous
        // selection.
        items.clear();
        if (mSelcCustomer != null) {
            items.addAll(mSelcCustomer);
        } else {
            mSelcCustomer = new ArrayList<>();
        }
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Removes the same index from mSelcCustomer and from the adapter items, which must stay in
     * step: deleting position 1 from [A, B, C] leaves [A, C] in both, and the label shows a count
     * of 2. The counted label is written in either mode.
     */
    @Override
    public void onDelete(int position) {
        mSelcCustomer.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
    }

    private void initAutoNameEditText() {
        mKeywordNameAdapter = new KeyWordListAdapter();
        mEtUserName.setAdapter(mKeywordNameAdapter);
        // Suggestions may appear after a single typed character.
        mEtUserName.setThreshold(1);
        RxTextView.textChangeEvents(mEtUserName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent event) throws Exception {
                        // Consumes the click flag on the first event after a pick, turning it into
                        // an empty string that the filter below discards.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            return Observable.just("");
                        }
                        return Observable.just(event.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String str) throws Exception {
                        return !TextUtils.isEmpty(str);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String s) throws Exception {
                        CustomerActBody body = new CustomerActBody();
                        // Only the model code differs between modes; the paging number, subsystem
                        // code and user flag are the same for every search, and the keyword is
                        // sent trimmed.
                        if (mType == TYPE_FROM_EVENT) {
                            body.setModelCode("salesAction");
                        } else {
                            body.setModelCode("OrderBooking");
                        }
                        body.setPagingNum("0");
                        body.setSubsyCode(PerfUtils.getSubsyCode());
                        body.setUserFlag("00490001");
                        body.setQueryKeyword(s.trim());
                        // A failed request shows a toast on the main thread and then completes
                        // empty, so the error never reaches the outer stream and later typing can
                        // still start new searches.
                        return HttpManager.getApiStoresSingleton().getUserCodeList(body)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShort("搜索客户失败");
                                    }
                                })
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> myResult) {
                        // An empty result leaves the previous suggestions and mCustomerActList
                        // unchanged, so click positions still match the list the dropdown was last
                        // given.
                        if (myResult.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(myResult.getData());
                            List<String> list = new ArrayList<>();
                            for (CustomerAct customerAct : myResult.getData()) {
                                String lastName = TextUtils.isEmpty(customerAct.getCustLastName()) ? ""
                                        : customerAct.getCustLastName();
                                String firstName = TextUtils.isEmpty(customerAct.getCustFirstName()) ? ""
                                        : customerAct.getCustFirstName();
                                // Missing name parts become empty strings; for example, last name
                                // Zhang, no first name and mobile 123 gives Zhang(123).
                                list.add(lastName.concat(firstName).concat("(").concat(customerAct.getMobNum()).concat(")"));
                            }
                            // The strings are built in the same order as mCustomerActList, which
                            // lets a click position map back to a customer.
                            mKeywordNameAdapter.setSrc(list);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        mEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag must be set before the text is cleared, because clearing emits the very
                // text event the flag is meant to swallow.
                userOnItemClick = true;
                mEtUserName.setText(null);
                CustomerAct customerAct = mCustomerActList.get(position);
                if (mType == TYPE_FROM_EVENT) {
                    // Duplicates are detected by exterUserCode, so the same customer cannot be
                    // added twice; a repeat pick only shows a toast.
                    boolean isContains = isContainsCust(customerAct);
                    if (isContains) {
                        ToastUtils.showShort("该客户已选");
                        return;
                    }
                    // 事件创建，多选
                    mSelcCustomer.add(customerAct);
                    // Rebuilding items from mSelcCustomer keeps both lists in the order onDelete
                    // depends on.
                    items.clear();
                    items.addAll(mSelcCustomer);
                    adapter.notifyDataSetChanged();
                    mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
                } else {
                    // 订单接待，单选
                    mSelcCustomer.clear();
                    // Order mode replaces any earlier pick, so the selection holds at most one
                    // customer and the label shows no count.
                    mSelcCustomer.add(customerAct);
                    items.clear();
                    items.addAll(mSelcCustomer);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean isContainsCust(CustomerAct customerAct) {
        for (CustomerAct act : mSelcCustomer) {
            if (act.getExterUserCode().equals(customerAct.getExterUserCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Order mode needs a customer and returns only the first one, as a single extra
                // under the same key the caller used for the list.
                if (mType == TYPE_FROM_ORDER) {
                    if (mSelcCustomer.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("key.customer.act", mSelcCustomer.get(0));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(mContext, "请选择客户", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
