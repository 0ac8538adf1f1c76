/*
 * Plays the lessons of one course in a video player and keeps track of which chapter and lesson is
 * selected. initView reads the launch extras, builds a one-page catalog pager and registers the
 * listeners. Unless fromType is 1, it then asks the presenter for course details.
 * onCourseDetailsDate fills parentList and chirldList, builds the playlist popup and calls
 * setContinue to choose the first lesson by status. The presenter's answer to queryVideoByLessonId
 * arrives in queryVideoByLessionId, which picks a quality, decrypts the address and starts
 * playback. The selectParent and selectChirld indices are shared by every path that switches
 * lessons; changeData moves them and broadcasts them, and "changeListItem" events plus
 * saveLearningRecord report progress.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import annotation.NetWork;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.ActivityTaskManager;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.CoursePlayEvent;
import com.zalrivan.gart.android.event.CourseStatusEvent;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.ui.home.bean.CellLiveCourseRefreshEvent;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseDetailsPlayBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortEvent;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.contract.CourseDetailsContract;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailslistFragment;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.presenter.CourseDetailsPresenter;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.AESUtils;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.ShareUtils;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;
import com.zalrivan.gart.android.weigets.pop.SharePop;
import com.zalrivan.gart.android.weigets.pop.VideoPlayListPop;
import com.zalrivan.gart.android.weigets.video.ArtCourseVideoPlay;
import com.zalrivan.gart.android.weigets.viewpage.WrapViewPage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程播放
 */
public class CourseDetailsPlayActivity extends BaseActivity<CourseDetailsContract.Presenter> implements CourseDetailsContract.View {

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.llTrysee)
    RelativeLayout llTrysee;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    /**
     * Not bound by ButterKnife; initView assigns it with findViewById before any listener is
     * attached to it.
     */
    ArtCourseVideoPlay artVideo;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    WrapViewPage vpage;
    @BindView(R.id.ll_outtab)
    LinearLayoutCompat llOuttab;
    @BindView(R.id.v_statebar)
    View vStatebar;

    // 视频地址解密密钥
    private static final String PASS_KEY = "AES_KEY_16_BYTES";

    private String courseId;//课程id
    private double lessonstudypercent;//学习的进度
    private int studyType = 1000;//开始学习
    private boolean isFreeCourse;//是否是免费课程
    private String currentUrl;//当前播放地址
    private boolean isInitTrySee;//是否初始化播放地址（普通播放）
    private boolean keepLearning;//保持上次学习状态
    //我的海报skuid
    private String posterskuid;
    private CourseDetailslistFragment courseDetailslistFragment;//目录
    private String[] titles = {""};
    /**
     * A value of -1 means no lesson is selected yet; the "changePlay" and "sortcourse" observers
     * check for it before reporting progress for the old selection.
     */
    private int selectParent = -1;//章节index
    private int selectChirld;//课程index
    private int ontIndex;
    private int twoIndex;
    private List<String> parentList;
    /**
     * One inner list per chapter, in chapter order and parallel to parentList. Every index pair
     * (selectParent, selectChirld) points into this list.
     */
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList;
    private VideoPlayListPop videoCourselistPop;
    /**
     * Picks the address getter: 0 is the low one, 1 or any other value is the middle one, and 2 is
     * the high one. queryVideoByLessionId reuses it, so a quality chosen in onClarity carries over
     * to later lessons.
     */
    private int shapness = 1;
    /**
     * True only when the course details report customercourse "Y"; saveLearningRecord sends
     * nothing while it is false.
     */
    private boolean isBuy;
    private CourseListBean courseListBean;
    private SharePop sharePop;
    private VideoByLessonBean currentCourse;
    /**
     * Chooses the share code: 0 gives "1000" and any other value gives "1005".
     */
    private int type = 0;
    private ServiceConnection connection;
    /**
     * These key strings match the literal names that initView reads for the catalog start
     * position.
     */
    public static final String ONTINDEX = "ontIndex";
    public static final String TWOINDEX = "twoIndex";
    public static final String LESSONID = "lessonid";
    /**
     * When this is 1, initView skips the first details request, so nothing loads until a
     * pay-success (type 1) or login event arrives.
     */
    private int fromType = 0;

    /**
     * @param context      context
     * @param courseid     课程id
     * @param posterSkuId  海报id
     * @param type         类型
     * @param status       学习状态：0继续学习，1目录学习，2.免费试听，3.目录试听
     * @param isFreeCourse 是否是免费课程
     */
    public static void startActivity(Context context, String courseid, String posterSkuId, int type,
                                     int status, boolean isFreeCourse) {
        // Only five extras are set here. "lessonid", "ontIndex", "twoIndex" and "fromType", which
        // initView also reads, are left out, so this launcher always leaves status 1 or 3 without
        // a catalog position.
        Intent intent = new Intent(context, CourseDetailsPlayActivity.class);
        intent.putExtra("courseid", courseid);
        intent.putExtra("isfreecourse", isFreeCourse);
        intent.putExtra("posterskuid", posterSkuId);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_coursev2details_pay;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        // Stores this instance in the task manager under its class name.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
        // Needed for the refreshDate and refreshList subscribers; onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);
        fromType = getIntentInt("fromType");
        // The presenter has to exist before getDateInfo or any listener below calls it.
        mPresenter = new CourseDetailsPresenter(this, this);
        // Stops any other Jzvd player before this screen's player is set up.
        Jzvd.releaseAllVideos();
        artVideo = (ArtCourseVideoPlay) findViewById(R.id.artVideo);
        // The status bar spacer gets exactly the status bar height, so the content below starts
        // under the system bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, statusBarHeight);
        vStatebar.setLayoutParams(layoutParams);

        courseId = getIntentString("courseid");
        isFreeCourse = getIntentBoolean("isfreecourse");
        posterskuid = getIntentString("posterskuid");
        type = getIntentInt("type");
        // status picks the start mode in setContinue and the expanded chapter in
        // onCourseDetailsDate.
        status = getIntentInt("status", false);
        lessonidMu = getIntentString("lessonid");//课程id
        ontIndex = getIntentInt("ontIndex");//一级目录
        twoIndex = getIntentInt("twoIndex");//二级目录
        parentList = new ArrayList();
        chirldList = new ArrayList();
        sharePop = new SharePop(this);
        List<BaseFragment> fragmets = new ArrayList<>();
        courseDetailslistFragment = courseDetailslistFragment.getInstance(1);
        courseDetailslistFragment.setType(1);
        fragmets.add(courseDetailslistFragment);
        HomePageAdapter pagetAdapter = new HomePageAdapter(getSupportFragmentManager(), fragmets);
        // Keeps up to three neighbouring pages alive; with a single fragment, that page is never
        // destroyed.
        vpage.setOffscreenPageLimit(3);
        vpage.setAdapter(pagetAdapter);
        // titles holds one entry, so the indicator shows a single tab for the one catalog page.
        inintMessageTitle(magicindictor, titles);
        ViewPagerHelper.bind(magicindictor, vpage);
        setListenner();
        if (fromType != 1) {
            getDateInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDate(PaySuccessEvent event) {
        // Only type 1 causes a refetch. onCourseReceive posts type 0 and then refetches by itself,
        // so that path does not refetch twice.
        switch (event.getType()) {
            case 1:
                getDateInfo();
                break;
        }
    }

    private void getDateInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("courseid", courseId);
        // The reply arrives in onCourseDetailsDate.
        mPresenter.getCourseDetailsDate(map);

    }


    private void setListenner() {
        LiveDataBus.get().with("changePlay", CoursePlayEvent.class).observe(this, new Observer<CoursePlayEvent>() {
            @Override
            public void onChanged(@Nullable CoursePlayEvent coursePlayEvent) {
                // Only type 1 switches lessons. The record for the outgoing lesson is saved, and
                // its list item updated, before the indices are overwritten, because both steps
                // read the old selection and the player's current position.
                if (coursePlayEvent.getType() == 1) {
                    if (currentCourse != null) {
                        saveLearningRecord(currentCourse.getBusinessid(), null, currentCourse.getCourseid()
                                , currentCourse.getVideoid(), studyType, (int) (artVideo.getCurrentPositionWhenPlaying() / 1000), getVideoTime());
                    }
                    if (selectParent >= 0) {
                        changeItem(selectParent, selectChirld);
                    }
                    selectParent = coursePlayEvent.getSelectParent();
                    selectChirld = coursePlayEvent.getSelectChirld();
                    // videoCourselistPop is created in onCourseDetailsDate, so this observer
                    // depends on a details response having arrived first.
                    videoCourselistPop.openList(selectParent);
                    changePlayVideo(coursePlayEvent.getLessonsBean(), coursePlayEvent.getSelectParent(),
                            coursePlayEvent.getSelectChirld());

                }
            }
        });

        LiveDataBus.get().with("sortcourse", CourseSortEvent.class).observe(this, new Observer<CourseSortEvent>() {
            @Override
            public void onChanged(@Nullable CourseSortEvent coursePlayEvent) {
                // The old item's progress is reported first, then the new indices are adopted.
                // There is no playback change, only a refresh of the popup list.
                if (selectParent >= 0) {
                    changeItem(selectParent, selectChirld);
                }
                selectParent = coursePlayEvent.getSelectParent();
                selectChirld = coursePlayEvent.getSelectChild();
                videoCourselistPop.openList(selectParent);
                videoCourselistPop.notifyChanged();
            }
        });
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the wrapping pager to measure its height again for the newly selected page.
                vpage.requestLayout();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {

            @Override
            public void share(String shareType) {
                //vshareCode	分享码 1000:课程分享码  1005:直播分享码
                String shareCode = type == 0 ? "1000" : "1005";
                // A logged-out user shares with an empty customer code.
                String customercode = AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : "";
                ShareUtils.getInstance().shareWechatShare(shareType, courseListBean.getSharetitle(), courseListBean.getSignature(),
                        courseListBean.getShareicon(), String.format("https://share.example/#/h5/course/payCourseDetails?courseid=%s&sharecode=%s&customercode=%4$s", courseListBean.getCourseid(), shareCode, posterskuid, customercode));
            }

            @Override
            public void copyLink() {
                //vshareCode	分享码 1000:课程分享码  1005:直播分享码
                String shareCode = type == 0 ? "1000" : "1005";
                String customercode = AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomercode() : "";
                copy(String.format("https://share.example/#/h5/course/payCourseDetails?courseid=%s&sharecode=%s&customercode=%s", courseListBean.getCourseid(),
                        shareCode, customercode));
            }
        });

        artVideo.setOnPlayCourseListener(new ArtCourseVideoPlay.OnPlayCourseListener() {
            @Override
            public void onPlay(boolean isStartOut) {
                // Passes the player's start-out flag to both lesson lists, each only if it exists.
                if (courseDetailslistFragment != null) {
                    courseDetailslistFragment.setStartOut(isStartOut);
                }
                if (videoCourselistPop != null) {
                    videoCourselistPop.setStarOut(isStartOut);
                }
                LogUtil.e("播放的状态：" + isStartOut);
            }
        });

        artVideo.setOnControlListenner(new ArtCourseVideoPlay.OnControlListenner() {
            @Override
            public void onCourseList() {
                // The playlist slides in at the right edge and opens the chapter that is playing.
                videoCourselistPop.showAtLocation(getWindow().getDecorView(), Gravity.END, 0, 0);
                videoCourselistPop.openList(selectParent);
            }

            @Override
            public void onNext() {
                // Moves to the next lesson in the same chapter, or to the first lesson of the next
                // chapter. With chapter sizes [3,2], (0,2) becomes (1,0) and (1,1) leaves bean
                // null, so nothing happens. selectParent must be a valid chapter index.
                int nexext1 = selectParent + 1;
                int nexext2 = selectChirld + 1;
                CourseListBean.ChaptersBean.LessonsBean bean = null;
                if (nexext2 < chirldList.get(selectParent).size()) {
                    ++selectChirld;
                    bean = chirldList.get(selectParent).get(selectChirld);
                } else if (nexext1 < chirldList.size()) {
                    selectParent = nexext1;
                    selectChirld = 0;
                    bean = chirldList.get(selectParent).get(selectChirld);
                }
                if (bean != null) {
                    changePlayVideo(bean, selectParent, selectChirld);
                }
            }

            @Override
            public void onLast() {

            }

            @Override
            public void onBack() {
                LogUtil.e("==================back==================");
                LogUtil.e("artVideo.state----------------------------->" + artVideo.state);
                // Going through onBackPressedSupport lets the player consume the press first, for
                // example to leave fullscreen.
                onBackPressedSupport();
            }


            @Override
            public void onShare() {
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void buyCourse() {
                if (checkState2Login()) {
                    // Course type 1000 is claimed through getCourseReceive, whose reply triggers a
                    // refetch. Other types open the payment screen with the product id of the
                    // first price entry.
                    if (courseListBean.getCoursetype() == 1000) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("businessid", courseId);
                        mPresenter.getCourseReceive(map);
                    } else
                        CoursePayActivity.startActivity(CourseDetailsPlayActivity.this, courseListBean.getCoursepricedtoes().get(0).getProductid(), 0, 1000);
                }

            }

            @Override
            public void onComplatePlay() {
                // Skipped while finishing. The finished item is marked done (progress 1, "Y")
                // before the indices advance, using the same next-lesson rule as onNext.
                if (!isFinishing()) {
                    if (selectParent >= 0) {
                        changeItemNew(selectParent, selectChirld);
                    }
                    int next1 = selectParent + 1;
                    int next2 = selectChirld + 1;
                    CourseListBean.ChaptersBean.LessonsBean bean = null;
                    if (next2 < chirldList.get(selectParent).size()) {
                        ++selectChirld;
                        bean = chirldList.get(selectParent).get(selectChirld);
                    } else if (next1 < chirldList.size()) {
                        selectParent = next1;
                        selectChirld = 0;
                        bean = chirldList.get(selectParent).get(selectChirld);
                    }
                    if (bean != null) {
                        changePlayVideo(bean, selectParent, selectChirld);
                        // currentCourse changes only when the presenter calls back, so this record
                        // still describes the finished lesson. After auto-complete its seconds
                        // come from the total time label and its percent is 100. No record is
                        // saved when there is no next lesson.
                        if (currentCourse != null) {
                            int totalTime = timeToSec(artVideo.totalTimeTextView.getText().toString());
                            saveLearningRecord(currentCourse.getBusinessid(), null, currentCourse.getCourseid()
                                    , currentCourse.getVideoid(), studyType,
                                    artVideo.state != Jzvd.STATE_AUTO_COMPLETE ? (int) (artVideo.getCurrentPositionWhenPlaying() / 1000) : totalTime, 100);
                        }
                    }
                }

            }

            @Override
            public void onClarity(int clarity) {
                // The quality is stored before the address is checked, so a failed switch still
                // changes what the next lesson uses.
                shapness = clarity;
                String videoUrl = "";

                switch (clarity) {
                    case 0:
                        // Type 2000 addresses are used as they are; any other type is
                        // AES-decrypted with PASS_KEY. An empty result shows a toast and the
                        // player keeps its current source.
                        if (currentCourse.getVideotype() == 2000) {
                            videoUrl = currentCourse.getVideoloweee();
                        } else {
                            videoUrl = (String) AESUtils.aesDecrypt(
                                    CourseDetailsPlayActivity.this, currentCourse.getVideoloweee(),
                                    PASS_KEY);
                        }
                        if (CheckUtil.isEmpty(videoUrl)) {
                            showToast("播放地址无效");
                            return;
                        }
                        artVideo.changeShapness(currentCourse.getSoundtrack(), videoUrl);
                        break;
                    case 1:
                    default:
                        if (currentCourse.getVideotype() == 2000) {
                            videoUrl = currentCourse.getVideomideee();
                        } else {
                            videoUrl = (String) AESUtils.aesDecrypt(
                                    CourseDetailsPlayActivity.this, currentCourse.getVideomideee(),
                                    PASS_KEY);
                        }
                        if (CheckUtil.isEmpty(videoUrl)) {
                            showToast("播放地址无效");
                            return;
                        }
                        artVideo.changeShapness(currentCourse.getSoundtrack(), videoUrl);
                        break;
                    case 2:
                        if (currentCourse.getVideotype() == 2000) {
                            videoUrl = currentCourse.getVideosrchdeee();
                        } else {
                            videoUrl = (String) AESUtils.aesDecrypt(
                                    CourseDetailsPlayActivity.this, currentCourse.getVideosrchdeee(),
                                    PASS_KEY);
                        }
                        if (CheckUtil.isEmpty(videoUrl)) {
                            showToast("播放地址无效");
                            return;
                        }
                        artVideo.changeShapness(currentCourse.getSoundtrack(), videoUrl);
                        break;
                }

            }
        });

        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void inintMessageTitle(MagicIndicator magicindictor, String[] titles) {
        // Adjust mode spreads the tabs across the full width; combined with a weight of 1.0 for
        // each title, the tabs get equal widths.
        final CommonNavigator common1 = new CommonNavigator(this);
        // 是否自适应大小
        common1.setAdjustMode(true);
        common1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TextPageTitle ypagTitle = new TextPageTitle(CourseDetailsPlayActivity.this);
                // 字体大小
                ypagTitle.setTextSize(16);
                // 未选中左右各边框大小
                ypagTitle.setTextSelectSize(16);
                // 选中左右各边框大小
                ypagTitle.setTextUnSelectSize(16);
                // 文字位置（居中）
                ypagTitle.setGravity(Gravity.CENTER);
                // 未选中颜色
                ypagTitle.setNormalColor(ContextCompat.getColor(CourseDetailsPlayActivity.this, R.color.gray_ff9999));
                // 选中颜色
                ypagTitle.setSelectedColor(ContextCompat.getColor(CourseDetailsPlayActivity.this, R.color.while_ff3333));
                // 点击事件
                ypagTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping a title selects the matching pager page. ViewPagerHelper keeps
                        // the indicator in sync when the page is swiped.
                        vpage.setCurrentItem(index);

                    }
                });
                // 标题文字
                ypagTitle.setText(titles[index]);
                return ypagTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicaor = new RoundIndicaor(context);
                indicaor.setColors(ContextCompat.getColor(CourseDetailsPlayActivity.this, R.color.mark_indicator_2d2d2d));
                // 设置模式
                indicaor.setMode(2);
                // 线条宽度
                indicaor.setLineWidth(SizeUtils.dp2px(0));
                // 线条高度
                indicaor.setLineHeight(SizeUtils.dp2px(0));
                return indicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicindictor.setNavigator(common1);

    }

    @OnClick({R.id.iv_back, R.id.iv_liveshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_liveshare:
                // Opens the same share popup as the player's share control.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    //状态  （0继续学习，1目录学习，2.免费试听，3.目录试听）
    private int status;
    /**
     * The lesson id from the launch extras, used only by the catalog start modes 1 and 3.
     */
    private String lessonidMu;

    private void setContinue() {
        // Called on every details response. Case 0 queries only while the player has no media
        // interface, so a refetch after login or payment does not restart playback. The other
        // cases query again each time. isInitTrySee makes the reply locate the lesson's indices
        // through initPosition.
        switch (status) {
            case 0:
                if ("Y".equals(courseListBean.getCustomerstudy())) {//主动继续学习
                    if (artVideo.mediaInterface == null) {
                        keepLearning = true;
                        isInitTrySee = true;
                        // newstudytime is in seconds and seekToInAdvance is in milliseconds, so 42
                        // s becomes 42000.
                        artVideo.seekToInAdvance = courseListBean.getNewstudytime() * 1000;
                        mPresenter.queryVideoByLessonId(courseListBean.getNewlessonid(), null);
                    }
                } else {//普通试听
                    if (artVideo.mediaInterface == null) {
                        keepLearning = true;
                        isInitTrySee = true;
                        artVideo.seekToInAdvance = 0;
                        // Falls back to the first lesson of the first chapter. This assumes at
                        // least one chapter with at least one lesson.
                        mPresenter.queryVideoByLessonId(courseListBean.getChapters().get(0).getLessons().get(0).getLessonid(), null);
                    }
                }
                break;
            case 1:
                setMuluPlay();
                break;
            case 2: //免费试听
                isInitTrySee = true;
                artVideo.seekToInAdvance = 0;
                // The "Y" argument asks for the trial version of the first lesson.
                mPresenter.queryVideoByLessonId(courseListBean.getChapters().get(0).getLessons().get(0).getLessonid(), "Y");
                break;
            case 3://精准试听
                setMuluPlay2();
                break;
        }

    }

    /**
     * 播放学习到的课程
     */
    private void setMuluPlay() {
        // Starts the catalog lesson from 0 ms and marks the position given in the launch extras as
        // playing.
        artVideo.showHideBuyCourse(false);
        artVideo.seekToInAdvance = 0;
        mPresenter.queryVideoByLessonId(lessonidMu, null);
        changeData(ontIndex, twoIndex, true);
    }

    /**
     * 精准试听播放学习到的课程
     */
    private void setMuluPlay2() {
        // Same as setMuluPlay, but as a trial query, and seekToInAdvance keeps whatever value it
        // already holds.
        artVideo.showHideBuyCourse(false);
        mPresenter.queryVideoByLessonId(lessonidMu, "Y");
        changeData(ontIndex, twoIndex, true);
    }

    /**
     * 切换视频
     *
     * @param bean        切换后的集合
     * @param parentIndex 切换后的一级位置
     * @param childIndex  切换后的二级位置
     */
    private void changePlayVideo(CourseListBean.ChaptersBean.LessonsBean bean, int parentIndex, int childIndex) {

        // Three cases. Bought courses resume at the lesson's saved seconds. Lessons with a
        // needLogin value play as a trial. Anything else shows the buy prompt, stops all players
        // and marks the selection without the playing state.
        if ("Y".equals(courseListBean.getCustomercourse())) { //已购
            artVideo.showHideBuyCourse(false);
            artVideo.seekToInAdvance = bean.getLessonstudytime() * 1000;
            mPresenter.queryVideoByLessonId(bean.getLessonid(), null);
            changeData(parentIndex, childIndex, true);
        } else if (bean.getNeedLogin() != null) {//精准试听
            artVideo.showHideBuyCourse(false);
            artVideo.seekToInAdvance = bean.getLessonstudytime() * 1000;
            mPresenter.queryVideoByLessonId(bean.getLessonid(), "Y");
            changeData(parentIndex, childIndex, true);
        } else {//未购
            artVideo.showHideBuyCourse(true);
            llTrysee.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            Jzvd.releaseAllVideos();
            changeData(parentIndex, childIndex, false);
        }
    }

    /**
     * 改变集合的索引值
     *
     * @param selectParent
     * @param selectChirld
     * @param isplay
     */
    private void changeData(int selectParent, int selectChirld, boolean isplay) {
        // Every lesson's stat is cleared and only the selected one gets 1. For example, with a
        // selection of (1,0), chirldList.get(1).get(0) is the only item with stat 1.
        this.selectParent = selectParent;
        this.selectChirld = selectChirld;
        for (List<CourseListBean.ChaptersBean.LessonsBean> item : chirldList) {
            for (CourseListBean.ChaptersBean.LessonsBean lessonsBean : item) {
                lessonsBean.setStat(0);
            }
        }
        if (isplay)
            chirldList.get(selectParent).get(selectChirld).setStat(1);
        // The popup and the "changePlayCourse" listeners receive the same indices and isplay flag;
        // the event carries no lesson bean.
        videoCourselistPop.changeData(selectParent, selectChirld, isplay);
        CoursePlayEvent coursePlayEvent = new CoursePlayEvent(null, selectParent, selectChirld, isplay);
        LiveDataBus.get().with("changePlayCourse").setValue(coursePlayEvent);
    }

    /**
     * Searches chapters and lessons by id and selects the first lesson that matches in each
     * matching chapter. If nothing matches, the selection stays as it was.
     */
    private void initPosition(String chapterid, String lessonid) {
        List<CourseListBean.ChaptersBean> chapters = courseListBean.getChapters();
        int chapterSize = courseListBean.getChapters().size();
        for (int i = 0; i < chapterSize; i++) {
            if (chapterid.equals(chapters.get(i).getChapterid())) {
                int lessonSize = chapters.get(i).getLessons().size();
                for (int j = 0; j < lessonSize; j++) {
                    if (lessonid.equals(chapters.get(i).getLessons().get(j).getLessonid())) {
                        changeData(i, j, true);
                        break;
                    }
                }
            }
        }
    }


    /**
     * 网络变化调用此方法
     *
     * @param networkType
     */
    @NetWork
    public void networkChange(int networkType) {
        // A non-zero type passes false straight away; type 0 passes true on the UI thread.
        if (networkType != 0) {
            artVideo.changeNetworkType(false);
        } else {
            runOnUiThread(() -> artVideo.changeNetworkType(true));
        }
    }

    /**
     * 用户的登录信息刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UserLoginEvent event) {
        //刷新用户的课程状态
        getDateInfo();
    }

    /**
     * 保存播放进度
     */
    private void saveLearningRecord(String businessid, String lessonid, String courseid, String videoid,
                                    int studyType, int studyseconds, double lessonstudypercent) {
        // The record is sent only when a video is attached, the user is logged in and the course
        // is bought. Every caller passes null as lessonid.
        if (artVideo.mediaInterface != null && AppManager.isLogin()) {
            if (isBuy) {
                mPresenter.createCustomerstudy(lessonstudypercent, lessonid, courseid, videoid,
                        studyType, studyseconds);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // JzvdStd.backPress returns true when the player handled the press itself; the screen then
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        setResult(0);
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the Jzvd video that was paused in onPause.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //保存学习记录
        JzvdStd.goOnPlayOnPause();
        // The record is saved only when the screen is closing, not on every pause. A non-null
        // media interface is taken to mean currentCourse has been set.
        if (isFinishing()) {
            if (artVideo.mediaInterface != null) {
                if (AppManager.isLogin() && isBuy) {
                    saveLearningRecord(currentCourse.getBusinessid(), null, currentCourse.getCourseid()
                            , currentCourse.getVideoid(), studyType,
                            (int) (artVideo.getCurrentPositionWhenPlaying() / 1000), getVideoTime());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Other listeners are told to refresh their course state before this screen unsubscribes
        // and stops playback.
        EventBus.getDefault().post(new CellLiveCourseRefreshEvent());
        EventBus.getDefault().unregister(this);
        Jzvd.releaseAllVideos();
    }

    public static int timeToSec(String Time) {
        // Reads a "mm:ss" label as minutes times 60 plus seconds, ignoring anything after a dot.
        // "05:30" gives 330. Only the first two fields are read; non-numeric text throws
        // NumberFormatException and text without ':' throws ArrayIndexOutOfBoundsException.
        String tt = Time.split("\\.")[0];//把毫秒秒过滤掉，如果没有毫秒则不过滤
        String[] split = tt.split(":");//这样会分割成一个数组
        return Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1]);//转成秒
    }


    //获取视频学习效率
    private double getVideoTime() {
        // The position is cut to whole seconds before dividing. At 95600 ms with a "03:20" label:
        // 95 / 200 * 100 = 47.5, rounded half-up to 48. A zero total gives 0.
        int totalTime = timeToSec(artVideo.totalTimeTextView.getText().toString());
        double progress = 0;
        if (totalTime != 0)
            progress = (double) (artVideo.getCurrentPositionWhenPlaying() / 1000) / totalTime * 100;
        BigDecimal b = new BigDecimal(progress);
        double progres = b.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        return progres;
    }

    /**
     * Reports progress for the given indices, which the caller passes as the selection about to be
     * left, on "changeListItem". It reads the live player position, so it must run before playback
     * switches.
     */
    private void changeItem(int selectParent, int selectChirld) {
        String totalTime = artVideo.totalTimeTextView.getText().toString();
        int totalTime2 = timeToSec(totalTime);
        double progress;
        String isfinish;
        // The auto-complete state counts as finished: the item gets progress 1 and "Y", not a
        // percentage. Every other state sends a rounded 0-100 percent with "N".
        if (artVideo.state == Jzvd.STATE_AUTO_COMPLETE) {
            progress = 1;
            isfinish = "Y";
        } else {
            if (totalTime2 != 0)
                progress = (double) (artVideo.getCurrentPositionWhenPlaying() / 1000) / totalTime2 * 100;
            else {
                progress = 0;
            }
            BigDecimal bigDecimal = new BigDecimal(progress);
            progress = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
            isfinish = "N";
        }
        CourseStatusEvent event = new CourseStatusEvent(progress, isfinish, selectParent, selectChirld);
        LiveDataBus.get().with("changeListItem").setValue(event);
    }

    /**
     * Always reports the item as finished, whatever the player state; it is used when a video
     * completes.
     */
    private void changeItemNew(int selectParent, int selectChirld) {
        String totalTime = artVideo.totalTimeTextView.getText().toString();
        double progress = 1;
        CourseStatusEvent event = new CourseStatusEvent(progress, "Y", selectParent, selectChirld);
        LiveDataBus.get().with("changeListItem").setValue(event);
    }

    @Override
    public void queryVideoByLessionId(VideoByLessonBean data) {
        // All later progress saves and quality switches read this lesson.
        currentCourse = data;
        llTrysee.setVisibility(View.GONE);
        ivCover.setVisibility(View.GONE);
        // Only the first reply after setContinue (case 0 or 2) maps the lesson back to catalog
        // indices; the flag is cleared right away.
        if (isInitTrySee) {
            initPosition(currentCourse.getChapterid(), currentCourse.getLessonid());
            isInitTrySee = false;
        }

        String videoUrl = "";

        switch (shapness) {
            case 0:
                videoUrl = currentCourse.getVideoloweee();
                break;
            case 1:
            default:
                videoUrl = currentCourse.getVideomideee();
                break;
            case 2:
                videoUrl = currentCourse.getVideosrchdeee();
                break;
        }
        // Unlike onClarity, the raw address is checked before decryption. An empty value stops
        // here, and the lesson stays current without playing.
        if (CheckUtil.isEmpty(videoUrl)) {
            showToast("播放地址无效");
            return;
        }

        if (currentCourse.getVideotype() == 2000) {
            currentUrl = videoUrl;
        } else {
            currentUrl = (String) AESUtils.aesDecrypt(
                    CourseDetailsPlayActivity.this, videoUrl,
                    PASS_KEY);
        }
        // A landscape screen passes 1 and portrait passes 0 to the player's start call.
        int playSecond = ScreenUtils.isLandscape() ? 1 : 0;
        artVideo.setUpAndStartVideo(currentCourse.getSoundtrack(), currentUrl, currentCourse.getVideosrchd(), playSecond);
        // The outer tab bar stays hidden once a video is loaded.
        llOuttab.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 checks the overlay permission. Without it the screen closes.
        if (requestCode == 2) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                finish();
                //授权失败
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                //授权成功
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCourseCollection(CollectionBean description) {

    }

    @Override
    public void onCourseDetailsDate(CourseListBean data) {
        courseListBean = data;
        // isBuy is refreshed on every response, so a login or payment refetch can enable record
        // saving.
        Glide.with(CourseDetailsPlayActivity.this).load(courseListBean.getImage()).into(ivCover);
        isBuy = "Y".equals(courseListBean.getCustomercourse());
        // The lists are rebuilt only when chapters are present. Otherwise the previous contents
        // stay.
        if (CheckUtil.isListNotEmpty(courseListBean.getChapters())) { //课程目录
            parentList.clear();
            chirldList.clear();
            for (CourseListBean.ChaptersBean item : courseListBean.getChapters()) {
                parentList.add(item.getName());
                chirldList.add(item.getLessons());
            }
        }
        // A new popup is made on each response and replaces the old one. Its purchase flag and
        // lists come from this response.
        videoCourselistPop = new VideoPlayListPop(this, "Y".equals(courseListBean.getCustomercourse()), parentList, chirldList);
        videoCourselistPop.setOnVideoItemClick(new VideoPlayListPop.OnVideoItemClick() {
            @Override
            public void onVideoClcik(int index, int position, CourseListBean.ChaptersBean.LessonsBean bean) {
                if (checkState2Login()) {
                    // Plays the entry from chirldList at the clicked indices, not the bean passed
                    // in, and only after the login check passes.
                    CourseListBean.ChaptersBean.LessonsBean bean1 = chirldList.get(index).get(position);
                    changePlayVideo(bean1, index, position);
                }
            }
        });

        courseDetailslistFragment.initData(courseId, 1);
        //接收到 课程目录
        int index = 0;
        // Catalog modes 1 and 3 open the chapter from the launch extras; every other mode opens
        // chapter 0.
        switch (status) {
            case 1:
            case 3:
                index = ontIndex;
                break;
            default:
                break;
        }
        courseDetailslistFragment.initExpandList("Y".equals(courseListBean.getCustomercourse()), parentList, chirldList, index, 1, 0);
        //修改文本状态
        artVideo.setTvBuyName(courseListBean.getCoursetype());


        // Runs last because its lesson selection calls changeData, which needs the lists, the
        // popup and the fragment set up above.
        setContinue();

    }

    @Override
    public void onCourseReceive(CourseReceiveBean data) {
        // Type 0 is ignored by this screen's refreshDate, so the refetch below is the only one
        // done here.
        EventBus.getDefault().post(new PaySuccessEvent(0));
        getDateInfo();
    }

    @Override
    public void onCourseComment(CommentListBean data) {

    }

    @Override
    public void onCourseEvaluate(CommonBean data) {

    }

    @Override
    public void onTeacherInfoFollow(FollowBean data) {

    }

    @Override
    public void queryByCustdistribution(PromoterBean data) {

    }

    @Override
    public void queryVideoByLession(CourseDetailsPlayBean queryVideoByLession) {

    }

}
