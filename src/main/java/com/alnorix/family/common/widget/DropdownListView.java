/*
 * Filter dropdown panel: a ScrollView that inflates a list of filter groups with reset and done
 * buttons into itself. initData hands the groups to the inner FilterListView and makes a
 * FilterButton toggle the panel through a DropdownListener, which does the actual showing and
 * hiding.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.FilterItemBean;

import java.util.List;

public class DropdownListView extends ScrollView implements View.OnClickListener {

    /**
     * Public so callers can reach the inflated views directly; init sets all four, so they exist
     * once construction finishes.
     */
    public TextView mTvDone;
    public TextView mTvReset;
    public FilterListView mContainer;
    public TextView mTvFilterType;
    private boolean isShowCheck;


    public DropdownListView(Context context) {
        this(context, null);
    }

    public DropdownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot true adds the layout as this ScrollView's child and returns this view, so
        // the lookups search the inflated content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.filter_pop_layout, this, true);
        mContainer = (FilterListView) view.findViewById(R.id.ll_list_content);
        mTvReset = (TextView) view.findViewById(R.id.tv_reset);
        mTvDone = (TextView) view.findViewById(R.id.tv_done);
        mTvFilterType = (TextView) view.findViewById(R.id.tv_filter_type);
        mTvReset.setOnClickListener(this);
        mTvDone.setOnClickListener(this);
    }

    public void initData(List<FilterItemBean> groups, final FilterButton button, FilterListView.FilterListener filterListener, final DropdownListener
            dropdownListener, String[] prefsList, String[] lefsList, boolean isShowCheck, boolean isChangeBtnContent) {
        mContainer.setShowCheck(isShowCheck);
        mContainer.setChangeBtnContent(isChangeBtnContent);
        mContainer.injectData(groups, button, filterListener, 0);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The choice depends only on this view's current visibility; nothing here changes
                // it, so the DropdownListener must show or hide the panel, or every click calls
                // show again.
                if (DropdownListView.this.getVisibility() == View.VISIBLE) {
                    dropdownListener.hide();
                } else {
                    dropdownListener.show(DropdownListView.this);
                }
            }
        });

    }
    /**
     * Short form: always shows check marks and does not set the button-content option on
     * FilterListView.
     */
    public void initData(List<FilterItemBean> groups, final FilterButton button, FilterListView.FilterListener filterListener, final DropdownListener
            dropdownListener, String[] prefsList, String[] lefsList) {
        mContainer.setShowCheck(true);
        mContainer.injectData(groups, button, filterListener, 0);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (DropdownListView.this.getVisibility() == View.VISIBLE) {
                    dropdownListener.hide();
                } else {
                    dropdownListener.show(DropdownListView.this);
                }
            }
        });
    }

    public void setFilterType(String type) {
        mTvFilterType.setText(type);
    }

    public interface DropdownListener {
        void show(DropdownListView dropdownListView);

        void hide();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                break;
            case R.id.tv_done:
                break;
        }
    }
}
