/*
 * Shows a paged, pull-to-refresh list of service appointments that the user can filter and sort
 * with the state held in BaseOrderFilterActivity. initView sets up the RecyclerView with an
 * adapter of AppointmentHolder rows, and fillData starts the first load through the base class's
 * fresh(). For each page, requestData copies the current filter values and the page number into
 * the query body it reuses, calls the booking list endpoint, and hands the result to
 * requestSuccess or requestFailed. Tapping a row opens the detail screen for that booking's code.
 */
package com.alnorix.postpartum.ui.service;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.AppointmentHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.ServiceAppointmentBean;
import com.alnorix.postpartum.models.request.ServiceAppointmentQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.List;

public class ServiceAppointmentListActivity extends BaseOrderFilterActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CommonSingleAdapter<ServiceAppointmentBean, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Uses only the tapped bean's booking code and ignores the position.
     */
    private CommonSingleAdapter.OnItemClickListener<ServiceAppointmentBean> itemClickListener = (v, bean, pos) ->
            UIHelper.ToServiceAppointmentDetail(this, bean.getCsRecvyBookingCode());

    /**
     * The same body object is reused for every request, and each requestData call writes every
     * field it uses again.
     */
    private ServiceAppointmentQueryBody body = new ServiceAppointmentQueryBody();

    @Override
    public int getLayout() {
        return R.layout.derama_activity_service_appointment_list;
    }

    @Override
    public void preInitView() {
        // no impl
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_service_appointment);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // No adapter callback is passed, only the holder class for each row.
        adapter = new CommonSingleAdapter<>(AppointmentHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        // The first load goes through the base class's refresh path, not through a direct
        // requestData call.
        fresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiStoresSingleton().getRecvyBookingStatusCodeList();
    }

    @Override
    public void requestData(int page) {
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        // The page number is sent as text, so page 2 becomes "2".
        body.setPagingNum(String.valueOf(page));
        body.setSortFlg(updTimeSortFlg);
        // The selected status entries become a list of codes through CommonUtil.getCodeList.
        body.setFilterRecvyStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        // The filter's subsy bean must not be null here, or this line throws before the request is
        // sent.
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        // AutoDispose ends the subscription at the matching lifecycle event, so no callback runs
        // on an activity that has finished.
        HttpManager.getApiStoresSingleton()
                .getRecvyBookingUserList(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<ServiceAppointmentBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<ServiceAppointmentBean>> t) {
                        requestSuccess(t.getData(), adapter);
                    }

                    @Override
                    public void onError(MyResult<List<ServiceAppointmentBean>> t) {
                        // A server error result and a transport failure (below) both take the same
                        // requestFailed path.
                        requestFailed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestFailed();
                    }

                    @Override
                    public void onFinish() {
                        // no impl
                    }
                });
    }
}
