/*
 * Looks up NurseInfoActivity's views by id, writes them into its fields, and routes clicks on
 * iv_right through a debouncing listener to the activity's onClick. unbind clears every field and
 * the listener, and it may run only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DropdownListView;
import com.alnorix.family.common.widget.FilterButton;

public class NurseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NurseInfoActivity target;

    private View ivRightView;

    @UiThread
    public NurseInfoActivity_ViewBinding(NurseInfoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NurseInfoActivity_ViewBinding(final NurseInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mBtnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'mBtnSort'", FilterButton.class);
        target.mBtnFliter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'mBtnFliter'", FilterButton.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
        target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
        target.mSortMenu = Utils.findRequiredViewAsType(source, R.id.drop_sort_view, "field 'mSortMenu'", DropdownListView.class);
        target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.drop_filter_view, "field 'mFilterMenu'", DropdownListView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        // The required lookups throw if an id is missing from the layout, so each bound field is
        // non-null once construction completes.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Kept so that unbind can remove the click listener.
        ivRightView = view;
        // Butter Knife's debouncing listener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NurseInfoActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSort = null;
        target.mBtnFliter = null;
        target.mMaskView = null;
        target.ll_area = null;
        target.mSortMenu = null;
        target.mFilterMenu = null;
        target.tvArea = null;
        target.iv_right = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
