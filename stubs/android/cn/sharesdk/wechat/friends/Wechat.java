// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat (SDK not served): the WeChat platform's
// name.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
