/*
 * Turns off page swiping by default: while the flag is false, both touch hooks return false
 * without passing the event to ViewPager, and setScrollable(true) restores normal ViewPager touch
 * handling.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while scrolling is off means the pager never claims the gesture, so
        // child views still receive it.
        return isScroll ? super.onInterceptTouchEvent(ev) : isScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isScroll ? super.onTouchEvent(event) : isScroll;
    }

    public void setScrollable(boolean scroll) {
        isScroll = scroll;
    }
}
