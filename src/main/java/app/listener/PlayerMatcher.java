/*
 * Matcher whose two-argument form supplies CodecLevel.LEVEL_1 as the StringTransformer; both forms
 * end in MatcherHelper.match with this instance as the matcher.
 */
package app.listener;

import dataio.CodecLevel;

import app.matcher.Matcher;
import app.matcher.MatcherHelper;

import app.transform.StringTransformer;
import app.transform.Transformation;

public class PlayerMatcher implements Matcher {
    @Override
    public boolean match(String url, Transformation transformation, StringTransformer extra) {
        return MatcherHelper.match(this, url, transformation, extra);
    }

    @Override
    public boolean match(String url, Transformation encoding) {
        return match(url, encoding, CodecLevel.LEVEL_1);
    }
}
