/*
 * Lets the web page in a NetShopActivity close that activity: back, callable from JavaScript,
 * calls finish on the activity given to the constructor.
 */
package com.alnorix.family.fetures;

import android.webkit.JavascriptInterface;

import com.alnorix.family.fetures.clubhouse.activity.NetShopActivity;

public class ShopInterface {
    public static final String TAG = "ShopInterface";
    private NetShopActivity act;


    public ShopInterface(NetShopActivity act) {
        this.act = act;
    }

    @JavascriptInterface
    public void back(){
        act.finish();
    }


}
