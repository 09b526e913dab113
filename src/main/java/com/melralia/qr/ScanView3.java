/*
 * Hosts a camera preview in a TextureView with a ViewfinderView overlay, and decodes QR codes from
 * the frames the Scaner passes back. Frames arrive through the ScanerCallback and are queued on
 * one background thread. There each frame is cropped to the given rectangle and decoded with a
 * single shared MultiFormatReader that looks only for QR codes. Every outcome is posted to
 * ForeHandler, which hands decoded text to the ScanCallback or reports the failure to the Scaner.
 * startScan opens the camera, and pauseScan and stopScan close it.
 */
package com.melralia.qr;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.melralia.qr.scaner.Scaner;
import com.melralia.qr.scaner.ScanerCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanView3 extends FrameLayout {
	private TextureView tv;
	private ViewfinderView vfv;
	/**
	 * Decodes run one at a time on this single worker thread, so the shared multiFormatReader is
	 * never used by two decodes at once.
	 */
	private ExecutorService service = Executors.newSingleThreadExecutor();
	/**
	 * Receives a frame buffer, the crop rectangle within it and the frame size, and only queues
	 * the work so the caller returns at once.
	 */
	private ScanerCallback callback = new ScanerCallback() {
		@Override
		public void decode(byte[] data, Rect rect, int width, int height) {
			service.submit(new DataProcessRunnable(data, rect, width, height));
		}
	};
	private Scaner scaner;
	private ForeHandler mForeHandler;
	
	public ScanView3(@NonNull Context context) {
		super(context);
		init(context);
	}

	public ScanView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ScanView3(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The layout is inflated first so that findViewById can find the preview and the overlay. The
	 * Scaner is built before ForeHandler because the handler keeps it for reporting failures.
	 */
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_scan2, this, true);
		tv = findViewById(R.id.tv);
		vfv = findViewById(R.id.vfv);
		scaner = Scaner.buildScaner(context, callback);
		mForeHandler = new ForeHandler(scaner);
		initFormatReader();
	}

	public void startScan() {
		vfv.setScan(true);
		
		// If the texture already exists, the camera opens now at the view's size. Otherwise
		// opening waits for the surface and uses the size reported then.
		if (!tv.isAvailable()) {
			tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
				@Override
				public void onSurfaceTextureUpdated(SurfaceTexture surface) {
				}
				
				@Override
				public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
				}
				
				@Override
				public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
					scaner.openCamera(tv, width, height);
				}
				
				@Override
				public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
					return false;
				}
			});
		} else scaner.openCamera(tv, tv.getWidth(), tv.getHeight());
	}
	
	/**
	 * Hides the laser and grid and closes the camera. The executor is not shut down, so decodes
	 * already queued still run and post their results.
	 */
	public void pauseScan() {
		vfv.setScan(false);
		scaner.stopCamera();
	}
	
	public void stopScan() {
		pauseScan();
	}
	
	private MultiFormatReader multiFormatReader;
	
	/**
	 * 初始化自定义格式读码
	 */
	private void initFormatReader() {
		multiFormatReader = new MultiFormatReader();
		EnumSet<BarcodeFormat> formats = EnumSet.of(BarcodeFormat.QR_CODE); // 设置为二维码模式  
		// Limiting POSSIBLE_FORMATS keeps the reader from trying other barcode formats on each
		// frame.
		Map<DecodeHintType, EnumSet<BarcodeFormat>> hints = new EnumMap<>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		multiFormatReader.setHints(hints);
	}
	
	/**
	 * The callback is stored on the handler, so results come on the handler's thread. While it is
	 * null, successful decodes are dropped.
	 */
	public void setScanCallback(ScanCallback callback) {
		mForeHandler.setScanCallback(callback);
	}
	
	/**
	 * 子线程解码
	 *
	 */
	private class DataProcessRunnable implements Runnable {
		private byte[] data;
		private Rect rect;
		private int width;
		private int height;
		
		public DataProcessRunnable(byte[] data, Rect rect, int width, int height) {
			this.data = data;
			this.rect = rect;
			this.width = width;
			this.height = height;
		}
		
		/**
		 * The crop is rect inside a width by height frame, so the rect must lie within those
		 * bounds. The final true mirrors each row horizontally.
		 */
		@Override
		public void run() {
			// 只截取扫描框区域的数据
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), true);
			// 二进制位图  
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			// decodeWithState reuses the hints set in initFormatReader. A frame without a QR code
			// usually ends in a ReaderException, which is reported as FAILED, just like a null
			// result.
			try {
				// 尝试解码
				Result result = multiFormatReader.decodeWithState(bitmap);
				
				// 解码成功
				if (result != null) {
					// 发送二维码内容
					Message message = Message.obtain();
					// A SUCCESS message carries the decoded text as its object.
					message.what = ForeHandler.SUCCESS;
					message.obj = result.getText();
					mForeHandler.sendMessage(message);
				} else {
					mForeHandler.sendEmptyMessage(ForeHandler.FAILED);
				}
			} catch (ReaderException e) {
				// 解码失败
				mForeHandler.sendEmptyMessage(ForeHandler.FAILED);
				e.printStackTrace();
			} finally {
				// 重置读码器状态
				multiFormatReader.reset();
			}
		}
	}
	
	/**
	 * 主线程回调
	 *
	 */
	private static class ForeHandler extends Handler {
		public static final int SUCCESS = 1;
		public static final int FAILED = 2;
		private ScanCallback scanCallback;
		private Scaner scaner;
		
		/**
		 * Built in init with the no-argument Handler constructor, so messages are handled on the
		 * looper of the thread that created the view.
		 */
		public ForeHandler(Scaner scaner) {
			this.scaner = scaner;
		}
		
		public void setScanCallback(ScanCallback callback) {
			this.scanCallback = callback;
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == SUCCESS) {
				if (scanCallback != null) scanCallback.onResult((String) msg.obj);
			}
			// Every failed decode reaches the Scaner through decodeFailed. A success goes only to
			// the ScanCallback.
			if (msg.what == FAILED) {
				scaner.decodeFailed();
			}
		}
	}
}
