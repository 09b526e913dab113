/*
 * Drives the legacy android.hardware.Camera API behind CameraInterface for preview, still capture
 * and MP4 recording. open only registers a surface listener; the camera is opened in initCamera
 * once the TextureView's surface exists, and that step also sets mCamera and mOptimumSize.
 * takeCapture and startRecord need that to have happened first. A picture's bytes are written on a
 * worker thread and the result goes back through mHandler to the capture callback. Recording
 * unlocks the camera to a MediaRecorder sized to mOptimumSize, and stopRecord releases the
 * recorder and reconnects the camera. close stops the preview and frees the device.
 */
package com.melralia.selector.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraImpl implements CameraInterface {

    /**
     * Message codes that the save thread posts to mHandler so the capture callback runs on the
     * handler's thread.
     */
    private static final int CAPTURE_SUCCESS=1;
    private static final int CAPTURE_FAILED=2;

    /**
     * Maps the display rotation to the recorder's orientation hint in degrees, e.g. a display at
     * ROTATION_90 gives a hint of 0 and ROTATION_0 gives 90.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private Activity mActivity;
    private TextureView mTexture;
    private CaptureCallback mCaptureCallback;
    /**
     * Path from the latest takeCapture call, read by the save thread and mHandler when they run,
     * not when the picture was requested.
     */
    private String mCapture;
    private RecordCallback mRecordCallback;
    /**
     * Path from the latest startRecord call, passed to the record callback by stopRecord.
     */
    private String mRecord;

    private Camera mCamera;
    private MediaRecorder mRecorder;
    private List<Camera.Size> mOptimumSizeList=new ArrayList<>();
    /**
     * Chosen by calcOptimumScreenSize; used for the preview size, the texture buffer size and the
     * recorder's video size.
     */
    private Camera.Size mOptimumSize;

    @Override
    public void open(Activity activity, TextureView texture) {
        mActivity=activity;
        mTexture=texture;
        // No camera is opened here; initCamera runs from the listener once the surface becomes
        // available.
        texture.setSurfaceTextureListener(textureListener);
    }

    @Override
    public void takeCapture(String filePath, CaptureCallback callback) {
        mCapture=filePath;
        mCaptureCallback=callback;
        // Before the surface is ready mCamera is null, so the request is dropped and no callback
        // fires.
        if (mCamera!=null)
            mCamera.takePicture(null,null,pictureCallback);
    }

    @Override
    public void startRecord(String filePath, RecordCallback callback) {
        mRecord=filePath;
        mRecordCallback=callback;

        try {
            File file=new File(filePath);
            // Deleting and recreating the file leaves the recorder an empty target.
            if (file.exists()) file.delete();
            file.createNewFile();

            mRecorder=new MediaRecorder();
            // The camera must be unlocked before MediaRecorder can take it through setCamera;
            // stopRecord reconnects it afterwards.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            //音频源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //视频源
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            //输出格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //输出文件
            if (Build.VERSION.SDK_INT>=26) {
                // The File overload of setOutputFile exists only from API 26; older levels take
                // the path string.
                mRecorder.setOutputFile(file);
            }else{
                mRecorder.setOutputFile(file.getAbsolutePath());
            }
            //设置视频编码比特率
            mRecorder.setVideoEncodingBitRate(10000000);
            //设置视频捕捉率
            mRecorder.setVideoFrameRate(30);
            //设置要捕获的视频帧大小
            mRecorder.setVideoSize(mOptimumSize.width,mOptimumSize.height);
            //设置视频编码器,用于录制
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            //设置音频编码器,用于录制
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // The hint follows the display rotation at the moment recording starts, looked up in
            // ORIENTATIONS.
            int rotation=mActivity.getWindowManager().getDefaultDisplay().getRotation();
            int orientation=ORIENTATIONS.get(rotation);
            mRecorder.setOrientationHint(orientation);

            //准备记录
            mRecorder.prepare();
            //开始记录
            mRecorder.start();
        } catch (IOException e) {
            // Only IOException is caught here, so runtime exceptions from the recorder setup reach
            // the caller and bypass onFailed.
            e.printStackTrace();
            mRecordCallback.onFailed();
        }
    }

    @Override
    public void stopRecord() {
        if (mRecorder!=null){
            mRecorder.stop();
            mRecorder.release();
            // onComplete is reported only when a recorder was created by startRecord.
            if (mRecordCallback!=null)
                mRecordCallback.onComplete(mRecord);
        }
        try {
            // Takes the camera back after startRecord unlocked it for MediaRecorder.
            mCamera.reconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        if (mCamera!=null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera=null;
        }
    }

    private Camera.PictureCallback pictureCallback=new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            savePicture(data);
            // Preview stops after takePicture, so it is restarted here while the bytes are saved
            // in the background.
            camera.startPreview();
        }
    };

    // 拍照,存储
    private void savePicture(final byte[] data){
        // The JPEG write runs on a new thread; its outcome reaches the callback only through
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(mCapture);
                if (file.exists()) file.delete();
                FileOutputStream outputStream = null;
                try {
                    file.createNewFile();
                    outputStream=new FileOutputStream(file);
                    outputStream.write(data);
                    // Success is posted only when a capture callback is set; failure is posted in
                    // every case.
                    if (mCaptureCallback!=null) {
                        mHandler.sendEmptyMessage(CAPTURE_SUCCESS);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(CAPTURE_FAILED);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==CAPTURE_SUCCESS) {
                mCaptureCallback.onComplete(mCapture);
            } else if (msg.what==CAPTURE_FAILED) {
                mCaptureCallback.onFailed();
            }
        }
    };

    private TextureView.SurfaceTextureListener textureListener=new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            initCamera(surface,width,height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false leaves releasing the SurfaceTexture to the app; the camera itself is
            // freed only by close.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private void initCamera(SurfaceTexture surface,int width,int height) {
        // Camera.open() with no id opens the first back-facing camera.
        mCamera=Camera.open();
        Camera.Parameters parameters=mCamera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        calcOptimumScreenSize(parameters,width,height);
        parameters.setPreviewSize(mOptimumSize.width,mOptimumSize.height);
        // The texture buffer gets the same size as the preview so frames are not scaled.
        mTexture.getSurfaceTexture().setDefaultBufferSize(mOptimumSize.width,mOptimumSize.height);

        //设置预览图片旋转角度
        mCamera.setDisplayOrientation(90);
        // All parameter changes take effect only with this call, so it comes after they are set.
        mCamera.setParameters(parameters);
        try {
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算拍摄最佳尺寸
     * @param parameters
     */
    private void calcOptimumScreenSize(Camera.Parameters parameters,int screenWidth,int screenHeight){

        // Each supported size is turned to portrait by swapping width and height when width is
        // larger. The ratio test passes for any finite difference, so the choice rests on width
        // alone: the size whose portrait width is closest to screenWidth wins, and the first one
        // found is kept on ties because the comparison is strict. Example with a 1080x1920 view:
        // 1920x1080 gives width 1080 and difference 0, 1280x720 gives 720 and difference 360, so
        // 1920x1080 is picked. An empty list leaves the result null.
        List<Camera.Size> sizeList= parameters.getSupportedPreviewSizes();
        Camera.Size optSize=null;
        int minDiff=Integer.MAX_VALUE;

        //对宽屏处理
        float value=(float) screenWidth / (float)screenHeight;

        for (int i=0;i<sizeList.size();i++){

            int w=sizeList.get(i).width;
            int h=sizeList.get(i).height;

            //统一按竖屏方向(宽<高)比较
            if (sizeList.get(i).width>sizeList.get(i).height) {
                w=sizeList.get(i).height;
                h=sizeList.get(i).width;
            }

            //当条件为float时,==区分不是那么准确,这里采用大数比较
            if (Math.abs(value-(float) w/h)<=Integer.MAX_VALUE){
                int diff=screenWidth-w;
                if (Math.abs(diff)<minDiff) {
                    minDiff=Math.abs(diff);
                    optSize=sizeList.get(i);
                }
            }
        }
        // The unswapped size is stored, so the width and height keep the camera's own orientation.
        mOptimumSize=optSize;
    }
}
