/*
 * Shows the offline teaching screen as swipeable tabs of teacher lists whose titles come from the
 * presenter. initView creates the presenter and asks it for titles. The presenter answers through
 * getTitle, which builds one OfflineTeacherListFragment per title, fills the tab indicator, and
 * attaches the pager adapter.
 */
package com.zalrivan.gart.android.ui.home.offline;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IOfflineMainConstract;
import com.zalrivan.gart.android.ui.home.offline.presenter.OfflineMainPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class OfflineMainActivity extends BaseActivity<IOfflineMainConstract.Presenter> implements IOfflineMainConstract.View {


    @BindView(R.id.magoc_indicator)
    MagicIndicator magocIndicator;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    String[] titleList;

    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        mPresenter = new OfflineMainPresenter(this);
        mPresenter.getTitle();

        setToolbar("线下面授");
    }


    @Override
    public void getTitle(List<HomeTitleBean> title) {
        titleList = new String[title.size()];

        for (int i = 0; i < title.size(); i++) {
            // Fragment i and titleList[i] come from the same bean, so page order and tab order
            // match. For example, three beans give fragments 0 to 2, each carrying its bean's
            // business id, and three tab names.
            fragments.add(OfflineTeacherListFragment.getInstance(i, title.get(i).getBusinessid()));
            titleList[i] = title.get(i).getName();
        }

        JumpHelper.setIndicator(mContext, titleList, magocIndicator, mViewPager, 0);

        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        // Links indicator and pager, so swiping the pager moves the indicator.
        ViewPagerHelper.bind(magocIndicator, mViewPager);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_remark_main;
    }


}
