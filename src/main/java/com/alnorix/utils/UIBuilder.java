/*
 * Builds Android views in code instead of from XML: label/value rows, rounded sub-lists, hint and
 * tag strips split by thin dividers, a settings panel of clickable rows, and step chains joined by
 * arrows. The static methods either return a fresh view carrying its own layout params for the
 * caller to add, or fill a LinearLayout passed in, some of them after clearing its children first.
 * The nested builders collect options through chained setters and read them only when build is
 * called, so every option a build needs must be set before that call. Sizes come from dimension
 * resources in pixels, and colors are hex strings parsed with Color.parseColor. Apart from
 * fillDispatchDate, which only writes text into existing views, each call creates new views and
 * keeps no state between calls.
 */
package com.alnorix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.data.DispatchMmatronData;
import com.melralia.dialog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; every method is static and every nested class is a static class.
 */
public class UIBuilder {

    //百天标签
    public static View buildBaitianTag(Context context) {
        // Returns an ImageView sized by the x_35dp and x_14dp dimensions with an x_2dp right
        // margin, so the next view in a horizontal row starts a small gap after the tag.
        Resources resources = context.getResources();
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.x_35dp), resources.getDimensionPixelSize(R.dimen.x_14dp));
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.x_2dp);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(com.alnorix.family.R.mipmap.ic_vbaitian);
        return imageView;
    }

    public static void fillDispatchDate(ViewGroup viewGroup, DispatchMmatronData.DispatchDate date) {
        // The group must already hold TextViews with all five of these ids. findViewById returns
        // null for a missing id, and the matching setText below would then throw a
        // NullPointerException.
        TextView tvDispatchStartDate = viewGroup.findViewById(com.alnorix.family.R.id.tv_dispatch_start_date);
        TextView tvDispatchEndDate = viewGroup.findViewById(com.alnorix.family.R.id.tv_dispatch_end_date);
        TextView tvDispatchStartTime = viewGroup.findViewById(com.alnorix.family.R.id.tv_dispatch_start_time);
        TextView tvDispatchEndTime = viewGroup.findViewById(com.alnorix.family.R.id.tv_dispatch_end_time);
        TextView tvDispatchServiceDays = viewGroup.findViewById(com.alnorix.family.R.id.tv_dispatch_service_days);
        tvDispatchStartDate.setText(date.getStartDate());
        tvDispatchEndDate.setText(date.getEndDate());
        // Only the times get a fixed suffix appended, 开始 after the start time and 结束 after the end
        // time. The two dates and the day count are shown unchanged.
        tvDispatchStartTime.setText(date.getStartTime() + "开始");
        tvDispatchEndTime.setText(date.getEndTime() + "结束");
        tvDispatchServiceDays.setText(date.getDiffDays());
    }

    public static View buildLine(Context context) {
        // Divider with no margin on any side.
        return buildLine(context, 0, 0);
    }

    public static View buildLine(Context context, int topMargin, int bottomMargin) {
        // Divider with vertical margins only; 0 is passed for left and right.
        return buildLine(context, topMargin, bottomMargin, 0, 0);
    }

    public static View buildLine(Context context, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        // Creates a full-width horizontal line whose height is the x_1dp dimension, filled with
        // #F5F5F5. All margins are raw pixel values and are applied without conversion. The two
        // shorter overloads delegate here with zeros for the margins they omit.
        View view = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.x_1dp));
        layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return view;
    }

    //自定义的带背景的类似于自定义View的吧。
    public static ViewGroup buildSubList(Context context, List<Pair<String, String>> datas) {
        // Builds a vertical card with x_8dp rounded corners and a #F6F7FA fill. It is inset x_12dp
        // from both sides and x_8dp below the view above, and it is padded inside. Each pair
        // becomes one row, with first as the title and second as the value.
        Resources resources = context.getResources();
        LinearLayout viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.x_12dp);
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.x_12dp);
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.x_8dp);
        viewGroup.setLayoutParams(layoutParams);
        int verticalPadding = resources.getDimensionPixelSize(R.dimen.x_8dp);
        int horizontalPadding = resources.getDimensionPixelSize(R.dimen.x_12dp);
        viewGroup.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The radius is read with getDimension, which keeps fractional pixels. The fill color is
        // set on the returned drawable afterwards.
        GradientDrawable gradientDrawable = RadiusDrawableUtil.buildRadiusBg(resources.getDimension(R.dimen.x_8dp));
        gradientDrawable.setColor(Color.parseColor("#F6F7FA"));
        viewGroup.setBackground(gradientDrawable);
        int topMargin = resources.getDimensionPixelSize(R.dimen.x_8dp);
        // The first row gets a top margin of 0, so its gap from the card edge comes only from the
        // card's top padding. Later rows are spaced x_8dp apart, so three pairs give margins 0,
        // x_8dp and x_8dp. An empty list yields just the padded, empty card.
        for (int i = 0; i < datas.size(); i++) {
            Pair<String, String> pair = datas.get(i);
            viewGroup.addView(i == 0 ? buildSubDataLine(context, pair.first, pair.second, 0) : buildSubDataLine(context, pair.first, pair.second, topMargin));
        }
        return viewGroup;
    }

    public static ViewGroup buildSubDataLine(Context context, String title, String content, int topMargin) {
        // Makes one horizontal row with a fixed-width x_81dp title, followed by a value that fills
        // the remaining width in the default #131313, since null is passed as its color. The fixed
        // title width keeps the values of stacked rows lined up in one column. topMargin is in
        // pixels.
        Resources resources = context.getResources();
        LinearLayout viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView1 = buildTitle(context, title, resources.getDimensionPixelOffset(R.dimen.x_81dp));
        TextView textView2 = buildContent(context, content, null);
        viewGroup.addView(textView1);
        viewGroup.addView(textView2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
        layoutParams.topMargin = topMargin;
        viewGroup.setLayoutParams(layoutParams);
        return viewGroup;
    }

    public static TextView buildTitle(Context context, String title, int width) {
        // The width is given in pixels and fixes the title column; the height wraps the text. The
        // text is gray #666666 at the x_13dp size.
        Resources resources = context.getResources();
        TextView textView1 = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView1.setLayoutParams(layoutParams1);
        textView1.setText(title);
        textView1.setTextColor(Color.parseColor("#666666"));
        // The dimension is already converted to pixels, so COMPLEX_UNIT_PX stops TextView from
        // scaling it a second time as sp.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.x_13dp));
        return textView1;
    }


    private static TextView buildContent(Context context, String content, String contentColor) {
        Resources resources = context.getResources();
        TextView textView2 = new TextView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView2.setLayoutParams(layoutParams2);
        textView2.setText(content);
        // A null or empty contentColor picks the default #131313. A string that Color.parseColor
        // rejects, such as "#12", is caught and also falls back to the default, so a bad color
        // string never makes this method throw.
        if (TextUtils.isEmpty(contentColor)) {
            textView2.setTextColor(Color.parseColor("#131313"));
        } else {
            try {
                textView2.setTextColor(Color.parseColor(contentColor));
            } catch (Exception e) {
                textView2.setTextColor(Color.parseColor("#131313"));
            }
        }
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.x_13dp));
        return textView2;
    }

    public static void buildHint(LinearLayout container, List<String> datas) {
        // Clears the container first, so calling this again replaces the old hints instead of
        // appending to them.
        container.removeAllViews();
        // Centering the children vertically lets the short divider sit in the middle of the text
        // height.
        container.setGravity(Gravity.CENTER_VERTICAL);
        // A divider goes before every item except the first, so n strings produce 2n - 1 children.
        // For three strings the order is text, line, text, line, text. An empty list leaves the
        // container empty.
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                container.addView(buildHintText(container.getContext(), datas.get(i)));
            } else {
                container.addView(buildSplitLine(container.getContext()));
                container.addView(buildHintText(container.getContext(), datas.get(i)));
            }
        }
    }

    private static TextView buildHintText(Context context, String content) {
        // Hint text is #666666 at the x_12dp pixel size. No layout params are set here, so the
        // container's defaults apply when the view is added.
        CustomTextView textView = new CustomTextView(context);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.x_12dp));
        textView.setText(content);
        return textView;
    }

    private static View buildSplitLine(Context context) {
        // A vertical bar x_1dp wide and x_9dp tall in #D8D8D8, with x_4dp on each side to separate
        // it from the neighboring hints.
        Resources resources = context.getResources();
        View view = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(resources.getDimensionPixelOffset(R.dimen.x_1dp), resources.getDimensionPixelOffset(R.dimen.x_9dp));
        layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.x_4dp);
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.x_4dp);
        view.setBackgroundColor(Color.parseColor("#D8D8D8"));
        view.setLayoutParams(layoutParams);
        return view;
    }

    public static void buildTags(LinearLayout container, List<Tag> tags) {
        // Clears the container, then adds one bordered tag per entry in list order. An empty list
        // only clears it.
        container.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            container.addView(buildTag(container.getContext(), tags.get(i)));
        }
    }

    public static View buildTag(Context context, Tag tag) {
        // The tag is a box with an x_1dp #F1CC98 border, an x_2dp corner radius and a #FFFAF0
        // fill. The tag's title and content sit side by side inside it in #7F4600 at the x_9dp
        // pixel size.
        GradientDrawable drawable = new GradientDrawable();
        Resources resources = context.getResources();
        drawable.setStroke(resources.getDimensionPixelSize(R.dimen.x_1dp), Color.parseColor("#F1CC98"));
        drawable.setCornerRadius(resources.getDimensionPixelSize(R.dimen.x_2dp));
        drawable.setColor(Color.parseColor("#FFFAF0"));
        int padding = resources.getDimensionPixelSize(R.dimen.x_2dp);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.x_2dp);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackground(drawable);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen.x_14dp)));
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(layoutParams);

        CustomTextView tvTagTitle = new CustomTextView(context);
        tvTagTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.x_9dp));
        tvTagTitle.setTextColor(Color.parseColor("#7F4600"));
        tvTagTitle.setText(tag.getTitle());
        layout.addView(tvTagTitle);

        // An empty x_2dp square used only as a gap between title and content. It has no
        // background, so nothing is drawn there.
        View splitView = new View(context);
        splitView.setLayoutParams(new LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.x_2dp), resources.getDimensionPixelSize(R.dimen.x_2dp)));
        layout.addView(splitView);

        CustomTextView tvTagContent = new CustomTextView(context);
        tvTagContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.x_9dp));
        tvTagContent.setTextColor(Color.parseColor("#7F4600"));
        tvTagContent.setText(tag.getContent());
        layout.addView(tvTagContent);

        return layout;
    }

    public static ViewGroup buildNormalDataLine(Context context, String title, String content, int topMargin) {
        // Same as the five-argument version with a null content color, which gives the default
        // #131313.
        return buildNormalDataLine(context, title, content, topMargin, null);
    }

    public static ViewGroup buildNormalDataLine(Context context, String title, String content, int topMargin, String contentColor) {
        // Builds the same kind of label/value row as buildSubDataLine, but with a wider x_93dp
        // title column and an optional content color. buildContent resolves that color or falls
        // back to #131313.
        Resources resources = context.getResources();
        LinearLayout viewGroup = new LinearLayout(context);

        viewGroup.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView1 = buildTitle(context, title, resources.getDimensionPixelOffset(R.dimen.x_93dp));

        TextView textView2 = buildContent(context, content, contentColor);

        viewGroup.addView(textView1);
        viewGroup.addView(textView2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.x_12dp);
        layoutParams.topMargin = topMargin;
        viewGroup.setLayoutParams(layoutParams);

        return viewGroup;
    }


    /**
     * Groups the parts of a settings-style panel. Action describes one row, Panel holds the rows
     * in order, and buildPanel turns them into a white card of tappable rows.
     */
    public static class SettingUtil {

        /**
         * One tappable row: the title text, the drawable resource id of the left icon, and the
         * click handler for the whole row.
         */
        public static class Action {
            private String title;

            private int icon;

            private View.OnClickListener listener;

            public Action(String title, int icon, View.OnClickListener listener) {
                this.title = title;
                this.icon = icon;
                this.listener = listener;
            }

            public String getTitle() {
                return title;
            }

            public int getIcon() {
                return icon;
            }

            public View.OnClickListener getListener() {
                return listener;
            }
        }

        public static class Panel {
            /**
             * Created empty. getActions returns this list itself, so callers fill the panel by
             * adding to it, and buildPanel reads it in insertion order.
             */
            private List<Action> actions = new ArrayList<>();

            public List<Action> getActions() {
                return actions;
            }
        }

        public static View buildPanel(Context context, Panel panel) {
            // Builds a vertical card with the bg_white_8dp background, an x_10dp top margin and
            // x_12dp side margins, holding one row per action.
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_10dp);
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_12dp);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(com.alnorix.family.R.drawable.bg_white_8dp);
            // actionIndex starts at 0 and is passed before it increments. The first row therefore
            // gets 0 and draws no divider, while rows 1, 2 and so on each get one.
            int actionIndex = 0;
            for (Action action : panel.getActions()) {
                linearLayout.addView(buildActionLine(context, action, actionIndex++));
            }
            return linearLayout;
        }


        private static View buildActionLine(Context context, Action action, int actionIndex) {
            // Each row is x_54dp tall. The icon, title and arrow are placed by RelativeLayout
            // rules and margins, and each is centered vertically.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.x_54dp));
            relativeLayout.setLayoutParams(layoutParams);


            ImageView imgLeft = new ImageView(context);

            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(

                    context.getResources().getDimensionPixelSize(R.dimen.x_19dp), context.getResources().getDimensionPixelSize(R.dimen.x_19dp));
            layoutParams1.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.x_15dp);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            imgLeft.setLayoutParams(layoutParams1);
            imgLeft.setImageResource(action.icon);
            relativeLayout.addView(imgLeft);

            TextView textView = new TextView(context);

            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The title starts at x_44dp from the left, past the x_19dp icon that starts at
            // x_15dp, so the text never overlaps the icon.
            layoutParams2.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.x_44dp);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            textView.setLayoutParams(layoutParams2);
            textView.setTextColor(Color.parseColor("#131313"));
            textView.setText(action.title);
            relativeLayout.addView(textView);

            ImageView imgRight = new ImageView(context);

            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.x_4dp), context.getResources().getDimensionPixelSize(R.dimen.x_8dp));

            layoutParams3.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.x_19dp);
            // The arrow is pinned to the right edge with an x_19dp gap, so it stays on the right
            // whatever the title length.
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
            imgRight.setLayoutParams(layoutParams3);
            imgRight.setImageResource(com.alnorix.family.R.mipmap.select_right);
            relativeLayout.addView(imgRight);

            // Rows after the first get a divider on their top edge, so a panel of n actions shows
            // n - 1 dividers.
            if (actionIndex != 0) {
                relativeLayout.addView(addSplitLine(context));
            }

            // The listener covers the whole row, so a tap anywhere in its height triggers it. With
            // a null listener, a tap does nothing.
            relativeLayout.setOnClickListener(action.listener);
            return relativeLayout;
        }


        private static View addSplitLine(Context context) {
            // The divider starts at x_44dp, the same left offset as the row title, so it runs
            // under the text and leaves the icon column open. ALIGN_PARENT_TOP puts it on the
            // row's top edge.
            View line = new View(context);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.x_1dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_44dp);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            line.setBackgroundColor(Color.parseColor("#F5F5F5"));
            line.setLayoutParams(layoutParams);

            return line;
        }

    }


    /**
     * 通用的文字
     */
    public static class NormalLineDataBuilder {

        /**
         * All margins, widths and text sizes are pixels. titleSize and contentSize stay at 0
         * unless set, and they are used as pixel text sizes.
         */
        private int marginLeft;
        private int marginTop;
        private String title;
        private String content;
        private int titleSize;
        private int contentSize;
        /**
         * Neither color has a default. build passes both to Color.parseColor, which throws on null
         * or on an unparseable string, so both must be set first.
         */
        private String titleColor;
        private String contentColor;
        /**
         * A titleWidth of 0 or less makes the title wrap its text. A positive value fixes the
         * title column so values line up across rows.
         */
        private int titleWidth;
        /**
         * Height and gravity apply to the outer row. WRAP_CONTENT keeps the row as tall as its
         * text, and NO_GRAVITY leaves the children at their default position.
         */
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.NO_GRAVITY;
        public int getHeight() {
            return height;
        }

        public NormalLineDataBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public int getGravity() {
            return gravity;
        }

        public NormalLineDataBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public int getMarginLeft() {
            return marginLeft;
        }

        public NormalLineDataBuilder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public NormalLineDataBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public int getContentSize() {
            return contentSize;
        }

        public NormalLineDataBuilder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public NormalLineDataBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public NormalLineDataBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public NormalLineDataBuilder setTitleColor(String titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public String getContentColor() {
            return contentColor;
        }

        public NormalLineDataBuilder setContentColor(String contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public int getTitleWidth() {
            return titleWidth;
        }

        public NormalLineDataBuilder setTitleWidth(int titleWidth) {
            this.titleWidth = titleWidth;
            return this;
        }

        public NormalLineDataBuilder() {

        }


        public int getMarginTop() {
            return marginTop;
        }

        public NormalLineDataBuilder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public View build(Context context) {
            //最外层就是一个View
            LinearLayout linearLayout = new LinearLayout(context);
            // Reads the fields at call time, so one builder can be reused: change a setter and
            // call build again to get a new, independent row.
            TextView title = new TextView(context);
            title.setText(this.title);
            title.setTextColor(Color.parseColor(this.titleColor));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);
            // Example: a titleWidth of 0 gives WRAP_CONTENT, so the value starts right after the
            // title text. A titleWidth of 200 gives a 200-pixel title column.
            title.setLayoutParams(new LinearLayout.LayoutParams(
                    titleWidth <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : titleWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView content = new TextView(context);
            content.setText(this.content);
            content.setTextColor(Color.parseColor(this.contentColor));
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.contentSize);
            content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The row fills its parent's width and uses this.height as its height. Only the top
            // and left margins are configurable.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this.height);
            layoutParams.topMargin = this.marginTop;
            layoutParams.leftMargin = this.marginLeft;
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A gravity such as Gravity.CENTER_VERTICAL changes the layout only when the row is
            // taller than its text, that is, after setHeight.
            linearLayout.setGravity(gravity);

            linearLayout.addView(title);
            linearLayout.addView(content);

            return linearLayout;
        }

    }

    public static class SplitTagBuilder {
        /**
         * Pairs are kept in the order they were added. build lays each pair out as a shaded label
         * chip followed by plain value text.
         */
        private List<Pair<String, String>> tagList;
        private String splitColor;

        public SplitTagBuilder() {
            this.tagList = new ArrayList<>();
        }

        public SplitTagBuilder addTag(String tag, String content) {
            tagList.add(new Pair<>(tag, content));
            return this;
        }

        public SplitTagBuilder setSplitColor(String splitColor) {
            this.splitColor = splitColor;
            return this;
        }

        public void build(LinearLayout linearLayout) {
            // Appends to the layout without clearing it, so calling build twice duplicates the
            // tags. A divider precedes every pair except the first, so two pairs give chip, value,
            // divider, chip, value.
            Context context = linearLayout.getContext();
            for (int i = 0; i < tagList.size(); i++) {
                if (i != 0) {
                    linearLayout.addView(buildSplitView(context));
                }
                linearLayout.addView(buildTag(context, tagList.get(i).first));
                linearLayout.addView(buildContent(context, tagList.get(i).second));
            }
        }

        private TextView buildTag(Context context, String tag) {
            // The label chip uses x_10dp text in #304A6D on a #F6F7FA background with x_2dp
            // rounded corners. It has x_4dp horizontal padding and an x_4dp right margin that
            // separates it from its value.
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.x_10dp));
            textView.setText(tag);
            int rightLeftPadding = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
            textView.setPadding(rightLeftPadding, 0, rightLeftPadding, 0);
            textView.setTextColor(Color.parseColor("#304A6D"));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#F6F7FA"));
            gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.x_2dp));
            textView.setBackground(gradientDrawable);
            return textView;
        }

        private TextView buildContent(Context context, String content) {
            // Value text at the x_13dp pixel size in the same #304A6D color.
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.x_13dp));
            textView.setTextColor(Color.parseColor("#304A6D"));
            textView.setText(content);
            return textView;
        }

        private View buildSplitView(Context context) {
            // A vertical bar x_1dp wide and x_10dp tall in #CCCCCC, with x_6dp on each side.
            View view = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelOffset(R.dimen.x_1dp),
                    context.getResources().getDimensionPixelOffset(R.dimen.x_10dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_6dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_6dp);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.parseColor("#CCCCCC"));
            return view;
        }
    }


    public static class TabBuilder {
        /**
         * Builds one chip: a title, a short vertical bar and the content, on a background the
         * caller supplies. Text sizes are pixels. The three color strings have no defaults and are
         * parsed at build time, so all of them must be set.
         */
        private int marginRight;
        private String title;
        private String content;
        private String titleColor;
        private String contentColor;
        private float titleTextSize;
        private float contentTextSize;
        private Drawable background;
        private String splitColor;

        public int getMarginRight() {
            return marginRight;
        }

        public TabBuilder setMarginRight(int marginRight) {
            this.marginRight = marginRight;
            return this;
        }

        public TabBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TabBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public TabBuilder setTitleColor(String titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public TabBuilder setContentColor(String contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public TabBuilder setTitleTextSize(float titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public TabBuilder setContentTextSize(float contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public TabBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public TabBuilder setSplitColor(String splitColor) {
            this.splitColor = splitColor;
            return this;
        }

        public View build(Context context) {
            Resources resources = context.getResources();
            // The three children sit inside x_4dp left and right padding and x_2dp top and bottom
            // padding. marginRight separates this chip from the next one in a horizontal row.
            LinearLayout linearLayout = new LinearLayout(context);
            int topBottomPadding = resources.getDimensionPixelSize(R.dimen.x_2dp);
            int leftRightPadding = resources.getDimensionPixelSize(R.dimen.x_4dp);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            CustomTextView tvInfoTitle = new CustomTextView(context);
            tvInfoTitle.setText(title);
            tvInfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            tvInfoTitle.setTextColor(Color.parseColor(titleColor));
            tvInfoTitle.setBoldStyle(1);

            View splitView = new View(context);
            LinearLayout.LayoutParams splitViewLayoutParams = new LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.x_1dp),
                    resources.getDimensionPixelSize(R.dimen.x_9dp));
            splitViewLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.x_2dp);
            splitViewLayoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.x_2dp);
            splitView.setLayoutParams(splitViewLayoutParams);
            splitView.setBackgroundColor(Color.parseColor(splitColor));

            CustomTextView tvInfoContent = new CustomTextView(context);
            tvInfoContent.setText(content);
            tvInfoContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
            tvInfoContent.setTextColor(Color.parseColor(contentColor));
            tvInfoContent.setBoldStyle(1);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = marginRight;
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.addView(tvInfoTitle);
            linearLayout.addView(splitView);
            linearLayout.addView(tvInfoContent);
            linearLayout.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
            // setBackground with null clears any background, so a builder without a background
            // gives a bare chip.
            linearLayout.setBackground(background);

            return linearLayout;
        }


    }


    /**
     * 通用文字的Builder
     */
    public static class NormalRemarkBuilder {
        private int marginTop;//和上面UI的距离

        private String title;
        private String content;
        /**
         * Text sizes are pixels and default to 0. Both colors must be set before build, because
         * Color.parseColor throws on null.
         */
        private int titleSize;
        private int contentSize;

        private String titleColor;
        private String contentColor;

        private int contentMarginTop;//content和title的距离

        public NormalRemarkBuilder() {

        }

        public String getTitle() {
            return title;
        }

        public NormalRemarkBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public NormalRemarkBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public NormalRemarkBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public int getContentSize() {
            return contentSize;
        }

        public NormalRemarkBuilder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public NormalRemarkBuilder setTitleColor(String titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public String getContentColor() {
            return contentColor;
        }

        public NormalRemarkBuilder setContentColor(String contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public int getMarginTop() {
            return marginTop;
        }

        public NormalRemarkBuilder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public int getContentMarginTop() {
            return contentMarginTop;
        }

        public NormalRemarkBuilder setContentMarginTop(int contentMarginTop) {
            this.contentMarginTop = contentMarginTop;
            return this;
        }

        public View build(Context context) {
            //最外层就是一个View
            LinearLayout linearLayout = new LinearLayout(context);
            // Stacks the title over the content in a vertical column that fills the parent width.
            // marginTop spaces the block from the view above, and contentMarginTop spaces the
            // content from the title.
            TextView title = new TextView(context);
            title.setText(this.title);
            title.setTextColor(Color.parseColor(this.titleColor));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);

            TextView content = new TextView(context);
            content.setText(this.content);
            content.setTextColor(Color.parseColor(this.contentColor));
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.contentSize);
            LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayoutParams.topMargin = this.contentMarginTop;
            content.setLayoutParams(contentLayoutParams);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = this.marginTop;
            linearLayout.setLayoutParams(layoutParams);

            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(title);
            linearLayout.addView(content);

            return linearLayout;
        }
    }

    public static class StepBuilder {
        /**
         * Starts null, and build dereferences it without a check, so setStepList must be called
         * with a non-null list before build.
         */
        private List<StepBean> stepList = null;

        public StepBuilder() {

        }

        public StepBuilder setStepList(List<StepBean> stepList) {
            this.stepList = stepList;
            return this;
        }

        public void build(LinearLayout linearLayout) {
            // Clears the layout, then adds the steps in order, with a gray arrow before each step
            // after the first. Three steps give text, arrow, text, arrow, text.
            Context context = linearLayout.getContext();
            linearLayout.removeAllViews();
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            for (int i = 0; i < stepList.size(); i++) {
                StepBean step = stepList.get(i);
                if (i != 0) {
                    linearLayout.addView(buildRightArrow(context));
                }
                linearLayout.addView(buildTextView(context, step));
            }
        }

        private TextView buildTextView(Context context, StepBean step) {
            // Each step's color is parsed when its view is made. A null or malformed color throws
            // partway through build, after the earlier steps were already added.
            TextView textView = new TextView(context);
            textView.setText(step.getTitle());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.x_12dp));
            textView.setTextColor(Color.parseColor(step.getColor()));
            return textView;
        }


        private ImageView buildRightArrow(Context context) {
            // An arrow image x_7dp by x_11dp with x_8dp on each side, placed between two step
            // labels.
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelOffset(R.dimen.x_7dp),
                    context.getResources().getDimensionPixelOffset(R.dimen.x_11dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_8dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_8dp);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(com.alnorix.family.R.mipmap.ic_gray_right_arrow);
            return imageView;
        }


        /**
         * Holds one step's label and its hex color string. title is a public field and also has
         * accessors.
         */
        public static class StepBean {
            public String title;
            private String color;

            public StepBean(String title, String color) {
                this.title = title;
                this.color = color;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }

    public static class SplitTextBuilder {
        private List<String> list = null;
        /**
         * -1 is a marker that means the x_13dp dimension is used. The text defaults to #333333 and
         * the divider to #666666.
         */
        private float textSize = -1;
        private String textColor = "#333333";
        private String splitColor = "#666666";

        public SplitTextBuilder() {

        }

        public SplitTextBuilder setDatas(List<String> datas) {
            this.list = datas;
            return this;
        }



        public SplitTextBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public SplitTextBuilder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }


        public SplitTextBuilder setSplitColor(String splitColor) {
            this.splitColor = splitColor;
            return this;
        }

        public void build(ViewGroup viewGroup) {
            // Appends to the group without clearing it. A null list adds nothing.
            Context context = viewGroup.getContext();
            Resources resources = context.getResources();
            if (list != null) {
                // validStr counts the strings actually added, not list positions, so a divider
                // goes only between visible items. For [null, "A", "", "B"], the null and empty
                // entries are skipped and the result is A, divider, B, with no leading divider.
                int validStr = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == null || list.get(i).length() <= 0) {
                        continue;
                    }
                    TextView textView = new TextView(context);
                    textView.setText(list.get(i));
                    // Any value other than exactly -1, including 0, is used as a pixel size. The
                    // default is read with getDimension, which keeps fractional pixels.
                    if (textSize == -1) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                resources.getDimension(R.dimen.x_13dp));
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    // textColor is parsed for every item, and splitColor for every divider. An
                    // invalid string throws after the earlier items were already added.
                    textView.setTextColor(Color.parseColor(textColor));
                    if (validStr > 0) {
                        //需要添加分割线
                        View splitView = new View(context);
                        // The divider is x_1dp by x_9dp with x_4dp margins. It is added before the
                        // text, so it sits between this item and the previous visible one.
                        LinearLayout.LayoutParams splitViewLayoutParams = new LinearLayout.LayoutParams(
                                resources.getDimensionPixelSize(R.dimen.x_1dp),
                                resources.getDimensionPixelSize(R.dimen.x_9dp));
                        splitViewLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.x_4dp);
                        splitViewLayoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.x_4dp);
                        splitView.setLayoutParams(splitViewLayoutParams);
                        splitView.setBackgroundColor(Color.parseColor(splitColor));
                        viewGroup.addView(splitView);
                    }
                    viewGroup.addView(textView);
                    validStr++;
                }

            }

        }

    }

    /**
     * A plain title/content holder read by buildTag. The no-argument constructor leaves both
     * fields null, and setText shows null as empty text.
     */
    public static class Tag {
        private String title;
        private String content;

        public Tag() {
        }

        public Tag(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
