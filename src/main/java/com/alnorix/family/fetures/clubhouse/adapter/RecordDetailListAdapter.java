/*
 * Shows a list of care items as a RecyclerView form, one row per item, with the row layout chosen
 * by the item's type code: text, number, range, single choice or multi choice. setSrc supplies the
 * rows, the options and the multi-choice items, and each bind records its holder in mViewHolders
 * at the row's index. checkDataVerify and getRecordDetailItemListData then walk mList and
 * mViewHolders side by side, reading what the user typed or picked from the holders' views, so
 * only rows that have been bound contribute. Single-choice rows map a picked label back to its
 * option code through mItemOptionList.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.CommonBean.RecordDetailBean.DataBean.MstNcareItemBeanListBean;
import com.alnorix.family.common.CommonBean.RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLableDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The RECORD_DETAIL_ITEM view-type constants used below are inherited through CommonInterface.
 */
public class RecordDetailListAdapter extends RecyclerView.Adapter implements CommonInterface{

    /**
     * Rows of the form in display order. setSrc replaces this with the caller's list, and every
     * index-based lookup here reads it.
     */
    private List<MstNcareItemBeanListBean> mList = new ArrayList<>();
    /**
     * Items offered as choices in every multi-choice row; the checked positions from such a row
     * index into this list.
     */
    private List<MstNcareItemBeanListBean> mMuliItemList = new ArrayList<>();
    private List<NcareDataDtlBeanListBean> mDetailRecordList = null;
    /**
     * Options of all single-choice items, each linked to its item by item code.
     */
    private List<MstNcareItemOptionBeanListBean> mItemOptionList = new ArrayList<>();
    private Context mContext;
    /**
     * Each bound holder is stored at its row's index; rows with no bound holder hold null.
     * Reading and checking pair mViewHolders.get(i) with mList.get(i).
     */
    private List<ViewHolder> mViewHolders = null;
    /**
     * Receives the index of the first row that fails checkDataVerify. It is called without a null
     * check, so it must be set before a check can fail.
     */
    private CheckResultListener mResultListener = null;
    /**
     * mViewHolders is created here because keepViewHolder writes to it on the very first bind.
     */
    public RecordDetailListAdapter(Context context) {
        mContext = context;
        mDetailRecordList = new ArrayList<>();
        mViewHolders = new ArrayList<>();
    }

    /**
     * The previous lists are the caller's own objects, so clearing them empties those objects too;
     * passing the same list object again empties it before it is stored. The new lists are stored
     * by reference. The remembered holders are dropped, so slots are rebuilt by the next binds.
     */
    public void setSrc(RecordDetailBean bean,List<MstNcareItemBeanListBean> beanList,List<MstNcareItemBeanListBean> muliItemList,
                       List<MstNcareItemOptionBeanListBean> itemOptionList){
        if (mList.size() > 0){
            mList.clear();
        }
        if (mMuliItemList.size() > 0){
            mMuliItemList.clear();
        }
        if (mItemOptionList.size() > 0){
            mItemOptionList.clear();
        }
        if (mViewHolders.size() > 0){
            mViewHolders.clear();
        }
        mList = beanList;
        mMuliItemList = muliItemList;
        mItemOptionList = itemOptionList;

        // Rebinds the visible rows, which refills mViewHolders for the new data.
        notifyDataSetChanged();
    }

    /**
     * Scans every option for one whose name and item code both match. When several match, the last
     * one wins; no match gives null.
     */
    public String getSelectedOptCode(String optName,String itemCode){
        int size  = mItemOptionList.size();
        String optCode = null;
        for (int i = 0;i<size;i++){
            MstNcareItemOptionBeanListBean beanListBean = mItemOptionList.get(i);
            String itemOptCode = beanListBean.getNcareItemCode();
            if (optName.equals(beanListBean.getNcareItemOptionName()) && itemCode.equals(itemOptCode)){
                optCode = beanListBean.getNcareItemOptionCode();
            }
        }
        return optCode;
    }

    /**
     * 数据校验
     * @return
     */
    public boolean checkDataVerify(){
        boolean isAllow = true;
        if (mList != null && mList.size() > 0){
            for (int i = 0;i<mList.size();i++){
                // Rows without a bound holder are skipped, so rows never shown pass unchecked.
                if (i >= mViewHolders.size() || mViewHolders.get(i) == null) continue;
                ViewHolder viewHolder = mViewHolders.get(i);
                MstNcareItemBeanListBean beanListBean = mList.get(i);
                String valueTypeCode = beanListBean.getNcareItemValTypeCode();

                if (!TextUtils.isEmpty(valueTypeCode)){
                    if (valueTypeCode.equals("00310002")){ //数字类型
                        String ncareItemTypeCode = beanListBean.getNcareItemTypeCode();
                        if (ncareItemTypeCode.equals("00170002")){ //数字
                            RecordNumberDetailListVH numberDetailListVH = (RecordNumberDetailListVH) viewHolder;
                            String deciScale = beanListBean.getDeciScale(); //小数位数
                            // Only number rows that have a decimal scale are checked; an empty
                            // scale or an empty input passes.
                            if (TextUtils.isEmpty(deciScale)){
                            }else {
                                // A non-numeric scale throws NumberFormatException here.
                                int digits = Integer.valueOf(deciScale);
                                String ncareItemName = beanListBean.getNcareItemName();
                                String  itemVal = numberDetailListVH.et_number_input.getText().toString();
                                if (TextUtils.isEmpty(itemVal)){

                                }else {
                                    // The value must contain a point followed by at least digits
                                    // digits. With scale 2, "3" fails here, "3." fails on the
                                    // empty fraction, "3.5" fails on its length of 1, and "3.50"
                                    // passes.
                                    if (!itemVal.contains(".")){
                                        StringBuffer buffer = new StringBuffer();
                                        buffer.append(ncareItemName).append(mContext.getResources().getString(R.string.check_tips_1))
                                                .append(String.valueOf(digits).concat(mContext.getResources().getString(R.string.check_tips_2)));

                                        // Each failure shows the item name with the required digit
                                        // count, focuses the input and reports the row index to
                                        // the listener. Checking stops at the first failing row.
                                        ToastUtils.with(mContext).show(buffer.toString());
                                        numberDetailListVH.et_number_input.requestFocus();
                                        mResultListener.resetPosition(i);
                                        return false;
                                    }else {
                                        int index = itemVal.indexOf(".");
                                        String number = itemVal.substring(index + 1,itemVal.length());

                                        if (TextUtils.isEmpty(number)){
                                            StringBuffer buffer = new StringBuffer();
                                            buffer.append(ncareItemName).append(mContext.getResources().getString(R.string.check_tips_1))
                                                    .append(String.valueOf(digits).concat(mContext.getResources().getString(R.string.check_tips_2)));

                                            ToastUtils.with(mContext).show(buffer.toString());
                                            numberDetailListVH.et_number_input.requestFocus();
                                            mResultListener.resetPosition(i);
                                            return false;
                                        }else {
                                            int length = number.length();
                                            if (length >= digits){

                                            }else {
                                                StringBuffer buffer = new StringBuffer();
                                                buffer.append(ncareItemName).append(mContext.getResources().getString(R.string.check_tips_1))
                                                        .append(String.valueOf(digits).concat(mContext.getResources().getString(R.string.check_tips_2)));

                                                ToastUtils.with(mContext).show(buffer.toString());
                                                numberDetailListVH.et_number_input.requestFocus();
                                                mResultListener.resetPosition(i);
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }else if (ncareItemTypeCode.equals("00170003")){ //范围
                            RecordRangeDetailListVH rangeDetailListVH = (RecordRangeDetailListVH) viewHolder;

                        }
                    }
                }
            }
        }
        // Every early return gives false, so reaching here means no bound number row failed.
        return isAllow;
    }


    /**
     * 获取新的数据
     * @return
     */
    public List<NcareDataDtlBeanListBean> getRecordDetailItemListData(){
        List<NcareDataDtlBeanListBean> list = new ArrayList<>();
        int vhSize = mViewHolders.size();
        int size = mList.size();
        // mViewHolders only grows to the highest bound position plus one. If the last rows were
        // never bound, the sizes differ and the whole result is null rather than a partial list.
        // Example: 10 rows with rows 0 to 5 bound gives a size of 6, so the result is null.
        if (vhSize != size){
            return null;
        }
        for (int i = 0;i<size;i++){
            ViewHolder viewHolder = mViewHolders.get(i);
            // A slot left empty when its holder moved to another row adds nothing.
            if (viewHolder == null) continue;
            NcareDataDtlBeanListBean dataDtlBeanListBean = new NcareDataDtlBeanListBean();
            MstNcareItemBeanListBean beanListBean = mList.get(i);

            String ncareItemTypeCode = beanListBean.getNcareItemTypeCode();
            String ncareItemCode = beanListBean.getNcareItemCode();

            // Text and number rows each add one entry with the item code and the raw text, and
            // only when that text is non-empty.
            if (ncareItemTypeCode.equals("00170001")){ //文本
                RecordTextDetailListVH textDetailListVH = (RecordTextDetailListVH) viewHolder;
                String itemVal = textDetailListVH.et_text_input.getText().toString();
                if (TextUtils.isEmpty(itemVal)){

                }else {
                    dataDtlBeanListBean.setNcareItemCode(ncareItemCode);
                    dataDtlBeanListBean.setNcareItemVal(itemVal);
                    list.add(dataDtlBeanListBean);
                }
            }else if (ncareItemTypeCode.equals("00170002")){ //数字
                RecordNumberDetailListVH numberDetailListVH = (RecordNumberDetailListVH) viewHolder;
                String  itemVal = numberDetailListVH.et_number_input.getText().toString();
                if (TextUtils.isEmpty(itemVal)){

                }else {
                    dataDtlBeanListBean.setNcareItemCode(ncareItemCode);
                    dataDtlBeanListBean.setNcareItemVal(itemVal);
                    list.add(dataDtlBeanListBean);
                }
            }else if (ncareItemTypeCode.equals("00170003")){ //范围
                RecordRangeDetailListVH rangeDetailListVH = (RecordRangeDetailListVH) viewHolder;
                String lowVaue = rangeDetailListVH.et_range_low_input.getText().toString();
                String highValue = rangeDetailListVH.et_range_high_input.getText().toString();

                // A range row adds nothing unless both bounds are filled. Then it adds two
                // entries: the low value under the item code and the high value under the range
                // item code.
                if (TextUtils.isEmpty(lowVaue) || TextUtils.isEmpty(highValue)){

                }else {
                    NcareDataDtlBeanListBean dataDtlBeanListBean1 = new NcareDataDtlBeanListBean();
                    NcareDataDtlBeanListBean dataDtlBeanListBean2 = new NcareDataDtlBeanListBean();

                    String code_1 = beanListBean.getNcareItemCode();
                    String code_2 = beanListBean.getRangeNcareItemCode();

                    dataDtlBeanListBean1.setNcareItemCode(code_1);
                    dataDtlBeanListBean1.setNcareItemVal(lowVaue);

                    list.add(dataDtlBeanListBean1);

                    dataDtlBeanListBean2.setNcareItemCode(code_2);
                    dataDtlBeanListBean2.setNcareItemVal(highValue);

                    list.add(dataDtlBeanListBean2);
                }
            }else if (ncareItemTypeCode.equals("00170004")){ //枚举
                RecordEnumDetailListVH enumDetailListVH = (RecordEnumDetailListVH) viewHolder;
                dataDtlBeanListBean.setNcareItemCode(ncareItemCode);
                // This is -1 when nothing was picked through the group's listener.
                int checkPos = enumDetailListVH.getCheckPosition();

                // Label names come in option order, the same order createLables used to fill the
                // group, so a group position maps straight to its name.
                List<String> lableList = new ArrayList<>();
                List<NurseLableDetail> nurseLableList = getEnumTypeLables(i);
                int nurseLabesSize = nurseLableList.size();
                for (int j = 0;j<nurseLabesSize;j++){
                    lableList.add(nurseLableList.get(j).getLableName());
                }
                // With no pick, an entry carrying each default option's code is added, so a row
                // with no default option adds nothing.
                if (checkPos < 0){ //未选中
                    for (int j = 0;j<nurseLabesSize;j++){
                        NurseLableDetail nurseLableDetail = nurseLableList.get(j);
                        boolean isDefault = nurseLableDetail.getIsDefault();
                        if (isDefault){
                            String optCode = nurseLableDetail.getItemOptCode();
                            dataDtlBeanListBean.setNcareItemOptionCode(optCode);
                            list.add(dataDtlBeanListBean);
                        }
                    }
                }else { //选中
                    if (lableList.size() > 0){
                        // The picked label's name is turned back into an option code by
                        // getSelectedOptCode, matching on both the name and this row's item code.
                        String label = lableList.get(checkPos);
                        if (TextUtils.isEmpty(label)){

                        }else {
                            String optCode = getSelectedOptCode(label,ncareItemCode);
                            dataDtlBeanListBean.setNcareItemOptionCode(optCode);
                            list.add(dataDtlBeanListBean);
                        }
                    }
                }

            }else if (ncareItemTypeCode.equals("00170005")){ //多枚举
                RecordEnumMultDetailListVH enumMultDetailListVH = (RecordEnumMultDetailListVH) viewHolder;
                int[] checkPos = enumMultDetailListVH.getCheckPos();
                // A null or empty set of checked items adds nothing.
                if (checkPos == null || checkPos.length <= 0){

                }else {
                    int length = checkPos.length;
                    for (int j = 0;j<length;j++){
                        int pos = checkPos[j];
                        // Checked positions index mMuliItemList, not mList. Each one adds an entry
                        // that holds only that item's code, with no value and no option code.
                        MstNcareItemBeanListBean itemBean = mMuliItemList.get(pos);
                        NcareDataDtlBeanListBean multDtlBean = new NcareDataDtlBeanListBean();
                        multDtlBean.setNcareItemCode(itemBean.getNcareItemCode());
                        list.add(multDtlBean);
                    }
                }
            }
        }

        // Entries follow row order. A range row contributes two entries, and a multi-choice row
        // one per checked item.
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        String ncareItemTypeCode = mList.get(position).getNcareItemTypeCode();
        if (ncareItemTypeCode.equals("00170001")){ //文本
            return RECORD_DETAIL_ITEM_TEXT_TYPE;
        }else if (ncareItemTypeCode.equals("00170002")){ //数字
            return RECORD_DETAIL_ITEM_NUMBER_TYPE;
        }else if (ncareItemTypeCode.equals("00170003")){ //范围
            return RECORD_DETAIL_ITEM_RANGE_TYPE;
        }else if (ncareItemTypeCode.equals("00170004")){ //枚举
            return RECORD_DETAIL_ITEM_EMNU_TYPE;
        }else if (ncareItemTypeCode.equals("00170005")){ //多枚举
            return RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RECORD_DETAIL_ITEM_TEXT_TYPE){
            // Inflated without a parent, so the root layout params from the XML are not applied.
            // Holders are recorded in mViewHolders when bound.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_text_detail_item,null);
            RecordTextDetailListVH textDetailListVH = new RecordTextDetailListVH(view);
            return textDetailListVH;
        }else if (viewType == RECORD_DETAIL_ITEM_NUMBER_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_number_detail_item,null);
            RecordNumberDetailListVH numberDetailListVH = new RecordNumberDetailListVH(view);
            return numberDetailListVH;
        }else if (viewType == RECORD_DETAIL_ITEM_RANGE_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_range_detail_item,null);
            RecordRangeDetailListVH rangeDetailListVH = new RecordRangeDetailListVH(view);
            return rangeDetailListVH;
        }else if (viewType == RECORD_DETAIL_ITEM_EMNU_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_enum_detail_item,null);
            RecordEnumDetailListVH enumDetailListVH = new RecordEnumDetailListVH(view);
            return enumDetailListVH;
        }else if (viewType == RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_enum_mult_detail_item,null);
            RecordEnumMultDetailListVH enumMultDetailListVH = new RecordEnumMultDetailListVH(view);
            return enumMultDetailListVH;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder that showed another row still holds that row's input and options.
        boolean otherRow = mViewHolders.indexOf(holder) != position;
        // The check above must run before this call. keepViewHolder moves the holder to this
        // position, which would make the two always equal. Example: a holder last stored at row 3
        // and now bound to row 10 gives index 3, so its input is cleared. A new holder gives -1
        // and is cleared too, which changes nothing.
        keepViewHolder(position, holder);
        int itemType = getItemViewType(position);
        MstNcareItemBeanListBean data = mList.get(position);
        String ncareItemName = data.getNcareItemName();
        if (itemType == RECORD_DETAIL_ITEM_TEXT_TYPE){ //文本
            RecordTextDetailListVH textDetailListVH = (RecordTextDetailListVH) holder;
            textDetailListVH.tv_text_name.setText(ncareItemName);
            if (otherRow){
                textDetailListVH.et_text_input.setText("");
            }
        }else if (itemType == RECORD_DETAIL_ITEM_NUMBER_TYPE){ //数字
            RecordNumberDetailListVH numberDetailListVH = (RecordNumberDetailListVH) holder;
            numberDetailListVH.tv_number_name.setText(ncareItemName);
            if (otherRow){
                numberDetailListVH.et_number_input.setText("");
            }
            String itemName = data.getNcareItemName();
            String deciScale = data.getDeciScale(); //小数位数
            if (TextUtils.isEmpty(deciScale)){

            }else {
                StringBuffer buffer = new StringBuffer();
                // The hint shows the required digit count, the same text checkDataVerify shows
                // after the item name. A non-numeric scale throws NumberFormatException here.
                int digits = Integer.parseInt(deciScale);
                buffer.append(mContext.getResources().getString(R.string.check_tips_1)).append(String.valueOf(digits)
                        .concat(mContext.getResources().getString(R.string.check_tips_2)));
                numberDetailListVH.et_number_input.setHint(buffer.toString());
            }

            String unitName = data.getUnitName(); //单位名称
            // The unit label is set on every bind, so a recycled holder shows this row's unit.
            numberDetailListVH.tv_number_symbol.setText(unitName);
        }else if (itemType == RECORD_DETAIL_ITEM_RANGE_TYPE){ //范围
            RecordRangeDetailListVH rangeDetailListVH = (RecordRangeDetailListVH) holder;
            rangeDetailListVH.tv_range_name.setText(ncareItemName);
            if (otherRow){
                rangeDetailListVH.et_range_low_input.setText("");
                rangeDetailListVH.et_range_high_input.setText("");
            }
            String unitName = data.getUnitName(); //单位名称
            rangeDetailListVH.tv_range_symbol.setText(unitName);
        }else if (itemType == RECORD_DETAIL_ITEM_EMNU_TYPE){ //枚举

            RecordEnumDetailListVH enumDetailListVH = (RecordEnumDetailListVH) holder;

            // A holder that showed another row is emptied first; createLables skips a group that
            // already has children, so a holder bound again to its own row keeps its choice.
            if (otherRow){
                enumDetailListVH.checkPosition = -1;
                enumDetailListVH.radio_group.removeAll();
            }
            createLables(position,enumDetailListVH.radio_group);

            if (!TextUtils.isEmpty(ncareItemName)){
                enumDetailListVH.tv_enum_name.setText(ncareItemName);
            }
        }else if (itemType == RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE){ //多枚举
            RecordEnumMultDetailListVH enumMultDetailListVH = (RecordEnumMultDetailListVH) holder;
            // Every multi-choice row gets the same labels from mMuliItemList. A group that is
            // already filled is left as it is.
            createMultLables(enumMultDetailListVH.mult_radio_group);
            if (!TextUtils.isEmpty(ncareItemName)){
                enumMultDetailListVH.tv_enum_mult_name.setText(ncareItemName);
            }
        }
    }


    /**
     * Keeps each holder in at most one slot: its old slot is set to null before it is stored at
     * the new position, and the list is padded with nulls as needed. Example: with size 2, a bind
     * at 4 adds null slots at 2, 3 and 4, then puts the holder at 4.
     */
    private void keepViewHolder(int position, ViewHolder holder){
        int old = mViewHolders.indexOf(holder);
        if (old >= 0){
            mViewHolders.set(old, null);
        }
        while (mViewHolders.size() <= position){
            mViewHolders.add(null);
        }
        mViewHolders.set(position, holder);
    }

    /**
     * 根据项目code 返回code下对应的标签
     * @param itemCode
     * @return
     */
    private List<NurseLableDetail> getLableNamesByItemCode(String itemCode){
        // Keeps the options whose item code equals itemCode, in list order, copying the name, the
        // default flag and the option code. No match, or a null option list, gives an empty list
        // rather than null. Options with an empty item code never match.
        List<NurseLableDetail> nurseLableDetails = new ArrayList<>();
        if (mItemOptionList != null){
            int size = mItemOptionList.size();
            for (int i = 0;i<size;i++){
                String lableName = mItemOptionList.get(i).getNcareItemOptionName();
                String code = mItemOptionList.get(i).getNcareItemCode();
                String itemOptCode = mItemOptionList.get(i).getNcareItemOptionCode();
                boolean isDefault = mItemOptionList.get(i).isDfltOptionFlg();
                if (!TextUtils.isEmpty(code) && code.equals(itemCode)){
                    NurseLableDetail nurseLableDetail = new NurseLableDetail();
                    nurseLableDetail.setLableName(lableName);
                    nurseLableDetail.setDefault(isDefault);
                    nurseLableDetail.setItemOptCode(itemOptCode);
                    nurseLableDetails.add(nurseLableDetail);

                }

            }
        }
        return nurseLableDetails;
    }

    /**
     * 获取枚举类型标签的值
     * @param pos
     * @return
     */
    private List<NurseLableDetail>  getEnumTypeLables(int pos){
        // Returns null for any row that is not single-choice. createLables checks for that null,
        // and getRecordDetailItemListData calls this only from its single-choice branch.
        MstNcareItemBeanListBean beanListBean = mList.get(pos);
        String typeCode = beanListBean.getNcareItemTypeCode();
        String code = null;
        List<NurseLableDetail>  nameList = null;
        if (!TextUtils.isEmpty(typeCode) && typeCode.equals("00170004")){ //枚举
            code = beanListBean.getNcareItemCode();
            nameList = getLableNamesByItemCode(code);
            return nameList;
        }
        return null;
    }

    /**
     * 生成枚举类型标签
     * @param pos
     * @param radioGroup
     */
    private void createLables(int pos,DyncRadioGroup radioGroup){
        // A group is filled only once per row; later binds of the holder to the same row leave
        // its labels and selection as they are.
        if (radioGroup.getChildCount() > 0) return;

        // A row that is not single-choice gets no labels.
        List<NurseLableDetail> nurseLables = getEnumTypeLables(pos);
        if (nurseLables == null) return;

        List<String>  namesList = new ArrayList<>();

        // This stays -1 when no option is a default. With several defaults, the last one is
        // preselected.
        int selected = -1;

        int size = nurseLables.size();
        for (int i = 0;i<size;i++){
            NurseLableDetail nurseLableDetail = nurseLables.get(i);
            String itemName = nurseLables.get(i).getLableName();
            namesList.add(itemName);

            if (nurseLableDetail.getIsDefault()){
                selected = i;
            }
        }

        // Labels are added in option order, the order getRecordDetailItemListData assumes when it
        // turns a checked position into a label.
        radioGroup.addAll(namesList);
        // getRecordDetailItemListData treats a row with no recorded pick as choosing its default
        // options, which matches this preselection.
        radioGroup.setItemChecked(selected);
    }

    private void createMultLables(DyncRadioGroup multRadioGroup){
        // As in createLables, a group is filled only once.
        if (multRadioGroup.getChildCount() > 0) return;
        List<String> names = new ArrayList<>();
        int size = mMuliItemList.size();
        for (int i = 0;i<size;i++){
            String name = mMuliItemList.get(i).getNcareItemName();
            names.add(name);
        }
        multRadioGroup.addAll(names);
    }

    @Override
    public int getItemCount() {
        // After Destroy, mList is null, so the count is 0.
        if (mList != null && mList.size() > 0){
            return mList.size();
        }else {
            return 0;
        }
    }

    /**
     * mList is the list passed to setSrc, so clearing it also empties the caller's list.
     * Afterwards the adapter reports no rows. The holders, the option list and the multi-choice
     * list are kept.
     */
    public void Destroy(){
        if (mList != null){
            mList.clear();
            mList = null;
        }
        if (mDetailRecordList != null){
            mDetailRecordList.clear();
            mDetailRecordList = null;
        }
    }

    public class RecordTextDetailListVH extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_detail_text_name)
        TextView tv_text_name;

        @BindView(R.id.et_detail_text_input)
        EditText et_text_input;

        public RecordTextDetailListVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, which throws if
            // an id is missing.
            ButterKnife.bind(this,itemView);
        }
    }


    public class RecordNumberDetailListVH extends RecyclerView.ViewHolder{



        @BindView(R.id.tv_number_detail_name)
        TextView tv_number_name;

        @BindView(R.id.et_number_detail_input)
        EditText et_number_input;

        @BindView(R.id.tv_number_detail_symbol)
        TextView tv_number_symbol;

        public RecordNumberDetailListVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            // When the row has a decimal scale, this watcher normalizes typing: it trims extra
            // fraction digits, turns a lone point into "0." and keeps a leading zero only before a
            // point. Each setText call here fires this watcher again with the new text.
            et_number_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The row's scale is looked up by adapter position on every change, so a
                    // recycled holder follows its current row.
                    int position = getAdapterPosition();
                    MstNcareItemBeanListBean item = mList.get(position);
                    String deciScale = item.getDeciScale();
                    if (TextUtils.isEmpty(deciScale)){ //未设置小数位数

                    }else {

                        int digits = Integer.parseInt(deciScale);
                        if (s.toString().contains(".")) {
                            // Example with scale 2: "3.456" has 3 digits after the point, so it is
                            // cut to "3.45" and the cursor moves to its end.
                            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                                s = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + digits+ 1);
                                et_number_input.setText(s);
                                et_number_input.setSelection(s.length());
                            }
                        }
                        // Only a text that is just a point, such as a "." typed first, becomes
                        // "0." with the cursor placed after it.
                        if (s.toString().trim().substring(0).equals(".")) {
                            s = "0" + s;
                            et_number_input.setText(s);
                            et_number_input.setSelection(2);
                        }

                        // A leading zero followed by anything other than a point is cut back to
                        // "0": typing "05" leaves "0", while "0.5" is kept.
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 ) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                et_number_input.setText(s.subSequence(0, 1));
                                et_number_input.setSelection(1);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }


    public class RecordRangeDetailListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_range_detail_name)
        TextView tv_range_name;

        @BindView(R.id.et_range_detail_low_input)
        EditText et_range_low_input;

        @BindView(R.id.et_range_detail_high_input)
        EditText et_range_high_input;

        @BindView(R.id.tv_range_detail_symbol)
        TextView tv_range_symbol;
        public RecordRangeDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class RecordEnumDetailListVH extends RecyclerView.ViewHolder{

        /**
         * Index of the picked label, or -1 for none. onBindViewHolder resets it to -1 when the
         * holder moves to another row.
         */
        int checkPosition = -1;
        @BindView(R.id.tv_enum_detail_name)
        TextView tv_enum_name;

        @BindView(R.id.radio_group)
        DyncRadioGroup radio_group;


        public RecordEnumDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            radio_group.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                @Override
                public void onItemChecked(DyncRadioGroup radioGroup, int pos, boolean isChecked) {
                    // Unchecking the current pick clears it; any other event records its position.
                    // Example: with 2 picked, the event (2, false) gives -1, and the event (1,
                    // true) gives 1.
                    if (checkPosition == pos &&  isChecked == false){
                        checkPosition = -1;
                    }else{
                        checkPosition = pos;
                    }
                }
            });
        }

        public int getCheckPosition() {
            return checkPosition;
        }
    }

    public class RecordEnumMultDetailListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_enum_mult_detail_name)
        TextView tv_enum_mult_name;

        @BindView(R.id.mult_radio_group)
        DyncRadioGroup mult_radio_group;
        public RecordEnumMultDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Positions checked in the group. getRecordDetailItemListData uses them as indexes into
         * mMuliItemList.
         */
        public int[] getCheckPos(){
            return mult_radio_group.getCheckedItems();
        }
    }


    public void setChectResultListener(CheckResultListener resultListener){
        mResultListener = resultListener;
    }
    /**
     * Receives the index of the first row that checkDataVerify rejects.
     */
    public interface  CheckResultListener{
        void resetPosition(int position);
    }

}
