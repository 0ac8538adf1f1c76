/*
 * Shows interest questions as pages of a banner, fetched from GuideApi, and tracks which answers
 * the user picks, up to five. initView builds the adapter over mData and wires a listener that
 * adds answers to selectedList or removes them, then calls getData. When the response arrives,
 * mData is replaced and handed to the adapter. In type 1 the comma-separated code is split, and
 * matching answers are marked selected and added to selectedList. Callers read the result through
 * getAnswerIds, which rebuilds its list from selectedList on each call.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.GuideApi;
import com.zalrivan.gart.android.net.api.PersonApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.adapter.GuideTwoVp2Adapter;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestBean;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestQuestBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.StringUtils;
import com.zalrivan.gart.android.weigets.MyGuideProgressBar;
import com.zalrivan.gart.android.weigets.vp2banner.Vp2Banner;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GuideTwoFragment extends BaseFragment {
    @BindView(R.id.vp2)
    Vp2Banner vp2;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.progress_bar)
    MyGuideProgressBar bar;
    GuideTwoVp2Adapter vp2Adapter;
    List<InterestBean.DatasDTO> mData = new ArrayList<>();
    /**
     * Chosen answers. It is a HashSet, so uniqueness follows the equals and hashCode of
     * AnswersDTO, and iteration order is not the order of selection.
     */
    private Set<InterestBean.DatasDTO.AnswersDTO> selectedList;
    /**
     * Reused by getAnswerIds. A list a caller got earlier is cleared and refilled by the next
     * call.
     */
    List<String> answerIds;

    /**
     * 1 hides the step bar and turns on preselection from code in getData.
     */
    int type;
    /**
     * Comma-separated answer ids to preselect in type 1. The no-argument and type-only
     * constructors leave it null.
     */
    private String code;

    public GuideTwoFragment() {
    }

    public GuideTwoFragment(int type) {
        this.type = type;
    }

    public GuideTwoFragment(int type, String code) {
        this.type = type;
        this.code = code;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_guidetwo;
    }

    @Override
    protected void initView() {
        // Both collections are created here, so addItem, removeItem and getAnswerIds must not run
        // before initView.
        selectedList = new HashSet<>();
        answerIds = new ArrayList<>();
        // Only visibility depends on type. The bar still gets its text and progress below.
        if (type == 1)
            bar.setVisibility(View.GONE);
        bar.setmText("2");
        bar.setmProgress(100);
        tvTitle.setText("选择你感兴趣的专业");
        vp2Adapter = new GuideTwoVp2Adapter(mContext, mData);
        vp2.setPageMargin(UIUtil.dip2px(mContext, 16), UIUtil.dip2px(mContext, 10));
        vp2.setAutoPlay(false).setAdapter(vp2Adapter);
        vp2Adapter.setOnInterestListener(new GuideTwoVp2Adapter.OnInterestListener() {
            @Override
            public boolean addItem(InterestBean.DatasDTO.AnswersDTO answersDTO) {
                // The return value tells the adapter whether the pick was accepted. For example,
                // with five answers held, a sixth tap shows a toast, returns false and adds
                // nothing.
                if (selectedList.size() >= 5) {
                    toast("最多选择5个兴趣爱好");
                    return false;
                } else {
                    selectedList.add(answersDTO);
                    return true;
                }
            }

            @Override
            public void removeItem(InterestBean.DatasDTO.AnswersDTO answersDTO) {
                selectedList.remove(answersDTO);
            }
        });
        // Runs after the listener is set, so picks on the loaded pages reach selectedList.
        getData();
    }

    /**
     * Walks selectedList and collects each answer id into answerIds. An empty selection returns an
     * empty list.
     */
    public List<String> getAnswerIds() {
        answerIds.clear();
        Iterator<InterestBean.DatasDTO.AnswersDTO> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            InterestBean.DatasDTO.AnswersDTO answersDTO = iterator.next();
            answerIds.add(answersDTO.getAnswerid());
        }
        return answerIds;
    }

    private void getData() {

        // The request is built from fixed values and also set as content on the BaseObject
        // singleton before the call.
        InterestQuestBean quest = new InterestQuestBean(1002, 1, 100);
        BaseObject.getInstance().setContent(quest);
        RetrofitManager.getServer(GuideApi.class).getInterest(quest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<InterestBean>(getActivity()) {
                    @Override
                    public void onNext(InterestBean t) {
                        // A null or empty list leaves the previous mData and the adapter as they
                        // were.
                        if (t.getDatas() != null && t.getDatas().size() > 0) {
                            // mData is replaced, not filled, so the new list has to be handed to
                            // the adapter through setmData.
                            mData = t.getDatas();
                            vp2Adapter.setmData(mData);
                            vp2Adapter.notifyDataSetChanged();
                            List<String> idPath = StringUtils.subStringToList(code, ",");
                            // Preselects only in type 1 with a non-empty code. Each answer whose
                            // id equals any entry of idPath is flagged and put in selectedList.
                            // For example, code "a,b" with answers a and c selects only a. The
                            // five-item limit of addItem is not applied here.
                            if (type == 1 && CheckUtil.isNotEmpty(code)) {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (mData.get(i).getAnswers() != null)
                                        for (int in = 0; in < mData.get(i).getAnswers().size(); in++) {
                                            for (int k = 0; k < idPath.size(); k++) {
                                                if (idPath.get(k).equals(mData.get(i).getAnswers().get(in).getAnswerid())) {
                                                    mData.get(i).getAnswers().get(in).setSelected(true);
                                                    selectedList.add(mData.get(i).getAnswers().get(in));
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the user's saved interests from PersonApi with a progress indicator. Every answer in
     * mData whose id is in the primary list is marked selected and added to selectedList, then the
     * adapter is refreshed. It requires each entry of mData to have a non-null answers list.
     */
    private void getInterest(int code) {

        GetInterestQuestBean request = new GetInterestQuestBean(code);
        BaseObject.getInstance().setContent(request);
        RetrofitManager.getServer(PersonApi.class).getInterest(request)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(getActivity(), true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<GetInterestBean>(getActivity()) {
                    @Override
                    public void onNext(GetInterestBean t) {
                        // A null result or an empty primary list changes nothing.
                        if (t != null && t.getPrimaryList() != null && t.getPrimaryList().size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                for (int j = 0; j < mData.get(i).getAnswers().size(); j++) {
                                    for (int k = 0; k < t.getPrimaryList().size(); k++) {
                                        if (t.getPrimaryList().get(k).getAnswerid().equals(mData.get(i).getAnswers().get(j).getAnswerid())) {
                                            mData.get(i).getAnswers().get(j).setSelected(true);
                                            selectedList.add(mData.get(i).getAnswers().get(j));
                                        }
                                    }
                                }
                            }
                            vp2Adapter.setmData(mData);
                            vp2Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
