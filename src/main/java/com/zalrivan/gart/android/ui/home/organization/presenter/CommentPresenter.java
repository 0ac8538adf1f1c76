/*
 * Supplies a list of comments to a view without any network call. The activity itself acts as the
 * view, and results are delivered synchronously inside getCommentList.
 */
package com.zalrivan.gart.android.ui.home.organization.presenter;

import android.app.Activity;

import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.organization.contract.ICommentListContract;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter implements ICommentListContract.Presenter {
    private ICommentListContract.View view;
    private Activity mActivity;


    /**
     * The activity is cast to the view contract, so constructing this with an activity that does
     * not implement ICommentListContract.View throws ClassCastException.
     */
    public CommentPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        view = (ICommentListContract.View) mActivity;
    }

    /**
     * The page number is echoed back unchanged. The list has ten entries no matter which page is
     * asked for.
     */
    @Override
    public void getCommentList(int page) {
        // Local placeholder data: ten empty comment entries
        List<CommentListBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new CommentListBean());
        }
        view.getCommentList(page,list);
    }
}
