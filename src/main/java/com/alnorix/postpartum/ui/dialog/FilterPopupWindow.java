/*
 * Shows a full-width list of text choices that slides down from the top and slides back up when
 * closed. setData builds one LocalBean per string and marks those equal to the current value.
 * Tapping a row reports its trimmed text to the listener, copies the text into the TextView given
 * through setTvShowData and closes the window. Opening and closing each run a 500 ms animation
 * guarded by isMoving, and the window is really dismissed only when the closing animation ends. A
 * tap on the root frame also closes the window.
 */
package com.alnorix.postpartum.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.FilterPopupHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_filter_type)
    TextView tvFilterType;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.ll_dialog_content)
    LinearLayout llDialogContent;

    private CommonSingleAdapter<LocalBean, CommonSingleAdapter.AdapterCallback> adapter;
    private List<LocalBean> beans = new ArrayList<>();
    private OnItemClickListener listener;

    private TextView tvShowData;

    /**
     * While this is true, execAnimation ignores new calls. A show during an animation then runs
     * without its slide, and a dismiss during an animation does not close the window at all.
     */
    private boolean isMoving = false; // 展开收回过程中不能点击


    /**
     * Binding happens before findView, which needs rvItems and flRoot. The field initializers for
     * itemClickListener and onceListener have already run by this point, so neither is null when
     * findView uses them.
     */
    public FilterPopupWindow(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.derama_dialog_filter_list, null);
        setContentView(rootView);

        ButterKnife.bind(this, rootView);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable());

        findView();
    }

    private void findView() {
        LinearLayoutManager manager = new LinearLayoutManager(rvItems.getContext());
        rvItems.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(FilterPopupHolder.class, null);
        adapter.setItemClickListener(itemClickListener);
        rvItems.setAdapter(adapter);
        flRoot.setOnClickListener(onceListener);
    }

    /**
     * Replaces the list contents. func must not be null, because equals is called on it. Example:
     * data {"Day", "Week"} with func "Week" gives Day unselected and Week selected; equal
     * duplicates would all be selected.
     */
    public void setData(String [] data, String func) {
        beans.clear();
        for (String bean : data) {
            LocalBean b = new LocalBean(bean, func.equals(bean));
            beans.add(b);
        }
        adapter.setDatas(beans);
    }

    /**
     * Must be set before any row is tapped, since the click handler writes to it without a null
     * check.
     */
    public void setTvShowData(TextView data) {
        this.tvShowData = data;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == flRoot) {
            dismiss();
        }
    }

    /**
     * Reads the row's text from its view rather than from the bean. The listener gets the trimmed
     * text, while the target label gets the untrimmed text.
     */
    private CommonSingleAdapter.OnItemClickListener<LocalBean> itemClickListener = (view, bean, position) -> {
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (listener != null) {
            listener.onItemClick(tvContent.getText().toString().trim());
        }
        tvShowData.setText(tvContent.getText().toString());
        dismiss();
    };

    /**
     * The window is shown first so the content can then slide in; isMoving is cleared when the
     * slide ends.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        execAnimation(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isMoving = false;
            }
        });
    }

    /**
     * Closing is deferred: super.dismiss runs in the animation's end callback, so the window stays
     * up until the slide-out finishes.
     */
    @Override
    public void dismiss() {
        execAnimation(false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isMoving = false;
                FilterPopupWindow.super.dismiss();
            }
        });
    }

    /**
     * Slides llDialogContent between one content height above its place and its place. Opening
     * goes from -height to 0, and closing from 0 to -height. Example: with a measured height of
     * 300, opening moves Y from -300 to 0 over 500 ms. The root's alpha is updated on each frame
     * from the current offset.
     */
    private synchronized void execAnimation(boolean isLoad, AnimatorListenerAdapter listener) {
        if (isMoving) {
            return;
        }
        isMoving = true;

        llDialogContent.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = llDialogContent.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofFloat(isLoad ? -height : 0, !isLoad ? -height : 0);
        animator.setDuration(500);
        animator.addUpdateListener((ValueAnimator animation) -> {
            float currentValue = (float) animation.getAnimatedValue();
            llDialogContent.setY(currentValue);

            flRoot.setAlpha(1 - (Math.abs(currentValue) / (float) animation.getDuration()));

        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Built around this window as its click handler and attached to flRoot in findView.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * One row of the list: the text shown, and whether it equalled the value passed to setData.
     */
    public class LocalBean {

        private String data;
        private boolean selected;

        public LocalBean(String data, boolean selected) {
            this.data = data;
            this.selected = selected;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
