/*
 * Popup window that shows a string array as a tappable list and sizes itself to wrap its content.
 * It follows the same sequence as the bottom-sheet list: setData stores the strings and the
 * listener, initView builds the RecyclerView and adapter, and fillData feeds both into the
 * adapter. A tap on the ll container dismisses the popup.
 */
package com.alnorix.postpartum.util.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.PopupListItemViewHolder;

import java.util.Arrays;

public class ListItemPopupWindow extends BasePopupWindow{

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String[] datas;
    private DialogListener dialogListener;
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;

    public ListItemPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        adapter = new CommonSingleAdapter<>(PopupListItemViewHolder.class, null);
        rv.setAdapter(adapter);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void fillData() {

        // Needs the adapter created in initView and a prior setData call. A null datas array makes
        // Arrays.asList throw NullPointerException.
        adapter.setItemClickListener(dialogListener);
        adapter.setDatas(Arrays.asList(datas));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.derama_popupwindow_list;
    }

    public void setData(String[] datas, ListItemPopupWindow.DialogListener dialogListener) {
        this.datas = datas;
        this.dialogListener = dialogListener;
    }

    /**
     * Dismissing this popup does not call close. Item taps reach the listener only through the
     * adapter's item click listener.
     */
    public interface DialogListener extends CommonSingleAdapter.OnItemClickListener<String> {
        void close();
    }

}
