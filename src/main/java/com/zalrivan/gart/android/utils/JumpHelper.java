/*
 * Static helpers for screens across the app: text styling, inflating empty and header views, a
 * five-star rating with half steps, sizing a Glide bitmap to the screen, network checks, an expand
 * label on truncated text, MagicIndicator tab bars, dialing, delayed loader dismissal, distance
 * text, starting and stopping the location service, WebView setup, and price and score formatting,
 * plus shared constants for extras, titles and status codes. Most methods stand alone. The rating
 * click listeners share the static isOncik_ flags and starsNumm, so getStarsNumm must wire and
 * reset them before getStarsNum is read. The five-argument setIndicator reads the static mPadding,
 * which the six-argument overload overwrites and never restores.
 */
package com.zalrivan.gart.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.service.LocationService;
import com.zalrivan.gart.android.ui.mine.bean.UserRefreshEvent;
import com.zalrivan.gart.android.weigets.customview.RoundIndicaor;
import com.zalrivan.gart.android.weigets.customview.TextPageTitle;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No constructor is declared, so the implicit public one is the only way to get an instance, which
 * toggleEllipsize and setWebViewImage need because they are not static.
 */
public class JumpHelper {

    //跳转参数传递
    public static final String USERINFO = "userInfo";
    public static final String CHAT_INFO = "chatInfo";
    public static final String PRICE_¥ = "¥";
    /**
     * Written as the businessID field of the JSON that getCustomText builds.
     */
    public static final String MSG_TEXT_LINK_ORDER = "text_link_Order";
    public static final String CHAT_USER_ID ="831535091384582144";

    //设置字体颜色和加粗
    public static void setMarkTitleTv(Context context, TextView tv_1, TextView tv_2) {

        // tv_1 may be null and is then skipped, but tv_2 has no check, so a null tv_2 throws
        // NullPointerException.
        if (tv_1 != null) {
            tv_1.setTextColor(ContextCompat.getColor(context, R.color.mark_indicator_2d2d2d));
            tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // The second view gets the _15 colour variant and normal weight, so the pair reads as one
        // emphasised title and one muted title.
        tv_2.setTextColor(ContextCompat.getColor(context, R.color.mark_indicator_2d2d2d_15));
        tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    /**
     * 设置中划线
     *
     * @param textView
     */
    public static void setTextLine(TextView textView) {
        // setFlags replaces the paint's whole flag set with only the strike-through bit rather
        // than adding it to the flags already set.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //通用空视图
    public static View setNullRv(Context context, Drawable drawable, String txt) {
        // Inflated with a null parent, so the layout's root LayoutParams only take effect once the
        // caller adds the view to a container.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView iv_emptyimg = (AppCompatImageView) emptyView.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tv_emptytxt = (AppCompatTextView) emptyView.findViewById(R.id.tv_emptytxt);

        if (drawable != null) {
            iv_emptyimg.setImageDrawable(drawable);
        }
        // A null or empty txt falls back to the fixed placeholder; a null drawable leaves whatever
        // image the layout declares.
        if (CheckUtil.isNotEmpty(txt)) {
            tv_emptytxt.setText(txt);
        }else{
            tv_emptytxt.setText("暂无内容");
        }
        return emptyView;
    }
    //通用空视图
    public static View setNullRvHome(Context context, Drawable drawable, String txt) {
        // Same flow as setNullRv with a different layout, which must also contain iv_emptyimg and
        // tv_emptytxt or the setters below throw.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.emptyv2_layout_home, null);
        AppCompatImageView iv_emptyimg = (AppCompatImageView) emptyView.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tv_emptytxt = (AppCompatTextView) emptyView.findViewById(R.id.tv_emptytxt);

        if (drawable != null) {
            iv_emptyimg.setImageDrawable(drawable);
        }
        if (CheckUtil.isNotEmpty(txt)) {
            tv_emptytxt.setText(txt);
        }else{
            tv_emptytxt.setText("暂无内容");
        }
        return emptyView;
    }

    /**
     * This overload has no drawable; it hides the image with GONE so the image takes no space and
     * the text alone shows.
     */
    public static View setNullRvHome(Context context, String txt) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.emptyv2_layout_home_new, null);
        AppCompatImageView iv_emptyimg = (AppCompatImageView) emptyView.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tv_emptytxt = (AppCompatTextView) emptyView.findViewById(R.id.tv_emptytxt);
        iv_emptyimg.setVisibility(View.GONE);
        if (CheckUtil.isNotEmpty(txt)) {
            tv_emptytxt.setText(txt);
        }else{
            tv_emptytxt.setText("暂无内容");
        }
        return emptyView;
    }

    /**
     * Returned without a parent; the caller attaches it, for example as a list header.
     */
    public static View setHeadRv(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.head_layout, null);
    }

    /**
     * 设置中划线
     *
     * @param textView
     */
    public static void setTextLine(AppCompatTextView textView) {
        // Same as the TextView version; which overload runs is chosen by the argument's static
        // type.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static String getTypeName(String typeId) {
        return "音乐全类";
    }

    /**
     * Builds a JSON string with businessID, text set to webUrl, an empty ordStatue, statue set to
     * mWkOrdId and version 0; for example getCustomText("abc", 3) yields those five keys with
     * "abc" and 3. None of these puts can throw, since every key is non-null and no value is a
     * non-finite number.
     */
    public static String getCustomText(String webUrl, int mWkOrdId) {
        JSONObject header = new JSONObject();
        try {
            header.put("businessID", MSG_TEXT_LINK_ORDER);
            header.put("text", webUrl);
            header.put("ordStatue","");
            header.put("statue", mWkOrdId);
            header.put("version", 0);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return header.toString();
    }

    /**
     * A null value throws. Only the whole string is trimmed, not each piece, and full-width commas
     * become ASCII commas before splitting. Example: " a，b,a, c " gives "a,b,a, c", splits to a,
     * b, a, " c", and distinct keeps first occurrences in order, giving [a, b, " c"]. An empty
     * string yields [""], and trailing commas add no empty items because String.split drops
     * trailing empty strings.
     */
    public static List<String> getRequestParam(String value) {
        List<String> strings = new ArrayList<>();
        String source = value.trim().replace('，', ','); //中文,转换成英文输入
        String[] labelArray = source.split(",");
        for (String string : labelArray) {
            strings.add(string);
        }
        return strings.stream().distinct().collect(Collectors.toList());
    }

    public static final String[] shakyTitle = {"线上活动", "线下活动"};

    public static final String[] searchTitle = {"全部", "在线课程", "线上点评", "面授课程", "老师", "团队", "活动"};

    public static final String[] courseType_0 = {"全部", "琵琶", "葫芦丝", "钢琴", "声乐训练", "二胡", "筝", "古琴", "萨克斯", "贝斯", "竖琴", "扬琴", "音乐赏析", "作词作曲", "民乐合奏"};

    //视频课程标签：全部，入门，初级，中级，高级
    public static final String[] courseType_1 = {"全部", "入门", "初级", "中级", "高级"};
    //视频课程排序：综合排序，评论优先，人气优先
    public static final String[] courseType_2 = {"综合排序", "评论优先", "人气优先"};

    /**
     * One flag per star: true means the next tap on that star sets the whole value n, false means
     * it sets n - 0.5. These are static, so every screen using the rating shares them.
     */
    public static boolean isOncik_1 = true;
    public static boolean isOncik_2 = true;
    public static boolean isOncik_3 = true;
    public static boolean isOncik_4 = true;
    public static boolean isOncik_5 = true;
    /**
     * Stays -1 ("no rating") until a star is tapped on the current screen.
     */
    public static double starsNumm = -1;

    /**
     * The tap state lives in static fields shared by every caller. Each screen's rating starts at
     * -1, and getStarsNum reads starsNumm from here.
     */
    public static void getStarsNumm(AppCompatImageView iv_1, AppCompatImageView iv_2, AppCompatImageView iv_3, AppCompatImageView iv_4, AppCompatImageView iv_5) {
        // Resetting here makes each wiring start with no rating and every star ready to give its
        // whole value on first tap.
        starsNumm = -1;
        isOncik_1 = true;
        isOncik_2 = true;
        isOncik_3 = true;
        isOncik_4 = true;
        isOncik_5 = true;
        // Star 1 alternates between 1 and 0.5; every other star is drawn empty because all of them
        // sit after star 1.
        iv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOncik_1) {
                    starsNumm = 1;
                    setStarsIvSel(iv_1, 0);
                    isOncik_1 = false;
                } else {
                    starsNumm = 0.5;
                    setStarsIvSel(iv_1, 3);
                    isOncik_1 = true;
                }
                // Clearing the other flags makes a later tap on a different star start from that
                // star's whole value again.
                isOncik_2 = true;
                isOncik_3 = true;
                isOncik_4 = true;
                isOncik_5 = true;

                // setStarsIvSel code 1 draws the empty image, code 0 the full image and code 3 the
                // half image.
                setStarsIvSel(iv_2, 1);
                setStarsIvSel(iv_3, 1);
                setStarsIvSel(iv_4, 1);
                setStarsIvSel(iv_5, 1);
            }
        });

        // Star 2 alternates 2 and 1.5; star 1 is drawn full, stars 3 to 5 empty.
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOncik_2) {
                    starsNumm = 2;
                    setStarsIvSel(iv_2, 0);
                    isOncik_2 = false;
                } else {
                    starsNumm = 1.5;
                    setStarsIvSel(iv_2, 3);
                    isOncik_2 = true;
                }

                isOncik_1 = true;
                isOncik_3 = true;
                isOncik_4 = true;
                isOncik_5 = true;

                // Stars before the tapped one are always drawn full, whatever their own flag held.
                setStarsIvSel(iv_1, 0);
                setStarsIvSel(iv_3, 1);
                setStarsIvSel(iv_4, 1);
                setStarsIvSel(iv_5, 1);
            }
        });

        // Star 3 alternates 3 and 2.5; stars 1 and 2 full, stars 4 and 5 empty.
        iv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tracing repeated taps on star 3 after wiring: first tap gives 3 and a full
                // image, second gives 2.5 and a half image, third gives 3 again.
                if (isOncik_3) {
                    starsNumm = 3;
                    setStarsIvSel(iv_3, 0);
                    isOncik_3 = false;
                } else {
                    starsNumm = 2.5;
                    setStarsIvSel(iv_3, 3);
                    isOncik_3 = true;
                }
                isOncik_1 = true;
                isOncik_2 = true;
                isOncik_4 = true;
                isOncik_5 = true;

                setStarsIvSel(iv_1, 0);
                setStarsIvSel(iv_2, 0);
                setStarsIvSel(iv_4, 1);
                setStarsIvSel(iv_5, 1);
            }
        });
        // Star 4 alternates 4 and 3.5; stars 1 to 3 full, star 5 empty.
        iv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOncik_4) {
                    starsNumm = 4;
                    setStarsIvSel(iv_4, 0);
                    isOncik_4 = false;
                } else {
                    starsNumm = 3.5;
                    setStarsIvSel(iv_4, 3);
                    isOncik_4 = true;
                }
                isOncik_1 = true;
                isOncik_2 = true;
                isOncik_3 = true;
                isOncik_5 = true;

                setStarsIvSel(iv_1, 0);
                setStarsIvSel(iv_2, 0);
                setStarsIvSel(iv_3, 0);
                setStarsIvSel(iv_5, 1);
            }
        });
        // Star 5 alternates 5 and 4.5 and draws stars 1 to 4 full.
        iv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOncik_5) {
                    starsNumm = 5;
                    setStarsIvSel(iv_5, 0);
                    isOncik_5 = false;
                } else {
                    starsNumm = 4.5;
                    setStarsIvSel(iv_5, 3);
                    isOncik_5 = true;
                }
                isOncik_1 = true;
                isOncik_2 = true;
                isOncik_3 = true;
                isOncik_4 = true;

                setStarsIvSel(iv_1, 0);
                setStarsIvSel(iv_2, 0);
                setStarsIvSel(iv_3, 0);
                setStarsIvSel(iv_4, 0);
            }
        });
    }

    /**
     * Returns -1 until a star is tapped after the last getStarsNumm call, then a value from 0.5 to
     * 5 in steps of 0.5.
     */
    public static double getStarsNum() {
        return starsNumm;
    }

    /**
     * Any code other than 0 or 1 gives the half image; the listeners pass 3 for it.
     */
    public static void setStarsIvSel(AppCompatImageView mImageView, int num) {
        if (num == 0) {
            mImageView.setImageResource(R.drawable.mark_evaluate_sel_bg);
        } else if (num == 1) {
            mImageView.setImageResource(R.drawable.mark_evaluate_nor_bg);
        } else {
            mImageView.setImageResource(R.drawable.mark_evaluate_ban_bg);
        }

    }

    /**
     * Screen size is read once when the request starts and used later in the callback. submit()
     * runs the load in the background; the view is changed only inside the post below.
     */
    public static void setImgZoom(Context mContext, String imgUrl, AppCompatImageView iv_zoom, ProgressBar act_bar) {
        int width = ScreenUtils.getScreenWidth(mContext);
        int hight = ScreenUtils.getScreenHeight(mContext);
        LogUtil.e("图片的宽屏幕：" + width + ":高：" + hight + "图片地址：" + imgUrl);
        //如果使用 asBitmap() 请求结果为Bitmap
        Glide.with(mContext).asBitmap()//强制Glide返回一个Bitmap对象
                .load(imgUrl)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; nothing here hides
                        // act_bar on failure, so the progress bar stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Portrait example with a 2000px-tall screen and a 1000x3000 image: 3000 >
                        // 1000 (half the screen), decimal 1.5 drops its integer part to 0.5,
                        // height becomes 1000 and width 333, doubling (0.5 >= 0.056) gives
                        // 666x2000, and the 70% step below ends at 466x1400.
                        int actualWidth = resource.getWidth();
                        int actualHeight = resource.getHeight();
                        int actualWidthTemp;
                        int actualHeightTemp;
                        //判断横向还是竖向图长图特殊处理，以2倍为基准作无损处理
                        if (actualHeight > actualWidth) {
                            //竖向长图
                            if (actualHeight > hight / 2) {
                                // hight / 2 is integer division; Float.valueOf makes this ratio a
                                // float division so its fractional part survives.
                                float decimal = actualHeight / Float.valueOf(hight);
                                int showAddDecimal = (actualHeight / hight);
                                if(decimal>1){
                                    decimal = decimal - showAddDecimal;
                                } if (decimal > 0.5) {
                                    decimal = 1 - decimal;
                                }
                                actualHeightTemp = (int) (decimal * hight);//获取高比率对应到 实际 高度
                                actualWidthTemp = (int) (Float.valueOf(actualHeightTemp) / Float.valueOf(actualHeight) * Float.valueOf(actualWidth));
                                //开始2倍无损处理
                                if (decimal >= 0.056) {
                                    actualHeightTemp = actualHeightTemp * 2;
                                    actualWidthTemp = actualWidthTemp * 2;
                                }
                            } else {
                                //缩小一半
                                actualHeightTemp = actualHeight / 2;
                                actualWidthTemp = actualWidth / 2;
                            }

                        } else {
                            //横向长图
                            if (actualWidth > width / 2) {
                                // Images with width equal to or larger than height, squares
                                // included, take this branch, where the fraction is pushed to at
                                // least 0.5 and the width is then halved.
                                float decimal = Float.valueOf(actualWidth) / Float.valueOf(width);

                                int showAddDecimal = (actualWidth / width);
                                if(decimal>1){
                                    decimal = decimal - showAddDecimal;
                                }
                                if (decimal < 0.5) {
                                    decimal = 1 - decimal;
                                }


                                actualWidthTemp = (int) ((decimal * width) / 2);
                                actualHeightTemp = (int) (Float.valueOf(actualWidthTemp) / Float.valueOf(actualWidth) * Float.valueOf(actualHeight));
                            } else {
                                //保持原尺寸
                                actualHeightTemp = actualHeight;
                                actualWidthTemp = actualWidth;
                            }
                        }

                        // These two steps run in this order, so an image doubled for being under
                        // 300px tall can then pass 500px wide and be cut to 70%.
                        if(actualHeightTemp < 300) {
                            actualHeightTemp = actualHeightTemp * 2;
                            actualWidthTemp = actualWidthTemp * 2;
                        }

                        if(actualWidthTemp > 500) {
                            actualWidthTemp = (int) (actualWidthTemp * 0.7);
                            actualHeightTemp = (int) (actualHeightTemp * 0.7);
                        }

                        int finalActualWidth = actualWidthTemp;
                        int finalActualHeight = actualHeightTemp;
                        // post moves the layout and bitmap changes onto the view's UI thread;
                        // act_bar is hidden in the same step so the spinner disappears when the
                        // image appears.
                        iv_zoom.post(new Runnable() {
                            @Override
                            public void run() {

                                ViewGroup.LayoutParams params = iv_zoom.getLayoutParams();
                                params.width = finalActualWidth;
                                params.height = finalActualHeight;
                                act_bar.setVisibility(View.GONE);
                                iv_zoom.setLayoutParams(params);
                                iv_zoom.setImageBitmap(resource);
                            }
                        });
                        // Returning true tells Glide the resource was handled here, so the
                        // request's own target does not also receive it.
                        return true;
                    }
                })
                .submit();
    }

    /**
     * From API 23 only Wi-Fi or cellular transports count; an active network with any other
     * transport, such as Ethernet, returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            if (connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities == null) {
                    Log.e(("------------没有网络"), "没有网络");
                } else {

                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        Log.e(("-----------wifi"), "wifi");
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        Log.e(("-----------流量"), "手机流量");
                        return true;
                    }
                }
            }
            return false;

        } else {
            // Below API 23 any active network that reports itself available counts, whatever its
            // type.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                activeNetworkInfo.getTypeName();
                return true;
            }

        }

        Log.e(("---------结果:"), "没有可用网络");
        return false;
    }


    /**
     * 自动添加展开
     *
     * @param mContext           mContext
     * @param textView           textView 控件
     * @param limitShowLineCount 限制显示的行数
     * @param originText         原始完整文本
     * @param expandText         自定义缺省字符
     * @param expandTextColor    缺省字符颜色
     * @param expandInitState    展开状态设置
     */
    public void toggleEllipsize(final Context mContext, final TextView textView, final int limitShowLineCount,
                                final String originText, final String expandText,
                                final int expandTextColor, final boolean expandInitState) {
        // Null or empty text returns at once and leaves the view's text unchanged.
        if (TextUtils.isEmpty(originText)) return;
        // Waits for layout so getWidth() is non-zero; the listener removes itself at the end, so
        // this runs once per call.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (expandInitState) {
                    textView.setText(originText);
                } else {
                    // 计算出含有省略号时的行数
                    int paddingLeft = textView.getPaddingLeft();
                    int paddingRight = textView.getPaddingRight();

                    TextPaint textPaint = textView.getPaint();
                    float textSize = textView.getTextSize();
                    // Estimates the label's width as one text size per character rather than
                    // measuring it with the paint.
                    float expandWidth = textSize * expandText.length();

                    // Budget for the truncated text; for example 300px wide with 10px padding each
                    // side, 2 lines, 40px text and a 4-character label gives 280 * 2 - 160 =
                    // 400px.
                    float showMaxWidth = (textView.getWidth() - paddingLeft - paddingRight) * limitShowLineCount - expandWidth;

                    CharSequence ellipsizeText = TextUtils.ellipsize(originText, textPaint, showMaxWidth, TextUtils.TruncateAt.END);
                    // TextUtils.ellipsize returns something shorter only when the text did not
                    // fit; then the label is appended and only that suffix is coloured.
                    if (ellipsizeText.length() < originText.length()) {
                        CharSequence targetText = ellipsizeText + expandText;
                        SpannableStringBuilder targetBuilder = new SpannableStringBuilder(targetText);

                        // expandTextColor is passed to getColor, so it must be a colour resource
                        // id, not an ARGB value.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(expandTextColor));
                        targetBuilder.setSpan(foregroundColorSpan, targetText.length() - expandText.length(),
                                targetText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        textView.setText(targetBuilder);
                    } else {
                        textView.setText(originText);
                    }
                }
                // removeOnGlobalLayoutListener exists from API 16; older devices use the earlier
                // removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= 16) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * The indicator built in getIndicator uses the literals 22 and 4 dp, the same values as these
     * two constants.
     */
    public static final int INDICATOR_H = 4;
    public static final int INDICATOR_W = 22;

    /**
     * 配置顶部滑动栏
     */
    private static int mPadding = 12;

    /**
     * Overwrites the static padding before building; later five-argument calls keep this value.
     */
    public static void setIndicator(Context context, String[] title, MagicIndicator mn, ViewPager mViewPager, int type, int item_padding) {
        mPadding = item_padding;
        setIndicator(context, title, mn, mViewPager, type);
    }

    /**
     * type 0 gives a scrollable bar with skim-over; any other value uses adjust mode, which splits
     * the width among titles by the equal weights below.
     */
    public static void setIndicator(Context context, String[] title, MagicIndicator mn, ViewPager mViewPager, int type) {
        CommonNavigator commonNavigator = new CommonNavigator(context);

        if (type == 0) {
            commonNavigator.setSkimOver(true);
        } else {
            commonNavigator.setAdjustMode(true);
        }


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TextPageTitle commonPagerTitleView = new TextPageTitle(context);

                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.setTextSelectSize(16);
                commonPagerTitleView.setTextUnSelectSize(16);
                // mPadding is read when the navigator asks for each title view, so the value set
                // at that time applies.
                commonPagerTitleView.setPadding(SizeUtils.dp2px(mPadding), 0, SizeUtils.dp2px(mPadding), 0);
                commonPagerTitleView.setGravity(Gravity.CENTER);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_ff9999));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.while_ff3333));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the ViewPager page to that title's index.
                        mViewPager.setCurrentItem(index);
                    }
                });

                // title.length from getCount bounds index, so title[index] stays in range.
                commonPagerTitleView.setText(title[index]);

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A rounded line indicator, 22dp by 4dp with a 2dp corner radius, drawn in one
                // colour.
                RoundIndicaor indicator = new RoundIndicaor(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_indicator_view));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(22));
                indicator.setLineHeight(SizeUtils.dp2px(4));
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                return indicator;
            }
        });
        // Setting the navigator on the MagicIndicator is what builds and shows the title views.
        mn.setNavigator(commonNavigator);
    }

    /**
     * startActivity 跳转拨号界面
     */
    public static void callPhone(Context activity, String phone) {
        //通过传递号码来启动拨号页面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call
        // itself.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    //延迟1.5秒后在主线程关闭加载框
    public static void stopLoading() {
        // TimerTask runs on the Timer's background thread, so the loader is closed through a
        // Handler on the main looper.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LatteLoader.stopLoading();
                    }
                });
            }
        };
        // Each call makes a new Timer; calls are not merged, so two calls close the loader twice,
        // 1500 ms after each.
        new Timer().schedule(task, 1500);
    }

    public static final String[] homeTitle = {"推荐", "音乐", "舞蹈", "绘画", "书法", "戏曲", "非遗", "国学", "摄影", "新媒体应用 ", "其他"};

    public static final String[] homeBtnName = {"全部", "文化馆", "文化志愿者", "艺术院团", "社会团"};
    public static final String HOME_TITLE_0 = "推荐";
    public static final String HOME_TITLE_1 = "音乐";
    public static final String HOME_TITLE_2 = "美术";
    public static final String HOME_TITLE_3 = "书法/篆刻";
    public static final String HOME_TITLE_4 = "舞蹈";
    public static final String HOME_TITLE_5 = "其他";

    public static final int STAND_TYPE_1 = 1;//'用户'
    public static final int STAND_TYPE_2 = 2;//'团队'
    public static final int STAND_TYPE_3 = 3;//'文化站'
    public static final int STAND_TYPE_4 = 4;//'讲师'
    public static final int STAND_TYPE_5 = 5;//'场馆'
    public static final int STAND_TYPE_0 = 0;
    public static final int STAND_TYPE = -1;
    //老师排序
    public static final String[] teacherSort = {"全部", "在线课程", "面授课程"};
    //老师类型名称
    public static final String[] courseType_3 = {"全部","文化馆馆员工部","文化艺术院团成员","文化志愿者","社会艺术教育工作者"};

    //老师标记角色
    public static final int MARK_ORDER_0 =2001;//可以下单的老师(线上)
    /**
     * Several codes repeat: MARK_ORDER_2 and _3 are both 2002, _6 and _8 both 2004, _5 and _11
     * both 2003, and _0 and _1 equal the MARK_WORK_TYPE values; equality checks cannot tell them
     * apart and they cannot share one switch.
     */
    public static final int MARK_ORDER_1 =2000;//第一个标记的老师
    public static final int MARK_ORDER_2 =2002;//第一个标记的老师(线下)
    public static final int MARK_ORDER_3 =2002;//第一个标记的老师(线下)
    public static final int MARK_ORDER_4 =2007;//第一个标记的老师(线下点评)
    public static final int MARK_ORDER_5 =2003;//不可下单老师(线上)
    public static final int MARK_ORDER_6 =2004;//不可下单老师(线下)
    public static final int MARK_ORDER_7 =2008;//不可下单老师(线下点评)
    public static final int MARK_ORDER_8 =2004;//不可下单老师(线下)
    public static final int MARK_ORDER_9 =2006;//可下单个人，不可下单团队
    public static final int MARK_ORDER_10 =2005;//可下单个人团队（线上）
    public static final int MARK_ORDER_11 =2003;//可下单个人，不可下单团队（线上）

    public static final int MARK_WORK_TYPE_2000 =2000;//点评
    public static final int MARK_WORK_TYPE_2001 =2001;//面授

    //指向老师详情的时候需要
    public static final int MARK_WORK_TYPE_STAYSU_1000 =1000;//集训
    public static final int MARK_WORK_TYPE_STAYSU_1001 =1001;//长期班

    public static final int LOVE_STATUS_1000 =1000;//收藏成功
    public static final int LOVE_STATUS_1001 =1001;//收藏失败
    public static final int LOVE_STATUS_1002 =1002;//取消收藏成功
    public static final int LOVE_STATUS_1003 =1003;//取消收藏失败

    public static final String ORDER_ID ="order_id";
    //首页的头部资源
    public static final String[] homeTopName = {"公益课程","志愿服务","美育直播","名师好课","线上点评","线下面授","文化馆(站)","文化活动"};
    /**
     * Parallel to homeTopName: both have eight entries and index i in one belongs with index i in
     * the other.
     */
    public static final int[] homeTopImage = {R.drawable.ic_home_top_1,R.drawable.ic_home_top_2,
            R.drawable.ic_home_top_3,R.drawable.ic_home_top_4,R.drawable.ic_home_top_5,
            R.drawable.ic_home_top_6,R.drawable.ic_home_top_7,R.drawable.ic_home_top_8,};

    //首页recyclerView分页
    public static final String mPageNum ="pageNum";
    /**
     * Key names for paging request parameters, paired with mPageNum.
     */
    public static final String mPageSize ="pageSize";

    //聊天消息
    public static final String CHAT_ORDER_1 ="1000011";//已下单
    /**
     * Order status codes sent in chat messages, kept as strings; CHAT_ORDER_8 and _9 share a label
     * but have different codes.
     */
    public static final String CHAT_ORDER_2 ="1000012";//关闭订单
    public static final String CHAT_ORDER_3 ="1000013";//取消订单
    public static final String CHAT_ORDER_4 ="1000014";//已收货
    public static final String CHAT_ORDER_5 ="1000015";//已评价
    public static final String CHAT_ORDER_6 ="1000016";//待付款
    public static final String CHAT_ORDER_7 ="1000017";//已完成/完结
    public static final String CHAT_ORDER_8 ="1000018";//服务中
    public static final String CHAT_ORDER_9 ="1000019";//服务中

    //选择城市
    public static final String[] select_city = {"杭州","宁波","北京","钢琴","上海","南京","哈尔滨","苏州","深圳"};


    // 要申请的权限
    public static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * If any location permission in permissions is missing the text is cleared. Otherwise the
     * stored location is used when its city is non-empty, else the fixed fallback coordinates.
     */
    public static void getRange(AppCompatTextView iv_range, double oldLat, double oldLon) {
        if (lacksPermission(iv_range.getContext(), permissions)) {
            iv_range.setText("");
        } else {
            double dLat;
            double dLon;
            if (CheckUtil.isNotEmpty(AppDataManager.getLocationInfo().getCity())) {
                dLat = AppDataManager.getLocationInfo().getLatitude();
                dLon = AppDataManager.getLocationInfo().getLongitude();
            } else {
                //纬度 Latitude，经度 Longitude
                dLat = 30.139517;
                dLon = 120.069175;
            }
            double detailRange = GetDistanceUtils.getDistanceMeter(oldLat, oldLon, dLon, dLat);
            // Above 999 metres the km text comes from getDistance; otherwise the raw meter double
            // is joined to "m", and a double always prints a decimal point, so 512 shows as
            // "512.0m".
            if (detailRange > 999) {
                iv_range.setText(GetDistanceUtils.getDistance(oldLat, oldLon, dLon, dLat) + "km");
            } else {
                iv_range.setText(detailRange + "m");
            }
        }
    }

    /**
     * Same logic for a plain TextView; an AppCompatTextView argument binds to the first overload
     * by its static type.
     */
    public static void getRange(TextView iv_range, double oldLat, double oldLon) {
        if (lacksPermission(iv_range.getContext(), permissions)) {
            iv_range.setText("");
        } else {
            double dLat;
            double dLon;
            if (CheckUtil.isNotEmpty(AppDataManager.getLocationInfo().getCity())) {
                dLat = AppDataManager.getLocationInfo().getLatitude();
                dLon = AppDataManager.getLocationInfo().getLongitude();
            } else {
                //纬度 Latitude，经度 Longitude
                dLat = 30.139517;
                dLon = 120.069175;
            }
            double detailRange = GetDistanceUtils.getDistanceMeter(oldLat, oldLon, dLon, dLat);
            if (detailRange > 999) {
                iv_range.setText(GetDistanceUtils.getDistance(oldLat, oldLon, dLon, dLat) + "km");
            } else {
                iv_range.setText(detailRange + "m");
            }
        }
    }



    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermission(Context mContexts, String[] permission) {
        // Returns true at the first permission not granted, since the loop body returns at once;
        // an empty array returns false.
        for (String permission1 : permission) {
            while (ContextCompat.checkSelfPermission(mContexts, permission1) !=
                    PackageManager.PERMISSION_GRANTED
                    ) {
                return true;
            }
        }
        return false;

    }


    /**
     * mType travels to LocationService as the "status" int extra.
     */
    public static void setLocationStart(Context mContexts, int mType) {
        Intent intent = new Intent(mContexts, LocationService.class);
        intent.putExtra("status", mType);
        mContexts.startService(intent);
    }

    /**
     * Stopping by class needs no extra; the system stops the running LocationService instance if
     * there is one.
     */
    public static void setLocationStop(Context mContexts) {
        Intent intent = new Intent(mContexts, LocationService.class);
        mContexts.stopService(intent);
    }

    /**
     * Each call returns a new, empty, raw-typed HashMap.
     */
    public static Map getMap(){
        return new HashMap();
    }

    //浏览老师和点赞个人团队刷新界面
    public static void setMineRefreshDate(int mType) {
        // Posts a UserRefreshEvent on the default EventBus; only subscribers registered at that
        // moment receive it, since it is not posted sticky.
        EventBus.getDefault().post(new UserRefreshEvent(mType));

    }

    /**
     * JavaScript is on and file access is allowed, but file URLs may not reach other file or
     * universal origins. A plain WebViewClient keeps link navigation inside this WebView.
     */
    public static void setInitWebView(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);//禁用水平滚动条
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public static void setInitWebViewUrl(WebView mWebView, String mUrl) {
        // mUrl is put into the body as markup, not loaded as an address. The script comes after
        // the body, so by the time it runs the body's img elements exist and each gets full width
        // with auto height.
        String html = "<html><body>" + mUrl + "</body></html>";
        String css = "<script type=\"text/javascript\">" +
                "var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';" +
                "}" +
                "</script>";
        // A null base URL gives the content a blank origin, so relative links inside it do not
        // resolve.
        mWebView.loadDataWithBaseURL(null, html + css, "text/html; charset=UTF-8", "utf-8", null);

    }

    /**
     * 配置WebView并加载html内容
     */
    public void setWebViewImage(WebView mWebView, String html){
        // Network images are blocked while the settings are applied and unblocked further down,
        // just before the content loads.
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setBlockNetworkImage(true);
        setting.setAllowFileAccess(true);

        setting.setSaveFormData(true);
        setting.setGeolocationEnabled(true);//启用定位

        setting.setDomStorageEnabled(true);

        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // This second setLayoutAlgorithm overrides the NARROW_COLUMNS call above, so SINGLE_COLUMN
        // is the value in effect.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.setWebViewClient(new WebViewClient(){
            // Returning false lets the WebView load tapped links itself instead of handing them to
            // another app.
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }
        mWebView.getSettings().setBlockNetworkImage(false);

        // Cookies are accepted globally through the shared CookieManager, and third-party cookies
        // for this WebView only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);

        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
    /**
     * 删除小数点后面的零
     *
     * @param num
     * @return
     */
    public static String DeleteRMBZero(String num) {
        // A null num throws. A string with no dot comes back unchanged so integer zeros stay.
        // Trailing zeros are stripped, then the dot once reached: "12.500" becomes "12.5" and
        // "8.00" becomes "8".
        String s = num;
        //没有小数点时整数部分的零要保留
        if (!s.contains(".")) {
            return s;
        }
        for (int m = 0; m < s.length() && s.substring(s.length() - 1).equals("0"); m++) {
            s = s.substring(0, s.length() - 1);
            if (s.substring(s.length() - 1).equals(".")) {
                s = s.substring(0, s.length() - 1);
                break;
            }
        }
        return s;
    }
    //返回折扣后的价钱
    public static String setDiscountPrice(double price){
        double discountPrice;
        double toatlPrice;
        toatlPrice = 100;
        discountPrice = price;
        return  DeleteRMBZero(String.valueOf(((toatlPrice-discountPrice)*0.1)));
    }

    /**
     * Maps 1 to 9 onto half steps n / 2, so 7 gives 3.5; every other value, including 0, 10 and
     * negatives, falls to 5.
     */
    public static double getMark(int mIntegerMark) {
        switch (mIntegerMark) {
            case 1:
                return 0.5;

            case 2:
                return 1;

            case 3:
                return 1.5;

            case 4:
                return 2;

            case 5:
                return 2.5;

            case 6:
                return 3;

            case 7:
                return 3.5;

            case 8:
                return 4;

            case 9:
                return 4.5;

            default:
                return 5;
        }
    }

    /**
     * Only ids 1007, 1008, 1009, 1011 and 1012 have their own label; any other id, 1010 included,
     * gets the all-courses label.
     */
    public static String setVipText(int vipId) {
        String vipName;
        switch (vipId) {

            case 1007:
                vipName = "畅学全部舞蹈课程";
                break;
            case 1008:
                vipName = "畅学全部美术课程";
                break;
            case 1009:
                vipName = "畅学全部音乐课程,";
                break;
            case 1011:
                vipName = "畅学全部书法/篆刻课程";
                break;
            case 1012:
                vipName = "畅学全部其他课程";
                break;
            default:
                vipName = "畅学全部课程";
        }
        return vipName;
    }
}
