/*
 * Full-height event popup that shows text from the event bean's extra data and offers close and
 * detail buttons. initView wires both buttons through one once-click wrapper and maps extra-data
 * keys to text views; fillData then copies each mapped key's value into its view. The detail
 * button opens the rank page with the bean's navigate URL and theme color, then dismisses.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

import java.util.HashMap;
import java.util.Iterator;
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
    @BindView(R.id.ll_rank)
    LinearLayout llRank;

    /**
     * Keys are extra-data keys; fillData walks this map, so showing another field needs only a new
     * entry in initViewMap.
     */
    private Map<String, TextView> viewMap = new HashMap<>();
    /**
     * Wraps this fragment's own onClick, so both buttons share a single OnceClickListener.
     */
    private OnceClickListener onceListener=new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_global;
    }

    @Override
    protected void initView() {
        btDetail.setOnClickListener(onceListener);
        btClose.setOnClickListener(onceListener);
        initViewMap();
    }

    private void initViewMap() {
        viewMap.put("SubTitle", tvTitle);
        viewMap.put("Rank", tvRank);
        viewMap.put("SubsyName", tvShop);

        // Negative top margins pull the detail button up by the 40dp dimension and the rank row by
        // the 5dp dimension; the casts require these views' parents to be a RelativeLayout and a
        // LinearLayout, or they throw ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btDetail.getLayoutParams();
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.x_40dp) * -1;
        btDetail.setLayoutParams(lp);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llRank.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.x_5dp) * -1;
        llRank.setLayoutParams(layoutParams);
    }

    @Override
    protected void fillData() {
        Map<String, String> extraData = appEventBean.getExtraData();
        Iterator<String> iterator = viewMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            TextView textView = viewMap.get(key);
            // A missing key clears the text, e.g. extra data {"Rank": "3"} shows "3" in the rank
            // view and empties the title and shop views.
            if (extraData.containsKey(key)) {
                textView.setText(extraData.get(key));
            } else {
                textView.setText("");
            }
        }
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Height is forced to fill the parent after the base configuration sets its defaults.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_close:
                dismiss();
                break;
            case R.id.bt_detail:
                // Navigates first, then closes the dialog.
                UIHelper.ToRank(getContext(), appEventBean.getNavigateUrl(), appEventBean.getNavigateWindowsThemeColor());
                dismiss();
                break;
        }
    }
}
