/*
 * Coupon screen with three swipeable tabs. initView fills a pager with one EffectiveFragment page
 * and two FailureFragment pages, each built with its own integer. It then hands the titles and
 * pager to JumpHelper.setIndicator, and setListenner forwards the pager's scroll events to the
 * MagicIndicator so the tab strip follows swipes.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.fragment.EffectiveFragment;
import com.zalrivan.gart.android.ui.mine.presenter.FailureFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserCouponActivity extends BaseActivity {


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    ViewPager vpage;


    /**
     * Tab titles, in the same order as the fragments added in initView. The two lists must stay
     * aligned, or a tab label will name the wrong page.
     */
    private String[] titles = {"未使用", "已使用", "已失效"};

    @Override
    protected int setLayout() {
        return R.layout.activity_usercoupon;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("优惠券");

        // Each page gets a different integer, so the two FailureFragment pages are told apart by
        // 1001 and 1002.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(EffectiveFragment.getInstance(1000));
        fragments.add(FailureFragment.getInstance(1001));
        fragments.add(FailureFragment.getInstance(1002));

        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragments);
        vpage.setAdapter(adapter);
        JumpHelper.setIndicator(mContext, titles, magicindictor, vpage, 0);

        setListenner();
    }

    private void setListenner() {

        // Each callback is forwarded unchanged, so the indicator's position and offset track the
        // pager during drags and not only after a page settles.
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicindictor.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicindictor.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicindictor.onPageScrollStateChanged(state);
            }
        });
    }


    @OnClick({R.id.iv_toolbarback, 2131362582})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;

        }
    }

}
