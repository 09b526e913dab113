/*
 * Bottom-sheet dialog that shows a title, a vertical list of plain strings and a close control. A
 * caller stores the title, the strings and a listener through setData. fillData then pushes those
 * values into the views and into the adapter that initView creates, so initView must run first.
 * Taps on rows reach the listener through the adapter, and every call to this class's dismiss also
 * calls the listener's close.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.ListItemViewHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.Arrays;

public class NormalListItemDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_close)
    TextView tvClose;

    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;
    private ListItemDialog.DialogListener dialogListener;
    private String[] datas;
    private String title;

    /**
     * The close control goes through the overridden dismiss below, so the listener's close fires
     * on this path too.
     */
    private View.OnClickListener listener = new OnceClickListener(view -> dismiss());

    public static NormalListItemDialog newInstance() {
        Bundle args = new Bundle();
        NormalListItemDialog fragment = new NormalListItemDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_normal_dialog_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(ListItemViewHolder.class, null);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        tvTitle.setText(title);
        tvClose.setOnClickListener(listener);
        adapter.setItemClickListener(dialogListener);
        // Arrays.asList throws on a null array, so setData must have supplied the strings before
        // this runs. The list is a fixed-size view backed by the caller's array.
        adapter.setDatas(Arrays.asList(datas));
    }

    /**
     * Only stores the values. They reach the views when fillData runs, so values set after
     * fillData stay unseen until fillData runs again.
     */
    public void setData(String title, String[] datas, ListItemDialog.DialogListener listener) {
        this.datas = datas;
        this.title = title;
        this.dialogListener = listener;
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first and close is reported afterwards. A null listener is simply
        // skipped.
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.close();
        }
    }

    public interface DialogListener extends CommonSingleAdapter.OnItemClickListener<String> {
        void close();
    }
}
