/*
 * Confirmation popup for a scanned write-off: the caller passes the QR code type, value and
 * fetched detail through setData before the dialog fills its views. fillData colors the tag by
 * code type, chooses between a confirm button and a done image by status code, and builds one
 * label-value row per form entry. Tapping confirm posts the code type and value to the write-off
 * endpoint; on success it shows a toast, tells the optional callback and dismisses.
 */
package com.alnorix.family.common.dialog;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.fetures.other.bean.WriteOffDetail;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：扫码核销确认dialog
 */

public class WriteOffDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_write_off)
    ImageView ivWriteOff;
    @BindView(R.id.ll_form_info)
    LinearLayout llFormInfo;
    @BindView(R.id.tv_write_off)
    TextView tvWriteOff;

    /**
     * Optional; checked for null before the success notification.
     */
    private DialogCallback dialogCallback;
    private WriteOffDetail bean;
    /**
     * Created in initView and restyled in fillData, so fillData relies on initView having run
     * first.
     */
    private GradientDrawable tagBg;
    /**
     * Stored by setData and sent unchanged as the request parameters of the write-off call.
     */
    private String qrCodeType, qrCodeValue;
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_write_off;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Not cancelable, so back press and outside touches don't close it; within this class only
        // the close icon or a successful write-off dismisses it.
        setCancelable(false);
        params.gravity = Gravity.CENTER;
        // Leaves a 23dp-dimension margin on each side, e.g. a 1080px screen with 69px margins
        // gives 1080 - 138 = 942px.
        params.width = ScreenUtils.getScreenWidth() - getContext().getResources()
                .getDimensionPixelOffset(R.dimen.x_23dp) * 2;
    }

    @Override
    protected void initView() {
        tagBg = RadiusDrawableUtil.buildRadiusBg(
                getContext().getResources().getDimension(R.dimen.x_2dp));
        ivClose.setOnClickListener(onceListener);
        tvWriteOff.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // Only the activBooking type gets the blue outline and text; every other type, null
        // included, gets red. The constant comes first so a null type cannot throw.
        if ("activBooking".equals(qrCodeType)) {
            tagBg.setStroke(getContext().getResources().getDimensionPixelOffset(R.dimen.size_half), CommonUtil.getColor(R.color.blue_18));
            tvTag.setTextColor(CommonUtil.getColor(R.color.blue_18));
        } else {
            tagBg.setStroke(getContext().getResources().getDimensionPixelOffset(R.dimen.size_half),CommonUtil.getColor( R.color.red_12));
            tvTag.setTextColor(CommonUtil.getColor(R.color.red_12));
        }

        tvTag.setBackground(tagBg);

        tvTag.setText(bean.getWriteOffTypeName());

        // Status "0" shows the confirm button and hides the image; any other status shows the
        // image and hides the button.
        if ("0".equals(bean.getWriteOffStatusCode())) {
            ivWriteOff.setVisibility(View.GONE);
            tvWriteOff.setVisibility(View.VISIBLE);

            // A non-empty error message replaces the button text and disables the button at half
            // opacity, so no request can be sent; an empty message restores the default text and
            // enables it.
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

    public void setData(String qrCodeType, String qrCodeValue, WriteOffDetail bean) {
        this.qrCodeType = qrCodeType;
        this.qrCodeValue = qrCodeValue;
        this.bean = bean;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    private void buildForm(List<WriteOffDetail.FormInfo> formInfoList) {
        // Rows are cleared first so a repeated fill does not stack duplicates; a null list leaves
        // the container empty.
        llFormInfo.removeAllViews();

        if (formInfoList != null) {
            for (WriteOffDetail.FormInfo formInfo : formInfoList) {
                llFormInfo.addView(buildFormItem(formInfo));
            }
        }
    }

    /**
     * Builds one horizontal row: a label column fixed at the 68dp dimension and a wrapping value,
     * separated from the next row by a 10dp-dimension bottom margin.
     */
    private View buildFormItem(WriteOffDetail.FormInfo formInfo) {
        LinearLayout parent = new LinearLayout(getContext());
        LinearLayout.LayoutParams parentLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLp.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.x_10dp);
        parent.setLayoutParams(parentLp);
        parent.setOrientation(LinearLayout.HORIZONTAL);

        TextView key = new TextView(getContext());
        LinearLayout.LayoutParams keyLp = new LinearLayout.LayoutParams(
                getContext().getResources().getDimensionPixelOffset(R.dimen.x_68dp),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        key.setLayoutParams(keyLp);
        // Size is given in pixels because getDimension already returns the dimension converted to
        // pixels.
        key.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_13dp));
        key.setTextColor(CommonUtil.getColor(R.color.gray_69));

        TextView value = new TextView(getContext());
        LinearLayout.LayoutParams valueLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        value.setLayoutParams(valueLp);
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_13dp));
        value.setTextColor(CommonUtil.getColor(R.color.black_11));

        key.setText(formInfo.getLeftShowTitle());
        value.setText(formInfo.getRightShowValue());

        parent.addView(key);
        parent.addView(value);

        return parent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_write_off:
                // Reached only while fillData left the button visible and enabled, since a
                // disabled view delivers no clicks.
                requestUpdateWriteOff(qrCodeType, qrCodeValue);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void requestUpdateWriteOff(String qrCodeType, String qrCodeValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrCodeType", qrCodeType);
        params.put("qrCodeValue", qrCodeValue);
        HttpManager.getApiStoresSingleton().updateWriteOff(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(getContext()))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true, true) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        //核销成功
                        ToastUtils.with(WriteOffDialogFragment.this.getContext()).show("核销成功");
                        if (dialogCallback != null) {
                            dialogCallback.writeOffSuccess();
                        }
                        WriteOffDialogFragment.this.dismiss();
                    }
                });
    }

    public interface DialogCallback {
        void writeOffSuccess();
    }
}
