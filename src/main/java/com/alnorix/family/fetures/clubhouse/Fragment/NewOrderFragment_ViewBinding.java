/*
 * Connects NewOrderFragment's order form to its layout. It finds input fields, price boxes, radio
 * groups, date labels and lists by resource id and stores each in the matching fragment field. It
 * also sends clicks on sixteen views to the fragment's single onClick(View) method. Each clickable
 * view is also held in a private field here so unbind can detach its listener. Three of them, the
 * approve-choice row and the baby-count minus and plus buttons, have no fragment field and are
 * bound only as click sources. unbind nulls every fragment field, removes all sixteen listeners,
 * then lets the base binding release its part.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;

public class NewOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound. It is set to null by unbind, which makes any second unbind call throw.
     */
    private NewOrderFragment target;

    /**
     * Views given a click listener, kept so unbind can call setOnClickListener(null) on each one.
     * The listeners hold the fragment, so a view left with its listener would keep the fragment
     * reachable after unbinding.
     */
    private View tvBuildOrderDateView;
    private View tvCinStartDateView;
    private View tvCinEndDateView;
    private View ivCinClearTimeView;
    private View tvServiceStartDateView;
    private View tvServiceEndDateView;
    private View ivServiceClearTimeView;
    private View tvSubsyRestaurantStartDateView;
    private View tvSubsyRestaurantEndDateView;
    private View ivSubsyRestaurantClearTimeView;
    private View tvFamilyNurseStartDateView;
    private View tvFamilyNurseEndDateView;
    private View ivFamilyNurseClearTimeView;
    /**
     * Click-only view: the fragment has no field for it, and none for the two baby-count buttons
     * below.
     */
    private View llOrderApproveChoiceView;
    private View tvBabycountMinusView;
    private View tvBabycountPlusView;

    /**
     * Must run on the UI thread. A missing id or a view of an incompatible class makes its lookup
     * throw, and the constructor then stops with only some fields and listeners set.
     */
    @UiThread
    public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
        super(target, source);

        this.target = target;

        // The base constructor has already run above, so its own bindings are in place before any
        // of this class's lookups.
        target.mAddValueList = Utils.findRequiredViewAsType(source, R.id.rv_add_value, "field 'mAddValueList'", RecyclerView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtName'", SmartAutoCompleteTextView.class);
        // Reused by every clickable lookup. Each view is found as a plain View, cast into the
        // fragment field, stored in this binding's own field, and then given a listener.
        View view;
        // The failure message names both the field and onClick, so a missing id shows which
        // binding needs it.
        view = Utils.findRequiredView(source, R.id.tv_build_order_date, "field 'mTvBuildTime' and method 'onClick'");
        // castView throws if the view found under this id is not a TextView.
        target.mTvBuildTime = Utils.castView(view, R.id.tv_build_order_date, "field 'mTvBuildTime'", TextView.class);
        tvBuildOrderDateView = view;
        // ButterKnife's DebouncingOnClickListener ignores any further debounced click until the
        // main thread has handled the current one. A fast double tap on this date therefore
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the constructor parameter, not this.target, so after unbind nulls the field
                // this listener would still call the fragment. That is why unbind must also remove
                // the listener.
                target.onClick(clickedView);
            }
        });
        target.tv_total_original_price = Utils.findRequiredViewAsType(source, R.id.tv_total_original_price, "field 'tv_total_original_price'", TextView.class);
        target.mEtDeposit = Utils.findRequiredViewAsType(source, R.id.et_input_deposit, "field 'mEtDeposit'", SmartEditText.class);
        target.mEtContractNo = Utils.findRequiredViewAsType(source, R.id.et_contract_no, "field 'mEtContractNo'", SmartEditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtDesc'", EditText.class);
        target.mTvApproveCotract = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApproveCotract'", TextView.class);
        target.mTvBabyCount = Utils.findRequiredViewAsType(source, R.id.tv_baby_count, "field 'mTvBabyCount'", TextView.class);
        target.mHouseProdGroup = Utils.findRequiredViewAsType(source, R.id.ll_house_product, "field 'mHouseProdGroup'", DyncRadioGroup.class);
        // Check-in start, end and clear icon all call the same onClick. The fragment has to tell
        // them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_cin_start_date, "field 'mTvCinStartDate' and method 'onClick'");
        target.mTvCinStartDate = Utils.castView(view, R.id.tv_cin_start_date, "field 'mTvCinStartDate'", TextView.class);
        tvCinStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cin_end_date, "field 'mTvCinEndDate' and method 'onClick'");
        target.mTvCinEndDate = Utils.castView(view, R.id.tv_cin_end_date, "field 'mTvCinEndDate'", TextView.class);
        tvCinEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cin_clear_time, "field 'mIvClearCinDate' and method 'onClick'");
        target.mIvClearCinDate = Utils.castView(view, R.id.iv_cin_clear_time, "field 'mIvClearCinDate'", ImageView.class);
        ivCinClearTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Shown but not clickable, so it gets no listener and no extra field in this binding.
        target.mTvCinTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_cin_total_days, "field 'mTvCinTotalDays'", TextView.class);
        target.mSubsyNurseGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_nurse_group, "field 'mSubsyNurseGroup'", DyncRadioGroup.class);
        // The service period repeats the check-in pattern: start date, end date and clear icon,
        // each with its own listener.
        view = Utils.findRequiredView(source, R.id.tv_service_start_date, "field 'mTvServiceStartDate' and method 'onClick'");
        target.mTvServiceStartDate = Utils.castView(view, R.id.tv_service_start_date, "field 'mTvServiceStartDate'", TextView.class);
        tvServiceStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_end_date, "field 'mTvServiceEndDate' and method 'onClick'");
        target.mTvServiceEndDate = Utils.castView(view, R.id.tv_service_end_date, "field 'mTvServiceEndDate'", TextView.class);
        tvServiceEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service_clear_time, "field 'mIvClearServiceDate' and method 'onClick'");
        target.mIvClearServiceDate = Utils.castView(view, R.id.iv_service_clear_time, "field 'mIvClearServiceDate'", ImageView.class);
        ivServiceClearTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Read-only day count for the service period, bound without a click handler.
        target.mTvServiceTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_service_total_days, "field 'mTvServiceTotalDays'", TextView.class);
        target.mSubsyRestGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_restaurant_group, "field 'mSubsyRestGroup'", DyncRadioGroup.class);
        // The restaurant period follows the same start, end and clear pattern, with its own radio
        // group just above.
        view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate' and method 'onClick'");
        target.mTvSubsyRestStartDate = Utils.castView(view, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate'", TextView.class);
        tvSubsyRestaurantStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate' and method 'onClick'");
        target.mTvSubsyRestEndDate = Utils.castView(view, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate'", TextView.class);
        tvSubsyRestaurantEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate' and method 'onClick'");
        target.mIvClearSubsyRestDate = Utils.castView(view, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate'", ImageView.class);
        ivSubsyRestaurantClearTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Day count for the restaurant period. Like the other totals, it takes no clicks.
        target.mTvSubsyRestTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_subsy_restaurant_total_days, "field 'mTvSubsyRestTotalDays'", TextView.class);
        target.mLayoutNormalProd = Utils.findRequiredViewAsType(source, R.id.ll_normal_prod, "field 'mLayoutNormalProd'", LinearLayout.class);
        // This editable price and the text label after it form a pair for the check-in price. The
        // same pairing appears for restaurant, service and family nurse prices further down.
        target.edt_cin_original_price = Utils.findRequiredViewAsType(source, R.id.edt_cin_original_price, "field 'edt_cin_original_price'", EditText.class);
        target.tv_cin_original_price = Utils.findRequiredViewAsType(source, R.id.tv_cin_original_price, "field 'tv_cin_original_price'", TextView.class);
        target.mTvExpectedRoom = Utils.findRequiredViewAsType(source, R.id.tv_expected_room, "field 'mTvExpectedRoom'", TextView.class);
        target.llHouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_house_layout, "field 'llHouseLayout'", LinearLayout.class);
        target.llSubsyNurseLayout = Utils.findRequiredViewAsType(source, R.id.ll_subsy_nurse_layout, "field 'llSubsyNurseLayout'", LinearLayout.class);
        target.llSubsyRestaurantLayout = Utils.findRequiredViewAsType(source, R.id.ll_subsy_restaurant_layout, "field 'llSubsyRestaurantLayout'", LinearLayout.class);
        target.llAddValueLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_value_layout, "field 'llAddValueLayout'", LinearLayout.class);
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
        target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
        // Held as a DyncRadioGroup rather than a LinearLayout, even though its id starts with ll_.
        // The cast fails at runtime if the layout uses a different class.
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", DyncRadioGroup.class);
        target.llFamilyNurseLayout = Utils.findRequiredViewAsType(source, R.id.ll_family_nurse, "field 'llFamilyNurseLayout'", LinearLayout.class);
        target.mFamilyNurseGroup = Utils.findRequiredViewAsType(source, R.id.ll_family_nurse_group, "field 'mFamilyNurseGroup'", DyncRadioGroup.class);
        // The family nurse period has the same three clickable views as the other periods.
        view = Utils.findRequiredView(source, R.id.tv_family_nurse_start_date, "field 'tvFamilyNurseStartDate' and method 'onClick'");
        target.tvFamilyNurseStartDate = Utils.castView(view, R.id.tv_family_nurse_start_date, "field 'tvFamilyNurseStartDate'", TextView.class);
        tvFamilyNurseStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_family_nurse_end_date, "field 'tvFamilyNurseEndDate' and method 'onClick'");
        target.tvFamilyNurseEndDate = Utils.castView(view, R.id.tv_family_nurse_end_date, "field 'tvFamilyNurseEndDate'", TextView.class);
        tvFamilyNurseEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_family_nurse_clear_time, "field 'ivFamilyNurseClearTime' and method 'onClick'");
        target.ivFamilyNurseClearTime = Utils.castView(view, R.id.iv_family_nurse_clear_time, "field 'ivFamilyNurseClearTime'", ImageView.class);
        ivFamilyNurseClearTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Day count for the family nurse period, display only.
        target.tvFamilyNurseTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_family_nurse_total_days, "field 'tvFamilyNurseTotalDays'", TextView.class);
        target.llInputDeposit = Utils.findRequiredViewAsType(source, R.id.ll_input_deposit, "field 'llInputDeposit'", LinearLayout.class);
        target.edt_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.edt_restaurant_original_price, "field 'edt_restaurant_original_price'", EditText.class);
        target.tv_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_original_price, "field 'tv_restaurant_original_price'", TextView.class);
        target.edt_service_original_price = Utils.findRequiredViewAsType(source, R.id.edt_service_original_price, "field 'edt_service_original_price'", EditText.class);
        target.tv_service_original_price = Utils.findRequiredViewAsType(source, R.id.tv_service_original_price, "field 'tv_service_original_price'", TextView.class);
        target.tvFamilyNurseOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_family_nurse_original_price, "field 'tvFamilyNurseOriginalPrice'", TextView.class);
        target.edt_family_nurse_original_price = Utils.findRequiredViewAsType(source, R.id.edt_family_nurse_original_price, "field 'edt_family_nurse_original_price'", EditText.class);
        // Only the method is named in the failure message, because no fragment field receives this
        // view.
        view = Utils.findRequiredView(source, R.id.ll_order_approve_choice, "method 'onClick'");
        llOrderApproveChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The minus and plus buttons around the baby count only trigger onClick. The count itself
        // is shown in mTvBabyCount, bound earlier.
        view = Utils.findRequiredView(source, R.id.tv_babycount_minus, "method 'onClick'");
        tvBabycountMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_babycount_plus, "method 'onClick'");
        tvBabycountPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Releases in three steps: fragment fields, then click listeners, then the base binding. A
     * second call throws before any of them run.
     */
    @Override
    public void unbind() {
        NewOrderFragment target = this.target;
        // Fails fast on a repeated call, before touching any view field, which would already be
        // null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field assigned in the constructor, including the ones whose views also
        // carry listeners. The views themselves stay reachable through this binding's own fields
        // for the next step.
        target.mAddValueList = null;
        target.mEtName = null;
        target.mTvBuildTime = null;
        target.tv_total_original_price = null;
        target.mEtDeposit = null;
        target.mEtContractNo = null;
        target.mEtDesc = null;
        target.mTvApproveCotract = null;
        target.mTvBabyCount = null;
        target.mHouseProdGroup = null;
        target.mTvCinStartDate = null;
        target.mTvCinEndDate = null;
        target.mIvClearCinDate = null;
        target.mTvCinTotalDays = null;
        target.mSubsyNurseGroup = null;
        target.mTvServiceStartDate = null;
        target.mTvServiceEndDate = null;
        target.mIvClearServiceDate = null;
        target.mTvServiceTotalDays = null;
        target.mSubsyRestGroup = null;
        target.mTvSubsyRestStartDate = null;
        target.mTvSubsyRestEndDate = null;
        target.mIvClearSubsyRestDate = null;
        target.mTvSubsyRestTotalDays = null;
        target.mLayoutNormalProd = null;
        target.edt_cin_original_price = null;
        target.tv_cin_original_price = null;
        target.mTvExpectedRoom = null;
        target.llHouseLayout = null;
        target.llSubsyNurseLayout = null;
        target.llSubsyRestaurantLayout = null;
        target.llAddValueLayout = null;
        target.etDiscount = null;
        target.tvDiscountRate = null;
        target.llOrderType = null;
        target.llFamilyNurseLayout = null;
        target.mFamilyNurseGroup = null;
        target.tvFamilyNurseStartDate = null;
        target.tvFamilyNurseEndDate = null;
        target.ivFamilyNurseClearTime = null;
        target.tvFamilyNurseTotalDays = null;
        target.llInputDeposit = null;
        target.edt_restaurant_original_price = null;
        target.tv_restaurant_original_price = null;
        target.edt_service_original_price = null;
        target.tv_service_original_price = null;
        target.tvFamilyNurseOriginalPrice = null;
        target.edt_family_nurse_original_price = null;

        // Each listener is detached before its reference is dropped. Once the field is null, that
        // view can no longer be reached to remove its listener.
        tvBuildOrderDateView.setOnClickListener(null);
        tvBuildOrderDateView = null;
        tvCinStartDateView.setOnClickListener(null);
        tvCinStartDateView = null;
        tvCinEndDateView.setOnClickListener(null);
        tvCinEndDateView = null;
        ivCinClearTimeView.setOnClickListener(null);
        ivCinClearTimeView = null;
        tvServiceStartDateView.setOnClickListener(null);
        tvServiceStartDateView = null;
        tvServiceEndDateView.setOnClickListener(null);
        tvServiceEndDateView = null;
        ivServiceClearTimeView.setOnClickListener(null);
        ivServiceClearTimeView = null;
        tvSubsyRestaurantStartDateView.setOnClickListener(null);
        tvSubsyRestaurantStartDateView = null;
        tvSubsyRestaurantEndDateView.setOnClickListener(null);
        tvSubsyRestaurantEndDateView = null;
        ivSubsyRestaurantClearTimeView.setOnClickListener(null);
        ivSubsyRestaurantClearTimeView = null;
        tvFamilyNurseStartDateView.setOnClickListener(null);
        tvFamilyNurseStartDateView = null;
        tvFamilyNurseEndDateView.setOnClickListener(null);
        tvFamilyNurseEndDateView = null;
        ivFamilyNurseClearTimeView.setOnClickListener(null);
        ivFamilyNurseClearTimeView = null;
        // The three click-only views are detached the same way, even though they never had a
        // fragment field.
        llOrderApproveChoiceView.setOnClickListener(null);
        llOrderApproveChoiceView = null;
        tvBabycountMinusView.setOnClickListener(null);
        tvBabycountMinusView = null;
        tvBabycountPlusView.setOnClickListener(null);
        tvBabycountPlusView = null;

        // Runs after all of this class's listeners and fields are gone, matching the constructor's
        // order in reverse.
        super.unbind();
    }
}
