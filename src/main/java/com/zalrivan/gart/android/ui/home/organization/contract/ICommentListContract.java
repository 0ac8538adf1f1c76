/*
 * Pages through comments: the Presenter asks for a page by its number, and the View gets a page
 * number with a List of CommentListBean.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;

import java.util.List;

public interface ICommentListContract {
    interface View {

        void getCommentList(int pagerNum, List<CommentListBean> listBeans);

    }

    interface Presenter {

        void getCommentList(int pagerNum);

    }
}
