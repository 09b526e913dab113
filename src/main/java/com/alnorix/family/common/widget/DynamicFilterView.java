/*
 * Builds a filter bar from a DynamicFilterBean: a row of dropdown menu headers placed above a
 * TabLayout that is already the view's first child, plus one custom tab per content filter. Each
 * header opens a non-focusable popup of one of three kinds (a flat list, a parent/child list, or a
 * grouped panel with lists, a radio grid, date pickers and a year-quarter stepper). Tabs, popups
 * and their row holders all write into one shared result map, keyed by each bean's submit key,
 * which the host reads through getResult. Selecting a tab or confirming a popup calls
 * SearchCallback.search, and setData must run first to build everything and reset the map.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.AdapterCallback;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.CommonSingleHolder;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter.OnItemClickListener;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.dialog.ChooseTimeRangeDialog;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean.FilterGroupBean;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean.FilterMenuBean;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean.FilterTabBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.dater.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DynamicFilterView extends LinearLayout {
  /**
   * View ids given to the title and arrow of each menu header by buildItemMenu and looked up again
   * by MenuActionListener.setViewGroup; they only need to be unique inside one header group.
   */
  public static final int FILTER_TITLE_ID = 1;
  public static final int FILTER_IMAGE_ID = 2;
  /**
   * Menu filter types matched against FilterMenuBean.getFilterType in buildPopupWindow; a bean
   * with any other type gets no popup and no header.
   */
  private static final String MENU_TYPE_ONE_LEVEL = "oneLevelDropDown";
  private static final String MENU_TYPE_TWO_LEVEL = "twoLevelDropDown";
  private static final String MENU_TYPE_GROUP = "filterGroupList";
  private List<ViewGroup> menuTabs = new ArrayList<>();
  /**
   * This list is handed by reference to every MenuActionListener, so clicking one header can
   * dismiss the popups of all the others.
   */
  private List<PopupWindow> menuDialogs = new ArrayList<>();
  /**
   * Taken from child 0 in setData before the menu row is inserted; tabs are only built when it is
   * non-null.
   */
  private TabLayout tabLayout = null;

  /**
   * Entry types inside a group popup, dispatched in GroupFilterHolder.fillData; each type decides
   * which widgets are shown and what kind of value goes into the result map.
   */
  private static final String GROUP_TYPE_ONE_LEVEL = "oneLevelDropDown";
  private static final String GROUP_TYPE_SINGLE_SELECTOR = "singleDateSelector";
  private static final String GROUP_TYPE_START_END_SELECTOR = "startEndDateSelector";
  private static final String GROUP_TYPE_RADIO_GRID = "radioButtonGrid";
  private static final String GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR = "quarterOfYearSelector";


  /**
   * Index-aligned with holders: the tab at position i owns the holder at position i, and the tab
   * listener relies on tabs.indexOf to find it.
   */
  private List<TabLayout.Tab> tabs = new ArrayList<>();
  private List<TabHolder> holders = new ArrayList<>();

  /**
   * Shared by reference with every popup and with ChildAdapterCallback. Depending on the filter
   * type a value is a plain value, a two-element list of formatted dates, a year-quarter string or
   * a TwoLevelResultBean.
   */
  private Map<String, Object> result = new HashMap<>();

  private LinearLayout filterLayout;

  public DynamicFilterView(Context context) {
    this(context, null);
  }

  public DynamicFilterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Vertical orientation stacks the menu row, inserted at index 0, above the tab layout.
   */
  public void init() {
    setOrientation(VERTICAL);
  }

  /**
   * Must be assigned before buildMenus runs, because each MenuActionListener copies the callback
   * when it is constructed.
   */
  private SearchCallback mSearchCallback = null;

  /**
   * A null bean hides the whole view. Otherwise the map is cleared, the menu row is rebuilt when
   * toolbar filters exist (also forcing this view's height to x_38dp), and tabs are built when a
   * tab layout and content filters exist.
   */
  public void setData(DynamicFilterBean bean, SearchCallback callback) {
    this.mSearchCallback = callback;
    if (bean != null) {
      // Read before addView(filterLayout, 0) so that child 0 is still the tab layout supplied by
      // the layout file.
      if (this.getChildCount() > 0)
        tabLayout = (TabLayout) this.getChildAt(0);
      // Drops every previous selection; the tab and popup setup that follows seeds the defaults
      // again.
      result.clear();
      if (bean.getToolbarFilterList() != null && bean.getToolbarFilterList().size() > 0) {
        filterLayout = new LinearLayout(getContext());
        filterLayout.setLayoutParams(
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        filterLayout.setOrientation(LinearLayout.HORIZONTAL);
        filterLayout.setBackgroundColor(CommonUtil.getColor(R.color.black_6));
        // With no layout params yet, new ones are created at full width; otherwise only the height
        // is replaced so other params stay as they were.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
          params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x_38dp));
        } else {
          params.height = getResources().getDimensionPixelOffset(R.dimen.x_38dp);
        }
        setLayoutParams(params);
        buildMenus(filterLayout, bean.getToolbarFilterList());
        // Index 0 puts the menu row above the existing tab layout.
        addView(filterLayout, 0);
      }
      if (tabLayout != null && bean.getContentFilterList() != null && bean.getContentFilterList().size() > 0) {
        buildTabs(bean.getContentFilterList());
      }
      setVisibility(VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }


  /**
   * Appends the tag to the selected tab's title and clears it on every other tab. For a tab titled
   * "All" and tag "3" the selected tab shows "All 3" and the rest show only their titles.
   */
  public void setTag(String tag) {
    for (TabHolder holder : holders) {
      if (holder.getTab().isSelected()) {
        holder.fresh(tag);
      } else {
        holder.fresh("");
      }
    }
  }

  /**
   * Needs a non-empty list, since the first tab and holder are read by index 0. The first tab is
   * selected and its value stored before the listener is added, so the initial selection does not
   * trigger a search.
   */
  public void buildTabs(List<FilterTabBean> items) {
    tabs.clear();
    holders.clear();
    for (int i = 0; i < items.size(); i++) {
      FilterTabBean bean = items.get(i);
      TabLayout.Tab tab = tabLayout.newTab();
      // Inflated with no parent; the tab then hosts it as its custom view.
      View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_main_customer, null);
      TabHolder holder = new TabHolder(view, tab);
      holder.initData(bean);
      holders.add(holder);
      tabs.add(tab);
      tab.setCustomView(holder.getRoot());
      tabLayout.addTab(tab);
    }
    tabs.get(0).select();
    // Calling select after the tab is selected lets the holder restyle itself, since updateData
    // reads tab.isSelected.
    holders.get(0).select();

    FilterTabBean bean = holders.get(0).getBean();
    result.put(bean.getSubmitKey(), bean.getValue());
    tabLayout.addOnTabSelectedListener(onTabSelectedListener);
  }

  /**
   * Clears the old headers and popup list, then builds one listener, popup and header per bean.
   * The listener is created first because each popup constructor takes it as its confirm target,
   * and the popup and header are then attached back to it.
   */
  public void buildMenus(LinearLayout layout, List<FilterMenuBean> beans) {
    menuTabs.clear();
    menuDialogs.clear();
    layout.removeAllViews();
    for (FilterMenuBean bean : beans) {
      MenuActionListener listener = new MenuActionListener(key, menuDialogs, mSearchCallback);
      PopupWindow menu = buildPopupWindow(bean, listener);
      ViewGroup vg = buildItemMenu(bean.getTitle());
      // Beans whose type produced no popup are skipped, so they add nothing to either list or to
      // the row.
      if (menu != null) {
        menuDialogs.add(menu);
        menuTabs.add(vg);
        listener.setPopupWindow(menu);
        listener.setViewGroup(vg);
        vg.setOnClickListener(listener);
        layout.addView(vg);
      }
    }
  }

  /**
   * Single lock object shared by every MenuActionListener, so clicks on different headers run
   * their show/dismiss loop one at a time.
   */
  private Object key = new Object();

  /**
   * Connects one header to its popup. A click opens it and restyles the header, dismissal restores
   * the header, and confirm from the popup updates the title and starts a search.
   */
  public static class MenuActionListener implements OnClickListener, PopupWindow.OnDismissListener, LocalCallback {
    private ViewGroup group;
    private PopupWindow dialog;
    private TextView tv;
    private ImageView iv;
    private long preDismissTime = 0L;
    private List<PopupWindow> dialogs;
    private Object key;
    private SearchCallback mSearchCallback;

    public MenuActionListener(Object key, List<PopupWindow> dialogs, SearchCallback callback) {
      this.key = key;
      this.dialogs = dialogs;
      this.mSearchCallback = callback;
    }

    /**
     * Must be called before any click or dismiss, since both use the title and arrow views found
     * here.
     */
    public void setViewGroup(ViewGroup group) {
      this.group = group;
      this.tv = group.findViewById(FILTER_TITLE_ID);
      this.iv = group.findViewById(FILTER_IMAGE_ID);
    }

    /**
     * Registering as the dismiss listener is what restores the header style and records the
     * dismissal time used by onClick.
     */
    public void setPopupWindow(PopupWindow menu) {
      this.dialog = menu;
      dialog.setOnDismissListener(this);
    }

    @Override
    public void onClick(View v) {
      // 防止同时打开多个popupWindow
      synchronized (key) {
        // Clicks arriving within 200 ms of this menu's last dismissal are ignored, so that click
        // does not reopen the popup it just closed.
        if (System.currentTimeMillis() - preDismissTime > 200) {
          tv.setTextColor(CommonUtil.getColor(R.color.yellow_21));
          iv.setRotation(180f);
          // Shows this listener's popup below the clicked header and dismisses every other popup
          // in the shared list, so at most one menu is open at a time.
          Iterator<PopupWindow> it = dialogs.iterator();
          while (it.hasNext()) {
            PopupWindow menu = it.next();
            if (menu.equals(dialog)) {
              menu.showAsDropDown(v);
            } else {
              menu.dismiss();
            }
          }
        }
      }
    }


    @Override
    public void onDismiss() {
      // Puts the title colour and the arrow back to their closed state and stamps the time read by
      // the 200 ms check in onClick.
      tv.setTextColor(CommonUtil.getColor(R.color.white));
      iv.setRotation(0f);
      preDismissTime = System.currentTimeMillis();
    }

    @Override
    public void confirm(String title) {
      if (title != null)
        tv.setText(title);
      mSearchCallback.search();
    }
  }

  /**
   * Lets a popup report a confirmed choice back to its header listener.
   */
  private interface LocalCallback {
    void confirm(String title);
  }

  /**
   * Picks the popup class from the filter type and hands it the shared result map; any other type
   * returns null, which buildMenus treats as no menu.
   */
  private PopupWindow buildPopupWindow(FilterMenuBean bean, MenuActionListener listener) {
    if (MENU_TYPE_ONE_LEVEL.equals(bean.getFilterType())) {
      return new OneLevelFilterDialog(getContext(), bean, result, listener);
    } else if (MENU_TYPE_TWO_LEVEL.equals(bean.getFilterType())) {
      return new TwoLevelFilterDialog(getContext(), bean, result, listener);
    } else if (MENU_TYPE_GROUP.equals(bean.getFilterType())) {
      return new GroupFilterDailog(getContext(), bean, result, listener);
    }
    return null;
  }

  /**
   * 创建一个非 树形结构数据的 顶部菜单样式
   *
   * @param title 菜单名字
   */
  private ViewGroup buildItemMenu(String title) {
    // Zero width with weight 1 splits the row evenly among all headers.
    RelativeLayout rl = new RelativeLayout(getContext());
    LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
    params.weight = 1;
    rl.setLayoutParams(params);

    LinearLayout ll = new LinearLayout(getContext());
    // The title and arrow are wrapped in a horizontal layout centred in the cell.
    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
    ll.setLayoutParams(rlp);
    ll.setGravity(Gravity.CENTER_VERTICAL);

    TextView tv = new TextView(getContext());
    // These fixed ids are how MenuActionListener finds the views again.
    tv.setId(FILTER_TITLE_ID);
    tv.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // The dimension is already in pixels, so the size is set in pixel units to avoid scaling it
    // twice.
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_12dp));
    tv.setTextColor(CommonUtil.getColor(R.color.white));
    tv.setText(title);

    ImageView iv = new ImageView(getContext());
    iv.setId(FILTER_IMAGE_ID);
    LinearLayout.LayoutParams ivp = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.x_6dp), LayoutParams.WRAP_CONTENT);
    ivp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_4dp);
    iv.setLayoutParams(ivp);
    iv.setImageResource(R.mipmap.ic_shaixuan);

    ll.addView(tv);
    ll.addView(iv);
    rl.addView(ll);

    return rl;
  }


  /**
   * Returns the live map written by the tabs and popups, not a snapshot.
   */
  public Map<String, Object> getResult() {
    return result;
  }

  /**
   * Invoked after a tab change or a confirmed popup so the host can run its query with getResult.
   */
  public interface SearchCallback {
    void search();
  }

  /**
   * 1级下拉菜单
   */
  public static class OneLevelFilterDialog extends BasePopupWindow implements OnClickListener {
    /**
     * Single-column popup; the index field keeps which item is checked across fills, and each
     * click stores the chosen value, updates the header title and closes the popup.
     */
    private Context mContext;
    private DynamicFilterBean.FilterMenuBean bean;
    private Map<String, Object> mResult;
    private MenuActionListener mCallback;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.v_shadow)
    View vShadow;
    private CommonSingleAdapter<DynamicFilterBean.FilterGroupBean, AdapterCallback> mAdapter;
    /**
     * Position of the checked item; it starts at 0, so the first item is the default selection.
     */
    private int index = 0;

    public OneLevelFilterDialog(Context context, DynamicFilterBean.FilterMenuBean bean, Map<String, Object> result, MenuActionListener callback) {
      super(context);
      mContext = context;
      this.bean = bean;
      this.mResult = result;
      this.mCallback = callback;
      // Not focusable, so the popup does not take window focus.
      setFocusable(false);
    }

    @Override
    protected void initView() {
      // A tap on the shadow area goes through onceListener to onClick, which dismisses the popup.
      vShadow.setOnClickListener(onceListener);
      rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void fillData() {
      // Marks the item at index as checked and writes its value into the result map straight away,
      // so the default is present before the user picks anything; needs at least one item.
      mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);
      bean.getItems().get(index).setChecked(true);
      mResult.put(bean.getSubmitKey(), bean.getItems().get(index).getValue());
      mAdapter.setDatas(bean.getItems());
      // Checks only the item whose value equals the clicked one and records its position, value
      // and title. With values "a", "b", "c" and a click on "b", index becomes 1, the map holds
      // "b" under the submit key and the header shows b's title.
      mAdapter.setItemClickListener((view, bean, position) -> {
        String title = "";
        int i = 0;
        for (FilterGroupBean child : this.bean.getItems()) {
          child.setChecked(bean.getValue().equals(child.getValue()));
          if (child.isChecked()) {
            index = i;
            mResult.put(this.bean.getSubmitKey(), child.getValue());
            title = child.getTitle();
          }
          mAdapter.notifyDataSetChanged();
          dismiss();
          i++;
        }
        if (mCallback != null)
          mCallback.confirm(title);
      });
      rv.setAdapter(mAdapter);
    }


    /**
     * Routes clicks on the shadow view to this popup's onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View v) {
      dismiss();
    }

    @Override
    protected int getLayoutId() {
      return R.layout.dialog_one_level_filter;
    }
  }

  /**
   * Row for a single-choice list: a checked item gets the highlight colour and the selector icon,
   * an unchecked one grey text and no icon; group panels reuse it for their lists.
   */
  @HolderConfig(R.layout.item_one_level_filter)
  public static class OneLevelFilterHolder extends CommonSingleHolder<FilterGroupBean, AdapterCallback> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;

    public OneLevelFilterHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void fillData(FilterGroupBean bean) {
      tvTitle.setText(bean.getTitle());
      if (bean.isChecked()) {
        tvTitle.setTextColor(CommonUtil.getColor(R.color.yellow_21));
        ivSelector.setVisibility(View.VISIBLE);
      } else {
        tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
        ivSelector.setVisibility(View.GONE);
      }
    }

    @Override
    public void onClickAfter(View v) {

    }
  }

  /**
   * 2级下拉菜单
   */
  public static class TwoLevelFilterDialog extends BasePopupWindow {
    /**
     * Two-column popup: picking a parent only changes which children are listed, and picking a
     * child stores the pair, updates the header and closes.
     */
    private Context mContext;
    private DynamicFilterBean.FilterMenuBean bean;
    private Map<String, Object> mResult;
    private MenuActionListener mCallback;

    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;


    private CommonSingleAdapter<FilterGroupBean, AdapterCallback> mParentAdapter;
    private CommonSingleAdapter<FilterGroupBean, AdapterCallback> mChildAdapter;

    /**
     * Position of the parent whose children are listed; it stays 0 when no stored parent code
     * matches.
     */
    private int mainActiveIndex;
    private String mainActiveIndexCode;
    private String childActiveIndexCode;
    /**
     * The object stored under the submit key; it carries both the parent and the child value.
     */
    private TwoLevelResultBean mTwoResultBean;

    public TwoLevelFilterDialog(Context context, DynamicFilterBean.FilterMenuBean bean, Map<String, Object> result, MenuActionListener callback) {
      super(context);
      this.bean = bean;
      mContext = context;
      this.mResult = result;
      this.mCallback = callback;
      setFocusable(false);
    }

    @Override
    protected int getLayoutId() {
      return R.layout.dialog_two_level_filter;
    }

    @Override
    protected void initView() {
      rvParent.setLayoutManager(new LinearLayoutManager(mContext));
      rvChild.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void fillData() {
      mParentAdapter = new CommonSingleAdapter<>(TwoLevelParentHolder.class, null);
      mChildAdapter = new CommonSingleAdapter<>(TwoLevelChildHolder.class, null);

      // A stored selection is restored by value: the parent with the stored code is checked and
      // becomes active, and in every parent only children whose value equals the stored child code
      // are checked.
      if (mResult.containsKey(bean.getSubmitKey())) {
        mTwoResultBean = (TwoLevelResultBean) mResult.get(this.bean.getSubmitKey());

        mainActiveIndexCode = mTwoResultBean.getMainActiveIndexCode();
        childActiveIndexCode = mTwoResultBean.getActiveIndexCode();

        int position = 0;
        for (FilterGroupBean root : this.bean.getItems()) {
          boolean presult = mainActiveIndexCode.equals(root.getValue());
          if (presult)
            mainActiveIndex = position;
          root.setChecked(presult);
          for (FilterGroupBean child : root.getItems()) {
            boolean cresult = childActiveIndexCode.equals(child.getValue());
            child.setChecked(cresult);
          }
          position++;
        }
      } else {
        // With nothing stored, the first parent is checked and active but nothing goes into the
        // map until a child is picked.
        mTwoResultBean = new TwoLevelResultBean();
        mTwoResultBean.setMainActiveIndexCode(bean.getItems().get(0).getValue());
        mainActiveIndexCode = bean.getItems().get(0).getValue();
        bean.getItems().get(0).setChecked(true);
      }

      rvParent.setAdapter(mParentAdapter);
      mParentAdapter.setItemClickListener(mParentItemClickListener);
      mParentAdapter.setDatas(bean.getItems());

      rvChild.setAdapter(mChildAdapter);
      mChildAdapter.setItemClickListener(mChildItemClickListner);
      // The child column shows the children of the active parent.
      mChildAdapter.setDatas(bean.getItems().get(mainActiveIndex).getItems());

    }

    /**
     * Moves the highlight to the clicked parent and swaps the child list; the result map is not
     * touched, so closing now keeps the previous choice.
     */
    private CommonSingleAdapter.OnItemClickListener<FilterGroupBean> mParentItemClickListener
      = new CommonSingleAdapter.OnItemClickListener<FilterGroupBean>() {
      @Override
      public void onItemClick(View view, DynamicFilterBean.FilterGroupBean filterGroupBean, int position) {
        mainActiveIndex = position;
        mainActiveIndexCode = filterGroupBean.getValue();
        for (FilterGroupBean bean : bean.getItems()) {
          bean.setChecked(filterGroupBean.getValue().equals(bean.getValue()));
        }
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.setDatas(filterGroupBean.getItems());
      }
    };

    /**
     * Saves the active parent code and the child value, checks that child only under the active
     * parent and unchecks children under every other parent, so one child is checked across the
     * tree. It then stores the bean, confirms with the child's title and closes.
     */
    private CommonSingleAdapter.OnItemClickListener<FilterGroupBean> mChildItemClickListner
      = new CommonSingleAdapter.OnItemClickListener<FilterGroupBean>() {
      @Override
      public void onItemClick(View view, DynamicFilterBean.FilterGroupBean filterGroupBean, int position) {
        mTwoResultBean.setMainActiveIndexCode(mainActiveIndexCode);
        mTwoResultBean.setActiveIndexCode(filterGroupBean.getValue());
        String title = "";
        for (FilterGroupBean rootBean : bean.getItems()) {
          if (mainActiveIndexCode.equals(rootBean.getValue())) {
            for (FilterGroupBean childBean : rootBean.getItems()) {
              if (filterGroupBean.getValue().equals(childBean.getValue())) {
                title = childBean.getTitle();
                childBean.setChecked(true);
              } else {
                childBean.setChecked(false);
              }
            }
          } else {
            for (FilterGroupBean childBean : rootBean.getItems()) {
              childBean.setChecked(false);
            }
          }
        }
        mResult.put(bean.getSubmitKey(), mTwoResultBean);
        mCallback.confirm(title);

        dismiss();
      }
    };
  }

  /**
   * Parent row: a checked parent shows dark bold text on white, others grey text on a grey
   * background; the group popup reuses it for its parent column.
   */
  @HolderConfig(R.layout.item_two_level_parent)
  public static class TwoLevelParentHolder extends CommonSingleHolder<FilterGroupBean, AdapterCallback> {

    @BindView(R.id.tv)
    TextView tv;

    public TwoLevelParentHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void fillData(FilterGroupBean bean) {
      tv.setText(bean.getShowTitle());
      if (bean.isChecked()) {
        tv.setTextColor(CommonUtil.getColor(R.color.black_13));
        tv.getPaint().setFakeBoldText(true);
        tv.setBackgroundColor(CommonUtil.getColor(R.color.white));
      } else {
        tv.setTextColor(CommonUtil.getColor(R.color.black_8));
        tv.getPaint().setFakeBoldText(false);
        tv.setBackgroundColor(CommonUtil.getColor(R.color.gray_77));
      }
    }

    @Override
    public void onClickAfter(View v) {

    }
  }

  /**
   * Child row styled like the single-choice row: highlight colour and selector icon when checked.
   */
  @HolderConfig(R.layout.item_two_level_child)
  public static class TwoLevelChildHolder extends CommonSingleHolder<FilterGroupBean, AdapterCallback> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;

    public TwoLevelChildHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void fillData(FilterGroupBean bean) {
      tvTitle.setText(bean.getTitle());
      if (bean.isChecked()) {
        tvTitle.setTextColor(CommonUtil.getColor(R.color.yellow_21));
        ivSelector.setVisibility(View.VISIBLE);
      } else {
        tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
        ivSelector.setVisibility(View.GONE);
      }
    }

    @Override
    public void onClickAfter(View v) {

    }
  }

  /**
   * Group popup: the left column lists groups and the right column lists entries drawn by
   * GroupFilterHolder. Entries write the result map as soon as they change; reset removes their
   * keys and confirm triggers the search.
   */
  public static class GroupFilterDailog extends BasePopupWindow implements OnClickListener {

    private Context mContext;
    private DynamicFilterBean.FilterMenuBean bean;
    private Map<String, Object> mResult;
    private MenuActionListener mCallback;

    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;


    private CommonSingleAdapter<FilterGroupBean, AdapterCallback> mAdapter;
    /**
     * The child adapter gets a ChildAdapterCallback so each entry holder can reach the shared map
     * and the shared range dialog.
     */
    private CommonSingleAdapter<FilterGroupBean, ChildAdapterCallback> mChildAdapter;
    private int mainActiveIndex;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Checks the parent by position, not by value, and loads its entries through getChildItems.
     */
    private CommonSingleAdapter.OnItemClickListener<FilterGroupBean> onParentItemListener = (OnItemClickListener<FilterGroupBean>) (view, bean, position) -> {
      mainActiveIndex = position;
      for (int i = 0; i < this.bean.getItems().size(); i++) {
        this.bean.getItems().get(i).setChecked(i == mainActiveIndex);
      }
      mAdapter.notifyDataSetChanged();
      mChildAdapter.setDatas(getChildItems(bean));
    };

    public GroupFilterDailog(Context context, DynamicFilterBean.FilterMenuBean bean, Map<String, Object> result, MenuActionListener callback) {
      super(context);
      mContext = context;
      this.bean = bean;
      this.mResult = result;
      this.mCallback = callback;
      setFocusable(false);
    }

    @Override
    protected void initView() {
      rvParent.setLayoutManager(new LinearLayoutManager(mContext));
      rvChild.setLayoutManager(new LinearLayoutManager(mContext));
      // Adds x_48dp of bottom space under the last entry only; every other entry gets zero offset.
      rvChild.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          if (parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
            outRect.set(0, 0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.x_48dp));
          } else {
            outRect.set(0, 0, 0, 0);
          }

        }
      });
      tvReset.setOnClickListener(onceListener);
      tvConfirm.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
      mAdapter = new CommonSingleAdapter<>(TwoLevelParentHolder.class, null);
      rvParent.setAdapter(mAdapter);
      // The active parent is the last one already checked, or 0; since the checked flag lives on
      // the beans, a rebuilt popup reopens on the same group.
      mainActiveIndex = 0;
      for (int i = 0; i < bean.getItems().size(); i++) {
        if (bean.getItems().get(i).isChecked())
          mainActiveIndex = i;
      }
      bean.getItems().get(mainActiveIndex).setChecked(true);
      mAdapter.setItemClickListener(onParentItemListener);
      mAdapter.setDatas(bean.getItems());

      mChildAdapter = new CommonSingleAdapter<>(GroupFilterHolder.class, new ChildAdapterCallback(mResult));
      rvChild.setAdapter(mChildAdapter);
      mChildAdapter.setDatas(getChildItems(bean.getItems().get(mainActiveIndex)));
    }

    /**
     * A parent with an empty submit key acts as a container whose children become the entries; a
     * parent with a key is itself the single entry. So a keyless group with three keyed children
     * lists three entries, while a keyed group lists one.
     */
    private List<FilterGroupBean> getChildItems(FilterGroupBean bean) {
      List<FilterGroupBean> items = new ArrayList<>();
      if (TextUtils.isEmpty(bean.getSubmitKey())) {
        items.addAll(bean.getItems());
      } else {
        items.add(bean);
      }
      return items;
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Reset clears selections and redraws the entries from the emptied map; confirm passes a null
     * title so the header text stays the same.
     */
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.tv_reset:
          clearSubmitKey(bean.getItems());
          mChildAdapter.notifyDataSetChanged();
          break;
        case R.id.tv_confirm:
          mCallback.confirm(null);
          dismiss();
          break;
      }
    }

    /**
     * Walks through keyless containers recursively; for each keyed entry it removes the key from
     * the map and unchecks that entry's direct children.
     */
    private void clearSubmitKey(List<FilterGroupBean> beans) {
      if (beans == null || beans.size() <= 0)
        return;
      for (FilterGroupBean bean : beans) {
        if (TextUtils.isEmpty(bean.getSubmitKey())) {
          clearSubmitKey(bean.getItems());
        } else {
          mResult.remove(bean.getSubmitKey());
          if (bean.getItems() != null) {
            for (FilterGroupBean it : bean.getItems())
              it.setChecked(false);
          }
        }
      }
    }

    @Override
    protected int getLayoutId() {
      return R.layout.dialog_group_filter;
    }
  }

  /**
   * One entry of the group popup. fillData first hides every optional widget, then shows the ones
   * needed for the entry's type and restores its state from the result map.
   */
  @HolderConfig(R.layout.item_group_filter)
  public static class GroupFilterHolder extends CommonSingleHolder<FilterGroupBean, ChildAdapterCallback> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_choose_date)
    RelativeLayout llChooseDate;
    /**
     * The entry currently bound; every listener below reads its submit key and items.
     */
    private FilterGroupBean bean;
    private CommonSingleAdapter<FilterGroupBean, AdapterCallback> mAdapter;
    @BindView(R.id.scb)
    SimpleCheckBox scb;

    public GroupFilterHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void fillData(FilterGroupBean bean) {
      tvTitle.setVisibility(View.GONE);
      rlYear.setVisibility(View.GONE);
      rv.setVisibility(View.GONE);
      scb.setVisibility(View.GONE);
      llChooseDate.setVisibility(View.GONE);
      tvTitle.setVisibility(View.GONE);

      this.bean = bean;
      String type = bean.getFilterType();
      // getCallback here is the ChildAdapterCallback passed to the adapter, so this is the same
      // map the view exposes.
      Map<String, Object> result = getCallback().getResult();
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(bean.getShowTitle());
      if (GROUP_TYPE_ONE_LEVEL.equals(type)) {
        tvTitle.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);
        rv.setAdapter(mAdapter);
        // A stored value re-checks the child whose value equals it; with nothing stored, the
        // checked flags already on the beans are kept.
        if (result.containsKey(bean.getSubmitKey())) {
          for (FilterGroupBean child : bean.getItems()) {
            child.setChecked(result.get(bean.getSubmitKey()).equals(child.getValue()));
          }
        }
        mAdapter.setItemClickListener(OneLevelDropDownItemClick);
        mAdapter.setDatas(bean.getItems());
      } else if (GROUP_TYPE_RADIO_GRID.equals(type)) {
        if (result.containsKey(bean.getSubmitKey())) {
          for (FilterGroupBean child : bean.getItems()) {
            child.setChecked(result.get(bean.getSubmitKey()).equals(child.getValue()));
          }
        }
        scb.setVisibility(View.VISIBLE);
        scb.setDatas(this.bean.getItems());
      } else if (GROUP_TYPE_START_END_SELECTOR.equals(type)) {
        llChooseDate.setVisibility(View.VISIBLE);
        dater = new Dater();
        if (result.containsKey(bean.getSubmitKey())) {
          List<String> items = (List<String>) result.get(bean.getSubmitKey());
          tvDate.setText(String.format("%s-%s", items.get(0), items.get(1)));
        } else {
          tvDate.setText("");
        }
        tvDate.setHint("请选择" + bean.getShowTitle());
        llChooseDate.setOnClickListener(onceListener);
      } else if (GROUP_TYPE_SINGLE_SELECTOR.equals(type)) {
        llChooseDate.setVisibility(View.VISIBLE);
        dater = new Dater();
        if (result.containsKey(bean.getSubmitKey())) {
          dater.parse((String) result.get(bean.getSubmitKey()));
          tvDate.setText(dater.format("yyyy/MM/dd"));
        } else {
          tvDate.setText("");
        }
        tvDate.setHint("请选择" + bean.getShowTitle());
        llChooseDate.setOnClickListener(onceListener);
      } else if (GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR.equals(type)) {
        tvTitle.setVisibility(View.GONE);
        rlYear.setVisibility(View.VISIBLE);
        rv.setVisibility(View.VISIBLE);
        dater = new Dater();
        if (result.containsKey(bean.getSubmitKey())) {
          String value = (String) result.get(bean.getSubmitKey());
          String[] items = value.split("-");
          try {
            dater.setYear(Integer.parseInt(items[0]));
          } catch (Exception ex) {

          }
          if (items.length > 1) {
            for (FilterGroupBean child : bean.getItems()) {
              child.setCheck(child.getValue().equals(items[1]));
            }
          }
        }
        tvYear.setText(String.valueOf(dater.getYear()));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonSingleAdapter<>(OneLevelFilterHolder.class, null);
        mAdapter.setItemClickListener(QuarterOfYearItemClick);
        rv.setAdapter(mAdapter);
        mAdapter.setDatas(bean.getItems());
        llLeft.setOnClickListener(onceListener);
        llRight.setOnClickListener(onceListener);
      }
    }

    /**
     * Formats both ends with the shared dater, so afterwards it holds the end date; a new list
     * replaces the old value under the key.
     */
    private ChooseTimeRangeDialog.DialogListener onDateRangeChangedListener = new ChooseTimeRangeDialog.DialogListener() {
      @Override
      public void confirm(Calendar start, Calendar end) {
        List<String> items = new ArrayList<>();
        dater.setDate(start.getTimeInMillis());
        items.add(dater.format("yyyy/MM/dd"));
        dater.setDate(end.getTimeInMillis());
        items.add(dater.format("yyyy/MM/dd"));
        getCallback().getResult().put(bean.getSubmitKey(), items);
        tvDate.setText(String.format("%s-%s", items.get(0), items.get(1)));
      }
    };


    /**
     * Checks the clicked quarter only and stores the year text shown on screen, a hyphen and the
     * quarter value.
     */
    private OnItemClickListener<FilterGroupBean> QuarterOfYearItemClick = (OnItemClickListener<FilterGroupBean>) (view, filterGroupBean, position) -> {
      for (FilterGroupBean bean : this.bean.getItems()) {
        bean.setChecked(filterGroupBean.getValue().equals(bean.getValue()));
      }
      getCallback().getResult().put(bean.getSubmitKey(), tvYear.getText() + "-" + filterGroupBean.getValue());
      mAdapter.notifyDataSetChanged();
    };

    /**
     * Stores the clicked value under the entry's key and re-checks items by value; unlike the menu
     * popup it neither closes nor confirms.
     */
    private OnItemClickListener<FilterGroupBean> OneLevelDropDownItemClick = (OnItemClickListener<FilterGroupBean>) (view, bean, position) -> {
      getCallback().getResult().put(this.bean.getSubmitKey(), bean.getValue());
      for (FilterGroupBean child : this.bean.getItems()) {
        child.setChecked(bean.getValue().equals(child.getValue()));
      }
      mAdapter.notifyDataSetChanged();
    };

    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Created anew in fillData for date and quarter entries; it supplies the stepped year and the
     * picker's starting date.
     */
    private Dater dater;

    /**
     * Left and right move the year by one and then rewrite the stored value with the new year plus
     * the checked quarter's value. With no quarter checked the stored string ends in a bare
     * hyphen. The date area opens the single or range picker depending on the entry type.
     */
    @Override
    public void onClickAfter(View v) {
      switch (v.getId()) {
        case R.id.ll_right:
          dater.getCalendar().add(Calendar.YEAR, 1);
          tvYear.setText(String.valueOf(dater.getYear()));
          break;
        case R.id.ll_left:
          dater.getCalendar().add(Calendar.YEAR, -1);
          tvYear.setText(String.valueOf(dater.getYear()));
          break;
        case R.id.ll_choose_date:
          if (GROUP_TYPE_SINGLE_SELECTOR.equals(this.bean.getFilterType()))
            showDatePicker();
          else showDateRangePicker();
          break;
      }
      if (v.getId() == R.id.ll_right || v.getId() == R.id.ll_left) {
        String result = dater.getYear() + "-";
        for (FilterGroupBean bean : this.bean.getItems())
          if (bean.isChecked()) {
            result += bean.getValue();
          }
        getCallback().getResult().put(this.bean.getSubmitKey(), result);
      }
    }

    /**
     * The picker starts at the dater's date, which is the parsed stored date when one exists; a
     * pick stores the yyyy/MM/dd string and shows it.
     */
    private void showDatePicker() {
      TimePickerBuilder pickerBuilder = TimePickerUtil.buildDefaultTimePicker(getContext(), new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
          dater.setDate(date);
          getCallback().getResult().put(bean.getSubmitKey(), dater.format("yyyy/MM/dd"));
          tvDate.setText(dater.format("yyyy/MM/dd"));
        }
      });
      pickerBuilder.setDate(dater.getCalendar());
      pickerBuilder.build().show();
    }

    /**
     * Both ends start at the current time unless a stored range exists, in which case the two
     * strings are parsed back. The dialog only appears when the holder's context is an
     * AppCompatActivity.
     */
    private void showDateRangePicker() {
      ChooseTimeRangeDialog dialog = getCallback().getChooseTimeRangeDialog();
      Map<String, Object> result = getCallback().getResult();
      Calendar start = Calendar.getInstance();
      Calendar end = Calendar.getInstance();
      if (result.containsKey(bean.getSubmitKey())) {
        List<String> range = (List<String>) result.get(bean.getSubmitKey());
        dater.parse(range.get(0));
        start.setTimeInMillis(dater.getCalendar().getTimeInMillis());
        dater.parse(range.get(1));
        end.setTimeInMillis(dater.getCalendar().getTimeInMillis());
      }
      dialog.setData(start, end, onDateRangeChangedListener);
      if (getContext() instanceof AppCompatActivity) {
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
      }
    }
  }

  /**
   * Gives entry holders the shared result map and a single range dialog, created on first request
   * and reused afterwards.
   */
  public static class ChildAdapterCallback implements AdapterCallback {
    private Map<String, Object> mResult;

    public ChildAdapterCallback(Map<String, Object> result) {
      this.mResult = result;
    }

    public Map<String, Object> getResult() {
      return mResult;
    }

    private ChooseTimeRangeDialog chooseTimeRangeDialog;

    public ChooseTimeRangeDialog getChooseTimeRangeDialog() {
      if (chooseTimeRangeDialog == null)
        chooseTimeRangeDialog = new ChooseTimeRangeDialog();
      return chooseTimeRangeDialog;
    }
  }

  /**
   * Value stored for a two-level menu: the code of the chosen parent and of the chosen child.
   */
  public static class TwoLevelResultBean {
    private String mainActiveIndexCode;
    private String activeIndexCode;

    public String getMainActiveIndexCode() {
      return mainActiveIndexCode;
    }

    public void setMainActiveIndexCode(String mainActiveIndexCode) {
      this.mainActiveIndexCode = mainActiveIndexCode;
    }

    public String getActiveIndexCode() {
      return activeIndexCode;
    }

    public void setActiveIndexCode(String activeIndexCode) {
      this.activeIndexCode = activeIndexCode;
    }
  }

  /**
   * Selecting a tab restyles it, stores its value under its submit key and runs a search.
   * Unselecting only restyles, and reselecting the current tab does nothing, so it starts no
   * search.
   */
  private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      TabHolder holder = holders.get(tabs.indexOf(tab));
      holder.select();
      result.put(holder.getBean().getSubmitKey(), holder.getBean().getValue());
      mSearchCallback.search();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
      TabHolder holder = holders.get(tabs.indexOf(tab));
      holder.unselect();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
  };

  /**
   * Wraps one tab's custom view. Its look comes entirely from tab.isSelected and the current tag,
   * so select, unselect and fresh all just re-render.
   */
  private static class TabHolder {
    private TextView tvTitle;
    private View root;
    private View line;
    private TextView tvTag;
    private ImageView ivDownArrow;
    private TabLayout.Tab tab;
    private FilterTabBean bean;
    private RelativeLayout rl;
    private String tag = "";

    public TabHolder(View root, TabLayout.Tab tab) {
      this.root = root;
      this.tab = tab;
      tvTitle = root.findViewById(R.id.tv_title);
      line = root.findViewById(R.id.v_line);
      tvTag = root.findViewById(R.id.tv_tag);
      ivDownArrow = root.findViewById(R.id.iv_down_arrow);
      rl = root.findViewById(R.id.rl);
      tvTag.setVisibility(View.GONE);
      ivDownArrow.setVisibility(View.GONE);
    }

    public FilterTabBean getBean() {
      return bean;
    }

    public View getRoot() {
      return root;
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

    public TabLayout.Tab getTab() {
      return tab;
    }

    public void initData(FilterTabBean bean) {
      this.bean = bean;
      updateData();
    }

    /**
     * A non-empty tag is appended after a space; the selected tab gets the underline and bold dark
     * text, others grey text without the line.
     */
    private void updateData() {
      if (TextUtils.isEmpty(tag))
        tvTitle.setText(bean.getTitle());
      else
        tvTitle.setText(bean.getTitle() + " " + tag);
      if (tab.isSelected()) {
        line.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(CommonUtil.getColor(R.color.black_5));
        tvTitle.getPaint().setFakeBoldText(true);
      } else {
        line.setVisibility(View.GONE);
        tvTitle.setTextColor(CommonUtil.getColor(R.color.black_8));
        tvTitle.getPaint().setFakeBoldText(false);
      }
    }

    /**
     * Stores the tag before re-rendering so updateData builds the title from it.
     */
    public void fresh(String tag) {
      this.tag = tag;
      updateData();
    }

    public void select() {
      updateData();
    }

    public void unselect() {
      updateData();
    }
  }
}
