/*
 * Steps the user through pages of filter questions, then opens the market through
 * UIHelper.ToMmatronMarket with the chosen conditions. Condition beans from the application-wide
 * filter list go into conditionBeanMap, keyed by code. Up to three option pages are built from
 * that map (MMATRONAGE, MMATRONGRADE, MMATRONNATIVE), each only when its code is present, and a
 * schedule page always follows them. Each page has one title and one indicator dot. Page changes
 * update the title, buttons and dots. On the final step, each filter page's data replaces its
 * entry in the map, and the map is sent as JSON with the schedule dates. A saved per-user skip
 * flag, or either skip link, bypasses the guide and opens the market with no conditions.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.fragment.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.CommonMmatronFilterFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.MmatronScheduleFragment;
import com.alnorix.family.fetures.clubhouse.bean.FilterConditionBean;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.UIHelper;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 母婴之家初级筛选页
 */
public class MmatronSearchGuideActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_unneed)
    TextView tvUnneed;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * llCb wraps cb and shows only on the last page. onClick handles taps on this row, not on cb
     * itself.
     */
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * Page titles in page order. Each builder adds its title only when it also returns a page, so
     * index i here always matches index i in fragments and the pager position.
     */
    private List<String> filterTitle = new ArrayList<>();
    /**
     * Pages in display order: the optional MMATRONAGE, MMATRONGRADE and MMATRONNATIVE pages, then
     * the schedule page, which is always last. The list therefore holds one to four entries.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonFragmentPagerAdapter mAdapter;
    /**
     * Shared by all four clickable views. It is built with this activity, whose onClick below
     * switches on the view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // Resets the button label, the not-needed link and the checkbox row before the page
            // rules apply, so leaving the first or last page undoes their extras.
            tvFilterTitle.setText(filterTitle.get(i));
            tvUnneed.setVisibility(View.GONE);
            llCb.setVisibility(View.GONE);
            tvSearch.setText("下一步");
            if(i == 0){
                tvUnneed.setVisibility(View.VISIBLE);
            }
            // With a single page (only the schedule page), position 0 is both first and last. Both
            // the not-needed link and the checkbox row then show, and the button reads 立即查询.
            if (i == mAdapter.getCount() - 1) {
                tvSearch.setText("立即查询");
                llCb.setVisibility(View.VISIBLE);
            }
            selectPoint(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public static final int NOT_SKIP_TYPE = 0;
    public static final int SKIP_TYPE = 1;
    /**
     * Starts as every server-provided condition keyed by code, which decides which pages exist. On
     * submit, each filter page's current data overwrites its code's entry. Codes without a page
     * keep their original bean and are still sent.
     */
    private Map<String, FilterConditionBean> conditionBeanMap = new HashMap<>();
    /**
     * Indicator dot sizes and backgrounds, set in buildPoints() and read by selectPoint().
     * buildPoints() must therefore run before the first selectPoint().
     */
    private int pointHeight;
    private int unselectedWidth = 0;
    private int selectedWidth = 0;
    private GradientDrawable selectedDrawable;
    private GradientDrawable unselectedDrawable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_search_guide;
    }

    @Override
    protected void initViews() {
        // A user who chose 不再提示 skips the guide: skip() finishes this page and opens the market
        // with no conditions.
        if (PerfUtils.loadSkipGuideType(PerfUtils.getLoginUserCode()) == SKIP_TYPE) {
            skip();
        }
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.fast_search_mmatron);
        tvUnneed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUnneed.getPaint().setAntiAlias(true);
        tvUnneed.setVisibility(View.VISIBLE);
        llCb.setVisibility(View.GONE);

        // Order matters: the map must be filled before initFragment() tests its keys, and
        // buildPoints() needs the final page count before selectPoint(0) runs.
        initFilterCondition();
        initListener();
        initFragment();
        buildPoints();
        selectPoint(0);
        // Sets the button label for the starting page; onPageSelected sets it on later page
        // changes.
        if(vp.getCurrentItem() == vp.getChildCount() - 1){
            tvSearch.setText("立即查询");
        }else{
            tvSearch.setText("下一步");
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_skip:
                skip();
                break;
            case R.id.tv_unneed:
                // Stores SKIP_TYPE under the logged-in user's code, so later launches skip the
                // guide in initViews().
                PerfUtils.saveSkipGuideType(PerfUtils.getLoginUserCode(), SKIP_TYPE);
                skip();
                break;
            case R.id.tv_search:
                // Each tap advances one page until the current item equals the pager's child count
                // minus one; only then are the results gathered.
                if (vp.getCurrentItem() == vp.getChildCount() - 1) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String startDate = null;
                    String endDate = null;
                    // Collects results in page order. Each filter page's data replaces the map
                    // entry for its condition code. The schedule page's dates are formatted as
                    // yyyy-MM-dd and stay null when it returns no date.
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof CommonMmatronFilterFragment) {
                            CommonMmatronFilterFragment commonMmatronFilterFragment = (CommonMmatronFilterFragment) fragment;
                            FilterConditionBean filterConditionBean = commonMmatronFilterFragment.getDatas();
                            conditionBeanMap.put(commonMmatronFilterFragment.getConditionCode(), filterConditionBean);
                        }
                        if (fragment instanceof MmatronScheduleFragment) {
                            MmatronScheduleFragment mmatronScheduleFragment = (MmatronScheduleFragment) fragment;
                            if (mmatronScheduleFragment.getStartDate() != null) {
                                startDate = simpleDateFormat.format(mmatronScheduleFragment.getStartDate());
                            }
                            if (mmatronScheduleFragment.getEndDate() != null) {
                                endDate = simpleDateFormat.format(mmatronScheduleFragment.getEndDate());
                            }
                        }
                    }
                    // finish() only schedules the closing, so this activity can still serve as the
                    // context for starting the market right after.
                    finish();
                    // The conditions travel as one JSON object keyed by condition code.
                    UIHelper.ToMmatronMarket(this, GsonUtils.toJson(conditionBeanMap), startDate, endDate);
                } else {
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                }
                break;
            case R.id.ll_cb:
                // Only an unchecked box reacts: the tap checks it, then clears the dates on the
                // last page when that is the schedule page. A tap while the box is already checked
                // does nothing here.
                if (!cb.isChecked()) {
                    cb.setChecked(true);
                    Fragment fragment = fragments.get(fragments.size() - 1);
                    if (fragment instanceof MmatronScheduleFragment) {
                        MmatronScheduleFragment mmatronScheduleFragment = (MmatronScheduleFragment) fragment;
                        mmatronScheduleFragment.clearDate();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initListener() {
        tvSkip.setOnClickListener(onceListener);
        tvUnneed.setOnClickListener(onceListener);
        tvSearch.setOnClickListener(onceListener);
        llCb.setOnClickListener(onceListener);
    }

    private void initFragment() {
        Fragment fragment;
        fragment = buildMmatronAgeFragment();
        // Each optional builder returns null when its code is absent, and a null page is left out.
        // For example, with only MMATRONGRADE present, the pages are grade, then schedule.
        if (fragment != null) {
            fragments.add(fragment);
        }

        fragment = buildMmatronGradeFragment();
        if (fragment != null) {
            fragments.add(fragment);
        }

        fragment = buildMmatronNativeFragment();
        if (fragment != null) {
            fragments.add(fragment);
        }

        fragments.add(buildMmatronScheduleFragment());

        // Index 0 always exists, because the schedule builder adds its title unconditionally.
        tvFilterTitle.setText(filterTitle.get(0));
        mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, filterTitle);
        // There are at most four pages, so a limit of 10 keeps every page alive and selections on
        // pages already passed survive until the final collect.
        vp.setOffscreenPageLimit(10);
        vp.addOnPageChangeListener(onPageChangeListener);
        vp.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initFilterCondition() {
        if (VolleyHelperApplication.mmatronDispatchListFilterBean != null) {
            for (CommonDataBean.MmatronDispatchListFilterBean bean : VolleyHelperApplication.mmatronDispatchListFilterBean) {
                // A bean whose conversion returns null gets no map entry and therefore no page.
                FilterConditionBean filterConditionBean = CommonDataBean.MmatronDispatchListFilterBean.convertToFilterConditionBean(bean);
                if (filterConditionBean != null) {
                    conditionBeanMap.put(bean.getCode(), filterConditionBean);
                }
            }
        }
    }

    private Fragment buildMmatronAgeFragment() {
        if (conditionBeanMap.containsKey("MMATRONAGE")) {
            // The title is added only inside this branch, so it stays paired with the returned
            // page.
            filterTitle.add("护理师年龄段是：");
            FilterConditionBean mmatronAgeBean = conditionBeanMap.get("MMATRONAGE");
            // One column of fixed-width rows. The MMATRONNATIVE page instead uses four columns
            // with horizontal spacing and shorter items.
            CommonMmatronFilterFragment commonMmatronFilterFragment = CommonMmatronFilterFragment.newInstance(new CommonMmatronFilterFragment.CommonMmatronFilterBuilder()
                    .setLayout(R.layout.checkbox_style_v9)
                    .setConditionCode("MMATRONAGE")
                    .setCancelable(true)
                    .setColumn(1)
                    .setvSpace(getResources().getDimensionPixelSize(R.dimen.x_3dp))
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.x_164dp))
                    .setItemHeight(getResources().getDimensionPixelSize(R.dimen.x_54dp))
                    .setTextSize(getResources().getDimensionPixelOffset(R.dimen.x_14dp))
                    .setData(mmatronAgeBean));
            return commonMmatronFilterFragment;
        }
        return null;
    }

    private Fragment buildMmatronGradeFragment() {
        if (conditionBeanMap.containsKey("MMATRONGRADE")) {
            filterTitle.add("护理师级别是：");
            FilterConditionBean mmatronGradeBean = conditionBeanMap.get("MMATRONGRADE");
            CommonMmatronFilterFragment commonMmatronFilterFragment = CommonMmatronFilterFragment.newInstance(new CommonMmatronFilterFragment.CommonMmatronFilterBuilder()
                    .setLayout(R.layout.checkbox_style_v9)
                    .setConditionCode("MMATRONGRADE")
                    .setCancelable(true)
                    .setColumn(1)
                    .setvSpace(getResources().getDimensionPixelSize(R.dimen.x_3dp))
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.x_164dp))
                    .setItemHeight(getResources().getDimensionPixelSize(R.dimen.x_54dp))
                    .setTextSize(getResources().getDimensionPixelOffset(R.dimen.x_14dp))
                    .setData(mmatronGradeBean));
            return commonMmatronFilterFragment;
        }
        return null;
    }

    private Fragment buildMmatronNativeFragment() {
        if (conditionBeanMap.containsKey("MMATRONNATIVE")) {
            filterTitle.add("护理师籍贯是：");
            FilterConditionBean mmatronNativeBean = conditionBeanMap.get("MMATRONNATIVE");
            CommonMmatronFilterFragment commonMmatronFilterFragment = CommonMmatronFilterFragment.newInstance(new CommonMmatronFilterFragment.CommonMmatronFilterBuilder()
                    .setLayout(R.layout.checkbox_style_v10)
                    .setConditionCode("MMATRONNATIVE")
                    .setCancelable(true)
                    .setColumn(4)
                    .sethSpace(getResources().getDimensionPixelSize(R.dimen.x_5dp))
                    .setvSpace(getResources().getDimensionPixelSize(R.dimen.x_5dp))
                    .setItemHeight(getResources().getDimensionPixelSize(R.dimen.x_38dp))
                    .setTextSize(getResources().getDimensionPixelOffset(R.dimen.x_14dp))
                    .setData(mmatronNativeBean));
            return commonMmatronFilterFragment;
        }
        return null;
    }

    private Fragment buildMmatronScheduleFragment() {
        filterTitle.add("护理师档期是：");
        MmatronScheduleFragment mmatronScheduleFragment = MmatronScheduleFragment.newInstance();
        // The schedule page receives the activity's checkbox, the same one the ll_cb row checks
        // before clearing this page's dates.
        mmatronScheduleFragment.setCheckBox(cb);
        return mmatronScheduleFragment;
    }

    private void buildPoints() {
        pointHeight = getResources().getDimensionPixelOffset(R.dimen.x_4dp);
        unselectedWidth = getResources().getDimensionPixelOffset(R.dimen.x_4dp);
        selectedWidth = getResources().getDimensionPixelOffset(R.dimen.x_13dp);
        selectedDrawable = RadiusDrawableUtil.buildRadiusBg(getResources().getDimensionPixelOffset(R.dimen.x_2dp));
        // The unselected colour uses the same RGB with an alpha of 0x80, so it is about half
        // opaque.
        selectedDrawable.setColor(Color.parseColor("#32C2B4"));
        unselectedDrawable = RadiusDrawableUtil.buildRadiusBg(getResources().getDimensionPixelOffset(R.dimen.x_2dp));
        unselectedDrawable.setColor(Color.parseColor("#8032c2b4"));
        // One dot per page, each starting at the unselected width. Every dot after the first gets
        // a left margin.
        for (int i = 0; i < fragments.size(); i++) {
            LinearLayout.LayoutParams layoutParams;
            View point = new View(this);
            layoutParams = new LinearLayout.LayoutParams(unselectedWidth, pointHeight);
            if (i != 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_3dp);
            }
            point.setLayoutParams(layoutParams);
            llPoint.addView(point);
        }
    }

    /**
     * Widens the dot at position to selectedWidth with the solid background and narrows the
     * others. For example, with three pages and position 1, only the middle dot is wide. The dots
     * must be in page order for this to match the pager.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < llPoint.getChildCount(); i++) {
            View point = llPoint.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = point.getLayoutParams();
            if (i == position) {
                layoutParams.width = selectedWidth;
                point.setBackground(selectedDrawable);
            } else {
                layoutParams.width = unselectedWidth;
                point.setBackground(unselectedDrawable);
            }
            point.setLayoutParams(layoutParams);
        }
    }

    /**
     * Finishes this page, then opens the market with null conditions and dates. It is called by
     * the skip link, by the not-needed link, and from initViews() when the saved flag says to
     * skip.
     */
    public void skip() {
        finish();
        UIHelper.ToMmatronMarket(this, null, null, null);
    }


}
