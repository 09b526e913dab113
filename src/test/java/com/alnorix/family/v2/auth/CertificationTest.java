/*
 * Drives the certification screens from the logged-in main screen and from direct intents. It
 * checks what they show and what the StandInServer records after approve, reject, market,
 * blacklist, revoke and grade actions. setUp starts the server and logs in before each test, and
 * only the first test builds the main screen from the returned intent. drawnFirst holds the
 * answers to a screen's first requests on the Rx main-thread scheduler until setup has run, and
 * certified uses it to open the certified record CR0003. Dialogs are found as the showing
 * DialogFragment in the support fragment manager, and drain empties older intents so that
 * getNextStartedActivity returns the tapped one.
 */
package com.alnorix.family.v2.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.v2.archives.MmatronAuthRecordListActivity;
import com.alnorix.family.v2.archives.MmatronEditRecordListActivity;
import com.alnorix.family.v2.home.MainActivityV2;
import com.alnorix.family.v2.login.V2LogIn;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

import static com.alnorix.family.v2.home.MainActivityV2Test.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private StandInServer server;
    /**
     * The intent from V2LogIn.logIn, kept for building MainActivityV2.
     */
    private Intent main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = V2LogIn.logIn("zhangli", "123456");
    }

    @Test
    public void aPendingCertificationFromTheShellIsApproved() {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class, main).setup().get();
        View root = home.getWindow().getDecorView();
        // The click goes to the label's parent, the view taken as the tool's entry.
        StandIn.waitUntil("the tools", () -> find(root, "认证管理") != null);
        // Intents recorded during log-in and startup are emptied so the next one read is the
        // tool's.
        drain(home);
        ((View) find(root, "认证管理").getParent()).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthManagerListActivity.class.getName(), listIntent.getComponent().getClassName());

        AuthManagerListActivity list = Robolectric.buildActivity(AuthManagerListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // getChildCount counts laid-out rows, so the wait lasts until a row is drawn, not merely
        // until data comes.
        StandIn.waitUntil("the certifications", () -> rows.getChildCount() > 0);
        assertEquals("孙秀英", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText().toString());
        assertEquals("待审核", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        drain(list);
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MmatronAuthenticationActivity.class.getName(), open.getComponent().getClassName());

        MmatronAuthenticationActivity auth = drawnFirst(MmatronAuthenticationActivity.class, open);
        StandIn.waitUntil("the applicant", () -> find(auth.getWindow().getDecorView(), "孙秀英") != null);
        // The screen's confirm opens a dialog. clickInDialog waits for it and clicks the dialog's
        // own tv_confirm, which sends the approval.
        auth.findViewById(R.id.tv_confirm).performClick();
        clickInDialog(auth, R.id.tv_confirm);
        StandIn.waitUntil("the approval", auth::isFinishing);
        // Approval must finish the screen with RESULT_OK and set CR0001's certificationStatus to
        // 02270004 on the server.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals("02270004", server.find("certs", "CR0001").get("certificationStatus").getAsString());
    }

    @Test
    public void theSearchPageListsNothingUntilANameIsSearched() {
        // Built with no intent, the list loads all three certifications. The search page is the
        // same class, built from the intent the search icon records.
        AuthManagerListActivity list = Robolectric.buildActivity(AuthManagerListActivity.class).setup().get();
        RecyclerView all = list.findViewById(R.id.rv);
        StandIn.waitUntil("the certifications", () -> all.getAdapter().getItemCount() == 3);
        drain(list);
        list.findViewById(R.id.iv_search).performClick();
        AuthManagerListActivity search = Robolectric.buildActivity(AuthManagerListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = search.findViewById(R.id.rv);
        // Before any search the results list must be empty. This is checked at once, with no wait.
        assertEquals(0, rows.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search)).setText("周");
        search.findViewById(R.id.tv_search).performClick();
        // A one-character search must leave exactly one laid-out row.
        StandIn.waitUntil("the nurse found", () -> rows.getChildCount() == 1);
        assertEquals("周桂兰", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_mmatron_name)).getText().toString());
    }

    @Test
    public void aBackgroundCheckRejectedWithNoRetryForbidsCertification() {
        // CR0002 is opened straight away with MODEL 2. Its step section must show before the
        // remark is typed.
        Intent open = new Intent().putExtra("MODEL", 2).putExtra("CODE", "CR0002");
        MmatronAuthenticationActivity auth = drawnFirst(MmatronAuthenticationActivity.class,
                open.setClassName("com.alnorix.family", MmatronAuthenticationActivity.class.getName()));
        StandIn.waitUntil("the survey", () -> auth.findViewById(R.id.ll_step).getVisibility() == View.VISIBLE);
        ((EditText) auth.findViewById(R.id.et)).setText("背调发现虚假经历");
        auth.findViewById(R.id.tv_cancel).performClick();
        DialogFragment reject = dialog(auth);
        assertEquals("禁止认证", ((TextView) reject.getDialog().findViewById(R.id.rb_auth_disable)).getText().toString());
        assertEquals("允许再次认证", ((TextView) reject.getDialog().findViewById(R.id.rb_auth_allow)).getText().toString());
        StandIn.tap(reject.getDialog().findViewById(R.id.ll_auth_disable));   // the option as laid out
        reject.getDialog().findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the rejection", auth::isFinishing);
        // Choosing to forbid recertification must set status 02270007 and keep the typed remark.
        assertEquals("02270007", server.find("certs", "CR0002").get("certificationStatus").getAsString());
        assertEquals("背调发现虚假经历", server.find("certs", "CR0002").get("rejectRemark").getAsString());
    }

    @Test
    public void aCancelledRejectSendsNothing() {
        // MODEL 1 on CR0001 opens the pending record that the first test approves. Here the reject
        // dialog is cancelled instead.
        Intent open = new Intent().putExtra("MODEL", 1).putExtra("CODE", "CR0001");
        MmatronAuthenticationActivity auth = drawnFirst(MmatronAuthenticationActivity.class,
                open.setClassName("com.alnorix.family", MmatronAuthenticationActivity.class.getName()));
        StandIn.waitUntil("the applicant", () -> find(auth.getWindow().getDecorView(), "孙秀英") != null);
        auth.findViewById(R.id.tv_cancel).performClick();
        assertNotNull(find(dialog(auth).getDialog().getWindow().getDecorView(), "驳回后认证流程将终止！"));
        clickInDialog(auth, R.id.tv_cancel);
        // The cancel must close the dialog, leave the screen open and keep CR0001 at 02270001.
        StandIn.waitUntil("the dialog closed", () -> dialogOrNull(auth) == null);
        assertFalse(auth.isFinishing());
        assertEquals("02270001", server.find("certs", "CR0001").get("certificationStatus").getAsString());
    }

    @Test
    public void aCertifiedNurseShowsHerCertificationAndEditRecords() {
        MmatronAuthenticationActivity auth = certified();
        assertNotNull(find(auth.getWindow().getDecorView(), "认证通过"));
        // The certified screen's more menu must lead to the record list, which shows one dated
        // record.
        Intent records = fromMenu(auth, "认证记录");
        assertEquals(MmatronAuthRecordListActivity.class.getName(), records.getComponent().getClassName());
        MmatronAuthRecordListActivity recordList = Robolectric.buildActivity(MmatronAuthRecordListActivity.class, records).setup().get();
        RecyclerView rows = recordList.findViewById(R.id.rv);
        StandIn.waitUntil("the certification records", () -> rows.getChildCount() == 1);
        assertEquals("2024-03-20 10:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());

        // A freshly opened certified screen is used for the edit records.
        Intent edits = fromMenu(certified(), "修改记录");
        assertEquals(MmatronEditRecordListActivity.class.getName(), edits.getComponent().getClassName());
        MmatronEditRecordListActivity editList = Robolectric.buildActivity(MmatronEditRecordListActivity.class, edits).setup().get();
        RecyclerView editRows = editList.findViewById(R.id.rv);
        StandIn.waitUntil("the edit records", () -> editRows.getChildCount() == 1);
        assertNotNull(find(editRows, "张丽"));
    }

    @Test
    public void aCertifiedNurseIsTakenOffTheMarketPutBackAndBlacklisted() {
        MmatronAuthenticationActivity auth = certified();
        View down = auth.findViewById(R.id.ll_down_mmatron);
        View up = auth.findViewById(R.id.ll_up_mmatron);
        // A certified nurse shows the take-down action and hides the put-back one.
        StandIn.waitUntil("the actions", () -> down.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, up.getVisibility());
        down.performClick();
        assertNotNull(find(dialog(auth).getDialog().getWindow().getDecorView(), "确定下架吗？"));
        clickInDialog(auth, R.id.tv_confirm);
        // Taking her down swaps the two actions and sets CR0003's showShelfMmatron to true.
        StandIn.waitUntil("the nurse off the market", () -> up.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, down.getVisibility());
        assertTrue(server.find("certs", "CR0003").get("showShelfMmatron").getAsBoolean());

        up.performClick();
        clickInDialog(auth, R.id.tv_confirm);
        StandIn.waitUntil("the nurse back on the market", () -> down.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, up.getVisibility());

        // Blacklisting must finish the screen with RESULT_OK and turn CR0003's showJoinBlackList
        // false.
        auth.findViewById(R.id.ll_add_blacklist).performClick();
        clickInDialog(auth, R.id.tv_confirm);
        StandIn.waitUntil("the nurse blacklisted", auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertFalse(server.find("certs", "CR0003").get("showJoinBlackList").getAsBoolean());
    }

    @Test
    public void aRevokedNurseKeepsOnlyTheBlacklistWhichACancelDoesNotSend() {
        MmatronAuthenticationActivity auth = certified();
        View revoke = auth.findViewById(R.id.ll_cancel_auth);
        View black = auth.findViewById(R.id.ll_add_blacklist);
        StandIn.waitUntil("the actions", () -> revoke.getVisibility() == View.VISIBLE);
        revoke.performClick();
        clickInDialog(auth, R.id.tv_confirm);
        // The revoke must hide its own action, set status 02270006 and hide the take-down action,
        // leaving only the blacklist action visible.
        StandIn.waitUntil("the certification revoked", () -> revoke.getVisibility() == View.GONE);
        assertEquals("02270006", server.find("certs", "CR0003").get("certificationStatus").getAsString());
        assertEquals(View.GONE, auth.findViewById(R.id.ll_down_mmatron).getVisibility());
        assertEquals(View.VISIBLE, black.getVisibility());

        black.performClick();
        assertNotNull(find(dialog(auth).getDialog().getWindow().getDecorView(), "确定加入黑名单吗？一旦加入黑名单，该护理师不可登录悦母婴护理师端！"));
        // Cancelling the blacklist dialog must keep the screen open and leave showJoinBlackList
        // true.
        clickInDialog(auth, R.id.tv_cancel);
        StandIn.waitUntil("the dialog closed", () -> dialogOrNull(auth) == null);
        assertFalse(auth.isFinishing());
        assertTrue(server.find("certs", "CR0003").get("showJoinBlackList").getAsBoolean());
    }

    @Test
    public void aGradeIsChosenAndSetForANurse() {
        SetMmatronGradeActivity grade = Robolectric.buildActivity(SetMmatronGradeActivity.class,
                new Intent().setClassName("com.alnorix.family", SetMmatronGradeActivity.class.getName()).putExtra("CODE", "MB0103")).setup().get();
        StandIn.waitUntil("the nurse", () -> find(grade.getWindow().getDecorView(), "吴美玲") != null);
        // The screen's private field list is read by reflection. The chooser is tapped only once
        // it is non-null.
        StandIn.waitUntil("the grades", () -> ReflectionHelpers.getField(grade, "list") != null);
        StandIn.tap(grade.findViewById(R.id.tv_mmatron_grade));
        // Submitting the chooser without a pick must show 银牌月嫂. Saving must then store MG02 for
        // MB0103.
        clickInDialog(grade, R.id.tv_submit);
        assertEquals("银牌月嫂", ((TextView) grade.findViewById(R.id.tv_mmatron_grade)).getText().toString());
        grade.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the grade saved", grade::isFinishing);
        assertEquals("MG02", server.find("gradeNurses", "MB0103").get("mmatronGrade").getAsString());
    }

    /** The screen rebuilt by the system (a rotation) while the grade chooser is open goes on, and a grade is chosen again. */
    @Test
    public void theScreenRebuiltWhileTheGradesAreOpenTakesAGradeAgain() {
        // The controller is kept so recreate() can be called on it later.
        ActivityController<SetMmatronGradeActivity> screen = Robolectric.buildActivity(SetMmatronGradeActivity.class,
                new Intent().setClassName("com.alnorix.family", SetMmatronGradeActivity.class.getName()).putExtra("CODE", "MB0103")).setup();
        StandIn.waitUntil("the grades", () -> ReflectionHelpers.getField(screen.get(), "list") != null);
        StandIn.tap(screen.get().findViewById(R.id.tv_mmatron_grade));
        // The wait ensures the chooser is showing when the rebuild happens.
        dialog(screen.get());

        // recreate destroys the activity and builds a new one, as the system does on a
        // configuration change. screen.get() then returns the new instance.
        screen.recreate();
        SetMmatronGradeActivity grade = screen.get();
        // The new instance loads its grades again before the chooser is tapped.
        StandIn.waitUntil("the grades", () -> ReflectionHelpers.getField(grade, "list") != null);
        assertEquals(null, dialogOrNull(grade));   // the chooser rebuilt without its grades closed
        StandIn.tap(grade.findViewById(R.id.tv_mmatron_grade));
        clickInDialog(grade, R.id.tv_submit);
        assertEquals("银牌月嫂", ((TextView) grade.findViewById(R.id.tv_mmatron_grade)).getText().toString());
    }

    @Test
    public void aGradeNotChosenIsNotSaved() {
        SetMmatronGradeActivity grade = Robolectric.buildActivity(SetMmatronGradeActivity.class,
                new Intent().setClassName("com.alnorix.family", SetMmatronGradeActivity.class.getName()).putExtra("CODE", "MB0103")).setup().get();
        StandIn.waitUntil("the nurse", () -> find(grade.getWindow().getDecorView(), "吴美玲") != null);
        // Earlier toasts are cleared, so the wait only sees one raised by this confirm.
        ShadowToast.reset();
        grade.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // With no grade chosen the confirm must only raise a toast. The screen stays open and the
        // server record gets no mmatronGrade.
        assertFalse(grade.isFinishing());
        assertFalse(server.find("gradeNurses", "MB0103").has("mmatronGrade"));
    }

    @Test
    public void theApproveDraftScreenSaysItIsNotReady() {
        MmatronApproveActivity approve = Robolectric.buildActivity(MmatronApproveActivity.class).setup().get();
        assertNotNull(find(approve.getWindow().getDecorView(), "张丽"));
        approve.findViewById(R.id.tv_confirm).performClick();
        // The approve screen answers its confirm only with the 等待实现 toast.
        assertEquals("等待实现", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Builds the screen with the answers of its first requests held until it is drawn, as on a
     * device, where the first frame comes before the network's answer (the stand-in on this
     * machine can answer before Robolectric's first layout, when the pager has no page yet).
     */
    static <T extends Activity> T drawnFirst(Class<T> type, Intent intent) {
        // Work posted through main runs on the main looper, when Robolectric idles it.
        Handler main = new Handler(Looper.getMainLooper());
        List<Runnable> held = new ArrayList<>();
        // The one-element array lets the executor lambda read a flag that the outer code changes.
        boolean[] holding = {true};
        // gate is an Rx scheduler over an executor. While holding, each task is kept in arrival
        // order; after that, each task is posted straight to the main looper.
        Scheduler gate = Schedulers.from(work -> {
            // The check and the add share the lock on held. A task therefore cannot be added after
            // the list has been posted and then be lost.
            synchronized (held) {
                if (holding[0]) {
                    held.add(work);
                    return;
                }
            }
            main.post(work);
        });
        // While this handler is set, AndroidSchedulers.mainThread() returns gate, so every answer
        // observed on the main thread during setup is caught.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> gate);
        try {
            T screen = Robolectric.buildActivity(type, intent).setup().get();
            synchronized (held) {
                // Clearing the flag and posting the held tasks under the same lock keeps them
                // ahead of any task scheduled afterwards.
                holding[0] = false;
                held.forEach(main::post);
            }
            return screen;
        } finally {
            // The handler is reset even if setup throws. Schedulers taken while it was set keep
            // gate, which by then only posts to the main looper.
            RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        }
    }

    private MmatronAuthenticationActivity certified() {
        // MODEL 4 on CR0003 opens the certified nurse's record.
        Intent open = new Intent().setClassName("com.alnorix.family", MmatronAuthenticationActivity.class.getName())
                .putExtra("MODEL", 4).putExtra("CODE", "CR0003");
        MmatronAuthenticationActivity auth = drawnFirst(MmatronAuthenticationActivity.class, open);
        StandIn.waitUntil("the certified nurse", () -> find(auth.getWindow().getDecorView(), "吴美玲") != null);
        return auth;
    }

    /** Opens the header's more menu and picks the item; returns the screen it starts. */
    private static Intent fromMenu(MmatronAuthenticationActivity auth, String item) {
        // Older intents are emptied, so the intent returned is the one the menu item starts.
        drain(auth);
        auth.findViewById(R.id.iv_more).performClick();
        View menu = dialog(auth).getDialog().getWindow().getDecorView();
        StandIn.waitUntil("the menu", () -> find(menu, item) != null);
        View row = find(menu, item);
        // The climb from the label stops at the RecyclerView's direct child, the row view that is
        // clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return shadowOf(auth).getNextStartedActivity();
    }

    /**
     * Waits for a showing dialog first, so the click does not run before the dialog opens.
     */
    private static void clickInDialog(FragmentActivity activity, int id) {
        dialog(activity).getDialog().findViewById(id).performClick();
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        StandIn.waitUntil("a dialog", () -> dialogOrNull(activity) != null);
        return dialogOrNull(activity);
    }

    /**
     * Returns the first attached DialogFragment whose dialog is showing, or null. A dismissed one
     * still attached is skipped.
     */
    private static DialogFragment dialogOrNull(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Empties the activity's recorded intents, so the next read after a tap returns that tap's
     * intent.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the tap are not the ones looked for
        }
    }
}
