/*
 * Shows a list of add-on products, each row with plus and minus buttons and an editable price, and
 * keeps each row's count and prices in the beans of mList. Button clicks and price edits change
 * the bean for their row and then report to the OrderProductListener: clicks send the current
 * count and code lists, and each price change calls calc. Every holder created is also kept in
 * mVhList, which lets BtnController toggle the buttons and lets the price getters read the live
 * EditText of a row on screen. The click listener is built in the constructor because each holder
 * attaches it when created, and the OrderProductListener must be set before any click reaches it.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for add-on products. Each row's count lives in its DataBean, and so does the price typed
 * by the user (inputProdDiscountAmt), which the row's EditText shows and mVhList reads back.
 */
public class AddValueListAdapter extends RecyclerView.Adapter {
    private Context mContext = null;
    private List<OrderProductListBean.DataBean> mList = new ArrayList<>();
    /**
     * Gains one entry for each holder made in onCreateViewHolder, and nothing in this class
     * removes entries, so it can hold holders that are not bound to a row right now.
     */
    private List<AddValueVH> mVhList = new ArrayList<>();

    private OrderProductListener mItemValueChangedListener;
    private View.OnClickListener mOnClickListener;

    public AddValueListAdapter(Context context) {
        this.mContext = context;
        initListener();
    }

    public List<OrderProductListBean.DataBean> getList() {
        return mList;
    }

    /**
     * Stores the caller's list itself, so later changes here write into that list. It does not
     * call notifyDataSetChanged.
     */
    public void setList(List<OrderProductListBean.DataBean> list) {
        this.mList = list;
    }

    /**
     * Copies src into the current list. A null or empty src leaves the existing rows in place, but
     * the view still refreshes.
     */
    public void setSrc(List<OrderProductListBean.DataBean> src) {
        if (src != null && src.size() > 0) {
            this.mList.clear();
            this.mList.addAll(src);
        }
        notifyDataSetChanged();
    }

    /**
     * Changes both buttons on every holder in mVhList, including holders not bound to a row at the
     * moment.
     */
    public void BtnController(boolean isClickAble) {
        if (mVhList.size() > 0) {
            for (AddValueVH vh : mVhList) {
                vh.tv_minus.setClickable(isClickAble);
                vh.tv_plus.setClickable(isClickAble);
            }
        }
    }

    /**
     * Returns true as soon as one row has a count above zero. An empty list gives false.
     */
    public boolean hasProd() {
        if (mList.size() > 0) {
            for (OrderProductListBean.DataBean dataBean : mList) {
                if (dataBean.getProdDfltCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 编辑模式下使用
     */
    public void updataProdCountByEdit(List<OrderDetailBean.DataBean.ProdListBean> list) {
        // Matches each order line to the rows that have the same product code and copies the
        // line's quantity, minimum price and ordered price into them, then refreshes each changed
        // row. Lines with an empty quantity are skipped. A quantity that is not an integer throws
        // NumberFormatException. If mList holds the same code twice, every matching row is
        // updated.
        for (OrderDetailBean.DataBean.ProdListBean prodListBean : list) {
            String orderProdCode = prodListBean.getOrderProdCode();
            for (int j = 0; j < mList.size(); j++) {
                OrderProductListBean.DataBean bean = mList.get(j);
                if (orderProdCode.equals(bean.getOrderProdCode())) {
                    String prodQty = prodListBean.getProdQty();
                    if (!TextUtils.isEmpty(prodQty)) {
                        bean.setProdDfltCount(Integer.valueOf(prodQty));
                        bean.setMinProdDiscountAmt(Integer.valueOf(prodListBean.getMinProdDiscountAmt()));
                        bean.setPprodAmt(prodListBean.getOrderProdAmt());
                        mList.set(j, bean);
                        notifyItemChanged(j);
                    }
                }
            }
        }
    }

    /**
     * Scans the whole list and returns the last row whose code equals orderProdCode, or null if
     * none does.
     */
    public OrderProductListBean.DataBean getItemByCode(String orderProdCode) {
        OrderProductListBean.DataBean result = null;
        for (OrderProductListBean.DataBean pbean : mList) {
            if (pbean.getOrderProdCode().equals(orderProdCode)) {
                result = pbean;
            }
        }
        return result;
    }

    /**
     * Collects the codes of rows with a count above zero, in row order. getItemsAddValueCount
     * applies the same filter, so the two lists line up index for index. Example: counts 0, 2, 1
     * give the codes of the second and third rows and the counts [2, 1].
     */
    public List<String> getItemsAddValueCode() {
        List<String> prodCodes = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OrderProductListBean.DataBean bean = mList.get(i);
            int dfltCount = bean.getProdDfltCount();
            String orderProdCode = bean.getOrderProdCode();
            if (dfltCount > 0) {
                prodCodes.add(orderProdCode);
            }
        }
        return prodCodes;
    }

    public List<Integer> getItemsAddValueCount() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OrderProductListBean.DataBean bean = mList.get(i);
            int dfltCount = bean.getProdDfltCount();
            String orderProdCode = bean.getOrderProdCode();
            if (dfltCount > 0) {
                list.add(dfltCount);
            }
        }
        return list;
    }

    /**
     * Values follow row order for rows with a count above zero, so they stay index-aligned with
     * the code and count lists. A row without a bound holder gives the price typed in it, else its
     * stored minimum.
     */
    public List<String> getItemsAddValueAmt() {
        List<String> result = new ArrayList<>();
        // Until at least one holder exists, the result is empty even if some rows have counts.
        if (mVhList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getProdDfltCount() > 0)
                    result.add(getRowAmt(i));
            }
        }
        return result;
    }

    /**
     * Sums every non-empty price field, for example "300" and "50" give 350, and a minimum shown
     * as "300.0" counts 300. Text that is not a number throws NumberFormatException.
     */
    public int getItemsMinAmt() {
        int result = 0;
        // Returns 0 until a holder exists. Unlike getItemsAddValueAmt, it also adds in rows whose
        // count is zero.
        if (mVhList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                String amt = getRowAmt(i);
                if (!TextUtils.isEmpty(amt))
                    result += (int) Float.parseFloat(amt);
            }
        }
        return result;
    }

    /**
     * Uses the live EditText of the last holder in mVhList whose adapter position equals position.
     * A holder with no position never matches. Without such a holder it falls back to the bean: a
     * typed price of 0 or more wins, then the minimum, where a minimum of 0 becomes an empty
     * string. Example: typed -1 and minimum 0 give "", and typed 120 gives "120".
     */
    private String getRowAmt(int position) {
        AddValueVH found = null;
        for (AddValueVH vh : mVhList) {
            if (vh.getAdapterPosition() == position) found = vh;
        }
        if (found != null) return found.edt_add_value_original_price.getText().toString().trim();
        int typed = mList.get(position).getInputProdDiscountAmt();
        if (typed >= 0) return String.valueOf(typed);
        int min = (int) mList.get(position).getMinProdDiscountAmt();
        return min == 0 ? "" : String.valueOf(min);
    }

    private void initListener() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // The tag holds the row position stored by the last onBindViewHolder for this
                // button.
                int pos = (int) view.getTag();
                OrderProductListBean.DataBean dataBean = mList.get(pos);
                int value = dataBean.getProdDfltCount();
                // If checkVerify rejects the click, nothing changes and nothing is reported.
                if (!mItemValueChangedListener.checkVerify(null, null))
                    return;
                switch (id) {
                    case R.id.iv_minus_symbol:
                        // A count of 0 stays at 0, and the listener is not called.
                        if (value < 1) return;
                        value--;
                        // When the count drops to zero, the ordered price and the minimum are
                        // cleared and the typed price is set to -1, which getRowAmt and
                        // onBindViewHolder read as none. For example, count 1 goes to 0 and the
                        // redrawn row shows an empty price field.
                        if (value == 0) {
                            dataBean.setPprodAmt(null);
                            dataBean.setMinProdDiscountAmt(0);
                            dataBean.setInputProdDiscountAmt(-1);
                        }
                        dataBean.setProdDfltCount(value);
                        mList.set(pos, dataBean);//要改变什么就改变什么，然后重新组装进集合
                        // Both lists are built after the change, so a row that has just reached
                        // zero is already left out.
                        mItemValueChangedListener.setProdDataListChanged(getItemsAddValueCount(), getItemsAddValueCode());
                        notifyItemChanged(pos);
                        break;
                    case R.id.iv_plus_symbol:
                        // The count has no upper bound.
                        value++;
                        dataBean.setProdDfltCount(value);
                        mList.set(pos, dataBean);//要改变什么就改变什么，然后重新组装进集合
                        mItemValueChangedListener.setProdDataListChanged(getItemsAddValueCount(), getItemsAddValueCode());
                        notifyItemChanged(pos);
                        break;
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.add_value_item, parent, false);
        AddValueVH vh = new AddValueVH(v);
        // Each holder is recorded here because BtnController and getRowAmt look holders up in
        // mVhList.
        mVhList.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddValueVH vh = (AddValueVH) holder;
        OrderProductListBean.DataBean dataBean = mList.get(position);
        // The position goes on both buttons as their tag. The click listener reads it from the
        // clicked button, and the price watcher reads it from tv_minus.
        vh.tv_minus.setTag(position);
        vh.tv_plus.setTag(position);

        String prodName = dataBean.getOrderProdName();
        String price = dataBean.getProdAmt();
        int value = dataBean.getProdDfltCount();

        // Name and price are written only when both are non-empty.
        if (!TextUtils.isEmpty(prodName) && !TextUtils.isEmpty(price)) {
            vh.tv_prod_name.setText(prodName);
            vh.tv_price.setText(price);
        }
        if (value >= 0) {
            vh.tv_value.setText(String.valueOf(value));
        }
        // setText fires the TextWatcher, so calc() also runs during binding. The listener must
        // therefore be set before the first bind. A typed price shows again; without one, a
        // minimum of 0 shows an empty field.
        vh.binding = true;
        vh.edt_add_value_original_price.setText(dataBean.getInputProdDiscountAmt() >= 0 ? String.valueOf(dataBean.getInputProdDiscountAmt()) ://参考价
                dataBean.getMinProdDiscountAmt() == 0 ? null : String.valueOf(dataBean.getMinProdDiscountAmt()));
        vh.binding = false;
        // The hint is the label followed by the minimum when the minimum is 0 or more. A negative
        // minimum clears the hint.
        vh.edt_add_value_original_price.setHint(//参考价
                dataBean.getMinProdDiscountAmt() >= 0 ? "最低" + dataBean.getMinProdDiscountAmt() : null);
        // The ordered price becomes null when the count drops to zero, and TextView shows null as
        // empty text.
        vh.tv_add_value_original_price.setText(dataBean.getPprodAmt());//原订购价格
    }

    @Override
    public int getItemCount() {
        // A null list counts as having no rows.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public void setItemValueChangedListener(OrderProductListener listener) {
        this.mItemValueChangedListener = listener;
    }

    /**
     * As an inner class, the holder reads mList, mOnClickListener and mItemValueChangedListener
     * directly from its adapter.
     */
    public class AddValueVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_minus_symbol)
        ImageView tv_minus;
        @BindView(R.id.tv_add_value_name)
        TextView tv_prod_name;
        @BindView(R.id.tv_add_value_data)
        TextView tv_value;
        @BindView(R.id.iv_plus_symbol)
        ImageView tv_plus;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_add_value_original_price)
        TextView tv_add_value_original_price;
        @BindView(R.id.edt_add_value_original_price)
        EditText edt_add_value_original_price;
        /**
         * Set while onBindViewHolder fills the price field, so the watcher keeps only what the user
         * types.
         */
        boolean binding;

        public AddValueVH(View itemView) {
            super(itemView);
            // The views must be bound before listeners can attach to them.
            ButterKnife.bind(this, itemView);
            tv_minus.setOnClickListener(mOnClickListener);
            tv_plus.setOnClickListener(mOnClickListener);
            edt_add_value_original_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The typed price is kept in the row's bean (-1 once cleared), so a rebind
                    // shows it again.
                    if (!binding) {
                        String amt = editable.toString().trim();
                        // The row comes from the tag on the minus button. Text that is not a whole
                        // number, such as 12.5, makes Integer.parseInt throw
                        // NumberFormatException.
                        mList.get((int) tv_minus.getTag()).setInputProdDiscountAmt(TextUtils.isEmpty(amt) ? -1 : Integer.parseInt(amt));
                    }
                    mItemValueChangedListener.calc();
                }
            });
        }
    }
}
