/*
 * Shows the record screen for a mother entry (build index 0) or baby entry; the nurse role comes
 * only from the host, not from the arguments. It binds its own tip text and footer views.
 * setBaseViewData installs the tab listener and the default mother tip before the base initView,
 * and setViewFromScan later shows base info and fills lists by role and tab. submitRecord asks for
 * confirmation only when there is content and the detail adapter accepts it.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;

import java.util.List;

public class NursingRecordFragment extends BaseRecordFragment implements View.OnClickListener{
    private static final String TAG = "NursingRecordFragment:";

    /**
     * These fields hide same-named fields that BaseRecordFragment provides; references in this
     * class use these, which NursingRecordFragment_ViewBinding fills.
     */
    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;
    @BindView(R.id.ll_record_footer)
    LinearLayout mLayoutRecordFooter;

    /**
     * Only the operation mode and bean are stored, so no FRAGMENT_PARAM1 exists in these
     * arguments.
     */
    public static NursingRecordFragment newInstance(int operParam, MotherBabyBean motherBabyBean){
        NursingRecordFragment nursingRecordFragment = new NursingRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("FRAGMENT_PARAM2", operParam);
        bundle.putSerializable("FRAGMENT_PARAM3", motherBabyBean);
        nursingRecordFragment.setArguments(bundle);
        return nursingRecordFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IRecordFragment, or this cast throws ClassCastException during
        // attach.
        iRecordFragment = (IRecordFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (iRecordFragment != null) {
            iRecordFragment = null;
        }
    }

    /**
     * Role 1 on the mother tab always sets the tip text and shows the detail list and footer,
     * whatever the mode. Role 2 shows them only on the baby tab. Role 2 branches set up history
     * and detail lists but not the warning list. Any other role value only forwards the current
     * tab index to onFragmentSelected.
     */
    @Override
    protected void setViewFromScan(){
        int nurseRole = iRecordFragment.getNurseRecordRole();
        int index = getFragmentBuiltIndex();
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        if(nurseRole == 1) {
            if (index == 0) {   //母亲
                 mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                 mLayoutDetailList.setVisibility(View.VISIBLE);
                 mLayoutRecordFooter.setVisibility(View.VISIBLE);
                 initRecordDetailList();
                 updateMotherBaseInfoView(getBaseInfo());    //宝妈基础信息
                 setUpRecordHistoryList();
                 setUpWarningList();
                 setUpDetailList();
            }else{      //宝贝
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());   //宝宝基础信息
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        }else if(nurseRole == 2) {
             if (index == 0) {   //母亲
                 initRecordDetailList();
                 updateMotherBaseInfoView(getBaseInfo());    //宝妈基础信息
                 setUpRecordHistoryList();
                 setUpDetailList();
            }else{      //宝贝
                 mLayoutDetailList.setVisibility(View.VISIBLE);
                 mLayoutRecordFooter.setVisibility(View.VISIBLE);
                 initRecordDetailList();
                 updateBabyBaseInfoView(getBaseInfo());   //宝宝基础信息
                 setUpRecordHistoryList();
                 setUpDetailList();
            }
        }
    }

    /**
     * The tab listener and tip text are set before super.initView runs the base view setup.
     */
    @Override
    public void initView(View view) {
        setBaseViewData();
        super.initView(view);
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void setBaseViewData() {
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDetailAdapter != null) {
            // The adapter is released and the reference dropped when the fragment is destroyed.
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    /**
     * 提交巡视记录
     */
    public void submitRecord() {
        // Content means at least one detail row or a non-empty description (null counts as empty).
        // For example, an empty list and "" produce only the empty-submit toast. With content, the
        // dialog opens only if checkDataVerify returns true.
        List<NcareDataDtlBeanListBean> list = getRecordDetailListData();
        String nurseDesc = getNurseDesc();
        if ((list != null && list.size() >= 1) || !TextUtils.isEmpty(nurseDesc)) {
            //检查跟踪记录数据合法性
            if (mDetailAdapter.checkDataVerify())
                showDialog(onOkClickListener, onCancelClickListener);
        } else {
            ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
        }
    }

    @Override
    @OnClick({R.id.ll_warning_msg_head})
    public void onClick(View v){
        // The base onClick handles its own views first; each tap on the warning header then flips
        // its content between VISIBLE and GONE.
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_warning_msg_head:
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nursing_record;
    }

    @Override
    public void setTitle() {
    }

}
