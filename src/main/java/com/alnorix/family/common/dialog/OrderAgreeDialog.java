/*
 * Presents an approval bottom sheet. It can page a single-choice list of approvers through a
 * ViewPager with dot indicators, and it can show a remark field with an optional length limit.
 * Pressing agree passes the checked approver and the remark text to DialogCallback, and the dialog
 * closes only when that returns true. Callers set options through the setters, and clear() resets
 * them to defaults. The checked state is stored on the shared ApproveData objects themselves.
 * Because of that, a pick on one page must uncheck items on other pages and refresh every page.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class OrderAgreeDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    private static final int PAGE_COLUMN = 2;
    /**
     * Four approvers per page, arranged in PAGE_COLUMN (2) columns, which gives two rows of two.
     */
    private static final int PAGE_ITEM_COUNT = 2 * 2;

    private String hint;
    private String remarkTitle;
    private String remarkHint;
    private String remarkEditHint;
    private String submit;

    private DialogPagerAdapter adapter;
    private List<ApproveData> approveList = new ArrayList<>();
    private boolean isNeedApprove = true;
    private boolean isNeedRemark = true;
    /**
     * A value of 0 or less means no limit on remark length, and -1 is the default.
     */
    private int remarkCount = -1;
    private DialogCallback dialogCallback;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.layout_approve)
    LinearLayout layoutApprove;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private OnceClickListener onceListener = new OnceClickListener(this);

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The dot index matches the page index, because buildApprovePage adds exactly one view
            // and one dot per page, in order.
            freshPoint(points.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private List<OrderAgreeView> views = new ArrayList<>();
    private List<View> points = new ArrayList<>();

    /**
     * After a pick on any page, the picked item becomes the only checked item across the whole
     * approveList, and every page then redraws so old checks on other pages are cleared.
     */
    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean beChecked) {
            for (ApproveData approveData : approveList) {
                approveData.setCheck(approveData.equals(data));
            }
            for (OrderAgreeView view : views) {
                view.fresh();
            }
        }
    };

    @Override
    protected void initView() {
        adapter = new DialogPagerAdapter();
        ivClose.setOnClickListener(onceListener);
        tvAgree.setOnClickListener(onceListener);
        vp.setAdapter(adapter);
        // Removes any page listeners already registered, so onPageSelected is attached only once.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_agree;
    }

    /**
     * The remark text is emptied and the approver pages are rebuilt on each call. Titles, hints
     * and the submit text are applied only when non-null, so a null leaves the text the view
     * already has. `hint` is set even when it is null.
     */
    @Override
    protected void fillData() {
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
        if (remarkTitle != null) {
            tvRemark.setText(remarkTitle);
        }
        if (remarkHint != null) {
            tvRemarkHint.setText(remarkHint);
        }
        // Filters stay on the EditText, so the else branch clears any earlier limit. For example,
        // remarkCount 50 caps input at 50 characters, while 0 or -1 removes the cap.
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
    }

    /**
     * Restores the setter-controlled options to their defaults, using fixed strings for the remark
     * title and hint and the agree string resource for the button. approveList and dialogCallback
     * are not reset here.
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
        dialogCallback = callback;
    }

    public void setNeedRemark(boolean remark) {
        isNeedRemark = remark;
    }

    public void setNeedApprove(boolean approve) {
        isNeedApprove = approve;
    }

    public void setApproveList(List<? extends ApproveData> list) {
        approveList.clear();
        if (list != null) {
            approveList.addAll(list);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setRemarkTitle(String title) {
        remarkTitle = title;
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
     * Sends the first checked approver, or null when none is checked. The remark is passed as
     * typed, without trimming. If the callback returns false, or no callback is set, the dialog
     * stays open.
     */
    private void submit() {
        ApproveData selected = null;
        for (ApproveData data : approveList) {
            if (data.isCheck()) {
                selected = data;
                break;
            }
        }
        if (dialogCallback != null && dialogCallback.agree(selected, etRemark.getText().toString())) {
            dismiss();
        }
    }

    private synchronized void buildApprovePage() {
        views.clear();
        points.clear();
        llSpot.removeAllViews();

        // This is ceiling division. For example, 9 approvers give 9/4 = 2 full pages plus 1 for
        // the remainder, making 3 pages: [0,4), [4,8) and [8,9). 8 approvers give 2 pages, and 0
        // give none, which leaves the pager empty.
        int pageCount = approveList.size() / PAGE_ITEM_COUNT + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);

        for (int index = 0; index < pageCount; index++) {
            int startIndex = index * (PAGE_ITEM_COUNT);
            int endIndex = (index + 1) * (PAGE_ITEM_COUNT);
            // Only the last page can run past the list end, so its end is clamped to the size. In
            // the 9-item example, 12 becomes 9.
            if (index == pageCount - 1 && endIndex >= approveList.size()) {
                endIndex = approveList.size();
            }
            OrderAgreeView sCheckBox = buildOrderAgreeView(approveList.subList(startIndex, endIndex));
            views.add(sCheckBox);
            View view = buildPointView();
            if (index != 0) {
                // The cast works because buildPointView always sets LinearLayout.LayoutParams.
                // Every dot except the first gets a left gap and starts gray, while the first
                // starts green to match page 0.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_6dp);
                view.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                view.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(view);
            llSpot.addView(view);
        }

        // Dots appear only when there is more than one page. INVISIBLE keeps their space in the
        // layout.
        if (pageCount > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }

        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares by View equality, which for these plain Views means the same instance, and marks
     * only that dot green.
     */
    private void freshPoint(View selected) {
        for (View view : points) {
            if (view.equals(selected)) {
                view.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                view.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    private View buildPointView() {
        View view = new View(getContext());
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.x_5dp);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }

    /**
     * Every page shares the same click listener and fill callback, so one pick can update
     * selection across all pages.
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> list) {
        OrderAgreeView sCheckBox = new OrderAgreeView(getContext());
        sCheckBox.setColumn(PAGE_COLUMN);
        sCheckBox.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        sCheckBox.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        sCheckBox.setResId(R.layout.approve_checkbox_style);
        sCheckBox.setListener(onItemClickListener);
        sCheckBox.setCallback(callback);
        sCheckBox.setDatas(list);
        return sCheckBox;
    }

    public interface DialogCallback {

        boolean agree(ApproveData data, String remark);
    }

    /**
     * getCount counts the adapter's own copy, while instantiateItem reads the outer `views` list.
     * buildApprovePage fills both from the same pages before it notifies the pager.
     */
    private class DialogPagerAdapter extends PagerAdapter {

        private List<OrderAgreeView> list = new ArrayList<>();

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
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView((View) views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, so rebuilt pages replace the old ones.
            return POSITION_NONE;
        }
    }

    /**
     * An approver that can be checked. The three getters supply the name, phone and avatar URL
     * that the fill callback shows.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getUserName();

        String getMobNum();

        String getUrl();
    }

    /**
     * Inflates one child per CheckData and fills it through FillDataCallback. fresh and onClick
     * assume that child i corresponds to datas entry i.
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
        protected void buildChild(CheckData data) {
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

        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }
        }

        /**
         * Tapping an item that is already checked does nothing, so a selection cannot be cleared
         * by tapping it. Otherwise the item becomes the only checked entry on this page, and then
         * the outer listener applies that to all pages.
         */
        @Override
        public void onClick(View v) {
            int position = getChildPosition(v);
            CheckData checkData = datas.get(position);
            if (!checkData.isCheck()) {
                updateData(checkData);
                if (listener != null) {
                    listener.itemClick(checkData, checkData.isCheck());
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
         * Returns 0 when the view is not a direct child, so such a click acts on the first item.
         */
        private int getChildPosition(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (v == view) {
                    return i;
                }
            }
            return 0;
        }
    }

    public interface FillDataCallback {
        void fillData(View view, SimpleCheckBox.CheckData data);
    }

    /**
     * The cast to ApproveData holds because every page is built from approveList. The background
     * shows the checked state, and the default avatar resource is passed as both fallback images
     * for the loader.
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
}
