/*
 * Lists caregiver leave requests and lets the user approve or reject them. Binding writes the
 * labeled name, status, day count, creation date and date range into each row and stores the bean
 * on the holder. It shows the approve and reject buttons only when the request's audit flag is
 * "1". Listeners set up once in the holder's constructor read that stored bean: tapping the row
 * opens the detail screen, approving posts an audit at once, and rejecting first asks for a reason
 * in a dialog. A successful audit notifies the listener set by setOnOrderListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.bean.NurseLeaveBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class NurseLeaveAdapter extends BaseRecyclerAdapter<NurseLeaveBean.DataBean> {

    private OrderVerifyListsner mOnOrderListener = null;
    private Context mContext ;

    public NurseLeaveAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_ask_for_leave, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseLeaveBean.DataBean mDataBean, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        // The constructor's listeners are created once per holder, so they must read the bean
        // bound most recently; storing it here is what points them at the current item after
        // recycling.
        viewHolder.mDataBean = mDataBean;
        viewHolder.tvMmatronName.setText("姓名："+mDataBean.getMmatronName());
        viewHolder.tvStatusName.setText("状态："+mDataBean.getStatusName());
        viewHolder.tvLeaveDays.setText("请假天数："+mDataBean.getLeaveDays());
        viewHolder.tvCrtTime.setText("创建日期："+mDataBean.getCrtTime());
        viewHolder.tvBeginToEnd.setText("请假日期："+mDataBean.getBeginToEnd());

        // Calling equals on the literal keeps a null flag from throwing. Any value other than "1",
        // null included, hides both buttons, and both branches set visibility so recycled rows
        // don't keep buttons from an earlier item.
        if("1".equals(mDataBean.getAuditFlg())){
            viewHolder.tvAgree.setVisibility(View.VISIBLE);
            viewHolder.tvRejuct.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvAgree.setVisibility(View.GONE);
            viewHolder.tvRejuct.setVisibility(View.GONE);
        }


        ImageLoader.load(mContext, mDataBean.getMmatronPicUrl(), viewHolder.imageView, R.mipmap.ic_dft_ava);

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
        // Both audit requests call this listener on success, so it has to be set before a user can
        // approve or reject a request.
        this.mOnOrderListener = listener;
    }
    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView
                tvMmatronName,//护理师姓名
        tvStatusName,//状态
        tvLeaveDays,//请假天数
        tvCrtTime,//创建日期
        tvBeginToEnd,//请假日期
        tvAgree,//同意
        tvRejuct;//拒绝

        ConstraintLayout cl_content;

        ImageView imageView;
        /**
         * Set by each bind; null until the holder is first bound.
         */
        NurseLeaveBean.DataBean mDataBean;


        public ViewHolder(View view) {
            super(view);

            //绑定控件
            tvMmatronName = (TextView) view.findViewById(R.id.tvMmatronName);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            tvStatusName = (TextView) view.findViewById(R.id.tvStatusName);
            tvLeaveDays = (TextView) view.findViewById(R.id.tvLeaveDays);
            tvCrtTime = (TextView) view.findViewById(R.id.tvCrtTime);
            tvBeginToEnd = (TextView) view.findViewById(R.id.tvBeginToEnd);
            tvAgree = (TextView) view.findViewById(R.id.tvAgree);
            tvRejuct = (TextView) view.findViewById(R.id.tvRejuct);
            cl_content = (ConstraintLayout) view.findViewById(R.id.cl_content);

            cl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean bound at click time, not the one present when the listener
                    // was made.
                    UIHelper.ToNurseAskForLeaveDetailActivity(mContext,mDataBean);
                }
            });

            tvRejuct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The EditText is created fresh for each dialog, so no earlier reason carries
                    // over.
                    final EditText et = new EditText(mContext);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("请输入拒绝原因");
                    builder.setView(et );
                    builder.setPositiveButton("确定",new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            String input = et.getText().toString();
                            // An empty reason only shows a toast; no request is sent, and the
                            // dialog still closes because the positive button dismisses it.
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.with(mContext).show("拒绝原因不能为空！");
                            } else {
                                Map<String , Object> map = new HashMap<>();
                                map.put("subsyCode", MySPUtils.getSubsyCode());
                                map.put("mmatronLeaveCode", mDataBean.getMmatronLeaveCode());
                                // Flag "2" marks a rejection, with the typed reason as the remark;
                                // approval below sends "1" with an empty remark.
                                map.put("auditFlg", "2");
                                map.put("remark", input);

                                // The map is turned into a request body for the audit call, and
                                // the result is handled through the converter and callback built
                                // from the context.
                                HttpManager.getApiStoresSingleton()
                                        .askForListAudit(CommonUtils.map2RequestBody(map))
                                        .as(RxFlowFactory.buildNormalConverter(mContext))
                                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                            @Override
                                            public void onSuccess(MyResult<String> bean) {
                                                // On success, the list owner is told through the
                                                // listener that the audit went through.
                                                mOnOrderListener.notifyOrderVerifySuccessed();
                                            }

                                        });


                            }
                        }

                    });
                    // Cancel has no handler, so it only closes the dialog and sends nothing.
                    builder.setNegativeButton("取消", null);
                    builder.show();

                }
            });

            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval asks for no confirmation: one tap sends the audit.
                    Map<String , Object> map = new HashMap<>();
                    map.put("subsyCode", MySPUtils.getSubsyCode());
                    map.put("mmatronLeaveCode", mDataBean.getMmatronLeaveCode());
                    map.put("auditFlg", "1");
                    map.put("remark", "");

                    HttpManager.getApiStoresSingleton()
                            .askForListAudit(CommonUtils.map2RequestBody(map))
                            .as(RxFlowFactory.buildNormalConverter(mContext))
                            .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                @Override
                                public void onSuccess(MyResult<String> bean) {

                                    mOnOrderListener.notifyOrderVerifySuccessed();

                                }

                            });

                }
            });

        }



    }
}
