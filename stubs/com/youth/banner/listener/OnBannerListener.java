/* Stand-in for banner 1.x's OnBannerListener: written from this app's calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
