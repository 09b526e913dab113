/*
 * Hosts a single MessageFragment, created with newInstanceAlaready, in its fl_container frame.
 * initViews looks for an existing fragment under the tag "AlreadyMessage" and adds a new one only
 * when none is found. The IFragment and IMessage callbacks are left empty or return null.
 */
package com.alnorix.family.fetures.messenger.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.IFragment;
import com.alnorix.family.common.main.IMessage;
import com.alnorix.family.fetures.clubhouse.bean.ClubTab;
import com.alnorix.family.fetures.messenger.MessageFragment;

import java.util.List;

public class AlreadyMessageListActivity extends BaseActivity  implements IFragment, IMessage {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private MessageFragment fragment;

    @Override
    protected void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = (MessageFragment) fm.findFragmentByTag("AlreadyMessage");
        // An existing fragment found under this tag, such as one the fragment manager restored, is
        // reused, so a second copy is not added to the container.
        if (fragment != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = MessageFragment.newInstanceAlaready();
        transaction.add(R.id.fl_container, fragment, "AlreadyMessage");
        transaction.commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_already_message_list;
    }

    @Override
    public void killToLogin() {

    }

    @Override
    public List<ClubTab> getClubTabs() {
        // Returns null rather than an empty list, so callers get no tabs from this activity.
        return null;
    }


    @Override
    public void showNewMsgView() {

    }

    @Override
    public void hideNewMsgView() {

    }
}
