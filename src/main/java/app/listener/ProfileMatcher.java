/*
 * Matcher whose two-argument form passes CodecFactory.DEFAULT as the transformer to MatcherHelper;
 * the three-argument form forwards its arguments unchanged.
 */
package app.listener;

import app.matcher.Matcher;
import app.matcher.MatcherHelper;

import app.transform.StringTransformer;
import app.transform.Transformation;

public class ProfileMatcher implements Matcher {
    @Override
    public boolean match(String url, Transformation encoding, StringTransformer codecInfo) {
        return MatcherHelper.match(this, url, encoding, codecInfo);
    }

    @Override
    public boolean match(String url, Transformation contentType) {
        return match(url, contentType, CodecFactory.DEFAULT);
    }
}
