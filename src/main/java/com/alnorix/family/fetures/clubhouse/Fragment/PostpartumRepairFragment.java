/*
 * Shows a three-column grid of shortcut buttons and turns a tap on a button into navigation to
 * another screen through UIHelper. initData calls refreshData, which asks getNurseBtnList for one
 * FunDetail per enabled permission key, each with a label string and an icon. onItemClick later
 * matches the tapped item's label against the same string resources to pick where to go. One
 * button first fetches a status list for the current subsystem code and opens its screen only when
 * that list is not empty. Every override in the two WebView client objects only calls its base
 * class.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PostpartumRepairFragment extends BaseTabFragment implements CommonHeadAdapter.OnItemClickListener,
        View.OnClickListener {
    private static final String TAG = "ClubFragment:PostpartumRepairFragment:";
    /**
     * Filled by PostpartumRepairFragment_ViewBinding with the view whose id is
     * rv_common_head_list; it holds null before binding and again after unbind, so refreshData
     * must run only while the view is bound.
     */
    @BindView(R.id.rv_common_head_list)
    RecyclerView mRvNurseList = null;

    /**
     * Each override here just forwards to WebViewClient, so a WebView given this client behaves
     * exactly as with the base class.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    };

    /**
     * Every callback forwards to WebChromeClient; the JavaScript alert, confirm and prompt hooks
     * return the base result unchanged.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    /**
     * Stores both strings in the argument Bundle under FRAGMENT_PARAM1 and FRAGMENT_PARAM2, so
     * they stay attached to the fragment when the system recreates it.
     */
    public static PostpartumRepairFragment newInstance(String param1, String param2) {
        PostpartumRepairFragment fragment = new PostpartumRepairFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    /**
     * Returns one FunDetail per code that PermissionsResource.getEnableBtns gives back for the
     * eight keys below, in the order that call returns them, and the grid shows them in that
     * order. When no key is enabled the list is empty and the grid has no cells. FB00036 and
     * FB00041 get different labels but the same icon.
     */
    private List<FunDetail> getNurseBtnList() {
        String btnPermissionKeys[] = {"FB00036", "FB00040", "FB00041", "FB00035",
                "FB00042", "FB00037", "FB00043", "FB00044"};
        List<FunDetail> list = new ArrayList<>();
        List<String> enableBtnList = PermissionsResource.getEnableBtns(mActivity, btnPermissionKeys);
        for (String btnCode : enableBtnList) {
            FunDetail fundetail = new FunDetail();
            // The label set in each branch is the value onItemClick compares against, so a branch
            // here and its branch there must use the same string resource, or tapping that button
            // opens nothing.
            if (btnCode.equals("FB00036")) {
                fundetail.funName = getString(R.string.service_xjchxf);
                fundetail.funIcon = R.mipmap.ic_ch_xinjiandingdan;
            } else if (btnCode.equals("FB00035")) {
                fundetail.funName = getString(R.string.service_chxf);
                fundetail.funIcon = R.mipmap.ic_ch_chanhoudingdan;
            } else if (btnCode.equals("FB00037")) {
                fundetail.funName = getString(R.string.service_xjjl);
                fundetail.funIcon = R.mipmap.ic_ch_xinjianxiaofei;
            }  else if (btnCode.equals("FB00043")) {
                fundetail.funName = getString(R.string.service_chxffwyy);
                fundetail.funIcon = R.mipmap.ic_ch_fuwuyuyue;
            }  else if (btnCode.equals("FB00040")) {
                fundetail.funName = getString(R.string.service_chxfxjkh);
                fundetail.funIcon = R.mipmap.ic_ch_xinjiankehu;
            }  else if (btnCode.equals("FB00042")) {
                fundetail.funName = getString(R.string.service_chxfkhxx);
                fundetail.funIcon = R.mipmap.ic_ch_kehuxinxi;
            }  else if (btnCode.equals("FB00041")) {
                fundetail.funName = getString(R.string.service_chxfxjda);
                fundetail.funIcon = R.mipmap.ic_ch_xinjiandingdan;
            }  else if (btnCode.equals("FB00044")) {
                fundetail.funName = getString(R.string.service_chxfxtjc);
                fundetail.funIcon = R.mipmap.ic_ch_xingtijiance;
            }
            list.add(fundetail);
        }
        return list;
    }


    /**
     * Builds a new adapter from a fresh call to getNurseBtnList each time it runs, and registers
     * this fragment as the listener so taps reach onItemClick.
     */
    private void refreshData() {
        CommonHeadAdapter commonHeadAdapter = new CommonHeadAdapter(mActivity, getNurseBtnList());
        commonHeadAdapter.setOnItemClickListener(this);
        // With three columns, eight enabled buttons fill two full rows of three and a last row of
        // two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRvNurseList.setLayoutManager(gridLayoutManager);
        mRvNurseList.setAdapter(commonHeadAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The grid is set up only here, because initView leaves the view untouched.
        refreshData();
    }

    /**
     * Chooses the destination by the tapped item's label text, not its position, so permission
     * filtering and grid order don't change which screen a button opens.
     */
    @Override
    public void onItemClick(int position, FunDetail data, long id) {
        String title = data.funName;
        if (title.equals(getString(R.string.service_chxf))) {
            // This button needs status data first: the request body carries only the subsystem
            // code from MySPUtils, and the RxFlowFactory converter ties the call to this
            // fragment's context.
            HttpManager.getApiStoresSingleton().getRecvyOrderStatusList(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<List<PostpartumRepairStatusBean>>>(getContext(), false) {
                        @Override
                        public void onSuccess(MyResult<List<PostpartumRepairStatusBean>> result) {
                            // A non-empty status list is passed on as an ArrayList to the next
                            // screen; an empty one keeps the user here and shows a short toast.
                            // onError and onFail below have empty bodies, so they change nothing
                            // on screen.
                            List<PostpartumRepairStatusBean> itemList = result.getData();
                            if(itemList.size()>0)
                                UIHelper.ToPostpartumRepairActivity(mActivity, (ArrayList<PostpartumRepairStatusBean>) itemList);
                            else
                                ToastUtils.showShort("状态未获取");
                        }
                        @Override
                        public void onError(MyResult<List<PostpartumRepairStatusBean>> result) {
                        }
                        @Override
                        public void onFail(Throwable error) {
                        }
                        @Override
                        public void onFinish() {

                        }
                    });
        } else if (title.equals(getString(R.string.service_xjchxf))) {
            UIHelper.ToNewPostpartumRepairActivity(getActivity());
        } else if (title.equals(getString(R.string.service_xjjl))) {
            UIHelper.ToCaptureActivity(getActivity(), -1);
        } else if (title.equals(getString(R.string.service_chxfxjkh))){
            UIHelper.ToNewPostpartumRepairCustomerActivity(getActivity());
        }  else if (title.equals(getString(R.string.service_chxfkhxx))) {
            UIHelper.ToPostpartumRepairCustomerListActivity(getActivity());
        } else if (title.equals(getString(R.string.service_chxfxtjc))) {
            UIHelper.ToShapeMonitoringUserActivity(getActivity());
        }  else if (title.equals(getString(R.string.service_chxfxjda))){
            UIHelper.ToNewHealthRecordsActivity(getActivity());
        }  else if (title.equals(getString(R.string.service_chxffwyy))) {
            UIHelper.ToServiceAppointmentListActivity(getActivity());
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void setTitle() {
    }

    /**
     * The fragment_club_home_living layout must contain a RecyclerView with id
     * rv_common_head_list, because the binding looks that view up as required.
     */
    @Override
    public int getResourceId() {
        return R.layout.fragment_club_home_living;
    }
}
