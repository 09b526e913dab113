/*
 * Shows the fragment_complain_list layout as a BaseFragment. Its view setup and title methods do
 * nothing, and data setup only calls the base class.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;

public class ComplainListFragment extends BaseFragment {
    private static final String TAG = "ComplainListFragment:";

    public ComplainListFragment()
    {
    }

    /**
     * Puts both strings in the arguments bundle under FRAGMENT_PARAM1 and FRAGMENT_PARAM2, the
     * same keys the other fragments here use, so they come back when the framework recreates the
     * fragment.
     */
    public static ComplainListFragment newInstance(String param1, String param2)
    {
        ComplainListFragment fragment = new ComplainListFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public int getResourceId()
    {
        return R.layout.fragment_complain_list;
    }

    public void setTitle()
    {

    }

    protected void initData()
    {
        super.initData();

    }

    public void initView(View view)
    {

    }
}
