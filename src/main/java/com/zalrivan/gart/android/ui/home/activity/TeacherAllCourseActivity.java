/*
 * Lists one teacher's courses in three tabbed pages, one for each entry of the title array.
 * initView reads the teacher and organization ids from the intent. It builds one
 * TeacherAllCourseFragment per title, passing the tab index, and binds the pages to the ViewPager
 * and the indicator.
 */
package com.zalrivan.gart.android.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.fragment.TeacherAllCourseFragment;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TeacherAllCourseActivity extends BaseActivity {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ArrayList<BaseFragment> list;
    private String teacherId;
    private String organizationId;
    private String[] title;

    @Override
    protected void initView() {
        teacherId = getIntentString("teacherId");
        organizationId = getIntentString("organizationid");

        setToolbar("全部课程");
        // The array length sets the page count. Each title's position is the index passed to its
        // fragment, so index 0 is the first title.
        title = new String[]{"全部", "在线课程", "面授课程",};
        JumpHelper.setIndicator(mContext, title, mIndicator, mViewPager, 0);


        list = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            // The first argument is 0 when no organization id was passed and 1 otherwise, the same
            // for every page. For example, a launch with only teacherId gives the pairs (0,0),
            // (0,1) and (0,2) for flag and index.
            list.add(TeacherAllCourseFragment.getInstance(CheckUtil.isEmpty(organizationId) ? 0 : 1, i, teacherId, organizationId));

        }


        HomePageAdapter pgAdapter =
                new HomePageAdapter(getSupportFragmentManager(), list);

        mViewPager.setAdapter(pgAdapter);
        // Bound after the adapter is set, so tabs and pages move together.
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }

    @Override
    protected int setLayout() {
        return R.layout.act_teacher_all_course;
    }
}
