/*
 * Builds a header bar that switches between a plain title row, a search input row, or both
 * together, and passes user actions to one Callback. Construction inflates the layout, binds the
 * child views, wires the click and editor listeners, and then starts in normal mode. Callers then
 * set the titles, the left and right actions, and the mode. Clicks on the fixed views and the
 * title views all go through one shared listener that dispatches on view id. Action views get
 * their own listeners, which pass the chosen ActionData. The callback is read when a click
 * happens, not when a listener is built.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHeaderView extends LinearLayout {
    public static final String KEY_SEARCH_MODE = "key.search.mode";

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_search)
    CustomTextView tvSearch;
    @BindView(R.id.ll_left_action)
    LinearLayout llLeftAction;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_right_action)
    LinearLayout llRightAction;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.container_normal)
    RelativeLayout containerNormal;

    @BindView(R.id.ll_search_clear)
    LinearLayout llSearchClear;
    /**
     * Holds one view per entry of titles, in the same order, so a clicked view's index in this
     * list is also its index into titles.
     */
    private List<CustomTextView> viewTitles = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Callback callback;
    private OnBackListener onBackListener;
    /**
     * Holds the last list given to setRightActions; the single-action click reads entry 0 from
     * this field at click time.
     */
    private List<? extends ActionData> rightActions;
    private List<? extends ActionData> leftActions;

    public SearchHeaderView(Context context) {
        this(context, null);
    }

    public SearchHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance. Field initializers
     * such as onceListener have already run after super returns, so the listener is non-null when
     * init wires it.
     */
    public SearchHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind can find its children,
     * and the views must be bound before initNormalView and initSearchView touch them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_header, this, true);
        ButterKnife.bind(this);

        initNormalView();
        initSearchView();

        // MODE_NORMAL only hides the search row, so titles and icons start with whatever
        // visibility the layout gives them.
        setMode(MODE.MODE_NORMAL);
    }

    private void initNormalView() {
        ivBack.setImageResource(R.mipmap.ic_back_black);
        ivSearch.setImageResource(R.mipmap.ic_sousuo_panel);

        llBack.setOnClickListener(onceListener);
        ivSearch.setOnClickListener(onceListener);
        ivMore.setOnClickListener(onceListener);
    }

    private void initSearchView() {
        tvSearch.setOnClickListener(onceListener);
        llClear.setOnClickListener(onceListener);
        // IME_ACTION_SEARCH triggers search. For any other action id, a non-null key event
        // triggers search when its action passes the check below, which every ACTION_DOWN does.
        // Returning true consumes the event; false lets the editor handle it.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (callback != null)
                    callback.search();
                return true;
            } else if (event != null) {
                if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_ENTER) {
                    if (callback != null)
                        callback.search();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Returns the raw text, untrimmed and possibly empty.
     */
    public String getSearchText() {
        return etSearch.getText().toString();
    }

    /**
     * Wraps the single title in a fresh list so that setTitles replaces the current titles instead
     * of appending to them.
     */
    public void setTitle(String title) {
        List<String> titles = new ArrayList<>();
        titles.add(title);
        setTitles(titles);
    }

    /**
     * Rebuilds every title view from the list and selects the first one. The identity checks let a
     * caller pass back the list from getTitles: for that same list nothing is cleared or copied,
     * so titles ["A","B"] stay and two views are rebuilt. Any other list replaces the stored
     * titles with a copy of its entries. Null clears them, leaving no views and nothing selected.
     */
    public void setTitles(List<String> titles) {
        if (titles != this.titles)
            this.titles.clear();
        // Old views leave both the index list and the container before new ones are added, which
        // keeps viewTitles aligned with llTitle's children.
        viewTitles.clear();
        if (titles != null && titles != this.titles)
            this.titles.addAll(titles);
        llTitle.removeAllViews();
        for (String title : this.titles) {
            CustomTextView titleView = buildTitle();
            titleView.setText(title);
            viewTitles.add(titleView);
            llTitle.addView(titleView);
        }
        if (this.titles.size() > 0) {
            setTitleSelected(viewTitles.get(0));
        }
    }

    /**
     * Returns the internal list itself. Changing it does not update the views until setTitles is
     * called again.
     */
    public List<String> getTitles() {
        return titles;
    }

    /**
     * New title views start in the same color and size that setTitleUnSelected applies. They share
     * onceListener, which recognises them because their ids match none of the fixed views.
     */
    public CustomTextView buildTitle() {
        CustomTextView textView = new CustomTextView(getContext());
        textView.setTextColor(Color.parseColor("#333333"));
        // getDimensionPixelSize already returns pixels, so the size is set in PX units; the
        // default scaled unit would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.x_13dp));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_29dp);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(onceListener);
        return textView;
    }

    public void setTitleSelected(CustomTextView textView) {
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setBoldStyle(Typeface.BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.x_16dp));
    }

    public void setTitleUnSelected(CustomTextView textView) {
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.x_13dp));
        textView.setBoldStyle(Typeface.NORMAL);
    }

    /**
     * Styles the view at index as selected and every other title as unselected. An index outside
     * 0..size-1, such as -1, leaves all of them unselected.
     */
    public void setTitleSelected(int index) {
        for (int i = 0; i < viewTitles.size(); i++) {
            if (i == index) {
                setTitleSelected(viewTitles.get(i));
            } else {
                setTitleUnSelected(viewTitles.get(i));
            }
        }
    }

    /**
     * Only the listed views change. MODE_FUSION shows the search row together with the titles.
     * MODE_SEARCH shows the search row, hides the titles and focuses the input. Any other value,
     * including null, only hides the search row, so ivSearch stays hidden after leaving a search
     * mode until setNoSearch(false) is called.
     */
    public void setMode(MODE mode) {
        if (mode == MODE.MODE_FUSION) {
            rlSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
            llSearchClear.setVisibility(View.GONE);
        } else if (mode == MODE.MODE_SEARCH) {
            rlSearch.setVisibility(VISIBLE);
            llTitle.setVisibility(View.GONE);
            etSearch.requestFocus();
            ivSearch.setVisibility(View.GONE);
            llSearchClear.setVisibility(View.VISIBLE);
        } else {
            rlSearch.setVisibility(View.GONE);
        }
    }

    public void setNoSearch(boolean isNoSearch) {
        ivSearch.setVisibility(isNoSearch ? GONE : VISIBLE);
    }

    public void setBackListener(OnBackListener backListener) {
        this.onBackListener = backListener;
    }

    /**
     * One listener serves the fixed views and every title view, dispatching on view id. Back goes
     * to callback when one is set and to onBackListener only otherwise. A view matching no id is
     * treated as a title. With more than one title, it selects the clicked title and reports its
     * text and index. With one title or none, the click calls callback.back().
     */
    private View.OnClickListener onceListener = new OnceClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_back) {
                if (callback != null)
                    callback.back();
                else if (onBackListener != null)
                    onBackListener.back();
            } else if (id == R.id.iv_search) {
                if (callback != null)
                    callback.toSearchPage();
            } else if (id == R.id.iv_more) {
                if (callback != null)
                    callback.action(null);
            } else if (id == R.id.tv_search) {
                if (callback != null)
                    callback.search();
            } else if (id == R.id.ll_clear) {
                etSearch.setText("");
            } else if (viewTitles.size() > 1) {
                int index = viewTitles.indexOf(view);
                setTitleSelected(index);
                if (callback != null) {
                    callback.onTitleClick(viewTitles.get(index).getText().toString(), index);
                }
            } else if (callback != null) {
                callback.back();
            }
        }
    });

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the right actions and rebuilds llRightAction at once; the list must be non-null
     * because buildRightView reads its size.
     */
    public void setRightActions(List<? extends ActionData> datas) {
        rightActions = datas;
        buildRightView();
    }

    public void setLeftActions(List<? extends ActionData> datas) {
        leftActions = datas;
        buildLeftView();
    }

    public void showRightActions() {
        llRightAction.setVisibility(View.VISIBLE);
    }

    public void hiddenRightActions() {
        llRightAction.setVisibility(View.GONE);
    }

    private boolean isShowMore = false;

    public void showMoreButton() {
        isShowMore = true;
        ivMore.setVisibility(VISIBLE);
    }

    public void hiddenMoreButton() {
        isShowMore = false;
        ivMore.setVisibility(GONE);
    }

    /**
     * A single action becomes a text button in its own color, or in the primary text color when
     * its color is empty. Two or more actions collapse into one more icon whose click passes null
     * to action(), the same value as ivMore. An empty list removes the views but leaves
     * llRightAction's visibility unchanged. Both listeners call callback without a null check, so
     * a callback must be set before the user clicks.
     */
    private void buildRightView() {
        llRightAction.removeAllViews();
        if (rightActions.size() > 0) {
            llRightAction.setVisibility(VISIBLE);
            if (rightActions.size() == 1) {
                ActionData action = rightActions.get(0);
                TextView view = buildNormalTextView();
                view.setText(action.getTitle());
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_12dp));
                if (TextUtils.isEmpty(action.getColor())) {
                    view.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
                } else {
                    view.setTextColor(CommonUtil.parseColor(action.getColor()));
                }
                llRightAction.addView(view);
                view.setOnClickListener(new OnceClickListener(v -> callback.action(rightActions.get(0))));
            } else {
                Resources resources = getContext().getResources();
                ImageView imageView = new ImageView(getContext());
                // Width and height come from the same dimension resource, so the icon is square.
                LayoutParams param = new LayoutParams(resources.getDimensionPixelOffset(R.dimen.x_19dp), resources.getDimensionPixelOffset(R.dimen.x_19dp));
                imageView.setLayoutParams(param);
                imageView.setImageResource(R.mipmap.ic_circle_more);
                llRightAction.addView(imageView);
                imageView.setOnClickListener(new OnceClickListener(v -> callback.action(null)));
            }
        }
    }

    /**
     * Each left action becomes its own text button, in list order, and each click passes that
     * action to callback.action. The color is always parsed from getColor, and an empty list
     * leaves llLeftAction's visibility unchanged.
     */
    private void buildLeftView() {
        llLeftAction.removeAllViews();
        if (leftActions.size() > 0) {
            llLeftAction.setVisibility(VISIBLE);
            for (ActionData action : leftActions) {
                TextView view = buildNormalTextView();
                view.setText(action.getTitle());
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_12dp));
                view.setTextColor(CommonUtil.parseColor(action.getColor()));
                llLeftAction.addView(view);
                view.setOnClickListener(new OnceClickListener(v -> callback.action(action)));
            }
        }
    }

    private TextView buildNormalTextView() {
        TextView textView = new TextView(getContext());
        return textView;
    }

    /**
     * Every method is empty, so a caller overrides only the events it needs and the rest do
     * nothing.
     */
    public static class Callback {
        public void toSearchPage() {

        }

        public void search() {

        }

        public void back() {

        }

        public void action(ActionData data) {

        }

        public void onTitleClick(String title, int index) {

        }
    }

    public enum MODE {MODE_NORMAL, MODE_SEARCH, MODE_FUSION}

    public interface ActionData {
        String getTitle();

        String getColor();
    }

    /**
     * The two-argument constructor keeps the #131313 default color. The header itself never reads
     * type; only getType returns it.
     */
    public static class NormalActionData implements ActionData {
        private String title;
        private String type;
        private String color = "#131313";

        public NormalActionData(String title, String type) {
            this.title = title;
            this.type = type;
        }

        public NormalActionData(String title, String type, String color) {
            this.title = title;
            this.type = type;
            this.color = color;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public String getColor() {
            return color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Receives back clicks only when no Callback is set.
     */
    public interface OnBackListener {
        public void back();
    }
}
