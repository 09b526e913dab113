/*
 * Shows one customer's detail screen, keyed by the user code in the launching Intent. A detail
 * request fills the header text views, the task list, a pager of invalidation-request cards and a
 * four-page fragment pager. The response's flags build the overflow menu. Card approve buttons
 * open an agree/refuse dialog, whose outcome is posted to the server and then followed by a quiet
 * refresh. One shared MediaPlayer plays recordings that a child fragment asks for, either from a
 * parsed URI or from a downloaded cache file. A one-second ticker moves the seek bar and time
 * label until playback completes or the player is closed.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.ApproveInputDialog;
import com.alnorix.family.common.dialog.InputRemarkDialog;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.MySeekBar;
import com.alnorix.family.common.widget.Shadow;
import com.alnorix.family.fetures.clubhouse.Fragment.BabyInfoFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.CustomerDetailFragment;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.LostCustomerBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.alnorix.family.fetures.clubhouse.bean.TaskRemindInfo;
import com.alnorix.family.fetures.clubhouse.holder.CustomerTaskHolder;
import com.alnorix.family.fetures.clubhouse.holder.SimpleDropDownHolder;
import com.alnorix.family.models.SimpleDropDown;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.Dater;
import com.alnorix.utils.DropDownUtil;
import com.alnorix.family.tools.utils.MySPUtils;
import com.alnorix.family.tools.utils.RecyclerItemClickListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Besides the screen itself, it receives recording clicks from CustomerDetailFragment through
 * onClickMusic. It also serves as the click listener for the overflow button, the player close
 * button and the task header.
 */
public class CustomerDetailActivity extends BaseActivity implements View.OnClickListener, IFragment, CustomerDetailFragment.OnClickMusicListener {

    @BindView(R.id.tv_customer_name)
    TextView mTvName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_customer_due_date)
    TextView mTvDueDate;
    @BindView(R.id.tv_customer_hope)
    TextView mTvHope;
    @BindView(R.id.tv_customer_market)
    TextView mTvMarket;
    @BindView(R.id.tv_customer_last_date)
    TextView mTvLastTime;
    @BindView(R.id.tv_customer_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_cust_status_name)
    TextView mTvCustStatus;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_owner_sales)
    TextView tvOwnerSales;
    @BindView(R.id.vp_customer_detail)
    ViewPager mVpDetail;
    /**
     * Holds the latest successful response, stored even when its data is null. It is null before
     * the first response. The task click handlers and the first two fragment pages read it.
     */
    private CustomerDetailBean mCustomerDetail = null;
    @BindView(R.id.cl_player_content)
    LinearLayout mClPlayerContent;
    @BindView(R.id.imv_close_player)
    ImageView mImvClosePlayer;
    @BindView(R.id.tv_audio_name)
    TextView mTvAudioName;
    @BindView(R.id.tv_audio_duration)
    TextView mTvAudioDuration;
    /**
     * Looked up with findViewById in initViews rather than bound by annotation, so it is null
     * until initViews runs.
     */
    private MySeekBar seekBar;
    /**
     * Message sent to handler by the download thread once the recording has been written to disk.
     */
    private static final int PLAY_MUSIC = 1;
    /**
     * Created in initViews, reused for every recording through reset(), and released and nulled in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer; // 媒体播放组件
    /**
     * Subscription of the progress ticker, captured in consumer.onSubscribe and ended by
     * dispose().
     */
    Disposable mDisposable;
    @BindView(R.id.tl_customer_detail)
    TabLayout mTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBar;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    /**
     * Task reminder rows. It is created in initViews and filled in updateBaseInfo, so the first
     * detail response must arrive after initViews.
     */
    private CommonSingleAdapter<TaskRemindInfo, CommonSingleAdapter.AdapterCallback> adapter;

    /**
     * Created lazily on the first overflow tap, then rebound to dropDownList on every later tap.
     */
    private CommonSingleAdapter<SimpleDropDown,CommonSingleAdapter.AdapterCallback> dropDownAdapter;
    @BindView(R.id.iv_add_task)
    ImageView ivAddTask;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    /**
     * Does nothing for a blank file URL. On API 23 and above, or when the manufacturer string
     * contains "HUAWEI", the body is downloaded and written to "recorder.amr" on a worker thread,
     * and the handler then plays that file. Otherwise the URL is parsed and played directly
     * through playUrl(Uri). Each download writes to the same file name, so a later recording
     * replaces an earlier one.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onClickMusic(SaleCustomerActionListBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            if (mClPlayerContent.getVisibility() == View.GONE) {
                mClPlayerContent.setVisibility(View.VISIBLE);
            }
            String manufacturer = DeviceUtils.getManufacturer();
            // A null manufacturer becomes an empty string, so the contains check below cannot
            // throw.
            String manufacturer_ = TextUtils.isEmpty(manufacturer) ? "" : manufacturer;
            mTvAudioName.setText(bean.getFileName());
            if (Build.VERSION.SDK_INT >= 23 || manufacturer_.contains("HUAWEI")) {
                HttpManager.getApiStoresSingleton().downloadFile(bean.getFileUrl())
                        .as(RxFlowFactory.buildNormalConverter(this))
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // The disk write runs on its own thread, and the handler message
                                // brings playback back to the handler's looper.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileManager.writeResponseBodyToDisk(responseBody, "recorder.amr");
                                        handler.sendEmptyMessage(PLAY_MUSIC);
                                    }
                                }).start();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            } else {
                Uri uri = Uri.parse(bean.getFileUrl());
                playUrl(uri);
            }
        }
    }
    /**
     * Maps null or empty to an empty string, so the label concatenations below never show the word
     * null.
     */
    private String isEmpty(String s){
         return TextUtils.isEmpty(s)?"":s;
    }
    /**
     * Expects cdb.getData() to be non-null, which requestDetailBaseInfo checks before calling. It
     * rebuilds the overflow menu first, then fills every header view, the task list and the
     * invalid-customer cards from the same data object.
     */
    public void updateBaseInfo(CustomerDetailBean cdb) {
        CustomerDetailBean.DataBean data = cdb.getData();
        String name = CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName());
        String phone = isEmpty(data.getMobNum());
        isEmpty(data.getCustAge());
        String hope = isEmpty(data.getCustIntentName());
        String notice = isEmpty(data.getUserDescDisp());
        String market = isEmpty(data.getSalesName());
        String lastDate=isEmpty(data.getCustActDate());
        String custStatusName = isEmpty(data.getCustStatusName());
        isEmpty(data.getRemark());
        String createDate = isEmpty(data.getCrtTime());
        String customerSource = isEmpty(data.getCustSourceDisName()); //客户来源
        String subsyName = isEmpty(data.getSubsyName()); //所属会所
        isEmpty(data.getIsJiGuo());
        initMore(cdb);
        // When the full name is empty, the view keeps whatever text it had before.
        if (!TextUtils.isEmpty(name)) mTvName.setText(name);
        mTvPhone.setText("电话："+phone);

        Dater dater = new Dater();
        dater.parse(data.getEdd1());
        // Three cases. A date that Dater can parse is reformatted with the year-month-day pattern.
        // A non-empty string it cannot parse is appended as is. An empty value leaves only the
        // label.
        if (dater.isConfiged()) {
            mTvDueDate.setText(getString(R.string.customer_due_date).concat(dater.format("yyyy年MM月dd日")));
        } else {
            if(!TextUtils.isEmpty(data.getEdd1())){
                mTvDueDate.setText(getString(R.string.customer_due_date).concat(data.getEdd1()));
            }else{
                mTvDueDate.setText(R.string.customer_due_date);
            }
        }
        mTvHope.setText("意向：".concat(hope));
        mTvMarket.setText(getString(R.string.customer_market).concat(market));
        mTvLastTime.setText("跟进时间：".concat(lastDate));
        mTvCustStatus.setText("状态：".concat(custStatusName));
        tvCreateDate.setText("创建日期:"+createDate);
        tvCustomerSource.setText("客户来源："+customerSource);
        tvOwnerSales.setText("所属会所："+subsyName);
        if (TextUtils.isEmpty(notice)) {
            mTvNotice.setVisibility(View.GONE);
        } else {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText("备注信息：" + notice);
        }
        // The tag shows only for the exact string "1"; null or any other value hides it.
        if("1".equals(data.getIs400Recommend())){
            ivTag.setVisibility(View.VISIBLE);
        }else{
            ivTag.setVisibility(View.GONE);
        }

        // An empty or null list hides the task list without clearing the adapter's previous rows.
        if (data.getExterUserTaskRemindList() != null&&data.getExterUserTaskRemindList().size()>0) {
            rvTask.setVisibility(View.VISIBLE);
            List<TaskRemindInfo> list = data.getExterUserTaskRemindList();
            adapter.setDatas(list);
        }else {
            rvTask.setVisibility(View.GONE);
        }
        fillInvalidCustomerData(data);
    }
    /**
     * Each dialog instance is reused for every show, and its setters are called again before each
     * show.
     */
    private ApproveInputDialog invalidDialog=new ApproveInputDialog();
    private ApproveInputDialog lostDialog=new ApproveInputDialog();
    private InputRemarkDialog invalidInputDialog=new InputRemarkDialog();
    @Override
    public void initDialog(){
        // Registers each reusable dialog under a fixed key with the base class's
        // dialogRepeatControl.
        dialogRepeatControl.putControlDialog("invalidDialog",invalidDialog);
        dialogRepeatControl.putControlDialog("lostDialog",lostDialog);
        dialogRepeatControl.putControlDialog("invalidInputDialog",invalidInputDialog);
    }

    /**
     * Clears and rebuilds dropDownList in a fixed order: edit, assign, then invalidation. Each
     * entry is added only when its flag equals "1". For example, isEdit "1" with the other two
     * flags "0" gives one entry, and the right icon is shown. With no entries the icon is hidden.
     */
    private void initMore(CustomerDetailBean cdb) {
        dropDownList.clear();
        //是否显示
        if("1".equals(cdb.getData().getIsEdit())){
            SimpleDropDown simpleDropDown = new SimpleDropDown("编辑资料", () -> {
                UIHelper.ToNewCustomerActivity(this, getUserCode());
            });
            dropDownList.add(simpleDropDown);
        }
        if("1".equals(cdb.getData().getIsJiGuo())){
            SimpleDropDown subsy = new SimpleDropDown("分配会所", () -> {
                UIHelper.ToAssignSubsy(this, getUserCode());

            });
            dropDownList.add(subsy);
        }
        if("1".equals(cdb.getData().getIsShowLostCustomerButtom())){
            SimpleDropDown lostCustomer = new SimpleDropDown("失效申请", () -> {
                showSubmitInvalidDialog();
            });
            dropDownList.add(lostCustomer);
        }

        // The click listener goes on the right container only when there is at least one entry to
        // show.
        if(dropDownList.size()>0){
            mIvRight.setImageResource(R.mipmap.gengduo);
            mIvRight.setVisibility(View.VISIBLE);
            mLlRight.setOnClickListener(this);
        }
        else {
            mIvRight.setVisibility(View.GONE);
        }


    }

    /**
     * Runs on every successful detail response and builds new fragments each time. Pages 0 and 1
     * are CustomerDetailFragment types 1 and 2, which receive the current detail. Page 2 is baby
     * info. Page 3 is type 3, built without the detail.
     */
    private void setUpAdapter() {
        List fragmentList = new ArrayList<>();
        String userCode = getUserCode();
        // The loop index selects the page kind, so the order here must match the titles array
        // below.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                fragmentList.add(CustomerDetailFragment.newInstance(1, userCode, mCustomerDetail));
            } else if (i == 1) {
                fragmentList.add(CustomerDetailFragment.newInstance(2, userCode, mCustomerDetail));
            } else if (i == 2) {
                fragmentList.add(BabyInfoFragment.newInstance(userCode));
            } else {
                fragmentList.add(CustomerDetailFragment.newInstance(3, userCode));
            }
        }
        String[] tiltles = new String[]{getString(R.string.customer_tips_20), getString(R.string.customer_tips_21), getString(R.string.baby_info), getString(R.string.customer_tips_22)};
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tiltles);
        mVpDetail.setAdapter(adapter);
        // The offscreen limit equals the page count of 4, so all four fragments stay alive while
        // swiping.
        mVpDetail.setOffscreenPageLimit(tiltles.length);
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_20)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_21)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.baby_info)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.customer_tips_22)));
        mTabLayout.setupWithViewPager(mVpDetail);
    }

    /**
     * Creates cardAdapter, dropDownUtil and the task adapter, which the network callbacks use
     * later. It also wires the MediaPlayer listeners. Any exception during player setup is only
     * printed.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.customer_detail));
        mIvRight.setVisibility(View.GONE);
        // A tap on any task row runs onClickListener, which opens the task screen for this
        // customer whichever row was tapped.
        rvTask.addOnItemTouchListener(new RecyclerItemClickListener(this, rvTask, onClickListener));
        cardAdapter = new CardAdapter();
        vp.setAdapter(cardAdapter);
        vp.addOnPageChangeListener(onPageChangeListener);
        dropDownUtil = new DropDownUtil(this);
        seekBar = (MySeekBar) findViewById(R.id.progressbar);
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(CustomerTaskHolder.class,null);
        rvTask.setAdapter(adapter);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                    // The buffering percentage goes straight to the secondary progress.
                    seekBar.setSecondaryProgress(i);
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts as soon as prepare() completes, because both playUrl
                    // overloads call the synchronous prepare().
                    mediaPlayer.start();
                    // Ticks every 1000 ms on a new thread and delivers them on the main thread.
                    // AutoDispose ends the subscription with the activity's lifecycle.
                    observable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CustomerDetailActivity.this)))
                            .subscribe(consumer);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Stopping the ticker on completion leaves the seek bar and label at their
                    // final values.
                    dispose();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cold interval; each subscribe starts its own count from zero.
     */
    Observable<Long> observable = io.reactivex.Observable.interval(1000, TimeUnit.MILLISECONDS);
    /**
     * Each tick reads position and duration in milliseconds. With a seek bar max of 100, position
     * 30000 and duration 120000, the progress is 100 * 30000 / 120000 = 25. Multiplying before
     * dividing keeps integer precision. The max > 0 check skips the division while the duration is
     * unknown.
     */
    Observer<Long> consumer = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            mDisposable = d;
        }

        @Override
        public void onNext(Long value) {
            int ss = mediaPlayer.getCurrentPosition();
            int max = mediaPlayer.getDuration();
            if (max > 0) {
                seekBar.setProgress(seekBar.getMax() * ss / max);
            }
            mTvAudioDuration.setText(CommonUtils.formatTime(ss) + "/" + CommonUtils.formatTime(mediaPlayer.getDuration()));
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
        }
    };
    /**
     * Created with the no-argument constructor during construction, so it runs on the thread that
     * built the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message contents are ignored; any message plays the cached file unless the
            // player has already been released.
            if (mediaPlayer == null) {
                return;
            }
            // Plays "recorder.amr" under the app cache directory, the same name that onClickMusic
            // passes to writeResponseBodyToDisk.
            playUrl(Utils.getApp().getCacheDir() + "/recorder.amr");
        }
    };

    /**
     * 播放器播放音频文件，最后调用播放方法为mediaPlayer.start()
     */
    public void playUrl(Uri uri) {
        // reset() puts the player back to idle, so setDataSource is legal even after an earlier
        // playback or stop. prepare() is synchronous, and its OnPreparedListener starts playback.
        try {
            mediaPlayer.reset();
            // 直接使用文件的Uri地址进行播放
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepare();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the Uri overload, but reads from a local file path; the download path uses
     * it.
     */
    public void playUrl(String filepath) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filepath);
            mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onPause; pause() runs only while the player is actually playing.
     */
    public void pauseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Releasing frees the native player. Nulling it makes the handler skip any download that
     * finishes after destroy, and it makes pauseMediaPlayer and stopMediaPlayer do nothing.
     */
    public void stopMediaPlayerOnDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops without releasing. The next playUrl call resets the player before reuse.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of KEY_EDIT_CUSTOMER_DETAIL_FINISH with data, or RESULT_OK for request
        // KEY_REFRESH or KEY_CHOOSE_SUBSY, triggers a refresh without the loading indicator.
        if (data != null&&resultCode==KEY_EDIT_CUSTOMER_DETAIL_FINISH) {
            requestDetailBaseInfo();
        }
        if (resultCode == Activity.RESULT_OK&&(requestCode==KEY_CHOOSE_SUBSY||requestCode==KEY_REFRESH)) {
            requestDetailBaseInfo();
        }

    }

    /**
     * Only the first load shows the loading indicator; every refresh after it goes through the
     * no-argument overload.
     */
    @Override
    protected void initData() {
        super.initData();
        requestDetailBaseInfo(true);
    }

    private void requestDetailBaseInfo() {
        requestDetailBaseInfo(false);
    }

    /**
     * Posts the stored subsidiary code together with the intent's user code. On success it stores
     * the response. With data present it shows content, fills the header and rebuilds the pages;
     * without data it shows the no-data state. Both success branches then try to enable app bar
     * dragging. A failure or an error result shows the error state after the base callback runs.
     */
    private void requestDetailBaseInfo(boolean showLoading) {
        String code = getUserCode();
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("exterUserCode", code);
        RequestBody body = CommonUtils.map2RequestBody(map);
        HttpManager.getApiStoresSingleton().getCustDtlInfo(body)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<CustomerDetailBean>(this,showLoading) {
                    @Override
                    public void onSuccess(CustomerDetailBean data) {
                        mCustomerDetail = data;
                        if (mCustomerDetail != null && mCustomerDetail.getData() != null) {
                            showContent();
                            updateBaseInfo(mCustomerDetail);
                            setUpAdapter();
                        } else {
                            showNoData();
                        }
                        // Called after every success; the isAppBarDragable flag limits the
                        // registration to one.
                        registerAppBarDragable();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        showError();
                    }

                    @Override
                    public void onError(CustomerDetailBean myResult) {
                        super.onError(myResult);
                        showError();
                    }
                });
    }

    /**
     * Becomes true only once a non-null behavior has received the callback, so later calls skip
     * the lookup.
     */
    private boolean isAppBarDragable = false; // 是否已设置拖动回调

    /**
     * 让AppBarLayout始终可以拖动
     */
    private void registerAppBarDragable(){
        try {
            if (!isAppBarDragable) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
                if (behavior != null) {
                    isAppBarDragable = true;
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public List<ClubTab> getClubTabs() {
        // This screen supplies no club tabs to the IFragment contract.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }


    @Override
    public void killToLogin() {
        // A session-expired signal is handed to the base class's re-login flow.
        ExpiredToReLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has finished its own teardown.
        stopMediaPlayerOnDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMediaPlayer();
    }

    @Override
    @OnClick({R.id.imv_close_player, R.id.ll_right,R.id.ll_task})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                if(dropDownAdapter==null){
                    dropDownAdapter = new CommonSingleAdapter<>(SimpleDropDownHolder.class,null);
                    dropDownAdapter.setItemClickListener((itemView, data, pos) -> {
                        // The popup is dismissed before the action runs, so it does not stay over
                        // the screen or dialog the action opens.
                        dropDownUtil.dismiss();
                        data.getAction().action();
                    });
                }
                // Rebound on every tap, so the popup shows the list as last rebuilt by initMore.
                dropDownAdapter.setDatas(dropDownList);
                dropDownUtil.showPopupWindow(view, dropDownAdapter);
                break;
            case R.id.imv_close_player:
                dispose();
                stopMediaPlayer();
                mClPlayerContent.setVisibility(View.GONE);
                break;
            case R.id.ll_task:
                CustomerDetailBean.DataBean data = mCustomerDetail.getData();
                UIHelper.ToTask(this,getUserCode(), CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName()));
                break;
        }

    }

    private void dispose() {
        if (mDisposable != null) mDisposable.dispose();
    }


    /**
     * Read fresh from the Intent on each call; it is null if the extra was not supplied.
     */
    private String getUserCode() {
        Intent intent = getIntent();
        String userCode = intent.getStringExtra("key.exter.user.code");
        return userCode;
    }

    private String getUserIsEdit(){
        Intent intent = getIntent();
        String isEdit = intent.getStringExtra("key.exter.user.isedit");
        return isEdit;
    }
    /**
     * First fetches the reviewers for model type "saveLostCustomerApprove", then opens the request
     * dialog with that list.
     */
    private void showSubmitInvalidDialog(){
        Map<String, Object> map = new HashMap<>();
        map.put("modelType","saveLostCustomerApprove");
        map.put("exterUserCode",getUserCode());
        RequestBody requestBody = CommonUtils.map2RequestBody(map);
        HttpManager.getApiStoresSingleton().getLostCustomerReviewer(requestBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<LostCustomerBean>>>(this){
                    @Override
                    public void onSuccess(MyResult<List<LostCustomerBean>> data) {
                        showLostCustomerDialog(data.getData());
                    }
                });
    }
    /**
     * Requires both a reviewer and a reason. The callback shows a toast and returns false when
     * either is missing. It returns true after starting the save request.
     */
    private void showLostCustomerDialog(List<LostCustomerBean> list){
        lostDialog.setNeedRemark(true);
        lostDialog.setNeedApprove(true);
        lostDialog.setTitle(getString(R.string.invalid_approve));
        lostDialog.setApproveTitle(getString(R.string.choice_approve_contract));
        lostDialog.setRemarkTitle(getString(R.string.invalid_reason));
        lostDialog.setRemarkSubTitle(getString(R.string.invalid_reason_sub));
        lostDialog.setRemarkHint(getString(R.string.please_input));
        lostDialog.setApproveList(list);
        lostDialog.setSubmit(getString(R.string.submit_approve));
        lostDialog.setData((data, content) -> {
            if(data==null){
                ToastUtils.showShort("请选择审核人");
                return false;
            }
            if(TextUtils.isEmpty(content)){
                ToastUtils.showShort("请填写失效原因");
                return false;
            }else {
                // The selected reviewer's identity is sent as the approver code.
                requestSaveLostCustomerApprove(data.getIdentity(),content);
            }
            return true;
        });
        lostDialog.show(getSupportFragmentManager());
    }
    /**
     * On success it shows a toast and refreshes, which rebuilds the invalid-customer cards from
     * the new response.
     */
    private void requestSaveLostCustomerApprove(String inputUserCode,String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode",getUserCode());
        map.put("approveInterUserCode",inputUserCode);
        map.put("remark",reason);
        RequestBody requestBody = CommonUtils.map2RequestBody(map);
        HttpManager.getApiStoresSingleton().saveLostCustomerApprove(requestBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this){
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.showShort("提交成功");
                        requestDetailBaseInfo();

                    }
                });
    }
    /**
     * Runs when the opinion dialog is agreed. It fetches reviewers for model type "editCust" at
     * the card's approval step. A non-empty list opens the next-reviewer picker. A null or empty
     * result sends approval "1" at once, with an empty next approver and an empty step.
     */
    private void showSubmitLostDialog(CustomerDetailBean.LostCustomerBean bean,String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("modelType","editCust");
        map.put("exterUserCode",getUserCode());
        map.put("approveStep",bean.getApproveStep());
        RequestBody requestBody = CommonUtils.map2RequestBody(map);
        HttpManager.getApiStoresSingleton().getLostCustomerReviewer(requestBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<LostCustomerBean>>>(this){
                    @Override
                    public void onSuccess(MyResult<List<LostCustomerBean>> data) {
                        if(data!=null&&data.getData()!=null&&data.getData().size()>0){
                            showInvalidApproveDialog(bean,data.getData(),reason);
                        }else{
                            requestInvalidApprove(bean.getTaskCode(),"1","","",reason);

                        }

                    }
                });

    }

    /**
     * Asks only for a reviewer, not a remark. The reason is the opinion already entered in the
     * agree/refuse dialog.
     */
    private void showInvalidApproveDialog(CustomerDetailBean.LostCustomerBean bean,List<LostCustomerBean> list,final String reason){
        invalidDialog.setNeedRemark(false);
        invalidDialog.setNeedApprove(true);
        invalidDialog.setTitle(getString(R.string.invalid_approve_2));
        invalidDialog.setApproveTitle(getString(R.string.choice_approve_contract));
        invalidDialog.setRemarkTitle(getString(R.string.invalid_reason_2));
        invalidDialog.setRemarkSubTitle(getString(R.string.invalid_reason_sub_2));
        invalidDialog.setRemarkHint(getString(R.string.please_input));
        invalidDialog.setApproveList(list);
        invalidDialog.setSubmit(getString(R.string.submit_approve));
        invalidDialog.setData((data, content) -> {
            if(data==null){
                ToastUtils.showShort("请选择审核人");
                return false;
            }else {
                // The selected item is cast to LostCustomerBean, whose user code and next step
                // become the next approver and step.
                LostCustomerBean inputBean = (LostCustomerBean) data;
                requestInvalidApprove(bean.getTaskCode(),"1",inputBean.getInterUserCode(),inputBean.getNextApproveStep(),reason);
            }
            return true;
        });
        invalidDialog.show(getSupportFragmentManager());
    }

    /**
     * 失效客户卡片
     */
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Container for the card pager and its dots; it is hidden when the response has no
     * invalidation requests.
     */
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * Rebuilds the card pager from scratch on every detail response. It builds one CardHolder per
     * request and shows the dots only for two or more cards. For example, three requests give
     * three holders and three dots, with the first dot highlighted.
     */
    private void fillInvalidCustomerData(CustomerDetailBean.DataBean dataBean){
        vp.removeAllViews();
        cardHolderList.clear();
        // Notifying with the emptied list makes the pager drop its old pages before the rebuild.
        cardAdapter.notifyDataSetChanged();
        ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
        // Resetting the height to 0 restarts the grow-only sizing in CardHolder.getHeight. Without
        // this, a taller card from an earlier response would keep the pager tall.
        layoutParams.height=0;
        vp.setLayoutParams(layoutParams);
        List<CustomerDetailBean.LostCustomerBean> list = dataBean.getLostCustomerBeanList();
        if(list==null||list.size()==0){
            llCard.setVisibility(View.GONE);
        }else{
            for (int i = 0; i < list.size(); i++) {
                CardHolder cardHolder = new CardHolder(this, list.get(i),cardApproveCallback);
                cardHolderList.add(cardHolder);
            }
            if(list.size()>1){
                llPoint.setVisibility(View.VISIBLE);
            }else{
                llPoint.setVisibility(View.GONE);
            }
            buildPoints(list.size());
            llCard.setVisibility(View.VISIBLE);
        }
        // The adapter receives the same list instance that this method clears and refills on later
        // calls.
        cardAdapter.setCardHolderList(cardHolderList);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Agree (save) passes the opinion on to showSubmitLostDialog, which looks for a next reviewer.
     * Refuse (cancel) sends approval "0" with the opinion as the reason. The dialog's width is the
     * screen width minus the size_24 dimension.
     */
    private void showInvalidApproveDialog(final CustomerDetailBean.LostCustomerBean bean){
        invalidInputDialog.setLayout(R.layout.dialog_input_remark_v2);
        invalidInputDialog.setTitle(getString(R.string.approve_opinion));
        invalidInputDialog.setHint(getString(R.string.please_input_approve_opinion));
        invalidInputDialog.setGravity(Gravity.CENTER);
        invalidInputDialog.setBackground(R.drawable.bg_white_8);
        invalidInputDialog.setIsNeedCancel(true);
        invalidInputDialog.setSave(getString(R.string.agree));
        invalidInputDialog.setCancel(getString(R.string.refuse));
        int width = CommonUtil.getScreenWidth(this)-getResources().getDimensionPixelOffset(R.dimen.size_24);
        invalidInputDialog.setWidth(width);
        invalidInputDialog.setData("", new InputRemarkDialog.InputRemarkCallback(){
            @Override
            public void save(String content) {
                showSubmitLostDialog(bean,content);
            }

            @Override
            public void cancel(String content) {
                requestInvalidApprove(bean.getTaskCode(),"0","","",content);
            }
        });
        invalidInputDialog.show(getSupportFragmentManager());
    }
    /**
     * approveResult is "1" from the agree paths and "0" from refuse. An empty next approver and
     * step are sent when there is no next reviewer. A successful post shows a toast and refreshes.
     */
    private void requestInvalidApprove(String taskCode,String approveResult,String nextApprove,String approveStep,String reason){
        Map<String, Object> map = new HashMap<>();
        map.put("taskCode",taskCode);
        map.put("approveResult",approveResult);
        map.put("reason",reason);
        map.put("approveStep",approveStep);
        map.put("approveInterUserCode",nextApprove);
        RequestBody requestBody = CommonUtils.map2RequestBody(map);
        HttpManager.getApiStoresSingleton().updateVerifyProcess(requestBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this){
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        ToastUtils.showShort("提交成功");
                        requestDetailBaseInfo();

                    }
                });
    }

    private ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener(){
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The page position indexes points directly, which works because buildPoints creates
            // one dot per card in the same order.
            freshPoint(points.get(position));

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private DropDownUtil dropDownUtil;
    private List<CardHolder> cardHolderList =new ArrayList<>();
    private CardAdapter cardAdapter;
    /**
     * Rebuilt by initMore on each response, and handed to dropDownAdapter on each overflow tap.
     */
    private List<SimpleDropDown> dropDownList=new ArrayList<>();
    /**
     * Any task row opens the task screen with this customer's code and full name. It reads
     * mCustomerDetail, so it needs a loaded detail.
     */
    private RecyclerItemClickListener.OnClickListener onClickListener=new RecyclerItemClickListener.OnClickListener(){
        @Override
        public void onClick(View v) {
            CustomerDetailBean.DataBean data = mCustomerDetail.getData();
            UIHelper.ToTask(CustomerDetailActivity.this,getUserCode(), CommonUtils.getFullName(data.getUserFirstName(), data.getUserLastName()));

        }
    };
    /**
     * Hands the tapped card's request to the agree/refuse opinion dialog.
     */
    private CardApproveCallback cardApproveCallback=new CardApproveCallback(){
        @Override
        public void approve(CustomerDetailBean.LostCustomerBean bean) {
            showInvalidApproveDialog(bean);
        }
    };

    /**
     * Pages are the prebuilt card views, not fragments. Because getItemPosition returns
     * POSITION_NONE, every notifyDataSetChanged removes and recreates all pages.
     */
    private class CardAdapter extends PagerAdapter{
        private List<CardHolder> cardHolderList;

        public void setCardHolderList(List<CardHolder> list){
            cardHolderList=list;
        }
        @Override
        public int getCount() {
            return cardHolderList==null?0:cardHolderList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CardHolder cardHolder = cardHolderList.get(position);
            View itemView = cardHolder.getItemView();
            container.addView(itemView);
            // Each page measures itself as it is added, and the pager grows to the tallest card
            // created so far.
            cardHolder.getHeight(vp);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page's key object is its view itself, so identity comparison is enough.
            return view==object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
    /**
     * Inflates a card layout and binds its views through the generated binding. It fills the texts
     * from one invalidation request. The approve button forwards that request to the callback.
     */
    public static class CardHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_invalid_status)
        TextView tvInvalidStatus;
        @BindView(R.id.tv_submiter)
        TextView tvSubmiter;
        @BindView(R.id.tv_approve_reason)
        TextView tvApproveReason;
        @BindView(R.id.tv_invalid_approve)
        TextView tvInvalidApprove;
        @BindView(R.id.ll_invalid_customer)
        Shadow llInvalidCustomer;
        private View itemView;
        private CustomerDetailBean.LostCustomerBean bean;
        private CardApproveCallback callback;
        public CardHolder(Context context, CustomerDetailBean.LostCustomerBean bean, CardApproveCallback callback){
            itemView= LayoutInflater.from(context).inflate(R.layout.item_customer_card,null
                    ,false);
            this.callback=callback;
            ButterKnife.bind(this,itemView);
            this.bean=bean;
            tvTitle.setText(bean.getTitle());
            tvSubmiter.setText("提交人员："+bean.getCrtUserName()+" · "+bean.getCrtTime());
            tvApproveReason.setText(bean.getRemark());
            tvInvalidStatus.setText(bean.getApproveStatusName());
            llInvalidCustomer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space, so a card is the same height
            // whether or not the button shows.
            tvInvalidApprove.setVisibility("1".equals(bean.getIsShowApproveButton())?View.VISIBLE:View.INVISIBLE);
            tvInvalidApprove.setOnClickListener(this);

        }
        public View getItemView(){
            return itemView;
        }

        /**
         * 测量卡片高度，必要时撑高ViewPager
         */
        public void getHeight(ViewGroup vp){
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(),View.MeasureSpec.EXACTLY);
            // A height spec of 0 equals UNSPECIFIED with size 0, so the card measures to its
            // content height at full screen width. For example, a pager at 0 followed by cards of
            // 320 and 280 pixels ends at 320.
            itemView.measure(widthMeasureSpec,0);
            ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
            int mHeight= itemView.getMeasuredHeight();
            if(layoutParams.height<mHeight){
                layoutParams.height=mHeight;
            }
            vp.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View view) {
            if(callback!=null){
                callback.approve(bean);
            }
        }
    }

    /**
     * Dot views in card order; index i marks pager page i.
     */
    private List<View> points=new ArrayList<>();
    /**
     * Clears the old dots and builds count new ones. The first is blue; every later dot is gray
     * with a left margin of size_6. For a count of 3 this gives blue, gray, gray.
     */
    private void buildPoints(int count){
        llPoint.removeAllViews();
        points.clear();
        for (int i = 0; i < count; i++) {
            View pointView = buildPointView();
            if(i!=0){
               // The cast holds because buildPointView always sets LinearLayout.LayoutParams.
               LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) pointView.getLayoutParams();
               layoutParams.leftMargin=getResources().getDimensionPixelSize(R.dimen.size_6);
                pointView.setBackgroundResource(R.drawable.bg_point_gray);

            }else{
                pointView.setBackgroundResource(R.drawable.bg_point_blue);
            }
            points.add(pointView);
            llPoint.addView(pointView);

        }
    }

    /**
     * View.equals is identity, so exactly the given dot turns blue and all the others turn gray.
     */
    private void freshPoint(View pointView){
        for (View view : points) {
            if(view.equals(pointView)){
                view.setBackgroundResource(R.drawable.bg_point_blue);
            }else{
                view.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }

    /**
     * Builds a square dot whose side is the size_5 dimension. Its background is set by the caller.
     */
    private View buildPointView(){
        View view = new View(this);
        int size = getResources().getDimensionPixelSize(R.dimen.size_5);
        view.setLayoutParams(new LinearLayout.LayoutParams(size,size));
        return view;
    }
    /**
     * Lets a card hand its request back to the activity without the card knowing about the
     * dialogs.
     */
    public interface CardApproveCallback{
        void approve(CustomerDetailBean.LostCustomerBean bean);
    }

}
