package com.zalrivan.gart.android.weigets.pop;

/**
 * Holds the callback type for choosing an art category; the category list itself is
 * AllClassifyActivity.
 */
public class ArtistTypePop {

    public interface OnArttypeChoseeListenner {
        void onChosee(String classCodeId, String classCodeName);
    }
}
