/*
 * Bottom dialog that lists share options and reports the tapped one through OnItemClickCallback.
 * setDatas stores the options and the callback. fillData loads them into a CommonSingleAdapter
 * made of ShareItemHolder rows, which show each option's menu title and a divider under every row
 * but the last. Tapping a row notifies the callback if one is set and then always closes the
 * dialog. Cancel just closes it.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean.ShareInfo;
import com.alnorix.utils.OnceClickListener;

import java.util.List;

public class ShareDialogFragment extends BaseBottomDialogFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private CommonSingleAdapter<ShareInfo, CommonSingleAdapter.AdapterCallback> adapter;
    private List<ShareInfo> datas;
    private OnItemClickCallback onItemClickCallback;
    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        int id = v.getId();
        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    });

    /**
     * The dialog is dismissed after the callback, so the callback runs while the dialog is still
     * showing.
     */
    private CommonSingleAdapter.OnItemClickListener<ShareInfo> onItemClickListener = new CommonSingleAdapter.OnItemClickListener<ShareInfo>() {
        @Override
        public void onItemClick(View view, ShareInfo shareInfo, int position) {
            if (onItemClickCallback != null) {
                onItemClickCallback.onItemClick(shareInfo, position);
            }
            dismiss();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        tvCancel.setOnClickListener(onceListener);
        // The rows are ShareItemHolder instances, and no adapter callback is given.
        adapter = new CommonSingleAdapter<>(ShareItemHolder.class, null);
        adapter.setItemClickListener(onItemClickListener);
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        // setDatas must run before this so that datas is set. The whole list is redrawn after it
        // loads.
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
    }

    public void setDatas(List<ShareInfo> datas, OnItemClickCallback onItemClickCallback) {
        this.datas = datas;
        this.onItemClickCallback = onItemClickCallback;
    }

    @HolderConfig(R.layout.item_dialog_share)
    public static class ShareItemHolder extends CommonSingleAdapter.CommonSingleHolder<ShareInfo,
            CommonSingleAdapter.AdapterCallback> {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.v_line)
        View vLine;

        public ShareItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void fillData(ShareInfo shareInfo) {
            tvContent.setText(shareInfo.getMenuTitle());

            // Hides the divider on the last row only. With 3 options, position 2 is GONE and
            // positions 0 and 1 are VISIBLE. Both branches set visibility because RecyclerView
            // reuses holders.
            if (getAllData().size() - 1 == getItemPosition()) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Left empty, so this holder does nothing extra after a click.
         */
        @Override
        public void onClickAfter(View view) {

        }
    }

    public interface OnItemClickCallback {
        void onItemClick(ShareInfo shareInfo, int position);
    }
}
