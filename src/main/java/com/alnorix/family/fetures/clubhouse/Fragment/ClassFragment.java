/*
 * Pages through the current user's course-status list, sorted by the pinyin of each member's full
 * name, with a letter sidebar for jumping to a section. The fragment arguments choose the status
 * filter and whether the query is limited to the current month. Each load starts from the first
 * visible, refresh, retry or update event, goes through requestClassList, and comes back to
 * fillDataAfterRequest. That method adds pinyin details to every entry, drops names that yield no
 * pinyin, sorts the rest and passes them to updateAdapterData. Tapping a row opens that member's
 * class list.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.PinyinClassUserComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.common.widget.SideBar;
import com.alnorix.family.fetures.clubhouse.adapter.ClassListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassFragment extends BaseRefreshFragment<ClassListBean.DataBean> {

    /**
     * Created in getRecyclerAdapter; the sidebar listener and onItemClick rely on it already being
     * set.
     */
    private ClassListAdapter mAdapter = null;

    @BindView(R.id.tv_dialog)
    TextView mTvDialog;
    @BindView(R.id.sidebar)
    SideBar mSideBar;

    /**
     * userType becomes the status filter and contType the month filter; see requestClassList.
     */
    public static ClassFragment newInstance(String userType, String contType) {
        ClassFragment fragment = new ClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_PARAM1", userType);
        bundle.putString("FRAGMENT_PARAM2", contType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_class;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mSideBar.setTextView(mTvDialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched sidebar entry is used; -1 means no row
                // starts with that letter, so no scroll happens.
                int position = mAdapter.getPositionForSelection(s.charAt(0));
                if (position != -1) {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestClassList(page);
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
        requestClassList(mCurrentPage);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first view, retry and update events all reload the current page rather than the
        // first one.
        requestClassList(mCurrentPage);
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestClassList(mCurrentPage);
    }

    /**
     * @param page 分页查询
     */
    private void requestClassList(final int page) {
        mRefreshLayout.setRefreshing(true);
        String fragmentType = getFragmentType();
        String coutType = getCoutType();
        // Maps type "1" to "1" and "2" to "2"; any other value, or none, sends an empty status
        // flag.
        String statusFlg = !TextUtils.isEmpty(fragmentType) ? (
                fragmentType.equals("1") ?
                        "1" : (fragmentType.equals("2") ? "2" : "")) : "";
        String queryDate = "";

        // Only contType "2" restricts the query to the current year-month string; otherwise
        // queryDate is sent empty.
        if (!TextUtils.isEmpty(coutType) && coutType.equals("2")) {
            queryDate = DateUtil.getDefaultDateYearMonthString();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("interUserCode", MySPUtils.getLoginUserCode());
        map.put("queryDate", queryDate);
        map.put("statusFlg", statusFlg);
        // The page number is sent as a string.
        map.put("pagingNum", String.valueOf(page));

        HttpManager.getApiStoresSingleton()
                .getVipCourseStatusList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<ClassListBean>(mActivity, false) {
                    @Override
                    public void onSuccess(ClassListBean classListBean) {
                        fillDataAfterRequest(classListBean, page);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // onComplete runs on failure and again on finish, so the refresh state is
                        // always reset.
                        ClassFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ClassFragment.this.onComplete();
                    }
                });
    }

    private void fillDataAfterRequest(ClassListBean classListBean, int page) {
        if (classListBean != null && classListBean.getData() != null) {
            List<ClassListBean.DataBean> list = classListBean.getData();

            // Filters and annotates the entries before sorting, so the adapter receives only rows
            // that have a first letter for the sidebar.
            List<ClassListBean.DataBean> datas = getData(list);
            // 排序，根据拼音的a-z进行排序
            Collections.sort(datas, new PinyinClassUserComparator());
            // The has-data flag comes from the raw list size, so a page whose entries were all
            // filtered out still counts as non-empty.
            updateAdapterData(list.size() > 0, page, datas);
        } else {
            // A null response or null data only ends the refresh; the adapter is not updated.
            onComplete();
        }
    }

    @Override
    protected BaseRecyclerAdapter<ClassListBean.DataBean> getRecyclerAdapter() {
        mAdapter = new ClassListAdapter(mActivity, 2);
        return mAdapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
    }

    /**
     * 为RecyclerView的每一项ITEM补全拼音
     */
    private List<ClassListBean.DataBean> getData(List<ClassListBean.DataBean> datas) {
        List<ClassListBean.DataBean> newDatas = new ArrayList<>();
        //设置拼音
        for (int i = 0; i < datas.size(); i++) {
            ClassListBean.DataBean model = datas.get(i);
            String user = CommonUtils.getFullName(model.getExterUserFirstName(), model.getExterUserLastName());
            String pinYin = PinyinUtils.getPingYin(user);
            // Names whose pinyin is empty are skipped and never reach the list.
            if (TextUtils.isEmpty(pinYin)) {
                continue;
            }
            String CharacterUpperCase = pinYin.substring(0, 1).toUpperCase();

            if (TextUtils.isEmpty(CharacterUpperCase)) {
                continue;
            }

            UserQueryDetail detailModel = new UserQueryDetail();
            detailModel.setName(user);
            detailModel.setPinYin(pinYin);

            model.setUserDetail(detailModel);
            // A letter heading is used only for A to Z; a name whose pinyin starts with, say, a
            // digit goes under "#".
            if (CharacterUpperCase.matches("[A-Z]")) {
                model.getUserDetail().setFirstPinYin(CharacterUpperCase);
            } else {
                model.getUserDetail().setFirstPinYin("#");
            }
            newDatas.add(model);
        }
        return newDatas;
    }

    @Override
    public void onItemClick(int position, long id) {
        // Reads the tapped row's external user code and opens that user's class list.
        String exterUserCode = mAdapter.getItem(position).getExterUserCode();
        UIHelper.ToUserClassListActivity(mActivity, exterUserCode);
    }

    private String getFragmentType() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            return bundle.getString("FRAGMENT_PARAM1");
        }
        return null;
    }

    private String getCoutType() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            return bundle.getString("FRAGMENT_PARAM2");
        }
        return null;
    }

    @Override
    public void onClick(View view) {

    }
}
