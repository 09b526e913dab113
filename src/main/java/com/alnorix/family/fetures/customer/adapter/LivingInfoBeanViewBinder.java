/*
 * Renders a LivingInfoBean as one row of a multitype list and lets the user toggle the baby's
 * leave status. onCreateViewHolder inflates item_living_info_bean into a ViewHolder whose views
 * ButterKnife binds. onBindViewHolder fills the texts, the gender icon and a RadioButton whose
 * checked state mirrors isLeaveRoom. A click on that RadioButton posts the flipped status to the
 * server, and the bean and the button take the new status only in the success callback.
 */
package com.alnorix.family.fetures.customer.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class LivingInfoBeanViewBinder extends ItemViewBinder<LivingInfoBean, LivingInfoBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false keeps the XML layout params without adding
        // the view to the parent yet.
        View view = inflater.inflate(R.layout.item_living_info_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final LivingInfoBean livingInfoBean) {
        holder.mTvName.setText("宝宝" + livingInfoBean.getName());
        holder.mTvMmatronName.setText("护理师：" + livingInfoBean.getMmatronName());
        holder.mTvBirthday.setText("生日：" + livingInfoBean.getBirthday());
        // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE (0, 4
        // or 8).
        holder.mTvIsLeaveRoom.setVisibility(livingInfoBean.getShowButton());
        // Checked means status "0", and null or any other status shows unchecked. The raw status
        // is also stored as the content description.
        holder.mTvIsLeaveRoom.setChecked("0".equals(livingInfoBean.getIsLeaveRoom()));
        holder.mTvIsLeaveRoom.setContentDescription(livingInfoBean.getIsLeaveRoom());
        // For height 50 and weight 3200 this yields the height label, (50cm), a bar, the weight
        // label and (3200g).
        holder.mTvHeightWeight.setText(
                "出生身高"
                        .concat("(").concat(livingInfoBean.getBabyHeight() + "cm").concat(")")
                        .concat("|")
                        .concat("出生体重")
                        .concat("(").concat(livingInfoBean.getBabyWgt() + "g").concat(")")
        );
        // true selects ic_khxq_nan and false selects ic_khxq_nv.
        holder.mImgGder.setImageResource(livingInfoBean.isBabyGderFlg() ? R.mipmap.ic_khxq_nan : R.mipmap.ic_khxq_nv);

        holder.mTvIsLeaveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String isLeaveStatus = livingInfoBean.getIsLeaveRoom();
                // Flips "0" to "1". Any other value, including "1" and null, becomes "0".
                final String leaveStatus = "0".equals(isLeaveStatus) ? "1" : "0";
                // The request body carries the baby code, the subsyCode read from MySPUtils and
                // the new status, converted by CommonUtils.map2RequestBody.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("exterUserBabyCode", livingInfoBean.getCode());
                stringObjectMap.put("subsyCode", MySPUtils.getSubsyCode());
                stringObjectMap.put("leaveStatus", leaveStatus);
                HttpManager.getApiStoresSingleton()
                        .updateExterTempLeaveStatus(CommonUtils.map2RequestBody(stringObjectMap))
                        .as(RxFlowFactory.<MyResult<String>>buildNormalConverter(view.getContext()))
                        .subscribe(new RxCallBack<MyResult<String>>(view.getContext()) {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(MyResult<String> bean) {
                                // Writing the new status into the bean keeps a later rebind and
                                // the next click in step with what the server accepted.
                                livingInfoBean.setIsLeaveRoom(leaveStatus);
                                holder.mTvIsLeaveRoom.setChecked("0".equals(leaveStatus));
                                holder.mTvIsLeaveRoom.setContentDescription(leaveStatus);
                            }

                            @Override
                            public void onError(MyResult<String> errorMsg) {

                            }

                            @Override
                            public void onFail(Throwable t) {

                            }
                        });
            }
        });

    }

    /**
     * Package-private and static, so it holds no reference to the binder. Its views are bound in
     * the constructor before any bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvMmatronName)
        TextView mTvMmatronName;
        @BindView(R.id.tvBirthday)
        TextView mTvBirthday;
        @BindView(R.id.tvIsLeaveRoom)
        RadioButton mTvIsLeaveRoom;
        @BindView(R.id.imgGder)
        ImageView mImgGder;
        @BindView(R.id.tvHeightWeight)
        TextView mTvHeightWeight;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
