/*
 * Lays out a prize wheel: a RelativeLayout forced to a square sized from the screen. It centers a
 * RotatePan child and a tagged start ImageView, and draws behind them a colored disc with a ring
 * of alternating light and dark dots. Colors come from styled attributes, with resource colors as
 * fallback, and the constructor posts a StartAnimationTask after delayTime milliseconds. The
 * RotatePan and the start button are captured in onLayout, so the prize getters and
 * setStartBtnEnable depend on a completed layout.
 */
package com.galravan.tools.widget;

import common.StringDecoder;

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

import widgethelper.StartAnimationTask;

public class LuckPanLayout extends RelativeLayout {

    /**
     * Holds the canvas from the latest onDraw call.
     */
    public Canvas currentCanvas;

    public int radius;
    public int centerX;
    public int centerY;
    public int screenHeight;
    public int screenWidth;

    public AnimationEndListener animationEndListener;
    public Paint  circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint  lightPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint  darkPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * onDraw starts its light/dark alternation from this value, so toggling it between draws swaps
     * which dots are dark.
     */
    public boolean isRunning            = false;
    public static final String    IMAGE_TAG       = StringDecoder.decode("");
    /**
     * The constructor reads this once when posting the start task, so calling setDelayTime
     * afterwards does not change that post.
     */
    public              int       delayTime     = 500;

    /**
     * These initializers can call getResources() because the View superclass constructor has
     * already run when field initializers execute.
     */
    public              int       circleColor   = getResources().getColor(2131034159);
    public              int       lightColor    = Color.WHITE;
    public              int       darkColor     = getResources().getColor(2131034174);

    public              ImageView startButton;
    public              RotatePan rotatePan;

    public interface AnimationEndListener {
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attrs the initializer colors stay; styleable indexes 0–2 supply the circle,
        // light and dark colors.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckPanLayout);
            circleColor = ta.getColor(0, getResources().getColor(2131034159));
            lightColor = ta.getColor(1, Color.WHITE);
            darkColor = ta.getColor(2, getResources().getColor(2131034174));
            ta.recycle();
        }

        circlePaint.setColor(circleColor);
        lightPaint.setColor(lightColor);
        darkPaint.setColor(darkColor);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 让转盘延时加载
        postDelayed(new StartAnimationTask(this), delayTime);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the incoming specs: the side is the smaller screen dimension minus 20 dp on each
        // side; 1080×1920 px at density 3 gives 1080 − 60·2 = 960 px square.
        int width = Math.min(screenWidth, screenHeight) - dpToPx(20) * 2;
        // 设置测量宽高
        setMeasuredDimension(width, width);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        int height = b - t;
        // These locals shadow the fields and are relative to this layout, which is the frame
        // child.layout expects.
        int centerX = width / 2;
        int centerY = height / 2;
        boolean findRotatePan = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RotatePan) {
                rotatePan = (RotatePan) child;
                // 将RotatePan居中
                int childWidth = child.getWidth();
                int childHeight = child.getHeight();

                // Recentres the child using the size super.onLayout just gave it.
                child.layout(centerX - childWidth / 2, centerY - childHeight / 2, centerX + childWidth / 2,
                        centerY + childHeight / 2);
                findRotatePan = true;

            } else if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                String tag = (String) imageView.getTag();
                // Only an ImageView whose tag equals IMAGE_TAG becomes the start button; other
                // ImageViews keep RelativeLayout's placement.
                if (TextUtils.equals(tag, IMAGE_TAG)) {
                    startButton = (ImageView) child;
                    int imgWidth = imageView.getWidth();
                    int imgHeight = imageView.getHeight();
                    child.layout(centerX - imgWidth / 2, centerY - imgHeight / 2, centerX + imgWidth / 2,
                            centerY + imgHeight / 2);
                }
            }
        }

        // Each layout pass requires a RotatePan child and throws without one.
        if (!findRotatePan) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, using system density; 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        currentCanvas = canvas;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;
        // The radius fits inside the padding while the center ignores it, so uneven padding shifts
        // the disc within the padded area.
        radius = Math.min(width, height) / 2;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // 这是用来控制白色点交替放亮的标志位
        boolean flag = isRunning;
        // 期望的灯光半径
        int lightRadius = radius - dpToPx(10);
        // Dots sit 10 dp inside the rim every 20°, and using sin for x and cos for y puts 0° at
        // the bottom; angles 0 and 360 land on the same point, and after 18 flips the flag
        // matches, so both use the same paint.
        for (int angle = 0; angle <= 360; angle += 20) {
            // 计算小灯泡位置
            int lightX = (int) (lightRadius * Math.sin(angle * Math.PI / 180)) + centerX;
            int lightY = (int) (lightRadius * Math.cos(angle * Math.PI / 180)) + centerY;
            currentCanvas.drawCircle(lightX, lightY, dpToPx(4), flag ? darkPaint : lightPaint);

            flag = !flag;
        }
    }

    /**
     * 设置初始的动画延迟
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 获取转盘中的图片
     */
    public List<Bitmap> getImgs() {
        // Throws NullPointerException if called before a layout pass has found the RotatePan.
        return rotatePan.getImgs();
    }

    /**
     * 获取奖项名称
     */
    public List<String> getNames() {
        return rotatePan.getNames();
    }

    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setStartBtnEnable(boolean isEnable) {
        if (startButton == null) {
            // Requires a completed layout that found an ImageView tagged with IMAGE_TAG.
            throw new RuntimeException(StringDecoder.decode(""));
        }
        startButton.setEnabled(isEnable);
    }
}
