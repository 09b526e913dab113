/*
 * Bottom sheet that can let the user pick one approver from a paged grid and can take a typed
 * remark, then hands the result to a DialogCallback. Callers store text and flags through the
 * setters. fillData then applies them, shows or hides the approve and remark sections and, in
 * approval mode, builds the pages. Each page holds up to four ApproveData items in an
 * OrderAgreeView inside the ViewPager and has a matching dot in llSpot. Selection lives on the
 * ApproveData objects themselves, so a click on one page unchecks items on every other page.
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
import android.widget.RelativeLayout;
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

public class ApproveInputDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_approve_title)
    TextView tvApproveTitle;
    @BindView(R.id.tv_approve_sub_title)
    TextView tvApproveSubTitle;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_remark_sub_title)
    TextView tvRemarkSubTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    /**
     * Receives the result on submit; when it is null, the agree button never dismisses the dialog.
     */
    private DialogCallback dialogCallback;
    /**
     * The dialog's own copy of the approver list; pages are subList views over it, and the
     * selection state lives on its elements.
     */
    private List<ApproveData> approveList = new ArrayList<>();
    private String title;
    private String approveTitle;
    private String approveSubTitle;
    private String remarkTitle;
    private String remarkSubTitle;
    private boolean isNeedApprove = false;
    private boolean isNeedRemark = false;
    private String submit;
    private String remarkHint;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_approve_input;
    }

    /**
     * Shared by the close and agree controls; it wraps this dialog, whose onClick dispatches by
     * view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initView() {
        // The adapter starts empty; buildApprovePage fills it later from fillData.
        adapter = new DialogPagerAdapter();
        rlClose.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        vp.setAdapter(adapter);

        // Clearing first keeps a single page listener if initView runs again on the same
        // ViewPager.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // points is filled in the same loop as the pages, so a page index is also the
                // index of its dot.
                freshPoint(points.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A null or empty value leaves whatever text the view already shows, such as the layout's
     * default.
     */
    private void setTextViewValue(TextView tv, String value) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
        }
    }

    @Override
    protected void fillData() {
        // The remark box is emptied on every fill, so text typed earlier does not remain.
        etRemark.setText("");
        setTextViewValue(tvTitle, title);

        if (isNeedApprove) {
            setTextViewValue(tvApproveTitle, approveTitle);
            setTextViewValue(tvApproveSubTitle, approveSubTitle);
            llApprove.setVisibility(View.VISIBLE);
            // Pages are rebuilt only in approval mode; otherwise the section is just hidden.
            buildApprovePage();
        } else {
            llApprove.setVisibility(View.GONE);
        }

        if (isNeedRemark) {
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

    @Override
    protected void clear() {
        super.clear();
        title = null;
        approveTitle = null;
        approveSubTitle = null;
        remarkTitle = null;
        remarkSubTitle = null;
        remarkHint = null;
        submit = null;
        isNeedApprove = false;
        isNeedRemark = false;
    }

    /**
     * This setter and the ones below only store values; nothing reaches the views until fillData
     * runs.
     */
    public void setData(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void setNeedApprove(boolean needApprove) {
        isNeedApprove = needApprove;
    }

    /**
     * Copies into the existing list instead of keeping the caller's reference; null leaves the
     * list empty.
     */
    public void setApproveList(List<? extends ApproveData> approveList) {
        this.approveList.clear();
        if (approveList != null) {
            this.approveList.addAll(approveList);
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
        // Both ids belong to the controls given onceListener in initView; any other id is ignored.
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
     * Sends the first checked approver, or null when approval is off or nothing is checked, plus
     * the remark text, or null when the remark section is off; the dialog closes only if agree
     * returns true.
     */
    private void submit() {
        ApproveData check = null;
        if (isNeedApprove) {
            for (ApproveData data : approveList) {
                if (data.isCheck()) {
                    check = data;
                    break;
                }
            }
        }
        String remark = isNeedRemark ? etRemark.getText().toString() : null;
        if (dialogCallback != null && dialogCallback.agree(check, remark)) {
            dismiss();
        }
    }

    private void buildApprovePage() {
        views.clear();
        points.clear();
        llSpot.removeAllViews();
        // Ceiling division into pages of four: 9 items give 9/4 = 2, plus 1 for the remainder, so
        // 3 pages covering indexes 0–3, 4–7 and 8. An empty list gives 0 pages and no dots.
        int count = approveList.size() / PAGE_ITEM_COUNT + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < count; i++) {
            int fromIndex = i * PAGE_ITEM_COUNT;
            int toIndex = (i + 1) * PAGE_ITEM_COUNT;
            // Only the last page can be short, so only its end index is clamped to the list size.
            if (i == count - 1 && toIndex >= approveList.size()) {
                toIndex = approveList.size();
            }
            // subList is a view over approveList, so the items shown on a page are the same
            // objects the dialog checks in submit.
            List<ApproveData> randomList = approveList.subList(fromIndex, toIndex);
            OrderAgreeView view = buildOrderAgreeView(randomList);
            views.add(view);

            View point = buildPointView();
            // The first dot starts green with no left margin, and later dots get a gap and a grey
            // background; the cast holds because buildPointView sets LinearLayout params.
            if (i != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) point.getLayoutParams();
                params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_6dp);
                point.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(point);
            llSpot.addView(point);
        }
        // A single page hides its dot, but INVISIBLE still keeps the row's space in the layout.
        if (count > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        // Runs after views is rebuilt; the adapter copies the list, and the pager is then told the
        // page set changed.
        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    private static final int PAGE_ITEM_COUNT = 4;
    private static final int PAGE_COLUMN = 2;

    /**
     * Every page shares the dialog's item listener and fill callback, so all pages draw cells and
     * report clicks the same way.
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> list) {
        OrderAgreeView view = new OrderAgreeView(getContext());
        view.setColumn(PAGE_COLUMN);
        view.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        view.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        view.setResId(R.layout.approve_checkbox_style);
        view.setListener(onItemClickListener);
        view.setCallback(callback);
        view.setDatas(list);
        return view;
    }

    /**
     * Greens the one dot that is the same object as checked and greys the rest.
     */
    private void freshPoint(View checked) {
        for (View point : points) {
            if (point.equals(checked)) {
                point.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    /**
     * Runs after a page has already checked the clicked item within its own data. This pass sets
     * the check flag across all pages so that only items equal to the clicked one stay checked,
     * then redraws every page.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData item, boolean isCheck) {
            for (ApproveData data : approveList) {
                data.setCheck(data.equals(item));
            }
            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };

    private View buildPointView() {
        View view = new View(getContext());
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.x_5dp);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }

    private DialogPagerAdapter adapter;
    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();

    /**
     * Each page is its OrderAgreeView itself, so the key returned from instantiateItem is the
     * view, which matches the identity test in isViewFromObject.
     */
    private class DialogPagerAdapter extends PagerAdapter {

        private List<OrderAgreeView> list = new ArrayList<>();

        public DialogPagerAdapter() {
        }

        /**
         * Copies the given list; null or empty leaves the adapter with zero pages.
         */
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
        public boolean isViewFromObject(View view, Object object) {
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

    /**
     * Draws one approver cell: the background shows the checked state, followed by avatar, name
     * and phone. The cast holds because every item comes from approveList.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View itemView, SimpleCheckBox.CheckData item) {
            ImageView ivHead = itemView.findViewById(R.id.iv_head);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvPhone = itemView.findViewById(R.id.tv_phone);
            if (item.isCheck()) {
                itemView.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            ApproveData data = (ApproveData) item;
            ImageLoader.load(itemView.getContext(), data.getUrl(), ivHead,
                    R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(data.getUserName());
            tvPhone.setText(data.getMobNum());
        }
    };


    /**
     * Grid of approver cells where clicking an unchecked cell makes it the only checked one on
     * this page.
     */
    private class OrderAgreeView extends SimpleCheckBox {

        private OnceClickListener onceListener = new OnceClickListener(this);
        private FillDataCallback callback;

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void buildChild(SimpleCheckBox.CheckData item) {
            // Inflated without attaching and then added in data order, so child i shows datas item
            // i; fresh and getChildPosition rely on that.
            View itemView = LayoutInflater.from(getContext()).inflate(resId, this, false);
            itemView.setOnClickListener(onceListener);
            freshData(itemView, item);
            addView(itemView);
        }

        private void freshData(View itemView, SimpleCheckBox.CheckData item) {
            if (callback != null) {
                callback.fillData(itemView, item);
            }
        }

        @Override
        public void fresh() {
            // Redraws each existing cell from its data in place instead of rebuilding the
            // children.
            for (int i = 0; i < datas.size(); i++) {
                View itemView = getChildAt(i);
                CheckData data = datas.get(i);
                freshData(itemView, data);
            }
        }

        @Override
        public void onClick(View view) {
            // Maps the clicked cell back to its data index; a view that is not found gives 0.
            int position = getChildPosition(view);
            CheckData item = datas.get(position);
            // A click on the already checked item is ignored, so the listener fires only on a
            // change, and isCheck is true whenever it does.
            if (!item.isCheck()) {
                updateData(item);
                if (listener != null) {
                    listener.itemClick(item, item.isCheck());
                }
            }
        }

        private void updateData(CheckData check) {
            for (CheckData item : datas) {
                item.setCheck(item.equals(check));
            }
            fresh();
        }

        /**
         * 获取child位置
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
     * The return value of agree decides whether the dialog closes; either argument may be null, as
     * set up in submit.
     */
    public interface DialogCallback {
        boolean agree(ApproveData approveData, String remark);
    }

    public interface FillDataCallback {
        void fillData(View itemView, SimpleCheckBox.CheckData item);
    }

    /**
     * One approver shown in a cell; the check flag from CheckData is the selection state that
     * submit reads.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getMobNum();

        String getUrl();

        String getUserName();
    }
}
