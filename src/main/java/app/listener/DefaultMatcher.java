/*
 * Matcher whose two-argument form supplies ExtractorFactory.DEFAULT, which rewrites "playwm" to
 * "play", as the transformer; the three-argument form hands everything to MatcherHelper.
 */
package app.listener;

import app.matcher.Matcher;
import app.matcher.MatcherHelper;

import app.transform.StringTransformer;
import app.transform.Transformation;

public class DefaultMatcher implements Matcher {
    @Override
    public boolean match(String url, Transformation transformation, StringTransformer lowerCase) {
        return MatcherHelper.match(this, url, transformation, lowerCase);
    }

    @Override
    public boolean match(String url, Transformation contentType) {
        return match(url, contentType, ExtractorFactory.DEFAULT);
    }
}
