/*
 * Shows an organization's detail page with a five-image banner and a toolbar that fades in as the
 * page scrolls. initView reads the "id" intent extra, fixes the rating bar at five stars and sizes
 * a spacer to the status bar height. It then sets up the banner and the scroll listener, while
 * Butter Knife injects the annotated view fields.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.adapter.BannerGlideImageLoaderNewRound;
import com.zalrivan.gart.android.ui.home.bean.BannerBean;
import com.zalrivan.gart.android.ui.home.bean.BannerDataBean;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class OrganizationDetailsInfoActivity extends BaseActivity {

    /**
     * These fields are package-private because Butter Knife's binding assigns them directly; it
     * could not reach them if they were private.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_banner_size)
    TextView bannerSize;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.v_immersion_news)
    View immersion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home_bar)
    StarBar starBar;
    @BindView(R.id.home_num)
    AppCompatTextView commentCount;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_size)
    TextView tvSize;

    private List<BannerBean> bannerBeans;
    private String id;

    @Override
    protected void initView() {
        id = getIntentString("id");

        // The rating bar is display-only: clicks are disabled and the mark is a fixed 5.0 rather
        // than a value read from data.
        starBar.setClick(false);
        starBar.setStarMark(5.0F);
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(this);
        immersion.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                statusBarHeight1));
        setWhiteFont();
        setBanner();
        setScrollView();
    }


    @Override
    protected int setLayout() {
        return R.layout.act_organization_info;
    }

    /**
     * Both the toolbar back icon and the top back icon close the screen; no other ids reach this
     * handler.
     */
    @OnClick({R.id.iv_toolbarback, R.id.iv_topback})
    public void setOnclik(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
            case R.id.iv_topback:
                finish();
                break;
        }
    }

    private void setScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 当屏幕移动  滚动的高度与scrollview的高度比值  超过0  小于1 的时候改变toolbar 显示
                double scrollRatio = scrollY / (((double) scrollView.getChildAt(0).getHeight() - scrollView.getHeight()) / 10d);

                // The ratio divides scrollY by one tenth of the scrollable range, so it reaches 1
                // after 10% of the range. With content 2000 px tall in a 1000 px view the unit is
                // 100. At scrollY 50 the ratio is 0.5, giving alpha 0.5 and setWhiteFont; at
                // scrollY 150 it is 1.5, giving full alpha and setBackFont. The 550 test is only
                // reachable when the range exceeds 5500 px.
                if (scrollRatio <= 1 && scrollRatio > 0) {
                    llToolbar.setVisibility(View.VISIBLE);
                    if (scrollY > 550) {
                        llToolbar.setAlpha(1);
                        setBackFont();
                    } else {
                        llToolbar.setAlpha((float) scrollRatio);
                        setWhiteFont();
                    }
                } else {
                    llToolbar.setAlpha(1);
                    setBackFont();
                }

                // This check runs after the branches above and overrides them. At scrollY 0 the
                // else branch first sets alpha 1, then this hides the toolbar. If content and view
                // are the same height, the divisor is 0 and 0/0 gives NaN, which fails every
                // comparison above and ends up here.
                if (scrollRatio <= 0 || Double.isNaN(scrollRatio)) {
                    llToolbar.setVisibility(View.INVISIBLE);
                    setWhiteFont();
                }
            }
        });
    }


    private void setBanner() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (bannerSize != null) {
                    // The total is fixed at 5 to match the five items built below, so position 0
                    // shows "1/5"; this text must change if the item count does.
                    bannerSize.setText(String.format("%s%s%s", (position + 1), "/", 5));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Five empty BannerBean objects only set the count. Each one then yields a BannerDataBean
        // with an id from "0" to "4", and all of them share the same image address.
        bannerBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BannerBean bannerBean = new BannerBean();
            bannerBeans.add(bannerBean);
        }
        List<BannerDataBean> integers = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            BannerDataBean bannerDataBean = new BannerDataBean();
            bannerDataBean.setId(i + "");
            bannerDataBean.setImgUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2251685202,1682262040&fm=26&gp=0.jpg");
            integers.add(bannerDataBean);
        }
        initbanner(banner, integers, new BannerGlideImageLoaderNewRound());
    }

    /**
     * Autoplay advances the pages every 2000 ms.
     */
    private void initbanner(Banner banner, List<BannerDataBean> integers, ImageLoaderInterface imageLoader) {
        banner.setImageLoader(imageLoader);
        //设置banner样式
        banner.setBannerStyle(0);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        /*
         *设置轮播时间
         */
        banner.setDelayTime(2000);
        //设置轮播图片
        banner.setImages(integers);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
