/*
 * A bottom dialog that lists grade categories vertically, with a close control and a submit
 * button. The caller passes the category list through setData. fillData then hands that list to an
 * adapter whose rows use ItemMmatronGradeCategoryHolder. initView builds the list and routes both
 * click sources through one listener. onClick tells the two apart by view id, closing the dialog
 * or calling submit().
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.v2.rob.adapter.ItemMmatronGradeCategoryHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.List;

public class ChooseMmatronGradeDialogFragment extends BaseBottomDialogFragment implements
        View.OnClickListener {


    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Held by reference from setData and given to the adapter in fillData, so setData must be
     * called before the dialog fills its data.
     */
    private List<ItemMmatronGradeCategoryHolder.MMatronGradeCategory> categoryList;

    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Row adapter created in initView with a null callback argument, so this dialog registers no
     * row callback.
     */
    private CommonSingleAdapter<ItemMmatronGradeCategoryHolder.MMatronGradeCategory, CommonSingleAdapter.AdapterCallback> mAdatper;

    @Override
    protected void initView() {

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdatper = new CommonSingleAdapter<>(ItemMmatronGradeCategoryHolder.class, null);
        rv.setAdapter(mAdatper);

        // Close and submit share one listener, so onClick must branch on the view id.
        rlClose.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // If setData was never called, the adapter receives null here.
        mAdatper.setDatas(categoryList);
    }

    public void setData(List<ItemMmatronGradeCategoryHolder.MMatronGradeCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_mmatron_grade;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close area is checked by the RelativeLayout id rl_close, not by the inner ImageView,
        // since only rl_close has the listener.
        if (R.id.rl_close == id) {
            dismiss();
        } else if (R.id.tv_submit == id) {
            submit();
        }
    }

    private void submit() {

    }
}
