/*
 * A bottom-sheet dialog that lists strings vertically and passes row taps to the DialogListener as
 * item clicks. setData must be called before fillData runs. initView must also run before
 * fillData, because it creates the adapter that fillData fills. Every dismiss through this class,
 * including the close icon, also calls the listener's close.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.ListItemViewHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.Arrays;

public class ListItemDialog extends BaseBottomDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The close icon dismisses through the overridden dismiss below, which also notifies close.
     */
    private View.OnClickListener listener = new OnceClickListener(view -> dismiss());
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;
    private String[] datas;
    private DialogListener dialogListener;

    public static ListItemDialog newInstance() {
        Bundle bundle = new Bundle();
        ListItemDialog f = new ListItemDialog();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rv.setLayoutManager(llm);
        // Raw construction with a holder class and a null callback; ListItemViewHolder builds the
        // rows.
        adapter = new CommonSingleAdapter(ListItemViewHolder.class, null);
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        ivClose.setOnClickListener(listener);
        adapter.setItemClickListener(dialogListener);
        // Arrays.asList rejects a null array, so datas must already be set. An empty array shows
        // an empty list.
        adapter.setDatas(Arrays.asList(datas));
    }

    public void setData(String[] datas, DialogListener listener) {
        this.datas = datas;
        this.dialogListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.close();
        }
    }

    public interface DialogListener extends CommonSingleAdapter.OnItemClickListener<String> {
        void close();
    }
}
