/*
 * Runs a two-page sign-up flow in a non-swipeable pager: page 0 lists courses to choose from, page
 * 1 collects the applicant's details. initView registers on EventBus, asks the presenter for the
 * course list using the id from the intent, and getCourseList hands the rows to the first
 * fragment. The fragments report back through events: a course selection enables Next and stores
 * the course, and details with a non-empty name enable Commit and store the details. Next and Up
 * switch pages and swap the title and buttons; Commit checks the ID number and phone before
 * opening payment.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.OfflineCourseSelectedEvent;
import com.zalrivan.gart.android.event.OfflineCourseSignInfoEvent;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseSignContract;
import com.zalrivan.gart.android.ui.home.fragment.OfflineSignFragment1;
import com.zalrivan.gart.android.ui.home.fragment.OfflineSignFragment2;
import com.zalrivan.gart.android.ui.home.presenter.OfflineCourseSignPresenter;
import com.zalrivan.gart.android.ui.mine.adapter.GuidPageAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.IdcardUtils;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineCourseSignActivity extends BaseActivity<OfflineCourseSignPresenter> implements OfflineCourseSignContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.vp)
    NoTouchViewPage vp;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_two_btn)
    LinearLayout llTwoBtn;

    private String courseId;
    private List<BaseFragment> fragments;
    private OfflineSignFragment1 fragment1;
    private OfflineSignFragment2 fragment2;
    private GuidPageAdapter homePageAdapter;
    OfflineCourseGetListBean.RowsBean selectedCourse;//第一页选中课程
    OfflineCourseSignInfoEvent infoEvent;//第二页录入个人信息
    /**
     * Intent extra key read in initView to get the course id sent to the presenter.
     */
    public static final String COURSE_ID = "courseId";
    /**
     * Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9; for example
     * 13812345678 matches, while 12812345678 fails on its second digit.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private Pattern rex_phone = REX_PHONE;

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_course_sign;
    }

    @Override
    protected void initView() {
        // Registered before any fragment can post, so no selection or details event is missed;
        // onDestroy removes this registration.
        EventBus.getDefault().register(this);
        courseId = getIntentString(COURSE_ID);
        mPresenter=new OfflineCourseSignPresenter(this);
        // The reply comes back through getCourseList below, which fills the first page.
        mPresenter.getCourseList(courseId);
        // Next stays disabled until setSelectedCourse receives an event carrying a non-null
        // course.
        tvNext.setEnabled(false);
        fragments = new ArrayList<>();
        fragment1 = new OfflineSignFragment1();
        fragment2 = new OfflineSignFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // List order fixes the page indexes: fragment1 is page 0 and fragment2 is page 1, which
        // the setCurrentItem calls in onViewClicked rely on.
        homePageAdapter = new GuidPageAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(homePageAdapter);
    }



    private void setListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.iv_close, R.id.tv_next, R.id.tv_commit, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_next:
                // Forward to the details page: the single Next button gives way to the Up/Commit
                // bar.
                vp.setCurrentItem(1);
                tvNext.setVisibility(View.GONE);
                llTwoBtn.setVisibility(View.VISIBLE);
                tvTitle.setText("在线报名");
                break;
            case R.id.tv_up:
                // Back to the course page, restoring Next and hiding the two-button bar.
                vp.setCurrentItem(0);
                tvNext.setVisibility(View.VISIBLE);
                tvTitle.setText("选择班型");
                llTwoBtn.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // The ID number is checked before the phone; the first failure shows a toast and
                // returns, so the user stays on the details page.
                if(!IdcardUtils.validateCard(infoEvent.getIdcard())){
                    toast("身份证号码格式不正确");
                    return;
                }
                if(!checkRegex(rex_phone,infoEvent.getPhone())){
                    toast("手机号码格式不正确");
                    return;
                }
                // Passes the chosen course's product id and the collected details to payment, then
                // finishes so this flow is left behind.
                CoursePayActivity.startActivity(mContext,selectedCourse.getProductid(),1,1070,infoEvent);
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 将获取到的所有课程传到第一页中显示
     */

    @Override
    public void getCourseList(OfflineCourseGetListBean bean) {
        fragment1.initData(bean.getRows());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedCourse(OfflineCourseSelectedEvent event) {
        // A null event or a null course is ignored, leaving Next and any earlier selection as they
        // were.
        if(event!=null&&event.getBean()!=null){
            tvNext.setEnabled(true);
            selectedCourse=event.getBean();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OfflineCourseSignInfoEvent infoEvent) {
        // Commit is enabled only when a name is present; otherwise it is disabled, though details
        // stored from an earlier event are kept.
        if(infoEvent!=null&&CheckUtil.isNotEmpty(infoEvent.getName())){
            tvCommit.setEnabled(true);
            this.infoEvent=infoEvent;
        }else{
           tvCommit.setEnabled(false);
        }
    }
}
