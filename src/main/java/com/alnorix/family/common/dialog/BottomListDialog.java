/*
 * Bottom dialog that lists the items from setData in a vertical RecyclerView, with a cancel
 * button, in a window whose height wraps its content. initView creates the adapter, and fillData
 * hands it the stored items and item click listener, so setData has to come before the dialog
 * fills its views. Each item exposes a title and a type, and NormalBottomData is a plain holder of
 * both.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.holder.BottomDialogHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.List;

public class BottomListDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    private List<? extends Data> datas;
    private CommonSingleAdapter.OnItemClickListener<? extends Data> onItemClickListener;
    private CommonSingleAdapter<Data, CommonSingleAdapter.AdapterCallback> mAdapter;

    /**
     * Stores the references only; nothing is shown until fillData runs.
     */
    public void setData(List<? extends Data> datas, CommonSingleAdapter.OnItemClickListener<? extends Data> onItemClickListener) {
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void initView() {
        tvCancel.setOnClickListener(onceListener);
        mAdapter = new CommonSingleAdapter<>(BottomDialogHolder.class, null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams wl) {
        super.initConfig(wl);
        // Replaces only the height after the base settings are applied, so the sheet is as tall as
        // its rows.
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void fillData() {
        // The unchecked cast lets a listener for a subtype of Data be set on an adapter typed to
        // Data; it holds because setData supplies the matching items together with it.
        mAdapter.setItemClickListener((CommonSingleAdapter.OnItemClickListener<Data>) onItemClickListener);
        mAdapter.setDatas(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface Data {
        String getTitle();

        String getType();
    }

    /**
     * Mutable holder of one list entry; the constructor takes the type first, then the title.
     */
    public static class NormalBottomData implements Data {
        private String type;
        private String title;

        public NormalBottomData(String type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
