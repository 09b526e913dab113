/*
 * A form records a new sales action for one customer: a type, a follow-up date, a description and
 * optional photo or audio attachments. The customer arrives as JSON in the intent extra and is
 * parsed in preInitView. fillData then fills the customer header and fetches the action types that
 * the type picker needs. Submitting runs a fixed chain of validation, audio upload, photo
 * compression and upload, then the create request, each step starting the next from its success
 * callback. File codes returned by the uploads accumulate in uploadFiles, which is cleared at the
 * start of each submit and sent with the final request.
 */
package com.alnorix.postpartum.ui.sale;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MusicHolder;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.postpartum.models.request.SaleActionBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.dialog.ListItemDialog;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewActionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_action_type)
    TextView tvActionType;
    @BindView(R.id.tv_follow_date)
    TextView tvFollowDate;
    @BindView(R.id.et_action_content)
    EditText etActionContent;
    @BindView(R.id.rl_add_enclosure)
    RelativeLayout rlAddEnclosure;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * fillData reads this without a null check, so the intent extra must hold a customer for this
     * screen to open.
     */
    private CustomerDetailBean bean;
    /**
     * Holds at most one recording, because each pick clears it before adding the new file.
     */
    private List<File> audioList = new ArrayList<>();
    /**
     * File codes from the uploads, audio codes first and then photo codes, sent as the action's
     * attachments.
     */
    private List<String> uploadFiles = new ArrayList<>();
    /**
     * Rows are built by MusicHolder with no callback; this adapter's data, not audioList, is what
     * gets uploaded.
     */
    private CommonSingleAdapter<File, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * Action types from the server, in the same order as salesActName, so one picker position
     * indexes both.
     */
    private List<SalesActBean> salesActBeanList;
    /**
     * The type the user picked; null until a pick is made in chooseActionType.
     */
    private SalesActBean curActionBean;
    /**
     * Names for the type picker; null until requestActionType succeeds, an empty array if the
     * server returns no types.
     */
    private String[] salesActName;

    @Override
    public int getLayout() {
        return R.layout.derama_activity_new_action;
    }

    @Override
    public void preInitView() {
        bean = GsonUtils.fromJson(getIntent().getStringExtra("data_customer_detail"), CustomerDetailBean.class);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.derama_new_action);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMusic.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<File, CommonSingleAdapter.AdapterCallback>(MusicHolder.class, null);
        rvMusic.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        // This local QueryCustomerBean shadows the field, so the field is reached through
        // this.bean; only name, phone and consumption type are copied into it.
        QueryCustomerBean bean = new QueryCustomerBean();
        bean.setUserLastName(this.bean.getUserLastName());
        bean.setMobNum(this.bean.getMobNum());
        bean.setConsumptionType(this.bean.getConsumptionType());
        customerNameEdit.inputCustomerInfo(bean);
        // Hides the widget's clear button, and the tag shows the customer type.
        customerNameEdit.showClearBtn(false);
        customerNameEdit.setTagName(this.bean.getCustType());

        // The picker can only list types once this request has stored them.
        requestActionType();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are ignored; the intent is read only with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // recorded audio chosen
                case KEY_CHOOSE_RECORD_AUDIO: {
                    audioList.clear();
                    // The recorder screen returns the chosen path in the "RESULT_PATH" extra.
                    audioList.add(new File(data.getStringExtra("RESULT_PATH")));
                    adapter.setDatas(audioList);
                    break;
                }
            }
        }
    }

    @Override
    @OnClick({R.id.rl_action_type, R.id.rl_add_enclosure, R.id.tv_submit, R.id.rl_follow_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_action_type: {
                chooseActionType();
                break;
            }
            case R.id.rl_add_enclosure: {
                addEnclosure();
                break;
            }
            case R.id.rl_follow_date: {
                chooseFollowDate();
                break;
            }
            case R.id.tv_submit: {
                // submit is handed to the confirmation hint as the action to run.
                submitDialogHint(R.string.derama_submit_hint, this::submit);
                break;
            }
        }
    }

    private void submit() {
        if (!submitCheck()) {
            return;
        }
        // The upload chain starts with audio, and each step calls the next from its success
        // callback.
        requestUploadAudio();
    }

    private boolean submitCheck() {
        // Each checker pairs a field with the prompt string shown for it, and the chain's result
        // decides whether submit goes on.
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvActionType, R.string.derama_please_choose_action_type))
                .add(CheckerFactory.buildNullChecker(tvFollowDate, R.string.derama_please_choose_follow_time))
                .add(CheckerFactory.buildNullChecker(etActionContent, R.string.derama_please_input_action_content))
                .checkClear();
    }

    private void chooseActionType() {
        // The picker lists salesActName, which is filled by requestActionType.
        fDialog.showListItemDialog("请选择行动类型", salesActName, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View v, String result, int position) {
                tvActionType.setText(result);
                // position indexes salesActBeanList because salesActName was built from it in the
                // same order.
                curActionBean = salesActBeanList.get(position);
                fDialog.dismissListItemDialog();
                // only phone communication keeps attached audio
                if (!curActionBean.getActName().equals("电话沟通")) {
                    adapter.clearData();
                }
            }

            @Override
            public void close() {

            }
        });
    }

    private void chooseFollowDate() {
        nDialog.showYMDPickerDialog(((time, v) -> {
            // The date is shown as year-month-day, and requestSubmitAction later strips the
            // separators from this text.
            tvFollowDate.setText(FormatUtil.getInstance().converToYmd(time));
        }));
    }

    private void addEnclosure() {
        // tvActionType gets its text only together with curActionBean, so passing this check means
        // curActionBean is set for the comparison below.
        boolean isOk = new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvActionType, R.string.derama_please_choose_action_type))
                .checkClear();
        if (!isOk) {
            return;
        }

        if (curActionBean.getActName().equals("电话沟通")) {
            // For phone communication the user chooses the kind of attachment: the first button
            // opens photos, the second opens a recording.
            nDialog.showPromptDialog(getString(R.string.derama_please_choose_upload_file_type), getString(R.string.derama_picture), getString(R.string.derama_audio),
                    (dialog, which) -> {
                        choosePhotoFile();
                    },
                    (dialog, which) -> {
                        chooseAudioFile();
                    });
        } else {
            choosePhotoFile();
        }
    }

    private void chooseAudioFile() {
        // The chosen recording comes back through onActivityResult under KEY_CHOOSE_RECORD_AUDIO.
        UIHelper.ToChooseRecordAudio(this);
    }

    private void choosePhotoFile() {
        // At most three photos in total: the picker allows only the slots still free, so with one
        // photo added it allows two.
        ImageUtil.selectPhoto(this, 3 - pl.getLocalUrls().size(), new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<String> files = new ArrayList<>();
                for (Photo photo : photos) {
                    // Only local paths are kept, and PhotoLayout holds them until upload.
                    files.add(photo.path);
                }
                pl.addImages(files);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void requestUploadAudio() {
        // Clearing first keeps codes from an earlier attempt out of this submission.
        uploadFiles.clear();
        if (adapter.getAllData().size() > 0) {
            // The audio upload sends an empty type field, while the photo upload sends "pic".
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            List<MultipartBody.Part> parts = HttpManager.filesToMultipartBodyParts(adapter.getAllData());
            HttpManager.getApiStoresSingleton()
                    .uploadSalesActFile(parts, type)
                    .compose(TransformerFactory.commonTransformer())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<List<String>>>(this) {
                        @Override
                        public void onSuccess(MyResult<List<String>> result) {
                            uploadFiles.addAll(result.getData());
                            // The photo step starts only after the audio codes are stored, which
                            // keeps audio codes ahead of photo codes.
                            requestUploadPhoto();
                        }

                        // On an error or failure here the chain ends and no action is created.
                        @Override
                        public void onError(MyResult<List<String>> result) {

                        }

                        @Override
                        public void onFail(Throwable t) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            // With no audio the chain skips straight to photos.
            requestUploadPhoto();
        }

    }

    private void requestUploadPhoto() {
        List<String> photos = pl.getLocalUrls();
        if (photos.size() > 0) {
            List<File> fileList = new ArrayList<>();
            for (String photo : photos) {
                fileList.add(new File(photo));
            }
            // Photos are compressed first, and only the paths in localPaths are uploaded.
            ImageUtil.comprossImages(photos, (isSuccess, localPaths, failedFiles) -> {
                List<File> compressedFiles = new ArrayList<>();
                for (String localPath : localPaths) {
                    compressedFiles.add(new File(localPath));
                }

                RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
                List<MultipartBody.Part> parts = HttpManager.filesToMultipartBodyParts(compressedFiles);
                HttpManager.getApiStoresSingleton()
                        .uploadSalesActFile(parts, type)
                        .compose(TransformerFactory.commonTransformer())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<List<String>>>(this) {
                            @Override
                            public void onSuccess(MyResult<List<String>> result) {
                                uploadFiles.addAll(result.getData());
                                // The create request runs only after the photo codes are stored.
                                requestSubmitAction();
                            }

                            @Override
                            public void onError(MyResult<List<String>> result) {

                            }

                            @Override
                            public void onFail(Throwable t) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
            });
        } else {
            // With no photos the action is submitted with whatever codes the audio step produced,
            // possibly none.
            requestSubmitAction();
        }

    }

    private void requestSubmitAction() {
        SaleActionBody body = new SaleActionBody();
        // The subsystem code comes from PerfUtils here, not from the customer.
        body.setSubsyCode(PerfUtils.getSubsyCode());
        body.setExterUserCode(bean.getExterUserCode());
        body.setActTypeCode(curActionBean.getSalesActTypeCode());
        // dateRemoveSplit strips the separators from the displayed date before sending.
        body.setActDate(FormatUtil.getInstance().dateRemoveSplit(tvFollowDate.getText().toString()));
        body.setActDesc(etActionContent.getText().toString());
        // An empty list is sent when there are no attachments.
        body.setFileCode(uploadFiles);
        HttpManager.getApiStoresSingleton()
                .crtRecvySalesAct(body)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.derama_request_new_action_success);
                        // A success toast is shown before finishSuccess ends the screen.
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void requestActionType() {
        String subsyCode = PerfUtils.getSubsyCode();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiStoresSingleton()
                .getSalesActTypeList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<SalesActBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<SalesActBean>> result) {
                        salesActBeanList = result.getData();
                        // A null or empty reply leaves the picker with an empty array of names
                        // rather than null.
                        if (salesActBeanList == null || salesActBeanList.size() <= 0) {
                            salesActName = new String[0];
                        } else {
                            salesActName = new String[salesActBeanList.size()];
                            for (int i = 0; i < salesActBeanList.size(); i++) {
                                // Names are copied by index, so picker position i matches
                                // salesActBeanList.get(i).
                                salesActName[i] = salesActBeanList.get(i).getActName();
                            }
                        }
                    }

                    @Override
                    public void onError(MyResult<List<SalesActBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

}
