/*
 * A checkable tab that inflates a layout with a title TextView and a count TextView. The title can
 * come from the contentText attribute or setContent, and setCount hides the count when it is empty
 * or "0". setChecked adds state_checked to the drawable state through onCreateDrawableState and
 * disables the title while checked, so state selectors on the tab and the title can style the
 * selected tab.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnorix.family.R;

/**
 * 消息模块顶部的选项卡
 */
public class MessageTab extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    //选项的名称
    private String content = "";
    //选项的数量
    private String count = "";

    private TextView tvContent;
    private TextView tvCount;

    public MessageTab(Context context) {
        super(context);
        init(context);
    }

    public MessageTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // content is read before init because findView copies it into the title as soon as the
        // layout is inflated.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageTab);
        content = a.getString(R.styleable.MessageTab_contentText);
        init(context);
    }

    private void init(Context context) {
        //<!--拉取布局文件-->
        LayoutInflater.from(context).inflate(R.layout.derama_item_message_tag, this, true);
        findView();
    }

    //实例化资源元素
    private void findView() {
        tvContent = findViewById(com.melralia.qr.R.id.content);
        tvContent.setText(content);
        tvCount = findViewById(R.id.count);
        tvCount.setText(count);
    }

    //设置选项的名称
    public void setContent(String content) {
        this.content = content;
        tvContent.setText(content);
    }

    //设置选项的数量，为空或为0时隐藏
    public void setCount(String count) {
        this.count = count;
        // Null, "" and "0" hide the count with INVISIBLE, which keeps its space in the layout and
        // clears its text; any other string, even "00", is shown as is.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvCount.setVisibility(INVISIBLE);
            tvCount.setText("");
        } else {
            tvCount.setVisibility(VISIBLE);
            tvCount.setText(count);
        }
    }

    private boolean isChecked = false;

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged in when the tab is checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.isChecked != checked) {
            isChecked = checked;
            // The title is disabled while checked; refreshDrawableState then rebuilds the drawable
            // state through onCreateDrawableState.
            tvContent.setEnabled(!checked);
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

}
