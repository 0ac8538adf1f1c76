/*
 * Shows an organization's teachers in tabs: one tab per teacher category, plus a leading "all"
 * tab. initView reads the organization id from the intent and asks the presenter for the
 * categories. The presenter answers through getTeacherListType, which builds the tab titles and
 * one AllTeacherFragment per tab. It then links the indicator and the pager so that tabs and pages
 * move together.
 */
package com.zalrivan.gart.android.ui.home.organization;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IAllTeacherContract;
import com.zalrivan.gart.android.ui.home.organization.presenter.AllTeacherPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AllTeacherActivity extends BaseActivity<IAllTeacherContract.Presenter> implements IAllTeacherContract.View {
    @BindView(R.id.magoc_indicator)
    MagicIndicator magocIndicator;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    /**
     * Organization id taken from the intent extra "id"; every tab's fragment receives the same
     * value.
     */
    private String id;
    List<OgTeacherTypeBean.RowsDTO> titles;
    String[] titleList;

    @Override
    protected int setLayout() {
        return R.layout.activity_remark_main;
    }

    /**
     * Filled in getTeacherListType in the same order as titleList, so pager page i always belongs
     * to tab i.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setToolbar("全部老师");
        mPresenter=new AllTeacherPresenter(this,this);
        id=getIntentString("id");
        mPresenter.getTeacherListType(id);
    }

    @Override
    public void getTeacherListType(OgTeacherTypeBean bean) {
         titles = bean.getRows();
        OgTeacherTypeBean.RowsDTO rowsDTO=new OgTeacherTypeBean.RowsDTO();
        rowsDTO.setLclasscode(null);
        rowsDTO.setLclassname("全部");
        // Example: three categories from the server become four tabs. "全部" sits at index 0 with a
        // null class code, and its fragment sends that null as its class filter.
        titles.add(0, rowsDTO);
        titleList=new String[titles.size()];
        for (int i=0;i<titles.size();i++) {
            titleList[i]=titles.get(i).getLclassname();
        }
        JumpHelper.setIndicator(mContext, titleList, magocIndicator, mViewPager, 0);
        for (int i=0;i<titleList.length;i++){
            // Each fragment gets its tab's class code and the shared organization id; index i
            // pairs titles and fragments.
            fragments.add( new AllTeacherFragment(titles.get(i).getLclasscode(),id));
        }
        HomePageAdapter adapter=new HomePageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        // Binding happens after the adapter is set, so the indicator follows both swipes and tab
        // taps.
        ViewPagerHelper.bind(magocIndicator, mViewPager);
    }
}
