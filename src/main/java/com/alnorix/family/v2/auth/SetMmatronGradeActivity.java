/*
 * Shows one person's confirmed details and lets the user pick a grade for them, then submits that
 * choice. The person's code comes from the intent. initViews starts a detail request, and when it
 * succeeds a grade-list request follows and the details are drawn. The fetched detail (original)
 * and grade list (list) are kept in fields. Tapping the grade text opens a dialog built from that
 * list, and the dialog's choice is stored in gradeBean. Confirm sends the code, plus the chosen
 * grade if one was picked. On success the screen finishes with RESULT_OK.
 */
package com.alnorix.family.v2.auth;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.MmatronConfirmLevelDetailBean;
import com.alnorix.family.models.MmatronGradeCateBean;
import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.family.tools.network.ObservableProxy;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetMmatronGradeActivity extends BaseWhiteTitleActivity implements View.OnClickListener {

    @BindView(R.id.iv_identity)
    RadiusImageView ivIdentity;
    @BindView(R.id.iv_header)
    RadiusImageView ivHeader;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_mmatron_grade)
    TextView tvMmatronGrade;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.module_base_info)
    LinearLayout moduleBaseInfo;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    @BindView(R.id.mtv_identity)
    MustTextView mtvIdentity;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.mtv_header)
    MustTextView mtvHeader;
    @BindView(R.id.tv_header_hint)
    TextView tvHeaderHint;
    @BindView(R.id.tv_mmatron_grade_title)
    MustTextView tvMmatronGradeTitle;

    /**
     * Intent extra key for the code sent as mmatronBaseCode in all three requests.
     */
    public static final String PARAM_CODE = "CODE";

    /**
     * One listener instance shared by every clickable view; it hands taps on to onClick below.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    private String code;

    private MmatronGradeDialog mmatronGradeDialog;
    /**
     * The detail response. It stays null until requestCertDetail succeeds, and the image taps
     * check it before use.
     */
    private MmatronConfirmLevelDetailBean original;
    /**
     * Grade categories for the dialog. This is null until requestMmatronGradeList succeeds.
     */
    private List<MmatronGradeCateBean> list;
    /**
     * The grade chosen in the dialog. While it is null, requestSubmit leaves mmatronGrade out of
     * the request.
     */
    private MmatronGradeDialog.GradeBean gradeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_mmatron_grade;
    }

    private SearchHeaderView.Callback mHeaderCallback = new SearchHeaderView.Callback() {
        @Override
        public void back() {
            finish();
        }

    };

    @Override
    protected void initViews() {
        // Read before requestCertDetail is called, because that request sends this code.
        code = getIntent().getStringExtra(PARAM_CODE);
        List<String> titles = new ArrayList<>();
        titles.add("月嫂等级设定");
        searchHeader.setTitles(titles);
        searchHeader.setCallback(mHeaderCallback);

        // The identity row is shown as not required.
        mtvIdentity.setIsMust(false);

        tvMmatronGrade.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);

        // Starts a chain of requests: the grade list is requested only after the details arrive.
        requestCertDetail();
        initListener();
    }

    private void initListener() {
        ivIdentity.setOnClickListener(onceListener);
        ivHeader.setOnClickListener(onceListener);
    }

    @Override
    public void onClick(View v) {
        // A fresh local list for the photo viewer. It hides the grade-list field of the same name
        // inside this method.
        ArrayList list = new ArrayList();
        switch (v.getId()) {
            case R.id.tv_confirm:
                requestSubmit();
                break;
            case R.id.tv_mmatron_grade:
                showChooseMmatronGrade();
                break;
            case R.id.iv_header:
                // Taps before the details have loaded do nothing, because there is no URL to show
                // yet.
                if (original == null) {
                    break;
                }
                list.clear();
                list.add(original.getMmatronPicUrl());
                // Opens the viewer with a single image at index 0.
                UIHelper.ToPhotoShow(this, list, 0);
                break;
            case R.id.iv_identity:
                if (original == null) {
                    break;
                }
                list.clear();
                list.add(original.getIdCardImg());
                UIHelper.ToPhotoShow(this, list, 0);
                break;
        }
    }

    private void showChooseMmatronGrade() {

        // A new dialog is built on each tap, so it always shows the current list and its callback
        // writes the latest choice.
        mmatronGradeDialog = new MmatronGradeDialog();
        mmatronGradeDialog.setData(list, new MmatronGradeDialog.Callback() {
            @Override
            public void onSubmit(MmatronGradeDialog.GradeBean item) {
                gradeBean = item;
                // The chosen grade's name is shown in place; its identity is what requestSubmit
                // sends.
                tvMmatronGrade.setText(gradeBean.getName());
            }
        });
        mmatronGradeDialog.show(getSupportFragmentManager());
    }

    private void requestSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("mmatronBaseCode", code);
        // If no grade was chosen, only mmatronBaseCode is sent.
        if (gradeBean != null) {
            params.put("mmatronGrade", gradeBean.getIdentity());
        }
        HttpManager.getApiStoresSingleton()
                .submitConfirmLevel(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Lets a caller that started this screen for a result know the submission
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void requestCertDetail() {
        Map params = new HashMap();
        params.put("mmatronBaseCode", code);
        ((ObservableProxy) HttpManager.getApiStoresSingleton()
                .getMmatronConfirmLevelDetail(params)
                .as(RxFlowFactory.buildNormalConverter(this)))
                .subscribe(new RxCallBack<MyResult<MmatronConfirmLevelDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<MmatronConfirmLevelDetailBean> result) {
                        // Stored before the two calls below, so the image taps work as soon as the
                        // views are filled.
                        original = result.getData();
                        requestMmatronGradeList();
                        fillAfterRequestDetail(result.getData());
                    }
                });
    }

    private void fillAfterRequestDetail(MmatronConfirmLevelDetailBean data) {
        // Both images get the same corner radius, read from the x_8dp dimension.
        ivIdentity.setRadius(getResources().getDimension(R.dimen.x_8dp));
        ImageLoader.loadNoPlaceholder(this, data.getIdCardImg(), ivIdentity);
        ivHeader.setRadius(getResources().getDimension(R.dimen.x_8dp));
        ImageLoader.loadNoPlaceholder(this, data.getMmatronPicUrl(), ivHeader);
        // Pixel padding passed to every single data row built below.
        int paddingMargin = getResources().getDimensionPixelSize(R.dimen.x_15dp);
        // Rows are appended with addView, so each call to this method adds another full set of
        // rows to llBaseInfo.
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "姓名", data.getMmatronName(), paddingMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "手机号", data.getMmatronMobNum(), paddingMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "身份证号", data.getIdCardNum(), paddingMargin));

        // Only non-empty attributes become pairs in the grouped row. For example, if gender and
        // age are set but birthday, zodiac and constellation are empty, the group holds two pairs.
        List<Pair<String, String>> subList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getGender())) {
            subList.add(new Pair<>("性别", data.getGender()));
        }
        if (!TextUtils.isEmpty(data.getMmatronAge())) {
            subList.add(new Pair<>("年龄", data.getMmatronAge()));
        }
        if (!TextUtils.isEmpty(data.getBirthday())) {
            subList.add(new Pair<>("生日", data.getBirthday()));
        }
        if (!TextUtils.isEmpty(data.getZodiac())) {
            subList.add(new Pair<>("属相", data.getZodiac()));
        }
        if (!TextUtils.isEmpty(data.getConstellation())) {
            subList.add(new Pair<>("星座", data.getConstellation()));
        }
        llBaseInfo.addView(UIBuilder.buildSubList(this, subList));

        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "所属机构", data.getSubsyName(), paddingMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "服务区域", data.getServCityNames(), paddingMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "服务类型", data.getMmatronServSpeciDesc(), paddingMargin));

        // The confirm bar is shown only when the detail response allows confirming a level;
        // otherwise it is removed from the layout.
        if (data.getIsShowConfirmLevelBtn()) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    private void requestMmatronGradeList() {
        Map params = new HashMap();
        params.put("mmatronBaseCode", code);
        ((ObservableProxy) HttpManager.getApiStoresSingleton()
                .getMmatronGradeAndPriceByStarLevel(params)
                .as(RxFlowFactory.buildNormalConverter(this)))
                .subscribe(new RxCallBack<MyResult<List<MmatronGradeCateBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<MmatronGradeCateBean>> result) {
                        // Replaces the list the dialog will use; it is not merged with any earlier
                        // list.
                        list = result.getData();
                    }
                });
    }

}
