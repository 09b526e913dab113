/*
 * Bottom dialog that lets the user pick one reward or penalty entry from a wheel and hands it to a
 * callback. Callers must call setData before the dialog shows, because fillData builds the wheel
 * labels from that list. Submitting reads the wheel's current position back into the same list, so
 * list order and wheel order match.
 */
package com.alnorix.family.common.dialog;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.bean.RewardsPunishmentsBean;
import com.alnorix.utils.OnceClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TypeListDialog extends BaseBottomDialogFragment {
    @BindView(R.id.wv)
    WheelView wv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    private List<RewardsPunishmentsBean> datas;
    private RewardsPunishmentsBean selected;

    private DialogCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_type_list;
    }

    @Override
    protected void initView() {
        tvSubmit.setOnClickListener(onceListener);
        rlClose.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        initWheel();
    }

    /**
     * Stores the list and callback without touching any views, so it can run before the dialog is
     * shown.
     */
    public void setData(List<RewardsPunishmentsBean> datas, DialogCallback callback) {
        this.datas = datas;
        this.callback = callback;
    }

    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.rl_close:
                dismiss();
                break;
        }
    });

    private void submit() {
        if (callback != null) {
            // The wheel index maps straight into datas because the adapter was built from it in
            // the same order. With no callback set, submit does nothing and the dialog stays open.
            callback.submit(datas.get(wv.getCurrentItem()));
            dismiss();
        }
    }

    private void initWheel() {
        //设置间距
        wv.setLineSpacingMultiplier(getResources().getDimension(R.dimen.x_58dp));
        wv.setTextSize(17);

        //显示几个item
        try {
            Field field = wv.getClass().getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.setInt(wv, 7);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        //选中文字不做横向缩放
        try {
            // Reaches the private paint for the centred text in the same way, to reset horizontal
            // scaling to 1.0; on failure the default paint is left as is.
            Field field = wv.getClass().getDeclaredField("paintCenterText");
            field.setAccessible(true);
            Paint paint = (Paint) field.get(wv);
            paint.setTextScaleX(1.0f);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        wv.setTypeface(Typeface.DEFAULT);
        wv.setCyclic(false);
        List<String> titles = new ArrayList<>();
        for (RewardsPunishmentsBean item :
                datas) {
            // Each label joins the name and the price with no separator, e.g. the name "Late" and
            // the price 5 give "Late5".
            titles.add(item.getGenSubName()+item.getPrice());
        }
        wv.setAdapter(new ArrayWheelAdapter<>(titles));
        // Starts at the first entry, so submitting without scrolling picks datas.get(0).
        wv.setCurrentItem(0);

    }

    public interface DialogCallback {
        void submit(RewardsPunishmentsBean selected);
    }
}
