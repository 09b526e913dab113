/*
 * Lists room arrangements for orders. The adapter inflates item_arrange_room for each row and
 * hands the row's ArrangeRoomBean to the holder. The holder fills in the guest name, the status
 * badge, the stay dates, a sales line and the order number. Status "0" shows one unarranged
 * description, and any other status shows the list of stays built by fillArrangedDescs. Each
 * holder reuses one StringBuilder for these multi-part lines and clears it after each use, so
 * every line starts from an empty builder.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.models.ArrangeRoomBean;
import com.alnorix.family.tools.utils.Dater;

import java.util.Calendar;
import java.util.List;

public class ArrangeRoomAdapter extends BaseRecyclerAdapter<ArrangeRoomBean> {

    /**
     * context and max are passed on to BaseRecyclerAdapter unchanged.
     */
    public ArrangeRoomAdapter(Context context, int max) {
        super(context, max);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrange_room,
                parent, false);
        return new ArrangeRoomHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ArrangeRoomBean data, int position) {
        ArrangeRoomHolder roomHolder = (ArrangeRoomHolder) holder;
        roomHolder.initData(data);
    }

    public static class ArrangeRoomHolder extends RecyclerView.ViewHolder {
        private ArrangeRoomBean bean;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_unarrange_day)
        TextView tvUnarrangeDay;
        @BindView(R.id.tv_saler)
        TextView tvSaler;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_arrange_days)
        TextView tvArrangeDays;
        @BindView(R.id.tv_plan_room_day)
        TextView tvPlanRoomDay;
        private Dater dater;
        private StringBuilder builder;

        public ArrangeRoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.measure(0, 0);
            builder = new StringBuilder();
            dater = new Dater();
        }

        public void initData(ArrangeRoomBean data) {
            bean = data;
            tvName.setText(data.getExterUserName());

            // Status "0" hides the stay list and shows getRoomAssignmentDesc in its place.
            if ("0".equals(data.getPlanRoomStatus())) {
                //未安排
                tvState.setText(R.string.unarrange);
                tvState.setBackgroundResource(R.mipmap.ic_pf_wpf);
                tvUnarrangeDay.setVisibility(View.VISIBLE);
                tvArrangeDays.setVisibility(View.GONE);
                tvUnarrangeDay.setText(data.getRoomAssignmentDesc());

            } else {
                tvUnarrangeDay.setVisibility(View.GONE);
                tvArrangeDays.setVisibility(View.VISIBLE);
                // This runs before the sales line is built and leaves builder empty, which the
                // sales line needs.
                fillArrangedDescs(tvArrangeDays, data.getRoomAssignmentDescList());

                // Any status other than "1" or "2", including null, reaches the last branch.
                if ("1".equals(data.getPlanRoomStatus())) {
                    //已入住
                    tvState.setText(R.string.roomin);
                    tvState.setBackgroundResource(R.mipmap.ic_pf_ypf);
                } else if ("2".equals(data.getPlanRoomStatus())) {
                    //已离店
                    tvState.setText(R.string.roomout);
                    tvState.setBackgroundResource(R.mipmap.ic_pf_yls);
                } else {
                    //未住
                    tvState.setText(R.string.unroomin);
                    tvState.setBackgroundResource(R.mipmap.ic_pf_ypf);
                }
            }
            tvPlanRoomDay.setText(data.getPlanRoomDays());
            // The sales line is the label, the name and the space_code string, followed by the
            // sign date only when it is non-empty.
            builder.append("签单销售：");
            builder.append(data.getSalesUserName());
            builder.append(getString(R.string.space_code));
            if (!TextUtils.isEmpty(data.getOrderSignDate())) {
                builder.append(data.getOrderSignDate());
            }
            tvSaler.setText(builder.toString());
            // Clearing the builder between lines keeps the order number line from starting with
            // the sales text.
            clear(builder);
            builder.append("订单编号：");
            builder.append(data.getOrderNo());
            tvOrderNumber.setText(builder.toString());
            clear(builder);
        }

        /**
         * Writes each stay as month/day-month/day, then the space_code string and the room number,
         * with two space_code strings between stays. Calendar.MONTH counts from 0, hence the +1.
         * Example: check-in on 3 February, check-out on 5 February and room 101 give 2/3-2/5, the
         * spacer, then 101. A null or empty list sets an empty text and leaves builder untouched.
         */
        private void fillArrangedDescs(TextView view, List<ArrangeRoomBean.AssignmentDescBean> list) {
            Dater d1 = new Dater();
            Dater d2 = new Dater();
            if (list != null && list.size() > 0) {
                for (int i = 0, s = list.size(); i < s; i++) {
                    ArrangeRoomBean.AssignmentDescBean assignmentDescBean = list.get(i);
                    d1.parse(assignmentDescBean.getCinDate());
                    d2.parse(assignmentDescBean.getCoutDate());
                    if (i != 0) {
                        builder.append(getString(R.string.space_code));
                        builder.append(getString(R.string.space_code));
                    }
                    builder.append(d1.getCalendar().get(Calendar.MONTH) + 1);
                    builder.append("/");
                    builder.append(d1.getCalendar().get(Calendar.DAY_OF_MONTH));
                    builder.append("-");
                    builder.append(d2.getCalendar().get(Calendar.MONTH) + 1);
                    builder.append("/");
                    builder.append(d2.getCalendar().get(Calendar.DAY_OF_MONTH));
                    builder.append(getString(R.string.space_code));
                    builder.append(assignmentDescBean.getRoomNo());
                }
                view.setText(builder.toString());
                clear(builder);
            } else {
                view.setText("");
            }
        }

        /**
         * Strings are looked up through the item view's context, so the holder keeps no Context of
         * its own.
         */
        public String getString(int id) {
            return itemView.getContext().getString(id);
        }

        public Resources getResources() {
            return itemView.getResources();
        }

        /**
         * setLength(0) empties the builder but keeps its capacity for the next line.
         */
        public void clear(StringBuilder builder) {
            builder.setLength(0);
        }


    }
}
