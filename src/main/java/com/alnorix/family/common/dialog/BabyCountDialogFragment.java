/*
 * Bottom dialog that lets the user pick a count from 0 to 6 on a non-cyclic wheel, starting at the
 * count given to setData, and reports the chosen value to a listener on save. initView fills in
 * the wheel labels, fillData sets the subtitle and the wheel position, and the close area only
 * dismisses the dialog.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BabyCountDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.wv)
    WheelView wv;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private String subTitle;

    private List<String> mOptionsItems = new ArrayList<>();
    private int count;
    private  BabyCountDialogListener listener;

    @Override
    protected void initView() {
        tvSave.setOnClickListener(onceListener);
        rlClose.setOnClickListener(onceListener);

        // Cleared first so that a repeated initView does not append a second set of labels. Label
        // i sits at index i, so the wheel index is the count itself; for example, index 3 holds
        // the label for 3.
        mOptionsItems.clear();
        for (int i = 0;i<7;i++){
            mOptionsItems.add(i+"个");
        }

        wv.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        wv.setCyclic(false);
    }

    private void initWheelView() {
        wv.setCurrentItem(count);
    }

    @Override
    protected void fillData() {
        tvSubTitle.setText(subTitle);
        initWheelView();
    }


    /**
     * The values are only stored here and fillData applies them; count should be an index from 0
     * to 6 so that it matches a label.
     */
    public void setData(String subTitle,int count, BabyCountDialogListener listener) {
        this.subTitle = subTitle;
        this.count = count;
        this.listener =listener;
    }

    private OnceClickListener onceListener = new OnceClickListener(this);
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_close:
                dismiss();
                break;
            // Dismisses before calling the listener; the saved value is the wheel's current index,
            // which equals the chosen count.
            case R.id.tv_save:
                dismiss();
                if (listener!=null){
                    listener.save(wv.getCurrentItem());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baby_count;
    }

    /**
     * save receives the picked number, from 0 to 6.
     */
    public interface BabyCountDialogListener{
        void save(int count);
    }
}
