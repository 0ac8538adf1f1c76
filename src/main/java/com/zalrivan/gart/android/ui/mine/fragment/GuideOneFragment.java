/*
 * Shows one single-choice question fetched through GuideOneApi.getInterest, lists its answers, and
 * keeps the chosen answer's id for getAnswerId. Constructor arguments are stored in the fragment's
 * Bundle and read back in initView, which also sets up or hides the progress bar. onLazyInitView
 * starts the question request, builds the GuideOneAdapter and attaches the click listener. The
 * response replaces mData with the first question's answers, optionally preselecting the one that
 * matches code. Tapping a row makes it the only selected answer.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zalrivan.gart.android.ui.mine.adapter.GuideOneAdapter;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestBean;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestQuestBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.weigets.MyGuideProgressBar;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class GuideOneFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.progress_bar)
    MyGuideProgressBar bar;

    private GuideOneAdapter guideOneAdapter;

    /**
     * Starts empty so the adapter can be built before the response arrives; getData later points
     * it at the server's answer list.
     */
    List<InterestBean.DatasDTO.AnswersDTO> mData=new ArrayList<>();

    int topicType;//1010：进度1/50  1001：进度3/100

    int type;//1：隐藏进度条，并按code预选答案

    private String answerId;
    private String code;

    public GuideOneFragment() {
    }

    /**
     * Each shorter constructor delegates to the three-argument one, defaulting type to 0 and code
     * to null.
     */
    public GuideOneFragment(int topicType) {
        this(topicType, 0, null);
    }

    public GuideOneFragment(int topicType, int type) {
        this(topicType, type, null);
    }

    public GuideOneFragment(int topicType, int type, String code) {
        this.topicType = topicType;
        this.type = type;
        this.code = code;
        // The values also go into the arguments Bundle because a fragment that the system
        // recreates comes back through the no-argument constructor with only its arguments
        // restored, and initView reads them from there.
        Bundle bundle = new Bundle();
        bundle.putInt("topicType", topicType);
        bundle.putInt("type", type);
        bundle.putString("code", code);
        setArguments(bundle);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_guideone;
    }

    @Override
    protected void initView() {
        // Relies on arguments having been set, which the parameterized constructors do.
        Bundle bundle = getArguments();
        topicType = bundle.getInt("topicType");
        type = bundle.getInt("type");
        code = bundle.getString("code");

        // Any topicType other than 1010 or 1001 leaves the bar's text and progress as the layout
        // defines them.
        if(type==1){
            bar.setVisibility(View.GONE);
        }else{
            if (topicType == 1010) {
                bar.setmText("1");
                bar.setmProgress(50);
            } else if (topicType == 1001) {
                bar.setmText("3");
                bar.setmProgress(100);
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // getData only starts the request; its onNext uses the adapter created next to show the
        // answers.
        getData();
        guideOneAdapter=new GuideOneAdapter(mData);

        rvList.setLayoutManager(new LinearLayoutManager(_mActivity));//创建线性布局

        rvList.addItemDecoration( new UniversalVerticalDecoration(0,0,24,0,0,0));
        rvList.setAdapter(guideOneAdapter);

        setListenner();
    }

    private void setListenner() {
        guideOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every answer's flag is cleared before the tapped one is set, so at most one is
                // selected; tapping position 2 after position 0 leaves only position 2 selected,
                // with answerId set to its id.
                List<InterestBean.DatasDTO.AnswersDTO> data = adapter.getData();
                for (InterestBean.DatasDTO.AnswersDTO dto: data
                     ) {
                    dto.setSelected(false);
                }

                data.get(position).setSelected(true);
                guideOneAdapter.setNewData(data);

                InterestBean.DatasDTO.AnswersDTO answersDTO = data.get(position);
                answerId=answersDTO.getAnswerid();
            }
        });
    }

    /**
     * Returns null until a row has been tapped or an answer preselected.
     */
    public String getAnswerId() {
        return answerId;
    }

    private void getData() {
        InterestQuestBean interestQuestBean=new InterestQuestBean(1001,1,100);
        BaseObject.getInstance().setContent(interestQuestBean);
        // AutoDispose ties the subscription to the activity's ON_DESTROY, so results stop being
        // delivered once the activity is destroyed.
        RetrofitManager.getServer(GuideApi.class).getInterest(interestQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(),
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<InterestBean>(getActivity()) {
                    @Override
                    public void onNext(InterestBean interestBean) {
                        // Only the first entry in datas is used; a null or empty datas leaves the
                        // title and list unchanged.
                        if(interestBean.getDatas()!=null&&interestBean.getDatas().size()>0){
                            tvTitle.setText(interestBean.getDatas().get(0).getShortnamecn());
                            mData=interestBean.getDatas().get(0).getAnswers();

                            // With type 1 and a non-empty code, the answer whose answerid equals
                            // code is marked; for example, code "7" with answer ids "5" and "7"
                            // selects the second and sets answerId to "7". If nothing matches, no
                            // answer is selected and answerId keeps its value.
                            if(type==1&& CheckUtil.isNotEmpty(code)){
                                for (int i =0; i<mData.size(); i++){
                                    if(code.equals(mData.get(i).getAnswerid())){
                                        mData.get(i).setSelected(true);
                                        answerId=code;
                                    }
                                }
                            }
                            guideOneAdapter.setNewData(mData);
                        }
                    }
                });
    }

    /**
     * Requests interest data for interest_type through PersonApi, showing a progress indicator,
     * then marks the matching answer in mData. For topicType 1010 it matches against the first
     * tertiaryList entry, and for 1001 the first secondaryList entry. A match is possible only
     * after getData has filled mData.
     */
    private void getInterest(int interest_type) {

        GetInterestQuestBean getInterestQuestBean=new GetInterestQuestBean(interest_type);
        BaseObject.getInstance().setContent(getInterestQuestBean);
        RetrofitManager.getServer(PersonApi.class).getInterest(getInterestQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(getActivity(),true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(),
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<GetInterestBean>(getActivity()) {
                    @Override
                    public void onNext(GetInterestBean getInterestBean) {
                        if(getInterestBean!=null){
                            if(topicType==1010){
                                if(getInterestBean.getTertiaryList()!=null&&getInterestBean.getTertiaryList().size()>0){
                                    for (int i =0; i<mData.size(); i++){
                                        if(mData.get(i).getAnswerid().equals(getInterestBean.getTertiaryList().get(0).getAnswerid())){
                                            mData.get(i).setSelected(true);
                                            answerId=mData.get(i).getAnswerid();
                                        }
                                    }
                                }
                            }else if(topicType==1001){
                                if(getInterestBean.getSecondaryList()!=null&&getInterestBean.getSecondaryList().size()>0){
                                    for (int i =0; i<mData.size(); i++){
                                        if(mData.get(i).getAnswerid().equals(getInterestBean.getSecondaryList().get(0).getAnswerid())){
                                            mData.get(i).setSelected(true);
                                            answerId=mData.get(i).getAnswerid();
                                        }
                                    }
                                }
                            }

                            // The list is refreshed even when no entry matched, so the adapter
                            // always reflects the current selection flags.
                            guideOneAdapter.setNewData(mData);
                        }
                    }
                });
    }

}
