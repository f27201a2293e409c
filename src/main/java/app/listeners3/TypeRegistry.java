/*
 * Holds only an int kind and implements several callback interfaces at once. Fourteen shared
 * instances, KIND_0 through KIND_13, cover kinds 0 to 13, and createParsers is the one method here
 * that branches on kind; the rest act the same for every instance, delegating to ErrorMessages,
 * ParserFactories, SessionUtil or a session handle, or testing fixed values.
 */
package app.listeners3;

import android.net.Uri;

import com.galravan.tools.ui.widget.CompassServantView;

import java.util.Map;

import audio.AudioParser;
import container.ContainerParser;
import drm.SessionProvider;
import drm.SessionUtil;
import engine.Engine;
import errors.ErrorFormatter;
import errors.ErrorMessages;
import id3.TagReader;
import parser.ParserFactories;
import parser.ParserFactory;
import parser.StreamParser;
import playback.PlaybackFailure;
import player.PlayerListener;
import playerutil.FlagGroup;
import playerutil.ItemConsumer;
import playerutil.ListenerGroup;
import raw.RawStreamParser;
import task.ItemAction;
import track.TrackParser;

public final class TypeRegistry implements
        ItemAction, CompassServantView.ServantListener, ListenerGroup.DoneEvent,
        SessionProvider.SessionRef, ParserFactory, TagReader.FrameFilter,
        ItemConsumer, ErrorFormatter {

    public final int kind;

    /**
     * Shared constants, one per kind; the public constructor still allows other instances and
     * other values, which createParsers treats like any kind other than 8 and 10.
     */
    public static final TypeRegistry KIND_0 = new TypeRegistry(0);
    public static final TypeRegistry KIND_1 = new TypeRegistry(1);
    public static final TypeRegistry KIND_2 = new TypeRegistry(2);
    public static final TypeRegistry KIND_3 = new TypeRegistry(3);
    public static final TypeRegistry KIND_4 = new TypeRegistry(4);
    public static final TypeRegistry KIND_5 = new TypeRegistry(5);
    public static final TypeRegistry KIND_6 = new TypeRegistry(6);
    public static final TypeRegistry KIND_7 = new TypeRegistry(7);
    public static final TypeRegistry KIND_8 = new TypeRegistry(8);
    public static final TypeRegistry KIND_9 = new TypeRegistry(9);
    public static final TypeRegistry KIND_10 = new TypeRegistry(10);
    public static final TypeRegistry KIND_11 = new TypeRegistry(11);
    public static final TypeRegistry KIND_12 = new TypeRegistry(12);
    public static final TypeRegistry KIND_13 = new TypeRegistry(13);

    public TypeRegistry(int kind) { this.kind = kind; }

    public String describe(PlaybackFailure error) { return ErrorMessages.of(error); }

    /**
     * Builds a new one-element array on each call: kind 8 gets a ContainerParser built with 0,
     * kind 10 a RawStreamParser, and every other kind a TrackParser.
     */
    @Override public StreamParser[] createParsers() {
        switch (kind) {
            case 8: return new StreamParser[] { new ContainerParser(0) };
            case 10: return new StreamParser[] { new RawStreamParser() };
            default: return new StreamParser[] { new TrackParser() };
        }
    }

    /**
     * Hands the work to ParserFactories.createFor, passing this instance along with the URI and
     * headers.
     */
    @Override public StreamParser[] createParsersFor(Uri uri, Map headers) { return ParserFactories.createFor(this, uri, headers); }

    // Accepts COMM and MLLT frame ids; any fourth letter is accepted when the major version is 2
    @Override public boolean matches(int decoders, int videoLines, int decoderLines, int videoViewType, int audioLines) {
        TagReader.FrameFilter eventBus = AudioParser.FRAME_FILTER;
        // True when the three middle arguments equal the first triple and either audioLines equals
        // its fourth value or decoders is 2, or likewise for the second triple; kind plays no
        // part. For example videoLines 67, decoderLines 79, videoViewType 77 with audioLines 0
        // gives true when decoders is 2 and false when it is 3.
        return videoLines == 67 && decoderLines == 79 && videoViewType == 77 && (audioLines == 77 || decoders == 2)
                || videoLines == 77 && decoderLines == 76 && videoViewType == 76 && (audioLines == 84 || decoders == 2);
    }

    @Override public void release() { SessionUtil.onRelease(); }

    @Override public void onDone(Object a, FlagGroup b) {
        PlayerListener listener = (PlayerListener) a;
    }

    /**
     * Expects an Engine.Session and releases that session's handle; any other object fails the
     * cast.
     */
    @Override public void accept(Object holder) {
        ((Engine.Session) holder).handle.release();
    }
}
