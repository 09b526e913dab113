/*
 * Shows the logged-in user's stored profile and lets the user replace the avatar. A tap on the
 * header row runs requestPermissions, which either asks for storage and camera access through
 * EasyPermissions or goes straight to changeHeaderImage; a granted request also ends in
 * changeHeaderImage. The album or camera result returns to onActivityResult under CAMERA_CODE,
 * which starts a square crop into a fixed cache file. The crop result returns to onActivityResult
 * again, which passes that file to ProcessingPictures. ProcessingPictures compresses the image,
 * Base64-encodes it, uploads it, and loads the returned avatar URL into civHeader.
 */
package com.alnorix.family.v2.userzone.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseWhiteTitleActivity;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.SearchHeaderView;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.tools.utils.PhotoUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.imageloader.GlideEngine;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.network.HttpManager;
import com.alnorix.utils.network.MyResult;
import com.alnorix.utils.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.melralia.dialog.PermissionDialog;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.soundcloud.android.crop.Crop;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息界面
 */
public class PersonalInfoActivityV2 extends BaseWhiteTitleActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.search_header)
    SearchHeaderView searchHeader;
    /**
     * Avatar view: it first shows the stored avatar, and is reloaded with the server's URL after a
     * successful upload.
     */
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    /**
     * Container for the profile rows; initViews clears and refills it.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Header row and the only view given onceListener, so onClick only needs to handle its id.
     */
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;

    /**
     * Request code passed to EasyPermissions; the grant and deny callbacks below act without
     * checking it.
     */
    private static final int RC_CAMERA_PHONE_PERM = 124;
    /**
     * Request code for the album/camera picker; onActivityResult matches it to tell a pick result
     * from a crop result.
     */
    private static final int CAMERA_CODE = 777;
    /**
     * Passed to setCount so only one image is picked; onActivityResult reads only index 0 of the
     * returned paths.
     */
    private static final int CAMERA_COUNT = 1;
    /**
     * Forwards clicks to this activity's onClick, which is why the activity implements
     * View.OnClickListener.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private PermissionDialog permissionDialog = new PermissionDialog();
    /**
     * Local paths of the picked images; onActivityResult replaces the list on each pick.
     */
    private List<String> resultPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_v2;
    }

    @Override
    protected void initViews() {
        searchHeader.setTitle("个人信息");
        searchHeader.setCallback(new SearchHeaderView.Callback() {
            @Override
            public void back() {
                finish();
            }
        });

        // Profile data comes from the locally stored copy, so this screen makes no network call to
        // fill its rows.
        PersonalInfo info = PerfUtils.getPersonalInfo();

        ImageLoader.load(this, info.getUserAvtr(), civHeader);

        // Clearing first means a repeated initViews does not duplicate rows.
        llInfo.removeAllViews();
        // Four label/value rows, with a divider from UIBuilder.buildLine between each pair (three
        // dividers in total).
        llInfo.addView(buildLineData("姓名", info.getUserFullName()));
        llInfo.addView(UIBuilder.buildLine(this));
        llInfo.addView(buildLineData("企业名称", info.getSubsyDesc()));
        llInfo.addView(UIBuilder.buildLine(this));
        llInfo.addView(buildLineData("目前职务", info.getRollName()));
        llInfo.addView(UIBuilder.buildLine(this));
        llInfo.addView(buildLineData("联系方式", info.getMobNum()));

        rlHeader.setOnClickListener(onceListener);
    }

    /**
     * Builds one label/value row; dimension resources are converted to pixels, and the fixed title
     * width keeps every value column aligned.
     */
    public View buildLineData(String title, String content) {
        return new UIBuilder.NormalLineDataBuilder()
                .setTitle(title)
                .setTitleSize(getResources().getDimensionPixelOffset(R.dimen.x_13dp))
                .setTitleColor("#131313")
                .setContent(content)
                .setContentSize(getResources().getDimensionPixelOffset(R.dimen.x_13dp))
                .setContentColor("#7F8592")
                .setTitleWidth(getResources().getDimensionPixelOffset(R.dimen.x_100dp))
                .setHeight(getResources().getDimensionPixelOffset(R.dimen.x_54dp))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setMarginLeft(getResources().getDimensionPixelOffset(R.dimen.x_19dp))
                .build(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header:
                requestPermissions();
                break;
            default:
                break;

        }

    }

    /*
    申请照相机和读写权限，已有权限时直接选择头像
     */
    private void requestPermissions() {
        // hasPermissions is true only when all three are held, so missing any one of them starts
        // the request flow.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            // The explanation dialog is shown alongside the system request; both
            // onPermissionsGranted and onPermissionsDenied dismiss it.
            permissionDialog.setData("悦母婴需要申请存储及摄像头权限", "悦母婴需申请存储及摄像头权限，以便为您选择选择头像服务");
            permissionDialog.show(getSupportFragmentManager());

            EasyPermissions.requestPermissions(
                    this, "悦母婴需申请存储及摄像头权限，以便为您选择选择头像服务",
                    RC_CAMERA_PHONE_PERM, perms);
        } else {
            changeHeaderImage();
        }
    }


    /**
     * Opens the picker; its result is delivered to onActivityResult with CAMERA_CODE.
     */
    private void changeHeaderImage() {
        // 创建相册或者相机
        EasyPhotos.createAlbum(this, true, false, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.family.fileprovider") // 参数是：AndroidManifest中配置的provider中的'android:authorities'值
                .setGif(false)
                .setCount(CAMERA_COUNT)// 选择图片的数量
                .setPuzzleMenu(false)// 禁止拼图功能
                .start(CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches below use the same cache file path, so each crop overwrites the previous
        // cropped.png.
        super.onActivityResult(requestCode, resultCode, data);
        // 裁剪图片的路径，存放到内部缓存里面
        Uri imageUri = Uri.fromFile(new File(
                getCacheDir(), "cropped.png"));

        // First stage: an image was picked, and it is handed to the crop screen.
        if (Activity.RESULT_OK == resultCode && CAMERA_CODE == requestCode) {

            resultPaths.clear();
            // The get(0) below needs this list to hold at least one path.
            resultPaths = PhotoUtil.convertPhotoListToStringList(data);
            // The crop writes to imageUri, which is the file the REQUEST_CROP branch reads back.
            Crop.of(Uri.fromFile(new File(this.resultPaths.get(0))), imageUri).asSquare().start(this);
            // Returning here keeps a successful pick from falling into the cancellation toast
            // below.
            return;
        }

        // Any other result, such as a cancelled pick or a cancelled crop, reaches the else branch
        // and shows the cancel toast.
        if (requestCode == Crop.REQUEST_CROP && Activity.RESULT_OK == resultCode) {
            try {
                // imageUri.toString() gives a file: URI string; converting it to java.net.URI lets
                // File(URI) turn it back into a filesystem path.
                URI uri = new URI(imageUri.toString());
                String filePtah = new File(uri).getPath();
                ProcessingPictures(filePtah);
            } catch (URISyntaxException e) {
                // A malformed URI is only logged, and no upload happens.
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("已取消上传头像");
        }
    }

    // 图片压缩后上传头像
    private void ProcessingPictures(String picPath) {
        // Default compression options; Tiny writes the result to a new file passed back as
        // outfile.
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(picPath).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, final String outfile, Throwable t) {
                if (isSuccess) {
                    //把图片的全路径传进来，返回一个bitmap
                    Bitmap bitmap = ImageUtils.getBitmap(outfile);
                    // The compressed file is decoded and re-encoded as JPEG at quality 100 before
                    // Base64 encoding.
                    byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    String base64 = EncodeUtils.base64Encode2String(bytes);
                    // An empty Base64 string means encoding produced nothing, so no request is
                    // sent.
                    if (TextUtils.isEmpty(base64)) {
                        ToastUtils.showShort("上传头像失败");
                    } else {
                        InterUserInfoBody body = new InterUserInfoBody();
                        // The file name is "image_" plus the current millisecond time, and the
                        // content is sent as a data URI string.
                        InterUserInfoBody.ResoFileBean resoFileBean =
                                new InterUserInfoBody.ResoFileBean("image_" + System.currentTimeMillis(), "data:image/png;base64," + base64);
                        body.setResoFile(resoFileBean);

                        // The converter ties the request to this activity, and RxCallBack receives
                        // the activity as context.
                        HttpManager.getApiStoresSingleton().saveInterUserInfo(body)
                                .as(RxFlowFactory.buildNormalConverter(PersonalInfoActivityV2.this))
                                .subscribe(new RxCallBack<MyResult<Avatar>>(PersonalInfoActivityV2.this) {
                                    @Override
                                    public void onSuccess(MyResult<Avatar> result) {
                                        ToastUtils.showShort("头像上传成功");
                                        // The avatar is refreshed from the URL in the response's
                                        // data object.
                                        ImageLoader.circleLoad(PersonalInfoActivityV2.this, result.getData().getUserAvtrUrl(), civHeader);
                                    }

                                    @Override
                                    public void onError(MyResult<Avatar> result) {
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                    }
                }
            }
        });
    }

    /*
    EasyPermissions 回调
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions needs the raw result to route it to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, PersonalInfoActivityV2.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        permissionDialog.dismiss();
        // A grant goes straight on to the picker, as if the permissions had already been held.
        changeHeaderImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        permissionDialog.dismiss();
        ToastUtils.showShort("更换头像，需开启存储权限及摄像头权限");

    }

}
