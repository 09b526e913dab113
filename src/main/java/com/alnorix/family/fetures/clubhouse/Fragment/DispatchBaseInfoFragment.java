/*
 * Fills one dispatch order's detail screen from a single DispatchOrderDetailBean.DataBean:
 * customer and status header, service period, the Mmatron and fee breakdown, remarks, the audit
 * history list and the customer evaluation. newInstance stores the bean as JSON in the arguments,
 * and initView reads it back, wires the click listener and runs fillDataAfterRequest.
 * fillDataAfterRequest calls five fill methods, each writing a separate group of views, so their
 * order does not matter. setBean re-runs the same path for a newer bean. The fee-detail and
 * history sections are collapsed and expanded by checking their current visibility on each click.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.common.widget.StackedImageLayout;
import com.alnorix.family.fetures.clubhouse.adapter.OrderDetailHistoryAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.ResoBean;
import com.alnorix.family.tools.glide.ImageLoader;
import com.alnorix.family.tools.utils.Dater;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

// 派遣单基础信息部分
public class DispatchBaseInfoFragment extends BaseFragment {

    public static final String TAG = DispatchBaseInfoFragment.class.getSimpleName();
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.cb_pay_management_fee)
    CheckBox cbPayManagementFee;
    @BindView(R.id.ll_dispatch_detail)
    LinearLayout llDispatchDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_dispatch_base_info)
    LinearLayout llDispatchBaseInfo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_baby_count)
    TextView tvBabyCount;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_order_desc)
    LinearLayout llOrderDesc;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.ll_dispatch_explain)
    LinearLayout llDispatchExplain;
    @BindView(R.id.tv_dispatch_explain)
    TextView tvDispatchExplain;
    @BindView(R.id.tv_detail_toggle)
    TextView tvDetailToggle;
    @BindView(R.id.tv_salary_content)
    TextView tvSalaryContent;
    @BindView(R.id.ll_detail_toggle)
    LinearLayout llDetailToggle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_create_subsy_name)
    TextView tvCreateSubsyName;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.ll_title_dispatch_info)
    LinearLayout llTitleDispatchInfo;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_day_unit)
    TextView tvDayUnit;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_hour_unit)
    TextView tvHourUnit;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.tv_mmatron_no)
    TextView tvMmatronNo;
    @BindView(R.id.tv_mmatron_info)
    TextView tvMmatronInfo;
    @BindView(R.id.tv_mmatron_subsy_name)
    TextView tvMmatronSubsyName;
    @BindView(R.id.tv_mmatron_grade)
    TextView tvMmatronGrade;
    @BindView(R.id.cb_has_tax)
    CheckBox cbHasTax;
    @BindView(R.id.tv_base_amount)
    TextView tvBaseAmount;
    @BindView(R.id.tv_management_amount)
    TextView tvManagementAmount;
    @BindView(R.id.tv_holiday_fee)
    TextView tvHolidayFee;
    @BindView(R.id.tv_no_tax)
    TextView tvNoTax;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_dispatch_amount)
    TextView tvDispatchAmount;
    @BindView(R.id.ll_dispatch_module)
    LinearLayout llDispatchModule;
    @BindView(R.id.ll_mmatron_message)
    LinearLayout llMmatronMessage;
    @BindView(R.id.ll_mmatron_action)
    LinearLayout llMmatronAction;
    @BindView(R.id.tv_mmatron_message)
    TextView tvMmatronMessage;

    @BindView(R.id.rv_operate_history)
    RecyclerView rvOperateHistory;

    @BindView(R.id.tv_operate_toggle)
    TextView tvOperateToggle;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_evaluate_status)
    TextView tvEvaluateStatus;
    @BindView(R.id.stacked)
    StackedImageLayout stacked;
    @BindView(R.id.tv_dispatch_no)
    TextView tvDispatchNo;
    @BindView(R.id.bg_tag)
    LinearLayout bgTag;
    @BindView(R.id.tv_aduitor)
    TextView tvAduitor;

    /**
     * Recreated on every fill, so each setBean call gets a new adapter holding only the latest
     * audit list.
     */
    private OrderDetailHistoryAdapter adapter;

    /**
     * The bean the views show and the click handlers read. Handlers read it at click time, so
     * after setBean they open screens for the new order codes.
     */
    private DispatchOrderDetailBean.DataBean bean;

    /**
     * Reused on every fill; each fill parses the new begin date into it before formatting.
     */
    private Dater begin = new Dater();

    private Dater end = new Dater();

    /**
     * The bean goes into the arguments as a JSON string under FRAGMENT_PARAM1 instead of being set
     * on a field. The framework keeps arguments when it recreates the fragment, so initView can
     * always rebuild the bean from them.
     */
    public static DispatchBaseInfoFragment newInstance(DispatchOrderDetailBean.DataBean bean) {
        DispatchBaseInfoFragment fragment = new DispatchBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_PARAM1", GsonUtils.toJson(bean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setTitle() {
    }

    /**
     * Reads the bean before the listeners are wired and before any fill, because both the click
     * handlers and the fill methods dereference it.
     */
    @Override
    public void initView(View view) {
        bean = GsonUtils.fromJson(getArguments().getString("FRAGMENT_PARAM1"), DispatchOrderDetailBean.DataBean.class);
        initListener();
        fillDataAfterRequest(bean);
    }

    private void initListener() {
        tvOrderNo.setOnClickListener(listener);
        tvCopy.setOnClickListener(listener);
        llDetailToggle.setOnClickListener(listener);
        tvOperateToggle.setOnClickListener(listener);
        tvMmatronInfo.setOnClickListener(listener);
        llEvaluate.setOnClickListener(listener);
    }

    /**
     * One shared handler that dispatches on the clicked view's id. Each case passes a code from
     * the current bean to UIHelper, or toggles a section. Copy shows a "copied successfully"
     * toast, then puts the displayed order number on the clipboard, not a value from the bean.
     */
    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.ll_evaluate:
                UIHelper.ToMmatronEvaluate(getActivity(), bean.getMmatronDispatchCommentCode());
                break;
            case R.id.ll_detail_toggle:
                toggleDetail();
                break;
            case R.id.tv_order_no:
                UIHelper.ToOrderDetailActivity(getActivity(), bean.getOrderCode());
                break;
            case R.id.tv_copy:
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                CommonUtil.copyStringToClipboard(getContext(), tvOrderNo.getText().toString());
                break;
            case R.id.tv_mmatron_info:
                UIHelper.ToNurseDetailActivity(getContext(), bean.getMmatronCode());
                break;
            case R.id.tv_operate_toggle:
                toggleOperate();
                break;
            default:
                break;
        }
    };

    /**
     * Refreshes every section for a new bean. It writes to the bound views directly, so it must
     * only be called after initView has run.
     */
    public void setBean(DispatchOrderDetailBean.DataBean bean) {
        this.bean = bean;
        fillDataAfterRequest(bean);
    }

    private void fillDataAfterRequest(final DispatchOrderDetailBean.DataBean bean) {
        this.bean = bean;
        fillBaseInfo(bean);
        fillDispatchInfo(bean);
        fillOrderRemark(bean);
        fillOrderHistoryData(bean);
        fillEvaluate(bean);
    }

    /**
     * Fills the header: name, phone, status tag and auditor line, service type badge, baby count,
     * subsidiary, address, order number and remark.
     */
    private void fillBaseInfo(final DispatchOrderDetailBean.DataBean bean) {
        tvName.setText(bean.getResvUserName());
        tvTelephone.setText("联系方式：" + bean.getExterUserMob());
        // Hidden first so that refilling with a different status never leaves an earlier auditor
        // line on screen.
        tvAduitor.setVisibility(View.GONE);
        // Status codes are compared as literal strings in three groups, and each group picks a tag
        // background. Any code outside them gets the same background as the first group. Within
        // the third group only 00810002 with a non-empty audit user name shows the auditor line,
        // as that name plus "审核中".
        if ("00810001".equals(bean.getStatusCode())
                || "00810004".equals(bean.getStatusCode())) {
            bgTag.setBackgroundResource(R.mipmap.tag_over_cancel);
        } else if ("00810003".equals(bean.getStatusCode())
                || "00810008".equals(bean.getStatusCode())) {
            bgTag.setBackgroundResource(R.mipmap.tag_on);
        } else if ("00810006".equals(bean.getStatusCode()) ||
                "00810002".equals(bean.getStatusCode()) || "00810007".equals(bean.getStatusCode())) {
            bgTag.setBackgroundResource(R.mipmap.order_detail_tag);
            if ("00810002".equals(bean.getStatusCode()) && !TextUtils.isEmpty(bean.getAuditUserName())) {
                tvAduitor.setVisibility(View.VISIBLE);
                tvAduitor.setText(bean.getAuditUserName() + "审核中");
            } else {
                tvAduitor.setVisibility(View.GONE);
            }
        } else {
            bgTag.setBackgroundResource(R.mipmap.tag_over_cancel);
        }
        tvStatus.setText(bean.getStatusName());
        tvOrderTime.setText(bean.getOrderServiceTxt());
        // Only the exact service type name "会所" gets the red text and orange-frame badge. Every
        // other name, including null, gets the blue badge. The badge text appends "派遣单" to the
        // name.
        if ("会所".equals(bean.getServiceTypeName())) {
            tvOrderType.setTextColor(getResources().getColor(R.color.red_12));
            tvOrderType.setBackgroundResource(R.drawable.bg_white_frame_orange_btn_2);
        } else {
            tvOrderType.setTextColor(getResources().getColor(R.color.blue_3));
            tvOrderType.setBackgroundResource(R.drawable.bg_white_frame_blue_btn_2);
        }
        tvOrderType.setText(bean.getServiceTypeName() + "派遣单");
        // An empty or null baby count hides the view entirely, so no "null个宝宝" text is shown.
        if (!TextUtils.isEmpty(bean.getBabyCount())) {
            tvBabyCount.setVisibility(View.VISIBLE);
            tvBabyCount.setText(bean.getBabyCount() + "个宝宝");
        } else {
            tvBabyCount.setVisibility(View.GONE);
        }
        tvSubsyName.setText(bean.getOrderSubsyName());
        tvAddress.setText(bean.getServiceAddress());
        tvOrderNo.setText(bean.getOrderNo());
        // The remark row is shown only when there is a remark to put in it.
        if (TextUtils.isEmpty(bean.getRemark())) {
            llOrderDesc.setVisibility(View.GONE);
        } else {
            llOrderDesc.setVisibility(View.VISIBLE);
            tvOrderDesc.setText(bean.getRemark());
        }
    }


    /**
     * Fills the service duration, begin and end times, Mmatron identity and grade, fee lines and
     * Mmatron message.
     */
    private void fillDispatchInfo(final DispatchOrderDetailBean.DataBean bean) {
        // The duration string is split on "天" and then on "小时". For example, "3天5小时" gives s =
        // ["3", "5小时"], so day is "3" and hour is "5". "3天" gives ["3"] because Java's split drops
        // trailing empty strings, so hour stays null and its unit is hidden.
        if (!TextUtils.isEmpty(bean.getServiceDays())) {
            String hour = null;
            String[] s = bean.getServiceDays().split("天");
            String day = s[0];
            if (s.length > 1) {
                hour = s[1].split("小时")[0];
            }
            if (!TextUtils.isEmpty(day)) {
                tvDayUnit.setVisibility(View.VISIBLE);
                tvDay.setText(day);
            } else {
                tvDayUnit.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(hour)) {
                tvHourUnit.setVisibility(View.VISIBLE);
                tvHour.setText(hour);
            } else {
                tvHourUnit.setVisibility(View.GONE);
            }
        } else {
            tvDay.setText("");
            tvDayUnit.setVisibility(View.GONE);
            tvHour.setText("");
            tvHourUnit.setVisibility(View.GONE);
        }

        // The date and time views are formatted separately from the same parsed values; the date
        // uses yyyy/MM/dd and the time uses HH:mm with a start or end suffix.
        begin.parse(bean.getServiceBeginDate());
        end.parse(bean.getServiceEndDate());
        tvBeginDate.setText(begin.format("yyyy/MM/dd"));
        tvBeginTime.setText(begin.format("HH:mm") + "开始");
        tvEndDate.setText(end.format("yyyy/MM/dd"));
        tvEndTime.setText(end.format("HH:mm") + "结束");

        tvMmatronName.setText(bean.getMmatronName());
        tvMmatronNo.setText(bean.getMmatronCode());
        tvMmatronSubsyName.setText(bean.getMmatronCorpName());
        // Looks up the grade code in the bean's grade list and shows the matching name. If several
        // entries match, the last one wins. If none match, the view keeps its previous text. Each
        // item's grade must be non-null or equals throws.
        if (bean.getMmatronGradeList() != null) {
            for (DispatchOrderDetailBean.MmatronGrade item : bean.getMmatronGradeList()) {
                if (item.getGrade().equals(bean.getMmatronGradeDetail())) {
                    tvMmatronGrade.setText(item.getGradeName());
                }
            }
        }
        tvDispatchAmount.setText(bean.getDispatchPrice());
        tvMmatronSubsyName.setText(bean.getMmatronCorpName());
        // The checkbox is display only. Its checked state mirrors isPayTaxPoint being "1".
        cbHasTax.setClickable(false);
        cbHasTax.setChecked("1".equals(bean.getIsPayTaxPoint()));
        // Three outcomes: the show flag is "1" and tax is paid, so the checkbox with the taxation
        // tip is shown; the show flag is "1" and tax is not paid, so tvNoTax is shown; the show
        // flag is anything else, so both are hidden.
        if ("1".equals(bean.getIsShowTaxationCbx())) {
            if (cbHasTax.isChecked()) {
                cbHasTax.setText(bean.getTaxationTip());
                cbHasTax.setVisibility(View.VISIBLE);
                tvNoTax.setVisibility(View.GONE);
            } else {
                cbHasTax.setVisibility(View.GONE);
                tvNoTax.setVisibility(View.VISIBLE);
            }
        } else {
            cbHasTax.setVisibility(View.GONE);
            tvNoTax.setVisibility(View.GONE);
        }
        // An empty or null amount is displayed as "0" rather than left blank.
        tvBaseAmount.setText(TextUtils.isEmpty(bean.getMmatronSalary()) ? "0" : bean.getMmatronSalary());
        tvManagementAmount.setText(TextUtils.isEmpty(bean.getManagementPrice()) ? "0" : bean.getManagementPrice());
        tvHolidayFee.setText(TextUtils.isEmpty(bean.getHolidayPrice()) ? "0" : bean.getHolidayPrice());
        // Tax shows the bean's taxation value only when tax is paid; otherwise it is forced to "0"
        // whatever taxation holds.
        if ("1".equals(bean.getIsPayTaxPoint())) {
            tvTax.setText(!TextUtils.isEmpty(bean.getTaxation()) ? bean.getTaxation() : "0");
        } else {
            tvTax.setText("0");
        }

        if (TextUtils.isEmpty(bean.getMmatronRemark())) {
            llMmatronMessage.setVisibility(View.GONE);
        } else {
            llMmatronMessage.setVisibility(View.VISIBLE);
            tvMmatronMessage.setText(bean.getMmatronRemark());
        }
    }

    /**
     * Fills the dispatch explanation, the salary-formation detail and the creation footer lines.
     */
    private void fillOrderRemark(final DispatchOrderDetailBean.DataBean bean) {
        if (TextUtils.isEmpty(bean.getDispatchRemark())) {
            // An empty dispatch remark is shown as "无" so the row is never blank.
            tvDispatchExplain.setText("无");
        } else {
            tvDispatchExplain.setText(bean.getDispatchRemark());
        }

        // Joins the salary-formation lines with newlines, then removes the final newline. For
        // example, ["a", "b"] builds "a\nb\n" and ends as "a\nb". A null or empty list leaves the
        // content empty, which hides the toggle row.
        StringBuilder content = new StringBuilder("");
        if (bean.getMmatronSalaryFormationList() != null && bean.getMmatronSalaryFormationList().size() > 0) {
            for (String item : bean.getMmatronSalaryFormationList()) {
                content.append(item + "\n");
            }
            if (content.length() > 0) {
                content.delete(content.length() - 1, content.length());
            }
        }
        fillDetailToggle(content.toString());


        tvDispatchNo.setText("派遣单号：" + bean.getOrderNo());
        tvCreateDate.setText("创建日期：" + bean.getCreateDate());
        tvCreateSubsyName.setText("创建会所：" + bean.getOrderSubsyName());
        tvCreater.setText("创建人员：" + bean.getCreateUserName());
    }

    /**
     * A new linear layout manager and adapter are set on each call, replacing any list from an
     * earlier fill.
     */
    private void fillOrderHistoryData(final DispatchOrderDetailBean.DataBean bean) {
        adapter = new OrderDetailHistoryAdapter();
        rvOperateHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOperateHistory.setAdapter(adapter);
        adapter.setDatas(buildTestHistoryData(bean));
    }

    /**
     * Converts each audit record into a history row. The row's user text is the auditor name and
     * the action name joined by one space, the time is the record's creation time, and the
     * description is its remark. A null audit list yields an empty list, not null.
     */
    private List<OrderDetailBean.DataBean.OrderOperateHistoryBean> buildTestHistoryData(final DispatchOrderDetailBean.DataBean bean) {
        List<OrderDetailBean.DataBean.OrderOperateHistoryBean> datas = new ArrayList<>();
        if (bean.getMmatronDispatchOrderAuditList() != null) {
            for (DispatchOrderDetailBean.OrderAuditBean audit : bean.getMmatronDispatchOrderAuditList()) {
                OrderDetailBean.DataBean.OrderOperateHistoryBean history = new OrderDetailBean.DataBean.OrderOperateHistoryBean();
                history.setOperateUserName(audit.getAuditUserName() + " " + audit.getActionName());
                history.setOperateTime(audit.getCrtTime());
                history.setOperateDesc(audit.getRemark());
                datas.add(history);
            }
        }
        return datas;
    }

    /**
     * The evaluation block appears only when the comment has a creation date. Otherwise the block
     * is hidden and nothing else in it is filled.
     */
    private void fillEvaluate(final DispatchOrderDetailBean.DataBean bean) {
        if(!TextUtils.isEmpty(bean.getCommentCrtDate())){
            llEvaluate.setVisibility(View.VISIBLE);
        }else{
            llEvaluate.setVisibility(View.GONE);
            return;
        }
        tvScore.setText(bean.getCommentScore());
        tvEvaluate.setText(bean.getCommentContent());
        tvEvaluateStatus.setText(bean.getCommentStatus());
        // Green status text when the comment has an audit date, red when it does not.
        if(!TextUtils.isEmpty(bean.getCommentAuditDate())){
            tvEvaluateStatus.setTextColor(CommonUtil.getColor(R.color.green_14));
        }else{
            tvEvaluateStatus.setTextColor(CommonUtil.getColor(R.color.red_12));
        }
        // Builds one rounded, center-cropped image view per key. An empty key gets the ic_more
        // icon instead of a loaded image.
        stacked.setListener(key -> {
            RadiusImageView view = new RadiusImageView(getContext());
            view.setRadius(getResources().getDimension(R.dimen.size_13));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (TextUtils.isEmpty(key)) {
                view.setImageResource(R.mipmap.ic_more);
            } else {
                ImageLoader.load(getContext(), key, view);
            }
            return view;
        });

        // At most three URLs are passed, plus an empty "more" key when there are more than three.
        // For example, five images give four keys. With null or no images resetImages is not
        // called at all.
        List<ResoBean> images = bean.getCommentUrlList();
        if (images != null && images.size() > 0) {
            List<String> data = new ArrayList<>();
            if (images.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    data.add(images.get(i).getResoUrl());
                }
                // empty entry renders as the "more" icon
                data.add("");
            } else {
                for (ResoBean item : images) {
                    data.add(item.getResoUrl());
                }
            }
            stacked.resetImages(data);
        }
    }

    /**
     * A non-empty content string shows the toggle row in its collapsed state; an empty one hides
     * the row and the content.
     */
    private void fillDetailToggle(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvSalaryContent.setText(content);
            showDetailToggle();
        } else {
            hiddenDetailToggle();
        }
    }

    /**
     * Always starts collapsed: the label is reset to the open text and the content is hidden, even
     * if it was expanded before a refill.
     */
    private void showDetailToggle() {
        tvDetailToggle.setText(R.string.open_fee_detail);
        tvSalaryContent.setVisibility(View.GONE);
        llDetailToggle.setVisibility(View.VISIBLE);
    }

    private void hiddenDetailToggle() {
        tvSalaryContent.setVisibility(View.GONE);
        llDetailToggle.setVisibility(View.GONE);
    }

    /**
     * Uses the content's current visibility as the state. The label and arrow image are switched
     * together with it.
     */
    private void toggleDetail() {
        if (tvSalaryContent.getVisibility() == View.VISIBLE) {
            tvSalaryContent.setVisibility(View.GONE);
            tvDetailToggle.setText(R.string.open_fee_detail);
            ivArrow.setImageResource(R.mipmap.select_down);
        } else {
            tvSalaryContent.setVisibility(View.VISIBLE);
            tvDetailToggle.setText(R.string.close_fee_detail);
            ivArrow.setImageResource(R.mipmap.select_up);
        }
    }

    /**
     * Uses the list's current visibility as the state, switching the label between "展开" and "收起".
     */
    private void toggleOperate() {
        if (rvOperateHistory.getVisibility() == View.VISIBLE) {
            rvOperateHistory.setVisibility(View.GONE);
            tvOperateToggle.setText("展开");
        } else {
            rvOperateHistory.setVisibility(View.VISIBLE);
            tvOperateToggle.setText("收起");
        }
    }

    /**
     * The layout that BaseFragment inflates and that the BindView ids above refer to.
     */
    @Override
    public int getResourceId() {
        return R.layout.fragment_dispatch_base_info;
    }
}
