package parser;

/**
 * Held by DeWatermark1Activity; the parsers themselves come from ParserRegistry.
 */
public class ParserFactory {
}
