package focusconfig;

/** Audio attributes of a focus request; mode 1 (speech) pauses rather than ducks. */
public class FocusAttributes {
    public int mode;
}
