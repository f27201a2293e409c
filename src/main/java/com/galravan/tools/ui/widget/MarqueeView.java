/*
 * Scrolls one line of text horizontally. A worker thread lowers offsetX by scrollSpeed every 10 ms
 * and calls postInvalidate, and onDraw draws currentText at that offset, centred vertically.
 * onDraw also applies repeatType: 1 wraps the text back to the right edge, 2 keeps appending
 * content so the line never runs out, and 0 or any other value stops once the text has left the
 * view. setContent builds currentText and loopWidth and starts the thread. setTextDistance turns a
 * dp gap into a separator made of spaces. offsetX, running and scrollThread are shared between the
 * UI thread and the worker.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.galravan.tools.R;

import java.util.List;

import app.widget.listeners.MarqueeClickListener;

public class MarqueeView extends View implements Runnable {

    /**
     * 移动速度
     */
    public float scrollSpeed = 1;

    /**
     * 字体颜色
     */
    public int textColor = Color.BLACK;

    /**
     * 字体大小
     */
    public float textSize = 12F;

    /**
     * 文字显示间隔(dp)
     */
    public int textDistanceDp = 10;

    /**
     * 内容分隔符
     */
    public String separator = "";

    /**
     * 循环滚动方式,0: 不循环,滚动完指定内容即停止,1: 俩次内容循环滚动,2: 多次内容连续滚动
     */
    public int repeatType = 1;

    /**
     * 开始滚动位置(0,1)
     */
    public float startRatio = 1.0F;

    /**
     * 设置内容后是否重置滚动位置
     */
    public boolean resetLocation = true;

    /**
     * 点击停止滚动
     */
    public boolean clickStop = false;

    /**
     * 文字宽度,用于循环矫正位置
     */
    public int loopWidth;

    /**
     * 文字距离
     */
    public int textDistance;

    /**
     * 空格距离
     */
    public float blankWidth;

    /**
     * 文字左边偏移量,用于定时刷新重绘
     */
    public float offsetX = 0F;

    /**
     * 滚动线程
     */
    public volatile Thread scrollThread;

    /**
     * 滚动状态标记
     */
    public boolean running = false;

    /**
     * 连续滚动时已追加内容的次数
     */
    public int repeatCount = 0;

    /**
     * 是否有布局等待
     */
    public boolean pendingLayout = true;

    /**
     * 滚动的内容
     */
    public String content = "";

    /**
     * 当前显示的内容
     */
    public String currentText;

    /**
     * 内容绘制区域
     */
    public Rect textBounds;

    /**
     * 内容画笔
     */
    public TextPaint textPaint;

    /**
     * 内容高度
     */
    public float contentHeight;

    /**
     * 获取空格的宽度
     *
     * @return 空格的宽度
     */
    private float getBlacktWidth() {
        // The width of one space is found by subtracting the width of "enen" from that of "en en".
        String s = "en en";
        return measureText(s) - measureText(s.replace(" ", ""));
    }

    private float getContentHeight() {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Half the font's top-to-bottom extent; onDraw adds half of this to the vertical centre to
        // place the baseline.
        return Math.abs(fontMetrics.bottom - fontMetrics.top) / 2.0F;
    }

    public MarqueeView(Context context, AttributeSet attributes) {
        super(context, attributes, 0);
        // Indexes are positions in attrIdsFifth; attributes that are absent keep the field
        // initialisers.
        TintTypedArray ta = TintTypedArray.obtainStyledAttributes(this.getContext(), attributes,
                R.styleable.attrIdsFifth);

        textColor = ta.getColor(3, textColor);
        clickStop = ta.getBoolean(1, clickStop);
        resetLocation = ta.getBoolean(0, resetLocation);
        scrollSpeed = ta.getFloat(6, scrollSpeed);
        textSize = ta.getFloat(5, textSize);
        textDistanceDp = ta.getInteger(4, textDistanceDp);
        startRatio = ta.getFloat(7, startRatio);
        repeatType = ta.getInt(2, repeatType);
        ta.recycle();

        textBounds = new Rect();
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // textSize is in dp and is converted to pixels for the paint.
        textPaint.setTextSize(dpToPx(textSize));

        setOnClickListener(new MarqueeClickListener(this));

    }

    public void startScroll() {
        // Any earlier thread is interrupted and dropped before the new one starts; the old loop
        // also exits because scrollThread no longer refers to it.
        if (!running) {
            if (scrollThread != null) {
                scrollThread.interrupt();
                scrollThread = null;
            }
            running = true;
            scrollThread = new Thread(this);
            scrollThread.start();
        }
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Clearing both running and scrollThread makes the loop fail its next check, and the
        // interrupt wakes it from sleep.
        running = false;
        if (scrollThread != null) {
            scrollThread.interrupt();
            scrollThread = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Deferred to the first draw because getWidth is only meaningful after layout. startRatio
        // is clamped to [0,1]; e.g. width 400 and ratio 0.5 start the text at x = 200.
        if (pendingLayout) {
            setTextDistance(textDistanceDp);
            if (startRatio < 0F)
            {
                startRatio = 0.0F;
            } else if (startRatio > 1.0) {
                startRatio = 1.0F;
            }
            offsetX = ((float) getWidth() * startRatio);
            pendingLayout = false;
        }
        int type = repeatType;
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    // Each time the text scrolls another loopWidth to the left, one more copy of
                    // content is appended. Example: loopWidth 300 and offsetX -650 give 2, which
                    // is at least repeatCount 2, so a copy is added and repeatCount becomes 3.
                    if (offsetX < 0.0f && ((int) ((-offsetX) / (float) loopWidth)) >= repeatCount) {
                        repeatCount++;
                        currentText += content;
                    }
                } else if (((float) loopWidth) < (-offsetX)) {
                    stopScroll();
                }
            } else if (((float) loopWidth) <= (-offsetX)) {
                offsetX = (float) getWidth();
            }
        } else if (((float) loopWidth) < (-offsetX)) {
            stopScroll();
        }
        if (currentText != null) {
            // The baseline is half the view height plus half of contentHeight.
            canvas.drawText(currentText, offsetX, (float) (getHeight() / 2) + (contentHeight / 2.0f), textPaint);
        }
    }

    @Override
    public void run() {
        // The loop also ends when content is empty, or when a newer thread has replaced this one.
        Thread self = Thread.currentThread();
        while (running && scrollThread == self && !TextUtils.isEmpty(this.content)) {
            try {
                Thread.sleep(10);
                offsetX -= scrollSpeed;
                postInvalidate();
            } catch (InterruptedException e) {
                // The interrupt is swallowed; the loop condition is re-checked, so a cleared
                // running flag or a replaced thread still ends the loop.
                e.printStackTrace();
            }
        }
        // Only the current thread clears running, so a stale thread that finishes late cannot mark
        // a newer one as stopped.
        if (scrollThread == self) {
            running = false;
        }
    }

    /**
     * 设置滚动的内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // Null or empty input is ignored and the previous content stays.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (resetLocation) {
            offsetX = getWidth() * startRatio;
        }

        // The separator is appended once so repeated copies are spaced apart; it stays empty until
        // setTextDistance runs.
        if (!content.endsWith(separator)) {
            content = new StringBuilder(content).append(separator).toString();
        }

        this.content = content;

        if (repeatType == 2) {
            loopWidth = (int) (textDistance + measureText(content));
            repeatCount = 0;
            // Makes enough copies to fill the width plus two spares. Example: width 400 and
            // loopWidth 150 give 400/150 + 2 = 4, and the inclusive loop writes 5 copies.
            int blockNumbers = getWidth() / loopWidth + 2;
            currentText = "";
            for (int n = 0; n <= blockNumbers; n++) {
                currentText += content;
            }
        } else {
            // Uses the previous loopWidth: if type 0 text has already scrolled out, it is
            // restarted from the start position.
            if (offsetX < 0F && repeatType == 0 && -offsetX > (float) loopWidth) {
                offsetX = getWidth() * startRatio;
            }

            // In modes 0 and 1 loopWidth is the text width alone, without textDistance.
            this.loopWidth = (int) measureText(content);
            currentText = content;
        }


        if (!running) {
            startScroll();
        }
    }

    /**
     * 绘制文本内容
     *
     * @param ss 文本内容,数组多个文本以空格分隔
     */
    public void setContent(List<String> ss) {
        // 初始化文本间隔宽度
        setTextDistance(textDistanceDp);
        // Every item is followed by the separator; a null or empty list yields "", which
        // setContent ignores.
        StringBuilder content = new StringBuilder();
        if (ss != null && ss.size() != 0) {
            for (int n = 0; n < ss.size(); n++) {
                content.append(ss.get(n)).append(separator);
            }
        }

        setContent(content.toString());
    }

    public void setRepetType(int repetType) {
        this.repeatType = repetType;
        // Setting pendingLayout makes the next draw rebuild the separator and reset offsetX from
        // startRatio.
        this.pendingLayout = true;
        setContent(content);
    }

    public void setTextColor(int color) {
        // A value of 0 is ignored, so fully transparent black cannot be set here.
        if (color != 0) {
            this.textColor = color;
            this.textPaint.setColor(color);
        }
    }

    public int dpToPx(float dp) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setTextDistance(int textDistance) {
        blankWidth = getBlacktWidth();
        // Counts the whole spaces that fit the gap, with a minimum of 1. Example: 10 dp at density
        // 2 is 20 px; with a 5 px space that gives 4 spaces, textDistance 20, and a separator of 5
        // spaces because the loop is inclusive.
        int blankNumbers = (int) (dpToPx(textDistance) / blankWidth);
        if (blankNumbers == 0) {
            blankNumbers = 1;
        }
        this.textDistance = (int) (blankNumbers * blankWidth);
        this.separator = "";
        for (int n = 0; n <= blankNumbers; n++) {
            this.separator += " ";
        }
        // Reapplies the current content so the new separator and widths take effect.
        setContent(content);
    }

    public void setTextSize(float textSize) {
        if (textSize > 0) {
            this.textSize = textSize;
            textPaint.setTextSize(dpToPx(textSize));
            // Here loopWidth always includes textDistance, whatever repeatType is.
            loopWidth = (int) (measureText(content) + textDistance);
        }
    }

    public void setTextSpeed(float speed) {
        this.scrollSpeed = speed;
    }

    @SuppressWarnings("SameParameterValue")
    private void setClickStop(boolean clickStop) {
        this.clickStop = clickStop;
    }

    @SuppressWarnings("SameParameterValue")
    private void setContinueble(int repetType) {
        this.repeatType = repetType;
    }

    @SuppressWarnings("SameParameterValue")
    private void setResetLocation(boolean resetLocation) {
        this.resetLocation = resetLocation;
    }

    public final float measureText(String s) {
        if (s != null && s != "") {
            if (textBounds == null)
            {
                textBounds = new Rect();
            }

            // getTextBounds gives the tight bounds of the text's glyphs, not its advance width.
            // This call also refreshes contentHeight as a side effect, which is the only way that
            // field is set.
            textPaint.getTextBounds(s, 0, s.length(), textBounds);
            this.contentHeight = getContentHeight();
            return textBounds.width();
        }
        return 0F;
    }

}
