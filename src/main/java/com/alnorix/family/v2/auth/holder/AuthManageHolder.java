/*
 * Binds one CertBean into a list row with a photo, a name, an organization line, an optional
 * colored status label, a split line of three text values and a row of grade tags. The constructor
 * prepares one GradientDrawable, and every grade tag this holder builds uses it as its background.
 * fillData empties both dynamic containers and refills them on each call, so a recycled row does
 * not keep children from an earlier item. onClickAfter is empty.
 */
package com.alnorix.family.v2.auth.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.CertBean;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_mmatron_manage)
public class AuthManageHolder extends CommonSingleAdapter.CommonSingleHolder<CertBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.riv_header)
    RadiusImageView rivHeader;
    @BindView(R.id.tv_mmatron_name)
    TextView tvMmatronName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.ll_mmatron_name)
    LinearLayout llMmatronName;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.ll_mmatron_tag)
    LinearLayout llMmatronTag;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Every tag view built by fillData in this holder shares this one drawable instance as its
     * background, so a change to it shows on all of those tags at once.
     */
    private GradientDrawable bgTag = new GradientDrawable();

    public AuthManageHolder(View itemView) {
        super(itemView);
        // Fill, stroke and corner radius are set once per holder; the stroke width and radius come
        // from the x_1dp and x_2dp dimension resources converted to pixels.
        bgTag.setColor(Color.parseColor("#FFFAF0"));
        bgTag.setStroke(getContext().getResources().getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        bgTag.setCornerRadius(getContext().getResources().getDimension(R.dimen.x_2dp));
    }

    @Override
    public void fillData(CertBean bean) {
        ImageLoader.load(getContext(), bean.getMmatronPicUrl(), rivHeader);
        tvMmatronName.setText(bean.getMmatronName());
        // Puts a fixed label in front of the organization name; Java string concatenation turns a
        // null name into the text "null".
        tvSubsyName.setText("所属机构：" + bean.getSubsyName());

        // The status label is shown only when the tag text is non-empty. Its color string must be
        // a form that Color.parseColor accepts, such as "#RRGGBB", or parsing throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(bean.getStatusTag())) {
            tvStatus.setText(bean.getStatusTag());
            tvStatus.setTextColor(Color.parseColor(bean.getStatusTagColor()));
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // The three getter values go to SplitTextBuilder in exactly this order, and it lays them
        // out inside llHint.
        List<String> list = new ArrayList<>();
        list.add(bean.getMmatronNativeName());
        list.add(bean.getMmatronAge());
        list.add(bean.getServiceTotalYearStr());

        // Clearing first means no text views from an earlier bind remain beside the new ones when
        // the holder is recycled.
        llHint.removeAllViews();
        new UIBuilder.SplitTextBuilder()
                .setDatas(list)
                .setTextColor("#666666")
                .setTextSize(getContext().getResources().getDimension(R.dimen.x_12dp)).build(llHint);

        // The container is emptied on every bind, so an item with a null or empty grade list ends
        // with no tags. Otherwise one tag is added per grade in list order, so three grades give
        // three tag views.
        llMmatronTag.removeAllViews();
        if (bean.getMmatronGrades() != null && bean.getMmatronGrades().size() > 0) {
            for (int i = 0; i < bean.getMmatronGrades().size(); i++) {
                AuthGradeBean gradeBean = bean.getMmatronGrades().get(i);
                // Each tag shows the service type name and the grade name, both sized from x_9dp,
                // on the shared bgTag background.
                View view = new UIBuilder.TabBuilder().setTitle(gradeBean.getServiceTypeName())
                        .setTitleColor("#7F4600")
                        .setTitleTextSize(getContext().getResources().getDimension(R.dimen.x_9dp))
                        .setContent(gradeBean.getMmatronGradeName())
                        .setContentColor("#7F4600")
                        .setContentTextSize(getContext().getResources().getDimension(R.dimen.x_9dp))
                        .setSplitColor("#F1CC98")
                        .setBackground(bgTag)
                        .build(llHint.getContext());
                // WRAP_CONTENT sizing plus a right margin from x_4dp keeps each tag apart from the
                // next one.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_4dp);
                view.setLayoutParams(params);
                llMmatronTag.addView(view);
            }
        }
    }

    @Override
    public void onClickAfter(View v) {
    }
}
