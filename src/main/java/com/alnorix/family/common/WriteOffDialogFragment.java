/*
 * Centered, non-cancelable dialog that shows one write-off item and lets the user confirm it. The
 * caller supplies the QR code type and value plus the detail through setData. fillData colours a
 * tag by the code type, shows either a confirm button or an image depending on the detail's
 * status, and builds label/value rows from the detail's form list. Tapping the confirm button
 * posts the type and value to the server. On success the dialog shows a toast, notifies the
 * optional callback and dismisses itself.
 */
package com.alnorix.family.common;

import android.graphics.drawable.GradientDrawable;
import androidx.fragment.app.BaseDialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.other.bean.WriteOffDetail;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.utils.RadiusDrawableUtil;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//核销对话框
public class WriteOffDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private String qrCodeType;
    private String qrCodeValue;
    /**
     * Rounded tag background created in initView and stroked in fillData, so initView must have
     * run first.
     */
    private GradientDrawable tagBg;
    private WriteOffDetail bean;
    @BindView(R.id.tv_write_off)
    TextView tvWriteOff;
    @BindView(R.id.iv_write_off)
    ImageView ivWriteOff;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_form_info)
    LinearLayout llFormInfo;
    /**
     * Optional. When it is null, a successful write-off only shows the toast and closes the
     * dialog.
     */
    private DialogCallback dialogCallback;

    public interface DialogCallback {
        void writeOffSuccess();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // With this set, back press and outside taps do not close the dialog. It closes through
        // the close icon or after a successful write-off.
        setCancelable(false);
        params.gravity = Gravity.CENTER;
        // Width leaves an x_23dp margin on each side. If x_23dp resolves to 69 px on a 1080 px
        // wide screen, the dialog is 942 px wide.
        params.width = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.x_23dp) * 2;
    }


    @Override
    protected void initView() {
        tagBg = RadiusDrawableUtil.buildRadiusBg(getContext().getResources().getDimension(R.dimen.x_2dp));
        ivClose.setOnClickListener(this);
        tvWriteOff.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // Only the exact type activBooking gets the blue stroke and text; any other value,
        // including null, gets red.
        if ("activBooking".equals(qrCodeType)) {
            tagBg.setStroke(getContext().getResources().getDimensionPixelOffset(R.dimen.size_half), CommonUtil.getColor(R.color.blue_18));
            tvTag.setTextColor(CommonUtil.getColor(R.color.blue_18));
        } else {
            tagBg.setStroke(getContext().getResources().getDimensionPixelOffset(R.dimen.size_half), CommonUtil.getColor(R.color.red_12));
            tvTag.setTextColor(CommonUtil.getColor(R.color.red_12));
        }
        tvTag.setBackground(tagBg);
        // bean must be set through setData before the dialog fills, or this line throws a
        // NullPointerException.
        tvTag.setText(bean.getWriteOffTypeName());
        // Only status code 0 shows the confirm button and hides the image. Any other code,
        // including null, shows the image and hides the button.
        if ("0".equals(bean.getWriteOffStatusCode())) {
            ivWriteOff.setVisibility(View.GONE);
            tvWriteOff.setVisibility(View.VISIBLE);
            // When the detail has an error message, that message replaces the button label and the
            // button is disabled at half opacity, so the request cannot be sent. With no message,
            // the button shows its normal label and can be tapped.
            if (TextUtils.isEmpty(bean.getErrorMsg())) {
                tvWriteOff.setAlpha(1f);
                tvWriteOff.setText("确认核销");
                tvWriteOff.setEnabled(true);
            } else {
                tvWriteOff.setAlpha(0.5f);
                tvWriteOff.setText(bean.getErrorMsg());
                tvWriteOff.setEnabled(false);
            }
        } else {
            ivWriteOff.setVisibility(View.VISIBLE);
            tvWriteOff.setVisibility(View.GONE);
        }
        tvName.setText(bean.getWriteOffTitle());
        tvTime.setText(bean.getWriteOffTermOfValidity());
        buildForm(bean.getWriteOffFormInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_write_off;
    }

    public void setData(String qrCodeType, String qrCodeValue, WriteOffDetail bean) {
        this.qrCodeType = qrCodeType;
        this.qrCodeValue = qrCodeValue;
        this.bean = bean;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    //构建表单
    private void buildForm(List<WriteOffDetail.FormInfo> formInfoList) {
        // Rows are cleared first so that refilling does not duplicate them. A null list leaves the
        // container empty.
        llFormInfo.removeAllViews();
        if (formInfoList != null) {
            for (WriteOffDetail.FormInfo formInfo : formInfoList) {
                llFormInfo.addView(buildFormItem(formInfo));
            }
        }
    }

    //构建表单项
    private View buildFormItem(WriteOffDetail.FormInfo formInfo) {
        // Each row is a horizontal pair with x_10dp below it. The label on the left has a fixed
        // x_68dp width, so values line up across rows, and the value beside it wraps its content.
        LinearLayout llFormItem = new LinearLayout(getContext());
        LinearLayout.LayoutParams llFormItemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llFormItemParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        llFormItem.setLayoutParams(llFormItemParams);
        llFormItem.setOrientation(LinearLayout.HORIZONTAL);

        TextView tvLeftTitle = new TextView(getContext());
        LinearLayout.LayoutParams tvLeftTitleParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.x_68dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLeftTitle.setLayoutParams(tvLeftTitleParams);
        // The dimension is already in pixels, so the size is set in px units to avoid scaling it a
        // second time.
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_13dp));
        tvLeftTitle.setTextColor(CommonUtil.getColor(R.color.gray_69));

        TextView tvRightValue = new TextView(getContext());
        LinearLayout.LayoutParams tvRightValueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvRightValue.setLayoutParams(tvRightValueParams);
        tvRightValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_13dp));
        tvRightValue.setTextColor(CommonUtil.getColor(R.color.black_11));

        tvLeftTitle.setText(formInfo.getLeftShowTitle());
        tvRightValue.setText(formInfo.getRightShowValue());

        llFormItem.addView(tvLeftTitle);
        llFormItem.addView(tvRightValue);
        return llFormItem;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_write_off:
                requestUpdateWriteOff(qrCodeType, qrCodeValue);
                break;
        }
    }

    private void requestUpdateWriteOff(String qrCodeType, String qrCodeValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrCodeType", qrCodeType);
        params.put("qrCodeValue", qrCodeValue);

        // The parameter map is turned into a request body, and the response goes through the app's
        // converter. Only onSuccess is overridden here; it runs the toast, the callback and the
        // dismissal in that order.
        HttpManager.getApiStoresSingleton().updateWriteOff(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.with(WriteOffDialogFragment.this.getContext()).show("核销成功");
                        if (dialogCallback != null) {
                            dialogCallback.writeOffSuccess();
                        }
                        WriteOffDialogFragment.this.dismiss();
                    }
                });
    }
}
