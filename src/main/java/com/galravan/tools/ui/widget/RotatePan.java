/*
 * Draws a wheel of equal pie slices in alternating colors, labelled either by text or by bitmaps,
 * as a square sized from the smaller screen side. setNames and setImgs replace the content,
 * recompute count and the angle fields, and each clears the other list, so a wheel shows one kind
 * of label at a time. onDraw advances currentAngle once per label and then restores it, so between
 * frames the field keeps only the rotation offset. computeSelectedIndex turns that angle into a
 * list index.
 */
package com.galravan.tools.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.galravan.tools.R;

import java.util.ArrayList;
import java.util.List;

public class RotatePan extends View {

    public static final int startIndex = 0;//  Start index;

    public Paint slicePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG); // slice background color
    public Paint slicePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG); // slice background color
    public Paint slicePaint3 = new Paint(Paint.ANTI_ALIAS_FLAG); // slice background color
    /**
     * These defaults come from resource ids at field initialization; the constructor replaces them
     * with styled attribute values when attrs is given.
     */
    public int sliceColor1 = getResources().getColor(2131099735);// slice background color
    public int sliceColor2 = getResources().getColor(2131099736);// slice background color
    public int sliceColor3 = getResources().getColor(2131099737);// slice background color

    public int radius;//  Radius
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textColor = Color.WHITE; // text color
    /**
     * Given in dp; the constructor converts it to pixels with the system density before setting it
     * on textPaint.
     */
    public int textSize = 16;//  text size
    /**
     * Start angle of the first slice in degrees, clockwise from the positive x axis as Canvas
     * measures arcs.
     */
    public int currentAngle;//  Current rotation angle
    public int sweepAngle;//  Swept angle
    public int halfSweep;
    public int screenWidth;
    public int screenHeight;
    public int count;//  The number of slices to draw

    public List<String> names = new ArrayList<>();
    public List<Bitmap> imgs = new ArrayList<>();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);

        //  Default slice names
        names.add("牛排");
        names.add("挂面");
        names.add("饺子");
        names.add("泡面");
        names.add("火锅");
        names.add("西餐");
        names.add("包子");
        names.add("喝粥");
        // With the eight default names the sweep is 45 degrees.
        count = names.size();//  The number of slices to draw
        if (attrs != null) {
            // The indexes 0 to 4 read below follow the order of the attributes in this styleable
            // array.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.attrIdsFourth);
            sliceColor1 = array.getColor(0, getResources().getColor(2131099735));
            sliceColor2 = array.getColor(1, getResources().getColor(2131099736));
            sliceColor3 = array.getColor(2, getResources().getColor(2131099737));
            textColor = array.getColor(3, Color.WHITE);
            textSize = array.getInteger(4, 16);
            array.recycle();
        }

        DisplayMetrics display = getResources().getDisplayMetrics();
        screenHeight = display.heightPixels;
        screenWidth = display.widthPixels;

        // Integer division: 8 slices give 45, but 7 slices give 51, so the slices cover 357
        // degrees and halfSweep becomes 25.
        currentAngle = 360 / count;
        sweepAngle = 360 / count;//  Each slice rotated sweep angle
        halfSweep = sweepAngle / 2;

        slicePaint1.setColor(sliceColor1);
        slicePaint2.setColor(sliceColor2);
        slicePaint3.setColor(sliceColor3);
        textPaint.setColor(textColor);
        // Rounds dp to pixels: 16 dp at density 2 gives 32.5, truncated to 32.
        int _textSize = (int) (textSize * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        textPaint.setTextSize(_textSize);
        setClickable(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label loops below advance currentAngle, so its value is saved here and restored at
        // the end of the draw.
        int drawStartAngle = currentAngle;
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        int width = this.getWidth() - paddingLeft - paddingRight;
        int height = this.getHeight() - paddingTop - paddingBottom;
        radius = Math.min(width, height) / 2;
        // Right and bottom are the inner width and height, so with no padding the oval fills the
        // view.
        RectF rect = new RectF(
                this.getPaddingLeft(),
                this.getPaddingTop(),
                width,
                height);
        // Unless count is a multiple of 4, the slices start half a slice earlier, e.g. 6 slices:
        // 60 - 30 = 30 degrees.
        int startAngle = count % 4 == 0 ? currentAngle : currentAngle - halfSweep;

        // Even counts alternate two paints, so the last slice (odd index) also differs from the
        // first where the wheel wraps around.
        if (count % 2 == 0) {
            int i = 0;
            for (; i < count; i++) {
                Paint paint = i % 2 == 0 ? slicePaint1 : slicePaint2;
                canvas.drawArc(rect, startAngle, sweepAngle, true, paint);
                startAngle += sweepAngle;// draw next slice
            }

        } else {
            // For odd counts like 7 the three-color cycle would end on slicePaint1 next to the
            // first slice, so the last slice is forced to slicePaint2.
            if (count % 3 == 1) {
                for (int i = 1; i <= count; i++) {
                    Paint paint;
                    if (i == count) {
                        paint = slicePaint2;
                    } else {
                        paint = (i % 3) == 1 ? slicePaint1 : (i % 3) == 2 ? slicePaint2 : slicePaint3;
                    }
                    canvas.drawArc(rect, startAngle, sweepAngle, true, paint);
                    startAngle += sweepAngle;// draw next slice
                }
            } else {
                // Counts like 5 end on slicePaint2 and 9 ends on slicePaint3, so the plain cycle
                // never puts slicePaint1 beside the first slice.
                for (int i = 1; i <= count; i++) {
                    Paint paint = (i % 3) == 1 ? slicePaint1 : (i % 3) == 2 ? slicePaint2 : slicePaint3;
                    canvas.drawArc(rect, startAngle, sweepAngle, true, paint);
                    startAngle += sweepAngle;// draw next slice
                }
            }
        }

        // draw the img
        for (int idx = 0; idx < imgs.size(); idx++) {
            int x = width / 2;
            int y = height / 2;
            int r = this.radius;
            // With 8 slices and currentAngle 45, angle is 67 and the first bitmap is centered at
            // 112 degrees.
            float angle = count % 4 == 0 ? currentAngle + halfSweep : currentAngle;
            // For r = 300: wh is 75, each bitmap is a 100 px square, and its center sits l = 175
            // px from the wheel center.
            int wh = r / 4;
            float newAngle = (float) Math.toRadians(angle + sweepAngle);
            float l = r / 2 + r / 12;
            float mX = (float) (x + l * Math.cos(newAngle));
            float mY = (float) (y + l * Math.sin(newAngle));
            RectF mRectF = new RectF(mX - 2 * wh / 3, mY - 2 * wh / 3, mX + 2 * wh / 3, mY + 2 * wh / 3);
            canvas.drawBitmap(imgs.get(idx), null, mRectF, null);

            // Moving currentAngle by one sweep places the next bitmap one slice further clockwise.
            currentAngle += sweepAngle;
        }

        // draw text
        for (int i = 0; i < names.size(); i++) {
            float shiftDeg = count % 4 == 0 ? currentAngle + halfSweep + halfSweep * 3 / 4 : currentAngle + halfSweep;
            String word = names.get(i);
            // redius is the diameter, so redius * PI / count / 2 is half of one slice's arc
            // length, about 117.8 px for r = 300 and 8 slices.
            int redius = radius * 2;
            Paint textPaint = this.textPaint;
            Path path = new Path();
            path.addArc(rect, shiftDeg, sweepAngle);
            float textWidth = textPaint.measureText(word);
            // When count is not a multiple of 4, half the text width is subtracted to center the
            // word on that point.
            float hOffset = (float) (count % 4 == 0 ? redius * Math.PI / count / 2 : redius * Math.PI / count / 2 - textWidth / 2);// Horizontal offset of the starting point
            // Moves the text off the arc by a sixth of the radius, 50 px for r = 300.
            int vOffset = redius / 2 / 6;// Vertical offset
            canvas.drawTextOnPath(word, path, hOffset, vOffset, this.textPaint);
            currentAngle += sweepAngle;
        }
        currentAngle = drawStartAngle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and leaves a 38 dp margin on each side: a 1080 px wide screen
        // at density 3 gives 1080 - 2 * 114 = 852.
        int minSize = Math.min(screenWidth, screenHeight) - 2 * (int) (38 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(minSize, minSize);
    }

    public void setImgs(List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return;
        }
        // Clearing names makes the text loop in onDraw draw nothing, so only bitmaps label the
        // slices.
        this.count = bitmaps.size();
        names.clear();
        this.imgs.clear();
        this.imgs.addAll(bitmaps);
        // Rotation resets to one sweep, the same start the constructor uses.
        currentAngle = 360 / count;
        sweepAngle = 360 / count;//  Each slice rotated sweep angle
        halfSweep = sweepAngle / 2;
        invalidate();
    }

    public void setNames(List<String> names) {
        if (names == null || names.isEmpty()) {
            return;
        }
        this.count = names.size();
        this.imgs.clear();
        this.names.clear();
        this.names.addAll(names);
        currentAngle = 360 / count;
        sweepAngle = 360 / count;//  Each slice rotated sweep angle
        halfSweep = sweepAngle / 2;
        invalidate();
    }

    /**
     * Returns the symmetric index of the item relative to the midpoint: start = total/2 - end
     */
    public final int mirrorIndex(int index) {
        // For count 8: index 0 gives 4, index 4 gives 0, index 5 gives 4 + 3 = 7 and index 7 gives
        // 5.
        if (index < 0 || index > count / 2) {
            index = count / 2 + (count - index);
        } else {
            index = count / 2 - index;
        }
        return index;
    }

    /**
     * Compute selected index. The slice index under the current angle differs from the selected item
     * because of the rotation direction, so the angle index is mirrored.
     */
    public final int computeSelectedIndex() {
        int selectedIndex = startIndex;
        // Normalizes the field itself, not a copy; Java's % keeps the sign, so -30 needs the added
        // 360 to become 330.
        currentAngle = currentAngle % 360;
        if (currentAngle < 0) {
            currentAngle += 360;
        }
        // E.g. angle 100 with sweep 45 gives slice 2.
        selectedIndex = currentAngle / sweepAngle;// Index of the slice under the current angle
        // For these counts the mirrored index is shifted up by one, wrapping count - 1 to 0: count
        // 7, angle 100, sweep 51 gives 1, mirrored to 2, then 3.
        if (count == 2 || count == 7 || count == 9 || count == 10) {
            //  Reverse
            selectedIndex = mirrorIndex(selectedIndex);
            if (selectedIndex == count - 1) {
                selectedIndex = 0;
            } else {
                selectedIndex++;
            }
        } else if (count == 4) {
            //  Reverse
            selectedIndex = mirrorIndex(selectedIndex + 1);
        } else {
            //  Reverse
            selectedIndex = mirrorIndex(selectedIndex);
        }

        return selectedIndex;
    }

    /**
     * Returns the list the view draws from, so changes to it appear at the next redraw.
     */
    public List<Bitmap> getImgs() {
        return imgs;
    }

    public List<String> getNames() {
        return names;
    }

    @Override
    public void onDetachedFromWindow() {
        // Besides stopping the animation, removes every pending callback and message from the
        // parent's handler so none runs after the wheel leaves the window.
        clearAnimation();
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) getParent()).getHandler().removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
