/*
 * Shows class members grouped by the first letter of their pinyin, each row with an avatar, a name
 * and a progress bar. Items come from the base adapter's mItems. For each bound row the adapter
 * scans for the first item sharing that row's letter and shows the group header only on that first
 * row.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;

public class ClassListAdapter extends BaseRecyclerAdapter<ClassListBean.DataBean> {
    public ClassListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Returns the index of the first item whose upper-cased firstPinYin starts with the character
     * whose code is sectionIndex, or -1 if none does. The char is widened to int for the
     * comparison, so passing 'L' matches "li" and "Lin". Every scanned firstPinYin must be
     * non-empty, or charAt(0) throws.
     */
    public int getPositionForSelection(int sectionIndex) {
        for (int i = 0; i < mItems.size(); i++) {
            ClassListBean.DataBean dataBean = mItems.get(i);

            char firstChar = dataBean.getUserDetail().firstPinYin.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item, null);

        ClasListVH holder = new ClasListVH(v);

        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ClassListBean.DataBean data, int position) {
        ClasListVH vh = (ClasListVH) holder;
        // With firstPinYin values "zhang", "li", "lin", the row at 1 finds section 1 and shows its
        // header; the row at 2 also finds 1 and hides it.
        int section = this.getPositionForSelection(data.getUserDetail().firstPinYin.toUpperCase().charAt(0));
        if (position == section) {
            vh.tv_group.setVisibility(View.VISIBLE);
            vh.tv_group.setText(data.getUserDetail().firstPinYin);
        } else {
            vh.tv_group.setVisibility(View.GONE);
        }

        String name = data.getUserDetail().getName();
        String avaurl = data.getExterUserAvtrUrl();
        String prop = data.getRateOfProgress();
        // rateOfProgress is parsed as a float and truncated toward zero, so "37.8" gives 37 and
        // the label "37%"; a value that is not a number throws NumberFormatException.
        int progress = TextUtils.isEmpty(prop) ? 0 : (int) Float.valueOf(prop).floatValue();

        if (!TextUtils.isEmpty(name)) {
            vh.tv_name.setText(name);
        }

        ImageLoader.load(mContext,avaurl,vh.iv_ava,R.mipmap.ic_dft_ava);

        // The percent label and the bar are updated only when a progress value was supplied.
        if(!TextUtils.isEmpty(prop)){
            vh.tv_percent.setText(String.valueOf(progress).concat("%"));
            vh.pb_join.setProgress(progress);
        }

    }

    public class ClasListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_ava)
        ImageView iv_ava;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.tv_join_class)
        TextView tv_join_class;
        @BindView(R.id.progress_join)
        ProgressBar pb_join;
        @BindView(R.id.tv_join_percent)
        TextView tv_percent;

        public ClasListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
