/*
 * A container for a prize wheel. It draws a filled disc edged with small lamps whose two colours
 * alternate. During layout it centres a required RotatePan child and an optional ImageView tagged
 * "startbtn". Its measured size is always a square based on the screen rather than the parent. The
 * constructor posts a LuckPanBlinker after delayTime, and the image and name lists are read from
 * the RotatePan found in layout.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galravan.tools.R;

import java.util.List;

import app.widget.listeners.LuckPanBlinker;

public class LuckPanLayout extends RelativeLayout {
    public RotatePan rotatePan;
    public ImageView startButton;
    public Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint alternatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chooses which paint the first lamp uses; inverting it swaps every lamp's colour on the next
     * draw.
     */
    public boolean startAlternate = false;
    /**
     * The first blinker post in the constructor uses this value; setDelayTime only changes the
     * field after that post.
     */
    public int delayTime = 500;
    /**
     * These resource colours are defaults that the styled attributes replace when an AttributeSet
     * is given.
     */
    public int primaryColor = getResources().getColor(2131099708);
    public int secondaryColor = Color.WHITE;
    public int alternateColor = getResources().getColor(2131099735);
    public int radius;
    public int centerX;
    public int centerY;

    public int screenWidth;
    public int screenHeight;
    /**
     * Holds the canvas from the most recent onDraw.
     */
    public Canvas canvas;
    public AnimationEndListener animationEndListener;
    public LuckPanLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdsFourth);
            primaryColor = array.getColor(0, getResources().getColor(2131099708));
            secondaryColor = array.getColor(1, Color.WHITE);
            alternateColor = array.getColor(2, getResources().getColor(2131099735));
            array.recycle();
        }
        primaryPaint.setColor(primaryColor);
        secondaryPaint.setColor(secondaryColor);
        alternatePaint.setColor(alternateColor);
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        LuckPanBlinker blinker = new LuckPanBlinker(this);
        // Posting from the constructor runs the blinker on the UI thread once the delay elapses.
        postDelayed(blinker, delayTime);
    }

    public final int dpToPx(float f) {
        // Uses the system display density and rounds half up; e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28.
        return (int) (f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public List<Bitmap> getImgs() {
        // rotatePan is assigned only in onLayout, so calling this before the first layout throws
        // NullPointerException.
        return rotatePan.getImgs();
    }

    public List<String> getNames() {
        return rotatePan.getNames();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        // Radius is half the smaller padded side, while the centre ignores padding and uses the
        // full view size.
        radius = Math.min(
                getWidth() - paddingLeft - paddingRight,
                getHeight() - paddingTop - paddingBottom) / 2;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, radius, primaryPaint);
        boolean alternate = startAlternate;
        // Lamps sit 10 dp inside the rim with a 4 dp radius.
        int r = radius - dpToPx(10);
        // n runs 0, 20, …, 360, giving 19 lamps. Since y uses cos, n = 0 lands at bottom centre.
        // The lamp at n = 360 falls on the same spot as n = 0 and, being the 19th, uses the same
        // paint.
        for (int n = 0; n <= 360; n += 20) {
            int x = centerX + (int) (r * Math.sin((n * Math.PI) / 180));
            int y = centerY + (int) (r * Math.cos((n * Math.PI) / 180));

            canvas.drawCircle(
                    x, y,
                    dpToPx(4),
                    alternate ? alternatePaint : secondaryPaint);

            alternate = !alternate;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Ignores the measure specs; e.g. a 1080 px narrow side at density 3 gives 1080 − 60·2 =
        // 960 for both width and height.
        int smallSize = (Math.min(screenWidth, screenHeight) - dpToPx(20) * 2);
        this.setMeasuredDimension(smallSize, smallSize);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        int xCenter = width / 2;
        int yCenter = height / 2;
        boolean isHasRotate = false;
        // Each matching child is centred using its current width and height.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof RotatePan) {
                isHasRotate = true;
                rotatePan = (RotatePan) childAt;
                int childWidth = childAt.getWidth();
                int childHeight = childAt.getHeight();
                int left2 = xCenter - (childWidth / 2);
                int top2 = yCenter - (childHeight / 2);
                int right3 = xCenter + (childWidth / 2);
                int bottom2 = yCenter + (childHeight / 2);
                childAt.layout(left2, top2, right3, bottom2);
            } else if (childAt instanceof ImageView && TextUtils.equals((String) childAt.getTag(), "startbtn")) {
                startButton = (ImageView) childAt;
                int childWidth = childAt.getWidth();
                int childHeight = childAt.getHeight();
                int left2 = xCenter - (childWidth / 2);
                int top2 = yCenter - (childHeight / 2);
                int right3 = xCenter + (childWidth / 2);
                int bottom2 = yCenter + (childHeight / 2);
                childAt.layout(left2, top2, right3, bottom2);
            }
        }

        // The wheel is mandatory: every layout pass without a RotatePan child throws.
        if (!isHasRotate) {
            throw new RuntimeException("Have you add RotatePan in LuckPanLayout element ?");
        }
    }


    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setStartBtnEnable(boolean enabled) {
        // startButton is found only in onLayout, so calling this before layout, or without a
        // tagged start button, throws.
        if (startButton == null) {
            throw new RuntimeException("Have you add start button in LuckPanLayout element ?");
        } else {
            startButton.setEnabled(enabled);
        }
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
