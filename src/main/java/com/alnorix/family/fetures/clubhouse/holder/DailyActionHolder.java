/*
 * Renders one recent-work item as either a spacer or a content row. A content row holds the day,
 * year-month, optional title and body, an avatar with a name, and line limits parsed from strings.
 * The constructor attaches a single click listener to the content area. fillData stores the
 * current item in bean so onClickAfter can open that item's H5 URL, which means rows reused for
 * new items always act on their latest data.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.RecentWorkBean;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_daily_action)
public class DailyActionHolder extends CommonSingleAdapter.CommonSingleHolder<RecentWorkBean.RecentWorkItemBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private RecentWorkBean.RecentWorkItemBean bean;
    /**
     * Built with this holder as its argument, so all content clicks go through one shared listener
     * per row.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    public DailyActionHolder(View itemView) {
        super(itemView);
        // Set once per holder rather than per bind. The click reads bean when it happens, so it
        // follows whatever item was bound last.
        llContent.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(RecentWorkBean.RecentWorkItemBean data) {
        bean = data;
        // Spacer items only toggle visibility. The text views keep stale values from earlier
        // bindings, but they are hidden.
        if ("Space".equals(data.getItemType())) {
            llContent.setVisibility(View.GONE);
            vSpace.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            vSpace.setVisibility(View.GONE);
            tvDay.setText(data.getDate());
            tvYearMonth.setText(data.getYearMonth());
            // An empty or null title hides the view instead of leaving a blank gap. The body below
            // follows the same rule.
            if (TextUtils.isEmpty(data.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getTitle());
            }
            if (TextUtils.isEmpty(data.getBody())) {
                tvBody.setVisibility(View.GONE);
            } else {
                tvBody.setVisibility(View.VISIBLE);
                tvBody.setText(data.getBody());
            }
            // The same default avatar resource is passed for both image fallback arguments, so a
            // missing or failed avatar shows that default.
            ImageLoader.load(getContext(), data.getAvatorUrl(), ivHeader, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(data.getAvatorName());
            // titleLines such as "2" limits the title to two lines with a trailing ellipsis. A
            // null or non-numeric value throws inside the try block and is ignored, so the view
            // keeps the limit it had from earlier bindings.
            try {
                tvTitle.setMaxLines(Integer.parseInt(data.getTitleLines()));
                tvTitle.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            } catch (Exception e) {

            }
            // The body uses the same parse-or-skip rule as the title. For example, "3" gives three
            // lines that end in an ellipsis.
            try {
                tvBody.setMaxLines(Integer.parseInt(data.getBodyLines()));
                tvBody.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClickAfter(View v) {
        // Only a non-empty URL opens a web view, so items without a link do nothing when tapped.
        if (!TextUtils.isEmpty(bean.getH5Url())) {
            UIHelper.ToJoinWebView(getContext(), bean.getH5Url());
        }
    }
}
