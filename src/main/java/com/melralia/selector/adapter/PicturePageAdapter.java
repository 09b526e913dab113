/*
 * Pages full-size FileBean thumbnails in a ViewPager, one ImageView per position. Views are cached
 * by position in a map and reused when a page is instantiated again after being destroyed, so each
 * position keeps its own view for the adapter's life. freshImages clears and reloads every cached
 * view from the list entry at the same index, so the list must still have an entry for each cached
 * position.
 */
package com.melralia.selector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melralia.selector.bean.FileBean;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PicturePageAdapter extends PagerAdapter {
    private List<FileBean> fileBeanList;
    private Context mContext;
    /**
     * Entries are never removed, so the map grows to one view per page position instantiated.
     */
    private Map<Integer,ImageView> map;

    public PicturePageAdapter(Context context, List<FileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
        mContext = context;
        map = new HashMap<>();
    }

    @Override
    public int getCount() {
        return fileBeanList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv;
        if (map.get(position) == null) {
            iv = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setLayoutParams(params);
            map.put(position,iv);
        } else {
            iv = map.get(position);
        }

        // A reused view is added again only after destroyItem has detached it; addView throws if
        // the view still has a parent.
        container.addView(iv);
        Glide.with(mContext).load(fileBeanList.get(position).getThumbnail()).into(iv);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is taken from the map by position and stays cached after removal.
        container.removeView(map.get(position));
    }

    /**
     * 刷新图片
     */
    public void freshImages(){
        Set<Integer> set = map.keySet();
        for (Integer key : set) {
            ImageView iv = map.get(key);
            // The old image is cleared first, so a stale picture is not shown while the new load
            // is in flight.
            iv.setImageBitmap(null);
            Glide.with(mContext).load(fileBeanList.get(key).getThumbnail()).into(iv);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the ImageView itself as the page key, so identity is enough
        // here.
        return view == o;
    }
}
