/*
 * Implements several callback interfaces in one object and forwards each callback to a static
 * handler on the activity, fragment or holder passed to its constructor. Each constructor overload
 * fixes kind from the argument type, and every callback switches on kind to cast target back to
 * that type. Color picks go to one of five activities, the two RefreshLayout callbacks go to three
 * fragments or VideoActivity, and apply cuts a bitmap into tiles. An instance should only be
 * registered for the callback that matches the type it was built with.
 */
package app.listeners3;

import android.graphics.Bitmap;

import com.galravan.tools.yellow.VideoActivity;

import java.util.List;

import app.util.BitmapHolder;

import callback.ResultListener;
import app.colorbuilder.ColorSelectedListener;
import engine.Request;
import parser.ParserFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import rx.Mapper;
import rx.Transformer;

public final class DispatchClickListener2 implements
        ColorSelectedListener, Mapper, Transformer,
        ResultListener, Request.Listener {
    /**
     * Derived from the constructor overload: 1 ColorPictureActivity, 3 LedActivity, 4
     * PictureTextActivity, 5 PictureWaterActivity, 6 QRCodeActivity, 7 to 10 the Txdq fragments,
     * 11 BitmapHolder, 12 VideoActivity, and 0, 2 and 13 for List, String and ParserFactory.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener2(com.galravan.tools.ui.activity.ColorPictureActivity target) { this.kind = 1; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.activity.LedActivity target) { this.kind = 3; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.activity.PictureTextActivity target) { this.kind = 4; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.activity.PictureWaterActivity target) { this.kind = 5; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.activity.QRCodeActivity target) { this.kind = 6; this.target = target; }
    public DispatchClickListener2(ParserFactory target) { this.kind = 13; this.target = target; }
    public DispatchClickListener2(List target) { this.kind = 0; this.target = target; }
    public DispatchClickListener2(String target) { this.kind = 2; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.fragment.Txdq1Fragment target) { this.kind = 7; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.fragment.Txdq3Fragment target) { this.kind = 8; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.fragment.Txdq4Fragment target) { this.kind = 9; this.target = target; }
    public DispatchClickListener2(com.galravan.tools.ui.fragment.Txdq6Fragment target) { this.kind = 10; this.target = target; }
    public DispatchClickListener2(BitmapHolder target) { this.kind = 11; this.target = target; }
    public DispatchClickListener2(VideoActivity target) { this.kind = 12; this.target = target; }

    @Override public void onColorSelected(android.content.DialogInterface d, int w, java.lang.Integer[] h) {
        // Kinds 1, 3, 4 and 5 have their own cases; kind 6 and any other kind reach the
        // QRCodeActivity branch, so the cast there assumes a QRCodeActivity target.
        switch (kind) {
            case 1:
                com.galravan.tools.ui.activity.ColorPictureActivity.onColorSelected(
                        (com.galravan.tools.ui.activity.ColorPictureActivity) this.target, d, w, h);
                return;
            case 3:
                com.galravan.tools.ui.activity.LedActivity.onColorPicked(
                        (com.galravan.tools.ui.activity.LedActivity) this.target, d, w, h);
                return;
            case 4:
                com.galravan.tools.ui.activity.PictureTextActivity.onColorPicked(
                        (com.galravan.tools.ui.activity.PictureTextActivity) this.target, d, w, h);
                return;
            case 5:
                com.galravan.tools.ui.activity.PictureWaterActivity.onColorPicked(
                        (com.galravan.tools.ui.activity.PictureWaterActivity) this.target, d, w, h);
                return;
            default:
                com.galravan.tools.ui.activity.QRCodeActivity.onColorPicked(
                        (com.galravan.tools.ui.activity.QRCodeActivity) this.target, d, w, h);
                return;
        }
    }

    @Override public void onResult(RefreshLayout corrected) {
        // Kinds 9 and 7 route to the Txdq4 and Txdq1 fragments; every other kind, built for kind
        // 12, is cast to VideoActivity.
        switch (kind) {
            case 9:
                com.galravan.tools.ui.fragment.Txdq4Fragment.onDataLoaded(
                        (com.galravan.tools.ui.fragment.Txdq4Fragment) this.target, corrected);
                return;
            case 7:
                com.galravan.tools.ui.fragment.Txdq1Fragment.onDataLoaded(
                        (com.galravan.tools.ui.fragment.Txdq1Fragment) this.target, corrected);
                return;
            default:
                VideoActivity.onDataLoaded((VideoActivity) this.target, corrected);
        }
    }

    @Override public void onResultReady(RefreshLayout segmented) {
        // Kind 8 refreshes Txdq3Fragment's first page; any other kind, built for kind 10, goes to
        // Txdq6Fragment.
        switch (kind) {
            case 8:
                com.galravan.tools.ui.fragment.Txdq3Fragment.refreshFirstPage(
                        (com.galravan.tools.ui.fragment.Txdq3Fragment) this.target, segmented);
                return;
            default:
                com.galravan.tools.ui.fragment.Txdq6Fragment.refreshPage(
                        (com.galravan.tools.ui.fragment.Txdq6Fragment) this.target, segmented);
        }
    }

    // Splits the image into a 3x3 grid of tiles separated by gaps
    @Override public Object apply(Object o) {
        // Relies on target being the BitmapHolder given to the kind 11 constructor, whatever kind
        // this instance has.
        BitmapHolder holder = (BitmapHolder) target;
        Bitmap bitmap = (Bitmap) o;
        java.util.Objects.requireNonNull(holder);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each tile spans 667/2049 of a side and each gap 24/2049, so three tiles and two gaps
        // cover 3*667+2*24 = 2049 parts, the whole side. With width 2049, boxX is 667 and gapX 24,
        // giving tile lefts 0, 691 and 1382; with width 1000, integer division gives boxX 325 and
        // gapX 11, lefts 0, 336 and 672, and the last tile ends at 997, inside the bitmap.
        int boxX = (width * 667) / 2049;
        int boxY = (height * 667) / 2049;
        int gapX = (width * 24) / 2049;
        int gapY = (height * 24) / 2049;
        java.util.ArrayList<android.graphics.Bitmap> out = new java.util.ArrayList<>();
        // Outer c steps the y offset and inner r the x offset, so the nine tiles are added row by
        // row, left to right.
        for (int c = 0; c < 3; c++)
            for (int r = 0; r < 3; r++)
                out.add(Bitmap.createBitmap(bitmap, (boxX + gapX) * r, (boxY + gapY) * c, boxX, boxY));
        return out;
    }
}
