package parser;

import common.StringDecoder;

/**
 * The sites the 抖音/快手 screen parses, in the order they are tried. The domains are hidden.
 */
public final class ParserRegistry {
    public static final ParserEntry[] ENTRIES = {
            new ParserEntry(StringDecoder.decode(""), new VideoParser()),
            new ParserEntry(StringDecoder.decode(""), new VideoParser()),
    };
}
