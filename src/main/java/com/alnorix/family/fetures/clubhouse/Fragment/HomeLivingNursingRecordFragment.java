/*
 * Nursing-record screen built on the shared record fragment. It chooses which parts of the base
 * layout to show and fill from the host's nurse role and the slot this instance was built for. It
 * also submits the entered records after checking them, and it expands or collapses the warning
 * panel. The host activity is reached through iRecordFragment, which is set in onAttach and
 * cleared in onDetach, so any method that uses it must run while the fragment is attached.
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
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.models.MamaAndBabyInfoBean;

import java.util.List;

public class HomeLivingNursingRecordFragment extends HomeLivingBaseRecordFragment implements View.OnClickListener {
    private static final String TAG = "HomeLivingNursingRecordFragment:";
    /**
     * These two fields hide the parent fragment's fields of the same name; both bindings fill them
     * with the same views, but code in this class reads these copies.
     */
    @BindView(R.id.ll_record_footer)//---------------------按钮底部进行按钮编辑
    LinearLayout mLayoutRecordFooter;
    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;

    /**
     * Both values go into the arguments Bundle under FRAGMENT_PARAM2 and FRAGMENT_PARAM3, so they
     * are kept when the system recreates the fragment.
     */
    public static HomeLivingNursingRecordFragment newInstance(int param2, MamaAndBabyInfoBean param3) {
        HomeLivingNursingRecordFragment fragment = new HomeLivingNursingRecordFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM2", param2);
        args.putSerializable("FRAGMENT_PARAM3",param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context does not implement
        // IRecordFragment.
        iRecordFragment = (IRecordFragment) context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (iRecordFragment != null) {
            iRecordFragment = null;
        }
    }

    @Override
    protected void setViewFromScan() {
        // Role and slot are read again on each call; a role other than 1 or 2 leaves only the
        // onFragmentSelected step applied.
        int currRole = iRecordFragment.getNurseRecordRole();
        int index = getFragmentBuiltIndex();
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        //1-助产士护理记录，2-非助产士护理记录
        if (currRole == 1) { //1-助产士护理记录
            // Index 0 shows the mother's data and any other index the baby's; only this branch and
            // the role 2 baby branch make the detail list and footer visible here.
            if (index == 0) {
                mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());   //更新妈妈信息
                //初始化历史记录列表
                // 记录列表
                setUpRecordHistoryList();
                //预警列表
                setUpWarningList();
                //护理记录
                setUpDetailList();
            } else {
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());   //更新宝宝信息
                // 记录列表
                setUpRecordHistoryList();
                //预警列表
                setUpWarningList();
                //护理记录
                setUpDetailList();
            }
        } else if (currRole == 2) { //2-非助产士护理记录
            // Role 2 never sets up the warning list; only role 1 does.
            if (index == 0) {
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());   //更新妈妈信息
                //初始化历史记录列表
                // 记录列表
                setUpRecordHistoryList();
                //护理记录
                setUpDetailList();
            } else {
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());   //更新宝宝信息
                // 记录列表
                setUpRecordHistoryList();
                //护理记录
                setUpDetailList();
            }
        }
    }

    //初始化BaseView
    @Override
    public void initView(View view) {
        //初始化view的布局
        setBaseViewData();
        //继续调用父类的初始化View的方法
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


    /*初始化BaseView*/
    private void setBaseViewData() {
        // Called from initView before super.initView, so mTabLayout and mTvDetailListTips must
        // already be bound and the tab listener is in place before the parent's setup runs.
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
    }



    @Override
    public void setTitle() {
    }



    @Override
    public int getResourceId() {
        return R.layout.fragment_home_living_nursing_record;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips the release when no adapter exists; nulling afterwards keeps a
        // later pass from reaching the released adapter.
        if (mDetailAdapter != null) {
            mDetailAdapter.Destroy();
            mDetailAdapter = null;
        }
    }

    /**
     * 提交护理记录
     */
    public void submitRecord() {
        // Submitting needs at least one detail entry or some nurse text: an empty list with text
        // "ok" passes, a null list with empty text fails and falls through to the toast.
        // mDetailAdapter is used without a null check, so it must be set up before this runs.
        List<NcareDataDtlBeanListBean> recordDetailListData = getRecordDetailListData();
        String nurseDesc = getNurseDesc();

        /*有护理记录时,才会校验必输项*/
        if (recordDetailListData != null && recordDetailListData.size() >= 1 || !TextUtils.isEmpty(nurseDesc)) {
            /*提交时，校验数据数据是否都完整*/
            if (mDetailAdapter.checkDataVerify()) {
                showDialog(onOkClickListener, onCancelClickListener);
            }
            // Returns whether or not validation passed, so a failed check shows no empty-input
            // toast; the dialog opens only when checkDataVerify returns true.
            return;
        }

        ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
    }

    @Override
    @OnClick(R.id.ll_warning_msg_head)//预警信息展开/收起
    public void onClick(View view) {
        // The parent's handling runs first for every click; the switch then acts only on the
        // warning header.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_warning_msg_head:
                // Collapses the panel when it is visible and expands it otherwise, so an INVISIBLE
                // panel is also made visible.
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
