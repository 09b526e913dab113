/*
 * Shows a bottom sheet for choosing one grade, with one tab and one page for each category, where
 * each page is a MmatronGradeFragment listing that category's grades. setData must run before the
 * dialog shows. It stores the categories and the callback, and it records the grade already
 * checked twice: once as current, the live selection, and once as record, the selection at open.
 * Tapping an item moves the checked flag to the tapped bean. Submit hands current to the callback,
 * while close resets the flags so only record stays checked. Turning pages refreshes the page that
 * comes into view, so a check moved on another page is drawn correctly.
 */
package com.alnorix.family.v2.auth.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentStateAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.v2.auth.fragment.MmatronGradeFragment;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择母婴师等级
 */
public class MmatronGradeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Receives the chosen grade when submit is tapped; assigned in setData.
     */
    private Callback callback;

    /**
     * Must be set by setData before the dialog shows, because fillData and the close handler loop
     * over it. A dialog re-created by the framework has none and closes itself in fillData.
     */
    private List<? extends GradeCateBean> cates;
    /**
     * One page per category, in the same order as cates, so a ViewPager position, a tab position
     * and a cates index all name the same category.
     */
    private List<MmatronGradeFragment> fragments = new ArrayList<>();
    private CommonFragmentStateAdapter mAdapter;
    /**
     * The grade now checked in the dialog. It starts as the last checked grade setData found and
     * follows each tap; it stays null if nothing was checked and nothing was tapped.
     */
    private GradeBean current = null;
    /**
     * The grade that was checked when setData ran. It is fixed after that, and close uses it to
     * undo taps that were not submitted.
     */
    private GradeBean record = null;
    private TabLayoutMediator mediator;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager2 vp;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.footer)
    LinearLayout footer;
    /**
     * Close and submit both go through this one wrapper, which is built around this dialog's
     * onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Unchecks the previous choice and checks the tapped bean, then refreshes only the visible
     * page. If the previous choice sat on another page, that page is redrawn when it is next
     * selected. current is updated last so the next tap unchecks this bean.
     */
    private CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean> onItemClickListener = (view, bean, position) -> {
        if (current != null) {
            current.setChecked(false);
        }
        bean.setChecked(true);
        fragments.get(vp.getCurrentItem()).getAdapter().notifyDataSetChanged();
        current = bean;
    };

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Integer division happens before the multiply, so the result rounds down to a third
        // first: a 2000px screen gives 666 × 2 = 1332.
        params.height = ScreenUtils.getScreenHeight() / 3 * 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mmatron_grade;
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        if (cates == null) {
            dismiss();
            return;
        }
        // Cleared so that a second fillData call rebuilds the pages rather than appending
        // duplicates.
        fragments.clear();
        for (GradeCateBean cate : cates) {
            fragments.add(MmatronGradeFragment.getInstance(cate.getGradeList(), onItemClickListener));
        }
        mAdapter = new CommonFragmentStateAdapter(getActivity());
        vp.setAdapter(mAdapter);
        mAdapter.setData(fragments);
        // Each tab gets a custom TextView labelled with the name of the category at the same
        // position.
        mediator = new TabLayoutMediator(tabLayout, vp, (tab, position) -> {
            TextView tabView = new TextView(getContext());
            // ColorStateList uses the first entry whose states match. The empty set matches every
            // state, so it must come after the selected entry or it would hide it.
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_selected};
            states[1] = new int[]{};

            int[] colors = new int[]{Color.parseColor("#11A899"), Color.parseColor("#131313")};
            ColorStateList colorStateList = new ColorStateList(states, colors);

            tabView.setText(cates.get(position).getName());
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.x_13dp));
            tabView.setTextColor(colorStateList);
            tabView.setGravity(Gravity.CENTER);
            tab.setCustomView(tabView);
        });
        // attach needs the ViewPager2 to have an adapter already, which is why the adapter is set
        // first.
        mediator.attach();
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Redraws the newly shown page so a check that moved while another page was
                // visible appears; the page is skipped when its fragment has no adapter.
                if (fragments.get(position).getAdapter() != null) {
                    fragments.get(position).getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A null list is ignored and earlier state is kept. If several grades are checked, the last
     * one found wins for both current and record.
     */
    public void setData(List<? extends GradeCateBean> cates, Callback callback) {
        if (cates == null) return;
        this.cates = cates;
        this.callback = callback;
        for (GradeCateBean grade : cates) {
            for (GradeBean bean : grade.getGradeList()) {
                if (bean.isChecked()) {
                    current = bean;
                    record = bean;
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                // The beans belong to the caller's lists, so their flags are reset here. Matching
                // is by identity, so only the very object saved as record is checked again; if
                // record is null, every grade ends unchecked.
                for (GradeCateBean cate : cates) {
                    for (GradeBean grade : cate.getGradeList()) {
                        if (grade == record) {
                            grade.setChecked(true);
                        } else {
                            grade.setChecked(false);
                        }
                    }
                }
                dismiss();
                break;
            case R.id.tv_submit:
                // current may be null and is passed as is, and the checked flags keep whatever the
                // taps set.
                callback.onSubmit(current);
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onSubmit(GradeBean grade);
    }

    /**
     * The checked flag is the selection state this dialog both reads in setData and writes on tap
     * and on close.
     */
    public interface GradeBean {
        String getName();

        String getIdentity();

        String getHint();

        void setChecked(boolean flag);

        boolean isChecked();
    }

    /**
     * A category: its name labels a tab and its grade list fills that tab's page.
     */
    public interface GradeCateBean {
        String getName();

        List<? extends GradeBean> getGradeList();
    }
}
