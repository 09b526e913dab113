/*
 * Dialog that shows one club visit booking: the subsidiary name, visit time, a status badge and a
 * list of visitor details in a RecyclerView. initData must be called with the booking and its code
 * before fillData runs, because fillData does nothing when bean is null. Tapping close dismisses
 * the dialog, and tapping the subscribe button passes bookingCode to the VisitClubCallback set
 * through setCallback.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ResvSubsyBean;
import com.alnorix.family.fetures.clubhouse.holder.VisitClubHolder;
import com.blankj.utilcode.util.ScreenUtils;

public class VisitClubDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private ResvSubsyBean bean;
    private String bookingCode;
    private CommonSingleAdapter<ResvSubsyBean.UserDtlBean, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_visit_club;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The holder class drives row creation, and the callback argument is null.
        adapter = new CommonSingleAdapter<>(VisitClubHolder.class,null);
        rv.setAdapter(adapter);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        if(bean!=null){
            tvSubsyName.setText(bean.getSubsyName());
            tvVisitDate.setText(bean.getBookingTime());
            // Compared as a string literal first, so a null booking status falls into the else
            // branch. A status equal to "已参观" shows a red badge and hides the subscribe button and
            // divider. Any other status shows a green badge with both visible.
            if ("已参观".equals(bean.getBookingStatus())) {
                tvStatus.setBackgroundResource(R.drawable.bg_circle_red_1);
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.red_6));
                tvSubscribe.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            } else {
                tvStatus.setBackgroundResource(R.drawable.bg_circle_green_1);
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.green_6));
                tvSubscribe.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
            }
            tvStatus.setText(bean.getBookingStatus());
            adapter.setDatas(bean.getExterUserDtlBeanList());
            // The subscribe listener is attached only when a booking is present, so with a null
            // bean the button does nothing.
            tvSubscribe.setOnClickListener(this);
        }

    }


    public void initData(ResvSubsyBean bean, String bookingCode){
        this.bean = bean;
        this.bookingCode = bookingCode;
    }

    private VisitClubCallback callback;

    public void setCallback(VisitClubCallback callback){
        this.callback = callback;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Not cancelable, so it closes only through the close icon, which calls dismiss().
        setCancelable(false);
        params.gravity = Gravity.CENTER;
        // Width is the screen width less a size_23 margin on each side. For example, if the screen
        // is 1080 px and size_23 is 60 px, the dialog is 960 px wide.
        params.width = ScreenUtils.getScreenWidth() - 2*getContext().getResources().getDimensionPixelOffset(R.dimen.size_23);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_subscribe:
                if(callback!=null){
                    // Does not dismiss the dialog; closing it after confirming is left to the
                    // callback owner. With no callback set, the tap is ignored.
                    callback.confirmVisit(bookingCode);
                }
                break;
        }
    }

    public interface VisitClubCallback{
        void confirmVisit(String bookingCode);
    }
}
