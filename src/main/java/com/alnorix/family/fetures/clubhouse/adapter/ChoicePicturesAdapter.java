/*
 * Shows a list of picked bitmaps in which a null entry stands for an add-photo tile. Binding
 * chooses between the camera icon with no delete button and the bitmap with a delete button.
 * Tapping the add tile opens the system photo page through UIHelper. Tapping delete removes that
 * entry from the shared list and refreshes every tile.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.UIHelper;

import java.util.List;

public class ChoicePicturesAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * This is the same list object the caller passes in, and delete edits it in place.
     */
    private List<Bitmap> mPicBitmaps;

    public ChoicePicturesAdapter(Context context, List<Bitmap> bitmaps) {
        mPicBitmaps = bitmaps;
        mContext = context;
    }

    public void setPics(List<Bitmap> imgList) {
        mPicBitmaps = imgList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.choice_pic_item, null);
        return new ChoicePicturesVh(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChoicePicturesVh vh = (ChoicePicturesVh) holder;
        final Bitmap bitmap = mPicBitmaps.get(position);
        if (bitmap == null) {
            vh.iv_pic.setImageResource(R.mipmap.ic_take_photo);
            vh.iv_delete.setVisibility(View.GONE);
        } else {
            vh.iv_pic.setImageBitmap(bitmap);
            vh.iv_delete.setVisibility(View.VISIBLE);
        }
        vh.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    // mContext must be an Activity, because it is cast here.
                    UIHelper.ToSystemPhotoPage((Activity) mContext, 3);
                }
            }
        });
        vh.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full refresh below rebinds every
                // tile, so these captured positions stay in step with the list.
                mPicBitmaps.remove(position);
                if (mPicBitmaps.size() == 0) {
                    // Putting the null entry back restores the add tile once the last picture is
                    // deleted. For example, removing the only bitmap from [bitmap] leaves [null].
                    mPicBitmaps.add(null);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPicBitmaps == null || mPicBitmaps.size() <= 0 ? 0 : mPicBitmaps.size();
    }

    public class ChoicePicturesVh extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ChoicePicturesVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
