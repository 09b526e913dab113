/*
 * Callback contract for an order product list: implementers receive the current price,
 * per-position discount and count edits, deletions with product ids, a recalculation request, and
 * a check on two amount text views.
 */
package com.alnorix.family.fetures.clubhouse.callback;

import android.widget.TextView;

import java.util.List;

public interface OrderProductListener {

    /**
     * 通知刷新
     */
    void notifyItemChanged();

    void calc();

    void setCurrProdPrice(String currProdPrice);
    void setInputProdDiscountAmt(int positon,int disPrice);
    void setProdDataListChanged(List<Integer> deleteIndexList,List<String> prodIds);

    void setProdDataCount(int positon,int currCount);


    boolean checkVerify(TextView tvReceived, TextView tvSurplusPayAmount);


}
