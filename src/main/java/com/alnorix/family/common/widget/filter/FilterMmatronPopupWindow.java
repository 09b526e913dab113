/*
 * Runs a filter popup with seven SimpleCheckBox groups. The shop and native groups fold open and
 * shut under headers that echo the content of the entry last picked. The caller supplies a
 * MmatronFilterData through setFilterData and a DialogListener through setListener, and fillData
 * copies the data's seven lists into the groups. Reset clears every group, resets the outside
 * tvFilter through FilterUtil and tells the listener. Sure closes the popup, passes tvFilter and
 * the data to FilterUtil.sure and then tells the listener.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.common.widget.SimpleCheckBox;

import java.util.List;

public class FilterMmatronPopupWindow extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.tv_shop) TextView tvShop;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.rl_shop) RelativeLayout rlShop;
    @BindView(R.id.scb_shop) SimpleCheckBox scbShop;
    @BindView(R.id.tv_native) TextView tvNative;
    @BindView(R.id.iv_arrow_native) ImageView ivArrowNative;
    @BindView(R.id.rl_native) RelativeLayout rlNative;
    @BindView(R.id.scb_native) SimpleCheckBox scbNative;
    @BindView(R.id.scb_mmatron_status) SimpleCheckBox scbMmatronStatus;
    @BindView(R.id.scb_mmatron_age) SimpleCheckBox scbMmatronAge;
    @BindView(R.id.scb_mmatron_grade) SimpleCheckBox scbMmatronGrade;
    @BindView(R.id.scb_mmatron_baitian) SimpleCheckBox scbMmatronBaitian;
    @BindView(R.id.tvReset) TextView tvReset;
    @BindView(R.id.tvSure) TextView tvSure;
    @BindView(R.id.ll_footer) LinearLayout llFooter;
    @BindView(R.id.fl_root) RelativeLayout flRoot;
    @BindView(R.id.scb_service_type) SimpleCheckBox scbServiceType;
    /**
     * Source of the group lists; it may stay null, and then fillData leaves the groups untouched.
     */
    private MmatronFilterData filterData;
    private DialogListener listener;
    /**
     * A text view owned by the caller and not part of this layout; it is only handed to FilterUtil
     * on reset and sure.
     */
    private TextView tvFilter;

    public FilterMmatronPopupWindow(Context context, TextView tvFilter) {
        super(context);
        this.tvFilter = tvFilter;
    }

    @Override
    protected void initView() {
        // Picking an entry in the shop or native group copies that entry's content into the
        // matching header text.
        scbShop.setListener((data, isCheckAll) -> tvShop.setText(data.getContent()));
        scbNative.setListener((data, isCheckAll) -> tvNative.setText(data.getContent()));
    }

    @Override
    protected void fillData() {
        // Without data, the groups keep whatever they held. Unlike the order window, the shop and
        // native headers are not filled here and change only when the user picks an entry.
        if (null != filterData) {
            scbShop.setDatas(filterData.getShopList());
            scbNative.setDatas(filterData.getNativeList());
            scbMmatronAge.setDatas(filterData.getMmatronAgeList());
            scbMmatronBaitian.setDatas(filterData.getMmatronBaitianList());
            scbMmatronGrade.setDatas(filterData.getMmatronGradeList());
            scbMmatronStatus.setDatas(filterData.getMmatronStatusList());
            scbServiceType.setDatas(filterData.getServiceTypeList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_mmatron_2;
    }

    public void setFilterData(MmatronFilterData filterData) {
        this.filterData = filterData;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The generated binding calls onClick for these four ids through a debouncing listener; any
     * other id falls to the default branch and does nothing.
     */
    @OnClick({ R.id.rl_shop, R.id.rl_native, R.id.tvReset, R.id.tvSure })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shop:
                toggle(scbShop, ivArrow);
                break;
            case R.id.rl_native:
                toggle(scbNative, ivArrowNative);
                break;
            case R.id.tvReset:
                reset();
                break;
            case R.id.tvSure:
                sure();
                break;
            default:
                break;
        }
    }

    /**
     * Folds a group by flipping it between VISIBLE and GONE and swaps the arrow to match: a group
     * being hidden gets ic_drm_sxdown, and one being shown gets ic_drm_sxup. Any state other than
     * VISIBLE, INVISIBLE included, counts as hidden and is opened.
     */
    private void toggle(View view, ImageView arrow) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            arrow.setImageResource(R.mipmap.ic_drm_sxdown);
        } else {
            view.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.mipmap.ic_drm_sxup);
        }
    }

    /**
     * Clears all seven groups without re-checking any default entry and leaves the shop and native
     * header texts as they were. FilterUtil.reset then runs, followed by the listener if one is
     * set. The popup stays open.
     */
    public void reset() {
        scbShop.clearCheckedStatus();
        scbNative.clearCheckedStatus();
        scbMmatronAge.clearCheckedStatus();
        scbMmatronBaitian.clearCheckedStatus();
        scbMmatronGrade.clearCheckedStatus();
        scbMmatronStatus.clearCheckedStatus();
        scbServiceType.clearCheckedStatus();
        FilterUtil.reset(tvFilter);
        if (listener != null) listener.reset();
    }

    /**
     * The popup is dismissed first, then FilterUtil.sure receives tvFilter and the current data,
     * which is null if setFilterData was never called, and the listener is notified last.
     */
    public void sure() {
        dismiss();
        FilterUtil.sure(tvFilter, filterData);
        if (listener != null) listener.sure();
    }

    /**
     * Callback for the two footer buttons; both methods run after FilterUtil has handled tvFilter.
     */
    public interface DialogListener {
        void sure();

        void reset();
    }

    /**
     * Holds the seven option lists. Each list starts from CommonCheckData.buildTestData with its
     * own count and can be replaced through its setter. The getters return the stored list itself.
     */
    public static class MmatronFilterData extends BaseFilterData {
        private List<? extends SimpleCheckBox.CheckData> shopList = CommonCheckData.buildTestData(9);
        private List<? extends SimpleCheckBox.CheckData> nativeList = CommonCheckData.buildTestData(16);
        private List<? extends SimpleCheckBox.CheckData> mmatronStatusList = CommonCheckData.buildTestData(4);
        private List<? extends SimpleCheckBox.CheckData> mmatronAgeList = CommonCheckData.buildTestData(4);
        private List<? extends SimpleCheckBox.CheckData> mmatronGradeList = CommonCheckData.buildTestData(7);
        private List<? extends SimpleCheckBox.CheckData> serviceTypeList = CommonCheckData.buildTestData(4);
        private List<? extends SimpleCheckBox.CheckData> mmatronBaitianList = CommonCheckData.buildTestData(2);

        public void setShopList(List<? extends SimpleCheckBox.CheckData> shopList) {
            this.shopList = shopList;
        }

        public void setNativeList(List<? extends SimpleCheckBox.CheckData> nativeList) {
            this.nativeList = nativeList;
        }

        public void setMmatronStatusList(List<? extends SimpleCheckBox.CheckData> mmatronStatusList) {
            this.mmatronStatusList = mmatronStatusList;
        }

        public void setMmatronAgeList(List<? extends SimpleCheckBox.CheckData> mmatronAgeList) {
            this.mmatronAgeList = mmatronAgeList;
        }

        public void setMmatronGradeList(List<? extends SimpleCheckBox.CheckData> mmatronGradeList) {
            this.mmatronGradeList = mmatronGradeList;
        }

        public void setServiceTypeList(List<? extends SimpleCheckBox.CheckData> serviceTypeList) {
            this.serviceTypeList = serviceTypeList;
        }

        public void setMmatronBaitianList(List<? extends SimpleCheckBox.CheckData> mmatronBaitianList) {
            this.mmatronBaitianList = mmatronBaitianList;
        }

        public List<? extends SimpleCheckBox.CheckData> getShopList() {
            return shopList;
        }

        public List<? extends SimpleCheckBox.CheckData> getNativeList() {
            return nativeList;
        }

        public List<? extends SimpleCheckBox.CheckData> getMmatronStatusList() {
            return mmatronStatusList;
        }

        public List<? extends SimpleCheckBox.CheckData> getMmatronAgeList() {
            return mmatronAgeList;
        }

        public List<? extends SimpleCheckBox.CheckData> getMmatronGradeList() {
            return mmatronGradeList;
        }

        public List<? extends SimpleCheckBox.CheckData> getServiceTypeList() {
            return serviceTypeList;
        }

        public List<? extends SimpleCheckBox.CheckData> getMmatronBaitianList() {
            return mmatronBaitianList;
        }

        /**
         * Always answers false, whatever is checked, unlike OrderFilterData, which inspects the
         * first entry of each list.
         */
        @Override
        public boolean isReset() {
            return false;
        }
    }

}
