/*
 * Builds a tabbed screen. initView creates RemarkMainPresenter and requests the tab titles, and
 * the presenter answers through getTitle. For each title bean, a TeacherListFragment is created
 * from its index and business id. The names then feed a MagicIndicator bound to the ViewPager that
 * holds those fragments.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IRemarkMainConstract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.RemarkMainPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class RemarkMainActivity extends BaseActivity<IRemarkMainConstract.Presenter>  implements IRemarkMainConstract.View{
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.magoc_indicator)
    MagicIndicator magocIndicator;
     /**
      * fragments and titleList are filled only in getTitle. The fragment at index i pairs with the
      * tab title titleList[i].
      */
     List<BaseFragment> fragments = new ArrayList<>();
     String[] titleList;
    @Override
    protected int setLayout() {
        return R.layout.activity_remark_main;
    }

    @Override
    protected void initView() {
        mPresenter = new RemarkMainPresenter(this,this);
        mPresenter.getTitle();
        setToolbar("线上点评");
    }


    @Override
    public void getTitle(List<HomeTitleBean> titleBeans) {
        // An empty list gives zero tabs and an empty pager.
        titleList = new String[titleBeans.size()];
        for (int i = 0;i< titleBeans.size();i++){
            fragments.add(TeacherListFragment.getInstance(i,titleBeans.get(i).getBusinessid()));
            titleList[i] = titleBeans.get(i).getName();
        }
        JumpHelper.setIndicator(mContext, titleList, magocIndicator, mViewPager, 0);
        HomePageAdapter pageAdapter = new HomePageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pageAdapter);
        // ViewPager keeps one page on each side of the current one alive. Pages further away may
        // be destroyed and recreated as the user swipes.
        mViewPager.setOffscreenPageLimit(1);
        // Links the indicator to the pager's scrolling and selection, so swiping pages moves the
        // indicator too.
        ViewPagerHelper.bind(magocIndicator, mViewPager);

    }

}
