/*
 * Two-level area picker bound to views already present in an Activity: a province list, a city
 * list and a mask view that hides itself when tapped. The area list is copied from the
 * application's areas. Choosing a province swaps in a new city adapter for its items, and choosing
 * a city entry reports a region id, name and type through OnAreaClickListener, with type 0 for a
 * province-wide choice and 1 for a city.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地区选择View
 */
public class CommonAreaPanel {
    //省 类型
    private int PROVINCE = 0;
    /**
     * List kind passed to the city adapter; PROVINCE above marks the province adapter.
     */
    private int CITY = 1;
    /**
     * Type reported with each area click; it is set on every click before being sent.
     */
    private int type = 0;
    private Activity act;
    private View areaMask;
    private RecyclerView rc_province;
    private RecyclerView rc_city;
    private CommonAreaAdapter provinceAdapter, cityAdapter;
    private List<Item> areas = new ArrayList<>();
    private Item provinceitem;
    private List<Item> items;
    private OnAreaClickListener onAreaClickListener;
    /**
     * City-click handler shared by every city adapter the panel creates.
     */
    private CommonAreaAdapter.OnItemClickListener onItemClickListener = new CommonAreaAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            if (onAreaClickListener != null) {
                String regionId = "";
                String regionName = "";
                if (position == 0) {
                    //市 全部
                    regionId = "";
                    regionName = "全部区域";
                } else {
                    regionId = items.get(position).getRegionId();
                    regionName = items.get(position).getName();
                    type = 1;
                }
                //省
                if (regionId.equals("")) {
                    if (provinceitem != null) {
                        regionId = provinceitem.getRegionId();
                        regionName = provinceitem.getName();
                    }
                    type = 0;
                }
                onAreaClickListener.onAreaClick(regionId, regionName, type);
            }
        }
    };


    /**
     * A null activity skips binding and leaves every view field null.
     */
    public CommonAreaPanel(Activity act) {
        this.act = act;
        if (act != null) {
            init();
        }
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.onAreaClickListener = listener;
    }


    private void init() {
        rc_province = act.findViewById(R.id.rc_province);
        rc_city = act.findViewById(R.id.rc_city);
        areaMask = act.findViewById(R.id.v);
        areaMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
        for (Item item : VolleyHelperApplication.getInstance().areas) {
            areas.add(item);
        }
        setSrc();
    }


    public void setShow(boolean b) {
        if (b) {
            areaMask.setVisibility(View.VISIBLE);
        } else {
            areaMask.setVisibility(View.GONE);
        }
    }

    public boolean getShow() {
        if (areaMask.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires at least one area, since index 0 seeds the city list and the selected province as
     * if it had been picked.
     */
    public void setSrc() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        rc_province.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManagerchild = new LinearLayoutManager(act);
        rc_city.addItemDecoration(new RVItemDecoration(act, 0));
        rc_city.setLayoutManager(layoutManagerchild);

        provinceAdapter = new CommonAreaAdapter(act, areas, PROVINCE);
        cityAdapter = new CommonAreaAdapter(act, areas.get(0).items, CITY);
        rc_province.setAdapter(provinceAdapter);
        rc_city.setAdapter(cityAdapter);

        provinceitem = areas.get(0);
        items = areas.get(0).items;
        provinceAdapter.setOnItemClickListener(new CommonAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Province position 0 means all: the selected province is cleared and the city
                // adapter gets a null list, while items keeps the previous province's entries.
                if (position == 0) {
                    provinceitem = null;
                    //点击全部
                    cityAdapter = new CommonAreaAdapter(act, null, CITY);
                    cityAdapter.setOnItemClickListener(onItemClickListener);
                    rc_city.setAdapter(cityAdapter);

                } else {
                    provinceitem = areas.get(position);
                    items = areas.get(position).items;

                    cityAdapter = new CommonAreaAdapter(act, items, CITY);
                    cityAdapter.setOnItemClickListener(onItemClickListener);
                    rc_city.setAdapter(cityAdapter);
                }

                // The province list is redrawn after every click.
                provinceAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener(onItemClickListener);
    }

    public interface OnAreaClickListener {
        void onAreaClick(String regionId, String regionName, int type);
    }

}
