/*
 * Lets the user answer one guide question again, either interests or age, and uploads the answers
 * through GuidePresenter. The caller picks the question with the "index" extra (2 or 3) and passes
 * the stored age and interest codes. initView then builds a one-page pager holding the matching
 * guide fragment. Pressing next reads the fragment's selection, and saveAnswer merges it with the
 * stored code for the other question so that the upload carries both. The upDataInterest callback
 * then returns RESULT_OK to the caller and closes the screen.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.adapter.GuidPageAdapter;
import com.zalrivan.gart.android.ui.mine.bean.AnswerBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.contract.GuideConstract;
import com.zalrivan.gart.android.ui.mine.fragment.GuideOneFragment;
import com.zalrivan.gart.android.ui.mine.fragment.GuideTwoFragment;
import com.zalrivan.gart.android.ui.mine.presenter.GuidePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.StringUtils;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置用户兴趣
 */

public class SetUserInterestActivity extends BaseActivity<GuidePresenter> implements GuideConstract.GuideView {

    /**
     * Topic-type codes. Only TOPICTYPE_AGE is used here, passed to GuideOneFragment when the age
     * page is built.
     */
    public static final int TOPICTYPE_IDENTITY = 1010;
    public static final int TOPICTYPE_AGE = 1001;
    public static final int TOPICTYPE_INTEREST = 1000;

    //感兴趣的分类子项
    public static final String CLASSIFY_MUSIC = "40000001";
    public static final String CLASSIFY_ART = "40000002";
    public static final String CLASSIFY_CALLIGRAPHY = "40000003";
    public static final String CLASSIFY_DANCE = "40000004";
    public static final String CLASSIFY_OTHER = "40000005";


    private int currentPage = 0;
    @BindView(R.id.vpage_content)
    NoTouchViewPage vpageContent;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    private List<BaseFragment> fragments;
    private GuidPageAdapter homePageAdapter;
    /**
     * Codes received from the caller. Each one is sent back unchanged alongside the new answer for
     * the other question.
     */
    private String ageCode;
    private String interestCode;
    /**
     * Interest answers taken from GuideTwoFragment when next is pressed. The field is replaced
     * with the fragment's list rather than filled.
     */
    private List<String> answerIds;
    private String answerIdOne;
    /**
     * Age answer taken from GuideOneFragment when next is pressed.
     */
    private String answerIdThree;
    @BindView(R.id.iv_toolbarback)
    AppCompatImageView back;

    /**
     * Mode read from the "index" extra: 2 edits interests and 3 edits age. Any other value leaves
     * the pager without an adapter, and next then sends nothing because saveAnswer builds an empty
     * list.
     */
    int index = 0;

    /**
     * The third argument is passed on as the request code that comes back with the result. ageCode
     * and interestCode travel as extras that initView reads back.
     */
    public static void startActivityForResult(Activity activity,int index,int resultCode, String ageCode, String interestCode) {
        Intent intent = new Intent(activity, SetUserInterestActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("ageCode", ageCode);
        intent.putExtra("interestCode", interestCode);
        ActivityUtils.startActivityForResult(activity, intent,resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_set_interest;
    }

    @Override
    protected void initView() {
        mPresenter = new GuidePresenter(this);
        ageCode = getIntentString("ageCode");
        interestCode = getIntentString("interestCode");
        answerIds = new ArrayList<>();
        fragments = new ArrayList<BaseFragment>();

        index = getIntentInt("index");

        if (index==2){
            fragments.add(new GuideTwoFragment(1,interestCode));
            homePageAdapter = new GuidPageAdapter(getSupportFragmentManager(), fragments);
            vpageContent.setOffscreenPageLimit(fragments.size());
            vpageContent.setAdapter(homePageAdapter);
        }else if (index == 3){
            fragments.add(new GuideOneFragment(TOPICTYPE_AGE,1,ageCode));
            homePageAdapter = new GuidPageAdapter(getSupportFragmentManager(), fragments);
            vpageContent.setOffscreenPageLimit(fragments.size());
            vpageContent.setAdapter(homePageAdapter);
        }
    }


    @OnClick({R.id.iv_toolbarback, R.id.tv_next})
    public void onViewClicked(View view) {
        // Read before the switch. With a single page this is 0, so fragments.get(currentItem)
        // returns the only fragment.
        int currentItem = vpageContent.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.tv_next:
                if (index==2){
                    // The cast matches what initView put in the list for the same index.
                    GuideTwoFragment fragment = (GuideTwoFragment) fragments.get(currentItem);
                    if (answerIds!=null){
                        answerIds.clear();
                    }
                    answerIds = fragment.getAnswerIds();
                }else if (index ==3){
                    GuideOneFragment fragmentT = (GuideOneFragment) fragments.get(currentItem);
                    answerIdThree = fragmentT.getAnswerId();
                }
                saveAnswer();
                break;
        }
    }

    /**
     * Builds the upload list. For index 2 it takes every interest id from the fragment and then
     * ageCode, so answers [a, b] give three entries: a, b, ageCode. For index 3 it takes the new
     * age id first, then each piece StringUtils.subStringToList yields from interestCode with
     * separator ","; with two pieces the list holds three ids.
     */
    private void saveAnswer() {
        List<AnswerBean.AnswerBeanId> list = new ArrayList<>();
        if (index==2) {
            for (int i = 0; i < answerIds.size(); i++) {
                list.add(new AnswerBean.AnswerBeanId(answerIds.get(i)));
            }
            list.add(new AnswerBean.AnswerBeanId(ageCode));
        }else if (index ==3){
            list.add(new AnswerBean.AnswerBeanId(answerIdThree));
            if (CheckUtil.isNotEmpty(interestCode)){
                List<String> interestList = StringUtils.subStringToList(interestCode, ",");
                for (int i = 0; i < interestList.size(); i++) {
                    list.add(new AnswerBean.AnswerBeanId(interestList.get(i)));
                }
            }
        }
        // The list is empty only when index is neither 2 nor 3, and in that case nothing is sent.
        if (list.size() > 0) {
            AnswerBean answerBean = new AnswerBean(list);
            mPresenter.upDataInterest(answerBean);
        }
    }

    /**
     * GuideView callback after the upload. RESULT_OK with an empty Intent signals success to the
     * caller that used startActivityForResult, and then the screen closes.
     */
    @Override
    public void upDataInterest() {
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void getInterest(InterestBean infomationResult) {

    }

    @Override
    public void getGuide(GuideBean guideinfo) {

    }
}
