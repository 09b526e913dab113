/*
 * One step of a multi-step input form for extra personal details. initView wires the prev and next
 * buttons and fills three single-choice groups (education, work skills, personal traits) with
 * fixed option lists. A tap on either button goes through the shared listener to onClick, which
 * passes it on to the InputFragmentCallback. The text views and the fourth check group are bound
 * but never read or filled in this fragment.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 附加信息,录入
 */
public class DeprecatedInputAdditionalInformationFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.scb_education)
    SimpleCheckBox scbEducation;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_emergency_contact)
    TextView tvEmergencyContact;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.scb_work_skill)
    SimpleCheckBox scbWorkSkill;
    @BindView(R.id.scb_person_skill)
    SimpleCheckBox scbPersonSkill;
    @BindView(R.id.scb_additional)
    SimpleCheckBox scbAdditional;
    @BindView(R.id.tv_go_prev)
    TextView tvGoPrev;
    @BindView(R.id.tv_go_next)
    TextView tvGoNext;
    /**
     * Both buttons share this one listener, which passes taps to onClick; onClick tells the two
     * buttons apart by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Set only by the one-argument constructor, which getInstance uses; the no-argument
     * constructor leaves it null, and onClick would then fail on either button.
     */
    private InputFragmentCallback callback;

    public static DeprecatedInputAdditionalInformationFragment getInstance(InputFragmentCallback callback) {
        return new DeprecatedInputAdditionalInformationFragment(callback);
    }

    public DeprecatedInputAdditionalInformationFragment() {
    }

    public DeprecatedInputAdditionalInformationFragment(InputFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_input_additional_information;
    }

    @Override
    public void initView(View view) {
        tvGoNext.setOnClickListener(onceListener);
        tvGoPrev.setOnClickListener(onceListener);
        // These run after the views are bound, because each writes its option list into a bound
        // SimpleCheckBox.
        initEducation();
        initWorkSkill();
        initPersonSkill();
    }

    public void initEducation() {
        List<CommonCheckData> arrays = new ArrayList<>();
        // Each option is a label, a value string equal to its list position ("0" to "6" here), and
        // a flag that is true only for the first entry.
        arrays.add(new CommonCheckData("小学", "0", true));
        arrays.add(new CommonCheckData("初中", "1", false));
        arrays.add(new CommonCheckData("高中", "2", false));
        arrays.add(new CommonCheckData("大专", "3", false));
        arrays.add(new CommonCheckData("本科", "4", false));
        arrays.add(new CommonCheckData("研究生", "5", false));
        arrays.add(new CommonCheckData("没上过学", "6", false));
        scbEducation.setDatas(arrays);
    }

    public void initWorkSkill() {
        List<CommonCheckData> arrays = new ArrayList<>();
        // Eleven options, with values "0" to "10" in list order; only the first has the true flag.
        arrays.add(new CommonCheckData("早教", "0", true));
        arrays.add(new CommonCheckData("月子餐", "1", false));
        arrays.add(new CommonCheckData("宝宝护理", "2", false));
        arrays.add(new CommonCheckData("产妇护理", "3", false));
        arrays.add(new CommonCheckData("产后修复", "4", false));
        arrays.add(new CommonCheckData("开奶催乳", "5", false));
        arrays.add(new CommonCheckData("宝宝抚触", "6", false));
        arrays.add(new CommonCheckData("小儿推拿", "7", false));
        arrays.add(new CommonCheckData("辅食添加", "8", false));
        arrays.add(new CommonCheckData("心理辅导", "9", false));
        arrays.add(new CommonCheckData("双胞胎护理", "10", false));
        scbWorkSkill.setDatas(arrays);
    }

    public void initPersonSkill() {
        List<CommonCheckData> arrays = new ArrayList<>();
        // Seven options, with values "0" to "6"; only the first has the true flag.
        arrays.add(new CommonCheckData("责任心", "0", true));
        arrays.add(new CommonCheckData("亲和力", "1", false));
        arrays.add(new CommonCheckData("待人热情", "2", false));
        arrays.add(new CommonCheckData("善于沟通", "3", false));
        arrays.add(new CommonCheckData("普通话", "4", false));
        arrays.add(new CommonCheckData("性格活泼", "5", false));
        arrays.add(new CommonCheckData("性格沉稳", "6", false));
        scbPersonSkill.setDatas(arrays);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than the two buttons are ignored, so no other view can trigger the callback.
        if (id == R.id.tv_go_next) {
            callback.next();
        } else if (id == R.id.tv_go_prev) {
            callback.prev();
        }
    }

    @Override
    public void setTitle() {

    }
}
