/*
 * Shows a payment-success screen. It reads the order type, order id, paid price and discount from
 * the launching intent, fills the price labels and the second button's caption from them, and asks
 * PaySuccessPresenter for a list of courses. The presenter answers through onIPaySuccessDate,
 * which fills the list set up in setCourseListAdapter. The two buttons route by order type, 0 to
 * 4, either to the order or to the purchased content, and tapping a list item opens that course's
 * details.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.bean.IPaySuccessBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IPaySuccessContract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.PaySuccessPresenter;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OfflineListActivity;
import com.zalrivan.gart.android.ui.mine.order.OrderDetailsActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class PaySuccessActivity extends BaseActivity<IPaySuccessContract.Presenter> implements IPaySuccessContract.View {
    /**
     * Intent extra keys shared by startActivity and initView. Both sides must use the same
     * constants, or initView reads nothing.
     */
    public static final String ORDER_TYPE = "type";
    public static final String PRICE = "price";
    public static final String PROMOTION_PRICE = "promotion_price";

    public static final String ORDERID = "orderId";
    private String orderId;

    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.tv_confirm_2)
    AppCompatTextView tvConfirm;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    private int type = 0;
    private double price, promotionPrice;
    private BaseQuickAdapter<IPaySuccessBean.RowsBean, BaseViewHolder> quickAdapter;

    /**
     * The context is used only to build the intent. ActivityUtils performs the launch.
     */
    public static void startActivity(Context context, int type, String orderId, double price, double promotionPrice) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(ORDER_TYPE, type);
        intent.putExtra(ORDERID, orderId);
        intent.putExtra(PROMOTION_PRICE, promotionPrice);
        intent.putExtra(PRICE, price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        setToolbar("支付成功");
        Log.e("PaySuccess","----------------------------------------------------------------------------------");
        Log.e("PaySuccess","----------------------------------------------------------------------------------");
        // The presenter is created before the fetch at the end of this method. The adapter is also
        // built before that fetch, so the callback finds quickAdapter set.
        mPresenter = new PaySuccessPresenter(this);
        type = getIntentInt(ORDER_TYPE);
        orderId = getIntentString(ORDERID);
        price = getIntentDouble(PRICE);
        promotionPrice = getIntentDouble(PROMOTION_PRICE);
        // A zero discount hides the discount line. Its text is still set below, just on a hidden
        // view.
        if (promotionPrice == 0){
            tvProPrice.setVisibility(View.GONE);
        }
        // Negative prices show as a fixed 0.00 rather than being formatted. For example, a price
        // of -1 shows as ¥0.00.
        tvPrice.setText(String.format("%s%s", "¥", price < 0 ? "0.00" : NumberUtils.setMoney(price)));
        // The discount shown is capped at the price paid. With price 30 and promotionPrice 50,
        // setMoney receives 30.
        tvProPrice.setText(String.format("%s%s", "已优惠抵扣¥",NumberUtils.setMoney(promotionPrice > price ? price : promotionPrice)));

        // Types outside 0 to 4 keep the caption from the layout, and tapping that button then does
        // nothing.
        if (type == 0) {
            tvConfirm.setText("开始学习");
        } else if (type == 1) {
            tvConfirm.setText("查看课程");
        } else if (type == 2) {
            tvConfirm.setText("查看作品点评");
        } else if (type == 3 || type == 4) {
            tvConfirm.setText("查看面授课程");
        }
        setCourseListAdapter();
        mPresenter.getIPaySuccessDate();
    }

    /**
     * Both buttons share this handler and are told apart by view id. For tv_confirm_1, type 4
     * opens NoTeacherOffLineDetailsActivity with orderId under "id", and every other type opens
     * OrderDetailsActivity with the type and orderId.
     */
    @OnClick({R.id.tv_confirm_1, R.id.tv_confirm_2})
    public void setOclik(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_1:
                //查看订单
                if (type == 4) {
                    startActivity(new Intent(this, NoTeacherOffLineDetailsActivity.class).putExtra("id", orderId));
                } else {
                    OrderDetailsActivity.startActivity(mContext, type, orderId);
                }
                break;
            // For tv_confirm_2, type 0 just closes this screen and type 1 opens the offline list.
            // Type 2 opens MarkMineInfoActivity as a new task with orderId under both
            // "referencevalue" and "orderId". Types 3 and 4 open the two offline-details screens
            // with orderId as "id".
            case R.id.tv_confirm_2:
                //此处跳转页面
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    gotoActivity(OfflineListActivity.class);
                } else if (type == 2) {
                    startActivity(new Intent(this, MarkMineInfoActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("referencevalue", orderId).putExtra("orderId", orderId));
                } else if (type == 3) {
                    startActivity(new Intent(this, OffLineDetailsActivity.class).putExtra("id", orderId));
                } else if (type == 4) {
                    startActivity(new Intent(this, NoTeacherOffLineDetailsActivity.class).putExtra("id", orderId));
                }
                break;
        }

    }

    private void setCourseListAdapter() {
        rv_course.setLayoutManager(new LinearLayoutManager(this));
        rv_course.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        quickAdapter = new BaseQuickAdapter<IPaySuccessBean.RowsBean, BaseViewHolder>(R.layout.item_course_list) {
            @Override
            protected void convert(BaseViewHolder holder, IPaySuccessBean.RowsBean bean) {
                double evaluation;
                // With no evaluations the rating falls back to 5 instead of dividing by zero.
                // Otherwise the star total divided by the count is passed through setEvaluation.
                if (bean.getEvaluationcount() == 0) evaluation = 5;
                else evaluation = NumberUtils.setEvaluation(bean.getStaringcount() / bean.getEvaluationcount());
                RoundImageView courseHead = (RoundImageView) holder.getView(R.id.courses_head);
                AppCompatTextView coursePrice = (AppCompatTextView) holder.getView(R.id.courses_price);
                holder.setText(R.id.course_title, CheckUtil.isTextview(bean.getName()))
                        .setText(R.id.course_eva_num, evaluation + "")
                        .setText(R.id.course_name, CheckUtil.isTextview(bean.getTeachername()) + "·" + CheckUtil.isTextview(bean.getLevelcn()))
                        .setText(R.id.course_num, bean.getLessoncount() + "讲 / " + NumberUtils.getformatNumber(bean.getWatchcout()) + "人已学")
                        .setText(R.id.course_eva, String.format("%s%s", NumberUtils.getformatNumberNew(bean.getEvaluationcount()), "条评价"));
                StarBar courseBar = (StarBar) holder.getView(R.id.courses_bar);
                GlideUtil.loadImg(mContext, bean.getImage(), courseHead);
                // The same rating value drives both the number label above and the star bar.
                courseBar.setStarMark((float) evaluation);
                courseBar.setClick(false);
                // Course type 1000 is labelled free whatever its price field holds.
                if (bean.getCoursetype() == 1000) {
                    coursePrice.setText("免费");
                } else {
                    coursePrice.setText("¥" + NumberUtils.setMoney(bean.getPrice()));
                }
            }
        };
        rv_course.setAdapter(quickAdapter);
        // Reads the tapped row from quickAdapter by position and opens its course details, passing
        // the fixed argument 1.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseDetailsActivity.startActivity(mContext,quickAdapter.getItem(position).getCourseid(),1);
            }
        });
    }

    @Override
    public void onIPaySuccessDate(IPaySuccessBean bean) {
        // Rows replace the adapter's data only when CheckUtil.isListNotNull accepts them.
        // Otherwise the list keeps its current contents, which start out empty.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            quickAdapter.setNewData(bean.getRows());
        }
    }


}
