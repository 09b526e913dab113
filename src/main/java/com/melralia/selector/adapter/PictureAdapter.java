/*
 * Drives a picture grid in a RecyclerView with a blank header row above the pictures and a footer
 * row below them. Positions are shifted by one: position 0 is the header, positions 1 to n map to
 * beans[position-1], and position n+1 is the footer, which is bound with the number of selected
 * beans. Every holder shares the adapter's selectedBeans list, and a picture's index in that list
 * decides both whether its badge looks selected and which number it shows. Taps go to the
 * callback, and this adapter never edits selectedBeans itself, so the owner changes
 * getSelectedBeans() and then notifies the adapter before badges update.
 */
package com.melralia.selector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melralia.selector.R;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.holder.SpaceHolder;
import com.melralia.selector.utils.RadiusDrawableUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片列表适配器
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SPACE_HEADER = 1;
    private static final int SPACE_FOOTER = 2;
    /**
     * Beans are only appended, so successive addBeans calls build up; nothing here removes them.
     */
    private List<FileBean> beans = new ArrayList<>();
    /**
     * Returned by reference from getSelectedBeans and handed to every PictureHolder, so it is the
     * one selection state that all rows read.
     */
    private List<FileBean> selectedBeans = new ArrayList<>();
    private PictureCallback callback;
    /**
     * Divides the list width to give the cell height; a column of zero would throw
     * ArithmeticException when a picture holder is created.
     */
    private int column;

    public PictureAdapter(PictureCallback callback, int column) {
        this.callback = callback;
        this.column = column;
    }

    public void addBeans(List<FileBean> beans){
        // Null or empty input adds nothing, but the whole list is still redrawn.
        if (beans != null && beans.size() > 0)this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    public List<FileBean> getBeans(){
        return beans;
    }

    public List<FileBean> getSelectedBeans() {
        return selectedBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == SPACE_HEADER) {
            View view = new View(context);
            // The header is an empty view whose height comes from a dimension resource. It uses
            // StaggeredGridLayoutManager params, while the zero-height footer below uses plain
            // ViewGroup params.
            view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelOffset(R.dimen.header_height)));
            return new SpaceHolder(view);
        }else if(viewType == SPACE_FOOTER){
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
            return new SpaceHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_picture_grid, parent, false);
            // Cell height equals the parent's measured width divided by the column count, so a
            // 1080-pixel-wide list with 4 columns gives 270-pixel cells. An unmeasured parent
            // gives height 0.
            int height = parent.getMeasuredWidth()/column;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            return new PictureHolder(view,selectedBeans,callback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is tested first. With no beans the count is 2, so position 1 is the footer
        // and position 0 is the header, which binds nothing.
        if (position == getItemCount()-1) {
            ((SpaceHolder) holder).initData(selectedBeans.size());
        }else if(position != 0){
            ((PictureHolder) holder).initData(beans.get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        return beans.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 beans, position 0 is the header, positions 1 to 3 are pictures and position 4 is
        // the footer. Pictures get the default type 0, which differs from both space types.
        if (position == 0) {
            return SPACE_HEADER;
        }else if(position == beans.size()+1){
            return SPACE_FOOTER;
        }else {
            return super.getItemViewType(position);
        }
    }

    public static class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        //选中框颜色
        public static final String SELECTED_COLOR = "#FF8C00";
        //未选中框颜色
        public static final String UN_SELECTED_COLOR = "#99999999";
        //图片边框颜色
        public static final String BORDER_COLOR = "#ffffff";

        private Context mContext;
        private FileBean bean;
        private List<FileBean> selectedBeans;
        private GradientDrawable bgCount;
        private PictureCallback callback;
        //图片显示控件
        private ImageView iv;
        //选中时显示的数字（代表选择第几个）
        private TextView tv_count;
        //点击选择框的事件
        private LinearLayout ll_count;

        public PictureHolder(View view,List<FileBean> selectedBeans, PictureCallback callback) {
            super(view);
            this.selectedBeans = selectedBeans;
            this.callback = callback;
            mContext = view.getContext();
            iv = view.findViewById(R.id.iv);
            tv_count = view.findViewById(R.id.tv_count);
            ll_count = view.findViewById(R.id.ll_count);
            ViewGroup.LayoutParams params = tv_count.getLayoutParams();
            // The badge circle is sized from the count view's layout width, read before any layout
            // pass, and gets a thin white border.
            bgCount = RadiusDrawableUtil.buildCircleBg(params.width, Color.parseColor(UN_SELECTED_COLOR));
            bgCount.setStroke(mContext.getResources().getDimensionPixelOffset(R.dimen.x_1dp), Color.parseColor(BORDER_COLOR));
            ll_count.setOnClickListener(this);
            iv.setOnClickListener(this);
        }

        /**
         * 初始化数据
         */
        public void initData(FileBean bean){
            this.bean = bean;
            Glide.with(mContext).load(bean.getThumbnail()).into(iv);
            // The lookup relies on FileBean equality, and the badge shows index+1, so the third
            // selected picture shows 3.
            int index = selectedBeans.indexOf(bean);
            if (index == -1) {
                bgCount.setColor(Color.parseColor(UN_SELECTED_COLOR));
                tv_count.setText("");
            }else {
                bgCount.setColor(Color.parseColor(SELECTED_COLOR));
                tv_count.setText(String.valueOf(index+1));
            }
            // The same drawable is recoloured on each bind, so it is set again to show the new
            // colour.
            tv_count.setBackground(bgCount);
        }

        @Override
        public void onClick(View view) {
            // With no callback, both taps do nothing.
            if (callback != null) {
                int id = view.getId();
                if (id == R.id.ll_count) {
                    callback.onSelected(bean);
                } else if (id == R.id.iv) {
                    callback.onShowPicture(bean);
                }
            }
        }
    }

    public interface PictureCallback{
        void onSelected(FileBean bean);

        void onShowPicture(FileBean bean);
    }
}
