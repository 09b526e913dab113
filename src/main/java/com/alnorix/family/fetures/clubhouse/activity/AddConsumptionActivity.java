/*
 * Builds one consumption line and returns it to the caller as the key.add.consumption extra with
 * RESULT_OK. The user picks a product from a list that searches as they type, picks service staff
 * on a separate screen and adds a remark. Typing feeds a debounced RxJava chain that queries the
 * product list and refills the suggestions. Tapping a suggestion sets mSelcProduct, and any later
 * typing clears it again. Staff come back from ChooseConsumptionStaffActivity under request code
 * 1, and the same list is sent along whenever that screen is reopened. Saving needs a picked
 * product and at least one staff member.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AddConsumptionActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.et_input_product)
    AutoCompleteTextView mEtProduct;

    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;

    @BindView(R.id.edtRemark)
    EditText mEdtRemark;

    @BindView(R.id.tvSave)
    TextView mTvSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_consumption;
    }

    /**
     * Created on the first save that passes the checks and filled from the picked product, the
     * staff and the remark.
     */
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        mTvTitle.setText("新建消费项目");
        mIvBack.setVisibility(View.VISIBLE);
        initAutoProductEditText();
    }

    private KeyWordListAdapter mKeyworkProductInfoAdapter = null;
    private List<PostpartumProductBean> mProductList = new ArrayList<>();

    private Context mContext = this;

    /**
     * Set only by tapping a suggestion; editing the text afterwards clears it, so typed text alone
     * cannot be saved.
     */
    private PostpartumProductBean mSelcProduct; //选择的商品

    /**
     * Staff picked on the chooser screen; sent back to that screen as the current selection.
     */
    private ArrayList<PostpartumRepairStaffBean> mSelcStaff = new ArrayList<>();

    /*初始化模糊查询产品名称*/
    boolean prodOnItemClick = false;

    private void initAutoProductEditText() {
        mKeyworkProductInfoAdapter = new KeyWordListAdapter();
        mEtProduct.setAdapter(mKeyworkProductInfoAdapter);
        // The suggestion list can appear after one typed character.
        mEtProduct.setThreshold(1);

        // Skips the text present at subscribe time and waits for 500 ms without typing, so typing
        // "abc" quickly sends a single query for "abc".
        RxTextView.textChangeEvents(mEtProduct)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // The first change after a tap uses up the flag and becomes an empty
                        // string, which the filter below drops.
                        if (prodOnItemClick) {
                            prodOnItemClick = false;
                            return Observable.just("");
                        }

                        // A real edit drops the earlier choice.
                        if (ObjectUtils.isNotEmpty(mSelcProduct))
                            mSelcProduct = null;
                        return Observable.just(textViewTextChangeEvent.text().toString());
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String,
                        ObservableSource<MyResult<List<PostpartumProductBean>>>>() {
                    // switchMap drops the response to an older keyword once a newer keyword
                    // arrives.
                    @Override
                    public ObservableSource<MyResult<List<PostpartumProductBean>>> apply(String keyword) throws Exception {

                        // The query carries the subsystem code from MySPUtils, a fixed product
                        // type code, the typed name and opType "2".
                        Map<String, Object> map = new HashMap<>();
                        map.put("subsyCode", MySPUtils.getSubsyCode());
                        map.put("prodTypeCode", "00110007");
                        map.put("prodName", keyword);
                        map.put("opType", "2");

                        // A failed request is reported and skipped so later typing still searches.
                        return HttpManager.getApiStoresSingleton().getProdListWithYueb(CommonUtils.map2RequestBody(map))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShort("查询商品失败，请重试");
                                    }
                                })
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumProductBean>>>empty());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumProductBean>>>(mContext, false) {

                    @Override
                    public void onSuccess(MyResult<List<PostpartumProductBean>> model) {
                        // An empty result leaves the earlier products and suggestions in place.
                        if (model.getData().size() > 0) {

                            //set prodList for selectPositon
                            mProductList.clear();
                            // mProductList and the adapter's names are filled in the same order,
                            // so the tapped position in onItemClick picks the matching product.
                            mProductList.addAll(model.getData());

                            List<String> prodNames = new ArrayList<String>();

                            for (PostpartumProductBean bean : model.getData()) {
                                prodNames.add(bean.getOrderProdName());
                            }
                            mKeyworkProductInfoAdapter.setSrc(prodNames);
                        }

                    }

                    @Override
                    public void onError(MyResult<List<PostpartumProductBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                    }
                });

        mEtProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                prodOnItemClick = true;
                mSelcProduct = mProductList.get(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the staff chooser started from onClick; a cancelled result keeps the
        // earlier selection.
        if (RESULT_OK == resultCode && requestCode == 1) {
            // The returned list replaces the selection. It may be null, which the save check
            // treats as no staff.
            mSelcStaff = data.getParcelableArrayListExtra("key.customer.act");
            if (mSelcStaff != null && mSelcStaff.size() > 0) {
                // With several staff the label shows the first person's full name plus a count;
                // three people give that name followed by "、等3人".
                if (mSelcStaff.size() > 1)
                    mTvServiceName.setText(CommonUtils.getFullName(mSelcStaff.get(0).getInterUserFirstName(), mSelcStaff.get(0).getInterUserLastName()) + "、等" + mSelcStaff.size() + "人");
                else {
                    mTvServiceName.setText(CommonUtils.getFullName(mSelcStaff.get(0).getInterUserFirstName(), mSelcStaff.get(0).getInterUserLastName()));
                }
            } else
                mTvServiceName.setText(null);
        }
    }

    @OnClick({R.id.tv_service_name, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_service_name:
                // Sends the current selection under the same key that the result comes back with.
                Intent i = new Intent(this, ChooseConsumptionStaffActivity.class);
                i.putParcelableArrayListExtra("key.customer.act", mSelcStaff);
                startActivityForResult(i, 1);
                break;

            case R.id.tvSave:

                // Text that was typed but never picked from the list leaves mSelcProduct null, so
                // the save is refused.
                if (ObjectUtils.isEmpty(mSelcProduct)) {
                    ToastUtils.showShort("请选择服务项目，手输无效");
                    return;
                }

                if (mSelcStaff == null || mSelcStaff.size() == 0) {
                    ToastUtils.showShort("请选择服务人员。");
                    return;
                }

                if (ObjectUtils.isEmpty(productBeanListBean))
                    productBeanListBean = new CrtOrderConsumeBodyV2.ProductBeanListBean();

                List<String> userCodeList = new ArrayList<>();
                for (PostpartumRepairStaffBean bean : mSelcStaff) {
                    userCodeList.add(bean.getInterUserCode());
                }

                productBeanListBean.setServiceInterUserCodeList(userCodeList);
                // The staff name is taken from the label text, so with several staff it holds the
                // first name and a count, not every name.
                productBeanListBean.setServiceInterUserName(mTvServiceName.getText().toString());

                productBeanListBean.setProdCode(mSelcProduct.getOrderProdCode());
                productBeanListBean.setProdName(mSelcProduct.getOrderProdName());
                productBeanListBean.setRemark(mEdtRemark.getText().toString());

                // Hands the line back to the caller under key.add.consumption and closes the
                // screen.
                Intent In = new Intent();
                In.putExtra("key.add.consumption", productBeanListBean);
                setResult(RESULT_OK, In);
                finish();
                break;
        }
    }
}
