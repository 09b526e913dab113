/*
 * Lists caregivers: each row gets a labeled name, code and status, a grade, an avatar, and a set
 * of tag chips built from a comma-separated description in the bean. Rows are built and filled
 * through overrides of the base adapter's create and bind hooks. The holder finds its views by id
 * once, in its constructor.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.google.android.flexbox.FlexboxLayout;

public class NurseListAdapter extends BaseRecyclerAdapter<NurseBean.DataBean> {

    private OrderVerifyListsner mOnOrderListener = null;
    private Context mContext;

    public NurseListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_bean, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseBean.DataBean mDataBean, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tvMmatronName.setText("姓名：" + mDataBean.getMmatronName());
        viewHolder.tvMmatronCode.setText("编号：" + mDataBean.getMmatronCode());
        viewHolder.tvMmatronStatusName.setText("状态：" + mDataBean.getMmatronStatusName());

        //自定义标签
        viewHolder.flTag.removeAllViews();
        // The chip container is cleared just above on every bind, so a recycled row starts empty,
        // and an item with a null or empty description shows no chips.
        if (!TextUtils.isEmpty(mDataBean.getMmatronTranSpeciDesc())) {
            // Example: "a,b" gives two chips; "a,,b" gives three, the middle one empty; "a,b,"
            // gives two, because String.split drops trailing empty strings.
            String[] orderTagArray = mDataBean.getMmatronTranSpeciDesc().split(",");
            for (String str : orderTagArray) {
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These margins and the padding below are plain pixels, not density-scaled, while
                // setTextSize(12) is in scaled pixels.
                params.setMargins(8, 4, 0, 0);//4个参数按顺序分别是左上右下
                tv.setLayoutParams(params);
                tv.setPadding(4, 4, 4, 4);
                tv.setTextSize(12);
                tv.setText(str);
                tv.setBackgroundResource(R.drawable.bg_circle_yellow);
                tv.setTextColor(mContext.getResources().getColor(R.color.complain_status_3));
                // A new TextView is built for each tag on every bind; none is reused.
                viewHolder.flTag.addView(tv);
            }
        }

        // The grade is shown as is, without the label prefix the other fields get.
        viewHolder.tvMmatronGradeName.setText(mDataBean.getMmatronGradeName());

        // The avatar comes from the bean's URL through ImageLoader, which is also given the
        // default avatar resource.
        ImageLoader.load(mContext, mDataBean.getAvtrImgUrl(), viewHolder.imageView, R.mipmap.ic_dft_ava);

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
    public void setOnOrderListener(OrderVerifyListsner listener) {
        this.mOnOrderListener = listener;
    }

    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView
                tvMmatronName,//名字
                tvMmatronCode,//编码
                tvMmatronStatusName,//状态
                tvMmatronGradeName;//护理师等级
        FlexboxLayout flTag;//标签
        ImageView imageView;


        /**
         * Views are looked up once here, so binds only update content.
         */
        public ViewHolder(View view) {
            super(view);

            //绑定控件
            tvMmatronName = (TextView) view.findViewById(R.id.tvMmatronName);
            tvMmatronCode = (TextView) view.findViewById(R.id.tvMmatronCode);
            tvMmatronStatusName = (TextView) view.findViewById(R.id.tvMmatronStatusName);
            tvMmatronGradeName = (TextView) view.findViewById(R.id.tvMmatronGradeName);
            flTag = (FlexboxLayout) view.findViewById(R.id.flTag);
            imageView = (ImageView) view.findViewById(R.id.imageView);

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
