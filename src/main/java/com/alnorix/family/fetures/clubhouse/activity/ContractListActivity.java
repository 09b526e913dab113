/*
 * Shows a paged, searchable and filterable list of contract items, and lets the user act on one
 * item or on a batch. Loading starts with requestFilter. Only after the filter definitions arrive
 * does the first refresh run, and requestData then posts the keyword, the filter result and the
 * page number and fills the adapter. The showButonTypeCode value returned with each page decides
 * three things: whether the bottom bar offers batch reminders (UNSIGNED) or batch download
 * (SIGNED), what the per-item action does, and which codes a batch submit sends. Edit mode keeps
 * individual picks in contractList and "select all" in cbSelectAll. resetFooter clears both on
 * cancel, on a page-0 load and after each successful batch request.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.widget.DynamicFilterView;
import com.alnorix.family.fetures.clubhouse.adapter.ContractAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ContractBeanList;
import com.alnorix.family.fetures.clubhouse.bean.DynamicFilterBean;
import com.alnorix.family.fetures.clubhouse.bean.ShareInfo;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.ShareUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractListActivity extends BaseRefreshActivity<ContractBeanList.ContractItem> {
    /**
     * Compared against the showButonTypeCode from the server. Any other value hides the bottom
     * bar, and the else branches treat it like SIGNED.
     */
    public static final String UNSIGNED = "unsigned";
    public static final String SIGNED = "signed";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_switch_edit_mode)
    LinearLayout llSwitchEditMode;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.filter)
    DynamicFilterView filter;
    @BindView(R.id.edit_category_search)
    EditText editCategorySearch;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.tv_batch_title)
    TextView tvBatchTitle;
    @BindView(R.id.iv_batch_img)
    ImageView ivBatchImg;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * True from the tap on ll_switch_edit_mode until resetFooter runs. onItemClick reads it to
     * choose between toggling selection and opening the contract detail.
     */
    private boolean isEditable = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and the light status bar flag need API 21 or higher, so older devices
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.WHITE);
            View decor = getWindow().getDecorView();
            //设置状态栏字体颜色成黑色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("Contract:onResume");
        // Added here and removed in onPause, so search-box edits refresh the list only while the
        // screen is in the foreground. The pairing also keeps the same watcher from being
        // registered more than once after repeated resumes.
        editCategorySearch.addTextChangedListener(watcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        editCategorySearch.removeTextChangedListener(watcher);
        System.out.println("Contract:onPause");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTvTitle.setText("护理师合同");
        // These five views share onceListener, which is built with this activity. The onClick
        // method below handles each of their ids.
        tvCancel.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        rlBack.setOnClickListener(onceListener);
        llSwitchEditMode.setOnClickListener(onceListener);
        llSelect.setOnClickListener(onceListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is not requested here directly. requestFilter starts the first refresh only
        // after the filter view has its data, so filter.getResult() is populated when the first
        // page is requested.
        requestFilter();
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change to the search text, including each keystroke, starts a new refresh with
            // the current keyword.
            onRefreshing();
        }
    };

    @Override
    protected BaseRecyclerAdapter<ContractBeanList.ContractItem> getRecyclerAdapter() {
        // The adapter is kept in mAdapter because the edit-mode and selection code calls setEdit,
        // getItems and the notify methods on it. Taps on an item's own action go to
        // adapterCallback.
        mAdapter = new ContractAdapter(this, adapterCallback, BaseRecyclerAdapter.ONLY_FOOTER);
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Passed to the contract detail screen. Only a RESULT_OK answer with this code refreshes the
     * list; other results are ignored.
     */
    public static final int REQUEST_FROM_CONTRACT_LIST = 0x1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FROM_CONTRACT_LIST && resultCode == Activity.RESULT_OK) {
            onRefreshing();
        }
    }

    /**
     * The filter view calls search when the user applies filter choices, and the list reloads with
     * the new filter result.
     */
    private DynamicFilterView.SearchCallback searchCallback = new DynamicFilterView.SearchCallback() {
        @Override
        public void search() {
            onRefreshing();
        }
    };
    private ContractAdapter mAdapter;
    private ContractAdapter.Callback adapterCallback = new ContractAdapter.Callback() {
        @Override
        public void onAction(ContractBeanList.ContractItem item) {
            // For UNSIGNED lists the action sends a reminder for this one item's mmatron code; in
            // every other case it opens the item's contract detail. If select-all is checked at
            // that moment, requestSendContract sends type "all" and does not put this one-code
            // list in the request.
            ArrayList<String> mmatronBaseCodeList = new ArrayList<>();
            if (UNSIGNED.equals(showButonTypeCode)) {
                mmatronBaseCodeList.add(item.getMmatronBaseCode());
                requestSendContract(mmatronBaseCodeList);
            } else {
                UIHelper.ToContractDetail(ContractListActivity.this, item.getEmployAgreementBaseCode(), REQUEST_FROM_CONTRACT_LIST);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Enters edit mode: the switch button is hidden, the control and select-all rows are
            // shown, and the adapter is told to go into edit mode.
            case R.id.ll_switch_edit_mode:
                isEditable = true;
                llSwitchEditMode.setVisibility(View.GONE);
                llControl.setVisibility(View.VISIBLE);
                llSelect.setVisibility(View.VISIBLE);
                mAdapter.setEdit(isEditable);
                break;
            case R.id.ll_select:
                // The row toggles the checkbox itself. contractList is cleared either way because
                // select-all is tracked by the checkbox, not by the list. For example, with 3
                // items picked, tapping here checks every loaded item, empties the list, and the
                // footer then shows the server total.
                cbSelectAll.setChecked(!cbSelectAll.isChecked());
                contractList.clear();
                setAllDataCheckedStatus(cbSelectAll.isChecked());
                updateFooter();
                break;
            case R.id.tv_cancel:
                resetFooter();
                break;
            // Codes come only from contractList: mmatron codes for UNSIGNED, agreement codes
            // otherwise. While select-all is checked the list is empty, and the request methods
            // send type "all" instead.
            case R.id.tv_submit:
                List<String> contracts = new ArrayList<>();
                if (UNSIGNED.equals(showButonTypeCode)) {
                    for (ContractBeanList.ContractItem contractItem : contractList) {
                        contracts.add(contractItem.getMmatronBaseCode());
                    }
                    requestSendContract(contracts);
                } else {
                    for (ContractBeanList.ContractItem contractItem : contractList) {
                        contracts.add(contractItem.getEmployAgreementBaseCode());
                    }
                    requestDownloadContract(contracts);
                }
                break;
            default:

                break;
        }
    }

    /**
     * The server's item count for the current query, as returned with the latest page. The footer
     * shows it while select-all is checked, and it is also set as the filter view's tag.
     */
    private String totalCount;

    /**
     * 设置全部数据的选中状态
     *
     * @param checked
     */
    public void setAllDataCheckedStatus(boolean checked) {
        // Covers only the items loaded into the adapter so far. Pages loaded later are pre-checked
        // in requestData's onSuccess while select-all stays on.
        List<ContractBeanList.ContractItem> allData = mAdapter.getItems();
        for (ContractBeanList.ContractItem contractItem : allData) {
            contractItem.setCheck(checked);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int adapterPosition, long position) {
        ContractBeanList.ContractItem item = mAdapter.getItem(adapterPosition);
        if (isEditable) {
            if (cbSelectAll.isChecked()) {
                cbSelectAll.setChecked(false);
                contractList.clear();
                for (ContractBeanList.ContractItem contract : mAdapter.getItems()) {
                    contract.setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                item.setCheck(!item.isCheck());
                if (item.isCheck()) {
                    contractList.add(item);
                } else {
                    contractList.remove(item);
                }
                mAdapter.notifyItemChanged(adapterPosition);
            }
            updateFooter();
        } else {
            if (!TextUtils.isEmpty(item.getEmployAgreementBaseCode())) {
                UIHelper.ToContractDetail(ContractListActivity.this, item.getEmployAgreementBaseCode(), REQUEST_FROM_CONTRACT_LIST);
            }
        }
    }

    /**
     * Items picked one at a time in edit mode. It stays empty while select-all is on, and it is
     * the source of the codes for a batch submit.
     */
    private List<ContractBeanList.ContractItem> contractList = new ArrayList<>();

    public void clearSelectContract() {
        contractList.clear();
        setAllDataCheckedStatus(false);
    }

    /**
     * Leaves edit mode and drops every selection: the checkbox, the footer text, contractList and
     * each loaded item's check flag.
     */
    public void resetFooter() {
        isEditable = false;
        llSwitchEditMode.setVisibility(View.VISIBLE);
        llControl.setVisibility(View.GONE);
        llSelect.setVisibility(View.GONE);
        mAdapter.setEdit(isEditable);
        cbSelectAll.setChecked(false);
        tvSelectedCount.setText("");
        clearSelectContract();
    }

    /**
     * Select-all takes priority and shows the server total. Next comes the number of picked items
     * (2 picks give "已选中2条"). With neither, the text is blank.
     */
    public void updateFooter() {
        if (cbSelectAll.isChecked()) {
            tvSelectedCount.setText("已选中" + totalCount + "条");
        } else if (contractList.size() > 0) {
            tvSelectedCount.setText("已选中" + contractList.size() + "条");

        } else {
            tvSelectedCount.setText("");
        }
    }

    /**
     * Null until the first successful page load, then replaced by each later load. The adapter,
     * the per-item action and the batch submit all read it.
     */
    private String showButonTypeCode;

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // A page-0 request replaces the list, so edit mode and all selection are reset before it
        // is sent.
        if (page == 0) {
            resetFooter();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("queryKeyword", editCategorySearch.getText().toString());
        // Filter entries are added after the keyword, so a filter key named queryKeyword would
        // replace the search text.
        params.putAll(filter.getResult());
        params.put("pagingNum", String.valueOf(page));
        HttpManager.getApiStoresSingleton().getAgreementList(HttpManager.map2RequestBody(params)).as(RxFlowFactory.buildNormalConverter(this)).
                subscribe(new RxCallBack<MyResult<ContractBeanList>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<ContractBeanList> contractBeanList) {
                        boolean contractFlag = false;
                        if (contractBeanList != null && contractBeanList.getData() != null && contractBeanList.getData().getEmployAgreementMmatronListDtoList() != null) {
                            // Keeps select-all in effect across pages by checking each newly
                            // loaded item before it reaches the adapter.
                            if (cbSelectAll.isChecked()) {
                                for (ContractBeanList.ContractItem contractItem : contractBeanList.getData().getEmployAgreementMmatronListDtoList()) {
                                    contractItem.setCheck(true);
                                }
                            }
                            totalCount = contractBeanList.getData().getCount();
                            filter.setTag(totalCount);
                            showButonTypeCode = contractBeanList.getData().getShowButonTypeCode();
                            mAdapter.setShowButonTypeCode(showButonTypeCode);
                            if (UNSIGNED.equals(showButonTypeCode)) {
                                rlBottom.setVisibility(View.VISIBLE);
                                tvBatchTitle.setText("批量发送提醒");
                                tvSubmit.setText("批量发送提醒");
                                ivBatchImg.setImageResource(R.mipmap.ic_pilian);
                            } else if (SIGNED.equals(showButonTypeCode)) {
                                rlBottom.setVisibility(View.VISIBLE);
                                tvBatchTitle.setText("批量下载");
                                tvSubmit.setText("批量下载");
                                ivBatchImg.setImageResource(R.mipmap.ic_pilianxiazai);
                            } else {
                                rlBottom.setVisibility(View.GONE);
                            }
                            // contractFlag is true only for a non-empty page. A response without
                            // data or without a list goes through the else branch with false and
                            // null.
                            if (contractBeanList.getData().getEmployAgreementMmatronListDtoList().size() > 0) {
                                contractFlag = true;
                            }
                            updateAdapterData(contractFlag, page, contractBeanList.getData().getEmployAgreementMmatronListDtoList());
                        } else {
                            updateAdapterData(false, page, null);
                        }
                    }
                });
    }

    /**
     * 筛选
     */
    private void requestFilter() {
        Map<String, Object> map = new HashMap<>();
        // Asks the server for the filter definitions of the contract list screen.
        map.put("modelType", "agreementFilter");
        HttpManager.getApiStoresSingleton().getFilter(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).
                subscribe(new RxCallBack<MyResult<DynamicFilterBean>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<DynamicFilterBean> result) {
                        filter.setData(result.getData(), searchCallback);
                        // The list loads only when this request succeeds; no other shown code
                        // triggers the first load.
                        onRefreshing();
                    }
                });
    }

    private void requestSendContract(List<String> mmatronBaseCodeList) {
        Map<String, Object> map = new HashMap<>();
        // With select-all, the server gets type "all" plus the same keyword and filters used for
        // the list, so it can pick the matching set itself. Otherwise it gets the explicit code
        // list.
        if (cbSelectAll.isChecked()) {
            map.put("sendType", "all");
        } else {
            map.put("sendType", "multiple");
            map.put("mmatronBaseCodeList", mmatronBaseCodeList);
        }
        map.put("queryKeyword", editCategorySearch.getText().toString());
        map.putAll(filter.getResult());
        HttpManager.getApiStoresSingleton().sendContract(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).
                subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("发送成功");

                        // After a successful send, edit mode and selection are cleared.
                        resetFooter();
                    }
                });
    }

    private void requestDownloadContract(List<String> employAgreementBaseCodeList) {
        Map<String, Object> map = new HashMap<>();
        // Follows the same "all" versus "multiple" rule as requestSendContract, but with agreement
        // codes under employAgreementBaseCodeList.
        if (cbSelectAll.isChecked()) {
            map.put("sendType", "all");
        } else {
            map.put("sendType", "multiple");
            map.put("employAgreementBaseCodeList", employAgreementBaseCodeList);
        }
        map.put("queryKeyword", editCategorySearch.getText().toString());
        map.putAll(filter.getResult());
        HttpManager.getApiStoresSingleton().downloadContract(HttpManager.map2RequestBody(map)).as(RxFlowFactory.buildNormalConverter(this)).
                subscribe(new RxCallBack<MyResult<ShareInfo>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<ShareInfo> result) {
                        // The response carries share data rather than a file. Its title, URL, text
                        // and icon URL are handed to ShareUtils.shareWeiXinURL, and then the
                        // selection is reset.
                        ShareInfo.ShareInfoBean shareInfo = result.getData().getShareInfo();
                        ShareUtils.shareWeiXinURL(shareInfo.getShareTitle(),shareInfo.getShareUrl(),shareInfo.getShareText(),shareInfo.getShareIconUrl());
                        resetFooter();
                    }
                });
    }
}
