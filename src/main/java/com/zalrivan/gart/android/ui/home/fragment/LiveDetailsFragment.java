/*
 * Shows one live session's details and keeps its follow and reminder buttons in step with the
 * server. setDateInfo takes a LiveDetailsBean and fills the title, teacher, venue and rich-text
 * profile once. On every call it then refreshes the follow button, status label, start-time text
 * and reminder button. Countdown digits and the online count arrive separately through
 * setTvLiveTime and setTvLiveCount. Clicks go to LivePresenter, whose liveRemind and
 * onTeacherInfoFollow callbacks update the buttons, and an EventBus subscription lets other
 * screens push a new follow state.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsEvent;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.LiveContract;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.LivePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播界面
 */
public class LiveDetailsFragment extends BaseFragment<LivePresenter> implements LiveContract.View {
    /**
     * Last bean passed to setDateInfo; the click handlers and setTvLiveStatus read ids, status and
     * counts from it, so they rely on setDateInfo having stored a bean first.
     */
    private LiveDetailsBean liveDetailsBean;
    @BindView(R.id.tv_course_name)
    TextView tvLiveName;
    @BindView(R.id.tv_course_desc)
    TextView tvLiveDesc;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_live_status)
    TextView tvLiveStatus;
    @BindView(R.id.tv_person_count)
    TextView tvLiveCount;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;
    @BindView(R.id.iv_teacher_img)
    CircleImageView ivTeacherHead;
    @BindView(R.id.ll_teacher_line)
    LinearLayoutCompat llllTeacherLine;
    @BindView(R.id.ll_teacher)
    LinearLayoutCompat llTeacher;
    @BindView(R.id.tv_follow)
    AppCompatTextView tvFollow;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;

    @BindView(R.id.live_line_view)
    LinearLayoutCompat llLiveView;
    @BindView(R.id.live_line)
    LinearLayoutCompat llLive;
    @BindView(R.id.live_start_day)
    AppCompatTextView tvStartDay;
    @BindView(R.id.live_start_hour)
    AppCompatTextView tvStartHour;
    @BindView(R.id.live_start_minute)
    AppCompatTextView tvStartMinute;
    @BindView(R.id.live_start_second)
    AppCompatTextView tvStartSecond;
    @BindView(R.id.live_start_line)
    LinearLayoutCompat llStartLine;
    @BindView(R.id.live_start_xian)
    View vStartXian;
    @BindView(R.id.live_start_confirm)
    AppCompatTextView tvStartConfirm;
    @BindView(R.id.tv_head_venue)
    RoundImageView ivHeadVenue;
    @BindView(R.id.tv_title_venue)
    AppCompatTextView tvTitleVenue;
    @BindView(R.id.tv_time_venue)
    AppCompatTextView tvTimeVenue;
    @BindView(R.id.tv_address_venue)
    AppCompatTextView tvAddressVenue;
    @BindView(R.id.tv_range_venue)
    AppCompatTextView tvRangeVenue;
    @BindView(R.id.ll_item_venue)
    LinearLayoutCompat llVenue;

    /**
     * True until the first non-null bean arrives; it gates the one-time filling of name, teacher,
     * venue and profile, so later refreshes leave those views alone.
     */
    private boolean isFist = true;
    /**
     * Set only by the liveRemind callback and never cleared here, so once a reminder request has
     * succeeded, further clicks send nothing.
     */
    private boolean isReminded = false;

    @Override
    protected int setLayout() {
        return R.layout.fragment_live_details;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so setRefreshDate receives LiveDetailsEvent
        // posts for the fragment's whole life.
        EventBus.getDefault().register(this);
        mPresenter = new LivePresenter(getActivity(), this);

        tvStartConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reminder is requested only when checkState2Login passes, the bean's subscribe
                // status is 1005 and no earlier request has succeeded; the presenter answers
                // through liveRemind.
                if (checkState2Login()) {
                    if (liveDetailsBean.getSubscribeStatus() == 1005 && !isReminded) {
                        mPresenter.liveRemind(liveDetailsBean.getActivityid(), liveDetailsBean.getName());
                    }
                }
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkState2Login()) {
                    // Request body: the teacher id as referencevalue and subscribetype 1000; the
                    // result comes back through onTeacherInfoFollow.
                    Map<String, Object> map = new HashMap<>();
                    map.put("referencevalue", liveDetailsBean.getTeacherid());
                    map.put("subscribetype", 1000);
                    mPresenter.getTeacherInfoFollow(map);
                }
            }
        });
        llVenue.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Puts the bean's organization id in the "id" extra; the row is only made visible
                // when that id is non-empty.
                startActivity(new Intent(_mActivity, OrganizationDetailsActivity.class)
                        .putExtra("id", liveDetailsBean.getOrganizationid()));
            }
        });

    }

    /**
     * Delivered on the main thread, so it can change the follow button directly; only the event's
     * type is used, as the follow flag for setFollowType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshDate(LiveDetailsEvent bean) {
        setFollowType(bean.getType());
    }

    public void setDateInfo(LiveDetailsBean bean) {
        // Assigned before the null check, so passing null clears the stored bean but leaves every
        // view and isFist as they were.
        this.liveDetailsBean = bean;
        if (bean != null) {

            if (isFist) {

                tvLiveName.setText(bean.getName());
                tvLiveDesc.setText(bean.getSubtitle());
                bean.getTeacher();
                // The venue card and the line above it are shown only for a non-empty organization
                // id; otherwise their layout visibility is kept. JumpHelper.getRange fills
                // tvRangeVenue from the organization's x and y coordinates.
                if (CheckUtil.isNotEmpty(bean.getOrganizationid())) {
                    llllTeacherLine.setVisibility(View.VISIBLE);
                    llVenue.setVisibility(View.VISIBLE);
                    GlideUtil.loadImg(mContext, bean.getOrganizationLogo(), ivHeadVenue);
                    tvTitleVenue.setText(bean.getOrganizationname());
                    tvTimeVenue.setText(bean.getOrganizationHour());
                    tvAddressVenue.setText(bean.getOrganizationAddress());
                    JumpHelper.getRange(tvRangeVenue, bean.getOrganizationLocationx(), bean.getOrganizationLocationy());
                }
                // The teacher header is filled only when a teacher id exists. For a course count
                // of 12, the stats line reads "12课程 · " followed by the formatted fan count and
                // "粉丝". Because this block runs once, the click listener keeps the first bean's
                // teacher id.
                if (CheckUtil.isNotEmpty(bean.getTeacherid())) {
                    Glide.with(this).load(bean.getTeacherimg()).into(ivTeacherHead);
                    tvTeacherName.setText(bean.getTeachername());
                    tvTeacherDesc.setText(bean.getTeachertitle());
                    tvContent.setText(String.format("%s%s%s%s", bean.getCoursecount(), "课程 · ", NumberUtils.getformatNumber(bean.getTeacherfans()), "粉丝"));
                    llTeacher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TeacherInfoActivity.startActivity(mContext, bean.getTeacherid());
                        }
                    });
                }

                // An empty memo only clears tvProfile and leaves the two live containers as they
                // were; a non-empty memo is rendered by RichText into tvProfile and reveals both
                // containers.
                if (StringUtils.isEmpty(bean.getMemo())) {
                    tvProfile.setText(null);
                } else {
                    RichText.from(bean.getMemo()).bind(this).into(tvProfile);
                    llLiveView.setVisibility(View.VISIBLE);
                    llLive.setVisibility(View.VISIBLE);
                }
                isFist = false;
            }


            tvFollow.setVisibility(View.VISIBLE);
            setFollowType(bean.getTeachersubscribe());
            // setTvLiveStatus reads liveDetailsBean, which is why the field is assigned at the top
            // of this method.
            setTvLiveStatus(bean.getLivestatus());
            // Status 1000 puts the start time into a countdown sentence and shows the countdown
            // line. With subscribe status 1005 the divider and reminder button are shown; any
            // other subscribe status only changes the button text and keeps its visibility.
            if (bean.getLivestatus() == 1000) {
                tvLiveTime.setText(String.format("%s%s%s", "距离 ", DateUtils.timeStamp2Date(bean.getStarttime(), "yyyy年MM月dd日 HH:mm"), " 开播还有"));
                llStartLine.setVisibility(View.VISIBLE);
                if (bean.getSubscribeStatus() == 1005) {
                    vStartXian.setVisibility(View.VISIBLE);
                    tvStartConfirm.setVisibility(View.VISIBLE);
                    tvStartConfirm.setText("开播提醒");
                } else {
                    tvStartConfirm.setText("已开播提醒");
                }

            } else {
                // Every other status shows the plain start time and hides the countdown line,
                // vStartXian and the reminder button.
                tvLiveTime.setText(String.format("%s%s", "直播时间：", DateUtils.timeStamp2Date(bean.getStarttime(), "yyyy年MM月dd日 HH:mm")));
                llStartLine.setVisibility(View.GONE);
                vStartXian.setVisibility(View.GONE);
                tvStartConfirm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the exact string "Y" counts as followed; null or any other value gives the unfollowed
     * text, background and color.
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

    /**
     * When hour, minute and second are all null the countdown line is hidden and the status label
     * shown; day is not checked, so ("2", null, null, null) still hides it. Otherwise the four
     * values are written and the status label is hidden.
     */
    public void setTvLiveTime(String day,String hour,String minute,String second) {
        if (hour==null&&minute==null&&second==null){
            llStartLine.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.VISIBLE);
        }else {
            tvStartDay.setText(day);
            tvStartHour.setText(hour);
            tvStartMinute.setText(minute);
            tvStartSecond.setText(second);
            tvLiveStatus.setVisibility(View.GONE);
            llStartLine.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Cases 1000 and every unlisted value write the booked count, so a salecount of 35 gives "35
     * 人已预约", and they leave the status label's visibility alone. Case 1001 shows the count view
     * but leaves its text to setTvLiveCount. Cases 1002 and 1003 hide it.
     */
    private void setTvLiveStatus(int livestatus) {
        switch (livestatus) {
            case 1000://开播提醒
                tvLiveStatus.setText("未开始");
                tvLiveCount.setText(String.format("%s 人已预约", liveDetailsBean.getSalecount()));
                tvLiveCount.setVisibility(View.VISIBLE);
                break;
            case 1001:
                tvLiveStatus.setText("直播中");
                tvLiveCount.setVisibility(View.VISIBLE);
                tvLiveStatus.setVisibility(View.VISIBLE);
                break;
            case 1002:
                tvLiveStatus.setText("已结束");
                tvLiveCount.setVisibility(View.GONE);
                tvLiveStatus.setVisibility(View.VISIBLE);
                break;
            case 1003:
                tvLiveStatus.setText("已结束,可回放");
                tvLiveCount.setVisibility(View.GONE);
                tvLiveStatus.setVisibility(View.VISIBLE);
                break;
            default://开播提醒
                tvLiveStatus.setText("未开始");
                tvLiveCount.setText(String.format("%s 人已预约", liveDetailsBean.getSalecount()));
                tvLiveCount.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setTvLiveCount(int watchRank) {
        // Skips the update once the binding's unbind has set tvLiveCount to null; a watchRank of
        // 120 gives "120 人在线".
        if (tvLiveCount != null) {
            tvLiveCount.setText(String.format("%s 人在线",watchRank));
        }
    }


    /**
     * This and the other empty overrides are LiveContract.View callbacks the fragment ignores;
     * only liveRemind and onTeacherInfoFollow have bodies.
     */
    @Override
    public void userSign(String sign, String uuid) {

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void queryLiveDetails(LiveDetailsBean bean) {

    }

    @Override
    public void liveRemind(LiveRemindBean bean) {
        isReminded = true;
        tvStartConfirm.setText("已开播提醒");
    }


    @Override
    public void onTeacherInfoFollow(FollowBean bean) {
        // The button takes the follow state the response reports instead of toggling locally.
        setFollowType(bean.getSubscribe());
        JumpHelper.setMineRefreshDate(1);
    }

    @Override
    public void createLike(LiveLikecountBean bean) {

    }

    @Override
    public void queryActivityWatch(LiveLikecountBean bean) {

    }

    @Override
    public void subscribe(ArthomeSubscribeBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops holding this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
