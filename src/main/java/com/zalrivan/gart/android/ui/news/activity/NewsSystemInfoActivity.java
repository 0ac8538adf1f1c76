/*
 * Shows one system notice's title, time and body, all delivered as intent extras. The static
 * startActivity is the way in, and initView reads the same three keys back into fields and text
 * views.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.utils.DateUtils;

import java.util.Date;

public class NewsSystemInfoActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String TIME = "time";
    public static final String CONTENT = "content";
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;

    private String title;
    private long time;
    private String content;

    /**
     * The activity is launched through ActivityUtils rather than the context argument; the context
     * only serves to build the intent.
     */
    public static void startActivity(Context context, String title, long time, String content) {
        Intent intent = new Intent(context, NewsSystemInfoActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(TIME, time);
        intent.putExtra(CONTENT, content);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_news_system_info;
    }

    @Override
    protected void initView() {
        setToolbar("通知详情");
        title = getIntentString(TITLE);
        time = getIntentLong(TIME);
        content = getIntentString(CONTENT);

        tvTitle.setText(title);
        Date date = new Date();
        // The current time is read once when the page opens and passed to handleDate along with
        // the notice time; the label is not updated while the page stays visible.
        tvTime.setText(DateUtils.handleDate(time, date.getTime()));
        tvContent.setText(content);
    }
}
