/*
 * Loads one external user's check-in record, lets staff edit the mother's details and the baby
 * list, and submits it. initViews reads the order and user codes from the intent, and onResume
 * calls requestData whenever a user code is present. A successful load stores the record in
 * exterUserCinBean and fills the screen through fillData. Saving runs beforeRequestSubmit, then
 * checkRequestSubmit, then one or two confirmation dialogs, and finally requestSubmitCheckInInfo.
 * Submitting and opening baby management both depend on exterUserCinBean having been loaded, and a
 * load error or failure closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.ValidationUtil;
import com.alnorix.family.common.widget.EditTextDropWindow;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.NextEnterCinBabyBaseInfoListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.models.ExterUserCinBean;
import com.alnorix.family.models.MmatronBaseBean;
import com.alnorix.family.models.request.SaveBabyCinInfoBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NextEnterRoomRecordActivity extends BaseActivity implements View.OnClickListener, EditTextDropWindow.PopMenuClick {
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.et_input_mama_name)
    AutoCompleteTextView etInputMamaName;
    @BindView(R.id.et_mama_mob)
    AutoCompleteTextView etMamaMob;
    @BindView(R.id.et_mama_age)
    TextView etMamaAge;
    @BindView(R.id.input_notice)
    SmartEditText inputNotice;
    @BindView(R.id.tv_baby_manager)
    TextView tvBabyManager;
    @BindView(R.id.rl_baby_base_info)
    RecyclerView rlBabyBaseInfo;//宝宝信息
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Both codes come from intent extras in initViews; when userCode is empty, onResume never
     * loads a record.
     */
    private String orderCode;
    private String userCode;

    private KeyWordListAdapter mAdapter = null;
    private NextEnterCinBabyBaseInfoListAdapter mBabyListAdapter = null;
    private List<MmatronBaseBean> mList = new ArrayList<>();

    /**
     * Record from the last successful requestData; it stays null until then, and both submitting
     * and the baby-manager button do nothing while it is null.
     */
    private ExterUserCinBean exterUserCinBean;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.room_enter_room_edit));
        orderCode=getIntent().getStringExtra("key.order.code");
        userCode=getIntent().getStringExtra("key.exter.user.code");
        initRecyclerView();
        mAdapter = new KeyWordListAdapter();

    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlBabyBaseInfo.setLayoutManager(manager);
        rlBabyBaseInfo.setNestedScrollingEnabled(false);
        mBabyListAdapter = new NextEnterCinBabyBaseInfoListAdapter(this);
        rlBabyBaseInfo.setAdapter(mBabyListAdapter);
    }

    /**
     * This runs on every resume, so the record and baby list are reloaded after returning from the
     * baby-manager screen; fillData only fills empty fields, so text the user already typed
     * survives the reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(userCode)){
            requestData();
        }
    }


    /**
     * Returns null only when the adapter was never created; beforeRequestSubmit treats null the
     * same as an empty list, and the submit body receives the null as is.
     */
    private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
        if (mBabyListAdapter != null) {
            return mBabyListAdapter.getBabyBaseOutputInfoList();
        }
        return null;
    }

    /**
     * First of two confirmations: OK leads to the general confirm dialog rather than submitting
     * directly, and Cancel dismisses without submitting.
     */
    private void showSubmitPromptDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showSubmitSureDialog();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showSubmitSureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定提交吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestSubmitCheckInInfo();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }



    /**
     * 提交入住信息
     */
    private void requestSubmitCheckInInfo() {
        // The body needs the user and check-in codes from the loaded record, so nothing is sent
        // before requestData has succeeded.
        if (exterUserCinBean == null) {
            return;
        }
        String mamaName=etInputMamaName.getText().toString();
        // DateUtil reformats the displayed birth date with "-" separators for the request body.
        String userAbdate= DateUtil.getYearMonthDayString(etMamaAge.getText().toString(),"-");

        SaveBabyCinInfoBody body = new SaveBabyCinInfoBody();
        body.setBabyInfoBean(getBabyListOutputInfoList());
        body.setUserLastName(mamaName);
        // The whole name goes into the last-name field, and the fields below are sent as empty
        // strings.
        body.setUserFirstName("");
        body.setUserDob(userAbdate);
        body.setBabyBornTypeCode("");
        body.setChildBirthDate("");
        body.setBabyRank("");
        body.setSubsyCode(MySPUtils.getSubsyCode());
        // This is the code that requestData copied onto the record, so it matches the code the
        // screen was opened with.
        body.setExterUserCode(exterUserCinBean.getExterUserCode());
        body.setCinDesc(inputNotice.getText().toString());
        body.setCinInfoCode(exterUserCinBean.getCinInfoCode());

        HttpManager.getApiStoresSingleton().saveBabyCinInfo(body)
                .as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> roomRecordBeanMyResult) {
                ToastUtils.with(NextEnterRoomRecordActivity.this).
                        show(getString(R.string.create_room_info_successed));
                // The screen closes only on success, because this callback overrides nothing else.
                NextEnterRoomRecordActivity.this.finish();
            }
        });
    }

    private void requestData(){

        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", userCode);
        map.put("orderCode",orderCode);
        map.put("subsyCode", MySPUtils.getSubsyCode());

        HttpManager.getApiStoresSingleton().getExterUserCinInfo(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<ExterUserCinBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<ExterUserCinBean> result) {
                        // The user code the screen was opened with is written onto the returned
                        // record, so later submits and the baby-manager button use that code.
                        result.getData().setExterUserCode(userCode);
                        exterUserCinBean=result.getData();
                        fillData();
                    }

                    @Override
                    public void onError(MyResult<ExterUserCinBean> result) {
                        // On an error result, the screen finishes after a 1000 ms delay posted on
                        // the save button; onFail closes it immediately.
                        tvSave.postDelayed(() -> NextEnterRoomRecordActivity.this.finish(),1000L);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        NextEnterRoomRecordActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Each text field is filled only while it is empty, so a reload on resume does not overwrite
     * edits; the birth date is converted with DateUtil and set only when the server sent one.
     */
    public void fillData(){
        if (TextUtils.isEmpty(etInputMamaName.getText().toString())) {
            etInputMamaName.setText(exterUserCinBean.getUserLastName());
        }

        if (TextUtils.isEmpty(etMamaMob.getText().toString())) {
            etMamaMob.setText(exterUserCinBean.getMob());
        }

        if (!TextUtils.isEmpty(exterUserCinBean.getUserDob())) {
            if (TextUtils.isEmpty(etMamaAge.getText().toString())) {
                etMamaAge.setText(DateUtil.getSeparatorDateFromXXXXXXXX(exterUserCinBean.getUserDob()));
            }
        }

        if (TextUtils.isEmpty(inputNotice.getText().toString())) {
            inputNotice.setText(exterUserCinBean.getCinDesc());
        }
            // The option list is rebuilt on every load, with a "请选择" entry that has an empty code
            // at index 0 followed by the server's list. For example, 2 server entries give a list
            // of 3.
            mList.clear();
            mList.add(new MmatronBaseBean("请选择",""));
            if (exterUserCinBean.getMmatronBaseList() != null) {
                mList.addAll(exterUserCinBean.getMmatronBaseList());
            }

            rlBabyBaseInfo.setVisibility(View.VISIBLE);
            if (exterUserCinBean.getBabyInfoBeanList() != null) {
                List<CinBabyBaseInfoListAdapter.Bean> beanList = new ArrayList<>();
                for (CinBabyBaseInfoOutputBean babyBean : exterUserCinBean.getBabyInfoBeanList()) {
                    CinBabyBaseInfoListAdapter.Bean bean = new CinBabyBaseInfoListAdapter.Bean();
                }
            }
            // The raw baby list, possibly null, is passed together with the option list built
            // above.
            mBabyListAdapter.setSrcBeans(exterUserCinBean.getBabyInfoBeanList(), mList);
    }


    @Override
    @OnClick({R.id.tv_save, R.id.et_mama_age, R.id.tv_baby_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                beforeRequestSubmit();//提交入住信息
                break;
            case R.id.et_mama_age:
                // Opens a date picker for the birth-date field; the base class handles the
                // selection, and optionTimeCallback is notified.
                popUpTimePickerViewTodayEnd(etMamaAge, 0);
                break;
            case R.id.tv_baby_manager://追加宝宝信息
                if (exterUserCinBean != null) {
                    UIHelper.ToBabyManageActivity(this,exterUserCinBean.getExterUserCode() );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs first, then the first baby without a nursing code triggers a warning and
     * stops the loop. For example, with 3 babies where the second has no code, only that warning
     * shows. No babies gives a different warning, and otherwise only the plain confirm dialog
     * appears.
     */
    private void beforeRequestSubmit() {

        if (checkRequestSubmit()) {
            List<CinBabyBaseInfoOutputBean> babyBeans = getBabyListOutputInfoList();
            if (babyBeans != null && babyBeans.size() > 0) {
                //NCARE 师傅
                for (CinBabyBaseInfoOutputBean babyBean : babyBeans) {
                    if (TextUtils.isEmpty(babyBean.getNcareCode())) {
                        showSubmitPromptDialog("您未分配护理师，是否仍要提交");
                        return;
                    }
                }
                showSubmitSureDialog();
            } else {
                showSubmitPromptDialog("您未选择宝宝，是否仍要提交");
            }
        }

    }

    /**
     * Checks run in a fixed order: mobile (an empty value and an invalid value get different
     * toasts), then name, then birth date; the first failure shows a toast and returns false.
     */
    private boolean checkRequestSubmit() {
        String mamaMob = etMamaMob.getText().toString();

        switch (ValidationUtil.isMobile(mamaMob)) {
            case EMPTY:
                ToastUtils.with(this).show(getString(R.string.no_mobile_number));
                return false;
            case FALSE:
                ToastUtils.with(this).show(getString(R.string.not_mobile_number));
                return false;
            default:
                break;
        }

        if (TextUtils.isEmpty(etInputMamaName.getText().toString())) {
            ToastUtils.with(this).show(getString(R.string.mama_name_empty));
            return false;
        }

        if (TextUtils.isEmpty(etMamaAge.getText().toString())) {
            ToastUtils.with(this).show(getString(R.string.mama_age_empty));
            return false;
        }
        return true;
    }




    @Override
    protected void optionTimeCallback(Date date, TextView tv) {
        super.optionTimeCallback(date, tv);
        TextUtils.isEmpty(DateUtil.getStringDateShort(date));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_next_enter_room_record;
    }

    @Override
    public void onItemClicked(int position, String attrCode) {
    }


}
