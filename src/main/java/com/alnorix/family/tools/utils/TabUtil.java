/*
 * Builds and drives a two-level tab bar: a main TabLayout filled from a list of DefaultTabBean,
 * and a sub TabLayout filled from the selected main tab's sub list. Each tab gets a custom view
 * wrapped by a holder (MainTabHolder or SubTabHolder), kept in lists parallel to the TabLayout.Tab
 * lists so listeners can map a tab back to its holder by index. Selecting a main tab either shows
 * and rebuilds the sub bar or, with no sub items, becomes the selection and notifies TabCallback;
 * selecting a sub tab does the same for that holder. A drop-down popup lets the user swap a
 * holder's effective bean for one from its extend list, after which widths are remeasured and the
 * tab is selected again. initTabData must run before reset or updateTabCount do anything.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;
import com.alnorix.utils.DropDownUtil;
import com.google.android.material.tabs.TabLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.tab.BaseTabHolder;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.utils.tab.DropDownCallback;
import com.alnorix.family.common.utils.tab.TabBean;
import com.alnorix.family.fetures.clubhouse.holder.TabBeanHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TabUtil {
    private Context context;
    private TabLayout mainTabs, subTabs;
    /**
     * mainTabList and mainTabHolders share indexes: entry i of each belongs to the same tab, which
     * the main listener relies on when it looks up a holder with indexOf; subTabList and
     * subTabHolders follow the same rule.
     */
    private List<TabLayout.Tab> mainTabList = new ArrayList<>();
    private List<MainTabHolder> mainTabHolders = new ArrayList<>();
    private List<TabLayout.Tab> subTabList = new ArrayList<>();
    private List<SubTabHolder> subTabHolders = new ArrayList<>();
    /**
     * Holder whose selection was last reported through the callback: either a main holder without
     * sub items or a sub holder; null until the first such selection.
     */
    private BaseTabHolder mHolder;
    /**
     * Main holder currently selected; null until a main tab is first selected, and updateTabCount
     * is a no-op while it is null.
     */
    private MainTabHolder mMainHolder;
    private DropDownUtil dropDownUtil;
    private CommonSingleAdapter<TabBean, CommonSingleAdapter.AdapterCallback> dropDownAdapter;
    /**
     * One listener instance serves every drop-down; showDropDown retargets it to the holder that
     * opened the popup.
     */
    private TabItemClickListener onItemClickListener = new TabItemClickListener();
    private TabCallback callback;
    /**
     * Last list given to initTabData, kept so reset can rebuild the same tabs.
     */
    private List<DefaultTabBean> tabs;

    public BaseTabHolder getSelectHolder() {

        return mHolder;
    }

    public interface TabCallback {
        void selected();
    }

    public TabUtil(Context context, TabLayout mainTabs, TabLayout subTabs, TabCallback callback) {
        this.context = context;
        this.mainTabs = mainTabs;
        this.subTabs = subTabs;
        this.callback = callback;
        dropDownUtil = new DropDownUtil(context);
        // Listeners are attached here, before any tabs exist, so they also fire for the selection
        // TabLayout makes on its own when the first tab is added to an empty bar.
        this.mainTabs.addOnTabSelectedListener(onMainTabListener);
        this.subTabs.addOnTabSelectedListener(onSubTabListener);
    }

    /**
     * Returns false, and changes nothing, when initTabData has never been called.
     */
    public boolean reset() {
        if (tabs != null) {
            initTabData(tabs);
            return true;
        }
        return false;
    }


    /**
     * Both branches differ only in passing null for an empty tag, which makes updateData hide the
     * tag view; the width is remeasured either way because the tag width feeds the tab-mode
     * decision.
     */
    public void updateTabCount(String tag) {
        if (mMainHolder != null) {
            if (!TextUtils.isEmpty(tag)) {
                mMainHolder.fresh(tag);
                measureTabMode();
            } else {
                mMainHolder.fresh(null);
                measureTabMode();
            }
        }
    }


    public void initTabData(List<DefaultTabBean> tabs) {
        this.tabs = tabs;
        mainTabs.removeAllTabs();
        mainTabList.clear();
        mainTabHolders.clear();
        // Each holder is added to mainTabHolders and its tab to mainTabList before addTab, because
        // adding the first tab selects it and the listener then needs both lists to already hold
        // index 0.
        for (int i = 0; i < tabs.size(); i++) {
            DefaultTabBean bean = tabs.get(i);
            TabLayout.Tab tab = mainTabs.newTab();
            // Inflated without a parent, so the root's layout params may be null; the mode setters
            // create them in that case.
            View view = LayoutInflater.from(context).inflate(R.layout.tab_main_customer, null);
            MainTabHolder holder = new MainTabHolder(view, tab, dropDownCallback);
            holder.initData(i, bean);
            mainTabHolders.add(holder);
            tab.setCustomView(holder.getItemView());
            mainTabList.add(tab);
            mainTabs.addTab(tab);
        }
        measureTabMode();
    }


    /**
     * Measures the bar at exactly the screen width, then estimates each tab as title width plus
     * the larger of its tag width and 2 × size_12. If the sum exceeds three quarters of the
     * measured width (integer division: 1080 gives 810), the bar scrolls; for example three tabs
     * of 300 each total 900 > 810, so scrollable mode is chosen.
     */
    private void measureTabMode() {
        mainTabs.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0);
        int measuredWidth = mainTabs.getMeasuredWidth();
        float childWidth = 0;
        for (MainTabHolder holder : mainTabHolders) {
            TabBean effectBean = holder.getEffectBean();
            float titleWidth = measureWidth(holder.getTitle(), effectBean.getTitle());
            float tabWidth = context.getResources().getDimension(R.dimen.size_12) * 2;
            float tagWidth = measureTagWidth(holder.getTag(), effectBean.getTag());
            float w = Math.max(tagWidth + titleWidth, tabWidth + titleWidth);
            childWidth += w;
        }
        if (measuredWidth * 3 / 4 < childWidth) {
            setScrollableMode();
        } else {
            setFixedMode();
        }
    }


    /**
     * Gives each tab view the same width estimate used by measureTabMode and a height of size_32,
     * and pins the inner layout to the left so tabs pack from the start.
     */
    private void setScrollableMode() {
        mainTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (MainTabHolder holder : mainTabHolders) {
            TabBean effectBean = holder.getEffectBean();
            View itemView = holder.getItemView();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            float titleWidth = measureWidth(holder.getTitle(), effectBean.getTitle());
            float tabWidth = context.getResources().getDimension(R.dimen.size_12) * 2;
            float tagWidth = measureTagWidth(holder.getTag(), effectBean.getTag());
            float w = Math.max(tagWidth + titleWidth, tabWidth + titleWidth);
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int) (w), (int) context.getResources().getDimension(R.dimen.size_32));
            } else {
                layoutParams.height = (int) context.getResources().getDimension(R.dimen.size_32);
                layoutParams.width = (int) (w);
            }
            RelativeLayout rl = holder.getRl();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            if (layoutParams1 == null) {
                layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rl.setLayoutParams(layoutParams1);
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fixed mode uses a wider estimate: title plus the larger of twice the tag width and 2 ×
     * size_24. With title 100, tag 20 and size_24 = 24 this is max(140, 148) = 148; the inner
     * layout is centred horizontally.
     */
    private void setFixedMode() {

        mainTabs.setTabMode(TabLayout.MODE_FIXED);
        for (MainTabHolder holder : mainTabHolders) {
            View itemView = holder.getItemView();
            TabBean effectBean = holder.getEffectBean();
            float titleWidth = measureWidth(holder.getTitle(), effectBean.getTitle());
            float tabWidth = context.getResources().getDimension(R.dimen.size_24) * 2;
            float tagWidth = measureTagWidth(holder.getTag(), effectBean.getTag());
            float i = Math.max(tagWidth * 2 + titleWidth, tabWidth + titleWidth);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int) (i), (int) context.getResources().getDimension(R.dimen.size_32));
            } else {
                layoutParams.height = (int) context.getResources().getDimension(R.dimen.size_32);
                layoutParams.width = (int) (i);
            }
            itemView.setLayoutParams(layoutParams);
            RelativeLayout rl = holder.getRl();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            if (layoutParams1 == null) {
                layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl.setLayoutParams(layoutParams1);
        }
    }

    /**
     * 标签宽度
     *
     * @param tagText
     */
    private float measureTagWidth(TextView tagText, String actual) {
        // A tag that is empty or "0" takes no width. Otherwise the text width plus size_3 padding
        // on each side, but never below size_14: with padding 3 and minimum 14, text of 10 gives
        // 16 and text of 4 gives 14.
        if (isHiddenTag(actual)) return 0;
        TextPaint paint = tagText.getPaint();
        float padding = context.getResources().getDimension(R.dimen.size_3);
        float w = context.getResources().getDimension(R.dimen.size_14);
        float v = paint.measureText(actual) + padding * 2;
        if (v < w) {
            return w;
        }
        return v;
    }

    private boolean isHiddenTag(String actual) {
        return TextUtils.isEmpty(actual) || "0".equals(actual);
    }

    private float measureWidth(TextView titleText, String actual) {
        // Uses the TextView's own paint, so its current text size and fake-bold state affect the
        // result.
        TextPaint paint = titleText.getPaint();
        return paint.measureText(actual);
    }

    /**
     * Shared by every holder; the adapter is created once on first use and reused, with its data
     * replaced by the opening holder's extend list and the popup anchored to that holder's view.
     */
    private DropDownCallback dropDownCallback = new DropDownCallback() {
        @Override
        public void showDropDown(BaseTabHolder holder) {
            if (dropDownAdapter == null) {
                dropDownAdapter = new CommonSingleAdapter<>(TabBeanHolder.class, null);
                dropDownAdapter.setItemClickListener(onItemClickListener);
            }
            onItemClickListener.setBaseHolder(holder);
            dropDownAdapter.setDatas(holder.getBean().getExtendList());
            dropDownUtil.showPopupWindow(holder.getItemView(), dropDownAdapter);

        }


    };

    /**
     * Applies a drop-down choice to the holder that opened the popup; its mHolder field is
     * separate from TabUtil's mHolder.
     */
    private class TabItemClickListener implements CommonSingleAdapter.OnItemClickListener<TabBean> {
        private BaseTabHolder mHolder;

        public void setBaseHolder(BaseTabHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onItemClick(View view, TabBean tabBean, int i) {
            dropDownUtil.dismiss();
            mHolder.setEffectBean(tabBean);
            // The chosen bean's title may differ in width, so the tab mode is recomputed before
            // selection.
            measureTabMode();
            // An unselected tab is selected through TabLayout so the listeners run; an already
            // selected one only gets onTabReselected, which is empty, so the selection path is
            // called directly instead.
            if (!mHolder.getTab().isSelected()) {
                mHolder.getTab().select();
            } else {
                if (mHolder instanceof MainTabHolder) {
                    mainTabSelect((MainTabHolder) mHolder);

                } else {
                    subTabSelect(mHolder);
                }
            }
        }
    }

    /**
     * Holder for a main tab view; the underline, tag and arrow start hidden and appear through
     * initData and select.
     */
    public static class MainTabHolder extends BaseTabHolder {
        private TextView tvTitle;
        private View line;
        private TextView tvTag;
        private ImageView ivDownArrow;
        private RelativeLayout rl;

        public MainTabHolder(View itemView, TabLayout.Tab tab, DropDownCallback callback) {
            super(itemView, tab, callback);
            tvTitle = itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.v_line);
            tvTag = itemView.findViewById(R.id.tv_tag);
            ivDownArrow = itemView.findViewById(R.id.iv_down_arrow);
            rl = itemView.findViewById(R.id.rl);
            line.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            ivDownArrow.setVisibility(View.GONE);
        }

        public TextView getTitle() {
            return tvTitle;
        }

        public RelativeLayout getRl() {
            return rl;
        }

        public TextView getTag() {
            return tvTag;
        }

        @Override
        public void initData(int index, TabBean bean) {
            this.bean = bean;
            // The down arrow appears only when the bean has a non-empty extend list, the same list
            // the drop-down shows.
            if (bean.getExtendList() != null && bean.getExtendList().size() > 0) {
                ivDownArrow.setVisibility(View.VISIBLE);
            } else {
                ivDownArrow.setVisibility(View.GONE);
            }
            updateData();

        }

        /**
         * Renders the effective bean and always resets the title colour to black_8, so callers
         * wanting another colour must set it afterwards.
         */
        private void updateData() {

            tvTitle.setText(getEffectBean().getTitle());
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
            if (!TextUtils.isEmpty(getEffectBean().getTag())) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(getEffectBean().getTag());
            } else {
                tvTag.setVisibility(View.GONE);
            }
        }

        /**
         * Stores the count as the effective bean's tag; null or empty hides the tag view.
         */
        public void fresh(String count) {
            getEffectBean().setTag(count);
            updateData();
        }

        @Override
        public void select() {
            line.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.VISIBLE);
            updateData();
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_5));
            tvTitle.getPaint().setFakeBoldText(true);
        }

        @Override
        public void unselect() {
            // Clearing the effective bean before updateData makes the view render whatever
            // getEffectBean falls back to.
            setEffectBean(null);
            line.setVisibility(View.GONE);
            updateData();
            tvTitle.getPaint().setFakeBoldText(false);
        }

        @Override
        public void setEffectBean(TabBean bean) {
            super.setEffectBean(bean);
            updateData();
        }

        @Override
        public int level() {
            return 1;
        }
    }

    /**
     * Holder for a sub tab view, drawn with a gray background when idle and a green frame when
     * selected.
     */
    public static class SubTabHolder extends BaseTabHolder {
        private TextView tvTitle;
        private ImageView ivDownArrow;
        private RelativeLayout bg;

        public SubTabHolder(View itemView, TabLayout.Tab tab, DropDownCallback callback) {
            super(itemView, tab, callback);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivDownArrow = itemView.findViewById(R.id.iv_down_arrow);
            bg = itemView.findViewById(R.id.bg);
            bg.setBackgroundResource(R.drawable.bg_gray13_14);
        }

        @Override
        public void initData(int index, TabBean bean) {
            this.index = index;
            this.bean = bean;
            if (bean.getExtendList() != null && bean.getExtendList().size() > 0) {
                ivDownArrow.setVisibility(View.VISIBLE);
            } else {
                ivDownArrow.setVisibility(View.GONE);
            }
            updateData(bean);
        }

        /**
         * Only the title is updated from the given bean; colour and background are handled by
         * select and unselect.
         */
        private void updateData(TabBean bean) {
            tvTitle.setText(bean.getTitle());
        }

        @Override
        public void select() {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.green_7));
            bg.setBackgroundResource(R.drawable.bg_frame_green14_14);
        }

        @Override
        public void unselect() {
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
            bg.setBackgroundResource(R.drawable.bg_gray13_14);
        }

        @Override
        public void setEffectBean(TabBean bean) {
            super.setEffectBean(bean);
            updateData(bean);
        }

        @Override
        public int level() {
            return 2;
        }
    }

    private TabLayout.OnTabSelectedListener onMainTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Maps the tab back to its holder through the parallel lists; a tab missing from
            // mainTabList gives index -1 and makes get throw.
            int index = mainTabList.indexOf(tab);
            MainTabHolder holder = mainTabHolders.get(index);
            mainTabSelect(holder);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            int index = mainTabList.indexOf(tab);
            MainTabHolder holder = mainTabHolders.get(index);
            holder.unselect();
        }

        // Left empty; reselection is handled by TabItemClickListener calling the select path
        // itself.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private TabLayout.OnTabSelectedListener onSubTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int index = subTabList.indexOf(tab);
            BaseTabHolder holder = subTabHolders.get(index);
            subTabSelect(holder);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            int index = subTabList.indexOf(tab);
            BaseTabHolder holder = subTabHolders.get(index);
            holder.unselect();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void subTabSelect(BaseTabHolder holder) {
        // Resets the previous holder only when it is a different holder of the same level, so a
        // previously selected main holder (level 1) is not reset by a sub selection.
        if (mHolder != null && mHolder != holder && mHolder.level() == holder.level()) {
            mHolder.reset();
        }
        holder.select();
        setHolder(holder);
        // Reports the new selection to the callback.
        fresh();
    }

    private void mainTabSelect(MainTabHolder holder) {
        // The previously selected main holder is reset when a different main tab takes over.
        if (mMainHolder != null && mMainHolder != holder) {
            mMainHolder.reset();
        }
        measureTabMode();
        mMainHolder = holder;
        mMainHolder.select();
        // With sub items the callback is not called here: buildSubTabData adds the first sub tab
        // to an emptied bar, TabLayout selects it, and subTabSelect reports it.
        if (mMainHolder.hasSubItem()) {
            subTabs.setVisibility(View.VISIBLE);
            buildSubTabData(mMainHolder.getEffectBean().getSubTabList());
        } else {
            setHolder(mMainHolder);
            subTabs.setVisibility(View.GONE);
            fresh();
        }

    }

    private void setHolder(BaseTabHolder holder) {
        mHolder = holder;
    }

    /**
     * Rebuilds the sub bar from scratch; as in initTabData, each holder and tab are added to their
     * lists before addTab so the auto-selection of the first tab can find them.
     */
    private void buildSubTabData(List<? extends TabBean> subTabList) {
        subTabs.removeAllTabs();
        this.subTabList.clear();
        subTabHolders.clear();
        for (int i = 0; i < subTabList.size(); i++) {
            TabBean bean = subTabList.get(i);
            TabLayout.Tab tab = subTabs.newTab();
            View view = LayoutInflater.from(context).inflate(R.layout.tab_sub_customer, null);
            SubTabHolder holder = new SubTabHolder(view, tab, dropDownCallback);
            holder.initData(i, bean);
            subTabHolders.add(holder);
            tab.setCustomView(holder.getItemView());
            this.subTabList.add(tab);
            subTabs.addTab(tab);
        }
    }

    /**
     * Notifies the callback when one was given; a null callback makes selections silent.
     */
    private void fresh() {
        if (callback != null) {
            callback.selected();
        }
    }

}
