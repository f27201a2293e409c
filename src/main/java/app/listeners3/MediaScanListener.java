/*
 * Runs after MediaScannerConnection finishes scanning a saved file, then completes the save flow
 * on screen. Each constructor records a kind from 0 to 6 for the object that started the save,
 * plus the clicked view and the saved file's path. For every kind except 3, onScanCompleted
 * broadcasts a media-scan intent for the reported Uri, dismisses the dialog held in
 * DialogHelper.currentDialog and shows a new MessageDialog whose text ends with the saved path.
 * Kind 3 hands everything to QRCodeActivity.onSavedImageScanned instead.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.Wallpaper1Activity;
import com.galravan.tools.ui.activity.WebPictureActivity;

import app.util.DialogHelper;

import dialog.MessageDialog;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Chooses the branch in onScanCompleted and the type target is cast to. Each constructor sets
     * a different value from 0 to 6.
     */
    public final int scanKind;
    public final Object target;
    /**
     * Its context both sends the broadcast and builds the result dialog, and it is cast to
     * Activity. The view must therefore belong to an Activity, or those casts throw
     * ClassCastException.
     */
    public final View view;
    /**
     * Path stored at construction. The dialog text uses this value, not the path the scanner
     * passes back.
     */
    public final String filePath;

    public MediaScanListener(Avatar1Activity.Recyclerview1Adapter.SaveTarget f, View v, String path) {
        this.scanKind = 0;
        this.target = f;
        this.view = v;
        this.filePath = path;
    }

    public MediaScanListener(DeWatermarkActivity.SaveTarget helper, View v, String path) {
        this.scanKind = 1;
        this.target = helper;
        this.view = v;
        this.filePath = path;
    }

    public MediaScanListener(GifmakerPictureActivity.Recyclerview1Adapter.SaveTarget f, View v, String path) {
        this.scanKind = 2;
        this.target = f;
        this.view = v;
        this.filePath = path;
    }

    /**
     * Kind 3 stores the activity itself rather than a helper object, since its branch calls a
     * static method on QRCodeActivity.
     */
    public MediaScanListener(QRCodeActivity activity, View v, String path) {
        this.scanKind = 3;
        this.target = activity;
        this.view = v;
        this.filePath = path;
    }

    public MediaScanListener(SgameActivity.Recyclerview2Adapter.SaveTarget helper, View v, String path) {
        this.scanKind = 4;
        this.target = helper;
        this.view = v;
        this.filePath = path;
    }

    public MediaScanListener(Wallpaper1Activity.Recyclerview1Adapter.DownloadTarget f, View v, String path) {
        this.scanKind = 5;
        this.target = f;
        this.view = v;
        this.filePath = path;
    }

    public MediaScanListener(WebPictureActivity.Recyclerview1Adapter.SaveTarget f, View v, String path) {
        this.scanKind = 6;
        this.target = f;
        this.view = v;
        this.filePath = path;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Kinds 0, 1, 2, 4, 5 and 6 run the same steps. They differ only in the target type and in
        // how the activity is reached: through target.adapter.activity, or for kind 1 through
        // target.activity.
        switch (this.scanKind) {
            case 0: {
                Avatar1Activity.Recyclerview1Adapter.SaveTarget saveTarget =
                        (Avatar1Activity.Recyclerview1Adapter.SaveTarget) this.target;
                // The scanner reports a null Uri when scanning fails. setData accepts null, so the
                // broadcast is still sent in that case.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                // DialogHelper.currentDialog is a shared static. It must already be set when the
                // scan completes, or this line throws.
                DialogHelper.currentDialog.dismiss();
                // The shared dialog is dismissed before this one is created, so the two are not on
                // screen together. Both dialogs use the same view's context.
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                // The text is a string resource followed by filePath, and this code adds no
                // separator. For example, a path of /sdcard/a.png is appended as is.
                builder.setText(saveTarget.adapter.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            // Kind 1's helper holds the activity directly, so the string and color are read from
            // saveTarget.activity with no adapter in between.
            case 1: {
                DeWatermarkActivity.SaveTarget saveTarget = (DeWatermarkActivity.SaveTarget) this.target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                builder.setText(saveTarget.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            case 2: {
                GifmakerPictureActivity.Recyclerview1Adapter.SaveTarget saveTarget =
                        (GifmakerPictureActivity.Recyclerview1Adapter.SaveTarget) this.target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                builder.setText(saveTarget.adapter.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            case 3:
                // This is the only branch that uses the scanner's own path argument. It passes the
                // stored filePath, that path and the Uri, and does no broadcast or dialog work
                // itself.
                QRCodeActivity.onSavedImageScanned((QRCodeActivity) this.target, this.view, this.filePath, path, uri);
                return;
            case 4: {
                SgameActivity.Recyclerview2Adapter.SaveTarget saveTarget =
                        (SgameActivity.Recyclerview2Adapter.SaveTarget) this.target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                builder.setText(saveTarget.adapter.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            case 5: {
                Wallpaper1Activity.Recyclerview1Adapter.DownloadTarget saveTarget =
                        (Wallpaper1Activity.Recyclerview1Adapter.DownloadTarget) this.target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                builder.setText(saveTarget.adapter.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            // Handles kind 6, and any kind not matched above. The cast assumes a
            // WebPictureActivity save target.
            default: {
                WebPictureActivity.Recyclerview1Adapter.SaveTarget saveTarget =
                        (WebPictureActivity.Recyclerview1Adapter.SaveTarget) this.target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ((Activity) this.view.getContext()).sendBroadcast(intent);
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create((Activity) this.view.getContext());
                builder.setTitle(2131689769);
                builder.setText(saveTarget.adapter.activity.getString(2131689866) + this.filePath);
                builder.setBackgroundColor(saveTarget.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
        }
    }
}
