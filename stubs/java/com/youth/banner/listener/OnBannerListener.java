// Stand-in for banner (com.youth.banner 1.4.x, not served by any registry): only the members the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
