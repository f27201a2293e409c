/*
 * Reads the whole input stream into memory, parses the GIF signature, header and block sequence
 * into a GifHeader of frame descriptors, then hands that header and the same bytes to a
 * GifFrameDecoder, which renders each frame into a Bitmap list. A graphic control extension
 * creates header.currentFrame, and the following image descriptor fills in its position, size and
 * color table and appends it to header.frames. Pixel data is not decoded while parsing; each frame
 * records where its data starts so rendering can seek back to it. A stream with no readable frame
 * ends in an IOException.
 */
package gif.decode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gif.BitmapPool;
import gif.GifFrame;
import gif.GifHeader;
import gif.GifHeaderParser;
import gif.GifFrameDecoder;

public class GifDecoder {
    public List<Bitmap> decode(InputStream inputStream) throws IOException {
        List<Bitmap> bitmapList = new ArrayList<>();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int n;
        byte[] buffer = new byte[1024];
        try {
            // Copies in 1024-byte chunks until read returns -1; the stream is closed even when a
            // read throws, and the exception then propagates.
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
        } finally {
            inputStream.close();
        }
        byte[] data = outputStream.toByteArray();

        BitmapPool bitmapPool =  new NoopBitmapPool();

        GifHeaderParser parser = new GifHeaderParser();
        if (data != null) {
            // Resets the parser state before use, then reads through a read-only little-endian
            // view from position 0, since GIF stores multi-byte fields low byte first.
            ByteBuffer buf = ByteBuffer.wrap(data);

            parser.buffer = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new GifHeader();
            parser.blockSize = 0;
            parser.buffer =
                    buf.asReadOnlyBuffer();
            parser.buffer.position(0);
            parser.buffer.order(ByteOrder.LITTLE_ENDIAN);
        } else {
            parser.buffer = null;
            // open error
            parser.header.status = 2;
        }
        if (parser.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (parser.err()) {
        } else {
            StringBuilder sb = new StringBuilder();
            // The signature is six bytes such as GIF87a or GIF89a; only the first three are
            // checked, so any version suffix is accepted.
            for (int i = 0; i < 6; i++) {
                sb.append((char) parser.readByte());
            }
            if (!sb.toString().startsWith("GIF")) {
                // format error
                parser.header.status = 1;
            } else {
                // 逻辑屏幕标识符
                parser.header.width = parser.readShort();
                // 逻辑屏幕标识符
                parser.header.height = parser.readShort();
                // 全局颜色列表标志
                int packed = parser.readByte();
                // Bit 7 of the packed byte flags a global color table; the low three bits n give
                // its size as 2^(n+1), e.g. packed 0xF7 has n = 7, so 256 entries, while n = 0
                // gives 2.
                parser.header.globalColorTableFlag = (packed & 0x80) != 0;
                parser.header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
                // 背景色索引
                parser.header.backgroundIndex = parser.readByte();
                // 像素宽高比
                parser.readByte();
                // The background color is taken only when the index falls inside the table that
                // was read, so an out-of-range index leaves backgroundColor unchanged.
                if (parser.header.globalColorTableFlag && !parser.err()) {
                    // 全局颜色列表
                    parser.header.globalColorTable = parser.readColorTable(parser.header.globalColorTableSize);
                    // 背景颜色
                    if (parser.header.globalColorTable != null
                            && parser.header.backgroundIndex >= 0
                            && parser.header.backgroundIndex < parser.header.globalColorTable.length) {
                        parser.header.backgroundColor = parser.header.globalColorTable[parser.header.backgroundIndex];
                    }
                }
            }
            if (!parser.err()) {
                boolean done = false;
                // Each pass reads one block introducer byte: 0x2C image descriptor, 0x21
                // extension, 0x3B trailer. The loop stops at the trailer or as soon as
                // parser.err() reports an error.
                while (!(done || parser.err()) && parser.header.frameCount <= Integer.MAX_VALUE) {
                    int code = parser.readByte();
                    switch (code) {
                        case 0x2C:
                            // The graphic control extension normally creates currentFrame; this
                            // covers an image that has none before it while currentFrame is still
                            // unset.
                            if (parser.header.currentFrame == null) {
                                parser.header.currentFrame = new GifFrame();
                            }
                            // 图像描述
                            parser.header.currentFrame.x = parser.readShort();
                            parser.header.currentFrame.y = parser.readShort();
                            parser.header.currentFrame.width = parser.readShort();
                            parser.header.currentFrame.height = parser.readShort();

                            int packed = parser.readByte();
                            boolean localColorTableFlag = (packed & 0x80) != 0;
                            // Same packed layout as the header: bit 7 flags a local table, bit 6
                            // interlacing, low three bits the table size, e.g. 0x81 means a
                            // 4-color local table without interlacing.
                            int localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);

                            // 交错标志
                            parser.header.currentFrame.interlace = (packed & 0x40) != 0;
                            if (localColorTableFlag) {
                                // 局部颜色列表
                                parser.header.currentFrame.localColorTable = parser.readColorTable(localColorTableSize);
                            } else {
                                // Cleared explicitly because the GifFrame object may be reused
                                // from an earlier image; rendering then falls back to the global
                                // table.
                                parser.header.currentFrame.localColorTable = null;
                            }

                            // Saved before the LZW minimum code size byte so the frame decoder can
                            // seek back to this frame's pixel data; the read and parser.skip()
                            // then move past that data to the next block.
                            parser.header.currentFrame.bufferPosition = parser.buffer.position();
                            // 图像像素数据
                            parser.readByte();
                            parser.skip();
                            if (!parser.err()) {
                                parser.header.frameCount++;
                                parser.header.frames.add(parser.header.currentFrame);
                            }
                            break;
                        case 0x21:
                            int i = 0;
                            code = parser.readByte();
                            // The second byte is the extension label; plain text (0x01), comment
                            // (0xFE) and unknown labels are skipped whole.
                            switch (code) {
                                case 0x01:
                                case 0xFE:
                                default:
                                    parser.skip();
                                    break;
                                case 0xF9:
                                    // 图形控制拓展
                                    parser.header.currentFrame = new GifFrame();

                                    // 块大小
                                    parser.readByte();

                                    packed = parser.readByte();
                                    // Disposal method sits in bits 2 to 4: packed 0x09 gives (0x09
                                    // & 0x1C) >> 2 = 2, with transparency bit 0 set; an
                                    // unspecified method 0 is treated as 1.
                                    parser.header.currentFrame.disposalMethod = (packed & 0x1C) >> 2;
                                    if (parser.header.currentFrame.disposalMethod == 0) {
                                        parser.header.currentFrame.disposalMethod = 1;
                                    }
                                    parser.header.currentFrame.hasTransparency = (packed & 0x01) != 0;

                                    // Skips the two-byte delay time; the next byte is the
                                    // transparent color index and the last is the block
                                    // terminator.
                                    parser.readShort();

                                    parser.header  .currentFrame.transparentColorIndex = parser.readByte();

                                    parser.readByte();
                                    break;
                                case 0xFF:
                                    // The first sub-block holds the 11-byte application
                                    // identifier; for NETSCAPE2.0 the following sub-blocks are
                                    // read until a zero-size block or an error, and other
                                    // applications are skipped.
                                    parser.readBlock();
                                    sb = new StringBuilder();
                                    for (; i < 11; i++) {
                                        sb.append((char) parser.block[i]);
                                    }
                                    if (sb.toString().equals("NETSCAPE2.0")) {
                                        do {
                                            parser.readBlock();
                                            if (parser.block[0] == 1) {
                                                byte b1 = parser.block[1];
                                                byte b2 = parser.block[2];
                                            }
                                        } while (parser.blockSize > 0 && !parser.err());
                                    } else {
                                        parser.skip();
                                    }
                                    break;
                            }
                            break;
                        case 0x3B:
                            done = true;
                            break;
                        // Any other introducer is a format error; status 1 is set, and the loop
                        // goes on only while parser.err() stays false.
                        default:
                            // format error
                            parser.header.status = 1;
                            break;
                    }
                }
                if (parser.header.frameCount < 0) {
                    parser.header.status = 1;
                }
            }
        }
        // Covers a bad signature, an error before the first frame, and a file whose trailer comes
        // before any image.
        if (parser.header.frameCount == 0) {
            // not a GIF, or no frame could be read: nothing to decode
            throw new IOException("无法解析GIF图片");
        }
        GifHeader header = parser.header;

        GifFrameDecoder decoder = new GifFrameDecoder(bitmapPool);
        synchronized (decoder) {
            ByteBuffer buf = ByteBuffer.wrap(data);
            synchronized (decoder) {
                // The decoder gets the parsed header and a fresh buffer over the same bytes, so
                // each frame's bufferPosition points into it.
                decoder.setData(header, buf, 1);
            }
        }

        int frameCount = decoder.header.frameCount;
        for (int i = 0; i < frameCount; i++) {
            // Advances before rendering, wrapping modulo frameCount, so frameCount passes step
            // through that many consecutive frame indices.
            decoder.currentFrameIndex = (decoder.currentFrameIndex + 1) % decoder.header.frameCount;
            Bitmap bitmap = null;
            synchronized (decoder) {
                // Status 1 or 2, set here or earlier, skips rendering and adds a null Bitmap at
                // this position.
                if (decoder.header.frameCount <= 0 || decoder.currentFrameIndex < 0) {
                    Log.isLoggable("o00Oo0", Log.DEBUG);
                    decoder.status = 1;
                }
                if (decoder.status == 1 || decoder.status == 2) {
                    Log.isLoggable("o00Oo0", Log.DEBUG);
                } else {
                    decoder.status = 0;
                    if (decoder.block == null) {
                        decoder.block = new byte[255];
                    }
                    GifFrame currentFrame = decoder.header.frames.get(decoder.currentFrameIndex);
                    GifFrame previousFrame = null;
                    // Frame 0 gets no previous frame, including after the index wraps round.
                    int previousIndex = decoder.currentFrameIndex - 1;
                    if (previousIndex >= 0) {
                        previousFrame = decoder.header.frames.get(previousIndex);
                    }
                    // Set the appropriate color table.
                    decoder.activeColors =
                            currentFrame.localColorTable != null ? currentFrame.localColorTable : decoder.header.globalColorTable;
                    if (decoder.activeColors == null) {
                        Log.isLoggable("o00Oo0", Log.DEBUG);
                        // No color table defined.
                        decoder.status = 1;
                    } else {
                        // Copy the color table so the transparent index can be cleared.
                        if (currentFrame.hasTransparency) {
                            // Works on copyBuffer, which must hold at least as many entries as the
                            // table, so clearing the transparent entry leaves the frame's or
                            // header's table untouched.
                            System.arraycopy(decoder.activeColors, 0, decoder.copyBuffer, 0, decoder.activeColors.length);
                            decoder.activeColors = decoder.copyBuffer;
                            if (currentFrame.transparentColorIndex >= 0
                                    && currentFrame.transparentColorIndex < decoder.activeColors.length) {
                                decoder.activeColors[currentFrame.transparentColorIndex] = Color.TRANSPARENT;
                            }
                            // Recorded only for frame 0 when it is transparent and uses disposal
                            // method 2.
                            if (currentFrame.disposalMethod == 2 && decoder.currentFrameIndex == 0) {
                                decoder.isFirstFrameTransparent = true;
                            }
                        }
                        bitmap = decoder.renderFrame(currentFrame, previousFrame);
                    }
                }
            }
            // Index i equals the current size, so this appends; entries for failed frames are
            // null.
            bitmapList.add(i, bitmap);
        }
        return  bitmapList;
    }

    public static class NoopBitmapPool implements BitmapPool {
    }
}
