/* Stand-in for TUIKit's ConversationListLayout: a RecyclerView of conversations, rows built in code (a letter avatar, title, unread count, last message). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private int avatarRadius;
    private boolean unreadDotDisabled;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    public class ConversationListAdapter extends RecyclerView.Adapter<Row> {
        private List<ConversationInfo> data = new ArrayList<>();

        void setData(List<ConversationInfo> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public ConversationInfo getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            final Row row = new Row(parent.getContext());
            row.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = row.getAdapterPosition();
                    if (onItemClickListener != null && position != NO_POSITION) {
                        onItemClickListener.onItemClick(v, position, getItem(position));
                    }
                }
            });
            row.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = row.getAdapterPosition();
                    if (onItemLongClickListener == null || position == NO_POSITION) {
                        return false;
                    }
                    onItemLongClickListener.OnItemLongClick(v, position, getItem(position));
                    return true;
                }
            });
            return row;
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            ConversationInfo info = getItem(position);
            // This stub shows the unread count in the title text rather than as TUIKit's red
            // badge, so disabling the dot drops the count from the title.
            boolean unread = info.getUnRead() > 0 && !unreadDotDisabled;
            row.title.setText(unread ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
            row.avatar.setText(info.getTitle().isEmpty() ? "" : info.getTitle().substring(0, 1));
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0x4A, 0x7B, 0xD0));
            shape.setCornerRadius(avatarRadius);
            row.avatar.setBackground(shape);
            row.lastMessage.setText(info.getLastMessage());
            row.itemView.setBackgroundColor(info.isTop() ? Color.rgb(0xEE, 0xEE, 0xF4) : Color.WHITE);
        }
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView avatar;
        final TextView title;
        final TextView lastMessage;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            avatar = new TextView(context);
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            layout.addView(avatar, new LinearLayout.LayoutParams(padding * 4, padding * 4));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            layout.addView(texts);
            title = new TextView(context);
            title.setTextColor(Color.BLACK);
            title.setTextSize(16);
            lastMessage = new TextView(context);
            lastMessage.setTextColor(Color.DKGRAY);
            lastMessage.setSingleLine(true);
            texts.addView(title);
            texts.addView(lastMessage);
        }
    }
}
