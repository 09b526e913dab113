/*
 * Opens the ShareSDK OnekeyShare dialog for either a web link or a WeChat mini program. Each call
 * builds a fresh OnekeyShare, fills its fields and shows it with the given context.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

public class ShareUtils {

    public static void shareURL(Context context, String title, String url, String text, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);// title标题
        oks.setText(text);// text是分享文本
        oks.setImageUrl(imageUrl);//分享网络图片
        oks.setUrl(url);
        // The same url serves both as the shared link and as the link behind the title.
        oks.setTitleUrl(url);
        // 启动分享GUI
        oks.show(context);
    }

    public static void shareApplets(Context context, String title, String imageUrl, String text, final String appId, final String appUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform("Wechat");
        oks.setTitle(title);
        oks.setImageUrl(imageUrl);
        oks.setText(text);
        // The callback runs when the share is sent and turns it into a mini program share: appId
        // goes in as the WeChat user name and appUrl as the page path.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                paramsToShare.setWxUserName(appId);
                paramsToShare.setWxPath(appUrl);
            }
        });
        oks.show(context);
    }
}
