/*
 * Bottom-sheet approval dialog with a pager of selectable approver cards (four per page), an
 * optional remark box and a submit button, all configured by a Builder. Builder.build() ties a
 * Builder to a new dialog, and initView reads it, wires the click and page listeners, and, when
 * approval is on, slices the approver list into pages and page dots. Selecting a card sets the
 * check flag on the whole approver list, keeping only items equal to the tapped one, and repaints
 * every page through the shared FillDataCallback. Submit hands the first checked item, or null,
 * plus the remark text to the DialogCallback and dismisses only when it returns true.
 */
package com.alnorix.postpartum.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功      能：审批弹窗
 * 类      名：OrderAgreeDialog
 */
public class OrderAgreeDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * Approvers per pager page. buildApprovePage slices the list into chunks of this size.
     */
    private static final int PAGE_ITEM_COUNT = 4;
    private static final int PAGE_COLUMN = 2;

    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * One view and one dot per page, index-aligned by buildApprovePage. The pager adapter reads
     * views directly, and onPageSelected indexes points by page position.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();
    /**
     * Holds all configuration. It is null when the framework re-creates the dialog through the
     * no-arg constructor, and initView then dismisses.
     */
    private Builder builder;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_approve_title)
    TextView tvApproveTitle;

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

    private DialogPagerAdapter adapter;

    /**
     * Runs after a page has already updated its own items. It repeats the selection over the
     * Builder's full list so cards on other pages lose their check, then repaints every page.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData checkData, boolean select) {
            for (ApproveData data : builder.getApproveList()) {
                data.setCheck(data.equals(checkData));
            }

            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };

    /**
     * Paints one card: checked or unchecked background and text colour, then avatar, name and
     * phone. The cast needs every CheckData here to be an ApproveData, which holds because pages
     * are built only from the Builder's approve list.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View parent, SimpleCheckBox.CheckData data) {
            ImageView ivAvatar = parent.findViewById(R.id.iv_head);
            TextView tvName = parent.findViewById(R.id.tv_name);
            TextView tvPhone = parent.findViewById(R.id.tv_phone);

            if (data.isCheck()) {
                parent.setBackgroundResource(R.drawable.derama_bg_approve_checked);
                tvName.setTextColor(CommonUtil.getColor(R.color.derama_yellow_1));
                tvPhone.setTextColor(CommonUtil.getColor(R.color.derama_yellow_1));
            } else {
                parent.setBackgroundResource(R.drawable.derama_bg_approve_unchecked);
                tvName.setTextColor(CommonUtil.getColor(R.color.derama_black_1));
                tvPhone.setTextColor(CommonUtil.getColor(R.color.derama_black_1));
            }

            ApproveData approveData = (ApproveData) data;
            ImageLoader.load(parent.getContext(), approveData.getUrl(), ivAvatar, R.mipmap.derama_ic_dft_ava);
            tvName.setText(approveData.getUserName());
            tvPhone.setText(approveData.getMobNum());
        }
    };

    /**
     * Only for the framework to re-create the fragment; such a dialog closes itself because its
     * Builder is gone.
     */
    public OrderAgreeDialog() {
    }

    /**
     * Private, so the app's instances come only from Builder.build().
     */
    private OrderAgreeDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initView() {
        // With no Builder there is no configuration, so the dialog closes before touching any
        // view.
        if (builder == null) {
            dismiss();
            return;
        }
        // Clears a remark left from an earlier run, since setBuilder can re-run this method on a
        // dialog that is showing.
        etRemark.setText("");
        adapter = new DialogPagerAdapter();
        ivClose.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        vp.setAdapter(adapter);
        // Drops the listener from an earlier initView so that repeated setup does not stack page
        // listeners.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots are built alongside pages, so the page position also indexes the matching
                // dot.
                freshPoint(points.get(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pages are built only when approval is shown. Otherwise the freshly created adapter stays
        // empty.
        if (builder.isNeedApprove()) {
            layoutApprove.setVisibility(View.VISIBLE);
            buildApprovePage();
        } else {
            layoutApprove.setVisibility(View.GONE);
        }

        if (!builder.isNeedRemark()) {
            layoutRemark.setVisibility(View.GONE);
        } else {
            layoutRemark.setVisibility(View.VISIBLE);
        }

        // Set even when null, which leaves the hint blank. The texts below keep the layout's own
        // text when unset.
        tvHint.setText(builder.getHint());

        // An empty approve title keeps the layout default just like a null one, unlike the
        // null-only checks below.
        if (!TextUtils.isEmpty(builder.getApproveTitle())) {
            tvApproveTitle.setText(builder.getApproveTitle());
        }

        if (builder.getRemarkTitle() != null) {
            tvRemark.setText(builder.getRemarkTitle());
        }

        if (builder.getRemarkHint() != null) {
            tvRemarkHint.setText(builder.getRemarkHint());
        }

        if (builder.getRemarkEditHint() != null) {
            etRemark.setHint(builder.getRemarkEditHint());
        }

        if (builder.getSubmit() != null) {
            tvAgree.setText(builder.getSubmit());
        }
    }

    @Override
    protected void clear() {
        super.clear();
        // Resets the Builder's texts and flags to their defaults. The approve list, approve title
        // and callback survive.
        if (builder != null) {
            builder.clear();
        }
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.derama_dialog_order_agree;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_agree) {
            submit();
        }
    }

    /**
     * Replaces the configuration. When isShow reports true, initView re-runs so every view is
     * rebuilt from the new Builder.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
        if (isShow()) { initView(); }
    }

    /**
     * Uses the first checked approver, or null when none is checked. With no DialogCallback the
     * tap does nothing, and the dialog stays open when agree returns false.
     */
    private void submit() {
        ApproveData data = null;
        for (ApproveData adt : builder.getApproveList()) {
            if (adt.isCheck()) {
                data = adt;
                break;
            }
        }

        if (builder.getDialogCallback() != null) {
            if (builder.getDialogCallback().agree(data, etRemark.getText().toString())) {
                dismiss();
            }
        }
    }

    private void buildApprovePage() {
        // Pages and dots are rebuilt from scratch, so leftovers from an earlier call are removed
        // first.
        views.clear();
        points.clear();
        llSpot.removeAllViews();
        List<? extends ApproveData> list = builder.getApproveList();
        // Ceiling division. Nine approvers give 9/4 = 2 plus 1 for the remainder, so 3 pages.
        // Eight give exactly 2, and an empty list gives 0 pages, an empty pager and an invisible
        // dot row.
        int pageCount = list.size() / PAGE_ITEM_COUNT + (list.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            int pageStart = i * PAGE_ITEM_COUNT;
            int pageEnd = (i + 1) * PAGE_ITEM_COUNT;
            // Only the last page can be short. For 9 items page 2 would end at 12, so it is
            // clamped to 9, giving the one-item range 8..9.
            if (i == pageCount - 1 && pageEnd >= list.size()) {
                pageEnd = list.size();
            }

            // subList is a view over the Builder's list, so the pages, the selection loop and
            // submit all share the same ApproveData objects.
            OrderAgreeView view = buildOrderAgreeView(list.subList(pageStart, pageEnd));
            views.add(view);

            View point = buildPointView();
            // The first dot starts highlighted to match page 0. Later dots get a left gap and
            // start gray; the cast works because buildPointView sets LinearLayout params.
            if (i != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) point.getLayoutParams();
                lp.leftMargin = getContext().getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_6dp);
                point.setBackgroundResource(R.drawable.derama_bg_point_gray);
            } else {
                point.setBackgroundResource(R.drawable.derama_bg_point_yellow);
            }

            points.add(point);
            llSpot.addView(point);
        }

        // INVISIBLE rather than GONE keeps the dot row's space in the layout when there is a
        // single page.
        if (pageCount > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }

        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置小点
     */
    private void freshPoint(View checkedView) {
        for (View view : points) {
            if (view.equals(checkedView)) {
                view.setBackgroundResource(R.drawable.derama_bg_point_yellow);
            } else {
                view.setBackgroundResource(R.drawable.derama_bg_point_gray);
            }
        }
    }

    private View buildPointView() {
        View v = new View(getContext());
        // Square dot: width and height both come from the same dimension.
        int width = getContext().getResources().getDimensionPixelSize(com.melralia.dialog.R.dimen.x_5dp);
        v.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        return v;
    }

    private OrderAgreeView buildOrderAgreeView(List<? extends ApproveData> datas) {
        OrderAgreeView view = new OrderAgreeView(getContext());
        view.setColumn(PAGE_COLUMN);
        view.setvSpace(getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_7dp));
        view.sethSpace(getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_7dp));
        view.setResId(R.layout.derama_approve_checkbox_style);
        view.setListener(onItemClickListener);
        view.setCallback(callback);
        view.setDatas(datas);
        return view;
    }

    /**
     * One pager page: a grid of inflated cards. It overrides SimpleCheckBox's child building,
     * repaint and click handling, and leaves drawing to FillDataCallback.
     */
    private class OrderAgreeView extends SimpleCheckBox {

        private FillDataCallback callback;
        /**
         * Every card shares this listener, which leads back to this view's onClick.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void buildChild(CheckData data) {
            View v = LayoutInflater.from(getContext()).inflate(resId, this, false);
            v.setOnClickListener(onceListener);
            freshData(v, data);
            addView(v);
        }

        private void freshData(View parent, CheckData data) {
            if (callback != null) {
                callback.fillData(parent, data);
            }
        }

        @Override
        public void fresh() {
            // Pairs child i with item i, so children must be in the same order as datas.
            for (int i = 0; i < datas.size(); i++) {
                View parent = getChildAt(i);
                freshData(parent, datas.get(i));
            }
        }

        @Override
        public void onClick(View v) {
            int index = getChildPosition(v);
            CheckData checkData = datas.get(index);
            // Tapping a card that is already checked does nothing, so a choice can be moved but
            // not cleared.
            if (!checkData.isCheck()) {
                updateData(checkData);
                if (this.listener != null) {
                    this.listener.itemClick(checkData, checkData.isCheck());
                }
            }
        }

        private void updateData(CheckData selectedData) {
            for (CheckData data : datas) {
                data.setCheck(data.equals(selectedData));
            }
            this.fresh();
        }

        /**
         * Identity search among the children. A view that is not found falls back to index 0.
         */
        private int getChildPosition(View selectedChild) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (selectedChild == view) {
                    return i;
                }
            }
            return 0;
        }
    }

    /**
     * Counts pages from its own copy of the list but adds and removes them from the outer views
     * list. The two agree because buildApprovePage passes views right after filling it.
     */
    private class DialogPagerAdapter extends PagerAdapter {

        private List<OrderAgreeView> list = new ArrayList<>();

        public DialogPagerAdapter() {
        }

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
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the page view itself, so identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    public interface FillDataCallback {
        void fillData(View parent, SimpleCheckBox.CheckData data);
    }

    /**
     * Card item: url, phone and name fill the card, while the check flag comes from CheckData.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getUrl();

        String getMobNum();

        String getUserName();
    }

    public interface DialogCallback {
        /**
         * data is null when no card is checked. Returning true closes the dialog, and false keeps
         * it open.
         */
        boolean agree(ApproveData data, String remark);
    }

    public static class Builder {
        /**
         * Starts as an empty list so submit and buildApprovePage can loop without a null check.
         * setApproveList must not be given null.
         */
        private List<? extends ApproveData> approveList = new ArrayList<>();
        private String hint; // 提示语
        private boolean isNeedApprove = true;
        private boolean isNeedRemark = true;

        private DialogCallback dialogCallback;

        private String remarkTitle;         // 备注栏标题
        private String approveTitle;
        private String remarkHint;          // 备注栏提示
        private String remarkEditHint;      // 备注输入框提示
        private String submit;              // 提交按钮

        public Builder setApproveTitle(String approveTitle) {
            this.approveTitle = approveTitle;
            return this;
        }

        public Builder setRemarkTitle(String remarkTitle) {
            this.remarkTitle = remarkTitle;
            return this;
        }

        public Builder setRemarkHint(String remarkHint) {
            this.remarkHint = remarkHint;
            return this;
        }

        public Builder setRemarkEditHint(String remarkEditHint) {
            this.remarkEditHint = remarkEditHint;
            return this;
        }

        public Builder setSubmit(String submit) {
            this.submit = submit;
            return this;
        }

        public Builder setApproveList(List<? extends ApproveData> approveList) {
            this.approveList = approveList;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setNeedApprove(boolean needApprove) {
            isNeedApprove = needApprove;
            return this;
        }

        public Builder setNeedRemark(boolean needRemark) {
            isNeedRemark = needRemark;
            return this;
        }

        public Builder setDialogCallback(DialogCallback dialogCallback) {
            this.dialogCallback = dialogCallback;
            return this;
        }

        public String getApproveTitle() {
            return approveTitle;
        }

        public String getRemarkTitle() {
            return remarkTitle;
        }

        public String getRemarkHint() {
            return remarkHint;
        }

        public String getRemarkEditHint() {
            return remarkEditHint;
        }

        public String getSubmit() {
            return submit;
        }

        public List<? extends ApproveData> getApproveList() {
            return approveList;
        }

        public String getHint() {
            return hint;
        }

        public boolean isNeedApprove() {
            return isNeedApprove;
        }

        public boolean isNeedRemark() {
            return isNeedRemark;
        }

        public DialogCallback getDialogCallback() {
            return dialogCallback;
        }

        /**
         * Restores fixed default remark title and hint, takes the submit text from the app's
         * string resource, drops the edit hint and hint, and turns both sections back on.
         */
        public void clear() {
            remarkTitle = "备注信息";
            remarkHint = "选填";
            remarkEditHint = null;
            submit = VolleyHelperApplication.getInstance().getString(R.string.derama_agree);
            hint = null;
            isNeedApprove = true;
            isNeedRemark = true;
        }

        /**
         * The dialog keeps this Builder by reference, so setter calls made later show up the next
         * time initView runs.
         */
        public OrderAgreeDialog build() {
            return new OrderAgreeDialog(this);
        }
    }
}
