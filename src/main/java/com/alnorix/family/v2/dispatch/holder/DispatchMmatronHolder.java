/*
 * Inflates and drives one card for a dispatched worker, showing avatar, name, grade tags, the
 * service date range and an editable arrival date. Callers set the data bean, a MODE and
 * optionally a Callback, and then call fresh() to apply mode-dependent visibility and render the
 * bean. Clicks from six views go through a shared wrapper listener into onClick. In the editing
 * modes, the arrival date is written into both the text view and the bean. Other actions are
 * reported to the Callback as string constants. check() validates the shown arrival date before
 * submission.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.data.DispatchMmatronData;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 派单服务的月嫂
 */
public class DispatchMmatronHolder implements View.OnClickListener {
    /**
     * One Dater shared across picker openings; it parses the current arrival text as the picker's
     * start date and then formats the chosen date back.
     */
    private Dater dater = new Dater();

    /**
     * The three editing modes enable the same click actions in onClick; they differ only in what
     * fresh() shows. MODE_READ and a null mode disable editing.
     */
    public enum MODE {
        /**
         * 只可编辑到岗时间
         */
        MODE_JUST_EDIT_DATE,
        /**
         * 编辑月嫂详情并带底标
         */
        MODE_EDIT_HAS_COUNT_TAG,
        /**
         * 编辑月嫂详情不带底标
         */
        MODE_EDIT,
        /**
         * 只读
         */
        MODE_READ
    }

    /**
     * Reached through onceListener for the six views wired in initListener. The two arrival-date
     * cases work without a callback; every other view needs one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_use_dispatch_date:
                // With no mode set, none of these match, so the tap is ignored.
                if (mode == MODE.MODE_EDIT || mode == MODE.MODE_JUST_EDIT_DATE || mode == MODE.MODE_EDIT_HAS_COUNT_TAG) {
                    // Without a start date there is nothing to copy, so the text and the bean are
                    // left unchanged.
                    if (this.bean == null || this.bean.getDispatchDate() == null || this.bean.getDispatchDate().getStartDate() == null) {
                        return;
                    }

                    // The text and the bean are updated together, because check() reads the text
                    // while callers read the bean.
                    tvMmatronArrivalDate.setText(this.bean.getDispatchDate().getStartDate());
                    this.bean.getDispatchDate().setArrivalDate(this.bean.getDispatchDate().getStartDate());
                }

                break;
            case R.id.tv_mmatron_arrival_date:
                if (mode == MODE.MODE_EDIT || mode == MODE.MODE_JUST_EDIT_DATE || mode == MODE.MODE_EDIT_HAS_COUNT_TAG) {
                    showChooseArrivalDateDialog();
                }

                break;
            default:
                // This early return also blocks the direct detail navigation below, so no action
                // other than arrival-date editing works until setCallback is called.
                if (callback == null) {
                    return;
                }

                if (mode == MODE.MODE_EDIT || mode == MODE.MODE_JUST_EDIT_DATE || mode == MODE.MODE_EDIT_HAS_COUNT_TAG) {
                    if (v.getId() == R.id.ll_mmatron_info) {
                        // In editing modes, tapping the info row opens the detail screen directly,
                        // using the worker's base code, rather than notifying the callback.
                        UIHelper.ToMmatronDetailV2FromPreview(getRootView().getContext(), getData().getMmatron().getMmatronBaseCode());
                    } else if (v.getId() == R.id.ll_change_mmatron) {
                        callback.onClick(this, ACTION_CHANGE_MMATRON);
                    } else if (v.getId() == R.id.cl_time_range) {
                        callback.onClick(this, ACTION_CHANGE_DISPATCH_DATE);
                    } else if (v.getId() == R.id.iv_mmatron_delete) {
                        callback.onClick(this, ACTION_DELETE);
                    }
                } else if (v.getId() == R.id.ll_mmatron_info) {
                    callback.onClick(this, ACTION_SHOW_MMATRON_DETAIL);
                }

                break;
        }
    }

    @BindView(R.id.v_split)
    View vSplit;

    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.mtv_arrival_date)
    MustTextView mtvArrivalDate;
    @BindView(R.id.fl_mmatron_info)
    FrameLayout flMmatronInfo;
    @BindView(R.id.cl_mmatron_info)
    ConstraintLayout clMmatronInfo;
    @BindView(R.id.ll_dispatch_mmatron)
    LinearLayout llDispatchMmatron;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    CustomTextView tvMmatronName;
    @BindView(R.id.iv_mmatron_delete)
    ImageView ivMmatronDelete;
    @BindView(R.id.tv_mmatron_hint)
    TextView tvMmatronHint;
    @BindView(R.id.ll_change_mmatron)
    LinearLayout llChangeMmatron;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_mmatron_start_date)
    CustomTextView tvMmatronStartDate;
    @BindView(R.id.tv_mmatron_start_time)
    CustomTextView tvMmatronStartTime;
    @BindView(R.id.iv_mmatron_start_arrow)
    ImageView ivMmatronStartArrow;
    @BindView(R.id.tv_mmatron_end_date)
    CustomTextView tvMmatronEndDate;
    @BindView(R.id.tv_mmatron_end_time)
    CustomTextView tvMmatronEndTime;
    @BindView(R.id.iv_mmatron_end_arrow)
    ImageView ivMmatronEndArrow;
    @BindView(R.id.tv_diff_days)
    CustomTextView tvDiffDays;
    @BindView(R.id.cl_time_range)
    ConstraintLayout clTimeRange;
    @BindView(R.id.tv_use_dispatch_date)
    TextView tvUseDispatchDate;
    @BindView(R.id.iv_mmatron_arrival_time_arrow)
    ImageView ivMmatronArrivalTimeArrow;
    @BindView(R.id.tv_mmatron_arrival_date)
    TextView tvMmatronArrivalDate;
    @BindView(R.id.ll_mmatron_info)
    LinearLayout llMmatronInfo;
    /**
     * 底标背景
     */
    private GradientDrawable bgTag;

    private ViewGroup parent;

    private Context context;

    /**
     * Each clickable view gets this same wrapper around the holder, so all clicks arrive at
     * onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * These strings are the only action values passed to Callback.onClick; receivers should
     * compare against these constants.
     */
    public static final String ACTION_CHANGE_MMATRON = "chnage_mmatron";
    public static final String ACTION_CHANGE_DISPATCH_DATE = "chnage_dispatch_date";
    public static final String ACTION_DELETE = "chnage_delete";
    public static final String ACTION_SHOW_MMATRON_DETAIL = "show_detail";

    private View rootView;
    private DispatchMmatronData bean;

    /**
     * 编辑模式 0只能编辑到岗日期  1.编辑并且编辑模块有数字标签
     */
    private MODE mode;
    /**
     * 回调接口
     */
    private Callback callback;

    /**
     * The layout is inflated with attachToRoot false, so the caller must add getRootView() to a
     * parent itself. Binding must come before initBgTag and initListener because both use bound
     * views. The change-worker row starts hidden, and nothing in this class makes it visible.
     */
    public DispatchMmatronHolder(ViewGroup parent) {
        this.parent = parent;
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mmatron_info, parent, false);
        ButterKnife.bind(this, view);
        this.rootView = view;
        llChangeMmatron.setVisibility(View.GONE);
        initBgTag();
        initListener();
    }

    private void initBgTag() {
        bgTag = new GradientDrawable();
        bgTag.setColor(Color.parseColor("#32C2B4"));
        float top = context.getResources().getDimension(R.dimen.x_4dp);
        float bottom = context.getResources().getDimension(R.dimen.x_8dp);
        // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top-left corner (4dp) and the bottom-right corner (8dp) are
        // rounded.
        float[] corner = {top, top, 0, 0, bottom, bottom, 0, 0};
        bgTag.setCornerRadii(corner);
        tvTag.setBackground(bgTag);
        // Hidden until fresh() runs in MODE_EDIT_HAS_COUNT_TAG.
        tvTag.setVisibility(View.GONE);
    }

    private void initListener() {
        llMmatronInfo.setOnClickListener(onceListener);
        llChangeMmatron.setOnClickListener(onceListener);
        clTimeRange.setOnClickListener(onceListener);
        tvUseDispatchDate.setOnClickListener(onceListener);
        tvMmatronArrivalDate.setOnClickListener(onceListener);
        ivMmatronDelete.setOnClickListener(onceListener);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Storing the bean does not redraw the card; call fresh() afterwards.
     */
    public void setDispatchMmatronBean(DispatchMmatronData bean) {
        this.bean = bean;
    }

    public DispatchMmatronData getDispatchMmatronBean() {
        return bean;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void showChooseArrivalDateDialog() {
        // The picker opens on whatever date the current arrival text parses to.
        String arrivalDate = tvMmatronArrivalDate.getText().toString();
        dater.parse(arrivalDate);
        TimePickerView pickerView = TimePickerUtil.buildDefaultTimePicker(context,
                (date, v) -> {
                    dater.setDate(date);
                    String dateStr = dater.format("yyyy-MM-dd");
                    tvMmatronArrivalDate.setText(dateStr);
                    bean.getDispatchDate().setArrivalDate(dateStr);
                })
                .setRangDate(null, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();
        pickerView.setDate(dater.getCalendar());
        pickerView.show(false);
    }

    /**
     * The number is shown as plain text, so 3 becomes "3"; it is only visible when fresh() shows
     * the tag.
     */
    public void updateIndex(int i) {
        tvTag.setText(i + "");
    }

    /**
     * The tag is hidden first so that a holder moved out of MODE_EDIT_HAS_COUNT_TAG loses it. The
     * editing branch leaves the delete icon and change row as they were, so they are not restored
     * after a read-mode pass.
     */
    public void fresh() {
        tvTag.setVisibility(View.GONE);
        if (mode == MODE.MODE_EDIT || mode == MODE.MODE_EDIT_HAS_COUNT_TAG) {
            if (mode == MODE.MODE_EDIT_HAS_COUNT_TAG) {
                tvTag.setVisibility(View.VISIBLE);
            }
            llMmatronInfo.setVisibility(View.VISIBLE);
        } else if (mode == MODE.MODE_JUST_EDIT_DATE) {
            ivMmatronDelete.setVisibility(View.GONE);
            llChangeMmatron.setVisibility(View.GONE);
            llMmatronInfo.setVisibility(View.VISIBLE);
        } else {
            ivMmatronDelete.setVisibility(View.GONE);
            llChangeMmatron.setVisibility(View.GONE);
            // In read-only mode, the info row appears only when the worker is flagged to show
            // details.
            if (bean.getMmatron().isShowDetail()) {
                llMmatronInfo.setVisibility(View.VISIBLE);
            } else {
                llMmatronInfo.setVisibility(View.GONE);
            }
            // Read-only mode strips every edit cue: the arrows, the required marker, the
            // use-dispatch-date shortcut and the empty-date hint.
            ivMmatronStartArrow.setVisibility(View.GONE);
            ivMmatronEndArrow.setVisibility(View.GONE);
            ivMmatronArrivalTimeArrow.setVisibility(View.GONE);
            mtvArrivalDate.setIsMust(false);
            tvUseDispatchDate.setVisibility(View.GONE);
            tvMmatronArrivalDate.setHint("");
        }

        if (bean != null) {
            if (bean.getMmatron() != null) {
                DispatchMmatronData.MmatronData mmatron = bean.getMmatron();
                ImageLoader.load(context, mmatron.getAvtrUrl(), rivHeader);
                tvMmatronName.setText(mmatron.getMmatronName());
                tvMmatronHint.setText(mmatron.getSubsyName());
                if (mmatron.getIsBaitian()) {
                    ivBaitian.setVisibility(View.VISIBLE);
                } else {
                    ivBaitian.setVisibility(View.GONE);
                }

                // Old tags are removed first so that repeated fresh() calls do not duplicate them;
                // each pair supplies a title (first) and content (second).
                llTags.removeAllViews();
                if (mmatron.getGradeList() != null && mmatron.getGradeList().size() > 0) {
                    for (Pair<String, String> pair : mmatron.getGradeList()) {
                        llTags.addView(buildTitleAndContentTag(pair.first, pair.second));
                    }
                }
            }

            if (bean.getDispatchDate() != null) {
                DispatchMmatronData.DispatchDate dispatchDate = bean.getDispatchDate();
                tvMmatronStartDate.setText(dispatchDate.getStartDate());
                // Fixed suffixes are appended to the start and end times, so each label is the
                // time followed by that word.
                tvMmatronStartTime.setText(dispatchDate.getStartTime() + "开始");
                tvMmatronEndDate.setText(dispatchDate.getEndDate());
                tvMmatronEndTime.setText(dispatchDate.getEndTime() + "结束");
                tvDiffDays.setText(dispatchDate.getDiffDays());
                tvMmatronArrivalDate.setText(bean.getDispatchDate().getArrivalDate());
            }
        }
    }

    /**
     * Builds one pill-shaped title/content tag with a 1dp outline, 2dp corners and 9dp text in
     * both halves.
     */
    private View buildTitleAndContentTag(String title, String content) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.x_2dp));
        background.setColor(Color.parseColor("#FFFAF0"));
        background.setStroke(context.getResources().getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.x_9dp);
        View tabView = new UIBuilder.TabBuilder()
                .setTitle(title)
                .setTitleTextSize(textSize)
                .setTitleColor("#7F4600")
                .setContent(content)
                .setContentTextSize(textSize)
                .setContentColor("#7F4600")
                .setSplitColor("#F1CC98")
                .setBackground(background)
                .build(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right margin spaces out the tags added one after another into llTags.
        params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
        tabView.setLayoutParams(params);
        return tabView;
    }

    /**
     * Validates the displayed text, not the bean. Whitespace alone counts as empty, which shows a
     * short toast and returns false.
     */
    public boolean check() {
        String arrivalDateStr = tvMmatronArrivalDate.getText().toString().trim();
        if (arrivalDateStr.length() > 0) {
            return true;
        } else {
            ToastUtils.showShort("请选择到岗时间");
            return false;
        }
    }

    /**
     * Returns the same bean as getDispatchMmatronBean.
     */
    public DispatchMmatronData getData() {
        return bean;
    }

    /**
     * Receives the holder and one of the ACTION_ constants, so one callback can serve several
     * cards.
     */
    public interface Callback {
        void onClick(DispatchMmatronHolder holder, String action);
    }
}
