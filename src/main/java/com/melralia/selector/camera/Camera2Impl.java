/*
 * Drives one device camera through the Camera2 API to show a live preview on a TextureView, save
 * JPEG stills and record MPEG-4 video. open only installs a surface listener; once the texture is
 * available, initCamera picks an output size, sets the view transform, builds the JPEG reader and
 * opens the camera, and onOpened starts the preview. takeCapture and startRecord each stop the
 * repeating preview and issue their own request, and capture completion or stopRecord returns to
 * preview. mDevice, mSession and mRequest are shared by all modes and replaced as each one starts,
 * and camera callbacks run on mHandler.
 */
package com.melralia.selector.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 以Camera2实现的方式
 */
public class Camera2Impl implements CameraInterface {

    private Activity mActivity;
    private TextureView mTexture;
    private Surface mTextureSurface;
    private CameraManager mManager;
    private CameraDevice mDevice;
    private CameraCharacteristics mCharacteristics;
    /**
     * Replaced in each onConfigured callback, so it always refers to the most recently configured
     * session.
     */
    private CameraCaptureSession mSession;
    /**
     * Rebuilt for each mode and built again inside the session callbacks, so its contents depend
     * on the last method that set it.
     */
    private CaptureRequest.Builder mRequest;

    private String mCameraId;
    private int mSensorOrientation;
    /**
     * Set by takeCapture and read later by the writer thread and by mHandler when reporting the
     * result.
     */
    private String mCapturePath;
    private CaptureCallback mCaptureCallback;
    private RecordCallback mRecordCallback;
    private String mRecordPath;
    /**
     * Chosen once in calcOptimumScreenSize and reused for the preview buffer, the JPEG reader and
     * the video size.
     */
    private Size mOptimumSize;

    private MediaRecorder mRecorder;
    private ImageReader mReader;

    /**
     * Maps the display rotation to the video orientation hint; it is read only in initRecodeMedia.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }


    /**
     * The two sensor mountings that get an orientation hint; any other sensor orientation leaves
     * the hint unset.
     */
    private static final int SENSOR_ORIENTATION_DEFAULT_DEGREES = 90;
    private static final int SENSOR_ORIENTATION_INVERSE_DEGREES = 270;

    public Camera2Impl() {

    }

    /**
     * The width and height passed in are ignored; the camera is set up from the real display
     * metrics, which include system decoration areas.
     */
    private TextureView.SurfaceTextureListener mTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            try {
                WindowManager WM = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                WM.getDefaultDisplay().getRealMetrics(outMetrics);
                // The display width is passed as the first argument and the height as the second,
                // and both are handed on unchanged to calcOptimumScreenSize and adaptation.
                initCamera(outMetrics.widthPixels, outMetrics.heightPixels);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning false means the TextureView does not release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Preview starts only after the device is opened, because every request needs mDevice;
     * disconnection and errors are ignored.
     */
    private CameraDevice.StateCallback openCameraCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            mDevice = cameraDevice;
            preview();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {

        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {

        }
    };

    private static final int CAPTURE_SUCCESS = 1;
    private static final int CAPTURE_FAILED = 2;
    /**
     * The no-argument Handler uses the looper of the thread that constructs this object, so both
     * the capture callbacks and the camera callbacks run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CAPTURE_SUCCESS:
                    // mCaptureCallback is read when the message is handled, not when the message
                    // is sent.
                    mCaptureCallback.onComplete(mCapturePath);
                    break;
                case CAPTURE_FAILED:
                    mCaptureCallback.onFailed();
                    break;
            }
        }
    };

    /**
     * Runs on mHandler; the JPEG bytes are copied and written to disk on a new thread so file I/O
     * stays off the handler thread.
     */
    private ImageReader.OnImageAvailableListener onImageAvailableListener = new ImageReader.OnImageAvailableListener(){
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            if (null == imageReader) {
                return;
            }

            // The reader holds at most one image, so the image must be closed before the next
            // capture can be acquired.
            final Image mImage = imageReader.acquireLatestImage();
            if (mImage == null) {
                return;
            }
            new Thread(new Runnable(){
                @Override
                public void run() {
                    byte[] bytes;
                    // A JPEG image has a single plane that holds the compressed file bytes.
                    ByteBuffer buffer = mImage.getPlanes()[0].getBuffer();
                    bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    // Closed as soon as the bytes are copied, which frees the reader's only slot
                    // before the file is written.
                    mImage.close();
                    FileOutputStream fos = null;

                    File mImageFile = new File(mCapturePath);
                    try {
                        // A failure here is only logged; opening the stream below still decides
                        // whether success or failure is reported.
                        mImageFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos = new FileOutputStream(mImageFile);
                        fos.write(bytes, 0, bytes.length);
                        // Posting to mHandler delivers the callback on the handler's thread rather
                        // than on this worker thread.
                        mHandler.sendEmptyMessage(CAPTURE_SUCCESS);
                    } catch (IOException e) {
                        mHandler.sendEmptyMessage(CAPTURE_FAILED);
                        e.printStackTrace();
                    } finally {
                        if(fos!=null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    };

    @Override
    public void open(Activity activity, TextureView textureView) {
        this.mActivity = activity;
        this.mTexture = textureView;
        textureView.setSurfaceTextureListener(mTextureListener);
    }

    /**
     * Needs an open device, the preview session and the reader, so it only works after preview has
     * run.
     */
    @Override
    public void takeCapture(String path, CaptureCallback captureCallback) {
        this.mCapturePath = path;
        this.mCaptureCallback = captureCallback;

        try {
            if(mSession!=null) {
                // Stops the repeating preview so the single still request is not interleaved with
                // preview frames.
                mSession.stopRepeating();
            }
            mRequest = mDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            mRequest.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mRequest.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            // Uses the raw sensor orientation, for example 90, whatever the current display
            // rotation is.
            mRequest.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            mRequest.addTarget(mTextureSurface);
            // The reader surface is already part of the preview session, so the still request can
            // target it without reconfiguring.
            mRequest.addTarget(mReader.getSurface());

            mSession.capture(mRequest.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    // Restarts the preview once the still has been captured; the image itself
                    // reaches the reader separately.
                    preview();
                }
            }, mHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    private void initTextureSurface() {
        // Makes preview frames match the chosen camera size instead of the view's size.
        mTexture.getSurfaceTexture().setDefaultBufferSize(mOptimumSize.getWidth(), mOptimumSize.getHeight());
        // A new Surface is wrapped around the same SurfaceTexture on every call.
        mTextureSurface = new Surface(mTexture.getSurfaceTexture());

        DisplayMetrics outMetrics = new DisplayMetrics();
        DisplayMetrics tempMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(tempMetrics);
    }

    /**
     * Creates a fresh session each time; it is called after the camera opens, after a still
     * capture and after recording stops.
     */
    public void preview() {
        try {

            initTextureSurface();

            mRequest = mDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mRequest.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mRequest.addTarget(mTextureSurface);
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(mTextureSurface);
            // The reader is included in the session so a later takeCapture can target it, although
            // the repeating request feeds only the texture.
            surfaces.add(mReader.getSurface());
            mDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    mSession = cameraCaptureSession;
                    try {
                        mSession.setRepeatingRequest(mRequest.build(), null, mHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

                }
            },mHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startRecord(String path, RecordCallback recordCallback) {
        this.mRecordPath = path;
        this.mRecordCallback = recordCallback;

        initRecodeMedia(new File(mRecordPath));
        // A null recorder means prepare failed in initRecodeMedia, so the caller is told and
        // nothing else changes.
        if(mRecorder==null) {
            mRecordCallback.onFailed();
            return;
        }

        initTextureSurface();

        List<Surface> surfaces = new ArrayList<>();
        surfaces.add(mTextureSurface);
        surfaces.add(mReader.getSurface());
        // Recording needs a session that includes the recorder's input surface, so the preview
        // session is replaced, not reused.
        surfaces.add(mRecorder.getSurface());

        try {
            if(mSession!=null) {
                mSession.stopRepeating();
            }
            mRequest = mDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            mRequest.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mRequest.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            mRequest.addTarget(mTextureSurface);
            mRequest.addTarget(mRecorder.getSurface());

            mDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    mSession = cameraCaptureSession;
                    try {
                        mSession.setRepeatingRequest(mRequest.build(), null, mHandler);
                        // Started only after the repeating request feeds the recorder surface, so
                        // the video begins with camera frames.
                        mRecorder.start();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

                }
            }, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopRecord() {
        if(mRecorder!=null) {
            mRecorder.stop();
            // reset returns the recorder to its initial state, so initRecodeMedia can configure
            // the same instance again.
            mRecorder.reset();
        }

        if(mRecordCallback!=null) {
            // Reports completion with the stored path whether or not a recorder existed.
            mRecordCallback.onComplete(mRecordPath);
        }
        preview();
    }

    /**
     * The session is stopped and closed before the device is closed, and the reader is released
     * last.
     */
    @Override
    public void close() {
        if(mRecorder!=null) {
            try {
                mRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(mSession!=null) {
            try {
                mSession.stopRepeating();
                mSession.close();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        if(mDevice!=null) {
            mDevice.close();
            mDevice = null;
        }
        if(mReader!=null) {
            mReader.close();
            mReader = null;
        }
    }

    /**
     * 界面适配
     * @param screenHeight
     * @param screenWith
     */
    private void adaptation(int screenHeight, int screenWith) {
        // The rectangles are built from the display size, with the camera size swapped to portrait
        // order. For a 1080x2340 portrait display and a 1920x1080 size, the view maps to a
        // centered 1080x1920 rectangle and the scale is min(2340/1920, 1080/1080) = 1.
        Matrix matrix = new Matrix();
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();

        RectF textureViewRectF = new RectF(0, 0, screenHeight, screenWith);
        RectF cameraRectF = new RectF(0, 0, mOptimumSize.getHeight(), mOptimumSize.getWidth());
        float centerX = textureViewRectF.centerX();
        float centerY = textureViewRectF.centerY();
        if(Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            cameraRectF.offset(centerX - cameraRectF.centerX(), centerY - cameraRectF.centerY());
            matrix.setRectToRect(textureViewRectF, cameraRectF, Matrix.ScaleToFit.FILL);
            float scale = Math.min(
                    (float) screenWith / mOptimumSize.getHeight(),
                    (float) screenHeight / mOptimumSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 is 1 and ROTATION_270 is 3, so this rotates by -90 or by 90 degrees.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else {
            cameraRectF.offset(centerX - cameraRectF.centerX(), centerY - cameraRectF.centerY());
            matrix.setRectToRect(textureViewRectF, cameraRectF, Matrix.ScaleToFit.FILL);
            float scale = Math.min(
                    (float) screenWith / mOptimumSize.getWidth(),
                    (float) screenHeight / mOptimumSize.getHeight());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(0, centerX, centerY);
        }

        this.mTexture.setTransform(matrix);
    }

    /**
     * The order matters: the size must be known before adaptation and initImageReader use it, and
     * the camera is opened last so that onOpened finds the reader ready. The first id that the
     * manager lists is always used.
     */
    private void initCamera(int height, int width) throws CameraAccessException {
        mManager = (CameraManager)mActivity.getSystemService(Context.CAMERA_SERVICE);
        mCameraId = mManager.getCameraIdList()[0];

        //摄像头方向
        mCharacteristics = mManager.getCameraCharacteristics(mCameraId);
        mSensorOrientation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        //计算最优尺寸
        calcOptimumScreenSize(height, width);

        //界面适配
        adaptation(height, width);

        initImageReader();

        openCamera();
    }

    /**
     * 计算最优尺寸，和屏幕比例相差最小
     * @param height
     * @param width
     */
    private void calcOptimumScreenSize(int height, int width) {
        // A size with a closer aspect ratio is kept only if its width is also strictly closer to
        // the first argument. For a 1080x2340 display, 1920x1080 gives |0.4615 - 0.5625| = 0.101
        // and becomes the choice; 1440x1080 then gives 0.2885 and is skipped. result stays null if
        // no size is offered.
        StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
        Size result = null;

        float whRat = (float) height / width;   // 期望的宽高比例
        float minHwDif = Integer.MAX_VALUE;     // 最小的宽高比差值，取最接近期望的宽高比的值
        int minSize = Integer.MAX_VALUE;        // 最小的尺寸差值
        float hwDif;                            // 当前遍历的宽高比差值
        for(Size size : sizes) {
            hwDif = whRat - (float) size.getHeight() / size.getWidth();
            if(Math.abs(hwDif) > minHwDif) {
                continue;
            } else {
                if(Math.abs(height - size.getWidth()) < minSize) {
                    minHwDif = Math.abs(hwDif);
                    minSize = Math.abs(height - size.getWidth());
                    result = size;
                }
            }
        }
        mOptimumSize = result;
    }

    private void openCamera() {
        try {
            mManager.openCamera(mCameraId, openCameraCallback, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void initImageReader() {
        if(mReader!=null) {
            mReader.close();
            mReader = null;
        }

        // A single JPEG buffer at the chosen size; listener callbacks are delivered on mHandler.
        mReader = ImageReader.newInstance(mOptimumSize.getWidth(), mOptimumSize.getHeight(), ImageFormat.JPEG, 1);
        mReader.setOnImageAvailableListener(onImageAvailableListener, mHandler);
    }

    /**
     * MediaRecorder setters must follow its order: sources first, then output format, then file,
     * size and encoders, and prepare last.
     */
    private void initRecodeMedia(File mVideoFile){
        try {
            // An existing recorder is reused after stopRecord has reset it.
            if(mRecorder==null) {
                mRecorder = new MediaRecorder();
            }

            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音频输入源
            mRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // From Android O the File overload is used; older versions take the absolute path.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                mRecorder.setOutputFile(mVideoFile);
            } else {
                mRecorder.setOutputFile(mVideoFile.getAbsolutePath());
            }
            // 10,000,000 bits per second, about 10 Mbit/s, at 30 frames per second.
            mRecorder.setVideoEncodingBitRate(10000000);//视频编码比特率
            mRecorder.setVideoFrameRate(30);
            mRecorder.setVideoSize(mOptimumSize.getWidth(), mOptimumSize.getHeight());
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();

            // For a 90 degree sensor, the hint is looked up from ORIENTATIONS, e.g. portrait
            // gives 90; a 270 degree sensor takes the opposite angle.
            switch (mSensorOrientation) {
                case SENSOR_ORIENTATION_DEFAULT_DEGREES:
                    mRecorder.setOrientationHint(ORIENTATIONS.get(rotation));
                    mRecorder.setOrientationHint(ORIENTATIONS.get(rotation));
                    break;
                case SENSOR_ORIENTATION_INVERSE_DEGREES:
                    // For example, with the display at ROTATION_90 the table gives 0, so the hint
                    // becomes (0 + 180) % 360 = 180.
                    mRecorder.setOrientationHint((ORIENTATIONS.get(rotation) + 180) % 360);
                    break;
            }
            // A prepare failure is logged, and the recorder is released and left null.
            mRecorder.prepare();


        } catch (IOException e) {
            e.printStackTrace();
            // Releasing and clearing the recorder makes startRecord report failure, and the next
            // call builds a new recorder.
            mRecorder.release();
            mRecorder = null;
        }
    }
}
