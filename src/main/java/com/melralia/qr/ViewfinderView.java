/*
 * Draws the scanner overlay: a dimmed mask around a square scan window, its border and corner
 * marks, an animated laser line with a trailing grid while scanning, and a flashlight icon. Colors
 * and sizes come from XML attributes. onMeasure derives the scan rectangle, the paint and the
 * gradient, and onDraw keeps redrawing by invalidating the window after each frame. ScanView3
 * switches scanning on and off through setScan, and calcCameraRect maps the window into preview
 * coordinates. The black-screen and flashlight flags decide which icon is shown and whether a tap
 * on it reaches ViewfinderViewCallback.
 */
package com.melralia.qr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ViewfinderView extends View {
	
	/*初始化的参数*/
	private static final int DEFAULT_COLOR = Color.TRANSPARENT;
	private static final int DEFAULT_SIZE = 0;
	private int maskColor; //遮罩颜色
	private int borderColor; //方框边框颜色
	private int borderSize; //方框边框宽度
	private int cornerColor; //边角颜色
	private int cornerThickness; //边角的宽度
	private int cornerLength; //边角的长度
	/**
	 * A zero center or side length means initParam computes it from the measured size. Zero border
	 * and corner sizes simply draw nothing.
	 */
	private int scanCenterX; //扫描框中心点x
	private int scanCenterY; //扫描框中心点y
	private int scanSideLength; //扫描框边长
	private int laserColor; //激光线的颜色
	private @DrawableRes int openLightRes;
	private @DrawableRes int closeLightRes;
	private String openLightHint;
	private String closeLightHint;
	
	private Paint paint;
	private boolean isScan = false;
	private Rect scanRect;
	private LinearGradient gradient;
	private Path verticalPath;
	
	/**
	 * Reads the styled attributes, using transparent colors and zero sizes as defaults. Both
	 * flashlight bitmaps are decoded once, and each source rect covers its whole bitmap.
	 */
	public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		/*获取属性*/
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
		maskColor = ta.getColor(R.styleable.ViewfinderView_mask_color, DEFAULT_COLOR);
		borderColor = ta.getColor(R.styleable.ViewfinderView_border_color, DEFAULT_COLOR);
		borderSize = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_border_size, DEFAULT_SIZE);
		cornerColor = ta.getColor(R.styleable.ViewfinderView_corner_color, DEFAULT_COLOR);
		cornerThickness = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_corner_thickness, DEFAULT_SIZE);
		cornerLength = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_corner_length, DEFAULT_SIZE);
		scanCenterX = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_scan_center_x, DEFAULT_SIZE);
		scanCenterY = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_scan_center_y, DEFAULT_SIZE);
		scanSideLength = ta.getDimensionPixelOffset(R.styleable.ViewfinderView_scan_side_length, DEFAULT_SIZE);
		laserColor = ta.getColor(R.styleable.ViewfinderView_laser_color, DEFAULT_COLOR);
		openLightRes = ta.getResourceId(R.styleable.ViewfinderView_open_light_res, R.drawable.open_flashlight);
		closeLightRes = ta.getResourceId(R.styleable.ViewfinderView_close_light_res, R.drawable.close_flashlight);
		openLightHint = ta.getString(R.styleable.ViewfinderView_open_light_hint);
		closeLightHint = ta.getString(R.styleable.ViewfinderView_close_ligth_hint);
		
		openLightBmp = BitmapFactory.decodeResource(getResources(), openLightRes);
		openLightRect = new Rect(0, 0, openLightBmp.getWidth(), openLightBmp.getHeight());
		closeLightBmp = BitmapFactory.decodeResource(getResources(), closeLightRes);
		closeLightRect = new Rect(0, 0, closeLightBmp.getWidth(), closeLightBmp.getHeight());
	}
	
	public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The scan rectangle and gradient are recomputed after every measure, so they follow size
		// changes.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		initParam();
	}
	
	/**
	 * 计算参数
	 */
	private void initParam() {
		/*设置扫描方框*/
		int scanCenterX = this.scanCenterX;
		int scanCenterY = this.scanCenterY;
		int sideLength = this.scanSideLength;
		// Example: a 1080 by 1920 view with no attributes gives center (540, 960), side 1080 × 0.7
		// = 756, and a rectangle from (162, 582) to (918, 1338).
		if (scanCenterX == 0) scanCenterX = getMeasuredWidth() / 2;
		if (scanCenterY == 0) scanCenterY = getMeasuredHeight() / 2;
		if (sideLength == 0) {
			sideLength = getMeasuredHeight() > getMeasuredWidth() ? getMeasuredWidth() : getMeasuredHeight();
			sideLength *= 0.7f;
		}
		if (scanRect == null) scanRect = new Rect();
		scanRect.top = scanCenterY - sideLength / 2;
		scanRect.left = scanCenterX - sideLength / 2;
		scanRect.bottom = scanRect.top + sideLength;
		scanRect.right = scanRect.left + sideLength;
		
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The gradient runs diagonally across the window. For an opaque laser color its stops have
		// alpha 0x1F, 0x7F, 0x9F and 0xFF, so the grid lines strengthen toward the lower right.
		gradient = new LinearGradient(scanRect.left, scanRect.top, scanRect.right, scanRect.bottom, new int[]{laserColor & 0x1fffffff, laserColor & 0x7fffffff, laserColor & 0x9fffffff, laserColor}, new float[]{0, 0.5f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// paint is null until the first measure, so nothing is drawn before layout. Each frame
		// ends by asking for an immediate redraw of the scan window, which keeps the laser moving.
		if (paint == null) return;
		//遮罩
		drawMask(canvas);
		if (isScan) {
			//激光线,镭射线
			drawLaser(canvas);
			//网格线
			drawGrid(canvas);
		}
		//边框
		drawBorder(canvas);
		//边角
		drawCorner(canvas);
		//开灯
		drawFlashLight(canvas);
		
		//刷新让动画动起来
		postInvalidateDelayed(0, scanRect.left, scanRect.top, scanRect.right, scanRect.bottom);
	}
	
	/**
	 * 绘制遮罩
	 *
	 * @param canvas
	 */
	private void drawMask(Canvas canvas) {
		paint.setColor(maskColor);
		// Four rectangles cover the areas above, below, left and right of the window, leaving the
		// window itself clear.
		canvas.drawRect(0, 0, canvas.getWidth(), scanRect.top, paint);
		canvas.drawRect(0, scanRect.bottom, canvas.getWidth(), canvas.getHeight(), paint);
		canvas.drawRect(0, scanRect.top, scanRect.left, scanRect.bottom, paint);
		canvas.drawRect(scanRect.right, scanRect.top, canvas.getWidth(), scanRect.bottom, paint);
	}
	
	/**
	 * 绘制边框
	 *
	 * @param canvas
	 */
	private void drawBorder(Canvas canvas) {
		paint.setColor(borderColor);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is centered on the rectangle's edges, so half of borderSize falls inside the
		// window.
		paint.setStrokeWidth(borderSize);
		canvas.drawRect(scanRect.left, scanRect.top, scanRect.right, scanRect.bottom, paint);
	}
	
	/**
	 * 绘制水平垂直的矩形拼凑拐角
	 *
	 * @param canvas
	 */
	private void drawCorner(Canvas canvas) {
		// The FILL style set here stays on the paint into the next frame, where drawMask and
		// drawLaser draw filled rectangles with it.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(cornerColor);
		//画左上角
		canvas.drawRect(scanRect.left, scanRect.top, scanRect.left + cornerLength, scanRect.top + cornerThickness, paint);
		canvas.drawRect(scanRect.left, scanRect.top, scanRect.left + cornerThickness, scanRect.top + cornerLength, paint);
		//画右上角
		canvas.drawRect(scanRect.right - cornerLength, scanRect.top, scanRect.right, scanRect.top + cornerThickness, paint);
		canvas.drawRect(scanRect.right - cornerThickness, scanRect.top, scanRect.right, scanRect.top + cornerLength, paint);
		//画右下角
		canvas.drawRect(scanRect.right - cornerLength, scanRect.bottom - cornerThickness, scanRect.right, scanRect.bottom, paint);
		canvas.drawRect(scanRect.right - cornerThickness, scanRect.bottom - cornerLength, scanRect.right, scanRect.bottom, paint);
		//画左下角
		canvas.drawRect(scanRect.left, scanRect.bottom - cornerThickness, scanRect.left + cornerLength, scanRect.bottom, paint);
		canvas.drawRect(scanRect.left, scanRect.bottom - cornerLength, scanRect.left + cornerThickness, scanRect.bottom, paint);
	}
	
	/**
	 * Laser state: increase is the base step per frame, and top is the laser's y position, with 0
	 * meaning restart at the window top. height is the laser's thickness, and lostSpeed is the
	 * fraction by which the step shrinks at the bottom.
	 */
	private float increase = 0f;
	private float top = 0f;
	int height = 0;
	private float lostSpeed = 0.7f;
	
	/**
	 * 绘制激光线
	 *
	 * @param canvas
	 */
	private void drawLaser(Canvas canvas) {
		// The base step is one hundredth of the canvas width but at least 1, e.g. 10.8 px for a
		// 1080 px canvas. It is computed only once.
		if (increase == 0) increase = canvas.getWidth() / 100f > 1 ? canvas.getWidth() / 100f : 1;
		// In black-screen mode the laser is reset and hidden, so it starts again from the window
		// top when the mode ends.
		if (isBlackScreen) {
			top = 0;
			return;
		}
		paint.setColor(laserColor);
		// The thickness is 1/200 of the canvas height, truncated, e.g. 9 px for 1920. It is
		// computed only once.
		if (height == 0) height = (int) (canvas.getHeight() / 200f);
		if (top == 0) top = scanRect.top;
		// The step shrinks linearly with depth. In a 756 px window with the laser 378 px down, the
		// factor is 1 − 0.5 × 0.7 = 0.65, so a 10.8 px base step becomes about 7 px. Near the
		// bottom the step approaches 30% of the base.
		top += increase * (1 - (top - scanRect.top) / scanRect.height() * lostSpeed);
		// Once the bar would pass the bottom edge, it wraps back to the window top.
		if (top + height > scanRect.bottom) top = scanRect.top;
		canvas.drawRect(scanRect.left, top, scanRect.right, top + height, paint);
	}
	
	/**
	 * 绘制网格
	 *
	 * @param canvas
	 */
	private void drawGrid(Canvas canvas) {
		if (isBlackScreen) return;
		// Grid spacing is 1/50 of the window width, truncated, e.g. 756 / 50 = 15 px.
		int gap = scanRect.width() / 50;
		if (verticalPath == null) verticalPath = new Path();
		verticalPath.reset();
		paint.setColor(laserColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setShader(gradient);
		paint.setStrokeWidth(1);
		// Horizontal lines are laid from the laser up to the window top, and vertical lines run
		// from the top down to the laser. The grid therefore fills only the part the laser has
		// already swept.
		for (int i = (int) top; i > scanRect.top; i -= gap) {
			verticalPath.moveTo(scanRect.left, i);
			verticalPath.lineTo(scanRect.right, i);
		}
		for (int i = scanRect.left; i < scanRect.right; i += gap) {
			verticalPath.moveTo(i, scanRect.top);
			verticalPath.lineTo(i, top);
		}
		canvas.drawPath(verticalPath, paint);
		// Clearing the shader keeps the gradient off the border, the corners and the icon drawn
		// after this.
		paint.setShader(null);
	}
	
	private Bitmap openLightBmp;
	private Bitmap closeLightBmp;
	private Rect openLightRect;
	private Rect closeLightRect;
	private Rect lightRect;
	
	/**
	 * 绘制手电筒
	 *
	 * @param canvas
	 */
	private void drawFlashLight(Canvas canvas) {
		if (lightRect == null) lightRect = new Rect();
		if (lightRectDest == null) {
			lightRectDest = new Rect();
			// Computed once, from the window at the first draw. The icon is one sixth of the
			// window height tall, keeps the close bitmap's aspect ratio, starts four sixths below
			// the window top and is centered horizontally. E.g. a 756 px window gives size 126 and
			// a top of 582 + 504 = 1086.
			int size = scanRect.height() / 6;
			float scale = ((float) size) / closeLightBmp.getHeight();
			int width = (int) (closeLightBmp.getWidth() * scale);
			lightRectDest.top = scanRect.top + size * 4;
			lightRectDest.bottom = lightRectDest.top + size;
			lightRectDest.left = scanRect.left + (scanRect.width() - width) / 2;
			lightRectDest.right = lightRectDest.left + width;
		}
		// The close-light bitmap shows while the flashlight flag is set, and the open-light bitmap
		// only in black-screen mode. Otherwise no icon is drawn.
		if (isOpenFlashList) canvas.drawBitmap(closeLightBmp, closeLightRect, lightRectDest, paint);
		else if (isBlackScreen) canvas.drawBitmap(openLightBmp, openLightRect, lightRectDest, paint);
	}
	
	private Rect cameraRect;
	
	/**
	 * Maps the scan window from view pixels into preview pixels, dividing the preview width by the
	 * view height and the preview height by the view width. The result is computed on the first
	 * call and returned unchanged afterwards, even for other preview sizes. E.g. a 1280 by 720
	 * preview on a 1080 by 1920 view scales both axes by 2/3, turning (162, 582, 918, 1338) into
	 * (108, 388, 612, 892).
	 */
	public Rect calcCameraRect(int previewWidth, int previewHeight) {
		if (cameraRect == null) {
			cameraRect = new Rect();
			int height = getHeight();
			int width = getWidth();
			// The swap happens only when both the view and the preview are portrait, so
			// previewWidth ends up as the longer side and is matched with the view height.
			if (height > width && previewWidth < previewHeight) {
				int temp = previewHeight;
				previewHeight = previewWidth;
				previewWidth = temp;
			}
			float density = ((float) previewWidth) / height; // 缩放比例
			float density1 = ((float) previewHeight) / width;
			cameraRect.left = (int) (scanRect.left * density1);
			cameraRect.right = (int) (scanRect.right * density1);
			cameraRect.top = (int) (scanRect.top * density);
			cameraRect.bottom = (int) (scanRect.bottom * density);
		}
		return cameraRect;
	}
	
	/**
	 * Starting a scan sets top to 0, so the laser restarts at the window top on the next frame.
	 */
	public void setScan(boolean isScan) {
		if (isScan) top = 0;
		this.isScan = isScan;
	}
	
	/**
	 * These flags are read by drawLaser, drawGrid, drawFlashLight and onTouchEvent. The setters
	 * only store them, and the change shows on the next frame, which onDraw keeps scheduling.
	 */
	private boolean isOpenFlashList;
	private boolean isBlackScreen;
	
	public void setBlackScreen(boolean blackScreen) {
		isBlackScreen = blackScreen;
	}
	
	public void setOpenFlashList(boolean openFlashList) {
		isOpenFlashList = openFlashList;
	}
	
	private ViewfinderViewCallback viewCallback;
	private Rect lightRectDest;
	
	public void setViewCallback(ViewfinderViewCallback viewCallback) {
		this.viewCallback = viewCallback;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A press counts only while an icon is shown and lands strictly inside the icon rectangle
		// set by drawFlashLight. The flag flips only when a callback exists and returns true for
		// the requested new state. The event is still passed on to View's default handling.
		if (event.getAction() == MotionEvent.ACTION_DOWN && (isOpenFlashList || isBlackScreen)
				&& event.getX() > lightRectDest.left && event.getX() < lightRectDest.right
				&& event.getY() > lightRectDest.top && event.getY() < lightRectDest.bottom) {
			if (viewCallback != null && viewCallback.flashLightClick(!isOpenFlashList)) isOpenFlashList = !isOpenFlashList;
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * 自定义View的接口回调
	 *
	 */
	public interface ViewfinderViewCallback {
		/**
		 * 开关闪光灯,reverse,是否可以执行操作
		 */
		boolean flashLightClick(boolean reverse);
	}
}
