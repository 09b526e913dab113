/*
 * Binds one row of a list for changing service amounts: fillData shows the service name and its
 * count in a CountLayout, and each plus or minus tap goes to the adapter callback. The callback
 * also gets the CountLayout once in initAfter to set it up. This row never calls setHolderCount,
 * so writing a new count back to the data is left to the callback.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.widget.CountLayout;

/**
 * 修改服务量
 */
@HolderConfig(R.layout.derama_item_service_change_count)
public class ChangeServiceItemHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> {
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.count_layout)
    CountLayout countLayout;

    /**
     * The count is read from countLayout when the tap is reported, so the callback gets whatever
     * CountLayout holds at that moment. isAdd is true only for a tap from R.id.iv_plus; any other
     * id is reported as a decrease.
     */
    private CountLayout.CountListener countListener = (view, id) -> getCallback().countChange(getData(), countLayout.getCount(), id == R.id.iv_plus);

    public ChangeServiceItemHolder(View itemView) {
        // The listener is attached right after super, so countLayout must already be bound by the
        // superclass constructor, or this call would throw a NullPointerException.
        super(itemView);
        countLayout.setCountListener(countListener);
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        getCallback().initCountLayout(countLayout);
    }

    @Override
    public void fillData(ChangeServiceData serviceChangeItemData) {
        tvServiceName.setText(serviceChangeItemData.getHolderServiceName());
        countLayout.setCount(serviceChangeItemData.getHolderCount());
    }

    @Override
    public void onClickAfter(View v) {

    }

    public interface ChangeServiceData {
        String getHolderServiceName();

        int getHolderCount();

        /**
         * Lets the callback store a changed count, which fillData then shows the next time the row
         * is bound.
         */
        void setHolderCount(int count);
    }

    public interface ChangeServiceItemCallback extends CommonSingleAdapter.AdapterCallback {
        void initCountLayout(CountLayout countLayout);

        void countChange(ChangeServiceData data, int count, boolean isAdd);
    }
}
