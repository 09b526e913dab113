// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (SDK not served): a share target; share()
// hands title, text and link to the system's share sheet (Intent.ACTION_SEND).
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 12;

    /** The platform's name (e.g. Wechat.NAME); the system share sheet lets the user pick the app. */
    public Platform(String name) {
    }

    public void share(ShareParams params) {
        Context context = ActivityThread.currentApplication();
        Intent chooser = Intent.createChooser(params.toIntent(), params.title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static class ShareParams {
        String title;
        String text;
        String imageUrl;
        String url;
        String titleUrl;
        int shareType;
        String wxUserName;
        String wxPath;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        /** Plain-text share: the text, then the link (the page, or the mini program's path). */
        public Intent toIntent() {
            StringBuilder body = new StringBuilder();
            if (!TextUtils.isEmpty(text)) {
                body.append(text);
            }
            String link = shareType == SHARE_WXMINIPROGRAM ? wxPath : !TextUtils.isEmpty(url) ? url : titleUrl;
            if (!TextUtils.isEmpty(link)) {
                body.append(body.length() > 0 ? "\n" : "").append(link);
            }
            return new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, body.toString());
        }
    }
}
