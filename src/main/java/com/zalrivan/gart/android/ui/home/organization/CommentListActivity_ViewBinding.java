/*
 * Attaches CommentListActivity's review list and refresh layout fields to views by id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    public CommentListActivity_ViewBinding(CommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the view is missing or has another type.
        target.commentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'commentList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_comment, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentList = null;
        target.refreshLayout = null;
    }
}
