package blur;

/** How strongly BlurRenderer blurs: the blur radius in pixels. */
public class BlurSettings {
    public int radius;
}
