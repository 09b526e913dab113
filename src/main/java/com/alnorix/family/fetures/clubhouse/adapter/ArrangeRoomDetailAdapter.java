/*
 * Shows a list of room stays and, in edit mode, a trailing row for adding another stay. Each stay
 * row shows a room number, check-in and check-out dates and a day count. The adapter owns the list
 * of ranges and two flags. isEditable decides whether the extra row exists, whether rows react to
 * taps and whether their close control shows. canAdd sets the add row's colour and decides whether
 * its tap is passed on. Taps leave only through AdapterCallback as edit, delete or add; the
 * adapter never changes its list on a tap, so callers update it with addData, setDatas or
 * removeData.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.models.request.CrtArrangeBody;
import com.alnorix.family.tools.utils.Dater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ArrangeRoomDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATA = 1;
    private static final int TYPE_ADD_BUTTON = 2;
    /**
     * getDatas returns this list as-is, and each detail holder gets the same reference, so changes
     * made through either show up the next time rows are bound.
     */
    private List<CrtArrangeBody.RoomDateRange> datas = new ArrayList<>();
    private boolean isEditable;
    private boolean canAdd = false;
    /**
     * Holders copy the callback when they are created, so setCallback must come before the
     * RecyclerView creates its holders; holders made earlier keep the old value.
     */
    private AdapterCallback callback;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the whole list, like setDatas; a null list leaves it empty.
     */
    public void addData(List<CrtArrangeBody.RoomDateRange> list) {
        datas.clear();
        if (list != null)
            datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one range; null is ignored and no refresh happens.
     */
    public void addData(CrtArrangeBody.RoomDateRange bean) {
        if (bean == null)
            return;
        datas.add(bean);
        notifyDataSetChanged();
    }

    public void setDatas(List<CrtArrangeBody.RoomDateRange> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<CrtArrangeBody.RoomDateRange> getDatas() {
        return datas;
    }

    /**
     * Refreshes only on a real change, since the flag changes the item count (the add row) and the
     * close control on every row.
     */
    public void setEditable(boolean editable) {
        if (editable != isEditable) {
            isEditable = editable;
            notifyDataSetChanged();
        }
    }

    /**
     * Only the add row reads this flag; the full refresh rebinds it so its colour and click rule
     * follow.
     */
    public void setCanAdd(boolean canAdd) {
        if (this.canAdd != canAdd) {
            this.canAdd = canAdd;
            notifyDataSetChanged();
        }
    }

    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (TYPE_DATA == viewType) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_arrange_room_detail, parent, false);
            // The holder keeps the adapter so it reads isEditable live at bind and click time
            // instead of holding a copy.
            holder = new ArrangeRoomDetailHolder(view, this, datas, callback);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_arrange_room, parent, false);
            holder = new AddArrangeRoomHolder(view, callback);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions below the list size are ranges; the only other position is the add row at
        // index size, which exists only while editable.
        if (position < datas.size()) {
            ((ArrangeRoomDetailHolder) holder).fillData(datas.get(position));
        } else {
            ((AddArrangeRoomHolder) holder).initData(canAdd);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three ranges and editing on, getItemCount is 4, positions 0 to 2 are
        // TYPE_DATA and position 3 is TYPE_ADD_BUTTON; with editing off the count is 3, so
        // position 3 is never asked for.
        if (position == datas.size()) {
            return TYPE_ADD_BUTTON;
        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public int getItemCount() {
        if (isEditable)
            return datas.size() + 1;
        else
            return datas.size();
    }

    public void removeData(CrtArrangeBody.RoomDateRange bean) {
        if (datas != null) {
            // The index is taken before removal so notifyItemRemoved animates the right row; both
            // indexOf and remove match by equals, so the first equal range is the one removed.
            int index = datas.indexOf(bean);
            datas.remove(bean);
            notifyItemRemoved(index);
        }
    }

    /**
     * Row holder for one range; it reuses its two Dater objects and its StringBuilder on every
     * bind.
     */
    public static class ArrangeRoomDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_room_no)
        TextView tvRoomNo;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_between_days)
        TextView tvBetweenDays;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.rl_close)
        RelativeLayout rlClose;
        private Dater startDater;
        private Dater endDater;
        private CrtArrangeBody.RoomDateRange data;
        private AdapterCallback callback;
        private ArrangeRoomDetailAdapter adapter;
        private List<CrtArrangeBody.RoomDateRange> datas;
        private StringBuilder builder;

        public ArrangeRoomDetailHolder(View itemView, ArrangeRoomDetailAdapter adapter,
                                       List<CrtArrangeBody.RoomDateRange> datas, AdapterCallback callback) {
            super(itemView);
            this.callback = callback;
            this.adapter = adapter;
            this.datas = datas;
            startDater = new Dater();
            endDater = new Dater();
            builder = new StringBuilder();
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            rlClose.setOnClickListener(this);
        }

        public void fillData(CrtArrangeBody.RoomDateRange bean) {
            this.data = bean;
            // The room number is shown only when the room code is set; otherwise the cell is blank
            // and uses the smaller size_13 dimension. Unit 0 passed to setTextSize means raw
            // pixels, which matches getDimensionPixelOffset.
            if (TextUtils.isEmpty(bean.getRoomCode())) {
                tvRoomNo.setText("");
                tvRoomNo.setTextSize(0, getDimension(R.dimen.size_13));
            } else {
                tvRoomNo.setText(bean.getRoomNo());
                tvRoomNo.setTextSize(0, getDimension(R.dimen.size_19));
            }
            startDater.parse(bean.getCinDate());
            endDater.parse(bean.getCoutDate());
            tvStartDate.setText(getDateFormat(startDater.getCalendar()));
            tvEndDate.setText(getDateFormat(endDater.getCalendar()));
            // Whole days between the two calendars, truncated by integer division: check-in on the
            // 1st at 00:00 and check-out on the 4th at 00:00 differ by 259,200,000 ms, which
            // divided by 86,400,000 gives 3.
            int days = (int) ((endDater.getCalendar().getTimeInMillis() - startDater.getCalendar().getTimeInMillis()) / (24 * 3600000L));
            tvBetweenDays.setText(days + "天");
            // INVISIBLE rather than GONE keeps the close area's space, so the row layout does not
            // shift between modes.
            if (adapter.isEditable()) {
                rlClose.setVisibility(View.VISIBLE);
            } else {
                rlClose.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Calendar.MONTH counts from zero, hence the +1: March 7 has month 2 and becomes "3月7日".
         * The shared builder is reset first because fillData calls this twice per bind.
         */
        public String getDateFormat(Calendar calendar) {
            builder.setLength(0);
            builder.append(calendar.get(Calendar.MONTH) + 1)
                    .append("月").append(calendar.get(Calendar.DAY_OF_MONTH)).append("日");
            return builder.toString();
        }

        public int getDimension(int resId) {
            return itemView.getContext().getResources().getDimensionPixelOffset(resId);
        }

        @Override
        public void onClick(View v) {
            // When editing is off, taps on the row and on the close area do nothing. The close
            // area is matched by id first, so its tap sends delete, not edit.
            if (adapter.isEditable())
                if (v.getId() == R.id.rl_close) {
                    callback.delete(data);
                } else if (v.equals(itemView)) {
                    callback.edit(data);
                }
        }
    }

    public static class AddArrangeRoomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AdapterCallback callback;
        private boolean canAdd;
        private TextView tvAddArrangeRoom;

        public AddArrangeRoomHolder(View itemView, AdapterCallback callback) {
            super(itemView);
            tvAddArrangeRoom = itemView.findViewById(R.id.tv_add_arrange_room);
            this.callback = callback;
            tvAddArrangeRoom.setOnClickListener(this);
        }

        /**
         * Keeps the flag so onClick follows the value from the last bind; the colour is blue_3
         * when adding is allowed and gray_49 otherwise.
         */
        private void initData(boolean canAdd) {
            this.canAdd = canAdd;
            if (canAdd) {
                tvAddArrangeRoom.setTextColor(itemView.getContext().getResources().getColor(R.color.blue_3));
            } else {
                tvAddArrangeRoom.setTextColor(CommonUtil.getColor(R.color.gray_49));
            }
        }

        @Override
        public void onClick(View v) {
            if (canAdd)
                callback.add();
        }
    }

    /**
     * Receives row actions; edit and delete get the range bound to the tapped row.
     */
    public interface AdapterCallback {
        void edit(CrtArrangeBody.RoomDateRange bean);

        void delete(CrtArrangeBody.RoomDateRange bean);

        void add();
    }
}
