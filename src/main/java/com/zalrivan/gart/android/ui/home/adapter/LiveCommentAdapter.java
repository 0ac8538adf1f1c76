/*
 * Shows live chat messages using two layouts, types 1 and 2, which the multi-item adapter picks
 * per item. Both layouts must carry the same view ids, because one convert fills them all. Each
 * row shows the sender name, an administrator badge, the message with emoji handled by
 * FaceManager, and an avatar. The private helpers replace bracketed emoji keys with values from
 * FaceManager's filter arrays, which are read in parallel.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.LiveCommentBean;
import com.zalrivan.gart.android.ui.home.bean.LiveCommentMuiltpleBean;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveCommentAdapter extends BaseMultiItemQuickAdapter<LiveCommentMuiltpleBean, BaseViewHolder> {


    public LiveCommentAdapter(List<LiveCommentMuiltpleBean> data) {
        super(data);
        //使用不同的布局
        addItemType(1, R.layout.adapter_livecommentself);
        addItemType(2, R.layout.adapter_livecommentther);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCommentMuiltpleBean item) {
        LiveCommentBean bodyBean = item.getLiveCommentBean();

        AppCompatTextView tv_msg = helper.getView(R.id.tv_msg);
        helper.setText(R.id.tv_name, bodyBean.getName())
                .setGone(R.id.tv_administrator, bodyBean.isAdministrator());

        FaceManager.handlerEmojiText(tv_msg, bodyBean.getMsg(), false);
        CircleImageView ivHead = helper.getView(R.id.iv_headimg);
        // The default user logo is used both while the avatar loads and when loading fails.
        Glide.with(mContext)
                .load(bodyBean.getImgUrl())
                .placeholder(R.drawable.ic_icon_userlogo_defaulte)
                .error(R.drawable.ic_icon_userlogo_defaulte)
                .into(ivHead);
    }

    private static class EmojiData {

        private int start;
        private int end;
        private String emojiText;

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getEmojiText() {
            return emojiText;
        }

        public void setEmojiText(String emojiText) {
            this.emojiText = emojiText;
        }
    }

    /**
     * Returns "" for empty input. It returns the input unchanged when there are no filters or no
     * bracketed matches.
     */
    private static String emojiJudge(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String[] emojiFilter = FaceManager.getEmojiFilters();

        if (emojiFilter == null || emojiFilter.length == 0) {
            return str;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);

        // Matches the shortest run of non-space characters inside square brackets, so "[a][b]"
        // gives two matches rather than one.
        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");

        Matcher matcher = pattern.matcher(str);

        List<EmojiData> list = new ArrayList<>();

        int lastIndex = -1;

        while (matcher.find()) {
            String key = matcher.group();
            int firstIndex;
            // Searching from the end of the previous match finds the next occurrence of a repeated
            // key. For "x[a]y[a]", the second search starts at 4 and finds 5, not 1.
            if (lastIndex != -1) {
                firstIndex = str.indexOf(key, lastIndex);
            } else {
                firstIndex = str.indexOf(key);
            }
            lastIndex = firstIndex + key.length();
            int id = findeEmoji(key);
            String[] emojiFilterValue = FaceManager.getEmojiFiltersValues();
            // When the key is found, the text at the same index in the values array replaces it.
            // Otherwise the key itself is kept, so that match is replaced by identical text.
            if (!(id == -1) && !(emojiFilterValue == null || emojiFilterValue.length < id)) {
                key = emojiFilterValue[id];
            }
            EmojiData emojiData = new EmojiData();
            emojiData.setStart(firstIndex);
            emojiData.setEnd(lastIndex);
            emojiData.setEmojiText(key);
            list.add(emojiData);
        }
        if (list.isEmpty()) {
            return str;
        }

        // Replacing from the last match backward keeps the earlier offsets valid when a
        // replacement differs in length from its key.
        for (int i = (list.size() - 1); i >= 0; i--) {
            EmojiData emojiData = list.get(i);
            String textKey = emojiData.getEmojiText();
            int start = emojiData.getStart();
            int end = emojiData.getEnd();
            if (TextUtils.isEmpty(textKey) || start == -1 || end == -1) {
                continue;
            }
            spannableStringBuilder.replace(start, end, textKey);
        }

        return spannableStringBuilder.toString();
    }


    /**
     * Returns the index of the first filter equal to the whole bracketed key. It returns -1 when
     * the key is empty, there are no filters, or none matches.
     */
    private static int findeEmoji(String id) {
        if (TextUtils.isEmpty(id)) {
            return -1;
        }

        String[] emojiFilter = FaceManager.getEmojiFilters();

        if (emojiFilter == null || emojiFilter.length == 0) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < emojiFilter.length; i++) {
            if (id.equals(emojiFilter[i])) {
                index = i;
                break;
            }
        }
        return index;
    }
}
