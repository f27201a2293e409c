package gif;

import java.util.ArrayList;
import java.util.List;

/** What GifHeaderParser reads: the logical screen, the global colour table and the frames. */
public class GifHeader {
    /** 0 = ok, 1 = format error, 2 = open error. */
    public int status;
    public int frameCount;
    public GifFrame currentFrame;
    public final List<GifFrame> frames = new ArrayList<>();
    public int width;
    public int height;
    public boolean globalColorTableFlag;
    public int globalColorTableSize;
    public int[] globalColorTable;
    public int backgroundIndex;
    public int backgroundColor;
}
