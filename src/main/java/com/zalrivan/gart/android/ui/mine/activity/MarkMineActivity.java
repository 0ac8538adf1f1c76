/*
 * Hosts the user's review orders as two swipeable tabs, in progress and completed, each a
 * MarkMineFragment built with a different code. initView sets the toolbar, attaches the pages,
 * wires the pager listener and then binds the tab indicator, so the indicator and pager move
 * together. Every page change is broadcast on EventBus with the new index. Leaving by the toolbar
 * back button or the system back action opens MainActivity. On start it also asks for camera and
 * storage access, then for audio access.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineIndexEvent;
import com.zalrivan.gart.android.ui.mine.fragment.MarkMineFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * @TODO 我的点评
 */
public class MarkMineActivity extends BaseActivity {
    /**
     * Intent extra keys; TYPE matches the literal "type" read in initView.
     */
    public static final String ORDER_ID = "order_id";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    @BindView(R.id.mark_magicindictor)
    MagicIndicator mIndicator;
    @BindView(R.id.mark_viewpager)
    ViewPager mViewPage;

    /**
     * Tab titles, in the same order as the fragments added in setFragment.
     */
    private String[] titles = {"进行中", "已完成"};
    private int type;

    private int status;
    private String order_id;

    @Override
    protected int setLayout() {
        return R.layout.act_mark_mine;
    }

    @Override
    protected void initView() {
        setToolbar("我的点评");
        setFragment();
        setViewPageListener();
        // Runs after setFragment, so the pager already has its two pages when the indicator is
        // bound.
        JumpHelper.setIndicator(mContext, titles, mIndicator, mViewPage, 1);



        Bundle extras = getIntent().getExtras();
        // Falls back to 0 when "type" is absent, but getExtras() itself must not be null for the
        // launching intent.
        type = extras.getInt("type", 0);



        common_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button opens MainActivity first and then finishes this screen.
                gotoActivity(MainActivity.class);
            finish();

            }
        });
        getCameraPermissions();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressedSupport() {
        // MainActivity is started before the default back handling closes this screen.
        gotoActivity(MainActivity.class);
        super.onBackPressedSupport();
    }

    // 权限申请（摄像头、文件读取）
    private void getCameraPermissions() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission for the whole group, granted only if every
        // permission in it is granted.
        mRxPermissions.requestEachCombined(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new NetObserver<Permission>(this) {
                    @Override
                    public void onNext(Permission permission) {
                        // The audio request follows after a grant or a plain denial, but not after
                        // a denial the user asked not to be shown again.
                        if (permission.granted) {
                            getRecordingPermissions();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            toast("获取权限失败");
                            getRecordingPermissions();
                        } else {
                            toast("权限获取失败，请前往设置页面授权");
                        }
                    }

                });
    }

    // 权限申请（录音权限）
    private void getRecordingPermissions() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEachCombined(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new NetObserver<Permission>(this) {
                    @Override
                    public void onNext(Permission permission) {
                        // Nothing further happens on a grant; this is the last step of the
                        // permission chain.
                        if (permission.granted) {
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            toast("获取权限失败");
                        } else {
                            toast("权限获取失败，请前往设置页面授权");
                        }
                    }

                });
    }

    private void setFragment() {
        List<BaseFragment> mFragments = new ArrayList<>();
        // The codes 1000 and 1001 select what each page lists; their order must match titles.
        mFragments.add(MarkMineFragment.getInstance(1000));
        mFragments.add(MarkMineFragment.getInstance(1001));
        HomePageAdapter mAdapter = new HomePageAdapter(getSupportFragmentManager(), mFragments);
        mViewPage.setAdapter(mAdapter);
    }


    private void setViewPageListener() {
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator is driven by hand from pager callbacks, so each of the three
                // events must be forwarded to keep it in sync.
                mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicator.onPageSelected(position);
                //通知当前页签下标
                MarkMineIndexEvent markMineIndexEvent = new MarkMineIndexEvent();
                markMineIndexEvent.setIndex(position);
                // Subscribers receive the selected tab index, 0 for the first tab and 1 for the
                // second.
                EventBus.getDefault().post(markMineIndexEvent);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mIndicator.onPageScrollStateChanged(state);
            }
        });
    }


}
