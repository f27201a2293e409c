package parsecallback;

import parseresult.ParseResult;

/**
 * Receives what a parser.VideoParser read from a page. Called on the thread that handed the page
 * to the parser (the WebView's JavaScript bridge thread).
 */
public interface ParseCallback {
    void onResult(ParseResult result);
}
