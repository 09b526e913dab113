/*
 * A popup-window list of strings: a RecyclerView whose rows are drawn by PopupListItemViewHolder,
 * with item taps passed to the DialogListener. setData only stores the array and the listener.
 * fillData later gives them to the adapter that initView created, so setData must be called before
 * fillData runs.
 */
package com.alnorix.postpartum.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.PopupListItemViewHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.Arrays;

public class ListItemPopupWindow extends BasePopupWindow {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSingleAdapter<String, CommonSingleAdapter.AdapterCallback> adapter;
    private String[] datas;
    private DialogListener dialogListener;

    public ListItemPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {

        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        adapter = new CommonSingleAdapter(PopupListItemViewHolder.class, null);
        rv.setAdapter(adapter);
        // A tap on the ll container dismisses the popup.
        ll.setOnClickListener(new OnceClickListener(v -> dismiss()));
    }

    @Override
    protected void fillData() {
        adapter.setItemClickListener(dialogListener);
        // datas must be non-null here, since Arrays.asList rejects a null array.
        adapter.setDatas(Arrays.asList(datas));
    }

    public void setData(String[] datas, DialogListener listener) {
        this.datas = datas;
        this.dialogListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.derama_popupwindow_list;
    }

    public interface DialogListener extends CommonSingleAdapter.OnItemClickListener<String> {
        void close();
    }
}
