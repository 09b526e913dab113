package com.alnorix.postpartum.ui.base;

import android.content.Intent;

public abstract class BaseBackFreshActivity extends BaseActivity{
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads through fillData only for REQUEST_REFRESH with RESULT_OK; every other result
        // is ignored.
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            fillData();

        }
    }
}
