package gif;

/** One image of a GIF: its place on the logical screen and how it is drawn and disposed of. */
public class GifFrame {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean interlace;
    public boolean hasTransparency;
    /** 1 = leave in place, 2 = restore to background, 3 = restore to previous. */
    public int disposalMethod;
    public int transparentColorIndex;
    /** Position of the frame's image data (LZW minimum code size byte) in the GIF bytes. */
    public int bufferPosition;
    public int[] localColorTable;
}
