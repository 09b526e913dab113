/*
 * Bottom-sheet dialog that shows a list of approvers as checkable cards, four per ViewPager page
 * in two columns, with a row of dots marking the current page, plus an optional remark box.
 * Setters store texts, flags, the approver list and a callback, and fillData applies them to the
 * bound views and builds the pages. Tapping a card flips that item's check state and redraws every
 * page. The agree button passes the checked items and the remark text to the callback, and the
 * dialog closes only when the callback returns true.
 */
package com.alnorix.family.common;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * fillData reads the values stored by the setters, so they take effect only if they are set before
 * it runs.
 */
public class AssignSubsyDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * 每个小数据点的数据项个数
     */
    private static final int PAGE_ITEM_COUNT = 4;
    /**
     * 每页上显示的列数
     */
    private static final int PAGE_COLUMN = 2;
    /**
     * These fields are package-private because AssignSubsyDialog_ViewBinding assigns them directly
     * by id.
     */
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
    /**
     * Created in initView; buildApprovePage hands it the page views.
     */
    private DialogPagerAdapter adapter;
    /**
     * 数据列表
     */
    private List<ApproveData> approveList = new ArrayList<>();
    /**
     * 是否需要审核人
     */
    private boolean isNeedApprove = true;
    /**
     * 是否需要备注
     */
    private boolean isNeedRemark = true;
    /**
     * 上方提示语显示文本
     */
    private String approveHint;
    private String approveTitle;
    /**
     * 备注上显示文本
     */
    private String remarkTitle;
    /**
     * 备注标题下方提示语
     */
    private String remarkHint;
    /**
     * 编辑框输入提示
     */
    private String remarkEditHint;
    /**
     * 底部按钮
     */
    private String submit;
    /**
     * When this is null, the agree button collects the checked items and then does nothing else.
     */
    private DialogCallback dialogCallback;
    /**
     * Highlights the dot whose index matches the selected page, which relies on points being built
     * in the same order and number as views.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            freshPoint(points.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * One view per page, shared with the adapter: instantiateItem and destroyItem index into this
     * list rather than into the adapter's copy.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();
    /**
     * The click only stores the new state on the item, and then every page redraws its card
     * backgrounds. Nothing unchecks the other items, so several approvers can be checked at once.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isCheck) {
            data.setCheck(isCheck);
            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };
    /**
     * Draws one card: the background shows the check state, and the avatar, name and phone come
     * from the item. The cast holds because pages are built only from approveList entries.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View view, SimpleCheckBox.CheckData data) {
            ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            if (data.isCheck()) {
                view.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                view.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            ApproveData holder = (ApproveData) data;
            ImageLoader.load(view.getContext(), holder.getUrl(), ivHead,
                    R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(holder.getUserName());
            tvPhone.setText(holder.getMobNum());
        }
    };

    @Override
    protected int getLayoutId() {
        // Layout that supplies every id the binding looks up.
        return R.layout.dialog_order_agree;
    }

    @Override
    protected void initView() {
        // The adapter must exist before fillData runs, since buildApprovePage calls it.
        adapter = new DialogPagerAdapter();
        ivClose.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        vp.setAdapter(adapter);
        // Removing existing listeners first keeps a repeated initView from adding the page
        // listener twice.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    protected void fillData() {
        // The remark is emptied on every fill, so text typed earlier does not carry over to the
        // next showing.
        etRemark.setText("");
        if (isNeedApprove) {
            buildApprovePage();
        } else {
            // Without the approver section, the remark box is given the fixed height size_140 so
            // that it fills the freed space.
            ViewGroup.LayoutParams params = etRemark.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.size_140);
            etRemark.setLayoutParams(params);
            layoutApprove.setVisibility(View.GONE);
        }
        // The remark section is only hidden here and never made visible again, so the layout's own
        // visibility applies when a remark is needed.
        if (!isNeedRemark) {
            layoutRemark.setVisibility(View.GONE);
        }
        // A null or empty value keeps the text that the layout already shows.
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

    public void setData(DialogCallback callback) {
        this.dialogCallback = callback;
    }

    /**
     * 表头文本
     *
     * @param text
     */
    public void setApproveTitle(String text) {
        approveTitle = text;
    }

    /**
     * 需要备注栏
     * @param isNeedRemark
     */
    public void setNeedRemark(boolean isNeedRemark) {
        this.isNeedRemark = isNeedRemark;
    }

    /**
     * 需要责任人栏
     * @param isNeedApprove
     */
    public void setNeedApprove(boolean isNeedApprove) {
        this.isNeedApprove = isNeedApprove;
    }

    /**
     * 设置审核人数据
     *
     * @param approveList
     */
    public void setApproveList(List<? extends ApproveData> approveList) {
        // Copies the elements, so later changes to the caller's list do not reach the dialog.
        // Passing null leaves the list empty, which gives zero pages.
        this.approveList.clear();
        if (approveList != null) {
            this.approveList.addAll(approveList);
        }
    }

    /**
     * 设置责任人栏上方文本显示
     *
     * @param text
     */
    public void setApproveHint(String text) {
        this.approveHint = text;
    }

    /**
     * 备注上方标题文本
     *
     * @param text
     */
    public void setRemarkTitle(String text) {
        this.remarkTitle = text;
    }

    /**
     * 备注标题下方提示语
     *
     * @param remarkHint
     */
    public void setRemarkHint(String remarkHint) {
        this.remarkHint = remarkHint;
    }

    /**
     * 编辑框默认提示语
     *
     * @param text
     */
    public void setRemarkEditHint(String text) {
        this.remarkEditHint = text;
    }

    /**
     * 设置提交按钮文本
     *
     * @param text
     */
    public void setSubmit(String text) {
        submit = text;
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
     * Keeps the checked items in approveList order; the list may be empty. If agree returns false,
     * the dialog stays open, for example so the caller can reject the input.
     */
    private void submit() {
        List<ApproveData> datas = new ArrayList<>();
        for (ApproveData data : approveList) {
            if (data.isCheck()) {
                datas.add(data);
            }
        }
        if (dialogCallback != null) {
            if (dialogCallback.agree(datas, etRemark.getText().toString())) {
                dismiss();
            }
        }
    }

    /**
     * 处理小数据点和分页
     */
    private void buildApprovePage() {
        // Starts the page and dot lists afresh before rebuilding them from approveList.
        views.clear();
        points.clear();
        // Rounds up the division: 9 items give 9/4 = 2 full pages plus 1, so 3 pages. 8 items give
        // exactly 2, and 0 items give none.
        int pageCount = approveList.size() / PAGE_ITEM_COUNT +
                (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            int startIndex = i * PAGE_ITEM_COUNT;
            int endIndex = (i + 1) * PAGE_ITEM_COUNT;
            // The last page ends at the list size: with 9 items, page 2 spans indices 8 to 9 and
            // so holds one card.
            if (i == pageCount - 1) {
                if (endIndex >= approveList.size()) {
                    endIndex = approveList.size();
                }
            }
            // subList is a view of approveList, so the cards work on the same item objects that
            // submit later reads.
            OrderAgreeView view = buildOrderAgreeView(approveList.subList(startIndex, endIndex));
            views.add(view);
            //小数据点初始化
            View point = buildPointView();
            // The first dot starts green and the others grey, and each dot after the first gets a
            // size_6 left gap. The cast works because buildPointView set LinearLayout params.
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
        // Dots are shown only when there are two or more pages. INVISIBLE still reserves the row's
        // space, whereas GONE would not.
        if (pageCount > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        // The adapter copies the list, so the notify call is needed for the pager to pick up the
        // new page count.
        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新小数据点碟当前显示样式
     *
     * @param currPoint
     */
    private void freshPoint(View currPoint) {
        // Compares each dot with the selected one and paints only that dot green.
        for (View point : points) {
            if (point.equals(currPoint)) {
                point.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    /**
     * 生成一个小数据点
     *
     * @return
     */
    private View buildPointView() {
        // Builds a square of size_5 on each side with LinearLayout params, so it can go into
        // llSpot and have its margin changed.
        View v = new View(getContext());
        int pointLen = getContext().getResources().getDimensionPixelSize(R.dimen.size_5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointLen, pointLen);
        v.setLayoutParams(params);
        return v;
    }

    /**
     * 创建分页中一页显示内容对象
     *
     * @param datas
     * @return
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> datas) {
        // freshData skips drawing when no callback is set, so the listener and callback are set
        // before the data.
        OrderAgreeView ev = new OrderAgreeView(getContext());
        ev.setColumn(PAGE_COLUMN);
        ev.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));
        ev.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));
        ev.setResId(R.layout.approve_checkbox_style);
        ev.setListener(onItemClickListener);
        ev.setCallback(callback);
        ev.setDatas(datas);
        return ev;
    }

    /**
     * agree receives the checked items, possibly none, and the remark text, possibly empty;
     * returning true dismisses the dialog.
     */
    public interface DialogCallback {
        boolean agree(List<ApproveData> agreeList, String thoughts);
    }

    /**
     * Adds the avatar URL, name and phone number that each card displays.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getUrl();

        String getUserName();

        String getMobNum();
    }

    /**
     * getCount uses the adapter's own copy, while creating and removing pages reads the outer
     * views list; after setData both hold the same objects.
     */
    private class DialogPagerAdapter extends PagerAdapter {
        private List<OrderAgreeView> list = new ArrayList<>();

        public DialogPagerAdapter() {
        }

        /**
         * 设置当前展示数据
         *
         * @param datas
         */
        public void setData(List<OrderAgreeView> datas) {
            list.clear();
            if (datas != null && datas.size() > 0) {
                list.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is its own view, so comparing identity is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The pre-built page view is attached as it is and returned as its own key.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * Called to draw one card view from its data, both when the card is first built and on each
     * refresh.
     */
    public interface FillDataCallback {
        void fillData(View view, SimpleCheckBox.CheckData data);
    }

    /**
     * A page of cards that inflates each card from resId and forwards taps on a card to the shared
     * listener.
     */
    private class OrderAgreeView extends SimpleCheckBox {

        private FillDataCallback callback;

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void buildChild(CheckData data) {
            // Inflating with the page as parent but not attached gives the card proper layout
            // params before addView.
            View v = LayoutInflater.from(getContext()).inflate(resId, this, false);
            v.setOnClickListener(this);
            freshData(v, data);
            addView(v);
        }

        private void freshData(View view, CheckData data) {
            if (callback != null) {
                callback.fillData(view, data);
            }
        }

        @Override
        public void fresh() {
            // Assumes child i shows datas entry i, which holds because buildChild adds the
            // children in data order.
            for (int i = 0; i < datas.size(); i++) {
                View v = getChildAt(i);
                freshData(v, datas.get(i));
            }
        }

        @Override
        public void onClick(View v) {
            // A view that is not a child maps to index 0, so such a tap would act on the first
            // item.
            int index = getChildPosition(v);
            CheckData data = datas.get(index);
            if (listener != null) {
                // Passes the flipped state; the listener stores it and then triggers the redraw.
                listener.itemClick(data, !data.isCheck());
            }
        }

        /**
         * 获取当前视图在父视图中的位置
         *
         * @param view
         * @return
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
}
