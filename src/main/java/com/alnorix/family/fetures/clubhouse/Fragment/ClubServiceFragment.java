/*
 * Shows the clubhouse service tab: a grid of function shortcuts filtered by the user's
 * permissions, above a WebView page. initData calls refreshData, which builds the grid and, when
 * at least one shortcut is enabled, loads the page with the login token as a header.
 * updateMonthView, an override of the base tab, passes the chosen year and month to the page's
 * SubmitH5Date JavaScript function. onVisible reloads the page each time the tab becomes visible.
 * Shortcut taps are routed by comparing the shortcut's name with string resources.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.adapter.ClubServiceListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 会所--服务页面
 * Use the {@link ClubServiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClubServiceFragment extends BaseTabFragment implements View.OnClickListener, CommonHeadAdapter.OnItemClickListener {

    private static final String TAG = "ClubFragment:ClubServiceFragment:";

    @BindView(R.id.rv_common_head_list)
    RecyclerView mRVList;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.ll_chose_date)
    LinearLayout mLayoutChoseDate;
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;

    private ClubServiceListAdapter mAdapter = null;

    public static ClubServiceFragment newInstance(String param1, String param2) {
        ClubServiceFragment fragment = new ClubServiceFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_service;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Skips the reload while mWebView has not been bound yet.
        if(ObjectUtils.isNotEmpty(mWebView)){
            mWebView.reload();
        }
    }

    /**
     * 刷新日期
     *
     * @param queryDate 筛选日期
     */
    private void refreshH5Page(String queryDate) {
        // Example: queryDate "Q" becomes javascript:SubmitH5Date({"queryDate":"Q"}), passing one
        // object to the page function.
        Map map = new HashMap();
        map.put("queryDate", queryDate);
        JSONObject param = new JSONObject(map);

        //通过javascript调用JS的方法
        mWebView.loadUrl("javascript:SubmitH5Date(" + param.toString() + ")");

    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        String url = HttpManager.HTML_HOST + "Service";

        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Headers passed to loadUrl go with this initial request only, not with later requests the
        // page makes.
        extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());


        StringBuffer sb = new StringBuffer();
        sb.append(url);
        sb.append("?platform=android");

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // JavaScript must be on both for the page and for the SubmitH5Date call; the
        // NativeInterface object is exposed to page scripts under the same name.
        mWebView.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        mWebView.loadUrl(sb.toString(), extraHeaders);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        mTvDate.setText(DateUtil.getCurrDate());

        // Shortcuts are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRVList.setLayoutManager(layoutManager);

        String[] codeList = {"FBB0013", "FBB0023", "FBB0027", "FBB0029"};
        List<FunDetail> homeFunList = new ArrayList<>();

        // Each code that the permission check returns is mapped to its label and icon in the order
        // given.
        for (String code : PermissionsResource.getEnableBtns(mActivity, codeList)) {
            FunDetail funDetail = new FunDetail();
            if (code.equals("FBB0013")) {
                funDetail.funName = getString(R.string.service_request);
                funDetail.funIcon = R.mipmap.ic_club_service_request;
            } else if (code.equals("FBB0023")) {
                funDetail.funName = getString(R.string.service_activity_order);
                funDetail.funIcon = R.mipmap.ic_club_activity_order;
            } else if (code.equals("FBB0027")) {
                funDetail.funName = getString(R.string.service_specal_class);
                funDetail.funIcon = R.mipmap.ic_kecheng;
            } else if (code.equals("FBB0029")) {
                funDetail.funName = getString(R.string.service_cz);
                funDetail.funIcon = R.mipmap.ic_cz;
            }
            homeFunList.add(funDetail);
        }

        // The WebView is loaded only when at least one shortcut is enabled; otherwise the grid
        // gets no adapter and the page is never loaded.
        if (homeFunList.size() > 0) {
            CommonHeadAdapter mAdapter = new CommonHeadAdapter(mActivity, homeFunList);
            mAdapter.setOnItemClickListener(this);
            mRVList.setAdapter(mAdapter);
            initWebView();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        // Only the year and month reach the page; the day argument is not used.
        refreshH5Page(DateUtil.getSelcDateYearMonthString(year, month));
    }

    /**
     * 设置webView执行页面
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
     * 设置webView的WebChromeClient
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

    @Override
    public void setTitle() {
    }

    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        // Only the date row is wired to this handler, through the view binding; it opens the base
        // tab's time picker for mTvDate.
        switch (v.getId()) {
            case R.id.ll_chose_date:
                popUpTimePickerView(mTvDate);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int itemPos, FunDetail funDetail, long itemId) {
        String funName = funDetail.funName;
        // Matching uses the same string resources that refreshData used as labels; a name matching
        // none of them does nothing.
        if (funName.equals(getString(R.string.service_request))) {
            // 服务申请
            UIHelper.ToServiceReqListActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_activity_order))) {
            // 活动预订
            UIHelper.ToActivityOrderActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_specal_class))) {
            // 特色课程
            UIHelper.ToSpecialClassActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_cz))) {
            // 充值
            UIHelper.ToDepositManagerActivity(mActivity);
        }
    }
}
