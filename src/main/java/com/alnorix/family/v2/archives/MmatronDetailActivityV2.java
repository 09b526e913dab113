/*
 * Loads one nurse record by code, fills the page from it and handles the page's actions.
 * initBundle stores the extras, and initViews hides the optional sections, attaches the five lists
 * and wires the click handlers. initData starts requestDetail, and on success fillData stores the
 * record in mBean and sets each section's content and visibility. mBean is the state the handlers
 * share: collect, video, dispatch-list and dispatch actions do nothing or reset until it is set.
 * Shelf and take-down requests call requestDetail again, so fillData must stay correct when it
 * runs more than once.
 */
package com.alnorix.family.v2.archives;

import am.widget.wraplayout.WrapLayout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.CollapsedLayout;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.RingPercentView;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronDispatchOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.MmatronDetailBean;
import com.alnorix.family.models.PlatOrderBean;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.v2.archives.holder.ItemAuthCertImgHolder;
import com.alnorix.family.v2.archives.holder.ItemAuthCertNameHolder;
import com.alnorix.family.v2.archives.holder.ItemMmatronPlatOrderForDetailHolder;
import com.alnorix.family.v2.archives.holder.ItemWorkExperienceHolderForDetail;
import com.alnorix.postpartum.models.FileBean;
import com.alnorix.utils.Constant;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 护理师详情（v2）：KEY_NURSE_CODE 指定护理师，用 getMmatronDetailInfo 加载。KEY_FROM_CODE 说明入口：
 * 7 预览，1 列表，2 百天，3 派单（带 key.dispatch.code），4 需求单，5 带原因（key.reason）选择派单，
 * 6 自聘护理师派单。3 和 5 由调用方等结果：底部"派单"返回 RESULT_OK，KEY_MMATRON_DETAIL 为所选护理师（MmatronNameListBean）JSON；
 * 其余入口的"派单"打开新建派单。
 */
public class MmatronDetailActivityV2 extends BaseActivity {

    View vGradient;
    View vStatusBar;
    LinearLayout llLeft;
    CheckBox cbCollection;
    ImageView ivShared;
    ImageView ivMore;
    LinearLayout header;
    RadiusImageView rivHeader;
    TextView tvMmatronName;
    LinearLayout llTags;
    WrapLayout llHintOne;
    LinearLayout llHintTwo;
    LinearLayout llVedio;
    LinearLayout llPhoto;
    TextView tvTelephone;
    TextView tvSubsyName;
    LinearLayout modulePersonalStyle;
    RecyclerView rvAuthCertName;
    RecyclerView rvAuthCertImg;
    LinearLayout moduleAuthCert;
    WrapLayout wlBaseTag;
    TextView tvEmergencyContact;
    LinearLayout llEmergencyContact;
    TextView tvGraduateSchool;
    LinearLayout llGraduateSchool;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvBusinessExpertise;
    LinearLayout llBusinessExpertise;
    TextView tvAreaCount;
    TextView tvAreaName;
    LinearLayout llServiceArea;
    TextView tvBankName;
    TextView tvBankAddress;
    TextView tvBankCardOwner;
    TextView tvBankCardNo;
    LinearLayout llBankCard;
    LinearLayout moduleBaseInfo;
    RecyclerView rvWorkExperience;
    LinearLayout moduleWorkExperience;
    TextView tvServiceEvaluationTitle;
    LinearLayout llServiceEvaluationHeader;
    RingPercentView ring;
    TextView tvEvaluateCount;
    RecyclerView rvEvaluate;
    LinearLayout moduleServiceEvaluation;
    TextView tvDispatchTitle;
    RelativeLayout rlDispatchOrder;
    RecyclerView rvDispatchOrder;
    LinearLayout moduleDispatchOrder;
    RecyclerView rvUpdateHistory;
    LinearLayout moduleUpdateHistory;
    ImageView ivBottomEdit;
    TextView tvBottomEdit;
    LinearLayout llBottomEdit;
    LinearLayout llBottomDown;
    LinearLayout llBottomTelephone;
    LinearLayout llBottomDispatch;
    RelativeLayout footer;
    LinearLayout llToSubsy;
    LinearLayout llSnap;
    LinearLayout llScroll;
    TabLayout tabLayout;
    LinearLayout llHidden;
    NestedScrollView scrollView;
    CollapsedLayout collapsedLayout;
    TextView tvSendMessageHint;
    TextView tvSendContact;
    RelativeLayout rlMessage;
    ImageView ivVedio;
    ImageView ivPhotoOne;
    ImageView ivPhotoTwo;
    ImageView ivPhotoThree;
    LinearLayout llAmounts;
    FrameLayout flPhoto;
    LinearLayout llServiceEvaluation;
    ImageView ivCopy;
    LinearLayout llSharedAuth;
    LinearLayout llAuthing;
    LinearLayout llRegrade;
    LinearLayout llBottomUp;
    LinearLayout llBottomBtnContainer;
    LinearLayout llJustPhone;
    TextView tvJustDispatch;
    LinearLayout llServiceEvaluationDetail;
    LinearLayout llOrderShowTotal;
    LinearLayout llHumanResourceInfo;
    LinearLayout llPersonalStyle;
    LinearLayout moduleHumanResourceInfo;
    ImageView ivBackCheck;
    TextView tvBackCheck;
    LinearLayout llBackCheck;
    RelativeLayout containerStyle;
    LinearLayout llTelephone;
    RecyclerView rvWorkExperienceV2;
    LinearLayout moduleWorkExperienceV2;
    CustomTextView tvPlatTitle;
    LinearLayout llPlatShowTotal;
    RelativeLayout rlPlatOrder;
    RecyclerView rvPlatOrder;
    LinearLayout modulePlatOrder;
    View vBottomSpace;
    CustomTextView tvWorkExperience;
    CustomTextView tvWorkExperienceV2;
    TextView tvWorkYears;
    TextView tvPersonalExpertise;
    LinearLayout llPersonalExpertise;
    ImageView ivPlay;

    /**
     * Sent as mmatronBaseCode in every request and returned under KEY_NURSE_CODE when the page
     * hands back a selection.
     */
    private String mMmatronCode;
    /**
     * Defaults to 0 when the extra is absent. Only 3 and 5 change behaviour here: they affect
     * whether the dispatch button shows and what dispatch does.
     */
    private int mFromCode;
    /**
     * Passed back unchanged, possibly null, in the result for entries 3 and 5.
     */
    private String mDispatchCode;
    /**
     * When non-empty, it is shown in the message bar.
     */
    private String mReason;
    /**
     * Null until the first detail answer with data arrives; replaced by each later reload.
     */
    private MmatronDetailBean mBean;

    private MmatronDispatchOrderAdapter mDispatchOrderAdapter;
    /**
     * The list adapters are created with no callback, attached in initViews and given new data on
     * every fillData.
     */
    private CommonSingleAdapter<CertDetailBean.WorkExprienceBean, CommonSingleAdapter.AdapterCallback> mWorkAdapter =
            new CommonSingleAdapter<>(ItemWorkExperienceHolderForDetail.class, null);
    private CommonSingleAdapter<PlatOrderBean, CommonSingleAdapter.AdapterCallback> mPlatOrderAdapter =
            new CommonSingleAdapter<>(ItemMmatronPlatOrderForDetailHolder.class, null);
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mCertNameAdapter =
            new CommonSingleAdapter<>(ItemAuthCertNameHolder.class, null);
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> mCertImgAdapter =
            new CommonSingleAdapter<>(ItemAuthCertImgHolder.class, null);

    @Override
    protected boolean initBundle(Bundle bundle) {
        // A null bundle leaves the code, reason and dispatch code null and the entry code 0.
        if (bundle != null) {
            mMmatronCode = bundle.getString(KEY_NURSE_CODE);
            mFromCode = bundle.getInt(KEY_FROM_CODE, 0);
            mDispatchCode = bundle.getString("key.dispatch.code");
            mReason = bundle.getString("key.reason");
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_detail_v2;
    }

    @Override
    protected void initViews() {
        // 本页各模块只在详情返回对应数据时显示
        moduleWorkExperience.setVisibility(View.GONE);
        moduleServiceEvaluation.setVisibility(View.GONE);
        moduleUpdateHistory.setVisibility(View.GONE);
        moduleHumanResourceInfo.setVisibility(View.GONE);
        llVedio.setVisibility(View.GONE);
        rlMessage.setVisibility(View.GONE);
        llBottomEdit.setVisibility(View.GONE);
        llBottomUp.setVisibility(View.GONE);
        llBottomDown.setVisibility(View.GONE);
        // Only the reason text is shown in the bar, and the contact view stays hidden.
        if (!TextUtils.isEmpty(mReason)) {
            rlMessage.setVisibility(View.VISIBLE);
            tvSendMessageHint.setText(mReason);
            tvSendContact.setVisibility(View.GONE);
        }

        mDispatchOrderAdapter = new MmatronDispatchOrderAdapter(this, BaseRecyclerAdapter.NEITHER);
        initList(rvDispatchOrder, mDispatchOrderAdapter);
        initList(rvWorkExperienceV2, mWorkAdapter);
        initList(rvPlatOrder, mPlatOrderAdapter);
        initList(rvAuthCertName, mCertNameAdapter);
        initList(rvAuthCertImg, mCertImgAdapter);

        llLeft.setOnClickListener(v -> finish());
        // Copies whatever the phone view shows, which is empty text until the detail has loaded.
        ivCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, tvTelephone.getText()));
            ToastUtils.with(this).show(getString(R.string.mmatron_detail_telephone_copied));
        });
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed. llBottomTelephone and llJustPhone share this handler.
        View.OnClickListener call = v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTelephone.getText())));
        llBottomTelephone.setOnClickListener(call);
        llJustPhone.setOnClickListener(call);
        // A CheckBox flips its own state before the listener runs. The request therefore asks for
        // the opposite of the stored isCollect, and the box is then set from the server's answer.
        // With nothing loaded, the flip is undone by unchecking.
        cbCollection.setOnClickListener(v -> {
            if (mBean != null) {
                requestUpdateCollectStatus(!"1".equals(mBean.getIsCollect()));
            } else {
                cbCollection.setChecked(false);
            }
        });
        // The video view and the play icon share this handler, which does nothing without a loaded
        // video url.
        View.OnClickListener play = v -> {
            if (mBean != null && !TextUtils.isEmpty(mBean.getStyleVideoUrl())) {
                UIHelper.ToVideoPlayer(this, mBean.getMmatronName(), mBean.getStyleVideoUrl());
            }
        };
        ivVedio.setOnClickListener(play);
        ivPlay.setOnClickListener(play);
        llToSubsy.setOnClickListener(v -> UIHelper.ToMmatronSubsyDetail(this));
        rlPlatOrder.setOnClickListener(v -> UIHelper.ToMmatronPlatOrder(this, mMmatronCode));
        rlDispatchOrder.setOnClickListener(v -> {
            if (mBean != null) {
                UIHelper.ToMmatronDispatchList(this, mMmatronCode, DispatchMmatronData.MmatronData.convertDataByMmatronDetail(mBean));
            }
        });
        // Both dispatch buttons go through dispatch(), which decides by entry code.
        View.OnClickListener dispatch = v -> dispatch();
        llBottomDispatch.setOnClickListener(dispatch);
        tvJustDispatch.setOnClickListener(dispatch);
        // Shelf and take-down share requestMarket, which reloads the page on success.
        llBottomUp.setOnClickListener(v -> requestMarket(true));
        llBottomDown.setOnClickListener(v -> requestMarket(false));
    }

    private void initList(RecyclerView rv, RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so each list moves with the page's NestedScrollView
        // instead of scrolling on its own.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestDetail();
    }

    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        // subsyCode comes from stored preferences, and mmatronBaseCode from the extra.
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("mmatronBaseCode", mMmatronCode);
        // The normal converter runs the call on the io scheduler and delivers onSuccess on the
        // main thread, so fillData may touch views directly.
        HttpManager.getApiStoresSingleton()
                .getMmatronDetailInfo(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<MmatronDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<MmatronDetailBean> result) {
                        // An answer without data is ignored, so the page keeps what it showed
                        // before; on first load the optional sections stay hidden.
                        if (result.getData() != null) {
                            fillData(result.getData());
                        }
                    }
                });
    }

    private void fillData(MmatronDetailBean bean) {
        // Every section is overwritten or cleared below, so a reload after a shelf change replaces
        // content instead of appending to it.
        mBean = bean;
        tvMmatronName.setText(bean.getMmatronName());
        ImageLoader.load(this, bean.getMmatronPicUrl(), rivHeader, R.mipmap.ic_dft_ava);
        tvSubsyName.setText(bean.getSubsyName());
        llToSubsy.setVisibility(bean.isShowSubsyViewBtn() ? View.VISIBLE : View.GONE);
        tvTelephone.setText(bean.getMmatronMobNum());
        llTelephone.setVisibility(TextUtils.isEmpty(bean.getMmatronMobNum()) ? View.GONE : View.VISIBLE);
        tvWorkYears.setText(bean.getServiceTotalYearStr());

        // Tags are rebuilt from scratch; a null tag list leaves the row empty.
        llTags.removeAllViews();
        if (bean.getTagList() != null) {
            for (String tag : bean.getTagList()) {
                addTag(llTags, tag);
            }
        }
        wlBaseTag.removeAllViews();
        // Grade, age and education become tags; addTag skips empty ones, so a missing value leaves
        // no blank tag.
        addTag(wlBaseTag, bean.getMmatronGradeName());
        addTag(wlBaseTag, bean.getMmatronAge());
        addTag(wlBaseTag, bean.getMmatronEducatName());

        // join builds the contact line: name "A" and phone "123" give "A 123". An empty name gives
        // just the phone, and both missing give "", which hides the row.
        setRow(llEmergencyContact, tvEmergencyContact, join(bean.getUrgentContact(), bean.getUrgentContactPhone()));
        setRow(llGraduateSchool, tvGraduateSchool, bean.getGraduateFrom());
        setRow(llAddress, tvAddress, bean.getMmatronNativeName());
        setRow(llBusinessExpertise, tvBusinessExpertise, bean.getMmatronServSpeciDesc());
        setRow(llPersonalExpertise, tvPersonalExpertise, bean.getMmatronIndivSpeciDesc());

        // Only the card number decides whether the bank row shows; the other bank fields are set
        // even when it is hidden.
        llBankCard.setVisibility(TextUtils.isEmpty(bean.getBankCardNo()) ? View.GONE : View.VISIBLE);
        tvBankName.setText(bean.getBankName());
        tvBankAddress.setText(bean.getBankBranchName());
        tvBankCardOwner.setText(bean.getBankAccountName());
        tvBankCardNo.setText(bean.getBankCardNo());

        List<NurseDetailBean.RegionAreaBean> areas = bean.getRegionAreaBeanList();
        // With three areas, the count string is formatted with 3 and the names are joined as
        // "X、Y、Z"; a null or empty list hides the row.
        if (areas != null && areas.size() > 0) {
            llServiceArea.setVisibility(View.VISIBLE);
            tvAreaCount.setText(getString(R.string.mmatron_detail_area_count, areas.size()));
            StringBuilder names = new StringBuilder();
            for (NurseDetailBean.RegionAreaBean area : areas) {
                if (names.length() > 0) names.append('、');
                names.append(area.getAreaName());
            }
            tvAreaName.setText(names);
        } else {
            llServiceArea.setVisibility(View.GONE);
        }

        List<CertDetailBean.WorkExprienceBean> works = bean.getWorkExpriences();
        boolean hasWorks = works != null && works.size() > 0;
        moduleWorkExperienceV2.setVisibility(hasWorks ? View.VISIBLE : View.GONE);
        // A fresh empty list is passed instead of null, so the previous load's items are replaced.
        mWorkAdapter.setDatas(hasWorks ? works : new ArrayList<>());

        List<String> certNames = new ArrayList<>();
        List<String> certImgs = new ArrayList<>();
        // Each license adds one name and all of its file urls. The images are flattened into one
        // list, so which license an image came from is not kept.
        if (bean.getLicenses() != null) {
            for (CertDetailBean.Licenses license : bean.getLicenses()) {
                certNames.add(license.getLicenseName());
                if (license.getFileList() != null) {
                    for (FileBean file : license.getFileList()) {
                        certImgs.add(file.getResoUrl());
                    }
                }
            }
        }
        // Visibility follows the names only, so a license without files still shows the section.
        moduleAuthCert.setVisibility(certNames.isEmpty() ? View.GONE : View.VISIBLE);
        mCertNameAdapter.setDatas(certNames);
        mCertImgAdapter.setDatas(certImgs);

        // Orders from getDispatchOrderList feed mPlatOrderAdapter and modulePlatOrder, not the
        // dispatch-order section.
        List<PlatOrderBean> platOrders = bean.getDispatchOrderList();
        boolean hasPlatOrders = platOrders != null && platOrders.size() > 0;
        modulePlatOrder.setVisibility(hasPlatOrders ? View.VISIBLE : View.GONE);
        mPlatOrderAdapter.setDatas(hasPlatOrders ? platOrders : new ArrayList<>());

        List<DispatchOrderBean.DataBean> orders = bean.getFiveOrderRecently();
        boolean hasOrders = orders != null && orders.size() > 0;
        moduleDispatchOrder.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        // clearAll runs before addAll, so a reload does not append to the old recent orders.
        mDispatchOrderAdapter.clearAll();
        if (hasOrders) {
            mDispatchOrderAdapter.addAll(orders);
        }

        boolean hasVideo = !TextUtils.isEmpty(bean.getStyleVideoUrl());
        modulePersonalStyle.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        llVedio.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // The thumbnail is loaded only when a video url exists, with the avatar drawable passed as
        // the default.
        if (hasVideo) {
            ImageLoader.load(this, bean.getThumbnailUrl(), ivVedio, R.mipmap.ic_dft_ava);
        }

        // Entries 3 and 5 always show the dispatch button. For example, entry 5 with
        // isShowDispatchMmatron false still shows it, while entry 1 with the flag false hides it.
        boolean canDispatch = bean.isShowDispatchMmatron() || mFromCode == 3 || mFromCode == 5;
        llBottomDispatch.setVisibility(canDispatch ? View.VISIBLE : View.GONE);
        llBottomTelephone.setVisibility(bean.isShowPhoneContact() ? View.VISIBLE : View.GONE);
        llBottomUp.setVisibility(bean.isShowShelfMmatron() ? View.VISIBLE : View.GONE);
        llBottomDown.setVisibility(bean.isShowTakeDownMmatron() ? View.VISIBLE : View.GONE);
        // Only "1" checks the box; null or any other value leaves it unchecked.
        cbCollection.setChecked("1".equals(bean.getIsCollect()));
    }

    private void dispatch() {
        // Before the detail loads there is nothing to hand back, so both dispatch buttons do
        // nothing.
        if (mBean == null) {
            return;
        }
        if (mFromCode == 3 || mFromCode == 5) {
            // Entries 3 and 5 finish with RESULT_OK. The JSON under KEY_MMATRON_DETAIL carries the
            // code, the name twice (full and only), subsyCode, subsyName and the avatar url.
            Intent intent = new Intent();
            intent.putExtra(KEY_NURSE_CODE, mMmatronCode);
            intent.putExtra("key.dispatch.code", mDispatchCode);
            // 调用方（护理师市场）按 MmatronNameListBean 读取所选护理师
            MmatronNameListBean nurse = new MmatronNameListBean();
            nurse.setMmatronBaseCode(mBean.getMmatronBaseCode());
            nurse.setMmatronName(mBean.getMmatronName());
            nurse.setMmatronNameOnly(mBean.getMmatronName());
            nurse.setSubsyCode(mBean.getSubsyCode());
            nurse.setSubsyName(mBean.getSubsyName());
            nurse.setAvtrUrl(mBean.getMmatronPicUrl());
            intent.putExtra(Constant.KEY_MMATRON_DETAIL, GsonUtils.toJson(nurse));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Other entries, including 0 when no entry code came in, open a new dispatch order
            // built from the loaded record.
            UIHelper.ToNewDispatchOrderFromMmatronDetail(this, DispatchMmatronData.MmatronData.convertDataByMmatronDetail(mBean));
        }
    }

    /**
     * Called only from the checkbox handler after it has checked mBean, so mBean is non-null in
     * both callbacks.
     */
    private void requestUpdateCollectStatus(final boolean isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronBaseCode", mMmatronCode);
        // The server flag uses "1" for collected and "0" otherwise, matching what fillData reads.
        map.put("isCollect", isCollect ? "1" : "0");
        HttpManager.getApiStoresSingleton()
                .updateMmatronCollectStatus(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> model) {
                        ToastUtils.with(MmatronDetailActivityV2.this).show(getString(isCollect ? R.string.collect_success : R.string.cancel_success));
                        // mBean is updated too, so a later click computes its request from the new
                        // state.
                        mBean.setIsCollect(isCollect ? "1" : "0");
                        cbCollection.setChecked(isCollect);
                    }

                    @Override
                    public void onError(MyResult<String> response) {
                        super.onError(response);
                        // On failure the box is reset from the unchanged mBean, undoing the flip
                        // the click already made.
                        cbCollection.setChecked("1".equals(mBean.getIsCollect()));
                    }
                });
    }

    /**
     * 上架（true）或下架（false）护理师，成功后重新加载详情。
     */
    private void requestMarket(boolean shelf) {
        // One params map serves both endpoints; the flag only decides which ApiStores method is
        // called.
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", mMmatronCode);
        (shelf ? HttpManager.getApiStoresSingleton().shelfMarket(HttpManager.map2RequestBody(params))
                : HttpManager.getApiStoresSingleton().takeDownMarket(HttpManager.map2RequestBody(params)))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, true) {
                    @Override
                    public void onSuccess(MyResult<String> mr) {
                        // Reloading brings the server's new shelf and take-down flags, which
                        // decide the bottom buttons in fillData.
                        requestDetail();
                    }
                });
    }

    private void addTag(android.view.ViewGroup layout, String text) {
        // Null or empty text adds nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(this);
        // Horizontal padding comes from size_5; vertical padding is zero.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size_5);
        tv.setPadding(padding, 0, padding, 0);
        tv.setText(text);
        layout.addView(tv);
    }

    private void setRow(LinearLayout row, TextView tv, String text) {
        // The text is set even when the row is hidden, so no stale value stays in a hidden row.
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tv.setText(text);
    }

    private static String join(String a, String b) {
        // A null b with an empty a gives "", never "null".
        if (TextUtils.isEmpty(a)) return b == null ? "" : b;
        if (TextUtils.isEmpty(b)) return a;
        return a + " " + b;
    }
}
