/*
 * Bottom-sheet dialog that lists a string array in a RecyclerView and reports taps and closing to
 * one listener. setData must be called before fillData, which hands the strings and the listener
 * to the adapter that initView creates. Every dismiss, whether it comes from the close icon or
 * from elsewhere, calls the listener's close.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ListItemViewHolder;

import java.util.Arrays;

public class ListItemDialog extends BaseBottomDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String[] datas;
    private DialogListener dialogListener;
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;


    public static ListItemDialog newInstance() {
        Bundle bundle = new Bundle();
        ListItemDialog dialog = new ListItemDialog();
        dialog.setArguments(bundle);
        return dialog;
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
        ivClose.setOnClickListener(listener);
        adapter.setItemClickListener(dialogListener);
        // Depends on the adapter built in initView. Arrays.asList wraps the array as a list, and a
        // null datas array makes it throw NullPointerException.
        adapter.setDatas(Arrays.asList(datas));
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_list;
    }

    public void setData(String[] datas, ListItemDialog.DialogListener dialogListener) {
        this.datas = datas;
        this.dialogListener = dialogListener;
    }

    /**
     * This is a field initializer, so the listener exists before fillData attaches it to the close
     * icon. It goes through the overridden dismiss, so a close-icon tap also triggers close.
     */
    private View.OnClickListener listener = v -> ListItemDialog.this.dismiss();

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
