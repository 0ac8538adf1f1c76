/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: written from this app's calls. */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);
        return this;
    }

    /** Position among the data rows, without the header row. */
    private int dataPosition() {
        // When the layout position lies within the header rows this gives a negative position,
        // where the library's getClickPosition gives 0.
        return getLayoutPosition() - adapter.getHeaderLayoutCount();
    }

    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) continue;
            view.setClickable(true);
            view.setOnClickListener(v -> {
                BaseQuickAdapter.OnItemChildClickListener l = adapter.getOnItemChildClickListener();
                if (l != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                    l.onItemChildClick(adapter, v, dataPosition());
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) continue;
            view.setLongClickable(true);
            view.setOnLongClickListener(v -> {
                BaseQuickAdapter.OnItemChildLongClickListener l = adapter.getOnItemChildLongClickListener();
                return l != null && getLayoutPosition() != RecyclerView.NO_POSITION
                        && l.onItemChildLongClick(adapter, v, dataPosition());
            });
        }
        return this;
    }
}
