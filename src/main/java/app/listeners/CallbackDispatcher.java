/*
 * One adapter object stands in for many listener interfaces, each instance bound to the single
 * target given to its constructor. The constructor fixes an integer type from the target's class.
 * Each callback then either switches on that type to cast the target and forward its arguments to
 * a static handler on the target's class, or assumes one target kind outright. Both fields are
 * final, so a dispatcher keeps its target for life. A callback invoked on an instance built for an
 * unrelated target fails with ClassCastException at the cast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.garvefen.webDroid.activity.WebDroidActivity;

import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.PictureNineActivity;
import com.galravan.tools.ui.activity.PictureNineActivity.ImageCallback;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.TransactionActivity;
import com.galravan.tools.ui.activity.Wallpaper1Activity;
import com.galravan.tools.ui.fragment.Txdq2Fragment;
import com.galravan.tools.ui.fragment.Txdq3Fragment;
import com.galravan.tools.ui.fragment.Txdq5Fragment;
import com.galravan.tools.ui.fragment.Txdq6Fragment;
import com.google.android.exoplayer2.source.rtsp.RtpDataLoadable;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;

import java.util.List;
import java.util.regex.Pattern;

import app.data.DataCallback;

import app.util.BitmapHolder;
import app.util.Translator;

import app.player.Player;
import app.player.Session;

import app.event.EventRecord;
import app.event.Item;

import app.items.ItemUpdater;

import app.selection.OffsetProvider;
import app.selection.Selection;

import app.colorbuilder.ColorSelectedListener;

import app.track.Track;
import app.track.TrackMatcher;

import app.buffer.BufferPool;
import app.buffer.EventItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.playback.DialogShowListener;
import app.playback.PlayerEventListener;

import app.io.DialogChoiceListener;
import app.io.ListenerSet;
import app.io.TrackSet;

public final class CallbackDispatcher implements DataCallback, DialogShowListener, ColorSelectedListener, Translator.TranslateCallback, PlayerEventListener, ListenerSet.Listener, DialogChoiceListener, Selection.Listener, TrackMatcher.EventDispatcher, RtpDataLoadable.EventListener, Item.Listener {
    // 选择各回调中执行的分支
    public final int type;
    /**
     * The constructor's argument, cast back in each callback to the class that type stands for.
     */
    public final Object target;

    /**
     * Codes run 0 to 18, one per constructor; the switches below key on them, e.g. a LedActivity
     * dispatcher (3) answers onColorSelected through LedActivity.onChoice.
     */
    public CallbackDispatcher(WebDroidActivity webDroidActivity) {
        this.type = 0;
        this.target = webDroidActivity;
    }

    public CallbackDispatcher(DeWatermark1Activity deWatermark1Activity) {
        this.type = 1;
        this.target = deWatermark1Activity;
    }

    public CallbackDispatcher(EmoticonActivity emoticonActivity) {
        this.type = 2;
        this.target = emoticonActivity;
    }

    public CallbackDispatcher(LedActivity ledActivity) {
        this.type = 3;
        this.target = ledActivity;
    }

    public CallbackDispatcher(PictureNineActivity pictureNineActivity) {
        this.type = 4;
        this.target = pictureNineActivity;
    }

    public CallbackDispatcher(QRCodeActivity qRCodeActivity) {
        this.type = 5;
        this.target = qRCodeActivity;
    }

    public CallbackDispatcher(TransactionActivity transactionActivity) {
        this.type = 6;
        this.target = transactionActivity;
    }

    public CallbackDispatcher(Wallpaper1Activity wallpaper1Activity) {
        this.type = 7;
        this.target = wallpaper1Activity;
    }

    public CallbackDispatcher(Txdq2Fragment fragment) {
        this.type = 8;
        this.target = fragment;
    }

    public CallbackDispatcher(Txdq3Fragment fragment) {
        this.type = 9;
        this.target = fragment;
    }

    public CallbackDispatcher(Txdq5Fragment fragment) {
        this.type = 10;
        this.target = fragment;
    }

    public CallbackDispatcher(Txdq6Fragment fragment) {
        this.type = 11;
        this.target = fragment;
    }

    public CallbackDispatcher(RtspMediaPeriod.RtpLoadInfo result) {
        this.type = 17;
        this.target = result;
    }

    /**
     * This exception (type 14) is what the default branch of accept hands to fail.
     */
    public CallbackDispatcher(Exception exception) {
        this.type = 14;
        this.target = exception;
    }

    public CallbackDispatcher(BitmapHolder bitmapHolder) {
        this.type = 12;
        this.target = bitmapHolder;
    }

    public CallbackDispatcher(Player player) {
        this.type = 13;
        this.target = player;
    }

    public CallbackDispatcher(Session session) {
        this.type = 16;
        this.target = session;
    }

    public CallbackDispatcher(OffsetProvider offsetProvider) {
        this.type = 15;
        this.target = offsetProvider;
    }

    public CallbackDispatcher(BufferPool pool) {
        this.type = 18;
        this.target = pool;
    }

    /**
     * Holds only for a type 18 dispatcher. Under the pool's lock the item is cleared, pushed onto
     * the availableItems stack and waiters are signalled, so a thread taking an item under the
     * same lock never sees it half reset.
     */
    @Override
    public void releaseItem(Item item) {
        EventRecord record = (BufferPool) this.target;
        EventItem eventItem = (EventItem) item;
        synchronized (record.lock) {
            eventItem.clear();
            // The post-increment stores into slot availableCount and then grows the count; the
            // array needs a free slot there or this throws ArrayIndexOutOfBoundsException.
            record.availableItems[record.availableCount++] = eventItem;
            record.notifyAvailable();
        }
    }

    @Override
    public void handleTrackInfo(RefreshLayout result) {
        // Types 2, 7 and 9 have their own branch; every other type reaches the default cast to
        // Txdq6Fragment, which suits only type 11.
        switch (this.type) {
            case 2:
                EmoticonActivity emoticonActivity = (EmoticonActivity) this.target;
                EmoticonActivity.onPipelineResult(emoticonActivity, result);
                return;
            case 7:
                Wallpaper1Activity wallpaper1Activity = (Wallpaper1Activity) this.target;
                Wallpaper1Activity.onPipelineResult(wallpaper1Activity, result);
                return;
            case 9:
                Txdq3Fragment txdq3Fragment = (Txdq3Fragment) this.target;
                Txdq3Fragment.loadMore(txdq3Fragment, result);
                return;
            default:
                Txdq6Fragment txdq6Fragment = (Txdq6Fragment) this.target;
                Txdq6Fragment.onPipelineResult(txdq6Fragment, result);
                return;
        }
    }

    @Override
    public void onColorSelected(DialogInterface dialogInterface, int i, Integer[] colors) {
        // Type 3 goes to LedActivity; the default assumes a QRCodeActivity target (type 5).
        switch (this.type) {
            case 3:
                LedActivity ledActivity = (LedActivity) this.target;
                LedActivity.onChoice(ledActivity, dialogInterface, i, colors);
                return;
            default:
                QRCodeActivity qRCodeActivity = (QRCodeActivity) this.target;
                QRCodeActivity.onChoice(qRCodeActivity, dialogInterface, i, colors);
                return;
        }
    }

    @Override
    public void onResultReady(RefreshLayout result) {
        // Type 8 refreshes Txdq2Fragment's first page; the default assumes a Txdq5Fragment target
        // (type 10).
        switch (this.type) {
            case 8:
                Txdq2Fragment txdq2Fragment = (Txdq2Fragment) this.target;
                Txdq2Fragment.refreshFirstPage(txdq2Fragment, result);
                return;
            default:
                Txdq5Fragment txdq5Fragment = (Txdq5Fragment) this.target;
                Txdq5Fragment.refreshList(txdq5Fragment, result);
                return;
        }
    }

    @Override
    public long computeOffset(long timeMs) {
        // Type 15: the offset for timeMs comes straight from the OffsetProvider.
        return ((OffsetProvider) this.target).offsetFor(timeMs);
    }

    @Override
    public void dispatchEvents(Object listener, TrackSet events) {
        // Type 13: each call wraps the TrackSet in a new Player.Events and passes it, with the
        // player, to the listener's onEvents.
        Player player = (Player) this.target;
        ((Player.Listener) listener).onEvents(player, new Player.Events(events));
    }

    @Override
    public int testItem(Object item) {
        int i;
        Session statement = (Session) this.target;
        Pattern pattern = TrackMatcher.pattern;
        // Type 16: returns 1 when the Track matches the session, 0 when it does not, and -1 when
        // matching throws MatchException; other exceptions propagate.
        try {
            i = ((Track) item).matches(statement) ? 1 : 0;
        } catch (TrackMatcher.MatchException e) {
            i = -1;
        }
        return i;
    }

    @Override
    public void accept(Object item) {
        // Type 1 loads the string as a path, type 4 reports the item as a Throwable, type 12 shows
        // sliced bitmaps, and the default fails the UpdateArgs item with the stored exception
        // (type 14).
        switch (this.type) {
            case 1:
                DeWatermark1Activity deWatermark1Activity = (DeWatermark1Activity) this.target;
                DeWatermark1Activity.loadPath(deWatermark1Activity, (String) item);
                return;
            case 4:
                PictureNineActivity pictureNineActivity = (PictureNineActivity) this.target;
                PictureNineActivity.onError(pictureNineActivity, (Throwable) item);
                return;
            case 12:
                BitmapHolder holder = (BitmapHolder) this.target;
                List<Bitmap> list = (List<Bitmap>) item;
                BitmapHolder.Callback callback = holder.listener;
                // With no callback registered the result is dropped; a null list still hides the
                // progress and result views.
                if (callback != null) {
                    if (list != null) {
                        Bitmap bitmap = holder.image;
                        ImageCallback imageCallback = (ImageCallback) callback;
                        // The source bitmap is recycled and the nine preview views are emptied and
                        // hidden before the new slices go in.
                        bitmap.recycle();
                        PictureNineActivity activity = imageCallback.owner;
                        activity.bitmapSlicer.image = null;
                        for (ImageView imageView : activity.ninePicImageViews) {
                            imageView.setImageBitmap(null);
                            imageView.setVisibility(View.GONE);
                        }
                        // Slices from the previous run are recycled here; the new list is kept in
                        // lastDesBitmaps below so the next run can recycle it in turn.
                        if (imageCallback.owner.lastDesBitmaps != null) {
                            for (Bitmap bitmap1 : imageCallback.owner.lastDesBitmaps) {
                                bitmap1.recycle();
                            }
                        }
                        imageCallback.owner.lastDesBitmaps = null;
                        // One view is filled per entry of currentImageViewList, so list needs at
                        // least that many bitmaps or get(i) throws IndexOutOfBoundsException.
                        for (int i = 0; i < imageCallback.owner.currentImageViewList.size(); i++) {
                            imageCallback.owner.currentImageViewList.get(i).setImageBitmap(list.get(i));
                            imageCallback.owner.currentImageViewList.get(i).setVisibility(View.VISIBLE);
                        }
                        imageCallback.owner.lastDesBitmaps = list;
                        imageCallback.owner.progressView.setVisibility(View.GONE);
                        imageCallback.owner.resultView.setVisibility(View.GONE);
                    } else {
                        ImageCallback imageCallback = (ImageCallback) callback;
                        imageCallback.owner.progressView.setVisibility(View.GONE);
                        imageCallback.owner.resultView.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                Exception exception = (Exception) this.target;
                ((ItemUpdater.UpdateArgs) item).fail(exception);
                return;
        }
    }
}
