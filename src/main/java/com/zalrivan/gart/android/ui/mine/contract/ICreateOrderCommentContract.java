/*
 * The presenter submits a comment and a String score for an order number, and the view gets a
 * data-free callback.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface ICreateOrderCommentContract {

    interface View {

        void createComment();

    }

    interface Presenter {

        void createComment(String orderno, String comments, String score);

    }

}
