/*
 * Shows a teacher's profile page: header, rating, follow button, bookable services, a course list
 * filtered by type tabs, recent reviews and the linked organization. initView wires the views and
 * adapters, then fires three presenter requests (teacher info, courses, reviews); the presenter
 * answers through the TeacherInfoContract.View callbacks, which fill the adapters and text views
 * and hide the loading skeleton. The info callback stores the last good TeacherInfoBean, and the
 * service clicks, organization link and share action read it later. Pull-to-refresh and a
 * UserLoginEvent repeat the requests, and follow taps go through the presenter and are broadcast
 * on EventBus.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.ui.home.adapter.TeacherCourseAdapter;
import com.zalrivan.gart.android.ui.home.adapter.TeacherEvaluateAdapter;
import com.zalrivan.gart.android.ui.home.adapter.TeacherServiceAdapter;
import com.zalrivan.gart.android.ui.home.adapter.TeacherTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsEvent;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.contract.TeacherInfoContract;
import com.zalrivan.gart.android.ui.home.offline.OfflineAppointmentActivity;
import com.zalrivan.gart.android.ui.home.organization.CommentListActivity;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.TeacherInfoPresenter;
import com.zalrivan.gart.android.ui.home.worksremark.AppointmentActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.expendtext.ExpandableTextView;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherInfoActivity extends BaseActivity<TeacherInfoPresenter> implements TeacherInfoContract.View {
    /**
     * Intent extra key that carries the teacher id into this screen; startActivity writes it and
     * initView reads it back.
     */
    public static final String TEACHERID = "teacherId";

    @BindView(R.id.ll_service_title)
    LinearLayoutCompat llService;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.home_bar)
    StarBar starBar;
    @BindView(R.id.scrollView)
    NestedScrollView scroll;

    @BindView(R.id.course_rv_type)
    RecyclerView mRvCourseType;
    @BindView(R.id.course_rv)
    RecyclerView mRvCourse;
    @BindView(R.id.teacher_rv)
    RecyclerView mRvService;
    @BindView(R.id.evaluate_rv)
    RecyclerView mRvEvaluate;

    @BindView(R.id.ll_service_view)
    View vService;
    @BindView(R.id.v_immersion_news)
    View vStatebar;
    @BindView(R.id.evaluate_view)
    View evaluateView;

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.courses_head)
    RoundImageView ivTeamHead;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_coursecount)
    AppCompatTextView tvCoursecount;
    @BindView(R.id.tv_fanscount)
    AppCompatTextView tvFanscount;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    @BindView(R.id.tv_profile)
    ExpandableTextView tvProfile;
    @BindView(R.id.tv_ad_title)
    AppCompatTextView tvAdTitle;
    @BindView(R.id.tv_ad_content)
    AppCompatTextView tvAdContent;
    @BindView(R.id.tv_ad_address)
    AppCompatTextView tvAdAddress;
    @BindView(R.id.tv_range)
    AppCompatTextView tvRange;

    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.home_sort)
    AppCompatTextView tvSort;
    @BindView(R.id.home_num)
    AppCompatTextView tvHomeNum;
    @BindView(R.id.tv_rv_num_1)
    AppCompatTextView tvRvNum1;
    @BindView(R.id.tv_rv_num_2)
    AppCompatTextView tvRvNum2;
    @BindView(R.id.tv_rv_num_3)
    AppCompatTextView tvRvNum3;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    private TeacherServiceAdapter teacherServiceAdapter;
    private TeacherTypeAdapter teacherTypeAdapter;
    private TeacherCourseAdapter teacherCourseAdapter;
    private TeacherEvaluateAdapter teacherEvaluateAdapter;

    /**
     * Tab items for the course type filter, built once in setTeacherTypeAdapter and handed to
     * teacherTypeAdapter.
     */
    private List<TeacherTypeBean> mListIndicator;
    /**
     * Replaced in initView by the intent extra, then sent as "teacherid" in every request and used
     * in the share links and child screens.
     */
    private String teacherId = "";
    private SharePop sharePop;
    /**
     * Only shareContent gets the empty-string initializer; shareTitle starts null until the first
     * successful info response fills it.
     */
    private String shareTitle, shareContent = "";
    private String shareImage;
    /**
     * Last teacher info with rtncode 1, assigned at the end of onTeacherInfoDate; it stays null
     * until then, so the organization click and the share action check for null before using it.
     */
    TeacherInfoBean teacherInfoBean;
    /**
     * Sort id of the selected course tab; it is null before any tab is tapped, so the first
     * setCourseDate call sends a null "coursetype" value.
     */
    private String coursetype;
    /**
     * Request code for the review list screen; onActivityResult does not compare it and scrolls to
     * top on any RESULT_OK.
     */
    private static final int EVA_NUM = 293;
    /**
     * True until the first course response arrives, so the course totals are written once and
     * later tab-filtered responses do not overwrite them.
     */
    private boolean isNum = true;
    private SkeletonScreen skeletonScreen;


    @Override
    protected int setLayout() {
        return R.layout.act_voluntary_service_info;
    }

    public static void startActivity(Context context, String teacherId) {
        Intent intent = new Intent(context, TeacherInfoActivity.class);
        intent.putExtra(TEACHERID, teacherId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so UserLoginEvent reaches refreshList
        // only while the activity exists.
        EventBus.getDefault().register(this);
        mPresenter = new TeacherInfoPresenter(this);
        // Must run before the set...Date calls below, because each request map reads this field.
        teacherId = getIntentString(TEACHERID);
        setToolbar("教师主页");
        // Shown before the requests so the skeleton covers the page until the first callback calls
        // setSkeletonGone.
        setSkeleton();
        // Creates sharePop, which the share click in setOncilk uses, so it has to run before any
        // click can arrive.
        setTitleLine();
        setListener();
        // All four adapters are created before the requests below, because the response callbacks
        // call setNewData on them.
        setTeacherServiceAdapter();
        setTeacherTypeAdapter();
        setTeacherCourseAdapter();
        setTeacherEvaluateAdapter();

        setTeacherDate();
        setCourseDate();
        setEvaluateDate();

    }

    private void setSkeleton() {
        // Overlays the refresh layout with a placeholder layout until a response hides it.
        skeletonScreen = Skeleton.bind(refreshLayout)
                .load(R.layout.act_voluntary_service_info_s)
                .duration(1000)
                .color(R.color.white)
                .angle(10)
                .show();
        // The toolbar is shown while the skeleton covers the page and hidden again in
        // setSkeletonGone, after which the scroll listener controls it.
        llToolbar.setVisibility(View.VISIBLE);

    }

    private void setSkeletonGone() {
        // Called by every response and by the error callback, so whichever request answers first
        // removes the skeleton.
        skeletonScreen.hide();
        llToolbar.setVisibility(View.INVISIBLE);
    }

    private void setTeacherDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherid", teacherId);
        mPresenter.getTeacherInfoDate(map);
    }

    private void setCourseDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherid", teacherId);
        // Sends the selected tab's sort id: "" for the first tab, "1000" or "2000" for the others,
        // and null before any tap.
        map.put("coursetype", coursetype);
        map.put("type", "1000");
        map.put("pageNum", 1);
        // Only the first three courses are requested; the full list opens in
        // TeacherAllCourseActivity through the more button.
        map.put("pageSize", 3);
        mPresenter.getTeacherInfoCoures(map);
    }

    private void setEvaluateDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherid", teacherId);
        map.put("pageNum", 1);
        // Like the course request, only the first three reviews; the rest are reached through
        // CommentListActivity.
        map.put("pageSize", 3);
        mPresenter.getTeacherInfoEvaluate(map);
    }

    /**
     * Runs on the main thread after a login elsewhere and reloads only the teacher info, which
     * brings back the follow state for the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent event) {
        setTeacherDate();

    }

    @OnClick({R.id.course_more, R.id.eva_more, R.id.tv_follow, R.id.iv_topback, R.id.iv_topshare, R.id.course_organization})
    public void setOncilk(View view) {
        // One bundle serves every branch, but only the review and course "more" branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.iv_topshare:
                // Same popup as the right toolbar icon set up in setTitleLine; both share through
                // the listener registered there.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_follow:
                // checkState2Login comes from BaseActivity; when it returns false no request is
                // sent, and the new state arrives in onTeacherInfoFollow.
                if (checkState2Login()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("referencevalue", teacherId);
                    map.put("subscribetype", 1000);
                    mPresenter.getTeacherInfoFollow(map);
                }
                break;
            case R.id.eva_more:
                bundle.putString("teacherId", teacherId);
                // Started for a result with EVA_NUM; when that screen returns RESULT_OK,
                // onActivityResult scrolls this page to the top.
                gotoActivity(CommentListActivity.class, bundle, EVA_NUM);
                break;
            case R.id.course_more:
                bundle.putString("teacherId", teacherId);
                gotoActivity(TeacherAllCourseActivity.class, bundle);
                break;
            case R.id.course_organization:
                // Skipped until a successful info response has stored teacherInfoBean, so an early
                // tap does nothing.
                if (teacherInfoBean != null) {
                    startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id", teacherInfoBean.getOrganizationid()));
                }
                break;
            default:
                break;
        }

    }

    private void setTeacherServiceAdapter() {
        mRvService.setLayoutManager(new LinearLayoutManager(mContext));
        mRvService.addItemDecoration(new ListItemDecoration(mContext, 16f, R.color.white));
        teacherServiceAdapter = new TeacherServiceAdapter();
        mRvService.setAdapter(teacherServiceAdapter);
        //item点击事件
        teacherServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Booking needs a logged-in user; without one the tap does nothing more.
                if (!checkState2Login()) {
                    return;
                }
                // The rows come from teacherInfoBean.getSchedulingprices(), the same list given to
                // the adapter in onTeacherInfoDate, so position indexes both. Scheduling types
                // 3000 and 3001 open the offline booking screen with the whole serialized bean;
                // any other type opens AppointmentActivity with separate extras.
                if (teacherInfoBean.getSchedulingprices().get(position).getSchedulingtype() == 3000 || teacherInfoBean.getSchedulingprices().get(position).getSchedulingtype() == 3001) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("teacherInfoBean", teacherInfoBean);
                    startActivity(new Intent(TeacherInfoActivity.this, OfflineAppointmentActivity.class).putExtras(bundle).putExtra("price", teacherInfoBean.getSchedulingprices().get(position).getSellingprice()).putExtra("productid", teacherInfoBean.getSchedulingprices().get(position).getProductid()));
                } else {
                    // Besides price and product id this branch also passes the price id and the
                    // scheduling type, which the offline branch does not send.
                    startActivity(new Intent(mContext, AppointmentActivity.class).putExtra("teacherId", teacherId).putExtra("url", teacherInfoBean.getImage()).putExtra("teacherName", teacherInfoBean.getName()).putExtra("price", teacherInfoBean.getSchedulingprices().get(position).getSellingprice()).putExtra("productId", teacherInfoBean.getSchedulingprices().get(position).getProductid()).putExtra("priceId", teacherInfoBean.getSchedulingprices().get(position).getSchedulingpriceid()).putExtra("type", teacherInfoBean.getSchedulingprices().get(position).getSchedulingtype()));
                }
            }
        });
    }

    private void setTeacherTypeAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 设置方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCourseType.setLayoutManager(layoutManager);

        teacherTypeAdapter = new TeacherTypeAdapter();
        mListIndicator = new ArrayList<>();
        // One tab per JumpHelper.teacherSort entry: index 0 gets sort id "" and starts selected,
        // index 1 gets "1000", and every later index gets "2000".
        for (int i = 0; i < JumpHelper.teacherSort.length; i++) {
            TeacherTypeBean indicator = new TeacherTypeBean();
            indicator.setName(JumpHelper.teacherSort[i]);
            if (i == 0) {
                indicator.setSortId("");
            } else if (i == 1) {
                indicator.setSortId("1000");
            } else {
                indicator.setSortId("2000");
            }
            if (i == 0) {
                indicator.setSel(true);
            } else {
                indicator.setSel(false);
            }
            mListIndicator.add(indicator);
        }
        mRvCourseType.setAdapter(teacherTypeAdapter);
        teacherTypeAdapter.setNewData(mListIndicator);
        //item点击事件
        teacherTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-selection pass: only the tapped index is marked, every other item is
                // cleared, then notifyDataSetChanged repaints all tabs.
                for (int i = 0; i < teacherTypeAdapter.getItemCount(); i++) {
                    if (i == position) {
                        teacherTypeAdapter.getItem(i).setSel(true);
                        // The course request runs once per tap, inside the matching index, and
                        // runs again even when the tapped tab was already selected.
                        coursetype = teacherTypeAdapter.getItem(position).getSortId();
                        setCourseDate();

                    } else {
                        teacherTypeAdapter.getItem(i).setSel(false);
                    }

                }
                teacherTypeAdapter.notifyDataSetChanged();

            }
        });
    }

    private void setTeacherCourseAdapter() {
        mRvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCourse.addItemDecoration(new ListItemDecoration(mContext, 16f, R.color.white));
        // Until a course response arrives, or when it brings no rows, the empty view shows the
        // course_null string.
        teacherCourseAdapter = new TeacherCourseAdapter(0);
        mRvCourse.setAdapter(teacherCourseAdapter);
        teacherCourseAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, getResouceString(R.string.course_null)));

        //item点击事件
        teacherCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Course type 2000 opens the offline course details; every other type opens
                // CourseDetailsActivity with a second argument of 1.
                if (teacherCourseAdapter.getItem(position).getCoursetype() == 2000) {
                    OfflineCourseDetailsActivity.startActivity(mContext, teacherCourseAdapter.getItem(position).getCourseid());
                } else {
                    CourseDetailsActivity.startActivity(mContext, teacherCourseAdapter.getItem(position).getCourseid(), 1);

                }


            }
        });

    }

    public void setTeacherEvaluateAdapter() {
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.addItemDecoration(new ListItemDecoration(mContext, 24f, R.color.white));
        teacherEvaluateAdapter = new TeacherEvaluateAdapter(0, mContext);
        mRvEvaluate.setAdapter(teacherEvaluateAdapter);
        teacherEvaluateAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, "暂无相关评价内容"));

        // Child clicks inside a review row branch on the reviewed item's business type: 1000 and
        // 1001 open course details, 1002 to 1004 scroll this page back to the top, 1005 opens
        // offline course details, and other values are ignored.
        teacherEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (teacherEvaluateAdapter.getItem(position).getBusinesstype()) {
                    case 1000:
                    case 1001:
                        CourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid(), 1);
                        break;
                    case 1002:
                    case 1003:
                    case 1004:
                        scroll.scrollTo(0, 0);
                        break;
                    case 1005:
                        OfflineCourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid());
                        break;
                    default:
                        break;
                }

            }
        });

    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads all three sections; only the info callback and the error callback
                // call finishRefresh, so the course and review responses do not end the refresh
                // animation.
                setTeacherDate();
                setCourseDate();
                setEvaluateDate();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Load-more stays disabled, so the empty onLoadMore above is never reached.
        refreshLayout.setEnableLoadMore(false);
    }

    private void setTitleLine() {
        // Default five-star display, read-only; onTeacherInfoDate replaces it once real review
        // data arrives.
        starBar.setStarMark(5.0f);
        starBar.setClick(false);
        tvProfile.setOpenSuffix("  查看更多");
        sharePop = new SharePop(this);
        int sateBarH = ImmersionBar.getStatusBarHeight(this);
        // Sizes the spacer view to the status bar height so content under the immersive status bar
        // is not covered.
        vStatebar.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sateBarH));

        common_toolbar_right_iv.setImageResource(R.drawable.ic_kechen_right_share_back);
        common_toolbar_right_iv.setVisibility(View.VISIBLE);
        common_toolbar_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String platform) {
                // Sharing is skipped until teacherInfoBean exists, because the title, text and
                // image fields are filled at the same time.
                if (teacherInfoBean != null) {
                    // The share link carries teacherId and, when logged in, the user's customer
                    // code as sharecode; logged out it is empty.
                    ShareUtils.getInstance().shareWechatShare(platform, shareTitle,
                            shareContent, shareImage,
                            String.format("https://share.example/#/h5/serve/volunteers?teacherId=%s&sharecode=%s", teacherId, AppManager.isLogin() ?
                                    AppDataManager.getUserInfo().getCustomercode() : ""));
                }

            }

            @Override
            public void copyLink() {
                // Copying a link does not check teacherInfoBean, so it works before any data has
                // loaded; it uses a different page path than the share above.
                copy(String.format("https://share.example/#/h5/course/artHome/artHome?teacherId=%s&sharecode=%s",
                        teacherId, AppManager.isLogin() ?
                                AppDataManager.getUserInfo().getCustomercode() : ""));
            }
        });

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll position as a fraction of one tenth of the scrollable range. Example:
                // content 2000 px in a 1000 px viewport gives range 1000 and divisor 100, so
                // scrollY 50 gives 0.5 alpha and scrollY 100 or more gives 1 or above, which falls
                // to full alpha. When the content does not exceed the viewport the divisor is zero
                // or negative and the double division gives infinity, NaN or a negative value,
                // which also takes the full alpha branch.
                double toolbarH = scrollY / (((double) scroll.getChildAt(0).getHeight() - scroll.getHeight()) / 10);
                if (toolbarH <= 1 && toolbarH > 0) {
                    llToolbar.setVisibility(View.VISIBLE);
                    // Inside the fade range this only triggers when one tenth of the range exceeds
                    // 550 px, that is on content more than 5500 px taller than the viewport.
                    if (scrollY > 550) {
                        llToolbar.setAlpha(1);
                    } else {
                        llToolbar.setAlpha((float) toolbarH);
                    }
                } else {
                    llToolbar.setAlpha(1);
                }
                // Applied after the alpha step, so at the very top the toolbar is always hidden
                // whatever alpha was set.
                if (scrollY == 0) {
                    llToolbar.setVisibility(View.INVISIBLE);
                } else {
                    llToolbar.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void initExpandTxt(ExpandableTextView expandableTextView, String text) {

        clearBacground(expandableTextView);
        //重设宽度
        expandableTextView.initWidth(expandableTextView.getWidth());
        // Collapses the profile to three lines; the open suffix set in setTitleLine expands it.
        expandableTextView.setMaxLines(3);
        expandableTextView.setOpenSuffixColor(getResourceColor(R.color.mark_indicator_C9373D));
        expandableTextView.setCloseSuffixColor(getResourceColor(R.color.mark_indicator_C9373D));
        expandableTextView.setOriginalText(text);

    }

    //清除点击时的高亮背景色
    private void clearBacground(View view) {
        // Only ExpandableTextView gets a transparent highlight; any other view passed here is left
        // unchanged.
        if (view instanceof ExpandableTextView) {
            ((ExpandableTextView) view).setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void onTeacherInfoDate(TeacherInfoBean bean) {
        // Only rtncode 1 updates the page; any other code leaves the previous data and
        // teacherInfoBean as they were, but still ends the refresh and hides the skeleton below.
        if (bean.getRtncode() == 1) {
            GlideUtil.loadImg(mContext, bean.getIconimg(), ivHead);
            tvTitle.setText(bean.getName());
            tvName.setText(bean.getLevelcn());
            setFollowType(bean.getSubscribe());
            // With no reviews the page shows five stars, a 5.0 score and the no-reviews text
            // instead of dividing by zero.
            if (bean.getEvaluationcount() == 0) {
                starBar.setStarMark(5.0f);
                tvHomeNum.setText("暂无评价");
                tvSort.setText("5.0");
            } else {
                // Average rating is the star total divided by the review count, then passed
                // through NumberUtils.setEvaluation before being shown on the bar and as text.
                double starMark = bean.getStaringcount() / bean.getEvaluationcount();
                double star = NumberUtils.setEvaluation(starMark);
                starBar.setStarMark((float) (star));
                tvSort.setText("" + star);
                tvHomeNum.setText(String.format("%S%S", NumberUtils.getformatNumberNew(bean.getEvaluationcount()),
                        "条评价"));
            }
            tvContent.setText("擅长：" + CheckUtil.isTextview(bean.getSpecialty()));
            // A zero count shows an empty badge; onTeacherInfoCourse writes the same badge from
            // the course total, and whichever response comes last wins.
            tvRvNum2.setText((bean.getCoursecount() == 0) ? "" : (bean.getCoursecount() + ""));
            tvFanscount.setText(bean.getFanscount() + "");
            // The 300 ms delay lets layout finish before initExpandTxt reads the width; the null
            // check skips the setup if the field is null by then.
            tvProfile.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvProfile != null) {
                        initExpandTxt(tvProfile, bean.getProfile());
                    }
                }
            }, 300);

            // The service section and its count badge appear only when the teacher has scheduling
            // prices; otherwise its title, divider and list are hidden, and the adapter keeps
            // whatever rows it had.
            if (CheckUtil.isListNotEmpty(bean.getSchedulingprices())) {
                teacherServiceAdapter.setNewData(bean.getSchedulingprices());
                tvRvNum1.setText(bean.getSchedulingprices().size() + "");
                llService.setVisibility(View.VISIBLE);
                vService.setVisibility(View.VISIBLE);
                mRvService.setVisibility(View.VISIBLE);
            } else {
                llService.setVisibility(View.GONE);
                vService.setVisibility(View.GONE);
                mRvService.setVisibility(View.GONE);

            }

            // Without an organization the organization views keep their previous or layout default
            // content.
            if (bean.getOrganization() != null) {
                GlideUtil.loadImg(mContext, bean.getOrganization().getLogo(), ivTeamHead);
                tvAdTitle.setText(bean.getOrganization().getName());
                tvAdContent.setText(bean.getOrganization().getBusinesshours());
                tvAdAddress.setText(bean.getOrganization().getAddress());
                JumpHelper.getRange(tvRange, bean.getOrganization().getLocationx(), bean.getOrganization().getLocationy());
            }


            shareTitle = bean.getSharetitle();
            shareImage = bean.getShareicon();
            shareContent = bean.getSignature();
            // Assigned last, after the adapter already holds this bean's scheduling prices, so
            // service clicks index the same list that is displayed.
            teacherInfoBean = bean;
        }

        refreshLayout.finishRefresh();
        setSkeletonGone();

    }

    @Override
    public void onTeacherInfoCourse(HomeCourseListBean bean) {
        // Only the first course response sets the totals, which is the unfiltered first-tab
        // request from initView; later tab requests only replace the list rows.
        if (isNum) {
            tvCoursecount.setText(bean.getTotal() + "");
            tvRvNum2.setText((bean.getTotal() == 0) ? "" : (bean.getTotal() + ""));
            isNum = false;
        }
        // When the rows fail the CheckUtil.isListNotNull check, the adapter keeps the rows it
        // already had.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            teacherCourseAdapter.setNewData(bean.getRows());
        }
        setSkeletonGone();

    }

    @Override
    public void onTeacherInfoEvaluate(TeacherInfoEvaluateBean bean) {
        // Zero reviews blank the count badge rather than showing 0.
        tvRvNum3.setText((bean.getTotal() == 0) ? "" : (bean.getTotal() + ""));
        if (CheckUtil.isListNotNull(bean.getRows())) {
            teacherEvaluateAdapter.setNewData(bean.getRows());
        }
        setSkeletonGone();

    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {
        // Updates the button from the server's reply, then posts LiveDetailsEvent so other
        // EventBus subscribers can sync their follow state.
        setFollowType(bean.getSubscribe());
        EventBus.getDefault().post(new LiveDetailsEvent(bean.getSubscribe()));
        //标记需要刷新“我的”页面
        JumpHelper.setMineRefreshDate(1);


    }

    @Override
    public void onTeacherInfoError() {
        // Ends the pull refresh and removes the skeleton so a failed request does not leave the
        // page stuck loading.
        refreshLayout.finishRefresh();
        setSkeletonGone();

    }


    private void setFollowType(String isFollow) {
        // Only the exact string "Y" counts as followed; null or any other value shows the follow
        // button, and the literal-first equals avoids a null pointer.
        if ("Y".equals(isFollow)) {
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.follow_gar_red_bg);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));

        } else {
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.follow_sel_red_bg);
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any RESULT_OK return scrolls to the top, whatever request code started the child
            // screen.
            scroll.scrollTo(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
