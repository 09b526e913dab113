/*
 * Lists the babies of one user, each row showing a summary line, the birth date, height and
 * weight, and an edit control. The summary joins the name, gender and birth type with "|". The
 * user code given at construction goes with every edit tap, so the screen opened through UIHelper
 * gets both the user code and the tapped baby. setDatas copies the given beans into the adapter's
 * own list.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.models.BabyBean;

import java.util.ArrayList;
import java.util.List;

public class BabyAdapter extends RecyclerView.Adapter<BabyAdapter.BabyHolder> {
    private List<BabyBean> babyBeans = new ArrayList<>();
    private String userCode;

    public BabyAdapter(String userCode) {
        this.userCode = userCode;
    }

    public void setDatas(List<BabyBean> datas) {
        this.babyBeans.clear();
        this.babyBeans.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public @NonNull
    BabyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_baby_manage, parent, false);
        return new BabyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyHolder holder, int position) {
        holder.initData(babyBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return babyBeans.size();
    }

    /**
     * An inner class, not static, so the click listener can read the adapter's userCode.
     */
    public class BabyHolder extends RecyclerView.ViewHolder {
        private TextView tvBaby, tvBirthday, tvHeightWeight, tvEdit;

        public BabyHolder(View itemView) {
            super(itemView);
            tvBaby = itemView.findViewById(R.id.tv_baby);
            tvBirthday = itemView.findViewById(R.id.tv_birthday);
            tvHeightWeight = itemView.findViewById(R.id.tv_height_weight);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }

        public void initData(BabyBean babyBean) {
            // Example: last name "A", gender "B" and birth type "C" give "A|B|C".
            StringBuilder builder = new StringBuilder(babyBean.getBabyRealLastName()).append("|")
                    .append(babyBean.getGenderString()).append("|").append(babyBean.getBabyBornTypeName());
            tvBaby.setText(builder.toString());
            // The birthday and height/weight texts come from format string resources, filled in
            // order with the bean's values.
            tvBirthday.setText(String.format(itemView.getContext().getString(R.string.format_baby_birthday), babyBean.getBabyDob()));
            tvHeightWeight.setText(String.format(itemView.getContext().getString(R.string.format_baby_hw),
                    babyBean.getBabyHeight(), babyBean.getBabyWgt()));
            // The tag carries the bean to the shared listener, so one listener serves every bind
            // and always opens the bean from the latest bind.
            tvEdit.setTag(babyBean);
            tvEdit.setOnClickListener(listener);
        }

        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BabyBean babyBean = (BabyBean) v.getTag();
                UIHelper.ToEditBabyActivity(v.getContext(), userCode, babyBean);
            }
        };
    }
}
