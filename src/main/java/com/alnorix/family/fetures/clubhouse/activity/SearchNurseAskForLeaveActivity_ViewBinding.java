/*
 * Connects the search-leave screen's right title-bar icon to the activity's iv_right field and
 * routes its clicks to the activity's onClick. The view is kept so that unbind can remove the
 * listener and then clear the field and the view.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class SearchNurseAskForLeaveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchNurseAskForLeaveActivity target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View ivRightView;

    @UiThread
    public SearchNurseAskForLeaveActivity_ViewBinding(SearchNurseAskForLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNurseAskForLeaveActivity_ViewBinding(final SearchNurseAskForLeaveActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        // Butter Knife's debouncing listener drops a second click that arrives within the same
        // frame, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchNurseAskForLeaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;

        // Removes the listener before dropping the reference, so the view no longer calls into the
        // unbound activity.
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        super.unbind();
    }
}
