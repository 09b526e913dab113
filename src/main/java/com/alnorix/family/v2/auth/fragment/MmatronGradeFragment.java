/*
 * Shows a list of GradeBean items in a RecyclerView through a CommonSingleAdapter and reports taps
 * to a listener given at construction. The constructor copies the given items into the fragment's
 * own list. initView then creates the adapter, hands it that list and the listener, and attaches
 * it. getAdapter exposes the adapter, which exists only after initView has run.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;
import com.alnorix.family.v2.auth.holder.MmatronGradeHolder;

import java.util.ArrayList;
import java.util.List;

public class MmatronGradeFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Owned by this fragment. Later changes to the caller's list do not reach it.
     */
    private List<MmatronGradeDialog.GradeBean> gradeList = new ArrayList<>();

    /**
     * Null until initView runs.
     */
    private CommonSingleAdapter<MmatronGradeDialog.GradeBean, CommonSingleAdapter.AdapterCallback> mAdapter;

    private CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean> onItemClickListener;

    /**
     * Accepts a list of any GradeBean subtype. The items are copied into the fragment's own list.
     */
    public static MmatronGradeFragment getInstance(List<? extends MmatronGradeDialog.GradeBean> gradeList, CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean> onItemClickListener){
        return new MmatronGradeFragment(gradeList, onItemClickListener);
    }

    /**
     * Only for the framework to re-create the fragment: the page is then empty and has no
     * listener.
     */
    public MmatronGradeFragment() {
    }

    public MmatronGradeFragment(List<? extends MmatronGradeDialog.GradeBean> gradeList, CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean> onItemClickListener){
        // A null list leaves the page empty instead of failing.
        if (gradeList != null){
            this.gradeList.addAll(gradeList);
        }
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_mmatron_grade;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(MmatronGradeHolder.class, null);
        mAdapter.setDatas(gradeList);
        // May be null when the fragment was created with the no-argument constructor.
        mAdapter.setItemClickListener(onItemClickListener);
        rv.setAdapter(mAdapter);
    }

    /**
     * Returns null if called before initView.
     */
    public RecyclerView.Adapter getAdapter(){
        return mAdapter;
    }

}
