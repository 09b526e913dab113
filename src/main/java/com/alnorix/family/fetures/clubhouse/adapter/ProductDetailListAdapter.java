package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one row per product category, with that row's choices as "name\nprice" labels in a
 * DyncRadioGroup. Each row's selection and last counted price live in arrays indexed by row and
 * sized by setSrc, so setSrc must run before rows are bound. Checking a label stores its index,
 * updates the running total in mTotalPrice and pushes it as text to the OrderProductListener, then
 * signals an item change. Default codes from setDefaultOrderCodeList preselect choices on bind,
 * and getSelectedLableCode collects the chosen codes.
 */
public class ProductDetailListAdapter extends RecyclerView.Adapter {
    /**
     * One inner list of choices per row; each inner list needs at least one entry, since the row
     * title is read from its first item.
     */
    private List<List<OrderProductListBean.DataBean>> mList = new ArrayList<List<OrderProductListBean.DataBean>>();
    /**
     * Holders are kept in creation order. A holder is reused for other rows, so each row's state
     * is kept by row index below, not in its holder.
     */
    private List<ProductVH> mViewHolders = new ArrayList<>();
    /**
     * Each row's selected choice (-1 for none) and the price last counted for it in the total.
     */
    private int[] mSelectedPositions = new int[0];
    /**
     * Starts at 0 for every row and is written only by notifyProductPriceChanged.
     */
    private int[] mLastItemPrices = new int[0];

    /**
     * default product code lists
     */
    private List<String> mDefaultOrderProdCodeList = new ArrayList<>();

    private Context mContext = null;

    public ProductDetailListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty src keeps the current rows and arrays but still redraws. Otherwise every
     * selection resets to -1 and every counted price to 0.
     */
    public void setSrc(List<List<OrderProductListBean.DataBean>> src) {
        if (src != null && src.size() > 0) {
            mList.clear();
            mList.addAll(src);
            mSelectedPositions = new int[src.size()];
            Arrays.fill(mSelectedPositions, -1);
            mLastItemPrices = new int[src.size()];
        }
        notifyDataSetChanged();
    }

    /**
     * default product code list
     *
     * @param src
     */
    public void setDefaultOrderCodeList(List<String> src) {
        // The previous list is held by reference, so clearing it here empties the list the caller
        // passed last time before the new one is kept.
        if (mDefaultOrderProdCodeList != null && mDefaultOrderProdCodeList.size() > 0) {
            mDefaultOrderProdCodeList.clear();
        }

        mDefaultOrderProdCodeList = src;
    }

    /**
     * Linear scan using equals; returns false when no defaults are set.
     */
    private boolean hasDefauleCode(String pOrderProdCode) {
        if (mDefaultOrderProdCodeList == null || mDefaultOrderProdCodeList.size() <= 0) {
            return false;
        }

        for (int j = 0; j < mDefaultOrderProdCodeList.size(); j++) {
            if (pOrderProdCode.equals(mDefaultOrderProdCodeList.get(j))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs CommonUtil.getDeletedCharString once for the yen sign and once for the comma, feeding
     * each result into the next call.
     */
    private String getPrice(String sPrice) {
        char[] splitChars = new char[]{'￥', ','};
        for (int i = 0; i < splitChars.length; i++) {
            sPrice = CommonUtil.getDeletedCharString(sPrice, splitChars[i]);
        }

        return sPrice;
    }

    /**
     * Returns the selected code of each row. Rows with no selection (-1) and null or empty codes
     * are skipped.
     */
    public List<String> getSelectedLableCode() {
        List<String> codeList = new ArrayList<String>();
        final int _CNT = mList.size();
        for (int i = 0; i < _CNT; i++) {
            //如果选中了
            List<OrderProductListBean.DataBean> portions = mList.get(i);

            int selectedPos = mSelectedPositions[i];
            if (selectedPos >= 0) {
                // selectedPos is a choice index into this row's list, as stored from the radio
                // group.
                OrderProductListBean.DataBean productItem = portions.get(selectedPos);
                if (productItem != null) {
                    String orderProdCode = productItem.getOrderProdCode();
                    if (!TextUtils.isEmpty(orderProdCode)) {
                        codeList.add(orderProdCode);
                    }
                }
            }
        }
        return codeList;
    }

    private OrderProductListener mPriceChangedListener = null;

    public void notifyProductItemChanged() {
        if (null != mPriceChangedListener) {
            mPriceChangedListener.notifyItemChanged();
        }
    }

    /**
     * Keeps mTotalPrice equal to the sum of the rows' counted prices by adding the new price and
     * subtracting the row's previous one. Example: row 0 picks 100 while the total is 0, so it
     * becomes 100; row 1 picks 50, giving 150; row 0 then switches to 120, giving 150 + 120 - 100
     * = 170. Nothing happens before any holder exists or when the row has no selection.
     */
    public void notifyProductPriceChanged(int index) {
        if (mViewHolders == null || mViewHolders.size() <= 0) {
            return;
        }
        int selectedPosition = mSelectedPositions[index];

        if (selectedPosition >= 0) {
            String sPrice = "";
            int iPrice = 0;
            sPrice = mList.get(index).get(selectedPosition).getProdAmt();
            sPrice = getPrice(sPrice);
            // The stripped text must be a whole number; anything else, such as a decimal, makes
            // parseInt throw NumberFormatException.
            iPrice = Integer.parseInt(sPrice);
            if (mTotalPrice > 0) {
                mTotalPrice = mTotalPrice + iPrice;
                mTotalPrice = mTotalPrice - mLastItemPrices[index];
                mLastItemPrices[index] = iPrice;
            } else {
                mTotalPrice = mTotalPrice + iPrice;
                mLastItemPrices[index] = iPrice;
            }
            mPriceChangedListener.setCurrProdPrice(String.valueOf(mTotalPrice));
        }
    }

    /**
     * Fills the row's group with "name\nprice" labels and checks the row's choice, or while it has
     * none a default choice. If several choices are defaults, the last one wins. If none is, -1 is
     * passed and nothing is checked.
     */
    public void addMoreView(int index, ProductVH vh) {
        List<String> names = new ArrayList<String>();
        int iTempSelectedPosition = -1;
        List<OrderProductListBean.DataBean> portions = mList.get(index);
        int len = portions.size();
        for (int i = 0; i < len; i++) {
            String sPortionName = portions.get(i).getOrderProdName();
            String sPortionPrice = portions.get(i).getProdAmt();
            String sName = sPortionName + "\n" + sPortionPrice;
            names.add(sName);
            boolean bHasDefaultItem = hasDefauleCode(portions.get(i).getOrderProdCode());
            if (bHasDefaultItem) {
                iTempSelectedPosition = i;
            }
        }
        // A choice already stored for the row wins over the defaults, so a user's pick survives
        // rebinding.
        if (mSelectedPositions[index] >= 0) {
            iTempSelectedPosition = mSelectedPositions[index];
        }
        // The holder may have shown another row, so its old labels are removed before the new ones
        // are added.
        if (vh.ll_product_tag.getChildCount() > 0) {
            vh.ll_product_tag.removeAll();
        }
        vh.ll_product_tag.addAll(names);
        // Stored so that a default becomes the row's selection and is seen by getSelectedLableCode
        // without any tap.
        mSelectedPositions[index] = iTempSelectedPosition;
        vh.ll_product_tag.setItemChecked(iTempSelectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_item, parent, false);
        ProductVH vh = new ProductVH(view);
        // This list only grows and is read just to tell whether any holder exists yet.
        mViewHolders.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductVH vh = (ProductVH) holder;
        String sProdTypeConfigName = mList.get(position).get(0).getProdTypeConfigName();
        vh.tv_product_name.setText(sProdTypeConfigName);
        addMoreView(position, vh);
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    public class ProductVH extends RecyclerView.ViewHolder {
        public TextView tv_product_name = null;
        public DyncRadioGroup ll_product_tag = null;

        public ProductVH(View itemView) {
            super(itemView);
            tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
            ll_product_tag = (DyncRadioGroup) itemView.findViewById(R.id.ll_product_tag);

            // Unchecks are ignored. A check records the index for the holder's current row before
            // the total is recomputed, because notifyProductPriceChanged reads it from
            // mSelectedPositions.
            ll_product_tag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                @Override
                public void onItemChecked(DyncRadioGroup parent, int index, boolean bChecked) {
                    if (bChecked) {
                        mSelectedPositions[getAdapterPosition()] = index;
                        notifyProductPriceChanged(getAdapterPosition());
                        notifyProductItemChanged();
                    }
                }
            });
        }
    }

    /**
     * 清除每一个条目的选中位置
     */
    public void clearAllSelectItemPos() {
        // Resets every row's selection.
        for (int i = 0; i < mList.size(); i++) {
            // Counted prices, mTotalPrice and the displayed checks are left as they are, and no
            // redraw is requested.
            mSelectedPositions[i] = -1;
        }
    }

    /**
     * Whole-number running total of the counted prices across all rows.
     */
    private int mTotalPrice = 0;

    /**
     * This listener receives the total as text and an item-changed signal after each check.
     */
    public void setPriceChangedListener(OrderProductListener priceChangedListener) {
        mPriceChangedListener = priceChangedListener;
    }
}
