/*
 * Lets the user find a customer by typing a keyword, pick one from an autocomplete dropdown, and
 * press save to open shape monitoring for that customer. Text changes are debounced and sent as a
 * server query with the trimmed keyword and the stored subsyCode. Each non-empty reply fills both
 * the bean list and the adapter's "name-mobile" strings in the same order, so a dropdown position
 * indexes the bean list. Picking an item sets a flag and the selected customer, and the flag makes
 * the next text event skip its query. Any other edit clears the selection, so save only goes ahead
 * after a pick.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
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

/**
 * 描述：选择客户进行体形监测。
 */
public class ShapeMonitoringUserActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_input_name)
    SmartAutoCompleteTextView mEtInputName;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private Context mContext = this;
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    /**
     * Set by the item-click handler and reset by the next text-change event it swallows.
     */
    boolean userOnItemClick = false;
    /**
     * Stays null until the user picks a suggestion, and returns to null on the next typed edit.
     */
    private PostpartumRepairCustomerBean mSelcUser;
    private List<PostpartumRepairCustomerBean> mPostpartumRepairCustomerBeanList;

    {
        // The instance initializer runs before any callback can be registered, so the list is
        // never null when the query results or item clicks use it.
        mPostpartumRepairCustomerBeanList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_monitoring_user;
    }

    @Override
    protected void initViews() {
        // mIvBack and mTvTitle are inherited from the base activity and are bound by its base
        // binding.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("体形监测");
        initAutoNameEditText();
    }

    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();//关键字补全
        mEtInputName.setAdapter(mKeyworkUserInfoAdapter);
        // A threshold of 1 lets the dropdown open after a single typed character.
        mEtInputName.setThreshold(1);
        // skipInitialValue stops a query for the starting text, and debounce waits for a 500 ms
        // pause, so typing "zhang" quickly gives one event carrying the full word.
        RxTextView.textChangeEvents(mEtInputName).skipInitialValue().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                // The text change caused by picking a suggestion emits "", which the filter below
                // drops, so no new query runs and the selection is kept.
                if (userOnItemClick) { //点击时，不动，并重置状态。
                    userOnItemClick = false;
                    return Observable.just("");
                } else {
                    // Any real edit means the text no longer matches the picked customer, so the
                    // selection is dropped.
                    if (ObjectUtils.isNotEmpty(mSelcUser)) {
                        mSelcUser = null;
                    }
                    return Observable.just(textViewTextChangeEvent.text().toString());
                }
            }
        }).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                // Drops both the "" from the swallowed pick and an input cleared to empty, so no
                // query is sent with an empty keyword.
                return (!TextUtils.isEmpty(s)) ? true : false;
            }
        }).observeOn(Schedulers.io()).switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>>>() {
            // switchMap drops the previous request when a new keyword arrives, so a slow reply
            // cannot overwrite newer suggestions, and onErrorResumeNext ends only that request on
            // error, so the search stream keeps running.
            @Override
            public ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>> apply(String s) {
                Map<String, Object> ma = new HashMap<>();
                ma.put("queryKeyword", s.trim());
                ma.put("subsyCode", MySPUtils.getSubsyCode());
                return HttpManager.getApiStoresSingleton()
                        .getRecvyUserCodeList(CommonUtils.map2RequestBody(ma))
                        .onErrorResumeNext(Observable.<MyResult<List<PostpartumRepairCustomerBean>>>empty());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(mContext, false) {
            @Override
            public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> listMyResult) {
                // An empty reply leaves the previous bean list and suggestions in place.
                if (listMyResult.getData().size() > 0) {
                    // The list and the adapter strings are rebuilt in the same order, so
                    // suggestion i belongs to bean i.
                    mPostpartumRepairCustomerBeanList.clear();
                    mPostpartumRepairCustomerBeanList.addAll(listMyResult.getData());
                    List<String> temp = new ArrayList<>();
                    for (PostpartumRepairCustomerBean bean : listMyResult.getData()) {
                        // Each suggestion reads as full name, a dash, then mobile number.
                        String nameMob = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName()) + "-" + bean.getMob();
                        temp.add(nameMob);
                    }
                    mKeyworkUserInfoAdapter.setSrc(temp);
                }
            }

            // Error, failure and finish are left empty, so a failed search shows nothing to the
            // user.
            @Override
            public void onError(MyResult<List<PostpartumRepairCustomerBean>> result) {

            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onFinish() {

            }
        });
        mEtInputName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Text events pass through the 500 ms debounce before the flag is checked, so the
                // flag is set by the time the pick's text change is handled.
                userOnItemClick = true;
                // The position is used as an index into the bean list, which relies on the adapter
                // keeping the order it was given.
                mSelcUser = mPostpartumRepairCustomerBeanList.get(position);
            }
        });
    }

    @OnClick({R.id.tv_save})
    @Override
    public void onClick(View view) {
        // tv_save is the only view bound to this handler.
        if (view.getId() == R.id.tv_save) {
            if (mSelcUser != null){
                // Opens the next screen with the bean that was picked.
                UIHelper.ToShapeMonitoringActivity( this,mSelcUser );
            }else {
                // Reached when nothing was picked, or when the text was edited after a pick.
                ToastUtils.showShort( "输入的客户不存在。" );
            }

        }
    }

}
