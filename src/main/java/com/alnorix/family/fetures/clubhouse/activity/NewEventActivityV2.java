/*
 * Builds and submits a new sales action. The user picks an action type from a server-loaded list,
 * one or more customers, a date and a description, plus either images or one audio recording; the
 * files are then uploaded and the action is created. initViews wires the attachment list and
 * fetches the action types. onClick dispatches the four bound views, and onActivityResult takes
 * picker results and refills mItems, the list the adapter shows. Images and audio exclude each
 * other: choosing one kind clears the other, and changing the action type clears both. Submitting
 * needs the type list loaded, because the action code and name are set from it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.request.CrtSalesActBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.Attachment;
import com.alnorix.family.tools.multitype.AttachmentViewBinder;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the click listener for the bound views, as the receiver of a recorded file through
 * setSelcFilePath, and as the click and delete callback for attachment rows.
 */
public class NewEventActivityV2 extends BaseActivity implements View.OnClickListener, BaseActivity.OnRecordFileSelcListener, AttachmentViewBinder.OnItemClickListener {
    @BindView(R.id.ll_new_event_tag)
    DyncRadioGroup mLayoutEventTag;
    @BindView(R.id.tv_add_attachment)
    TextView mTvAddAttachment;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_event_date)
    TextView mTvEventDate;
    @BindView(R.id.edt_event_content)
    SmartEditText mEdtEventContent;
    @BindView(R.id.recycler_attachment)
    RecyclerView mRecyclerAttachment;

    MultiTypeAdapter mAdapter;
    /**
     * The adapter keeps this same list instance, so later updates clear and refill its contents
     * instead of replacing the reference.
     */
    Items mItems=new Items();
    private Activity mActivity = this;
    /**
     * Holds a customer prefilled from intent extras or the list returned by the customer chooser;
     * on submit its exter user codes go into the request in this order.
     */
    private ArrayList<CustomerAct> mSelcCustomer = new ArrayList<>();
    private String mActionName;
    private String mActionCode;
    /**
     * This array and mActCodes are parallel, and index i matches item i of the radio group,
     * because the names were added to the group in the same order.
     */
    private String[] mActNames;
    private String[] mActCodes;
    /**
     * Stays null until the first image pick, then holds the picker's full result list, which
     * replaces the previous one.
     */
    ArrayList<String> mImagePath;
    /**
     * setSelcFilePath always creates this as a fresh list with exactly one path, so it holds at
     * most one recording.
     */
    ArrayList<String> mAudioPath;
    /**
     * Scratch list that is rebuilt from the current paths and then copied into mItems.
     */
    ArrayList<Attachment> mAttachmentArrayList = new ArrayList<>();

    public String getActionName() {
        return mActionName;
    }

    public void setActionName(String actionName) {
        mActionName = actionName;
    }

    public String getActionCode() {
        return mActionCode;
    }

    public void setActionCode(String actionCode) {
        mActionCode = actionCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_event_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onItemClick(int position, Attachment item) {

        if (item.getFileType().equals("image")){
            Intent intent=new Intent(this, LargeImgActivity.class);
            intent.putExtra("key.large.img.url",item.getFileName());
            startActivity(intent);
        }else if (item.getFileType().equals("audio")){

        }


    }

    @Override
    public void onDelete(int position, Attachment item) {
        if (item.getFileType().equals("image")){
            mImagePath.remove(position);
        }else if (item.getFileType().equals("audio")){
            mAudioPath.remove(position);
        }
        mAdapter.getItems().remove(position);
        mAdapter.notifyItemRemoved(position);
    }


    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.new_event));
        if (!TextUtils.isEmpty(getUserName())&&!TextUtils.isEmpty(getUserCode())){
            mSelcCustomer.add(new CustomerAct(getUserCode(),getUserName()));
            mTvCustomerName.setText(getUserName());
            mTvCustomerName.setEnabled(false);
        }

        mRecyclerAttachment.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAttachment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        AttachmentViewBinder attachmentViewBinder = new AttachmentViewBinder();
        attachmentViewBinder.setOnItemClickListener(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(Attachment.class,  attachmentViewBinder);
        mAdapter.setItems(mItems);
        mRecyclerAttachment.setAdapter(mAdapter);


        // Loads the action types for the subsystem code stored in preferences; the tag group and
        // the parallel arrays are only filled when this call succeeds.
        HttpManager.getApiStoresSingleton().getSalesActTypeList(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                .as(RxFlowFactory.buildNormalConverter(NewEventActivityV2.this)).subscribe(new RxCallBack<MyResult<List<SalesActBean>>>(NewEventActivityV2.this) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(MyResult<List<SalesActBean>> actionCode) {
                // With two beans A (code a) and B (code b), the loop gives mActNames [A, B] and
                // mActCodes [a, b].
                mActNames=new String[actionCode.getData().size()];
                mActCodes=new String[actionCode.getData().size()];
                for (int i = 0; i < actionCode.getData().size(); i++) {
                    mActNames[i]=actionCode.getData().get(i).getActName();
                    mActCodes[i]=actionCode.getData().get(i).getSalesActTypeCode();
                }

                List<String> nameList = new ArrayList<>(Arrays.asList(mActNames));
                mLayoutEventTag.addAll(nameList);
                mLayoutEventTag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                    @Override
                    public void onItemChecked(DyncRadioGroup group, int index, boolean checked) {

                        // A negative index or an uncheck clears the chosen type, so attaching and
                        // submitting are refused until a type is chosen again.
                        if (index>=0&&checked){
                            setActionCode(mActCodes[index]);
                            setActionName(mActNames[index]);
                        }else {
                            setActionCode(null);
                            setActionName(null);
                        }
                        // Any attachments are dropped on a type change, since the type decides
                        // whether audio is offered.
                        if (mAudioPath!=null&& mAudioPath.size()>0){
                            mAudioPath.clear();
                        }
                        if (mImagePath!=null&& mImagePath.size()>0){
                            mImagePath.clear();
                        }
                        mItems.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // A code passed in the intent preselects the matching tag and disables the group;
                // the loop does not break, so with duplicate codes the last match wins.
                String inputActionCode = getInputActionCode();
                if (!TextUtils.isEmpty(inputActionCode)){
                    for (int i = 0; i < mActCodes.length; i++) {
                        if (inputActionCode.equals(mActCodes[i])){
                            mLayoutEventTag.setItemChecked(i);
                            setActionCode(mActCodes[i]);
                            setActionName(mActNames[i]);
                            mLayoutEventTag.setEnabled(false);
                        }
                    }
                }

            }

            @Override
            public void onError(MyResult<List<SalesActBean>> response) {

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK==resultCode){
            // The picker is opened with the current selection, so its result replaces mImagePath
            // as a whole, and any audio is cleared because the two kinds exclude each other.
            if (requestCode==REQUEST_CODE_CHOOSE){
                if (mAudioPath!=null&& mAudioPath.size()>0){
                    mAudioPath.clear();
                }
                mImagePath = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                mAttachmentArrayList.clear();
                for (String s : mImagePath) {
                    mAttachmentArrayList.add(new Attachment(s,R.mipmap.ic_file_img, "image"));
                }
                mItems.clear();
                mItems.addAll(mAttachmentArrayList);
                mAdapter.notifyDataSetChanged();

            }else if (requestCode==1){
                // A missing extra gives an empty list, which clears the customer field.
                ArrayList<CustomerAct> selcResult = data != null ? data.<CustomerAct>getParcelableArrayListExtra("key.customer.act") : null;
                mSelcCustomer = selcResult != null ? selcResult : new ArrayList<CustomerAct>();
                if (mSelcCustomer!=null&&mSelcCustomer.size()>0){
                    // With three customers the field shows the first full name followed by "、等3人".
                    if (mSelcCustomer.size()>1){
                        mTvCustomerName.setText(CommonUtils.getFullName(mSelcCustomer.get(0).getCustFirstName(), mSelcCustomer.get(0).getCustLastName())+"、等"+mSelcCustomer.size()+"人");
                    }else{
                        mTvCustomerName.setText(CommonUtils.getFullName(mSelcCustomer.get(0).getCustFirstName(), mSelcCustomer.get(0).getCustLastName()));
                    }
                }else{
                    mTvCustomerName.setText(null);
                }
            }else if (requestCode==KEY_CHOOSE_RECORD_AUDIO&&data!=null){
                String path = data.getStringExtra("RESULT_PATH");
                File recFile=new File(path);
                setSelcFilePath(recFile);

            }

        }
    }



    @Override
    public void setSelcFilePath(File file) {
        if (mImagePath!=null&&mImagePath.size()>0){
            mImagePath.clear();
        }
        mAudioPath=new ArrayList<>();
        mAudioPath.add(file.getPath());

            mAttachmentArrayList.clear();
            for (String s : mAudioPath) {
                mAttachmentArrayList.add(new Attachment(s,R.mipmap.ic_file_music, "audio"));
            }
            mItems.clear();
            mItems.addAll(mAttachmentArrayList);
            mAdapter.notifyDataSetChanged();

    }

    /**
     * Collects each selected customer's exter user code, in selection order, for the create
     * request.
     */
    private List<String> getUserExterUserCodeListList() {
        List<String> strings = new ArrayList<>();
        for (CustomerAct customerAct : mSelcCustomer) {
            strings.add(customerAct.getExterUserCode());
        }
        return strings;
    }

    @OnClick({R.id.tv_add_attachment,R.id.btn_submit, R.id.tv_customer_name,R.id.tv_event_date})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_attachment:
                // Attachments need an action type first, because the type decides which pickers
                // are offered.
                if (TextUtils.isEmpty(getActionCode())){
                    ToastUtils.showShort("请先选择行动类型。");
                    return;
                }else {
                    // For one fixed action code, or the matching action name, the user chooses
                    // images or audio in a dialog; every other type goes straight to the photo
                    // picker with a limit of 3.
                    if (getActionCode().equals("MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5")||getActionName().equals("电话沟通")){
                        showChooseDialog();
                    }else {
                        if (mImagePath!=null&& mImagePath.size()>0) {
                            UIHelper.ToSystemPhotoPage(mActivity,3, mImagePath);
                        }else {
                            UIHelper.ToSystemPhotoPage(mActivity,3);
                        }
                    }
                }

                break;
            case R.id.btn_submit:
                // The checks run in this order (customer, date, type, content), and the first one
                // that fails shows its toast and stops the submit.
                if (mSelcCustomer.size()<=0){
                    ToastUtils.showShort("请选择客户。");
                    return;
                }
                if (TextUtils.isEmpty(mTvEventDate.getText())){
                    ToastUtils.showShort("请选择行动时间。");
                    return;
                }
                if (TextUtils.isEmpty(getActionCode())||TextUtils.isEmpty(getActionName())){
                    ToastUtils.showShort("请选择行动类型。");
                    return;
                }
                if (TextUtils.isEmpty(mEdtEventContent.getText())){
                    ToastUtils.showShort("请输入行动内容。");
                    return;
                }
                // The same fixed code or name also limits the action to a single customer.
                if (getActionCode().equals("MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5")||getActionName().equals("电话沟通")){
                    if (mSelcCustomer.size()>1){
                        ToastUtils.showShort("电话沟通只能选择一个客户。");
                        return;
                    }

                }

                // Audio is checked first and uploaded uncompressed with no type; images are
                // compressed with Tiny and uploaded with the type "pic". With neither, nothing is
                // sent.
                if (mAudioPath!=null&&mAudioPath.size()>0){
                    List<File> recFiles=new ArrayList<>();
                    for (int i = 0; i < mAudioPath.size(); i++) {
                        recFiles.add(new File(mAudioPath.get(i)));
                    }
                    createSaleAct(recFiles,null);
                }else if (mImagePath!=null&&mImagePath.size()>0){
                    String [] cropImgPaths=new String[mImagePath.size()];
                    mImagePath.toArray(cropImgPaths);
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(cropImgPaths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                            // If compression fails, nothing is uploaded and the user can submit
                            // again.
                            if (!isSuccess || outfile == null) {
                                ToastUtils.showShort("图片压缩失败。");
                                return;
                            }
                            List<File> files = new ArrayList<>();
                            for (String path : outfile) {
                                files.add(new File(path));
                            }
                            createSaleAct(files,"pic");
                        }
                    });
                }else {
                    ToastUtils.showShort("请添加附件。");
                    return;
                }


                break;

            case R.id.tv_customer_name:
                // Passes the current selection so the chooser can show it, and the result comes
                // back under request code 1.
                Intent intent = new Intent(this, ChooseEventCustomerActivity.class);
                intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_event_date:
                popUpTimePickerView(mTvEventDate,0);
                break;

        }
    }

    /**
     * The negative button opens the photo picker, preloaded with any images already chosen; the
     * positive button opens the recorder, but only when external storage is available.
     */
    private void showChooseDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请选择上传文件类型");
        dialog.setNegativeButton("图片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mImagePath!=null&& mImagePath.size()>0){
                    UIHelper.ToSystemPhotoPage(mActivity,3, mImagePath);
                }else {
                    UIHelper.ToSystemPhotoPage(mActivity,3);
                }

            }
        });
        dialog.setPositiveButton("音频", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (CommonUtil.isExternalStorageEnable()){
                    UIHelper.ToChooseRecordAudio(NewEventActivityV2.this);
                }else {
                    Toast.makeText(NewEventActivityV2.this, "存储设备未准备好。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();


    }

    /**
     * Chains two calls. The files are uploaded first, and only when the upload's code is "200" are
     * the returned file codes put into a CrtSalesActBody and sent to crtSalesAct; any other code
     * becomes an ApiException, so the create call is skipped.
     */
    private void createSaleAct(List<File> files,String type) {
        // A null or empty type is sent as an empty form value, so the part is always present.
        RequestBody t = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(type)?"":type);

        HttpManager.getApiStoresSingleton().uploadSalesActFile(filesToMultipartBodyParts(files),t).flatMap(new Function<MyResult<List<String>>, ObservableSource<MyResult<String>>>() {
            @Override
            public ObservableSource<MyResult<String>> apply(MyResult<List<String>> listMyResult) throws Exception {
                if (listMyResult.getCode().equals("200")){
                    CrtSalesActBody body = new CrtSalesActBody();
                    // Every '-' is removed from the date field's text before it is sent.
                    body.setActDate(mTvEventDate.getText().toString().replace("-",""));
                    body.setActTypeCode(getActionCode());
                    body.setFileCode(listMyResult.getData());
                    body.setSubsyCode(MySPUtils.getSubsyCode());
                    body.setExterUserCode(getUserExterUserCodeListList());
                    body.setActTypeName(getActionName());
                    body.setActDesc(mEdtEventContent.getText().toString());

                    return HttpManager.getApiStoresSingleton().crtSalesAct(body);
                }
                return Observable.error(new ApiException(listMyResult.getCode(),listMyResult.getMsg()));
            }
        }).as(RxFlowFactory.buildNormalConverter(NewEventActivityV2.this)).subscribe(new RxCallBack<MyResult<String>>(NewEventActivityV2.this) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(Throwable e) {

            }

            // Sets the result and closes the screen only after the create call succeeds; a failed
            // upload or create leaves the screen open with its input.
            @Override
            public void onSuccess(MyResult<String> s) {
                ToastUtils.showShort(getString(R.string.event_create_successed));
                Intent intent = new Intent();
                // Result code KEY_FINISH_BACK_TO_UPDATE tells the caller an action was created.
                setResult(KEY_FINISH_BACK_TO_UPDATE,intent);
                finish();
            }

            @Override
            public void onError(MyResult<String> response) {

            }
        });
    }

    /**
     * Names the parts fileName1, fileName2 and so on in list order, and renames each file to the
     * current milliseconds plus its original extension; "a.jpg" in second place becomes part
     * fileName2 with a name like 1700.jpg.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files){
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),files.get(i));
            File file = files.get(i);
            // extension without the leading dot
            String s = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName"+(i+1), System.currentTimeMillis()+"."+s,requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * These three read intent extras and return null when the intent or the key is missing.
     */
    private String getUserName() {
        return getIntent() != null ? getIntent().getStringExtra("key.exter.user.name") : null;
    }
    private String getUserCode() {
        return getIntent() != null ? getIntent().getStringExtra("key.exter.user.code") : null;
    }

    private String getInputActionCode() {
        return getIntent() != null ? getIntent().getStringExtra("key.action.code") : null;
    }
}
