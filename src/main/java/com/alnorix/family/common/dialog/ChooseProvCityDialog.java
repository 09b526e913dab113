/*
 * Bottom dialog with two lists: provinces, and the cities of the checked province. initView builds
 * seven sample provinces of ten cities each, checks the first one and shows its cities. Tapping a
 * province rechecks the provinces by code and swaps the city list. City taps do nothing and the
 * close row only dismisses, so nothing leaves the dialog. ProvData and CityData describe the list
 * items, and LocalProv and LocalCity are plain mutable holders implementing them.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.holder.CityHolder;
import com.alnorix.family.common.holder.ProvHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省市的弹窗
 */
public class ChooseProvCityDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rv_prov)
    RecyclerView rvProv;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Both adapters are created in initView with CityHolder or ProvHolder as the row holder class
     * and a null callback.
     */
    private CommonSingleAdapter<CityData, CommonSingleAdapter.AdapterCallback> mCityAdapter;
    private CommonSingleAdapter<ProvData, CommonSingleAdapter.AdapterCallback> mProvAdapter;
    private List<ProvData> provDataList;
    /**
     * Set once in initView to the first province's cities. Later province taps hand the new list
     * straight to the adapter and leave this field unchanged.
     */
    private List<CityData> cityDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_prov_city;
    }

    @Override
    protected void initView() {
        mCityAdapter = new CommonSingleAdapter<>(CityHolder.class, null);
        mProvAdapter = new CommonSingleAdapter<>(ProvHolder.class, null);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProv.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCity.setAdapter(mCityAdapter);
        rvProv.setAdapter(mProvAdapter);

        // 假数据
        provDataList = buildProvs();
        // Index 0 always exists, since buildProvs adds seven entries. Checking it before setDatas
        // means the first render already shows one checked province.
        provDataList.get(0).setChecked(true);
        cityDataList = provDataList.get(0).getCitys();
        mProvAdapter.setDatas(provDataList);
        mCityAdapter.setDatas(cityDataList);

        mCityAdapter.setItemClickListener(new CommonSingleAdapter.OnItemClickListener<CityData>() {
            @Override
            public void onItemClick(View view, CityData data, int position) {
            }
        });

        mProvAdapter.setItemClickListener(new CommonSingleAdapter.OnItemClickListener<ProvData>() {
            @Override
            public void onItemClick(View view, ProvData data, int position) {
                // Compares by code, not identity: every province whose code equals the tapped one
                // is checked and every other is cleared. For example, tapping Prov3 leaves only
                // Prov3 checked, because the generated codes Prov0 to Prov6 are distinct.
                for (ProvData provData: mProvAdapter.getAllData()) {
                    provData.setChecked(provData.getProvCode().equals(data.getProvCode()));
                }
                // A full refresh is needed because any row's checked flag may have changed, not
                // just the tapped row's.
                mProvAdapter.notifyDataSetChanged();
                // Shows the tapped province's own city list. The checked flags of its cities are
                // not reset here.
                mCityAdapter.setDatas(data.getCitys());
            }
        });

        // The close row goes through onceListener to onClick, which dismisses.
        rlClose.setOnClickListener(onceListener);
    }

    /**
     * Produces names Name0 to Name6 with codes Prov0 to Prov6. Each province gets its own fresh
     * ten-city list from buildCitys.
     */
    private List<ProvData> buildProvs() {
        List<ProvData> provDataList = new ArrayList<>();
        for (int i=0;i<7;i++) {
            provDataList.add(new LocalProv("Name"+i, "Prov"+i, buildCitys("Prov"+i)));
        }
        return provDataList;
    }

    /**
     * Names and codes are prefixed with the province code. For example, provCode Prov2 with i=4
     * gives name Prov2Name4 and code Prov2City4, so city codes stay distinct across provinces.
     */
    private List<CityData> buildCitys(String provCode) {
        List<CityData> cityList = new ArrayList<>();
        for (int i=0;i<10;i++) {
            cityList.add(new LocalCity(provCode+"Name"+i, provCode+"City"+i));
        }
        return cityList;
    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
        }
    }

    /**
     * Contract for a province row. getCitys supplies the city rows shown after a tap, and the
     * checked flag holds the single selection kept by the province click handler.
     */
    public interface ProvData {
        boolean isChecked();

        void setChecked(boolean isChecked);

        String getProvName();

        String getProvCode();

        List<CityData> getCitys();
    }

    public interface CityData {
        boolean isChecked();

        void setChecked(boolean isChecked);

        String getCityName();

        String getCityCode();
    }

    /**
     * Stores the city list as given. A later province tap passes whatever getCitys returns at that
     * moment to the city adapter.
     */
    public static class LocalProv implements ProvData {
        public LocalProv(String provName, String provCode, List<CityData> citys) {
            this.provName = provName;
            this.provCode = provCode;
            this.citys = citys;
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        private boolean isChecked;
        private String provName;
        private String provCode;
        private List<CityData> citys;

        @Override
        public String getProvName() {
            return provName;
        }

        @Override
        public String getProvCode() {
            return provCode;
        }

        @Override
        public List<CityData> getCitys() {
            return citys;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setCitys(List<CityData> citys) {
            this.citys = citys;
        }
    }

    /**
     * The checked flag starts false, and nothing in this dialog sets it.
     */
    public static class LocalCity implements CityData {
        private boolean isChecked;
        private String cityName;
        private String cityCode;

        public LocalCity(String cityName, String cityCode) {
            this.cityName = cityName;
            this.cityCode = cityCode;
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        @Override
        public String getCityName() {
            return cityName;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
