/*
 * Shows a nurse's basic profile from a bean passed in through the fragment arguments. onCreate
 * reads the arguments, and onLazyInitView binds every view and then calls setData. setData writes
 * one labelled line per field and rebuilds two flex rows of tags from comma-separated strings. It
 * also shows or hides the bottom bar that holds the ID-card and copy-phone buttons. The click
 * listener reads originalBean, so the arguments bean decides both what is shown and what those
 * buttons act on.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 【保姆】关于基本信息页面
 */
public class NurseDetailFragment extends BaseFragmentV2 {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the two places must use the
     * same keys or the values come back null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    // 保姆编码
    private String mParam1;
    private String mParam2;
    /**
     * Set only in onCreate from the arguments; the click listener and the bottom-bar visibility
     * checks in setData read it directly.
     */
    private NurseDetailBean originalBean;

    /**
     * Row holding both action buttons; setData hides it only when both buttons end up GONE.
     */
    private LinearLayout llBottom;
    private Shadow sShowIdcard;
    private Shadow sCopyTelephone;
    /**
     * One shared handler for both buttons, told apart by view id; it dereferences originalBean, so
     * a click needs the fragment to have been created with a non-null bean.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.s_show_idcard:
                    // An empty image string shows a toast instead of opening the viewer.
                    if (TextUtils.isEmpty(originalBean.getIdCardNumImg())) {
                        Toast.makeText(getContext(), "未获取到身份证信息", Toast.LENGTH_SHORT).show();
                    } else {
                        // The viewer takes a list, so the single image is wrapped in a one-element
                        // list.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(originalBean.getIdCardNumImg());
                        UIHelper.ToPhotoShow(getContext(), arrayList, 1, true);
                    }
                    break;
                case R.id.s_copy_telephone:
                    // Copies the phone number as stored in the bean; the toast shows whether or
                    // not the number was empty.
                    CommonUtil.copyStringToClipboard(getContext(), originalBean.getMmatronMobNum());
                    Toast.makeText(getContext(), "手机号已复制到剪贴板", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Host activity callback, held only between onAttach and onDetach.
     */
    private NurseDetailListener mListener;

    /**
     * Attaching fails fast with a RuntimeException when the host does not implement
     * NurseDetailListener, so later mListener calls can assume a callback while attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NurseDetailListener) {
            mListener = (NurseDetailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DispatchOrderListener");
        }
    }

    /**
     * Clears the callback so the fragment keeps no reference to an activity it has left.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Stores the bean with putSerializable, so NurseDetailBean must be Serializable. Keeping
     * values in the arguments Bundle lets them come back when the system recreates the fragment.
     */
    public static NurseDetailFragment newInstance(String param1, String param2, NurseDetailBean bean) {
        NurseDetailFragment fragment = new NurseDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Activity captured in onCreate; getData and the tag-colour lookup in setData use it.
     */
    Context mContext;

    /**
     * Android recreates fragments through this no-argument constructor, so data must go through
     * newInstance rather than constructor parameters.
     */
    public NurseDetailFragment() {
    }

    /**
     * Without arguments, mParam1, mParam2 and originalBean stay null; setData then returns at
     * once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            originalBean = (NurseDetailBean) getArguments().getSerializable(ARG_PARAM3);
        }
        mContext = getActivity();
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nurse_detail, parent, false);
    }

    /**
     * 婚姻状况
     */
    TextView tvMaritalStatus;

    /**
     * 年龄
     */
    TextView tvAge;

    /**
     * 星座
     */
    TextView tvConstellation;

    /**
     * 文化程度
     */
    TextView tvGraduate;

    /**
     * 毕业学校
     */
    TextView tvGraduateFrom;

    /**
     * 体重
     */
    TextView tvWeight;

    /**
     * 属相
     */
    TextView tvZodiac;

    /**
     * 血型
     */
    TextView tvBloodType;

    /**
     * 政治面貌
     */
    TextView tvPoliticalStatus;

    /**
     * 专业
     */
    TextView tvMajored;

    /**
     * 身高
     */
    TextView tvHeight;

    /**
     * 工资卡开户行
     */
    TextView tvBankName;

    /**
     * 工资卡户名
     */
    TextView tvBankAccountName;

    /**
     * 工资卡卡号
     */
    TextView tvBankCardNo;

    /**
     * 现居住地
     */
    TextView tvGhetto;

    /**
     * 服务区域
     */
    TextView tvServCityNames;

    /// <SUMMARY>
    /// 民族
    /// </SUMMARY>
    TextView tvNation;

    /// <SUMMARY>
    /// 介绍人
    /// </SUMMARY>
    TextView tvIntroducer;

    /// <SUMMARY>
    /// 性别
    /// </SUMMARY>
    TextView tvMmatronSex;

    /// <SUMMARY>
    /// 出生年月
    /// </SUMMARY>
    TextView tvBirthday;

    /// <SUMMARY>
    /// 籍贯
    /// </SUMMARY>
    TextView tvMmatronNativeName;

    /// <SUMMARY>
    /// 联系电话
    /// </SUMMARY>
    TextView tvMmatronMobNum;

    /// <SUMMARY>
    /// 紧急联系人
    /// </SUMMARY>
    TextView tvUrgentContact;

    /// <SUMMARY>
    /// 紧急联系人电话
    /// </SUMMARY>
    TextView tvUrgentContactPhone;

    /**
     * 特长说明
     */
    TextView tvMmatronTranSpeciDesc;

    /// <SUMMARY>
    /// 专长标签
    /// </SUMMARY>
    FlexboxLayout flMatronIndivSpeciDesc;

    /// <SUMMARY>
    /// 工作经验
    /// </SUMMARY>
    LinearLayout llMatronWorkDesc;

    /// <SUMMARY>
    /// 工作经验
    /// </SUMMARY>
    TextView tvMatronWorkDesc;

    /// <SUMMARY>
    /// 证书标签
    /// </SUMMARY>
    FlexboxLayout flMmatronLicenses;

    /// 下边距占位，身份证或电话缺失时显示
    View vPlaceholder;

    /**
     * Every lookup calls getView(), so this must run after onCreateView has returned the inflated
     * layout. Binding all fields before setData matters because setData touches each of them
     * unconditionally.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tvMaritalStatus = (TextView) getView().findViewById(R.id.tvMaritalStatus);
        tvAge = (TextView) getView().findViewById(R.id.tvAge);
        tvConstellation = (TextView) getView().findViewById(R.id.tvConstellation);
        tvGraduate = (TextView) getView().findViewById(R.id.tvGraduate);
        tvGraduateFrom = (TextView) getView().findViewById(R.id.tvGraduateFrom);
        tvWeight = (TextView) getView().findViewById(R.id.tvWeight);
        tvZodiac = (TextView) getView().findViewById(R.id.tvZodiac);
        tvBloodType = (TextView) getView().findViewById(R.id.tvBloodType);
        tvPoliticalStatus = (TextView) getView().findViewById(R.id.tvPoliticalStatus);
        tvMajored = (TextView) getView().findViewById(R.id.tvMajored);
        tvHeight = (TextView) getView().findViewById(R.id.tvHeight);
        tvBankAccountName = (TextView) getView().findViewById(R.id.tvBankAccountName);
        tvBankCardNo = (TextView) getView().findViewById(R.id.tvBankCardNo);
        tvNation = (TextView) getView().findViewById(R.id.tvNation);
        tvIntroducer = (TextView) getView().findViewById(R.id.tvIntroducer);
        tvMmatronSex = (TextView) getView().findViewById(R.id.tvMmatronSex);
        tvBirthday = (TextView) getView().findViewById(R.id.tvBirthday);
        tvMmatronNativeName = (TextView) getView().findViewById(R.id.tvMmatronNativeName);
        tvMmatronMobNum = (TextView) getView().findViewById(R.id.tvMmatronMobNum);
        tvUrgentContact = (TextView) getView().findViewById(R.id.tvUrgentContact);
        tvUrgentContactPhone = (TextView) getView().findViewById(R.id.tvUrgentContactPhone);
        tvBankName = (TextView) getView().findViewById(R.id.tvBankName);
        tvGhetto = (TextView) getView().findViewById(R.id.tvGhetto);
        tvServCityNames = (TextView) getView().findViewById(R.id.tvServCityNames);
        flMmatronLicenses = (FlexboxLayout) getView().findViewById(R.id.flMmatronLicenses);
        tvMmatronTranSpeciDesc = (TextView) getView().findViewById(R.id.tvMmatronTranSpeciDesc);
        flMatronIndivSpeciDesc = (FlexboxLayout) getView().findViewById(R.id.flMatronIndivSpeciDesc);
        llMatronWorkDesc = (LinearLayout) getView().findViewById(R.id.llMatronWorkDesc);
        tvMatronWorkDesc = (TextView) getView().findViewById(R.id.tvMatronWorkDesc);
        sShowIdcard = (Shadow) getView().findViewById(R.id.s_show_idcard);
        sCopyTelephone = (Shadow) getView().findViewById(R.id.s_copy_telephone);
        llBottom = (LinearLayout) getView().findViewById(R.id.ll_bottom);
        vPlaceholder = getView().findViewById(R.id.v_placeholder);

        // Listeners are attached before setData sets visibility, so a button that is shown is
        // already clickable.
        sShowIdcard.setOnClickListener(listener);
        sCopyTelephone.setOnClickListener(listener);
        // Fills the screen from the arguments bean; a null bean leaves the layout's default text
        // in place.
        setData(originalBean);
    }

    // 此方法暂未使用，数据通过 newInstance 传入
    private void getData() {
        // Request body keys sent to the detail endpoint: the subsidiary code kept in preferences
        // and the nurse code from the first argument.
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("mmatronBaseCode", mParam1);
        // The map is converted to a request body, and the call's result is routed through the
        // project's Rx converter and callback built on mContext.
        HttpManager.getApiStoresSingleton().getMmatronBaseDtl(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.<MyResult<NurseDetailBean>>buildNormalConverter(mContext))
                .subscribe(new RxCallBack<MyResult<NurseDetailBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<NurseDetailBean> response) {
                        // On success the new data is drawn and then handed to the host through the
                        // listener; the error, finish and fail callbacks do nothing.
                        setData(response.getData());
                        mListener.setNurseData(response.getData());
                    }

                    @Override
                    public void onError(MyResult<NurseDetailBean> response) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

    /**
     * Redraws the whole screen from one bean, so it can be called again with new data. The two tag
     * rows are cleared first, which keeps repeated calls from stacking duplicate tags.
     */
    @SuppressWarnings("all")
    public void setData(NurseDetailBean bean) {
        // A null bean leaves every view as it was.
        if (bean == null) {
            return;
        }
        // Each field follows the same pattern: the label alone when the value is null or empty,
        // otherwise label plus value. For example, marital status "已婚" shows "婚姻状况：已婚".
        if (TextUtils.isEmpty(bean.getMaritalStatus())) {
            tvMaritalStatus.setText("婚姻状况：");
        } else {
            tvMaritalStatus.setText("婚姻状况：" + bean.getMaritalStatus());
        }

        if (TextUtils.isEmpty(bean.getMmatronAge())) {
            tvAge.setText("年龄：");
        } else {
            tvAge.setText("年龄：" + bean.getMmatronAge());
        }

        if (TextUtils.isEmpty(bean.getConstellation())) {
            tvConstellation.setText("星座：");
        } else {
            tvConstellation.setText("星座：" + bean.getConstellation());
        }

        if (TextUtils.isEmpty(bean.getMmatronEducatName())) {
            tvGraduate.setText("文化程度：");
        } else {
            tvGraduate.setText("文化程度：" + bean.getMmatronEducatName());
        }

        if (TextUtils.isEmpty(bean.getGraduateFrom())) {
            tvGraduateFrom.setText("毕业学校：");
        } else {
            tvGraduateFrom.setText("毕业学校：" + bean.getGraduateFrom());
        }

        if (TextUtils.isEmpty(bean.getWeight())) {
            tvWeight.setText("体重：");
        } else {
            tvWeight.setText("体重：" + bean.getWeight());
        }

        if (TextUtils.isEmpty(bean.getZodiac())) {
            tvZodiac.setText("属相：");
        } else {
            tvZodiac.setText("属相：" + bean.getZodiac());
        }

        if (TextUtils.isEmpty(bean.getBloodType())) {
            tvBloodType.setText("血型：");
        } else {
            tvBloodType.setText("血型：" + bean.getBloodType());
        }

        if (TextUtils.isEmpty(bean.getPoliticalStatus())) {
            tvPoliticalStatus.setText("政治面貌：");
        } else {
            tvPoliticalStatus.setText("政治面貌：" + bean.getPoliticalStatus());
        }

        if (TextUtils.isEmpty(bean.getMajored())) {
            tvMajored.setText("专业：");
        } else {
            tvMajored.setText("专业：" + bean.getMajored());
        }

        if (TextUtils.isEmpty(bean.getHeight())) {
            tvHeight.setText("身高：");
        } else {
            tvHeight.setText("身高：" + bean.getHeight());
        }

        // The bank card number is shown in full as received, with no masking.
        if (TextUtils.isEmpty(bean.getBankCardNo())) {
            tvBankCardNo.setText("工资卡卡号：");
        } else {
            tvBankCardNo.setText("工资卡卡号：" + bean.getBankCardNo());
        }

        if (TextUtils.isEmpty(bean.getBankAccountName())) {
            tvBankAccountName.setText("工资卡户名：");
        } else {
            tvBankAccountName.setText("工资卡户名：" + bean.getBankAccountName());
        }

        if (TextUtils.isEmpty(bean.getNation())) {
            tvNation.setText("民族：");
        } else {
            tvNation.setText("民族：" + bean.getNation());
        }

        if (TextUtils.isEmpty(bean.getIntroducer())) {
            tvIntroducer.setText("介绍人：");
        } else {
            tvIntroducer.setText("介绍人：" + bean.getIntroducer());
        }

        if (TextUtils.isEmpty(bean.getMmatronSex())) {
            tvMmatronSex.setText("性别：");
        } else {
            tvMmatronSex.setText("性别：" + bean.getMmatronSex());
        }

        if (TextUtils.isEmpty(bean.getBirthday())) {
            tvBirthday.setText("出生年月：");
        } else {
            tvBirthday.setText("出生年月：" + bean.getBirthday());
        }

        if (TextUtils.isEmpty(bean.getMmatronNativeName())) {
            tvMmatronNativeName.setText("籍贯：");
        } else {
            tvMmatronNativeName.setText("籍贯：" + bean.getMmatronNativeName());
        }

        if (TextUtils.isEmpty(bean.getMmatronMobNum())) {
            tvMmatronMobNum.setText("联系电话：");
        } else {
            tvMmatronMobNum.setText("联系电话：" + bean.getMmatronMobNum());
        }

        if (TextUtils.isEmpty(bean.getUrgentContact())) {
            tvUrgentContact.setText("紧急联系人：");
        } else {
            tvUrgentContact.setText("紧急联系人：" + bean.getUrgentContact());
        }

        if (TextUtils.isEmpty(bean.getUrgentContactPhone())) {
            tvUrgentContactPhone.setText("紧急联系电话：");
        } else {
            tvUrgentContactPhone.setText("紧急联系电话：" + bean.getUrgentContactPhone());
        }

        if (TextUtils.isEmpty(bean.getBankName())) {
            tvBankName.setText("工资卡开户行：");
        } else {
            tvBankName.setText("工资卡开户行：" + bean.getBankName());
        }

        if (TextUtils.isEmpty(bean.getGhetto())) {
            tvGhetto.setText("现居住地：");
        } else {
            tvGhetto.setText("现居住地：" + bean.getGhetto());
        }

        if (TextUtils.isEmpty(bean.getServCityNames())) {
            tvServCityNames.setText("服务区域：");
        } else {
            tvServCityNames.setText("服务区域：" + bean.getServCityNames());
        }

        /// ------------证书标签------------
        flMmatronLicenses.removeAllViews();
        // Spacing for the license tags comes from dimension resources, so it scales with screen
        // density, unlike the raw pixel values used for the specialty tags below.
        Resources resources = getResources();
        if (!TextUtils.isEmpty(bean.getMmatronLicenses())) {
            // String.split drops trailing empty pieces but keeps inner ones. So "A,B," gives two
            // tags, while "A,,B" gives three, the middle one empty.
            String[] split = bean.getMmatronLicenses().split(",");
            for (String str : split) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Left and top margins only, so tags in a wrapped row are spaced from their left
                // and upper neighbours.
                layoutParams.setMargins(resources.getDimensionPixelOffset(R.dimen.size_5),
                        resources.getDimensionPixelOffset(R.dimen.size_2), 0, 0);
                textView.setLayoutParams(layoutParams);

                textView.setPadding(resources.getDimensionPixelOffset(R.dimen.size_4),
                        resources.getDimensionPixelOffset(R.dimen.size_2),
                        resources.getDimensionPixelOffset(R.dimen.size_4),
                        resources.getDimensionPixelOffset(R.dimen.size_2)
                );
                // The single-argument setTextSize takes scaled pixels, so 12 follows the user's
                // font-size setting.
                textView.setTextSize(12);
                textView.setText(str);
                textView.setBackgroundResource(R.drawable.bg_circle_yellow_2);
                // Reads the colour through mContext, which is non-null only if onCreate ran while
                // attached to an activity.
                textView.setTextColor(mContext.getResources().getColor(R.color.complain_status_3));
                flMmatronLicenses.addView(textView);
            }
        }

        // The specialty text has no label, so a missing value clears the view rather than leaving
        // a prefix.
        if (TextUtils.isEmpty(bean.getMmatronTranSpeciDesc())) {
            tvMmatronTranSpeciDesc.setText("");
        } else {
            tvMmatronTranSpeciDesc.setText(bean.getMmatronTranSpeciDesc());
        }

        // Cleared before rebuilding, for the same reason as the license row.
        flMatronIndivSpeciDesc.removeAllViews();
        if (!TextUtils.isEmpty(bean.getMmatronIndivSpeciDesc())) {
            String[] split = bean.getMmatronIndivSpeciDesc().split(",");
            for (String str : split) {
                CheckedTextView textView = new CheckedTextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // These margins and the padding below are raw pixels, not density-scaled, so they
                // look smaller on denser screens.
                layoutParams.setMargins(8, 4, 0, 0);
                textView.setLayoutParams(layoutParams);
                // Each tag is a checked CheckedTextView with a check-mark image, so every listed
                // specialty is drawn as ticked.
                textView.setCheckMarkDrawable(R.mipmap.checked_geren);
                textView.setPadding(4, 4, 4, 4);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setChecked(true);
                // Copies the colour state list of an existing label so the tags match it; this
                // needs tvGhetto bound first.
                textView.setTextColor(tvGhetto.getTextColors());
                textView.setText(str);
                flMatronIndivSpeciDesc.addView(textView);
            }
        }

        // Set directly without a null check; TextView shows a null value as empty text.
        tvMatronWorkDesc.setText(bean.getWorkExperience());
        // The visibility checks below read originalBean, not the bean argument, so when getData
        // passes in a different bean the buttons still follow the arguments bean. An empty ID-card
        // image hides that button and shows the spacer.
        if (TextUtils.isEmpty(originalBean.getIdCardNumImg())) {
            sShowIdcard.setVisibility(View.GONE);
            vPlaceholder.setVisibility(View.VISIBLE);
        } else {
            sShowIdcard.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }

        // Same rule for the phone: an empty number hides the copy button and shows the spacer. For
        // example, an empty image with a non-empty number gives a hidden ID button, a visible copy
        // button, a visible spacer and a visible bottom row.
        if (TextUtils.isEmpty(originalBean.getMmatronMobNum())) {
            vPlaceholder.setVisibility(View.VISIBLE);
            sCopyTelephone.setVisibility(View.GONE);
        } else {
            sCopyTelephone.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }

        // Runs after both checks so the row is hidden only when neither button is shown; with an
        // empty image and an empty number both buttons are GONE and llBottom becomes GONE.
        if (sCopyTelephone.getVisibility() == View.GONE &&
                sShowIdcard.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Host-side callback; in the shown code, getData's success path is what calls it, passing the
     * freshly loaded bean.
     */
    public interface NurseDetailListener {
        void setNurseData(NurseDetailBean detailBean);
    }


}
