/*
 * Lighter base fragment on the Fragmentation library's SupportFragment, carrying only the JSON
 * success check and an empty adapter hook.
 */
package com.alnorix.family.common.base.fragment;

import android.text.TextUtils;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * 基类Fragment
 */
public abstract class BaseFragmentV2 extends SupportFragment {
    

    /**
     * Same success rule as BaseFragment's check but without the lifecycle guard, so it still
     * passes after the fragment is gone.
     */
    public boolean checkDataVerify(JSONObject jsonObject) {
        if (jsonObject != null ) {
            String success = jsonObject.optString("success");
            if (!TextUtils.isEmpty(success) && success.equals("true")) {
                return true;
            }
        }
        return false;
    }
    

    protected void setUpAdapter() {
    }
    
    
}
