/*
 * Lists upgrade products vertically, one inflated row per UpgradeProd, each showing the name and
 * either an editable count field or a read-only count, depending on the editable flag. addItem
 * inflates and attaches a row, binds a ViewHolder to it and stores the holder and the item in two
 * lists at the same index. setEditable rebinds every row in place, and getDatas reads the fields
 * back into the items.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.dialog.NormalDialogManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceCountLayout extends LinearLayout {
    private NormalDialogManager dialog;
    private List<UpgradeProd> datas = new ArrayList<>();
    private List<ViewHolder> holders = new ArrayList<>();
    /**
     * Starts true, so rows added before setEditable(false) come up in edit mode.
     */
    private boolean editable = true;

    public ServiceCountLayout(Context context) {
        super(context);
        init();
    }

    public ServiceCountLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceCountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        /**
         * 默认竖布局
         */
        setOrientation(VERTICAL);
    }

    /**
     * Rebinds the existing rows so they switch between field and text; rows added later also use
     * the new value.
     */
    public void setEditable(boolean editable){
        this.editable = editable;
        for(int i=0;i<holders.size();i++){
            holders.get(i).initData(datas.get(i),editable);
        }
    }
    public void setDialog(NormalDialogManager dialog) {
        this.dialog = dialog;
    }

    public void addItem(UpgradeProd item){
        View itemView = buildServiceCount();
        // The dialog is passed as it stands now, so setDialog must come before addItem for a row
        // to hold it.
        ViewHolder holder = new ViewHolder(itemView, dialog);
        holder.initData(item,editable);
        holders.add(holder);
        datas.add(item);
    }

    public void removeAllDatas(){
        // Clears the views and both lists together so their indices stay aligned.
        removeAllViews();
        holders.clear();
        datas.clear();
    }

    /**
     * Replaces the current rows rather than appending to them.
     */
    public void addItems(List<? extends UpgradeProd> prods){
        removeAllDatas();
        for(UpgradeProd prod : prods){
            addItem(prod);
        }
    }

    /**
     * In edit mode, copies each row's field text into its item, then returns the live list.
     */
    public List<UpgradeProd> getDatas() {
        for(int i=0;editable && i<datas.size();i++){
            datas.get(i).setShowCount(holders.get(i).etServiceCount.getText().toString());
        }
        return datas;
    }

    private View buildServiceCount() {
        // Inflated with this layout as parent to get matching layout params, but not attached; the
        // next line adds it.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_service_count, ServiceCountLayout.this, false);
        addView(itemView);
        return itemView;
    }

    private static class ViewHolder{
        private View itemView;
        private TextView tvServiceName;
        private TextView tvServiceCode;
        private EditText etServiceCount;
        private TextView tvServiceCount;
        private int maxCount = 0;
        private UpgradeProd data;
        private String before = "";
        private NormalDialogManager dialog;

        public ViewHolder(@NonNull View itemView,NormalDialogManager dialog) {
            this.dialog = dialog;
            this.itemView = itemView;
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            tvServiceCode = itemView.findViewById(R.id.tv_service_code);
            etServiceCount = itemView.findViewById(R.id.et_service_count);
            tvServiceCount = itemView.findViewById(R.id.tv_service_count);
        }

        /**
         * Binds one item and can run again on the same holder through setEditable. The code row is
         * always hidden, and in edit mode an empty show count leaves the field's current text in
         * place, so a field keeps earlier input.
         */
        public void initData(UpgradeProd data,boolean editable) {
            this.data = data;
            tvServiceName.setText(data.getShowName());
            tvServiceCode.setVisibility(GONE);
            if(editable){
                tvServiceCount.setVisibility(GONE);
                etServiceCount.setVisibility(VISIBLE);
                if(!TextUtils.isEmpty(data.getShowCount())){
                    etServiceCount.setText(data.getShowCount());
                }
                if(!TextUtils.isEmpty(data.getMaxCount())){
                    // Parsed only in edit mode when non-empty, e.g. "10" gives 10; otherwise the
                    // previous value remains.
                    maxCount = Integer.parseInt(data.getMaxCount());
                }
            }else{
                etServiceCount.setVisibility(GONE);
                tvServiceCount.setVisibility(VISIBLE);
                tvServiceCount.setText(data.getShowCount());
            }
        }
    }
    public interface UpgradeProd{
        String getShowName();
        String getShowCode();
        String getMaxCount();
        String getShowCount();
        void setShowCount(String showCount);
    }
}
