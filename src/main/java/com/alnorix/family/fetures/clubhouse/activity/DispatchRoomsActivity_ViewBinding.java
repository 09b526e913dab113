/*
 * Connects a DispatchRoomsActivity to the views of its window. Each listed field on the activity
 * receives the view found under the given root by resource id, and three of those views forward
 * their clicks to the activity's single onClick method. The constructor does every lookup up front
 * and fails at once if a required view is absent or of another class, so the layout must contain
 * every id used here. The binding keeps its own references to the clickable views so that unbind,
 * which may run only once, can detach their listeners after nulling the activity's fields.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;

public class DispatchRoomsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private DispatchRoomsActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those fields before it removes
     * these listeners.
     */
    private View rlChoiceRoomsView;
    private View tvCancelDispatchView;
    private View tvDispatchSubmitView;

    @UiThread
    public DispatchRoomsActivity_ViewBinding(DispatchRoomsActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchRoomsActivity_ViewBinding(final DispatchRoomsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvExistRooms = Utils
                .findRequiredViewAsType(source, R.id.rl_exist_rooms, "field 'mRvExistRooms'", RecyclerView.class);
        target.mNurseGroup = Utils
                .findRequiredViewAsType(source, R.id.radio_nurse_group, "field 'mNurseGroup'", DyncRadioGroup.class);
        // The description names both the field and the onClick method, so a missing-view error
        // points at both uses of this id.
        View view = Utils.findRequiredView(source, R.id.rl_choice_rooms, "field 'mLayoutSelcRooms' and method 'onClick'");
        target.mLayoutSelcRooms = Utils
                .castView(view, R.id.rl_choice_rooms, "field 'mLayoutSelcRooms'", RelativeLayout.class);
        rlChoiceRoomsView = view;
        // All three listeners call the same onClick, so the activity has to tell them apart by the
        // view passed in. The debouncing base suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_dispatch, "field 'mBtnCancelDispatch' and method 'onClick'");
        target.mBtnCancelDispatch = Utils
                .castView(view, R.id.tv_cancel_dispatch, "field 'mBtnCancelDispatch'", TextView.class);
        tvCancelDispatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dispatch_submit, "field 'mBtnSubmitDiapctch' and method 'onClick'");
        target.mBtnSubmitDiapctch = Utils
                .castView(view, R.id.tv_dispatch_submit, "field 'mBtnSubmitDiapctch'", TextView.class);
        tvDispatchSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvChoicePersonKey = Utils
                .findRequiredViewAsType(source, R.id.tv_dispatch_person_key, "field 'mTvChoicePersonKey'", TextView.class);
        target.mLayoutChoiceRooms = Utils
                .findRequiredViewAsType(source, R.id.ll_exist_rooms, "field 'mLayoutChoiceRooms'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DispatchRoomsActivity target = this.target;
        // Throws on a second call, since the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvExistRooms = null;
        target.mNurseGroup = null;
        target.mLayoutSelcRooms = null;
        target.mBtnCancelDispatch = null;
        target.mBtnSubmitDiapctch = null;
        target.mTvChoicePersonKey = null;
        target.mLayoutChoiceRooms = null;

        // Detaching the listeners drops the captured reference each anonymous listener holds to
        // the activity.
        rlChoiceRoomsView.setOnClickListener(null);
        rlChoiceRoomsView = null;
        tvCancelDispatchView.setOnClickListener(null);
        tvCancelDispatchView = null;
        tvDispatchSubmitView.setOnClickListener(null);
        tvDispatchSubmitView = null;

        super.unbind();
    }
}
