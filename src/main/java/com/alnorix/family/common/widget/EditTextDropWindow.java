/*
 * Shows a popup list of strings just below a layout and reports the tapped entry to a callback.
 * show wraps each string in a one-key map under "item" for a SimpleAdapter, inflates the list
 * layout and builds a PopupWindow twice as wide as the anchor text view. The popup, its view,
 * list, rows and callback all live in static fields, so every instance shares one popup, and each
 * call to show replaces the callback. If a popup is already showing, show only dismisses it and
 * returns, so two calls in a row act as a toggle.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTextDropWindow {
	private static  View mPopView;
	private static  ListView  mPopList;
	/**
	 * Per-instance flag, while the list it guards is static: each new instance can refill the
	 * shared list once, and later calls on the same instance ignore new data.
	 */
	private boolean isInit = false ;
	private static List<Map<String, String>> mPopStringList;
    private static PopMenuClick popMenuClick;
	private static PopupWindow mPopWindow ;

    public interface PopMenuClick{
		public void onItemClicked(int position, String city);
	}
	public void initPopMenuData(List<String> listData){
			if(!isInit){
			mPopStringList = new ArrayList<Map<String, String>>();
			for (int m = 0; m < listData.size(); m++) {
				Map<String, String> listItem = new HashMap<String, String>();
				listItem.put("item", listData.get(m));
				mPopStringList.add(listItem);
				}
			
				isInit = true;
		}
		
	}
	/**
	 * 显示PopWindow
	 * @param activity
	 * @param layoutAnchor
	 * @param anchorView
	 * @param cityList
     * @param popMenuClick
     */
	public static void show(final Activity activity, LinearLayout layoutAnchor, TextView anchorView, final List<String> cityList,
			PopMenuClick popMenuClick ) {
		// Rows are rebuilt on every call, even when the call only dismisses an open popup.
		mPopStringList = new ArrayList<Map<String, String>>();
		for (int m = 0; m < cityList.size(); m++) {
			Map<String, String> listItem = new HashMap<String, String>();
			listItem.put("item", cityList.get(m));
			mPopStringList.add(listItem);
		}
	EditTextDropWindow.popMenuClick = popMenuClick;
		if (mPopWindow != null && mPopWindow.isShowing()) {
			mPopWindow.dismiss();
			return;
		}

		 mPopView = activity.getLayoutInflater().inflate(
				R.layout.edittext_drop_list, null);
		 mPopList = (ListView) mPopView.findViewById(R.id.menulist);
		SimpleAdapter mSimpleAdapter = new SimpleAdapter(activity,
				mPopStringList, R.layout.order_pop_menu_item,
				new String[] { "item", "item" }, new int[] { R.id.menuitem });
		mPopList.setAdapter(mSimpleAdapter);

		mPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes cityList directly because the adapter rows were built from
				// that list in the same order.
				String city = cityList.get(position);
                EditTextDropWindow.popMenuClick.onItemClicked(position,city);
				if (mPopWindow != null && mPopWindow.isShowing()) {
					mPopWindow.dismiss();
				}
			}
		});

		// Width example: an anchor text 150 px wide gives a 300 px popup. The anchor must already
		// be laid out, or the width is 0.
		mPopWindow = new PopupWindow(mPopView,
                anchorView.getWidth()*2,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		ColorDrawable dw=new ColorDrawable(0x00000000);
		mPopWindow.setBackgroundDrawable(dw);
		mPopWindow.setAnimationStyle(R.style.PopupAnimation);

		mPopWindow.update();
		mPopWindow.setInputMethodMode(
		PopupWindow.INPUT_METHOD_NEEDED);
		mPopWindow.setTouchable(true);
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.setFocusable(true);
        // Drop the list below the anchor layout, past the status bar
        int yOff = layoutAnchor.getHeight() *3 + CommonUtil.getStatusBarHeight(activity);
        // Offset example: a 48 px anchor layout and a 24 px status bar give yOff = 48*3 + 24 = 168
        // px from the top, centered horizontally.
        mPopWindow.showAtLocation(layoutAnchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOff);
		mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches reach this listener because outside-touchable is set. They close
				// the popup, and the event is consumed.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					mPopWindow.dismiss();
					return true;
				}
				return false;
			}
		});
	}
}
