/*
 * Shows a list of refusal items, one inflated row per RefuseServiceItemData, inside a container
 * taken from a layout added once the view finishes inflating. In edit mode each row has a count
 * field whose watcher calls back into isOverFlow, which checks the typed counts against the item's
 * shown limit and the total maxCount and resets the field to 0 on excess. getDatas copies the
 * typed counts back into the items. datas and holders grow together and share indices, and the
 * editable flag is read as each row is built.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alnorix.family.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 拒绝服务弹窗
 */
public class RefuseServiceLayout extends LinearLayout {
    /**
     * Upper bound on the sum of all typed counts; it stays 0 until setMaxCount, so before then any
     * positive total counts as overflow.
     */
    private int maxCount;
    private View rootView;
    private LinearLayout llRefuseService;
    private List<RefuseServiceItemData> datas = new ArrayList<>();
    private List<ViewHolder> holders = new ArrayList<>();
    /**
     * Read only when a row is built, so set it before adding items; changing it later leaves
     * existing rows unchanged.
     */
    private boolean editabel = false;

    public RefuseServiceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RefuseServiceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML inflation; llRefuseService is null until then, so items can only be added
        // after this point.
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.derama_view_refuse_service_layout, this, false);
        addView(rootView);
        llRefuseService = rootView.findViewById(R.id.ll_refuse_service);
    }

    public void setMaxCount(int maxCount){
        this.maxCount = maxCount;
    }
    public void setEditabel(boolean editabel){
        this.editabel = editabel;
    }
    public void addRefuseItem(RefuseServiceItemData data){
        datas.add(data);
        buildRefuseServiceItem(data);
    }
    /**
     * Replaces all rows rather than appending to them.
     */
    public void addRefuseItems(List<? extends RefuseServiceItemData> datas){
        clearAllData();
        for(RefuseServiceItemData serviceItemData : datas){
            addRefuseItem(serviceItemData);
        }
    }
    public void clearAllData(){
        llRefuseService.removeAllViews();
        datas.clear();
        holders.clear();
    }
    public List<? extends RefuseServiceItemData> getDatas(){
        /**
         * 非编辑模式下 不用收集数据
         */
        if(editabel){
            // Each item's count is overwritten with its field text, which may be empty; the same
            // list object is returned, not a copy.
            for(int i=0,length = datas.size();i<length;i++){
                ViewHolder viewHolder = holders.get(i);
                datas.get(i).setCount(viewHolder.etLostCount.getText().toString());
            }
        }
        return datas;
    }

    private void buildRefuseServiceItem(RefuseServiceItemData data) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_refuse_service_layout, llRefuseService, false);
        // The child count before adding equals this row's index in datas and holders, since
        // clearAllData empties the container and both lists together.
        ViewHolder holder = new ViewHolder(itemView,this,llRefuseService.getChildCount());
        holders.add(holder);
        llRefuseService.addView(itemView);
        holder.initView(data,editabel);
    }
    /**
     * Checks two limits in turn: this row's typed count against the item's shown lost count, then
     * the sum of every row's typed count against maxCount, with empty fields counted as 0. For
     * example, a shown count of 3 and a typed 4 returns true at once; typed 2 and 3 across two
     * rows with maxCount 4 gives a sum of 5 and also returns true. getShowLostCount and every
     * non-empty field must parse as an int.
     */
    public boolean isOverFlow(int position){
        String cn = datas.get(position).getShowLostCount();
        int showCount = Integer.parseInt(cn);
        int count = 0;
        String currentCount = holders.get(position).etLostCount.getText().toString();
        if(!TextUtils.isEmpty(currentCount)){
            count = Integer.parseInt(currentCount);
        }
        if(count > showCount) return true;
        // Reset so the total below starts from zero and includes this row again.
        count = 0;
        for(ViewHolder holder : holders){
            String _count = holder.etLostCount.getText().toString();
            if(!TextUtils.isEmpty(_count)){
                count += Integer.parseInt(_count);
            }
        }
        return count > maxCount;
    }
    private static class ViewHolder{
        private View itemView;
        private TextView tvServiceName;
        private TextView tvServiceCode;
        private TextView tvServiceCount;
        private LinearLayout llLostCountEdit;
        private EditText etLostCount;
        private LinearLayout llLostCount;
        private TextView tvLostCount;
        private int position;
        private RefuseServiceLayout layout;

        public ViewHolder(View itemView,RefuseServiceLayout layout,int position) {
            this.itemView = itemView;
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            tvServiceCode = itemView.findViewById(R.id.tv_service_code);
            tvServiceCount = itemView.findViewById(R.id.tv_service_count);
            llLostCountEdit = itemView.findViewById(R.id.ll_lost_count_edit);
            etLostCount = itemView.findViewById(R.id.et_lost_count);
            llLostCount = itemView.findViewById(R.id.ll_lost_count);
            tvLostCount = itemView.findViewById(R.id.tv_lost_count);
            this.position = position;
            this.layout = layout;
        }

        private void initView(RefuseServiceItemData data,boolean editabel) {
            tvServiceName.setText(data.getShowServiceName());
            tvServiceCode.setText(data.getShowServiceCode());
            tvServiceCount.setText(data.getShowLostCount());
            if(editabel) {
                llLostCountEdit.setVisibility(VISIBLE);
                llLostCount.setVisibility(GONE);
                etLostCount.setText(data.getCount());
                etLostCount.addTextChangedListener(watcher);
            }else {
                llLostCountEdit.setVisibility(GONE);
                llLostCount.setVisibility(VISIBLE);
                tvLostCount.setText(data.getCount());
            }
        }
        private String preValue;
        private TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On overflow the field is set to 0; the listener is removed around setText so
                // this change does not run the watcher again.
                if(layout.isOverFlow(position)){
                    ToastUtils.showShort("剩余次数不足");
                    etLostCount.removeTextChangedListener(this);
                    etLostCount.setText("0");
                    // Moves the cursor to the end of the replaced text.
                    etLostCount.setSelection(etLostCount.getText().toString().length());
                    etLostCount.addTextChangedListener(this);
                }else if(etLostCount.getText().toString().length() > 1 && etLostCount.getText().toString().startsWith("0")){
                    etLostCount.removeTextChangedListener(this);
                    etLostCount.setText(""+Integer.parseInt(etLostCount.getText().toString()));
                    etLostCount.setSelection(etLostCount.getText().toString().length());
                    etLostCount.addTextChangedListener(this);
                }
            }
        };
    }
    public interface RefuseServiceItemData{
        String getShowServiceName();
        String getShowServiceCode();
        void setCount(String count);
        String getCount();
        String getShowLostCount();
    }
}
