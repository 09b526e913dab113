// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (library not served):
// a fragment managed by SupportActivity / SupportFragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** First time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Each time the fragment becomes visible to the user. */
    void onSupportVisible();

    /** Each time the fragment stops being visible to the user. */
    void onSupportInvisible();
}
