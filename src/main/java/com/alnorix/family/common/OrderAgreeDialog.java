/*
 * Shows a bottom-sheet dialog where the user picks one approver from paged grids and enters an
 * optional remark before submitting. The fill step resets the remark, rebuilds the approver pages
 * from approveList and applies the configured texts and length limit. Each page is an
 * OrderAgreeView of up to four approvers, with one indicator dot per page kept in step with the
 * ViewPager. A click on any page checks that approver in approveList and refreshes every page, so
 * only one approver is checked across all pages. Submitting passes the checked approver, or null,
 * and the remark text to DialogCallback, whose boolean result decides whether the dialog closes.
 */
package com.alnorix.family.common;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.List;

public class OrderAgreeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Each page lays its approvers out two per row and holds at most four, so a full page is a 2
     * by 2 grid.
     */
    private static final int PAGE_COLUMN = 2;
    private static final int PAGE_ITEM_COUNT = 4;
    /**
     * Receives the result of submit(). While it is null, the agree button does nothing.
     */
    private DialogCallback dialogCallback;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @BindView(R.id.layout_approve)
    LinearLayout layoutApprove;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    private List<ApproveData> approveList = new ArrayList<>();
    private DialogPagerAdapter adapter;
    private boolean isNeedApprove = true;
    private boolean isNeedRemark = true;
    private String hint;
    private String remarkTitle;
    private String remarkHint;
    private String remarkEditHint;
    private String submit;
    /**
     * A value of -1 or 0 means the remark has no length limit. Only positive values install a
     * LengthFilter.
     */
    private int remarkCount = -1;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Turns the dot at the selected page index green and the others gray. points has one entry
        // per page, built in page order.
        @Override
        public void onPageSelected(int position) {
            freshPoint(points.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * views and points are parallel lists with one entry per page, both rebuilt together in
     * buildApprovePage.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isCheck) {
            // Matching uses equals, so the clicked item stays checked and every other approver on
            // every page is unchecked. Refreshing all pages then redraws their backgrounds from
            // that state.
            for (ApproveData temp : approveList) {
                temp.setCheck(temp.equals(data));
            }
            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };
    /**
     * Binds one inflated approver row: the background follows the checked state, and the avatar,
     * name and phone come from the data.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View view, SimpleCheckBox.CheckData data) {
            ImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPhone = view.findViewById(R.id.tv_phone);
            if (data.isCheck()) {
                view.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                view.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            // The cast holds only while the data given to the pages are ApproveData, which
            // buildApprovePage ensures by slicing approveList.
            ApproveData temp = ((ApproveData) data);
            ImageLoader.load(view.getContext(), temp.getUrl(), ivHead, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(temp.getUserName());
            tvPhone.setText(temp.getMobNum());
        }
    };

    /**
     * Listeners are cleared before adding, so running initView again does not stack duplicate page
     * listeners.
     */
    @Override
    protected void initView() {
        adapter = new DialogPagerAdapter();
        ivClose.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        vp.setAdapter(adapter);
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    protected void fillData() {
        // Clearing the text stops a remark typed on an earlier showing from carrying over when the
        // dialog is reused.
        etRemark.setText("");
        if (isNeedApprove) {
            layoutApprove.setVisibility(View.VISIBLE);
            buildApprovePage();
        } else {
            layoutApprove.setVisibility(View.GONE);
        }
        if (!isNeedRemark) {
            layoutRemark.setVisibility(View.GONE);
        } else {
            layoutRemark.setVisibility(View.VISIBLE);
        }
        tvHint.setText(hint);
        // A null title or hint leaves the text already in the view in place. clear() puts defaults
        // back into these fields.
        if (remarkTitle != null) {
            tvRemark.setText(remarkTitle);
        }
        if (remarkHint != null) {
            tvRemarkHint.setText(remarkHint);
        }
        // The else branch sets an empty filter array, which removes a limit left by an earlier
        // showing when no count is set now.
        if (remarkCount > 0) {
            InputFilter filter = new InputFilter.LengthFilter(remarkCount) {
            };
            etRemark.setFilters(new InputFilter[]{filter});
        } else {
            etRemark.setFilters(new InputFilter[]{});
        }
        if (remarkEditHint != null) {
            etRemark.setHint(remarkEditHint);
        }
        if (submit != null) {
            tvAgree.setText(submit);
        }
    }

    /**
     * Restores every option to its default, so settings from one showing do not leak into the
     * next. The approver list and callback are not reset here.
     */
    @Override
    protected void clear() {
        super.clear();
        remarkTitle = "备注信息";
        remarkHint = "选填";
        remarkEditHint = null;
        submit = VolleyHelperApplication.getInstance().getString(R.string.agree);
        hint = null;
        isNeedApprove = true;
        isNeedRemark = true;
        remarkCount = -1;
    }

    public void setData(DialogCallback callback) {
        this.dialogCallback = callback;
    }

    public void setNeedRemark(boolean needRemark) {
        isNeedRemark = needRemark;
    }

    public void setNeedApprove(boolean flag) {
        this.isNeedApprove = flag;
    }

    /**
     * Copies the entries into the dialog's own list. Null gives an empty list, which builds no
     * pages. The checked state is set on the given objects themselves.
     */
    public void setApproveList(List<? extends ApproveData> datas) {
        this.approveList.clear();
        if (datas != null) {
            this.approveList.addAll(datas);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public void setRemarkHint(String remarkHint) {
        this.remarkHint = remarkHint;
    }

    public void setRemarkEditHint(String remarkEditHint) {
        this.remarkEditHint = remarkEditHint;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_agree;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_agree:
                submit();
                break;
        }
    }

    /**
     * Picks the first checked approver, or null if none is checked or the list is empty.
     */
    private void submit() {
        ApproveData temp = null;
        for (ApproveData data : approveList) {
            if (data.isCheck()) {
                temp = data;
                break;
            }
        }
        if (dialogCallback != null) {
            // The callback returns false to keep the dialog open, for example to reject the input,
            // and true to close it.
            if (dialogCallback.agree(temp, etRemark.getText().toString())) {
                dismiss();
            }
        }
    }

    /**
     * Rebuilds all pages and dots from scratch, clearing the old ones first so repeated fills do
     * not append duplicates.
     */
    private synchronized void buildApprovePage() {
        views.clear();
        points.clear();
        llSpot.removeAllViews();
        // Page count is the ceiling of size / 4. For example, 10 approvers give 2 + 1 = 3 pages,
        // sliced [0,4), [4,8) and [8,10). No approvers give 0 pages.
        int len = approveList.size() / PAGE_ITEM_COUNT + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < len; i++) {
            int s = i * PAGE_ITEM_COUNT;
            int e = (i + 1) * PAGE_ITEM_COUNT;
            // Only the last page can be short, so its end index is clamped to the list size to
            // keep subList in range.
            if (i == len - 1 && e >= approveList.size()) {
                e = approveList.size();
            }
            OrderAgreeView view = buildOrderAgreeView(approveList.subList(s, e));
            views.add(view);
            View point = buildPointView();
            // Only dots after the first get a left gap. The params object is the one set in
            // buildPointView, so editing it in place takes effect when the dot is added. The first
            // page starts selected, so its dot is green.
            if (i != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) point.getLayoutParams();
                params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.size_6);
                point.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(point);
            llSpot.addView(point);
        }
        // Dots appear only when there is more than one page. INVISIBLE, rather than GONE, keeps
        // the space they take in the layout.
        if (len > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares with equals, so only the dot instance passed in turns green.
     */
    private void freshPoint(View view) {
        for (View p : points) {
            if (p.equals(view)) {
                p.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                p.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    /**
     * Creates a square dot of size_5 with LinearLayout params, since it is added to llSpot.
     */
    private View buildPointView() {
        View view = new View(getContext());
        int w = getContext().getResources().getDimensionPixelSize(R.dimen.size_5);
        int h = w;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * setDatas comes last, after the listener and the fill callback that buildChild and fresh rely
     * on.
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> datas) {
        OrderAgreeView view = new OrderAgreeView(getContext());
        view.setColumn(PAGE_COLUMN);
        view.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));
        view.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));
        view.setResId(R.layout.approve_checkbox_style);
        view.setListener(onItemClickListener);
        view.setCallback(callback);
        view.setDatas(datas);
        return view;
    }

    /**
     * agree gets the checked approver, or null, and the remark text. Returning true dismisses the
     * dialog.
     */
    public interface DialogCallback {
        boolean agree(ApproveData approveData, String str);
    }

    public interface FillDataCallback {
        void fillData(View view, SimpleCheckBox.CheckData data);
    }

    /**
     * Adds the phone, avatar URL and user name shown in each approver row to the checkable item.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getMobNum();

        String getUrl();

        String getUserName();
    }

    /**
     * A SimpleCheckBox page whose rows are drawn by a FillDataCallback and that allows only one
     * checked item.
     */
    private class OrderAgreeView extends SimpleCheckBox {
        private FillDataCallback callback;

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        /**
         * Inflates the row layout against this view for its layout params without attaching it. It
         * then routes row clicks to this page, fills the row and adds it.
         */
        @Override
        protected void buildChild(CheckData data) {
            View view = LayoutInflater.from(getContext()).inflate(resId, this, false);
            view.setOnClickListener(this);
            freshData(view, data);
            addView(view);
        }

        private void freshData(View view, CheckData data) {
            if (callback != null) {
                callback.fillData(view, data);
            }
        }

        /**
         * Refills child i from datas i, so children must be added one per item in data order.
         */
        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }
        }

        /**
         * A click on an already checked item does nothing. Otherwise the item is checked on this
         * page, and then the listener spreads the choice to the other pages.
         */
        @Override
        public void onClick(View view) {
            int i = getChildPosition(view);
            CheckData data = datas.get(i);
            if (!data.isCheck()) {
                updateData(data);
                if (listener != null) {
                    listener.itemClick(data, data.isCheck());
                }
            }
        }

        /**
         * Uses equals, so exactly the clicked item stays checked within this page's data.
         */
        private void updateData(CheckData data) {
            for (CheckData temp : datas) {
                temp.setCheck(temp.equals(data));
            }
            fresh();
        }

        /**
         * Finds the row by identity among the children. If the view is not a child, it falls back
         * to index 0.
         */
        private int getChildPosition(View view) {
            for (int i = 0; i < getChildCount(); i++) {
                if (view == getChildAt(i)) {
                    return i;
                }
            }
            return 0;
        }

    }

    /**
     * Serves the prebuilt OrderAgreeView pages. Each page view is also the key object ViewPager
     * tracks.
     */
    private class DialogPagerAdapter extends PagerAdapter {
        private List<OrderAgreeView> list = new ArrayList<>();

        public DialogPagerAdapter() {
        }

        public void setData(List<OrderAgreeView> list) {
            this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }
}
