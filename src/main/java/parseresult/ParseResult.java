package parseresult;

import app.parse.error.ParseErrorCode;

/**
 * Outcome of one parse: the video address, or the error that stopped it (then videoUrl is null).
 */
public class ParseResult {
    public final String videoUrl;
    public final ParseErrorCode error;

    public ParseResult(String videoUrl, ParseErrorCode error) {
        this.videoUrl = videoUrl;
        this.error = error;
    }
}
