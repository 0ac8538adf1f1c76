/*
 * Base fragment that inflates the layout named by setLayout, binds ButterKnife views to it and
 * then calls the subclass hooks. The order is inflate, bind, assign mContext, onViewCreated,
 * status-bar styling, initView, so both hooks see bound views and a set mContext. Bindings are
 * released again in onDestroyView.
 */
package com.zalrivan.gart.android.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @description:
 * 1.填充布局
 * 2.初始化ButterKnife框架
 * 3.初始化框架Fragmentation SupportFragment
 **/
public abstract class AbstractSimpleNewFragment extends SupportFragment {

    private Unbinder unBinder;

    protected Context mContext;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = setLayout();
        rootView = inflater.inflate(layout, container, false);
        // 返回此片段的跟布局
        unBinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        onViewCreated();
        // Called after onViewCreated, so an isDark override may rely on state prepared in that
        // hook.
        initImmersionBarr(rootView);
        initView();
        return rootView;
    }
    ImmersionBar immersionBar;
    private void initImmersionBarr(View rootView) {
        // Styling happens only when the layout has a v_immersion placeholder; without one
        // immersionBar remains null.
        View statusPlace = rootView.findViewById(R.id.v_immersion);
        if(statusPlace!=null){
            immersionBar =
                    ImmersionBar.with(this);
            immersionBar
                    .statusBarView(statusPlace)
                    .statusBarDarkFont(isDark())
                    .init();
        }
    }
    //是否深色的状态栏
    protected boolean isDark() {
        return true;
    }

    protected abstract void onViewCreated();

    public void onDestroyView() {
        super.onDestroyView();

        // Unbinder.EMPTY has nothing to release, so it is skipped; clearing the field keeps unbind
        // from running twice.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * 设置布局 View
     *
     * @return ID
     */
    protected abstract int setLayout();

    /**
     * 加载后，初始化 View
     */
    protected abstract void initView();
}
