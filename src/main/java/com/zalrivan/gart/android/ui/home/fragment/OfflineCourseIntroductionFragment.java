/*
 * Shows the introduction tab of an offline course: the teacher card, the follow button, the
 * rich-text description, the enrolment and teaching dates, the venue, and the organisation with
 * its distance. The host passes the course through initData, which fills every view and keeps the
 * teacher id for the click handlers. The follow state can change in two ways. A follow click goes
 * through the presenter, which calls back onTeacherInfoFollow, and a LiveDetailsEvent from the
 * EventBus also updates it. Both paths end in setFollowType. The EventBus registration and the
 * RichText binding are made when the view is created and released in onDestroy.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsEvent;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseTroductionContract;
import com.zalrivan.gart.android.ui.home.organization.NavigationActivity;
import com.zalrivan.gart.android.ui.home.presenter.OfflineCourseTroductionPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线下课程页面 简介
 */
public class OfflineCourseIntroductionFragment extends BaseFragment<OfflineCourseTroductionPresenter> implements OfflineCourseTroductionContract.View {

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

    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;

    @BindView(R.id.tv_study_time)
    TextView tv_study_time;

    @BindView(R.id.tv_study_time2)
    TextView tv_study_time2;

    @BindView(R.id.tv_study_address)
    TextView tv_study_address;

    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;

    @BindView(R.id.teacher_info)
    LinearLayoutCompat llTeacherInfo;

    @BindView(R.id.ll_navigation)
    LinearLayout ll_navigation;
    @BindView(R.id.iv_organization)
    ImageView iv_organization;
    @BindView(R.id.tv_organization_name)
    TextView tv_organization_name;
    @BindView(R.id.tv_organization_time)
    TextView tv_organization_time;
    @BindView(R.id.tv_organization_address)
    TextView tv_organization_address;
    @BindView(R.id.tv_organization_distance)
    TextView tv_organization_distance;

    /**
     * Null until initData runs, so a tap on the teacher card or the follow button before then
     * sends a null id.
     */
    private String teacherId;
    /**
     * The last course passed to initData, stored only when it is non-null.
     */
    OfflineCourseDetailsBean courseListBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_course_introduction;
    }

    @Override
    protected void initView() {
        // Balanced by the unregister in onDestroy. A fragment left registered would keep receiving
        // LiveDetailsEvent after it is gone.
        EventBus.getDefault().register(this);
        mPresenter = new OfflineCourseTroductionPresenter(_mActivity, this);

        // 老师关注的点击事件
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user sends the follow request. The button is updated later, in
                // onTeacherInfoFollow, not here.
                if (checkState2Login()) {
                    Map<String, Object> mParams = new HashMap<>();
                    mParams.put("referencevalue", teacherId);
                    // The subscription type is sent as a fixed number. The teacher id above is the
                    // key of the follow request.
                    mParams.put("subscribetype", 1000);
                    mPresenter.getTeacherInfoFollow(mParams);
                }
            }
        });

        llTeacherInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherInfoActivity.startActivity(mContext, teacherId);
            }
        });
    }

    /**
     * Runs on the main thread, so it can change the follow button directly. It only applies the
     * event's type string to the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshDate(LiveDetailsEvent event) {
        setFollowType(event.getType());
    }

    /**
     * A null course is ignored, which leaves every view and the stored fields as they were.
     */
    public void initData(OfflineCourseDetailsBean courseListBean) {
        if (courseListBean != null) {
            // The listener reads the course captured here. The navigation target is therefore the
            // course from the latest non-null call.
            ll_navigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(_mActivity, NavigationActivity.class)
                            .putExtra("title", courseListBean.getOrganizationname())
                            .putExtra("address", courseListBean.getAddress())
                            .putExtra("locationy", Double.valueOf(courseListBean.getLocationx()))
                            .putExtra("locationx", Double.valueOf(courseListBean.getLocationy()))
                    );
                }
            });
            // The follow button is shown only after real course data arrives.
            if (tvFollow != null) {
                tvFollow.setVisibility(View.VISIBLE);
            }

            this.courseListBean = courseListBean;

            teacherId = courseListBean.getTeacherid();

            GlideUtil.loadImg(_mActivity, courseListBean.getTeachericonimg(), ivHead);
            tvTitle.setText(courseListBean.getTeachername());
            // Joins the organisation name, " · " and the teacher title, for example "Art School ·
            // Senior Teacher". The title passes through CheckUtil.isTextview first.
            tvTitle1.setText(String.format("%s%s%s", courseListBean.getOrganizationname(), " · ", CheckUtil.isTextview(courseListBean.getTeachertitle())));
            // Builds a line such as "12课程 · <formatted fans>粉丝". The fan count is formatted by
            // NumberUtils.
            tvContent.setText(String.format("%s%s%s%s", courseListBean.getCoursecount(), "课程 · ", NumberUtils.getformatNumber(courseListBean.getFanscount()), "粉丝"));
            setFollowType(courseListBean.getSubscribe());
            if (tvIntroduction != null) {
                LogUtil.e("课程简介：" + courseListBean.getMemo());
                // An empty memo skips rendering, so the text view keeps whatever it showed before.
                if (CheckUtil.isNotEmpty(courseListBean.getMemo())) {
                    // The render is bound to this fragment, which lets RichText.clear(this) in
                    // onDestroy release it.
                    RichText.from(courseListBean.getMemo())
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .bind(this)
                            .into(tvIntroduction);
                }
            }


            // Both timestamps use the yyyy.MM.dd pattern and form the range "start - end", for
            // example "2023.01.05 - 2023.02.01".
            tvSignTime.setText(String.format("报名时间：%s - %s",
                    DateUtils.timeStamp2Date(courseListBean.getStarttimepoint(), "yyyy.MM.dd"),
                    DateUtils.timeStamp2Date(courseListBean.getEndtimepoint(), "yyyy.MM.dd")));

            tv_study_time.setText(String.format("授课时间：%s - %s",
                    DateUtils.timeStamp2Date(courseListBean.getStarttime(), "yyyy.MM.dd"),
                    DateUtils.timeStamp2Date(courseListBean.getEndtime(), "yyyy.MM.dd")));

            tv_study_time2.setText(courseListBean.getActivitytimedes());

            tv_study_address.setText(String.format("授课地点：%s",
                    courseListBean.getAddress()));

            GlideUtil.loadImg(mContext, courseListBean.getOrganizationiconimg(), 4, iv_organization);
            tv_organization_name.setText(courseListBean.getOrganizationname());
            tv_organization_time.setText(courseListBean.getBusinesshours());
            tv_organization_address.setText(courseListBean.getOrganizationAddress());
            // Hands the organisation coordinates to JumpHelper, which writes the distance text
            // into the given view.
            JumpHelper.getRange(tv_organization_distance, Double.valueOf(courseListBean.getOrganizationLocationx()), Double.valueOf(courseListBean.getOrganizationLocationy()));
        }
    }

    /**
     * Only the exact string "Y" counts as followed. Null, "N" or any other value shows the
     * unfollowed style.
     */
    private void setFollowType(String isSubscribe) {
        if ("Y".equals(isSubscribe)) {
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
    public void onTeacherInfoFollow(FollowBean followBean) {
        // The follow state comes from the server response, not from a local toggle, so the button
        // always matches what was returned.
        setFollowType(followBean.getSubscribe());
        JumpHelper.setMineRefreshDate(1);

    }

    @Override
    public void onDestroy() {
        // RichText.clear pairs with bind(this) in initData, and the unregister pairs with the
        // register in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RichText.clear(this);
    }
}
