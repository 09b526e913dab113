/*
 * Full-height dialog that lists upgrade history entries under a title and is closed by the close
 * icon. Callers set the title and list with setDatas before showing. initView gives the list a
 * vertical linear layout, and fillData then sets the title and builds a fresh adapter over the
 * list.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronInfoBean;
import com.alnorix.family.fetures.clubhouse.holder.UpgradeHistoryDialogHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.List;

public class UpgradeHistoryDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Adapter typed on the history holder's item type; it is recreated each time fillData runs.
     */
    private CommonSingleAdapter<UpgradeHistoryDialogHolder.UpgradeHistoryImpl, CommonSingleAdapter.AdapterCallback> adapter;


    private List<UpGradeMmatronInfoBean> datas;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade_history;
    }


    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ivClose.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        tvTitle.setText(title);
        // Built from the holder class; the null second argument passes no item callback.
        adapter = new CommonSingleAdapter<>(UpgradeHistoryDialogHolder.class, null);

        adapter.setDatas(datas);
        rv.setAdapter(adapter);
        // Makes the list redraw from the data just set.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the values; the views are filled from them in fillData.
     */
    public void setDatas(String title, List<UpGradeMmatronInfoBean> datas) {
        this.datas = datas;
        this.title = title;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams lp) {
        super.initConfig(lp);
        // Stretches the dialog to full height; the width is whatever the base setup chose.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

        }
    }
}
