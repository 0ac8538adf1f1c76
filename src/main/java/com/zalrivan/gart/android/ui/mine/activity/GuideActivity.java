/*
 * Runs a two-page onboarding questionnaire in a pager that the previous and next buttons move
 * between. Page one takes the identity answer and page two the interest answers, and each page is
 * seeded with the age or interest code passed in through startActivity. Pressing Next collects the
 * answers of the page being left. On the last page, Next saves the answers locally under
 * "firststart" and "userlabel" and uploads them through GuidePresenter.upDataInterest. When the
 * presenter calls back upDataInterest, a HomeRefreshDateEvent is posted on EventBus and the screen
 * closes; Skip instead opens MainActivity and finishes without saving.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.bean.HomeRefreshDateEvent;
import com.zalrivan.gart.android.ui.mine.adapter.GuidPageAdapter;
import com.zalrivan.gart.android.ui.mine.bean.AnswerBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.contract.GuideConstract;
import com.zalrivan.gart.android.ui.mine.fragment.GuideOneFragment;
import com.zalrivan.gart.android.ui.mine.fragment.GuideTwoFragment;
import com.zalrivan.gart.android.ui.mine.presenter.GuidePresenter;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideConstract.GuideView {
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.vpage_content)
    NoTouchViewPage vpageContent;
    @BindView(R.id.tv_above)
    AppCompatTextView tvAbove;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;

    /**
     * Tracks the selected page through onPageSelected; onViewClicked hides this field behind a
     * local of the same name that is read from the pager.
     */
    private int currentPage = 0;
    /**
     * Both codes are read from the extras in initView and handed to the two fragments.
     */
    private String ageCode;
    private String interestCode;
    /**
     * The order is fixed, with index 0 as GuideOneFragment and index 1 as GuideTwoFragment.
     * onViewClicked casts by index, so reordering the list breaks those casts.
     */
    private List<BaseFragment> fragments;
    private GuidPageAdapter homePageAdapter;
    public static final String CLASSIFY_MUSIC = "40000001";//音乐
    public static final String CLASSIFY_ART = "40000002";//美术
    public static final String CLASSIFY_CALLIGRAPHY = "40000003";//书法
    public static final String CLASSIFY_DANCE = "40000004";//舞蹈
    public static final String CLASSIFY_OTHER = "40000005";//其他

    public static final int TOPICTYPE_INTEREST = 1000;//兴趣
    public static final int TOPICTYPE_AGE = 1001;//年龄段
    public static final int TOPICTYPE_IDENTITY = 1010;//身份及孩子年级
    /**
     * The single answer id from page one, taken when Next is pressed there; saveAnswer appends it
     * last.
     */
    private String answerIdOne;//第一页回答的id
    private String answerIdThree;

    /**
     * Answer ids from page two, replaced by the fragment's list each time Next is pressed on that
     * page.
     */
    private List<String> answerIds;


    /**
     * Entry point that passes the age and interest codes as the extras initView reads back.
     */
    public static void startActivity(Activity mContext, String age, String interst) {
        Intent intent = new Intent(mContext, GuideActivity.class);
        intent.putExtra("ageCode", age);
        intent.putExtra("interestCode", interst);
        ActivityUtils.startActivity(mContext, intent);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mPresenter = new GuidePresenter(this);
        ageCode = getIntentString("ageCode");
        interestCode = getIntentString("interestCode");

        answerIds = new ArrayList<>();

        setListenner();

        fragments = new ArrayList<>();
        fragments.add(new GuideOneFragment(TOPICTYPE_IDENTITY, 1, ageCode));
        fragments.add(new GuideTwoFragment(1, interestCode));

        homePageAdapter = new GuidPageAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps both fragments alive, so a choice made on one page
        // survives moving to the other.
        vpageContent.setOffscreenPageLimit(fragments.size());
        vpageContent.setAdapter(homePageAdapter);
    }

    private void setListenner() {
        vpageContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                //到达最后一页处理
                if (position == vpageContent.getChildCount() - 1) {
                    tvNext.setText("完成");
                } else {
                    tvNext.setText("下一步");
                }
                //第一页时隐藏上一步
                if (position == 0) {
                    tvAbove.setVisibility(View.GONE);
                } else {
                    tvAbove.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tv_next, R.id.ll_skip, R.id.tv_above})
    public void onViewClicked(View v) {
        // Reads the pager rather than the field, so the handler acts on the page actually shown.
        int currentPage = vpageContent.getCurrentItem();
        switch (v.getId()) {
            case R.id.tv_above:
                if (currentPage > 0) {
                    vpageContent.setCurrentItem(currentPage - 1);
                }
                break;
            case R.id.tv_next:
                // Answers are read from the page being left before moving on, so going back and
                // pressing Next again refreshes them.
                if (currentPage == 0) {
                    //拿第一个页面的回答id
                    GuideOneFragment oneFragment = (GuideOneFragment) fragments.get(currentPage);
                    answerIdOne = oneFragment.getAnswerId();
                } else if (currentPage == 1) {
                    GuideTwoFragment twoFragment = (GuideTwoFragment) fragments.get(currentPage);
                    if (answerIds != null)
                        answerIds.clear();
                    answerIds = twoFragment.getAnswerIds();

                }
                // On the last page Next saves instead of advancing; on earlier pages it moves
                // forward one page.
                if (currentPage == vpageContent.getChildCount() - 1) {
                    saveAnswer();
                } else {
                    vpageContent.setCurrentItem(currentPage + 1);
                }
                break;
            // Skip bypasses saveAnswer, so neither local key is written and nothing is uploaded.
            case R.id.ll_skip:
                ActivityUtils.startActivity(this, MainActivity.class);
                finish();
                break;

        }
    }

    private void saveAnswer() {
        // firststart is written before the upload starts, so it is recorded whatever the upload's
        // outcome.
        SPUtils.getInstance().put("firststart", false);
        // Only the page-two ids go into "userlabel", as a JSON array; the page-one id is added
        // only to the uploaded list.
        SPUtils.getInstance().put("userlabel", new Gson().toJson(answerIds));
        List<AnswerBean.AnswerBeanId> list = new ArrayList<>();
        for (String string : answerIds) {
            list.add(new AnswerBean.AnswerBeanId(string));
        }
        //把第一页回答的id也加上
        list.add(new AnswerBean.AnswerBeanId(answerIdOne));
        mPresenter.upDataInterest(new AnswerBean(list));
    }

    //上传兴趣结果
    @Override
    public void upDataInterest() {
        // Posts the refresh event so any subscribers can reload, then closes the guide.
        EventBus.getDefault().post(new HomeRefreshDateEvent());
        finish();
    }

    @Override
    public void getGuide(GuideBean guideBean) {

    }

    @Override
    public void getInterest(InterestBean interestBean) {

    }
}
