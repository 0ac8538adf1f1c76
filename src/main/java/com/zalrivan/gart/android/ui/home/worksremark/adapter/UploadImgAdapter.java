/*
 * Keeps the list of image strings for an upload grid. The list is expected to end with the TAG
 * marker, which renders the add tile, while there is room for more. The constructor and setData
 * point both datas and the base class's mData at the same list, so the add and remove methods edit
 * the displayed rows directly. selectCount tracks how many more images can be picked and is
 * returned after each change. getSourceData strips the marker before handing the list back.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.utils.ConerTranfomerUtils;

import java.util.List;

public class UploadImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the same list object as mData, so changes made through it change the displayed rows.
     */
    private List<String> datas;
    public static  final String TAG="up";
    private  int maxCount;
    /**
     * Remaining picks. It starts at maxCount, drops by one for each added image and rises by one
     * on each removal, independent of how many images the list holds at the start.
     */
    private int selectCount;
    /**
     * Replaces the list and resets selectCount to maxCount. No notify call is made here, so the
     * view updates only on a later refresh.
     */
    public void setData(List<String> datas,int maxCount){
        this.datas = datas;
        mData = datas;
        this.maxCount =maxCount;
        selectCount=maxCount;
    }
    public UploadImgAdapter(List< String > datas, int maxCount) {
        super(R.layout.adapter_uploadimg,datas);
        this.datas=datas;
        this.maxCount =maxCount;
        selectCount=maxCount;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        RelativeLayout rl_upload=helper.getView(R.id.rl_upload);
        RelativeLayout rl_showimg=helper.getView(R.id.rl_showimg);
        AppCompatImageView iv_uploadimg=helper.getView(R.id.iv_uploadimg);
        if(!TAG.equals(item)){
            rl_upload.setVisibility(View.GONE);
            rl_showimg.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_delete);
            Glide.with(mContext)
                    .load(item)
                    .apply(ConerTranfomerUtils.getAllCorners(5))
                    .into(iv_uploadimg);
        }else{
            rl_upload.setVisibility(View.VISIBLE);
            rl_showimg.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.rl_upload);
        }
    }
    /**
     * The new item goes in before the last element, which is expected to be TAG, so the add tile
     * stays at the end. Example with maxCount 3: [a, TAG] plus b gives [a, b, TAG]. Adding c gives
     * [a, b, c, TAG]; size 4 is more than 3, so the trailing TAG is dropped and the add tile
     * disappears.
     */
    public  int addSource(String data){
        selectCount--;
        datas.add(datas.size()-1,data);
        if(this.datas.size() > maxCount){
            this.datas.remove(datas.size()-1);
        }
        notifyDataSetChanged();
        return  selectCount;
    }
    /**
     * clear() runs on the old list before the swap, so any other holder of that list sees it
     * emptied. If data is the same object as datas, the result is empty.
     */
    public void clearDate(List< String > data){
        this.datas.clear();
        this.datas = data;
        mData = data;
        notifyDataSetChanged();
    }
    /**
     * Null or empty input changes nothing and returns the current count. Otherwise each item is
     * inserted before the last element, and afterwards only one element is dropped from the tail
     * when the size exceeds maxCount.
     */
    public  int addSource(List<String> data){
        if(data!=null&&!data.isEmpty()){
            selectCount-=data.size();
            for (String item:data
            ) {
                datas.add(datas.size()-1,item);
            }
            if(this.datas.size() > maxCount){
                this.datas.remove(datas.size()-1);
            }
            notifyDataSetChanged();
        }
        return  selectCount;

    }


    /**
     * After the removal, TAG is appended again when there is room and the list does not already
     * end with it. For example, with maxCount 3, removing b from [a, b, c] gives [a, c, TAG].
     */
    public  int removeSource(int position){
        datas.remove(position);
        selectCount++;
        if(datas.size()<maxCount&&(datas.isEmpty()||!datas.get(datas.size()-1).equals(TAG))){
            datas.add(TAG);
        }
        // The range rebind from position onward lets the shifted holders pick up their new indices
        // and child click registrations.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,datas.size());
        return  selectCount;

    }
    /**
     * The trailing marker is removed in place, so the adapter's own list loses its add tile too.
     * Because the last element is read, this needs a non-empty list.
     */
    public  List<String> getSourceData(){
        if(datas.size()<=maxCount&&TAG.equals(datas.get(datas.size()-1))){
            datas.remove(datas.size()-1);;
        }
        return  datas;
    }
}
