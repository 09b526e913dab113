/*
 * Shows a checkable list of babies, each with a check-in status, birth date, height and weight and
 * an mmatron entry, and lets the user pick an mmatron per baby from a popup list. Data enters
 * through setSrcBeans or setSrc, which rebuild the row models (Bean) and refill the shared list of
 * mmatron choices; CinBabyBaseInfoListVH.init draws each row from its Bean. Tapping a row toggles
 * its check, and tapping the mmatron area opens a dialog whose MmatronAdapter lists the same
 * choices and writes the pick back into that row's Bean. getBabyBaseOutputInfoList then reads the
 * checked rows back out.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.models.BabyBean;
import com.alnorix.family.models.MmatronBaseBean;

import java.util.ArrayList;
import java.util.List;

public class CinBabyBaseInfoListAdapter extends RecyclerView.Adapter<CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH> {
    private Context context;
    /**
     * Row models in display order: adapter position n is beans index n, and both setters clear and
     * refill this list in place.
     */
    private List<Bean> beans;
    private List<CinBabyBaseInfoListVH> holders;
    /**
     * Choices offered in the mmatron dialog. The same list object is handed to each
     * MmatronAdapter, so refilling it through a setter also changes what an open dialog lists.
     */
    private List<MmatronBaseBean> mMatronList;

    public CinBabyBaseInfoListAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();
        holders = new ArrayList<>();
        mMatronList = new ArrayList<>();
    }

    /**
     * Builds rows from check-in output records. Existing rows and choices are cleared first, so
     * the call replaces rather than appends, and a null list argument throws NullPointerException.
     */
    public void setSrcBeans(List<CinBabyBaseInfoOutputBean> beanList, List<MmatronBaseBean> mMatron) {
        mMatronList.clear();
        beans.clear();
        for (CinBabyBaseInfoOutputBean outputBean : beanList) {
            Bean bean = new Bean();
            // A row starts checked only when isCheckIn is exactly the string "1"; any other value,
            // including null, leaves it unchecked.
            bean.setCheck("1".equals(outputBean.getIsCheckIn()));
            BabyBean babyBean = new BabyBean();
            // The born-type code becomes display text here: one code maps to the delevery_normal
            // string, the other to delevery_secarean, and anything else gives an empty name, which
            // leaves the row title in init ending in a bare "|".
            if ("00190001".equals(outputBean.getBabyBornTypeCode())) {
                babyBean.setBabyBornTypeName(context.getString(R.string.delevery_normal));
            } else if ("00190002".equals(outputBean.getBabyBornTypeCode())) {
                babyBean.setBabyBornTypeName(context.getString(R.string.delevery_secarean));
            } else {
                babyBean.setBabyBornTypeName("");
            }
            babyBean.setBabyCode(outputBean.getBabyCode());
            babyBean.setBabyDob(outputBean.getBabyDob());
            babyBean.setBabyGderFlg(outputBean.getBabyGderFlg());
            babyBean.setBabyHeight(outputBean.getBabyHeight());
            babyBean.setBabyRank(outputBean.getBabyRank());
            babyBean.setBabyRealLastName(outputBean.getBabyRealLastName());
            babyBean.setBabyWgt(outputBean.getBabyWgt());
            bean.setBabyBean(babyBean);
            // Every row gets an mmatron entry built from the record's ncare name and code, even
            // when those are empty; init treats the row as unassigned when the code is empty.
            bean.setmMatronBaseBean(new MmatronBaseBean(outputBean.getNcareName(), outputBean.getNcareCode()));
            beans.add(bean);
        }
        mMatronList.addAll(mMatron);
        notifyDataSetChanged();
    }

    /**
     * Builds rows from the given BabyBean objects themselves, without copying them. Rows start
     * unchecked and with no mmatron entry, so each shows the please_choose_mmatron prompt until
     * one is picked.
     */
    public void setSrc(List<BabyBean> beanList, List<MmatronBaseBean> mMatron) {
        mMatronList.clear();
        beans.clear();
        mMatronList.addAll(mMatron);
        for (BabyBean babyBean : beanList) {
            Bean bean = new Bean();
            bean.setCheck(false);
            bean.setBabyBean(babyBean);
            beans.add(bean);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CinBabyBaseInfoListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_check, parent, false);
        CinBabyBaseInfoListVH vh = new CinBabyBaseInfoListVH(view);
        holders.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CinBabyBaseInfoListVH holder, int position) {
        // The holder receives the Bean object itself, so clicks in the row change the adapter's
        // data directly.
        holder.init(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Row holder, declared as an inner class so its click handler can refresh this adapter and
     * open the adapter's dialog.
     */
    public class CinBabyBaseInfoListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.tv_baby)
        TextView tvBaby;
        @BindView(R.id.tv_check_in_status)
        TextView tvCheckInStatus;
        @BindView(R.id.tv_birthday)
        TextView tvBirthday;
        @BindView(R.id.tv_height_weight)
        TextView tvHeightWeight;
        @BindView(R.id.tv_mmatron_name)
        TextView tvMmatronName;
        @BindView(R.id.ll_mmatron_name)
        LinearLayout llMmatronName;

        /**
         * The row model last bound, read by onClick; it changes whenever the holder is rebound to
         * another position.
         */
        private Bean bean;

        public CinBabyBaseInfoListVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, so they are all
            // set before init runs.
            ButterKnife.bind(this, itemView);
        }

        public void init(Bean bean) {
            this.bean = bean;
            BabyBean bb = bean.getBabyBean();
            StringBuilder nameBuilder = new StringBuilder();
            // The title joins last name, gender text and born-type name with "|"; parts A, B and
            // an empty born type give "A|B|".
            nameBuilder.append(bb.getBabyRealLastName()).append("|").append(bb.getGenderString()).append("|").append(bb.getBabyBornTypeName());

            Resources resources = itemView.getResources();

            // An mmatron counts as chosen only when the entry exists and its code is non-empty;
            // its name is then shown through format_mmatron in blue_2, otherwise the prompt is
            // shown in bg_dispatch.
            if (bean.getmMatronBaseBean() != null && !TextUtils.isEmpty(bean.getmMatronBaseBean().getMmatronBaseCode())) {
                tvMmatronName.setText(String.format(tvMmatronName.getContext().getString(R.string.format_mmatron), bean.getmMatronBaseBean().getMmatronName()));
                tvMmatronName.setTextColor(resources.getColor(R.color.blue_2));
            } else {
                tvMmatronName.setText(R.string.please_choose_mmatron);
                tvMmatronName.setTextColor(resources.getColor(R.color.bg_dispatch));
            }

            // After each bind the status text and the checkbox both match the Bean's isCheck
            // field.
            if (bean.isCheck) {
                tvCheckInStatus.setText(R.string.room_regist_enter);
            } else {
                tvCheckInStatus.setText(R.string.room_no_enter);
            }
            cbItem.setChecked(bean.isCheck);
            // The checkbox only displays state; taps reach the row's click listener, the one place
            // the check state changes.
            cbItem.setClickable(false);
            tvBaby.setText(nameBuilder.toString());
            tvBirthday.setText(String.format(itemView.getContext().getString(R.string.format_baby_birthday), bb.getBabyDob()));
            tvHeightWeight.setText(String.format(itemView.getContext().getString(R.string.format_baby_hw), bb.getBabyHeight(), bb.getBabyWgt()));


            // Both listeners point at this holder, which tells the two views apart in onClick.
            itemView.setOnClickListener(this);
            llMmatronName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == itemView) {
                // Flips the box, copies the new state into the Bean, then refreshes all rows so
                // init redraws the status text from the Bean.
                cbItem.setChecked(!cbItem.isChecked());
                bean.setCheck(cbItem.isChecked());
                notifyDataSetChanged();
            }

            if (view == llMmatronName) {
                // Passes this row's Bean so the choice made in the dialog is written into it.
                showMmatronListDialog(bean);
            }
        }

    }

    /**
     * Per-row state: the check flag, the baby data and the selected mmatron entry, which stays
     * null for rows built by setSrc until one is picked.
     */
    public static class Bean {
        private boolean isCheck;
        private BabyBean babyBean;
        private MmatronBaseBean mMatronBaseBean;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public BabyBean getBabyBean() {
            return babyBean;
        }

        public void setBabyBean(BabyBean babyBean) {
            this.babyBean = babyBean;
        }

        public MmatronBaseBean getmMatronBaseBean() {
            return mMatronBaseBean;
        }

        public void setmMatronBaseBean(MmatronBaseBean mMatronBaseBean) {
            this.mMatronBaseBean = mMatronBaseBean;
        }
    }

    /**
     * Lists the mmatron choices for one baby row; setSrc must run before the list is laid out,
     * since getItemCount reads mMatronList directly.
     */
    private class MmatronAdapter extends RecyclerView.Adapter<MmatronHolder> {

        private List<MmatronBaseBean> mMatronList;
        private Bean bean;

        public void setSrc(List<MmatronBaseBean> mMatron, Bean bean) {
            this.mMatronList = mMatron;
            this.bean = bean;
        }

        @NonNull
        @Override
        public MmatronHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mmtron, parent, false);
            return new MmatronHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MmatronHolder holder, int position) {
            holder.initData(mMatronList.get(position), bean);
        }

        @Override
        public int getItemCount() {
            return mMatronList.size();
        }
    }

    /**
     * Row of the choice dialog, declared as an inner class so onClick can close the dialog and
     * refresh the outer list.
     */
    private class MmatronHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MmatronBaseBean bean;
        private TextView tvName;
        private Bean babyBean;

        public MmatronHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public void initData(MmatronBaseBean bean, Bean bbBean) {
            this.babyBean = bbBean;
            this.bean = bean;
            tvName.setText(bean.getMmatronName());
            tvName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Stores the picked entry in the baby row's Bean, closes the dialog, and refreshes the
            // outer list so that row's init shows the new name in blue_2.
            babyBean.setmMatronBaseBean(this.bean);
            dismissMmatronListDialog();
            notifyDataSetChanged();
        }
    }

    private Dialog mMatronDialog;

    /**
     * Any dialog still showing is closed first, so only one is open at a time; the new one is kept
     * in mMatronDialog so a pick can close it.
     */
    private void showMmatronListDialog(Bean bb) {
        dismissMmatronListDialog();
        mMatronDialog = new Dialog(context);
        fullScreen(mMatronDialog.getWindow());
        mMatronDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mmtron, null);
        mMatronDialog.setContentView(view);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        MmatronAdapter adapter = new MmatronAdapter();
        rv.setAdapter(adapter);
        // The adapter gets the shared mMatronList and the tapped row's Bean.
        adapter.setSrc(mMatronList, bb);
        mMatronDialog.show();
        fullScreenAfterShow(mMatronDialog, view);
    }

    private void fullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.alpha = 1.0f;
        // A dim amount of 0 leaves the screen behind the dialog undimmed, and an alpha of 1 keeps
        // the dialog fully opaque.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    // Sizes the dialog content to 4/5 of the screen width, capping its height at 4/5 of the screen height
    private void fullScreenAfterShow(Dialog dialog, View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height decides between the cap and WRAP_CONTENT. On a 1080 x 1920 display
        // the width becomes 864 and the cap 1536, so content measuring 2000 is held to 1536 while
        // content measuring 900 keeps WRAP_CONTENT.
        int height = view.getMeasuredHeight();
        Point size = new Point();
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(size);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps integer division to a single rounding step: 4 * 1080 /
        // 5 = 864.
        params.width = 4 * size.x / 5;
        if (height > 4 * size.y / 5) {
            params.height = 4 * size.y / 5;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
    }

    /**
     * Closes the dialog only if one is showing; with none open the call does nothing.
     */
    private void dismissMmatronListDialog() {
        if (mMatronDialog != null && mMatronDialog.isShowing()) {
            mMatronDialog.dismiss();
            mMatronDialog = null;
        }
    }

    private void outSideRefresh() {
        notifyDataSetChanged();
    }

    /**
     * Collects only checked rows, in list order, as new output records holding the baby code and,
     * when the row has an entry, its mmatron code as ncare code. Three rows with only the middle
     * one checked give a one-element list; with no checked rows the result is an empty list, not
     * null.
     */
    public List<CinBabyBaseInfoOutputBean> getBabyBaseOutputInfoList(){
        List<CinBabyBaseInfoOutputBean> outputBeans  = new ArrayList<>();

        for(int i= 0; i<beans.size();i++){
            Bean bean = beans.get(i);
            if(bean.isCheck){
                CinBabyBaseInfoOutputBean out = new CinBabyBaseInfoOutputBean();
                out.setBabyCode(bean.getBabyBean().getBabyCode());
                if(bean.getmMatronBaseBean() != null){
                    out.setNcareCode(bean.getmMatronBaseBean().getMmatronBaseCode());
                }

                outputBeans.add( out );
            }
        }
        return outputBeans;
    }
}
