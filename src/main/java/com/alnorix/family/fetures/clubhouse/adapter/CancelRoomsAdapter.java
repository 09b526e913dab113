/*
 * Lists rooms with a check mark per row and lets the user pick several. The checked state lives in
 * each item's isCheck flag. Tapping a row toggles the mark and writes the flag back. Binding
 * redraws the mark from the flag, and getSelcRoomList reads the flags back out.
 * notifyAllCheckStatus sets every flag at once and redraws all rows. The nurse text is built from
 * the room's user list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelRoomsAdapter extends BaseRecyclerAdapter<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> {

    public CancelRoomsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout parameters from choice_rooms_item are
        // not applied against the RecyclerView.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_rooms_item, null);
        return new ChoiceRoomsVH(contentView);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean t, int position) {
        ChoiceRoomsVH vh = (ChoiceRoomsVH) holder;
        String roomNo = t.getRoomNo();
        String exterUserName = t.getExterUserName();
        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean> userList = t.getUserList();
        boolean isCheck = t.getIsCheck();
        // The mark's visibility comes from the item flag rather than the view, so a recycled
        // holder shows the right state for its new item.
        vh.iv_choice.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(roomNo)){
            vh.tv_room_num.setText(roomNo);
        }

        if (!TextUtils.isEmpty(exterUserName)){
            vh.tv_user_name.setText(exterUserName);
        }

        // Each user with a non-empty full name adds a line made of the nurse_key string plus the
        // name, separated by "\n" except after the last index. For users A, B and C this gives
        // "keyA\nkeyB\nkeyC". If C's name were empty, it would give "keyA\nkeyB\n".
        if (userList!=null && userList.size()>0){
            int size = userList.size();
            StringBuffer sb=new StringBuffer();
            for(int i=0;i<size;i++){
                NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean userListBean = userList.get(i);
                String userName = CommonUtils.getFullName(userListBean.getUserFirstName(), userListBean.getUserLastName());
                if (!TextUtils.isEmpty(userName)){
                    sb.append(mContext.getResources().getString(R.string.nurse_key));
                    sb.append(userName);
                    if (i!=size-1){
                        sb.append("\n");
                    }
                }
            }

            // With a null or empty userList, tv_nurse_name is cleared.
            vh.tv_nurse_name.setText(sb.toString());
        } else {
            vh.tv_nurse_name.setText("");
        }
    }

    /**
     * 得到选中的房间信息
     */
    public List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> getSelcRoomList(){
        // Collects the checked items in list order and returns an empty list when none are
        // checked.
        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> list=new ArrayList<>();
        for (int i =0;i<mItems.size();i++){
            NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean roomListBean = mItems.get(i);
            if (roomListBean.getIsCheck()){
                list.add(roomListBean);
            }
        }
        return list;
    }

    /**
     * 修改所有选择状态
     */
    public void notifyAllCheckStatus(boolean isCheck){
        // Every item gets the same flag, and the full refresh that follows rebinds all rows so the
        // marks match.
        for (int i =0;i<mItems.size();i++){
            if (isCheck){
                mItems.get(i).setIsCheck(true);
            }else{
                mItems.get(i).setIsCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 房间选中，点选，修改数据状态
     */
    public class ChoiceRoomsVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_room_num)
        TextView tv_room_num;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        @BindView(R.id.tv_nurse_name)
        TextView tv_nurse_name;

        @BindView(R.id.iv_choice)
        ImageView iv_choice;

        @BindView(R.id.rl_root)
        LinearLayout layout_root;

        public ChoiceRoomsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(CancelRoomsAdapter.ChoiceRoomsVH.this,itemView);
            // The whole row root is the tap target, not just the check image.
            layout_root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The visibility is toggled first and the flag is then read from it, so the view and
            // the item flag always agree after a tap.
            iv_choice.setVisibility(iv_choice.getVisibility()==View.VISIBLE ?  View.GONE : View.VISIBLE);
            // The item is fetched by the holder's current adapter position and stored back at that
            // same position in mItems.
            NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean roomListBean = getItem(getAdapterPosition());
            roomListBean.setIsCheck(iv_choice.getVisibility()==View.VISIBLE);
            mItems.set(getAdapterPosition(),roomListBean);
        }
    }
}
