/*
 * Lists dispatch orders under two tabs, each tab a DispatchListFragment for its own model name. A
 * fragment tells the activity through its callback whether to show the create action. The header
 * callback switches pages, opens the search screen for the current tab with its filter codes, or
 * reloads the current tab. The fragment list, the header titles and the pager pages share one
 * order, so vp.getCurrentItem() indexes all three.
 */
package com.alnorix.family.v2.dispatch;

import android.content.Intent;
import android.util.Pair;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.dispatch.fragment.DispatchListFragment;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:派单界面
 */
public class DispatchOrderListActivityV2 extends BaseWhiteTitleActivity {
    private CommonFragmentPageAdapter mAdapter;
    /**
     * Type tag of the only right action, matched in the header callback's action method.
     */
    private static final String ACTION_CREATE="create";
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Position i here is page i of the pager and title i of the header.
     */
    private List<DispatchListFragment> fragments=new ArrayList<>();

    /**
     * The fragments decide when the create action is visible.
     */
    private DispatchListFragment.Callback fragmentCallback=new DispatchListFragment.Callback() {
        @Override
        public void addCreateBtn() {
            searchHeader.showRightActions();
        }

        @Override
        public void hiddenCreateBtn() {
            searchHeader.hiddenRightActions();
        }
    };
    @Override
    protected void initViews() {
        List<String> titles = new ArrayList<>();
        titles.add("派遣单");
        titles.add("外派单");
        searchHeader.setTitles(titles);
        searchHeader.setMode(SearchHeaderView.MODE.MODE_FUSION);
        initRightBtns();
        searchHeader.setCallback(mHeaderCallback);
        mAdapter=new CommonFragmentPageAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        initFragments();
    }

    private void initRightBtns(){
        List<SearchHeaderView.ActionData> datas=new ArrayList<>();
        datas.add(new SearchHeaderView.NormalActionData("新建", ACTION_CREATE));
        searchHeader.setRightActions(datas);
        // The create action starts hidden until a fragment calls addCreateBtn.
        searchHeader.hiddenRightActions();
    }

    private void initFragments(){
        // The model names are added in the same order as the titles "派遣单" and "外派单".
        fragments.add(DispatchListFragment.getInstance("dispatchOrderList",fragmentCallback));
        fragments.add(DispatchListFragment.getInstance("externalDispatchOrderList", fragmentCallback));
        mAdapter.setDatas(fragments);
    }


    private SearchHeaderView.Callback mHeaderCallback=new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

        @Override
        public void action(SearchHeaderView.ActionData actionData) {
            // The cast holds because the only action registered in initRightBtns is a
            // NormalActionData.
            if (ACTION_CREATE.equals(((SearchHeaderView.NormalActionData)actionData).getType())) {
                UIHelper.ToNewDispatchOrder(DispatchOrderListActivityV2.this);
            }
        }

        @Override
        public void onTitleClick(String title, int position) {
            vp.setCurrentItem(position);
        }

        @Override
        public void toSearchPage() {
            super.toSearchPage();
            DispatchListFragment fragment = fragments.get(vp.getCurrentItem());
            Pair<String, String> tabResult = fragment.getTabResult();
            // When the tab has no selection, both codes are passed as empty strings.
            String firstCode="",secondCode="";
            if(tabResult!=null){
                firstCode=tabResult.first;
                secondCode=tabResult.second;
            }
            // The search screen gets the current tab's title, its model name and the two filter
            // codes.
            UIHelper.ToSearchDispatchList(DispatchOrderListActivityV2.this,searchHeader.getTitles().get(vp.getCurrentItem()),fragment.getModel(),firstCode,secondCode);
        }

        @Override
        public void search() {
            super.search();
            // A search reloads only the visible page.
            fragments.get(vp.getCurrentItem()).fresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_order_list_v2;
    }

    public String getSearchKey() {
        return searchHeader.getSearchText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only KEY_REFRESH with RESULT_OK triggers a reload, and only of the visible page.
        if(resultCode == RESULT_OK && requestCode == Constant.KEY_REFRESH){
            fragments.get(vp.getCurrentItem()).fresh();
        }
    }
}
