/*
 * Shows the picked or captured pictures in a swipeable pager, lets the user crop the current one
 * to a square, and hands the list back as JSON. The list arrives as JSON in the key_picture_files
 * extra; targetList holds the same FileBean objects and feeds both the adapter and the result. A
 * crop stores its output Uri and page index in fields, opens the crop screen, and onActivityResult
 * points that bean at the new file and refreshes the pager. Those two fields are saved across
 * recreation because the crop result can reach a new instance.
 */
package com.melralia.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melralia.selector.R;
import com.melralia.selector.adapter.PicturePageAdapter;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.utils.FileManager;
import com.melralia.selector.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ProcessPictureActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {


    private TextView tv_back;
    private TextView tv_page;
    private ViewPager vp;
    private LinearLayout ll_next;
    private TextView tv_next;
    private TextView tv_crop;

    /**
     * Parsed from the intent extra; read for the page count and as the source of each crop.
     */
    private List<FileBean> fileBeanList;
    private List<FileBean> targetList;
    private PicturePageAdapter mAdapter;
    /**
     * Set just before the crop screen opens and read when its result arrives, so both must survive
     * recreation in between.
     */
    private Uri destination;
    private int cropPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_picture);

        targetList = new ArrayList<>();
        fileBeanList = GsonUtil.getInstance().fromJson(getIntent().getStringExtra("key_picture_files"), new TypeToken<List<FileBean>>() {
        }.getType());
        // addAll copies references, so both lists share the same FileBean objects; after a crop, a
        // second crop of the same page starts from the already cropped file.
        targetList.addAll(fileBeanList);
        // Restores the crop target when the activity was recreated while the crop screen was open.
        if (savedInstanceState != null) {
            destination = savedInstanceState.getParcelable("key_crop_destination");
            cropPosition = savedInstanceState.getInt("key_crop_position");
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("key_crop_destination", destination);
        outState.putInt("key_crop_position", cropPosition);
    }

    private void initView() {

        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_page = (TextView) findViewById(R.id.tv_page);
        vp = (ViewPager) findViewById(R.id.vp);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_crop = (TextView) findViewById(R.id.tv_crop);

        ll_next.setOnClickListener(this);
        mAdapter = new PicturePageAdapter(this, targetList);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(this);
        // The counter starts on the first page; onPageSelected keeps it current after that.
        tv_page.setText("1/" + targetList.size());
        tv_back.setOnClickListener(this);
        tv_crop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            // No setResult is called, so the caller receives RESULT_CANCELED.
            FileManager.getInstance().clearCropDir();
            finish();
        } else if (id == R.id.ll_next) {
            Intent mIntent = new Intent();
            // Uses the same extra key the list arrived under, so SelectFileActivity can pass the
            // JSON on unchanged.
            mIntent.putExtra("key_picture_files", GsonUtil.getInstance().toJson(targetList));
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        } else if (id == R.id.tv_crop) {
            File cropDir = FileManager.getInstance().getCropDir(this);
            // The file name is the current time in milliseconds, so each crop writes a new file in
            // the crop directory.
            destination = Uri.fromFile(new File(cropDir, System.currentTimeMillis() + ".jpeg"));
            cropPosition = vp.getCurrentItem();
            // The source is the bean at the current page and the output is forced square; Crop
            // delivers the outcome to onActivityResult under Crop.REQUEST_CROP.
            Crop.of(Uri.fromFile(new File(fileBeanList.get(cropPosition).getPath())), destination).asSquare().start(ProcessPictureActivity.this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the third page shows "3/n".
        tv_page.setText((position + 1) + "/" + fileBeanList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // destination is a file Uri, converted through java.net.URI to get a File. A
                    // cancelled crop skips this block and leaves the bean unchanged.
                    File file = new File(new URI(destination.toString()));
                    // The result goes to the page that was current when the crop screen opened.
                    FileBean fileBean = targetList.get(cropPosition);
                    fileBean.setPath(file.getAbsolutePath());
                    // The thumbnail is pointed at the cropped file too, so the pager shows the
                    // crop after the refresh.
                    fileBean.setThumbnail(file.getAbsolutePath());
                    mAdapter.freshImages();
                } catch (URISyntaxException e) {
                    // A malformed Uri is only logged, and the list keeps the old path.
                    e.printStackTrace();
                }

            }
        }
    }
}
