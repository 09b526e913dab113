/*
 * Lets the user compose a new message or task with a title, content, an assignee chosen from a
 * contact picker, an end time and optional photos. Picker results arrive through onActivityResult
 * and setDate and are kept in mTargetCode, mSelectTimetemp and bitmaps. initData can prefill the
 * title and content from a message passed in the Intent. Saving checks the inputs, builds a
 * NewTaskBody, compresses and Base64-encodes any photos in the background, then posts the body and
 * closes with a refresh result once the request succeeds.
 */
package com.alnorix.family.fetures.messenger.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.ChoicePicturesAdapter;
import com.alnorix.family.models.request.NewTaskBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新建消息/任务
 */

public class NewMessageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_msg_body)
    EditText mEtMsgBody;
    @BindView(R.id.et_excute_people)
    TextView mEtExcutePeople;
    @BindView(R.id.et_end_time)
    TextView mTvEndTime;


    @BindView(R.id.et_msg_content)
    EditText mEtMsgContent;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;

    private long mSelectTimetemp = 0l;//选择的时间戳,默认为0
    /**
     * Assignee code from the contact picker. It stays null until a pick returns, and a save is
     * refused while it is empty.
     */
    private String mTargetCode = null;

    private ChoicePicturesAdapter mChoicePicAdapter = null;
    /**
     * Photos from the most recent image pick. While it is null or empty, the task is sent without
     * files.
     */
    private List<Bitmap> bitmaps;


    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_message));
        initPicListAdapter();
    }


    /**
     * Starts the adapter with a list that holds one null entry and lays the items out in a
     * three-column grid.
     */
    private void initPicListAdapter() {
        List<Bitmap> mList = new ArrayList<>();
        mList.add(null);
        mChoicePicAdapter = new ChoicePicturesAdapter(this, mList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRvPhoto.setLayoutManager(mLayoutManager);
        mRvPhoto.setAdapter(mChoicePicAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Prefills only when the Intent carries a message under "key.item.detail". The assignee,
        // end time and photos are never prefilled.
        SystemMsgDetailActivity.SysMsg msgDtl = getMsgDtl();
        if (msgDtl == null) {
            return;
        }
        mEtMsgBody.setText(msgDtl.msgTitle);
        mEtMsgContent.setText(msgDtl.msgContent);
    }

    /**
     * 获取消息详情
     */
    public SystemMsgDetailActivity.SysMsg getMsgDtl() {
        // getSerializableExtra returns null when the key is absent, so a missing Intent and a
        // missing extra both give null.
        if (getIntent() == null) {
            return null;
        }
        SystemMsgDetailActivity.SysMsg sysMsg = (SystemMsgDetailActivity.SysMsg) getIntent().getSerializableExtra("key.item.detail");

        return sysMsg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only the result code is checked, not requestCode, so any KEY_DISPATCH_FINISH result is
        // treated as a contact pick. The code is stored even when the name is empty, and in that
        // case the displayed name stays unchanged.
        if (resultCode == KEY_DISPATCH_FINISH) {
            String temp = data.getStringExtra("key.inter.user.name");
            mTargetCode = data.getStringExtra("key.inter.user.code");
            if (!TextUtils.isEmpty(temp)) {
                mEtExcutePeople.setText(temp);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths != null && resultPaths.size() > 0) {
                // A new list replaces the old one, so only the latest pick is kept and uploaded.
                bitmaps = new ArrayList<>();
                for (int i = 0; i < resultPaths.size(); i++) {
                    String imageFile = resultPaths.get(i);
                    Bitmap image = ImageUtils.getBitmap(imageFile);
                    bitmaps.add(image);
                }
                mChoicePicAdapter.setPics(bitmaps);
            }
        }

    }

    @Override
    protected void setDate(Date date) {
        super.setDate(date);
        // Stored as epoch milliseconds. createNewMessgae sends it as a decimal string, so 90000
        // becomes "90000", and 0 means no time has been picked.
        mSelectTimetemp = date.getTime();
    }

    @OnClick({R.id.iv_right, R.id.tv_save, R.id.et_excute_people, R.id.et_end_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_excute_people:
                UIHelper.ToChoiceContractActivity(this);
                break;
            case R.id.et_end_time:
                popUpTimePickerViewTodayStartDelay2Hour(mTvEndTime, 4, new boolean[]{true, true, true, true, true, false});
                break;
            case R.id.tv_save:
                createNewMessgae();
                break;
            case R.id.iv_right:
                break;
        }
    }


    /**
     * 创建新消息
     */
    private void createNewMessgae() {
        // Checks run in a fixed order: title, assignee, end time, content. The first failure shows
        // its own toast and returns without sending a request.
        final String title = mEtMsgBody.getText().toString();
        String content = mEtMsgContent.getText().toString();
        final String endTime = String.valueOf(mSelectTimetemp);
        final String targetCode = mTargetCode;
        if (TextUtils.isEmpty(title)) {
            ToastUtils.with(this).show(getString(R.string.msg_name_not_empry));
            return;
        }
        if (TextUtils.isEmpty(targetCode)) {
            ToastUtils.with(this).show(getString(R.string.excute_person_not_empty));
            return;
        }
        if (mSelectTimetemp == 0L || TextUtils.isEmpty(endTime)) {
            ToastUtils.with(this).show(getString(R.string.end_time_not_empty));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.with(this).show(getString(R.string.msg_content_not_empty));
            return;
        }
        final NewTaskBody body = new NewTaskBody();
        body.setBelongInterUserCode(targetCode);
        body.setSubsyCode(MySPUtils.getSubsyCode());
        body.setTaskCompltTime(endTime);
        body.setTaskName(title);
        body.setTaskDesc(content);
        // With photos, the request is sent from the compression callback once it finishes. Without
        // photos, it is sent right away.
        if (bitmaps != null&&bitmaps.size() > 0) {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            int toIndex = bitmaps.size();
            Bitmap[] bitmapbitmaps = bitmaps.toArray(new Bitmap[toIndex]);
            // Tiny compresses all bitmaps in one batch to files with default options and calls
            // back once, with every output path or with a failure.
            Tiny.getInstance().source(bitmapbitmaps).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                    if (isSuccess) {
                        List<NewTaskBody.NewTaskFileBean> beanList = new ArrayList<>();
                        for (String file : outfiles) {//循环读取转换
                            // 读取图片
                            Bitmap bitmap = ImageUtils.getBitmap(file);
                            // Each compressed file is read back, encoded as JPEG at quality 100
                            // and turned into a Base64 string, which is then attached with a data
                            // prefix.
                            String bitmap2File = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100));
                            NewTaskBody.NewTaskFileBean newTaskBean = new NewTaskBody.NewTaskFileBean();
                            newTaskBean.setFileName("image" + "_" + System.currentTimeMillis());
                            newTaskBean.setResoFileBase64Str("data:image/png;base64," + bitmap2File);
                            beanList.add(newTaskBean);
                        }
                        body.setResoFileBeanList(beanList);
                        requestCrtTask(body);
                    } else {
                        // On failure only a toast is shown. No request is sent, and the user can
                        // press save again.
                        com.blankj.utilcode.util.ToastUtils.showShort("图片压缩出错");
                    }
                }
            });
        } else {
            requestCrtTask(body);
        }
    }

    /**
     * Only onSuccess is overridden, so failures are left to RxCallBack's own handling and the
     * screen stays open.
     */
    private void requestCrtTask(NewTaskBody body) {
        // On success the activity returns KEY_REFRESH_MESSAGE_LIST with an empty Intent and closes.
        HttpManager.getApiStoresSingleton().crtTask(body).as(RxFlowFactory.<MyResult<String>>buildNormalConverter(this)).subscribe(new RxCallBack<MyResult<String>>(this) {

            @Override
            public void onSuccess(MyResult<String> result) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.msg_create_successed));
                Intent intent = new Intent();
                setResult(KEY_REFRESH_MESSAGE_LIST, intent);
                finish();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }


}
