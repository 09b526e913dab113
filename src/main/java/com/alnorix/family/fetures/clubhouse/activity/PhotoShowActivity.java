/*
 * Shows a full-screen swipeable pager of images whose paths come from the intent, starting at a
 * given index, with a page label like "2 / 5". An optional save button downloads the current image
 * through Glide on an io thread. Back on the main thread it inserts the image into MediaStore and
 * asks for a media scan, and reports the result through OnListener as a toast.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class PhotoShowActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_page_position)
    TextView tvPagePosition;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_save_to_gallery)
    TextView tvSaveToGallery;

    private List<String> paths;
    private int index;

    @Override
    protected void initViews() {
        // Reads the "key.photo.list" paths, the "key.photo.index" start page (default 0) and the
        // "key.photo.save" flag for the save button.
        paths = getIntent().getStringArrayListExtra("key.photo.list");
        index = getIntent().getIntExtra("key.photo.index", 0);
        if (getIntent().getBooleanExtra("key.photo.save", false)) {
            tvSaveToGallery.setVisibility(View.VISIBLE);
        } else {
            tvSaveToGallery.setVisibility(View.GONE);
        }
        rlBack.setOnClickListener(listener);
        tvSaveToGallery.setOnClickListener(listener);
        if (paths != null && paths.size() > 0) {
            vp.setAdapter(new PhotoPagerAdapter(paths));
            vp.addOnPageChangeListener(onPageChangeListener);
            // The label starts at page 1. When index is not 0, setCurrentItem below changes the
            // page and onPageSelected rewrites the label, for example to "3 / 5" for index 2.
            tvPagePosition.setText(String.format("%d / %d", 1, paths.size()));
        }
        vp.setCurrentItem(index);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.tv_save_to_gallery:
                    saveImage();
                    break;
            }
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tvPagePosition.setText(String.format("%d / %d", position + 1, paths.size()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void saveImage() {
        // Saves the image on the page currently shown, not the starting index.
        saveImageUrlToGallery(this, paths.get(vp.getCurrentItem()), new OnListener() {
            @Override
            public void onSuccess() {
                Toast.makeText(PhotoShowActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail() {
                Toast.makeText(PhotoShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a new ImageView for each page and removes it when the page is destroyed. Because
     * instantiateItem returns the view itself, isViewFromObject compares by identity.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        private List<String> paths;

        public PhotoPagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView);
            ImageLoader.load(container.getContext(), paths.get(position), imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    /**
     * 保存图片到相册
     */
    public void saveImageUrlToGallery(@NonNull final Context context, @NonNull String imgUrl, final OnListener listener) {
        // The map step runs on the io scheduler and blocks on Glide's future until the
        // original-size file is cached. Exceptions are swallowed and null is returned, and in
        // RxJava 2 a null from map is delivered as an error, so onError reports the failure.
        Observable.just(imgUrl).map(new Function<String, File>() {
            @Override
            public File apply(String url) throws Exception {
                File file = null;
                try {
                    FutureTarget<File> future = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    file = future.get();
                } catch (Exception e) {
                }
                return file;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File result) {
                if (result != null) {
                    // onSuccess follows the insert call whether or not the insert throws inside
                    // saveImageToGallery.
                    saveImageToGallery(context, result.getAbsolutePath());
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Inserts the file into MediaStore under the text after the last '/', so "/a/b/img.jpg"
     * becomes "img.jpg". It then asks for a media scan so galleries show the new entry.
     */
    public void saveImageToGallery(@NonNull Context context, @NonNull String filePath) {
        File file = new File(filePath);
        try {
            //把文件插入到系统图库
            String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and later the file is scanned directly, and the resulting uri is broadcast
            // once the scan completes.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                }
            });
        } else {
            // Older versions broadcast MEDIA_MOUNTED for the file's parent directory.
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

    /**
     * saveImageUrlToGallery calls exactly one of these per save, on the main thread.
     */
    public interface OnListener {
        void onSuccess();

        void onFail();
    }
}
