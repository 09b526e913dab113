/*
 * setDatas only stores the title, icon flag, items and click listener. fillData later copies them
 * into the adapter that initView creates, so initView must run before fillData. The adapter reads
 * isShowIcon through a lambda callback, which lets each PayMethodHolder ask the dialog at bind
 * time whether to show its icon. The holder shows a check mark on each item whose isChoose returns
 * true.
 */
package com.alnorix.family.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;

import java.util.List;

/**
 * 底部弹框：从列表中选一项（支付方式、收款单位、收款性质等），点击项交给调用方的监听。
 */
public class ChoosePayMethodDialog extends BaseBottomDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String title;
    /**
     * Defaults to true, and the two shorter setDatas overloads also pass true.
     */
    private boolean isShowIcon = true;
    private List<? extends PayMethod> datas;
    private CommonSingleAdapter.OnItemClickListener<PayMethod> listener;
    private CommonSingleAdapter<PayMethod, ItemCallback> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_pay_method;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lambda reads the field on every call rather than copying it, so a later setDatas
        // changes the icon setting at the next bind.
        adapter = new CommonSingleAdapter<>(PayMethodHolder.class, () -> isShowIcon);
        rv.setAdapter(adapter);
        rlClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void fillData() {
        // A null or empty title leaves the layout's title text in place; the list-only overload
        // passes null.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        adapter.setItemClickListener(listener);
        adapter.setDatas(datas);
    }

    public void setDatas(List<? extends PayMethod> datas, CommonSingleAdapter.OnItemClickListener<PayMethod> listener) {
        setDatas(null, true, datas, listener);
    }

    public void setDatas(String title, List<? extends PayMethod> datas, CommonSingleAdapter.OnItemClickListener<PayMethod> listener) {
        setDatas(title, true, datas, listener);
    }

    /**
     * @param isShowIcon 是否显示每项的图标
     */
    public void setDatas(String title, boolean isShowIcon, List<? extends PayMethod> datas, CommonSingleAdapter.OnItemClickListener<PayMethod> listener) {
        this.title = title;
        this.isShowIcon = isShowIcon;
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * 可选的一项
     */
    public interface PayMethod {
        String getPayMethodCode();

        String getPayMethodName();

        int getPayMethodIcon();

        boolean isChoose();

        void setChoose(boolean choose);
    }

    public interface ItemCallback extends CommonSingleAdapter.AdapterCallback {
        boolean isShowIcon();
    }

    @HolderConfig(R.layout.item_choose_pay_method)
    public static class PayMethodHolder extends CommonSingleAdapter.CommonSingleHolder<PayMethod, ItemCallback> {
        private ImageView ivIcon;
        private TextView tvName;
        private ImageView ivCheck;

        public PayMethodHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void fillData(PayMethod data) {
            boolean isShowIcon = getCallback().isShowIcon();
            ivIcon.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
            // The image is set only when the icon is shown, so hidden rows never load the
            // resource.
            if (isShowIcon) {
                ivIcon.setImageResource(data.getPayMethodIcon());
            }
            tvName.setText(data.getPayMethodName());
            // INVISIBLE rather than GONE keeps the check's space, so names line up whether or not
            // a row is chosen.
            ivCheck.setVisibility(data.isChoose() ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Empty: a row does nothing of its own after a click.
         */
        @Override
        public void onClickAfter(View v) {
        }
    }
}
