/*
 * Row that shows one EventResult as text with a checkbox mirroring its checked flag, green when
 * checked and black otherwise. onClickAfter is empty and no listener is registered here, so what
 * the row shows follows only the model at bind time.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

/**
 * 活动点击结果
 */
@HolderConfig(R.layout.item_event_result)
public class EventResultHolder extends CommonSingleAdapter.CommonSingleHolder<EventResultHolder.EventResult, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.cb)
    CheckBox cb;

    public EventResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(EventResult data) {
        tvContent.setText(data.getContent());
        // Both colour branches are taken on some bind, so a row bound before always takes the
        // current item's colour.
        cb.setChecked(data.isChecked());
        if(data.isChecked()){
            tvContent.setTextColor(CommonUtil.getColor(R.color.green_14));
        }else {
            tvContent.setTextColor(CommonUtil.getColor(R.color.black_5));
        }
    }

    @Override
    public void onClickAfter(View v) {

    }

    /**
     * Plain model; isChecked starts false, so an item whose flag was never set shows unchecked in
     * black.
     */
    public static class EventResult{
        private String content;
        private boolean isChecked;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
