/*
 * Full-height event dialog that shows a title, rank and shop name taken from the inherited event's
 * extra data, with close and detail buttons. initView wires both buttons to this class and builds
 * viewMap. fillData then walks that map, so it writes nothing if initViewMap has not run.
 */
package com.alnorix.family.common.EventDialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.EventDialogFragment;
import com.alnorix.family.common.utils.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class GlobalDialogFragment extends EventDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_close)
    ImageView btClose;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.bt_detail)
    ImageView btDetail;

    /**
     * Maps extra-data keys to the views that show them; the keys must match the event's extra-data
     * names exactly.
     */
    private Map<String, TextView> viewMap = new HashMap<>();

    @Override
    protected void initView() {
        btDetail.setOnClickListener(this);
        btClose.setOnClickListener(this);
        initViewMap();
    }

    private void initViewMap() {
        viewMap.put("SubTitle", tvTitle);
        viewMap.put("Rank", tvRank);
        viewMap.put("SubsyName", tvShop);
    }

    @Override
    protected void fillData() {
        Map<String, String> extraData = appEventBean.getExtraData();
        // Every mapped view gets written, and a missing key sets empty text so nothing is left
        // over from before; extraData must be non-null here.
        for (String key : viewMap.keySet()) {
            TextView v = viewMap.get(key);
            if (extraData.containsKey(key)) {
                v.setText(extraData.get(key));
            } else {
                v.setText("");
            }
        }
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // -1 equals MATCH_PARENT, so the dialog spans the full height; it is set after super so it
        // overrides the base config.
        params.height = -1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_close:
                dismiss();
                break;
            case R.id.bt_detail:
                // Opens the event's navigate URL with its theme colour, then closes the dialog.
                UIHelper.ToRank(getContext(),appEventBean.getNavigateUrl(),appEventBean.getNavigateWindowsThemeColor());
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_global;
    }
}
