package com.alnorix.family.v2.login;

import android.content.Intent;
import android.widget.EditText;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.v2.home.MainActivityV2;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The v2 log-in: through LoginActivityV3, with its user agreement ticked (which stores the login in PerfUtils) and the club
 * chooser it opens, on its first club. Returns the intent for the v2 shell, which no screen
 * starts (it is joined to the host by the manifest).
 */
public final class V2LogIn {

    private V2LogIn() {
    }

    public static Intent logIn(String user, String password) {
        LoginActivityV3 login = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.ll_read_hint).performClick();
        login.findViewById(R.id.tv_login).performClick();
        StandIn.waitUntil("the v2 login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent chooseClub = shadowOf(login).getNextStartedActivity();
        ChooseTheClubActivity club = Robolectric.buildActivity(ChooseTheClubActivity.class, chooseClub).setup().get();
        club.findViewById(R.id.tv_login).performClick();
        StandIn.waitUntil("the club choice", club::isFinishing);
        return new Intent(club, MainActivityV2.class);
    }
}
