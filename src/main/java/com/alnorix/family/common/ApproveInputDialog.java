/*
 * Bottom-sheet dialog that asks the user to pick one approver and/or type a remark, then hands
 * both to a caller-supplied callback. The caller sets the title texts, the two section flags, the
 * approver list and the callback before the dialog fills its views. fillData shows or hides each
 * section and, when approvers are needed, splits the list into ViewPager pages with one indicator
 * dot per page. A shared item listener keeps exactly one approver checked across every page.
 * Tapping the confirm button passes the checked approver and the remark to the callback, and the
 * dialog closes only if the callback returns true.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批意见
 */
public class ApproveInputDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_approve_title)
    TextView tvApproveTitle;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_approve_sub_title)
    TextView tvApproveSubTitle;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_sub_title)
    TextView tvRemarkSubTitle;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    /**
     * Each page holds up to four approvers, which OrderAgreeView lays out in PAGE_COLUMN (two)
     * columns.
     */
    private static final int PAGE_ITEM_COUNT = 4;
    private static final int PAGE_COLUMN = 2;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    private DialogCallback dialogCallback;
    /**
     * Filled only by setApproveList, which copies the caller's element references into this list.
     */
    private List<ApproveData> approveList = new ArrayList<>();//审批人列表
    private String approveTitle; //审批人标题
    private String approveSubTitle; //审批人副标题
    private String title; //标题
    private boolean isNeedApprove = false; //是否需要审批人
    private String remarkTitle; //审批意见标题
    private String remarkSubTitle; //审批意见二级标题
    private String remarkHint; //审批意见输入框提示
    private boolean isNeedRemark = false; //是否需要审批意见
    private String submit; //提交确定文字

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_approve_input;
    }

    private DialogPagerAdapter adapter;

    /**
     * Builds the pager adapter and click wiring once; the pages themselves are created later by
     * buildApprovePage.
     */
    @Override
    protected void initView() {
        adapter = new DialogPagerAdapter();
        rlClose.setOnClickListener(this);
        tvAgree.setOnClickListener(this);//确定
        vp.setAdapter(adapter);
        // Clearing first leaves only the one listener below, even if initView runs again on the
        // same pager.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots and pages share an index because buildApprovePage adds exactly one dot per
                // page, in page order.
                freshPoint(points.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A null or empty value leaves the view's current text as it is, so the layout's default text
     * stays.
     */
    private void setTextViewValue(TextView tv, String value) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
        }
    }

    @Override
    protected void fillData() {
        // Cleared on every fill so an earlier remark does not carry over when the dialog is shown
        // again.
        etRemark.setText("");
        setTextViewValue(tvTitle, title);
        if (isNeedApprove) { //如果需要审批人
            setTextViewValue(tvApproveTitle, approveTitle); //审批人标题
            setTextViewValue(tvApproveSubTitle, approveSubTitle); //审批人副标题
            llApprove.setVisibility(View.VISIBLE);
            // Pages are rebuilt from the current approveList only when the approver section is
            // shown.
            buildApprovePage(); //绘制审批人列表
        } else {
            llApprove.setVisibility(View.GONE);
        }

        if (isNeedRemark) { //如果需要审批意见
            setTextViewValue(tvRemarkTitle, remarkTitle);
            setTextViewValue(tvRemarkSubTitle, remarkSubTitle);
            if (!TextUtils.isEmpty(remarkHint)) {
                etRemark.setHint(remarkHint);
            }
            llRemark.setVisibility(View.VISIBLE);
        } else {
            llRemark.setVisibility(View.GONE);
        }
        setTextViewValue(tvAgree, submit);
    }

    /**
     * Resets the texts and both flags so a reused instance starts from the layout defaults;
     * approveList and dialogCallback are left unchanged.
     */
    @Override
    protected void clear() {
        super.clear();
        title = null;
        approveTitle = null; //审批人标题
        approveSubTitle = null; //审批人副标题
        remarkTitle = null; //审批意见标题
        remarkSubTitle = null; //审批意见二级标题
        remarkHint = null; //审批意见输入框提示
        submit = null; //提交确定文字
        isNeedApprove = false;
        isNeedRemark = false;
    }

    public void setData(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void setNeedApprove(boolean needApprove) {
        isNeedApprove = needApprove;
    }

    /**
     * Passing null leaves the list empty; because references are copied, the checked state set
     * later through setCheck lands on the caller's own objects.
     */
    public void setApproveList(List<? extends ApproveData> approveList) {
        this.approveList.clear();
        if (approveList != null) {
            this.approveList.addAll(approveList); //设置审批人列表
        }
    }

    public void setApproveSubTitle(String approveSubTitle) {
        this.approveSubTitle = approveSubTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApproveTitle(String approveTitle) {
        this.approveTitle = approveTitle;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public void setRemarkSubTitle(String remarkSubTitle) {
        this.remarkSubTitle = remarkSubTitle;
    }

    public void setRemarkHint(String remarkHint) {
        this.remarkHint = remarkHint;
    }

    public void setNeedRemark(boolean needRemark) {
        isNeedRemark = needRemark;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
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
     * Takes the first checked approver, or null if none is checked or approvers are not needed.
     * The remark is null when not needed, or else the typed text, which may be empty. With no
     * callback set, the dialog stays open.
     */
    private void submit() {
        ApproveData approveData = null;
        if (isNeedApprove) {
            for (ApproveData data : approveList) {
                if (data.isCheck()) {
                    approveData = data;
                    break;
                }
            }
        }
        String remark = null;
        if (isNeedRemark) {
            remark = etRemark.getText().toString();
        }
        if (dialogCallback != null) {
            if (dialogCallback.agree(approveData, remark)) {
                dismiss();
            }
        }
    }

    private List<OrderAgreeView> views = new ArrayList<>(); //存放审批人页面的list
    private List<View> points = new ArrayList<>();//存放当前页面点的list

    private void buildApprovePage() {
        views.clear();
        points.clear();
        int count = approveList.size();
        // Ceiling division, e.g. 9 approvers: 9/4 = 2 plus 1 for the remainder gives 3 pages; 0
        // approvers gives 0 pages.
        int pageCount = (count / PAGE_ITEM_COUNT) + (count % PAGE_ITEM_COUNT == 0 ? 0 : 1); //获取页面数量
        for (int i = 0; i < pageCount; i++) {
            // The end index is clamped to count, so 9 approvers give the ranges [0,4), [4,8) and
            // [8,9).
            OrderAgreeView view = buildOrderAgreeView(approveList.subList(i * PAGE_ITEM_COUNT, ((i + 1) * PAGE_ITEM_COUNT) >= count ? count : ((i + 1) * PAGE_ITEM_COUNT))); //从0开始
            views.add(view);
            View point = buildPointView(); //绘制当前页面点
            // Only the first dot starts highlighted and has no left margin; every later dot gets a
            // size_6 gap and the gray background.
            if (i != 0) {//如果不是第一页
                ((LinearLayout.LayoutParams) point.getLayoutParams()).leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.size_6);
                point.setBackgroundResource(R.drawable.bg_point_gray); //暗点
            } else {
                point.setBackgroundResource(R.drawable.bg_point_green); //亮点
            }
            points.add(point);//将当前页面点加入点的list
            llSpot.addView(point);//将当前页面的点，加入布局中
        }
        if (pageCount > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the dot row keeps its space even when there is a
            // single page or none.
            llSpot.setVisibility(View.INVISIBLE);
        }
        adapter.setData(views);
        adapter.notifyDataSetChanged();//视图数据更新
    }

    private OrderAgreeView buildOrderAgreeView(List<ApproveData> views) {
        OrderAgreeView view = new OrderAgreeView(getContext());
        view.setColumn(PAGE_COLUMN);//每页列数
        view.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));  //视图之间的垂直间距
        view.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.size_7));//视图之间的水平间距
        view.setResId(R.layout.approve_checkbox_style); //R.layout.approve_checkbox_style
        view.setListener(onItemClickListener);
        view.setCallback(callback);
        view.setDatas(views);
        return view; //当前页面的视图
    }

    /**
     * Each page holds only a slice of approveList, so the check state is reset over the whole list
     * and every page is redrawn. This keeps a single selection across all pages.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean checked) {
            for (ApproveData item : approveList) {
                item.setCheck(item.equals(data));//true or false
            }
            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };

    private void freshPoint(View checkPoint) { //亮暗点
        for (View point : points) {
            if (point.equals(checkPoint)) {
                point.setBackgroundResource(R.drawable.bg_point_green); //亮点
            } else {
                point.setBackgroundResource(R.drawable.bg_point_gray);  //暗点
            }
        }
    }

    /**
     * Square view, size_5 on each side; the caller sets its background colour.
     */
    private View buildPointView() { //点的视图
        View point = new View(getContext());
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.size_5);//使用点的尺寸
        point.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return point;
    }

    /**
     * Adds the avatar URL, user name and phone number that the fill callback shows on each
     * approver item.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getUrl();

        String getUserName();

        String getMobNum();
    }

    /**
     * Draws one approver item: the background follows the checked state, and ic_dft_ava is passed
     * for both fallback images. The cast requires every item shown here to implement ApproveData.
     */
    private FillDataCallback callback = new FillDataCallback() { //填充数据回调
        @Override
        public void fillData(View view, SimpleCheckBox.CheckData data) {
            ImageView iv = view.findViewById(R.id.iv_head);
            TextView name = view.findViewById(R.id.tv_name);
            TextView mobNum = view.findViewById(R.id.tv_phone);
            if (data.isCheck()) {
                view.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                view.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            ApproveData approveData = (ApproveData) data;
            ImageLoader.load(view.getContext(), approveData.getUrl(), iv, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            name.setText(approveData.getUserName());
            mobNum.setText(approveData.getMobNum());
        }
    };

    /**
     * One pager page; each child is inflated from resId and drawn by the fill callback.
     */
    private class OrderAgreeView extends SimpleCheckBox {
        private FillDataCallback callback; //刷新审批人视图填充数据的callback

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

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
         * Relies on child i showing datas entry i, so it redraws every item in place.
         */
        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }
        }

        /**
         * Tapping an already checked item does nothing. Otherwise the item is checked within this
         * page, and the listener then spreads the selection to every other page.
         */
        @Override
        public void onClick(View v) {
            int position = getChildPosition(v);
            CheckData data = datas.get(position);
            if (!data.isCheck()) {
                updateData(data);
                if (listener != null) {
                    listener.itemClick(data, data.isCheck());
                }
            }
        }

        private void updateData(CheckData checkData) {
            for (CheckData data : datas) {
                data.setCheck(data.equals(checkData));
            }
            fresh();
        }

        /**
         * Falls back to 0 when v is not a child of this page.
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
     * Each page object is the OrderAgreeView itself, which is why isViewFromObject compares by
     * identity.
     */
    private class DialogPagerAdapter extends PagerAdapter {

        private List<OrderAgreeView> list = new ArrayList<>();

        public void setData(List<OrderAgreeView> datas) {
            this.list.clear();
            if (datas != null && datas.size() > 0) {
                this.list.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return list.size();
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

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Returning true closes the dialog; returning false keeps it open with its current input.
     */
    public interface DialogCallback {
        boolean agree(ApproveData approveData, String approveSuggest);
    }

    public interface FillDataCallback {
        void fillData(View view, SimpleCheckBox.CheckData data);
    }
}
