/*
 * Builds a tab of nurse-station actions plus an embedded web page. On initData, refreshData hides
 * the date row, writes today's date, asks PermissionsResource which of a fixed set of button codes
 * are enabled, turns each enabled code into a FunDetail (a name string and an icon) and shows them
 * in a three-column grid, then loads the web page. Grid taps come back through onItemClick, which
 * picks a branch by comparing the tapped item's funName with the same string resources used to
 * build it, so getNurseBtnList and onItemClick must stay in step. The nurse-record, nurse-info and
 * leave buttons first make a network call and decide from its reply; the web page is reloaded each
 * time the tab becomes visible.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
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
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRecoFlagBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 护士站fragment
 */
public class ClubNurseFragment extends BaseTabFragment implements CommonHeadAdapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "ClubFragment:ClubNurseFragment:";

    /**
     * Set by ClubNurseFragment_ViewBinding from rv_common_head_list; refreshData attaches the grid
     * of permitted buttons to it.
     */
    @BindView(R.id.rv_common_head_list)
    RecyclerView mRvNurseList = null;

    @BindView(R.id.ll_chose_date)
    LinearLayout mLayoutChoseDate;

    @BindView(R.id.tv_statement_data)
    TextView mTvDate;

    /**
     * Set by the binding class from webview_nurse_data; initWebView configures and loads it, and
     * onVisible reloads it.
     */
    @BindView(R.id.webview_nurse_data)
    WebView mWebView;


    public static ClubNurseFragment newInstance(String param1, String param2) {
        ClubNurseFragment fragment = new ClubNurseFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout must contain all four ids that ClubNurseFragment_ViewBinding looks up, because
     * each one is looked up as a required view.
     */
    @Override
    public int getResourceId() {
        return R.layout.fragment_club_nurse;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {

    }

    /**
     * Every override here only calls the superclass, so navigation and error handling in the page
     * keep WebViewClient's default behaviour.
     */
    private WebViewClient webViewClient = new WebViewClient(){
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
     * Like webViewClient, each override passes straight to the superclass, so progress and
     * JavaScript alert, confirm and prompt dialogs get WebChromeClient's default handling.
     */
    private WebChromeClient webChromeClient = new WebChromeClient(){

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
     * Builds the page address as HTML_HOST plus "nursingAbnormal" with query parameters, for
     * example HTML_HOST + "nursingAbnormal?interUserCode=U&subsyCode=S&token=T&platform=android".
     * The header map sends getLoginInfo().getToken() as a "token" header, while the query's token
     * comes from getLoginToken(). JavaScript is turned on and a NativeInterface object is exposed
     * to page scripts under that same name. Both clients are set before loadUrl, so the first load
     * already goes through them.
     */
    private void initWebView() {

        String webUrl = HttpManager.HTML_HOST + "nursingAbnormal";
        Map<String, String> map = new HashMap<>();
        map.put("token", MySPUtils.getLoginInfo().getToken());
        StringBuffer sb = new StringBuffer();
        sb.append(webUrl).append("?interUserCode=" +  MySPUtils.getLoginInfo().getInterUserCode()).append("&subsyCode=" + MySPUtils.getSubsyCode()).append("&token=" + MySPUtils.getLoginToken()).append("&platform=android");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.loadUrl(sb.toString(),map);

    }


    /**
     * PermissionsResource.getEnableBtns filters the ten codes in codeNursesList, and one FunDetail
     * is built for each code it returns, in the order it returns them. Each known code gets a
     * string-resource name and a mipmap icon. If no code is enabled, the list is empty and the
     * grid shows no buttons.
     */
    private List<FunDetail> getNurseBtnList() {
        //护士页具备按钮权限列表
        String[] codeNursesList = {"FBB0007", "FBB0008", "FBB0009", "FBB0010", "FBB0011", "FBB0012", "FBB0030", "FBB0031", "FBB0032", "FB00047"};
        List<String> enableCodes = PermissionsResource.getEnableBtns(mActivity, codeNursesList);

        List<FunDetail> funDetailList = new ArrayList<>();
        for (String enableCode : enableCodes) {
            FunDetail detail = new FunDetail();
            if (enableCode.equals("FBB0007")) {
                detail.funName = getString(R.string.service_complain);
                detail.funIcon = R.mipmap.ic_fwpj;
            } else if (enableCode.equals("FBB0008")) {
                detail.funName = getString(R.string.sign_in);
                detail.funIcon = R.mipmap.ic_jjb;
            } else if (enableCode.equals("FBB0009")) {
                detail.funName = getString(R.string.nurse_module);
                detail.funIcon = R.mipmap.ic_rzpg;
            } else if (enableCode.equals("FBB0010")) {
                detail.funName = getString(R.string.nurse_writen);
                detail.funIcon = R.mipmap.ic_hsjl;
            } else if (enableCode.equals("FBB0011")) {
                detail.funName = getString(R.string.doc_writen);
                detail.funIcon = R.mipmap.ic_ysjl;
            } else if (enableCode.equals("FBB0012")) {
                detail.funName = getString(R.string.customer_service_writen);
                detail.funIcon = R.mipmap.ic_hlsjl;
            } else if (enableCode.equals("FBB0030")) {
                detail.funName = getString(R.string.nurse_info);
                detail.funIcon = R.mipmap.hlsxx;
            } else if (enableCode.equals("FBB0031")) {
                detail.funName = getString(R.string.nurse_ask_for_leave);
                detail.funIcon = R.mipmap.hlsqj;
            } else if (enableCode.equals("FBB0032")) {
                detail.funName = getString(R.string.nurse_outing);
                detail.funIcon = R.mipmap.hlspq;
            } else if (enableCode.equals("FB00047")) {
                detail.funName = getString(R.string.salary_adjustment);
                detail.funIcon = R.mipmap.ic_xinzitiaozheng;
            }
            // Added for every returned code, matched or not; a code with no branch keeps the name
            // and icon the FunDetail constructor leaves.
            funDetailList.add(detail);
        }
        return funDetailList;
    }


    /**
     * Each call builds a new adapter from a fresh permission lookup, replacing any adapter set
     * before. This fragment registers itself as the item listener, so taps reach onItemClick.
     * initWebView runs last, after the grid is in place.
     */
    private void refreshData() {
        mLayoutChoseDate.setVisibility(View.GONE);
        mTvDate.setText(DateUtil.getCurrDate());
        //展示护士站按钮列表
        List<FunDetail> nurseBtnList = getNurseBtnList();
        CommonHeadAdapter adapter = new CommonHeadAdapter(mActivity, nurseBtnList);
        adapter.setOnItemClickListener(this);
        // Three columns: for example, seven permitted buttons fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mRvNurseList.setLayoutManager(manager);
        mRvNurseList.setAdapter(adapter);

        initWebView();
    }

    /**
     * Reloading on every show refreshes the page's data. The emptiness check skips the reload
     * while mWebView is still null before binding.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if(ObjectUtils.isNotEmpty(mWebView)){
            mWebView.reload();
        }
    }

    /**
     * The base setup runs first, then refreshData builds the grid and makes the first page load;
     * after that, onVisible only reloads.
     */
    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * The branch is chosen by the displayed name, not by position or permission code. funName is
     * compared with getString of each resource in turn, so two buttons sharing a name string would
     * both take the first matching branch.
     */
    @Override
    public void onItemClick(int position, FunDetail data, long id) {
        String funName = data.funName;
        if (funName.equals(getString(R.string.service_complain))) {//绩效评价
            UIHelper.ToJudgeListActivity(mActivity);
        } else if (funName.equals(getString(R.string.sign_in))) {//签到
            Intent intent = new Intent(mActivity, NurseSignActivity.class);
            // Started for a result with the base class's KEY_FINISH_BACK_TO_UPDATE request code.
            startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
        } else if (funName.equals(getString(R.string.nurse_module))) {//护士站模组
            // The role name is compared with the literal "护士". Only that exact role gets the
            // read-only room list; every other role gets the dispatch screen.
            if ("护士".equals(MySPUtils.getPersonalInfo().getRollName())) {
                UIHelper.ToChoiceRoomsReadOnlyActivity(mActivity);
            } else {
                UIHelper.ToDispatchRoomsActivity(mActivity);
            }
        } else if (funName.equals(getString(R.string.nurse_writen))) {//护士记录扫码
            //扫码前先判断是否已签到
            HttpManager.getApiStoresSingleton().getNurseRecoFlg(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<NurseRecoFlagBean>>(getContext(), false) {
                        // The scanner opens only from this success path, after the server reports
                        // whether the user has signed in for the stored subsyCode.
                        @Override
                        public void onSuccess(MyResult<NurseRecoFlagBean> data) {
                            // Only a RecoFlg of "1" (signed in) opens the scanner in CAPTURE_NURSE_TYPE. Any
                            // other value, including null, shows the sign-in-first toast.
                            if ("1".equals(data.getData().getRecoFlg())) {
                                UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSE_TYPE);
                            } else {
                                ToastUtils.with(mActivity).show(getString(R.string.sign_to_scan));
                            }
                        }

                        // The error, failure and finish callbacks do nothing, so only a successful
                        // reply can open the scanner or show the toast.
                        @Override
                        public void onError(MyResult<NurseRecoFlagBean> response) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        } else if (funName.equals(getString(R.string.customer_service_writen))) {//客服记录扫码
            // Customer service records use CAPTURE_NURSING_TYPE.
            UIHelper.ToCaptureActivity(mActivity, CAPTURE_NURSING_TYPE);
        } else if (funName.equals(getString(R.string.doc_writen))) {//医生记录扫码
            // The three scan buttons differ only in the capture type constant, and only the
            // nurse-record one checks sign-in first.
            UIHelper.ToCaptureActivity(mActivity, CAPTURE_DOCTOR_TYPE);
        } else if (funName.equals(getString(R.string.nurse_info))) {
            //护士信息-查状态和等级
            Map<String, Object> body = new HashMap<>();
            // The body carries only subsyCode, which CommonUtils.map2RequestBody turns into the
            // request body.
            body.put("subsyCode", MySPUtils.getSubsyCode());
            HttpManager.getApiStoresSingleton().getMmatronQueryDicList(CommonUtils.map2RequestBody(body)).as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MmatronStatusBean>(getContext(), false) {
                        @Override
                        public void onSuccess(MmatronStatusBean mmatronStatusBean) {
                            // A null bean or null data ends here with no screen and no message.
                            if (mmatronStatusBean != null && mmatronStatusBean.getData() != null) {
                                //月嫂等级状态信息
                                List<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> mmatronGradeListOutputBeanList = mmatronStatusBean.getData().getMmatronGradeListOutputBeanList();
                                List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList = mmatronStatusBean.getData().getMmatronStatusListOutputBeanList();
                                //状态和等级均不为空
                                if (mmatronStatusListOutputBeanList.size() > 0 && mmatronGradeListOutputBeanList.size() > 0) {
                                    //跳转月嫂信息界面
                                    UIHelper.ToNurseInfoActivity(mActivity, (ArrayList) mmatronGradeListOutputBeanList, (ArrayList) mmatronStatusListOutputBeanList);
                                } else {
                                    // If either list is empty, for example 3 statuses and 0
                                    // grades, this message shows instead of the info screen.
                                    ToastUtils.with(getContext()).show("状态未获取");
                                }
                            }
                        }
                    });
        } else if (funName.equals(getString(R.string.nurse_ask_for_leave))) {
            //护士请假-查状态
            Map<String, Object> body = new HashMap<>();
            // Same body as the nurse-info branch but a different endpoint. Only the status list is
            // needed here, so a reply with statuses but no grades still opens the leave screen.
            body.put("subsyCode", MySPUtils.getSubsyCode());
            HttpManager.getApiStoresSingleton().getMmatronLeaveQueryDicList(CommonUtils.map2RequestBody(body)).as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MmatronStatusBean>(getContext(), false) {
                        @Override
                        public void onSuccess(MmatronStatusBean mmatronStatusBean) {
                            if (mmatronStatusBean != null && mmatronStatusBean.getData() != null) {
                                //月嫂状态信息
                                List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList = mmatronStatusBean.getData().getMmatronStatusListOutputBeanList();
                                //状态不为空
                                if (mmatronStatusListOutputBeanList.size() > 0) {
                                    //跳转请假界面
                                    UIHelper.ToNurseAskForLeaveActivity(mActivity, (ArrayList) mmatronStatusListOutputBeanList);
                                } else {
                                    ToastUtils.with(getContext()).show("状态未获取");
                                }
                            }
                        }
                    });
        } else if (funName.equals(getString(R.string.nurse_outing))) {
            // The outing and salary-adjustment buttons open directly with no network call; salary
            // adjustment passes getActivity() where the other branches pass mActivity.
            UIHelper.ToNurseOutingActivity(mActivity);
        } else if (funName.equals(getString(R.string.salary_adjustment))) {//工资调整
            UIHelper.ToSalaryAdjustmentList(getActivity());
        }

    }

    /**
     * The binding class routes clicks on ll_chose_date here through a debouncing listener. A tap
     * calls the base class's popUpTimePickerView with mTvDate as its target view.
     */
    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_chose_date) {
            popUpTimePickerView(mTvDate);
        }
    }

}
