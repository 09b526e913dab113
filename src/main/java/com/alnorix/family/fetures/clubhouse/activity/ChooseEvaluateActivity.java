/*
 * Lets the user pick one evaluation from a list passed in as JSON and return it to the caller.
 * initViews decodes the list from "key.comment.list" and passes it to ChooseEvaluateAdapter,
 * together with the dispatch code from "key.dispatch.code". The confirm button runs submit. submit
 * returns the first checked entry under "key.evaluate", or shows a prompt when no entry is
 * checked.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.ChooseEvaluateAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CommentBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChooseEvaluateActivity extends BaseActivity{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    private ChooseEvaluateAdapter adapter;

    private String mmatronDispatchCode;

    /**
     * Checks the view id, so the listener acts only on the confirm button.
     */
    private View.OnClickListener listener=view ->{
        if (view.getId()==R.id.tv_agree)
            submit();
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_evaluate;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.choose_evaluate);
        mIvBack.setVisibility(View.VISIBLE);
        tvAgree.setOnClickListener(listener);
        adapter=new ChooseEvaluateAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        String s=getIntent().getStringExtra("key.comment.list");
        // The TypeToken keeps the element type, so Gson builds CommentBean objects rather than
        // generic maps.
        List<CommentBean> list= GsonUtils.fromJson(s,new TypeToken<List<CommentBean>>(){}.getType());
        mmatronDispatchCode=getIntent().getStringExtra("key.dispatch.code");
        adapter.setDatas(list,mmatronDispatchCode);
    }


    @Override
    protected void initData() {
        super.initData();
    }

    private void submit() {
        ChooseEvaluateAdapter.EvaluateData p=null;
        // Only the first checked entry is returned; any later checked entries are ignored.
        for (ChooseEvaluateAdapter.EvaluateData data : adapter.getDatas()) {
            if (data.isCheck()){
                p=data;
                break;
            }
        }
        if (p!=null){
            Intent intent = new Intent();
            intent.putExtra("key.evaluate", p);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            // With no checked entry the screen stays open and the user is asked to choose an
            // unsettled evaluation.
            ToastUtils.showShort("请选择未结算评价");
        }
    }
}
