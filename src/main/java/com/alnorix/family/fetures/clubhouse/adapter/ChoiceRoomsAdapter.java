/*
 * Shows a list of rooms, each row with room number, a name, nurse names and a check mark, and lets
 * the user tick rooms on and off. The per-item isCheck flag in mItems is the shared state.
 * onBindDefaultViewHolder draws the check mark from it. A tap on a row in ChoiceRoomsVH flips the
 * mark and writes the flag back. getSelcRoomList, isSelecAll and notifyAllCheckStatus read or set
 * the flag across the whole list. onCreateDefaultViewHolder inflates choice_rooms_item itself
 * rather than using layoutId.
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
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceRoomsAdapter extends BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> {

  private NotifyRoomStateChanged roomStateChanged = null;

  public ChoiceRoomsAdapter(Context context, int layoutId) {
    super(context, layoutId);
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.choice_rooms_item, parent, false);
    return new ChoiceRoomsVH(view);
  }

  @Override
  protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder,
      NurseRoomListBean.DataBean.RoomListBean bean, int position) {
    ChoiceRoomsVH viewHolder = (ChoiceRoomsVH) holder;

    String roomNum = bean.getRoomNo();
    String userName = bean.getExterName();
    List<NurseRoomListBean.DataBean.RoomListBean.NurseListBean> nurseList = bean.getNurseList();
    boolean isSelect = bean.getIsCheck();

    //设置选择状态
    viewHolder.iv_choice.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    viewHolder.tv_room_num.setText(roomNum);
    viewHolder.tv_user_name.setText(userName);

    //设置护士名字
    if (nurseList != null && nurseList.size() > 0) {
      // Nurse names are joined one per line, each prefixed with the nurse_key string. For example,
      // two nurses with full names N1 and N2 give nurse_key N1, a newline, then nurse_key N2.
      // Nurses whose full name from CommonUtils.getFullName is empty are skipped.
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < nurseList.size(); i++) {
        String userNames = CommonUtils
            .getFullName(nurseList.get(i).getUserFirstName(), nurseList.get(i).getUserLastName());
        if (!TextUtils.isEmpty(userNames)) {
          sb.append(
              mContext.getResources().getString(R.string.nurse_key));
          sb.append(userNames);
          // A newline is appended only after an entry whose index is not the last in nurseList.
          if (i != nurseList.size() - 1) {
            sb.append("\n");
          }
          // The text is reset after each appended name, so the view holds the whole joined string
          // once the loop ends.
          viewHolder.tv_nurse_name.setText(sb.toString());
        }
      }
    } else {
      // Clears the text so that a recycled row does not show the nurse names of an earlier room.
      viewHolder.tv_nurse_name.setText("");
    }
  }

  /**
   * Row holder; its view fields are filled by ButterKnife.bind in the constructor.
   */
  public class ChoiceRoomsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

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
      ButterKnife.bind(this, itemView);
      // Only the root layout gets the listener, so a tap anywhere on the row toggles its
      // selection.
      layout_root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      //当前条目是否选中还原
      iv_choice.setVisibility(iv_choice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      // The visibility was flipped just above and now serves as the source of the new isCheck
      // value, so the view and the bean agree without a rebind.
      NurseRoomListBean.DataBean.RoomListBean roomListBean = getItem(getAdapterPosition());
      roomListBean.setIsCheck(iv_choice.getVisibility() == View.VISIBLE ? true : false);
      // Puts the same bean back at its adapter position; no notify call follows, since the check
      // mark was already changed on the view directly.
      mItems.set(getAdapterPosition(), roomListBean);
    }


  }

  /**
   * True only when at least one item exists and every item is checked. For example, 3 of 3 checked
   * gives true, 2 of 3 gives false, and an empty list gives false.
   */
  public boolean isSelecAll() {
    List<NurseRoomListBean.DataBean.RoomListBean> list = getSelcRoomList();
    return (list != null && list.size() > 0 && mItems.size() > 0) && (list.size() == mItems.size());
  }

  /**
   * Builds a new list on each call, holding the checked beans in adapter order; it is empty when
   * nothing is checked.
   */
  public List<NurseRoomListBean.DataBean.RoomListBean> getSelcRoomList() {
    List<NurseRoomListBean.DataBean.RoomListBean> selectLsit = new ArrayList<>();
    for (int i = 0; i < mItems.size(); i++) {
      NurseRoomListBean.DataBean.RoomListBean bean = mItems.get(i);
      if (bean.getIsCheck()) {
        selectLsit.add(bean);
      }
    }
    return selectLsit;
  }

  /**
   * Sets isCheck to b on every item, then redraws all rows so that the check marks match.
   */
  public void notifyAllCheckStatus(boolean b) {
    for (int i = 0; i < mItems.size(); i++) {
      if(b){
        mItems.get(i).setIsCheck(true);
      }else {
        mItems.get(i).setIsCheck(false);
      }
    }
    notifyDataSetChanged();
  }

  public interface NotifyRoomStateChanged {

    void notifyRoomCancel();
  }

  public void setRoomStateChanged(NotifyRoomStateChanged roomStateChanged) {
    this.roomStateChanged = roomStateChanged;
  }
}
