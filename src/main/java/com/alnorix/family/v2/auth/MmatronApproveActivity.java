/*
 * Shows a read-only review page for a caregiver's submitted profile, with hint texts under the
 * identity and photo sections and a list of labelled data rows built with UIBuilder. A bottom
 * sheet holds two grade fields, a two-option upgrade-mode checkbox and a confirm button; all three
 * clickable views share one listener that branches on the view id. As the sheet scrolls, a spacer
 * at the bottom of the page takes the sheet's folded height.
 */
package com.alnorix.family.v2.auth;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.CommonCheckData;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.BottomSheetLayout;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.v2.rob.components.MustTextView;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIBuilder;

import java.util.ArrayList;
import java.util.List;

public class MmatronApproveActivity extends BaseWhiteTitleActivity {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;

    @BindView(R.id.mtv_identity)
    MustTextView mtvIdentity;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;

    @BindView(R.id.mtv_header)
    MustTextView mtvHeader;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_header_hint)
    TextView tvHeaderHint;

    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;

    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.sv)
    NestedScrollView sv;

    private View header;
    private View content;
    private View footer;

    private TextView tvMmatronGrade, tvYuerGrade, tvConfirm;
    private SimpleCheckBox scb;

    @Override
    protected void initViews() {
        List<String> titles = new ArrayList<>();
        titles.add("月嫂审核资料");
        searchHeader.setTitles(titles);
        searchHeader.setNoSearch(true);

        // The identity label is shown without the required marker.
        mtvIdentity.setIsMust(false);
        tvIdentityHint.setText("请认真核对月嫂身份证信息，保证真实有效");

        tvHeaderHint.setText("检查月嫂近期正面照是否符合对外展现的要求");

        // Rows appear in the order they are added: a divider, three data rows, a sub-list of
        // pairs, a divider with margins on both sides, then three more data rows.
        llBaseInfo.addView(UIBuilder.buildLine(this));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this, "姓名", "张丽", getResources().getDimensionPixelSize(R.dimen.x_15dp)));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this,
                "手机号", "13800000000", getResources().getDimensionPixelSize(R.dimen.x_8dp)));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this,
                "身份证号", "110101199001010000", getResources().getDimensionPixelSize(R.dimen.x_8dp)));

        List<Pair<String, String>> datas = new ArrayList<>();
        datas.add(new Pair<>("性别", "女"));
        datas.add(new Pair<>("性别", "女"));
        datas.add(new Pair<>("性别", "女"));
        datas.add(new Pair<>("性别", "女"));
        llBaseInfo.addView(UIBuilder.buildSubList(this, datas));
        llBaseInfo.addView(UIBuilder.buildLine(this,
                getResources().getDimensionPixelSize(R.dimen.x_15dp), getResources().getDimensionPixelSize(R.dimen.x_15dp)));

        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this,
                "所属机构", "示例机构", 0));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this,
                "服务区域", "全国", getResources().getDimensionPixelSize(R.dimen.x_8dp)));
        llBaseInfo.addView(UIBuilder.buildNormalDataLine(this,
                "服务类型", "会所月嫂、育儿嫂", getResources().getDimensionPixelSize(R.dimen.x_8dp)));

        initBottomSheetLayout();
    }

    private void initBottomSheetLayout() {
        // Inflating with the sheet as parent but not attaching lets the root's layout params
        // resolve, while the setters below decide where each view goes.
        header = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_header, bottomSheetLayout, false);
        content = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_content, bottomSheetLayout, false);
        footer = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_footer, bottomSheetLayout, false);
        bottomSheetLayout.setCallback(callback);
        bottomSheetLayout.setHeaderView(header);
        bottomSheetLayout.setContentView(content);
        bottomSheetLayout.setFooterView(footer);

        // These lookups search the inflated content and footer views, not the activity layout, so
        // they must come after the inflation above.
        tvMmatronGrade = (TextView) content.findViewById(R.id.tv_mmatron_grade);
        tvYuerGrade = (TextView) content.findViewById(R.id.tv_yuer_grade);
        scb = (SimpleCheckBox) content.findViewById(R.id.scb);

        tvConfirm = (TextView) footer.findViewById(R.id.tv_confirm);

        tvMmatronGrade.setOnClickListener(onceListener);
        tvYuerGrade.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
        // Fills the checkbox with its options only after scb has been found above.
        initUpdateWay();
    }

    private void initUpdateWay() {
        // Two options with values "1" and "2", both unchecked at first.
        List<CommonCheckData> datas = new ArrayList<>();
        datas.add(new CommonCheckData("自动升级", "1", false));
        datas.add(new CommonCheckData("固定等级，可手动升级", "2", false));
        scb.setDatas(datas);
    }

    /**
     * Every clickable view in the sheet uses this listener and branches on its id; each branch
     * shows a short toast.
     */
    private View.OnClickListener onceListener = new OnceClickListener(view -> {
        switch (view.getId()) {
            case R.id.tv_mmatron_grade:
                Toast.makeText(MmatronApproveActivity.this, "等待实现", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_yuer_grade:
                Toast.makeText(MmatronApproveActivity.this, "等待实现", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_confirm:
                Toast.makeText(MmatronApproveActivity.this, "等待实现", Toast.LENGTH_SHORT).show();
                break;
        }
    });

    private BottomSheetLayout.Callback callback = new BottomSheetLayout.Callback() {
        @Override
        public void scroll() {
            // Copies the sheet's folded height into the spacer, so the page's bottom gap tracks
            // the sheet. The cast requires the spacer's parent to be a LinearLayout.
            int foldHeight = bottomSheetLayout.getFoldHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vBottomMargin.getLayoutParams();
            lp.height = foldHeight;
            vBottomMargin.setLayoutParams(lp);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_mmatron_approve;
    }
}
