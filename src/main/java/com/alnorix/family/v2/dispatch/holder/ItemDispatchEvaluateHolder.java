/*
 * Binds one evaluation entry to a list row: title, publish date, optional content and score, and a
 * four-column photo grid. fillData hides content and score when their strings are empty, and fills
 * a nested adapter with at most four PhotoBean cells built from the entry's photo URLs. The entry
 * is kept in a field so the grid's click listener can open the photo viewer on the full photo
 * list.
 */
package com.alnorix.family.v2.dispatch.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.GridSpacingItemDecoration;
import com.alnorix.family.data.DispatchEvaluateData;
import com.alnorix.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_dispatch_evaluate_holder)
public class ItemDispatchEvaluateHolder extends CommonSingleAdapter.CommonSingleHolder<DispatchEvaluateData, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    private DispatchEvaluateData bean;
    private CommonSingleAdapter<ItemPhotoHolder.PhotoBean, CommonSingleAdapter.AdapterCallback> mAdapter = new CommonSingleAdapter<>(
            ItemPhotoHolder.class, null
    );
    private List<ItemPhotoHolder.PhotoBean> mPhotos = new ArrayList<>();
    /**
     * The lambda's own bean parameter is a PhotoBean, so the entry field is reached through
     * ItemDispatchEvaluateHolder.this. A grid position equals the index in getPhotos() because the
     * first four URLs are added in order, so tapping the third cell opens the viewer at position 2
     * of the full list.
     */
    private CommonSingleAdapter.OnItemClickListener<ItemPhotoHolder.PhotoBean> onItemClickListener = (view, bean, position)-> UIHelper.ToPhotoShow(view.getContext(),ItemDispatchEvaluateHolder.this.bean.getPhotos(),position);

    public ItemDispatchEvaluateHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        // Four columns match the four-cell cap in fillData; rvPhotos must already be bound when
        // super(itemView) returns.
        rvPhotos.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhotos.addItemDecoration(new GridSpacingItemDecoration(4, context.getResources().getDimensionPixelSize(R.dimen.x_7dp), false));
        rvPhotos.setAdapter(mAdapter);
        mAdapter.setItemClickListener(onItemClickListener);
    }

    @Override
    public void fillData(DispatchEvaluateData bean) {
        this.bean = bean;
        tvTitle.setText(bean.getTitle());
        tvPublishDate.setText(bean.getPublishDate());
        // Both branches set visibility because a recycled row may still show the state of an
        // earlier entry.
        if (!TextUtils.isEmpty(bean.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getScore())) {
            llScore.setVisibility(View.VISIBLE);
            tvScore.setText(bean.getScore());
        } else {
            llScore.setVisibility(View.GONE);
        }
        mPhotos.clear();
        // getPhotos() must not be null. Only indices 0 to 3 become cells; when the list is longer,
        // the fourth cell gets a "+N" mask for the rest and the loop stops. With 7 URLs, cells 0
        // to 3 are added and cell 3 gets "+3" (7 - 4); with exactly 4, no mask is set.
        if (bean.getPhotos().size() > 0) {
            for (int i = 0; i < bean.getPhotos().size(); i++) {
                if (i < 4) {
                    ItemPhotoHolder.PhotoBean photoBean = new ItemPhotoHolder.PhotoBean();
                    photoBean.setUrl(bean.getPhotos().get(i));
                    mPhotos.add(photoBean);
                    if (i == 3 && bean.getPhotos().size() > 4) {
                        photoBean.setMask("+" + (bean.getPhotos().size() - 4));
                        break;
                    }
                }
            }
            rvPhotos.setVisibility(View.VISIBLE);
            mAdapter.setDatas(mPhotos);
        } else {
            rvPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View view) {

    }
}
