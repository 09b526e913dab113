/*
 * Bottom sheet that lists service regions, each shown as a heading followed by its areas joined
 * into one line. The caller passes the list through setData before the dialog fills its content.
 * initView wires the close button and sets up a vertical list with an empty adapter; fillData then
 * copies the stored list into that adapter and refreshes it. RegionAreaAdapter inflates one row
 * per region and hands the region to RegionAreaHolder, which formats the texts.
 */
package com.alnorix.family.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 服务区域
 */
public class ServiceAreaDialog extends BaseBottomDialogFragment {
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Set only through setData and may stay null; fillData passes it on, and the adapter turns
     * null into an empty list.
     */
    private List<NurseDetailBean.RegionAreaBean> regionAreaBeanList;

    /**
     * Shared click handler. Only the close button is wired to it, and that click dismisses the
     * dialog.
     */
    private View.OnClickListener listener = view -> {
        if (view.getId() == R.id.rl_close) {
            dismiss();
        }
    };

    private RegionAreaAdapter adapter;

    @Override
    protected void initView() {
        rlClose.setOnClickListener(listener);
        //1.拿到RecycleView
        //2.拿到适配器并设置

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);

        adapter = new RegionAreaAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        // Relies on adapter having been created in initView. The full refresh is needed because
        // setDatas replaces the whole list without notifying the list view.
        adapter.setDatas(regionAreaBeanList);
        adapter.notifyDataSetChanged();
    }

    public void setData(List<NurseDetailBean.RegionAreaBean> regionAreaBeanList) {
        this.regionAreaBeanList = regionAreaBeanList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_area;
    }

    public static class RegionAreaAdapter extends RecyclerView.Adapter {
        /**
         * The adapter's own list, never null. setDatas copies items into it, so later changes to
         * the caller's list do not show until setDatas is called again.
         */
        private List<NurseDetailBean.RegionAreaBean> regionAreaBeanList = new ArrayList<>();

        public void setDatas(List<NurseDetailBean.RegionAreaBean> regionAreaBeanList) {
            this.regionAreaBeanList.clear();
            if (regionAreaBeanList != null) {
                this.regionAreaBeanList.addAll(regionAreaBeanList);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_area, parent, false);
            return new RegionAreaHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns a RegionAreaHolder.
            RegionAreaHolder regionAreaHolder = (RegionAreaHolder) holder;
            regionAreaHolder.initData(regionAreaBeanList.get(position));
        }

        @Override
        public int getItemCount() {
            return regionAreaBeanList.size();
        }
    }

    public static class RegionAreaHolder extends RecyclerView.ViewHolder {
        private TextView regionName, areaNames;

        public RegionAreaHolder(View itemView) {
            super(itemView);
            regionName = (TextView) itemView.findViewById(R.id.tv_region_name);
            areaNames = (TextView) itemView.findViewById(R.id.tv_areas);
        }

        public void initData(NurseDetailBean.RegionAreaBean regionAreaBean) {
            // A middle dot is prefixed to the region name as a bullet.
            regionName.setText("·" + regionAreaBean.getAreaName());
            StringBuilder sb = new StringBuilder();
            if (regionAreaBean.getCfgRegionEntityList() != null) {
                Iterator iterator = regionAreaBean.getCfgRegionEntityList().iterator();
                while (iterator.hasNext()) {
                    // Each area name is followed by the one-character separator. Areas A and B
                    // give A、B、 before the last character is cut. A region with no areas or a null
                    // list gives an empty string.
                    sb.append(((NurseDetailBean.CfgRegionBean) iterator.next()).getRegionName() + "、");
                }
            }
            // drop the trailing separator
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            areaNames.setText(sb.toString());
        }
    }

}
