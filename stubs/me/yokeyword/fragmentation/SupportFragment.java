/*
 * Stand-in for Fragmentation's SupportFragment: an androidx Fragment that tracks whether it is
 * visible to the user (resumed, not hidden, its pager page, its parent visible) and runs
 * onLazyInitView the first time it is with each new view. Written from this app's calls.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private boolean mVisible, mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyInitDone = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    private void updateVisible() {
        Fragment parent = getParentFragment();
        setVisible(isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible()));
    }

    private void setVisible(boolean visible) {
        if (visible == mVisible) return;
        mVisible = visible;
        if (visible && !mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).updateVisible();
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return mVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Hides the soft keyboard of the focused view, as MapFragment asks after a search. */
    protected void hideSoftInput() {
        android.view.View focus = _mActivity == null ? null : _mActivity.getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
