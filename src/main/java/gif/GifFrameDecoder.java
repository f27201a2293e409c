package gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Turns the parsed frames of a GIF into bitmaps: LZW-decodes a frame's colour indexes and draws
 * them over what the previous frame left, after that frame's disposal.
 */
public class GifFrameDecoder {
    private static final int MAX_STACK_SIZE = 4096;

    public final BitmapPool bitmapPool;
    public GifHeader header;
    public ByteBuffer rawData;
    public byte[] block;
    public int[] activeColors;
    public final int[] copyBuffer = new int[256];
    public int status;
    public int currentFrameIndex;
    public boolean isFirstFrameTransparent;
    private int sampleSize;
    private int downsampledWidth;
    private int downsampledHeight;
    private byte[] mainPixels;
    private int[] mainScratch;
    private short[] prefix;
    private byte[] suffix;
    private byte[] pixelStack;
    private boolean savePrevious;
    private Bitmap previousImage;

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    public void setData(GifHeader header, ByteBuffer buffer, int sampleSize) {
        this.status = 0;
        this.header = header;
        this.currentFrameIndex = -1;
        this.rawData = buffer.asReadOnlyBuffer();
        this.rawData.position(0);
        this.rawData.order(ByteOrder.LITTLE_ENDIAN);
        this.savePrevious = false;
        for (GifFrame frame : header.frames) {
            if (frame.disposalMethod == 3) {
                this.savePrevious = true;
                break;
            }
        }
        this.sampleSize = Math.max(1, sampleSize);
        this.downsampledWidth = header.width / this.sampleSize;
        this.downsampledHeight = header.height / this.sampleSize;
        this.mainPixels = new byte[header.width * header.height];
        this.mainScratch = new int[downsampledWidth * downsampledHeight];
    }

    public Bitmap renderFrame(GifFrame currentFrame, GifFrame previousFrame) {
        int[] dest = mainScratch;
        if (previousFrame == null) {
            previousImage = null;
            Arrays.fill(dest, 0);
        }
        if (previousFrame != null && previousFrame.disposalMethod == 3 && previousImage == null) {
            Arrays.fill(dest, 0);
        }
        if (previousFrame != null && previousFrame.disposalMethod > 0) {
            if (previousFrame.disposalMethod == 2) {
                int c = 0;
                if (!currentFrame.hasTransparency) {
                    c = header.backgroundColor;
                    if (currentFrame.localColorTable != null && header.backgroundIndex == currentFrame.transparentColorIndex) {
                        c = 0;
                    }
                }
                int top = previousFrame.y / sampleSize;
                int height = previousFrame.height / sampleSize;
                int left = previousFrame.x / sampleSize;
                int width = previousFrame.width / sampleSize;
                int pos = top * downsampledWidth + left;
                int end = pos + height * downsampledWidth;
                for (int line = pos; line < end; line += downsampledWidth) {
                    int lineEnd = Math.min(line + width, dest.length);
                    for (int p = Math.max(line, 0); p < lineEnd; p++) {
                        dest[p] = c;
                    }
                }
            } else if (previousFrame.disposalMethod == 3 && previousImage != null) {
                previousImage.getPixels(dest, 0, downsampledWidth, 0, 0, downsampledWidth, downsampledHeight);
            }
        }

        decodeBitmapData(currentFrame);
        copyIntoScratch(currentFrame);

        if (savePrevious && (currentFrame.disposalMethod == 0 || currentFrame.disposalMethod == 1)) {
            previousImage = Bitmap.createBitmap(downsampledWidth, downsampledHeight, Bitmap.Config.ARGB_8888);
            previousImage.setPixels(dest, 0, downsampledWidth, 0, 0, downsampledWidth, downsampledHeight);
        }
        Bitmap result = Bitmap.createBitmap(downsampledWidth, downsampledHeight, Bitmap.Config.ARGB_8888);
        result.setPixels(dest, 0, downsampledWidth, 0, 0, downsampledWidth, downsampledHeight);
        return result;
    }

    /** Draws the frame's decoded indexes (de-interlaced, sampled) into mainScratch; index colours 0 are transparent. */
    private void copyIntoScratch(GifFrame frame) {
        int[] dest = mainScratch;
        int frameHeight = frame.height / sampleSize;
        int frameTop = frame.y / sampleSize;
        int frameWidth = frame.width / sampleSize;
        int frameLeft = frame.x / sampleSize;
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < frameHeight; i++) {
            int line = i;
            if (frame.interlace) {
                if (iline >= frameHeight) {
                    pass++;
                    switch (pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += frameTop;
            if (line < downsampledHeight) {
                int k = line * downsampledWidth;
                int dx = k + frameLeft;
                int dlim = Math.min(dx + frameWidth, k + downsampledWidth);
                int sx = i * sampleSize * frame.width;
                while (dx < dlim) {
                    int c = activeColors[mainPixels[sx] & 0xFF];
                    if (c != 0) {
                        dest[dx] = c;
                    }
                    dx++;
                    sx += sampleSize;
                }
            }
        }
    }

    /** LZW-decodes the frame's image data into mainPixels (one colour index per pixel). */
    private void decodeBitmapData(GifFrame frame) {
        rawData.position(frame.bufferPosition);
        int npix = frame.width * frame.height;
        if (mainPixels == null || mainPixels.length < npix) {
            mainPixels = new byte[npix];
        }
        if (prefix == null) {
            prefix = new short[MAX_STACK_SIZE];
            suffix = new byte[MAX_STACK_SIZE];
            pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        int dataSize = readByte();
        int clear = 1 << dataSize;
        int endOfInformation = clear + 1;
        int available = clear + 2;
        int oldCode = -1;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }
        int bits = 0;
        int count = 0;
        int datum = 0;
        int first = 0;
        int top = 0;
        int pi = 0;
        int bi = 0;
        decode:
        while (pi < npix) {
            if (count == 0) {
                count = readBlock();
                if (count <= 0) {
                    status = 3;
                    break;
                }
                bi = 0;
            }
            datum += (block[bi] & 0xFF) << bits;
            bits += 8;
            bi++;
            count--;
            while (bits >= codeSize) {
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                if (code == clear) {
                    codeSize = dataSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                } else if (code == endOfInformation) {
                    break decode;
                } else if (oldCode == -1) {
                    mainPixels[pi++] = suffix[code];
                    oldCode = code;
                    first = code;
                    if (pi >= npix) {
                        break decode;
                    }
                    continue;
                }
                int inCode = code;
                if (code >= available) {
                    pixelStack[top++] = (byte) first;
                    code = oldCode;
                }
                while (code >= clear) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xFF;
                mainPixels[pi++] = (byte) first;
                while (top > 0 && pi < npix) {
                    mainPixels[pi++] = pixelStack[--top];
                }
                top = 0;
                if (available < MAX_STACK_SIZE) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    available++;
                    if ((available & codeMask) == 0 && available < MAX_STACK_SIZE) {
                        codeSize++;
                        codeMask += available;
                    }
                }
                oldCode = inCode;
                if (pi >= npix) {
                    break decode;
                }
            }
        }
        Arrays.fill(mainPixels, pi, npix, (byte) 0);
    }

    private int readByte() {
        return rawData.get() & 0xFF;
    }

    private int readBlock() {
        int blockSize = readByte();
        if (blockSize <= 0) {
            return blockSize;
        }
        rawData.get(block, 0, Math.min(blockSize, rawData.remaining()));
        return blockSize;
    }
}
