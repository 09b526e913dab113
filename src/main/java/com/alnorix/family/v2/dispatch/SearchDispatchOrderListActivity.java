/*
 * Runs a dispatch-order list as a search screen: the header is put into search mode and titled
 * from the intent, and a list fragment fills the container. Each search passes the header's text
 * to that fragment as its keyword and then refreshes it. When the container already holds a list
 * fragment, that instance is reused instead of a second one being added.
 */
package com.alnorix.family.v2.dispatch;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.v2.dispatch.fragment.DispatchListFragment;

/**
 * 搜索-》派单列表
 */
public class SearchDispatchOrderListActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Assigned in initViews, before the header callback is installed and so before any search can
     * reach it.
     */
    private DispatchListFragment fragment;
    private SearchHeaderView.Callback searchCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            super.back();
            finish();
        }

        @Override
        public void search() {
            super.search();
            // The keyword is set before fresh() so that the reload uses the new text.
            fragment.setKeyword(searchHeader.getSearchText());
            fragment.fresh();
        }
    };

    @Override
    protected void initViews() {
        searchHeader.setCallback(searchCallback);
        searchHeader.setMode(SearchHeaderView.MODE.MODE_SEARCH);
        searchHeader.setTitle(getIntent().getStringExtra("key.getTitle"));
        // A fragment already in the container, for example after the activity is recreated, is
        // reused so no duplicate is stacked on it.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.ll);
        if (existing instanceof DispatchListFragment) {
            fragment = (DispatchListFragment) existing;
        } else {
            // Built from three intent extras, with the flag true and the last argument null.
            fragment = DispatchListFragment.getInstance(getIntent().getStringExtra("key.model.type"), true, getIntent().getStringExtra("key.tab.keyname"),
                    getIntent().getStringExtra("key.tab.value"), null);
            loadFragmentToView(fragment);
        }
    }

    /**
     * 将fragment加载到容器中
     *
     * @param _fragment
     */
    private void loadFragmentToView(Fragment _fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ll, _fragment);
        // commit() is asynchronous, so the fragment joins the container only after this call
        // returns.
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_dispatch_order_list;
    }
}
