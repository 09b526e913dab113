// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (library not served): an
// AppCompatActivity that loads several root fragments into one container, shows one at a time,
// finds them again after recreation, and routes Back through onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds the fragments to containerId, showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows showFragment and hides the other fragments of this activity. */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != showFragment && fragment instanceof ISupportFragment) {
                ft.hide(fragment);
            }
        }
        ft.show((Fragment) showFragment);
        ft.commitAllowingStateLoss();
    }

    /** The fragment of this class added here, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Pops the fragment back stack, or leaves the activity when it is empty. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
