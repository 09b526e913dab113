/*
 * Shows a full-width single-choice list popup that slides its content down from above on show and
 * back up on dismiss. setData turns an array of strings into list rows with one marked selected.
 * Tapping a row reports the trimmed text to OnItemClickListener, copies it into the TextView given
 * by setTvShowData, and dismisses. The isMoving flag keeps show and dismiss animations from
 * overlapping.
 */
package com.alnorix.postpartum.util.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.FilterPopupHolder;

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

    /**
     * A single list, cleared and refilled by setData, is handed to the adapter each time.
     */
    private List<LocalBean> beans = new ArrayList<>();

    /**
     * Set when an animation starts and cleared when it ends; while it is true, further show or
     * dismiss animations are ignored.
     */
    private boolean isMoving = false;

    public FilterPopupWindow(Context context) {
        super(context);

        View v = LayoutInflater.from(context).inflate(R.layout.derama_dialog_filter_list, null);
        setContentView(v);
        ButterKnife.bind(this, v);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // An empty ColorDrawable background lets PopupWindow handle outside touches and back
        // presses.
        setBackgroundDrawable(new ColorDrawable());

        findView();
    }

    private CommonSingleAdapter<LocalBean, CommonSingleAdapter.AdapterCallback> adapter;

    private void findView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext());
        rvItems.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(FilterPopupHolder.class, null);
        adapter.setItemClickListener(itemClickListener);
        rvItems.setAdapter(adapter);

        flRoot.setOnClickListener(this);
    }

    /**
     * selected must not be null, because equals is called on it. With datas {"A","B"} and selected
     * "B", the rows become [A unselected, B selected]; if no string matches, none is marked.
     */
    public void setData(String[] datas, String selected) {
        beans.clear();
        for (String data : datas) {
            LocalBean bean = new LocalBean(data, selected.equals(data));
            beans.add(bean);
        }
        adapter.setDatas(beans);
    }

    /**
     * The text is read from the row view's tv_content rather than from data. The listener receives
     * it trimmed, while the display TextView gets it untrimmed.
     */
    private CommonSingleAdapter.OnItemClickListener<LocalBean> itemClickListener = new CommonSingleAdapter.OnItemClickListener<LocalBean>() {
        @Override
        public void onItemClick(View v, LocalBean data, int position) {
            TextView tvContent = v.findViewById(R.id.tv_content);
            if (listener != null) {
                listener.onItemClick(tvContent.getText().toString().trim());
            }
            // setTvShowData must have been called before a row can be tapped, otherwise this line
            // throws NullPointerException.
            tvShowData.setText(tvContent.getText().toString());
            dismiss();
        }
    };

    private TextView tvShowData;

    public void setTvShowData(TextView tvShowData) {
        this.tvShowData = tvShowData;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String data);
    }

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

    @Override
    public void onClick(View v) {
        // Only the root frame closes the popup here, so taps outside the content area dismiss it.
        if (v == flRoot) {
            dismiss();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is shown first so that the content exists on screen before it slides in from
        // above.
        super.showAtLocation(parent, gravity, x, y);
        execAnimation(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isMoving = false;
            }
        });
    }

    /**
     * Defers the real dismiss until the slide-up animation ends. If another animation is still
     * running, execAnimation returns early, so this call neither animates nor dismisses.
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
     * Measures the content to get its height, then animates its y from -height to 0 to show it, or
     * from 0 to -height to hide it, over 500 ms. A height of 300 px therefore slides from -300 to
     * 0 on show. The root frame's alpha is updated on each frame from the current offset.
     */
    private synchronized void execAnimation(boolean show, AnimatorListenerAdapter adapter) {
        if (isMoving) return;
        isMoving = true;

        llDialogContent.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = llDialogContent.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofFloat(show ? -height : 0f, show ? 0f : -height);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            float y = (float) animation.getAnimatedValue();
            llDialogContent.setY(y);
            flRoot.setAlpha(1 - Math.abs(y) / animation.getDuration());
        });
        // The caller's listener is what clears isMoving; without it, every later animation would
        // be ignored.
        if (adapter != null) {
            animator.addListener(adapter);
        }
        animator.start();
    }

}
