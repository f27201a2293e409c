package common;

/**
 * Hidden-string hook: the screens pass every literal through decode. It decodes nothing and
 * gives its argument back unchanged.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
