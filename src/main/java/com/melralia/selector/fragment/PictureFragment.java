/*
 * Lists every image in MediaStore's external store in a three-column grid and keeps track of which
 * ones are selected. onViewCreated builds the grid and adapter first, then scanPictureFile fills
 * it, because the scan needs both. Taps come from PictureAdapter through pictureCallback. The
 * selection lives in the adapter's selected list, which is toggled here, and each change is
 * reported to the host through PictureFragmentCallback.
 */
package com.melralia.selector.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melralia.selector.R;
import com.melralia.selector.adapter.PictureAdapter;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.bean.FileType;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends Fragment {

    private View root;

    private RecyclerView rv;
    private PictureAdapter mAdapter;

    private PictureFragmentCallback callback;

    public void setCallback(PictureFragmentCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picture,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root=view;
        initView(view);

        scanPictureFile();
    }

    private void initView(View view) {
        rv=(RecyclerView) view.findViewById(R.id.rv);

        final GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        // The first and last positions span the whole row of three columns, and every other item
        // takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position==0) return manager.getSpanCount();
                // mAdapter is read when a layout happens, not here, so assigning it a few lines
                // below is early enough.
                if (position==mAdapter.getItemCount()-1) return manager.getSpanCount();
                return 1;
            }
        });
        rv.setLayoutManager(manager);

        mAdapter=new PictureAdapter(pictureCallback,3);
        rv.setAdapter(mAdapter);
    }

    private void scanPictureFile() {
        final List<FileBean> lists=new ArrayList<>();

        // Queries all columns with no filter and the provider's default order, on the calling
        // thread.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null,null);
        while (cursor.moveToNext()) {

            //图片路径
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            FileBean bean=new FileBean();
            bean.setType(FileType.PICTURE);
            bean.setPath(path);
            bean.setThumbnail(path);

            lists.add(bean);
        }
        cursor.close();

        mAdapter.addBeans(lists);

        // Scrolls to index lists.size()-1, e.g. position 49 after loading 50 images.
        rv.scrollToPosition(lists.size()-1);
    }

    private PictureAdapter.PictureCallback pictureCallback=new PictureAdapter.PictureCallback() {
        @Override
        public void onShowPicture(FileBean bean) {
            if (callback!=null) {
                // Previewing a picture is reported to the host as onSelected; selection changes go
                // through the other method.
                callback.onSelected(bean);
            }
        }

        @Override
        public void onSelected(FileBean bean) {
            // Toggles the bean in the list from getSelectedBeans; contains and remove depend on
            // how FileBean defines equality.
            List<FileBean> lists=mAdapter.getSelectedBeans();
            if (lists.contains(bean)) {
                lists.remove(bean);
            }else{
                lists.add(bean);
            }
            mAdapter.notifyDataSetChanged();

            if (callback!=null) callback.onPictureChanged();
        }
    };

    public List<FileBean> getSelectedPictures() {
        return mAdapter.getSelectedBeans();
    }

    public void fresh() {
        // Redraws every item from the adapter's current data without scanning again.
        mAdapter.notifyDataSetChanged();
    }

    public interface PictureFragmentCallback {
        void onSelected(FileBean bean);
        void onPictureChanged();
    }
}
