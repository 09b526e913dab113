/*
 * Shows a list of people as rows with avatar, name and content text. The base adapter holds the
 * items and calls the two hooks here. One hook inflates base_person_item into a holder whose views
 * ButterKnife fills in. The other loads the avatar with a default image resource and copies the
 * name and content into the row. Each row's data comes only from the BasePersonListBean at that
 * position.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.clubhouse.bean.BasePersonListBean;

public class BasePersonListAdapter extends BaseRecyclerAdapter<BasePersonListBean> {

    public BasePersonListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_person_item, null);
        return new BasePersonListVH(contentView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, BasePersonListBean t, int position) {
        BasePersonListVH vh = (BasePersonListVH) holder;
        String avaUrl = t.getAvaUrl();
        String name = t.getName();
        String content = t.getContent();

        // The default avatar mipmap is passed along with the URL, which may be null or empty since
        // it is not checked here.
        ImageLoader.load(mContext,avaUrl,vh.iv_ava,R.mipmap.ic_dft_ava);

        // An empty or null name leaves the view's current text unchanged, and the content text
        // below works the same way.
        if (!TextUtils.isEmpty(name)){
            vh.tv_name.setText(name);
        }

        if (!TextUtils.isEmpty(content)){
            vh.tv_content.setText(content);
        }
    }

    /**
     * Non-static inner holder, so each instance keeps a reference to the enclosing adapter.
     */
    public class BasePersonListVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_ava)
        ImageView iv_ava;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_content)
        TextView tv_content;

        public BasePersonListVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields, so they are usable as soon as the
            // constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }
}
