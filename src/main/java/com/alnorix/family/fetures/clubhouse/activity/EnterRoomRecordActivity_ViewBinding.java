/*
 * Binds EnterRoomRecordActivity's view fields from its view tree and sends clicks on six of those
 * views to the activity's one onClick handler. It also undoes both on unbind. The constructor
 * finds each view by id, casts it to the field's type and stores it in the target. For each
 * clickable view it also keeps the raw View in a field of this class, so unbind can remove that
 * listener later. unbind clears the target's fields, then the listeners, and then calls the base
 * binding's unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.SmartEditText;

public class EnterRoomRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private EnterRoomRecordActivity target;

    /**
     * These hold raw references to the views that got click listeners. They exist only so unbind
     * can remove those listeners, because the target's typed fields are nulled separately.
     */
    private View tvOrderView;
    private View tvCheckInTimeView;
    private View mamaAgeView;
    private View tvSaveView;
    private View tvBabyManagerView;
    private View llRsdjView;

    @UiThread
    public EnterRoomRecordActivity_ViewBinding(EnterRoomRecordActivity target) {
        // Binds against the window's decor view, so every id must be findable somewhere in the
        // activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterRoomRecordActivity_ViewBinding(final EnterRoomRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRlCommonTitle'", RelativeLayout.class);
        target.mAutoEditName = Utils.findRequiredViewAsType(source, R.id.et_input_customer_name, "field 'mAutoEditName'", AutoCompleteTextView.class);
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a TextView. A layout change that drops or retypes a view therefore fails
        // here, at bind time.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        tvOrderView = view;
        // Every listener forwards to the same target.onClick, so the activity must tell the views
        // apart by their ids. DebouncingOnClickListener drops further clicks on any debounced view
        // until its posted re-enable runs on the main thread, so a quick double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLayoutOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check_in_time, "field 'mTvCheckInTime' and method 'onClick'");
        target.mTvCheckInTime = Utils.castView(view, R.id.tv_check_in_time, "field 'mTvCheckInTime'", TextView.class);
        tvCheckInTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mAutoEditCheckInRoom = Utils.findRequiredViewAsType(source, R.id.et_input_check_in_room, "field 'mAutoEditCheckInRoom'", AutoCompleteTextView.class);
        target.mEtInputMamaName = Utils.findRequiredViewAsType(source, R.id.et_input_mama_name, "field 'mEtInputMamaName'", AutoCompleteTextView.class);
        target.mEtMamaMob = Utils.findRequiredViewAsType(source, R.id.et_mama_mob, "field 'mEtMamaMob'", AutoCompleteTextView.class);
        // Bound as a TextView with a click handler, unlike the neighbouring inputs, which are
        // bound as AutoCompleteTextView without one.
        view = Utils.findRequiredView(source, R.id.et_mama_age, "field 'mEtMamaAge' and method 'onClick'");
        target.mEtMamaAge = Utils.castView(view, R.id.et_mama_age, "field 'mEtMamaAge'", TextView.class);
        mamaAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mEditTextNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'mEditTextNotice'", SmartEditText.class);
        target.mRvBabyBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_base_info, "field 'mRvBabyBaseInfo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_baby_manager, "field 'tvBabyManager' and method 'onClick'");
        target.tvBabyManager = Utils.castView(view, R.id.tv_baby_manager, "field 'tvBabyManager'", TextView.class);
        tvBabyManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });


        // llRsdj is a LinearLayout, so the whole row is the click target, and its clicks go to the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.ll_rsdj, "field 'llRsdj' and method 'onClick'");
        target.llRsdj = Utils.castView(view, R.id.ll_rsdj, "field 'llRsdj'", LinearLayout.class);
        llRsdjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind throws instead of
        // touching views that were already released.
        EnterRoomRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlCommonTitle = null;
        target.mAutoEditName = null;
        target.mTvOrder = null;
        target.mLayoutOrder = null;
        target.mTvCheckInTime = null;
        target.mAutoEditCheckInRoom = null;
        target.mEtInputMamaName = null;
        target.mEtMamaMob = null;
        target.mEtMamaAge = null;
        target.mEditTextNotice = null;
        target.mRvBabyBaseInfo = null;
        target.mTvSave = null;
        target.tvBabyManager = null;
        target.llRsdj=null;
        // Each anonymous listener holds the target, so listeners are removed before the saved
        // views are released. These fields are non-null here because the constructor always sets
        // them, and unbind only gets this far once per binding.
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
        tvCheckInTimeView.setOnClickListener(null);
        tvCheckInTimeView = null;
        mamaAgeView.setOnClickListener(null);
        mamaAgeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvBabyManagerView.setOnClickListener(null);
        tvBabyManagerView = null;
        llRsdjView.setOnClickListener(null);
        llRsdjView = null;
        super.unbind();
    }
}
