package parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.parse.error.ParseErrorCode;
import parsecallback.ParseCallback;
import parseresult.ParseResult;

/**
 * Reads the address of the watermark-free video out of a short-video page's source: the src of
 * its video tag.
 */
public class VideoParser {
    private static final Pattern VIDEO_SRC = Pattern.compile("<video[^>]*?\\ssrc=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

    /**
     * Returns false while the page has no video tag yet (the page is asked again); true once the
     * callback has had its result.
     */
    public boolean parse(String html, ParseCallback callback) {
        if (html == null || html.isEmpty()) {
            callback.onResult(new ParseResult(null, ParseErrorCode.HTML_CONTENT_NULL));
            return true;
        }
        Matcher matcher = VIDEO_SRC.matcher(html);
        if (!matcher.find()) {
            return false;
        }
        callback.onResult(new ParseResult(matcher.group(1).replace("&amp;", "&"), null));
        return true;
    }
}
