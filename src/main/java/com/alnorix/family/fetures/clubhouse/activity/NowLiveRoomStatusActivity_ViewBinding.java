/*
 * Binds the live room-status screen's views by id into the activity's floor list and date label
 * fields, and forwards clicks on the date-picker container to the activity's onClick. The
 * constructor fills these fields; unbind clears them, may run only once, and then hands off to the
 * base binding.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

/**
 * Description:实时房态情况
 */

public class NowLiveRoomStatusActivity_ViewBinding extends BaseActivity_ViewBinding
{

    private NowLiveRoomStatusActivity target;

    /**
     * Kept only so unbind can detach the click listener from the date-picker container.
     */
    private View                      llChoseDateView;

    @UiThread
    public NowLiveRoomStatusActivity_ViewBinding(NowLiveRoomStatusActivity target)
    {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NowLiveRoomStatusActivity_ViewBinding(NowLiveRoomStatusActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.mRvFloorList = Utils.findRequiredViewAsType(source, R.id.rv_float_list, "field 'mRvFloorList'", RecyclerView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
        View view;
        // Only the click target is looked up here; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_chose_date, "method 'onClick'");
        llChoseDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        NowLiveRoomStatusActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvFloorList = null;
        target.mTvDate = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        llChoseDateView.setOnClickListener(null);
        llChoseDateView = null;

        super.unbind();
    }
}
