/*
 * Shows a bottom sheet that lists reasons, marks the one whose name matches a given string as
 * checked, and passes a tapped reason to a listener before closing. setData builds the row list,
 * and fillData later hands that list to the adapter that initView created. setData must therefore
 * run before fillData, or the adapter receives null. The close button dismisses without notifying
 * the listener.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseReasonHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseReasonDialog extends BaseBottomDialogFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_close)
    TextView tvClose;

    /**
     * Rows are Data wrappers, so the checked flag travels with each reason.
     */
    private CommonSingleAdapter<Data,CommonSingleAdapter.AdapterCallback> adapter;
    private List<Data> datas;
    private DialogListener dialogListener;

    public static ChooseReasonDialog newInstance(){
        Bundle bundle = new Bundle();
        ChooseReasonDialog dialog = new ChooseReasonDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_reason_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        // The row views come from ChooseReasonHolder; no adapter callback is supplied.
        adapter = new CommonSingleAdapter<>(ChooseReasonHolder.class,null);
        rv.setAdapter(adapter);
        tvClose.setOnClickListener(listener);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        adapter.setDatas(datas);
    }

    /**
     * Call this before the dialog fills its data; the listener is set separately through
     * setDialogListener.
     */
    public void setData(List<? extends Reason> reasons,String checkedReason){
        datas = buildData(reasons,checkedReason);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The same list instance is reused and cleared, so a later call replaces the rows in place.
     * For example, names "A","B" with checkedReason "B" give rows (A, unchecked) and (B, checked).
     * A null checkedReason checks nothing. A null reasons list, or a reason with a null name,
     * throws NullPointerException.
     */
    private List<Data> buildData(List<? extends Reason> reasons,String checkedReason){
        if(datas == null) datas = new ArrayList<>();
        datas.clear();

        for(Reason reason : reasons){
            Data data = new Data();
            data.setReason(reason);
            data.setChecked(reason.getReasonName().equals(checkedReason));
            datas.add(data);
        }
        return datas;
    }

    /**
     * The listener is optional, but the dialog closes on every row tap either way.
     */
    private CommonSingleAdapter.OnItemClickListener<Data> itemClickListener = new CommonSingleAdapter.OnItemClickListener<Data>() {
        @Override
        public void onItemClick(View v, Data data, int pos) {
            if(dialogListener != null){
                dialogListener.chooseItem(data.getReason());
            }
            dismiss();
        }
    };

    private View.OnClickListener listener = v -> {
        dismiss();
    };


    /**
     * A reason paired with whether it matched checkedReason; it defaults to unchecked.
     */
    public static class Data{
        private Reason reason;
        private boolean isChecked = false;

        public Reason getReason() {
            return reason;
        }

        public void setReason(Reason reason) {
            this.reason = reason;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    /**
     * The name is the only thing compared against checkedReason.
     */
    public interface Reason{
        String getReasonName();
    }

    public interface DialogListener{
        void chooseItem(Reason reason);
    }
}
