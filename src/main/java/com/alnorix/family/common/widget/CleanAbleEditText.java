/*
 * AutoCompleteTextView with an optional clear button drawn at its right end. init reads the icon,
 * size and margins from XML and widens the right padding; onDraw paints the icon while there is
 * text; onTouchEvent empties the text and notifies OnCleanListener when a touch lifts over the
 * button area. The one-argument constructor skips init, so that instance never shows the button.
 */
package com.alnorix.family.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

import com.alnorix.family.R;

@SuppressLint("AppCompatCustomView")
public class CleanAbleEditText extends AutoCompleteTextView {

	private Bitmap bitmap;

	private int cleanIcon;
	private int cleanSide;

	private boolean isClean;

	private int cleanBtnRight;
	private int cleanBtnLeft;

	private Rect src;
	private Rect dest;

	private Paint paint;

	private CleanAbleEditText.OnCleanListener onCleanListener;

	public CleanAbleEditText(Context context) {
		super(context);
	}

	public CleanAbleEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CleanAbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * 初始化属性
	 */
	private void init(Context context, AttributeSet attrs) {
		//获取屏幕的密度
		DisplayMetrics d = getResources().getDisplayMetrics();

		//得到自定义样式的属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CleanAbleEditText);
		// A cleanSide of 0 falls back to the bitmap width below.
		cleanIcon = a.getResourceId(R.styleable.CleanAbleEditText_cleanIcon, 0);
		cleanSide = a.getDimensionPixelOffset(R.styleable.CleanAbleEditText_cleanSide, 0);
		// The button is drawn and tappable only when this is true and an icon is set.
		isClean = a.getBoolean(R.styleable.CleanAbleEditText_isClean, false);

		// Both margins default to 10 dp, which is 20 px on a density-2 screen.
		cleanBtnRight = a.getDimensionPixelOffset(R.styleable.CleanAbleEditText_cleanBtnRight,
				(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, d)));
		cleanBtnLeft = a.getDimensionPixelOffset(R.styleable.CleanAbleEditText_cleanBtnLeft,
				(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, d)));
		//未设置按钮图片时不显示清除按钮
		if (cleanIcon == 0) {
			isClean = false;
		} else {
			//从一个给定的资源ID decode，生成一个Bitmap对象
			bitmap = BitmapFactory.decodeResource(getResources(), cleanIcon);
			if (cleanSide == 0) {
				cleanSide = bitmap.getWidth();
			}
			//src是记录原始图片的显示 避免拉伸效果
			src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			//dest是用来显示按钮的
			dest = new Rect();
			int paddingLeft = getPaddingLeft();
			int paddingTop = getPaddingTop();
			int paddingBottom = getPaddingBottom();
			// The right padding grows by the whole button width so the text stops before the
			// button; for example, 10 dp margins at density 2 and a 48 px icon add 88 px. This
			// happens whenever an icon is set, even when isClean is false.
			int paddingRight = getPaddingRight() + cleanBtnLeft + cleanBtnRight + cleanSide;
			setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			paint = new Paint();
			paint.setAntiAlias(true);
		}
	}


	/**
	 * @param canvas
	 * @Description Canvas中有各种各样的draw方法, 但是其实还是有一定的规律可以遵循的
	 * .每个方法都有两个重载, 一个方法中有一个Rect参数一个是没有的, 当使用Rect做参数的时候
	 * 画出来的内容会根据Rect的大小自动伸缩以充满Rect, 所以一般用来画背景.
	 * 另外的那个方法中会有(x,y)这个参数指定绘制的原点坐标, 有的还会有paint参数
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getText().toString().length() > 0 && isClean) {
			//控件宽度 - 按钮的右边距 - 按钮的宽度 - 按钮的左边距 得到按钮离控件左边的位置
			int left = getWidth() - cleanBtnRight - cleanBtnLeft - cleanSide;
			int height = getHeight();
			dest.left = left + cleanBtnLeft;
			dest.right = dest.left + cleanSide;
			//(控件高度-按钮高度)/2 使按钮垂直居中
			dest.top = (height - cleanSide) / 2;
			// With a height of 100 and a side of 48, the icon spans 26 to 74.
			dest.bottom = dest.top + cleanSide;

			//第一个参数是Bitmap对象，第二个Rect得到要绘图的Bitmap的大小
			//第三个Rect控制该Bitmap显示的大小
			canvas.drawBitmap(bitmap, src, dest, paint);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The hit test runs on ACTION_UP and covers the button plus both its margins, with no
		// check that any text is present. The event still goes to super, so normal editing touches
		// keep working.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			//抬起时判断是否点中按钮
			//e.getX 获取相对view的x坐标，而getRawX是获取相对屏幕的坐标。
			if (isClean && event.getX() > getWidth() - cleanBtnRight - cleanBtnLeft - cleanSide) {
				//点击后清空editText内容
				setText("");
				//对外接口，监听操作
				if (onCleanListener != null) {
					onCleanListener.clean();
				}
			}
		}

		return super.onTouchEvent(event);
	}

	public interface OnCleanListener {
		void clean();
	}

	public void setOnCleanListener(OnCleanListener listener) {
		this.onCleanListener = listener;
	}
}
