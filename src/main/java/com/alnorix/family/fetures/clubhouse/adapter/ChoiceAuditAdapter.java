/*
 * Shows approvers in a single-choice list, with a checkbox on each row and a letter header above
 * the first row of each pinyin group. The choice lives in mSelectedPos. A tap checks the row's box
 * directly, reports a count of 1 to the listener and sends a payload rebind to the old row. The
 * payload branch of onBindViewHolder then refreshes only that row's checkbox. Full binds call
 * getApprovePositionForSelection to decide whether a row heads its group. setOnChoicedListener
 * must be called before the first tap, because the click handler calls the listener without a null
 * check.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;

import java.util.List;

/**
 * Single-choice list of approvers. mSelectedPos is -1 until a row is tapped and again after a new
 * list is set; otherwise it holds a valid index into mApprovePersons.
 */
public class ChoiceAuditAdapter extends RecyclerView.Adapter implements CommonInterface {
    private Context mContext;
    private List<DispatchAuditBean.DataBean> mApprovePersons;
    private int mSelectedPos = -1;
    private ChoiceContractsAdapter.OnChoicedListener onOnChoicedListener = null;

    public ChoiceAuditAdapter(Context context) {
        mContext = context;
    }

    public DispatchAuditBean.DataBean getSelcApprovePersonList() {
        return mSelectedPos < 0 ? null : mApprovePersons.get(mSelectedPos);
    }

    public void setApprovePersonsSrc(List<DispatchAuditBean.DataBean> src) {
        mApprovePersons = src;
        mSelectedPos = -1;
        notifyDataSetChanged();
    }

    /**
     * Scans the list in order for the first row whose pinyin, upper-cased, starts with the char
     * code given as selection. Rows without a user detail or pinyin are skipped, and -1 means no
     * match. Example: pinyin "an", "bo", "bai" with selection 'B' (66) gives 1.
     */
    public int getApprovePositionForSelection(int selection) {
        if (mApprovePersons == null || mApprovePersons.size() < 1) return -1;
        for (int i = 0; i < mApprovePersons.size(); i++) {
            UserQueryDetail userDetail = mApprovePersons.get(i).getUserDetail();
            if (null == userDetail) continue;
            String pinyin = userDetail.firstPinYin;
            if (TextUtils.isEmpty(pinyin)) continue;
            char firstChar = pinyin.toUpperCase().charAt(0);
            if (firstChar == selection) return i;
        }
        return -1;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_contracts_item, parent, false);
        return new ChoiceContractsVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) { }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position, List playLoad) {
        final ChoiceContractsVH contractVH = (ChoiceContractsVH) vh;
        // In this class a non-empty payload comes only from the notifyItemChanged call in the
        // click handler, so only the checkbox is refreshed.
        if (!playLoad.isEmpty()) {
            contractVH.cb.setChecked(mSelectedPos == position);
        } else {
            DispatchAuditBean.DataBean bean = mApprovePersons.get(position);
            String desc = bean.getUserDetail() != null ? bean.getUserDetail().firstPinYin : null;
            //region 设置所属分组
            boolean isFirst;
            // Rows without pinyin get 0. The scan skips such rows, so the returned index can never
            // be this row, and its header stays hidden.
            int sectionsPos = !TextUtils.isEmpty(desc) ? Character.toUpperCase(desc.charAt(0)) : 0;
            int selection = getApprovePositionForSelection(sectionsPos);
            // Each full bind rescans the list, so the cost of binding grows with the list length.
            isFirst = position == selection;
            if (isFirst) {
                contractVH.tv_group.setVisibility(View.VISIBLE);
                contractVH.tv_group.setText(bean.getUserDetail().firstPinYin);
            } else {
                contractVH.tv_group.setVisibility(View.GONE);
            }
            //endregion
            String name = bean.getUserName();
            String headImgUrl = bean.getUrl();
            // With an empty name, the text view keeps whatever text the recycled row last showed.
            if (!TextUtils.isEmpty(name)) {
                contractVH.tv_name.setText(name);
            }
            ImageLoader.load(mContext, headImgUrl, contractVH.iv_ava, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            contractVH.cb.setChecked(mSelectedPos == position);
        }
        contractVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. Tapping the chosen row again does
                // nothing, so a choice cannot be cleared by tapping it.
                if (mSelectedPos == position) {
                    return;
                }
                contractVH.cb.setChecked(true);
                onOnChoicedListener.updateChoiceNumber(1);
                if (mSelectedPos != -1) {
                    // The rebind runs in a later layout pass, after mSelectedPos below holds the
                    // new row, so the old row's box comes out unchecked.
                    notifyItemChanged(mSelectedPos, Integer.valueOf(0));
                }
                mSelectedPos = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mApprovePersons == null ? 0 : mApprovePersons.size();
    }

    /**
     * The listener type is taken from ChoiceContractsAdapter, not from the OnChoicedListener
     * declared in this class.
     */
    public void setOnChoicedListener(ChoiceContractsAdapter.OnChoicedListener onChoicedListener) {
        onOnChoicedListener = onChoicedListener;
    }

    public interface OnChoicedListener {
        void updateChoiceNumber(int selectedPersonNum);
    }

    public class ChoiceContractsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_ava)
        CircleImageView iv_ava;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.cb_item)
        CheckBox cb;

        public ChoiceContractsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
