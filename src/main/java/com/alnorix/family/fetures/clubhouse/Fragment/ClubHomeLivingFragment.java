/*
 * Builds a three-column grid of nurse outing buttons, limited to the ones PermissionsResource
 * reports as enabled, and routes taps on them. initData calls refreshData, which builds the list
 * through getNurseBtnList and attaches a CommonHeadAdapter with this fragment as its click
 * listener. onItemClick then matches the tapped entry's display name against the same string
 * resources to pick an action. The record action first fetches user and baby data through
 * HttpManager and opens the record screen only on success, while the check-in action opens the
 * capture screen directly. The WebView client objects only pass through to the default behavior.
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
import com.alnorix.family.models.MamaAndBabyInfoBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubHomeLivingFragment extends BaseTabFragment implements CommonHeadAdapter.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "ClubFragment:ClubHomeLivingFragment:";

    /**
     * Null until the generated ClubHomeLivingFragment_ViewBinding assigns it from the layout.
     */
    @BindView(R.id.rv_common_head_list)
    RecyclerView mRvNurseList = null;


    /**
     * Stores the two strings under FRAGMENT_PARAM1 and FRAGMENT_PARAM2; nothing in this class
     * reads them back.
     */
    public static ClubHomeLivingFragment newInstance(String param1, String param2) {
        ClubHomeLivingFragment fragment = new ClubHomeLivingFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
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
     * Asks PermissionsResource which of the two codes are enabled and turns each returned code
     * into a FunDetail with a label and an icon. The list order follows what getEnableBtns
     * returns, and an empty result gives an empty grid.
     */
    private List<FunDetail> getNurseBtnList() {
        List<FunDetail> list = new ArrayList<>();
        String[] mFunCodeArrays = {"FBB0034", "FBB0033"};
        for (String funcode : PermissionsResource.getEnableBtns(mActivity, mFunCodeArrays)) {
            FunDetail funDetail = new FunDetail();
            // The label set here is the key that onItemClick compares against, so a change to a
            // label's resource here must be matched there.
            if (funcode.equals("FBB0034")) {
                funDetail.funName = getString(R.string.nurse_outing_checkin);
                funDetail.funIcon = R.mipmap.ic_hlszj;
            } else if (funcode.equals("FBB0033")) {
                funDetail.funName = getString(R.string.nurse_outing_record);
                funDetail.funIcon = R.mipmap.ic_hlsjl;
            }
            list.add(funDetail);
        }
        return list;
    }

    private void refreshData() {
        // A new adapter is built on each call, so calling again rebuilds the grid from the current
        // permissions rather than updating it in place.
        CommonHeadAdapter mAdapter = new CommonHeadAdapter(mActivity, getNurseBtnList());
        mAdapter.setOnItemClickListener(this);
        // Three columns: with both buttons enabled they share the first row, and the third cell
        // stays empty.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(mActivity, 3);
        mRvNurseList.setLayoutManager(gridlayoutManager);
        mRvNurseList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_home_living;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Dispatch goes by display name, not by position or itemId, so entries with the same label
     * take the same branch, and a name that matches neither resource does nothing.
     */
    @Override
    public void onItemClick(int position, FunDetail funDetail, long itemId) {
        String funName = funDetail.funName;
        if (funName.equals(getString(R.string.nurse_outing_record))) {
            // The token from the stored login info goes with the request. The record screen opens
            // only from onSuccess, with the returned data and the fixed argument 4.
            HttpManager.getApiStoresSingleton()
                    .getExterUserAndBabyData(MySPUtils.getLoginInfo().getToken()).as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<MamaAndBabyInfoBean>>(getContext()) {

                        // The error, failure and finish callbacks are empty, so a failed request
                        // opens nothing and shows nothing from here.
                        @Override
                        public void onError(MyResult<MamaAndBabyInfoBean> myResult) {

                        }

                        @Override
                        public void onSuccess(MyResult<MamaAndBabyInfoBean> data) {
                            UIHelper.ToHomeLivingRecordActivity(ClubHomeLivingFragment.this.getContext(), data.getData(),4);
                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        } else if (funName.equals(getString(R.string.nurse_outing_checkin))) {
            // Check-in needs no request and opens the capture screen straight away, passing -2.
            UIHelper.ToCaptureActivity(getContext(), -2);
        }
    }

    /**
     * Each override only forwards to the default WebViewClient behavior.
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
     * Each override only forwards to the default WebChromeClient behavior, so JavaScript dialogs
     * get the platform handling.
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

}
