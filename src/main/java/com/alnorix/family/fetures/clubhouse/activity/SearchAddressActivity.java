/*
 * Lets the user choose an address on a map, by panning or by keyword search, and returns it to the
 * caller. It starts a single location fix, sets up the map, and centres on any coordinates passed
 * in. Each camera stop or tap on the locate button runs a reverse geocode that fills the
 * nearby-places list; typing runs a place search within the city that fills a second list.
 * Choosing a row from either list stores its coordinates in lat and lnt, and responseMapData
 * returns the address with them and closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.SearchAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图位置搜索
 */
public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
	/**
	 * review shows places near the map centre, and re_key shows keyword results above it.
	 */
	@BindView(R.id.map)
	MapView map;
	@BindView(R.id.review)
	RecyclerView review;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.iv_right)
	ImageView mIvRight;
	@BindView(R.id.rl_common_title)
	RelativeLayout relativeLayout;
	@BindView(R.id.et_key)
	EditText et_key;
	@BindView(R.id.re_key)
	RecyclerView re_key;
	@BindView(R.id.close)
	ImageView close;
	@BindView(R.id.location)
	ImageView location;

	private AMap aMap;
	private UiSettings mUiSettings;
	/**
	 * Filled by the first successful location fix; it stays null until then, and the locate button
	 * does nothing while it is null.
	 */
	private LatLng latLng;                  //获取当前定位的经纬度
	private AMapLocation aMapLocation;      //通过地图回调获取当前位置
	/**
	 * Kept as text because they go back to the caller as string extras; they hold the incoming
	 * point at first and the chosen place later.
	 */
	private String lat;                     //当前选择点的经纬度
	private String lnt;
	private String citycode;                //城市code
	private List<PoiItem> list;             //根据附近获取的地址集合
	private List<PoiItem> keylist;          //根据搜索结果返回的集合
	private SearchAddressAdapter adapter;
	private SearchAddressAdapter keyadapter;
	private PoiSearch poiSearch;



	@Override
	protected void initViews() {
		// Missing extras leave these null, which searchByCoordinate treats as having no starting
		// point.
		lat = getIntent().getStringExtra("lat");
		lnt = getIntent().getStringExtra("lnt");
		citycode = getIntent().getStringExtra("citycode");

		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);

		mTvTitle.setText(getString(R.string.search_address));

		// Giving focus to the title keeps it away from et_key when the screen opens.
		mTvTitle.setFocusable(true);
		mTvTitle.setFocusableInTouchMode(true);
		mTvTitle.requestFocus();

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		review.setLayoutManager(layoutManager);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		re_key.setLayoutManager(mLayoutManager);

		location.setOnClickListener(this);
		close.setOnClickListener(this);
		et_key.addTextChangedListener(this);

		// The location fix starts before the map is set up, and the map must exist before
		// searchByCoordinate moves its camera.
		initLocationClient();
		initMap();
		searchByCoordinate(); // 按经纬度查询

	}

	/**
	 * The listener is filled by the map's LocationSource; the client is released and nulled in
	 * deactivate.
	 */
	AMapLocationClient mlocationClient;
	LocationSource.OnLocationChangedListener mListener;
	AMapLocationClientOption mLocationOption;

	private void initLocationClient() {
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(this);
			//初始化定位参数
			mLocationOption = new AMapLocationClientOption();
			//设置定位监听
			mlocationClient.setLocationListener(new AMapLocationListener() {
				@Override
				public void onLocationChanged(AMapLocation amapLocation) {
					// An error code of 0 counts as success; only then are the position and the
					// location kept.
					if (amapLocation != null && amapLocation.getErrorCode() == 0) {
						latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
						aMapLocation = amapLocation;

						// Stopping after the first fix makes this a single lookup instead of
						// continuous tracking.
						mlocationClient.stopLocation();// 获取到定位后停止定位
					} else {
						String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
					}
				}
			});

			//设置为高精度定位模式
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

			//设置定位参数
			mlocationClient.setLocationOption(mLocationOption);
			// 开始定位
			mlocationClient.startLocation();
		}
	}

	private LocationSource locationSourceListener = new LocationSource() {
		@Override
		public void activate(OnLocationChangedListener onLocationChangedListener) {

			// Passes the stored location to the map so it can draw the position marker.
			mListener = onLocationChangedListener;
			mListener .onLocationChanged(aMapLocation);// 显示系统小蓝点

			// Fills the nearby list for the current position as soon as the map activates this
			// location source.
			buildGeocodeSearch(latLng.latitude, latLng.longitude).setOnGeocodeSearchListener(searchListener);
		}

		@Override
		public void deactivate() {
			mListener = null;
			if (mlocationClient != null) {
				mlocationClient.stopLocation();
				mlocationClient.onDestroy();
			}
			mlocationClient = null;
		}
	};

	/**
	 * 初始化地图属性
	 */
	private void initMap() {
		// The guard keeps setup to a single run even if initMap is called again.
		if (aMap == null) {
			aMap = map.getMap();

			mUiSettings = aMap.getUiSettings();
			mUiSettings.setMyLocationButtonEnabled(false);

			// 自定义系统定位蓝点
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			// 自定义定位蓝点图标
			myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
					fromResource(R.mipmap.ic_dizhi_dangqian));
			// 自定义精度范围的圆形边框颜色
			myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
			// 设置圆形的填充颜色
			myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
			// 将自定义的 myLocationStyle 对象添加到地图上
			myLocationStyle.myLocationType(0);
			// Transparent stroke and fill hide the accuracy circle, so only the custom icon would
			// show.
			myLocationStyle.showMyLocation(true);
			aMap.setMyLocationStyle(myLocationStyle);
			//隐藏系统小蓝点
			aMap.setMyLocationEnabled(false);

			// Each camera stop after a pan triggers a new nearby-place lookup through
			// cameraChangeListener.
			aMap.setLocationSource(locationSourceListener);
			aMap.setOnCameraChangeListener(cameraChangeListener);

		}
	}

	/**
	 * 按经纬度查询
	 */
	private void searchByCoordinate() {
		// Without a starting point the camera only zooms and no nearby list is loaded yet; camera
		// moves fill it later.
		if ((TextUtils.isEmpty(lat) || TextUtils.isEmpty(lnt))) {
			aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
		} else {
			// Both extras must be numeric text; parseDouble throws on anything else.
			double latNum = Double.parseDouble(lat);
			double lngNum = Double.parseDouble(lnt);
			LatLng target = new LatLng(latNum, lngNum);
			//将地图移动到指定点
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17f));
			buildGeocodeSearch(target.latitude, target.longitude).setOnGeocodeSearchListener(searchListener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MapView needs each activity lifecycle call forwarded to it, so onCreate, onResume,
		// onPause, onSaveInstanceState and onDestroy all pass through.
		map.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		map.onDestroy();
		// The location client may already have been released and nulled by deactivate.
		if (mlocationClient != null) {
			mlocationClient.onDestroy();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		map.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		map.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		map.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
				// Clearing the text triggers onTextChanged, which hides the result list and the
				// close button.
				et_key.setText("");
				break;
			case R.id.location:
				//点击定位按钮 能够将地图的中心移动到定位点
				if (latLng != null) {
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
					buildGeocodeSearch(latLng.latitude, latLng.longitude).setOnGeocodeSearchListener(searchListener);
				}
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//编辑框内容改变时回调
		if (s.toString().equals("")) {
			re_key.setVisibility(View.GONE);
			close.setVisibility(View.GONE);
		} else {
			re_key.setVisibility(View.VISIBLE);
			close.setVisibility(View.VISIBLE);
		}
		// Builds a new query for the current text in the passed city code, with at most 10 results
		// per page, and replaces any earlier search object.
		PoiSearch.Query mQuery = new PoiSearch.Query(et_key.getText().toString(), "", citycode);
		mQuery.setPageSize(10);
		poiSearch = new PoiSearch(this, mQuery);
		poiSearch.setOnPoiSearchListener(poiSearchListener); // 设置数据返回的监听器
		poiSearch.searchPOIAsyn();  //开始搜索
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_search_address;
	}

	/**
	 * 逆地理编码结果监听，显示附近地址
	 */
	private GeocodeSearch.OnGeocodeSearchListener searchListener = new GeocodeSearch.OnGeocodeSearchListener() {
		@Override
		public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

		}

		@Override
		public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
			// Only result code 1000 is used; any other code leaves the nearby list unchanged.
			if (i == 1000) {
				// Kept so that tapping a nearby row can reuse this result without another lookup.
				tempRegeocodeResult = regeocodeResult;
				list = new ArrayList<>();
				list = regeocodeResult.getRegeocodeAddress().getPois();

				adapter = new SearchAddressAdapter(SearchAddressActivity.this, list);
				adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(int itemPosition, long itemId) {
						// Coordinates are turned into strings by concatenation, for example 31.2
						// becomes "31.2".
						lat = "" + list.get(itemPosition).getLatLonPoint().getLatitude();
						lnt = "" + list.get(itemPosition).getLatLonPoint().getLongitude();
						// The address returned is the one for the map centre, with its formatted
						// text replaced by the chosen place's snippet.
						responseMapData(tempRegeocodeResult, list.get(itemPosition));
					}
				});
				review.setAdapter(adapter);
			}

		}
	};

	private RegeocodeResult tempRegeocodeResult = null;

	/**
	 * 地图滑动监听事件
	 */
	private AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
		@Override
		public void onCameraChangeFinish(CameraPosition cameraPosition) {

			// Only the final camera position runs a lookup; onCameraChange ignores intermediate
			// moves.
			LatLng target = cameraPosition.target;
			buildGeocodeSearch(target.latitude, target.longitude).setOnGeocodeSearchListener(searchListener);
		}

		@Override
		public void onCameraChange(CameraPosition cameraPosition) {

		}
	};

	/**
	 * 关键字搜索
	 */
	private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
		@Override
		public void onPoiSearched(PoiResult poiResult, int i) {
			// As with the reverse geocode, only result code 1000 replaces the keyword list.
			if (i == 1000) {
				keylist = new ArrayList<>();
				keylist = poiResult.getPois();
				keyadapter = new SearchAddressAdapter(SearchAddressActivity.this, keylist);
				keyadapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(final int itemPosition, long itemId) {
						lat = "" + keylist.get(itemPosition).getLatLonPoint().getLatitude();
						lnt = "" + keylist.get(itemPosition).getLatLonPoint().getLongitude();
						//通过经纬度获取地址
						buildGeocodeSearch(keylist.get(itemPosition).getLatLonPoint()).setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
							@Override
							public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

							}

							@Override
							public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
								if (i == 1000) {
									responseMapData(regeocodeResult, keylist.get(itemPosition));
								}
							}
						});


					}
				});
				re_key.setAdapter(keyadapter);
			}
		}

		@Override
		public void onPoiItemSearched(PoiItem poiItem, int i) {

		}
	};

	/**
	 * Convenience overload that wraps the two coordinates in a LatLonPoint.
	 */
	private GeocodeSearch buildGeocodeSearch(double latitude, double longitude) {
		return buildGeocodeSearch(new LatLonPoint(latitude, longitude));
	}

	/**
	 * 按坐标发起逆地理编码查询，返回的对象用于设置结果监听
	 */
	private GeocodeSearch buildGeocodeSearch(LatLonPoint llp) {
		// Searches within 200 around the point, with coordinates in the map's own system.
		RegeocodeQuery query = new RegeocodeQuery(llp, 200, GeocodeSearch.AMAP);
		GeocodeSearch geocoderSearch = new GeocodeSearch(SearchAddressActivity.this);
		// The request starts here and the caller attaches the result listener to the returned
		// object, so every call site must call setOnGeocodeSearchListener on it.
		geocoderSearch.getFromLocationAsyn(query);
		return geocoderSearch;
	}

	private void responseMapData(RegeocodeResult regeocodeResult, PoiItem poiItem) {
		RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
		Intent mIntent = new Intent();

		// 重新设定详细地址为所选地点的地址
		regeocodeAddress.setFormatAddress(poiItem.getSnippet());
		Bundle bundle = new Bundle();
		// The whole address object goes back as a parcelable next to the coordinate strings.
		bundle.putParcelable("RegeocodeAddress", regeocodeAddress);
		mIntent.putExtras(bundle);
		mIntent.putExtra("lat", lat);
		mIntent.putExtra("lnt", lnt);
		// The caller reads result code KEY_MAP_SEARCH, the "lat" and "lnt" strings, and the
		// "RegeocodeAddress" parcelable.
		setResult(KEY_MAP_SEARCH, mIntent);
		// Closing right after setResult delivers the data to the activity that started this one.
		finish();
	}
}
