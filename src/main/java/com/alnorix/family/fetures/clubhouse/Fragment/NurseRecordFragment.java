/*
 * Shows the record screen for one mother entry (build index 0) or baby entry, with its behaviour
 * chosen by the host's nurse role and the operation mode from the arguments. The host activity,
 * held as iRecordFragment between attach and detach, supplies the role and the current tab index.
 * setBaseViewData sets the detail list and footer visibility before the base initView runs.
 * setViewFromScan then shows the entry's base info and fills its lists, and submitRecord asks for
 * confirmation only when there is content and the adapter check passes.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;

import java.util.List;

public class NurseRecordFragment extends BaseRecordFragment implements View.OnClickListener{
    private static final String TAG = "NurseRecordFragment:";

    /**
     * Values go in the arguments Bundle under fixed keys so they survive the system recreating the
     * fragment; the bean must be Serializable to be stored there.
     */
    public static NurseRecordFragment newInstance(int nurseRole, int operParam, MotherBabyBean motherBabyBean){
        NurseRecordFragment nurseRecordFragment = new NurseRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("FRAGMENT_PARAM1", nurseRole);
        bundle.putInt("FRAGMENT_PARAM2", operParam);
        bundle.putSerializable("FRAGMENT_PARAM3", motherBabyBean);
        nurseRecordFragment.setArguments(bundle);
        return nurseRecordFragment;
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
            // After this, setViewFromScan and setBaseViewData would fail on the null host, so they
            // must only run while attached.
            iRecordFragment = null;
        }
    }

    /**
     * Every branch keeps the same order: reset the detail list, show base info, then set up the
     * history, warning and detail lists. Only visibility differs. Role 1 on the mother tab in mode
     * 1 also sets the tip text and shows the list and footer, while role 2 on the baby tab in mode
     * 1 shows them without the tip. Any other role only forwards the tab index.
     */
    @Override
    protected void setViewFromScan(){
        int role = iRecordFragment.getNurseRecordRole();
        int index = getFragmentBuiltIndex();
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        if(role == 1) {
            if (index == 0) {   //母亲
                if (getOperParam() == 1) {
                    mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                    mLayoutDetailList.setVisibility(View.VISIBLE);
                    mLayoutRecordFooter.setVisibility(View.VISIBLE);
                }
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
        }else if(role == 2) {
            if (index == 0) {   //母亲
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());    //宝妈基础信息

                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }else{      //宝贝
                if (getOperParam() == 1) {
                    mLayoutDetailList.setVisibility(View.VISIBLE);
                    mLayoutRecordFooter.setVisibility(View.VISIBLE);
                }
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());   //宝宝基础信息

                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        }
    }

    @Override
    public void initView(View view) {
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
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

    /**
     * Example: mode 1 with role 1 shows the detail list and footer, and mode 2 hides both for any
     * role. Mode 1 with role 2 leaves the layout's own visibility for setViewFromScan to change.
     */
    private void setBaseViewData() {
        int role = iRecordFragment.getNurseRecordRole();
        if(getOperParam() == 1 && role == 1) {
            mLayoutDetailList.setVisibility(View.VISIBLE);
            mLayoutRecordFooter.setVisibility(View.VISIBLE);
        }
            else if(getOperParam() == 2) {
            mLayoutDetailList.setVisibility(View.GONE);
            mLayoutRecordFooter.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDetailAdapter != null) {
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    /**
     * 提交巡视记录
     */
    public void submitRecord() {
        // Content means at least one detail row or a non-empty description, where
        // TextUtils.isEmpty counts null as empty. An empty list with description "" only shows the
        // empty-submit toast. With content, the dialog opens only if checkDataVerify returns true.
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

    /**
     * super.onClick runs first for the base views; a tap on the warning header then flips its
     * content between VISIBLE and GONE.
     */
    @Override
    @OnClick({R.id.ll_warning_msg_head})
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_warning_msg_head:
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nurse_record;
    }

    @Override
    public void setTitle() {
    }
}
