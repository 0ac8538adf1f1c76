/*
 * Shows the detail screen for one organization, whose id comes from the "id" intent extra. The
 * screen covers the header info, image banner, rating, follow state, latest activity and live
 * entries, a teacher list filtered by class, a course list filtered by type, and recent comments.
 * initView creates the presenter, fires the requests and wires the views. The presenter answers
 * through the View callbacks, which fill the widgets, and most of them also hide the skeleton
 * placeholder. Shared state is the id used by every request, detailsBean used by the address,
 * share and phone actions, and activeId/liveId used by the click handlers.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.LiveActivity;
import com.zalrivan.gart.android.ui.home.activity.LiveListActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyInfoActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyListActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherAllCourseActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.BannerGlideImageLoaderNewRound;
import com.zalrivan.gart.android.ui.home.adapter.CourseListOrganizationAdapter;
import com.zalrivan.gart.android.ui.home.adapter.TeacherEvaluateAdapter;
import com.zalrivan.gart.android.ui.home.adapter.TeacherTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.BannerBean;
import com.zalrivan.gart.android.ui.home.bean.BannerDataBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.adapter.OrganTeacherListAdapter;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationActivityBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationCollectionBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationLiveBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IOrganizationDetailsContract;
import com.zalrivan.gart.android.ui.home.organization.presenter.OrganizationDetailsPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 机构详情
 */

public class OrganizationDetailsActivity extends BaseActivity<IOrganizationDetailsContract.Presenter> implements IOrganizationDetailsContract.View {
    @BindView(R.id.ll_address) LinearLayout llAddress;
    @BindView(R.id.tv_comment_count) TextView tvCommentCount;
    @BindView(R.id.smart_refresh) SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.home_bar) StarBar starBar;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.home_num) AppCompatTextView commentCount;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.ll_phone) LinearLayout ll_phone;
    @BindView(R.id.rv_course) RecyclerView rvCourseList;
    @BindView(R.id.rv_teacher) RecyclerView rvTeacherList;
    @BindView(R.id.rv_art_type) RecyclerView rvTeacherType;
    @BindView(R.id.rv_art_type_course) RecyclerView rvCourseType;

    @BindView(R.id.rv_comment) RecyclerView rvComment;

    @BindView(R.id.tv_teacher_count) TextView tvTeacherCount;
    @BindView(R.id.tv_teacher_more) TextView tv_teacher_more;

    @BindView(R.id.iv_like2) AppCompatImageView like2;
    @BindView(R.id.v_immersion_news) View immersion;
    @BindView(R.id.ll_toolbar) LinearLayoutCompat llToolbar;
    @BindView(R.id.scroll) NestedScrollView scrollView;
    @BindView(R.id.top_title) AppCompatTextView topTitle;
    @BindView(R.id.iv_toolbarback) AppCompatImageView back;
    @BindView(R.id.iv_like) AppCompatImageView like;
    @BindView(R.id.iv_share) AppCompatImageView share;
    @BindView(R.id.tv_banner_size) TextView bannerSize;

    @BindView(R.id.iv_activity_img) ImageView ivActivityImg;
    @BindView(R.id.tv_activity_title) TextView tvActivityTitle;
    @BindView(R.id.tv_activity_time) TextView tvActivityTime;
    @BindView(R.id.tv_activity_org) TextView tvActivityOrg;
    @BindView(R.id.tv_activity_address) TextView tvActivityAddress;
    @BindView(R.id.ll_activity) LinearLayout llActivity;
    @BindView(R.id.tv_activity_count) TextView tvActivityCount;

    @BindView(R.id.iv_live_img) ImageView ivLiveImg;
    @BindView(R.id.tv_live_title) TextView tvLiveTitle;
    @BindView(R.id.tv_live_time) TextView tvLiveTime;
    @BindView(R.id.tv_live_status) TextView tvLiveStatus;
    @BindView(R.id.tv_live_look) TextView tvLiveLook;
    @BindView(R.id.ll_live) LinearLayout llLive;
    @BindView(R.id.tv_live_count) TextView tvLiveCount;
    @BindView(R.id.tv_course_count) TextView tvCourseCount;
    @BindView(R.id.tv_star_bar_score) AppCompatTextView tvScore;
    /**
     * The three fixed course-filter chips built in setTeacherTypeList; the list index matches the
     * adapter position that the click handler reads.
     */
    private List<TeacherTypeBean> courseTypeList;
    private TeacherTypeAdapter courseTypeAdapter;
    private TeacherTypeAdapter teacherTypeAdapter;
    private CourseListOrganizationAdapter courseListAdapter;
    private TeacherEvaluateAdapter teacherEvaluateAdapter;
    /**
     * Teacher-class chips built in getTeacherListType, with an "all" entry at index 0; the
     * teacher-type click handler reads it by adapter position.
     */
    private List<TeacherTypeBean> mListIndicator;
    private OrganTeacherListAdapter teacherAdapter;
    /**
     * The rows currently shown in the teacher list; it is the same list handed to teacherAdapter,
     * so click positions index straight into it.
     */
    List<OgTeacherListBean.RowsDTO> teacherList;
    /**
     * Null until the first getData callback; the address, share and copy-link handlers check for
     * null and do nothing before then.
     */
    OrganizationDetailsBean detailsBean;
    private SharePop sharePop;

    /**
     * Extra key used when opening the child list screens, which differs from the "id" key this
     * screen reads its own id from.
     */
    public static final String ORGANIZATION_ID = "organizationid";
    private String id;

    private BaseDialog phoneDialog;
    /**
     * Makes sure the phone dialog is built only on the first getData, so later refreshes keep the
     * dialog from the first response.
     */
    private boolean phoneBoo = true;
    /**
     * Page count for the "current/total" banner label; it stays 3 until a response with images
     * replaces it.
     */
    private int imgSize = 3;
    private List<BannerBean> bannerBeans;
    private SkeletonScreen skeletonScreen;
    /**
     * Set by getActive and getLive from the first returned row, and passed to the detail screens
     * when the matching section is tapped.
     */
    private String activeId;
    private String liveId;

    @Override
    protected void initView() {
        // The organization id is read from the "id" extra; every request and outgoing intent below
        // uses it.
        id = getIntentString("id");
        mPresenter = new OrganizationDetailsPresenter(this);

        // A spacer view is sized to the status bar height so the toolbar content starts below the
        // status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        immersion.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, statusBarHeight));
        // This must be created before initList, because initList attaches the share listener to
        // sharePop.
        sharePop = new SharePop(this);
        mPresenter.getActive(id);
        mPresenter.getLive(id);
        setWhiteFont();
        // setSkeletonGone, called from the response callbacks, dereferences the skeletonScreen
        // created here.
        setSkeleton();
        initList();
        setListener();
        setTeacherList();
        setTeacherTypeList();
        // Besides setting up the list, this issues the first comment request.
        setCourseEvaluateAdapter();
        setBanner();
        // Initial details, teacher-class and unfiltered course requests; the refresh listener
        // repeats exactly these three.
        mPresenter.getData(new OrganizationDetailsQuestBean(id));
        mPresenter.getTeacherListType(id);
        setCourseDate(null);
    }


    @OnClick({R.id.iv_activity_img, R.id.tv_course_more, R.id.iv_share, R.id.ll_address,
            R.id.iv_course_more, R.id.iv_like, R.id.iv_comment_more, R.id.tv_comment_more, R.id.iv_topback, R.id.iv_like2,
            R.id.iv_teacher_more, R.id.tv_teacher_more, R.id.iv_topshare, R.id.tv_live_more, R.id.iv_live_more,
            R.id.tv_activity_more, R.id.iv_activity_more, R.id.tv_live_look, R.id.iv_live_img, R.id.ll_active_text, R.id.ll_phone,
            R.id.ll_info})
    public void onViewClick(View view) {
        // Several pairs of icon and text ids map to the same case, so either view of a section
        // triggers the same navigation.
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.tv_course_more:
            case R.id.iv_course_more:
                startActivity(new Intent(this, TeacherAllCourseActivity.class)
                        .putExtra(ORGANIZATION_ID, id));
                break;
            case R.id.iv_comment_more:
            case R.id.tv_comment_more:
                startActivity(new Intent(this, CommentListActivity.class)
                        .putExtra(ORGANIZATION_ID, id));
                break;
            case R.id.iv_topshare:
            case R.id.iv_share:
                // The share popup is anchored to the bottom of the window's decor view.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_like:
            case R.id.iv_like2:
                setCollect();
                break;
            case R.id.iv_teacher_more:
            case R.id.tv_teacher_more:
                startActivity(new Intent(this, AllTeacherActivity.class).putExtra("id", id));
                break;
            case R.id.ll_address:
                // Before the details have arrived there is nothing to navigate to, so the tap is
                // ignored.
                if (detailsBean == null) {
                    break;
                }
                startActivity(new Intent(this, NavigationActivity.class).putExtra("title", detailsBean.getName())
                        .putExtra("address", detailsBean.getAddress())
                        .putExtra("locationy", Double.valueOf(detailsBean.getLocationx()))
                        .putExtra("locationx", Double.valueOf(detailsBean.getLocationy())));
                break;
            case R.id.iv_activity_more:
            case R.id.tv_activity_more: //活动更多
                startActivity(new Intent(this, ShakyListActivity.class).putExtra(ORGANIZATION_ID, id));
                break;
            case R.id.tv_live_more:
            case R.id.iv_live_more: //直播更多
                startActivity(new Intent(this, LiveListActivity.class).putExtra(ORGANIZATION_ID, id));
                break;
            case R.id.iv_live_img:
            case R.id.tv_live_look:
                // liveId stays null until getLive has received at least one row.
                LiveActivity.startActivity(this, liveId);
                break;
            case R.id.iv_activity_img:
            case R.id.ll_active_text:
                ShakyInfoActivity.startActivity(this, activeId);
                break;
            case R.id.ll_phone:
                // The dialog is only built inside the first getData, so a tap before then does
                // nothing.
                if (phoneDialog != null) {
                    phoneDialog.show();
                }
                break;
            case R.id.ll_info:
                // Opens a web page for this organization, with the id filled into the teamInfoId
                // query parameter.
                openWebView(String.format("https://h5.example/#/h5/serve/agencyDetail?teamInfoId=%s", id));
                break;
            default:
                break;
        }
    }

    /**
     * Overlays the refresh layout with a placeholder layout that shimmers for 1000 ms per cycle,
     * until setSkeletonGone hides it.
     */
    private void setSkeleton() {
        skeletonScreen = Skeleton.bind(refreshLayout)
                .load(R.layout.activity_organization_details_s)
                .duration(1000)
                .color(R.color.white)
                .angle(10)
                .show();
        // The toolbar is shown while the placeholder covers the content, and setSkeletonGone hides
        // it again.
        llToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Every response callback except getLive, collect and onError calls this, so hide can run
     * several times per load.
     */
    private void setSkeletonGone() {
        skeletonScreen.hide();
        // INVISIBLE rather than GONE keeps the toolbar's layout space; the scroll listener makes
        // it visible again once the page scrolls.
        llToolbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Pull-to-refresh re-requests only the details, the teacher classes and the unfiltered
     * courses; comments, activity and live entries are not reloaded.
     */
    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getData(new OrganizationDetailsQuestBean(id));
                mPresenter.getTeacherListType(id);
                setCourseDate(null);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Load-more is turned off, which is why onLoadMore is empty.
        refreshLayout.setEnableLoadMore(false);
    }

    private void setCourseEvaluateAdapter() {
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvComment.addItemDecoration(new ListItemDecoration(mContext, 0, R.color.white));
        rvComment.addItemDecoration(new ListItemDecoration(mContext, 24, R.color.white));
        teacherEvaluateAdapter = new TeacherEvaluateAdapter(2, mContext);
        rvComment.setAdapter(teacherEvaluateAdapter);
        teacherEvaluateAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, "暂无相关评价内容"));
        // Only the first page of three comments is fetched; the full list is on
        // CommentListActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("organizationid", id);
        map.put("pageNum", 1);
        map.put("pageSize", 3);
        mPresenter.getComment(map);
        teacherEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes on the business type of the tapped comment. Types 1000 and 1001 open
                // online course details, and 1005 opens offline course details. Types 1002 to 1004
                // return RESULT_OK to the caller and close this screen, and other types do
                // nothing.
                switch (teacherEvaluateAdapter.getItem(position).getBusinesstype()) {
                    case 1001:
                    case 1000:
                        CourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid(), 1);
                        break;
                    case 1002:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 1003:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 1005:
                        OfflineCourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid());
                        break;
                    case 1004:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Sets up the course list, and also the share callbacks and the scroll-driven toolbar fade.
     */
    private void initList() {
        courseListAdapter = new CourseListOrganizationAdapter(0);
        rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvCourseList.setAdapter(courseListAdapter);
        rvCourseList.addItemDecoration(new HomeHotCursorDecoration(16, 16, 16, 0));
        courseListAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, null, getResouceString(R.string.course_null)));

        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Course type 2000 opens the offline (face-to-face) detail screen; any other value
                // opens the online detail screen. This matches the "2000" sortId of the course
                // filter chip.
                if (courseListAdapter.getItem(position).getCoursetype() == 2000) {
                    //面授
                    OfflineCourseDetailsActivity.startActivity(mContext, courseListAdapter.getItem(position).getCourseid());
                } else {//线上
                    CourseDetailsActivity.startActivity(mContext, courseListAdapter.getItem(position).getCourseid(), 1);
                }
            }
        });

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String type) {
                // Sharing needs the details for the title, the profile text and the first image
                // (null when there are no images). The link carries the organization id, plus the
                // user's customer code when logged in, or an empty code otherwise.
                if (detailsBean != null) {
                    ShareUtils.getInstance().shareWechatShare(type, detailsBean.getName(),
                            detailsBean.getProfile(), CheckUtil.isListNotEmpty(detailsBean.getOrganizationimagesDtos()) ?
                                    detailsBean.getOrganizationimagesDtos().get(0).getImageurl() : null,
                            String.format("https://h5.example/#/h5/serve/agency?teamInfoId=%s&sharecode=%s",
                                    id, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }

            @Override
            public void copyLink() {
                if (detailsBean != null) {
                    // Copies the same link that share builds, and likewise does nothing before the
                    // details arrive.
                    copy(String.format("https://h5.example/#/h5/serve/agency?teamInfoId=%s&sharecode=%s",
                            id, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : ""));
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The ratio is scrollY divided by one tenth of the scrollable range, so it reaches
                // 1 after scrolling a tenth of the range. For example, with content 3000 px tall
                // in a 1000 px view the range is 2000, so scrollY 100 gives 0.5 and scrollY 200
                // gives 1. Double division means a zero range yields infinity or NaN instead of
                // throwing.
                double context = (double) scrollY / (((double) scrollView.getChildAt(0).getHeight() - (double) scrollView.getHeight()) / 10);
                // Inside the fade band the toolbar alpha follows the ratio and the icons stay
                // white. Past the band, and for NaN, the toolbar becomes opaque with dark icons.
                if (context <= 1 && context > 0) {
                    llToolbar.setVisibility(View.VISIBLE);
                    // This applies only while still inside the band, which needs a tenth of the
                    // range to exceed 550 px, meaning a scrollable range above 5500 px.
                    if (scrollY > 550) {
                        llToolbar.setAlpha(1);
                        setBackFont();
                    } else {
                        llToolbar.setAlpha((float) context);
                        setWhiteFont();
                    }
                } else {
                    llToolbar.setAlpha(1);
                    setBackFont();
                }
                // At the very top the ratio is 0 and the else branch above made the toolbar
                // opaque, so this resets it to hidden with white icons.
                if (scrollY == 0) {
                    llToolbar.setVisibility(View.INVISIBLE);
                    setWhiteFont();
                } else {
                    llToolbar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setTeacherList() {
        teacherList = new ArrayList<>();
        teacherAdapter = new OrganTeacherListAdapter();
        rvTeacherList.setLayoutManager(new LinearLayoutManager(this));
        rvTeacherList.setAdapter(teacherAdapter);
        rvTeacherList.addItemDecoration(new HomeHotCursorDecoration(16, 0, 16, 0));
        teacherAdapter.setEmptyView(JumpHelper.setNullRvHome(mContext, "暂无相关老师"));
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // teacherList is swapped in getTeacherList together with the adapter data, so the
                // position always refers to the row shown.
                TeacherInfoActivity.startActivity(OrganizationDetailsActivity.this, teacherList.get(position).getTeacherid());
            }
        });

    }

    /**
     * Two horizontal chip rows each get their own LayoutManager, because RecyclerView does not
     * allow one manager to be shared.
     */
    private void setTeacherTypeList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTeacherType.setLayoutManager(manager);
        rvCourseType.setLayoutManager(manager1);
        teacherTypeAdapter = new TeacherTypeAdapter();
        courseTypeAdapter = new TeacherTypeAdapter();
        rvTeacherType.setAdapter(teacherTypeAdapter);
        rvCourseType.setAdapter(courseTypeAdapter);
        // The course chips are fixed. "All" has a null sortId, which leaves the coursetype filter
        // off, and the other two carry the course type codes 1000 and 2000.
        TeacherTypeBean bean = new TeacherTypeBean();
        bean.setSortId(null);
        bean.setName("全部");
        bean.setSel(true);

        TeacherTypeBean bean1 = new TeacherTypeBean();
        bean1.setSortId("1000");
        bean1.setName("在线课程");
        bean1.setSel(false);

        TeacherTypeBean bean2 = new TeacherTypeBean();
        bean2.setSortId("2000");
        bean2.setName("面授课程");
        bean2.setSel(false);

        courseTypeList = new ArrayList<>();
        courseTypeList.add(bean);
        courseTypeList.add(bean1);
        courseTypeList.add(bean2);
        courseTypeAdapter.setNewData(courseTypeList);
        courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped chip is marked and all others are cleared before
                // the course list is re-requested and the chips redrawn.
                for (int i = 0; i < courseTypeAdapter.getItemCount(); i++) {
                    if (i == position) {
                        courseTypeAdapter.getItem(i).setSel(true);
                    } else {
                        courseTypeAdapter.getItem(i).setSel(false);
                    }
                }
                setCourseDate(courseTypeList.get(position).getSortId());
                courseTypeAdapter.notifyDataSetChanged();
            }
        });

        teacherTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same single-select pattern as the course chips. The selected class code, null
                // for the "all" chip at index 0, is sent as the first page of three teachers.
                for (int i = 0; i < teacherTypeAdapter.getItemCount(); i++) {
                    if (i == position) {
                        teacherTypeAdapter.getItem(i).setSel(true);
                    } else {
                        teacherTypeAdapter.getItem(i).setSel(false);
                    }
                }
                OgTeacherListQuestBean bean = new OgTeacherListQuestBean();
                bean.setPageNum(1);
                bean.setPageSize(3);
                bean.setOrganizationid(id);
                bean.setLclasscode(mListIndicator.get(position).getSortId());
                mPresenter.getTeacherList(bean);
                teacherTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * The banner click listener is registered but does nothing.
     */
    private void setBanner() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * Configures the banner with the given loader, style 0 and autoplay every 2000 ms, and starts
     * it with the image list.
     */
    private void initbanner(Banner banner, List<BannerDataBean> bannerData,
                            ImageLoaderInterface imgloader) {
        banner.setImageLoader(imgloader);
        banner.setBannerStyle(0);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setImages(bannerData);
        banner.start();

    }

    //电话提示框
    private void setPhoneDialog() {
        phoneDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_phone;
            }
        };
        // This local tvPhone shadows the bound field of the same name and refers to the dialog's
        // confirm text.
        AppCompatTextView tvPhone = phoneDialog.findViewById(R.id.dialog_confirm);
        tvPhone.setText(detailsBean.getContactsphone());
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number shown on the confirm text, trimmed, and then closes the dialog.
                JumpHelper.callPhone(mContext, tvPhone.getText().toString().trim());
                phoneDialog.dismiss();
            }
        });
        phoneDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneDialog.dismiss();
            }
        });
    }

    @Override
    public void getData(OrganizationDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        double shared;
        // With no evaluations the score shows a full 5. Otherwise the quotient of total stars over
        // evaluation count goes through NumberUtils.setEvaluation, which also avoids dividing by
        // zero.
        if (detailsBean.getEvaluationcount() == 0) {
            shared = 5;
        } else {
            shared = NumberUtils.setEvaluation(detailsBean.getStaringcount() / detailsBean.getEvaluationcount());
        }
        tvTitle.setText(detailsBean.getName());
        topTitle.setText(detailsBean.getName());
        starBar.setStarMark(shared);
        starBar.setClick(false);
        tvTime.setText(detailsBean.getBusinesshours());
        commentCount.setText(String.format("%s%s", detailsBean.getEvaluationcount(), "条评价"));
        tvScore.setText(String.valueOf(shared));
        tvAddress.setText(detailsBean.getAddress());
        tvPhone.setText(detailsBean.getContactsphone());
        tvTeacherCount.setText(String.valueOf(detailsBean.getMembernumber()));
        // "Y" means already followed. Both heart icons are set, and the not-followed state uses a
        // white icon and a black icon for the two toolbars.
        if ("Y".equals(detailsBean.getSubscribe())) {
            like.setImageDrawable(getResouceDrawable(R.drawable.icon_like_hart_red));
            like2.setImageDrawable(getResouceDrawable(R.drawable.icon_like_hart_red));
        } else {
            like.setImageDrawable(getResouceDrawable(R.drawable.icon_like_normal));
            like2.setImageDrawable(getResouceDrawable(R.drawable.icon_like_normal_black));
        }
        //轮播图
        if (detailsBean.getOrganizationimagesDtos() != null && detailsBean.getOrganizationimagesDtos().size() > 0) {
            imgSize = detailsBean.getOrganizationimagesDtos().size();
            bannerSize.setText("1/" + imgSize);
            bannerBeans = new ArrayList<>();
            // bannerBeans is only filled with empty entries to count the images; the banner itself
            // is fed from bannerData.
            for (int i = 0; i < detailsBean.getOrganizationimagesDtos().size(); i++) {
                BannerBean bean = new BannerBean();
                bannerBeans.add(bean);
            }
            List<BannerDataBean> bannerData = new ArrayList<>();
            for (int i = 0; i < bannerBeans.size(); i++) {
                BannerDataBean bean = new BannerDataBean();
                bean.setId(i + "");
                bean.setImgUrl(detailsBean.getOrganizationimagesDtos().get(i).getImageurl());
                bannerData.add(bean);
            }
            initbanner(banner, bannerData, new BannerGlideImageLoaderNewRound());
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    if (bannerSize == null) {
                        return;
                    }
                    // Pages are zero-based, so page 0 of 4 images shows "1/4".
                    bannerSize.setText(String.format("%s%s%s", i + 1, "/", imgSize));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        if (phoneBoo) {
            setPhoneDialog();
            phoneBoo = false;
        }
        refreshLayout.finishRefresh();
        setSkeletonGone();
    }

    @Override
    public void getTeacherListType(OgTeacherTypeBean ogTeacherTypeBean) {
        mListIndicator = new ArrayList<>();
        for (int i = 0; i < ogTeacherTypeBean.getRows().size(); i++) {
            TeacherTypeBean bean = new TeacherTypeBean();
            bean.setName(ogTeacherTypeBean.getRows().get(i).getLclassname());
            bean.setSortId(ogTeacherTypeBean.getRows().get(i).getLclasscode());
            if (i == 0) {
                OgTeacherListQuestBean bean1 = new OgTeacherListQuestBean();
                bean1.setPageNum(1);
                bean1.setPageSize(3);
                bean1.setOrganizationid(id);
                bean1.setLclasscode(null);
                mPresenter.getTeacherList(bean1);
            } else {
                bean.setSel(false);
            }
            mListIndicator.add(bean);
        }
        TeacherTypeBean bean = new TeacherTypeBean();
        bean.setName("全部");
        bean.setSel(true);
        bean.setSortId(null);
        mListIndicator.add(0, bean);
        teacherTypeAdapter.setNewData(mListIndicator);
        setSkeletonGone();
    }

    @Override
    public void getTeacherList(OgTeacherListBean ogTeacherListBean) {
        // The previous list is the adapter's current data, so it is cleared before the new rows
        // replace it.
        if (teacherList != null) {
            teacherList.clear();
        }
        teacherList = ogTeacherListBean.getRows();
        teacherAdapter.setNewData(teacherList);
        setSkeletonGone();
    }

    @Override
    public void getCourseList(HomeCourseListBean bean) {
        courseListAdapter.setNewData(bean.getRows());
        // The total is written only while the count text is empty, so the first response sets it
        // and later filtered responses do not change it.
        if (CheckUtil.isEmpty(tvCourseCount.getText().toString().trim())) {
            tvCourseCount.setText(String.valueOf(bean.getTotal()));
        }
        setSkeletonGone();
    }

    @Override
    public void getComment(TeacherInfoEvaluateBean bean) {
        teacherEvaluateAdapter.setNewData(bean.getRows());
        tvCommentCount.setText(String.valueOf(bean.getTotal()));
        setSkeletonGone();
    }

    /**
     * The button state follows the server's returned subscribe value, not the state before the
     * tap, and a toast reports the result.
     */
    @Override
    public void collect(OrganizationCollectionBean bean) {
        if ("Y".equals(bean.getSubscribe())) {
            toast("关注成功");
            like.setImageDrawable(getResouceDrawable(R.drawable.icon_like_hart_red));
            like2.setImageDrawable(getResouceDrawable(R.drawable.icon_like_hart_red));
        } else {
            toast("已取消关注");
            like.setImageDrawable(getResouceDrawable(R.drawable.icon_like_normal));
            like2.setImageDrawable(getResouceDrawable(R.drawable.icon_like_normal_black));
        }
        JumpHelper.setMineRefreshDate(1);
    }

    /**
     * Only the pull-to-refresh animation is stopped; the skeleton placeholder stays as it is.
     */
    @Override
    public void onError() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getActive(OrganizationActivityBean bean) {
        // A null response, null rows or an empty list hides the whole activity section. Otherwise
        // only the first row is shown, with the total count beside it.
        if (bean == null || bean.getRows() == null || bean.getRows().size() <= 0) {
            llActivity.setVisibility(View.GONE);
        } else {
            OrganizationActivityBean.RowsBean bean1 = bean.getRows().get(0);
            activeId = bean1.getActivityid();
            llActivity.setVisibility(View.VISIBLE);
            tvActivityCount.setText(String.valueOf(bean.getTotal()));
            GlideUtil.loadImg(mContext, bean1.getImage(), 8, ivActivityImg);
            tvActivityTitle.setText(bean1.getName());
            tvActivityTime.setText(String.format("活动时间：%s - %s", bean1.getActivityStarttime(), bean1.getActivityEndtime()));
            tvActivityOrg.setText(String.format("主办单位：%s", bean1.getActivityhost()));
            // For attribute 1001 the address line is hidden; any other value shows the activity
            // location.
            if (bean1.getAttribute() == 1001) {
                tvActivityAddress.setVisibility(View.GONE);
            } else {
                tvActivityAddress.setVisibility(View.VISIBLE);
                tvActivityAddress.setText(String.format("活动地点：%s", bean1.getAddress()));
            }
        }
        setSkeletonGone();
    }

    @Override
    public void getLive(OrganizationLiveBean bean) {
        // Same rule as getActive: the live section shows only the first row and hides when there
        // are none.
        if (bean == null || bean.getRows() == null || bean.getRows().size() <= 0) {
            llLive.setVisibility(View.GONE);
        } else {
            OrganizationLiveBean.RowsBean bean1 = bean.getRows().get(0);
            liveId = bean1.getActivityid();
            llLive.setVisibility(View.VISIBLE);
            tvLiveCount.setText(String.valueOf(bean.getTotal()));
            GlideUtil.loadImg(mContext, bean1.getImage(), 8, ivLiveImg);
            tvLiveTitle.setText(bean1.getName());
            tvLiveTime.setText(bean1.getActivityStarttime() + "开播");
            // The live status picks the badge and button. 1000 means not started, with a reminder
            // button outlined in red. 1001 means live and 1003 means replay, both with a filled
            // watch button. 1002 means ended and hides the button.
            switch (bean1.getLivestatus()) {
                case 1000:
                    tvLiveStatus.setText("未开始");
                    tvLiveStatus.setBackgroundResource(R.drawable.home_live_news_gar_bg);
                    tvLiveLook.setText("开播提醒");
                    tvLiveLook.setBackgroundResource(R.drawable.theme_red_line_360_bg);
                    tvLiveLook.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
                    break;
                case 1001:
                    tvLiveStatus.setText("直播中");
                    tvLiveStatus.setBackgroundResource(R.drawable.home_live_news_red_bg);
                    tvLiveLook.setText("立即观看");
                    tvLiveLook.setBackgroundResource(R.drawable.theme_red_360_bg);
                    tvLiveLook.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 1002:
                    tvLiveStatus.setText("已结束");
                    tvLiveStatus.setBackgroundResource(R.drawable.home_live_news_gar_bg);
                    tvLiveLook.setVisibility(View.GONE);
                    break;
                case 1003:
                    tvLiveStatus.setText("可回放");
                    tvLiveStatus.setBackgroundResource(R.drawable.home_live_news_gar_bg);
                    tvLiveLook.setText("立即观看");
                    tvLiveLook.setBackgroundResource(R.drawable.theme_red_360_bg);
                    tvLiveLook.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
            }
        }
    }

    //收藏
    private void setCollect() {
        // Runs only when checkState2Login returns true, sending the organization id and subscribe
        // type 1001 to the presenter.
        if (checkState2Login()) {
            Map<String, Object> map = new HashMap<>();
            map.put("referencevalue", id);
            map.put("subscribetype", 1001);
            mPresenter.collect(map);
        }
    }

    //课程
    private void setCourseDate(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("organizationid", id);
        if (type != null) {
            map.put("coursetype", type);
        }
        map.put("type", "2000");
        map.put("pageNum", 1);
        map.put("pageSize", 3);
        mPresenter.getCourseList(map);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_organization_details;
    }
}
