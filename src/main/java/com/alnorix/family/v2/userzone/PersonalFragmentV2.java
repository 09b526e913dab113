/*
 * A user profile screen. initView builds two settings panels of actions and wires four header
 * views to onClick. Each onResume requests the profile for the current subsy code, keeps a JSON
 * copy in SPUtils, and fills the name, avatar, subsy name, invite section, role tags and service
 * icon. onClick depends on the profile stored by the last successful request. onActivityResult
 * reloads only the avatar.
 */
package com.alnorix.family.v2.userzone;

import am.widget.wraplayout.WrapLayout;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.v2.rob.dialog.SatisfactionDialog;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIBuilder.SettingUtil;
import com.alnorix.utils.UIBuilder.SettingUtil.Action;
import com.alnorix.utils.UIBuilder.SettingUtil.Panel;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PersonalFragmentV2 extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.riv_header)
    CircleImageView rivHeader;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.wl_tags)
    WrapLayout wlTags;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_subsy_name)
    CustomTextView tvSubsyName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.tv_invite_code)
    CustomTextView tvInviteCode;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_qr_title)
    TextView tvQrTitle;
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.ll_panels)
    LinearLayout llPanels;
    @BindView(R.id.tv_switch_subsy)
    TextView tvSwitchSubsy;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;

    /**
     * A single wrapper around this fragment, shared by the four views set in initListener, so
     * their clicks reach onClick through it.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * The last profile received in fillDataAfterRequest; the iv_service and ll_qr branches of
     * onClick read their URLs from it.
     */
    private PersonalInfo info;
    /**
     * Created once with the fragment and shown again on each scan click.
     */
    private SatisfactionDialog satisfactionDialog=new SatisfactionDialog();

    @Override
    public void initView(View v) {
        // Existing children are removed first, so running initView again replaces the panels
        // instead of adding a second set.
        llPanels.removeAllViews();
        List<SettingUtil.Panel> panels = initPanels();
        for (SettingUtil.Panel p : panels) {
            llPanels.addView(SettingUtil.buildPanel(getContext(), p));
        }

        initListener();
    }



    @Override
    public void onResume() {
        super.onResume();

        // The profile is requested on every resume, so the screen picks up changes made on other
        // screens when the user returns.
        requestData();
    }

    private void initListener() {
        ivService.setOnClickListener(onceListener);
        ivScan.setOnClickListener(onceListener);
        tvSwitchSubsy.setOnClickListener(onceListener);
        llQr.setOnClickListener(onceListener);
    }

    /**
     * Builds two panels of three actions each, and each action gets its own OnceClickListener. The
     * first panel leads to the personal info, work and contacts screens. The second leads to the
     * about screen, the agreement web page at HttpManager.PROTOCOL_URL, and settings.
     */
    private List<SettingUtil.Panel> initPanels() {
        List<SettingUtil.Panel> panels = new ArrayList<>();

        Panel panel1 = new Panel();
        Panel panel2 = new Panel();

        panels.add(panel1);
        panel1.getActions().add(new Action("个人信息", R.mipmap.ic_user_info, new OnceClickListener(v -> {
            UIHelper.ToPersonalInfoV2(mActivity);
        })));
        panel1.getActions().add(new Action("我的工作", R.mipmap.ic_my_work, new OnceClickListener(v -> {
            UIHelper.ToMyJobActivity(mActivity);
        })));
        panel1.getActions().add(new Action("会所通讯录", R.mipmap.ic_subsy_phone, new OnceClickListener(v -> {
            UIHelper.ToClubContractActivity(mActivity);
        })));
        panels.add(panel2);

        panel2.getActions().add(new Action("关于应用", R.mipmap.ic_about, new OnceClickListener(v -> {
            UIHelper.ToAboutActivity(mActivity);
        })));
        panel2.getActions().add(new Action("相关协议", R.mipmap.ic_agreement, new OnceClickListener(v -> {
            UIHelper.ToWebV2(mActivity, "协议", HttpManager.PROTOCOL_URL);
        })));
        panel2.getActions().add(new Action("系统设置", R.mipmap.ic_setting, new OnceClickListener(v -> {
            UIHelper.ToSetting(mActivity);
        })));
        return panels;
    }

    private void requestData() {
        HttpManager.getApiStoresSingleton().getInterUserMainInfo(new OnlySubsyCodeBody(PerfUtils.getSubsyCode()))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(getContext(), false,false) {
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> data) {
                        // The profile is stored as JSON under "SP_PERSONALINFO" before the views
                        // are filled.
                        SPUtils.getInstance().put("SP_PERSONALINFO", new Gson().toJson(data.getData()));
                        fillDataAfterRequest(data.getData());
                    }

                });
    }

    private void fillDataAfterRequest(PersonalInfo info) {
        this.info = info;

        tvName.setText(info.getUserFullName());
        ImageLoader.load(getContext(),info.getUserAvtr(),rivHeader);
        // The subsy name comes from the stored login info, not from this response.
        tvSubsyName.setText(PerfUtils.getLoginInfo().getCurrentSubsyInfoListBean().getSubsyName());

        // A null or empty invite text hides the title, the code and the QR row together, so the
        // ll_qr click cannot happen without invite text.
        if (TextUtils.isEmpty(info.getMmatronInviteText())) {
            tvInviteTitle.setVisibility(View.GONE);
            tvInviteCode.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        } else {
            tvInviteTitle.setVisibility(View.VISIBLE);
            tvInviteCode.setVisibility(View.VISIBLE);
            llQr.setVisibility(View.VISIBLE);
            tvInviteCode.setText(info.getMmatronInviteText());
        }
        // The role string is split on two spaces: "A  B" gives the tags "A" and "B", while "A B"
        // stays one tag. A null or empty string hides the tag area.
        if (info.getRollName()!=null&&info.getRollName().length()>0){
            wlTags.setVisibility(View.VISIBLE);
            fillRollList(info.getRollName().split("  "));
        }else {
            wlTags.setVisibility(View.GONE);
        }

        //客服配置
        if (TextUtils.isEmpty(info.getWeworkHelpServiceUrl())) {
            // The service icon is shown only when a URL is present, because the iv_service click
            // opens that URL.
            ivService.setVisibility(View.GONE);
        } else {
            ivService.setVisibility(View.VISIBLE);
        }
    }

    private void fillRollList(String[] rollName) {
        // Clears earlier tags so that each refresh shows only the current roles.
        wlTags.removeAllViews();
        // One rounded background is built per fill and set on every tag in that fill.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(CommonUtil.parseColor("#DAA871"));
        gd.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.x_14dp));
        for (int i = 0; i < rollName.length; i++) {
            TextView tv = buildTag();
            tv.setText(rollName[i]);
            tv.setBackground(gd);
            wlTags.addView(tv);
        }
    }

    private TextView buildTag() {
        TextView tv = new TextView(getContext());
        // Each tag has a fixed height from x_20dp and a width that wraps its text.
        WrapLayout.LayoutParams lp = new WrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelOffset(R.dimen.x_20dp));
        tv.setLayoutParams(lp);
        int padding = getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        tv.setPadding(padding, 0, padding, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(CommonUtil.parseColor("#FFFFFF"));
        // The size is already in pixels from getDimensionPixelOffset, so COMPLEX_UNIT_PX keeps it
        // from being scaled a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.x_12dp));
        return tv;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_scan) {
            satisfactionDialog.show(getChildFragmentManager());
        } else if (id == R.id.iv_service) {
            UIHelper.ToH5TableActivity(mActivity, this.info.getWeworkHelpServiceUrl(), "客服中心");
        } else if (id == R.id.tv_switch_subsy) {
            // Opens the login screen with true and finishes the hosting activity, leaving this
            // screen behind.
            UIHelper.ToLoginActivity(mActivity,true);
            mActivity.finish();
        } else if (id == R.id.ll_qr) {
            UIHelper.ToSubsyQrCode(mActivity,info.getMmatronInviteQRUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With KEY_PERSONAL_BACK_TO_UPDATE, only the avatar is reloaded, from the stored profile, with
        // ic_dft_ava as the placeholder.
        if (resultCode==Constant.KEY_PERSONAL_BACK_TO_UPDATE){
            PersonalInfo personalInfo = PerfUtils.getPersonalInfo();
            ImageLoader.load(mActivity, personalInfo.getUserAvtr(),rivHeader, R.mipmap.ic_dft_ava);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_personal_v2;
    }
}
