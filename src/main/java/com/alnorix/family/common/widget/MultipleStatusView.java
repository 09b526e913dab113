/*
 * Switches a RelativeLayout between its inflated content children and one of four lazily built
 * status views: loading, empty, error and no network. Every show call hides the content children
 * and the previous status view, then shows the chosen one, and showContent reverses that. Status
 * views are added as extra children once and reused afterwards, and the error and no-network texts
 * forward clicks to the retry listener.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局：内容（布局里的子 View）、加载中、空、出错、无网络。出错和无网络时点击重试。
 */
public class MultipleStatusView extends RelativeLayout {

    /**
     * Holds only the children present when inflation finished; status views added later are never
     * in this list.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    /**
     * Null while the content is shown; otherwise it is the status view that is currently visible.
     */
    private View currentStatusView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        // The loading view is built on first use and kept, so later calls only change visibility.
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            loadingView = addStatusView(progressBar, centerParams());
        }
        showStatusView(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(textView("暂无数据", false), centerParams());
        }
        showStatusView(emptyView);
    }

    public void showEmpty(int layoutId, LayoutParams layoutParams) {
        // Replaces any earlier empty view, default or custom, so only one empty view stays
        // attached, and later showEmpty() calls reuse this custom one.
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = addStatusView(LayoutInflater.from(getContext()).inflate(layoutId, this, false), layoutParams);
        showStatusView(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(textView("加载失败，点击重试", true), centerParams());
        }
        showStatusView(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = addStatusView(textView("网络异常，点击重试", true), centerParams());
        }
        showStatusView(noNetworkView);
    }

    public void showContent() {
        if (currentStatusView != null) {
            // Hiding and forgetting the status view lets the next show call start from the content
            // state.
            currentStatusView.setVisibility(GONE);
            currentStatusView = null;
        }
        for (View view : contentViews) {
            view.setVisibility(VISIBLE);
        }
    }

    private TextView textView(String text, boolean retry) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        if (retry) {
            // The listener is read at click time, so setting it after the view was built still
            // takes effect; with none set, the click does nothing.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
        }
        return textView;
    }

    private LayoutParams centerParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    private View addStatusView(View view, LayoutParams params) {
        // Added hidden so it stays invisible until showStatusView makes it the current view.
        view.setVisibility(GONE);
        addView(view, params);
        return view;
    }

    private void showStatusView(View statusView) {
        for (View view : contentViews) {
            view.setVisibility(GONE);
        }
        // Only a different previous status view needs hiding, so showing the same one twice leaves
        // it visible.
        if (currentStatusView != null && currentStatusView != statusView) {
            currentStatusView.setVisibility(GONE);
        }
        currentStatusView = statusView;
        statusView.setVisibility(VISIBLE);
    }
}
