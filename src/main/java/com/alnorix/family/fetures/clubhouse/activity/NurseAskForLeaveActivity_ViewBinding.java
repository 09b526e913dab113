/*
 * Binds the leave-list activity's sort and filter buttons, mask, both dropdown menus and
 * right-hand icon by id, and routes the icon's clicks to the activity's onClick. unbind clears
 * these fields, may run only once, detaches the listener and then calls the base unbind.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class NurseAskForLeaveActivity_ViewBinding extends BaseActivity_ViewBinding {

    private NurseAskForLeaveActivity target;
    /**
     * Held so unbind can detach the icon's click listener.
     */
    private View ivRightView;


    @UiThread
    public NurseAskForLeaveActivity_ViewBinding(NurseAskForLeaveActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NurseAskForLeaveActivity_ViewBinding(NurseAskForLeaveActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
        target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
        target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
        target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
        View view;
        // The icon is both a field and a click target, so it is found once, cast to ImageView and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        // Debounced clicks go to the activity's onClick, which picks search or create by role.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NurseAskForLeaveActivity target = this.target;
        // A second unbind call fails because target was already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnSort = null;
        target.mBtnFliter = null;
        target.mMaskView = null;
        target.mSortMenu = null;
        target.mFilterMenu = null;
        target.iv_right = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        // Subclass fields and the listener are cleared before delegating to the base unbind.
        super.unbind();
    }
}
