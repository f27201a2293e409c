/*
 * One immutable class, keyed by an int level, serves several roles: it supplies codec arrays
 * chosen by level, ranks codec info by name, transforms tag strings and applies dispatched update
 * arguments. Shared instances exist for levels 0, 1, 3, 7, 8, 9, 10 and 11, and the public
 * constructor can build any other level. Within this class, only getCodecs reads the level, so
 * every other method behaves the same for all instances.
 */
package dataio;

import android.net.Uri;

import java.util.Map;
import java.util.regex.Pattern;

import app.transform.StringTransformer;

import items.ItemUpdater;

import codec.Codec;
import codec.CodecProvider;
import codec.CodecResolver;

import defaults.DefaultCodec;

import ping.HostPingRunnable;

import logging.Logger;

import codecinfo.CodecInfo;
import codecinfo.DialogShowListener;

import dispatch.Dispatcher;

import source.ResourceSource;

public final class CodecLevel
        implements StringTransformer,
        ResourceSource,
        CodecProvider,
        DialogShowListener.Ranker,
        Dispatcher.Consumer,
        Origin {
    public static final CodecLevel LEVEL_0 = new CodecLevel(0);
    public static final CodecLevel LEVEL_1 = new CodecLevel(1);
    public static final CodecLevel LEVEL_3 = new CodecLevel(3);
    public static final CodecLevel LEVEL_7 = new CodecLevel(7);
    public static final CodecLevel LEVEL_8 = new CodecLevel(8);
    public static final CodecLevel LEVEL_9 = new CodecLevel(9);
    public static final CodecLevel LEVEL_10 = new CodecLevel(10);
    public static final CodecLevel LEVEL_11 = new CodecLevel(11);
    public final int level;

    public CodecLevel(int level) {
        this.level = level;
    }

    @Override
    public String transform(String tag) {
        return androidx.appcompat.view.OooO00o_2.OooO00o("http:", tag);
    }

    /**
     * Each call builds a fresh array. Level 5 returns the resolver defaults, level 6 returns one
     * HostPingRunnable(0) and level 7 returns one Logger(0). Any other level, for example LEVEL_0
     * or LEVEL_11, falls to the default and gets a single DefaultCodec.
     */
    @Override
    public Codec[] getCodecs() {
        switch (this.level) {
            case 5:
                return this.getDefaultCodecs();
            case 6:
                return new Codec[]{new HostPingRunnable(0)};
            case 7:
                return new Codec[]{new Logger(0)};
            default:
                return new Codec[]{new DefaultCodec()};
        }
    }

    private final Codec[] getDefaultCodecs() {
        Codec[] codecArray = CodecResolver.defaultCodecs();
        return codecArray;
    }

    /**
     * Delegates to CodecResolver and passes this instance along with the uri and map.
     */
    @Override
    public Codec[] getCodecsForUri(Uri uri, Map map) {
        Codec[] codecArray = CodecResolver.codecsForUri(this, uri, map);
        return codecArray;
    }

    /**
     * Anything other than a CodecInfo throws ClassCastException. A name starting with "OMX.google"
     * scores 1 and every other name scores 0.
     */
    @Override
    public int rankCodec(Object object) {
        CodecInfo codecInfo = (CodecInfo) object;
        Pattern pattern = DialogShowListener.pattern;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Anything other than an ItemUpdater.UpdateArgs throws ClassCastException here.
     */
    @Override
    public void accept(Object object) {
        ((ItemUpdater.UpdateArgs) object).apply();
    }
}
