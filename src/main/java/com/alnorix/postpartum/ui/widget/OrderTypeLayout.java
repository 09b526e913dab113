/*
 * Vertical form block that shows an order type row, a divider, then a salesperson and date row,
 * and reports taps on those rows to a Callback. The rows are inflated in onFinishInflate, so the
 * text fields and the typed setters and getters only work once XML inflation has finished. Taps go
 * through one shared listener that switches on the tapped row's id and hands that row's current
 * text to the matching Callback method. An editable flag shows or hides every ImageView in the
 * tree, and a must-input flag shows or hides the required marker.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

/**
 * description：工单类型布局：包括工单类型、业务员、工单日期
 */
public class OrderTypeLayout extends LinearLayout {

    private RelativeLayout rlOrderType;
    private TextView tvOrderType;
    private TextView tvMustType;
    private LinearLayout llSaleman;
    private TextView tvSaleman;
    private LinearLayout llOrderDate;
    private TextView tvOrderDate;

    /**
     * Stored so initView can apply it once the rows exist; calling setEditable before inflation
     * only records the value, because there are no children yet to walk.
     */
    private boolean editable = false;
    private boolean mustInput = false;
    private Callback callback;

    /**
     * Ignores taps while no callback is set; otherwise each row passes its TextView's current
     * text, so the callback receives the value shown at the moment of the tap.
     */
    private View.OnClickListener onceListener = new OnceClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (callback == null)
                return;
            switch (view.getId()) {
                case R.id.rl_order_type:
                    callback.selectOrderType(getOrderType());
                    break;
                case R.id.ll_saleman:
                    callback.selectSaleman(getSaleMan());
                    break;
                case R.id.ll_order_date:
                    callback.selectOrderDate(getOrderDate());
                    break;
            }
        }
    });

    /**
     * Only constructors taking an AttributeSet exist, so the layout is meant to be created from
     * XML, where onFinishInflate builds its rows.
     */
    public OrderTypeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Order matters: the rows must be added before findView looks them up, and refreshEditable and
     * setMustInput need those views to apply the stored flags.
     */
    private void initView() {
        buildView(R.layout.derama_include_order_type);

        buildLine();

        buildView(R.layout.derama_include_saleman_and_date);

        // find view
        findView();
        // refresh view
        refreshEditable(this, editable);
        setMustInput(mustInput);

    }

    private void findView() {
        rlOrderType = (RelativeLayout) findViewById(R.id.rl_order_type);
        tvOrderType = (TextView) findViewById(R.id.tv_order_type);
        tvMustType = (TextView) findViewById(R.id.tv_must_type);
        llSaleman = (LinearLayout) findViewById(R.id.ll_saleman);
        tvSaleman = (TextView) findViewById(R.id.tv_saleman);
        llOrderDate = (LinearLayout) findViewById(R.id.ll_order_date);
        tvOrderDate = (TextView) findViewById(R.id.tv_order_date);
        rlOrderType.setOnClickListener(onceListener);
        llSaleman.setOnClickListener(onceListener);
        llOrderDate.setOnClickListener(onceListener);

        // Each inflation starts the date field at today's date, in the format FormatUtil produces.
        tvOrderDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
    }

    public TextView getTvOrderType() {
        return tvOrderType;
    }

    public TextView getTvSaleman() {
        return tvSaleman;
    }

    public TextView getTvOrderDate() {
        return tvOrderDate;
    }

    /**
     * Replaces the view that setSaleMan and getSaleMan read and write; the saleman row's click
     * listener is not moved.
     */
    public void setTvSaleman(TextView tvSaleman) {
        this.tvSaleman = tvSaleman;
    }

    private void buildView(int layoutId) {
        // Inflating with this as root but not attaching gives the view layout params generated by
        // this LinearLayout before addView adds it.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
    }

    private void buildLine() {
        View line = new View(getContext());
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.under_line_height)));
        line.setBackgroundColor(CommonUtil.getColor(R.color.derama_under_line_gray));
        addView(line);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        refreshEditable(this, editable);
    }

    public boolean isMustInput() {
        return mustInput;
    }

    /**
     * Reads tvMustType, so it needs the views created in onFinishInflate.
     */
    public void setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
        tvMustType.setVisibility(mustInput ? VISIBLE : GONE);
    }

    public void setOrderType(String orderType) {
        tvOrderType.setText(orderType);
    }

    public String getOrderType() {
        return tvOrderType.getText().toString();
    }

    public void setSaleMan(String saleMan) {
        tvSaleman.setText(saleMan);
    }

    public String getSaleMan() {
        return tvSaleman.getText().toString();
    }

    public void setOrderDate(String orderDate) {
        tvOrderDate.setText(orderDate);
    }

    public String getOrderDate() {
        return tvOrderDate.getText().toString();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Recurses through nested groups and changes visibility only on ImageView leaves; text and
     * other views keep their state. With editable false, each ImageView becomes GONE.
     */
    private void refreshEditable(ViewGroup vg, boolean editable) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                refreshEditable((ViewGroup) child, editable);
            } else if (child instanceof ImageView) {
                child.setVisibility(editable ? VISIBLE : GONE);
            }
        }
    }

    public interface Callback {
        void selectOrderType(String originString);

        void selectSaleman(String originString);

        void selectOrderDate(String originString);
    }

}
