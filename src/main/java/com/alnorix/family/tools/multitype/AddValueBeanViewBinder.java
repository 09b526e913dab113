/*
 * Shows one add-on product per row, with a count stepper and an editable discount amount. Each
 * change is reported to an OrderProductListener by adapter position; the bean itself is not
 * modified. Binding copies the bean's name, prices, count and earlier discount input into the row.
 * The minus and plus images change the count, and the discount field reports its text after every
 * edit. A bind with a payload updates only the count text; the minus handler sends such a payload
 * when the count reaches zero.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.NonNull;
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
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AddValueBeanViewBinder extends ItemViewBinder<OrderProductListBean.DataBean, AddValueBeanViewBinder.ViewHolder> {


    /**
     * Every holder callback calls this listener without a null check, so it must be set before
     * rows react to clicks or text edits.
     */
    private OrderProductListener mItemValueChangedListener;

    public void setItemValueChangedListener(OrderProductListener itemValueChangedListener) {
        mItemValueChangedListener = itemValueChangedListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.add_value_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * The holder is an inner class, not static, so it can reach mItemValueChangedListener and the
     * outer binder's getAdapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        @BindView(R.id.iv_minus_symbol)
        ImageView mIvMinusSymbol;
        @BindView(R.id.tv_add_value_data)
        TextView mTvAddValueData;
        @BindView(R.id.iv_plus_symbol)
        ImageView mIvPlusSymbol;
        @BindView(R.id.tv_add_value_name)
        TextView mTvAddValueName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.edt_add_value_original_price)
        EditText mEdtAddValueOriginalPrice;
        @BindView(R.id.tv_add_value_original_price)
        TextView mTvAddValueOriginalPrice;

        OrderProductListBean.DataBean mDataBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The watcher is registered once per holder, so it also fires whenever the code itself
            // sets the field's text.
            mEdtAddValueOriginalPrice.addTextChangedListener(this);
        }

        @OnClick({R.id.iv_plus_symbol, R.id.iv_minus_symbol})
        public void onClick(View v) {
            int id = v.getId();
            // The count is read back from the displayed text, which the bind or payload path wrote
            // as a decimal number.
            int count = Integer.parseInt(mTvAddValueData.getText().toString());

            if (id == R.id.iv_minus_symbol) {
                count--;
                // Example: 1 minus 1 gives 0, so the row clears the original-price label and
                // disables the discount field. It then asks for a payload refresh with 0 and
                // reports both the discount and the count as 0. Pressing minus at 0 gives -1,
                // which takes the same branch, so no count below 0 is ever reported.
                if (count <= 0) {
                    mTvAddValueOriginalPrice.setText(null);
                    mEdtAddValueOriginalPrice.setHint("最低0");
                    mEdtAddValueOriginalPrice.setEnabled(false);
                    getAdapter().notifyItemChanged(getAdapterPosition(), 0);

                    mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(), 0);
                    mItemValueChangedListener.setProdDataCount(getAdapterPosition(), 0);
                    return;


                }
            } else if (id == R.id.iv_plus_symbol) {
                count++;
            }
            // Clearing the text triggers afterTextChanged with empty text, which reports -1 before
            // the new count is reported. Every step of the count therefore resets the discount
            // input.
            mEdtAddValueOriginalPrice.setText(null);
            mItemValueChangedListener.setProdDataCount(getAdapterPosition(), count);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                // -1 marks an empty field. Bind treats any negative stored value the same way and
                // shows the field empty.
                mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(), -1);
            } else {
                mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(),
                        Integer.parseInt(s.toString()));

            }


        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderProductListBean.DataBean accountFlowBean) {
        holder.mDataBean = accountFlowBean;
        holder.mTvAddValueName.setText(accountFlowBean.getOrderProdName());
        holder.mTvPrice.setText(accountFlowBean.getProdAmt());
        // Example: with a default count of 2 and getPprodAmt returning "30", the label reads
        // "30元". With a count of 0 the label is cleared and the discount field is disabled.
        holder.mTvAddValueOriginalPrice.setText(accountFlowBean.getProdDfltCount() > 0 ? accountFlowBean.getPprodAmt().concat("元") : null);
        holder.mTvAddValueData.setText(String.valueOf(accountFlowBean.getProdDfltCount()));

        holder.mEdtAddValueOriginalPrice.setEnabled(accountFlowBean.getProdDfltCount() > 0);
        // This setText triggers the watcher, so each bind reports the stored discount, or -1, to
        // the listener again.
        holder.mEdtAddValueOriginalPrice.setText(accountFlowBean.getInputProdDiscountAmt() >= 0 ? String.valueOf(accountFlowBean.getInputProdDiscountAmt()) : null);
        if (accountFlowBean.getProdDfltCount() > 0) {
            // The hint shows the minimum discount only when it is zero or more; a negative minimum
            // leaves no hint.
            String s = accountFlowBean.getMinProdDiscountAmt() >= 0 ? "最低" + accountFlowBean.getMinProdDiscountAmt() : null;
            holder.mEdtAddValueOriginalPrice.setHint(s);
        } else {
            holder.mEdtAddValueOriginalPrice.setHint("最低0");
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderProductListBean.DataBean accountFlowBean, @NonNull List<Object> payloads) {
        // An empty payload list goes through the default path, which ends in the full bind above.
        // Otherwise only the first payload is written as the count; the minus handler sends 0
        // there.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, accountFlowBean, payloads);
        } else {
            holder.mTvAddValueData.setText(String.valueOf(payloads.get(0)));
        }
    }
}
