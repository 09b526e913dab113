/*
 * Renders a scrollable calendar of month header rows and day cells and turns taps on day cells
 * into a start/end date range. setData fills the full row list and a day-only list, and every
 * neighbour and range index lookup uses the day-only list. Each DayViewHolder paints itself from
 * its DateBean's state flags and passes taps to clickDate. clickDate decides whether a tap picks a
 * begin or an end date; the canChoose checks and showSwitchPageDialog may route it through a
 * ChooseArrangeDialog, whose listener feeds back into the same setters. setStartDateByClick and
 * setEndDateByClick add or remove flags 1, 2 and 4 on the beans, report through OnDateSelected and
 * redraw the whole list.
 */
package com.example.bao.calendarlist;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseArrangeDialog;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.widget.CircleColorView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row, month headers and day cells alike, in display order; its indices are the adapter
     * positions.
     */
    private List<DateBean> data = new ArrayList<>();
    /**
     * Only day cells (item type 1) with non-empty day text, in the same order as data, so blank
     * padding cells and headers never count as neighbours or range members.
     */
    private List<DateBean> justDay = new ArrayList<>();
    /**
     * Selects which rule set the begin/end checks, the range validation and the dialog use.
     */
    private boolean isEstimate = false;

    /**
     * Default colours; each String setter below parses a colour string and falls back to the same
     * default as here when parsing throws.
     */
    private int otherRooserStateColor = CommonUtil.getColor(R.color.red_22);  //其他房间别人已选的
    private int otherCinRooserStateColor = CommonUtil.getColor(R.color.red_21);
    private int ownRooserStateColor = CommonUtil.getColor(R.color.green_21);//自己预选背景
    private int otherRooserStateFontColor = CommonUtil.getColor(R.color.gray_9);
    private int choseRooserStateFontColor = CommonUtil.getColor(R.color.black);
    private int choseRooserStateBgColor = CommonUtil.getColor(R.color.green_7);

    /**
     * Hint texts picked by showSwitchPageDialog: tip3 with red colours for conflicts, tip2 with
     * gray when follow is still allowed, tip1 with blue otherwise.
     */
    private String tip1;/*蓝色提示*/
    private String tip2;/*灰色提示*/
    private String tip3;/*红色提示*/


    /**
     * The activity supplies the fragment manager the dialog is shown with; orderCode is passed to
     * dialog.calcDataBean.
     */
    public CalendarAdapter(AppCompatActivity activity, String orderCode) {
        this.activity = activity;
        this.orderCode = orderCode;
        dialog = new ChooseArrangeDialog();
    }

    private AppCompatActivity activity;
    private ChooseArrangeDialog dialog;
    private String orderCode;

    /**
     * Receives the dialog's confirmation. A begin date is set directly; an end date is kept only
     * if an OnDateSelected is registered and its verifyLocal accepts the range from the current
     * startDate, otherwise the choice is dropped.
     */
    private ChooseArrangeDialog.DialogListener listener = new ChooseArrangeDialog.DialogListener() {

        @Override
        public void sure(final DateBean dateBean, final boolean isBeginDate) {
            if (isBeginDate) {
                setStartDateByClick(dateBean);
            } else {
                //判断是否跨年跨月跨天跨房间
                if (getOnDateSelected() != null) {
                    if (getOnDateSelected().verifyLocal(startDate, dateBean)) {
                        setEndDateByClick(dateBean);
                    }
                }
            }
        }
    };

    /**
     * Each day cell has two top and two bottom customer slots, each a text plus a coloured point;
     * the bound bean is kept so a tap can hand it to the adapter.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rl_background;
        private TextView tv_day;
        private List<TextView> topTextList = new ArrayList<>();
        private List<CircleColorView> topPointList = new ArrayList<>();
        private List<TextView> bottomTextList = new ArrayList<>();
        private List<CircleColorView> bottomPointList = new ArrayList<>();
        private DateBean bean;//记录临时数据 注意取值

        private CalendarAdapter adapter;

        public DayViewHolder(@NonNull View view, CalendarAdapter adapter) {
            super(view);
            this.adapter = adapter;
            rl_background = view.findViewById(R.id.rl_background);
            tv_day = view.findViewById(R.id.tv_day);
            topTextList.add((TextView) view.findViewById(R.id.tv_top_text_1));
            topTextList.add((TextView) view.findViewById(R.id.tv_top_text_2));
            topPointList.add((CircleColorView) view.findViewById(R.id.point_top_1));
            topPointList.add((CircleColorView) view.findViewById(R.id.point_top_2));
            bottomTextList.add((TextView) view.findViewById(R.id.tv_bottom_text_1));
            bottomTextList.add((TextView) view.findViewById(R.id.tv_bottom_text_2));
            bottomPointList.add((CircleColorView) view.findViewById(R.id.point_bottom_1));
            bottomPointList.add((CircleColorView) view.findViewById(R.id.point_bottom_2));
            rl_background.setOnClickListener(this);
        }

        /**
         * Holders are recycled, so each bind first resets text, colours and slots. Later checks
         * override earlier ones: flag 32 paints colours and customer slots, flag 256 or 4 replaces
         * only the background, and flag 1 or 2 clears the slots again and shows just the label. A
         * bean with flags 32 and 1 ends with no customer names, "开始" in the first top slot and the
         * chosen background.
         */
        public void initData(DateBean bean) {
            this.bean = bean;
            tv_day.setText(bean.getDay());
            clear();//先清空
            rl_background.setBackgroundColor(Color.WHITE);//清空背景色
            tv_day.setTextColor(Color.BLACK);

            if (bean.hasItemState(32)) {//其他客户的订单数据显示背景和下标
                tv_day.setTextColor(adapter.getOtherRooserStateFontColor());
                // Customer status 4096 picks otherRooserStateColor; any other value picks
                // otherCinRooserStateColor.
                if (bean.getCustomerStatus() == 4096) {
                    rl_background.setBackgroundColor(adapter.getOtherRooserStateColor());
                } else {
                    rl_background.setBackgroundColor(adapter.getOtherCinRooserStateColor());
                }
                //数据解析成上下green point + name
                for (int i = 0; i < topTextList.size(); i++) {
                    if (bean.getTopList().size() > i) {
                        setCustomerData(bean.getTopList().get(i), topTextList.get(i), topPointList.get(i));
                    }
                }
                for (int i = 0; i < bottomTextList.size(); i++) {
                    if (bean.getBottomList().size() > i) {
                        setCustomerData(bean.getBottomList().get(i), bottomTextList.get(i), bottomPointList.get(i));
                    }
                }
            }
            if (bean.hasItemState(256) || bean.hasItemState(4)) {
                rl_background.setBackgroundColor(adapter.getOwnRooserStateColor());
            }
            if (bean.hasItemState(1)) {
                clear();
                topTextList.get(0).setTextColor(adapter.getChoseRooserStateFontColor());
                topTextList.get(0).setText("开始");
                rl_background.setBackgroundColor(adapter.getChoseRooserStateBgColor());
                tv_day.setTextColor(adapter.getChoseRooserStateFontColor());
            }
            if (bean.hasItemState(2)) {
                clear();//先清空
                topTextList.get(0).setTextColor(adapter.getChoseRooserStateFontColor());
                topTextList.get(0).setText("结束");
                rl_background.setBackgroundColor(adapter.getChoseRooserStateBgColor());
                tv_day.setTextColor(adapter.getChoseRooserStateFontColor());
            }
        }

        /**
         * Status 1 colours the point arrange_in, otherwise status 16 colours it arrange_out,
         * otherwise the point is hidden while the name still shows; status 1 wins when both are
         * set.
         */
        private void setCustomerData(DateBean.Customer customer, TextView tv, CircleColorView point) {
            tv.setText(customer.getName());
            point.setVisibility(View.VISIBLE);
            if (customer.hasStatus(1)) {
                point.setColor(itemView.getResources().getColor(R.color.arrange_in));
            } else if (customer.hasStatus(16)) {
                point.setColor(itemView.getResources().getColor(R.color.arrange_out));
            } else {
                point.setVisibility(View.GONE);
            }
        }

        /**
         * Resets all four slots to empty text in black_5 and hides every point.
         */
        private void clear() {
            for (TextView tv : topTextList) {
                tv.setText("");
                tv.setTextColor(itemView.getResources().getColor(R.color.black_5));
            }
            for (TextView tv : bottomTextList) {
                tv.setText("");
                tv.setTextColor(itemView.getResources().getColor(R.color.black_5));
            }
            for (CircleColorView point : topPointList) {
                point.setVisibility(View.GONE);
            }
            for (CircleColorView point : bottomPointList) {
                point.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Blank padding cells ignore taps; they are also left out of justDay.
            if (TextUtils.isEmpty(bean.getDay())) {
                return;
            }
            adapter.clickDate(bean);
        }
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_month;

        public MonthViewHolder(@NonNull View view) {
            super(view);
            tv_month = view.findViewById(R.id.tv_month);
        }
    }

    public void setEstimate(boolean estimate) {
        isEstimate = estimate;
    }

    public boolean isEstimate() {
        return isEstimate;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type comes from DateBean.getItemType through getItemViewType: 1 inflates a day
        // cell, 2 a month header.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
            return new DayViewHolder(inflate, this);
        } else if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
            return new MonthViewHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any holder that is not a month header is treated as a day cell.
        if (viewHolder instanceof MonthViewHolder) {
            MonthViewHolder holder = (MonthViewHolder) viewHolder;
            holder.tv_month.setText(data.get(i).getMonthStr());
        } else {
            ((DayViewHolder) viewHolder).initData(data.get(i));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /**
     * Copies the given beans into the adapter's own lists and rebuilds justDay; a null list leaves
     * both empty. It neither calls notifyDataSetChanged nor resets startDate or endDate.
     */
    public void setData(List<DateBean> data, boolean isEstimate) {
        setEstimate(isEstimate);
        this.data.clear();
        this.justDay.clear();
        if (data != null) {
            for (DateBean d : data) {
                this.data.add(d);
                if (d.getItemType() == 1 && !TextUtils.isEmpty(d.getDay())) {
                    justDay.add(d);
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy; getData does the same.
     */
    public List<DateBean> getJustDay() {
        return justDay;
    }

    public List<DateBean> getData() {
        return data;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public void setTip3(String tip3) {
        this.tip3 = tip3;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getTip3() {
        return tip3;
    }

    public int getOtherCinRooserStateColor() {
        return otherCinRooserStateColor;
    }

    /**
     * Color.parseColor throws on null or malformed input, and the catch restores the default
     * rather than keeping the previous value; the other colour setters follow the same pattern.
     */
    public void setOtherCinRooserStateColor(String otherCinRooserStateColor) {
        try {
            this.otherCinRooserStateColor = Color.parseColor(otherCinRooserStateColor);
        } catch (Exception e) {
            this.otherCinRooserStateColor = CommonUtil.getColor(R.color.red_21);
        }
    }

    public int getOtherRooserStateFontColor() {
        return otherRooserStateFontColor;
    }

    public void setOtherRooserStateFontColor(String otherRooserStateFontColor) {
        try {
            this.otherRooserStateFontColor = Color.parseColor(otherRooserStateFontColor);
        } catch (Exception e) {
            this.otherRooserStateFontColor = CommonUtil.getColor(R.color.gray_9);
        }
    }

    public int getChoseRooserStateFontColor() {
        return choseRooserStateFontColor;
    }

    public void setChoseRooserStateFontColor(String choseRooserStateFontColor) {
        try {
            this.choseRooserStateFontColor = Color.parseColor(choseRooserStateFontColor);
        } catch (Exception e) {
            this.choseRooserStateFontColor = CommonUtil.getColor(R.color.black);
        }
    }

    public int getChoseRooserStateBgColor() {
        return choseRooserStateBgColor;
    }

    public void setChoseRooserStateBgColor(String choseRooserStateBgColor) {
        try {
            this.choseRooserStateBgColor = Color.parseColor(choseRooserStateBgColor);
        } catch (Exception e) {
            this.choseRooserStateBgColor = CommonUtil.getColor(R.color.green_7);
        }
    }

    public int getOtherRooserStateColor() {
        return otherRooserStateColor;
    }

    public void setOtherRooserStateColor(String otherRooserStateColor) {
        try {
            this.otherRooserStateColor = Color.parseColor(otherRooserStateColor);
        } catch (Exception e) {
            this.otherRooserStateColor = CommonUtil.getColor(R.color.red_22);
        }
    }

    public int getOwnRooserStateColor() {
        return ownRooserStateColor;
    }

    public void setOwnRooserStateColor(String ownRooserStateColor) {
        try {
            this.ownRooserStateColor = Color.parseColor(ownRooserStateColor);
        } catch (Exception e) {
            this.ownRooserStateColor = CommonUtil.getColor(R.color.green_21);
        }
    }

    /**
     * The current selection; the plain setters below only store the reference, touching no flags
     * and not redrawing, unlike the ByClick variants.
     */
    private DateBean startDate;
    private DateBean endDate;

    public void setStartDate(DateBean startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(DateBean endDate) {
        this.endDate = endDate;
    }

    public DateBean getStartDate() {
        return startDate;
    }

    public DateBean getEndDate() {
        return endDate;
    }

    /**
     * A finished range is dropped first: clearSelectedState strips flag 4 between the old ends,
     * then the old end loses flag 2. The old start loses flag 1, the new one gains it, listeners
     * get selected(start, null) and the whole list redraws.
     */
    public void setStartDateByClick(DateBean startDate) {
        if (endDate != null) {
            clearSelectedState();
            endDate.removeItemState(2);
            endDate = null;
        }
        if (this.startDate != null) {
            this.startDate.removeItemState(1);
        }
        this.startDate = startDate;
        this.startDate.addItemState(1);
        if (onDateSelected != null) {
            onDateSelected.selected(startDate, null);
        }
        notifyDataSetChanged();
    }

    /**
     * Scans the days strictly between start and end in justDay: start at index 3 and end at index
     * 7 checks indices 4, 5 and 6. Estimate mode rejects a day with flag 256, a stay-in day, or an
     * actual member count of 2 or more; otherwise flag 32 or 256 rejects.
     */
    public void setEndDateByClick(DateBean endDate) {
        int start = getJustDay().indexOf(startDate) + 1;
        int end = getJustDay().indexOf(endDate);
        boolean verify = true;
        String msg = null;
        for (int i = start; i < end; i++) {
            DateBean d = getJustDay().get(i);
            if (!TextUtils.isEmpty(d.getDay())) {
                if (isEstimate()) {
                    if (d.hasItemState(256)) {
                        msg = "所选排房日期不能包含本人的排房日期!";
                        verify = false;
                        break;
                    }
                    if (d.isStayIn()) {
                        msg = "所选排房日期不能包含实际入住的排房日期!";
                        verify = false;
                        break;
                    }
                    if (d.getActualMember() >= 2) {
                        msg = "所选排房日期不能包含预计入住人数多于2人的排房日期!";
                        verify = false;
                        break;
                    }
                } else {
                    if (d.hasItemState(32)) {
                        msg = "所选排房日期不能包含其他人的排房日期!";
                        verify = false;
                        break;
                    }
                    if (d.hasItemState(256)) {
                        msg = "所选排房日期不能包含其他人的排房日期!";
                        verify = false;
                        break;
                    }
                }
            }
        }
        // On rejection the start is dropped as well, so the user must pick a new begin date.
        if (!verify) {
            ToastUtils.showShort(msg);
            if (this.startDate != null) {
                this.startDate.removeItemState(1);
                this.startDate = null;
            }
            notifyDataSetChanged();
            return;
        }

        //判断是否跨年跨月跨天跨房间
        if (getOnDateSelected() != null) {
            if (getOnDateSelected().verifyLocal(getStartDate(), endDate)) {
                for (int i = start; i < end; i++) {
                    getJustDay().get(i).addItemState(4);
                }
                this.endDate = endDate;
                endDate.addItemState(2);
                getOnDateSelected().selected(this.startDate, this.endDate);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Acts on which ends are set: with no start the tap becomes a begin choice; with a start only,
     * the same day is ignored, an earlier day restarts the begin choice and a later day is tried
     * as the end; with both set a new begin choice starts. Days are compared by
     * getDate().getTime() millis.
     */
    private void clickDate(DateBean data) {
        if (startDate == null) {
            selectBeginDate(data);
        } else if (endDate == null) {
            //防止点中同一天
            if (startDate.getDate().getTime() == data.getDate().getTime()) {
                return;
            }
            if (startDate.getDate().getTime() > data.getDate().getTime()) {//点中的在起始的左边, 相当于重选起始
                selectBeginDate(data);
            } else {//点中的在起始的右边，有终点了
                selectEndDate(data);
            }
        } else if (startDate != null && endDate != null) {
            selectBeginDate(data);
        }

    }

    /**
     * In estimate mode a day passing the check goes to the dialog if it has flag 32, else becomes
     * the start; a failing day opens the dialog with follow off only if it has flag 32. Outside
     * estimate mode a passing day becomes the start without the dialog, and a failing day with
     * flag 32 opens it.
     */
    private void selectBeginDate(DateBean dateBean) {
        if (isEstimate()) {
            if (canChooseBeginDateByEstimate(dateBean)) {
                if (dateBean.hasItemState(32)) {
                    showSwitchPageDialog(dateBean, true, isEstimate());
                } else {
                    setStartDateByClick(dateBean);
                }
            } else {
                if (dateBean.hasItemState(32)) {
                    showSwitchPageDialog(dateBean, true, false);
                }
            }
        } else {
            if (canChooseBeginDate(dateBean)) {
                setStartDateByClick(dateBean);
            } else {//非本人的
                if (dateBean.hasItemState(32)) {
                    showSwitchPageDialog(dateBean, true, isEstimate());
                }
            }
        }

    }

    /**
     * A day that fails the end check is retried as a new begin choice. In estimate mode a passing
     * day with flag 32 goes to the dialog, otherwise it must pass verifyLocal, so without a
     * listener nothing happens; outside estimate mode setEndDateByClick runs verifyLocal itself.
     */
    private void selectEndDate(DateBean dateBean) {
        if (isEstimate()) {
            if (canChooseEndDateByEstimate(dateBean)) {
                if (dateBean.hasItemState(32)) {
                    showSwitchPageDialog(dateBean, false, isEstimate());
                } else {
                    if (getOnDateSelected() != null) {
                        if (getOnDateSelected().verifyLocal(startDate, dateBean)) {
                            setEndDateByClick(dateBean);
                        }
                    }
                }
            } else {
                selectBeginDate(dateBean);
            }
        } else {
            if (canChooseEndDate(dateBean)) {
                setEndDateByClick(dateBean);
            } else {//非本人的
                selectBeginDate(dateBean);
            }
        }

    }

    /**
     * A day flagged 256 may begin a range only if it is the last day in justDay or the next day
     * lacks flag 256; unflagged days always pass. With days 10 and 11 both flagged, 10 fails and
     * 11 passes if 12 is unflagged.
     */
    private boolean canChooseBeginDateByEstimate(DateBean dateBean) {
        if (dateBean.hasItemState(256)) {
            int index = getJustDay().indexOf(dateBean) + 1;
            if (index >= getJustDay().size()) {//最后一天了
                return true;
            } else {
                if (getJustDay().get(index).hasItemState(256)) {//下一格也被选过
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of the begin check: a flagged day may end a range only if it is the first day or the
     * previous day lacks flag 256.
     */
    private boolean canChooseEndDateByEstimate(DateBean dateBean) {
        if (dateBean.hasItemState(256)) {
            int index = getJustDay().indexOf(dateBean) - 1;
            if (index < 0) {//第一天了
                return true;
            } else {
                if (getJustDay().get(index).hasItemState(256)) {//上一格也被选过
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same shape as the estimate check, but flag 32 or 256 counts, on the day and on its next
     * neighbour.
     */
    private boolean canChooseBeginDate(DateBean dateBean) {
        if (dateBean.hasItemState(32) || dateBean.hasItemState(256)) {
            int index = getJustDay().indexOf(dateBean) + 1;
            if (index >= getJustDay().size()) {//最后一天了
                return true;
            } else {
                if (getJustDay().get(index).hasItemState(32) || getJustDay().get(index).hasItemState(256)) {//下一格也被选过
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of canChooseBeginDate, looking at the previous day.
     */
    private boolean canChooseEndDate(DateBean dateBean) {
        if (dateBean.hasItemState(32) || dateBean.hasItemState(256)) {
            int index = getJustDay().indexOf(dateBean) - 1;
            if (index < 0) {//第一天了
                return true;
            } else {
                if (getJustDay().get(index).hasItemState(32) || getJustDay().get(index).hasItemState(256)) {//上一格也被选过
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * calcDataBean loads the customers of the tapped day for this order; the dialog opens only
     * when that list is non-empty.
     */
    private void showSwitchPageDialog(final DateBean dateBean, final boolean isBegin, boolean showFollow) {
        dialog.calcDataBean(dateBean, orderCode);
        if (dialog.getCustomerList().size() > 0) {
            // Status 1 counts as in, and with 256 also as inConflict; otherwise 16 with 256 counts
            // as outConflict; otherwise 256 counts as conflict; anything else counts as arrange.
            // Status 16 without 256 lands in no counter.
            int conflict = 0, arrange = 0, inConflict = 0, outConflict = 0, in = 0;
            for (DateBean.Customer customer : dialog.getCustomerList()) {
                if (customer.hasStatus(1)) {
                    in++;
                    if (customer.hasStatus(256)) {
                        inConflict++;
                    }
                } else if (customer.hasStatus(16)) {
                    if (customer.hasStatus(256)) {
                        outConflict++;
                    }
                } else if (customer.hasStatus(256)) {
                    conflict++;
                } else {
                    arrange++;
                }
            }
            if (conflict > 0) {//点选的排房日期有冲突
                dialog.setHint(getTip3(), CommonUtil.getColor(R.color.red_12), CommonUtil.getColor(R.color.red_14));
                showFollow = false;
            } else {
                // Follow is dropped once in+arrange for a begin day, or arrange alone for an end
                // day, reaches 2. A begin day with one in and one arrange customer gives 2, so
                // tip1 is shown.
                if ((isBegin ? in + arrange : arrange) >= 2) {//开始日期的入住数量+排房数量 结束日期的排房对象
                    showFollow = false;
                }
                if (showFollow) {
                    dialog.setHint(getTip2(), CommonUtil.getColor(R.color.gray_9), CommonUtil.getColor(R.color.gray_13));
                } else {
                    dialog.setHint(getTip1(), CommonUtil.getColor(R.color.blue_4), CommonUtil.getColor(R.color.blue_6));
                }
                // A check-in conflict on a begin day, or a check-out conflict on an end day,
                // overrides the hint chosen above with tip3 and disables follow.
                if (isBegin) {
                    if (inConflict > 0) {
                        dialog.setHint(getTip3(), CommonUtil.getColor(R.color.red_12), CommonUtil.getColor(R.color.red_14));
                        showFollow = false;
                    }
                } else {
                    if (outConflict > 0) {
                        dialog.setHint(getTip3(), CommonUtil.getColor(R.color.red_12), CommonUtil.getColor(R.color.red_14));
                        showFollow = false;
                    }
                }
            }
            dialog.setData(isBegin, showFollow, isEstimate(), listener);
            dialog.show(activity.getSupportFragmentManager());
        } else if (showFollow) {
            if (isBegin) {
                setStartDateByClick(dateBean);
            } else {
                //判断是否跨年跨月跨天跨房间
                if (getOnDateSelected() != null) {
                    if (getOnDateSelected().verifyLocal(startDate, dateBean)) {
                        setEndDateByClick(dateBean);
                    }
                }
            }
        }
    }

    /**
     * Strips range flags from both ends and redraws; it dereferences both startDate and endDate,
     * so it needs a complete range to be set.
     */
    public void clearSelectedRange() {
        clearSelectedState();
        startDate.removeItemState(1);
        startDate = null;
        endDate.removeItemState(2);
        endDate = null;
        notifyDataSetChanged();
    }

    /**
     * Removes flag 4 from data positions from start up to but not including end; rows outside that
     * span keep their flags.
     */
    private void clearSelectedState() {
        int start = data.indexOf(startDate);
        int end = data.indexOf(endDate);
        for (int i = start; i < end; i++) {
            data.get(i).removeItemState(4);
        }
    }

    public interface OnRecyclerviewItemClick {
        void onItemClick(View view, int position);
    }

    private OnDateSelected onDateSelected;

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public OnDateSelected getOnDateSelected() {
        return onDateSelected;
    }

    /**
     * selected is reported with a null end while only a start is chosen; verifyLocal gates each
     * end choice; switchPage is never called in this adapter.
     */
    public interface OnDateSelected {
        void selected(DateBean start, DateBean end);

        void switchPage(DateBean dataBean);

        boolean verifyLocal(DateBean start, DateBean end);
    }

}
