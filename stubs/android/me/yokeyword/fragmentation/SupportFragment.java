// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (library not served): an
// androidx Fragment that reports lazy init and visibility (resumed and not hidden) and can replace
// itself with another fragment in its container.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean visible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    /**
     * Only this fragment's own resumed and hidden state counts here, unlike Fragmentation, which
     * also holds a child back while its parent fragment is invisible.
     */
    private void dispatchVisible(boolean nowVisible) {
        if (visible == nowVisible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** Puts toFragment in this fragment's place. */
    public void startWithPop(ISupportFragment toFragment) {
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .add(getId(), (Fragment) toFragment)
                .commitAllowingStateLoss();
    }
}
