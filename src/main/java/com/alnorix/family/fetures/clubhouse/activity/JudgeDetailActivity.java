/*
 * Shows the detail of one service review: a banner image, service name and description, the
 * reviewer's avatar and name, a star rating, a room number, the review text and the review date.
 * The review code comes from the intent, and a request keyed by that code and the stored
 * subsidiary code fetches the detail. On success the content state is shown and the views are
 * filled; on failure the error state is shown. Retry repeats the same request. The views are bound
 * by the companion ViewBinding class.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentDtlBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class JudgeDetailActivity extends BaseActivity {

    /**
     * These fields are filled by JudgeDetailActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.tv_discript)
    TextView mTvDiscript;
    @BindView(R.id.iv_detail_image)
    ImageView mIvDetailImage;
    @BindView(R.id.tv_service_content)
    TextView mTvServiceContent;
    @BindView(R.id.iv_judge_detail_ava)
    CircleImageView mIvJudgeUserAva;
    @BindView(R.id.tv_judge_user)
    TextView mTvJudgeUser;
    @BindView(R.id.ll_star_judge_level)
    LinearLayout mLayoutStar;
    @BindView(R.id.tv_house_number)
    TextView mTvHouseNumber;
    @BindView(R.id.tv_judge_content)
    TextView mTvJudgeContent;
    @BindView(R.id.tv_judge_date)
    TextView mTvJudgeDate;
    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.judge_detail));
        // The banner is as wide as the screen, with a height of width divided by 1.78, truncated
        // to an int. For a screen 1080 pixels wide, 1080 / 1.78 = 606.7, which gives a height of
        // 606.
        int[] imgWidthHeights = CommonUtil.getScreenWidthHeight(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidthHeights[0],
                (int) (imgWidthHeights[0] / 1.78f));
        mIvDetailImage.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load and requestRetry both go through requestDtlData, so the two always send
        // the same request.
        requestDtlData();
    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
        requestDtlData();
    }

    private void requestDtlData() {
        String commentCode = getCommentCode();
        Map<String, Object> params = new HashMap<>();
        params.put("subsyCode", MySPUtils.getSubsyCode());
        params.put("ncareServCommentCode", commentCode);

        HttpManager.getApiStoresSingleton()
                .getNcareServCommentDtl(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<NurseCommentDtlBean>(this) {

                    @Override
                    public void onSuccess(NurseCommentDtlBean data) {
                        // The content state is shown before the views are filled, even if the
                        // reply later turns out to have no data bean.
                        showContent();
                        updateDetailViewData(data);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The base failure handling runs first; then the error state is shown,
                        // from which requestRetry can run again.
                        super.onFail(e);
                        showError();
                    }
                });

    }

    private void updateDetailViewData(final NurseCommentDtlBean data) {

        // A null reply or a null inner data bean leaves every view as it was.
        if (data == null) {
            return;
        }
        NurseCommentDtlBean.DataBean bean = data.getData();
        if (bean == null) {
            return;
        }

        String banrUrl = bean.getBanrUrl();
        String servName = bean.getProdName();
        String servDiscript = bean.getProdDesc();
        String judgeUserImageUrl = bean.getAvtrUrl();
        String judgeUserName = CommonUtils.getFullName(bean.getUserFirstName(), bean.getUserLastName());
        String judgeLevel = bean.getScore();
        String houseNumber = bean.getRoomNo();
        String judgeContent = bean.getComment();


        // judgeDate stays null unless the raw date is non-empty; only then is it converted by
        // DateUtil.
        String judgeDate = null;

        if (!TextUtils.isEmpty(bean.getCommDate())) {
            judgeDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(bean.getCommDate());
        }


        // The banner is hidden entirely when there is no URL, so it takes no space.
        if (!TextUtils.isEmpty(banrUrl)) {
            mIvDetailImage.setVisibility(View.VISIBLE);
            ImageLoader.load(this, banrUrl, mIvDetailImage, R.mipmap.ic_err_dft_big,
                    R.mipmap.ic_err_dft_big);
        } else {
            mIvDetailImage.setVisibility(View.GONE);
        }

        // Each text view is set only when its value is non-empty, so missing values keep the
        // layout's default text instead of showing a bare label prefix.
        if (!TextUtils.isEmpty(servName)) {
            mTvServiceName.setText(getString(R.string.service_content)
                    .concat(servName));
        }

        if (!TextUtils.isEmpty(servDiscript)) {
            mTvServiceContent.setText(servDiscript);
        }

        // The avatar is loaded even when its URL is empty, using ic_dft_ava as the fallback image.
        ImageLoader.load(this, judgeUserImageUrl, mIvJudgeUserAva,
                R.mipmap.ic_dft_ava);
        if (!TextUtils.isEmpty(judgeUserName)) {
            mTvJudgeUser.setText(getString(R.string.judge_people)
                    .concat(judgeUserName));
        }

        if (!TextUtils.isEmpty(judgeLevel)) {
            // The score must be a whole-number string; any other non-empty text makes parseInt
            // throw NumberFormatException.
            int levelStars = Integer.parseInt(judgeLevel);
            WidgetUtil.createStarsView(this, mLayoutStar, levelStars);
        }

        if (!TextUtils.isEmpty(houseNumber)) {
            mTvHouseNumber.setText(getString(R.string.house_number)
                    .concat(houseNumber));
        }

        if (!TextUtils.isEmpty(judgeContent)) {
            mTvJudgeContent.setText(judgeContent);
        }

        if (!TextUtils.isEmpty(judgeDate)) {
            mTvJudgeDate.setText(judgeDate);
        }


    }


    private String getCommentCode() {
        // The caller must put the review code under this key; if it is absent, null is sent as
        // ncareServCommentCode.
        return getIntent().getStringExtra("key.comment.code");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_judge_detail;
    }
}
