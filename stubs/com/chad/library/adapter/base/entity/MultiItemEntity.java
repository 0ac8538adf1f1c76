/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: written from this app's calls. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
