/*
 * Lets the user retype one profile value and post it to the server as a request body with one key.
 * initBundle takes the key and starting text, initViews fills the editor and wires the bar's right
 * button, and save posts the trimmed text. The cache is updated, the result set and the screen
 * closed only inside onSuccess, so a request that does not succeed never reaches those steps.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits one text item of the profile. The launching intent names the field (KEY_MODIFY_KEY, e.g.
 * "userSign") and its current text (KEY_MODIFY_VALUE). Saving sends only that field through
 * saveInterUserInfo, like PersonalInfoActivity's birth date, then returns RESULT_OK with the new
 * text under KEY_MODIFY_VALUE.
 */
public class ModifyDataActivity extends BaseActivity {

    /**
     * The server field name, sent as the body's only key and returned in the result; it is null
     * when the intent had no extras or lacked this entry.
     */
    private String mModifyKey;
    private String mModifyValue;
    private EditText mEdtValue;

    @Override
    protected boolean initBundle(Bundle bundle) {
        // initBundle returns true in every case, so the screen opens even without extras, with key
        // and value left null.
        if (bundle != null) {
            mModifyKey = bundle.getString(KEY_MODIFY_KEY);
            mModifyValue = bundle.getString(KEY_MODIFY_VALUE);
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_data;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        // Only the signature key picks the signature title; any other key, null included, gets the
        // general title, since equals on null is false.
        mTvTitle.setText(getString(KEY_MODIFY_KEY_SIGN.equals(mModifyKey) ? R.string.modify_data_sign_title : R.string.modify_data_title));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before saving, so "  hi " is sent as "hi"; an empty field is
                // sent as an empty string, because nothing checks for it.
                save(mEdtValue.getText().toString().trim());
            }
        });

        // mEdtValue is assigned after the listener above is set, which works because the listener
        // reads it only when tapped, after initViews has finished.
        mEdtValue = findViewById(R.id.edt_modify_value);
        // Only non-empty text is prefilled; setSelection puts the cursor after the last character,
        // e.g. at index 5 for "hello".
        if (!TextUtils.isEmpty(mModifyValue)) {
            mEdtValue.setText(mModifyValue);
            mEdtValue.setSelection(mEdtValue.getText().length());
        }
    }

    private void save(final String value) {
        // The map holds one entry, so the request carries just this field.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(mModifyKey, value);
        HttpManager.getApiStoresSingleton().saveInterUserInfo(CommonUtils.map2RequestBody(bodyMap))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<Avatar>>(this) {

                    @Override
                    public void onSuccess(MyResult<Avatar> result) {
                        // The cached profile is what PersonalInfoActivity shows, so the new
                        // signature is kept there too.
                        if (KEY_MODIFY_KEY_SIGN.equals(mModifyKey)) {
                            // Only the signature is written into the cached PersonalInfo; other
                            // keys go back to the caller but are not cached here, and with no
                            // cached profile the cache is left untouched.
                            PersonalInfo personalInfo = MySPUtils.getPersonalInfo();
                            if (personalInfo != null) {
                                personalInfo.setUserSign(value);
                                MySPUtils.savePersonalInfo(personalInfo);
                            }
                        }
                        ToastUtils.with(ModifyDataActivity.this).show(getString(R.string.modify_successed));
                        // The result carries both the key and the trimmed value, so the caller can
                        // tell which field changed.
                        Intent intent = new Intent();
                        intent.putExtra(KEY_MODIFY_KEY, mModifyKey);
                        intent.putExtra(KEY_MODIFY_VALUE, value);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
