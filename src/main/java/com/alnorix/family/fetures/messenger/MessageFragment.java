/*
 * Shows a paged, searchable list of tasks and messages loaded from the server, filtered by a
 * message-type flag, the search keyword and an optional filter code from TabUtil. initView sets up
 * one of two modes. With a TYPE argument of "3" it shows a fixed list of done tasks. Otherwise it
 * shows four type tabs, and clicking one slides a white highlight before the list reloads. The
 * first load waits for the filter-tab request, and a list response is applied only if it belongs
 * to the newest request. Delete mode lets the user select rows and delete them in one call, and
 * returning from another activity re-checks the last clicked row.
 */
package com.alnorix.family.fetures.messenger;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.main.IMessage;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.tab.DefaultTabBean;
import com.alnorix.family.common.widget.TitleMenuPopWindow;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.clubhouse.bean.QueryTaskBean;
import com.alnorix.family.fetures.messenger.adapter.MessageAdapter;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.tools.utils.TabUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are MessageListBean task entries; both callback interfaces it implements end up calling
 * requestMessageList again with the current keyword and flag.
 */
public class MessageFragment extends BaseRefreshFragment<MessageListBean.DataBean.GetTasksubListOutputBeanBean>
        implements TitleMenuPopWindow.PopMenuClick, MessageAdapter.OnWarningItemRemoved {


    // 待办
    private final static String MSG_TYPE_WAITING = "1";
    // 消息
    private final static String MSG_TYPE_NOTIFICATION =  "2";
    // 已办
    private final static String MSG_TYPE_ALREADY = "3";
    // 通知
    private final static String MSG_TYPE_SYSTEM_MESSAGE = "4";
    // 所有
    private final static String MSG_TYPE_NORMAL = "0";

    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.rl_common_title)
    RelativeLayout mTitleLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rl_common_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.cb_item)
    CheckBox cbItem;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.ll_already)
    LinearLayout llAlready;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.message_root)
    LinearLayout mLayoutRoot;
    @BindView(R.id.ll_msg_title)
    LinearLayout mLayoutTitle;

    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_tab_all_count)
    TextView tvTabAllCount;
    @BindView(R.id.tv_tab_wait)
    TextView tvTabWait;
    @BindView(R.id.tv_tab_wait_count)
    TextView tvTabWaitCount;
    @BindView(R.id.tv_tab_notice)
    TextView tvTabNotice;
    @BindView(R.id.tv_tab_notice_count)
    TextView tvTabNoticeCount;
    @BindView(R.id.tv_tab_notification)
    TextView tvTabNotification;
    @BindView(R.id.tv_tab_notification_count)
    TextView tvTabNotificationCount;
    @BindView(R.id.bg_tab_wait)
    View bgTabWait;
    @BindView(R.id.bg_tab_all)
    View bgTabAll;
    @BindView(R.id.bg_tab_notification)
    View bgTabNotification;
    @BindView(R.id.bg_tab_already)
    View bgTabAlready;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Sliding highlight behind the selected type tab: buildTab sizes it to the wait tab and
     * startAnimation moves it by translationX.
     */
    @BindView(R.id.bg_white)
    View bgWhite;
    @BindView(R.id.main_tabs)
    TabLayout mainTabs;
    @BindView(R.id.sub_tabs)
    TabLayout subTabs;
    @BindView(R.id.fl_tab)
    FrameLayout rlTab;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Gives the base refresh fragment a plain vertical list.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    /**
     * Assigned only in getRecyclerAdapter; the paging, status, delete and select paths dereference
     * it without a null check.
     */
    private MessageAdapter mMessageAdapter = null;

    /**
     * Sent as queryKeyword on every list request, including when it is empty.
     */
    private String mKeyword = "";
    /**
     * Value sent as msgType: "0" for the all tab, "1", "4" and "2" from the other tabs, and "3" in
     * done-task mode.
     */
    private String mMsgFlag = MSG_TYPE_NORMAL;
    /**
     * Filled by buildTab in display order so updateTabStatus can reset every label; it stays empty
     * in done-task mode.
     */
    private List<TextView> tabList = new ArrayList<>();
    @Override
    public void setTitle() {
    }

    /**
     * Start time of the newest list request; each callback carries its own time, so a reply for an
     * older keyword or tab is ignored once a newer request has started.
     */
    private long timestamp;
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit restarts at page 0 and sends a request at once; the timestamp check keeps
            // only the reply to the last keystroke.
            mKeyword = s.toString();
            mCurrentPage = 0;
            requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
        }
    };

    /**
     * The "3" stored under TYPE is what isAlreadyTask checks to switch initView into the done-task
     * layout.
     */
    public static MessageFragment newInstanceAlaready() {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", "3");
        fragment.setArguments(bundle);
        return fragment;
    }



    private String mCurrMsgType = MSG_TYPE_NORMAL;
    /**
     * Host activity taken in onAttach and cleared in onDetach, so fillDataAfterRequest only
     * reaches it while attached.
     */
    private IMessage iMessage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement IMessage.
        iMessage = (IMessage) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iMessage = null;
    }

    @Override
    public void initView(View mRoot) {
        super.initView(mRoot);

        initSearchStyle();

        // Hidden by default; only done-task mode shows the title bar.
        mLayoutTitle.setVisibility(View.GONE);
        if (isAlreadyTask()) {
            mIvRight.setVisibility(View.GONE);
            rlTab.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText("已办任务");
            ivBack.setVisibility(View.VISIBLE);
            // Same value as MSG_TYPE_ALREADY; no tab listeners are set in this mode, so the flag
            // stays fixed.
            mMsgFlag = "3";
            tvAlready.setVisibility(View.GONE);
        } else {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.mipmap.ic_create);
            tvRightText.setVisibility(View.VISIBLE);
            llAlready.setVisibility(View.VISIBLE);
            rlTab.setVisibility(View.VISIBLE);
            buildTab();
            mTvLeftText.setText("打卡");
            mTvLeftText.setVisibility(View.VISIBLE);
            tvAlready.setVisibility(View.VISIBLE);
        }
        // tabCallback lets a filter-tab selection inside TabUtil trigger a reload through fresh.
        tabUtil = new TabUtil(getContext(), mainTabs, subTabs, tabCallback);

        mEtSearch.addTextChangedListener(mEditTextWatcher);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.gray_26));
        // The list is not requested here; requestExterUserListFilter either passes tabs to TabUtil
        // or calls fresh itself when there are none or the call fails.
        requestExterUserListFilter();
    }

    /**
     * Returns true only when arguments exist and TYPE equals "3"; missing arguments or any other
     * value give false.
     */
    public boolean isAlreadyTask() {
        Bundle extras = getArguments();
        if (extras != null) {
            if (MSG_TYPE_ALREADY.equals(extras.getString("TYPE"))) {
                return true;
            }

        }
        return false;
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the icon's bounds are set
     * first. The left padding uses the larger offset and the other three sides use the smaller
     * one.
     */
    private void initSearchStyle() {
        if (mEtSearch != null) {
            Drawable sDrawable = getResources().getDrawable(R.mipmap.ic_sousuo);
            sDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.x_13dp), getResources().getDimensionPixelOffset(R.dimen.x_14dp));
            mEtSearch.setCompoundDrawables(sDrawable, null, null, null);
            int padding = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            int padTop = getResources().getDimensionPixelOffset(R.dimen.x_7dp);
            mEtSearch.setPadding(padding, padTop, padTop, padTop);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_message;
    }

    /**
     * Starts with the all tab shown as selected (gray_25 text) and the rest white, matching the
     * initial currentTabId.
     */
    private void buildTab() {
        // Cleared first so that calling this again does not add the labels twice.
        tabList.clear();
        tabList.add(tvTabAll);
        tabList.add(tvTabWait);
        tabList.add(tvTabNotice);
        tabList.add(tvTabNotification);

        tvTabAll.setTextColor(getContext().getResources().getColor(R.color.gray_25));
        tvTabWait.setTextColor(getContext().getResources().getColor(R.color.white));
        tvTabNotice.setTextColor(getContext().getResources().getColor(R.color.white));
        tvTabNotification.setTextColor(getContext().getResources().getColor(R.color.white));
        // Sizes the white highlight to the measured wait tab and copies its margins. The listener
        // stays registered and runs on every layout pass; once the highlight has the tab's size it
        // leaves the params alone, since setting them asks for yet another layout pass. It assumes
        // the tab sits in a RelativeLayout and bgWhite in a FrameLayout.
        tvTabWait.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = tvTabWait.getMeasuredHeight();
            int width = tvTabWait.getMeasuredWidth();
            RelativeLayout.LayoutParams oldParams = (RelativeLayout.LayoutParams) tvTabWait.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgWhite.getLayoutParams();
            if (layoutParams != null && layoutParams.width == width && layoutParams.height == height
                    && bgWhite.getVisibility() == View.VISIBLE) {
                return;
            }
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(width, height);
            } else {
                layoutParams.height = height;
                layoutParams.width = width;
            }
            layoutParams.leftMargin = oldParams.leftMargin;
            layoutParams.rightMargin = oldParams.rightMargin;
            layoutParams.topMargin = oldParams.topMargin;
            layoutParams.bottomMargin = oldParams.bottomMargin;
            bgWhite.setLayoutParams(layoutParams);
            bgWhite.setVisibility(View.VISIBLE);
        });
        // All four tabs share one listener, which picks the flag by view id.
        tvTabAll.setOnClickListener(tabClickListener);
        tvTabWait.setOnClickListener(tabClickListener);
        tvTabNotice.setOnClickListener(tabClickListener);
        tvTabNotification.setOnClickListener(tabClickListener);
    }

    /**
     * Starts on the all tab; clicking the tab that is already selected returns early, with no
     * animation and no reload.
     */
    private int currentTabId = R.id.tv_tab_all;
    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (currentTabId == v.getId()) {
                return;
            }
            currentTabId = v.getId();
            updateTabStatus(v);
            // The shortcut to done tasks is hidden for every tab except all, which shows it again
            // below.
            llAlready.setVisibility(View.GONE);
            // Only the flag changes here; the reload happens when the slide animation ends without
            // being cancelled.
            switch (v.getId()) {
                case R.id.tv_tab_all:
                    mMsgFlag = "0";
                    llAlready.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_tab_wait:
                    mMsgFlag = "1";
                    break;
                case R.id.tv_tab_notice:
                    mMsgFlag = "4";
                    break;
                case R.id.tv_tab_notification:
                    mMsgFlag = "2";
                    break;
            }
            startAnimation(v);
        }
    };
    /**
     * The slide in progress, if any; startAnimation cancels it before starting a new one.
     */
    private ValueAnimator animator;
    /**
     * Milliseconds of animation per pixel of travel; for example, a 250 px slide lasts 100 ms.
     */
    private float rate = 0.4f;

    /**
     * Ignores the request and result codes and re-queries whichever row was clicked last, if any.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentMessage != null) {
            requestMessageState(currentMessage);
        }
    }

    /**
     * Asks the server for the row's task status. If isFinish is "1" the row is removed from the
     * list; otherwise a non-empty task name replaces the shown one and the row is redrawn.
     */
    private void requestMessageState(MessageListBean.DataBean.GetTasksubListOutputBeanBean message) {
        HttpManager.getApiStoresSingleton()
                .queryTaskStatus(message.getTaskCode())
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<QueryTaskBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<QueryTaskBean> result) {
                        // The position is read before removing the row, so notifyItemRemoved gets
                        // the row's old index.
                        int index = mMessageAdapter.getItems().indexOf(message);
                        if ("1".equals(result.getData().getIsFinish())) {
                            mMessageAdapter.getItems().remove(message);
                            mMessageAdapter.notifyItemRemoved(index);
                        } else if (!TextUtils.isEmpty(result.getData().getTaskName())) {
                            message.setTaskName(result.getData().getTaskName());
                            mMessageAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The target is the tab container's left edge minus its left margin, and the slide starts from
     * the current translation. For example, translation 0, container left 300 and margin 20 give a
     * target of 280, a distance of 280 and a duration of 112 ms.
     */
    private void startAnimation(View v) {
        if (animator != null) {
            animator.cancel();
        }
        // The clicked label's parent is the container that moves the highlight; its params must be
        // LinearLayout params or the cast fails.
        View vg = (View) v.getParent();
        int leftMargin = ((LinearLayout.LayoutParams) vg.getLayoutParams()).leftMargin;
        int distance = Math.abs(((int) bgWhite.getTranslationX()) - (vg.getLeft() - leftMargin));
        animator = ValueAnimator.ofInt((int) bgWhite.getTranslationX(), vg.getLeft() - leftMargin);
        animator.setDuration((long) (rate * distance));
        // Each animation gets its own listener bound to the clicked label, so a cancelled slide
        // cannot recolor its tab.
        animator.addListener(new TabAnimatorListener(this, (TextView) v));
        animator.addUpdateListener(animation -> {
            int left = (int) animation.getAnimatedValue();
            bgWhite.setTranslationX(left);
        });
        animator.start();
    }


    /**
     * Tab, filter and fallback reloads all go through the base class refresh.
     */
    private void fresh() {
        onRefreshing();
    }


    private TabUtil tabUtil;//tab工具类
    /**
     * Selecting a filter tab reloads the list.
     */
    private TabUtil.TabCallback tabCallback = new TabUtil.TabCallback() {
        @Override
        public void selected() {
            fresh();
        }
    };

    /**
     * Paging hook of the base fragment; adds the current keyword and type flag to the requested
     * page.
     */
    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestMessageList(page, mKeyword, mMsgFlag);
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
    }

    /**
     * 我的任务
     *
     * @param page
     */
    private void requestMessageList(int page, String queryKeyword, String msgFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        if (!msgFlag.equals("")) {
            map.put("msgType", msgFlag);
        }
        map.put("queryKeyword", queryKeyword);
        if (tabUtil.getSelectHolder() != null)
            map.put("filterCode",tabUtil.getSelectHolder().getEffectBean().getCode());

        // Cursor paging: with 20 rows loaded, page 1 sends the 20th row's orderKeyword. Page 0 or
        // an empty list sends none, so the server starts from the top.
        if (page > 0 && mMessageAdapter.getItems().size() > 0) {
            map.put("orderKeyword", mMessageAdapter.getItems().get(mMessageAdapter.getItems().size() - 1).getOrderKeyword());
        }
        // Stamped just before sending, so this request becomes the only one whose reply is
        // applied.
        timestamp = Calendar.getInstance().getTimeInMillis();
        HttpManager.getApiStoresSingleton()
                .getTaskList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(mActivity))
                .subscribe(new RxCallBack<MessageListBean>(mActivity, false, timestamp) {
                    @Override
                    public void onSuccess(MessageListBean result) {
                        // A stale reply is dropped here, but the fail, error and finish handlers
                        // below still call onComplete so the refresh indicator stops.
                        if (time == timestamp) {
                            fillDataAfterRequest(result, page, msgFlag);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        MessageFragment.this.onComplete();
                    }

                    @Override
                    public void onError(MessageListBean error) {
                        super.onError(error);
                        MessageFragment.this.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        MessageFragment.this.onComplete();
                    }
                });
    }

    /**
     * Stops the refresh state first, then updates the counts: filter-tab counts through TabUtil,
     * and the wait, notification and notice badges. It then hands the rows to the base adapter
     * update for this page and re-syncs the select-all box. Only a non-empty result records the
     * refresh time and hides the host's new-message view.
     */
    private void fillDataAfterRequest(MessageListBean result, int page, String msgFlag) {
        onComplete();
        if (result != null && result.getData() != null) {
            if (!TextUtils.isEmpty(result.getData().getCount()))
                tabUtil.updateTabCount(result.getData().getCount());
            setTabCount(tvTabWaitCount, result.getData().getTaskQty());
            setTabCount(tvTabNotificationCount, result.getData().getMsgQty());
            setTabCount(tvTabNoticeCount, result.getData().getSysMsgQty());
            List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> datas = result.getData().getGetTasksubListOutputBean();
            // A null or empty list still goes to updateAdapterData as a no-data result for this
            // page.
            boolean isData = (datas != null && datas.size() > 0);
            updateAdapterData(isData, page, datas);
            updateRemoveStatus();
            if (isData) {
                // Stored in seconds, not milliseconds.
                long t = System.currentTimeMillis() / 1000;
                PerfUtils.saveLastRefreshMessageTime(t);
                if (iMessage != null) {
                    iMessage.hideNewMsgView();
                }
            }
        }
    }

    /**
     * Hides the badge for an empty string or "0"; any other value is shown as is, so "12" displays
     * 12.
     */
    private void setTabCount(TextView tvTabCount, String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvTabCount.setVisibility(View.GONE);
        } else {
            tvTabCount.setVisibility(View.VISIBLE);
            tvTabCount.setText(count);
        }
    }

    /**
     * Whitens all four labels; the chosen one turns gray_25 only when its slide animation finishes
     * without being cancelled.
     */
    private void updateTabStatus(View v) {

        for (TextView tv : tabList) {
            tv.setTextColor(getContext().getResources().getColor(R.color.white));
        }

    }

    /**
     * Static nested class that holds the fragment and the clicked label explicitly.
     */
    public static class TabAnimatorListener implements ValueAnimator.AnimatorListener {
        /**
         * Android calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
         * superseded slide from recoloring its tab and reloading.
         */
        private boolean isCancel = false;
        private MessageFragment fragment;
        private TextView tv;

        public TabAnimatorListener(MessageFragment fragment, TextView tv) {
            this.fragment = fragment;
            this.tv = tv;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isCancel) {
                tv.setTextColor(CommonUtil.getColor(R.color.gray_25));
                // Waits 100 ms, using the wait tab as a handler, then reloads only if
                // tabUtil.reset() returns false.
                fragment.tvTabWait.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!fragment.tabUtil.reset()) {
                            fragment.fresh();
                        }
                    }
                }, 100);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isCancel = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Called by the base fragment for its adapter; it also registers the warning-removed callback
     * and the listener that tracks selection and the last clicked row.
     */
    @Override
    protected BaseRecyclerAdapter<MessageListBean.DataBean.GetTasksubListOutputBeanBean> getRecyclerAdapter() {
        mMessageAdapter = new MessageAdapter(mActivity, 2);
        mMessageAdapter.setOnWarningItemRemoved(this);
        mMessageAdapter.setListener(adapterListener);
        return mMessageAdapter;
    }

    @OnClick({R.id.ll_msg_title, R.id.iv_right, R.id.tv_right_text, R.id.ll_check, R.id.tv_delete,
            R.id.ll_already, R.id.tv_left_text, R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_msg_title:
                // Offers three title choices; the choice comes back through onItemClicked(int,
                // String).
                TitleMenuPopWindow.show(mActivity, mTitleLayout, mTvTitle, new String[]{getString(R.string.all_message),
                        getString(R.string.title_messenger), getString(R.string.warning_message)}, MessageFragment.this);
                break;
            case R.id.iv_right:
                UIHelper.ToNewMessageActivity(mActivity);
                break;
            case R.id.tv_left_text:
                UIHelper.ToClockInActivity(mActivity);
                break;
            case R.id.tv_right_text:
                toggleDeleteMode();
                break;
            case R.id.ll_check:
                toggleSelectAll();
                break;
            case R.id.tv_delete:
                showConfirmDialog();
                break;
            case R.id.ll_already:
                UIHelper.ToAlreadyMessageList(mActivity);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Only the positive button starts the delete; the negative button just closes the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("是否确认删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestBatchDeleteMessage();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Joins the selected task codes with commas, so codes A, B and C are sent as "A,B,C". With
     * nothing selected no request is sent. Rows are removed from the list only after the server
     * reports success.
     */
    private void requestBatchDeleteMessage() {
        List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> list = mMessageAdapter.getDeleteMessages();
        if (list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append(list.get(i).getTaskCode());
                } else {
                    sb.append("," + list.get(i).getTaskCode());
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("subsyCode", MySPUtils.getSubsyCode());
            map.put("taskCode", sb.toString());

            HttpManager.getApiStoresSingleton()
                    .delAbnMsg(CommonUtils.map2RequestBody(map))
                    .as(RxFlowFactory.buildNormalConverter(getContext()))
                    .subscribe(new RxCallBack<MyResult<String>>(getContext(), false) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            ToastUtils.with(getContext()).show("删除成功");
                            mMessageAdapter.removeDeleteMessage();
                        }
                    });
        }
    }

    /**
     * Toggles based on the checkbox's current state, so clicking anywhere on the row flips the
     * adapter selection and the box together.
     */
    private void toggleSelectAll() {
        if (!cbItem.isChecked()) {
            mMessageAdapter.selectAll(true);
            cbItem.setChecked(true);
        } else {
            mMessageAdapter.selectAll(false);
            cbItem.setChecked(false);
        }
    }


    /**
     * The visibility of the delete bar is the delete-mode state; the adapter mode and the button
     * label are switched with it.
     */
    private void toggleDeleteMode() {
        if (rlDelete.getVisibility() == View.GONE) {
            rlDelete.setVisibility(View.VISIBLE);
            mMessageAdapter.setDeleteMode(true);
            tvRightText.setText("完成");
        } else {
            rlDelete.setVisibility(View.GONE);
            mMessageAdapter.setDeleteMode(false);
            tvRightText.setText("编辑");
        }
    }

    /**
     * Opens the detail screen only when a row bean exists at that position.
     */
    @Override
    public void onItemClick(int position, long id) {
        MessageListBean.DataBean.GetTasksubListOutputBeanBean bean = mMessageAdapter.getItem(position);
        if (bean != null) {
            UIHelper.ToMessageDetailActivity(mActivity, bean);
        }
    }

    /**
     * Keeps the select-all box in step with the adapter and remembers the clicked row for
     * onActivityResult.
     */
    private MessageAdapter.MessageAdapterListener adapterListener = new MessageAdapter.MessageAdapterListener() {
        @Override
        public void deleteStateChange() {
            updateRemoveStatus();
        }

        @Override
        public void onItemClicked(MessageListBean.DataBean.GetTasksubListOutputBeanBean bean) {
            currentMessage = bean;
        }
    };
    /**
     * Last clicked row; it is not cleared in this class, so every later activity result re-checks
     * it.
     */
    private MessageListBean.DataBean.GetTasksubListOutputBeanBean currentMessage;

    /**
     * Only acts while the delete bar is shown, setting the select-all box to match the adapter.
     */
    private void updateRemoveStatus() {
        if (rlDelete.getVisibility() == View.VISIBLE) {
            cbItem.setChecked(mMessageAdapter.isSelectedAll());
        }
    }

    /**
     * Reloads from page 0 with the current keyword and type flag.
     */
    private void updateMsgTitle(String title) {
        mCurrentPage = 0;
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }

    @Override
    public void onItemClicked(int position, String title) {
        updateMsgTitle(title);
    }

    /**
     * Reloads the current page, not page 0, after the adapter reports that a warning row was
     * removed.
     */
    @Override
    public void onWarningMsgRemoved() {
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }

    /**
     * Asks for the filter tabs of the task list. A non-empty result shows the tab row and passes
     * the tabs to TabUtil. An empty result, an error or a failure hides the row and calls fresh,
     * so the list loads either way.
     */
    private void requestExterUserListFilter() {
        Map<String, Object> map = new HashMap<>();
        map.put("modelType", "getTaskList");

        HttpManager.getApiStoresSingleton()
                .getExterUserListFilter(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<List<DefaultTabBean>>>(getContext(), false, false) {
                    @Override
                    public void onSuccess(MyResult<List<DefaultTabBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size()> 0) {
                            llTab.setVisibility(View.VISIBLE);
                            tabUtil.initTabData(result.getData());
                        }else{
                            llTab.setVisibility(View.GONE);
                            fresh();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onError(MyResult<List<DefaultTabBean>> result) {
                        super.onError(result);
                        llTab.setVisibility(View.GONE);
                        fresh();
                    }
                });
    }
}
