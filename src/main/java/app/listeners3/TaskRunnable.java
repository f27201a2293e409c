/*
 * Packs a deferred piece of work for one of many unrelated owners into a single Runnable. Each
 * constructor stores a fixed taskId and three untyped slots: host, firstArg and secondArg. run
 * switches on taskId, casts the slots back to the types that constructor accepted and performs
 * that task. Six ids save a Bitmap under a folder with a timestamped PNG name and hand the file to
 * the media scanner through ImageScanCallback. The others forward their slots to a handler on the
 * owner, such as a queue tracker update, format-change reports, RTP channel wiring, an RTSP stream
 * write or loading lyrics into an LrcView.
 */
package app.listeners3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;

import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.Wallpaper1Activity;
import com.galravan.tools.ui.activity.WebPictureActivity;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.wcy.lrcview.LrcView;

import app.util.DialogHelper;

import app.listeners.CallbackDispatcher;

import app.core.MediaFormat;
import app.core.QueuePresenter;
import app.core.StateSource;

import com.google.common.collect.ImmutableList;
import java.util.List;

import app.collector.StateCollector;

import app.common.ActivityRef;

import app.evaluation.FormatEvaluation;

import app.formats.FormatListener;

import app.platform.Platform;

import app.rendering.RendererListener;

import app.state.StateSink;
import app.state.ViewModelHolder;
import app.state.ViewStateHolder;

import app.updates.ItemUpdater;

/**
 * Runnable that performs one of several tasks, chosen by taskId.
 */
public final class TaskRunnable implements Runnable {
	/**
	 * Set by the constructor and read only by run. Because the slots are typed Object, this id is
	 * the only record of what they actually hold.
	 */
	public final int taskId;
	/**
	 * Owner of the task. For the save ids it is a SaveTarget; elsewhere it is an activity,
	 * dispatcher, holder, sender, loadable or view.
	 */
	public final Object host;
	public final Object firstArg;
	public final Object secondArg;

	@Override
	public final void run() {
		// Labels are hex: 0x000000A is 10 and 0x0000010 is 16. The constructors set ids 0 to 17.
		// Id 17, the LrcView task, has no label and falls to default, as does any unknown id.
		switch (taskId) {
			case 0x0000000:
				{
					// Save the bitmap into the gallery folder, then let the media scanner index it
					final ActivityRef target = (Avatar1Activity.Recyclerview1Adapter.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					// Throws NullPointerException before saveBitmap runs, so a null target stops
					// the task before any file is written.
					Objects.requireNonNull(target);
					view.getContext();
					// The file name carries the date and the time down to milliseconds, e.g.
					// "Image-2024-01-31-14-05-09-123.png".
					final String path = DialogHelper.saveBitmap(bitmap, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u5934\u50cf\u5927\u5168/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					// A null path means saveBitmap produced no file. No scan is started, and the
					// dialog held in DialogHelper.currentDialog is dismissed here instead, so a
					// dialog must have been shown and assigned before this task runs.
					if (path != null) {
						// The view's context is cast to Activity, so the view must belong to an
						// Activity or this throws ClassCastException. ImageScanCallback receives
						// the target, the view and the saved path.
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x0000001:
				// Hands the ImageView and string to BrowserActivity's static applyImage. Id 6 does
				// the same for SearchImageActivity.
				BrowserActivity.applyImage((BrowserActivity) host, (ImageView) firstArg, (String) secondArg);
				return;
			case 0x0000002:
				{
					// Same save-and-scan flow as id 0; only the target type and the destination
					// folder differ. Ids 3, 7, 8 and 9 repeat it with their own folders.
					final ActivityRef target = (DeWatermarkActivity.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					Objects.requireNonNull(target);
					view.getContext();
					final String path = DialogHelper.saveBitmap(bitmap,
							"/\u5b87\u5b99\u5de5\u5177\u7bb1/\u77ed\u89c6\u9891\u53bb\u6c34\u5370/\u5c01\u9762/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					if (path != null) {
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x0000003:
				{
					final ActivityRef target = (GifmakerPictureActivity.Recyclerview1Adapter.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					Objects.requireNonNull(target);
					view.getContext();
					final String path = DialogHelper.saveBitmap(bitmap,
							"/\u5b87\u5b99\u5de5\u5177\u7bb1/\u5feb\u624b\u56fe\u96c6\u4e0b\u8f7d/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					if (path != null) {
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x0000004:
				// Passes the ProgressDialog and string array to JsonActivity.showResult. Nothing
				// is done here beyond the casts.
				JsonActivity.showResult((JsonActivity) host, (ProgressDialog) firstArg, (String[]) secondArg);
				return;
			case 0x0000005:
				QRCodeActivity.showCode((QRCodeActivity) host, (View) firstArg, (ImageView) secondArg);
				return;
			case 0x0000006:
				SearchImageActivity.applyImage((SearchImageActivity) host, (ImageView) firstArg, (String) secondArg);
				return;
			case 0x0000007:
				{
					final ActivityRef target = (SgameActivity.Recyclerview2Adapter.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					Objects.requireNonNull(target);
					view.getContext();
					final String path = DialogHelper.saveBitmap(bitmap,
							"/\u5b87\u5b99\u5de5\u5177\u7bb1/\u738b\u8005\u8363\u8000\u56fe\u96c6/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					if (path != null) {
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x0000008:
				{
					final ActivityRef target = (Wallpaper1Activity.Recyclerview1Adapter.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					Objects.requireNonNull(target);
					view.getContext();
					final String path = DialogHelper.saveBitmap(bitmap, "/\u5b87\u5b99\u5de5\u5177\u7bb1/\u58c1\u7eb8\u5927\u5168/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					if (path != null) {
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x0000009:
				{
					final ActivityRef target = (WebPictureActivity.Recyclerview1Adapter.SaveTarget) host;
					final View view = (View) firstArg;
					final Bitmap bitmap = (Bitmap) secondArg;
					Objects.requireNonNull(target);
					view.getContext();
					final String path = DialogHelper.saveBitmap(bitmap,
							"/\u5b87\u5b99\u5de5\u5177\u7bb1/\u7f51\u9875\u56fe\u7247\u63d0\u53d6/",
							"Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
					if (path != null) {
						MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null,
								new ImageScanCallback(target, view, path));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
					return;
				}
			case 0x000000A:
				{
					final QueuePresenter presenter = (QueuePresenter) host;
					final ImmutableList.Builder args = (ImmutableList.Builder) firstArg;
					final ViewModelHolder.ViewModelItem item = (ViewModelHolder.ViewModelItem) secondArg;
					final StateCollector holder = presenter.collector;
					// The list is built once from the builder and backs both the copy stored below
					// and the first-element lookup.
					final AbstractCollection extras = args.build();
					final StateCollector.QueueTracker state = holder.queueTracker;
					final StateSource owner = holder.source;
					Objects.requireNonNull(owner);
					Objects.requireNonNull(state);
					// Items are replaced even when the new list is empty, but firstItem and
					// selectedItem change only for a non-empty list. For example, builder [a, b]
					// with item c gives items [a, b], firstItem a and selectedItem c. An empty
					// builder leaves items empty and keeps the old first and selected items.
					state.items = ImmutableList.copyOf(extras);
					if (!extras.isEmpty()) {
						state.firstItem = (ViewModelHolder.ViewModelItem) ((List) extras).get(0);
						// The item is null-checked only on the non-empty path, so a null item
						// paired with an empty list passes through unchecked.
						Objects.requireNonNull(item);
						state.selectedItem = item;
					}
					// An existing currentItem is kept. findCurrent is consulted only when none is
					// set yet, using the items and firstItem just stored.
					if (state.currentItem == null) {
						state.currentItem = StateCollector.QueueTracker.findCurrent(
								owner, state.items, state.firstItem, state.lookup);
					}
					// Runs on every call, whether or not a current item was found, using the
					// owner's current value.
					state.refresh(owner.current());
					return;
				}
			case 0x000000B:
				{
					final FormatListener.Dispatcher stateHolder = (FormatListener.Dispatcher) host;
					final MediaFormat data = (MediaFormat) firstArg;
					final FormatEvaluation event = (FormatEvaluation) secondArg;
					final FormatListener owner = stateHolder.listener;
					int level = Platform.LEVEL;
					// The single-argument overload is called before the two-argument one, both on
					// the listener held by the dispatcher. Id 16 repeats the same pair for
					// RendererListener.
					owner.onFormatChanged(data);
					stateHolder.listener.onFormatChanged(data, event);
					return;
				}
			case 0x000000C:
				{
					final ItemUpdater.UpdateArgs holder = (ItemUpdater.UpdateArgs) host;
					final ItemUpdater owner = (ItemUpdater) firstArg;
					final Exception error = (Exception) secondArg;
					// Forwards the index and id stored in the UpdateArgs together with the error.
					// The owner comes from firstArg, not from the holder.
					owner.onError(holder.index, holder.id, error);
					return;
				}
			case 0x000000D:
				{
					final ViewStateHolder.ViewStateItem args = (ViewStateHolder.ViewStateItem) host;
					final ViewStateHolder owner = (ViewStateHolder) firstArg;
					final StateSink sink = (StateSink) secondArg;
					// Unpacks index and id from the item and hands them, with the sink, to the
					// holder's deliver.
					owner.deliver(args.index, args.id, sink);
					return;
				}
			case 0x000000E:
				{
					final com.google.android.exoplayer2.source.rtsp.RtpDataLoadable owner = (com.google.android.exoplayer2.source.rtsp.RtpDataLoadable) host;
					final String value = (String) firstArg;
					final com.google.android.exoplayer2.source.rtsp.RtpDataChannel session = (com.google.android.exoplayer2.source.rtsp.RtpDataChannel) secondArg;
					// Reaches the load info through the loadable's event listener. That listener
					// must be a CallbackDispatcher whose target is an RtpLoadInfo, or the casts
					// throw.
					final com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod.RtpLoadInfo state = (com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod.RtpLoadInfo) ((CallbackDispatcher) owner.eventListener).target;
					// The transport string is recorded before the track check, so it is set
					// whether or not an interleaved listener exists.
					state.transport = value;
					final com.google.android.exoplayer2.source.rtsp.RtspMessageChannel.InterleavedBinaryDataListener track = session.getInterleavedBinaryDataListener();
					// The track is put into the map under session.getLocalPort(), and the flag is
					// raised, only when a track is present.
					if (track != null) {
						final com.google.android.exoplayer2.source.rtsp.RtspClient player = state.this$0.rtspClient;
						player.messageChannel.interleavedBinaryDataListeners.put(session.getLocalPort(), track);
						state.this$0.isUsingRtpTcp = true;
					}
					// Called on both paths, so track setup is attempted even when no interleaved
					// listener was registered.
					state.this$0.maybeSetupTracks();
					return;
				}
			case 0x000000F:
				{
					final com.google.android.exoplayer2.source.rtsp.RtspMessageChannel.Sender sink = (com.google.android.exoplayer2.source.rtsp.RtspMessageChannel.Sender) host;
					final byte[] bytes = (byte[]) firstArg;
					final java.util.List list = (java.util.List) secondArg;
					Objects.requireNonNull(sink);
					// A failed write is not rethrown. When closed is false, the null check on
					// messageListener can still throw from inside the catch.
					try {
						sink.outputStream.write(bytes);
					} catch (Exception e) {
						if (!sink.this$0.closed) {
							Objects.requireNonNull(sink.this$0.messageListener);
						}
					}
					return;
				}
			case 0x0000010:
				{
					final RendererListener.Dispatcher holder = (RendererListener.Dispatcher) host;
					final MediaFormat data = (MediaFormat) firstArg;
					final FormatEvaluation event = (FormatEvaluation) secondArg;
					final RendererListener owner = holder.listener;
					int level = Platform.LEVEL;
					owner.onFormatChanged(data);
					holder.listener.onFormatChanged(data, event);
					return;
				}
			default:
				((LrcView) host).loadLrc((String) firstArg, (String) secondArg);
				return;
		}
	}

	/**
	 * Each constructor fixes one taskId and fills the slots in the order run reads them. The save
	 * ids store target, view and bitmap, in that order.
	 */
	public TaskRunnable(Avatar1Activity.Recyclerview1Adapter.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 0;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	public TaskRunnable(BrowserActivity activity, ImageView view, String value) {
		taskId = 1;
		host = activity;
		firstArg = view;
		secondArg = value;
	}

	public TaskRunnable(DeWatermarkActivity.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 2;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	public TaskRunnable(GifmakerPictureActivity.Recyclerview1Adapter.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 3;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	public TaskRunnable(JsonActivity activity, ProgressDialog dialog, String[] values) {
		taskId = 4;
		host = activity;
		firstArg = dialog;
		secondArg = values;
	}

	public TaskRunnable(QRCodeActivity activity, View view, ImageView imageView) {
		taskId = 5;
		host = activity;
		firstArg = view;
		secondArg = imageView;
	}

	public TaskRunnable(SearchImageActivity activity, ImageView view, String value) {
		taskId = 6;
		host = activity;
		firstArg = view;
		secondArg = value;
	}

	public TaskRunnable(SgameActivity.Recyclerview2Adapter.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 7;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	public TaskRunnable(Wallpaper1Activity.Recyclerview1Adapter.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 8;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	public TaskRunnable(WebPictureActivity.Recyclerview1Adapter.SaveTarget target, View view, Bitmap bitmap) {
		taskId = 9;
		host = target;
		firstArg = view;
		secondArg = bitmap;
	}

	/**
	 * Id 14. Constructors are not in numeric order; for example, the LrcView constructor (17)
	 * appears before the QueuePresenter one (10).
	 */
	public TaskRunnable(com.google.android.exoplayer2.source.rtsp.RtpDataLoadable owner, String value,
			com.google.android.exoplayer2.source.rtsp.RtpDataChannel session) {
		taskId = 14;
		host = owner;
		firstArg = value;
		secondArg = session;
	}

	public TaskRunnable(com.google.android.exoplayer2.source.rtsp.RtspMessageChannel.Sender sink, byte[] bytes, List list) {
		taskId = 15;
		host = sink;
		firstArg = bytes;
		secondArg = list;
	}

	public TaskRunnable(LrcView view, String first, String second) {
		taskId = 17;
		host = view;
		firstArg = first;
		secondArg = second;
	}

	public TaskRunnable(QueuePresenter presenter, ImmutableList.Builder args, ViewModelHolder.ViewModelItem item) {
		taskId = 10;
		host = presenter;
		firstArg = args;
		secondArg = item;
	}

	/**
	 * Here host is the args holder and the owner goes in firstArg, the reverse of most
	 * constructors, and case 12 reads them the same way. Id 13 below follows the same layout.
	 */
	public TaskRunnable(ItemUpdater.UpdateArgs args, ItemUpdater owner, Exception error) {
		taskId = 12;
		host = args;
		firstArg = owner;
		secondArg = error;
	}

	/**
	 * Id 11, dispatched by case 0x000000B. Id 16 below takes the same slot types for
	 * RendererListener.
	 */
	public TaskRunnable(FormatListener.Dispatcher dispatcher, MediaFormat data, FormatEvaluation event) {
		taskId = 11;
		host = dispatcher;
		firstArg = data;
		secondArg = event;
	}

	public TaskRunnable(ViewStateHolder.ViewStateItem args, ViewStateHolder owner, StateSink sink) {
		taskId = 13;
		host = args;
		firstArg = owner;
		secondArg = sink;
	}

	public TaskRunnable(RendererListener.Dispatcher dispatcher, MediaFormat data, FormatEvaluation event) {
		taskId = 16;
		host = dispatcher;
		firstArg = data;
		secondArg = event;
	}
}
