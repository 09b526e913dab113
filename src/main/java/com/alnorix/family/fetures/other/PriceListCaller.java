/*
 * Bridge object exposed to page script. logout clears the stored price-list data and finishes the
 * held activity, and needSubsyCode reports whether a price-list token is stored.
 */
package com.alnorix.family.fetures.other;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alnorix.utils.PerfUtils;

public class PriceListCaller {

    private Activity mActivity;

    public static final String ANDROID_CALLER = "AndroidCaller";

    public PriceListCaller(Activity mActivity) {

        this.mActivity = mActivity;
    }

    @JavascriptInterface
    public void logout() {

        PerfUtils.clearPriceListInfo();
        mActivity.finish();
    }

    @JavascriptInterface
    public boolean needSubsyCode() {
        return !TextUtils.isEmpty(PerfUtils.getPriceListToken());

    }
}
