/*
 * Shows one postpartum-repair customer's details. The activity reads a customer code from its
 * launch intent and posts it, with the subsidiary code from MySPUtils, to getRecvyUserDtl. It then
 * fills fifteen text views from the returned bean. initData runs the first load, and
 * onActivityResult reloads when an edit screen returns KEY_FINISH_BACK_TO_UPDATE. The right
 * toolbar icon hands the last loaded bean to UIHelper.ToNewPostpartumRepairCustomerActivity, so
 * that icon passes null until a load has succeeded.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class PostpartumRepairCustomerDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;
    @BindView(R.id.tv_customer_from)
    TextView mTvCustomerFrom;
    @BindView(R.id.tv_due_date)
    TextView mTvDueDate;
    @BindView(R.id.tv_hope_tag)
    TextView mTvHopeTag;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_wechat_num)
    TextView mTvWechatNum;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_contract_phone)
    TextView mTvContractPhone;
    @BindView(R.id.tv_card_no)
    TextView mTvCardNo;


    /**
     * Holds a reference to this activity itself.
     */
    private Context mContext = this;

    @Override
    public int getLayoutId() {
        return R.layout.activity_postpartum_repair_customer_detail;
    }

    /**
     * mIvBack, mTvTitle and mIvRight are not declared here and come from BaseActivity. The right
     * icon is made visible with the edit image because its click is what opens the edit screen.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("客户详情");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_edit);
    }

    /**
     * Starts the only automatic load, and onActivityResult is the only other path that reloads.
     */
    @Override
    protected void initData() {
        getRecvyUserDtl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing reloads, even when resultCode is KEY_FINISH_BACK_TO_UPDATE.
        if (data == null) return;
        // Only result code KEY_FINISH_BACK_TO_UPDATE triggers a reload. Any other result leaves the
        // shown values unchanged.
        if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
            //更新页面
            getRecvyUserDtl();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Holds the data from the most recent successful response and stays null before one arrives.
     * It is also the object handed to the edit screen.
     */
    private PostpartumRepairCustomerBean bean;

    /**
     * 获取产后修复客户详情
     */
    private void getRecvyUserDtl() {
        // The request body has two keys. exterUserCode comes from the launch intent and is null
        // when that extra is absent.
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", getExterUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // The response is converted through a converter built with this activity before
        // subscribing, and results arrive in the RxCallBack methods below.
        HttpManager.getApiStoresSingleton().getRecvyUserDtl(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<PostpartumRepairCustomerBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<PostpartumRepairCustomerBean> result) {
                        // Each reload replaces bean and rewrites every field. A null or empty
                        // value is shown as an empty string, so a field that was cleared on the
                        // server also clears on screen, for example a null getMobNum gives "".
                        bean = result.getData();
                        // The name is built by CommonUtils.getFullName from the separate first and
                        // last names rather than taken from a single field.
                        mTvCustomerName.setText(CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName())); //客户姓名
                        mTvCustomerPhone.setText(TextUtils.isEmpty(bean.getMobNum()) ? "" : bean.getMobNum());
                        mTvCustomerFrom.setText(TextUtils.isEmpty(bean.getCustSource()) ? "" : bean.getCustSource());//来源
                        mTvDueDate.setText(TextUtils.isEmpty(bean.getCbirthDate()) ? "" : bean.getCbirthDate());//预产期
                        mTvHopeTag.setText(TextUtils.isEmpty(bean.getCustIntentName()) ? "" : bean.getCustIntentName());//意向标签
                        mTvRemark.setText(TextUtils.isEmpty(bean.getUserDesc()) ? "" : bean.getUserDesc());//客户描述
                        mTvBirthday.setText(TextUtils.isEmpty(bean.getUserDob()) ? "" : bean.getUserDob());//客户生日
                        mTvAddress.setText(TextUtils.isEmpty(bean.getLoctAddr()) ? "" : bean.getLoctAddr());//客户地址
                        mTvWechatNum.setText(TextUtils.isEmpty(bean.getWechatNum()) ? "" : bean.getWechatNum());//客户微信
                        mTvEmail.setText(TextUtils.isEmpty(bean.getEml()) ? "" : bean.getEml());//客户邮箱
                        mTvQq.setText(TextUtils.isEmpty(bean.getQqNum()) ? "" : bean.getQqNum());//客户QQ
                        mTvJob.setText(TextUtils.isEmpty(bean.getWorkDesc()) ? "" : bean.getWorkDesc());//客户职业
                        mTvContract.setText(TextUtils.isEmpty(bean.getContactName()) ? "" : bean.getContactName());//客户联系人
                        mTvContractPhone.setText(TextUtils.isEmpty(bean.getContactPhone()) ? "" : bean.getContactPhone());//联系人手机
                        mTvCardNo.setText(TextUtils.isEmpty(bean.getCardNo()) ? "" : bean.getCardNo());//卡号
                    }

                    // onError, onFinish and onFail do nothing here, so after a failed load the
                    // screen keeps its previous values and bean keeps its previous data.
                    @Override
                    public void onError(MyResult<PostpartumRepairCustomerBean> result) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 获取启动页面时传入的客户exterUserCode
     */
    private String getExterUserCode() {
        // getStringExtra returns null when the intent lacks this key, and that null is sent as
        // exterUserCode.
        return getIntent().getStringExtra("key.exter.user.code");
    }

    /**
     * The binding class wires this handler to iv_right through a debouncing listener. The switch
     * only acts on that id.
     */
    @OnClick(R.id.iv_right)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Passes whatever bean holds now, which is null if no load has succeeded yet.
                UIHelper.ToNewPostpartumRepairCustomerActivity(this, bean);
                break;
        }
    }
}
