/*
 * Shared instances that each implement several callbacks; the type field only chooses which
 * ExoPlayer extractor createExtractors() builds. transform rewrites URLs, accept applies an update
 * argument, and createContinuation returns a new RestrictedContinuationImpl on each call.
 * DefaultMatcher passes DEFAULT to MatcherHelper as its transformer.
 */
package app.listener;

import android.net.Uri;

import java.util.Map;

import app.source.ContinuationSource;

import app.items.ItemUpdater;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import app.messaging.MessageWriter;

import app.continuation.RestrictedContinuation;
import app.continuation.RestrictedContinuationImpl;

import com.google.android.exoplayer2.util.Consumer;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import app.transform.StringTransformer;

public final class ExtractorFactory implements StringTransformer, ContinuationSource, Consumer, ExtractorsFactory, MessageWriter.Listener, RestrictedContinuation.Callback {
    public static final ExtractorFactory DEFAULT = new ExtractorFactory(0);
    public static final ExtractorFactory TYPE_1 = new ExtractorFactory(1);
    public static final ExtractorFactory TYPE_2 = new ExtractorFactory(2);
    public static final ExtractorFactory TYPE_3 = new ExtractorFactory(3);
    public static final ExtractorFactory TYPE_9 = new ExtractorFactory(9);
    public static final ExtractorFactory TYPE_10 = new ExtractorFactory(10);
    public static final ExtractorFactory TYPE_11 = new ExtractorFactory(11);
    public static final ExtractorFactory TYPE_12 = new ExtractorFactory(12);
    public final int type;

    public ExtractorFactory(int i) {
        this.type = i;
    }

    /**
     * Casts to ItemUpdater.UpdateArgs and calls apply(), whereas CodecFactory's accept calls
     * update(); any other argument type throws ClassCastException.
     */
    @Override
    public void accept(Object arg) {
        ((ItemUpdater.UpdateArgs) arg).apply();
    }

    @Override
    public RestrictedContinuation createContinuation() {
        return new RestrictedContinuationImpl();
    }

    @Override
    public Extractor[] createExtractors() {
        // Type 8 gives an Mp3Extractor and type 10 a WavExtractor; shared instances 0, 1, 2, 3, 11
        // and 12 all reach the default Mp4Extractor.
        switch (this.type) {
            case 8:
                return new Extractor[]{new Mp3Extractor()};
            case 9:
                // Type 9 is the only shared instance that gets an Mp3Extractor with flags 0 and no forced first sample time.
                return new Extractor[]{new Mp3Extractor(0, -9223372036854775807L)};
            case 10:
                return new Extractor[]{new WavExtractor()};
            default:
                return new Extractor[]{new Mp4Extractor()};
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Keeps the interface's default behavior for the Uri and header map.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public String transform(String url) {
        // Replaces every occurrence, so "a/playwm/playwm" becomes "a/play/play"; a URL without
        // "playwm" comes back unchanged.
        return url.replace("playwm", "play");
    }
}
