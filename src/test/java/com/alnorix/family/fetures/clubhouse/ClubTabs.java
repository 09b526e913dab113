package com.alnorix.family.fetures.clubhouse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.adapter.CommonFragmentPagerAdapter;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test support for the rooms, service and quality screens: opens a Club tab page (ClubTab.open)
 * and selects it as a tap on its tab does; reads the texts a list shows; confirms the latest
 * alert dialog.
 */
public final class ClubTabs {

    private ClubTabs() {
    }

    public static <T extends Fragment> T select(Class<T> page) {
        return show(ClubTab.open(page));
    }

    public static <T extends Fragment> T select(com.alnorix.family.common.main.MainActivity main, Class<T> page) {
        return show(ClubTab.open(main, page));
    }

    private static <T extends Fragment> T show(T fragment) {
        ViewPager pager = fragment.getActivity().findViewById(R.id.vp_club);
        CommonFragmentPagerAdapter adapter = (CommonFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == fragment) {
                pager.setCurrentItem(i, false);
            }
        }
        StandIn.waitUntil("the page shown", fragment::getUserVisibleHint);
        return fragment;
    }

    /** Waits until the list holds the count of data rows, lays it out and returns all its texts. */
    public static String rows(RecyclerView list, int count) {
        StandIn.waitUntil(count + " rows", () -> dataRows(list) == count);
        ClubTab.layOut(list);
        return texts(list);
    }

    private static int dataRows(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        if (a instanceof BaseRecyclerAdapter) {
            return ((BaseRecyclerAdapter<?>) a).getCount();
        }
        return a == null ? -1 : a.getItemCount();
    }

    /** The texts of a view and its descendants, each followed by "|". */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Presses the view showing the text in the latest dialog (e.g. a date picker's 确定). */
    public static void pressInDialog(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        v.performClick();
        StandIn.waitUntil("idle", () -> true);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * On the open year-month picker, turns the wheels to the month as a finger does (a tap on the
     * row above or below the centre moves it by one), then presses 确定.
     */
    public static void pickMonth(int year, int month) {
        turnWheel(0, String.format(java.util.Locale.ROOT, "%04d", year));
        turnWheel(1, String.format(java.util.Locale.ROOT, "%02d", month));
        pressInDialog("确定");
    }

    /** On the open date picker, turns its wheel at the index (0 the year, 1 the month, 2 the day) to the item as a finger does. */
    public static void turnWheel(int index, String item) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, 1080, picker.getMeasuredHeight());
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        wheels(picker, wheels);
        turnTo(wheels.get(index), item);
    }

    private static void wheels(View v, java.util.List<com.contrarywind.view.WheelView> found) {
        if (v instanceof com.contrarywind.view.WheelView) {
            found.add((com.contrarywind.view.WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static void turnTo(com.contrarywind.view.WheelView wheel, String item) {
        for (int taps = 0; !item.equals(wheel.getAdapter().getItem(wheel.getCurrentItem())); taps++) {
            if (taps > 500) {
                throw new AssertionError("no " + item + " on the wheel");
            }
            int target = 0;
            while (target < wheel.getAdapter().getItemsCount() - 1 && !item.equals(wheel.getAdapter().getItem(target))) {
                target++;
            }
            float y = wheel.getHeight() * (target < wheel.getCurrentItem() ? 1 / 3f : 2 / 3f);
            long t = android.os.SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        }
    }

    /** Presses the positive button of the latest alert dialog. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        StandIn.waitUntil("idle", () -> true);
    }
}
