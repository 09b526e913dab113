/*
 * Lists ReportBean entries in a RecyclerView; each row shows a title, a label in a TagView and a
 * header strip. The tag and the strip are both tinted from the bean's color string. The list is
 * supplied from outside with setmH5TableList, and a missing list counts as empty. Row clicks go
 * through one shared listener. It finds the holder stored as the row view's tag and reports that
 * holder's adapter position to the registered OnItemClickListener.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.TagView;
import com.alnorix.family.fetures.clubhouse.bean.ReportBean;

import java.util.List;

public class DataCenterListAdapter extends RecyclerView.Adapter {

    private  List<ReportBean> mH5TableList = null;
    private  Context mContext = null;


    public List<ReportBean> getmH5TableList() {
        return mH5TableList;
    }

    public void setmH5TableList(List<ReportBean> mH5TableList) {
        // Only swaps the reference; the caller has to notify the adapter for rows on screen to
        // change.
        this.mH5TableList = mH5TableList;
    }

    public DataCenterListAdapter(Context context){

        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own root layout params are not applied when it is
        // inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_center_table_item,null);
        DataCenterListVH dataCenterListVH = new DataCenterListVH(view);
        // The holder is stored as the view's tag so the shared onClickListener can get back to it
        // and its position.
        dataCenterListVH.itemView.setTag(dataCenterListVH);
        dataCenterListVH.itemView.setOnClickListener(onClickListener);
        return  dataCenterListVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataCenterListVH dataCenterListVH =  (DataCenterListVH) holder;
        ReportBean reportBean = mH5TableList.get(position);
        dataCenterListVH.tvTableName.setText(reportBean.getTitle());
        dataCenterListVH.tagView.setText(reportBean.getLabel());
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
        // such as an empty one.
        dataCenterListVH.tagView.setTagColor(Color.parseColor(reportBean.getColor()));
        dataCenterListVH.vHeadLable.setBackgroundColor(Color.parseColor(reportBean.getColor()));


    }

    @Override
    public int getItemCount() {
        // Both sides of the || test the same thing; a null or empty list gives 0 rows.
        if(mH5TableList != null && mH5TableList.size() > 0 ||
                mH5TableList != null && mH5TableList.size() > 0){
            return mH5TableList.size();
        }
        else{
            return 0;
        }
    }

    public class DataCenterListVH extends RecyclerView.ViewHolder{


        @BindView(R.id.v_head_lable)
        View vHeadLable;
        @BindView(R.id.tv_table_name)
        TextView tvTableName;
        @BindView(R.id.tagView)
        TagView tagView;

        public DataCenterListVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener = null;
    public interface OnItemClickListener{

        void onItemClick(int i);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            DataCenterListVH vh = (DataCenterListVH) v.getTag();
            // The position is read at click time, so it follows any moves made since the row was
            // bound.
            int i = vh.getAdapterPosition();
            onItemClickListener.onItemClick(i);
        }
    };

}
