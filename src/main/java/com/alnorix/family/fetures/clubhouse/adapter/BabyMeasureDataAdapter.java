/*
 * Lists height or weight entries for the baby-manual editor, kept in date order. An entry whose
 * date is -1 sorts to the end and is drawn as an add icon. Callers change the list through
 * addData, removeData and setDatas; additions and replacements re-sort through fresh, while
 * removals only notify. Unit, date format and click listener are handed to each holder when it is
 * created. Each entry can keep its original server value, so rows that differ from it are tinted.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.activity.EditBabyManualActivity;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualDetailBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.dater.Dater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BabyMeasureDataAdapter extends RecyclerView.Adapter<BabyMeasureDataAdapter.BabyMeasureDataHolder> {

    /**
     * getMeasureDataList returns this same list object, so callers see and can alter the live
     * list.
     */
    private List<MeasureData> measureDataList = new ArrayList<>(); //补充数据按日期排序

    private EditBabyManualActivity.MeasureType type;
    private String unit;
    private BabyMeasureDataListener listener; //监听器
    private String format;

    /**
     * Sorts by date ascending and places date -1 after real dates. For example, dates 5, -1 and 3
     * end up ordered 3, 5, -1.
     */
    private Comparator<MeasureData> comparator = new Comparator<MeasureData>() {
        @Override
        public int compare(MeasureData m1, MeasureData m2) {
            if (m1.date == -1) {
                return 1;
            } else if (m2.date == -1) {
                return -1;
            } else {
                if (m1.date > m2.date) {
                    return 1;
                } else if (m1.date < m2.date) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    };

    /**
     * Height uses "cm"; every other measure type uses "g".
     */
    public BabyMeasureDataAdapter(EditBabyManualActivity.MeasureType type) {
        this.type = type;
        if (type == EditBabyManualActivity.MeasureType.HEIGHT) {
            unit = "cm";
        } else {
            unit = "g";
        }
    }

    public String getUnit() {
        return unit;
    }

    public EditBabyManualActivity.MeasureType getType() {
        return type;
    }

    public void setListener(BabyMeasureDataListener listener) {
        this.listener = listener;
    }

    /**
     * No re-sort follows a removal, since dropping an item leaves the rest in order.
     */
    public void removeData(MeasureData data) {
        if (data != null) {
            measureDataList.remove(data);
            notifyDataSetChanged();
        }
    }

    public void addData(MeasureData data) {
        if (data != null) {
            measureDataList.add(data);
            fresh();
        }
    }

    /**
     * format is stored even when datas is null. In that case the list is cleared without a sort or
     * notify.
     */
    public void setDatas(String format, List<MeasureData> datas) {
        measureDataList.clear();
        this.format = format;
        if (datas != null) {
            measureDataList.addAll(datas);
            fresh();
        }
    }

    public void fresh() {
        Collections.sort(measureDataList, comparator);
        notifyDataSetChanged();
    }

    public List<MeasureData> getMeasureDataList() {
        return measureDataList;
    }

    @Override
    public BabyMeasureDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_measure_data, parent, false);
        // listener, unit and format are read when the holder is created. Changing them later
        // affects only holders created afterwards.
        return new BabyMeasureDataHolder(view, listener, unit, format);
    }

    @Override
    public void onBindViewHolder(BabyMeasureDataHolder holder, int position) {
        holder.initData(measureDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return measureDataList.size();
    }

    public static class BabyMeasureDataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.cl)
        ConstraintLayout cl;

        /**
         * Routes clicks on the whole row container through OnceClickListener to this holder's
         * onClick.
         */
        private OnceClickListener onceListener = new OnceClickListener(this);
        private MeasureData data;
        private Dater dater = new Dater();
        private String unit;
        private String format;
        private BabyMeasureDataListener listener;

        public BabyMeasureDataHolder(View itemView, BabyMeasureDataListener listener, String unit, String format) {
            super(itemView);

            this.unit = unit;
            this.format = format;

            ButterKnife.bind(this, itemView);
            cl.setOnClickListener(onceListener);

            this.listener = listener;
        }

        public void initData(MeasureData data) {
            this.data = data;
            if (data.date != -1) { //不是最后一个
                // date is taken as milliseconds for java.util.Date and printed with the adapter's
                // format string.
                dater.setDate(new Date(data.date));
                iv.setVisibility(View.GONE);

                tvDate.setText(dater.format(format));
                tvContent.setText(data.getContent());
                tvUnit.setText(unit);
                // Yellow marks new or edited entries; blue marks unchanged ones.
                if (data.isChanged()) {
                    cl.setBackgroundColor(CommonUtil.getColor(R.color.yellow_20));
                } else {
                    cl.setBackgroundColor(CommonUtil.getColor(R.color.blue_30));
                }
            } else { //最后一个
                // The text is cleared so a recycled holder shows no leftover value on the add
                // entry.
                iv.setVisibility(View.VISIBLE);
                tvDate.setText("");
                tvContent.setText("");
                tvUnit.setText("");

                cl.setBackgroundColor(CommonUtil.getColor(R.color.blue_30));
            }

        }

        @Override
        public void onClick(View v) {
            // This also fires for the add entry, passing the MeasureData whose date is -1.
            listener.onItemClick(data);
        }
    }

    public interface BabyMeasureDataListener {
        void onItemClick(MeasureData data);
    }


    /**
     * date holds milliseconds, or -1 for the add entry. original keeps the server copy used by
     * isChanged.
     */
    public static class MeasureData {
        private String content;
        private long date;
        //保存原始数据
        private BabyManualDetailBean.MeasureData original;

        public BabyManualDetailBean.MeasureData getOriginal() {
            return original;
        }

        public void setOriginal(BabyManualDetailBean.MeasureData original) {
            this.original = original;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * With no original, the entry counts as new and so as changed. Otherwise it is changed
         * when either its date or its text differs from the original. For example, original date
         * 100 with value "50" against date 100 with content "51" gives true.
         */
        public boolean isChanged() {
            if (original == null) {
                return true;
            } else {
                if (original.getDate() != date || !content.equals(original.getInputValue())) {
                    return true;
                } else {
                    return false;
                }
            }
        }

    }
}
