/* Stand-in for TUIKit's FaceFragment: a grid of FaceManager's faces and a delete key, built in code. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {
    private static final int COLUMNS = 7;
    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(COLUMNS);
        for (final Emoji emoji : FaceManager.getEmojiList()) {
            grid.addView(key(grid, emoji.value, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmojiClick(emoji);
                    }
                }
            }));
        }
        grid.addView(key(grid, "\u232B", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEmojiDelete();
                }
            }
        }));
        return grid;
    }

    private TextView key(GridLayout grid, String text, View.OnClickListener onClick) {
        TextView key = new TextView(grid.getContext());
        key.setText(text);
        key.setTextSize(24);
        key.setGravity(Gravity.CENTER);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        key.setMinimumWidth(size);
        key.setMinimumHeight(size);
        key.setOnClickListener(onClick);
        return key;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        /**
         * This stub never calls it, since its grid holds only the built-in faces; TUIKit's
         * fragment calls it for faces from custom face groups.
         */
        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }
}
