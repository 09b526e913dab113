/*
 * A drop-down popup for filtering customers by a start and end date, a sale flag, customer
 * intention, customer source and shop. Calling showAsDropDownSelf first fetches the shop list,
 * stores it in Memory with an all-shops entry put at index 0, and only then shows the window.
 * fillData reads that stored list and the caller's CustomerFilterData, so setFilterData must be
 * called before the popup is shown. Date pickers, shop clicks and reset write straight into the
 * same CustomerFilterData object, and sure or reset then tell the DialogListener, which reads the
 * result from that shared object.
 */
package com.alnorix.postpartum.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.postpartum.models.SubsyBeanForSearch;
import com.alnorix.postpartum.models.common.CommonCheckData;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户过滤器 弹窗
 */
public class FilterCustomerPopupWindow extends BasePopupWindow implements View.OnClickListener {
    //点击事件
    private FilterCustomerPopupWindow.DialogListener listener;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.scb_is_sale)
    SimpleCheckBox scbIsSale;
    @BindView(R.id.scb_customer_intention)
    SimpleCheckBox scbCustomerIntention;
    @BindView(R.id.scb_customer_source)
    SimpleCheckBox scbCustomerSource;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.scb_shop)
    SimpleCheckBox scbShop;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    /**
     * Object shared with the caller. The popup changes its dates and shop in place instead of
     * returning a copy, so the caller sees every edit once sure() fires.
     */
    private CustomerFilterData filterData;
    private NormalDialogManager dialog;
    /**
     * Shop list taken from Memory by checkSelect; the same list instance is handed to scbShop.
     */
    private List<SubsyBeanForSearch.SubsyBean> subsyBeanList;
    /**
     * Kept so the network callback can show the popup against the view passed to
     * showAsDropDownSelf once the shop list arrives.
     */
    private View anchor;

    /**
     * checkSelect must run before scbShop.setDatas, because it is what loads subsyBeanList from
     * Memory and marks the chosen shop; swapping them would hand scbShop an old or null list.
     */
    @Override
    public void fillData() {
        tvStartTime.setText(filterData.getStartDate());
        tvEndTime.setText(filterData.getEndDate());

        scbIsSale.setDatas(filterData.getSaleDataList());
        scbCustomerIntention.setDatas(filterData.getCustomerIntentionList());
        scbCustomerSource.setDatas(filterData.getCustomerSourceList());
        checkSelect();

        scbShop.setDatas(subsyBeanList);
        scbShop.setListener(itemClickListener);
        tvShop.setText(filterData.getSubsyBean().getSubsyDispName());
    }

    /**
     * Only the entry equal to the current filter shop is checked and all others are cleared. For
     * example, a stored list [all, A, B] with filter shop B ends up as checks [false, false,
     * true].
     */
    private void checkSelect() {
        subsyBeanList = Memory.getInstance().getSubsyBeanForSearch().getSubsyListForRecvySearchOutputBeanList();
        for (SubsyBeanForSearch.SubsyBean subsyBean : subsyBeanList) {
            subsyBean.setCheck(subsyBean.equals(filterData.getSubsyBean()));
        }
    }

    public FilterCustomerPopupWindow(Context context) {
        super(context);
        dialog = new NormalDialogManager(context);
    }

    public void setFilterData(CustomerFilterData filterData) {
        this.filterData = filterData;
    }

    @Override
    public void initView() {
    }

    public void setDialogListener(FilterCustomerPopupWindow.DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the label; filterData keeps its old start date until a picker or reset writes
     * it.
     */
    public void setStartDate(String date) {
        tvStartTime.setText(date);
    }

    /**
     * Like setStartDate, this leaves filterData.endDate unchanged.
     */
    public void setEndDate(String date) {
        tvEndTime.setText(date);
    }

    @Override
    @OnClick({R.id.rl_shop, R.id.tv_end_time, R.id.tv_reset, R.id.tv_start_time, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showStartTimeDialog();
                break;
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;

            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.rl_shop:
                toggleShop();
                break;

            default:
                break;
        }
    }

    /**
     * Toggles the shop list between shown and gone, and swaps the arrow icon so it matches the new
     * state.
     */
    private void toggleShop() {
        if (scbShop.getVisibility() == View.VISIBLE) {
            scbShop.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxdown);
        } else {
            scbShop.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.mipmap.derama_ic_drm_sxup);
        }
    }

    /**
     * The current end date is the picker's upper bound and the lower bound is empty, so a start
     * after the chosen end cannot be picked. The result is turned into a year-month-day string and
     * written to both the label and filterData.
     */
    private void showStartTimeDialog() {
        dialog.showYMDPickerDialogRange(tvStartTime.getText().toString(), "", tvEndTime.getText().toString(), (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            tvStartTime.setText(dateStr);
            filterData.setStartDate(dateStr);
        });
    }

    /**
     * The picker's lower bound is the current start date, so the end date cannot come before the
     * start.
     */
    private void showEndTimeDialog() {
        dialog.showYMDPickerDialogRange(tvEndTime.getText().toString(), tvStartTime.getText().toString(), "", (date, v) -> {
            String dateStr = FormatUtil.getInstance().converToYmd(date);
            tvEndTime.setText(dateStr);
            filterData.setEndDate(dateStr);
        });
    }

    /**
     * Empty strings mean no date bound. After clearing every box, index 0 is checked in the shop
     * list and the sale list. For the shop list, index 0 is the all-shops entry that onSuccess
     * puts first, so reset always goes back to all shops. Both lists must therefore hold at least
     * one entry.
     */
    private void reset() {
        tvEndTime.setText("");
        tvStartTime.setText("");
        filterData.setStartDate("");
        filterData.setEndDate("");
        scbIsSale.clearCheckedStatus();
        scbCustomerSource.clearCheckedStatus();
        scbCustomerIntention.clearCheckedStatus();
        scbShop.clearCheckedStatus();
        scbShop.getDatas().get(0).setCheck(true);
        scbShop.fresh();
        tvShop.setText(scbShop.getDatas().get(0).getContent());
        // The cast depends on scbShop holding only SubsyBean items, which it does because fillData
        // gives it subsyBeanList.
        filterData.setSubsyBean((SubsyBeanForSearch.SubsyBean) scbShop.getDatas().get(0));
        scbIsSale.getDatas().get(0).setCheck(true);
        scbIsSale.fresh();

        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * The window is dismissed before the listener runs, so the listener sees it already closed.
     */
    private void sure() {
        dismiss();

        if (listener != null) {
            listener.sure();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_filter_customer;
    }

    public interface DialogListener {
        void sure();

        void reset();
    }

    /**
     * Only a check event acts; an uncheck leaves the label and filterData on the last chosen shop.
     * The cast relies on this listener being set on scbShop alone.
     */
    private SimpleCheckBox.OnItemClickListener itemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean checked) {
            if (checked) {
                SubsyBeanForSearch.SubsyBean subsyBean = (SubsyBeanForSearch.SubsyBean) data;
                tvShop.setText(subsyBean.getSubsyDispName());
                filterData.setSubsyBean(subsyBean);
            }
        }
    };


    /**
     * Filter state that outlives one showing of the popup. Dates start as empty strings, meaning
     * no bound. The shop starts as the all-shops bean, which matches the entry that checkSelect
     * later looks for.
     */
    public static class CustomerFilterData {
        private String startDate = "";
        private String endDate = "";


        private List<? extends SimpleCheckBox.CheckData> saleDataList;

        private List<? extends SimpleCheckBox.CheckData> customerIntentionList;

        private List<? extends SimpleCheckBox.CheckData> customerSourceList;
        private SubsyBeanForSearch.SubsyBean subsyBean;

        public CustomerFilterData(Context context) {
            saleDataList = CommonCheckData.buildDefaultSalesData(context);
            customerIntentionList = CommonCheckData.buildDefaultIntentionData(context);
            subsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
        }

        public SubsyBeanForSearch.SubsyBean getSubsyBean() {
            return subsyBean;
        }

        public void setSubsyBean(SubsyBeanForSearch.SubsyBean subsyBean) {
            this.subsyBean = subsyBean;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }


        public List<? extends SimpleCheckBox.CheckData> getSaleDataList() {
            return saleDataList;
        }

        public void setSaleDataList(List<? extends SimpleCheckBox.CheckData> saleDataList) {
            this.saleDataList = saleDataList;
        }

        public List<? extends SimpleCheckBox.CheckData> getCustomerIntentionList() {
            return customerIntentionList;
        }

        public void setCustomerIntentionList(List<? extends SimpleCheckBox.CheckData> customerIntentionList) {
            this.customerIntentionList = customerIntentionList;
        }

        public List<? extends SimpleCheckBox.CheckData> getCustomerSourceList() {
            return customerSourceList;
        }

        public void setCustomerSourceList(List<? extends SimpleCheckBox.CheckData> customerSourceList) {
            this.customerSourceList = customerSourceList;
        }
    }


    /**
     * Showing waits on the network. The popup appears only after the shop list loads, from inside
     * onSuccess.
     */
    @Override
    public void showAsDropDownSelf(View anchor) {
        this.anchor = anchor;
        requestSubsyListForRecvySearch();
    }

    /**
     * The request body carries the logged-in user's code under subsyCode. The subscription is tied
     * to the context's lifecycle, so the context must be a LifecycleOwner or the cast throws
     * ClassCastException.
     */
    private void requestSubsyListForRecvySearch() {
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", PerfUtils.getLoginUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = HttpManager.json2RequestBody(object);

        HttpManager.getApiStoresSingleton().getSubsyListForRecvySearch(json)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(new RxCallBack<MyResult<SubsyBeanForSearch>>(context, false) {
                    @Override
                    public void onSuccess(MyResult<SubsyBeanForSearch> result) {
                        // A fresh all-shops entry goes in at index 0 on every load. reset() and
                        // the default CustomerFilterData shop both rely on that position and on
                        // equality with this bean.
                        SubsyBeanForSearch.SubsyBean allSubsyBean = SubsyBeanForSearch.SubsyBean.buildAllSubsyBean();
                        result.getData().getSubsyListForRecvySearchOutputBeanList().add(0, allSubsyBean);
                        Memory.getInstance().setSubsyBeanForSearch(result.getData());

                        // The call goes to the base showAsDropDownSelf, not this override, which
                        // would fire the request again and never show anything.
                        FilterCustomerPopupWindow.super.showAsDropDownSelf(anchor);
                    }

                    @Override
                    public void onError(MyResult<SubsyBeanForSearch> json) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
