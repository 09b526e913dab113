/*
 * Lets the user record a sales action against one or more customers and submits it in two network
 * steps. On start it loads the action types from the server. Picking a type resets the result area
 * and shows either a list of preset results or a free-text field; the type also decides whether
 * attachments may be audio. Customer, photo and audio choices come back through onActivityResult,
 * and reminders are added through a reusable dialog into their own adapter. Saving validates the
 * form and uploads the attachments first; only when the upload succeeds does it build the creation
 * request from the returned file codes and the current screen state, then finish with a result
 * code.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.InputRemarkChooseTimeDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PhotoLayout;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.holder.AlarmTaskHolder;
import com.alnorix.family.fetures.clubhouse.holder.EventCustomerHolder;
import com.alnorix.family.fetures.clubhouse.holder.EventResultHolder;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.request.CrtSalesActBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.family.tools.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewEventActivityV3 extends BaseActivity {
    /**
     * Result label that reveals the extra text field when chosen; getEventResult then sends that
     * field's text instead of this label.
     */
    private static final String OTHER = "其他";
    /**
     * Request code for the customer picker, matched in onActivityResult next to two request codes
     * that are not declared in this class.
     */
    private static final int REQUEST_CHOOSE_CUSTOMER = 1;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_customer_hint)
    TextView tvCustomerHint;
    @BindView(R.id.rl_choose_customer)
    RelativeLayout rlChooseCustomer;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.rl_event_date)
    RelativeLayout rlEventDate;
    @BindView(R.id.tv_event_date)
    TextView tvEventDate;
    @BindView(R.id.scb_event_type)
    SimpleCheckBox scbEventType;
    @BindView(R.id.et_event_content)
    EditText etEventContent;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.rv_event_alarm)
    RecyclerView rvEventAlarm;
    @BindView(R.id.ll_event_result)
    LinearLayout llEventResult;
    @BindView(R.id.tv_create_event_alarm)
    TextView tvCreateEventAlarm;
    @BindView(R.id.et_event_result)
    EditText etEventResult;
    @BindView(R.id.rv_event_result)
    RecyclerView rvEventResult;
    @BindView(R.id.et_event_other)
    EditText etEventOther;

    /**
     * Holds the action date: it is parsed from the date text when the picker opens, formatted back
     * as yyyy/MM/dd for display, and formatted as yyyyMMdd for the request.
     */
    private Dater eventDater = new Dater();
    /**
     * Selected action type, null until the user taps one or the intent's default code matches a
     * loaded type; check and addPhoto stop while it is null.
     */
    private SalesActBean typeBean = null;
    /**
     * Content of the tapped preset result, cleared on every type change, so a result from an
     * earlier type is never sent.
     */
    private String itemResult = null;
    /**
     * Recorded audio path; when non-empty, uploadFiles sends only this file and ignores the
     * photos. Picking images or changing the type clears it.
     */
    private String audioPath;
    /**
     * A single dialog instance is reused for every reminder; setData re-arms its callback each
     * time it opens.
     */
    private InputRemarkChooseTimeDialog eventAlarmDialog = new InputRemarkChooseTimeDialog(); //提醒弹框

    private CommonSingleAdapter<AlarmTaskHolder.AlarmTask, AlarmTaskHolder.AlarmTaskCallback> alarmTaskAdapter; //事件提醒
    private CommonSingleAdapter<EventResultHolder.EventResult, CommonSingleAdapter.AdapterCallback> resultAdapter; //事件结果
    /**
     * Live customer list, read by chooseCustomer, check, isCallPhone and buildExterUserList.
     */
    private CommonSingleAdapter<CustomerAct, EventCustomerHolder.EventCustomerCallback> customerAdapter; //我的客户

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.new_event);
        mIvBack.setVisibility(View.VISIBLE);

        tvCustomerHint.setOnClickListener(listener);
        rlChooseCustomer.setOnClickListener(listener);
        rlEventDate.setOnClickListener(listener);
        tvCreateEventAlarm.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);

        scbEventType.setListener(onTypeListener); //类型监听

        //设置我的客户列表
        rvCustomer.setLayoutManager(new GridLayoutManager(this, 2));
        customerAdapter = new CommonSingleAdapter<>(EventCustomerHolder.class, eventCustomerCallback);
        rvCustomer.setAdapter(customerAdapter);

        //客户转事件单独处理
        String exterUserCode = getIntent().getStringExtra("key.exter.user.code");
        String exterUserName = getIntent().getStringExtra("key.exter.user.name");
        if (!TextUtils.isEmpty(exterUserCode) && !TextUtils.isEmpty(exterUserName)) {
            CustomerAct data = new CustomerAct(exterUserCode, exterUserName);
            data.setDeleteAble(false);
            rlChooseCustomer.setVisibility(View.INVISIBLE);
            rlChooseCustomer.setOnClickListener(null);
            tvCustomerHint.setOnClickListener(null);
            tvCustomerHint.setVisibility(View.GONE);
            rvCustomer.setVisibility(View.VISIBLE);
            customerAdapter.addData(data);
        }

        //设置事件结果
        rvEventResult.setLayoutManager(new LinearLayoutManager(this));
        // No holder callback is passed; selection is handled by onResultListener instead.
        resultAdapter = new CommonSingleAdapter<>(EventResultHolder.class, null);
        rvEventResult.setAdapter(resultAdapter);
        resultAdapter.setItemClickListener(onResultListener);

        // 设置提醒列表
        rvEventAlarm.setLayoutManager(new LinearLayoutManager(this));
        alarmTaskAdapter = new CommonSingleAdapter<>(AlarmTaskHolder.class, alarmTaskCallback);
        rvEventAlarm.setAdapter(alarmTaskAdapter);

        pl.setCallback(photoCallback);

        // Types arrive asynchronously, so no type can be picked and no result area is shown until
        // this request succeeds.
        requestSalesActTypeList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_event_v3;
    }

    /**
     * 图片回调
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {
            // A type is required first because the type decides whether audio is offered.
            if (null == typeBean) {
                ToastUtils.showShort("请先选择行动类型。");
                return;
            }
            // 电话沟通可选择上传图片或音频，其他类型只能选择图片
            if (!"MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5".equals(typeBean.getSalesActTypeCode()) && !"电话沟通".equals(typeBean.getActName())) {
                chooseLocalPicture();
            } else {
                selectFileType();
            }
        }

        @Override
        public void onClickItem(int position) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            //选择图片或者是摄像
            if (REQUEST_CODE_CHOOSE == requestCode) {
                // Photos and audio exclude each other: choosing images drops any recording, and
                // resetImages replaces the whole photo set with the returned paths.
                audioPath = null;
                ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                pl.resetImages(paths);
            }
            //选择录音
            else if (KEY_CHOOSE_RECORD_AUDIO == requestCode) {
                // A recording replaces all photos with a music icon, so the layout shows a single
                // audio attachment.
                audioPath = data.getStringExtra("RESULT_PATH");
                pl.clearAllPhoto();
                pl.addImage(R.mipmap.ic_file_music);
            }
            //选择客户
            else if (REQUEST_CHOOSE_CUSTOMER == requestCode) {
                // An OK result without data empties the customer list; otherwise the returned list
                // replaces it.
                if (data != null) {
                    ArrayList<CustomerAct> list = data.getParcelableArrayListExtra("key.customer.act");
                    customerAdapter.setDatas(list);
                    customerAdapter.notifyDataSetChanged();
                } else {
                    customerAdapter.clearData();
                }
                updateCustomerData();
            }
        }
    }

    /**
     * 选择文件
     */
    private void selectFileType() {
        // The negative button opens the image picker; the positive button opens audio recording,
        // but only if external storage is available.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择上传文件类型");
        builder.setNegativeButton("图片", (dialog, which) ->
                chooseLocalPicture()
        );
        builder.setPositiveButton("音频", (dialog, which) -> {
            if (CommonUtil.isExternalStorageEnable()) {
                UIHelper.ToChooseRecordAudio(NewEventActivityV3.this);
            } else {
                Toast.makeText(NewEventActivityV3.this, "存储设备未准备好。", Toast.LENGTH_SHORT).show();
            }
        });
        builder.show();
    }


    /**
     * 选择图像
     */
    private void chooseLocalPicture() {
        // Passes the current local paths so the picker starts with them selected; 3 is passed in
        // both calls as the picker's count argument.
        if (pl.getLocalUrls() != null && pl.getLocalUrls().size() > 0) {
            UIHelper.ToSystemPhotoPage(NewEventActivityV3.this, 3, (ArrayList) pl.getLocalUrls());
        } else {
            UIHelper.ToSystemPhotoPage(NewEventActivityV3.this, 3);
        }
    }

    /**
     * 重置（根据选择不同的类型，）
     */
    private void freshResult(SalesActBean data) {

        // Clears before assigning, so attachments, audio and result text from the previous type
        // are dropped.
        clearByTypeChanged();
        typeBean = data;

        //根据类型，构造输入框或则筛选框 无子类则需要输入
        if (null != typeBean.getSalesActList()) {
            buildSelectResult(typeBean);
        } else {
            buildInputResult();
        }
    }

    /**
     * 当类型改变时，清空所有
     */
    private void clearByTypeChanged() {
        // The result area becomes visible here, so it stays hidden until a type is chosen.
        llEventResult.setVisibility(View.VISIBLE);
        audioPath = null;
        itemResult = null;
        pl.clearAllPhoto();
        etEventResult.setText("");
        etEventOther.setText("");
        etEventOther.setVisibility(View.GONE);
    }

    /**
     * 行动类型 选择 初始化
     */
    private void buildSelectResult(SalesActBean typeBean) {
        etEventResult.setVisibility(View.GONE);
        rvEventResult.setVisibility(View.VISIBLE);
        List<EventResultHolder.EventResult> list = new ArrayList<>();
        // Builds one unchecked row per sub-item string, so no result counts as chosen until the
        // user taps a row.
        for (int i = 0; i < typeBean.getSalesActList().size(); i++) {
            EventResultHolder.EventResult r = new EventResultHolder.EventResult();
            r.setChecked(false);
            r.setContent(typeBean.getSalesActList().get(i));
            list.add(r);
        }
        resultAdapter.setDatas(list);
    }

    /**
     * 行动类型 输入 初始化
     */
    public void buildInputResult() {
        etEventResult.setVisibility(View.VISIBLE);
        rvEventResult.setVisibility(View.GONE);
        etEventOther.setVisibility(View.GONE);
        etEventResult.setText("");
    }

    /**
     * 行动类型选择监听
     */
    private SimpleCheckBox.OnItemClickListener onTypeListener = (data, position) -> freshResult((SalesActBean) data);

    /**
     * 行动结果 监听
     */
    private CommonSingleAdapter.OnItemClickListener<EventResultHolder.EventResult> onResultListener = (view, data, position) -> {
        // Single choice by content: rows whose text equals the tapped text are checked and all
        // others are unchecked, so identical labels would be checked together.
        List<EventResultHolder.EventResult> list = resultAdapter.getAllData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(list.get(i).getContent().equals(data.getContent()));
        }
        resultAdapter.notifyDataSetChanged();
        itemResult = data.getContent();
        // Any choice other than OTHER hides and clears the extra field, so stale text cannot be
        // sent later.
        if (OTHER.equals(data.getContent())) {
            etEventOther.setVisibility(View.VISIBLE);
        } else {
            etEventOther.setVisibility(View.GONE);
            etEventOther.setText("");
        }
    };

    /**
     * 我的客户 监听
     */
    private EventCustomerHolder.EventCustomerCallback eventCustomerCallback = new EventCustomerHolder.EventCustomerCallback() {
        @Override
        public void delete(CustomerAct item) {
            // Removes the item from the live list by equality, then toggles the hint and list
            // visibility to match the new count.
            customerAdapter.getAllData().remove(item);
            customerAdapter.notifyDataSetChanged();
            updateCustomerData();
        }
    };

    /**
     * Created lazily and reused; deleteAlarmTask sets both buttons again on each call, so "是"
     * always removes the task from the latest call.
     */
    AlertDialog.Builder confirmBuilder = null;

    /**
     * 提醒事项删除
     */
    private AlarmTaskHolder.AlarmTaskCallback alarmTaskCallback = task -> deleteAlarmTask(task);

    /**
     * 删除事件提醒任务
     */
    private void deleteAlarmTask(AlarmTaskHolder.AlarmTask task) {
        if (confirmBuilder == null) {
            confirmBuilder = new AlertDialog.Builder(this);
        }
        confirmBuilder.setTitle("是否删除?");
        confirmBuilder.setCancelable(true);
        // The negative button, labelled "是", deletes the task; the positive button, "否", only
        // dismisses the dialog.
        confirmBuilder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alarmTaskAdapter.getAllData().remove(task);
                alarmTaskAdapter.notifyDataSetChanged();
            }
        });
        confirmBuilder.setPositiveButton("否", null);
        confirmBuilder.show();
    }

    /**
     * 控件点击监听
     */
    private View.OnClickListener listener = v -> {
        // Both customer views open the same picker; the listeners are removed when the customer
        // comes from the intent.
        switch (v.getId()) {
            case R.id.rl_choose_customer:
            case R.id.tv_customer_hint:
                chooseCustomer();
                break;
            case R.id.rl_event_date:
                chooseEventDate();
                break;
            case R.id.tv_create_event_alarm:
                createEventAlarm();
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    };

    /**
     * 跳转选择客户列表
     */
    private void chooseCustomer() {
        Intent it = new Intent(NewEventActivityV3.this, ChooseEventCustomerActivity.class);
        // Sends the current customers so the picker can show them; whatever it returns replaces
        // the whole list.
        it.putParcelableArrayListExtra("key.customer.act", (ArrayList) customerAdapter.getAllData());
        startActivityForResult(it, REQUEST_CHOOSE_CUSTOMER);
    }

    /**
     * 选择行动日期
     */
    private void chooseEventDate() {
        CommonUtil.hideSoftKeyboard(this);
        // Seeds the picker with the date currently shown, so reopening starts at the last chosen
        // day.
        eventDater.parse(tvEventDate.getText().toString());
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            eventDater.setDate(date);
            tvEventDate.setText(eventDater.format("yyyy/MM/dd"));
        }).setRangDate(null, null).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").build();
        pvTime.setDate(eventDater.getCalendar());
        pvTime.show();
    }

    /**
     * 创建提醒
     */
    private void createEventAlarm() {
        // Returns false after a toast when the reminder time or the title is empty, so no task is
        // added; an empty content is accepted.
        eventAlarmDialog.setData(null, (time, remindTime, title, content) -> {
            if (TextUtils.isEmpty(remindTime)) {
                ToastUtils.showShort("请选择提醒时间");
                return false;
            }
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("请填写任务标题");
                return false;
            }
            CommonUtil.hideSoftKeyboard(this);
            AlarmTaskHolder.AlarmTask task = new AlarmTaskHolder.AlarmTask();
            task.setTime(time);
            task.setContent(content);
            task.setTitle(title);
            alarmTaskAdapter.addData(task);
            return true;
        });
        eventAlarmDialog.show(getSupportFragmentManager());
    }

    /**
     * 执行保存
     */
    private void save() {
        // Validation runs before the attachment check, so a missing attachment is reported only
        // after the other fields are complete.
        if (!check())
            return;
        // At least one entry in the photo layout is required; without one, no request is made.
        if (pl.getUrls().size() > 0) {
            uploadFiles();
        } else {
            ToastUtils.showShort("请添加附件。");
        }
    }

    private boolean check() {

        // Checks run in a fixed order and stop at the first failure, so only one toast appears per
        // tap.
        if (customerAdapter.getAllData().size() <= 0) {
            ToastUtils.showShort("请选择客户。");
            return false;
        }
        if (TextUtils.isEmpty(tvEventDate.getText())) {
            ToastUtils.showShort("请选择行动时间。");
            return false;
        }
        if (null == typeBean) {
            ToastUtils.showShort("请选择行动类型。");
            return false;
        }
        if (TextUtils.isEmpty(etEventContent.getText())) {
            ToastUtils.showShort("请输入行动内容。");
            return false;
        }
        // A phone-call action may name only one customer; other types allow several.
        if (isCallPhone() && customerAdapter.getAllData().size() > 1) {
            ToastUtils.showShort("电话沟通只能选择一个客户。");
            return false;
        }
        return true;
    }

    private boolean isCallPhone() {
        if (null == typeBean)
            return false;
        // Uses the same code-or-name test as addPhoto, so the audio option and the one-customer
        // rule apply to the same types.
        return typeBean.getSalesActTypeCode().equals("MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5") || typeBean.getActName().equals("电话沟通");
    }

    /**
     * 根据客户数量切换提示与列表
     */
    private void updateCustomerData() {
        if (customerAdapter.getAllData().size() > 0) {
            tvCustomerHint.setVisibility(View.GONE);
            rvCustomer.setVisibility(View.VISIBLE);
        } else {
            tvCustomerHint.setVisibility(View.VISIBLE);
            rvCustomer.setVisibility(View.GONE);
        }
    }

    /**
     * 查询行动类型
     */
    private void requestSalesActTypeList() {
        // The type list is requested for the subsidiary code stored in preferences.
        HttpManager.getApiStoresSingleton().getSalesActTypeList(new OnlySubsyCodeBody(MySPUtils.getSubsyCode()))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<SalesActBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<SalesActBean>> result) {
                        // An optional default type code from the intent preselects the matching
                        // type and calls freshResult, building the result area without a tap;
                        // without it the items keep the check flags they arrived with.
                        String defaultCode = getIntent().getStringExtra("key.action.code");

                        if (!TextUtils.isEmpty(defaultCode)) {

                            // If several items share the code, each one runs freshResult and the
                            // last match becomes typeBean.
                            for (SalesActBean item : result.getData()) {
                                if (item.getSalesActTypeCode().equals(defaultCode)) {
                                    item.setCheck(true);
                                    freshResult(item);
                                } else {
                                    item.setCheck(false);
                                }
                            }
                        }
                        // Set after the flags are adjusted, so the checkbox group shows the
                        // preselection.
                        scbEventType.setDatas(result.getData());
                    }

                    // Errors and failures are not handled here, so the type list simply stays
                    // empty.
                    @Override
                    public void onError(MyResult<List<SalesActBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 附件上传（图片或音频）
     */
    private void uploadFiles() {

        RequestBody description;
        List<String> paths = new ArrayList<>();
        // The audio branch sends an empty description and the single recording; otherwise it sends
        // "pic" and every local photo path.
        if (!TextUtils.isEmpty(audioPath)) {
            description = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            paths.add(audioPath);
        } else {
            description = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");
            paths.addAll(pl.getLocalUrls());
        }

        // The creation request is made only in onSuccess, so a failed upload creates no action.
        HttpManager.getApiStoresSingleton().uploadSalesActFile(filesToMultipartBodyParts(paths), description)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<String>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<String>> result) {
                        requestCrtSalesAct(result.getData());
                    }
                });
    }

    /**
     * 文件转换成 请求参数
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>(paths.size());
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The extension is the text after the last dot, e.g. "IMG_1.jpg" gives "jpg"; with no
            // dot, lastIndexOf returns -1 and the whole name is kept.
            String s = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            // Parts are named fileName1, fileName2 and so on in path order, and each file is
            // renamed to the current milliseconds plus its extension.
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + (i + 1), System.currentTimeMillis() + "." + s, requestBody);

            parts.add(part);
        }
        return parts;
    }

    /**
     * 执行保存
     */
    private void requestCrtSalesAct(List<String> code) {
        // The codes returned by the upload are passed on as the request's file codes.
        CrtSalesActBody body = buildSalesActBody(code);
        HttpManager.getApiStoresSingleton().crtSalesAct(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort(R.string.event_create_successed);
                        Intent intent = new Intent();
                        // The caller receives result code KEY_FINISH_BACK_TO_UPDATE with an empty
                        // intent on success.
                        setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                        finish();
                    }
                });
    }

    /**
     * 构造 请求body
     */
    private CrtSalesActBody buildSalesActBody(List<String> paths) {
        CrtSalesActBody body = new CrtSalesActBody();
        // The task code comes from an optional intent extra and is sent as found.
        body.setTaskCode(getIntent().getStringExtra("key.task.code"));
        body.setSubsyCode(MySPUtils.getSubsyCode());
        // Sends the date as digits only, year then month then day, without separators.
        body.setActDate(eventDater.format("yyyyMMdd"));
        body.setActTypeCode(typeBean.getSalesActTypeCode());
        body.setActTypeName(typeBean.getActName());
        body.setActDesc(etEventContent.getText().toString());
        body.setFileCode(paths);
        body.setExterUserCode(buildExterUserList());
        body.setActRsltRemark(getEventResult());
        body.setExterUserTaskRemindList(buildAlarmTaskList());
        return body;
    }

    /**
     * 构造参数，客户集合
     */
    private List<String> buildExterUserList() {
        // Customer codes are collected in the adapter's display order.
        List<String> list = new ArrayList<>();
        for (CustomerAct customerAct : customerAdapter.getAllData()) {
            list.add(customerAct.getExterUserCode());
        }
        return list;
    }

    /**
     * 构造参数，执行结果
     */
    private String getEventResult() {
        //如果有子级，直接上送子级
        if (null != typeBean.getSalesActList() && typeBean.getSalesActList().size() > 0) {
            // With OTHER chosen, the typed extra text is sent; otherwise the tapped label is sent,
            // which is null if no row was tapped.
            if (OTHER.equals(itemResult)) {
                return etEventOther.getText().toString();
            } else {
                return itemResult;
            }
        } else {
            // A type with no sub-items sends the free-text result as typed, even if it is empty.
            return etEventResult.getText().toString();
        }
    }


    /**
     * 构造 请求参数（ 提醒）
     */
    private List<CrtSalesActBody.AlarmTask> buildAlarmTaskList() {
        List<CrtSalesActBody.AlarmTask> list = new ArrayList<>();
        for (AlarmTaskHolder.AlarmTask item : alarmTaskAdapter.getAllData()) {
            CrtSalesActBody.AlarmTask task = new CrtSalesActBody.AlarmTask();
            // Seconds are always sent as 00, e.g. a reminder at 14:30 is sent as "… 14:30:00".
            task.setRemindTime(item.getTime().format("yyyy-MM-dd HH:mm:00"));
            task.setTitle(item.getTitle());
            task.setRemark(item.getContent());
            list.add(task);
        }
        return list;
    }

}
