/*
 * Renders one service appointment: the booked person's name followed by the booking time, a status
 * whose text color follows the status code, and formatted lines for the booked product and shop.
 * It only displays data, and clicks do nothing.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.ServiceAppointmentBean;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.TextViewFormatUtil;

@HolderConfig(R.layout.derama_item_service_appointment)
public class AppointmentHolder
        extends CommonSingleAdapter.CommonSingleHolder<ServiceAppointmentBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_appointment_project)
    TextView tvAppointmentProject;
    @BindView(R.id.tv_appointment_shop)
    TextView tvAppointmentShop;


    public AppointmentHolder(final View view) {
        super(view);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ServiceAppointmentBean bean) {
        FormatUtil formatUtil = FormatUtil.getInstance();
        // The booking time string is parsed with ymdhmToDate, and the resulting millisecond value
        // is reformatted by converToMdhm, so the displayed time depends on both formats.
        String date = formatUtil.converToMdhm(formatUtil
                .ymdhmToDate(bean.getBookingTime()).getTime());
        // The name and time are joined by the derama_space_code string resource.
        tvName.setText(bean.getResvUserName() + getString(R.string.derama_space_code) + date);
        // The color is chosen from the status code, while the text comes from the separate status
        // name.
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(bean.getBookingStatusCode()));
        tvStatus.setText(bean.getBookingStatusName());
        tvAppointmentProject.setText(TextViewFormatUtil.textFormat(getContext(),
                R.string.derama_format_appointment_project, CommonUtil.noEmpty(bean.getProdName())));
        tvAppointmentShop.setText(TextViewFormatUtil.textFormat(getContext(),
                R.string.derama_format_appointment_shop, CommonUtil.noEmpty(bean.getSubsyDispName())));
    }

}
