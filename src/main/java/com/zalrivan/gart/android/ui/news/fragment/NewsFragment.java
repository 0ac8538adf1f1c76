/*
 * Shows an unread count for each message group and hosts a ConversationFragment for IM chats.
 * TYPES, ROWS and COUNTS are parallel arrays: index i pairs one type code with its row view and
 * its count view, so all three must keep the same order and length. refresh runs on the first lazy
 * init, each time the tab becomes visible again, and on read and login events. It asks the
 * presenter for counts and either refreshes the conversations or first signs in to IM through the
 * userSign callback. When the user is signed out or not logged in, every count is set to 0 and
 * hidden.
 */
package com.zalrivan.gart.android.ui.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.UserLoginOutEvent;
import com.zalrivan.gart.android.ui.home.contract.NewsContract;
import com.zalrivan.gart.android.ui.news.activity.NewsAllActivity;
import com.zalrivan.gart.android.ui.news.bean.NewsBean;
import com.zalrivan.gart.android.ui.news.bean.NewsEvent;
import com.zalrivan.gart.android.ui.news.presenter.NewsPresenter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.TencentImUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The messages tab: one row per message group (service 1000, system 2003, coupons 2004, teachers
 * 2005) with its unread count, opening NewsAllActivity; below them the IM conversations.
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

    private static final int[] TYPES = {1000, 2003, 2004, 2005};
    private static final int[] ROWS = {R.id.ll_news_service, R.id.ll_news_system, R.id.ll_news_coupon, R.id.ll_news_teacher};
    private static final int[] COUNTS = {R.id.tv_news_service_num, R.id.tv_news_system_num, R.id.tv_news_coupon_num, R.id.tv_news_teacher_num};

    /**
     * Created in initView and reused by refresh, the userSign callback and the clear button.
     */
    private ConversationFragment conversationFragment;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        // The presenter is created here, before any click listener or refresh can use it.
        mPresenter = new NewsPresenter(_mActivity, this);
        // Registered here and unregistered in onDestroy; events that arrive in between call
        // refresh or showCounts on the main thread.
        EventBus.getDefault().register(this);
        View root = rootView;
        for (int i = 0; i < TYPES.length; i++) {
            // Copied to a final local so each lambda keeps its own type code rather than reading
            // the loop index.
            final int type = TYPES[i];
            root.findViewById(ROWS[i]).setOnClickListener(v -> {
                // checkState2Login gates each row; when it returns false, no screen opens.
                if (checkState2Login()) {
                    Bundle b = new Bundle();
                    b.putInt(NewsAllActivity.TYPE, type);
                    gotoActivity(NewsAllActivity.class, b);
                }
            });
        }
        root.findViewById(R.id.tv_news_clear).setOnClickListener(v -> {
            if (checkState2Login()) {
                // The presenter call and the conversation read-all start together; the counts
                // reload only once onNewsAllDelete is called back.
                mPresenter.getNewsAllDelete();
                // Guards against a click that lands before the fragment below is created.
                if (conversationFragment != null) {
                    conversationFragment.setNewsReadAll();
                }
            }
        });
        // The empty-state text view is handed to the child fragment, and this fragment does not
        // use it again.
        conversationFragment = new ConversationFragment((AppCompatTextView) root.findViewById(R.id.tv_null_news));
        // replace keeps at most one conversation fragment in the container, even if initView runs
        // again.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_conversation, conversationFragment).commit();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First visible load; later visits to the tab go through onHiddenChanged.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding does nothing.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // Without an app login, the counts are zeroed and nothing is requested from either the
        // presenter or IM.
        if (!AppManager.isLogin()) {
            showCounts(null);
            return;
        }
        mPresenter.getNewsDate();
        // If IM is already signed in, only the conversation list refreshes. Otherwise the customer
        // id goes to mPresenter.userSign, and the userSign callback below logs in to IM before
        // refreshing. With no user info, the conversations stay as they are.
        if (TencentImUtils.getInstance().isLogin()) {
            conversationFragment.getRefreshDate();
        } else if (AppDataManager.getUserInfo() != null) {
            mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
        }
    }

    private void showCounts(NewsBean bean) {
        View root = rootView;
        for (int i = 0; i < TYPES.length; i++) {
            // Each type starts at 0, so a type with no matching row shows as hidden.
            int count = 0;
            if (bean != null && bean.getRows() != null) {
                for (NewsBean.RowsBean row : bean.getRows()) {
                    // Matching rows overwrite count, so if a type appears twice the last row wins;
                    // for example, rows (2004, 3) then (2004, 5) show 5.
                    if (row.getMessagetype() == TYPES[i]) {
                        count = row.getMessagecount();
                    }
                }
            }
            AppCompatTextView tv = root.findViewById(COUNTS[i]);
            tv.setText(String.valueOf(count));
            // A zero count hides the badge instead of showing 0.
            tv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNewsDate(NewsBean newsBean) {
        showCounts(newsBean);
    }

    @Override
    public void onNewsAllDelete(CommonBean newsBean) {
        // After a clear, the counts are fetched again rather than zeroed locally.
        mPresenter.getNewsDate();
    }

    @Override
    public void userSign(String customerId, String sign) {
        TencentImUtils.getInstance().login(customerId, sign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                toast("code : " + code);
            }

            @Override
            public void onSuccess() {
                // TUIKitImpl is told about the login only after the IM login succeeds, and the
                // conversation list refreshes after that.
                TUIKitImpl.setLogin(customerId, sign);
                conversationFragment.getRefreshDate();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsRead(NewsEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOut(UserLoginOutEvent event) {
        // Only the counts are reset here; the conversation list is left as it is.
        showCounts(null);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
