/*
 * Lists contract items. Each row shows an avatar, a name, a grade label, a description, a
 * contract-type tag and an optional action button, with colours and sizes taken from the item and
 * defaults used when the item gives none. Edit mode, toggled through setEdit, shows a checkbox
 * column and disables the row's click targets. Each holder receives the edit flag and the
 * button-type code on every bind. Outside edit mode, the action button calls the Callback and the
 * detail area opens the detail screen.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ContractBeanList;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

public class ContractAdapter extends BaseRecyclerAdapter<ContractBeanList.ContractItem> {

    /**
     * This is read on every bind; setting it through setEdit also rebinds the rows already on
     * screen.
     */
    public boolean isEdit = false;
    public Callback callback;
    /**
     * The holder only checks whether this is empty; null or empty hides the action button on every
     * row.
     */
    private String showButonTypeCode;


    public ContractAdapter(Context context, Callback callback, int RV_TYPE) {
        super(context, RV_TYPE);
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract, parent, false);
        return new ContractHolder(itemView, callback);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, ContractBeanList.ContractItem bean, int indexInView) {
        ContractHolder holder = (ContractHolder) viewHolder;
        holder.init(bean, isEdit, showButonTypeCode);
    }

    public void setShowButonTypeCode(String showButonTypeCode) {
        this.showButonTypeCode = showButonTypeCode;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // A full refresh rebinds every visible row, so checkbox visibility and clickability follow
        // the new mode.
        notifyDataSetChanged();
    }

    public static class ContractHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.ll_cb)
        LinearLayout llCb;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.tv_action)
        TextView tvAction;

        private boolean isEdit = false;
        private ContractBeanList.ContractItem bean;


        /**
         * A fixed two-colour left-to-right gradient behind the grade label, built once per holder
         * and never recoloured.
         */
        private GradientDrawable bgGrade = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#2D3868"), Color.parseColor("#495182")});
        private GradientDrawable bgTag = new GradientDrawable();
        /**
         * Captured from the layout before any bind, so a row whose item has no tag font colour can
         * return to the layout's colours after recycling.
         */
        private ColorStateList defaultTagTextColors;

        private OnceClickListener onceListener = new OnceClickListener(this);
        private Callback callback;

        public ContractHolder(View itemView, Callback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
            defaultTagTextColors = tvTag.getTextColors();

            // The checkbox ignores touches; its state comes only from bean.isCheck() on each bind.
            cb.setClickable(false);

            // Both click targets share one OnceClickListener, which forwards to onClick.
            tvAction.setOnClickListener(onceListener);
            llDetail.setOnClickListener(onceListener);

            bgGrade.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            bgGrade.setCornerRadius(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.x_2dp));
            tvGrade.setBackground(bgGrade);

            bgTag.setCornerRadius(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.x_9dp));

        }

        public void init(ContractBeanList.ContractItem bean, boolean isEdit, String showButtonType) {
            this.isEdit = isEdit;
            this.bean = bean;

            // In edit mode the action and detail views stop taking clicks and the checkbox column
            // appears. onClick checks isEdit as a second guard.
            if (isEdit) {
                tvAction.setClickable(false);
                llDetail.setClickable(false);
                llCb.setVisibility(View.VISIBLE);
            } else {
                tvAction.setClickable(true);
                llDetail.setClickable(true);
                llCb.setVisibility(View.GONE);
            }

            cb.setChecked(bean.isCheck());

            ImageLoader.load(itemView.getContext(), bean.getAvtrImgUrl(), ivHeader);

            tvName.setText(bean.getMmatronName()); //等级字体颜色  名称
            // The third argument is the fallback used for the name colour and size. Later calls
            // pass their own fallbacks in the same way.
            CommonUtil.setTextViewColor(tvName, bean.getMmatronGradeFontColor(), "#131313");
            CommonUtil.setTextViewSize(tvName, bean.getMmatronNameFontSize(), "14");
            tvGrade.setText(bean.getMmatronGradeName()); //等级字体颜色 等级名称
            CommonUtil.setTextViewColor(tvGrade, bean.getMmatronGradeFontColor(), "#FBE4C5"); //等级字体颜色  等级名称

            tvDesc.setText(bean.getMmatronDescribe()); //描述文字
            CommonUtil.setTextViewColor(tvDesc, bean.getMmatronDescribeFontColor(), "#9A9A9A"); //描述字体颜色
            CommonUtil.setTextViewSize(tvDesc, bean.getMmatronDescribeFontSize(), "12");

            // The button-type code only decides visibility. The label and its styling come from
            // the item.
            if (TextUtils.isEmpty(showButtonType)) { //字符串为空，按钮不展示
                tvAction.setVisibility(View.GONE);
            } else {
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(bean.getMmatronActionMsg()); //操作文字
                CommonUtil.setTextViewColor(tvAction, bean.getMmatronActionMsgFontColor(), "#131313");
                CommonUtil.setTextViewSize(tvAction, bean.getMmatronActionMsgFontSize(), "13");
            }

            //合同类型
            tvTag.setText(bean.getMmatronAgreementTypeName());
            // Non-empty colour strings must be in a form Color.parseColor accepts, such as "#RRGGBB";
            // other values throw. Empty ones fall back to defaults.
            String tagBgColor = bean.getMmatronAgreementTypeBgColor();
            bgTag.setColor(TextUtils.isEmpty(tagBgColor) ? Color.TRANSPARENT : Color.parseColor(tagBgColor));
            tvTag.setBackground(bgTag);
            String tagFontColor = bean.getMmatronAgreementTypeFontColor();
            if (TextUtils.isEmpty(tagFontColor)) {
                tvTag.setTextColor(defaultTagTextColors);
            } else {
                tvTag.setTextColor(Color.parseColor(tagFontColor));
            }
        }

        @Override
        public void onClick(View v) {
            // Only the two views this holder registered are handled; any other id falls through
            // the switch.
            switch (v.getId()) {
                case R.id.tv_action:
                    if (!isEdit) {
                        if (callback != null) {
                            callback.onAction(bean);
                        }

                    }
                    break;
                case R.id.ll_detail:
                    if (!isEdit) {
                        // The item's base code is passed so the detail screen opens for this row's
                        // entry.
                        UIHelper.ToMmatronDetailV2FromList((Activity) itemView.getContext(), bean.getMmatronBaseCode());
                    }
                    break;
            }
        }
    }

    public interface Callback {
        void onAction(ContractBeanList.ContractItem bean);
    }
}
