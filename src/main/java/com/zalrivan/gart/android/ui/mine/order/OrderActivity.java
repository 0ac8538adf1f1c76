/*
 * Hosts the order screen as a ViewPager with four tabs, titled from titleList, and a
 * MagicIndicator tab bar that follows the pager. The first three tabs are OrderFragment instances
 * built with indices 0 to 2, and the last is an OfflineOrderFragment. Because of this, fragments
 * and titleList line up one to one.
 */
package com.zalrivan.gart.android.ui.mine.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.mine.contract.IOrderContract;
import com.zalrivan.gart.android.ui.other.adapter.HomePageAdapter;
import com.zalrivan.gart.android.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class OrderActivity extends BaseActivity<IOrderContract.Presenter> implements IOrderContract.View {
    /**
     * Order business status codes exposed as public constants; the comments name the new order,
     * payment, review, cancel, refund and delete states.
     */
    public static final int ORDER_BUSINESS_STATUS_NEW = 3000;//下单
    public static final int ORDER_BUSINESS_STATUS_PAY = 3002;//支付
    public static final int ORDER_BUSINESS_STATUS_REFUSE = 3003;
    public static final int ORDER_BUSINESS_STATUS_RECEVICE = 3004;
    public static final int ORDER_BUSINESS_STATUS_USE = 3005;
    public static final int ORDER_BUSINESS_STATUS_USED = 3006;
    public static final int ORDER_BUSINESS_STATUS_APPRISE = 3008;//评价
    public static final int ORDER_BUSINESS_STATUS_CANCEL = 3010;//取消
    public static final int ORDER_BUSINESS_STATUS_RETURN = 3011;//退款
    public static final int ORDER_BUSINESS_STATUS_RETURNED = 3012;//退款
    public static final int ORDER_BUSINESS_STATUS_DELETE = 9999;//删除

    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.magicindictor)
    MagicIndicator magicIndicator;
    String[] titleList = {"线上课程", "线下课程", "线上点评", "线下面授"};
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        setToolbar("全部订单");
        JumpHelper.setIndicator(mContext, titleList, magicIndicator, mViewPager, 1, 12);
        // The loop stops one short of titleList.length, so four titles give OrderFragment(0), (1)
        // and (2), and the fourth slot is filled on the next line. Adding a title therefore adds
        // one more OrderFragment automatically.
        for (int i = 0; i < titleList.length - 1; i++) {
            fragments.add(new OrderFragment(i));
        }
        fragments.add(new OfflineOrderFragment());
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Keeps the indicator's selected tab in step with the pager as it scrolls and changes
        // pages.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}
