/*
 * Sends content to WeChat in three ways: a direct webpage share through ShareSDK's WeChat
 * platform, a share through the OnekeyShare picker, and a mini-program card sent with the WeChat
 * open SDK. The mini-program path runs on a new thread. It loads the cover image synchronously
 * with Glide, compresses it to a temporary file with Tiny, reads that file back into bytes and
 * deletes it, then switches to the UI thread to build and send the request. The activity and
 * callback are held weakly, so a collected activity turns the share into a failure, and a
 * collected callback means nothing is reported.
 */
package com.alnorix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

/**
 * 分享工具类
 */

public class ShareUtils {

    /**
     * Builds webpage-type params and hands them straight to the WeChat platform, with no picker
     * shown. The url serves as both the link and the title link. No listener is attached, so the
     * caller gets no result.
     */
    public static void shareWeiXinURL(String title, String url,
                                      String text, String imagePath) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imagePath);
        sp.setUrl(url);
        sp.setTitleUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform w = ShareSDK.getPlatform(Wechat.NAME);
        w.share(sp);

    }

    /**
     * Uses the same fields as shareWeiXinURL, but opens the OnekeyShare panel so the user chooses
     * the target platform.
     */
    public static void shareURL(Context context, String title, String url, String text, String imagePath) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        oks.setImageUrl(imagePath);
        oks.setUrl(url);
        oks.setTitleUrl(url);
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * Used both to create the IWXAPI and to register it in SharedRunnable's constructor.
     */
    public static final String WX_APP_ID ="YOUR_WX_APP_ID";//appId

    /**
     * success() fires as soon as sendReq has been called, not when WeChat confirms the share.
     */
    public interface ShareCallback {
        void failed();
        void success();
    }

    /**
     * 小程序分享
     * @param activity
     * @param title 分享title
     * @param imgUrl 分享图片链接
     * @param userName 小程序id
     * @param path 小程序页面路径
     */
    public static void shareApplets(Activity activity,String title,String imgUrl,String userName,
                                    String path,ShareCallback callback){
        // The work runs off the caller's thread because Glide's submit().get() in run() blocks
        // until the image is loaded.
        new Thread(new SharedRunnable(activity,title, imgUrl, userName, path, callback)).start();
    }


    /**
     * 分享所用到的runnable
     */
    private static class SharedRunnable implements Runnable{
        /**
         * Created and registered in the constructor, on the calling thread, before run() starts.
         */
        private IWXAPI api;

        /**
         * Weak so the worker thread does not keep the activity alive. run() checks it both before
         * loading and again before the UI step.
         */
        private WeakReference<Activity> activity;

        private WeakReference<ShareCallback> callback;



        /**
         * The order differs from shareApplets: its userName arrives here as miniAppId and its path
         * as miniAppUrl.
         */
        private String title, miniAppId, imageUrl,miniAppUrl;
        public SharedRunnable(Activity activity, String title, String imageUrl, String miniAppId, String miniAppUrl, ShareCallback callback){
            this.activity = new WeakReference<>(activity);
            this.callback = new WeakReference<>(callback);
            this.title = title;
            this.imageUrl = imageUrl;
            this.miniAppId = miniAppId;
            this.miniAppUrl = miniAppUrl;
            this.api = WXAPIFactory.createWXAPI(activity, WX_APP_ID,true);
            this.api.registerApp(WX_APP_ID);
        }
        @Override
        public void run() {
            Activity _activity = activity.get();
            if (_activity != null){
                    try {
                        Bitmap bitmap;
                        // Blocks this worker thread until the bitmap is decoded. A load failure
                        // surfaces as ExecutionException and is reported through failed().
                        bitmap = Glide.with(_activity)
                                .asBitmap()
                                .load(imageUrl)
                                .submit().get();
                        // The lambda runs once compression finishes. An unsuccessful result or a
                        // null output path is reported as a failure before any file is read.
                        compress(bitmap, (isSuccess, outfile, t) -> {
                            if (!isSuccess || outfile == null) {
                                failed();
                                return;
                            }
                            try {
                                // fileToByte also deletes the compressed file, so each output file
                                // is read only once.
                                byte[] bytes = fileToByte(outfile);
                                // The activity is checked again because it may have been collected
                                // during loading and compression.
                                if (activity.get() != null ){
                                    activity.get().runOnUiThread(() -> {
                                        //创建小程序对象
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = miniAppId;  // 小程序原始id
                                        miniProgramObj.path = miniAppUrl;            //小程序页面路径
                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        msg.title = title;                    // 小程序消息title
                                        //注意微信小程序要求分享图片最大不能超过128kb  在这里容易出现分享失败的情况如果分享其他目标无此限制
                                        msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        // The current time in milliseconds is appended so that
                                        // each request gets its own transaction id.
                                        req.transaction = "miniProgram" + System.currentTimeMillis();
                                        req.message = msg;
                                        // WXSceneSession sends the card to a chat session rather
                                        // than to Moments.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                        api.sendReq(req);

                                        // Called regardless of what sendReq returns.
                                        success();
                                    });
                                } else {
                                    failed();
                                }


                            } catch (IOException e) {
                                e.printStackTrace();
                                failed();
                            }
                        });

                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        failed();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        failed();
                    }
            } else {
                failed();
            }
        }

        /**
         * Both failed() and success() read the callback weakly. If the callback has been
         * collected, the result is silently dropped.
         */
        public void failed(){
            ShareCallback c = callback.get();
            if (c != null)
                c.failed();
        }

        public void success(){
            ShareCallback c = callback.get();
            if (c != null)
                c.success();
        }

        /**
         * bitmap 压缩到128kb
         * @param bitmap
         * @param callback
         */
        private void compress(Bitmap bitmap, FileCallback callback){
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Target size in KB, matching the 128 KB thumbnail limit noted where msg.thumbData is
            // set.
            options.size =128f;
            Tiny.getInstance().source(bitmap).asFile().withOptions(options).compress(callback);
        }


        /**
         * 读取文件为字节数组，读取后删除该文件
         * @param fileName
         * @return 文件内容
         * @throws IOException
         */
        private byte[] fileToByte(String fileName) throws IOException {
            // Copies the file in 4 KB chunks until read() signals the end of the stream, then
            // returns the collected bytes.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 4];
            int n = 0;
            FileInputStream fis = null;
            File f = new File(fileName);
            try {
                fis = new FileInputStream(f);
                while ((n = fis.read(buffer)) > 0) {
                    bos.write(buffer, 0, n);
                }
                return bos.toByteArray();
            } finally {
                // The finally block deletes the file whether reading succeeded or threw, so a
                // failed read still consumes the file.
                if (f.exists())
                    f.delete();
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Closing a ByteArrayOutputStream has no effect; bos is never null at this point.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
