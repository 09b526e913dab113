/*
 * Bottom dialog with three digit wheels for picking a count from 0 to 999, returned as a string
 * through DialogCallback. setData stores the starting value, using "0" when it is null or empty.
 * fillData splits that value into hundreds, tens and ones to set each wheel. Submit reads the
 * wheels, drops leading zeros, reports the string and dismisses. The close button dismisses
 * without reporting anything.
 */
package com.alnorix.family.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @ des:选择次数滚轮弹窗
 */
public class SelectCountDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.first)
    WheelView first;
    @BindView(R.id.second)
    WheelView second;
    @BindView(R.id.third)
    WheelView third;
    /**
     * Holds the starting count as text until fillData, and holds the submitted text afterwards.
     */
    private String result;
    private DialogCallback callback;
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        int id = v.getId();
        switch (id) {
            case R.id.tv_submit: // 确定
                submit();
                break;
            case R.id.rl_close://关闭
                dismiss();
                break;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_count;
    }

    @Override
    protected void initView() {
        tvSubmit.setOnClickListener(onceListener);
        rlClose.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {

        // setData must run first, because a null result fails to parse. For example, "305" sets
        // the three wheels to 3, 0 and 5.
        int value = Integer.parseInt(result);
        initWheel(first, value / 100);
        initWheel(second, (value / 10) % 10);
        initWheel(third, value % 10);
    }

    /**
     * 设置数据
     *
     * @param result
     */
    public void setData(String result, DialogCallback callback) {

        if (TextUtils.isEmpty(result)) {
            this.result = "0";
        } else {
            this.result = result;
        }

        this.callback = callback;
    }

    // 提交
    private void submit() {
        // With no callback the click does nothing, and the dialog stays open.
        if (callback != null) {
            // Leading zero wheels are skipped, so 0,4,0 gives "40" and 0,0,0 gives "0".
            if (first.getCurrentItem() > 0) {
                result = "" + first.getCurrentItem() + second.getCurrentItem() + third.getCurrentItem();
            } else if (second.getCurrentItem() > 0) {
                result = "" + second.getCurrentItem() + third.getCurrentItem();
            } else {
                result = "" + third.getCurrentItem();
            }

            callback.submit(result);
            dismiss();
        }
    }

    private void initWheel(WheelView view, int currentItem) {
        view.setLineSpacingMultiplier(getResources().getDimension(R.dimen.x_58dp));
        view.setTextSize(17);
        //设置可见条目数量
        try {
            // Sets the wheel's private itemsVisible field to 7 through reflection. If the field is
            // absent or can't be reached, the error is printed and the wheel keeps its own
            // default.
            Field field = view.getClass().getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.setInt(view, 7);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        view.setCyclic(false);
        List<String> options1Items = new ArrayList<>();
        // The items are the strings "0" to "9", so each item's index equals its digit. That lets
        // fillData and submit use indexes as digits directly.
        for (int i = 0; i < 10; i++) {
            options1Items.add(i + "");
        }
        view.setAdapter(new ArrayWheelAdapter(options1Items));
        view.setCurrentItem(currentItem);
    }

    public interface DialogCallback {
        void submit(String result);
    }
}
