/*
 * Shows the signed-in user's cached profile (name, role name, mobile, signature, date of birth,
 * avatar) and lets the user change the avatar, date of birth, signature or password. An avatar
 * change runs as a chain of activity results: the photo picker returns one path, onActivityResult
 * crops it to a square cache file, and ProcessingPictures compresses, Base64-encodes and uploads
 * it, then shows the returned URL. A date picked in the base class's picker comes back through
 * updateMonthView and is posted by saveDob. Signature and password edits are handed to other
 * screens, and going back always reports KEY_PERSONAL_BACK_TO_UPDATE to the caller.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.tools.glide.GlideEngine;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.soundcloud.android.crop.Crop;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Click handling reaches onClick through the generated binding class, which attaches a listener to
 * each of the four rows.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept so the anonymous upload callbacks can use the activity as a Context.
     */
    private Context mContext = this;

    @BindView(R.id.rl_ava)
    RelativeLayout mLayoutAva;
    @BindView(R.id.rl_dob)
    RelativeLayout mLayoutDob;
    @BindView(R.id.rl_sign)
    RelativeLayout mLayoutSign;
    @BindView(R.id.iv_ava)
    CircleImageView mIvAva;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_dob)
    TextView mTvDob;

    /**
     * Request code for the photo picker; onActivityResult matches it to start the crop step.
     */
    private static final int CAMERA_CODE = 777;
    /**
     * The picker allows one photo, so resultPaths.get(0) in onActivityResult is the only picked
     * path.
     */
    private static final int CAMERA_COUNT = 1;

    /**
     * Replaced by the picker's own result list on each album result.
     */
    ArrayList<String> resultPaths = new ArrayList<>();


    /**
     * The back button and title views are fields of BaseActivity; the profile is filled from the
     * cache once here.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.user_personal_info));

        setUserInfoView();
    }

    @OnClick({R.id.rl_ava, R.id.rl_dob, R.id.rl_sign,R.id.rl_edit_password})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_ava:
                // Album without GIFs or the puzzle menu, limited to CAMERA_COUNT photos; the
                // result comes back to onActivityResult under CAMERA_CODE.
                EasyPhotos.createAlbum(PersonalInfoActivity.this, true, new GlideEngine())
                        .setFileProviderAuthority("com.alnorix.family.fileprovider")
                        .setGif(false)
                        .setCount(CAMERA_COUNT)
                        .setPuzzleMenu(false)
                        .start(CAMERA_CODE);
                break;
            case R.id.rl_dob:
                // The chosen date does not return here; BaseActivity calls updateMonthView with
                // it.
                popUpTimePickerView(mTvDob, 1);
                break;
            case R.id.rl_sign:
                // Passes the key "userSign" and the signature now shown; on return,
                // onActivityResult redraws from the cache.
                UIHelper.ToModifyDataActivity(PersonalInfoActivity.this, "userSign", mTvSign.getText().toString());
                break;
            case R.id.rl_edit_password:
                UIHelper.ToEditPwdActivity(PersonalInfoActivity.this);
                break;
            default:
                break;
        }

    }

    /**
     * Reads the profile from MySPUtils on every call, so it can be called again after another
     * screen updates the cache. An empty value leaves that view's text unchanged, and the date of
     * birth is reformatted only when present.
     */
    private void setUserInfoView() {
        PersonalInfo personalInfo = MySPUtils.getPersonalInfo();
        String userAva = personalInfo.getUserAvtr();
        String name = CommonUtils.getFullName(personalInfo.getUserFirstName(), personalInfo.getUserLastName());
        String userSign = personalInfo.getUserSign();
        String rollName = personalInfo.getRollName();
        String dob = personalInfo.getUserDob();
        if(!TextUtils.isEmpty(dob)){
            dob = DateUtil.getYearMonthDayStringFromXXXXXXXX(dob);
        }
        String mobnum = personalInfo.getMobNum();

        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
        }
        if (!TextUtils.isEmpty(userSign)) {
            mTvSign.setText(userSign);
        }
        if (!TextUtils.isEmpty(rollName)) {
            mTvPost.setText(rollName);
        }
        if (!TextUtils.isEmpty(mobnum)) {
            mTvMobile.setText(mobnum);
        }
        if (!TextUtils.isEmpty(dob)) {
            mTvDob.setText(dob);
        }
        // Shows ic_dft_ava as the fallback avatar.
        ImageLoader.load(this, userAva, mIvAva, R.mipmap.ic_dft_ava);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Built the same way on every result, so the crop branch reads back the very file the crop
        // step was told to write.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        // Album result starts the crop, and crop result starts compression, the signature screen's
        // result (KEY_FINISH_BACK_TO_UPDATE) redraws the cached profile. Any other result,
        // including a cancel at either step, ends in the else branch.
        if (RESULT_OK == resultCode && requestCode == CAMERA_CODE) {
            resultPaths.clear();
            resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            Uri source = Uri.fromFile(new File(resultPaths.get(0)));
            Crop.of(source, destination).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            try {
                URI uri = new URI(destination.toString());

                ProcessingPictures(new File(uri).getPath());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (requestCode == KEY_FINISH_BACK_TO_UPDATE) {
            // ModifyDataActivity (签名) 返回：它已把新签名存入缓存的个人信息，这里重新显示
            setUserInfoView();
        } else {
            ToastUtils.showShort("已取消上传头像");
        }
    }

    /**
     * Compression runs asynchronously and the work continues in the callback. The compressed file
     * is re-encoded as JPEG at quality 100, Base64-encoded and sent as a data URI named "image_"
     * plus the current time in milliseconds. A failed compression shows nothing.
     */
    private void ProcessingPictures(String path) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                if (isSuccess) {
                    byte[] bytes = ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(outfile), Bitmap.CompressFormat.JPEG, 100);
                    String base64 = EncodeUtils.base64Encode2String(bytes);
                    if (TextUtils.isEmpty(base64)) {
                        ToastUtils.showShort("上传头像失败");
                    } else {
                        InterUserInfoBody bodyRequest = new InterUserInfoBody();
                        InterUserInfoBody.ResoFileBean resoFileBean = new InterUserInfoBody.ResoFileBean("image_" + System.currentTimeMillis(), "data:image/png;base64," + base64);
                        bodyRequest.setResoFile(resoFileBean);
                        HttpManager.getApiStoresSingleton().saveInterUserInfo(bodyRequest)
                                .as(RxFlowFactory.buildNormalConverter(mContext))
                                .subscribe(new RxCallBack<MyResult<Avatar>>(mContext) {

                                    @Override
                                    public void onFinish() {

                                    }


                                    @Override
                                    public void onSuccess(MyResult<Avatar> result) {
                                        ToastUtils.showShort("头像上传成功");
                                        // Loads the avatar URL from the server's reply, not the
                                        // local file, into the round image view.
                                        com.alnorix.family.tools.glide.ImageLoader.circleLoad(mContext, result.getData().getUserAvtrUrl(), mIvAva);
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }

                                    @Override
                                    public void onError(MyResult<Avatar> result) {

                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * The base class's date-picker hook; super runs its own handling first, then the date is sent
     * to the server.
     */
    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        saveDob(DateUtil.getSelcDateYearMonthDayString(year, month, day));
    }

    /**
     * The request body carries only the userDob field; success shows a toast.
     */
    private void saveDob(String dob) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userDob", dob);
        HttpManager.getApiStoresSingleton().saveInterUserInfo(CommonUtils.map2RequestBody(bodyMap))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<Avatar>>(this) {

                    @Override
                    public void onSuccess(MyResult<Avatar> result) {
                        com.alnorix.family.common.utils.ToastUtils.with(PersonalInfoActivity.this).show(getString(R.string.modify_successed));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The empty intent carries no data; the result code alone tells the caller to refresh.
        Intent intent = new Intent();
        // The caller always gets KEY_PERSONAL_BACK_TO_UPDATE with an empty intent, whether or not
        // anything was changed here.
        setResult(KEY_PERSONAL_BACK_TO_UPDATE, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
