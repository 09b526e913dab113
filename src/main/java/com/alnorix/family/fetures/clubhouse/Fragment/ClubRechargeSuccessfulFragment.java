/*
 * Displays a completed recharge. newInstance packs the amount, order code and finish date into the
 * arguments, and onCreate reads them back. onLazyInitView finds the four text views and fills them
 * with those values and with the club name from the first entry of the logged-in user's subsy info
 * list.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;

/**
 * 充值成功
 */
public class ClubRechargeSuccessfulFragment extends BaseFragmentV2 {


    /**
     * The keys are positional: param1 holds the amount, param2 the order code and param3 the
     * finish date, matching the order in which ClubRechargeFragment passes them to newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String price;
    private String orderCode;
    private String finishDate;
    TextView tvSubsyDispName;
    TextView tvOrderPayTime;
    TextView tvOrderNo;
    TextView tvPrice;
    public static ClubRechargeSuccessfulFragment newInstance(String param1, String param2,String param3) {
        ClubRechargeSuccessfulFragment fragment = new ClubRechargeSuccessfulFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three strings stay null, and the text views get null text, which
        // a TextView shows as empty.
        if (getArguments() != null) {
            price = getArguments().getString(ARG_PARAM1);
            orderCode = getArguments().getString(ARG_PARAM2);
            finishDate= getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club_recharge_successful, container, false);

    }

    /**
     * Runs after onCreate has read the arguments, so price, orderCode and finishDate are already
     * set when the views are filled.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tvOrderPayTime=getView().findViewById(R.id.tvOrderPayTime);
        tvOrderNo=getView().findViewById(R.id.tvOrderNo);
        tvPrice=getView().findViewById(R.id.tvPrice);
        tvSubsyDispName=getView().findViewById(R.id.tvSubsyDispName);
        // Always takes index 0 of getSubsyInfoList, so the name shown is the first club in the
        // login info, not one chosen by subsyCode.
        tvSubsyDispName.setText(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyName());
        tvPrice.setText(price);
        tvOrderNo.setText(orderCode);
        tvOrderPayTime.setText(finishDate);
    }
}
