/*
 * Shows one titled category of grades as a three-column grid in which each grade tile toggles its
 * own checked flag when tapped. fillData puts the category name in the title and hands the
 * category's grade list to a nested adapter that draws each entry with ItemMmatronGradeHolder.
 * This holder registers itself as that adapter's item click listener, so a tap flips the grade's
 * flag and then redraws the whole grid.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;

import java.util.List;

@HolderConfig(R.layout.item_mmatron_grade_category)
public class ItemMmatronGradeCategoryHolder extends CommonSingleAdapter.CommonSingleHolder<ItemMmatronGradeCategoryHolder.MMatronGradeCategory, CommonSingleAdapter.AdapterCallback> implements CommonSingleAdapter.OnItemClickListener<ItemMmatronGradeHolder.MMatronGrade> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSingleAdapter<ItemMmatronGradeHolder.MMatronGrade, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(ItemMmatronGradeHolder.class, null);

    public ItemMmatronGradeCategoryHolder(View itemView) {
        super(itemView);
        // This runs right after super(itemView), so rv must already be bound by then. The spacing
        // decoration below is given the same span count of 3 as the layout manager.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, getContext().getResources().getDimensionPixelSize(R.dimen.x_7dp), true));
        rv.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);
    }

    @Override
    public void fillData(MMatronGradeCategory mMatronGradeCategory) {
        tvTitle.setText(mMatronGradeCategory.getCategoryName());
        mAdapter.setDatas(mMatronGradeCategory.getMMatronGradeList());
    }

    @Override
    public void onClickAfter(View v) {
    }

    @Override
    public void onItemClick(View itemView, ItemMmatronGradeHolder.MMatronGrade mMatronGrade, int position) {
        // The flag is written into the grade object itself, so tiles toggle independently and the
        // state survives rebinding. The full refresh makes every tile run fillData again and
        // recolor.
        mMatronGrade.setChecked(!mMatronGrade.isChecked());
        mAdapter.notifyDataSetChanged();
    }

    public interface MMatronGradeCategory {
        String getCategoryName();

        List<ItemMmatronGradeHolder.MMatronGrade> getMMatronGradeList();
    }
}
