/*
 * Renders one customer-detail group as a title plus a stack of rows, one row per line in the
 * group. For each line, fillData splits the line's words into left-aligned and right-aligned
 * styled segments. It then adds either a single full-width TextView or a RelativeLayout holding a
 * left and a right TextView. textComplexFormat joins a list of segments into one SpannableString
 * and gives each segment its own color, size, style and, when it has a business type, a click
 * span. The click span, WordClickListener, routes a tap to an order-detail screen or a web page,
 * depending on that business type.
 */
package com.alnorix.family.fetures.customer.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.customer.bean.UserDetailInfoBeanV2;
import com.alnorix.utils.TextViewFormatUtil;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds this holder to the item_customer_record layout; each item is a UserDetailInfoBeanV2.Group.
 */
@HolderConfig(R.layout.item_customer_record)
public class CustomerRecordHolder extends CommonSingleAdapter.CommonSingleHolder<UserDetailInfoBeanV2.Group, CommonSingleAdapter.AdapterCallback> {
    /**
     * Minimum height in pixels for every generated row TextView, so short rows still get a uniform
     * tap and visual height.
     */
    private int minHeight;
    /**
     * Default text size in pixels; each word receives it when building its format, and it ends up
     * in that segment's AbsoluteSizeSpan.
     */
    private int contentSize;

    public CustomerRecordHolder(View itemView) {
        super(itemView);
        contentSize = getContext().getResources().getDimensionPixelSize(R.dimen.x_12dp);
        minHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.x_48dp);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public void onClickAfter(View view) {

    }

    /**
     * Sets the group title, then rebuilds the whole content area from the group's lines.
     */
    @Override
    public void fillData(UserDetailInfoBeanV2.Group data) {
        tvTitle.setText(data.getGroupName());

        filleContnent(data.getLineList());
    }

    //填充数据
    private void filleContnent(List<UserDetailInfoBeanV2.Line> lines) {
        // Holders are reused, so old rows are cleared first; this runs before the empty check, so
        // a group with no lines shows an empty content area rather than a stale one.
        llContent.removeAllViews();
        // The holder's context must be an Activity, since the click spans need one to start
        // screens; any other context fails this cast.
        Activity context = (Activity) getContext();
        if (lines == null || lines.size() <= 0)
            return;
        // View id given to each right-hand TextView so the left one can be placed LEFT_OF it; one
        // value serves every row because RelativeLayout resolves rules among its own children.
        int id = 1000;
        for (UserDetailInfoBeanV2.Line line : lines) {
            // A line whose word list is null adds no view at all.
            if (line.getWords() == null) {
                continue;
            }
            List<TextViewFormatUtil.ComplexFormat> left = new ArrayList<>();
            List<TextViewFormatUtil.ComplexFormat> right = new ArrayList<>();
            for (UserDetailInfoBeanV2.Word word : line.getWords()) {
                TextViewFormatUtil.ComplexFormat foramt = word.buildComplexFormat(contentSize);
                // Only the exact string "right" sends a word to the right side; any other align
                // value, including null, goes left.
                if ("right".equals(word.getAlign())) {
                    right.add(foramt);
                } else {
                    left.add(foramt);
                }
            }

            // A line with words on only one side becomes a single full-width TextView, and one
            // with words on both sides becomes a two-column row.
            if (left.size() == 0 || right.size() == 0) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setMinHeight(minHeight);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Type "1" marks a single-line row that is cut off with an ellipsis at the end.
                if ("1".equals(line.getType())) {
                    textView.setMaxLines(1);
                    textView.setLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (right.size() > 0) {
                    // setGravity replaces the earlier CENTER_VERTICAL, so a one-sided row is
                    // aligned only horizontally.
                    textView.setGravity(Gravity.RIGHT);
                    textComplexFormat(context, textView, right);
                    llContent.addView(textView);
                } else if (left.size() > 0) {
                    textView.setGravity(Gravity.LEFT);
                    textComplexFormat(context, textView, left);
                    llContent.addView(textView);
                }
            } else {
                RelativeLayout rlRow = new RelativeLayout(context);
                rlRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView textViewLeft = new TextView(context);
                RelativeLayout.LayoutParams rlRowChild1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlRowChild1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // Ending the left text at the right text's start edge makes a long left text wrap
                // instead of running under the right text.
                rlRowChild1.addRule(RelativeLayout.LEFT_OF, id);
                textViewLeft.setLayoutParams(rlRowChild1);
                textComplexFormat(context, textViewLeft, left);
                textViewLeft.setMinHeight(minHeight);
                textViewLeft.setGravity(Gravity.CENTER_VERTICAL);
                rlRow.addView(textViewLeft);

                TextView textViewRight = new TextView(context);
                // Must equal the id in the left view's LEFT_OF rule, or that rule finds no anchor.
                textViewRight.setId(id);
                RelativeLayout.LayoutParams rlRowChild2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlRowChild2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                textViewRight.setLayoutParams(rlRowChild2);
                textComplexFormat(context, textViewRight, right);
                textViewRight.setMinHeight(minHeight);
                textViewRight.setGravity(Gravity.CENTER_VERTICAL);
                rlRow.addView(textViewRight);

                llContent.addView(rlRow);
            }
        }
    }

    /**
     * Concatenates all segment texts, then walks the same list with a running offset so each span
     * covers exactly its own segment; for segments "Ab" and "cde" the text is "Abcde", with spans
     * on 0–2 and 2–5.
     */
    public static void textComplexFormat(Activity activity, TextView textView, List<TextViewFormatUtil.ComplexFormat> data) {
        //填充数据
        String s = "";
        for (int i = 0; i < data.size(); i++) {
            s += data.get(i).getData();
        }
        // Without LinkMovementMethod, taps are not delivered to the ClickableSpan set below.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(s);
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            TextViewFormatUtil.ComplexFormat item = data.get(i);
            String txt = item.getData();
            int color = item.getColor();
            int bgColor = item.getBgColor();
            int size = item.getSize();
            // A non-empty business type makes the segment tappable and underlined.
            if (!TextUtils.isEmpty(item.getBusiType())) {
                spannableString.setSpan(new WordClickListener(activity, item), index, index + txt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), index, index + txt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A color of -1 means the segment keeps the TextView's default color; the same applies
            // to the background color below.
            if (color != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), index, index + txt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bgColor != -1) {
                spannableString.setSpan(new BackgroundColorSpan(bgColor), index, index + txt.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Size and style are applied to every segment; the size is in pixels and the type is
            // used as a Typeface style constant.
            spannableString.setSpan(new AbsoluteSizeSpan(size), index, index + txt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(item.getType()), index, index + txt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Advances the offset so the next segment's spans start right after this one.
            index += txt.length();
        }
        textView.setText(spannableString);

    }

    /**
     * Click span for one segment; it keeps the segment's format to pick the destination and an
     * Activity to start it from.
     */
    private static class WordClickListener extends ClickableSpan {

        private TextViewFormatUtil.ComplexFormat format;

        private Activity activity;

        public WordClickListener(Activity activity, TextViewFormatUtil.ComplexFormat format) {
            this.format = format;
            this.activity = activity;
        }

        /**
         * Draws the link in the segment's own color and underlined, in place of the default link
         * color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //设置超链接的颜色
            ds.setColor(format.getColor());
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // "salesOrder" opens order details for the business code; "h5" opens a web page from
            // the business code and the extend value, which must be a String. Other types do
            // nothing.
            if ("salesOrder".equals(format.getBusiType())) {
                //订单详情
                UIHelper.ToOrderDetailActivity(activity, format.getBusiCode());
            } else if ("h5".equals(format.getBusiType())) {
                //打开网页
                UIHelper.ToH5TableActivityNoParam(activity, format.getBusiCode(), (String) format.getExtend());
            }
        }
    }
}
