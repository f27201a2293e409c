/*
 * Carries a result from MediaScannerConnection back to the screen or adapter that started a save.
 * Each constructor records a fixed kind number, the owner object and the path it saved. When the
 * scanner reports completion, onScanCompleted switches on kind and casts activityRef back to the
 * matching type. It then calls that type's handler with the stored path plus the scanner's
 * filePath and uri. All three fields are final, so nothing changes after construction.
 */
package app.listeners3;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.PictureBlurActivity;
import com.galravan.tools.ui.activity.PictureClarityActivity;
import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureGreyActivity;
import com.galravan.tools.ui.activity.PictureTalmeVikActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;

/**
 * Scan-completion listener that forwards to one of several screens, chosen by kind.
 */
public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
	/**
	 * Selects the branch in onScanCompleted. Each constructor writes a distinct value from 0 to
	 * 11, and the switch relies on that pairing for its cast to succeed.
	 */
	public final int kind;
	/**
	 * Held as Object so one class can serve twelve owner types. Its real type is implied by kind;
	 * for example, kind 4 means an IconSearchActivity.Recyclerview1Adapter rather than an
	 * activity.
	 */
	public final Object activityRef;
	/**
	 * The path supplied when the listener was built. It is passed on alongside the filePath the
	 * scanner reports, so handlers receive both.
	 */
	public final String path;

	public ScanCompletedCallback(AvatarMakeActivity activity, String path) {
		kind = 0;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(BiliBiliActivity activity, String path) {
		kind = 1;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(ColorPictureActivity activity, String path) {
		kind = 2;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(DrawActivity activity, String path) {
		kind = 3;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(IconSearchActivity.Recyclerview1Adapter adapter, String path) {
		kind = 4;
		activityRef = adapter;
		this.path = path;
	}

	public ScanCompletedCallback(PictureBlurActivity activity, String path) {
		kind = 5;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureClarityActivity activity, String path) {
		kind = 6;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureColoringActivity activity, String path) {
		kind = 7;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureGreyActivity activity, String path) {
		kind = 8;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureTalmeVikActivity activity, String path) {
		kind = 9;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureSketchActivity activity, String path) {
		kind = 10;
		activityRef = activity;
		this.path = path;
	}

	public ScanCompletedCallback(PictureWaterActivity activity, String path) {
		kind = 11;
		activityRef = activity;
		this.path = path;
	}

	@Override
	public final void onScanCompleted(String filePath, android.net.Uri uri) {
		// Kind 11 has no case of its own and reaches default. Any kind outside 0 to 10 also lands
		// there and is cast to PictureWaterActivity, so a kind added without its own case would
		// throw ClassCastException for any other owner type.
		switch (kind) {
			case 0:
				AvatarMakeActivity.onImageScanned((AvatarMakeActivity) activityRef, path, filePath, uri);
				return;
			case 1:
				BiliBiliActivity.onImageScanned((BiliBiliActivity) activityRef, path, filePath, uri);
				return;
			case 2:
				ColorPictureActivity.onImageScanned((ColorPictureActivity) activityRef, path, filePath, uri);
				return;
			case 3:
				((DrawActivity) activityRef).afterMediaScan(filePath, path, uri);
				return;
			case 4:
				// The only branch whose target is an adapter. It calls onSaveComplete instead of
				// onImageScanned but keeps the same argument order as the activity handlers.
				IconSearchActivity.Recyclerview1Adapter.onSaveComplete((IconSearchActivity.Recyclerview1Adapter) activityRef,
						path, filePath, uri);
				return;
			case 5:
				PictureBlurActivity.onImageScanned((PictureBlurActivity) activityRef, path, filePath, uri);
				return;
			case 6:
				PictureClarityActivity.onImageScanned((PictureClarityActivity) activityRef, path, filePath, uri);
				return;
			case 7:
				PictureColoringActivity.onImageScanned((PictureColoringActivity) activityRef, path, filePath, uri);
				return;
			case 8:
				PictureGreyActivity.onImageScanned((PictureGreyActivity) activityRef, path, filePath, uri);
				return;
			case 9:
				PictureTalmeVikActivity.onImageScanned((PictureTalmeVikActivity) activityRef, path, filePath, uri);
				return;
			case 10:
				PictureSketchActivity.onImageScanned((PictureSketchActivity) activityRef, path, filePath, uri);
				return;
			default:
				PictureWaterActivity.onImageScanned((PictureWaterActivity) activityRef, path, filePath, uri);
				return;
		}
	}

}
