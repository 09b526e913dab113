/*
 * Shows one shared dropdown list of strings below a title layout. A call made while it is showing
 * only dismisses it. All state lives in static fields shared by every call. The dismiss listener
 * nulls the window, views and callback, so the next show builds everything again. Clicking an item
 * passes its index and text to the callback, then dismisses the window.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TitleMenuPopWindow {
	private static PopupWindow mPopWindow;
	private static ListView mPopList;
	/**
	 * Each entry is a one-key map under "item", the shape SimpleAdapter reads.
	 */
	private static List<Map<String, String>> mPopStringList;
	private static PopMenuClick popMenuClick;
	private static boolean isInit = false;
	private static View mPopView;

	public interface PopMenuClick {
		void onItemClicked(int index, String content);
	}

	/**
	 * One list is reused and emptied on each call; a null array throws NullPointerException at
	 * poplist.length.
	 */
	public static void initPopMenuData(String[] poplist) {
		if (null == mPopStringList) {
			mPopStringList = new ArrayList<Map<String, String>>();
		}

		if (mPopStringList.size() > 0) {
			mPopStringList.clear();
		}

		for (int i = 0; i < poplist.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("item", poplist[i]);
			mPopStringList.add(map);
		}

		isInit = true;
	}

	public static void show(final Activity context, RelativeLayout layout,
			TextView text, String[] poplist, PopMenuClick mPopMenuClick) {
		// Data and callback are replaced even when this call ends up only dismissing.
		initPopMenuData(poplist);
		popMenuClick = mPopMenuClick;

		// Toggle: a second call while showing closes the window.
		if (mPopWindow != null && mPopWindow.isShowing()) {
			mPopWindow.dismiss();
		} else {
			mPopView = context.getLayoutInflater().inflate(
					R.layout.pop_menu_list, null);

			mPopList = (ListView) mPopView.findViewById(R.id.menulist);

			// Binds each map's "item" value to the menuitem view of the row layout.
			SimpleAdapter adapter = new SimpleAdapter(context,
					mPopStringList, R.layout.pop_menu_item, new String[] {
							"item", "item" }, new int[] { R.id.menuitem });
			mPopList.setAdapter(adapter);
			mPopList.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String item = mPopStringList.get(position).get("item");
					popMenuClick.onItemClicked(position, item);
					if (mPopWindow != null && mPopWindow.isShowing()) {
						mPopWindow.dismiss();
					}
				}

			});
			// Twice the anchor text's current width; before the text is laid out this is 0.
			mPopWindow = new PopupWindow(mPopView, text.getWidth()*2,
					LayoutParams.WRAP_CONTENT);
			mPopWindow.setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));
			mPopWindow.setAnimationStyle(R.style.PopupAnimation); // 设置动画
			mPopWindow.update();
			mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			mPopWindow.setTouchable(true);
			mPopWindow.setOutsideTouchable(true);
			mPopWindow.setFocusable(true);
			// Clearing the statics lets the next show rebuild, and stops the window holding the
			// Activity's views.
			mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					mPopWindow = null;
					mPopView = null;
					mPopList = null;
					popMenuClick = null;
				}
			});

			int statusBarHeight = CommonUtil.getStatusBarHeight(context);
			int height = layout.getHeight();
			// The y offset is measured from the window top, so the status bar plus the layout's
			// height puts the list just below the layout.
			mPopWindow.showAtLocation(layout, Gravity.TOP
					| Gravity.CENTER_HORIZONTAL, 0, statusBarHeight + height);
            mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Touches outside the window close it, and the event is consumed.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {// 如果是外部的触控
                        mPopWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
		}
	}
}
