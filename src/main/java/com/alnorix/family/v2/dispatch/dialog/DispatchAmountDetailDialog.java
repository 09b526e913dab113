/*
 * Shows a bottom sheet that breaks a dispatch price into detail rows, each with its own list of
 * salary items. A caller builds a DispatchAmountDetailData with one of its two static converters,
 * passes it with an optional Callback to setData, and then shows the dialog. initView sets up the
 * list and the click handlers, and fillData writes the data into the views. The submit button
 * reports back through Callback.onSubmit before the dialog closes, while the close area and the
 * order-detail row only close it. Views reach their fields by id through ButterKnife's @BindView.
 */
package com.alnorix.family.v2.dispatch.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.DispatchOrderDetailBean;
import com.alnorix.family.models.DispatchPriceBean;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAmountDetailHolder;
import com.alnorix.family.v2.dispatch.holder.ItemDispatchAmountHolder;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 派遣金额明细弹框
 */
public class DispatchAmountDetailDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_dispatch_title)
    CustomTextView tvDispatchTitle;
    @BindView(R.id.tv_dispatch_amount_unit)
    CustomTextView tvDispatchAmountUnit;
    @BindView(R.id.tv_dispatch_amount)
    CustomTextView tvDispatchAmount;
    @BindView(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * Read by fillData, so setData has to be called before fillData runs.
     */
    private DispatchAmountDetailData bean;
    /**
     * Adapter built with the detail-row holder class and no adapter callback; fillData gives it
     * its rows, one per DispatchAmountDetailBean.
     */
    private CommonSingleAdapter<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean, CommonSingleAdapter.AdapterCallback> mAdapter =
            new CommonSingleAdapter<>(ItemDispatchAmountDetailHolder.class, null);
    /**
     * Every clickable view gets this wrapper rather than the dialog itself; it is constructed with
     * this dialog, so the clicks it passes on arrive in onClick below.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * May stay null; onClick checks it before calling onSubmit.
     */
    private Callback callback;

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        // A default LinearLayoutManager is vertical, so the detail rows stack from top to bottom.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
    }

    private void initListener() {
        // All three views share one listener, and onClick tells them apart by view id.
        rlClose.setOnClickListener(onceListener);
        llOrderDetail.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // The bottom area and its amount text are used only when isShowBottom is set; when the
        // area is hidden, tvDispatchAmount is left as it was.
        if (bean.isShowBottom()) {
            clBottom.setVisibility(View.VISIBLE);
            tvDispatchAmount.setText(bean.getDispatchAmount());
        } else {
            clBottom.setVisibility(View.GONE);
        }
        // A null list is skipped, so the adapter keeps any rows it already had; both converters
        // below always set a non-null list.
        if (bean.getDatas() != null) {
            mAdapter.setDatas(bean.getDatas());
        }
    }

    /**
     * Only stores the two references; nothing is drawn until fillData runs.
     */
    public void setData(DispatchAmountDetailData bean, Callback callback) {
        this.bean = bean;
        this.callback = callback;
    }

    public interface Callback {
        void onSubmit();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Integer division runs before the multiply, so the height is two thirds of the screen
        // rounded down to whole thirds: a 2340 px screen gives 780 * 2 = 1560 px, and a 2341 px
        // screen gives the same 1560 px.
        params.height = ScreenUtils.getScreenHeight() / 3 * 2;
        // Anchors the window to the bottom edge, so it opens as a sheet from below.
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close area and the order-detail row fall through to the same branch, which only
            // dismisses.
            case R.id.rl_close:
            case R.id.ll_order_detail:
                dismiss();
                break;
            case R.id.tv_submit:
                // The callback fires before dismiss, so the caller's onSubmit runs while the
                // dialog is still showing.
                if (callback != null) {
                    callback.onSubmit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Data for the dialog: the total as text, a flag for the bottom area, a difference amount and
     * the rows for the list.
     */
    public static class DispatchAmountDetailData {
        private boolean isShowBottom;
        private String dispatchAmount;
        private float diffAmount;
        private List<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean> datas;

        /**
         * Builds one detail row for each entry of getMmatronDispatchPriceList(). Each row is
         * titled with the person's name followed by the suffix meaning "'s dispatch amount", and
         * its salary items are converted one by one by DispatchAmountBean.convertData. The total
         * becomes text by appending an empty string to the price, and the bottom-area flag is set
         * last.
         */
        public static DispatchAmountDetailData convertToDispatchMmatronBean(boolean isShowBottom, DispatchPriceBean bean) {
            DispatchAmountDetailData data = new DispatchAmountDetailData();
            data.setDispatchAmount(bean.getDispatchPrice() + "");
            data.setDiffAmount(bean.getDiffDispatchPrice());
            List<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean> list = new ArrayList<>();
            // The list is attached while still empty and filled in place below, so data and this
            // local variable share the same list and every row added later shows through getDatas.
            data.setDatas(list);
            for (DispatchPriceBean.MmatronDispatchPriceBean part : bean.getMmatronDispatchPriceList()) {
                ItemDispatchAmountDetailHolder.DispatchAmountDetailBean detail = new ItemDispatchAmountDetailHolder.DispatchAmountDetailBean();
                detail.setAmount(part.getDispatchPrice());
                detail.setTitle(part.getMmatronName() + "的派遣金额");
                List<ItemDispatchAmountHolder.DispatchAmountBean> lst = new ArrayList<>();
                for (DispatchPriceBean.MmatronSalaryBean amount : part.getMmatronSalaryList()) {
                    lst.add(ItemDispatchAmountHolder.DispatchAmountBean.convertData(amount));
                }
                detail.setDatas(lst);
                list.add(detail);
            }
            data.setShowBottom(isShowBottom);
            return data;
        }

        /**
         * Unlike the converter above, this builds exactly one detail row from the order, titled
         * with the order's person name and carrying the order's dispatch price, and it fixes
         * diffAmount at 0. Each salary entry becomes a DispatchAmountBean with its title, hint and
         * amount copied field by field; a missing or empty salary list leaves that single row with
         * an empty item list.
         */
        public static DispatchAmountDetailData convertToData(boolean isShowBottom, DispatchOrderDetailBean dispatchOrderDetailBean) {
            DispatchAmountDetailData data = new DispatchAmountDetailData();
            data.isShowBottom = isShowBottom;
            data.dispatchAmount = String.valueOf(dispatchOrderDetailBean.getDispatchPrice());
            data.setDiffAmount(0.0f);

            List<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean> list = new ArrayList<>();
            data.setDatas(list);

            List<ItemDispatchAmountHolder.DispatchAmountBean> lst = new ArrayList<>();
            ItemDispatchAmountDetailHolder.DispatchAmountDetailBean detail = new ItemDispatchAmountDetailHolder.DispatchAmountDetailBean();
            detail.setTitle(dispatchOrderDetailBean.getMmatronName() + "的派遣金额");
            detail.setAmount(String.valueOf(dispatchOrderDetailBean.getDispatchPrice()));
            // lst is attached before the loop fills it, so the detail row sees every item added
            // below.
            detail.setDatas(lst);
            list.add(detail);
            if (dispatchOrderDetailBean.getMmatronSalaryList() != null && dispatchOrderDetailBean.getMmatronSalaryList().size() > 0) {
                for (DispatchOrderDetailBean.MmatronSalaryBean item : dispatchOrderDetailBean.getMmatronSalaryList()) {
                    ItemDispatchAmountHolder.DispatchAmountBean model = new ItemDispatchAmountHolder.DispatchAmountBean();
                    model.setTitle(item.getCostName());
                    model.setHint(item.getCostDesc());
                    model.setAmount(item.getCostPrice());
                    // Cost detail lines are joined with a newline only between entries, so ["A",
                    // "B", "C"] becomes "A\nB\nC" with no trailing break; when there are no lines,
                    // content is never set on the model.
                    if (item.getCostDetailList() != null && item.getCostDetailList().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String content : item.getCostDetailList()) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(content);
                        }
                        model.setContent(stringBuilder.toString());
                    }
                    lst.add(model);
                }
            }
            return data;
        }

        public float getDiffAmount() {
            return diffAmount;
        }

        public void setDiffAmount(float diffAmount) {
            this.diffAmount = diffAmount;
        }

        public boolean isShowBottom() {
            return isShowBottom;
        }

        public void setShowBottom(boolean showBottom) {
            isShowBottom = showBottom;
        }

        public String getDispatchAmount() {
            return dispatchAmount;
        }

        public void setDispatchAmount(String dispatchAmount) {
            this.dispatchAmount = dispatchAmount;
        }

        public List<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean> getDatas() {
            return datas;
        }

        public void setDatas(List<ItemDispatchAmountDetailHolder.DispatchAmountDetailBean> datas) {
            this.datas = datas;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dispatch_amount_detail;
    }
}
