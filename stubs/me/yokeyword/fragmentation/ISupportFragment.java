/* Stand-in for Fragmentation's ISupportFragment: written from this app's calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Runs once, the first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    boolean isSupportVisible();

    /** Returns true when the fragment handled the back press itself. */
    boolean onBackPressedSupport();
}
