/*
 * Extends BaseFragment, returns 0 as its layout id, and leaves initView and setTitle empty.
 */
package com.alnorix.family.v2.dispatch.fragment;

import android.view.View;

import com.alnorix.family.common.base.fragment.BaseFragment;

public class MmatronSalarySingleFragment extends BaseFragment {


    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    public void initView(View view) {


    }

    @Override
    public void setTitle() {

    }
}
