/*
 * Builds its views in code: a row with an optional tag, the EditText and a clear link, and an info
 * line below. Each non-blank edit queries getRecvyUserInfoList with the trimmed text, and the
 * answers fill results and a ListPopupWindow under the field. A pick or inputCustomerInfo fills
 * and disables the field, while the clear link empties it and enables it again. When callback is
 * set, it is told about picks and clears.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户姓名输入：输入姓名或手机号时查询客户（exterUser/getRecvyUserInfoList），在下拉列表里选一位。
 * 选中或 inputCustomerInfo 填入后输入框锁定，点“清除”重新输入并回调 clearData。
 * 第二行显示手机号；setType(2) 时显示所属店铺。
 */
public class CustomerNameEditLayout extends LinearLayout {

    private final TextView tvTag;
    private final EditText etName;
    private final TextView tvClear;
    private final TextView tvInfo;
    private final ListPopupWindow popupWindow;
    /**
     * Holds the last answer in popup row order. The item click reads results.get(position), so
     * this list must only change together with the adapter, as it does in showResults.
     */
    private final List<QueryCustomerBean> results = new ArrayList<>();
    private Callback callback;
    /**
     * Read only while a customer is being filled in: 2 puts the shop on the info line and any
     * other value puts the phone there. Calling setType later does not redraw a line that is
     * already filled.
     */
    private int type;
    /**
     * True only while inputCustomerInfo changes the text, so afterTextChanged skips changes made
     * by code and sends no query for them.
     */
    private boolean filling;

    public CustomerNameEditLayout(Context context) {
        this(context, null);
    }

    public CustomerNameEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        tvTag = new TextView(context);
        tvTag.setTextColor(Color.parseColor("#29B6AE"));
        tvTag.setVisibility(GONE);
        row.addView(tvTag);
        etName = new EditText(context);
        etName.setSingleLine();
        etName.setHint("请输入客户姓名或手机号");
        etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(etName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvClear = new TextView(context);
        tvClear.setText("清除");
        tvClear.setTextColor(Color.parseColor("#999999"));
        tvClear.setVisibility(GONE);
        row.addView(tvClear);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvInfo = new TextView(context);
        tvInfo.setTextColor(Color.parseColor("#999999"));
        tvInfo.setVisibility(GONE);
        addView(tvInfo);

        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(etName);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            // inputCustomerInfo runs before onItemClick, so the host's callback already sees the
            // field filled and locked.
            QueryCustomerBean bean = results.get(position);
            inputCustomerInfo(bean);
            if (callback != null) {
                callback.onItemClick(bean);
            }
        });

        tvClear.setOnClickListener(v -> {
            inputCustomerInfo(null);
            if (callback != null) {
                callback.clearData();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke with no delay. A blank field sends nothing and leaves
                // any open popup as it is.
                if (!filling && s.toString().trim().length() > 0) {
                    queryCustomer(s.toString().trim());
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** 客户类型标签，空时隐藏 */
    public void setTagName(String tagName) {
        tvTag.setText(tagName);
        tvTag.setVisibility(TextUtils.isEmpty(tagName) ? GONE : VISIBLE);
    }

    public void showClearBtn(boolean show) {
        tvClear.setVisibility(show ? VISIBLE : GONE);
    }

    /** 填入客户（null 时清空并可重新输入） */
    public void inputCustomerInfo(QueryCustomerBean bean) {
        filling = true;
        if (bean == null) {
            etName.setText(null);
            etName.setEnabled(true);
            tvInfo.setText(null);
            tvInfo.setVisibility(GONE);
            setTagName(null);
            showClearBtn(false);
        } else {
            etName.setText(bean.getName());
            // Disabling the field also drops answers still on the way, because onSuccess returns
            // early when the field is not enabled.
            etName.setEnabled(false);
            String info = type == 2 ? bean.getShop() : bean.getPhone();
            tvInfo.setText(info);
            tvInfo.setVisibility(TextUtils.isEmpty(info) ? GONE : VISIBLE);
            setTagName(bean.getType());
            showClearBtn(true);
        }
        filling = false;
    }

    private void queryCustomer(String keyword) {
        // If a put fails, the stack trace is printed and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", PerfUtils.getSubsyCode());
            jsonObject.put("queryKeyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The common transformer subscribes on the io scheduler and observes on the main thread,
        // so the views can be touched in onSuccess.
        HttpManager.getApiStoresSingleton().getRecvyUserInfoList(HttpManager.json2RequestBody(jsonObject))
                .compose(TransformerFactory.<MyResult<List<QueryCustomerBean>>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<QueryCustomerBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<QueryCustomerBean>> result) {
                        // 已选中客户或输入已变化时不再弹出
                        if (!etName.isEnabled() || !keyword.equals(etName.getText().toString().trim())) {
                            return;
                        }
                        // For example, typing 张 and then 张三 sends two queries. If the answer for 张
                        // arrives last, its keyword no longer matches the field and that answer is
                        // dropped.
                        showResults(result.getData());
                    }
                });
    }

    private void showResults(List<QueryCustomerBean> data) {
        // null data counts as empty, so a query with no matches also dismisses a list left from an
        // earlier query.
        results.clear();
        if (data != null) {
            results.addAll(data);
        }
        if (results.isEmpty()) {
            popupWindow.dismiss();
            return;
        }
        List<String> rows = new ArrayList<>();
        for (QueryCustomerBean bean : results) {
            // A null phone shows as an empty string after the two spaces.
            rows.add(bean.getName() + "  " + (bean.getPhone() == null ? "" : bean.getPhone()));
        }
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        // show() needs the anchor's window, so an answer that arrives after the view is detached
        // only updates the adapter.
        if (isAttachedToWindow()) {
            popupWindow.show();
        }
    }

    /**
     * onItemClick fires only for popup picks and clearData only for the clear link; neither fires
     * when the host calls inputCustomerInfo itself.
     */
    public interface Callback {
        void onItemClick(QueryCustomerBean bean);

        void clearData();
    }

    /**
     * Declares three getters; this layout reads name, phone and type from QueryCustomerBean
     * directly.
     */
    public interface QueryCustomerData {
        String getName();

        String getPhone();

        String getType();
    }
}
