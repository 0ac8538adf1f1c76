/*
 * Shows a course's teacher card and introduction page and lets the user follow or unfollow that
 * teacher. The host passes a CourseListBean to initData. That call fills the header texts, loads
 * the avatar and the profile page, stores teacherId and wires the follow and teacher-card clicks.
 * A follow click sends the stored teacherId through CourseDetailsPresenter, and the answer comes
 * back in onTeacherInfoFollow. LiveDetailsEvent posts on EventBus also update the button, so both
 * paths end in setFollowType. onDestroy tears down the WebView and drops the EventBus registration
 * made in initView.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseDetailsPlayBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsEvent;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.contract.CourseDetailsContract;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.presenter.CourseDetailsPresenter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.weigets.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the CourseDetailsContract.View callbacks, only onTeacherInfoFollow does any work here.
 */
public class CourseDetailsIntroductionFragment extends BaseFragment<CourseDetailsPresenter>
        implements CourseDetailsContract.View {
    private CourseListBean courseListBean;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_title1)
    AppCompatTextView tvTitle1;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_introduction)
    AppCompatTextView tvIntroduction;
    @BindView(R.id.course_wv)
    WebView mWebView;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    @BindView(R.id.teacher_info)
    LinearLayoutCompat llTeacherInfo;

    private String courseId;
    /**
     * Both click listeners read this when clicked, not when they are created, so a later initData
     * call changes which teacher they act on.
     */
    private String teacherId;//讲师id

    @Override
    protected int setLayout() {
        return R.layout.frg_coursedetailsintroduction;
    }

    @Override
    protected void initView() {
        // Paired with the unregister at the end of onDestroy; without it setRefreshDate never
        // receives LiveDetailsEvent.
        EventBus.getDefault().register(this);
        // Created here because the follow click set up in initData calls mPresenter, and the
        // presenter reports back through this view.
        mPresenter = new CourseDetailsPresenter(_mActivity, this);
        JumpHelper.setInitWebView(mWebView);
    }

    /**
     * Runs on the main thread because it restyles tvFollow; the event type uses the same "Y" code
     * that setFollowType checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshDate(LiveDetailsEvent event) {
        setFollowType(event.getType());
    }

    //获取数据来更新界面
    public void initData(CourseListBean courseListBean) {
        // With a null bean nothing is filled, but the teacher-card click below is still wired and
        // uses whatever teacherId was stored before, possibly null.
        if (courseListBean != null) {
            // These null checks skip views that are not bound at the moment of the call.
            if (tvFollow != null) {
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {//关注按钮
                        // The request is sent only when checkState2Login returns true.
                        if (checkState2Login()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("referencevalue", teacherId);
                            map.put("subscribetype", 1000);
                            mPresenter.getTeacherInfoFollow(map);
                        }
                    }
                });
            }
            this.courseListBean = courseListBean;
            courseId = courseListBean.getCourseid();
            teacherId = courseListBean.getTeacherid();
            if (mContext != null) {
                GlideUtil.loadImg(mContext, courseListBean.getIconimg(), ivHead);
            }
            if (tvTitle != null) {
                tvTitle.setText(courseListBean.getTeachername());
            }
            if (tvTitle1 != null) {
                // For an organization name "Art Hall" and level text "Senior", this yields "Art
                // Hall · Senior"; the level first passes through CheckUtil.isTextview.
                tvTitle1.setText(String.format("%s%s%s", courseListBean.getOrganizationname(), " · ",
                        CheckUtil.isTextview(courseListBean.getLevelcn())));
            }
            if (tvContent != null) {
                // For 12 courses this gives "12课程 · ", then NumberUtils' form of fanscount, then
                // "粉丝".
                tvContent.setText(String.format("%s%s%s%s",courseListBean.getCoursecount(), "课程 · ",
                        NumberUtils.getformatNumber( courseListBean.getFanscount()), "粉丝"));
            }
            // This sets the initial follow state from the course data; later changes arrive
            // through onTeacherInfoFollow or the EventBus subscriber.
            setFollowType(courseListBean.getSubscribe());
            // The profile goes into the WebView, not into tvIntroduction, even though the check is
            // on tvIntroduction; an empty profile leaves the WebView unchanged.
            if (tvIntroduction != null) {
                LogUtil.e("课程简介：" + courseListBean.getProfile());
                if (CheckUtil.isNotEmpty(courseListBean.getProfile())) {
                    JumpHelper.setInitWebViewUrl(mWebView, courseListBean.getProfile());
                }
            }
        }

        // This sits outside the bean null check, so the card is clickable even when no course data
        // was passed.
        if(llTeacherInfo != null) {
            llTeacherInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TeacherInfoActivity.startActivity(mContext, teacherId);
                }
            });
        }
    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {
        // The button takes the state returned by the server instead of toggling locally.
        setFollowType(bean.getSubscribe());
        JumpHelper.setMineRefreshDate(1);
    }

    /**
     * "Y" means followed; any other value, null included, shows the follow prompt, and calling
     * equals on the literal avoids a NullPointerException on null.
     */
    private void setFollowType(String type) {
        if ("Y".equals(type)) {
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
    public void onDestroy() {
        super.onDestroy();

        // The WebView is stopped, has JavaScript turned off, is emptied and then destroyed, and
        // only after that is the field nulled, so destroy runs on a view that has stopped loading.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * These remaining contract callbacks do nothing, since this fragment only issues the follow
     * request.
     */
    @Override
    public void onCourseDetailsDate(CourseListBean bean) {
    }

    @Override
    public void onCourseReceive(CourseReceiveBean bean) {
    }

    @Override
    public void onCourseEvaluate(CommonBean bean) {
    }

    @Override
    public void onCourseComment(CommentListBean bean) {
    }

    @Override
    public void queryVideoByLession(CourseDetailsPlayBean bean) {
    }

    @Override
    public void queryVideoByLessionId(VideoByLessonBean bean) {
    }

    @Override
    public void onCourseCollection(CollectionBean bean) {
    }

    @Override
    public void queryByCustdistribution(PromoterBean bean) {
    }

}
