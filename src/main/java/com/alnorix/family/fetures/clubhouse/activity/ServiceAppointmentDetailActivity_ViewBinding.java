/*
 * Connects the booking-detail screen's avatar, name, phone, time, product list and remark views to
 * the activity's fields, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor runs the base binding first and then looks
 * up each view as a required view of the field's type, so a missing or mismatched view fails
 * during binding. Unbind throws if it is called twice, nulls every field it set and hands over to
 * the base class last.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceAppointmentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null in unbind; its null value is how a repeated unbind is detected.
     */
    private ServiceAppointmentDetailActivity target;

    @UiThread
    public ServiceAppointmentDetailActivity_ViewBinding(ServiceAppointmentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAppointmentDetailActivity_ViewBinding(ServiceAppointmentDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // The avatar must be a CircleImageView in the layout, or the typed lookup fails while
        // binding.
        target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
        target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
        target.mTvMob = Utils.findRequiredViewAsType(source, R.id.tv_mob, "field 'mTvMob'", TextView.class);
        target.mTvBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_time, "field 'mTvBookingTime'", TextView.class);
        // The activity sets this list's layout manager and adapter itself, after binding in
        // initViews.
        target.mRvProdList = Utils.findRequiredViewAsType(source, R.id.rv_prod_list, "field 'mRvProdList'", RecyclerView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceAppointmentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvAvatar = null;
        target.mTvCustName = null;
        target.mTvMob = null;
        target.mTvBookingTime = null;
        target.mRvProdList = null;
        target.mTvRemark = null;

        // The base class unbinds after this subclass has cleared its own fields.
        super.unbind();
    }
}
