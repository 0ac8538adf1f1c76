/*
 * Shows a two-tab collection screen: a MagicIndicator above a ViewPager whose pages are the
 * online-course and face-to-face-course collection fragments. initView builds the titles, the
 * indicator and the fragment list in the same order, so title i labels page i.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.fragment.CollectionCoursesFragment;
import com.zalrivan.gart.android.ui.mine.fragment.CollectionFaceFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MineCollectionActivity extends BaseActivity {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String[] title;
    private ArrayList<BaseFragment> list;

    @Override
    protected void initView() {
        setToolbar("收藏");
        title = new String[]{"在线课程", "面授课程"};

        // Passes the pager along with the titles, so the indicator is built against this pager; it
        // is set up before the pager has its adapter.
        JumpHelper.setIndicator(mContext, title, mIndicator, mViewPager, 1);

        list = new ArrayList<>();
        list.add(new CollectionCoursesFragment());
        list.add(new CollectionFaceFragment());

        // The list order fixes page order: index 0 is CollectionCoursesFragment, index 1 is
        // CollectionFaceFragment, matching the two titles.
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);

        // Binding after the adapter is set lets swipes and tab changes keep the indicator and
        // pager in step.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    protected int setLayout() {
        // Shares the online courses layout, which must provide the indicator and viewpager ids
        // bound above.
        return R.layout.act_online_courses;
    }
}
