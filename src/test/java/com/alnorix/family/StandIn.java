package com.alnorix.family;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.tools.utils.MySPUtils;

import com.alnorix.utils.PerfUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test and start support: a fresh stand-in server on a free localhost port, stored as the app's
 * saved server choice (as the login screens' address chooser does), and a wait that lets the main
 * looper run until the network call has come back.
 */
public final class StandIn {

    private static StandInServer server;
    private static final java.util.Set<Integer> usedPorts = new java.util.HashSet<>();

    private StandIn() {
    }

    /**
     * Starts a fresh stand-in (seeded anew) and points both generations' HttpManager at it. The
     * library's preference cache outlives Robolectric's per-test reset, so it is emptied: each
     * test starts with nothing stored, as on a new device.
     */
    public static StandInServer start() {
        // The earlier requests end first. What their threads handed the main thread runs now, before
        // this test's login and server are set: run later, an earlier screen's answer would send its
        // next request here without a login, and the "log in again" it gets would clear this test's login.
        endRequests();
        RxJavaPlugins.setErrorHandler(e -> { });   // what they start now finds no thread, and is dropped
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RxJavaPlugins.setErrorHandler(null);
        Schedulers.start();
        try {
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            // Butter Knife's click debounce is re-enabled by a main-looper post that a test ending
            // right after a click leaves unrun; each test starts with taps enabled.
            Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.setBoolean(null, true);
            // The v2 login screen opens at most once a second (wall clock); a new process starts unthrottled.
            Field lastLogin = com.alnorix.utils.UIHelper.class.getDeclaredField("pretime");
            lastLogin.setAccessible(true);
            lastLogin.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Glide keeps itself in a static, built on the earlier test's application; a new process starts without it.
        com.bumptech.glide.Glide.tearDown();
        // The provinces the v2 shell loads stay in a static list; a new process starts without them.
        com.android.volley.VolleyHelperApplication.mProvList.clear();
        // The v2 home's tool group last chosen is kept in memory; a new process opens on the first.
        com.alnorix.postpartum.util.Memory.getInstance().saveTabIndex(0);
        // A port an earlier test's server had is not taken again: a request that test left in
        // flight would otherwise reach this server with that test's token, and its "log in again"
        // answer would clear this test's login.
        server = StandInServer.start(0);
        while (!usedPorts.add(server.port())) {
            StandInServer taken = server;
            server = StandInServer.start(0);
            taken.stop();
        }
        PerfUtils.saveUrlKeyAddress(server.baseUrl());
        com.alnorix.family.tools.network.HttpManager.resetBaseUrl(com.alnorix.family.tools.network.HttpManager.getUrlKey());
        com.alnorix.utils.network.HttpManager.resetBaseUrl(com.alnorix.utils.network.HttpManager.getUrlKey());
        return server;
    }

    /**
     * The earlier test's server stops, and the requests its screens still have in flight end with
     * their threads, as with the process on a device. Run by start(), and by EarlierTestEnds before
     * Robolectric clears that test's application for the next one: an answer handed over while it
     * is being cleared would run there, on screens whose application is gone.
     */
    static void endRequests() {
        if (server != null) {
            server.stop();
        }
        java.util.List<Thread> requestThreads = new java.util.ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Rx")) {
                requestThreads.add(t);
            }
        }
        Schedulers.shutdown();
        try {
            for (Thread t : requestThreads) {
                t.join(1000);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the app's own screens (login, then the club chooser on its first club),
     * leaving the login stored as the app stores it. Returns the intent the club chooser started
     * (the main screen).
     */
    public static Intent logIn(String user, String password) {
        MySPUtils.readPrivacyPolicy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_input_user_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("the login", login::isFinishing);
        Intent chooseClub = shadowOf(login).getNextStartedActivity();
        ChooseTheClubActivity club = Robolectric.buildActivity(ChooseTheClubActivity.class, chooseClub).setup().get();
        club.findViewById(R.id.tv_login).performClick();
        waitUntil("the club choice", club::isFinishing);
        return shadowOf(club).getNextStartedActivity();
    }

    /**
     * True when no request thread is running and the main thread has run what they handed it:
     * each request sent so far has had its answer (an answer handed over after the last idle of a
     * wait is not yet on screen).
     */
    public static boolean requestsDone() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE) {
                return false;
            }
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * As waitUntil, with the clock moved on half a second each round: a list's
     * SmartRefreshLayout.autoRefresh() waits before it loads.
     */
    public static void waitUntilRefreshed(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /**
     * Scrolls the view into sight and taps its middle as a finger does, through the top view of its screen, dialog or
     * popup: a control that shows nothing and has no size gets no tap.
     */
    public static void tap(android.view.View target) {
        for (android.view.View row = target; row.getParent() instanceof android.view.View; row = (android.view.View) row.getParent()) {
            if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {   // a list's row, maybe one a test laid out taller to read it
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
                int at = list.getChildAdapterPosition(row);
                if (at != androidx.recyclerview.widget.RecyclerView.NO_POSITION) list.scrollToPosition(at);   // its list scrolled to it first
            }
        }
        target.requestLayout();   // as its window lays it out, also a list a test laid out at another size to read it
        shadowOf(Looper.getMainLooper()).idle();   // a view just shown is laid out first
        for (android.view.View page = target; page.getParent() instanceof android.view.View; page = (android.view.View) page.getParent()) {
            android.view.View parent = (android.view.View) page.getParent();
            if (parent instanceof androidx.viewpager.widget.ViewPager && parent.getScrollX() != page.getLeft() - parent.getPaddingLeft()) {
                // its page still turning: no frame is drawn here to move it on, so it is let come to rest (600ms at most)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
                parent.computeScroll();
                parent.computeScroll();
            }
            // its list's refresh still finishing: it lets no touch through until its header has gone back
            for (int i = 0; i < 30 && parent instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout
                    && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) parent).getState().isFinishing; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
        }
        target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);   // scrolled into view
        shadowOf(Looper.getMainLooper()).idle();
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        android.view.View root = target;
        while (root.getParent() instanceof android.view.View && ((android.view.View) root.getParent()).getId() != android.R.id.content) {
            x += root.getLeft() - ((android.view.View) root.getParent()).getScrollX();
            y += root.getTop() - ((android.view.View) root.getParent()).getScrollY();
            root = (android.view.View) root.getParent();
        }
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
