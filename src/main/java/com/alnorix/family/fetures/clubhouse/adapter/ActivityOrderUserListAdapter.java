/*
 * Lists the users who reserved one activity and offers a join action for each of them. Each row
 * shows the avatar, name, phone, join date and reservation status, and shows or hides a join
 * button by status code. Tapping join posts the row's user code to updActivResvUserStatus, along
 * with the subsidiary code, the logged-in user code and the adapter's activity code. On success it
 * shows a toast and calls joinSuccessed on the registered listener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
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
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.ActivResvUserListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivityOrderUserListAdapter extends BaseRecyclerAdapter<ActivResvUserListBean.DataBean> {
    /**
     * Activity code from the constructor, sent as activCode in every join request from this
     * adapter.
     */
    private String mActivityCode = null;
    /**
     * Set through setJoinResultNotifyListener; it stays null until then.
     */
    private JoinResultNotifyListener  mNotifyListener = null;

    public ActivityOrderUserListAdapter(Context mContext, @LayoutRes int layoutId,String activityCode) {
        super(mContext, layoutId);
        mActivityCode = activityCode;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_orderuserlist_item, parent, false);
        return new ServiceReqListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ActivResvUserListBean.DataBean data, int position) {
        ServiceReqListVH mHolder = (ServiceReqListVH) holder;

        String image_url = data.getExterUserAvtrUrl();
        String name = data.getExterUserLastName();
        String mPhone = data.getExterUserMobNum();
        String mJoinDate = data.getActivResvDate();
        String activResvStatusName = data.getActivResvStatusName();
        String activResvStatusCode = data.getActivResvStatusCode();


        ImageLoader.load(mContext,image_url,mHolder.iv_pic,R.mipmap.ic_dft_ava);
        mHolder.tv_name.setText(name);
        mHolder.tv_phone.setText(mContext.getResources().getString(R.string.customer_phone_input).concat(mPhone));
        if(!TextUtils.isEmpty(mJoinDate)){
            // mJoinDate is reformatted by DateUtil.getYearMonthDayStringFromXXXXXXXX and then
            // appended to the join_date label. When mJoinDate is empty, tv_date is not touched.
            String serveDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(mJoinDate);
            mHolder.tv_date.setText(mContext.getResources().getString(R.string.join_date).concat(serveDate));
        }
        if(!TextUtils.isEmpty(activResvStatusName)){
            mHolder.tv_status.setVisibility(View.VISIBLE);
            mHolder.tv_status.setText(activResvStatusName);
        }else {
            // GONE removes the status view from the layout entirely when there is no status name.
            mHolder.tv_status.setVisibility(View.GONE);
        }

        // Only the two listed codes change the button; an empty code or any other code leaves its
        // visibility as it was.
        if(!TextUtils.isEmpty(activResvStatusCode)){
            if(activResvStatusCode.equals("00240002")){
                //隐藏加入按钮
                mHolder.tv_join_btn.setVisibility(View.GONE);
            }else if(activResvStatusCode.equals("00240001")){
                mHolder.tv_join_btn.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 添加监听
     * @param listener
     */
    public void setJoinResultNotifyListener(JoinResultNotifyListener listener){
        // Must be set before any join request succeeds, because onSuccess calls the listener with
        // no null check.
        this.mNotifyListener = listener;
    }

    /**
     * 申请状态通知监听
     */
    public interface JoinResultNotifyListener{

        /**
         * 通知加入成功
         */
        void joinSuccessed();

    }


    public class ServiceReqListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_photo)
        ImageView iv_pic;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.status)
        TextView tv_status;
        @BindView(R.id.tv_join)
        TextView tv_join_btn;

        public ServiceReqListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener per holder, set once at creation, so clicks reach onClick for the
            // holder's whole lifetime without being rebound on every bind.
            tv_join_btn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_join:
                    submitJoin();
                    break;
                default:
                    break;
            }
        }

        /**
         * 提交加入
         */
        private void submitJoin() {
            // getAdapterPosition gives the row's current position in the adapter, so the request
            // targets the record shown at tap time even after items have shifted.
            int position = getAdapterPosition();
            ActivResvUserListBean.DataBean dataBean = getItem(position);
            String exterUserCode = dataBean.getExterUserCode();
            // subsyCode and interUserCode come from MySPUtils storage, attendActivExterUserCode
            // identifies the tapped user, and activCode is the activity this adapter was built
            // for. CommonUtils.map2RequestBody turns the map into the request body.
            Map<String,Object> requestMap = new HashMap<>();
            requestMap.put("subsyCode", MySPUtils.getSubsyCode());
            requestMap.put("interUserCode",MySPUtils.getLoginUserCode());
            requestMap.put("attendActivExterUserCode",exterUserCode);
            requestMap.put("activCode", mActivityCode);

            // The call goes through the singleton API store, and the stream is converted with
            // RxFlowFactory.buildNormalConverter(mContext). Only onSuccess is overridden in the
            // RxCallBack here.
            HttpManager.getApiStoresSingleton()
                    .updActivResvUserStatus(CommonUtils.map2RequestBody(requestMap))
                    .as(RxFlowFactory.buildNormalConverter(mContext))
                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.join_successed));
                            //通知刷新加入
                            mNotifyListener.joinSuccessed();
                        }
                    });
        }
    }
}
