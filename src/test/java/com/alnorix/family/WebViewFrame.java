package com.alnorix.family;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric's WebView hands its frame to a provider that does nothing, so every web page has
 * 0x0 whatever its layout gives it. On a device the provider takes the frame as any view does;
 * here too (registered in robolectric.properties), so a test sees the room a layout gives a page.
 */
@Implements(WebView.class)
public class WebViewFrame extends ShadowWebView {
    @RealObject
    private WebView web;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, web).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
