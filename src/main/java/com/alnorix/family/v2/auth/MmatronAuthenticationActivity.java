/*
 * Shows one Mmatron certification record in one of five modes picked by an intent extra, and lets
 * the user approve, reject, shelve, unshelve, revoke or blacklist it. initViews reads the mode and
 * record code, sets up the header and bottom sheet, then runs a mode-specific init that fills the
 * fragment list, sets currentFragment and starts a detail request; initFragmentList then hands the
 * fragments to the pager. Server results land in fillAfterRequestDetail or fillBackTone, which
 * keep the bean, push it into every matching fragment, redraw the step banner and decide whether
 * the approval sheet shows. Each action first asks for confirmation through the shared builder;
 * approval and blacklisting then close the screen with RESULT_OK, while the other actions reload
 * the detail.
 */
package com.alnorix.family.v2.auth;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.adapter.CommonFragmentPageAdapter;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.dialog.BottomListDialog;
import com.alnorix.family.common.dialog.ConfirmDialog;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.AuthStepBean;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.DataSurveyDetailBean;
import com.alnorix.family.v2.auth.dialog.RejectDialog;
import com.alnorix.family.v2.auth.fragment.BaseInfoFragment;
import com.alnorix.family.v2.auth.fragment.CreditInfoFragment;
import com.alnorix.family.v2.auth.fragment.MmatronApproveFragment;
import com.alnorix.family.v2.auth.fragment.ScoreInfoFragment;
import com.alnorix.family.v2.auth.holder.TabHolder;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is spread over the bound views and the lists below; the mode chosen in initViews
 * decides which of them are used.
 */
public class MmatronAuthenticationActivity extends BaseWhiteTitleActivity {
    /**
     * Intent extra keys read in initViews: one holds the mode constant, the other the record code.
     */
    public static final String PARAM_MODEL = "MODEL";
    public static final String PARAM_CODE = "CODE";

    public static final String ACTION_SHOW_MMATRON_DETAIL = "action_show_mmatron_detail";

    /**
     * Mode values matched in initViews; any value other than the first four, including 5, takes
     * the record path.
     */
    public static final int MODEL_APPROVE_BASE_INFO = 1;   //审核基本信息
    public static final int MODEL_INFORMATION_BACKTONE = 2;   //背调信息
    public static final int MODEL_EVALUATE = 3; //评价
    public static final int MODEL_APPROVE_COMPLETE = 4; //已审核
    public static final int MODEL_FROM_RECORD = 5; //来自认证记录

    /**
     * Set once in initViews and read again by the tab listener, the click handler, the sheet setup
     * and requestApprove, so each of those branches on the same mode.
     */
    private int model;
    /**
     * Record code sent as mmatronCertificationMainRecordCode in the detail, survey and approval
     * requests.
     */
    private String code;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottomSheetLayout;

    //第一个Banner
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;

    //第二个Banner
    @BindView(R.id.ll_step)
    LinearLayout llStep;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Latest detail from requestCertDetail; getMmatronBaseCode checks it before the survey data.
     */
    private CertDetailBean original;
    /**
     * Only filled by requestSurveyDetail, so it stays null outside the background-check mode.
     */
    private DataSurveyDetailBean originalSurveryData;

    /**
     * Found inside the bottom sheet content by initBottomSheetLayout; requestApprove reads
     * etRemark, so the sheet must be set up before any approval is sent.
     */
    private LinearLayout llTags;
    private EditText etRemark;

    @BindView(R.id.service_rating)
    RatingView serviceRating;
    @BindView(R.id.skill_rating)
    RatingView skillRating;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;

    @BindView(R.id.ll_rating)
    LinearLayout llRating;

    @BindView(R.id.ll_authentication_status)
    LinearLayout llAuthenticationStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    //底部菜单栏
    @BindView(R.id.ll_step_container)
    LinearLayout llStepContainer;
    @BindView(R.id.ll_down_mmatron)
    LinearLayout llDownMmatron; //下架
    @BindView(R.id.ll_up_mmatron)
    LinearLayout llUpMmatron;    //上架
    @BindView(R.id.ll_cancel_auth)
    LinearLayout llCancelAuth;  //撤销认证
    @BindView(R.id.ll_add_blacklist)
    LinearLayout llAddBlacklist; //加入黑名单

    /**
     * holders and tabList are filled together in buildTab and emptied together in clearTabs, so
     * the same index names the same tab in both.
     */
    private List<TabHolder> holders = new ArrayList<>();
    private List<TabLayout.Tab> tabList = new ArrayList<>();
    private CommonFragmentPageAdapter mAdapter;
    /**
     * Filled by the mode init before initFragmentList gives it to the adapter; initViews clears it
     * first.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Module titles the current tabs were built from; buildTabs compares against it to skip
     * rebuilding.
     */
    private List<String> modules = new ArrayList<>();
    /**
     * Set only by the single-fragment modes, which also register the sheet scroll callback that
     * uses it; it stays null in the completed and record modes, where that callback is never set.
     */
    private MmatronApproveFragment currentFragment = null;

    /**
     * Dialogs are made once and reused; each caller sets every builder field it needs before
     * showing, so no dialog relies on values left from an earlier one.
     */
    private RejectDialog rejectDialog = new RejectDialog();
    private List<BottomListDialog.NormalBottomData> rightActions = new ArrayList<>();
    private BottomListDialog bottomListDialog = new BottomListDialog();
    private ConfirmDialog.Builder builder = new ConfirmDialog.Builder();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_authentication;
    }

    @Override
    protected void initViews() {
        // Without the extra the screen opens in base-info approval mode.
        model = getIntent().getIntExtra(PARAM_MODEL, MODEL_APPROVE_BASE_INFO);
        code = getIntent().getStringExtra(PARAM_CODE);

        // The list is emptied before any mode init adds fragments, so initFragmentList gets only
        // this mode's pages.
        fragments.clear();
        // Header and sheet come first because the mode inits may hide the sheet and the later
        // detail callback fills the tags view created here.
        initHeader();
        initBottomSheetLayout();
        if (model == MODEL_APPROVE_BASE_INFO) {
            initApproveBaseInfo();
        } else if (model == MODEL_INFORMATION_BACKTONE) {
            initInfomationBacktone();
        } else if (model == MODEL_EVALUATE) {
            initEvaluate();
        } else if (model == MODEL_APPROVE_COMPLETE) {
            initApproveComplete();
        } else {
            initFromRecord();
        }
        // Runs after the mode init so the adapter receives the full fragment list in one setDatas
        // call.
        initFragmentList();
        // TabLayout selects the first tab it is given; adding the listener after the tabs exist
        // keeps that selection from reaching onTabSelected during setup.
        initListener();
    }

    /**
     * Read-only view with three pager pages; it differs from the completed mode by hiding the
     * status banner and the header's more button.
     */
    private void initFromRecord() {
        llStepContainer.setVisibility(View.GONE);
        llAuthenticationStatus.setVisibility(View.GONE);

        // No callback is passed because the three tabs are built here directly rather than from
        // module updates.
        BaseInfoFragment baseInfoFragment = BaseInfoFragment.getInstance(null);
        CreditInfoFragment creditInfoFragment = CreditInfoFragment.getInstance();
        ScoreInfoFragment scoreInfoFragment = ScoreInfoFragment.getInstance();

        fragments.add(baseInfoFragment);
        fragments.add(creditInfoFragment);
        fragments.add(scoreInfoFragment);

        clearTabs();
        tabLayout.addTab(buildTab("基础信息", 0));
        tabLayout.addTab(buildTab("背调信息", 1));
        tabLayout.addTab(buildTab("问答与实操", 2));
        tabLayout.setVisibility(View.VISIBLE);

        bottomSheetLayout.setVisibility(View.GONE);

        searchHeader.hiddenMoreButton();

        requestCertDetail();

        // currentFragment is null in this mode, so this only marks holder 0 as selected and leaves
        // the app bar as it is.
        switchToPage(0);
    }

    /**
     * In the approval and evaluation modes one BaseInfoFragment holds every section, so a tab
     * scrolls inside it; in the completed and record modes each tab is a pager page. The
     * background-check mode hides the tabs and has no branch.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The index comes from tabList rather than the tab's position, which works because
            // both lists are built in the same order.
            int index = tabList.indexOf(tab);
            if (model == MODEL_APPROVE_BASE_INFO || model == MODEL_EVALUATE) {
                switchToPage(index);
            } else if (model == MODEL_APPROVE_COMPLETE || model == MODEL_FROM_RECORD) {
                for (TabHolder holder : holders) {
                    holder.selected(index);
                }
                vp.setCurrentItem(index);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void initListener() {
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        llDownMmatron.setOnClickListener(onceListener);
        llUpMmatron.setOnClickListener(onceListener);
        llCancelAuth.setOnClickListener(onceListener);
        llAddBlacklist.setOnClickListener(onceListener);
    }

    private void initHeader() {
        List<String> list = new ArrayList<>();
        list.add("月嫂认证");
        searchHeader.setTitles(list);
        searchHeader.setNoSearch(true);
        // The more button passes a null ActionData to action(), which opens the list dialog below.
        searchHeader.showMoreButton();

        // The key strings are not used later; the click handler picks the target by title.
        rightActions.add(new BottomListDialog.NormalBottomData("EditRecord", "修改记录"));
        rightActions.add(new BottomListDialog.NormalBottomData("AuthRecord", "认证记录"));

        searchHeader.setCallback(new SearchHeaderView.Callback() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void action(SearchHeaderView.ActionData actionData) {
                // A null action means the more button; a non-null one is a left action, of which
                // only the preview action is ever added, in fillAfterRequestDetail.
                if (actionData == null) {
                    bottomListDialog.setData(rightActions, (view, actionData1, idx) -> {
                        // Any title other than the edit-record one opens the certification record
                        // list.
                        if ("修改记录".equals(actionData1.getTitle())) {
                            UIHelper.ToMmatronEditRecordList(MmatronAuthenticationActivity.this, getMmatronBaseCode());
                        } else {
                            UIHelper.ToMmatronAuthList(MmatronAuthenticationActivity.this, getMmatronBaseCode());
                        }
                        bottomListDialog.dismiss();
                    });

                    bottomListDialog.show(getSupportFragmentManager());
                } else {
                    if ("简历预览".equals(actionData.getTitle())) {
                        UIHelper.ToMmatronDetailV2FromPreview(MmatronAuthenticationActivity.this, getMmatronBaseCode());
                    }
                }
            }
        });
    }

    /**
     * Returns an empty string until a detail or survey response has arrived, so actions started
     * before then send an empty code.
     */
    public String getMmatronBaseCode() {
        if (original != null) {
            return original.getMmatronBaseCode();
        } else if (originalSurveryData != null) {
            return originalSurveryData.getMmatronBaseCode();
        }

        return "";
    }

    /**
     * Tabs are not built here; BaseInfoFragment reports its modules through baseInfoCallback, and
     * buildTabs creates them then.
     */
    private void initApproveBaseInfo() {
        llStepContainer.setVisibility(View.VISIBLE);
        llAuthenticationStatus.setVisibility(View.GONE);

        BaseInfoFragment baseInfoFragment = BaseInfoFragment.getInstance(baseInfoCallback);
        currentFragment = baseInfoFragment;

        fragments.add(baseInfoFragment);
        tabLayout.setVisibility(View.VISIBLE);
        bottomSheetLayout.setCallback(callback);

        requestCertDetail();
    }

    /**
     * This mode loads its data from the survey endpoint rather than the certification detail, and
     * hides the tab bar because there is only one page.
     */
    private void initInfomationBacktone() {
        llStepContainer.setVisibility(View.VISIBLE);
        llAuthenticationStatus.setVisibility(View.GONE);

        CreditInfoFragment creditInfoFragment = CreditInfoFragment.getInstance();
        currentFragment = creditInfoFragment;

        fragments.add(creditInfoFragment);
        tabLayout.setVisibility(View.GONE);
        bottomSheetLayout.setCallback(callback);

        requestSurveyDetail();
    }

    /**
     * Same single fragment as base-info approval, plus the rating panel, whose scores and text
     * requestApprove sends only in this mode.
     */
    private void initEvaluate() {
        llStepContainer.setVisibility(View.VISIBLE);
        llRating.setVisibility(View.VISIBLE);
        llAuthenticationStatus.setVisibility(View.GONE);

        BaseInfoFragment baseInfoFragment = BaseInfoFragment.getInstance(baseInfoCallback);
        currentFragment = baseInfoFragment;

        fragments.add(baseInfoFragment);
        tabLayout.setVisibility(View.VISIBLE);
        bottomSheetLayout.setCallback(callback);

        // 设置TabLayout的背景
        Class<? extends TabLayout> tabLayoutClass = tabLayout.getClass();
        try {
            Field tabBackgroundResId = tabLayoutClass.getDeclaredField("tabBackgroundResId");
            tabBackgroundResId.setAccessible(true);
            tabBackgroundResId.set(tabLayout, R.color.list_page_background);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        requestCertDetail();
    }

    /**
     * Finished records show the status banner and three pager pages; the footer bar's buttons are
     * decided later from the detail flags.
     */
    private void initApproveComplete() {
        llStepContainer.setVisibility(View.GONE);
        llAuthenticationStatus.setVisibility(View.VISIBLE);

        // A null callback means the fragment reports no modules or tab changes, so the tabs built
        // below stay fixed.
        BaseInfoFragment baseInfoFragment = BaseInfoFragment.getInstance(null);
        CreditInfoFragment creditInfoFragment = CreditInfoFragment.getInstance();
        ScoreInfoFragment scoreInfoFragment = ScoreInfoFragment.getInstance();

        fragments.add(baseInfoFragment);
        fragments.add(creditInfoFragment);
        fragments.add(scoreInfoFragment);

        clearTabs();

        tabLayout.addTab(buildTab("基础信息", 0));
        tabLayout.addTab(buildTab("背调信息", 1));
        tabLayout.addTab(buildTab("问答与实操", 2));

        tabLayout.setVisibility(View.VISIBLE);

        bottomSheetLayout.setVisibility(View.GONE);

        requestCertDetail();

        switchToPage(0);
    }

    /**
     * Arrived steps are drawn dark and the rest grey; after the loop arrivedStep refers to the
     * last arrived step, which is then recoloured as the highlight. For flags 1,1,0 the second
     * step is highlighted, the first stays dark and the third grey.
     */
    private void initSteps(List<AuthStepBean> wfDiagramBeanList) {
        // A null or empty list hides the step banner instead of drawing nothing.
        if (wfDiagramBeanList != null && wfDiagramBeanList.size() > 0) {
            llStep.setVisibility(View.VISIBLE);
            List<UIBuilder.StepBuilder.StepBean> stepList = new ArrayList<>();
            UIBuilder.StepBuilder.StepBean arrivedStep = null;
            for (int i = 0; i < wfDiagramBeanList.size(); i ++) {
                AuthStepBean data = wfDiagramBeanList.get(i);
                if (data.getArrivalFlg().equals("1")) {
                    arrivedStep = new UIBuilder.StepBuilder.StepBean(data.getStepName(), "#131313");
                    stepList.add(arrivedStep);
                } else {
                    stepList.add(new UIBuilder.StepBuilder.StepBean(data.getStepName(), "#999999"));
                }
            }

            // 高亮最后一个已到达的步骤
            if (arrivedStep != null) {
                arrivedStep.setColor("#0DB3A6");
            }

            new UIBuilder.StepBuilder()
                    .setStepList(stepList)
                    .build(llStep);
        } else {
            llStep.setVisibility(View.GONE);
        }
    }

    /**
     * Page swipes are reflected back into the tab bar and the holders here, while tab taps move
     * the pager through onTabSelected.
     */
    private void initFragmentList() {
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        mAdapter.setDatas(fragments);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes a tab exists for every page position, which holds in the modes that
                // build one tab per fragment.
                tabList.get(position).select();

                for (TabHolder holder : holders) {
                    holder.selected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Empties the TabLayout and both parallel lists together so their indexes stay aligned.
     */
    private void clearTabs() {
        tabLayout.removeAllTabs();
        holders.clear();
        tabList.clear();
    }

    /**
     * The inflated root is cast straight to TextView, so the tab layout's root view must be one.
     * The index is stored in the holder so holder.selected can compare it with the selected
     * position.
     */
    private TabLayout.Tab buildTab(String title, int index) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflated without a parent because TabLayout attaches the custom view itself.
        View itemView = LayoutInflater.from(this).inflate(R.layout.tab_mmatron, null);

        TabHolder holder = new TabHolder((TextView) itemView, index);
        tab.setCustomView(holder.getRootView());
        holder.setData(title);

        holders.add(holder);
        tabList.add(tab);

        return tab;
    }

    /**
     * One listener handles the sheet footer and the four bottom-bar buttons, dispatching on view
     * id; OnceClickListener wraps it.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        if (view.getId() == R.id.tv_cancel) {
            // In the background-check mode rejection goes through RejectDialog, which adds the
            // prohibitCert flag; other modes use a plain confirmation that sends only the reject
            // result.
            if (model == MODEL_INFORMATION_BACKTONE) {
                rejectDialog.setData(new RejectDialog.Callback() {
                    @Override
                    public void onSubmit(boolean isForbidding) {
                        Map<String, Object> params = new HashMap<>();
                        // The result value "-1" marks a rejection and "1" an approval;
                        // requestApprove adds the record code and remark to either.
                        params.put("approveResult", "-1");
                        params.put("prohibitCert", isForbidding);

                        requestApprove(params);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                rejectDialog.show(getSupportFragmentManager());
            } else {
                builder.setTitle("提示");
                builder.setContent("驳回后认证流程将终止！");
                builder.setCancelText("取消");
                builder.setCancelTextColor(Color.parseColor("#333333"));
                builder.setConfirmText("确定");
                builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
                builder.setHasIcon(false);
                builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                    @Override
                    public void cancel() {
                        builder.build().dismiss();
                    }

                    @Override
                    public void confirm() {
                        builder.build().dismiss();

                        Map<String, Object> params = new HashMap<>();
                        params.put("approveResult", "-1");

                        requestApprove(params);
                    }
                });
                builder.build().show(getSupportFragmentManager());
            }
        } else if (view.getId() == R.id.tv_confirm) {
            builder.setTitle("提示");
            builder.setContent("是否确认提交？");
            builder.setCancelText("取消");
            builder.setCancelTextColor(Color.parseColor("#333333"));
            builder.setConfirmText("确定");
            builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
            builder.setHasIcon(false);
            builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                @Override
                public void cancel() {
                    builder.build().dismiss();
                }

                @Override
                public void confirm() {
                    builder.build().dismiss();

                    Map<String, Object> params = new HashMap<>();
                    params.put("approveResult", "1");

                    requestApprove(params);
                }
            });

            builder.build().show(getSupportFragmentManager());
        } else if (view.getId() == R.id.tv_cancel_change || view.getId() == R.id.tv_change_grade) {

        } else if (view.getId() == R.id.ll_up_mmatron) { //月嫂上架
            upMmatron();
        } else if (view.getId() == R.id.ll_down_mmatron) { //月嫂下架
            downMmatron();
        } else if (view.getId() == R.id.ll_cancel_auth) { //撤销认证
            revokeCertification();
        } else if (view.getId() == R.id.ll_add_blacklist) { //加入黑名单
            joinToBlackList();
        }
    });

    /**
     * Links BaseInfoFragment back to the tab bar in the approval and evaluation modes.
     */
    private BaseInfoFragment.Callback baseInfoCallback = new BaseInfoFragment.Callback() {
        @Override
        public void moduleUpdate(List<String> moduleList) {
            // Called whenever the fragment reports its sections; buildTabs ignores the call if the
            // list is unchanged.
            buildTabs(moduleList);
        }

        @Override
        public void tabChanged(int index) {
            // The listener is removed while selecting so the fragment's own scroll position is
            // mirrored in the tab bar without calling switchToPage and scrolling the fragment
            // again.
            tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
            tabLayout.getTabAt(index).select();
            tabLayout.addOnTabSelectedListener(onTabSelectedListener);

            for (TabHolder holder : holders) {
                holder.selected(index);
            }
        }
    };

    /**
     * Asks first; only the confirm button sends the revoke request, whose success reloads the
     * detail so the footer buttons match the new state.
     */
    private void revokeCertification() {
        builder.setTitle("撤销认证");
        builder.setContent("确定撤销认证吗？");
        builder.setCancelText("取消");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确定");
        builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();

                requestRevokeCertification();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    /**
     * Confirmation before shelving; success reloads the detail to refresh the footer buttons.
     */
    private void upMmatron() {
        builder.setTitle("上架");
        builder.setContent("确定上架吗？");
        builder.setCancelText("取消");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确定");
        builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();

                requestShelfMarket();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    /**
     * Confirmation before taking down; success reloads the detail.
     */
    private void downMmatron() {
        builder.setTitle("下架");
        builder.setContent("确定下架吗？");
        builder.setCancelText("取消");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确定");
        builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();

                requestTakeDownMarket();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    /**
     * Sends the base code from getMmatronBaseCode, so it depends on a detail having loaded.
     */
    private void requestTakeDownMarket() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", getMmatronBaseCode());

        HttpManager.getApiStoresSingleton().takeDownMarket(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> mr) {
                        requestCertDetail();
                    }
                });
    }

    private void requestShelfMarket() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", getMmatronBaseCode());

        HttpManager.getApiStoresSingleton().shelfMarket(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> mr) {
                        requestCertDetail();
                    }
                });
    }

    private void requestRevokeCertification() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", getMmatronBaseCode());

        HttpManager.getApiStoresSingleton().revokeCertification(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> mr) {
                        requestCertDetail();
                    }
                });
    }

    /**
     * Blacklisting closes the screen on success rather than reloading, unlike the shelving and
     * revoke actions.
     */
    private void joinToBlackList() {
        builder.setTitle("加入黑名单");
        builder.setContent("确定加入黑名单吗？一旦加入黑名单，该护理师不可登录悦母婴护理师端！");
        builder.setCancelText("取消");
        builder.setCancelTextColor(Color.parseColor("#333333"));
        builder.setConfirmText("确定");
        builder.setConfirmTextColor(Color.parseColor("#0DB3A6"));
        builder.setHasIcon(false);
        builder.setCallback(new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void cancel() {
                builder.build().dismiss();
            }

            @Override
            public void confirm() {
                builder.build().dismiss();
                requestUpdateBlackApprove();
            }
        });
        builder.build().show(getSupportFragmentManager());
    }

    private void requestUpdateBlackApprove() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", getMmatronBaseCode());

        HttpManager.getApiStoresSingleton().updateBlackApprove(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> mr) {
                        // RESULT_OK tells the opening screen that the record changed.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Any section after the first collapses the app bar so the section has more room; index 0
     * leaves it as it is.
     */
    private void switchToPage(int index) {
        if (index > 0) appbar.setExpanded(false);
        for (TabHolder holder : holders) {
            holder.selected(index);
        }

        // Only BaseInfoFragment can scroll to a section; in the pager modes currentFragment is
        // null and the pager moves instead.
        if (currentFragment instanceof BaseInfoFragment) {
            ((BaseInfoFragment) currentFragment).scrollToPage(index);
        }
    }

    /**
     * List.equals compares element by element in order: a repeat of [A, B] changes nothing and
     * keeps the selected tab, while [A, B, C] clears and rebuilds three tabs indexed 0 to 2.
     */
    private void buildTabs(List<String> moduleList) {
        if (!modules.equals(moduleList)) {
            clearTabs();
            for (int i = 0 ; i < moduleList.size(); i ++) {
                tabLayout.addTab(buildTab(moduleList.get(i), i));
            }

            // The reported list is copied rather than kept, so later changes the fragment makes to
            // its own list do not affect the next comparison.
            modules.clear();
            modules.addAll(moduleList);
        }
    }

    /**
     * Used only by the background-check mode; the result goes to fillBackTone, which fills only
     * CreditInfoFragment.
     */
    private void requestSurveyDetail() {
        Map<String, String> param = new HashMap<>();
        param.put("mmatronCertificationMainRecordCode", code);

        HttpManager.getApiStoresSingleton().dataSurveyDetail(param)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<DataSurveyDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<DataSurveyDetailBean> mr) {
                        originalSurveryData = mr.getData();
                        fillBackTone(mr.getData());
                    }
                });
    }

    /**
     * When the sheet moves, its folded height becomes the fragment's bottom margin so the content
     * is not hidden behind it. Only the modes that set currentFragment register this callback.
     */
    private BottomSheetLayout.Callback callback = new BottomSheetLayout.Callback() {
        @Override
        public void scroll() {
            int margin = bottomSheetLayout.getFoldHeight();
            currentFragment.setBottomMargin(margin);
        }
    };

    /**
     * Runs at startup and again after shelving, taking down or revoking, so everything in
     * fillAfterRequestDetail must tolerate running more than once.
     */
    private void requestCertDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("mmatronCertificationMainRecordCode", code);

        HttpManager.getApiStoresSingleton().getCertDetailInfo(params)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<CertDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<CertDetailBean> result) {
                        fillAfterRequestDetail(result.getData());
                    }
                });
    }

    /**
     * Stores the bean for getMmatronBaseCode, then updates the footer bar, the status banner,
     * every fragment, the steps and the sheet, in that order.
     */
    private void fillAfterRequestDetail(CertDetailBean bean) {
        original = bean;

        // The footer bar applies only to completed records; if all four flags are false the whole
        // bar is hidden, otherwise each button follows its own flag.
        if (model == MODEL_APPROVE_COMPLETE) {
            if (bean.isShowTakeDownMmatron() || bean.isShowShelfMmatron()
                    || bean.isShowRevokeCertification() || bean.isShowJoinBlackList()) {
                llBottom.setVisibility(View.VISIBLE);

                llDownMmatron.setVisibility(bean.isShowTakeDownMmatron() ? View.VISIBLE : View.GONE);
                llUpMmatron.setVisibility(bean.isShowShelfMmatron() ? View.VISIBLE : View.GONE);
                llCancelAuth.setVisibility(bean.isShowRevokeCertification() ? View.VISIBLE : View.GONE);
                llAddBlacklist.setVisibility(bean.isShowJoinBlackList() ? View.VISIBLE : View.GONE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }

        // Three status codes are handled: the first gets the success icon, grade chips and the
        // preview action, and the other two share the fail icon and reason text. Any other status
        // leaves the banner as it was.
        if (bean.getCertificationStatus().equals("02270004")) {
            ivStatus.setImageResource(R.mipmap.ic_success);
            tvStatus.setText("认证通过");
            tvStatus.setTextColor(Color.parseColor("#2EC643"));

            fillSuccessStatusInfo(bean);
            List<SearchHeaderView.ActionData> leftActions = new ArrayList<>();
            leftActions.add(new SearchHeaderView.NormalActionData("简历预览", "", "#0DB3A6"));
            searchHeader.setLeftActions(leftActions);
        } else if (bean.getCertificationStatus().equals("02270005")) {
            ivStatus.setImageResource(R.mipmap.ic_fail);
            tvStatus.setText("认证不通过");
            tvStatus.setTextColor(Color.parseColor("#FC4B4B"));
            fillFailStatusInfo(bean);
        } else if (bean.getCertificationStatus().equals("02270007")) {
            ivStatus.setImageResource(R.mipmap.ic_fail);
            tvStatus.setText("禁止认证");
            tvStatus.setTextColor(Color.parseColor("#FC4B4B"));
            fillFailStatusInfo(bean);
        }

        // Each fragment receives the same bean; the type checks pick the right setData overload.
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseInfoFragment) {
                ((BaseInfoFragment) fragment).setData(bean);
            }

            if (fragment instanceof CreditInfoFragment) {
                ((CreditInfoFragment) fragment).setData(bean);
            }

            if (fragment instanceof ScoreInfoFragment) {
                ((ScoreInfoFragment) fragment).setData(bean);
            }
        }
        
        initSteps(bean.getWfDiagramBeanList());

        initBottomSheetLayoutAfterRequest(bean);
    }

    /**
     * Old views are removed first, so reloading after an action does not stack banners.
     */
    private void fillFailStatusInfo(CertDetailBean bean) {
        layoutStatus.removeAllViews();

        // An empty or null remark shows the reason as "--".
        if (!TextUtils.isEmpty(bean.getRejectRemark())) {
            layoutStatus.addView(buildNormalText("驳回原因：" + bean.getRejectRemark()));
        } else {
            layoutStatus.addView(buildNormalText("驳回原因：--"));
        }

        // The name and approval time are joined by a comma; a null value shows as the text "null"
        // through string concatenation.
        layoutStatus.addView(buildNormalText("认证人员：" + bean.getCertUserName() + "," + bean.getCertApprovalTime()));
    }

    /**
     * The size is set in pixels because getDimensionPixelSize already converts the dimension;
     * passing it as sp would scale it a second time.
     */
    private TextView buildNormalText(String text) {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_13dp));
        textView.setText(text);

        return textView;
    }

    private void fillSuccessStatusInfo(CertDetailBean bean) {
        layoutStatus.removeAllViews();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        // One drawable serves as the background of every grade chip built below.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FFFAF0"));
        drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        drawable.setCornerRadius(getResources().getDimension(R.dimen.x_2dp));

        layout.addView(buildNormalText("认证等级："));

        UIBuilder.SplitTagBuilder splitTagBuilder = new UIBuilder.SplitTagBuilder();

        // One chip per applied grade, showing the service type and grade name split by a line.
        for (AuthGradeBean gradeBean : bean.getMmatronApplyGrades()) {
            View v = new UIBuilder.TabBuilder()
                    .setTitle(gradeBean.getServiceTypeName())
                    .setTitleColor("#7F4600")
                    .setTitleTextSize(getResources().getDimension(R.dimen.x_9dp))
                    .setContent(gradeBean.getMmatronGradeName())
                    .setContentColor("#7F4600")
                    .setContentTextSize(getResources().getDimension(R.dimen.x_9dp))
                    .setSplitColor("#F1CC98")
                    .setBackground(drawable)
                    .build(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right margin spaces the chips along the horizontal row.
            lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x_4dp);

            v.setLayoutParams(lp);

            layout.addView(v);
        }

        layoutStatus.addView(layout);
        layoutStatus.addView(buildNormalText("认证人员：" + bean.getCertUserName() + "," + bean.getCertApprovalTime()));
    }

    /**
     * Survey-mode counterpart of fillAfterRequestDetail, without the status banner or footer bar.
     */
    private void fillBackTone(DataSurveyDetailBean bean) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof CreditInfoFragment) {
                ((CreditInfoFragment) fragment).setData(bean);
            }
        }

        initSteps(bean.getWfDiagramBeanList());

        initBottomSheetLayoutAfterRequest(bean);
    }

    private void initBottomSheetLayout() {
        // Inflated without attaching so BottomSheetLayout places the header, content and footer
        // itself.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_header, bottomSheetLayout, false);
        View content = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_content_v3, bottomSheetLayout, false);
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_footer_v2, bottomSheetLayout, false);

        llTags = content.findViewById(R.id.ll_tags);
        etRemark = content.findViewById(R.id.et);

        // Both footer buttons share the click listener, which tells approval from rejection by
        // view id.
        footer.findViewById(R.id.tv_cancel).setOnClickListener(onceListener);
        footer.findViewById(R.id.tv_confirm).setOnClickListener(onceListener);

        bottomSheetLayout.setHeaderView(header);
        bottomSheetLayout.setContentView(content);
        bottomSheetLayout.setFooterView(footer);

        // The sheet opens at once; whether it stays visible is decided after the detail or survey
        // arrives.
        bottomSheetLayout.open();
    }

    /**
     * The sheet shows when either pass or reject is allowed, with one tag per applied grade; with
     * neither it is hidden.
     */
    private void initBottomSheetLayoutAfterRequest(DataSurveyDetailBean bean) {
        if (!bean.isShowPass() && !bean.isShowReject()) {
            bottomSheetLayout.setVisibility(View.GONE);
        } else {
            bottomSheetLayout.setVisibility(View.VISIBLE);

            UIBuilder.SplitTagBuilder builder = new UIBuilder.SplitTagBuilder();
            for (AuthGradeBean gradeBean : bean.getMmatronApplyGrades()) {
                builder.addTag(gradeBean.getServiceTypeName(), gradeBean.getMmatronGradeName());
            }
            builder.build(llTags);
        }
    }

    /**
     * Same rule as the survey version, but the record mode always hides the sheet whatever the
     * flags say.
     */
    private void initBottomSheetLayoutAfterRequest(CertDetailBean bean) {
        if (model != MODEL_FROM_RECORD) {
            if (!bean.isShowPass() && !bean.isShowReject()) {
                bottomSheetLayout.setVisibility(View.GONE);
            } else {
                bottomSheetLayout.setVisibility(View.VISIBLE);

                UIBuilder.SplitTagBuilder builder = new UIBuilder.SplitTagBuilder();
                for (AuthGradeBean gradeBean : bean.getMmatronApplyGrades()) {
                    builder.addTag(gradeBean.getServiceTypeName(), gradeBean.getMmatronGradeName());
                }
                builder.build(llTags);
            }
        } else {
            bottomSheetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds to the map the caller built, so the request always carries the record code and the
     * remark. In evaluation mode an approval also sends the two rating scores and the evaluation
     * text, alongside approveResult "1".
     */
    private void requestApprove(Map<String, Object> param) {
        param.put("mmatronCertificationMainRecordCode", code);
        param.put("remark", etRemark.getText().toString());

        if (model == MODEL_EVALUATE) {
            param.put("professionalSkill", skillRating.getScore());
            param.put("serviceAwareness", serviceRating.getScore());
            param.put("skillServiceEvaluate", etEvaluate.getText().toString());
        }

        HttpManager.getApiStoresSingleton().approvalCertRecord(HttpManager.map2RequestBody(param))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // On success the screen closes with RESULT_OK so the caller can refresh.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
