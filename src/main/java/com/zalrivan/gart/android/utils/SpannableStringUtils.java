/*
 * Colours the first occurrence of one string red inside a longer text and shows the result in a
 * text view with link handling on. The public entry clears the tap highlight, builds a
 * span-carrying builder from the two strings, sets it as the text, then installs
 * LinkMovementMethod so the ClickableSpan receives touches. A single lazily created instance is
 * shared through getInstance.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrivan.gart.android.R;

/**
 * 功能-局部point改变色值
 */
public class SpannableStringUtils {
    private static SpannableStringUtils spannableStringUtils;
    public static SpannableStringUtils getInstance(){
        if(spannableStringUtils==null){
            spannableStringUtils=new SpannableStringUtils();
        }
        return spannableStringUtils;
    }
    private SpannableStringUtils(){}


    /**
     * str1 is the part to colour and str2 the full text; the highlight is cleared first so tapping
     * the red part shows no selection background.
     */
    public void spanaleText(Context context, AppCompatTextView appCompatTextView, String str1, String str2){
        clearBacground(context,appCompatTextView);
        appCompatTextView.setText(spanableText(context,str1,str2));
        appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    private SpannableStringBuilder spanableText(Context context, String str1, String str2){
        if(!com.blankj.utilcode.util.StringUtils.isEmpty(str2)){
            SpannableStringBuilder spannableString=new SpannableStringBuilder(str2);
            // Only the first match is coloured, e.g. str1 "ab" in "xabyab" gives index 1 and spans
            // characters 1 to 3; an empty or null str2 returns an empty builder.
            int str1Index=str2.indexOf(str1);
            if(str1Index!=-1){
                spannableString.setSpan(new TextViewSpan1(context),str1Index, str1Index + str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        return new SpannableStringBuilder("");
    }
    private class TextViewSpan1 extends ClickableSpan {
        private  Context context;
        public TextViewSpan1(Context context){
            this.context=context;
        }
        @Override
        public void updateDrawState(TextPaint textPaint){
            textPaint.setColor(ContextCompat.getColor(context,R.color.red));
        }

        @Override
        public void onClick(View view) {

        }
    }
    private void clearBacground(Context context,View view){
        if(view instanceof TextView){
            ((TextView) view).setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent)); // 去除点击事件的背景
        }
    }
}
