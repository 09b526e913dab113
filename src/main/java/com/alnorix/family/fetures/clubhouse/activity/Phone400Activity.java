/*
 * Shows a paged list of call records from the server, filtered by a tab choice between all calls
 * and missed calls and by a search keyword the adapter holds, and plays a row's recording on
 * request. Starting playback in a row runs through the adapter callback into download().
 * download() fetches the file and writes it on a worker thread to one shared cache file named
 * recorder.amr, then posts PLAY_MUSIC to the main-thread handler. downloadSeq tags each download,
 * so only the newest one is written and played. MusicPlayUtil reports progress back through
 * playCallback, which updates playingBean and asks the handler to redraw the list. fresh() stops
 * playback before the list refresh starts, and requestData() sends the list request for the given
 * page.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseRefreshActivity;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.widget.PlayerView;
import com.alnorix.family.fetures.clubhouse.adapter.Phone400Adapter;
import com.alnorix.family.fetures.clubhouse.bean.Phone400Bean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MusicPlayUtil;
import com.alnorix.family.tools.utils.MySPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class Phone400Activity extends BaseRefreshActivity<Phone400Bean> {

    public static final int MESSAGE_FRESH_LIST = 1;
    public static final int PLAY_MUSIC = 2;

    @BindView(R.id.rb_all_phone)
    RadioButton rbAllPhone;
    @BindView(R.id.rb_uncatch_phone)
    RadioButton rbUncatchPhone;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;


    private Phone400Adapter adapter;
    /**
     * Sent as talkType in the list request. Only the tab listener assigns it, so it is null until
     * a tab is checked.
     */
    private String listType;//				Y			呼叫记录类型（请传空字符串或 missedCall）

    private MusicPlayUtil musicPlayUtil;
    /**
     * The row whose recording was last started. The player callbacks write its play flag, position
     * and total into it, and the adapter redraws from those values.
     */
    private Phone400Bean playingBean;
    /**
     * Incremented on the main thread once per download. It is volatile so worker threads read the
     * latest value. For example, start row A (seq 1) and then row B (seq 2): A's thread sees 1 !=
     * 2, closes its body and skips the write, and a PLAY_MUSIC message carrying arg1 1 would also
     * be dropped.
     */
    private volatile int downloadSeq;
    /**
     * Held while a worker thread checks the sequence and writes recorder.amr, so two downloads
     * never write the shared file at the same time.
     */
    private final Object downloadLock = new Object();

    /**
     * Any checked id other than rb_all_phone selects missed calls. Each switch reloads the list
     * through fresh(), which also stops playback.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb_all_phone) {
                listType = "";
                fresh();
            } else {
                listType = "missedCall";
                fresh();
            }
        }
    };

    @Override
    protected BaseRecyclerAdapter<Phone400Bean> getRecyclerAdapter() {
        adapter = new Phone400Adapter(this, phone400Callback);
        return adapter;
    }

    /**
     * start() stops the current audio and clears the play flag and position of every other row, so
     * at most the chosen row can show as playing. The chosen row is marked playing only once its
     * file has been downloaded and the handler starts it.
     */
    private Phone400Adapter.Phone400Callback phone400Callback = new Phone400Adapter.Phone400Callback() {
        @Override
        public void start(Phone400Bean bean, PlayerView playerView) {
            musicPlayUtil.stopMusic();
            playingBean = bean;
            for (Phone400Bean item : adapter.getItems()) {
                if (bean != item) {
                    item.setPlay(false);
                    item.setPosition(0L);
                }
            }
            handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
            download(bean.getFileUrl());
        }

        @Override
        public void restart(PlayerView playerView) {
            // Resumes the paused audio and marks the current row playing again.
            musicPlayUtil.restart();
            if (playingBean != null) {
                playingBean.setPlay(true);
            }
            handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
        }

        @Override
        public void pause(PlayerView playerView) {
            musicPlayUtil.pause();
            if (playingBean != null) {
                playingBean.setPlay(false);
            }
            handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
        }

        @Override
        public void search(String str) {
            // The keyword is not passed along here; requestCustomerList reads it from the adapter
            // when it builds the request.
            fresh();
        }

        @Override
        public Activity getActivity() {
            return Phone400Activity.this;
        }
    };

    /**
     * Created during activity construction with the no-argument constructor, so it runs on the
     * main thread. Worker threads and player callbacks therefore change the UI only through
     * messages to it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY_MUSIC) {
                // arg1 carries the download's sequence number. A message from a superseded
                // download is ignored, so an older file never replaces the newest selection.
                if (msg.arg1 != downloadSeq) {
                    return;
                }
                // Plays the cache file with the same name that the download step writes.
                musicPlayUtil.playMusic(getCacheDir() + "/recorder.amr");
                if (playingBean != null) {
                    playingBean.setPlay(true);
                }
            } else {
                // MESSAGE_FRESH_LIST and every other non-play message just redraw all rows from
                // their bean state.
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onItemClick(int postion, long viewType) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_400;
    }

    @Override
    protected void requestData(int pageNo) {
        super.requestData(pageNo);
        requestCustomerList(pageNo);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIvBack.setVisibility(View.VISIBLE);
        rgTab.setOnCheckedChangeListener(onCheckedChangeListener);
        musicPlayUtil = new MusicPlayUtil();
        musicPlayUtil.setCallback(playCallback);
    }

    @Override
    protected void initData() {
        super.initData();
        fresh();
    }


    /**
     * complete() resets the playing row to position 0 and not playing. timer() and loadInfo()
     * store the current position and the length reported by MusicPlayUtil.
     */
    private MusicPlayUtil.Callback playCallback = new MusicPlayUtil.Callback() {
        @Override
        public void complete() {
            if (playingBean != null) {
                playingBean.setPosition(0L);
                playingBean.setPlay(false);
                handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
            }
        }

        @Override
        public void timer(int pos) {
            playingBean.setPosition(pos);
            handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
        }

        @Override
        public void loadInfo(int max) {
            playingBean.setTotal(max);
            handler.sendEmptyMessage(MESSAGE_FRESH_LIST);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued refresh and play messages so none runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        if (musicPlayUtil != null) {
            musicPlayUtil.stopMusic();
            musicPlayUtil.release();
        }
    }

    /**
     * Playback stops first because the list, including playingBean's row, is about to be reloaded.
     */
    private void fresh() {
        musicPlayUtil.stopMusic();
        mRefreshLayout.setRefreshing(true);
        onRefreshing();

    }

    /**
     * 通话记录列表
     */
    private void requestCustomerList(final int pageNo) {

        // Builds the request from the tab type, the stored subsidiary code, the adapter's search
        // text and the page number sent as a string. Null or empty data is passed to
        // updateAdapterData as false with a null list.
        CommonUtil.hideSoftKeyboard(this);
        Map<String, Object> map = new HashMap<>();
        map.put("talkType", listType);
        map.put("subsyCode", MySPUtils.getSubsyCode());
        map.put("keyWords", adapter.getSearchTemp());
        map.put("pagingNum", String.valueOf(pageNo));

        HttpManager.getApiStoresSingleton().getCallRecordList(CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<List<Phone400Bean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<Phone400Bean>> listMyResult) {
                        if (listMyResult != null && listMyResult.getData() != null && listMyResult.getData().size() > 0) {
                            updateAdapterData(true, pageNo, listMyResult.getData());

                        } else {
                            updateAdapterData(false, pageNo, null);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(MyResult<List<Phone400Bean>> responseData) {

                        // Failures only stop the refresh indicator and leave the list as it was.
                        mRefreshLayout.onComplete();
                    }

                    @Override
                    public void onFail(Throwable e) {

                        mRefreshLayout.onComplete();
                    }


                });

    }

    /**
     * The sequence is taken before the request, so a later start() makes this download stale even
     * if the response is already on its way.
     */
    private void download(String fileUrl) {
        final int seq = ++downloadSeq;

        HttpManager.getApiStoresSingleton().downloadFile(fileUrl)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        // Writing the body is blocking I/O, so it runs on a new thread and not on
                        // the thread that delivers onNext.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (downloadLock) {
                                    if (seq != downloadSeq) {
                                        responseBody.close();
                                        return;
                                    }
                                    FileManager.writeResponseBodyToDisk(responseBody, "recorder.amr");
                                }
                                // Posted after the lock is released. The handler checks the
                                // sequence again, because a newer start may have happened since
                                // the write.
                                handler.obtainMessage(PLAY_MUSIC, seq, 0).sendToTarget();
                            }
                        }).start();
                    }

                    // A failed download sends no message, so the row stays not playing.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
