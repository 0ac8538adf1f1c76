/*
 * Stand-in for RichText (com.zzhoujay): renders an HTML string into a TextView with Android's Html.
 * Pictures are left out, so nothing is cached and bind / clear / recycle have nothing to hold or free.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    public static void initCacheDir(Context context) {
    }

    public static void recycle() {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Picture bounds; pictures are not drawn by this stand-in. */
    public RichText size(int width, int height) {
        return this;
    }

    public RichText bind(Object tag) {
        return this;
    }

    public static void clear(Object tag) {
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
