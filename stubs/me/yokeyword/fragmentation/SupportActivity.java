/*
 * Stand-in for Fragmentation's SupportActivity: an AppCompatActivity that loads several root
 * fragments into one container, shows one of them at a time and routes back presses through the
 * visible fragments first. Written from this app's calls.
 */
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds all fragments to the container, tagged by class name, and hides all but showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) ft.hide(fragment);
        }
        ft.commitNowAllowingStateLoss();
    }

    /** Shows the given fragment and hides the other fragments that share its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != show && f.getId() == show.getId() && !f.isHidden()) ft.hide(f);
        }
        ft.show(show).commitNowAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Runs the task on the main thread after the work already queued there. */
    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Lets the visible fragments handle back first, then pops the back stack, then finishes. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ISupportFragment && ((ISupportFragment) f).isSupportVisible()
                    && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else ActivityCompat.finishAfterTransition(this);
    }
}
