/*
 * Shows a bottom dialog where the user picks a time slot: one TimeSelectFragment page per date in
 * dateBeanList sits in a ViewPager, under a tab strip of weekday and date titles. Every page
 * reports its pick through the shared listener field, which stores the event in eventBean and
 * enables the commit button. Commit hands eventBean to mListener and then slides the dialog down.
 * Close and releases on the window's decor view also slide it down. The dialog is dismissed only
 * after that animation ends.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.TeacherRemarkPageAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.SelectTimeEventBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;
import com.zalrivan.gart.android.weigets.dialog.AnimationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The dates, teacher id and type arrive through constructors, not arguments, and each page copies
 * them when onViewCreated builds it.
 */
public class TimeSelectDialogFragment extends DialogFragment implements View.OnClickListener{
    private View mRootView;

    /**
     * Receives the most recent slot picked on any page once commit is tapped.
     */
    public interface OnDialogListener {
        void onDialogClick(SelectTimeEventBean eventBean);
    }

    /**
     * With the empty list no pages or titles are built, teacherId stays null and type stays 0.
     */
    public TimeSelectDialogFragment() {
        this.dateBeanList = new ArrayList<>();
    }

    public TimeSelectDialogFragment(List<GetDateBean> dateBeanList,String teacherId,int type) {
        this.dateBeanList = dateBeanList;
        this.teacherId = teacherId;
        this.type = type;
    }

    /**
     * The three-argument constructor leaves businesstype at its default 0; this one sets it for
     * every page.
     */
    public TimeSelectDialogFragment(List<GetDateBean> dateBeanList,String teacherId,int type,int businessType) {
        this.dateBeanList = dateBeanList;
        this.teacherId = teacherId;
        this.type = type;
        this.businesstype = businessType;
    }

    /**
     * Only takes effect if called before onViewCreated, because the value is copied into each
     * page's constructor there.
     */
    public void setBusinessType(int businessType){
        this.businesstype = businessType;
    };

    private String teacherId;
     public OnDialogListener mListener;

    ImageView close;
    MagicIndicator mag;
    ViewPager vp;
    List<BaseFragment> list = new ArrayList<>();
    TextView commit;
    SelectTimeEventBean eventBean;
     int businesstype = 0;
    /**
     * One instance is shared by all pages, so a pick on any date replaces the earlier eventBean.
     */
    TimeSelectFragment.SelectTimeListener listener = new TimeSelectFragment.SelectTimeListener() {
        @Override
        public void onSelectTime(SelectTimeEventBean eventBean) {
            TimeSelectDialogFragment.this.eventBean = eventBean;
            commit.setEnabled(true);
        }
    };
    List<GetDateBean> dateBeanList;
   int type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        close = view.findViewById(R.id.iv_close);
        mag = view.findViewById(R.id.magoc_indicator);
        vp = view.findViewById(R.id.vp);
         commit = view.findViewById(R.id.tv_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener is called without a check, so setOnDialogListener has to be called
                // before commit can be tapped.
                mListener.onDialogClick(eventBean);
               slideDown();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();

            }
        });
        // Emptying the list first keeps pages from piling up if onViewCreated runs again for a new
        // view.
        list.clear();

        for (int i = 0; i < dateBeanList.size(); i++) {
            // The date timestamp is turned into a string, which the page uses as its request date
            // and as the key for clearing picks made on other dates.
            TimeSelectFragment fragment = new TimeSelectFragment(teacherId,String.valueOf(dateBeanList.get(i).getAppointmentdate()),type,businesstype);
            fragment.setListener(listener);
            list.add(fragment);
        }
        TeacherRemarkPageAdapter adapter = new TeacherRemarkPageAdapter(getChildFragmentManager(), list);
        vp.setAdapter(adapter);
        // Keeps half the page count alive on each side, e.g. 7 dates gives 3; with 1 date the
        // value 0 is below ViewPager's minimum, so ViewPager falls back to 1.
        vp.setOffscreenPageLimit(dateBeanList.size()/2);
        // Links the indicator to the pager's scroll and selection events so the tab strip follows
        // swipes.
        ViewPagerHelper.bind(mag, vp);


        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dateBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView view = new CommonPagerTitleView(getContext());
                view.setContentView(R.layout.time_select_title);

                TextPageTitle title1 = view.findViewById(R.id.title1);
                TextPageTitle title2 = view.findViewById(R.id.title2);
                // title2 shows the timestamp formatted as month and day, and title1 shows the
                // weekday of the same timestamp.
                title2.setText(DateUtils.timeStamp2Date(dateBeanList.get(i).getAppointmentdate(), "MM月dd"));
                title1.setText(DateUtils.getWeek(dateBeanList.get(i).getAppointmentdate()));
                title1.setTextSize(14);
                title1.setTextSelectSize(16);
                title1.setTextUnSelectSize(14);
                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // The selected tab's weekday grows to 18 and drops back to 14 when
                        // deselected, overriding the sizes set just above.
                        title1.setTextSize(18);

                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        title1.setTextSize(14);

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {


                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that date's page.
                        vp.setCurrentItem(i);
                    }
                });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator's width, height and corner radius are converted from dp, while the
                // Y offset of 10 is passed as raw pixels.
                RoundIndicaor indicaor = new RoundIndicaor(context);
                indicaor.setLineWidth(SizeUtils.dp2px(15));
                indicaor.setLineHeight(SizeUtils.dp2px(4));
                indicaor.setYOffset(10);
                indicaor.setRoundRadius(SizeUtils.dp2px(2));
                indicaor.setMode(2);
                return indicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weight gives each date title the same share of the strip's width.
                return 1;
            }
        });

        mag.setNavigator(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置对话框标题不显示
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载对话框布局
        mRootView = inflater.inflate(R.layout.dialog_time_select, null);
        // Starts the slide-up animation on the freshly inflated root, so the dialog animates in as
        // it first appears.
        AnimationUtil.slideToUp(mRootView);
        return mRootView;
    }

    @Override
    public void onClick(View view) {


    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        // Anchors the window to the bottom edge at full screen width.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        // 点击弹窗外部时滑出并关闭
        View decor = window.getDecorView();
        // A transparent decor background leaves only the inflated layout visible.
        decor.setBackground(new ColorDrawable(0x00000000));
        // A touch that reaches the decor view without a child consuming it starts the slide-down
        // when released. Returning true consumes the whole gesture either way.
        decor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    slideDown();
                }
                return true;
            }
        });
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.width = ScreenUtils.getScreenWidth();
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        // Fixes the window to match-parent width and a height of 581dp converted to pixels.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UIUtil.dip2px(getContext(), 581));
    }

    /**
     * dismiss runs in the animation's end callback, so the content stays on screen until it has
     * slid out.
     */
    private void slideDown() {
        AnimationUtil.slideToDown(mRootView, new AnimationUtil.AnimationEndListener() {
            @Override
            public void onFinish() {
                TimeSelectDialogFragment.this.dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the no-title style and
        // fragment_dialog theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fragment_dialog);
    }


}
