/*
 * Bottom dialog that lists service regions, each with its area names, in a vertical RecyclerView.
 * The caller passes the region list to setData. fillData copies that list into RegionAreaAdapter
 * and refreshes the view, and RegionAreaHolder draws one region per row. The close button, wrapped
 * in OnceClickListener, only dismisses the dialog.
 */
package com.alnorix.family.common.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ des:服务区域
 */
public class ServiceAreaDialog extends BaseBottomDialogFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    /**
     * Held as given until fillData runs. It may be null, and the adapter turns that into an empty
     * list.
     */
    private List<NurseDetailBean.RegionAreaBean> regionAreaBeanList;
    private RegionAreaAdapter adapter;

    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        int id = v.getId();
        switch (id) {
            case R.id.rl_close://关闭
                dismiss();
                break;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_area;
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RegionAreaAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        // Replaces the adapter's contents and then redraws every row, because setDatas sends no
        // change notice of its own.
        adapter.setDatas(regionAreaBeanList);
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置数据
     *
     * @param regionAreaBeanList
     */
    public void setData(List<NurseDetailBean.RegionAreaBean> regionAreaBeanList) {
        this.regionAreaBeanList = regionAreaBeanList;
    }

    /**
     * Keeps its own list, so changes to the caller's list don't appear until setDatas runs again.
     */
    public static class RegionAreaAdapter extends RecyclerView.Adapter {
        private List<NurseDetailBean.RegionAreaBean> regionAreaBeanList = new ArrayList<>();

        public void setDatas(List<NurseDetailBean.RegionAreaBean> regionAreaBeanList) {
            // Clears first, so a null argument leaves an empty list instead of stale rows.
            this.regionAreaBeanList.clear();
            if (regionAreaBeanList != null) {
                this.regionAreaBeanList.addAll(regionAreaBeanList);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_area, parent, false);

            return new RegionAreaHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RegionAreaHolder) holder).initData(regionAreaBeanList.get(position));
        }

        @Override
        public int getItemCount() {
            return regionAreaBeanList.size();
        }
    }

    public static class RegionAreaHolder extends RecyclerView.ViewHolder {
        private TextView regionName;
        private TextView areaNames;

        public RegionAreaHolder(@NonNull View itemView) {
            super(itemView);
            regionName = itemView.findViewById(R.id.tv_region_name);
            areaNames = itemView.findViewById(R.id.tv_areas);
        }

        public void initData(NurseDetailBean.RegionAreaBean regionAreaBean) {
            // Puts a "·" marker before each region name.
            regionName.setText("·" + regionAreaBean.getAreaName());
            StringBuilder builder = new StringBuilder();
            // A null sub-list leaves the area text empty.
            if (regionAreaBean.getCfgRegionEntityList() != null) {
                for (NurseDetailBean.CfgRegionBean cfgRegionBean : regionAreaBean.getCfgRegionEntityList()) {
                    // Every name is followed by "、", so the last name leaves a trailing separator.
                    builder.append(cfgRegionBean.getRegionName() + "、");
                }
            }
            // 去掉末尾的分隔符
            if (builder.length() > 0) {
                // For example, names A and B build "A、B、", and cutting one character gives "A、B".
                // With no names the builder stays empty and nothing is cut.
                builder.delete(builder.length() - 1, builder.length());
            }
            areaNames.setText(builder.toString());
        }
    }
}
