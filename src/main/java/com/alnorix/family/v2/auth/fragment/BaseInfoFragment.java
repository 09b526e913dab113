/*
 * Shows one applicant's certification record as three stacked sections inside a NestedScrollView
 * and keeps an outside tab bar in step with scrolling through a Callback. initView records the
 * three section containers in order and wires the listeners. setData then fills each section from
 * a CertDetailBean, rebuilding its rows each time. While the user scrolls, the scroll listener
 * works out which section's top has passed and reports it with tabChanged; scrollToPage goes the
 * other way and stamps a time so that scroll-driven reports are held back for 500 ms. Each layout
 * change of the content republishes the fixed list of section titles through moduleUpdate.
 */
package com.alnorix.family.v2.auth.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.CertDetailBean;
import com.alnorix.family.v2.auth.holder.ItemCertificateHolder;
import com.alnorix.family.v2.auth.holder.ItemWorkExperienceHolder;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoFragment extends BaseFragment implements MmatronApproveFragment{

    @BindView(R.id.ll_supplement_info_header)
    LinearLayout llSupplementInfoHeader;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_address)
    TextView tvBankAddress;
    @BindView(R.id.tv_card_user_name)
    TextView tvCardUserName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.riv_vedio)
    RadiusImageView rivVedio;
    @BindView(R.id.ll_supplement_info_footer)
    LinearLayout llSupplementInfoFooter;
    @BindView(R.id.module_supplement_info)
    LinearLayout moduleSupplementInfo;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    @BindView(R.id.ll_rating_info)
    LinearLayout llRatingInfo;
    @BindView(R.id.module_rating)
    LinearLayout moduleRating;
    @BindView(R.id.mtv_identity)
    MustTextView mtvIdentity;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.iv_identity)
    RadiusImageView ivIdentity;
    @BindView(R.id.mtv_header)
    MustTextView mtvHeader;
    @BindView(R.id.tv_header_hint)
    TextView tvHeaderHint;
    @BindView(R.id.iv_header)
    RadiusImageView ivHeader;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.module_base_info)
    LinearLayout moduleBaseInfo;
    @BindView(R.id.ll_step_base_info)
    LinearLayout llStepBaseInfo;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Section titles handed to the callback; it is cleared and refilled on every layout change, so
     * it never holds more than three entries.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Section containers in display order; index i here is the page index used by scrollToPage and
     * reported by tabChanged, so its order must match the titles in tabs.
     */
    private List<View> moduleViews = new ArrayList<>();
    private List<Pair<String, View>> tabPanels = new ArrayList<>();

    /**
     * Index of the section last seen at the top of the scroll view; it starts at 0 to match the
     * first section, so no tabChanged is sent until the user leaves that section.
     */
    private int currentPage = 0;
    /**
     * Both adapters are created once with no data and reattached in fillRatingInfo; setDatas
     * replaces their rows on each setData call.
     */
    private CommonSingleAdapter mWorkExperienceAdapter =
            new CommonSingleAdapter<>(ItemWorkExperienceHolder.class, null);
    private CommonSingleAdapter mCertificateAdapter =
            new CommonSingleAdapter<>(ItemCertificateHolder.class, null);
    /**
     * Last bean passed to setData; the click handlers read image and video URLs from it, so those
     * views must not be clicked before setData has run.
     */
    private CertDetailBean original;
    /**
     * Time in milliseconds of the last scrollToPage call; 0 means none, which leaves the 500 ms
     * guard in the scroll listener open from the start.
     */
    private long time = 0;
    /**
     * One shared handler for the video play button and the two photos; each photo case wraps its
     * single URL in a one-item list and opens the viewer at position 0.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.iv_play:
                UIHelper.ToVideoPlayer(getContext(), "", original.getStyleVideoUrl());
                break;
            case R.id.iv_header:
                ArrayList<String> list0 = new ArrayList<>();
                list0.add(original.getMmatronPicUrl());
                UIHelper.ToPhotoShow(requireContext(), list0, 0);
                break;
            case R.id.iv_identity:
                ArrayList<String> list1 = new ArrayList<>();
                list1.add(original.getIdCardImg());
                UIHelper.ToPhotoShow(requireContext(), list1, 0);
                break;
        }
    });

    // Tracks which module is scrolled into view; tab sync is suppressed briefly after scrollToPage
    private  NestedScrollView.OnScrollChangeListener onScrollChangeListener =
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Picks the last section whose top is at or above the scroll offset. With tops 0,
                // 800 and 1600 and scrollY 900, sections 0 and 1 pass the test and page ends as 1.
                // The loop relies on moduleViews being in top-to-bottom order.
                int page = 0;
                for (int i = 0; i < moduleViews.size(); i++) {
                    if (moduleViews.get(i).getTop() <= scrollY) {
                        page = i;
                    }
                }
                if (page != currentPage) {
                    currentPage = page;
                    // currentPage is updated even while the callback is muted, so once the 500 ms
                    // window after scrollToPage ends, only later section changes are reported and
                    // not the ones passed during the programmatic scroll.
                    if (System.currentTimeMillis() - time > 500) {
                        if (this.callback != null) {
                            this.callback.tabChanged(page);
                        }
                    }
                }
            };

    /**
     * Factory that ties the fragment to its callback; the callback may be null, in which case
     * every notification is skipped.
     */
    public static BaseInfoFragment getInstance(Callback callback) {
        return new BaseInfoFragment(callback);
    }

    public BaseInfoFragment(Callback callback) {
        this.callback = callback;
    }

    /**
     * Leaves callback null, so a fragment made this way still scrolls and fills normally but
     * reports nothing.
     */
    public BaseInfoFragment() {
    }

    private Callback callback;

    /**
     * Needs the bound views, so it must be called after initView. Each fill method clears its
     * containers first, so calling it again with new data replaces rows rather than appending
     * them.
     */
    public void setData(CertDetailBean data) {
        original = data;
        fillBaseInfo(data);
        fillSupplementHeaderInfo(data);
        fillRatingInfo(data);
    }

    /**
     * The registration order here fixes the page indices: 0 is base info, 1 is supplement and 2 is
     * rating.
     */
    @Override
    public void initView(View root) {
        tabPanels.add(new Pair<>("基础资料", moduleBaseInfo));
        tabPanels.add(new Pair<>("补充资料", moduleSupplementInfo));
        tabPanels.add(new Pair<>("等级评定", moduleRating));
        moduleViews.add(moduleBaseInfo);
        moduleViews.add(moduleSupplementInfo);
        moduleViews.add(moduleRating);
        // Runs after each layout pass of the content, so the callback gets moduleUpdate once the
        // fragment is first laid out and again whenever the content is laid out anew.
        layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            saveModulePosition();
        });
        initListener();
    }

    /**
     * Ignores positions and publishes the same three titles in section order every time; tabs is
     * cleared first so repeated layout passes do not duplicate them.
     */
    private void saveModulePosition() {
        List<String> strings = new ArrayList<>();
        strings.add("基础资料");
        strings.add("补充资料");
        strings.add("等级评定");
        tabs.clear();
        tabs.addAll(strings);
        if (callback != null) {
            callback.moduleUpdate(tabs);
        }
    }

    private void initListener() {
        scroll.setOnScrollChangeListener(onScrollChangeListener);
        ivPlay.setOnClickListener(onceListener);
        ivIdentity.setOnClickListener(onceListener);
        ivHeader.setOnClickListener(onceListener);
    }

    /**
     * The name, phone and ID rows are added even when their values are empty. The five personal
     * rows after them appear only for non-empty values, in fixed order.
     */
    private void fillBaseInfo(CertDetailBean data) {
        ivIdentity.setRadius(getResources().getDimension(R.dimen.x_8dp));
        ImageLoader.load(getContext(), data.getIdCardImg(),  ivIdentity);
        ivHeader.setRadius(getResources().getDimension(R.dimen.x_8dp));
        ImageLoader.load(getContext(), data.getMmatronPicUrl(), ivHeader);
        int topMargin = getResources().getDimensionPixelSize(R.dimen.x_15dp);
        llBaseInfo.removeAllViews();
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "姓名", data.getMmatronName(), topMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "手机号", data.getMmatronMobNum(), topMargin));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "身份证号", data.getIdCardNum(), topMargin));

        List<Pair<String, String>> infos = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getGender())) {
            infos.add(new Pair<>("性别", data.getGender()));
        }
        if (!TextUtils.isEmpty(data.getMmatronAge())) {
            infos.add(new Pair<>("年龄", data.getMmatronAge()));
        }
        if (!TextUtils.isEmpty(data.getBirthday())) {
            infos.add(new Pair<>("生日", data.getBirthday()));
        }
        if (!TextUtils.isEmpty(data.getZodiac())) {
            infos.add(new Pair<>("属相", data.getZodiac()));
        }
        if (!TextUtils.isEmpty(data.getConstellation())) {
            infos.add(new Pair<>("星座", data.getConstellation()));
        }
        // The sub list is added even when no optional field was filled, in which case it receives
        // an empty list.
        llBaseInfo.addView(UIBuilder.buildSubList(getContext(), infos));
    }

    /**
     * The header gets four fixed rows and a divider. The footer starts with its own divider and
     * two description rows, then adds only the non-empty fields from list2 in their listed order.
     * The bank text views and the video thumbnail are set directly.
     */
    private void fillSupplementHeaderInfo(CertDetailBean data) {
        int topMargin = getResources().getDimensionPixelSize(R.dimen.x_10dp);
        llSupplementInfoHeader.removeAllViews();
        llSupplementInfoHeader.addView(UIBuilder.buildNormalDataLine(getContext(), "文化程度", data.getMmatronEducatName(), topMargin));
        llSupplementInfoHeader.addView(UIBuilder.buildNormalDataLine(getContext(), "籍贯", data.getMmatronNativeName(), topMargin));
        llSupplementInfoHeader.addView(UIBuilder.buildNormalDataLine(getContext(), "紧急联系人", data.getUrgentContact(), topMargin));
        llSupplementInfoHeader.addView(UIBuilder.buildNormalDataLine(getContext(), "联系人电话", data.getUrgentContactPhone(), topMargin));
        llSupplementInfoHeader.addView(UIBuilder.buildLine(getContext(), topMargin, topMargin));

        llSupplementInfoFooter.removeAllViews();
        llSupplementInfoFooter.addView(UIBuilder.buildLine(getContext(), topMargin, topMargin));
        llSupplementInfoFooter.addView(UIBuilder.buildNormalDataLine(getContext(), "业务特长描述", data.getMmatronTranSpeciDesc(), topMargin));
        llSupplementInfoFooter.addView(UIBuilder.buildNormalDataLine(getContext(), "个人特长描述", data.getMmatronIndivSpeciDesc(), topMargin));

        List<Pair<String, String>> list2 = new ArrayList<>();
        list2.add(new Pair<>("毕业学校", data.getGraduateFrom()));
        list2.add(new Pair<>("专业", data.getMajored()));
        list2.add(new Pair<>("政治面貌", data.getPoliticalStatus()));
        list2.add(new Pair<>("身高", data.getHeight()));
        list2.add(new Pair<>("体重", data.getWeight()));
        list2.add(new Pair<>("血型", data.getBloodType()));
        list2.add(new Pair<>("现居住地", data.getGhetto()));
        list2.add(new Pair<>("婚姻状况", data.getMaritalStatus()));
        list2.add(new Pair<>("介绍人", data.getIntroducer()));
        // TextUtils.isEmpty treats both null and "" as empty, so such fields get no row at all.
        for (Pair<String, String> info : list2) {
            if (!TextUtils.isEmpty(info.second)) {
                llSupplementInfoFooter.addView(UIBuilder.buildNormalDataLine(getContext(), info.first, info.second, topMargin));
            }
        }

        tvBankName.setText(data.getBankName());
        tvBankAddress.setText(data.getBankBranchName());
        tvCardUserName.setText(data.getBankAccountName());
        tvCardNo.setText(data.getBankCardNo());
        ImageLoader.load(getContext(), data.getThumbnailUrl(), rivVedio);
    }

    /**
     * Institution, service area, service type and applied grades are always shown; the supervisor
     * and source rows appear only when non-empty. The two highlighted totals follow a divider,
     * then come the work history and certificate lists.
     */
    private void fillRatingInfo(CertDetailBean data) {
        int topMargin = getResources().getDimensionPixelSize(R.dimen.x_10dp);
        llRatingInfo.removeAllViews();
        llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "所属机构", data.getSubsyName(), topMargin));
        if (!TextUtils.isEmpty(data.getMmatronBelongInterUserName())) {
            llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "招生主管", data.getMmatronBelongInterUserName(), topMargin));
        }
        if (!TextUtils.isEmpty(data.getSourceName())) {
            llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "来源渠道", data.getSourceName(), topMargin));
        }
        llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "服务区域", data.getMmatronServCityName(), topMargin));
        llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "服务类型", data.getMmatronServSpeciDesc(), topMargin));

        llRatingInfo.addView(buildGradeLine(getContext(), "申请等级", data.getMmatronApplyGrades(), topMargin));

        llRatingInfo.addView(UIBuilder.buildLine(getContext(), topMargin, topMargin));

        llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "工作经历", data.getServiceTotalYear(), topMargin, "#D88E31"));
        llRatingInfo.addView(UIBuilder.buildNormalDataLine(getContext(), "服务总单数", data.getValidOrderCountStr(), topMargin, "#D88E31"));

        // A new LinearLayoutManager is set on every call, but the adapter instance stays the same,
        // so setDatas swaps in the new lists.
        rvWorkExperience.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWorkExperience.setAdapter(mWorkExperienceAdapter);
        mWorkExperienceAdapter.setDatas(data.getWorkExpriences());
        rvCertificate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCertificate.setAdapter(mCertificateAdapter);
        mCertificateAdapter.setDatas(data.getLicenses());
    }


    /**
     * Builds a horizontal row with a fixed-width title and one tag per grade, each pairing the
     * service type name with the grade name. data must not be null because the loop iterates it
     * directly; an empty list yields a row with only the title. It is static and needs only a
     * Context.
     */
    public static ViewGroup buildGradeLine(Context context, String name, List<AuthGradeBean> data, int topMargin) {
        Resources r = context.getResources();
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.addView(UIBuilder.buildTitle(context, name, r.getDimensionPixelOffset(R.dimen.x_93dp)));

        UIBuilder.SplitTagBuilder builder = new UIBuilder.SplitTagBuilder();
        for (AuthGradeBean bean : data) {
            builder.addTag(bean.getServiceTypeName(), bean.getMmatronGradeName());
        }
        builder.setSplitColor("#CCCCCC");
        builder.build(line);

        // Layout params are set after build so the row fills the parent width, with 12dp side
        // insets and the caller's top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = r.getDimensionPixelOffset(R.dimen.x_12dp);
        params.rightMargin =  r.getDimensionPixelOffset(R.dimen.x_12dp);
        params.topMargin = topMargin;
        line.setLayoutParams(params);

        return line;
    }

    /**
     * Stamps time before scrolling so the scroll listener mutes tabChanged for the next 500 ms.
     * index must be 0 to 2 and initView must already have run, or the list lookup throws. The
     * section's top offset is used as the target scroll position.
     */
    public void scrollToPage(int index) {
        time = System.currentTimeMillis();
        scroll.smoothScrollTo(0, moduleViews.get(index).getTop());
    }

    /**
     * Resizes the spacer at the bottom of the content; the cast requires the spacer's layout
     * params to be LinearLayout.LayoutParams.
     */
    @Override
    public void setBottomMargin(int margin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBottomMargin.getLayoutParams();
        params.height = margin;
        vBottomMargin.setLayoutParams(params);
    }

    @Override
    public void setTitle() {

    }
    /**
     * tabChanged receives the index of the section now at the top, from 0 to 2; moduleUpdate
     * receives the section titles in the same index order.
     */
    public interface Callback {
        void moduleUpdate(List<String> modules);
        void tabChanged(int indices);
    }
    @Override
    public int getResourceId() {
        return R.layout.fragment_base_info;
    }
}
