/*
 * Shows a bottom dialog where the user picks approvers from a paged grid of checkable cards and
 * may enter a remark, then hands the checked items and the remark text to a DialogCallback.
 * Callers configure it through the setters before it is shown. fillData then hides the approve or
 * remark section as flagged, overrides any text that was set non-empty, and builds one
 * OrderAgreeView per four items into the ViewPager, with one dot per page in llSpot. Every page
 * shares the same approver objects, so a click flips the item's check flag and refreshes all
 * pages, and submit later reads those same flags.
 */
package com.alnorix.family.common.dialog;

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

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AssignSubsyDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * 每页数量
     */
    private static final int PAGE_ITEM_COUNT = 4;
    /**
     * 每页显示的所列数
     */
    private static final int PAGE_COLUMN = 2;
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


    /**
     * Optional texts, here and below: each one replaces the layout's own text only when it is set
     * to a non-empty value, and clear sets them back to null.
     */
    private String approveHint;
    private DialogPagerAdapter adapter;
    /**
     * Owned by this dialog: setApproveList copies the caller's element references into it, and
     * each page view holds a subList view of it.
     */
    private List<ApproveData> approveList = new ArrayList<>();
    private DialogCallback dialogCallback;
    /**
     * Both flags default to true and clear restores them to true; false hides the matching section
     * in fillData.
     */
    private boolean isNeedApprove = true;
    private boolean isNeedRemark = true;
    @BindView(R.id.tv_approve_title)
    TextView tvApproveTitle;
    private String approveTitle;
    private String remarkTitle;
    private String remarkHint;
    private String remarkEditHint;
    private String submit;

    @Override
    protected void initView() {
        // Creates the adapter that fillData later fills, so fillData relies on initView having run
        // first.
        adapter = new DialogPagerAdapter();
        ivClose.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        vp.setAdapter(adapter);
        // Removing every listener before adding this one leaves exactly one page listener, even if
        // initView runs again.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);

    }

    @Override
    protected void fillData() {
        // Empties any remark left over from an earlier showing.
        etRemark.setText("");

        if (isNeedApprove) {
            buildApprovePage();
        } else {
            // Without the approve section, the remark box gets a fixed height taken from the
            // x_140dp dimension.
            ViewGroup.LayoutParams layoutParams = etRemark.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x_140dp);
            etRemark.setLayoutParams(layoutParams);
            layoutApprove.setVisibility(View.GONE);
        }
        if (!isNeedRemark) {
            layoutRemark.setVisibility(View.GONE);
        }

        // Each text below is applied only when it is non-empty, so null or empty keeps what the
        // layout already shows.
        if (!TextUtils.isEmpty(approveHint)) {
            tvHint.setText(approveHint);
        }
        if (!TextUtils.isEmpty(approveTitle)) {
            tvApproveTitle.setText(approveTitle);
        }
        if (!TextUtils.isEmpty(remarkTitle)) {
            tvRemark.setText(remarkTitle);
        }
        if (!TextUtils.isEmpty(remarkHint)) {
            tvRemarkHint.setText(remarkHint);
        }
        if (!TextUtils.isEmpty(remarkEditHint)) {
            etRemark.setHint(remarkEditHint);
        }
        if (!TextUtils.isEmpty(submit)) {
            tvAgree.setText(submit);
        }
    }

    /**
     * Resets the texts and both flags but keeps approveList and dialogCallback, so those carry
     * over until they are replaced.
     */
    @Override
    protected void clear() {
        super.clear();
        approveTitle = null;
        approveHint = null;
        remarkTitle = null;
        remarkHint = null;
        remarkEditHint = null;
        submit = null;
        isNeedApprove = true;
        isNeedRemark = true;
    }

    /**
     * Stores the callback that submit consults; with no callback set, the agree button never
     * dismisses the dialog.
     */
    public void setData(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void setApproveTitle(String approveTitle) {
        this.approveTitle = approveTitle;
    }

    public void setNeedRemark(boolean isNeedRemark) {
        this.isNeedRemark = isNeedRemark;
    }

    public void setNeedApprove(boolean isNeedApprove) {
        this.isNeedApprove = isNeedApprove;
    }

    /**
     * A null list leaves the dialog with no approvers, which buildApprovePage turns into zero
     * pages.
     */
    public void setApproveList(List<? extends ApproveData> list){
        this.approveList.clear();
        if (list!=null){
            this.approveList.addAll(list);
        }
    }

    public void setApproveHint(String approveHint) {
        this.approveHint = approveHint;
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

    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Reached through onceListener, which is registered on the close icon and on the agree button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_agree:
                submit();
                break;
        }
    }

    /**
     * Collects the checked items in approveList order; for example, checks on items 0 and 5 of 9
     * give a two-item list. The dialog closes only when the callback returns true, so returning
     * false keeps it open.
     */
    private void submit() {

        List<ApproveData> passList = new ArrayList<>();
        for (ApproveData approveData : approveList) {
            if (approveData.isCheck()) {
                passList.add(approveData);
            }
        }
        if (dialogCallback != null && dialogCallback.agree(passList, etRemark.getText().toString())) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_agree;
    }

    /**
     * Moves the highlighted dot to the selected page; dot i matches page i because
     * buildApprovePage adds both in the same loop.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            freshPoint(points.get(i));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


    /**
     * Rebuilt together by buildApprovePage, with one entry per page in each list.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();

    private void buildApprovePage() {
        views.clear();
        points.clear();
        // Ceiling division: 9 items give 9 / 4 = 2, plus 1 for the remainder, so 3 pages; 8 items
        // give exactly 2 pages and 0 items give none.
        int pageCount = approveList.size() / PAGE_ITEM_COUNT + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            // Page i covers [i*4, i*4+4); with 9 items the last page starts at 8 and endIndex is
            // cut from 12 to 9, which keeps subList in range.
            int beginIndex = i * PAGE_ITEM_COUNT;
            int endIndex = beginIndex + PAGE_ITEM_COUNT;
            if (i == pageCount - 1 && endIndex >= approveList.size()) {
                endIndex = approveList.size();
            }
            OrderAgreeView orderAgreeView = buildOrderAgreeView(approveList.subList(beginIndex, endIndex));
            views.add(orderAgreeView);
            View pointView = buildPointView();
            // The first dot starts green because page 0 is shown first; the others start gray and
            // sit x_6dp from their left neighbour. The cast works because buildPointView sets
            // LinearLayout params.
            if (i != 0) {
                ((LinearLayout.LayoutParams) pointView.getLayoutParams()).leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_6dp);
                pointView.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                pointView.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(pointView);
            llSpot.addView(pointView);

        }
        // The dots show only when there is another page to swipe to; INVISIBLE rather than GONE
        // keeps the space of their row.
        if (pageCount > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * View does not override equals, so this is an identity check and only the given dot turns
     * green.
     */
    private void freshPoint(View curPoint) {
        for (View pointview : points) {
            if (pointview.equals(curPoint)) {
                pointview.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                pointview.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    /**
     * Makes a square dot x_5dp on each side, with LinearLayout params so that buildApprovePage can
     * cast them and set a left margin.
     */
    private View buildPointView() {
        View view = new View(getContext());
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.x_5dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * getCount uses this adapter's own copy of the page list, while instantiateItem and
     * destroyItem take pages by position from the dialog's views list.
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
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView(views.get(position));
        }

        /**
         * Each page is its own key object, because instantiateItem returns the added view itself,
         * so an identity comparison is enough.
         */
        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }
    }

    /**
     * Writes the new state into the shared data, then refreshes every page, not just the clicked
     * one, so all cards redraw from the current flags.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean check) {
            data.setCheck(check);
            for (OrderAgreeView v : views) {
                v.fresh();
            }
        }
    };
    /**
     * Draws one card: the background follows the check state, then the avatar, name and phone are
     * filled in. The cast needs every item to be an ApproveData, which holds because the pages are
     * built from approveList. The same default avatar resource is passed for both fallback images.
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
            ApproveData approveData = (ApproveData) data;
            ImageLoader.load(view.getContext(), approveData.getUrl(), ivHead, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(approveData.getUserName());
            tvPhone.setText(approveData.getMobNum());
        }
    };

    /**
     * Sets up a two-column grid with x_7dp spacing in both directions; every page shares the
     * dialog's click listener and fill callback.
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
     * Builds each card from resId through the fill callback and reports a click as a request to
     * toggle; the listener decides whether the flag changes.
     */
    private class OrderAgreeView extends SimpleCheckBox {
        private OnceClickListener onceListener = new OnceClickListener(this);

        private FillDataCallback callback;

        public OrderAgreeView(Context context) {
            super(context);
        }

        @Override
        protected void buildChild(CheckData data) {
            // Inflated with this as parent so it gets layout params, but with attachToRoot false,
            // so the addView below adds it exactly once.
            View view = LayoutInflater.from(getContext()).inflate(resId, this, false);
            view.setOnClickListener(onceListener);
            freshData(view, data);
            addView(view);
        }

        private void freshData(View view, CheckData data) {
            if (callback != null) {
                callback.fillData(view, data);
            }
        }

        /**
         * Redraws child i from datas item i, which relies on buildChild having added the children
         * in data order.
         */
        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }

        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        /**
         * Passes the inverse of the current flag, so an unchecked card asks for true; this method
         * does not change the flag itself.
         */
        @Override
        public void onClick(View view) {
            int index = getChildPosition(view);
            CheckData data = datas.get(index);
            if (listener != null) {
                listener.itemClick(data, !data.isCheck());
            }
        }

        /**
         * Returns the child's index by identity, and falls back to 0 when the view is not a child
         * of this page.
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
     * Item contract for a card: the fill callback shows getUrl as the avatar and getUserName and
     * getMobNum as text, and the check flag comes from CheckData.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData{
        String getMobNum();
        String getUrl();
        String getUserName();
    }

    /**
     * agree returns whether the dialog should close; passList holds only the checked items, and
     * remark is the raw text of the remark box.
     */
    public interface DialogCallback {
        boolean agree(List<ApproveData> passList, String remark);
    }

    /**
     * Binds one card view to its item; it is called when the card is built and again on every
     * refresh.
     */
    public interface FillDataCallback {
        void fillData(View view, SimpleCheckBox.CheckData data);
    }

}
