/*
 * Lists a course's comments page by page and, when a buyer has not yet rated a type-1000 course,
 * offers a dialog to submit a star score and text. The host calls initData with the course id,
 * purchase flag, course type and name; initData stores them and requests the first page through
 * CourseDetailsPresenter. Pull-to-refresh and load-more request again using the paging fields from
 * BaseFragment. Each page returns in onCourseComment, which feeds RefreshManager and the count
 * label and may reveal the rating entry and build the dialog. Submitting the dialog calls
 * getCourseEvaluate, and onCourseEvaluate then hides the entry.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.adapter.CourseEvaluateAdapter;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseDetailsPlayBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.contract.CourseDetailsContract;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.presenter.CourseDetailsPresenter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailsRecommendFragment extends BaseFragment<CourseDetailsPresenter>
        implements CourseDetailsContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_evaluate)
    LinearLayoutCompat llEvaluate;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.tv_empty_title)
    AppCompatTextView tvEmptyTitle;
    @BindView(R.id.tv_eva)
    AppCompatTextView tvEva;
    @BindView(R.id.tv_empty_name)
    AppCompatTextView tvEmptyName;
    @BindView(R.id.smart_recommend)
    SmartRefreshLayout smartRecommend;

    private CourseEvaluateAdapter courseEvaluateAdapter;
    /**
     * Stays null until a comment page reports "N" for a type-1000 course; until then a tap on
     * ll_evaluate does nothing.
     */
    private BaseDialog evaluateDialog;
    private RefreshManager<CommentListBean.RowsBean> refreshManager;
    private String courseid;
    private String businessname;
    /**
     * Sent as businesstype in every list request; only the value 1000 enables the rating entry.
     */
    private int courseType;//课程类型
    /**
     * This flag gates both whether llEvaluate is shown and whether a tap opens the dialog.
     */
    private boolean isBuy;

    @Override
    protected int setLayout() {
        return R.layout.frg_coursedetailsrecommend;
    }

    @Override
    protected void initView() {
        // The presenter is created before the refresh listener is attached, because that listener
        // calls setRefreshDate, which uses mPresenter.
        mPresenter = new CourseDetailsPresenter(_mActivity, this);
        setCourseEvaluateAdapter();
        setListenner();
    }

    @OnClick({ R.id.ll_evaluate})
    public void setOncik(View view) {
        switch (view.getId()) {
            case R.id.ll_evaluate:
                // The dialog opens only when all three hold: it has been built, the course is
                // bought, and checkState2Login returns true.
                if (evaluateDialog != null) {
                    if(isBuy){
                        if(checkState2Login()){
                            evaluateDialog.show();
                        }
                    }
                }
                break;
        }
    }

    //获取数据来更新界面
    public void initData(String courseid,boolean isBuy,int courseType,String businessname) {
        // These fields are stored before setRefreshDate because the request reads courseType and
        // courseid.
        this.courseid = courseid;
        this.isBuy = isBuy;
        this.courseType = courseType;
        this.businessname = businessname;

        setRefreshDate();
    }

    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("businesstype", courseType);
        map.put("businessid", courseid);
        // The page values are BaseFragment fields; the refresh listener calls getLoadMore or
        // getRefresh before this, so the request sees their updated values.
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getCourseComment(map);
    }

    private void setCourseEvaluateAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new ListItemDecoration(mContext, 0.0f, R.color.white));
        courseEvaluateAdapter = new CourseEvaluateAdapter();

        mRv.setAdapter(courseEvaluateAdapter);

        // The manager is built after the adapter exists, since it is handed both the layout and
        // the adapter.
        refreshManager = new RefreshManager<>(smartRecommend, courseEvaluateAdapter);
    }

    private void setTvEmptyTitle(String iscommmot) {
        // For example, with courseType 1000, "N" and isBuy false, tvEva becomes visible and the
        // dialog is built, but llEvaluate stays as it was and taps are ignored by setOncik.
        if (courseType == 1000) {//未评价时显示评价入口
            if ("N".equals(iscommmot)) {
                if(isBuy){
                    if(llEvaluate != null) {
                        llEvaluate.setVisibility(View.VISIBLE);
                    }
                }
                if(tvEva != null) {
                    tvEva.setVisibility(View.VISIBLE);
                }
                // This runs for every page whose result is "N", and each run replaces
                // evaluateDialog with a new instance.
                setEvaluateDialog();
            }
        }
    }

    private void setListenner() {
        //下拉加载以及刷新
        smartRecommend.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging is updated before the request is built so the map carries the next or
                // first page.
                getLoadMore();
                setRefreshDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRefresh();
                setRefreshDate();
            }
        });
    }

    private void setEvaluateDialog() {
        evaluateDialog = new BaseDialog(2, mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_evaluate;
            }
        };

        AppCompatTextView tvConfirm = evaluateDialog.findViewById(R.id.evaluate_confirm);
        AppCompatEditText etContent = evaluateDialog.findViewById(R.id.evaluate_et);

        AppCompatImageView iv1 = evaluateDialog.findViewById(R.id.iv_btn_1);
        AppCompatImageView iv2 = evaluateDialog.findViewById(R.id.iv_btn_2);
        AppCompatImageView iv3 = evaluateDialog.findViewById(R.id.iv_btn_3);
        AppCompatImageView iv4 = evaluateDialog.findViewById(R.id.iv_btn_4);
        AppCompatImageView iv5 = evaluateDialog.findViewById(R.id.iv_btn_5);

        // The five star images are handed to JumpHelper, and the score is read back at submit time
        // with JumpHelper.getStarsNum().
        JumpHelper.getStarsNumm( iv1,  iv2,  iv3,  iv4,  iv5);

        tvConfirm.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {//提交评价
                double num =  JumpHelper.getStarsNum();
                String evaluateStr = etContent.getText().toString().trim();

                // Trimmed text that is empty, such as "   ", returns without a toast or request.
                if (CheckUtil.isEmpty(evaluateStr)) {
                    return;
                }
                // A negative score stops the submission with a prompt to pick stars.
                if (num<0) {
                    showToast("请选择评分");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("businessid", courseid);
                // The string "1000" here matches the integer courseType sent by setRefreshDate,
                // because this dialog is only built when courseType is 1000.
                map.put("businesstype", "1000");
                map.put("businessname", businessname);
                map.put("content", evaluateStr);
                map.put("star", num);
                mPresenter.getCourseEvaluate(map);
            }
        });

        evaluateDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; the typed text stays in this dialog instance until a new
                // one replaces it.
                evaluateDialog.dismiss();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This checks the raw length, so spaces alone turn the button red even though
                // submission trims them away.
                if (editable.length() > 0) {
                    tvConfirm.setBackgroundResource(R.drawable.theme_red_8_bg);
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.evaluate_gay_bg);
                }
            }
        });

    }

    @Override
    public void onCourseComment(CommentListBean bean) {
        // If rows are null or empty, only the count label below changes; the list, the empty label
        // and the rating entry are left as they were.
        if (CheckUtil.isListNotNull(bean.getRows())) {//加载数据
            refreshManager.changeData(refreshType, bean.getRows());
            // The empty-state label shows only when the total is 0.
            tvEmptyName.setVisibility(bean.getTotal() > 0 ? View.GONE : View.VISIBLE);
            setTvEmptyTitle(bean.getIscommmot());
        }
        // A total of 7 shows "7", and a total of 0 shows an empty label.
        tvNum.setText(bean.getTotal() != 0 ? bean.getTotal() + "" : "");
    }

    @Override
    public void onCourseEvaluate(CommonBean bean) {
        // After a successful rating, the entry and hint are hidden so the dialog cannot be
        // reopened from this screen.
        evaluateDialog.dismiss();
        llEvaluate.setVisibility(View.GONE);
        tvEva.setVisibility(View.GONE);
        JumpHelper.setMineRefreshDate(1);
        showToast("评价成功");
    }

    /**
     * These remaining contract callbacks do nothing, since this fragment only requests comments
     * and submits ratings.
     */
    @Override
    public void onCourseDetailsDate(CourseListBean bean) {
    }

    @Override
    public void onCourseReceive(CourseReceiveBean bean) {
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
    public void onTeacherInfoFollow(FollowBean bean) {
    }

    @Override
    public void queryByCustdistribution(PromoterBean bean) {
    }

}
