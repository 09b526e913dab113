/*
 * Fetches one nurse's detail record by code and fills the screen from it, hiding rows whose value
 * is empty. initBundle reads the code, source code and reason. initViews hides the sections the
 * answer does not feed, sets up the recent-order list and wires the clicks. initData posts
 * subsyCode and the nurse code, and when the answer carries data, fillData stores it in mBean and
 * fills each section. The collect and video taps do nothing until mBean is set.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.RingPercentView;
import com.alnorix.family.fetures.clubhouse.adapter.MmatronDispatchOrderAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.models.MmatronDetailBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A nurse's detail (UIHelper.ToMmatronDetailActivityByAction): the nurse named by KEY_NURSE_CODE,
 * loaded with getMmatronDetailInfo. KEY_FROM_CODE is 2 when opened for BaiTian, and "key.reason"
 * carries a reason shown above the details. The screen is started for a result: the choose button
 * returns RESULT_OK with the nurse's code under KEY_NURSE_CODE.
 */
public class MmatronDetailActivity extends BaseActivity {

    View vGradient;
    TextView tvMmatronName;
    FloatRatingView rating;
    FlexboxLayout flMmatronTag;
    TextView tvMmatronTelephone;
    TextView tvTelephoneCopy;
    TextView tvTelephoneCall;
    TextView tvMmatronSubsy;
    LinearLayout llIccard;
    LinearLayout llCertificate;
    LinearLayout llSchedule;
    CircleImageView ivHead;
    TextView tvWorkDesc;
    LinearLayout llCollection;
    TextView tvUpgradeHint;
    LinearLayout llUpgradeHint;
    FlexboxLayout flBaseTag;
    TextView tvEmergencyContact;
    LinearLayout llEmergencyContact;
    TextView tvGraduateSchool;
    LinearLayout llGraduateSchool;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvBusinessExpertise;
    LinearLayout llBusinessExpertise;
    TextView tvWorkExperience;
    FrameLayout flWorkExperience;
    LinearLayout llBaseInfo;
    TextView tvBankName;
    TextView tvBankAddress;
    TextView tvBankCardOwner;
    TextView tvBankCardNo;
    LinearLayout llBankCard;
    TextView tvAreaCount;
    TextView tvAreaName;
    LinearLayout llServiceArea;
    View llAddVedio;
    LinearLayout llDeleteVedio;
    LinearLayout llVedio;
    TextView tvServiceEvaluationTitle;
    LinearLayout llServiceEvaluation;
    TextView tvDispatchTitle;
    View vStatusBar;
    View vSStatusBar;
    LinearLayout llLeft;
    RelativeLayout rlRight;
    LinearLayout llTop;
    TextView tvPrice;
    RelativeLayout rlBottom;
    ImageView ivVedio;
    TextView tvDispatch;
    NestedScrollView scroll;
    FrameLayout flDispatchOrder;
    RecyclerView rvDispatchOrder;
    ImageView ivCollection;
    TextView tvCollection;
    RelativeLayout rlDispatchOrder;
    RingPercentView ring;
    TextView tvEvaluateCount;
    RecyclerView rvEvaluate;
    View vSpace;
    LinearLayout llServiceEvaluationHeader;
    RecyclerView rvUpdateHistory;
    LinearLayout llUpdateHistory;
    TextView tvReason;
    RelativeLayout rlContract;
    View vContractPlaceholder;
    TextView tvContractHint;
    TextView tvContractSend;

    /**
     * Used by the detail request, the collect update, the schedule screen and the returned result.
     */
    private String mMmatronCode;
    /**
     * 0 when the bundle lacks the key.
     */
    private int mFromCode;
    /**
     * When null or empty, tvReason is hidden.
     */
    private String mReason;
    /**
     * Null until a detail answer with data arrives, and the click handlers check it first.
     */
    private MmatronDetailBean mBean;
    private MmatronDispatchOrderAdapter mDispatchOrderAdapter;

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With a null bundle all three fields keep their defaults, and the method still returns
        // true.
        if (bundle != null) {
            mMmatronCode = bundle.getString(KEY_NURSE_CODE);
            mFromCode = bundle.getInt(KEY_FROM_CODE, 0);
            mReason = bundle.getString("key.reason");
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_detail;
    }

    @Override
    protected void initViews() {
        if (mTvTitle != null) {
            mTvTitle.setText(getString(R.string.mmatron_detail_title));
        }
        if (!TextUtils.isEmpty(mReason)) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(mReason);
        } else {
            tvReason.setVisibility(View.GONE);
        }
        // Nothing in the detail answer feeds these parts, and this screen uploads no video.
        rating.setVisibility(View.GONE);
        llServiceEvaluation.setVisibility(View.GONE);
        llUpdateHistory.setVisibility(View.GONE);
        llUpgradeHint.setVisibility(View.GONE);
        llIccard.setVisibility(View.GONE);
        llCertificate.setVisibility(View.GONE);
        llAddVedio.setVisibility(View.GONE);
        llDeleteVedio.setVisibility(View.GONE);
        llVedio.setVisibility(View.GONE);
        rlContract.setVisibility(View.GONE);

        // This adapter is filled only by fillData, and only when recent orders exist.
        mDispatchOrderAdapter = new MmatronDispatchOrderAdapter(this, BaseRecyclerAdapter.NEITHER);
        rvDispatchOrder.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the enclosing NestedScrollView instead of
        // scrolling by itself.
        rvDispatchOrder.setNestedScrollingEnabled(false);
        rvDispatchOrder.setAdapter(mDispatchOrderAdapter);

        tvTelephoneCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text the number view shows, not a bean field.
                cm.setPrimaryClip(ClipData.newPlainText(null, tvMmatronTelephone.getText()));
                ToastUtils.with(MmatronDetailActivity.this).show(getString(R.string.mmatron_detail_telephone_copied));
            }
        });
        tvTelephoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvMmatronTelephone.getText())));
            }
        });
        llSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.ToMmatroScheduleActivity(MmatronDetailActivity.this, mMmatronCode, null);
            }
        });
        llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean != null) {
                    // "1" means collected, and any other value, including null, counts as not
                    // collected, so that tap asks for "1".
                    requestUpdateCollectStatus(!"1".equals(mBean.getIsCollect()));
                }
            }
        });
        ivVedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean != null) {
                    UIHelper.ToVideoPlayer(MmatronDetailActivity.this, mBean.getMmatronName(), mBean.getStyleVideoUrl());
                }
            }
        });
        tvDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(KEY_NURSE_CODE, mMmatronCode);
                // The source code goes back to the caller along with the nurse code.
                intent.putExtra(KEY_FROM_CODE, mFromCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // The branch code comes from the stored preferences.
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("mmatronBaseCode", mMmatronCode);
        HttpManager.getApiStoresSingleton()
                .getMmatronDetailInfo(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<MmatronDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<MmatronDetailBean> result) {
                        // Without data, mBean stays null and the screen keeps the state initViews
                        // left.
                        if (result.getData() != null) {
                            fillData(result.getData());
                        }
                    }
                });
    }

    private void fillData(MmatronDetailBean bean) {
        mBean = bean;
        tvMmatronName.setText(bean.getMmatronName());
        ImageLoader.load(this, bean.getMmatronPicUrl(), ivHead, R.mipmap.ic_dft_ava);
        tvMmatronSubsy.setText(bean.getSubsyName());
        tvMmatronTelephone.setText(bean.getMmatronMobNum());
        tvWorkDesc.setText(bean.getServiceTotalYearStr());
        tvPrice.setText(bean.getHomeSalary());

        fillTags(flMmatronTag, bean.getTagList());
        flBaseTag.removeAllViews();
        // addTag drops empty values, so this row shows between zero and three tags.
        addTag(flBaseTag, bean.getMmatronGradeName());
        addTag(flBaseTag, bean.getMmatronAge());
        addTag(flBaseTag, bean.getMmatronEducatName());

        // Example: a contact "A" with an empty phone gives "A". When both are empty the result is
        // "" and the row is hidden.
        setRow(llEmergencyContact, tvEmergencyContact, join(bean.getUrgentContact(), bean.getUrgentContactPhone()));
        setRow(llGraduateSchool, tvGraduateSchool, bean.getGraduateFrom());
        setRow(llAddress, tvAddress, bean.getMmatronNativeName());
        setRow(llBusinessExpertise, tvBusinessExpertise, bean.getMmatronServSpeciDesc());

        StringBuilder work = new StringBuilder();
        List<CertDetailBean.WorkExprienceBean> works = bean.getWorkExpriences();
        if (works != null) {
            for (CertDetailBean.WorkExprienceBean w : works) {
                if (work.length() > 0) work.append('\n');
                // Example: start "S", end "E", empty city and description "D" give "S E" and "D",
                // so the line reads "S E D". Lines are joined with newlines.
                work.append(join(join(w.getStartTime(), w.getEndTime()), join(w.getServiceCity(), w.getDescription())));
            }
        }
        tvWorkExperience.setText(work);
        // The work section shows only when at least one line was built.
        flWorkExperience.setVisibility(work.length() > 0 ? View.VISIBLE : View.GONE);

        // Visibility depends on the card number alone, and the other bank fields are set either
        // way.
        llBankCard.setVisibility(TextUtils.isEmpty(bean.getBankCardNo()) ? View.GONE : View.VISIBLE);
        tvBankName.setText(bean.getBankName());
        tvBankAddress.setText(bean.getBankBranchName());
        tvBankCardOwner.setText(bean.getBankAccountName());
        tvBankCardNo.setText(bean.getBankCardNo());

        List<NurseDetailBean.RegionAreaBean> areas = bean.getRegionAreaBeanList();
        if (areas != null && areas.size() > 0) {
            llServiceArea.setVisibility(View.VISIBLE);
            tvAreaCount.setText(getString(R.string.mmatron_detail_area_count, areas.size()));
            StringBuilder names = new StringBuilder();
            for (NurseDetailBean.RegionAreaBean area : areas) {
                // Area names are separated with '、'.
                if (names.length() > 0) names.append('、');
                names.append(area.getAreaName());
            }
            tvAreaName.setText(names);
        } else {
            llServiceArea.setVisibility(View.GONE);
        }

        // Without a video URL the block stays hidden as initViews left it.
        if (!TextUtils.isEmpty(bean.getStyleVideoUrl())) {
            llVedio.setVisibility(View.VISIBLE);
            ImageLoader.load(this, bean.getThumbnailUrl(), ivVedio, R.mipmap.ic_dft_ava);
        }

        MmatronDetailBean.UnSignedAgreement agreement = bean.getUnSignedAgreement();
        // The contract row appears only when the flag is "1".
        if (agreement != null && "1".equals(agreement.getIsShowUnSignedAgreementSpan())) {
            rlContract.setVisibility(View.VISIBLE);
            tvContractHint.setText(agreement.getUnSignedAgreementSpanText());
        }

        List<DispatchOrderBean.DataBean> orders = bean.getFiveOrderRecently();
        boolean hasOrders = orders != null && orders.size() > 0;
        flDispatchOrder.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        rvDispatchOrder.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        if (hasOrders) {
            mDispatchOrderAdapter.addAll(orders);
        }
        // Runs after mBean is assigned, so the label reflects the loaded collect state.
        updateCollectView();
    }

    private void requestUpdateCollectStatus(final boolean isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronBaseCode", mMmatronCode);
        map.put("isCollect", isCollect ? "1" : "0");
        HttpManager.getApiStoresSingleton()
                .updateMmatronCollectStatus(HttpManager.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false, true) {
                    @Override
                    public void onSuccess(MyResult<String> model) {
                        ToastUtils.with(MmatronDetailActivity.this).show(getString(isCollect ? R.string.collect_success : R.string.cancel_success));
                        // The local flag changes only after the server succeeds. mBean is set here
                        // because the request starts only from a click that checked it.
                        mBean.setIsCollect(isCollect ? "1" : "0");
                        updateCollectView();
                    }
                });
    }

    private void updateCollectView() {
        // A null mBean shows the uncollected label.
        boolean collected = mBean != null && "1".equals(mBean.getIsCollect());
        tvCollection.setText(getString(collected ? R.string.mmatron_detail_collected : R.string.mmatron_detail_collect));
    }

    private void fillTags(FlexboxLayout layout, List<String> tags) {
        // Old tags are cleared first, so refilling does not stack duplicates.
        layout.removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                addTag(layout, tag);
            }
        }
    }

    private void addTag(FlexboxLayout layout, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(this);
        // The padding is horizontal only.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size_5);
        tv.setPadding(padding, 0, padding, 0);
        tv.setText(text);
        layout.addView(tv);
    }

    private void setRow(LinearLayout row, TextView tv, String text) {
        // A row is hidden when its text is null or empty, and the text is set either way.
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tv.setText(text);
    }

    private static String join(String a, String b) {
        // An empty a returns b, or "" when b is null. An empty b returns a, and otherwise the two
        // are joined by one space. join(null, null) gives "".
        if (TextUtils.isEmpty(a)) return b == null ? "" : b;
        if (TextUtils.isEmpty(b)) return a;
        return a + " " + b;
    }
}
