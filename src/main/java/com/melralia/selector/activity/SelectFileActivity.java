/*
 * Hosts the picking screen: a bottom tab bar switches between an album fragment and a camera
 * fragment that takes pictures or records video, with a white slider animating under the chosen
 * tab. Fragments are created only once the storage, camera and microphone permissions are granted.
 * Each fragment reports a choice through a callback that opens ProcessPictureActivity (request
 * code 1) or ProcessVideoActivity (request code 2). When either returns RESULT_OK, the files are
 * passed up as a JSON FileBean list under KEY_FILES and this activity finishes. The current field
 * tracks the visible fragment for switchFragment and the back key.
 */
package com.melralia.selector.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melralia.dialog.PermissionDialog;
import com.melralia.selector.R;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.bean.FileType;
import com.melralia.selector.fragment.CameraFragment;
import com.melralia.selector.fragment.SelectFileFragment;
import com.melralia.selector.utils.GsonUtil;
import com.melralia.selector.utils.RadiusDrawableUtil;
import com.melralia.selector.utils.SliderAnimationUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectFileActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Result extra holding a JSON list of FileBean, used for both pictures and video.
     */
    public static final String KEY_FILES = "key_files";

    private static final int REQUEST_PERMISSION = 1;

    private TextView tv_album;
    private TextView tv_take_picture;
    private TextView tv_take_video;
    private RelativeLayout rl_bottom;
    /**
     * Order matches sliderPoints: album, take picture, take video.
     */
    private List<View> tabs = new ArrayList();
    private View v_slider;
    /**
     * One left offset in pixels per tab, filled by initSlider in the same order as tabs.
     */
    private List<Integer> sliderPoints = new ArrayList<>();
    private final int sliderDuring = 200;   //滑动条移动到目标位置总用时（单位：ms）
    private float singleDuring = 1f;
    private GradientDrawable bgSlider;      //滑动条背景
    private SliderAnimationUtil sliderAnimationUtil;

    /**
     * The fragment now shown; switchFragment hides it before showing the next one.
     */
    private Fragment current;
    private SelectFileFragment fileFragment;
    private CameraFragment cameraFragment;


    private PermissionDialog permissionDialog = new PermissionDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file);
        initView();
    }

    private void initView() {
        tv_album = (TextView) findViewById(R.id.tv_album);
        tv_take_picture = (TextView) findViewById(R.id.tv_take_picture);
        tv_take_video = (TextView) findViewById(R.id.tv_take_video);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);

        tabs.add(tv_album);
        tabs.add(tv_take_picture);
        tabs.add(tv_take_video);

        tv_album.setOnClickListener(this);
        tv_take_picture.setOnClickListener(this);
        tv_take_video.setOnClickListener(this);

        v_slider = findViewById(R.id.v_slider);
        initSlider();

        List<String> permissions = new ArrayList<>();
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!checkPermission(Manifest.permission.CAMERA)) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!checkPermission(Manifest.permission.RECORD_AUDIO)) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // Before Android M checkPermission always returns true, so the list is empty and the
        // fragments start at once; from M on, the dialog stays up until onRequestPermissionsResult
        // dismisses it.
        if (permissions.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionDialog.setData("示例应用需要申请存储、摄像头、麦克风权限", "示例应用需申请存储、摄像头、麦克风权限,以便您能够选择到需要的文件。拒绝或取消授权不影响使用其他服务");
                permissionDialog.show(getSupportFragmentManager());
                requestPermissions(permissions.toArray(new String[]{}), REQUEST_PERMISSION);
            }
        } else {
            initFragment();
        }
    }

    /**
     * 检查权限
     */
    private boolean checkPermission(String permission) {
        // Runtime permissions exist only from Android M on, so older versions count every
        // permission as granted.
        boolean mPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
        return mPermissionGranted;
    }

    /**
     * 初始化滑动view
     * singleDuring 为 0 时：sliderDuring/itemWidth = singleDuring  每移动1像素所需时间（ms）
     * sliderPoints ： 每个位置（滑动条距离左边的距离）
     */
    private void initSlider() {
        // The widths come from layout params, so the tabs and the slider need fixed pixel widths
        // in the layout for the offsets to be right.
        bgSlider = RadiusDrawableUtil.buildRadiusBg(getResources().getDimensionPixelOffset(R.dimen.x_2dp));
        bgSlider.setColor(Color.WHITE);
        v_slider.setBackground(bgSlider);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_slider.getLayoutParams();
        // Starting at minus half the slider width puts each stored offset half a slider left of a
        // tab's centre, which centres the slider under that tab. Example: a 40 px slider and three
        // 120 px tabs give offsets 40, 160 and 280.
        int left = -layoutParams.width / 2;
        for (View view : tabs) {
            ViewGroup.LayoutParams vlp = view.getLayoutParams();
            // singleDuring starts at 1f, so it is recomputed from the tab width only when it is 0.
            if (singleDuring == 0) {
                singleDuring = (float) sliderDuring / vlp.width;
            }
            left = left + vlp.width / 2;
            sliderPoints.add(left);
            left = left + vlp.width / 2;
        }
        // The slider first sits under the album tab, matching the fragment shown first.
        layoutParams.leftMargin = sliderPoints.get(0);
        v_slider.setVisibility(View.VISIBLE);
        sliderAnimationUtil = new SliderAnimationUtil(v_slider, singleDuring, sliderDuring);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are looked up by class name, the same tag switchFragment uses, so after
        // recreation the existing instances are reused instead of stacking duplicates.
        Fragment restoredFile = fragmentManager.findFragmentByTag(SelectFileFragment.class.getName());
        Fragment restoredCamera = fragmentManager.findFragmentByTag(CameraFragment.class.getName());
        fileFragment = restoredFile instanceof SelectFileFragment ? (SelectFileFragment) restoredFile : new SelectFileFragment();
        // Callbacks are set on both new and restored instances so either path reports to this
        // activity.
        fileFragment.setmCallback(selectFileCallback);
        cameraFragment = restoredCamera instanceof CameraFragment ? (CameraFragment) restoredCamera : new CameraFragment();
        cameraFragment.setCallback(cameraCallback);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the album fragment is added here; the camera fragment is added the first time
        // switchFragment shows it.
        if (!(restoredFile instanceof SelectFileFragment)) {
            transaction.add(R.id.fl, fileFragment, fileFragment.getClass().getName());
        }
        if (restoredCamera instanceof CameraFragment) {
            transaction.hide(cameraFragment);
        }
        transaction.show(fileFragment);
        transaction.commit();
        current = fileFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionDialog.dismiss();
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Any single denial shows a toast and closes the screen. If grantResults is empty,
                // the loop does nothing and the fragments are still created.
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "请授权存储、相机、麦克风权限", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                }
                initFragment();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int targetIndex;
        int id = v.getId();
        if (id == R.id.tv_album) {
            switchFragment(fileFragment, R.anim.left_in, R.anim.right_out);
        } else if (id == R.id.tv_take_picture) {
            switchFragment(cameraFragment, R.anim.right_in, R.anim.left_out);
            cameraFragment.setCameraState(CameraFragment.CAMERA_STATE.TAKE_PICTURE);
        } else if (id == R.id.tv_take_video) {
            switchFragment(cameraFragment, R.anim.right_in, R.anim.left_out);
            cameraFragment.setCameraState(CameraFragment.CAMERA_STATE.RECORD);
        }
        // indexOf finds the clicked tab's position, which indexes its slider offset because both
        // lists share one order.
        targetIndex = sliderPoints.get(tabs.indexOf(v));
        sliderAnimationUtil.sliderMoveToTarget(targetIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed processing screen leaves the user on this screen with no result
        // set.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                //多张照片
                Intent mIntent = new Intent();
                // The picture JSON from ProcessPictureActivity is already a list, so it is passed
                // on as is.
                mIntent.putExtra(KEY_FILES, data.getStringExtra("key_picture_files"));
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            } else if (requestCode == 2) {
                //视频
                List<FileBean> list = new ArrayList<FileBean>();
                // The video comes back as a single bean and is wrapped in a one-element list, so
                // callers always read a list under KEY_FILES.
                FileBean fileBean = GsonUtil.getInstance().fromJson(data.getStringExtra("key_video_file"), FileBean.class);
                list.add(fileBean);
                Intent nIntent = new Intent();
                nIntent.putExtra(KEY_FILES, GsonUtil.getInstance().toJson(list));
                setResult(Activity.RESULT_OK, nIntent);
                finish();
            }
        }
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment fragment, int inAnim, int outAnim) {
        // Tapping the tab that is already showing does nothing, apart from the camera state and
        // slider updates in onClick.
        if (!fragment.equals(current)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(inAnim, outAnim);
            // A fragment is added on first use under its class name, matching the tags
            // initFragment searches for.
            if (!fragmentManager.getFragments().contains(fragment)) {
                transaction.add(R.id.fl, fragment, fragment.getClass().getName());
            }
            transaction.hide(current);
            transaction.show(fragment);
            current = fragment;
            transaction.commit();
        }
    }

    public void hideBottom() {
        rl_bottom.setVisibility(View.GONE);
    }

    public void showBottom() {
        rl_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the album's enlarged image; only when none is open does the usual back
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && current instanceof SelectFileFragment && ((SelectFileFragment) current).isShowBigImage()) {
            ((SelectFileFragment) current).hiddenBigImage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private CameraFragment.CameraCallback cameraCallback = new CameraFragment.CameraCallback() {
        @Override
        public void startRecord() {
            //开始录制，隐藏底部栏
            hideBottom();
        }

        @Override
        public void stopRecord(String path, String imagePath) {
            /**
             * 结束录制，显示底部栏。
             * 跳转到视频处理界面
             */
            showBottom();
            // The recorded file becomes the bean's path and the captured frame its thumbnail; the
            // result arrives under request code 2.
            FileBean fileBean = new FileBean();
            fileBean.setThumbnail(imagePath);
            fileBean.setPath(path);
            fileBean.setType(FileType.VIDEO);
            Intent mIntent = new Intent(SelectFileActivity.this, ProcessVideoActivity.class);
            mIntent.putExtra("key_video_file", GsonUtil.getInstance().toJson(fileBean));
            startActivityForResult(mIntent, 2);
        }

        @Override
        public void capture(String path) {
            /**
             * 拍照，显示底部栏。
             * 跳转到图片处理界面
             */
            showBottom();
            // A single photo is sent as a one-element list so ProcessPictureActivity gets the same
            // format as an album choice, under request code 1.
            List<FileBean> lists = new ArrayList<>();
            FileBean bean = new FileBean();
            bean.setThumbnail(path);
            bean.setPath(path);
            bean.setType(FileType.PICTURE);
            lists.add(bean);
            Intent mIntent = new Intent(SelectFileActivity.this, ProcessPictureActivity.class);
            mIntent.putExtra("key_picture_files", GsonUtil.getInstance().toJson(lists));
            startActivityForResult(mIntent, 1);
        }
    };

    private SelectFileFragment.SelectFileCallback selectFileCallback = new SelectFileFragment.SelectFileCallback() {
        @Override
        public void selectVideo(FileBean fileBean) {
            Intent mIntent = new Intent(SelectFileActivity.this, ProcessVideoActivity.class);
            mIntent.putExtra("key_video_file", GsonUtil.getInstance().toJson(fileBean));
            startActivityForResult(mIntent, 2);
        }

        @Override
        public void selectPictures(List<FileBean> lists) {
            Intent mIntent = new Intent(SelectFileActivity.this, ProcessPictureActivity.class);
            mIntent.putExtra("key_picture_files", GsonUtil.getInstance().toJson(lists));
            startActivityForResult(mIntent, 1);
        }
    };
}
