/*
 * Manages a two-level tab bar: a main TabLayout built from a DefaultTabBean list, and a secondary
 * TabLayout filled from the selected main bean's sub-tab list. Each Tab gets a custom view wrapped
 * in a holder, and holders sit in lists parallel to the Tab lists, so the selection listeners find
 * a holder by the Tab's index. Selecting a main tab resets the previous one and re-measures the
 * widths. It then either fills and shows the sub tabs, or hides them and reports the main tab
 * through TabCallback; selecting a sub tab records it and reports. Choosing an entry from a tab's
 * drop-down replaces that holder's effect bean, re-measures, and re-applies the selection.
 */
package com.alnorix.utils;

import android.content.Context;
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
import com.alnorix.family.common.utils.tab.BaseTabHolder;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.utils.tab.DropDownCallback;
import com.alnorix.family.common.utils.tab.TabBean;
import com.alnorix.family.fetures.clubhouse.holder.TabBeanHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabUtil {

    private TabLayout mainTabs; //主tab

    /**
     * Parallel to mainTabHolders: index i in both lists refers to the same tab. The listeners
     * depend on this through indexOf.
     */
    private List<TabLayout.Tab> mainTabList = new ArrayList<>();
    private List<MainTabHolder> mainTabHolders = new ArrayList<>();
    /**
     * Parallel to subTabHolders in the same way. Both lists are rebuilt in buildSubTabData
     * whenever a main tab with sub tabs is selected.
     */
    private List<TabLayout.Tab> subTabList = new ArrayList<>();
    private List<SubTabHolder> subTabHolders = new ArrayList<>();
    private TabLayout subTabs; //副tab

    /**
     * The holder last reported through TabCallback: a main holder that has no sub tabs, or a sub
     * holder.
     */
    private BaseTabHolder mHolder; //选中的tab

    /**
     * A single listener shared by every drop-down. showDropDown points it at the holder whose
     * drop-down is currently open.
     */
    private TabItemClickListener onItemClickListener = new TabItemClickListener();
    private DropDownUtil dropDownUtil; //下拉处理工具


    /**
     * tab定义模式
     * 0 非等分模式
     * 1 等分
     */
    private int mode = -1; //tab模式 -1 会根据tab长度自优化。0或1 会强制设置为非等分或等分模式。

    /**
     * Mode -1 lets measureTabMode choose between scrollable and fixed layout from the measured
     * widths.
     */
    public TabUtil(Context context, TabLayout mainTabs, TabLayout subTabs, TabCallback callback) {
        this(context, mainTabs, subTabs, callback,-1);
    }

    /**
     * The listeners are attached before any tabs exist. TabLayout selects the first tab added to
     * an empty layout, so initTabData and buildSubTabData trigger selection callbacks as soon as
     * they add tabs.
     */
    public TabUtil(Context context, TabLayout mainTabs, TabLayout subTabs, TabCallback callback, int mode) {
        this.context = context;
        this.mainTabs = mainTabs;
        this.subTabs = subTabs;
        this.callback = callback;
        dropDownUtil = new DropDownUtil(context);

        //设置tab回调
        this.mainTabs.addOnTabSelectedListener(onMainTabListener);
        this.subTabs.addOnTabSelectedListener(onSubTabListener);

        this.mode = mode;

    }

    /**
     * 获取当前选中的tab holder
     * @return
     */
    public BaseTabHolder getSelectHolder(){
        // Null until a selection has reached setHolder.
        return mHolder;
    }

    /**
     * 重置tab
     */
    public boolean reset(){
        // Rebuilds from the list last passed to initTabData, and returns false if that method has
        // never run.
        if (tabs != null){
            initTabData(tabs);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Selects the main tab at the index of the first bean whose code equals the argument; with no
     * match nothing happens. If that tab is already selected, TabLayout only fires the empty
     * onTabReselected, so no callback results.
     */
    public void switchTabByCode(String code){
        for (int i = 0; i<tabs.size(); i++){
            if (tabs.get(i).getCode().equals(code)){
                mainTabList.get(i).select();
                break;
            }
        }
    }

    /**
     * Only the currently selected main holder is changed. The tag is stored on its effect bean,
     * and the layout is re-measured because the tag width feeds into each tab's width.
     */
    public void updateTabCount(String tag){
        if (mMainHolder != null){
            if (!TextUtils.isEmpty(tag)){
                //存在则添加标记
                mMainHolder.fresh(tag);
                measureTabMode();
            } else {
                //不存在则消除
                mMainHolder.fresh(null);
                measureTabMode();
            }

        }
    }


    /**
     * 设置tab数据，负责填充tab
     * @param tabs
     */
    private List<DefaultTabBean> tabs;
    /**
     * The Tab list and the holder list are cleared together so that their indexes stay aligned
     * while the tabs are rebuilt.
     */
    public void initTabData(List<DefaultTabBean> tabs){
        this.tabs = tabs;
        mainTabs.removeAllTabs();
        mainTabList.clear();
        mainTabHolders.clear();

        for (int i = 0; i < tabs.size(); i++) {
            DefaultTabBean bean = tabs.get(i);
            TabLayout.Tab tab = mainTabs.newTab();

            // Inflated with no parent, so the root view's layout params may be unset. The mode
            // setters handle both the unset and the set case.
            View tabLayout = LayoutInflater.from(context).inflate(R.layout.tab_main_customer, null);

            MainTabHolder tHolder = new MainTabHolder(tabLayout, tab, dropDownCallback);

            tHolder.initData(i, bean);

            mainTabHolders.add(tHolder);
            tab.setCustomView(tHolder.getItemView());

            // The tab goes into mainTabList and its holder into mainTabHolders before addTab. The
            // first addTab auto-selects the tab and fires onMainTabListener, which looks the
            // holder up through indexOf.
            mainTabList.add(tab);

            mainTabs.addTab(tab);

        }

        // Runs after all tabs are added, because the mode decision needs the total width of every
        // tab.
        measureTabMode();
    }


    /**
     * 测量tab模式
     */
    private void measureTabMode(){

    //不论schroll 或者不 都需要measure一次
    mainTabs.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0);
    // The width the tab strip takes when measured at exactly the screen width; it is compared
    // against the summed tab widths below.
    int  tabWidth = mainTabs.getMeasuredWidth();
    //得到所有主Tab中需要显示的元素名称 并 测量其长度
    float totalWidth = 0;
        // Each tab counts max(title + tag, title + 2 * x_12dp). For example, with a 40px title, a
        // 20px tag and x_12dp = 12px, that is max(60, 64) = 64.
        for (MainTabHolder h : mainTabHolders) {
            TabBean effectBean = h.getEffectBean();
            float defaultWidth = measureWidth(h.getTitle(), effectBean.getTitle());
            float minWidth = context.getResources().getDimension(com.melralia.dialog.R.dimen.x_12dp) * 2 + defaultWidth;
            float curWidth = Math.max(measureTagWidth(h.getTag(), effectBean.getTag())+defaultWidth, minWidth);
            totalWidth += curWidth;
        }
        // Auto mode scrolls when the tabs need more than three quarters of the strip. The left
        // side uses integer math: a 1080px strip gives 810, so a total of 850 picks scrollable
        // mode.
        if (mode == -1) {
            //处理模式
            if (tabWidth * 3/4 < totalWidth){
                //超过4分之3 采用schroll模式
                setScrollableMode();
            } else {
                //采用fixed模式
                setFixedMode();
            }
        } else {
            // Any mode other than -1 or 0 is treated as fixed.
            if (mode == 0){
                setScrollableMode();
            } else {
                setFixedMode();
            }
        }
    }


    /**
     * 初始化非等分tab样式
     */
    private void setScrollableMode() {
        //设置模式
        mainTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each item is sized with the same formula measureTabMode uses, at a height of x_32dp, and
        // the title-and-tag block is aligned to the left.
        for (MainTabHolder h : mainTabHolders) {
            TabBean effectBean = h.getEffectBean();
            //获取holder 自身item
            View itemView = h.getItemView();

            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();

            float defaultWidth = measureWidth(h.getTitle(), effectBean.getTitle());
            float minWidth = context.getResources().getDimension(com.melralia.dialog.R.dimen.x_12dp) * 2 + defaultWidth;
            float curWidth = Math.max(measureTagWidth(h.getTag(), effectBean.getTag())+defaultWidth, minWidth);

            if (itemParams == null){
                itemParams = new ViewGroup.LayoutParams((int) curWidth,(int) context.getResources().getDimension(com.melralia.dialog.R.dimen.x_32dp));
            } else {
                itemParams.height = (int) context.getResources().getDimension(com.melralia.dialog.R.dimen.x_32dp);
                itemParams.width = (int) curWidth;
            }
            //获取rl 属性  rl 描述的是文字和标记的关系
            RelativeLayout rl = h.getRl();
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            if (rlParams == null){
                rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            }
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rl.setLayoutParams(rlParams);
            //设置布局
            itemView.setLayoutParams(itemParams);
        }

    }


    /**
     * 初始化 fixed 等分模式
     */
    private void setFixedMode(){
        //设置模式
        mainTabs.setTabMode(TabLayout.MODE_FIXED);
        // The fixed layout uses wider reserves than scrollable mode: the tag width counts twice
        // and the minimum padding is x_24dp per side. With a 40px title, a 20px tag and x_24dp =
        // 24px, that gives max(80, 88) = 88.
        for (MainTabHolder h : mainTabHolders) {
            View itemView = h.getItemView();

            TabBean effectBean = h.getEffectBean();
            float defaultWidth = measureWidth(h.getTitle(), effectBean.getTitle());
            float minWidth = context.getResources().getDimension(com.melralia.dialog.R.dimen.x_24dp) * 2 + defaultWidth;
            float curWidth = Math.max((measureTagWidth(h.getTag(), effectBean.getTag()) * 2) + defaultWidth, minWidth);

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            if (layoutParams == null){
                layoutParams = new ViewGroup.LayoutParams((int) curWidth,(int) context.getResources().getDimension(com.melralia.dialog.R.dimen.x_32dp));
            } else {
                layoutParams.height = (int) context.getResources().getDimension(com.melralia.dialog.R.dimen.x_32dp);
                layoutParams.width = (int) curWidth;
            }
            //设置布局
            itemView.setLayoutParams(layoutParams);
            //获取rl 属性  rl 描述的是文字和标记的关系
            RelativeLayout rl = h.getRl();
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            if (rlParams == null){
                rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Centres the title-and-tag block inside its equal-width tab.
            rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl.setLayoutParams(rlParams);


        }
    }


    /**
     * 用Paint 测量标记的宽度，不足最小宽度时取最小宽度
     * @param tag
     * @param text
     * @return
     */
    private float measureTagWidth(TextView tag,String text){
        // A hidden tag adds no width. Otherwise the width is the text width plus x_3dp on each
        // side, floored at x_14dp. For example, 16px of text with 3px padding gives 22; 6px of
        // text gives 12, which is raised to 14.
        if (isHiddenTag(text)){
            return 0;
        } else {
            TextPaint paint = tag.getPaint();
            float padding = context.getResources().getDimension(com.melralia.dialog.R.dimen.x_3dp);
            float minWidth = context.getResources().getDimension(com.melralia.dialog.R.dimen.x_14dp);
            float width = paint.measureText(text) + padding * 2;
            width = width < minWidth ?minWidth : width;
            return width;
        }
    }


    /**
     * A null, empty or "0" tag counts as hidden for width purposes.
     */
    private boolean isHiddenTag(String tag){
        return TextUtils.isEmpty(tag) || "0".equals(tag);
    }

    /**
     * 返回文字的长度
     * @param textPaint
     * @param title
     * @return
     */
    private float measureWidth(TextView textPaint, String title){
        // Measured with the TextView's own paint, so the view's text size and typeface apply.
        TextPaint paint = textPaint.getPaint();
        float width = paint.measureText(title);
        return width;
    }

    /**
     * Its own mHolder field shadows the outer one and refers only to the holder whose drop-down
     * was opened.
     */
    private class TabItemClickListener implements CommonSingleAdapter.OnItemClickListener<TabBean>{
        private BaseTabHolder mHolder;

        public void setBaseHolder(BaseTabHolder holder){
            mHolder = holder;
        }

        @Override
        public void onItemClick(View view, TabBean bean, int position) {
            // The popup is dismissed before the holder changes. The new effect bean can change the
            // title width, so the layout is re-measured.
            dropDownUtil.dismiss();
            mHolder.setEffectBean(bean);
            //tab 标签变更 ，以tab 长度变更
            measureTabMode();
            // Selecting an unselected tab lets its listener run the full selection. An
            // already-selected tab would only get the empty reselect callback, so the select logic
            // is called directly to apply the new bean.
            if (!mHolder.getTab().isSelected()){
                mHolder.getTab().select();
            } else {
                if (mHolder instanceof MainTabHolder){
                    mainTabSelect((MainTabHolder) mHolder);
                } else {
                    subTabSelect(mHolder);
                }
            }
        }
    }

    //下拉处理回调
    private DropDownCallback dropDownCallback = new DropDownCallback() {

        @Override
        public void showDropDown(BaseTabHolder baseHolder) {
            // The adapter is created once and reused; only its data is replaced on each showing.
            if (dropDownAdapter == null){
                dropDownAdapter = new CommonSingleAdapter<>(TabBeanHolder.class,null);
                dropDownAdapter.setItemClickListener(onItemClickListener);
            }
            onItemClickListener.setBaseHolder(baseHolder);

            // The entries come from the holder's base bean, not its effect bean, so the choices
            // stay the same after one has been picked.
            dropDownAdapter.setDatas(baseHolder.getBean().getExtendList());
            dropDownUtil.showPopupWindow(baseHolder.getItemView(),dropDownAdapter);
        }

    };

    //下拉适配器
    private CommonSingleAdapter<TabBean, CommonSingleAdapter.AdapterCallback> dropDownAdapter;

    /**
     * 填充副tab数据
     * @param subTabList
     */
    private void buildSubTabData(List<? extends TabBean> subTabList){
        // As with the main tabs, the first sub tab added is auto-selected. That runs subTabSelect
        // and reports it through the callback.
        subTabs.removeAllTabs();
        this.subTabList.clear();
        subTabHolders.clear();

        for (int i = 0; i < subTabList.size() ; i++) {
            TabBean bean = subTabList.get(i);
            TabLayout.Tab tab = subTabs.newTab();

            View tabLayout = LayoutInflater.from(context).inflate(R.layout.tab_sub_customer, null);

            SubTabHolder tHolder = new SubTabHolder(tabLayout, tab, dropDownCallback);

            tHolder.initData(i, bean);

            subTabHolders.add(tHolder);
            tab.setCustomView(tHolder.getItemView());

            this.subTabList.add(tab);

            subTabs.addTab(tab);
        }
    }

    private TabCallback callback;

    /**
     * Notifies the owner that the selection has changed; with no callback this does nothing.
     */
    private void fresh(){
        if (callback != null) {
            callback.selected();
        }
    }

    /**
     * 副tab 选中
     *
     * @param holder
     *
     */
    private void subTabSelect(BaseTabHolder holder) {
        // The previous holder is reset only when it sits at the same level. A main holder stored
        // in mHolder is left alone here, because main-level state is handled in mainTabSelect.
        if (mHolder != null && mHolder != holder && mHolder.level() == holder.level())
            mHolder.reset();

        holder.select();
        //设置标记
        setHolder(holder);

        fresh();
    }

    /**
     * Tracks the selected main tab separately from mHolder, which may point at a sub tab instead.
     */
    private MainTabHolder mMainHolder;

    /**
     * 主tab 选中
     * @param holder
     */
    private void mainTabSelect(MainTabHolder holder){
        //重置选中的holder
        if (mMainHolder != null && mMainHolder != holder) {
            // The previous main holder is reset before re-measuring, so the widths reflect its
            // cleared state.
            mMainHolder.reset();
        }
        //tab刷新 刷新会重置布局
        measureTabMode();

        mMainHolder = holder;
        //mainHolder 选中
        mMainHolder.select();

        // With sub tabs, the callback is not fired here. It comes from the auto-selection of the
        // first sub tab, and mHolder is not set to the main holder.
        if (mMainHolder.hasSubItem()) {
            //存在副tab需要将其显示并填充数据
            subTabs.setVisibility(View.VISIBLE);
            // Reads the effect bean's sub-tab list, so a drop-down choice on the main tab changes
            // which sub tabs appear.
            buildSubTabData(mMainHolder.getEffectBean().getSubTabList());
        } else {
            //不存在副tab 将副tab隐藏
            setHolder(mMainHolder);
            subTabs.setVisibility(View.GONE);
            fresh();
        }

    }

    /**
     * 设置选中的holder
     * @param holder
     */
    private void setHolder(BaseTabHolder holder) {
        mHolder = holder;
    }

    private TabLayout.OnTabSelectedListener onMainTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Maps the Tab to its holder through the parallel lists.
            MainTabHolder holder = mainTabHolders.get(mainTabList.indexOf(tab));
            mainTabSelect(holder);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // unselect passes null to setEffectBean, so leaving a main tab discards its drop-down
            // choice.
            MainTabHolder holder = mainTabHolders.get(mainTabList.indexOf(tab));
            holder.unselect();
        }

        // Reselection is left empty; the drop-down path re-applies the selection through
        // TabItemClickListener instead.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    private TabLayout.OnTabSelectedListener onSubTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            SubTabHolder holder = subTabHolders.get(subTabList.indexOf(tab));
            subTabSelect(holder);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

            // Sub-tab unselect only restores the colours; unlike the main holder, it keeps the
            // effect bean.
            SubTabHolder holder = subTabHolders.get(subTabList.indexOf(tab));
            holder.unselect();

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Used to inflate tab views and to look up the dimension values for widths.
     */
    private Context context;

    //tab回调
    public interface TabCallback {
        void selected();
    }

    /**
     * 主 tab的holder
     */
    public static class MainTabHolder extends BaseTabHolder {


        private TextView tvTitle;
        private View line;
        private TextView tvTag;
        private ImageView ivDownArrow;
        private RelativeLayout rl;

        public MainTabHolder(View itemView, TabLayout.Tab tab, DropDownCallback callback) {
            super(itemView, tab, callback);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.v_line);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            ivDownArrow = (ImageView) itemView.findViewById(R.id.iv_down_arrow);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            // The indicator line, tag and arrow start hidden. initData and select turn them on
            // when needed.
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

            // The down arrow shows only when the bean has a non-empty extend list, which is what
            // the drop-down displays.
            if (bean.getExtendList() != null && bean.getExtendList().size() > 0) {
                //存在子菜单 显示下三角
                ivDownArrow.setVisibility(View.VISIBLE);
            } else {
                //否则隐藏下三角
                ivDownArrow.setVisibility(View.GONE);
            }
            updateData();
        }

        /**
         * Redraws from the effect bean and resets the title colour to black_8. This is why
         * select() has to set its colour after calling this method.
         */
        private void updateData(){
            TabBean effectBean = getEffectBean();
            tvTitle.setText(effectBean.getTitle());
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));


            // This visibility check is applied last, so a tag that select() made visible is hidden
            // again if the tag is empty.
            if (!TextUtils.isEmpty(effectBean.getTag())){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(effectBean.getTag());
            } else {
                tvTag.setVisibility(View.GONE);
            }

        }

        /**
         * Writes the tag into the effect bean, so it is lost when unselect clears that bean.
         */
        public void fresh(String tag){
            getEffectBean().setTag(tag);
            updateData();
        }

        @Override
        public void select() {
            line.setVisibility(View.VISIBLE);
            //显示小标记
            tvTag.setVisibility(View.VISIBLE);

            updateData();

            // Set after updateData, because updateData would otherwise overwrite the selected
            // colour.
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_5));
            tvTitle.getPaint().setFakeBoldText(true);
        }

        @Override
        public void unselect() {
            setEffectBean(null);
            line.setVisibility(View.GONE);
            updateData();

            // The colour needs no reset here, because updateData has already restored black_8.
            tvTitle.getPaint().setFakeBoldText(false);
        }

        @Override
        public void setEffectBean(TabBean bean){
            super.setEffectBean(bean);
            //选中标题变动
            updateData();
        }

        /**
         * Main holders are level 1 and sub holders level 2; subTabSelect compares these values.
         */
        @Override
        public int level() {
            return 1;
        }

    }


    /**
     * 副tab 的holder
     */
    public static class SubTabHolder extends BaseTabHolder {
        private TextView tvTitle;
        private ImageView ivDownArrow;
        private RelativeLayout bg;

        public SubTabHolder(View itemView, TabLayout.Tab tab, DropDownCallback callback) {
            super(itemView, tab, callback);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivDownArrow = (ImageView) itemView.findViewById(R.id.iv_down_arrow);
            bg = (RelativeLayout) itemView.findViewById(R.id.bg);
            // The grey background is the unselected look, and unselect() restores it.
            bg.setBackgroundResource(R.drawable.bg_gray13_14);
        }

        @Override
        public void initData(int index, TabBean bean) {
            this.index = index;
            this.bean = bean;
            if (bean.getExtendList() != null && bean.getExtendList().size() > 0) {
                //存在子菜单 显示下三角
                ivDownArrow.setVisibility(View.VISIBLE);
            } else {
                ivDownArrow.setVisibility(View.GONE);
            }
            updateData(bean);
        }

        /**
         * Only the title reflects the bean; sub tabs have no tag view.
         */
        private void updateData(TabBean bean){
            tvTitle.setText(bean.getTitle());
        }

        @Override
        public void select() {
            //背景和文字变更
            tvTitle.setTextColor(CommonUtil.getColor(R.color.green_7));
            // The selected look is green text on a green-framed background.
            bg.setBackgroundResource(R.drawable.bg_frame_green14_14);
        }

        @Override
        public void unselect() {
            //背景和文字变更
            tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
            bg.setBackgroundResource(R.drawable.bg_gray13_14);
        }

        @Override
        public void setEffectBean(TabBean bean){
            super.setEffectBean(bean);
            //选中标题变动
            updateData(bean);
        }

        /**
         * Level 2, so subTabSelect resets only the sibling sub tabs.
         */
        @Override
        public int level() {
            return 2;
        }
    }


}
