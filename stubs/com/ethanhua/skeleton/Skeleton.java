/*
 * Stand-in for Skeleton's Skeleton builder: until hide(), a RecyclerView shows count rows of the
 * placeholder layout instead of its adapter, and any other view is swapped in its parent for the
 * placeholder layout. Shimmer, angle, duration, colour and frozen are accepted; nothing is animated.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private final View mView;
    private RecyclerView.Adapter mActualAdapter;
    /**
     * mLayoutId starts at 0, so show() without load() fails when inflating; the library's builders
     * start from their own default skeleton item layout.
     */
    private int mLayoutId, mCount = 10;

    private Skeleton(View view) {
        mView = view;
    }

    /**
     * There is one builder for every kind of view here; the library's bind(RecyclerView) and
     * bind(View) return separate builder types for list and view skeletons.
     */
    public static Skeleton bind(View view) {
        return new Skeleton(view);
    }

    public Skeleton adapter(RecyclerView.Adapter adapter) {
        mActualAdapter = adapter;
        return this;
    }

    public Skeleton load(int skeletonLayoutResID) {
        mLayoutId = skeletonLayoutResID;
        return this;
    }

    public Skeleton count(int count) {
        mCount = count;
        return this;
    }

    public Skeleton frozen(boolean frozen) {
        return this;
    }

    public Skeleton shimmer(boolean shimmer) {
        return this;
    }

    public Skeleton angle(int angle) {
        return this;
    }

    public Skeleton duration(int duration) {
        return this;
    }

    public Skeleton color(int colorRes) {
        return this;
    }

    public SkeletonScreen show() {
        Screen screen = new Screen();
        screen.show();
        return screen;
    }

    private class Screen implements SkeletonScreen {
        private boolean mShown;
        private View mSkeletonView;

        @Override
        public void show() {
            if (mShown) return;
            mShown = true;
            if (mView instanceof RecyclerView) {
                ((RecyclerView) mView).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false)) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public int getItemCount() {
                        return mCount;
                    }
                });
            } else if (mView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) mView.getParent();
                int index = parent.indexOfChild(mView);
                mSkeletonView = LayoutInflater.from(mView.getContext()).inflate(mLayoutId, parent, false);
                parent.removeView(mView);
                parent.addView(mSkeletonView, index, mView.getLayoutParams());
            }
        }

        @Override
        public void hide() {
            if (!mShown) return;
            mShown = false;
            if (mView instanceof RecyclerView) {
                ((RecyclerView) mView).setAdapter(mActualAdapter);
            } else if (mSkeletonView != null) {
                ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
                int index = parent.indexOfChild(mSkeletonView);
                parent.removeView(mSkeletonView);
                parent.addView(mView, index, mView.getLayoutParams());
                mSkeletonView = null;
            }
        }
    }
}
