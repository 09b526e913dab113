package com.alnorix.postpartum;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.postpartum.ui.dialog.ChooseReasonDialog;
import com.alnorix.postpartum.ui.dialog.RefuseReasonDialog;


/**
 * The refusal dialog of the postpartum detail screens: 选择拒绝原因 opens the server's reasons, the
 * first is taken into the text and sent with 提交.
 */
public final class RefuseReasons {

    private RefuseReasons() {
    }

    /** Taps the detail screen's 拒绝 once its start-up answers are in, submits the first reason the server offers and
     *  waits for the screen to close; returns the reason. */
    public static String refuseWithTheFirst(FragmentActivity detail) {
        StandIn.waitUntil("the refusal reasons", StandIn::requestsDone);
        detail.findViewById(R.id.tv_cancel).performClick();
        String reason = submitTheFirst(detail);
        StandIn.waitUntil("the refusal", detail::isFinishing);
        return reason;
    }

    /** Picks the first reason offered in the open refusal dialog and submits it; returns its text. */
    public static String submitTheFirst(FragmentActivity screen) {
        RefuseReasonDialog refuse = shown(screen, RefuseReasonDialog.class);
        View dialog = refuse.getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tv_choose_fause_reason).performClick();
        RecyclerView reasons = shown(screen, ChooseReasonDialog.class).getDialog().findViewById(R.id.rv);
        StandIn.waitUntil("the reasons", () -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 480, 2000);
        reasons.getChildAt(0).performClick();
        String reason = ((EditText) dialog.findViewById(R.id.et_refuse_reason)).getText().toString();
        dialog.findViewById(R.id.tv_submit).performClick();
        return reason;
    }

    /** The dialog of that type, once shown: some screens ask the server for what it offers first. */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        StandIn.waitUntil("a " + type.getSimpleName(), () -> find(screen, type) != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
