/*
 * Supplies empty scroll callbacks, so subclasses of this ViewPager listener implement only
 * onPageSelected, which stays abstract.
 */
package com.wellator.transport.utils;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
