/*
 * Binds one ordered service bean to a list row with a thumbnail, name, base count, amount and an
 * adjustable count control. fillData pushes the bean's values into the views, and edits in the
 * count control flow back the other way: the listener writes the new count into the bean and then
 * calls countChange on the adapter callback. Because the bean keeps the edited count, a later
 * fillData restores the same number into the control.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.models.RecvyServiceBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.ImageUtil;

public class OrderServiceHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyServiceBean, OrderServiceHolder.OrderServiceCallback> {
    public OrderServiceHolder(View itemView) {
        super(itemView);
        // Field initializers run after super(itemView) returns and before this line, so
        // countListener is already set here; countLayout must be non-null by then, which relies on
        // the views being bound during super(itemView).
        countLayout.setCountListener(countListener);
    }

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_totle_amount)
    TextView tvTotleAmount;
    @BindView(R.id.tv_base_service_count)
    TextView tvBaseServiceCount;
    @BindView(R.id.tv_free_service_count)
    TextView tvFreeServiceCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.gift_count_layout)
    CountLayout giftCountLayout;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;

    private CountLayout.CountListener countListener = (view, count) -> {
        // The count is read back from the control itself, not from the count argument, and stored
        // in the bean before the callback runs, so the callback and any later fillData see the new
        // value.
        getData().setHolderCount(((CountLayout) view).getCount());
        getCallback().countChange();
    };

    @Override
    public void fillData(RecvyServiceBean recvyServiceBean) {
        ImageUtil.load(getContext(), recvyServiceBean.getThumbUrl(), ivImage);
        tvServiceName.setText(recvyServiceBean.getProdName());
        tvBaseServiceCount.setText(recvyServiceBean.getHolderFirst());
        tvFreeServiceCount.setVisibility(View.GONE);
        // Appending an empty string makes the amount text, so setText takes a String; for an int
        // amount, TextView.setText(int) would treat it as a string resource id.
        tvTotleAmount.setText(recvyServiceBean.getProdAmt() + "");
        countLayout.setCount(recvyServiceBean.getHolderCount());
    }

    @Override
    public void onClickAfter(View view) {
    }

    /**
     * Lets the adapter's owner learn that a row's count changed; it is called only after the bean
     * already holds the new count.
     */
    public interface OrderServiceCallback extends CommonSingleAdapter.AdapterCallback {
        void countChange();

    }

}
