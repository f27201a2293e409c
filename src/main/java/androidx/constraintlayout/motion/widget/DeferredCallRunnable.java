/*
 * Bundles many unrelated deferred actions into one Runnable. Each constructor stores an integer
 * tag, a target object and an argument, and run() switches on the tag, casts both back and
 * performs the matching action. The actions include UI updates in activities, a fragment and a
 * lyric view, player-state, DRM, codec and progressive-source callbacks, and the full handling of
 * an RTSP response against the client's pending requests. The three fields are final and set once,
 * so one instance performs the same action each time it runs. Nothing here picks a thread; whoever
 * posts the runnable decides where it runs.
 */
package androidx.constraintlayout.motion.widget;

import compat.UriHandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.fragment.Bj1Fragment;
import com.google.android.exoplayer2.source.rtsp.RtspClient;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;
import com.google.android.exoplayer2.source.rtsp.RtspMessageUtil;
import com.google.android.exoplayer2.source.rtsp.RtspHeaders;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import me.wcy.lrcview.LrcView;

import kotlin.jvm.internal.Intrinsics;

import app.listeners3.ScanCompletedListener;

import app.util.DialogHelper;

import app.parse.error.ParseErrorCode;

import player.CompositeTimeline;
import player.ExternalUrlLauncher;
import player.MalformedMessageException;
import player.MediaTimeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Format;
import player.WidgetEvent;
import player.WidgetHelper;

import drm.DrmSessionManager;

import com.google.android.exoplayer2.extractor.SeekMap;

import audio.AudioEventListener;

import source.ProgressivePeriod;
import source.ProgressiveSource;

import loader.UriLoader;

import session.Request;
import session.SessionDescription;
import session.SessionDescriptionParser;
import session.SessionTiming;
import session.TrackTiming;

import video.VideoEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableMap;

import dialog.MessageDialog;

import playback.PlayResponse;

import codec.CodecCallback;

import com.google.android.exoplayer2.util.Util;
import common.StateObserver;
import app.io.ThrowableFormatter;
import com.google.common.base.Preconditions;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind},
 * on the target {@link #target} with the argument {@link #argument}.
 */
public final class DeferredCallRunnable implements Runnable {
    /**
     * Tag fixed by the constructor. Values 0 to 19 select a case in run(). Any other value falls
     * to the default branch, and the only such value set here is 20, by the LrcView constructor.
     */
    public final int kind;
    /**
     * Object the action works on. Its runtime type depends on kind and is recovered by a cast in
     * run().
     */
    public final Object target;
    /**
     * Second input of the action, such as a Uri, a string, a bitmap, an update record or a
     * continuation. It is cast back per case in the same way.
     */
    public final Object argument;

    /**
     * Each branch returns or throws right after its action, so no case falls through into the
     * next.
     */
    @Override
    public void run() {
        // Each constructor fixes the tag, and every case casts target and argument to the types that
        // constructor took. Changing a tag without changing its case gives a ClassCastException.
        switch (this.kind) {
            case 0:
                // Passes the transition and the stored views to the static helper on
                // ViewTransition.
                ViewTransition.OooO00o((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 1: {
                UriHandler handler = (UriHandler) this.target;
                Uri uri = (Uri) this.argument;
                int mode = UriHandler.MODE;
                // The Kotlin checks throw with these parameter names if either value is null,
                // before handleUri is reached.
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                handler.handleUri(uri);
                return;
            }
            case 2: {
                DeWatermark1Activity.ParseCallback callback = (DeWatermark1Activity.ParseCallback) this.target;
                ParseErrorCode parseErrorCode = (ParseErrorCode) this.argument;
                // Fails fast with a NullPointerException on a null callback, before the shared
                // dialog is touched.
                Objects.requireNonNull(callback);
                // Closes the dialog that DialogHelper currently holds before the error dialog is
                // built. A null currentDialog here would throw.
                DialogHelper.currentDialog.dismiss();
                MessageDialog builder = MessageDialog.create(callback.activity);
                builder.setTitle(2131690030);
                String message = parseErrorCode.message;
                // A null error message becomes an empty string, so setText never receives null.
                builder.setText(message == null ? "" : message);
                builder.setBackgroundColor(callback.activity.getResources().getColor(2131099984));
                builder.show();
                return;
            }
            case 3: {
                DeWatermark1Activity.ParseCallback callback = (DeWatermark1Activity.ParseCallback) this.target;
                String videoUrl = (String) this.argument;
                Objects.requireNonNull(callback);
                DialogHelper.currentDialog.dismiss();
                // The URL is stored on the activity first because loadUrl below reads it back from
                // that field.
                callback.activity.video_url = videoUrl;
                // Starting a delayed transition on the root before the visibility changes lets
                // AutoTransition animate the views as they appear.
                TransitionManager.beginDelayedTransition(callback.activity.root, new AutoTransition());
                // 0 is View.VISIBLE, so the web container and linear1 are both shown before the
                // page starts loading.
                callback.activity.web.setVisibility(0);
                callback.activity.linear1.setVisibility(0);
                callback.activity.mAgentWeb.getWebCreator().getWebView().loadUrl(callback.activity.video_url);
                return;
            }
            case 4:
                // Passes the extraction result string to the activity's static handler.
                ExtractAudioActivity.handleExtractResult((ExtractAudioActivity) this.target, (String) this.argument);
                return;
            case 5:
                // The split result goes in as the StringBuilder itself, not as a String, and the
                // character variant in the next case takes a char array.
                SplitWordActivity.showSplitResult((SplitWordActivity) this.target, (StringBuilder) this.argument);
                return;
            case 6:
                SplitWordActivity.showSplitChars((SplitWordActivity) this.target, (char[]) this.argument);
                return;
            case 7: {
                Bj1Fragment.Recyclerview1Adapter.LoadCallback callback = (Bj1Fragment.Recyclerview1Adapter.LoadCallback) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                callback.adapter.fragment.requireContext();
                // Writes the bitmap to the given folder and file name. A null path is treated as
                // failure.
                String path = DialogHelper.saveBitmap(bitmap, "/\u5b87\u5b99\u5de5\u5177\u7bb1/", ".\u80cc\u666f\u56fe.png");
                // On success the saved file is handed to the media scanner, and
                // ScanCompletedListener gets the callback when the scan ends. On failure the open
                // dialog is only dismissed.
                if (path != null) {
                    // requireContext throws if the fragment is detached, and the cast assumes the
                    // host context is an Activity.
                    MediaScannerConnection.scanFile((Activity) callback.adapter.fragment.requireContext(), new String[]{path},
                            null, new ScanCompletedListener(callback));
                } else {
                    DialogHelper.currentDialog.dismiss();
                }
                return;
            }
            case 8: {
                WidgetEvent widgetEvent = (WidgetEvent) this.target;
                WidgetHelper.StateUpdate update = (WidgetHelper.StateUpdate) this.argument;
                // Subtracts the acknowledged operations from the pending count, and the update is
                // applied only when the count reaches zero. Example: with 3 pending and an update
                // acknowledging 2, the count drops to 1 and only the discontinuity and reason
                // bookkeeping below runs.
                int i2 = widgetEvent.pendingOperationAcks - update.operationAcks;
                widgetEvent.pendingOperationAcks = i2;
                // A discontinuity is remembered even while acknowledgements are still outstanding,
                // so a later update that brings the count to zero still reports it.
                if (update.positionDiscontinuity) {
                    widgetEvent.pendingDiscontinuityReason = update.discontinuityReason;
                    widgetEvent.pendingDiscontinuity = true;
                }
                // The play-when-ready reason is kept only when the update carries one. Otherwise
                // the previously stored reason is reused when the update is applied.
                if (update.hasPlayWhenReadyChangeReason) {
                    widgetEvent.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (i2 == 0) {
                    MediaTimeline positionSupplier = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position reset to -1 and 0.
                    if (!widgetEvent.playbackInfo.timeline.isEmpty() && positionSupplier.isEmpty()) {
                        widgetEvent.maskingWindowIndex = -1;
                        widgetEvent.maskingWindowPositionMs = 0L;
                    }
                    if (!positionSupplier.isEmpty()) {
                        // The new timeline is cast to CompositeTimeline and its child timelines
                        // are copied by index onto the media source holders. checkState throws
                        // IllegalStateException if the two counts differ.
                        List timelines = Arrays.asList(((CompositeTimeline) positionSupplier).timelines);
                        Preconditions.checkState(timelines.size() == widgetEvent.mediaSourceHolders.size());
                        for (int i3 = 0; i3 < timelines.size(); i3++) {
                            widgetEvent.mediaSourceHolders.get(i3).timeline = (MediaTimeline) timelines.get(i3);
                        }
                    }
                    // z2 records whether a discontinuity is reported and j carries its position. j
                    // keeps its initial constant when none is reported.
                    boolean z2 = false;
                    long j = -9223372036854775807L;
                    if (widgetEvent.pendingDiscontinuity) {
                        boolean z3 = true;
                        // A pending discontinuity is dropped when the period is unchanged and the
                        // new discontinuity starts exactly at the old position.
                        if (update.playbackInfo.periodId.equals(widgetEvent.playbackInfo.periodId)
                                && update.playbackInfo.discontinuityStartPositionUs == widgetEvent.playbackInfo.positionUs) {
                            z3 = false;
                        }
                        if (z3) {
                            // For an empty timeline or an ad period the raw discontinuity start is
                            // used. Otherwise the period position is converted into a window
                            // position.
                            if (positionSupplier.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                j = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                ExternalUrlLauncher externalUrlLauncher = update.playbackInfo;
                                j = widgetEvent.periodPositionToWindowPosition(positionSupplier, externalUrlLauncher.periodId, externalUrlLauncher.discontinuityStartPositionUs);
                            }
                            z2 = true;
                        }
                    }
                    // Cleared whether or not a discontinuity was reported, so it cannot carry over
                    // into the next batch of acknowledgements.
                    widgetEvent.pendingDiscontinuity = false;
                    // Applies the new playback info with the stored reasons. The discontinuity
                    // flag and position are the values computed just above.
                    widgetEvent.updatePlaybackInfo(update.playbackInfo, 1, widgetEvent.pendingPlayWhenReadyChangeReason, false, z2, widgetEvent.pendingDiscontinuityReason, j, -1);
                }
                return;
            }
            case 9: {
                WidgetHelper widgetHelper = (WidgetHelper) this.target;
                PlayerMessage targetMessage = (PlayerMessage) this.argument;
                Objects.requireNonNull(widgetHelper);
                try {
                    // deliverMessage may throw the checked ExoPlaybackException. It is logged and
                    // rethrown wrapped in a RuntimeException, so the failure surfaces on the
                    // thread running this runnable.
                    widgetHelper.deliverMessage(targetMessage);
                    return;
                } catch (ExoPlaybackException e) {
                    ThrowableFormatter.logError("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.argument;
                AudioEventListener audioListener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // Forwards the released decoder's name to the audio listener held by the
                // dispatcher.
                audioListener.onDecoderReleased(decoderName);
                return;
            }
            case 11: {
                DrmSessionManager.SessionReference reference = (DrmSessionManager.SessionReference) this.target;
                Format format = (Format) this.argument;
                DrmSessionManager holder = reference.manager;
                // A session is acquired only while the manager is prepared (prepareCount non-zero)
                // and this reference is not released. Otherwise the request is dropped without
                // notice.
                if (holder.prepareCount != 0 && !reference.released) {
                    Looper looper = holder.playbackLooper;
                    // requireNonNull throws if playbackLooper is unset while the manager counts as
                    // prepared.
                    Objects.requireNonNull(looper);
                    reference.session = holder.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is registered with its manager only after the acquired session
                    // is stored on it.
                    reference.manager.sessionReferences.add(reference);
                }
                return;
            }
            case 12: {
                CodecCallback codecCallback = (CodecCallback) this.target;
                Runnable runnable = (Runnable) this.argument;
                // All flush bookkeeping happens under the callback's lock, and nothing at all is
                // done once shutDown is set.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        // Each run consumes one pending flush. Example: with two flushes queued,
                        // the first run leaves 1 and does nothing, and the second reaches 0,
                        // flushes and runs the continuation. A count below zero records an
                        // IllegalStateException instead.
                        long j2 = codecCallback.pendingFlushCount - 1;
                        codecCallback.pendingFlushCount = j2;
                        if (j2 < 0) {
                            codecCallback.setInternalException(new IllegalStateException());
                        } else if (j2 == 0) {
                            codecCallback.flushInternal();
                            try {
                                // The continuation runs while the lock is still held. An
                                // IllegalStateException is stored as it is, and any other
                                // exception is stored wrapped in one.
                                runnable.run();
                            } catch (IllegalStateException e) {
                                codecCallback.setInternalException(e);
                            } catch (Exception e2) {
                                codecCallback.setInternalException(new IllegalStateException(e2));
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                SeekMap seekMap = (SeekMap) this.argument;
                // When period.headers is non-null, the given map is replaced by an unseekable one.
                // The duration and seekability passed on below still come from the given map.
                period.seekMap = period.headers == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L, 0L);
                period.durationUs = seekMap.getDurationUs();
                // The period counts as live only when its length is -1 and the map's duration
                // equals the unset constant. dataType becomes 7 for live and 1 otherwise.
                boolean isLive = period.length == -1L && seekMap.getDurationUs() == -9223372036854775807L;
                period.isLive = isLive;
                period.dataType = isLive ? 7 : 1;
                ProgressivePeriod.Listener periodListener = period.listener;
                ((ProgressiveSource) periodListener).onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                // The listener is refreshed in both cases, but only a period that is not yet
                // prepared tries to finish preparing.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 14: {
                UriLoader.Task task = (UriLoader.Task) this.target;
                Uri uri = (Uri) this.argument;
                // The pending flag is cleared before the load starts.
                task.pending = false;
                task.load(uri);
                return;
            }
            case 15: {
                RtspClient.MessageListener this$1 = (RtspClient.MessageListener) this.target;
                List list = (List) this.argument;
                Objects.requireNonNull(this$1);
                // The first line must be the status line. checkArgument throws
                // IllegalArgumentException on a mismatch, and group 1 holds the numeric status
                // code.
                Matcher statusLineMatcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher((CharSequence) list.get(0));
                Preconditions.checkArgument(statusLineMatcher.matches());
                String statusCodeString = statusLineMatcher.group(1);
                Objects.requireNonNull(statusCodeString);
                int statusCode = Integer.parseInt(statusCodeString);
                // The first empty line separates the headers from the body, and its index must be
                // above 0. Example: for the lines status, "CSeq: 2", "", body, the index is 2 and
                // the header list holds only the CSeq line.
                int indexOfContentStart = list.indexOf("");
                Preconditions.checkArgument(indexOfContentStart > 0);
                List headerLines = list.subList(1, indexOfContentStart);
                RtspHeaders.Builder response = new RtspHeaders.Builder();
                for (int i4 = 0; i4 < headerLines.size(); i4++) {
                    // The name and value are split at the first colon plus at most one whitespace
                    // character. Any line that does not split into exactly two parts is skipped
                    // without error.
                    String[] header = ((String) headerLines.get(i4)).split(":\\s?", 2);
                    if (header.length == 2) {
                        response.add(header[0], header[1]);
                    }
                }
                // The builder's collected headers are frozen into the RtspHeaders that the lookups
                // below read.
                RtspHeaders headers = new RtspHeaders(response, null);
                String str = RtspMessageUtil.CRLF;
                Objects.requireNonNull(str);
                // Only the lines after the blank line form the body. An empty remainder leaves the
                // body an empty string.
                Iterator it = list.subList(indexOfContentStart + 1, list.size()).iterator();
                StringBuilder contentBuilder = new StringBuilder();
                // Joins the message body lines with the separator above.
                try {
                    Appendable appendable = contentBuilder;
                    if (it.hasNext()) {
                        Object next = it.next();
                        Objects.requireNonNull(next);
                        appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                        while (it.hasNext()) {
                            appendable.append(str);
                            next = it.next();
                            Objects.requireNonNull(next);
                            appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                        }
                    }
                } catch (IOException e5) {
                    // StringBuilder's append does not throw IOException, so this branch is not
                    // expected to run.
                    throw new AssertionError(e5);
                }
                String content = contentBuilder.toString();
                // CSeq is required. A missing header throws NullPointerException and a non-numeric
                // one NumberFormatException, and neither is caught as MalformedMessageException.
                String str2 = headers.get("cseq");
                Objects.requireNonNull(str2);
                int cSeq = Integer.parseInt(str2);
                RtspClient this$0 = this$1.this$0;
                // A response whose CSeq matches no pending request is ignored. A matched request
                // is removed, so a repeated response with the same CSeq is ignored too.
                Request request = this$0.pendingRequests.get(cSeq);
                if (request == null) {
                    return;
                }
                this$1.this$0.pendingRequests.remove(cSeq);
                // The request's method code picks the handling below.
                int intValue = request.method;
                try {
                    if (statusCode != 200) {
                        // A 401 is handled at most once. It needs rtspAuthUserInfo to be set and receivedAuthorizationRequest to
                        // be false. Setting receivedAuthorizationRequest sends a second 401 down the error path below.
                        if (statusCode == 401 && this$1.this$0.rtspAuthUserInfo != null && !this$1.this$0.receivedAuthorizationRequest) {
                            String header2 = headers.get("www-authenticate");
                            if (header2 == null) {
                                throw new MalformedMessageException("Missing WWW-Authenticate header in a 401 response.");
                            }
                            // Stores the parsed challenge and then sends the last request again. A
                            // missing header instead throws and goes to the error dispatch at the
                            // end.
                            this$1.this$0.rtspAuthenticationInfo = RtspMessageUtil.parseWwwAuthenticateHeader(header2);
                            this$1.this$0.messageSender.retryLastRequest();
                            this$1.this$0.receivedAuthorizationRequest = true;
                            return;
                        }
                        String methodName = RtspMessageUtil.toMethodString(intValue);
                        // Any other non-200 status, including a second 401, is reported as an
                        // RtspPlaybackException whose message is the method string, a space and
                        // the status code.
                        RtspClient.dispatchRtspError(this$1.this$0, new RtspMediaSource.RtspPlaybackException(methodName + " " + statusCode));
                        return;
                    }
                    // For a 200 response, methods 1, 3, 7, 8, 9, 11 and 12 need no further work.
                    // An unknown code throws IllegalStateException, which the catch below does not
                    // handle.
                    switch (intValue) {
                        case 1:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                            return;
                        case 2: {
                            // Method 2: the body is parsed as a session description, and its range
                            // attribute gives the session timing, with the default used when the
                            // attribute is absent.
                            SessionDescription description = SessionDescriptionParser.parse(content);
                            String rangeString = description.attributes.get("range");
                            try {
                                RtspClient.SessionInfoListener sessionListener = this$1.this$0.sessionInfoListener;
                                SessionTiming timing = rangeString != null ? SessionTiming.parse(rangeString) : SessionTiming.DEFAULT;
                                ImmutableList tracks = RtspClient.buildTrackList(description, this$1.this$0.uri);
                                ((RtspMediaPeriod.InternalListener) sessionListener).onSessionTimelineUpdated(timing, tracks);
                                // hasUpdatedTimelineAndTracks is set only after the listener accepts the timing and
                                // tracks. An SDP parse error is reported instead and leaves it
                                // unset.
                                this$1.this$0.hasUpdatedTimelineAndTracks = true;
                                return;
                            } catch (MalformedMessageException e6) {
                                ((RtspMediaPeriod.InternalListener) this$1.this$0.sessionInfoListener).onSessionTimelineRequestFailed("SDP format error.", e6);
                                return;
                            }
                        }
                        case 4: {
                            // Method 4: the public header lists the supported methods. An empty
                            // list, or one containing code 2, sends request 2 with the common
                            // headers and an empty extra-header map. Any other list tells the
                            // listener the request failed.
                            ImmutableList publicSupportedMethods = ImmutableList.copyOf(RtspMessageUtil.parsePublicHeader(headers.get("public")));
                            // A reply that arrives after keepAliveMonitor is already set is ignored.
                            if (this$1.this$0.keepAliveMonitor != null) {
                                return;
                            }
                            if (publicSupportedMethods.isEmpty() || publicSupportedMethods.contains(Integer.valueOf(2))) {
                                RtspClient client = this$1.this$0;
                                RtspClient.MessageSender sender = client.messageSender;
                                Uri uri = client.uri;
                                sender.sendRequest(sender.getRequestWithCommonHeaders(2, client.sessionId, (Map) ImmutableMap.of(), uri));
                                return;
                            }
                            ((RtspMediaPeriod.InternalListener) this$1.this$0.sessionInfoListener).onSessionTimelineRequestFailed("DESCRIBE not supported.", null);
                            return;
                        }
                        case 5: {
                            RtspClient client = this$1.this$0;
                            long j3 = client.pendingSeekPositionUs;
                            // The seek runs only when pendingSeekPositionUs differs from the initial constant.
                            // It is converted from microseconds to milliseconds first.
                            if (j3 != -9223372036854775807L) {
                                // Starts playback from the pending seek position once the response
                                // for method 5 arrives.
                                client.startPlayback(Util.usToMs(j3));
                            }
                            return;
                        }
                        case 6: {
                            // Method 6: the range and rtp-info headers are optional. Absent ones
                            // fall back to the default timing and an empty track-timing list.
                            String rangeString2 = headers.get("range");
                            SessionTiming range = rangeString2 == null ? SessionTiming.DEFAULT : SessionTiming.parse(rangeString2);
                            String rtpInfoString = headers.get("rtp-info");
                            ImmutableList trackTimingList;
                            if (rtpInfoString == null) {
                                UnmodifiableListIterator<Object> emptyIterator = ImmutableList.<Object>of().listIterator();
                                trackTimingList = ImmutableList.of();
                            } else {
                                trackTimingList = TrackTiming.parseList(rtpInfoString);
                            }
                            // The status code, timing and per-track timings go to the listener's
                            // play-response handler as one PlayResponse.
                            this$1.onPlayResponseReceived(new PlayResponse(statusCode, range, trackTimingList));
                            return;
                        }
                        case 10: {
                            String sessionString = headers.get("session");
                            String transportStr = headers.get("transport");
                            // Both headers are required. Without them the
                            // MalformedMessageException is reported through dispatchRtspError below.
                            if (sessionString == null || transportStr == null) {
                                throw new MalformedMessageException();
                            }
                            // Method 10: the session id from the parsed session header is stored
                            // on the client before track setup continues.
                            RtspMessageUtil.RtspSessionHeader sessionHeader = RtspMessageUtil.parseSessionHeader(sessionString);
                            RtspClient client = this$1.this$0;
                            client.sessionId = sessionHeader.sessionId;
                            client.continueSetupRtspTrack();
                            return;
                        }
                        default:
                            throw new IllegalStateException();
                    }
                } catch (MalformedMessageException e7) {
                    // Each MalformedMessageException from the branches above, including those for
                    // missing authentication, session and transport headers, is reported here as a
                    // playback error.
                    RtspClient.dispatchRtspError(this$1.this$0, new RtspMediaSource.RtspPlaybackException(e7));
                }
                return;
            }
            case 16: {
                StateObserver observer = (StateObserver) this.target;
                StateObserver.Listener stateListener = (StateObserver.Listener) this.argument;
                int state;
                // The state is read under the observer's lock, but the listener is called only
                // after the lock is released, so the callback never runs while holding it.
                synchronized (observer.lock) {
                    state = observer.state;
                }
                stateListener.onStateChanged(state);
                return;
            }
            case 17: {
                VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                VideoEventListener videoListener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // Forwards the new video size to the listener held by the dispatcher.
                videoListener.onVideoSizeChanged(videoSize);
                return;
            }
            case 18: {
                VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.argument;
                VideoEventListener videoListener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // Forwards the released video decoder's name to the listener.
                videoListener.onDecoderReleased(decoderName);
                return;
            }
            case 19: {
                VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                Exception exception = (Exception) this.argument;
                VideoEventListener videoListener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // Forwards the codec exception to the listener as it is, without wrapping.
                videoListener.onCodecError(exception);
                return;
            }
            default: {
                // Reached for tag 20, which is set only by the LrcView constructor. The label is
                // set and the view is redrawn.
                LrcView lrcView = (LrcView) this.target;
                lrcView.setLabel((String) this.argument);
                lrcView.invalidate();
                return;
            }
        }
    }

    /**
     * The constructors are not in tag order. Each one fixes the tag that its case in run() expects
     * for these argument types.
     */
    public DeferredCallRunnable(UriHandler handler, Uri uri) {
        kind = 1;
        target = handler;
        argument = uri;
    }

    public DeferredCallRunnable(ViewTransition viewTransition, View[] viewArr) {
        kind = 0;
        target = viewTransition;
        argument = viewArr;
    }

    public DeferredCallRunnable(DeWatermark1Activity.ParseCallback callback, ParseErrorCode parseErrorCode) {
        kind = 2;
        target = callback;
        argument = parseErrorCode;
    }

    public DeferredCallRunnable(DeWatermark1Activity.ParseCallback callback, String str) {
        kind = 3;
        target = callback;
        argument = str;
    }

    public DeferredCallRunnable(ExtractAudioActivity activity, String str) {
        kind = 4;
        target = activity;
        argument = str;
    }

    public DeferredCallRunnable(SplitWordActivity activity, StringBuilder sb) {
        kind = 5;
        target = activity;
        argument = sb;
    }

    public DeferredCallRunnable(SplitWordActivity activity, char[] cArr) {
        kind = 6;
        target = activity;
        argument = cArr;
    }

    public DeferredCallRunnable(Bj1Fragment.Recyclerview1Adapter.LoadCallback callback, Bitmap bitmap) {
        kind = 7;
        target = callback;
        argument = bitmap;
    }

    /**
     * Tag 15: the list holds the raw lines of one RTSP message, with the status line first and an
     * empty line before the body.
     */
    public DeferredCallRunnable(RtspClient.MessageListener messageListener, List list) {
        kind = 15;
        target = messageListener;
        argument = list;
    }

    /**
     * Tag 20 has no case of its own and is handled by the default branch.
     */
    public DeferredCallRunnable(LrcView lrcView, String str) {
        kind = 20;
        target = lrcView;
        argument = str;
    }

    public DeferredCallRunnable(WidgetHelper widgetHelper, PlayerMessage targetMessage) {
        kind = 9;
        target = widgetHelper;
        argument = targetMessage;
    }

    public DeferredCallRunnable(WidgetEvent widgetEvent, WidgetHelper.StateUpdate update) {
        kind = 8;
        target = widgetEvent;
        argument = update;
    }

    public DeferredCallRunnable(DrmSessionManager.SessionReference reference, Format format) {
        kind = 11;
        target = reference;
        argument = format;
    }

    public DeferredCallRunnable(AudioEventListener.EventDispatcher dispatcher, String str) {
        kind = 10;
        target = dispatcher;
        argument = str;
    }

    /**
     * Tag 12: the runnable is the continuation run when the last pending flush is consumed.
     */
    public DeferredCallRunnable(CodecCallback codecCallback, Runnable runnable) {
        kind = 12;
        target = codecCallback;
        argument = runnable;
    }

    /**
     * Tag 13: this map becomes the period's seek map unless the period has headers, and its
     * duration is used either way.
     */
    public DeferredCallRunnable(ProgressivePeriod period, SeekMap restrictedContinuation) {
        kind = 13;
        target = period;
        argument = restrictedContinuation;
    }

    public DeferredCallRunnable(UriLoader.Task task, Uri uri) {
        kind = 14;
        target = task;
        argument = uri;
    }

    public DeferredCallRunnable(VideoEventListener.EventDispatcher dispatcher, Exception exc) {
        kind = 19;
        target = dispatcher;
        argument = exc;
    }

    public DeferredCallRunnable(VideoEventListener.EventDispatcher dispatcher, String str) {
        kind = 18;
        target = dispatcher;
        argument = str;
    }

    public DeferredCallRunnable(VideoEventListener.EventDispatcher dispatcher, VideoSize videoSize) {
        kind = 17;
        target = dispatcher;
        argument = videoSize;
    }

    /**
     * Tag 16: the listener receives the observer's state as read at the moment this runnable runs.
     */
    public DeferredCallRunnable(StateObserver observer, StateObserver.Listener stateListener) {
        kind = 16;
        target = observer;
        argument = stateListener;
    }
}
