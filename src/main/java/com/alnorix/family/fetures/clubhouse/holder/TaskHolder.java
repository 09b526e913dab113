/*
 * Fills one task reminder row: a title, an optional remark with its divider, a done-or-pending tag
 * with a matching icon, and a SimpleCheckBox holding the external user's name. Each branch sets
 * every view it touches, so a recycled row never shows the previous task's state.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_task)
public class TaskHolder extends CommonSingleAdapter.CommonSingleHolder<TaskRemindInfo, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.scb_customer)
    SimpleCheckBox scbCustomer;

    @BindView(R.id.iv_tag)
    ImageView ivTag;

    public TaskHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(final TaskRemindInfo taskInfo) {
        tvTitle.setText(taskInfo.getTitle());

        // A null or empty remark hides the divider together with the text, so no lone line
        // remains.
        if(TextUtils.isEmpty(taskInfo.getRemark())){
            vLine.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        } else{
            tvContent.setText(taskInfo.getRemark());
            vLine.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
        }

        // Only the exact string "1" counts as finished; any other value, null included, falls to
        // the pending label and icon.
        if("1".equals(taskInfo.getIsFinish())){
            tvTag.setText("已办");
            ivTag.setImageResource(R.mipmap.ic_yiban);
        }else{
            ivTag.setImageResource(R.mipmap.ic_daiban);
            tvTag.setText("待办");
        }

        // A fresh one-item list replaces the check box contents on each bind; its entry holds the
        // user name, an empty second value and true.
        List<CommonCheckData> list = new ArrayList<>();
        list.add(new CommonCheckData(taskInfo.getExterUserName(),"",true));
        scbCustomer.setDatas(list);
    }
}
