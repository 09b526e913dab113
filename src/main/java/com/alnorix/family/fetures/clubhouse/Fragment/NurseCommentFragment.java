/*
 * Shows a paged list of comments about one nurse, identified by the first factory argument, above
 * a wrapping row of comment-label chips with their counts. When the view is lazily initialised,
 * the fragment binds the flexbox row and then starts two independent requests. Both requests send
 * the stored subsystem code and that nurse code. The label response becomes chips in the flexbox,
 * while each comment page is handed to the base class through updateAdapterData. Both request
 * callbacks send failure and completion back to onComplete.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseCommentAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentLabelBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the comments on a nurse together with her comment label counts.
 * Use the {@link NurseCommentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NurseCommentFragment extends BaseRefreshFragmentV2<NurseCommentBean.DataBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Row that receives one chip per label; it is assigned in onLazyInitView, so it is null until
     * then and fillDataAfterRequest depends on that setup having run first.
     */
    com.google.android.flexbox.FlexboxLayout mFlexboxLayout;
    private String mParam1;
    private String mParam2;

    public NurseCommentFragment() {
    }

    /**
     * param1 becomes the mmatronBaseCode sent with both the label request and the comment-list
     * request.
     */
    public static NurseCommentFragment newInstance(String param1, String param2) {
        NurseCommentFragment fragment = new NurseCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the null code is still put into both
        // request maps.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nurse_comment;
    }


    @Override
    protected BaseRecyclerAdapter<NurseCommentBean.DataBean> getRecyclerAdapter() {
        // The adapter is stored in the inherited mAdapter field as well as returned, so the field
        // and the return value refer to the same instance.
        mAdapter = new NurseCommentAdapter(getContext(), 2);
        return mAdapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The lookup happens before the label request is started, so the chips have a parent by
        // the time the response arrives.
        mFlexboxLayout = getView().findViewById(R.id.flTag);
        getMmatronCommentLabelLis();

        // The first comment page uses the inherited mCurrentPage; this request and the label
        // request run at the same time, and their responses can arrive in either order.
        requestData(mCurrentPage);
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so every click falls to the default branch.
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void getMmatronCommentLabelLis() {
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("mmatronBaseCode", mParam1);

        HttpManager.getApiStoresSingleton().getMmatronCommentLabelLis(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<NurseCommentLabelBean>(getContext(), false, false) {
                    @Override
                    public void onSuccess(NurseCommentLabelBean response) {
                        fillDataAfterRequest(response);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        NurseCommentFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        NurseCommentFragment.this.onComplete();
                    }
                });
    }

    private void fillDataAfterRequest(NurseCommentLabelBean response) {
        // Each label adds a new chip and existing children are never removed, so a repeated
        // response would append a second set of chips.
        for (NurseCommentLabelBean.DataBean d : response.getData()) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins and setPadding take pixels, while setTextSize(float) takes scaled pixels,
            // so chip spacing does not scale with screen density the way the text does.
            params.setMargins(8, 4, 0, 0);
            textView.setLayoutParams(params);
            textView.setPadding(4, 4, 4, 4);
            textView.setTextSize(12);
            // The name and count are joined with full-width parentheses; for example, a label with
            // count 3 renders as its name followed by （3）.
            textView.setText(d.getMmatronCommentLabelName() + "（" + d.getLabelCount() + "）");
            textView.setBackgroundResource(R.drawable.bg_circle_yellow);
            textView.setTextColor(getContext().getResources().getColor(R.color.complain_status_3));
            mFlexboxLayout.addView(textView);
        }
    }

    @Override
    protected void requestData(int page) {
        // The refresh indicator is switched on for every page, including pages requested by
        // load-more.
        mRefreshLayout.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        // The page number comes straight from the caller; this method does not track paging
        // itself.
        params.put("pagingNum", page);
        params.put("mmatronBaseCode", mParam1);
        HttpManager.getApiStoresSingleton().getMmatronCommentList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<NurseCommentBean>(getContext(), false) {
                    @Override
                    public void onSuccess(NurseCommentBean response) {
                        // A null response or a null data list leaves the adapter unchanged, and
                        // only the fail and finish callbacks then call onComplete.
                        if (response != null) {
                            if (response.getData() != null) {
                                List<NurseCommentBean.DataBean> array = response.getData();
                                // An empty page marks the end of the list: page 4 returning 0
                                // items passes hasMoreDate as false, while any non-empty page
                                // passes true even if it is the last one.
                                boolean hasMoreDate = array.size() > 0;
                                updateAdapterData(hasMoreDate, page, array);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        NurseCommentFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        NurseCommentFragment.this.onComplete();
                    }
                });
    }

    @Override
    public void notifyOrderVerifySuccessed() {
    }
}
