/*
 * Base fragment that builds its view from a subclass-supplied layout, binds ButterKnife fields to
 * it, then runs subclass hooks. onCreateView fixes the order: inflate, bind, set mContext,
 * onViewCreated, status-bar setup, initView. Both hooks can therefore use bound views and
 * mContext. onDestroyView releases the bindings.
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
public abstract class AbstractSimpleFragment extends SupportFragment {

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
        // Runs after onViewCreated, so an isDark override can depend on state that hook prepared.
        initImmersionBar(rootView);
        initView();
        return rootView;
    }
    ImmersionBar immersionBar;
    private void initImmersionBar(View rootView) {
        // Status-bar styling applies only to layouts containing a v_immersion placeholder view;
        // otherwise immersionBar stays null.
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

        // Unbinder.EMPTY holds no bindings, so it is skipped; nulling the field afterwards
        // prevents a second unbind.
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
