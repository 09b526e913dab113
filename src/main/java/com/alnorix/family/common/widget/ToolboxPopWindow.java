/*
 * Shows a full-screen popup with a three-column grid of shortcut tools and a close button, and
 * opens a screen for the tool tapped, chosen by its code. show() inflates a fresh view and
 * PopupWindow, fills the grid from the user's saved shortcut list with a fixed entry in front,
 * then slides the grid in and rotates the button. Tapping the button rotates it back, slides the
 * grid down and dismisses the window 300 ms later through _close(). The adapter is static, so
 * updateToolList() refreshes whichever grid was built last, and it needs show() to have run at
 * least once.
 */
package com.alnorix.family.common.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton popup holding a grid of tool shortcuts. Each show() builds a new view and PopupWindow
 * on the context it is given, but the animation heights are kept between calls.
 */
public class ToolboxPopWindow implements MainToolsListAdapter.OnToolsClickListener, CommonInterface {
	private static final String TAG = "ToolboxPopWindow";
	private View rootVew;
	private PopupWindow popupWindow;

	private LinearLayout ll_sys;
	private LinearLayout ll_hsjl;
	private LinearLayout ll_tjcy;
	private LinearLayout ll_rzpg;
	private LinearLayout ll_ysjl;
	private ImageView ivBtn;
	/**
	 * Static and replaced on every show(), so the static updateToolList() reaches the adapter of
	 * the most recently built view.
	 */
	private static MainToolsListAdapter mToolListAdapter;
	private RecyclerView mRvToolList = null;
	private Context mContext = null;
	/**
	 * Keyframes for the grid's translationY on opening; built once on the first createView and
	 * reused afterwards, even if a later context has a different density.
	 */
	float[] animatorProperty = null;
	
	/**
	 * Distance in px the grid slides down on closing (310 dp); bottom is the opening start offset
	 * (210 dp), both converted with the first context's density.
	 */
	int top = 0;
	int bottom = 0;
	/**
	 * One Toast is reused so that repeated messages replace each other's text instead of queueing.
	 */
	Toast toast = null;
	
	/**
	 * 单例模式
	 * **/
	public static  ToolboxPopWindow getInstance(){
		return MenuUtilHolder.INSTANCE;
	}
	private static class MenuUtilHolder{
		public static ToolboxPopWindow INSTANCE = new ToolboxPopWindow();
	}
	private void createView(Context context){
		// The latest context is kept. Grid layout and every navigation in onToolItemClick use it,
		// so they act from the screen the popup is shown on.
		mContext = context;
		rootVew = LayoutInflater.from(context).inflate(R.layout.popup_toolbox, null);
		
		// Matches the parent in both directions, so the popup covers the whole area; it is not
		// focusable and outside touches are turned off.
		popupWindow = new PopupWindow(rootVew, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		
		//计算动画所需要的高度
		if(animatorProperty == null){
			top = dip2px(context,310);
			bottom = dip2px(context,210);
			animatorProperty = new float[]{
					bottom,
					60,
					-30,
					-30,
					0, 
			}; 
		}
		
		initLayout(context);
	}

	/**
	 * Adds 0.5 before the int cast to round to the nearest pixel: 210 dp at density 2.75 is 577.5,
	 * plus 0.5 gives 578.
	 */
	public static int dip2px(Context context,float dpValue){
	       final float scale = context.getResources().getDisplayMetrics().density;
	       return (int) (dpValue*scale+0.5f);
	}
	
	/**
	 * 生成可管理功能的列表,并且刷新adapter
	 * **/
	private static List<FunDetail> setFunDetailList(List<FunDetail> list,boolean refreshAdapter){
		List<FunDetail> funList = new ArrayList<>();
		FunDetail fun = new FunDetail();
		// The application context lets this static method read resources without a popup instance.
		Context context = VolleyHelperApplication.getInstance();
		fun.funIcon = R.mipmap.ic_hsjl;
		fun.funName = context.getResources().getString(R.string.add_short_tools);
		funList.add(fun);
		if(list!=null && list.size()>0){
			funList.addAll(list);
		}
		if(refreshAdapter)
			mToolListAdapter.setSrc(funList);
		return funList;
	}
	
	/**
	 * update tool list
	 * **/
	public static void updateToolList(){
		// Throws if called before any show(), because the adapter is only created in initLayout.
		setFunDetailList(VolleyHelperApplication.getInstance().getUserScList(),true);
	}
	
	private void initLayout(Context context) {
		ivBtn = (ImageView) rootVew.findViewById(R.id.iv_close);
		
		mRvToolList = (RecyclerView) rootVew.findViewById(R.id.rv_tools);
		
		List<FunDetail> scList = VolleyHelperApplication.getInstance().getUserScList();
		// Refresh is off here because the adapter is being created with this very list.
		mToolListAdapter = new MainToolsListAdapter(setFunDetailList(scList,false));
		mToolListAdapter.setOnToolsClickListener(this);
		
		// mContext was set to this same context by createView just before this call.
		GridLayoutManager gm = new GridLayoutManager(mContext, 3);
		mRvToolList.setLayoutManager(gm);
		mRvToolList.setAdapter(mToolListAdapter);
		
		// Index 0 is the only index MViewClick acts on, so the close button runs rlClickAction.
		ivBtn.setOnClickListener(new MViewClick(0, context));
	}
	
	private void showToast(Context context,String info){
		if(toast==null){
			// Only the first call's context is used; later calls just change the text.
			toast = Toast.makeText(context,info,Toast.LENGTH_SHORT);
		}else{
			toast.setText(info);
		}
		toast.show();
	}
	
	/**
	 * 点击事件类
	 * **/
	private class MViewClick implements View.OnClickListener{
		public int index;
		public Context context;
		public MViewClick(int index,Context context){
			this.index = index;
			this.context = context;
		}
		
		public void onClick(View v) {
			if(index == 0){
				rlClickAction();
			}
		}
	}
	
	/**
	 * The button rotation (200 ms) and the grid's keyframe slide (500 ms) start together.
	 */
	private void openPopupWindowAction(){
		ObjectAnimator animator = ObjectAnimator.ofFloat(ivBtn, "rotation",
				0, 135);
		animator.setDuration(200);
		animator.start();
		startAnimation(mRvToolList, 500, animatorProperty);
	}
	
	/**
	 * Reverses the opening: rotation 135 to 0 and a slide from 0 down to top, both 300 ms, with
	 * the dismissal posted for the same 300 ms so the window goes as the animations end. Does
	 * nothing before any view is built.
	 */
	public void rlClickAction(){
		if(ivBtn!=null){
			ObjectAnimator animator = ObjectAnimator.ofFloat(ivBtn, "rotation",
					135, 0);
			animator.setDuration(300);
			animator.start();
			closeAnimation(mRvToolList, 300, top);
			ivBtn.postDelayed(new Runnable() {
				public void run() {
					_close();
				}
			}, 300);
		}
	}
	
	/**
	 * 显示popupWindow
	 * @param context	上下文
	 * @param parent	父布局，即参考布局
	 * **/
	public void show(Context context,View parent){
		createView(context);
		if(popupWindow!=null && !popupWindow.isShowing()){
			// NO_GRAVITY with offsets 0,0 places the window at the top-left of the parent's
			// window.
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
			openPopupWindowAction();
		}
	}
	
	/**
	 * 关闭popupWindow
	 * **/
	public void _close(){
		// The field is set to null after dismissing, so isShowing() then returns false and a
		// second call does nothing.
		if(popupWindow!=null && popupWindow.isShowing()){
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
	
	/**
	 * 查询当前popupWindow 的显示状态
	 * @return	true:	显示状态
	 * 			false:	不显示
	 * **/
	public boolean isShowing(){
		if(popupWindow!=null){
			return popupWindow.isShowing();
		}else{
			return false;
		}
	}
	
	/**
	 * v: whatever view 
	 * **/
	private void closeAnimation(View v,int time,int mtop){
		ObjectAnimator btnTranslateY = ObjectAnimator.ofFloat(v,
			"translationY", 0,mtop);
		btnTranslateY.setDuration(time);
		btnTranslateY.start();
	}
	
	/**
	 * v: whatever view 
	 * **/
	private void startAnimation(View v,int time,float[] properties){
		ObjectAnimator btnTranslateY = ObjectAnimator.ofFloat(v,
			"translationY", properties);
			btnTranslateY.setDuration(time);
			btnTranslateY.start();
	}
	
		@Override
		public void onToolItemClick(int position, String funCode) {
			// Position 0 is the fixed entry, so its funCode is never checked. Some routes cast
			// mContext to Activity, so the context passed to show() must be an Activity for those.
			// Unmatched codes, and FBB0025, do nothing.
			if (position == 0) {
				UIHelper.ToAllFunctionActivity((Activity) mContext);
			} else if (funCode.equals("FBB0004")) {
				UIHelper.ToNewCustomerActivity(mContext);
			} else if (funCode.equals("FBB0005")) {
				UIHelper.ToNewEventActivity(mContext);
			} else if (funCode.equals("FBB0006")) {
				UIHelper.ToNewOrderActivity((Activity) mContext);
			} else if (funCode.equals("FBB0001")) {
				// The URL is the base address from HttpManager, a fixed report path, "?", then the
				// subsystem code appended directly as the query.
				UIHelper.ToH5TableActivity(
						mContext,
						HttpManager.getUrlByKey()
						.concat("static/h5/report/#/houseState")
						.concat("?")
						.concat(MySPUtils.getSubsyCode()),
				mContext.getString(R.string.market_house_status));
			} else if (funCode.equals("FBB0002")) {
				// 来访列表
				UIHelper.ToCustomerListActivityV2(mContext);
			} else if (funCode.equals("FBB0003")) {
				// 成交列表
				UIHelper.ToOrderListActivity(mContext);
			} else if (funCode.equals("FBB0026")) {
				UIHelper.ToProductActivity(mContext);
			} else if (funCode.equals("FBB0007")) {
				UIHelper.ToJudgeListActivity(mContext);
			} else if (funCode.equals("FBB0008")) {
				UIHelper.ToSignInActivity(mContext);
			} else if (funCode.equals("FBB0009")) {
				UIHelper.ToDispatchRoomsActivity((Activity) mContext);
			} else if (funCode.equals("FBB0010")) {
				// Three codes open the same capture screen, each with a different type constant
				// from CommonInterface.
				UIHelper.ToCaptureActivity(mContext,CAPTURE_NURSE_TYPE);
			} else if (funCode.equals("FBB0011")) {
				UIHelper.ToCaptureActivity(mContext,CAPTURE_DOCTOR_TYPE);
			} else if (funCode.equals("FBB0012")) {
				UIHelper.ToCaptureActivity(mContext,CAPTURE_NURSING_TYPE);
			} else if (funCode.equals("FBB0013")) {
				UIHelper.ToServiceReqListActivity(mContext);
			}else if (funCode.equals("FBB0023")){
				//活动预约
				UIHelper.ToActivityOrderActivity(mContext);
			}else if (funCode.equals("FBB0027")){
				UIHelper.ToSpecialClassActivity(mContext);
			}else if (funCode.equals("FBB0028")){
				UIHelper.ToVisitClubActivity(mContext);
			}else if (funCode.equals("FBB0029")){
				UIHelper.ToDepositManagerActivity(mContext);
			}else if (funCode.equals("FBB0024")){
				UIHelper.ToNowLiveRoomStatusActivity(mContext);
			}else if (funCode.equals("FBB0025")){
				// no action for this code
			}else if (funCode.equals("FBB0017")){
				UIHelper.ToArrangeRoomList(mContext);
			}else if (funCode.equals("FBB0018")){
				//退房记录
				UIHelper.ToOutRoomRecordActivity(mContext);
			}else if (funCode.equals("FBB0019")){
				//换房记录
				UIHelper.ToChangeRoomRecordActivity(mContext);
			}
		}
}
