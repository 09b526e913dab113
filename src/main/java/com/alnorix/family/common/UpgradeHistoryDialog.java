/*
 * Full-height dialog that shows a titled list of upgrade history entries with a close button.
 * setDatas stores the title and entries, and initView prepares the vertical list and the close
 * click. fillData then sets the title and builds a fresh adapter for the stored entries. Row
 * layout and binding come from UpgradeHistoryDialogHolder through the shared single-type adapter.
 */
package com.alnorix.family.common;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronInfoBean;
import com.alnorix.family.fetures.clubhouse.holder.UpgradeHistoryDialogHolder;

import java.util.List;

//升级历史
public class UpgradeHistoryDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private String title;
    private List<UpGradeMmatronInfoBean> datas;
    private CommonSingleAdapter<UpgradeHistoryDialogHolder.UpgradeHistoryImpl, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ivClose.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        tvTitle.setText(title);
        // A new adapter is made on each fillData call, so a refill replaces the previous rows
        // instead of adding to them. No callback is supplied to it.
        adapter = new CommonSingleAdapter<>(UpgradeHistoryDialogHolder.class, null);
        adapter.setDatas(datas);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade_history;
    }

    /**
     * Must be called before the dialog fills its content, since fillData reads both values then.
     */
    public void setDatas(String title, List<UpGradeMmatronInfoBean> datas) {
        this.datas = datas;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
