/*
 * Stand-in for SmartRefreshLayout 1.x: a ViewGroup around one content view. Pulling down past the
 * header calls onRefresh, pulling up past the footer calls onLoadMore; finishRefresh / finishLoadMore
 * close them again, and the no-more-data state stops load-more. Written from this app's calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true, mNoMoreData, mDragging;
    private RefreshState mState = RefreshState.None;
    private float mDownY, mLastY, mOffset;
    private final int mTouchSlop, mMinPull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinPull = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** Takes header / footer children given in the layout, else makes them with the default creators. */
    private void setUpChildren() {
        // Children past the first content view are kept and laid out below the content, while the
        // library refuses more than three children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) mFooter = (RefreshFooter) child;
            else if (mContent == null) mContent = child;
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader.getView(), 0);
        }
        // With no footer creator no footer is made, though pulling up still loads, while the
        // library falls back to a default footer.
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView());
        }
        applyColors();
    }

    private void applyColors() {
        if (mPrimaryColors == null) return;
        if (mHeader != null) mHeader.setPrimaryColors(mPrimaryColors);
        if (mFooter != null) mFooter.setPrimaryColors(mPrimaryColors);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), wrap);
            }
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : contentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (child == mContent) child.layout(0, 0, child.getMeasuredWidth(), h);
            else if (mHeader != null && child == mHeader.getView()) child.layout(0, -h, r - l, 0);
            else child.layout(0, height, r - l, height + h);
        }
        moveTo(mOffset);
    }

    private int headerHeight() {
        return Math.max(mHeader == null ? 0 : mHeader.getView().getMeasuredHeight(), mMinPull);
    }

    private int footerHeight() {
        return Math.max(mFooter == null ? 0 : mFooter.getView().getMeasuredHeight(), mMinPull);
    }

    private void moveTo(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    private boolean isBusy() {
        return mState == RefreshState.Refreshing || mState == RefreshState.Loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mContent != null && !isBusy() && startsDrag(ev);
    }

    /** Notes the touch down; on a move past the slop, starts a drag when the content is at that end. */
    private boolean startsDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = mLastY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > mTouchSlop) {
                mDragging = dy > 0 ? !mContent.canScrollVertically(-1)
                        : mEnableLoadMore && !mNoMoreData && !mContent.canScrollVertically(1);
                mLastY = ev.getY();
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContent == null || isBusy()) return false;
        if (!mDragging) {
            startsDrag(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = mOffset + (ev.getY() - mLastY) / 2;
                mLastY = ev.getY();
                offset = Math.max(Math.min(offset, getHeight()),
                        mEnableLoadMore && !mNoMoreData ? -getHeight() : 0);
                moveTo(offset);
                if (offset > 0) setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                else if (offset < 0) setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) autoRefresh();
                else if (mState == RefreshState.ReleaseToLoad) autoLoadMore();
                else {
                    moveTo(0);
                    // Goes straight back to None, where the library passes through a canceled
                    // state such as PullDownCanceled.
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) mPrimaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    /** Opens the header and calls onRefresh, as a completed pull does. */
    private void autoRefresh() {
        moveTo(headerHeight());
        // Goes straight to Refreshing, skipping the library's RefreshReleased state.
        setState(RefreshState.Refreshing);
        if (mListener != null) mListener.onRefresh(this);
    }

    /** Opens the footer and calls onLoadMore, as a completed pull up does. */
    private void autoLoadMore() {
        moveTo(-footerHeight());
        // Goes straight to Loading, skipping the library's LoadReleased state.
        setState(RefreshState.Loading);
        if (mListener != null) mListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            // The content jumps back at once, while the library animates the header closed, by
            // default after a short delay.
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    private RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
