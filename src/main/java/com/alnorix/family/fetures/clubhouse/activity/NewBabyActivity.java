/*
 * Lets the user create a baby record or edit an existing one, then sends it to the server with
 * saveBabyInfo. Whether it is editing depends only on whether the launching Intent carries a
 * "key.baby.detail" extra. isNewBaby reads that extra on each call, and getBabyBean caches the
 * bean it holds. The two radio groups write their choice into babySex and bornTypeCode through
 * listeners, while the text fields are read only when save runs. save checks every field in a
 * fixed order, builds a flat map for the request body, and on success toasts and finishes; on
 * failure it toasts and stays open.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 新增宝宝信息
 */
public class NewBabyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.et_input_baby_name)
    AutoCompleteTextView etInputBabyName;
    @BindView(R.id.group_baby_sex)
    DyncRadioGroup groupBabySex;
    @BindView(R.id.ll_baby_sex)
    LinearLayout llBabySex;
    @BindView(R.id.tv_baby_bir)
    TextView tvBabyBir;
    @BindView(R.id.et_input_birth_height)
    AutoCompleteTextView etInputBirthHeight;
    @BindView(R.id.et_input_birth_weight)
    AutoCompleteTextView etInputBirthWeight;
    @BindView(R.id.group_mama_delevery)
    DyncRadioGroup groupMamaDelevery;
    @BindView(R.id.et_input_mama_rank_count)
    AutoCompleteTextView etInputMamaRankCount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Gender flag sent to the server, set by the sex radio group: "1" for position 0 and "0" for
     * position 1. It stays empty until the user picks or an edited bean supplies one, and an empty
     * value fails validation in save.
     */
    private String babySex = "";
    /**
     * Code sent as babyBornTypeCode. It is set by the delivery radio group or translated from the
     * edited bean's type name, and an empty value fails validation.
     */
    private String bornTypeCode = "";
    /**
     * Filled lazily by getBabyBean so the Intent extra is deserialized only once.
     */
    private BabyBean orignalBean;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);

        tvBabyBir.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // The labels must exist before initEditBaby calls setItemChecked, because that selects by
        // position in these lists.
        createBabySexLables();
        createMamaDeleveryLables();

        if (isNewBaby()) {
            initNewBaby();
        } else {
            initEditBaby();
        }
    }

    private void initNewBaby() {
        mTvTitle.setText(R.string.append_baby);
    }

    private void initEditBaby() {
        mTvTitle.setText(R.string.append_baby);
        // Prefills the form from the passed bean, stripping the display suffixes and characters so
        // that save sends the bare form again.
        BabyBean babyBean = getBabyBean();
        // 姓名
        etInputBabyName.setText(babyBean.getBabyRealLastName());
        // 性别
        babySex = babyBean.getBabyGderFlg();
        // Inverse of the listener in createBabySexLables: flag "0" checks position 1 and "1"
        // checks position 0. Any other value leaves both unchecked, but babySex still holds it and
        // passes validation.
        if ("0".equals(babySex)) {

            groupBabySex.setItemChecked(1);
        } else if ("1".equals(babySex)) {
            groupBabySex.setItemChecked(0);
        }
        //出生日期
        tvBabyBir.setText(babyBean.getBabyDob().replace("年", "-").replace("月", "-").replace("日", ""));

        // 出生身高
        etInputBirthHeight.setText(babyBean.getBabyHeight().replace("cm", ""));
        // 出生体重
        etInputBirthWeight.setText(babyBean.getBabyWgt().replace("g", ""));

        // 生产方式
        bornTypeCode = babyBean.getBabyBornTypeName();
        // The bean gives the born type as a display name. It is matched against the same labels
        // the radio group shows and turned into a code; for example, the delevery_normal label
        // gives "00190001" and checks position 0. A name matching neither label is kept unchanged
        // in bornTypeCode.
        if (getString(R.string.delevery_normal).equals(bornTypeCode)) {
            bornTypeCode = "00190001";
            groupMamaDelevery.setItemChecked(0);
        } else if (getString(R.string.delevery_secarean).equals(bornTypeCode)) {
            bornTypeCode = "00190002";
            groupMamaDelevery.setItemChecked(1);
        }

        // 胎次
        etInputMamaRankCount.setText(babyBean.getBabyRank());
    }

    private void createBabySexLables() {
        // The order of this list fixes the positions used by the listener below and by
        // initEditBaby.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.boy));
        list.add(getString(R.string.girl));

        groupBabySex.addAll(list);
        groupBabySex.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup parent, int checkedPosition, boolean ischecked) {
                // Any position other than 0 maps to "0". ischecked is not consulted, so the last
                // callback wins.
                if (checkedPosition == 0) {
                    babySex = "1";
                } else {
                    babySex = "0";
                }
            }
        });
    }

    private void createMamaDeleveryLables() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.delevery_normal));
        list.add(getString(R.string.delevery_secarean));

        groupMamaDelevery.addAll(list);
        groupMamaDelevery.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup parent, int checkedPosition, boolean ischecked) {
                // Same position rule as the sex group: position 0 gives "00190001" and anything
                // else gives "00190002".
                if (checkedPosition == 0) {
                    bornTypeCode = "00190001";
                } else {
                    bornTypeCode = "00190002";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baby_bir:
                // 弹出今天之前的时间选择器
                popUpTimePickerViewTodayEnd(tvBabyBir, 0);
                break;

            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Returns false and shows the given message when the string is null or empty; whitespace-only
     * text passes.
     */
    private boolean stringVerification(String matchStr, int notifyResId) {
        if (TextUtils.isEmpty(matchStr) || matchStr.length() <= 0) {
            ToastUtils.with(this).show(getString(notifyResId));
            return false;
        }

        return true;
    }

    private void save() {
        String babyName = etInputBabyName.getText().toString();
        String babyGender = babySex;
        // Dashes are removed, so a shown value of Y-M-D, including the one prefilled from a
        // "Y年M月D日" bean, is sent as YMD in babyDob.
        String babyBirthday = tvBabyBir.getText().toString().replace("-", "");
        String babyBirthNumber = etInputMamaRankCount.getText().toString();
        String babyWeight = etInputBirthWeight.getText().toString();
        String babyHeight = etInputBirthHeight.getText().toString();
        String babyDeleveryType = bornTypeCode;

        // The checks stop at the first failure, so only one toast shows even if several fields are
        // blank. This order puts height before weight and rank last.
        if (!stringVerification(babyName, R.string.no_baby_name)) {
            return;
        }

        if (!stringVerification(babyGender, R.string.no_baby_gender)) {
            return;
        }

        if (!stringVerification(babyBirthday, R.string.no_baby_birthday)) {
            return;
        }

        if (!stringVerification(babyHeight, R.string.no_baby_height)) {
            return;
        }

        if (!stringVerification(babyWeight, R.string.no_baby_weight)) {
            return;
        }

        if (!stringVerification(babyDeleveryType, R.string.no_delevery_mode)) {
            return;
        }

        if (!stringVerification(babyBirthNumber, R.string.no_baby_rank)) {
            return;
        }

        // Raw map of string values that map2RequestBody turns into the request body. An empty
        // babyCode marks a new record, while editing sends the bean's code instead.
        Map map = new HashMap();
        if (isNewBaby()) {
            map.put("babyCode", "");
        } else {
            map.put("babyCode", getBabyBean().getBabyCode());
        }

        map.put("exterUserCode", getExterUserCode());
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("babyRealLastName", babyName);
        map.put("babyDob", babyBirthday);
        map.put("babyGderFlg", "" + babyGender);
        map.put("babyRank", babyBirthNumber);
        map.put("babyWgt", babyWeight);
        map.put("babyHeight", babyHeight);
        map.put("babyBornTypeCode", babyDeleveryType);
        map.put("babyRealFirstName", "");
        map.put("babyNkName", "");

        // Uses the normal converter bound to this activity. onError (a server-reported failure)
        // and onFail (an exception) both show the same failure toast.
        HttpManager.getApiStoresSingleton().saveBabyInfo(CommonUtils.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> returnDatas) {
                toastSuccess();
            }

            @Override
            public void onError(MyResult<String> returnDatas) {
                toastFailed();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(Throwable e) {
                toastFailed();
            }
        });
    }

    /**
     * Because the activity finishes only on success, the filled form stays on screen after a
     * failure so the user can retry.
     */
    private void toastSuccess() {
        if (isNewBaby()) {
            ToastUtils.with(this).show(getString(R.string.create_baby_success));
        } else {
            ToastUtils.with(this).show(getString(R.string.edit_baby_successed));
        }
        finish();
    }

    private void toastFailed() {
        if (isNewBaby()) {
            ToastUtils.with(this).show(getString(R.string.create_baby_failed));
        } else {
            ToastUtils.with(this).show(getString(R.string.edit_baby_failed));
        }
    }

    /**
     * Decides between create and edit from the Intent on every call, so it always agrees with what
     * getBabyBean returns.
     */
    public boolean isNewBaby() {
        return (getIntent().getSerializableExtra("key.baby.detail") == null);
    }

    private String getExterUserCode() {
        return getIntent().getStringExtra("key.exter.user.code");
    }

    /**
     * Returns null when isNewBaby is true; the callers use it only on the edit path.
     */
    public BabyBean getBabyBean() {
        if (orignalBean == null) {
            orignalBean = (BabyBean) getIntent().getSerializableExtra("key.baby.detail");
        }
        return orignalBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_baby;
    }
}
