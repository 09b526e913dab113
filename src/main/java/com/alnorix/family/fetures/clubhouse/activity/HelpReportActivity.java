/*
 * Shows the help documents of one directory and opens the document the user taps. initViews reads
 * the title and directory code from the intent, sets up the list and its click listener, and then
 * calls requestData. requestData sends the directory code to the help-document endpoint and
 * appends the returned items to the adapter. A tap picks the action from the item's doc type: a
 * web page, a video, or another help report.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.HelpListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DocBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpReportActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;
    private String root;
    private HelpListAdapter adapter;
    /**
     * Reads the adapter field at click time, so clicks depend on initViews having created the
     * adapter.
     */
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener =
            new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    DocBean docBean = adapter.getItem(position);
                    // Comparing against the literal means a null doc type just matches no branch;
                    // types other than "1", "2" and "3" do nothing.
                    if ("1".equals(docBean.getDocType())) {
                        UIHelper.ToH5TableActivityNoParam(HelpReportActivity.this, docBean.getDocUrl(), docBean.getDocTitle(), "web_from_help");
                    } else if ("2".equals(docBean.getDocType())) {
                        UIHelper.ToVideoPlayer(HelpReportActivity.this, docBean.getDocTitle(), docBean.getDocUrl());
                    } else if ("3".equals(docBean.getDocType())) {
                        // Type 3 passes the item's doc code and title on, rather than its URL.
                        UIHelper.ToHelpReport(HelpReportActivity.this, docBean.getDocCode(), docBean.getDocTitle());

                    }
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_report;
    }

    @Override
    protected void initViews() {
        // Both extras are null when absent, and a null root is then sent as dirCode.
        title = getIntent().getStringExtra(KEY_NAME_TITLE);
        root = getIntent().getStringExtra(KEY_NAME_ROOT);
        tvTitle.setText(title);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpListAdapter(this);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // The request goes out last, because onSuccess writes into the adapter created above.
        requestData();
    }

    /**
     * Callers must put the title and directory code under these keys for initViews to find them.
     */
    public static final String KEY_NAME_TITLE = "key.help.report.getTitle";
    public static final String KEY_NAME_ROOT = "key.help.report.root";

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("dirCode", root);
        //获取数据
        HttpManager.getApiStoresSingleton().
                getAppHelpDocumentList(CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.<MyResult<List<DocBean>>>buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<DocBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<DocBean>> myObjectResult) {
                        // addNewAll appends the returned list; on an error result or a failure,
                        // the list stays as it was.
                        adapter.addNewAll(myObjectResult.getData());
                    }

                    @Override
                    public void onError(MyResult<List<DocBean>> myResult) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
