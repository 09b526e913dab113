/*
 * Shows one line of an order's detail: image, service name, amount, counts, and optionally the
 * gift count. For package items it also shows a nested list of the package's items. The callback's
 * showGift() decides both whether the gift row is visible and whether a divider is drawn under
 * each item except the last. The constructor builds the nested adapter once, and fillData only
 * swaps in new data.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.List;

@HolderConfig(R.layout.derama_item_order_detail)
public class OrderDetailHolder extends CommonSingleAdapter.CommonSingleHolder<OrderDetailHolder.OrderDetailData, OrderDetailHolder.OrderDetailCallback> {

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
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.rl_gift_count)
    RelativeLayout rlGiftCount;
    @BindView(R.id.ll_meal_item)
    LinearLayout llMealItem;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.tv_meal_hint)
    TextView tvMealHint;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Adapter for the nested package item list. It is created with a null callback, so the nested
     * rows get no click callback.
     */
    private CommonSingleAdapter<OrderProdCountHolder.HolderData, CommonSingleAdapter.AdapterCallback> itemAdapter;

    public OrderDetailHolder(View itemView) {
        super(itemView);
        // rvItem is already bound when this runs, which is why the nested list can be set up right
        // after super().
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new CommonSingleAdapter<>(OrderProdCountHolder.class, null);
        rvItem.setAdapter(itemAdapter);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    protected void initAfter() {
        super.initAfter();
        // The gift row's visibility is decided here from the callback rather than in fillData.
        if (getCallback().showGift()) {
            rlGiftCount.setVisibility(View.VISIBLE);
        } else {
            rlGiftCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillData(OrderDetailData data) {
        ImageLoader.loadWithDerama(getContext(),
                data.getHolderUrl(),
                ivImage);
        tvServiceName.setText(data.getHolderServiceName());
        tvTotleAmount.setText(data.getHolderAmount());
        tvBaseServiceCount.setText(data.getHolderFirst());
        // The free service count view is always hidden, whatever the data holds.
        tvFreeServiceCount.setVisibility(View.GONE);
        // A count of "3" is displayed as "x3". A null count would be displayed as "xnull".
        tvCount.setText("x" + data.getHolderCount());
        // The unit 次 is appended to the gift count, so "2" is displayed as "2次".
        tvGiftCount.setText(data.getHolderGiftCount() + "次");
        // setDatas is called only for packages. For a non-package item the nested list keeps its
        // old data but stays hidden.
        if (data.getHolderIsPackage()) {  //是套餐
            llMealItem.setVisibility(View.VISIBLE);
            itemAdapter.setDatas(data.getHolderItems());
        } else {
            llMealItem.setVisibility(View.GONE);
        }
        // The flag becomes true as soon as any item reports a change and then stays true. This
        // loop runs for non-package items too, so getHolderItems() must never return null.
        boolean isChange = false;  //套餐项是否有更换
        for (OrderProdCountHolder.HolderData item : data.getHolderItems()) {
            if (isChange || item.getHolderIsChange()) {
                isChange = true;
            }
        }
        tvMealHint.setVisibility(isChange ? View.VISIBLE : View.GONE);
        // With 3 items and showGift true, the rows at positions 0 and 1 get a divider and the row
        // at position 2 does not. When showGift is false, no row gets a divider.
        if (getCallback().showGift() && getItemPosition() != getAllData().size() - 1) {
            vDivider.setVisibility(View.VISIBLE);
        } else {
            vDivider.setVisibility(View.GONE);
        }
    }

    public interface OrderDetailCallback extends CommonSingleAdapter.AdapterCallback {
        boolean showGift();
    }

    public interface OrderDetailData {
        String getHolderUrl();

        String getHolderServiceName();

        String getHolderAmount();

        String getHolderFirst();

        String getHolderSecond();

        String getHolderCount();

        String getHolderGiftCount();

        boolean getHolderIsPackage();

        List<? extends OrderProdCountHolder.HolderData> getHolderItems();
    }
}
