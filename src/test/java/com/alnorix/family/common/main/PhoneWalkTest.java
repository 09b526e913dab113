/*
 * One test walks the screens in order, building each activity from the intent the previous one
 * started. Every tap goes through touch, which first checks the whole view tree holding the
 * control. check skips hidden views and groups with nothing shown. For each view with a click
 * listener, each EditText and each CompoundButton, it demands a non-zero size and a place inside
 * the root unless an ancestor scrolls. It also demands that a real down event at the view's
 * visible center lands on it or on a clickable view around it. reached finds that view by
 * following ViewGroup's private touch-target chain and then cancels the gesture.
 */
package com.alnorix.family.common.main;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.widget.NavigationButton;
import com.alnorix.family.common.widget.ToolboxPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch: the splash, the privacy
 * consent, the login, the club choice, the four tabs of the main screen and the toolbox. On each
 * screen every control the code listens to has a size, lies on the screen (or in something that
 * scrolls) and is the view a finger on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {

    @Test
    public void eachControlOnTheWayInShowsAndTakesATouch() {
        StandIn.start();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes after its version check and hands on the login intent.
        StandIn.waitUntil("the version check", splash::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Nothing marked the policy as read, so building the login screen shows the consent
        // dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        touch(consent.findViewById(R.id.tv_agree));
        assertTrue(!consent.isShowing());

        ((EditText) login.findViewById(R.id.et_input_user_name)).setText("zhangli");
        ((EditText) login.findViewById(R.id.et_input_user_pwd)).setText("123456");
        touch(login.findViewById(R.id.tv_login));
        StandIn.waitUntil("the login", login::isFinishing);

        ChooseTheClubActivity club = Robolectric.buildActivity(ChooseTheClubActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        touch(club.findViewById(R.id.tv_login));
        StandIn.waitUntil("the club choice", club::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(club).getNextStartedActivity()).setup().get();
        for (int nav : new int[]{R.id.nav_btn_message, R.id.nav_btn_club, R.id.nav_btn_customer, R.id.nav_btn_personal}) {
            NavigationButton button = main.findViewById(nav);
            touch(button);
            // A tab counts as ready only when its fragment is visible and StandIn reports its
            // requests done, so the next touch checks a settled layout.
            StandIn.waitUntilRefreshed("its tab", () -> button.getFragment() != null && button.getFragment().isVisible() && StandIn.requestsDone());
        }   // each tab is checked by the touch that leaves it
        touch(main.findViewById(R.id.iv_add_more));
        assertTrue(ToolboxPopWindow.getInstance().isShowing());
        // The popup has its own root view, so it is checked on its own; touching the toolbox
        // button checked only the main screen.
        check(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
    }

    /** A tap as a finger gives it, after the checks of the screen, dialog or popup it is on. */
    private static void touch(View control) {
        check(control.getRootView());
        StandIn.tap(control);
    }

    private static void check(View root) {
        // Idling the main looper first lets pending layout and posted work finish, so sizes and
        // positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        check(root, root);
    }

    private static void check(View root, View view) {
        // Returning here also skips every child of a hidden or empty-looking view.
        if (view.getVisibility() != View.VISIBLE || shownNothing(view)) {
            return;
        }
        // Only views that take input are checked; other containers are just walked through.
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            String name = name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            }
            // A control inside a scrolling container may lie beyond the visible area, so its
            // position is not checked.
            if (!scrolls(view)) {
                int[] at = {0, 0};   // where the layout puts it, before any turn an animation gives it
                // Offsets are summed from the view up to the root, subtracting each parent's
                // scroll. For example, a view 40 px into a parent scrolled by 30 px, whose own
                // left is 100 px in an unscrolled root, sits at 10 + 100 = 110 px.
                for (View v = view; v != root; v = (View) v.getParent()) {
                    at[0] += v.getLeft() - ((View) v.getParent()).getScrollX();
                    at[1] += v.getTop() - ((View) v.getParent()).getScrollY();
                }
                if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight()) {
                    fail(name + " lies off the screen at " + at[0] + "," + at[1]);
                }
            }
            android.graphics.Rect seen = new android.graphics.Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible, and then the
            // touch check is skipped.
            if (view.getGlobalVisibleRect(seen)) {
                int[] origin = new int[2];
                root.getLocationInWindow(origin);
                // The visible rectangle is in window coordinates, so the root's window offset is
                // subtracted to give the root-relative point that dispatchTouchEvent expects. This
                // matters for popups and dialogs.
                View reached = reached(root, seen.exactCenterX() - origin[0], seen.exactCenterY() - origin[1]);
                // The touch passes if it lands on the control or a view inside it, or on a
                // clickable ancestor other than the root that wraps it, such as a row that takes
                // the clicks for its label.
                if (!inside(reached, view) && !(reached != root && reached.isClickable() && inside(view, reached))) {
                    fail("a touch on " + name + " reaches " + name(reached));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i));
            }
        }
    }

    /** A group whose children are all hidden by the code (a check box outside delete mode). */
    private static boolean shownNothing(View view) {
        // A group with a background still draws something, so it counts as shown; a plain view or
        // a group with no children never counts as showing nothing.
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0 || view.getBackground() != null) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only GONE children count as hidden; a single INVISIBLE or VISIBLE child keeps the
            // group checked.
            if (group.getChildAt(i).getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    private static boolean scrolls(View view) {
        // Any scrolling or paging ancestor counts, not just the direct parent.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView
                    || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a finger put down at (x, y): the end of the chain of touch targets. */
    private static View reached(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A real ACTION_DOWN makes each ViewGroup record, in mFirstTouchTarget, the child that
        // accepted it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        View at = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            // The chain is followed down while a group holds a target, so the last view reached is
            // the deepest one that took the event. Reflective failures become assertion errors.
            while (at instanceof ViewGroup && first.get(at) != null) {
                Object target = first.get(at);
                // The target is a framework-internal type, so its child field is looked up on the
                // runtime class of the object.
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The cancel clears the recorded targets and pressed state, so probing leaves no gesture
        // open for the real tap that follows.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0));
        return at;
    }

    private static boolean inside(View view, View group) {
        // The walk starts at the view itself, so a view counts as inside itself.
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Views without an id are named by their class; views with one are named by their resource
        // entry name.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
