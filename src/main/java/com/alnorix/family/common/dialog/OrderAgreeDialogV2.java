/*
 * Shows a bottom dialog for agreeing to an order: an optional pager of approvers (four per page in
 * two columns, one of which can be checked), an optional remark box and an agree button. Setters
 * store texts, flags, the approver list and a DialogCallback, and fillData applies them and
 * rebuilds the approver pages from approveList. A tap on an approver leaves that item as the only
 * checked one across every page, and the dot row follows the current page. Agree hands the checked
 * approver (or null) and the remark to the callback, whose return value decides whether the dialog
 * closes.
 */
package com.alnorix.family.common.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 同意工单dialog
 */
public class OrderAgreeDialogV2 extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * Approvers per pager page; with PAGE_COLUMN each page is a grid of two columns.
     */
    private static final int PAGE_ITEM_COUNT = 4;//每页显示4个
    private static final int PAGE_COLUMN = 2;//每页显示2列
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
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
    /**
     * Single source of approvers; each page shows a slice of it, and the check flag on its items
     * is the selection state that submit reads.
     */
    private List<ApproveData> approveList = new ArrayList<>();
    private DialogPagerAdapter adapter;
    private String title;
    private String hint;
    /**
     * Both flags default to true and clear resets them to true; they take effect only on the next
     * fillData.
     */
    private boolean isNeedApprove = true;
    private boolean isNeedRemark = true;
    private String remarkTitle;
    private String remarkHint;
    private String remarkEditHint;
    private String submit;
    private DialogCallback dialogCallback;
    /**
     * Maximum remark length; zero or below means no limit, and -1 is the reset value.
     */
    private int remarkCount = -1;

    private OnceClickListener onceListener = new OnceClickListener(this);

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page index i equals its dot's index, since buildApprovePage adds one dot per page in
            // the same order.
            freshPoint(points.get(i));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    protected void initView() {
        adapter = new DialogPagerAdapter();
        rlClose.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        vp.setAdapter(adapter);
        // Dropping earlier listeners keeps repeated initView calls from stacking duplicate dot
        // updates.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Pages and their dots, rebuilt together by buildApprovePage; the adapter instantiates pages
     * from views.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();
    /**
     * Called by a page after it checks one of its own items; it makes that item the only checked
     * one in the whole approveList, then refreshes every page so cells on other pages lose their
     * checked background.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isCheck) {
            for (ApproveData checkData : approveList) {
                checkData.setCheck(checkData.equals(data));
            }
            for (OrderAgreeView view : views) {
                view.fresh();
            }

        }
    };

    /**
     * Binds one approver cell: checked or unchecked background, avatar, name and phone. The cast
     * to ApproveData holds because pages are only built from approveList slices.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View root, SimpleCheckBox.CheckData checkData) {
            ImageView ivHead = root.findViewById(R.id.iv_head);
            TextView tvName = root.findViewById(R.id.tv_name);
            TextView tvPhone = root.findViewById(R.id.tv_phone);
            if (checkData.isCheck()) {
                root.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                root.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            ApproveData data = (ApproveData) checkData;
            ImageLoader.load(root.getContext(), data.getUrl(), ivHead, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(data.getUserName());
            tvPhone.setText(data.getMobNum());

        }
    };

    @Override
    protected void fillData() {
        // The remark is emptied on each fill so text from a previous showing is not submitted
        // again.
        etRemark.setText("");
        if (isNeedApprove) {
            layoutApprove.setVisibility(View.VISIBLE);
            // Pages are rebuilt only when the approve block is shown.
            buildApprovePage();
        } else {
            layoutApprove.setVisibility(View.GONE);
        }
        layoutRemark.setVisibility(isNeedRemark ? View.VISIBLE : View.GONE);
        // hint is set even when null, which empties the text; the fields below are applied only
        // when non-null, so null keeps whatever text the view already has.
        tvHint.setText(hint);
        if (remarkTitle != null) {
            tvRemark.setText(remarkTitle);
        }
        if (remarkHint != null) {
            tvRemarkHint.setText(remarkHint);
        }
        // A positive count installs a length filter, e.g. 200 caps input at 200 characters;
        // otherwise an empty filter array removes any limit left from a previous fill.
        if (remarkCount > 0) {
            etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(remarkCount) {
            }});
        } else {
            etRemark.setFilters(new InputFilter[]{});
        }
        if (remarkEditHint != null) {
            etRemark.setHint(remarkEditHint);
        }
        if (submit != null) {
            tvAgree.setText(submit);
        }
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Restores defaults: remark title and hint to fixed texts, agree text from R.string.agree, no
     * edit hint, no hint, both sections shown, no length limit. Title, approver list and callback
     * keep their values.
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

    public void setData(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void setNeedRemark(boolean needRemark) {
        isNeedRemark = needRemark;
    }

    public void setNeedApprove(boolean needApprove) {
        isNeedApprove = needApprove;
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen; null just empties
     * it. Pages reflect the new list only on the next fillData.
     */
    public void setApproveList(List<? extends ApproveData> list) {
        approveList.clear();
        if (list != null) {
            this.approveList.addAll(list);
        }
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setRemarkCount(int count) {
        remarkCount = count;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_agree:
                submit();
                break;
        }
    }

    /**
     * Takes the first checked approver, or null when none is checked; the dialog is dismissed only
     * when a callback exists and returns true.
     */
    private void submit() {
        ApproveData data = null;
        for (ApproveData approveData : approveList) {
            if (approveData.isCheck()) {
                data = approveData;
                break;
            }
        }
        if (dialogCallback != null && dialogCallback.agree(data, etRemark.getText().toString())) {
            dismiss();
        }
    }

    /**
     * 创建page
     */
    private synchronized void buildApprovePage() {
        views.clear();
        points.clear();
        llSpot.removeAllViews();
        // Ceiling division: 9 approvers give 9/4 = 2 plus 1 for the remainder, so 3 pages; 8 give
        // exactly 2; an empty list gives 0 pages, no dots and an empty pager.
        int pageSize = approveList.size() / PAGE_ITEM_COUNT + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageSize; i++) {
            int fromIndex = i * PAGE_ITEM_COUNT;
            int toIndex = (i + 1) * PAGE_ITEM_COUNT;
            // Clamps the last page's end to the list size: with 9 approvers the third page spans 8
            // to 12, cut to 8 to 9, one item.
            if (i == pageSize - 1 && toIndex >= approveList.size()) {
                toIndex = approveList.size();
            }
            // subList is a view over approveList, so pages share the same items and check flags
            // set on a page are visible to submit.
            OrderAgreeView view = buildOrderAgreeView(approveList.subList(fromIndex, toIndex));
            views.add(view);
            View point = buildPointView();
            // The first dot starts green with no margin; later dots are gray and spaced by x_6dp.
            // The cast is valid because buildPointView sets LinearLayout.LayoutParams.
            if (i != 0) {
                ((LinearLayout.LayoutParams) point.getLayoutParams()).leftMargin =
                        getContext().getResources().getDimensionPixelSize(R.dimen.x_6dp);
                point.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(point);
            llSpot.addView(point);
        }
        // With one page or none the dots are INVISIBLE rather than GONE, so the row keeps its
        // space.
        if (pageSize > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        adapter.setData(views);
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-create
        // every page instead of keeping old ones.
        adapter.notifyDataSetChanged();
    }

    /**
     * Views compare by identity here, so exactly the dot passed in turns green and all others
     * gray.
     */
    private void freshPoint(View view) {
        for (View point : points) {
            if (point.equals(view)) {
                point.setBackgroundResource(R.drawable.bg_point_green);

            } else {
                point.setBackgroundResource(R.drawable.bg_point_gray);

            }
        }
    }

    /**
     * A square dot x_5dp wide and high; the caller sets its background and margin.
     */
    private View buildPointView() {
        View view = new View(getContext());
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.x_5dp);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        return view;
    }

    /**
     * 创建OrderAgreeView对象
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> datas) {
        OrderAgreeView view = new OrderAgreeView(getContext());
        view.setColumn(PAGE_COLUMN);
        view.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        view.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        view.setResId(R.layout.approve_checkbox_style);
        view.setListener(onItemClickListener);
        view.setCallback(callback);
        view.setDatas(datas);
        return view;
    }

    /**
     * Pages are views themselves, so isViewFromObject compares identity. instantiateItem reads
     * the outer views list, which holds the same pages passed to setData.
     */
    private class DialogPagerAdapter extends PagerAdapter {
        private List<OrderAgreeView> list = new ArrayList<>();

        public void setData(List<OrderAgreeView> data) {
            this.list.clear();
            if (data != null && data.size() > 0) {
                this.list.addAll(data);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One pager page: a check grid whose cells are inflated from resId, bound by FillDataCallback
     * and single-select within the page.
     */
    private class OrderAgreeView extends SimpleCheckBox {

        private FillDataCallback callback;
        private OnceClickListener onceListener = new OnceClickListener(this);

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void buildChild(CheckData data) {
            // Inflating without attaching lets the cell take layout params from this parent before
            // addView; every cell's click goes to this view's onClick.
            View root = LayoutInflater.from(getContext()).inflate(resId, this, false);
            root.setOnClickListener(onceListener);
            freshData(root, data);
            addView(root);
        }

        private void freshData(View root, CheckData data) {
            if (callback != null) {
                callback.fillData(root, data);
            }
        }

        /**
         * Re-binds every cell, relying on child i matching datas item i.
         */
        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }
        }

        /**
         * A tap on an already checked cell does nothing; otherwise the cell becomes the only
         * checked one on this page, and the dialog's listener extends that across all pages.
         */
        @Override
        public void onClick(View v) {
            int pos = getChildPosition(v);
            CheckData data = datas.get(pos);
            if (!data.isCheck()) {
                updateData(data);
                if (listener != null) {
                    listener.itemClick(data, data.isCheck());
                }
            }
        }

        private void updateData(CheckData data) {
            for (CheckData item : datas) {
                item.setCheck(item.equals(data));
            }
            fresh();
        }

        /**
         * Returns the cell's index, falling back to 0 when the view is not a direct child.
         */
        private int getChildPosition(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                if (v == getChildAt(i)) {
                    return i;
                }
            }
            return 0;
        }
    }


    /**
     * Return true to let the dialog dismiss; false keeps it open with the remark intact.
     */
    public interface DialogCallback {
        boolean agree(ApproveData data, String remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_agree_v2;
    }

    /**
     * Approver shown in a cell: avatar URL, name and mobile number, plus the check state from
     * CheckData.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getMobNum();

        String getUrl();

        String getUserName();
    }

    public interface FillDataCallback {
        void fillData(View root, SimpleCheckBox.CheckData checkData);
    }
}
