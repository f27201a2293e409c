/*
 * Shared instances that each serve several callback interfaces; the int type field matters only in
 * createExtractors(), which picks an extractor per type. The other methods behave the same for
 * every instance: accept runs an update on its argument, rankCodec scores codecs by name, and
 * transform delegates to a helper. ProfileMatcher passes DEFAULT to MatcherHelper as its
 * transformer.
 */
package app.listener;

import android.net.Uri;

import com.galravan.tools.ui.widget.LuckPanLayout;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import app.items.ItemUpdater;

import app.extractor.Extractor;
import app.extractor.ExtractorUtil;
import app.extractor.ExtractorsFactory;

import app.ts.TsExtractor;

import app.formats.FlacExtractor;
import app.formats.FlvExtractor;
import app.formats.FragmentedMp4Extractor;

import app.codec.CodecInfo;
import app.codec.DialogShowListener;

import app.support.CodecChecker;

import app.io.DataSource;
import app.io.IoListener;
import app.io.PlatformUtil;

import app.aac.AacExtractor;

import app.transform.StringTransformer;

public final class CodecFactory implements StringTransformer, LuckPanLayout.AnimationEndListener, IoListener, ExtractorsFactory, DialogShowListener.Ranker, CodecChecker.SupportCallback {
    public static final CodecFactory DEFAULT = new CodecFactory(0);
    public static final CodecFactory TYPE_2 = new CodecFactory(2);
    public static final CodecFactory TYPE_8 = new CodecFactory(8);
    public static final CodecFactory TYPE_10 = new CodecFactory(10);
    public static final CodecFactory TYPE_11 = new CodecFactory(11);
    public static final CodecFactory TYPE_12 = new CodecFactory(12);
    public static final CodecFactory TYPE_13 = new CodecFactory(13);
    /**
     * Fixed at construction; createExtractors() is the only reader.
     */
    public final int type;

    public CodecFactory(int i) {
        this.type = i;
    }

    /**
     * The argument must be an ItemUpdater.UpdateArgs; any other object fails the cast with
     * ClassCastException.
     */
    @Override
    public void accept(Object arg) {
        ((ItemUpdater.UpdateArgs) arg).update();
    }

    /**
     * Returns false for every input; the five ints are never read.
     */
    @Override
    public boolean isCodecSupported(int i, int i1, int arg0, int arg1, int arg2) {
        CodecChecker.SupportCallback codecChecker = CodecChecker.DEFAULT;
        return false;
    }

    @Override
    public Extractor[] createExtractors() {
        // TYPE_8 yields an AacExtractor and TYPE_10 a FlacExtractor; DEFAULT and TYPE_2, 11, 12
        // and 13 take the default branch. Each call builds new extractors.
        switch (this.type) {
            case 8:
                return new Extractor[]{new AacExtractor()};
            case 9:
                return new Extractor[]{new TsExtractor(0, null, null, Collections.emptyList(), null)};
            case 10:
                return new Extractor[]{new FlacExtractor()};
            default:
                return new Extractor[]{new FragmentedMp4Extractor(1, new DataSource(0L), new FlvExtractor(0), 112800)};
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public int rankCodec(Object codecInfo) {
        CodecInfo info = (CodecInfo) codecInfo;
        Pattern pattern = DialogShowListener.codecPattern;
        String name = info.name;
        // Example: "c2.android.aac.decoder" scores 1, while "OMX.MTK.AUDIO.DECODER.RAW" scores -1
        // when sdkInt is 25 and 0 when it is 26.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (PlatformUtil.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public String transform(String s) {
        return androidx.appcompat.view.OooO00o_2.OooO00o("http:", s);
    }
}
