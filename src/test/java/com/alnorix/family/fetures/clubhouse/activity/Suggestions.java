package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alnorix.family.StandIn;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.utils.PerfUtils;

import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StandInServer;

/**
 * Test support: types into a suggesting field, waits for the server's suggestions and picks one
 * as a tap on the drop-down does (the field takes the text, then the item listener runs); and
 * lets one request fail as on a dropped connection.
 */
final class Suggestions {

    private Suggestions() {
    }

    static String typeAndPick(AutoCompleteTextView field, String typed, int position) {
        field.setText(typed);
        StandIn.waitUntil("suggestions for " + typed, () -> field.getAdapter() != null && field.getAdapter().getCount() > position);
        ListAdapter adapter = field.getAdapter();
        String text = String.valueOf(adapter.getItem(position));
        field.setText(text);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        return text;
    }

    /**
     * Runs step with the app pointed at an address that takes the next request and closes it
     * unanswered, as a dropped connection does; returns, pointed at the server again, once one came.
     */
    static void dropOneRequest(StandInServer server, Runnable step) throws java.io.IOException {
        try (ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            pointAt("http://127.0.0.1:" + down.getLocalPort() + StandInServer.PREFIX);
            AtomicBoolean dropped = new AtomicBoolean();
            new Thread(() -> {
                try {
                    down.accept().close();
                    dropped.set(true);
                } catch (java.io.IOException e) {
                    // closed: no request came
                }
            }).start();
            step.run();
            StandIn.waitUntil("a request", dropped::get);
        } finally {
            pointAt(server.baseUrl());
        }
    }

    private static void pointAt(String address) {
        PerfUtils.saveUrlKeyAddress(address);
        HttpManager.resetBaseUrl(HttpManager.getUrlKey());
    }

    /** The text of the latest toast, also when the toast shows it in its own view. */
    static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast().toString();
        }
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
