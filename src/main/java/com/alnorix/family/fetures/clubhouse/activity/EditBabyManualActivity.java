/*
 * Loads a baby manual record by the code passed in the intent, lets the user edit the baby's name,
 * height, weight, dated height and weight entries and two grids of photos and videos, then uploads
 * the new media and submits the form. Opening the screen fetches the detail and fills every
 * section. The generate button uploads the files that have no server id, first the live grid and
 * then, only when that finishes without error, the family grid, and then submits. Within a grid
 * the files go one at a time: pictures are compressed with Tiny, videos are rescaled with FFmpeg,
 * and each is sent as multipart. The server id of each upload is written back into its grid item,
 * and those ids are what the submit request lists. Each dated-entry grid ends with a placeholder
 * item dated -1 that opens the add dialog.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.MeasureDataDialogFragment;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.adapter.BabyMeasureDataAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.FileBeanHolder;
import com.alnorix.family.fetures.clubhouse.adapter.FileBeanLayoutAdapter;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualBody;
import com.alnorix.family.fetures.clubhouse.bean.BabyManualDetailBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.Constant;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.dater.Dater;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.selector.activity.SelectFileActivity;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.bean.FileType;
import com.melralia.selector.utils.FileManager;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditBabyManualActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the two file pickers. onActivityResult uses them to decide which grid
     * receives the picked files.
     */
    private static final int REQUEST_FAMLIY_FILES = 1;
    private static final int REQUEST_LIVE_FILES = 2;

    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_exit_msg)
    TextView tvExitMsg;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_customer_title)
    TextView tvCustomerTitle;
    @BindView(R.id.et_baby_name)
    EditText etBabyName;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.rv_height)
    RecyclerView rvHeight;
    @BindView(R.id.rv_weight)
    RecyclerView rvWeight;
    @BindView(R.id.rv_family_info)
    RecyclerView rvFamilyInfo;
    @BindView(R.id.rv_live_info)
    RecyclerView rvLiveInfo;
    @BindView(R.id.tv_generate)
    TextView tvGenerate;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;

    /**
     * A single dialog fragment serves both measurement grids. showEditMeasureDialog loads the
     * title, unit, item and listener into it before every show.
     */
    private MeasureDataDialogFragment mEditMeasureDataDialog = new MeasureDataDialogFragment();
    private BabyMeasureDataAdapter mHeightAdapter, mWeightAdapter;

    private FileBeanLayoutAdapter mFamilyAdapter, mLiveAdapter;
    /**
     * Initial data lists for the family and live grids, handed to the grid builders in initViews.
     */
    private List<BabyManualFileBean> mFamilyFileBeanList = new ArrayList<>();
    private List<BabyManualFileBean> mLiveFileBeanList = new ArrayList<>();

    /**
     * Key for the detail fetch and for the submit request, read from the launching intent.
     */
    private String manualInfoCode;
    /**
     * Detail from the latest successful requestData, null until then. The avatar click, the upload
     * busiCode and the submit callback all read it.
     */
    private BabyManualDetailBean bean;

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.make_baby_manual);

        // Null when the launcher did not put this extra. It is then sent as-is in every request.
        manualInfoCode = getIntent().getStringExtra("key.manual.info.code");

        // Four-column grid. The decoration gets the same column count so its offset pattern lines
        // up with the columns.
        rvHeight.setLayoutManager(new GridLayoutManager(this, 4));
        rvHeight.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.x_12dp), 4));
        mHeightAdapter = new BabyMeasureDataAdapter(MeasureType.HEIGHT);
        // Each adapter gets its own listener bound to it, so dialog saves and deletes land in the
        // list that was tapped.
        mHeightAdapter.setListener(new MeasureDataListener(this, mHeightAdapter));
        rvHeight.setAdapter(mHeightAdapter);

        rvWeight.setLayoutManager(new GridLayoutManager(this, 4));
        rvWeight.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.x_12dp), 4));
        mWeightAdapter = new BabyMeasureDataAdapter(MeasureType.WEIGHT);
        mWeightAdapter.setListener(new MeasureDataListener(this, mWeightAdapter));
        rvWeight.setAdapter(mWeightAdapter);

        etBabyName.addTextChangedListener(watcher);
        ivCustomer.setOnClickListener(onceListener);
        llClear.setOnClickListener(onceListener);
        tvGenerate.setOnClickListener(onceListener);

        // Builds a four-column, deletable grid with an insert button after the items. Insert, tap
        // and delete events go to mFamilyInfoCallback.
        mFamilyAdapter = new FileBeanLayoutAdapter.Builder(this, rvFamilyInfo, mFamilyFileBeanList, FileBeanHolder.class, mFamilyInfoCallback)
                .setColumn(4)
                .setDeleteAble(true)
                .setHeightSpace(getResources().getDimensionPixelSize(R.dimen.x_6dp))
                .setWidthSpace(getResources().getDimensionPixelSize(R.dimen.x_4dp))
                .setLayoutId(R.layout.item_default_file)
                .setImageId(R.id.iv_photo)
                .setDeleteId(R.id.iv_delete)
                .setInsertAble(true)
                .setInsertBorder(getResources().getDimensionPixelSize(R.dimen.x_5dp))
                .setInsertBtnInFirst(false)
                .build();

        // Same setup as the family grid, but the events go to mLiveInfoCallback.
        mLiveAdapter = new FileBeanLayoutAdapter.Builder(this, rvLiveInfo, mLiveFileBeanList, FileBeanHolder.class, mLiveInfoCallback)
                .setColumn(4)
                .setDeleteAble(true)
                .setHeightSpace(getResources().getDimensionPixelSize(R.dimen.x_6dp))
                .setWidthSpace(getResources().getDimensionPixelSize(R.dimen.x_4dp))
                .setLayoutId(R.layout.item_default_file)
                .setImageId(R.id.iv_photo)
                .setDeleteId(R.id.iv_delete)
                .setInsertAble(true)
                .setInsertBorder(getResources().getDimensionPixelSize(R.dimen.x_5dp))
                .setInsertBtnInFirst(false)
                .build();
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches the detail once when the screen starts. The result fills all sections through
        // fillDataAfterRequest.
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both pickers return their selection as a JSON array under "key_files", which Gson turns
        // back into FileBean objects.
        if (resultCode == RESULT_OK) {
            int addCount = 0;
            switch (requestCode) {
                case REQUEST_FAMLIY_FILES: {
                    List<FileBean> files = GsonUtils.fromJson(data.getStringExtra("key_files"), new TypeToken<List<FileBean>>() {
                    }.getType());
                    appendFiles(mFamilyAdapter, files);
                    // Adds the grid's list size, read after appendFiles, to the number just
                    // picked. For example, one picked file in a grid list of one item gives 2,
                    // which is enough for the hint.
                    addCount += mFamilyAdapter.getDatas().size() + files.size();
                    break;
                }
                case REQUEST_LIVE_FILES: {
                    List<FileBean> files = GsonUtils.fromJson(data.getStringExtra("key_files"), new TypeToken<List<FileBean>>() {
                    }.getType());
                    appendFiles(mLiveAdapter, files);
                    addCount += mLiveAdapter.getDatas().size() + files.size();
                    break;
                }
                // When request Constant.REQUEST_FINISH comes back OK, the screen closes. Any other
                // result code for it falls through to the branch below.
                case Constant.REQUEST_FINISH:
                    finish();
                    break;
            }
            // showPromptDialog itself stays silent once the user has acknowledged the hint.
            if (addCount > 1) {
                showPromptDialog();
            }
        } else if (requestCode == Constant.REQUEST_FINISH) {
            // For Constant.REQUEST_FINISH without RESULT_OK, the detail is fetched again, but only
            // the height and weight lists are refilled. Typed fields and file grids keep their
            // local state.
            Map<String, Object> params = new HashMap<>();
            params.put("babyFstMonthManualInfoCode", manualInfoCode);
            HttpManager.getApiStoresSingleton().getBabyFstMonthDetail(HttpManager.map2RequestBody(params))
                    .as(RxFlowFactory.buildNormalConverter(this))
                    .subscribe(new RxCallBack<MyResult<BabyManualDetailBean>>(this) {
                        @Override
                        public void onSuccess(MyResult<BabyManualDetailBean> result) {
                            if (result != null) {
                                fillMeasureData(mHeightAdapter, result.getData().getBabyFstMonthHeightList(), result.getData().getDateFormatStr());
                                fillMeasureData(mWeightAdapter, result.getData().getBabyFstMonthWeightList(), result.getData().getDateFormatStr());
                            }
                        }
                    });
        }
    }

    /**
     * Wraps each picked FileBean in a BabyManualFileBean with no id. calcUploadFileCount and
     * uploadFile then count it as pending.
     */
    private void appendFiles(FileBeanLayoutAdapter adapter, List<FileBean> files) {
        List<BabyManualFileBean> beans = new ArrayList<>();
        for (FileBean bean : files) {
            beans.add(BabyManualFileBean.convertByFileBean(bean));
        }
        adapter.addFiles(beans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the temporary compress, camera and crop directories. The babyManual cache
        // directory is emptied instead by fillFileData on the next load.
        ImageUtil.clearCompressDirectory();
        FileManager.getInstance().clearCameraDir();
        FileManager.getInstance().clearCropDir();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear: {
                // Setting empty text fires the watcher, which hides llClear again.
                etBabyName.setText("");
                break;
            }
            case R.id.iv_customer: {
                // This needs bean set by a successful requestData. Before that it is null and the
                // tap does nothing.
                if (bean != null) {
                    UIHelper.ToCustomerDetailActivity(this, bean.getExterUserCode());
                }
                break;
            }
            case R.id.tv_generate: {
                generate();
                break;
            }
        }
    }

    /**
     * Live grid actions: add opens the picker with REQUEST_LIVE_FILES, a tap opens a preview, and
     * delete only drops the item from the adapter, with no server call.
     */
    private FileBeanLayoutAdapter.FileActionCallback mLiveInfoCallback = new FileBeanLayoutAdapter.FileActionCallback() {
        @Override
        public void addFile() {
            EditBabyManualActivity.this.addFile(REQUEST_LIVE_FILES);
        }

        @Override
        public void onSelected(FileBeanLayoutAdapter.FileBean fileBean) {
            onClickItem(mLiveAdapter.getDatas(), fileBean);
        }

        @Override
        public void onDelete(FileBeanLayoutAdapter.FileBean fileBean) {
            mLiveAdapter.deleteFile(fileBean);
        }
    };

    /**
     * Family grid actions, mirroring the live grid but with REQUEST_FAMLIY_FILES and the family
     * adapter.
     */
    private FileBeanLayoutAdapter.FileActionCallback mFamilyInfoCallback = new FileBeanLayoutAdapter.FileActionCallback() {
        @Override
        public void addFile() {
            EditBabyManualActivity.this.addFile(REQUEST_FAMLIY_FILES);
        }

        @Override
        public void onSelected(FileBeanLayoutAdapter.FileBean fileBean) {
            onClickItem(mFamilyAdapter.getDatas(), fileBean);
        }

        @Override
        public void onDelete(FileBeanLayoutAdapter.FileBean fileBean) {
            mFamilyAdapter.deleteFile(fileBean);
        }
    };

    /**
     * A picture tap opens a viewer over all picture thumbnails in the grid, starting at the tapped
     * one. A video tap plays its path. Example: grid [video, picA, picB] with picB tapped gives
     * paths [picA, picB] and position 1. BabyManualFileBean does not override equals, so the match
     * is by object identity.
     */
    private void onClickItem(List<FileBeanLayoutAdapter.FileBean> datas, Object o) {
        BabyManualFileBean file = (BabyManualFileBean) o;
        if (FileType.PICTURE == file.getType()) {
            int position = 0;
            ArrayList<String> paths = new ArrayList<>();
            // The raw double cast reinterprets the list element type. Every item put into these
            // grids is created as a BabyManualFileBean.
            for (BabyManualFileBean fileBean : (List<BabyManualFileBean>) (List) datas) {
                if (fileBean.getType() == FileType.PICTURE) {
                    paths.add(fileBean.getThumbnail());
                }
                if (fileBean.equals(o)) {
                    position = paths.size() - 1;
                }
            }
            UIHelper.ToPhotoShow(this, paths, position);
        } else {
            UIHelper.ToVideoPlayer(this, "", file.getPath());
        }
    }

    private void addFile(int requestCode) {
        // Hides the keyboard and clears field focus before handing over to the picker.
        clearFocus();
        Intent intent = new Intent(this, SelectFileActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Reset at the start of each uploadFile call. The chain's onComplete reports success to the
     * callback only while it is 0.
     */
    private int error = 0;

    /**
     * cur counts finished uploads and max is the number pending across both grids. The Handler
     * turns cur/max into a percentage.
     */
    private BigDecimal cur = BigDecimal.ZERO;
    private BigDecimal max = BigDecimal.ZERO;

    /**
     * Built lazily by showUploadDialog and set to null when dismissed, so the next upload builds a
     * fresh dialog and progress bar.
     */
    private Dialog dialog;
    private MaterialProgressBar progressBar;
    private TextView tvContent;

    /**
     * Chains both grid uploads and then the submit. With no pending files, both uploadFile calls
     * complete at once and requestSubmit runs straight away with no dialog. On an error the dialog
     * closes and no submit happens. Files that already got ids keep them, so pressing again sends
     * only the rest.
     */
    private void generate() {
        cur = BigDecimal.ZERO;
        // Example: two new live files and one new family file give max = 3. The dialog appears
        // only when max is above 0.
        max = BigDecimal.valueOf(calcUploadFileCount(mLiveAdapter)).add(BigDecimal.valueOf(calcUploadFileCount(mFamilyAdapter)));
        if (max.intValue() > 0) {
            showUploadDialog(getString(R.string.uploading));
        }
        // The live grid goes first with its picture and video category codes. The family grid
        // starts only from this callback's onComplete.
        uploadFile(mLiveAdapter, "00480082", "00480083", new UploadCallback() {
            @Override
            public void onError() {
                dismissUploadDialog();
            }

            @Override
            public void onComplete() {
                uploadFile(mFamilyAdapter, "00480084", "00480085", new UploadCallback() {
                    @Override
                    public void onError() {
                        dismissUploadDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissUploadDialog();
                        requestSubmit();
                    }
                });
            }
        });
    }

    /**
     * Counts items whose id is empty. Items loaded from the server carry tranResoFileMngId as
     * their id, while picked items have none.
     */
    private int calcUploadFileCount(FileBeanLayoutAdapter adapter) {
        int count = 0;
        List<FileBeanLayoutAdapter.FileBean> list = adapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(((BabyManualFileBean) list.get(i)).getId())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uploads this grid's id-less files in list order and tells the callback once the whole chain
     * has finished or failed.
     */
    private void uploadFile(FileBeanLayoutAdapter adapter, String fileCatePic, String fileCateVideo, UploadCallback callback) {
        error = 0;
        List<FileBeanLayoutAdapter.FileBean> list = adapter.getDatas();
        List<BabyManualFileBean> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BabyManualFileBean file = (BabyManualFileBean) list.get(i);
            if (TextUtils.isEmpty(file.getId())) {
                files.add(file);
            }
        }
        if (files.size() > 0) {
            BabyManualFileBean[] fileArray = new BabyManualFileBean[files.size()];
            for (int i = 0; i < files.size(); i++) {
                fileArray[i] = files.get(i);
            }
            // concatMap subscribes to each inner observable only after the previous one completes.
            // Compression and upload therefore run one file at a time, in grid order.
            Observable.fromArray(fileArray)
                    .concatMap(new Function<BabyManualFileBean, ObservableSource<Pair<BabyManualFileBean, BabyManualFileBean>>>() {
                        @Override
                        public ObservableSource<Pair<BabyManualFileBean, BabyManualFileBean>> apply(BabyManualFileBean bean) throws Exception {
                            // Picture path: Tiny compresses into an output file. The pair's first
                            // element is the grid's own bean, which later receives the id; the
                            // second is a copy pointing at the compressed file.
                            if (bean.getType() == FileType.PICTURE) {
                                return Observable.create(new ObservableOnSubscribe<Pair<BabyManualFileBean, BabyManualFileBean>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Pair<BabyManualFileBean, BabyManualFileBean>> emitter) throws Exception {
                                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                        Tiny.getInstance().source(bean.getPath()).asFile().withOptions(options).compress(new FileCallback() {
                                            @Override
                                            public void callback(boolean isSuccess, String outFile, Throwable t) {
                                                BabyManualFileBean newBean = new BabyManualFileBean();
                                                newBean.setDuration(bean.getDuration());
                                                newBean.setType(bean.getType());
                                                newBean.setThumbnail(bean.getThumbnail());
                                                newBean.setPath(outFile);
                                                Pair<BabyManualFileBean, BabyManualFileBean> pair = new Pair<>(bean, newBean);
                                                emitter.onNext(pair);
                                                emitter.onComplete();
                                            }
                                        });
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            } else {
                                return Observable.create(new ObservableOnSubscribe<Pair<BabyManualFileBean, BabyManualFileBean>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Pair<BabyManualFileBean, BabyManualFileBean>> emitter) throws Exception {
                                        // FFmpeg output goes to the babyManual cache directory,
                                        // named by the current millisecond time with an .mp4
                                        // extension.
                                        File result = new File(getBabyManualCacheDir(), System.currentTimeMillis() + ".mp4");

                                        // Width, height and rotation feed generateCommond. If a
                                        // value cannot be parsed, parseInt throws inside
                                        // Observable.create, and RxJava routes that to the
                                        // subscriber's onError.
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        retriever.setDataSource(bean.getPath());
                                        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                        int rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                                        retriever.release();
                                        String commond = generateCommond(width, height, rotation, bean.getPath(), result.getAbsolutePath());

                                        // The listener is set on the shared RxFFmpegInvoke
                                        // instance before the command runs. onFinish emits the
                                        // pair that points at the rescaled file.
                                        RxFFmpegInvoke.getInstance().setFFmpegListener(new RxFFmpegInvoke.IFFmpegListener() {
                                            @Override
                                            public void onFinish() {
                                                BabyManualFileBean newBean = new BabyManualFileBean();
                                                newBean.setDuration(bean.getDuration());
                                                newBean.setType(bean.getType());
                                                newBean.setThumbnail(bean.getThumbnail());
                                                newBean.setPath(result.getAbsolutePath());
                                                Pair<BabyManualFileBean, BabyManualFileBean> pair = new Pair<>(bean, newBean);
                                                emitter.onNext(pair);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onProgress(final int progress, final long progressTime) {
                                            }

                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onError(String message) {
                                                // Fall back to uploading the original video
                                                Pair<BabyManualFileBean, BabyManualFileBean> pair = new Pair<>(bean, bean);
                                                emitter.onNext(pair);
                                                emitter.onComplete();
                                            }
                                        });

                                        // The command string is split on spaces to form the
                                        // argument array the library takes.
                                        RxFFmpegInvoke.getInstance().runFFmpegCmd(commond.split(" "));
                                        RxFFmpegInvoke.getInstance().onClean();
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                    })
                    .concatMap(new Function<Pair<BabyManualFileBean, BabyManualFileBean>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(Pair<BabyManualFileBean, BabyManualFileBean> pair) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                    // pair.second is the compressed picture, the rescaled video,
                                    // or the original when FFmpeg reported an error.
                                    File file = new File(pair.second.getPath());

                                    Map<String, RequestBody> params = new HashMap<>();
                                    if (pair.second.getType() == FileType.PICTURE) {
                                        // The category code depends on the file type: the picture
                                        // or video code passed in for this grid.
                                        params.put("fileCateCode", RequestBody.create(MediaType.parse("multipart/form-data"), fileCatePic));
                                    } else {
                                        params.put("fileCateCode", RequestBody.create(MediaType.parse("multipart/form-data"), fileCateVideo));
                                    }
                                    // Here bean is the activity's detail field, not a file item,
                                    // so the detail must have loaded before generate runs.
                                    params.put("busiCode", RequestBody.create(MediaType.parse("multipart/form-data"), bean.getBabyFstMonthManualInfoCode()));
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                    // The extension is taken from the last dot, so "clip.mp4"
                                    // gives ".mp4". The uploaded name is the current millisecond
                                    // time plus that extension.
                                    String suffix = file.getName().substring(file.getName().lastIndexOf("."));
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", System.currentTimeMillis() + suffix, requestFile);
                                    HttpManager.getApiStoresSingleton().uploadFileByBusiCode(params, body)
                                            .as(RxFlowFactory.buildNormalConverter(EditBabyManualActivity.this))
                                            .subscribe(new RxCallBack<MyResult<String>>(EditBabyManualActivity.this, false) {
                                                @Override
                                                public void onSuccess(MyResult<String> result) {
                                                    // Writing the returned id into the grid bean marks
                                                    // the file as uploaded. calcUploadFileCount then
                                                    // skips it, and getFileIds includes it in the
                                                    // submit.
                                                    pair.first.setId(result.getData());
                                                    emitter.onNext(result.getData());
                                                }

                                                @Override
                                                public void onFail(Throwable t) {
                                                    super.onFail(t);
                                                    emitter.onError(t);
                                                }

                                                @Override
                                                public void onError(MyResult<String> errorResult) {
                                                    super.onError(errorResult);
                                                    // A failed result becomes a plain Throwable, so the
                                                    // chain's onError gets no detail.
                                                    emitter.onError(new Throwable());
                                                }

                                                @Override
                                                public void onFinish() {
                                                    super.onFinish();
                                                    // Each onFinish posts one progress tick (what = 1)
                                                    // and completes this upload's inner observable. Per
                                                    // RxJava rules, an onComplete after onError is
                                                    // ignored.
                                                    handler.sendEmptyMessage(1);
                                                    emitter.onComplete();
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String s) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            error++;
                            callback.onError();
                        }

                        @Override
                        public void onComplete() {
                            // Only reached when no error ended the stream; the counter guards the
                            // callback once more.
                            if (error == 0) {
                                callback.onComplete();
                            }
                        }
                    });
        } else {
            // No pending files in this grid, so the callback completes synchronously.
            callback.onComplete();
        }
    }

    // Scales the shorter side to 480 (even sizes) and swaps the sides for rotated videos
    private String generateCommond(int width, int height, int angle, String from, String to) {
        // Worked example: 1920x1080 with rotation 0 takes the width branch. 480/1080*1920 =
        // 853.33, truncated to 853, then bumped to 854 because it is odd. The result is "ffmpeg -i
        // from -vf scale=854:480 -r 30 to". With rotation 90 the sides swap to scale=480:854. A
        // square video takes the else branch and gets 480:480.
        StringBuilder builder = new StringBuilder();
        int ceilSize = 480;
        int realWidth = ceilSize, realHeight = ceilSize;
        if (width > height) {
            realWidth = (int) (ceilSize / (float) height * width);
            realWidth = realWidth % 2 == 1 ? realWidth + 1 : realWidth;
        } else {
            realHeight = (int) (ceilSize / (float) width * height);
            realHeight = realHeight % 2 == 1 ? realHeight + 1 : realHeight;
        }

        // 90/90 % 2 = 1 and 270/90 % 2 = 1 swap the sides; 0 and 180 give 0 and keep them.
        boolean transform = angle / 90 % 2 == 1;

        builder.append("ffmpeg -i ");
        builder.append(from);
        builder.append(" -vf scale=");
        if (transform) {
            builder.append(realHeight).append(":").append(realWidth);
        } else {
            builder.append(realWidth).append(":").append(realHeight);
        }
        builder.append(" -r 30 ");
        builder.append(to);
        return builder.toString();
    }

    /**
     * Created while the activity is constructed, so the Handler is bound to that thread's looper
     * and progress updates touch views there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                cur = cur.add(BigDecimal.ONE);
                // The ratio is rounded to two decimals before scaling. With max 3, ticks give 1/3
                // → 0.33 → 33, 2/3 → 0.67 → 67, and 3/3 → 100.
                progressBar.setProgress(cur.divide(max, 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100L)).intValue());
            }
        }
    };

    /**
     * Collects the text fields, the dated entries and the ids of both grids. Grid items without an
     * id are left out. On success the screen returns RESULT_OK and opens the web manual page with
     * the returned data and the sharing fields from the detail.
     */
    private void requestSubmit() {
        BabyManualBody requestBody = new BabyManualBody();
        requestBody.setBabyFstMonthManualInfoCode(manualInfoCode);
        requestBody.setBabyName(etBabyName.getText().toString());
        requestBody.setFstMonthHeight(etHeight.getText().toString());
        requestBody.setFstMonthWeight(etWeight.getText().toString());
        requestBody.setBabyFstMonthHeightList(getMeasureData(mHeightAdapter));
        requestBody.setBabyFstMonthWeightList(getMeasureData(mWeightAdapter));
        requestBody.setLifePhotosFileCodeList(getFileIds(mLiveAdapter));
        requestBody.setFamilyPortraitsFileCodeList(getFileIds(mFamilyAdapter));

        HttpManager.getApiStoresSingleton().crtBabyFstMonthManualInfo(requestBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        setResult(RESULT_OK);
                        UIHelper.ToWebBabyManual(EditBabyManualActivity.this, manualInfoCode,
                                result.getData(),
                                "1".equals(bean.getCanViewAndShare()),
                                bean.getMiniProgramParam(), bean.getMiniProgramTitle(), bean.getMiniProgramCover());
                    }
                });
    }

    /**
     * Keeps grid order and skips items that have no id.
     */
    private List<String> getFileIds(FileBeanLayoutAdapter adapter) {
        List<String> list = new ArrayList<>();
        List<BabyManualFileBean> files = (List<BabyManualFileBean>) (List) adapter.getDatas();
        for (BabyManualFileBean bean : files) {
            if (!TextUtils.isEmpty(bean.getId())) {
                list.add(bean.getId());
            }
        }
        return list;
    }

    /**
     * Turns the adapter items into request rows, skipping the placeholder dated -1. Rows that came
     * from the server keep their detail and record codes so the server can match them; new rows
     * carry only a value and a date. Dates are formatted with the yyyyMMdd pattern.
     */
    public List<BabyManualDetailBean.MeasureData> getMeasureData(BabyMeasureDataAdapter adapter) {
        Dater dater = new Dater();
        List<BabyManualDetailBean.MeasureData> list = new ArrayList<>();
        for (BabyMeasureDataAdapter.MeasureData measureData : adapter.getMeasureDataList()) {
            if (measureData.getDate() == -1) {
                continue;
            }
            BabyManualDetailBean.MeasureData e = new BabyManualDetailBean.MeasureData();
            if (measureData.getOriginal() != null) {
                e.setFstMonthManualDtlCode(measureData.getOriginal().getFstMonthManualDtlCode());
                e.setNcareDataRecordCode(measureData.getOriginal().getNcareDataRecordCode());
            }
            e.setInputValue(measureData.getContent());
            dater.setDate(new Date(measureData.getDate()));
            e.setInputDate(dater.format("yyyyMMdd"));
            list.add(e);
        }
        return list;
    }

    private void showEditMeasureDialog(String title, String unit, BabyMeasureDataAdapter.MeasureData measureData,
                                       MeasureDataDialogFragment.MeasureDataDialogListener listener) {
        // setData is called before show, so the same fragment reopens with the tapped item's data.
        mEditMeasureDataDialog.setData(title, unit, measureData, listener);
        mEditMeasureDataDialog.show(getSupportFragmentManager());
    }


    /**
     * Fetches the detail for manualInfoCode. A null result leaves the screen as it is.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("babyFstMonthManualInfoCode", manualInfoCode);
        HttpManager.getApiStoresSingleton().getBabyFstMonthDetail(HttpManager.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<BabyManualDetailBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<BabyManualDetailBean> result) {
                        if (result != null) {
                            fillDataAfterRequest(result.getData());
                        }
                    }
                });
    }

    private void fillDataAfterRequest(BabyManualDetailBean bean) {
        // Stored first so that clicks, uploads and the submit callback can read it from then on.
        this.bean = bean;
        fillCustomerInfo(bean);
        fillBabyInfo(bean);
        fillMeasureData(mHeightAdapter, bean.getBabyFstMonthHeightList(), bean.getDateFormatStr());
        fillMeasureData(mWeightAdapter, bean.getBabyFstMonthWeightList(), bean.getDateFormatStr());
        fillFileData(mFamilyAdapter, bean.getFamilyPortraitsList());
        fillFileData(mLiveAdapter, bean.getLifePhotosList());
        // The generate button's label comes from the server.
        tvGenerate.setText(bean.getShowButtonText());
    }

    private void fillCustomerInfo(BabyManualDetailBean bean) {
        tvCustomerName.setText(bean.getExterUserName());
        tvTag.setText(bean.getCinRoomForShow());
        tvExitMsg.setText(bean.getCoutDateForShow());
        ImageLoader.loadHeader(this, bean.getExterUserAvtrUrl(), civHeader);
    }

    private void fillBabyInfo(BabyManualDetailBean bean) {
        etBabyName.setText(bean.getBabyName());
        etHeight.setText(bean.getFstMonthHeight());
        etWeight.setText(bean.getFstMonthWeight());
    }

    /**
     * Wraps the server rows for the adapter and keeps each original so delete and submit can reach
     * its codes. Height and weight rows both come through heightList.
     */
    private void fillMeasureData(BabyMeasureDataAdapter adapter, List<BabyManualDetailBean.MeasureData> heightList, String dateFormal) {
        List<BabyMeasureDataAdapter.MeasureData> list = new ArrayList<>();
        if (heightList != null) {
            for (BabyManualDetailBean.MeasureData measureData : heightList) {
                BabyMeasureDataAdapter.MeasureData data = new BabyMeasureDataAdapter.MeasureData();
                data.setOriginal(measureData);
                data.setDate(measureData.getDate());
                data.setContent(measureData.getInputValue());
                list.add(data);
            }
        }
        // Placeholder item used as the "add" button
        BabyMeasureDataAdapter.MeasureData data = new BabyMeasureDataAdapter.MeasureData();
        // Date -1 is the marker that getMeasureData skips and that MeasureDataListener treats as
        // "add new".
        data.setDate(-1L);
        list.add(data);
        adapter.setDatas(dateFormal, list);
    }

    /**
     * Creates the babyManual directory under the app cache on first use.
     */
    public File getBabyManualCacheDir() {
        File file = new File(getCacheDir(), "babyManual");
        if (!file.exists()) {
            FileUtils.createOrExistsDir(file);
        }
        return file;
    }

    /**
     * Each call first empties the babyManual cache directory, then builds grid items from the
     * server files. Every item gets its server id, so none of them is uploaded again.
     */
    private void fillFileData(FileBeanLayoutAdapter adapter, List<BabyManualDetailBean.UploadFile> list) {
        File babyManualDir = getBabyManualCacheDir();
        if (babyManualDir.exists()) {
            FileUtils.deleteAllInDir(babyManualDir);
        } else {
            FileUtils.createOrExistsDir(babyManualDir);
        }

        if (list != null && list.size() > 0) {
            List<BabyManualFileBean> files = new ArrayList<>();
            for (BabyManualDetailBean.UploadFile uploadFile : list) {
                BabyManualFileBean file = new BabyManualFileBean();
                file.setId(uploadFile.getTranResoFileMngId());
                // These two codes are the picture categories that generate sends for the live and
                // family grids. Any other category is treated as video.
                if ("00480082".equals(uploadFile.getTranCateCode()) || "00480084".equals(uploadFile.getTranCateCode())) {
                    file.setType(FileType.PICTURE);
                    file.setThumbnail(uploadFile.getResoUrl());
                } else {
                    String thumbnailName;
                    // A video's thumbnail path is remembered in PerfUtils by resource URL. Without
                    // an entry, a new path in the cache directory, named by millisecond time and
                    // file id, is stored. This method only chooses the path and writes no image.
                    if (PerfUtils.hasThumbnailPath(uploadFile.getResoUrl())) {
                        thumbnailName = PerfUtils.getThumbnailPath(uploadFile.getResoUrl());
                    } else {
                        thumbnailName = new File(babyManualDir, System.currentTimeMillis() + "_" + uploadFile.getTranResoFileMngId() + ".jpeg").getAbsolutePath();
                        PerfUtils.saveThumbnailPath(uploadFile.getResoUrl(), thumbnailName);
                    }
                    file.setType(FileType.VIDEO);
                    file.setThumbnail(thumbnailName);
                }
                // For both types, path is the server URL, which a video tap passes to the player.
                file.setPath(uploadFile.getResoUrl());
                files.add(file);
            }
            adapter.addFiles(files);
        }
    }

    private void showUploadDialog(String message) {
        // The dialog is built only when none exists. Its view references are kept in progressBar
        // and tvContent for the Handler.
        if (dialog == null) {
            dialog = new Dialog(this);
            View container = LayoutInflater.from(this).inflate(R.layout.dialog_upload, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.x_192dp),
                    getResources().getDimensionPixelSize(R.dimen.x_70dp)
            );
            progressBar = container.findViewById(R.id.progress);
            tvContent = container.findViewById(R.id.tv_content);
            dialog.setContentView(container, params);
        }
        tvContent.setText(message);
        // Non-cancelable and without background dim. The progress restarts at 0 of 100 on every
        // call.
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0f);
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
    }

    private void dismissUploadDialog() {
        // Clearing the field makes the next showUploadDialog inflate a new layout and rebind
        // progressBar.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Shows llClear while the name field has text and hides it when the field is empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                llClear.setVisibility(View.VISIBLE);
            } else {
                llClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Spreads horizontal offsets so each column gets the same total inset and every gap equals
     * space. Example with space 12 and 4 columns: single = 9. Column 0 gets 0/9, column 1 gets
     * 3/6, column 2 gets 6/3 and column 3 gets 9/0, so each column loses 9 and adjacent gaps are
     * 9+3, 6+6 and 3+9 = 12. Every item also gets space below it.
     */
    private static class GridItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private int column;
        private int single;

        public GridItemDecoration(int space, int column) {
            this.column = column;
            this.space = space;
            // Integer arithmetic: 12*3/4 = 9. Each column gives up this much width in total.
            this.single = space * (column - 1) / column;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            if (pos % column == 0) {
                outRect.left = 0;
                outRect.right = single;
            } else if (pos % column == 1) {
                outRect.left = space - single;
                outRect.right = 2 * single - space;
            } else if (pos % column == column - 1) {
                outRect.left = single;
                outRect.right = 0;
            } else if (pos % column == column - 2) {
                outRect.left = 2 * single - space;
                outRect.right = space - single;
            } else {
                outRect.right = single / 2;
                outRect.left = single / 2;
            }
            outRect.bottom = space;
        }
    }

    /**
     * Grid item for both file grids. An empty id means the file has not been uploaded. The grid
     * image is the thumbnail: a picker thumbnail, the server URL for pictures, or the cached jpeg
     * path for videos.
     */
    public static class BabyManualFileBean implements FileBeanLayoutAdapter.FileBean {

        private String id;
        private String thumbnail;
        private String path;
        private FileType type;
        private long duration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public FileType getType() {
            return type;
        }

        public void setType(FileType type) {
            this.type = type;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * Copies path, thumbnail, type and duration and leaves id null, so the new item counts as
         * pending upload.
         */
        public static BabyManualFileBean convertByFileBean(FileBean bean) {
            BabyManualFileBean fileBean = new BabyManualFileBean();
            fileBean.setPath(bean.getPath());
            fileBean.setThumbnail(bean.getThumbnail());
            fileBean.setType(bean.getType());
            fileBean.setDuration(bean.getDuration());
            return fileBean;
        }

        @Override
        public String getImagePath() {
            return thumbnail;
        }
    }

    /**
     * Links one measurement adapter to the shared edit dialog. It opens the dialog on a tap and
     * applies the dialog's save and delete to that adapter.
     */
    public static class MeasureDataListener implements BabyMeasureDataAdapter.BabyMeasureDataListener, MeasureDataDialogFragment.MeasureDataDialogListener {

        private EditBabyManualActivity activity;
        private BabyMeasureDataAdapter adapter;

        public MeasureDataListener(EditBabyManualActivity activity, BabyMeasureDataAdapter adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(BabyMeasureDataAdapter.MeasureData measureData) {
            // The title joins an action word (add for the placeholder dated -1, edit otherwise)
            // with the measure word for height or weight.
            activity.clearFocus();
            StringBuilder title = new StringBuilder();
            if (measureData.getDate() == -1) {
                title.append("添加");
            } else {
                title.append("编辑");
            }
            if (adapter.getType() == MeasureType.HEIGHT) {
                title.append("身高");
            } else {
                title.append("体重");
            }

            activity.showEditMeasureDialog(title.toString(), adapter.getUnit(), measureData, this);
        }

        @Override
        public void save(BabyMeasureDataAdapter.MeasureData measureData, long date, String content) {
            // Saving from the placeholder appends a new item with no original. Saving an existing
            // item changes its date and content in place and refreshes the grid.
            if (measureData.getDate() == -1) {
                BabyMeasureDataAdapter.MeasureData data = new BabyMeasureDataAdapter.MeasureData();
                data.setDate(date);
                data.setContent(content);
                adapter.addData(data);
            } else {
                measureData.setDate(date);
                measureData.setContent(content);
                adapter.fresh();
            }
        }

        @Override
        public void delete(BabyMeasureDataAdapter.MeasureData measureData) {
            // A row with a server detail code is deleted on the server first and removed locally
            // only on success. Other rows are removed locally at once.
            if (measureData.getOriginal() != null && !TextUtils.isEmpty(measureData.getOriginal().getFstMonthManualDtlCode())) {
                requestDeleteMeasureData(measureData);
            } else {
                adapter.removeData(measureData);
            }
        }

        private void requestDeleteMeasureData(BabyMeasureDataAdapter.MeasureData measureData) {
            Map<String, Object> params = new HashMap<>();
            params.put("babyFstMonthManualInfoDtlCode", measureData.getOriginal().getFstMonthManualDtlCode());
            HttpManager.getApiStoresSingleton().delBabyFstMonthValueWithInfoDtlCode(HttpManager.map2RequestBody(params))
                    .as(RxFlowFactory.buildNormalConverter(activity))
                    .subscribe(new RxCallBack<MyResult<String>>(activity) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            adapter.removeData(measureData);
                        }
                    });
        }
    }

    /**
     * Result of one grid's upload. generate uses onComplete to start the next grid or submit, and
     * onError to close the progress dialog.
     */
    public interface UploadCallback {
        void onError();

        void onComplete();
    }

    /**
     * Shown until the user presses the neutral button, which records the hint as read. Because the
     * dialog is non-cancelable, back does not mark it read.
     */
    private void showPromptDialog() {
        if (!PerfUtils.isReadManualLocationChangeHint()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("长按照片拖动可以调整顺序。");
            builder.setNeutralButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PerfUtils.readManualLocationChangeHint();
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Public so the static MeasureDataListener can drop the keyboard and focus before opening the
     * dialog.
     */
    public void clearFocus() {
        CommonUtil.hideSoftKeyboard(this);
        etHeight.clearFocus();
        etWeight.clearFocus();
        etBabyName.clearFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_baby_manual;
    }

    /**
     * Passed to each measurement adapter. onItemClick uses it to choose the title's measure word.
     */
    public enum MeasureType {
        HEIGHT, WEIGHT
    }
}
