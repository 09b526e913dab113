/*
 * Builds a tabbed product screen from the server's list of product types. initData requests the
 * types for MySPUtils.getSubsyCode(). On success, fillDataAfterRequest copies the names and codes
 * into two parallel arrays. setUpAdapter then makes one ProductFragment per code, gives the pager
 * titles from the names and links the ViewPager to the TabLayout. A null reply or null data builds
 * nothing. As an IFragment, it answers killToLogin with ExpiredToReLogin and returns null from
 * getClubTabs.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.ProductFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.ProdTypeListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductActivity extends BaseActivity implements IFragment{
    @BindView(R.id.tl_common)
    TabLayout mTablayout;

    @BindView(R.id.vp_product)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_product));
    }

    @Override
    protected void initData() {
        super.initData();
        requestProdMenuList();
    }

    private void requestProdMenuList() {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        HttpManager.getApiStoresSingleton()
                .getProdTypeList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<ProdTypeListBean>(this) {
                    @Override
                    public void onSuccess(ProdTypeListBean prodTypeListBean) {
                        fillDataAfterRequest(prodTypeListBean);
                    }
                });
    }

    private void fillDataAfterRequest(ProdTypeListBean prodTypeListBean) {
        // Both the reply and its list are checked, so an empty or failed body leaves the pager
        // without an adapter.
        if (prodTypeListBean != null && prodTypeListBean.getData() != null) {
            List<ProdTypeListBean.DataBean> data = prodTypeListBean.getData();
            // Both arrays share one index, so name i and code i always come from the same type. An
            // empty list gives zero-length arrays and no pages.
            String[] tabArrays = new String[data.size()];
            String[] tabCodes = new String[data.size()];

            for (int i = 0; i < data.size(); i++) {
                tabArrays[i] = data.get(i).getProdTypeName();
                tabCodes[i] = data.get(i).getProdTypeCode();
            }

            setUpAdapter(tabArrays, tabCodes);
        }
    }

    private void setUpAdapter(String[] tabArrays, String[] tabCodes) {
        List<Fragment> listProductFragment = new ArrayList<>();
        for (int i = 0; i < tabArrays.length; i++) {
            // Each fragment is created with its type's code. With the types A and B, page 0 shows
            // A's products and page 1 shows B's.
            listProductFragment.add(ProductFragment.newInstance(tabCodes[i]));
            mTablayout.addTab(mTablayout.newTab().setText(tabArrays[i]));
            //往TabLayout中添加标签
        }
        // The names are also handed to the pager adapter along with the fragments.
        CommonFragmentPagerAdapter mAdapter = new CommonFragmentPagerAdapter(
                getSupportFragmentManager(), listProductFragment, tabArrays);

        mViewPager.setAdapter(mAdapter);
        // The limit equals the tab count. With 4 tabs it is 4, so every fragment stays created
        // while switching between tabs.
        mViewPager.setOffscreenPageLimit(tabArrays.length);    //保留所有Tab页面
        mTablayout.setupWithViewPager(mViewPager);              //使ViewPager和TabLayout建立联动
    }

    @Override
    public void killToLogin() {
        ExpiredToReLogin();
    }

    /**
     * Callers of this interface method get null here and must not iterate the result.
     */
    @Override
    public List<ClubTab> getClubTabs() {
        return null;
    }
}
