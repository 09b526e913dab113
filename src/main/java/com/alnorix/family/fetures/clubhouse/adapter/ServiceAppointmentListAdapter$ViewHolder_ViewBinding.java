/*
 * Binds the avatar and three text views of a ServiceAppointmentListAdapter row into the holder's
 * fields, and clears them on unbind. Each view is looked up by id under the row and checked
 * against its class. A layout lacking one of them fails during construction, with the quoted field
 * name in the message. unbind may run once; a second call throws because the target is already
 * cleared.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceAppointmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceAppointmentListAdapter.ViewHolder target;

    @UiThread
    public ServiceAppointmentListAdapter$ViewHolder_ViewBinding(ServiceAppointmentListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The avatar must be a CircleImageView from the hdodenhof library, not a plain ImageView,
        // or the type check fails.
        target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
        target.mTvResvUserName = Utils.findRequiredViewAsType(source, R.id.tv_resv_user_name, "field 'mTvResvUserName'", TextView.class);
        target.mTvBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_time, "field 'mTvBookingTime'", TextView.class);
        target.mTvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'mTvProdName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceAppointmentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields is what makes a repeated unbind throw.
        this.target = null;

        target.mImvAvatar = null;
        target.mTvResvUserName = null;
        target.mTvBookingTime = null;
        target.mTvProdName = null;
    }
}
