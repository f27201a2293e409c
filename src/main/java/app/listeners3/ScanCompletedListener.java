/*
 * Receives media scanner completion for three kinds of owner, chosen by a mode that each
 * constructor fixes together with its target. Modes 0 and 1 pass the scanned path and uri to a
 * static handler on BrowserActivity or SearchImageActivity. Mode 2 rebroadcasts the uri as a media
 * scan intent through the owning fragment's activity. Then, on the main thread, it closes the
 * current dialog and shows a message dialog colored with the sky resource.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.fragment.Bj1Fragment;

import app.util.DialogHelper;

import dialog.MessageDialog;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    /**
     * Stored as Object; its real type follows from mode: 0 for BrowserActivity, 1 for
     * SearchImageActivity and 2 for the adapter's LoadCallback.
     */
    public final Object target;

    public ScanCompletedListener(BrowserActivity view) {
        this.mode = 0;
        this.target = view;
    }

    public ScanCompletedListener(SearchImageActivity view) {
        this.mode = 1;
        this.target = view;
    }

    public ScanCompletedListener(Bj1Fragment.Recyclerview1Adapter.LoadCallback view) {
        this.mode = 2;
        this.target = view;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        switch (mode) {
            case 0:
                BrowserActivity.onMediaScanned((BrowserActivity) target, str, uri);
                return;
            case 1:
                SearchImageActivity.onImageScanned((SearchImageActivity) target, str, uri);
                return;
            // Only the LoadCallback constructor sets mode 2, so this cast holds for every
            // instance that reaches here.
            default:
                // owner.adapter.fragment must be attached to an activity, since requireContext
                // throws IllegalStateException when the fragment is detached and its result is
                // cast to Activity.
                Bj1Fragment.Recyclerview1Adapter.LoadCallback owner = (Bj1Fragment.Recyclerview1Adapter.LoadCallback) target;
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // The intent carries the uri the scanner returned, so a null uri sends the
                // broadcast with no data.
                intent.setData(uri);
                ((Activity) owner.adapter.fragment.requireContext()).sendBroadcast(intent);
                // The scanner calls back off the main thread; the dialogs are closed and made on it.
                ((Activity) owner.adapter.fragment.requireContext()).runOnUiThread(() -> {
                    DialogHelper.currentDialog.dismiss();
                    // requireContext is called again when the queued task runs, so the fragment
                    // must still be attached at that later moment.
                    MessageDialog dialogBuilder = MessageDialog.create((Activity) owner.adapter.fragment.requireContext());
                    dialogBuilder.setTitle("设置成功");
                    dialogBuilder.setText("背景设置成功");
                    dialogBuilder.setBackgroundColor(owner.adapter.fragment.getResources().getColor(R.color.sky));
                    dialogBuilder.show();
                });
                return;
        }
    }
}
