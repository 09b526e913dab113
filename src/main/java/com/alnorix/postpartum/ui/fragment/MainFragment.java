package com.alnorix.postpartum.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.postpartum.models.RecvyServiceUnFinishForHomePageBean;
import com.alnorix.postpartum.models.StatisticsInfoBean;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseTabFragment {

    @BindView(R.id.vmm_sales)
    ViewMenuMoudle vmmSales;
    @BindView(R.id.vmm_service)
    ViewMenuMoudle vmmService;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_yesterday_achievement)
    TextView tvYesterdayAchievement;
    @BindView(R.id.tv_week_amount)
    TextView tvWeekAmount;
    @BindView(R.id.tv_week_achievement)
    TextView tvWeekAchievement;
    @BindView(R.id.tv_current_month_amount)
    TextView tvCurrentMonthAmount;
    @BindView(R.id.tv_last_month_amount)
    TextView tvLastMonthAmount;
    @BindView(R.id.tv_current_week_count)
    TextView tvCurrentWeekCount;
    @BindView(R.id.tv_yesterday_count)
    TextView tvYesterdayCount;
    @BindView(R.id.tv_current_month_card_amount)
    TextView tvCurrentMonthCardAmount;
    @BindView(R.id.tv_last_month_card_amount)
    TextView tvLastMonthCardAmount;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    private StatisticsInfoBean bean;

    private Map<String, ViewMenuMoudle.Menu> menuMap;

    private boolean isFirst = false;

    private String[] saleArray = {"418","419","420","421","423","424","425"};
    private String[] serviceArray = {"426","427"};


    private List<String> menus = new ArrayList<>();

    @Override
    public void initView(View view) {
        super.initView(view);
        menus.addAll(Arrays.asList(saleArray));
        menus.addAll(Arrays.asList(serviceArray));
        initMenuMap();
        fillMenuData(R.string.derama_sale, vmmSales, saleArray);
        fillMenuData(R.string.derama_service, vmmService, serviceArray);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestAchievementData();
        requestHomePageInfo();
    }

    private void initMenuMap() {
        menuMap = new HashMap<>();
        menuMap.put("418", new ViewMenuMoudle.Menu(R.string.derama_new_customer, R.mipmap.derama_ic_drm_sy_xinjiankehu, () -> {
            UIHelper.ToNewCustomer(getActivity());
        }));
        menuMap.put("419", new ViewMenuMoudle.Menu(R.string.derama_customer_info, R.mipmap.derama_ic_drm_sy_kehuxinxi, () -> {
            UIHelper.ToCustomerList(getContext());
        }));
        menuMap.put("420", new ViewMenuMoudle.Menu(R.string.derama_new_order, R.mipmap.derama_ic_drm_sy_xinjiandingdan, () -> {
            UIHelper.ToNewOrder(getActivity());
        }));
        menuMap.put("421", new ViewMenuMoudle.Menu(R.string.derama_postpartum_order, R.mipmap.derama_ic_drm_sy_chanhoudingdan, () -> {
            UIHelper.ToPostpartumOrderList(getContext());
        }));
        menuMap.put("422", new ViewMenuMoudle.Menu(R.string.derama_service_appointment, R.mipmap.derama_ic_drm_sy_fuwuyuyue, () -> {
            UIHelper.ToServiceAppointmentList(getContext());
        }));
        menuMap.put("423", new ViewMenuMoudle.Menu(R.string.derama_service_change, R.mipmap.derama_ic_drm_sy_fuwugenghuan, () -> {
            UIHelper.ToServiceChangeList(getContext());
        }));
        menuMap.put("424", new ViewMenuMoudle.Menu(R.string.derama_order_upgrade, R.mipmap.derama_ic_drm_sy_dingdanshengji, () -> {
            UIHelper.ToOrderUpgradeList(getContext());
        }));
        menuMap.put("425", new ViewMenuMoudle.Menu(R.string.derama_refund_apply, R.mipmap.derama_ic_drm_sy_tuikuanshenqing, () -> {
            UIHelper.ToRefundList(getContext());
        }));
        menuMap.put("426", new ViewMenuMoudle.Menu(R.string.derama_new_service_bill, R.mipmap.derama_ic_drm_sy_xinjianfuwudan, () -> {
            UIHelper.ToNewServiceBill(getContext());
        }));
        menuMap.put("427", new ViewMenuMoudle.Menu(R.string.derama_service_bill, R.mipmap.derama_ic_drm_sy_fuwudan, () -> {
            UIHelper.ToVipServiceBillList(getContext());
        }));
    }


    public void fillMenuData(int titleResId, ViewMenuMoudle moudle, String[] ids) {

        List<ViewMenuMoudle.Menu> list = generateMenus(ids, menus);

        if (list.size() > 0) {
            moudle.setTitle(titleResId);
            moudle.setMenus(list);
        } else {
            moudle.setVisibility(View.GONE);
        }
    }

    public List<ViewMenuMoudle.Menu> generateMenus(String[] ids, List<String> menuIds) {
        List<ViewMenuMoudle.Menu> list = new ArrayList<>();
        for (String id : ids) {
            if (menuIds.contains(id)) {
                list.add(menuMap.get(id));
            }
        }
        return list;
    }

    @Override
    @OnClick(R.id.ll_tag)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tag: {
                UIHelper.ToVipServiceBillList(getContext());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.derama_fragment_club;
    }

    private void requestAchievementData() {
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", PerfUtils.getSubsyCode());
            json.put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiStoresSingleton().getStatisticsInfoForHomePage(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<StatisticsInfoBean>>(getActivity(), false, false) {
                    @Override
                    public void onSuccess(MyResult<StatisticsInfoBean> response) {
                        fillAchievementData(response.getData());
                    }

                    @Override
                    public void onError(MyResult<StatisticsInfoBean> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    private void requestHomePageInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("subsyCode", PerfUtils.getSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        HttpManager.getApiStoresSingleton().getHomePageInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RecvyServiceUnFinishForHomePageBean>>(getActivity(), false, false) {
                    @Override
                    public void onSuccess(MyResult<RecvyServiceUnFinishForHomePageBean> response) {
                        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getUnFinishText())) {
                            llTag.setVisibility(View.GONE);
                        } else {
                            llTag.setVisibility(View.VISIBLE);
                            tvMessage.setText(response.getData().getUnFinishText());
                        }
                    }

                    @Override
                    public void onError(MyResult<RecvyServiceUnFinishForHomePageBean> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillAchievementData(StatisticsInfoBean bean) {
        this.bean = bean;


        tvYesterdayAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getYesterdayTotalAmt())));
        tvWeekAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getThisWeekTotalAmt())));
        tvCurrentMonthAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getMonthTotalAmt())));
        tvLastMonthAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getLastMonthTotalAmt())));
        tvCurrentWeekCount.setText(bean.getThisWeekServiceTotalCount());
        tvYesterdayCount.setText(bean.getYesterdayServiceTotalCount());
        tvCurrentMonthCardAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getThisMonthConsumptionTotalAmt())));
        tvLastMonthCardAmount.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_amount),
                CommonUtil.noEmpty(bean.getLastMonthConsumptionTotalAmt())));
    }

}
