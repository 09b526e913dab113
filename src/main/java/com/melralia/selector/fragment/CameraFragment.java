/*
 * Hosts the camera preview and a single shutter button that either takes photos or starts and
 * stops recording, depending on CAMERA_STATE. initView gets a backend from CameraImplFactory and
 * opens it on the TextureView, and onDestroyView closes it. While recording, handler ticks once a
 * second to update the elapsed time label. When the backend reports a finished video, a thumbnail
 * is made on a worker thread. cameraHandler then hands the video and thumbnail paths to the host
 * through CameraCallback.
 */
package com.melralia.selector.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melralia.selector.R;
import com.melralia.selector.camera.CameraImplFactory;
import com.melralia.selector.camera.CameraInterface;
import com.melralia.selector.camera.CaptureCallback;
import com.melralia.selector.camera.RecordCallback;
import com.melralia.selector.utils.FileManager;
import com.melralia.selector.utils.SaveThumbnailRunnable;
import com.melralia.selector.widget.CameraBtnView;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

public class CameraFragment extends Fragment implements View.OnClickListener {

    /**
     * RECORD_TIME and STOP_RECORD_TIME go to handler, while RESULT_RECORD goes to cameraHandler,
     * so sharing the value 2 with STOP_RECORD_TIME causes no clash.
     */
    private static final int RECORD_TIME=1;
    private static final int STOP_RECORD_TIME=2;
    private static final int RESULT_RECORD=2;


    private View root;

    private TextureView texture;
    private CameraBtnView cbv;
    private TextView tv_record_time;

    /**
     * Defaults to picture mode and changes through setCameraState; onClick reads it on each press.
     */
    private CAMERA_STATE state=CAMERA_STATE.TAKE_PICTURE;
    private int seconds;
    private File mVideoFile;
    private File mThumbnailFile;
    private CameraInterface mCameraInterface;
    private CameraCallback callback;

    public void setCallback(CameraCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mCameraInterface is set in initView, so this relies on onViewCreated having run.
        mCameraInterface.close();
    }

    private void initView(View view) {
        texture = (TextureView) view.findViewById(R.id.texture);
        cbv = (CameraBtnView) view.findViewById(R.id.cbv);
        tv_record_time = (TextView) view.findViewById(R.id.tv_record_time);

        cbv.setOnClickListener(this);

        mCameraInterface= CameraImplFactory.getCameraInterface();
        mCameraInterface.open(getActivity(),texture);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button type is refreshed on resume only while the visible hint is true;
        // setCameraState refreshes it regardless.
        if (getUserVisibleHint())
            initData();
    }

    public void setCameraState(CAMERA_STATE state) {
        this.state = state;

        initData();
    }

    private void initData() {
        // Before the view exists cbv is null, so the state is only stored and applied later by
        // onResume.
        if (cbv!=null) {
            if (state == CAMERA_STATE.TAKE_PICTURE) {
                cbv.setType(CameraBtnView.TYPE.CAPTURE);
            } else {
                cbv.setType(CameraBtnView.TYPE.RECORD);
            }
        }
    }

    /**
     * 拍照
     */
    public void takePicture(){
        cbv.takePhoto();
        File dir=FileManager.getInstance().getCameraPictureDir(getContext());
        // Each photo is named after the current time in milliseconds.
        File file=new File(dir,System.currentTimeMillis()+".jpeg");

        mCameraInterface.takeCapture(file.getAbsolutePath(),new CaptureCallback() {
            @Override
            public void onComplete(String filePath) {
                if (callback!=null) {
                    callback.capture(filePath);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 开始录像
     */
    public void startRecord() {
        if (callback!=null)
            callback.startRecord();
        cbv.startRecord();

        File dir=FileManager.getInstance().getCameraVideoDir(getContext());
        mVideoFile=new File(dir,System.currentTimeMillis()+".mp4");
        // Video and thumbnail names come from two separate clock reads, so they can differ by a
        // millisecond; both sit in the video directory.
        mThumbnailFile=new File(dir,System.currentTimeMillis()+".jpeg");

        mCameraInterface.startRecord(mVideoFile.getAbsolutePath(), new RecordCallback() {
            @Override
            public void onComplete(String filePath) {

                // Makes sure the thumbnail file exists before the runnable writes into it.
                FileUtils.createOrExistsFile(mThumbnailFile);
                // The thumbnail runs on its own thread; its completion comes back through
                // saveCallback and cameraHandler.
                new Thread(new SaveThumbnailRunnable(getContext(),mVideoFile.getAbsolutePath(),
                        mThumbnailFile.getAbsolutePath(),saveCallback)).start();
            }
            @Override
            public void onFailed() {
                // A failed start hides the timer the same way a stop does.
                handler.sendEmptyMessage(STOP_RECORD_TIME);
            }
        });

        tv_record_time.setText("00:00");
        tv_record_time.setVisibility(View.VISIBLE);
        seconds=0;
        // The first tick comes after one second and each tick schedules the next, e.g. seconds 75
        // shows "01:15".
        handler.sendEmptyMessageDelayed(RECORD_TIME,1000);
    }

    /**
     * 结束录像
     */
    public void stopRecord(){
        cbv.stopRecord();
        mCameraInterface.stopRecord();
        // The stop message clears every pending tick, which ends the timer.
        handler.sendEmptyMessage(STOP_RECORD_TIME);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==RECORD_TIME) {
                seconds++;
                tv_record_time.setText(String.format(Locale.getDefault(),"%02d:%02d",seconds/60,seconds%60));
                handler.sendEmptyMessageDelayed(RECORD_TIME,1000);
            } else if (msg.what==STOP_RECORD_TIME) {
                tv_record_time.setVisibility(View.GONE);
                // Passing null removes all pending messages, including the next RECORD_TIME tick.
                handler.removeCallbacksAndMessages(null);
            }
        }
    };

    private SaveThumbnailRunnable.SaveCallback saveCallback=new SaveThumbnailRunnable.SaveCallback() {
        @Override
        public void onComplete() {
            // Goes through cameraHandler instead of calling the host directly, so
            // callback.stopRecord runs on the handler's thread.
            cameraHandler.sendEmptyMessage(RESULT_RECORD);
        }

        @Override
        public void onFailed() {

        }
    };

    //视频缩略图生成后回调录像结果
    @SuppressLint("HandlerLeak")
    private Handler cameraHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==RESULT_RECORD) {
                if (callback!=null) {
                    callback.stopRecord(mVideoFile.getAbsolutePath(), mThumbnailFile.getAbsolutePath());
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.cbv) {
            if (state==CAMERA_STATE.RECORD) {
                // In record mode the button's own status decides the toggle: START means a
                // recording is running and should stop.
                if (cbv.getrStatus()== CameraBtnView.RECORD_STATUS.START) {
                    stopRecord();
                }else{
                    startRecord();
                }
            }else{
                takePicture();
            }
        }
    }

    public interface CameraCallback {
        void capture(String filePath);
        void startRecord();
        void stopRecord(String filePath,String thumbnail);
    }

    public enum CAMERA_STATE {
        TAKE_PICTURE,RECORD
    }
}
