/*
 * Runs the doctor's care-record screen on top of BaseRecordFragment. newInstance packs the record
 * index and the mother/baby bean into the arguments. onAttach takes the host activity as the
 * IRecordFragment controller, which setViewFromScan uses to pick the mother or baby layout from
 * the nurse record role and the built index. Images picked in the gallery come back through
 * onActivityResult. Each one becomes a base64 data-URI upload bean in mUploadImgList and a scaled
 * thumbnail in a three-column grid. submitRecord lets the confirm dialog open only when there is
 * at least one detail item, a description or an image, and the detail adapter's checks pass.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ImageUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.adapter.ChoicePicturesAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生记录界面
 */

public class DoctorRecordFragment extends BaseRecordFragment implements View.OnClickListener {
    /**
     * Bound by DoctorRecordFragment_ViewBinding. Its text is set only in setViewFromScan, for role
     * 1 on the mother view (built index 0).
     */
    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;

    //记录界面缩略图缩小比例
    private  static final int SCALE = 7;
    /**
     * 图片适配器
     */
    private ChoicePicturesAdapter mChoicePicAdapter = null;

    /**
     * 新建实例对象
     *
     * @return DoctorRecordFragment对象
     */
    public static DoctorRecordFragment newInstance(int recordIndex, MotherBabyBean mMotherBabyBean) {
        // The values go into the arguments Bundle so they survive the fragment being re-created by
        // the system.
        DoctorRecordFragment DoctorRecordFragment = new DoctorRecordFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM2", recordIndex);
        args.putSerializable("FRAGMENT_PARAM3", mMotherBabyBean);
        DoctorRecordFragment.setArguments(args);
        return DoctorRecordFragment;
    }

    /**
     * 初始化View
     */
    private void setBaseView() {
        mTvNotice.setText(getString(R.string.doc_notice_key));
    }

    /**
     * 如果是扫描界面自动进行切换界面时进行复制
     */
    @Override
    protected void setViewFromScan() {
        int nurseRecordRole = iRecordFragment.getNurseRecordRole();
        int builtIndex = getFragmentBuiltIndex();
        // The current fragment index is applied first, for every role. Roles other than 1 and 2
        // get nothing beyond this call.
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        // Role 1 makes the detail list, footer and assess layouts visible only on the mother view
        // (built index 0). Role 2 makes them visible only on the baby view. Both views then
        // rebuild the detail list, base info, history, warnings and details in the same order.
        if (nurseRecordRole == 1) {
            if (builtIndex == 0) {
                mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                mLayoutAssessPage.setVisibility(View.VISIBLE);
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            } else {
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                //宝宝在界面切换时，请求历史轨迹
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        } else if (nurseRecordRole == 2) {
            if (builtIndex == 0) {
                initRecordDetailList();
                updateMotherBaseInfoView(getBaseInfo());
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            } else {
                mLayoutDetailList.setVisibility(View.VISIBLE);
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                mLayoutAssessPage.setVisibility(View.VISIBLE);
                initRecordDetailList();
                updateBabyBaseInfoView(getBaseInfo());
                //宝宝在界面切换时，请求历史轨迹
                setUpRecordHistoryList();
                setUpWarningList();
                setUpDetailList();
            }
        }
    }

    private void initPicListAdapter() {
        List<Bitmap> picsList = new ArrayList<>();
        // The grid list starts with one null entry. onActivityResult also appends a null after the
        // thumbnails, so the list always ends with a null slot.
        picsList.add(null);
        mChoicePicAdapter = new ChoicePicturesAdapter(mActivity, picsList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRvPhotoList.setLayoutManager(gridLayoutManager);
        mRvPhotoList.setAdapter(mChoicePicAdapter);
    }

    @Override
    public void initView(View contentView) {
        // These run before super.initView, so the tab listener, the notice text and the picture
        // adapter are already in place when the base setup runs.
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        setBaseView();
        initPicListAdapter();
        super.initView(contentView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_CHOOSE with RESULT_OK is handled. The picked paths are read under the
        // "keyOfEasyPhotosResultPaths" key.
        if (requestCode == REQUEST_CODE_CHOOSE
                && resultCode == Activity.RESULT_OK) {
            //图库选取图片返回的地址列表
            ArrayList<String> pathList = data.getStringArrayListExtra(
                    "keyOfEasyPhotosResultPaths");
            // A null or empty result leaves the earlier uploads and thumbnails untouched.
            if (pathList != null && pathList.size() > 0) {
                //重新选择时,清除掉之前的数据
                if (mUploadImgList.size() > 0) {
                    // A new pick replaces the earlier one instead of adding to it. The thumbnails
                    // are replaced too, through setPics below.
                    mUploadImgList.clear();
                }

                List<Bitmap> pics = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // The try block wraps each image on its own, so an exception skips only that
                    // path and the loop goes on. If the exception comes after the upload bean was
                    // added, the image is uploaded but gets no thumbnail.
                    try {
                        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(i));
                        String bitmap64 = ImageUtil.Bitmap2StrByBase64(bitmap);
                        StringBuffer sb = new StringBuffer();
                        String fileType = null;
                        String filePath = pathList.get(i);
                        if (!TextUtils.isEmpty(filePath)) {
                            // The file type is the text after the last dot of the path: "IMG_1.jpg"
                            // gives "jpg", which forms "data:image/jpg;base64,...".
                            int pointIndex = filePath.lastIndexOf('.');
                            // When the path has no dot, pointIndex is -1 and the whole path
                            // becomes the type.
                            fileType = filePath.substring(pointIndex + 1);
                        }
                        if (!TextUtils.isEmpty(bitmap64)) {
                            String fileName = "image_" + System.currentTimeMillis();
                            String putStr = sb
                                    .append("data:image/" + fileType + ";base64,")
                                    .append(bitmap64)
                                    .toString();

                            UpLoadImgDtlBean imgDtlBean = new UpLoadImgDtlBean();
                            imgDtlBean.setResoFileBase64Str(putStr);
                            imgDtlBean.setFileName(fileName);
                            mUploadImgList.add(imgDtlBean);
                        }
                        // Example: a 1400 px wide image with SCALE 7 gives a 200 x 200 thumbnail,
                        // whatever its height.
                        int zoomSizeWH = bitmap.getWidth() / SCALE;
                        Bitmap zoomBitmap = ImageUtil.zoomBitmap(bitmap, zoomSizeWH, zoomSizeWH);
                        pics.add(zoomBitmap);
                        // The base64 string and the thumbnail are already built, so the full-size
                        // bitmap is freed here.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                pics.add(null);
                mChoicePicAdapter.setPics(pics);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setTitle() {
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_doctor_record;
    }

    /**
     * 绑定fragment到Activity上,确保Activity实现接口
     *
     * @param context context上下文
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement IRecordFragment.
        iRecordFragment = (IRecordFragment) context;
    }

    /**
     * 将F从Activity上解绑,释放控制器对象
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // The controller is dropped on detach, so setViewFromScan must not run after this point.
        iRecordFragment = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提交数据,至数据有效性验证判断
     */
    public void submitRecord() {
        // Submission is blocked only when all three are empty. Example: no detail rows, an empty
        // description and one picked image still pass on to checkDataVerify.
        List<NcareDataDtlBeanListBean> recordDetailListData = getRecordDetailListData();
        String nurseDesc = getNurseDesc();
        //护理项目，护理描述，护理图片必须一个通过才能允许提交
        if (recordDetailListData == null || recordDetailListData.size() < 1) {
            if (TextUtils.isEmpty(nurseDesc)) {
                if (mUploadImgList.size() < 1) {
                    ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
                    return;
                }
            }
        }

        // When verification fails, no dialog opens and this method shows no toast.
        if (mDetailAdapter.checkDataVerify()) {
            showDialog(onOkClickListener, onCancelClickListener);
        }
    }

    @OnClick({R.id.ll_warning_msg_head})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_warning_msg_head:
                // Each tap on the warning header toggles its content between visible and gone.
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
