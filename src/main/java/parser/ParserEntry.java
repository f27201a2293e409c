package parser;

/**
 * One registered site: the parser used when the shared link contains domain.
 */
public class ParserEntry {
    public final String domain;
    public final VideoParser parser;

    public ParserEntry(String domain, VideoParser parser) {
        this.domain = domain;
        this.parser = parser;
    }
}
