/*
 * Shows the same room rows as ChoiceRoomsAdapter, with room number, name, nurse names and a check
 * mark drawn from each bean's isCheck flag. Unlike that adapter, the holder constructor registers
 * no click listener, so a tap does not toggle a row. Check state changes through
 * notifyAllCheckStatus or comes from the beans as supplied. getSelcRoomList and isSelecAll report
 * the current flags, and rows are inflated from choice_rooms_item.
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

public class ChoiceRoomsReadOnlyAdapter extends BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> {

  private NotifyRoomStateChanged roomStateChanged = null;

  public ChoiceRoomsReadOnlyAdapter(Context context, int layoutId) {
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
    // The check mark only reflects this flag; it is not changed by the binding.
    boolean isSelect = bean.getIsCheck();

    //设置选择状态
    viewHolder.iv_choice.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    viewHolder.tv_room_num.setText(roomNum);
    viewHolder.tv_user_name.setText(userName);

    //设置护士名字
    if (nurseList != null && nurseList.size() > 0) {
      // Builds one line per nurse, each prefixed with the nurse_key string. For example, full
      // names N1 and N2 give nurse_key N1, a newline, then nurse_key N2. Nurses with an empty full
      // name add nothing.
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < nurseList.size(); i++) {
        String userNames = CommonUtils
            .getFullName(nurseList.get(i).getUserFirstName(), nurseList.get(i).getUserLastName());
        if (!TextUtils.isEmpty(userNames)) {
          sb.append(
              mContext.getResources().getString(R.string.nurse_key));
          sb.append(userNames);
          // The newline separates entries and is not added after the entry at the last index.
          if (i != nurseList.size() - 1) {
            sb.append("\n");
          }
          // Set after each appended name; the last set holds the complete text.
          viewHolder.tv_nurse_name.setText(sb.toString());
        }
      }
    } else {
      // With a null or empty nurse list the text is cleared, so recycled rows drop old names.
      viewHolder.tv_nurse_name.setText("");
    }
  }

  /**
   * Row holder whose view fields are filled by ButterKnife.bind.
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
      // Binding only; no view gets this holder as its click listener here.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
      //当前条目是否选中还原
      iv_choice.setVisibility(iv_choice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      // The new isCheck value is read from the visibility flipped just above, keeping the bean in
      // step with the icon.
      NurseRoomListBean.DataBean.RoomListBean roomListBean = getItem(getAdapterPosition());
      roomListBean.setIsCheck(iv_choice.getVisibility() == View.VISIBLE ? true : false);
      mItems.set(getAdapterPosition(), roomListBean);
    }


  }

  /**
   * True only when the list is non-empty and every item is checked. For example, 4 of 4 gives
   * true, 3 of 4 gives false, and 0 items gives false.
   */
  public boolean isSelecAll() {
    List<NurseRoomListBean.DataBean.RoomListBean> list = getSelcRoomList();
    return (list != null && list.size() > 0 && mItems.size() > 0) && (list.size() == mItems.size());
  }

  /**
   * Returns a fresh list of the checked beans in adapter order, or an empty list when none are
   * checked.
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
   * Sets every item's isCheck to b and then calls notifyDataSetChanged so that all rows redraw.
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
