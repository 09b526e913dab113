/*
 * Connects a NewOrderFragmentV2 to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id inside the source view, casts it to the declared
 * widget type and stores it in the matching field of the fragment. Sixteen of these views also get
 * a debouncing click listener that forwards to the fragment's single onClick method, and each such
 * view is remembered in a viewN field of this binding. unbind may succeed only once: it nulls
 * every fragment field, removes every listener it set, and then lets the base binding clear its
 * own part.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SmartEditText;

public class NewOrderFragmentV2_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment whose fields are filled. It also marks whether the binding is still live:
     * unbind sets it to null and refuses to run again once it is null.
     */
    private NewOrderFragmentV2 target;

    /**
     * These are the views that carry a click listener, held so that unbind can remove each
     * listener. The numbering follows no layout order, and view2 is declared below the
     * constructor.
     */
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;
    private View view14;
    private View view15;
    private View view16;
    private View view17;

    /**
     * source is the root of the fragment's inflated layout. target is captured by every anonymous
     * listener below, which is why the parameter is final.
     */
    public NewOrderFragmentV2_ViewBinding(final NewOrderFragmentV2 target, View source) {
        // The base binding handles the views declared in the base fragment class before this class
        // fills its own fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is absent from source. The
        // string only feeds that error message, so a missing tv_next fails here and names field
        // 'tvNext' and method 'onClick'.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        // castView checks that the view really is a TextView and throws otherwise. A change of
        // widget type in the layout therefore fails at bind time rather than on first use.
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        // Kept so that unbind can detach exactly this listener later.
        view3 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // run the re-enable step posted by the previous click. That switch is shared by all such
        // listeners, so rapid taps on two of these views yield only one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every bound view routes to the same onClick, which receives the tapped view and
                // has to tell the views apart from it.
                target.onClick(clickedView);
            }
        });
        // Fields with no click handler are bound in one step: findRequiredViewAsType combines the
        // lookup and the type check, and throws on either failure.
        target.rlCrtOrderBottom = Utils.findRequiredViewAsType(source, R.id.rl_crt_order_bottom, "field 'rlCrtOrderBottom'", RelativeLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // The RecyclerView is only located here; nothing in this binding sets its adapter or
        // layout manager.
        target.mAddValueList = Utils.findRequiredViewAsType(source, R.id.rv_add_value, "field 'mAddValueList'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_input_name, "field 'mTvName'", TextView.class);
        // Each date field follows the same four steps as tv_next: find, cast, remember in the next
        // viewN, and attach a listener. Adding another clickable field needs a new viewN field and
        // a matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.tv_build_order_date, "field 'mTvBuildTime' and method 'onClick'");
        target.mTvBuildTime = Utils.castView(view, R.id.tv_build_order_date, "field 'mTvBuildTime'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_total_original_price = Utils.findRequiredViewAsType(source, R.id.tv_total_original_price, "field 'tv_total_original_price'", TextView.class);
        target.mEtContractNo = Utils.findRequiredViewAsType(source, R.id.et_contract_no, "field 'mEtContractNo'", SmartEditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtDesc'", EditText.class);
        target.mTvApproveCotract = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApproveCotract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_baby_count, "field 'mTvBabyCount' and method 'onClick'");
        target.mTvBabyCount = Utils.castView(view, R.id.tv_baby_count, "field 'mTvBabyCount'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // DyncRadioGroup is a project widget. Only its presence and its type are checked here.
        target.mHouseProdGroup = Utils.findRequiredViewAsType(source, R.id.ll_house_product, "field 'mHouseProdGroup'", DyncRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_cin_start_date, "field 'mTvCinStartDate' and method 'onClick'");
        target.mTvCinStartDate = Utils.castView(view, R.id.tv_cin_start_date, "field 'mTvCinStartDate'", TextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cin_end_date, "field 'mTvCinEndDate' and method 'onClick'");
        target.mTvCinEndDate = Utils.castView(view, R.id.tv_cin_end_date, "field 'mTvCinEndDate'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The clear icons are bound like the date fields, except that an ImageView is required. A
        // TextView at this id would throw in castView.
        view = Utils.findRequiredView(source, R.id.iv_cin_clear_time, "field 'mIvClearCinDate' and method 'onClick'");
        target.mIvClearCinDate = Utils.castView(view, R.id.iv_cin_clear_time, "field 'mIvClearCinDate'", ImageView.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The total-days labels are display-only here. They have no listener, so unbind only nulls
        // them.
        target.mTvCinTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_cin_total_days, "field 'mTvCinTotalDays'", TextView.class);
        target.mSubsyNurseGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_nurse_group, "field 'mSubsyNurseGroup'", DyncRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_service_start_date, "field 'mTvServiceStartDate' and method 'onClick'");
        target.mTvServiceStartDate = Utils.castView(view, R.id.tv_service_start_date, "field 'mTvServiceStartDate'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_end_date, "field 'mTvServiceEndDate' and method 'onClick'");
        target.mTvServiceEndDate = Utils.castView(view, R.id.tv_service_end_date, "field 'mTvServiceEndDate'", TextView.class);
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service_clear_time, "field 'mIvClearServiceDate' and method 'onClick'");
        target.mIvClearServiceDate = Utils.castView(view, R.id.iv_service_clear_time, "field 'mIvClearServiceDate'", ImageView.class);
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvServiceTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_service_total_days, "field 'mTvServiceTotalDays'", TextView.class);
        target.mSubsyRestGroup = Utils.findRequiredViewAsType(source, R.id.ll_subsy_restaurant_group, "field 'mSubsyRestGroup'", DyncRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate' and method 'onClick'");
        target.mTvSubsyRestStartDate = Utils.castView(view, R.id.tv_subsy_restaurant_start_date, "field 'mTvSubsyRestStartDate'", TextView.class);
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate' and method 'onClick'");
        target.mTvSubsyRestEndDate = Utils.castView(view, R.id.tv_subsy_restaurant_end_date, "field 'mTvSubsyRestEndDate'", TextView.class);
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate' and method 'onClick'");
        target.mIvClearSubsyRestDate = Utils.castView(view, R.id.iv_subsy_restaurant_clear_time, "field 'mIvClearSubsyRestDate'", ImageView.class);
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvSubsyRestTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_subsy_restaurant_total_days, "field 'mTvSubsyRestTotalDays'", TextView.class);
        target.mLayoutNormalProd = Utils.findRequiredViewAsType(source, R.id.ll_normal_prod, "field 'mLayoutNormalProd'", LinearLayout.class);
        target.edt_cin_original_price = Utils.findRequiredViewAsType(source, R.id.edt_cin_original_price, "field 'edt_cin_original_price'", EditText.class);
        target.tv_cin_original_price = Utils.findRequiredViewAsType(source, R.id.tv_cin_original_price, "field 'tv_cin_original_price'", TextView.class);
        target.mTvExpectedRoom = Utils.findRequiredViewAsType(source, R.id.tv_expected_room, "field 'mTvExpectedRoom'", TextView.class);
        target.llHouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_house_layout, "field 'llHouseLayout'", LinearLayout.class);
        target.llSubsyNurseLayout = Utils.findRequiredViewAsType(source, R.id.ll_subsy_nurse_layout, "field 'llSubsyNurseLayout'", LinearLayout.class);
        target.llSubsyRestaurantLayout = Utils.findRequiredViewAsType(source, R.id.ll_subsy_restaurant_layout, "field 'llSubsyRestaurantLayout'", LinearLayout.class);
        target.llAddValueLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_value_layout, "field 'llAddValueLayout'", LinearLayout.class);
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
        target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", DyncRadioGroup.class);
        target.llFamilyNurseLayout = Utils.findRequiredViewAsType(source, R.id.ll_family_nurse, "field 'llFamilyNurseLayout'", LinearLayout.class);
        target.mFamilyNurseGroup = Utils.findRequiredViewAsType(source, R.id.ll_family_nurse_group, "field 'mFamilyNurseGroup'", DyncRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_family_nurse_start_date, "field 'tvFamilyNurseStartDate' and method 'onClick'");
        target.tvFamilyNurseStartDate = Utils.castView(view, R.id.tv_family_nurse_start_date, "field 'tvFamilyNurseStartDate'", TextView.class);
        view15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_family_nurse_end_date, "field 'tvFamilyNurseEndDate' and method 'onClick'");
        target.tvFamilyNurseEndDate = Utils.castView(view, R.id.tv_family_nurse_end_date, "field 'tvFamilyNurseEndDate'", TextView.class);
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_family_nurse_clear_time, "field 'ivFamilyNurseClearTime' and method 'onClick'");
        target.ivFamilyNurseClearTime = Utils.castView(view, R.id.iv_family_nurse_clear_time, "field 'ivFamilyNurseClearTime'", ImageView.class);
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvFamilyNurseTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_family_nurse_total_days, "field 'tvFamilyNurseTotalDays'", TextView.class);
        target.tvFamilyNurseOriginalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_nurse_original_price_title, "field 'tvFamilyNurseOriginalPriceTitle'", TextView.class);
        // PhotoLayout is a project widget. A mismatch with the class used in the layout throws, as
        // it would for any other field.
        target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
        target.llAgreementUpload = Utils.findRequiredViewAsType(source, R.id.ll_agreement_upload, "field 'llAgreementUpload'", LinearLayout.class);

        // These six fields are bound after the agreement widgets. Lookup order only affects which
        // missing id is reported, because the first failure throws and stops binding, leaving the
        // fields bound before it still set on target.
        target.edt_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.edt_restaurant_original_price, "field 'edt_restaurant_original_price'", EditText.class);
        target.tv_restaurant_original_price = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_original_price, "field 'tv_restaurant_original_price'", TextView.class);
        target.edt_service_original_price = Utils.findRequiredViewAsType(source, R.id.edt_service_original_price, "field 'edt_service_original_price'", EditText.class);
        target.tv_service_original_price = Utils.findRequiredViewAsType(source, R.id.tv_service_original_price, "field 'tv_service_original_price'", TextView.class);
        target.tvFamilyNurseOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_family_nurse_original_price, "field 'tvFamilyNurseOriginalPrice'", TextView.class);
        target.edt_family_nurse_original_price = Utils.findRequiredViewAsType(source, R.id.edt_family_nurse_original_price, "field 'edt_family_nurse_original_price'", EditText.class);

        // This view is needed only for its click. No fragment field receives it, so unbind clears
        // only its listener and view2, not any field of target.
        view = Utils.findRequiredView(source, R.id.ll_order_approve_choice, "method 'onClick'");
        // view2 is declared after the constructor, but it has no initializer, so the assignment
        // made here is not overwritten. Java runs field initializers before the constructor body
        // wherever the field is written.
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Holds the ll_order_approve_choice view for unbind. It is declared apart from view3 to view17
     * but is used the same way.
     */
    private View view2;

    /**
     * A second call throws instead of repeating the clears, because the first call has already
     * nulled target.
     */
    @Override
    public void unbind() {
        NewOrderFragmentV2 target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields are cleared, so any later call hits the guard even
        // though the local copy is still used below.
        this.target = null;

        // Clearing the fragment's fields stops it from holding views after unbind. Fragment code
        // that reads these fields afterwards sees null.
        target.tvNext = null;
        target.rlCrtOrderBottom = null;
        target.tvTotalPrice = null;
        target.tvSubmit = null;
        target.mAddValueList = null;
        target.mTvName = null;
        target.mTvBuildTime = null;
        target.tv_total_original_price = null;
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
        target.tvFamilyNurseOriginalPriceTitle = null;
        target.plAgreement = null;
        target.llAgreementUpload = null;

        // The price fields bound later in the constructor are cleared the same way. Each field set
        // in the constructor needs a matching null here.
        target.edt_restaurant_original_price = null;
        target.tv_restaurant_original_price = null;
        target.edt_service_original_price = null;
        target.tv_service_original_price = null;
        target.tvFamilyNurseOriginalPrice = null;
        target.edt_family_nurse_original_price = null;

        // Removing each listener drops the anonymous listener object that holds target, so the
        // views no longer keep the fragment reachable. The viewN field is then nulled so this
        // binding stops holding the view.
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        // Each pair touches only its own view, so the order of these pairs does not matter.
        view2.setOnClickListener(null);
        view2 = null;

        // The base fields are cleared after this class's fields, the reverse of the constructor,
        // where super ran first.
        super.unbind();
    }
}
