/*
 * Shows the question-and-practice score entries of a CertDetailBean in a non-scrolling
 * RecyclerView. It also lets its host set the height of a spacer view at the bottom of the page.
 * The adapter exists from construction, so setData may come before or after initView, which only
 * attaches the adapter.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.QuestionAndPractiseBean;
import com.alnorix.family.v2.auth.holder.ItemScoreHolder;

/**
 * ScoreInfoFragment
 * Description: 评分
 */
public class ScoreInfoFragment extends BaseFragment implements MmatronApproveFragment {

    @BindView(R.id.rv_score)
    RecyclerView rvScore;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;

    /**
     * Created with the fragment rather than in initView, so setData works before the views are
     * bound.
     */
    private CommonSingleAdapter<QuestionAndPractiseBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemScoreHolder.class, null);

    public static ScoreInfoFragment getInstance(){
        return new ScoreInfoFragment();
    }

    public void setData(CertDetailBean data){
        // data must be non-null. The adapter receives whatever list the bean returns.
        mAdapter.setDatas(data.getQuestionAndPractiseList());
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_score_info;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {

        // Turned off, presumably so an enclosing scroll container handles scrolling.
        rvScore.setNestedScrollingEnabled(false);
        rvScore.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScore.setAdapter(mAdapter);
    }

    @Override
    public void setBottomMargin(int margin) {
        // The cast requires the spacer's parent to be a LinearLayout. The method also needs the
        // views to be bound already.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBottomMargin.getLayoutParams();
        params.height = margin;
        // Setting the params again makes the new height take effect in the next layout pass.
        vBottomMargin.setLayoutParams(params);
    }
}
