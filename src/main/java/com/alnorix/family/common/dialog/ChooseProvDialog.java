/*
 * Bottom-anchored picker with two wheels: provinces, and the cities of the selected province.
 * setData supplies a ProvBean list, the initial province and city region ids, and a callback.
 * initView fills the province wheel and shows the first province's cities, then fillData moves
 * both wheels to the entries whose region ids match the given codes. Scrolling the province wheel
 * swaps the city items, and the confirm button hands the chosen ProvBean and CityBean to the
 * callback before dismissing. setData has to run before the view is set up, because every step
 * reads provBeanList.
 */
package com.alnorix.family.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.models.ProvBean;
import com.alnorix.utils.OnceClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示省、市地址。 根据传入的省/市ID设置默认选中项
 */
public class ChooseProvDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.prov)
    WheelView prov;//省
    @BindView(R.id.city)
    WheelView city;//市
    private OnceClickListener onceListener = new OnceClickListener(this);
    // 传入的省市数据
    private List<ProvBean> provBeanList;
    // 初始化选中的省
    private String provCode;
    // 初始化选中的市
    private String cityCode;
    // 回调
    private DialogCallback callback;


    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_animation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_prov;
    }

    @Override
    protected void initView() {
        initWheel();
        initProv();
        initCity();
        tvCancel.setOnClickListener(onceListener);
        tvSure.setOnClickListener(onceListener);
    }


    @Override
    protected void fillData() {
        // 遍历找出选中的index，并设置选中
        for (int i = 0; i < provBeanList.size(); i++) {
            ProvBean temp = provBeanList.get(i);
            // 遍历到默认选中得省
            if (temp.getRegionId().equals(provCode)) {
                prov.setCurrentItem(i);
                // Loaded before the null check below. freshCity ignores a null or empty list,
                // which leaves the previous city items on the wheel.
                freshCity(temp.getCfgRegionEntityList());
                if (temp.getCfgRegionEntityList() == null) {
                    continue;
                }
                // 找出默认选中得city
                for (int j = 0; j < temp.getCfgRegionEntityList().size(); j++) {
                    if (temp.getCfgRegionEntityList().get(j).getRegionId().equals(cityCode)) {
                        city.setCurrentItem(j);
                        return;
                    }
                }
            }
        }
    }

    public void setData(List<ProvBean> provBeanList, String provCode, String cityCode, DialogCallback callback) {
        this.provCode = provCode;
        this.cityCode = cityCode;
        this.provBeanList = provBeanList;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    public interface DialogCallback {
        void submit(ProvBean provBean, ProvBean.CityBean cityBean);
    }

    private void initWheel() {
        prov.setCyclic(false);
        city.setCyclic(false);
    }

    private void initProv() {
        if (provBeanList != null && provBeanList.size() > 0) {
            List<String> provList = new ArrayList<>();
            for (ProvBean temp : provBeanList) {
                provList.add(temp.getRegionName());
            }
            prov.setOnItemSelectedListener(index -> {
                // Keeps provCode in step with the wheel, since fillData matches against this
                // field.
                provCode = provBeanList.get(index).getRegionId();
                freshCity(provBeanList.get(index).getCfgRegionEntityList());
            });
            prov.setAdapter(new ArrayWheelAdapter<>(provList));
        }
    }

    private void initCity() {
        if (provBeanList != null && provBeanList.size() > 0) {
            freshCity(provBeanList.get(0).getCfgRegionEntityList());
        }
    }

    private void freshCity(List<ProvBean.CityBean> list) {
        // A null or empty list leaves the wheel's old items. So a province with no cities can
        // still display the previous province's cities.
        if (list != null && list.size() > 0) {
            List<String> cityList = new ArrayList<>();
            for (ProvBean.CityBean temp : list) {
                cityList.add(temp.getRegionName());
            }
            city.setAdapter(new ArrayWheelAdapter<>(cityList));
        }
    }

    /**
     * With no callback set, nothing happens and the dialog stays open.
     */
    private void submit() {
        if (callback != null) {
            ProvBean provBean = provBeanList.get(prov.getCurrentItem());
            // The city is null when the chosen province has no cities. Otherwise the city wheel's
            // current index is looked up in this province's list.
            ProvBean.CityBean cityBean = (provBean.getCfgRegionEntityList() == null || provBean.getCfgRegionEntityList().size() <= 0)
                    ? null
                    : provBean.getCfgRegionEntityList().get(city.getCurrentItem());
            callback.submit(provBean, cityBean);
            dismiss();
        }
    }
}
