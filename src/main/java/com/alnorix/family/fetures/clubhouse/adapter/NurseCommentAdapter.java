/*
 * Lists comments: each row shows the commenter's nickname, the comment text, the comment date and
 * an avatar from a comment bean. Rows are built and filled through overrides of the base adapter's
 * create and bind hooks. The holder finds its views by id once, in its constructor.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentBean;

public class NurseCommentAdapter extends BaseRecyclerAdapter<NurseCommentBean.DataBean> {

    private OrderVerifyListsner mOnOrderListener = null;
    private Context mContext ;

    public NurseCommentAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root's layout attributes, and
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_comment, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseCommentBean.DataBean mDataBean, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        // Text fields are set straight from the bean, so a null value leaves the view showing no
        // text.
        viewHolder.tvMmatronName.setText(mDataBean.getExterUserNickName());
        viewHolder.tvComment.setText(mDataBean.getComment());
        viewHolder.tvCommentDate.setText(mDataBean.getCommentDate());

        // The avatar comes from the bean's URL through ImageLoader, which is also given the
        // default avatar resource.
        ImageLoader.load(mContext, mDataBean.getExterUserAvtr(), viewHolder.imageView, R.mipmap.ic_dft_ava);

    }
    /**
     * Only delegates to the base adapter's count.
     */
    public int getCount() {
        return super.getCount();
    }

    /**
     * 订单确认回调接口
     */
    public void setOnOrderListener(OrderVerifyListsner listener){
        this.mOnOrderListener = listener;
    }
    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView
                tvMmatronName,//名字
        tvComment,//评论
        tvCommentDate;//时间

        ImageView imageView;


        /**
         * Views are looked up once per holder, so each bind only sets text and the image.
         */
        public ViewHolder(View view) {
            super(view);

            //绑定控件
            tvMmatronName = (TextView) view.findViewById(R.id.tvMmatronName);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            tvCommentDate = (TextView) view.findViewById(R.id.tvCommentDate);
        }
        //点击事件
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                default:
                    break;
            }
        }

        private void ToOrderDetailActivity(int position) {
        }
    }
}
