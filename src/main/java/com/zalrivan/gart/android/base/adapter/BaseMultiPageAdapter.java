/*
 * Pager adapter whose pages use different layouts, chosen by each item's type. Subclasses register
 * one layout per type with addItemLayout. instantiateItem then inflates the layout mapped to the
 * current item's type, passes the view to conver and adds it to the container.
 */
package com.zalrivan.gart.android.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 多布局的PagerAdapter
 */
public abstract class BaseMultiPageAdapter<T extends BaseMultiPageBean> extends BasePageAdapter<T> {
    private SparseArray<Integer> layouts;
    public BaseMultiPageAdapter(Context mContext, List<T> datas) {
        // Passes -1, the base class's no-layout marker, because the layout is looked up per item
        // in the type map instead.
        super(mContext, datas,-1);
    }
    protected int getLayoutId(int position) {
        return layouts.get(datas.get(position).getItemType());
    }
    protected void addItemLayout(int itemType,int layoutID){
        if (layouts==null){
            layouts=new SparseArray<>();
        }
        layouts.put(itemType,layoutID);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each item type present in datas must be registered with addItemLayout before its page is
        // built, or the lookup finds no layout.
        View view = LayoutInflater.from(mContext).inflate(layouts.get(datas.get(position).getItemType()), container, false);
        conver(view,position,datas.get(position));
        container.addView(view);
        return view;
    }
}
