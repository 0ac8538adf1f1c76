/*
 * Fragment base that pushes another fragment into a container and pops it again. Each forward is
 * added to the back stack, so backward undoes it. Hiding keeps the current fragment alive under
 * the new one, while replacing removes it.
 */
package com.zalrivan.gart.android.ui.news.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class BaseIMFragment extends Fragment {
    public void forward(Fragment f, boolean hideCurrentFragment) {
        forward(getId(), f, null, hideCurrentFragment);
    }

    public void forward(int containterViewId, Fragment f, String tag, boolean hideCurrentFragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (hideCurrentFragment) {
            ft.hide(this);
            ft.add(containterViewId, f);
        }else {
            ft.replace(containterViewId, f);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    public void backward() {
        getFragmentManager().popBackStack();
    }
}
