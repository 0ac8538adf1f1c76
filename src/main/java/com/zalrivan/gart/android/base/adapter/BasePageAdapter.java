/*
 * Single-layout ViewPager adapter over a shared list. Each page is inflated from layoutId, filled
 * by the subclass's conver and added to the container, and the inflated view itself serves as the
 * page key. bindViewPage attaches the adapter to a pager and forwards each page selection,
 * together with its data item, to an optional listener.
 */
package com.zalrivan.gart.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * PageAdapter，多布局需要实现自己的adapter
 */
public abstract class  BasePageAdapter<T> extends PagerAdapter {
    protected List<T> datas;
    protected int layoutId;
    /**
     * Marks that no layout was given; instantiateItem refuses to inflate in that case.
     */
    protected static final int NON=-1;
    protected ViewPager mViewPage;
    protected Context mContext;
    private onPageChangeListenner<T> onPageChangeListenner;


    public BasePageAdapter(Context mContext, List<T> datas,int layoutId) {
        this.mContext = mContext;
        this.datas = datas;
        this.layoutId=layoutId;
    }
    /**
     * Must be called for selection callbacks to fire, because it is what registers the page-change
     * listener on the pager.
     */
    public void bindViewPage(ViewPager mViewPage){
        this.mViewPage=mViewPage;
        mViewPage.setAdapter(this);
        setPageChangeListenner();
    }
    private void setPageChangeListenner() {
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListenner!=null){
                    // The listener field is read at selection time, so it may be set before or
                    // after binding.
                    onPageChangeListenner.onPageChange(position,datas.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the inflated view as the page object.
        return view==object;
    }
    protected abstract void conver(View view,int position,T t);
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (layoutId==NON){
            throw new RuntimeException("layoutId is null");
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, container, false);
        conver(view,position,datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem; the object here is the view returned there.
        container.removeView((View) object);
    }

    public interface onPageChangeListenner<T>{
        void onPageChange(int position,T data);
    }
    public void setOnPageChangeListenner(onPageChangeListenner<T> onPageChangeListenner){
        this.onPageChangeListenner=onPageChangeListenner;
    }

}
