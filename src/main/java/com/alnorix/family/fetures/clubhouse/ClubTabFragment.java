/*
 * Shows one club tab. Modules of type TabChildIcon go into a three-column icon grid, and every
 * other module is loaded into a full-size WebView inside a container, using the module's icon URL
 * as the page address. The argument constructor sorts the modules by show index and splits them
 * into the two lists. initView then binds the grid adapter and builds one WebView per web module.
 * Tapping a grid item opens that module by its code through UIHelper.
 */
package com.alnorix.family.fetures.clubhouse;

import android.view.View;
import android.view.ViewGroup;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.BaseWebViewClient;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.holder.ClubTabHolder;
import com.alnorix.family.models.HomeTab;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClubTabFragment extends BaseFragment {
    @BindView(R.id.rv_moudle)
    RecyclerView rvMoudle;
    @BindView(R.id.ll_web_pages)
    LinearLayout llWebPages;
    private CommonSingleAdapter mAdapter;
    /**
     * Grid modules (TabChildIcon) and web modules (all other types), both in show-index order.
     */
    private List<HomeTab.Moudle> moudles = new ArrayList<>();
    private List<HomeTab.Moudle> webPages = new ArrayList<>();
    private WebViewClient webViewClient;
    private Comparator<HomeTab.Moudle> moudleComparator = (moudle, t1) -> moudle.getShowIndex().compareTo(t1.getShowIndex());

    public static ClubTabFragment newInstance(String tabType, List<HomeTab.Moudle> moudles) {
        return new ClubTabFragment(tabType, moudles);
    }

    /**
     * With this constructor both lists stay empty, so the grid and the web container show nothing.
     */
    public ClubTabFragment() {
    }

    public ClubTabFragment(String tabType, List<HomeTab.Moudle> moudles) {
        // Sorts the caller's list in place; every getShowIndex value must be non-null.
        Collections.sort(moudles, moudleComparator);
        this.tabType = tabType;
        for (HomeTab.Moudle mo : moudles) {
            if ("TabChildIcon".equals(mo.getModuleType())) {
                this.moudles.add(mo);
            } else {
                this.webPages.add(mo);
            }
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_tab;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initView(View view) {
        rvMoudle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new CommonSingleAdapter<>(ClubTabHolder.class, null);
        rvMoudle.setAdapter(mAdapter);
        mAdapter.setItemClickListener(onItemClickListener);
        mAdapter.setDatas(moudles);
        // Old views are removed first, so running initView again does not duplicate pages.
        llWebPages.removeAllViews();
        for (HomeTab.Moudle moudle : webPages) {
            WebView view1 = buildWebView();
            llWebPages.addView(view1);
            // For web modules the icon URL is the address that gets loaded.
            view1.loadUrl(moudle.getIconUrl());
        }
    }

    private WebView buildWebView() {
        // Each call replaces the field with a new client, so the field refers only to the last
        // WebView's client, while each WebView keeps its own.
        webViewClient = new BaseWebViewClient(getActivity()) {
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
        WebView webView = new WebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        // Every loaded page runs JavaScript and can reach a NativeInterface instance under the
        // name "NativeInterface".
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        return webView;
    }

    /**
     * One shared client for all WebViews; each override only calls the default behavior.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    /**
     * A tap passes the tapped module's code to UIHelper.ToMoudleByCode.
     */
    private CommonSingleAdapter.OnItemClickListener<HomeTab.Moudle> onItemClickListener = (view, data, position) -> UIHelper.ToMoudleByCode(getActivity(), data.getModuleCode());


    private String tabType;
}
