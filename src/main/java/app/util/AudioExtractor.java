/*
 * Copies the first audio track of the media file at src into a new MPEG-4 file at dst, without
 * re-encoding. MediaExtractor reads the compressed samples one at a time, and MediaMuxer writes
 * each one with its source timestamp and flags. The method returns false when src has no audio
 * track and true after every sample has been written.
 */
package app.util;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AudioExtractor {
    public static boolean extractAudio(String src, String dst) throws IOException {
        MediaExtractor audioExtractor = new MediaExtractor();
        audioExtractor.setDataSource(src);
        int trackCount = audioExtractor.getTrackCount();
        MediaMuxer audioMuxer = null;
        int audioTrackIndex = -1;
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = audioExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                audioExtractor.selectTrack(i);
                // The first audio track found creates a muxer for dst.
                audioMuxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // addTrack has to run before start(). The index it returns tags every sample
                // written below.
                audioTrackIndex = audioMuxer.addTrack(format);
                audioMuxer.start();
                break;
            }
        }
        // With no audio track, no muxer was created, so nothing is written to dst.
        if (audioMuxer == null) {
            audioExtractor.release();
            return false;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.presentationTimeUs = 0;
        // Each sample has to fit in 500 × 1024 = 512,000 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(500 * 1024);
        int sampleSize;
        // readSampleData returns -1 after the last sample of the selected track, which ends the
        // loop.
        while ((sampleSize = audioExtractor.readSampleData(buffer, 0)) > 0) {
            info.offset = 0;
            info.size = sampleSize;
            info.flags = audioExtractor.getSampleFlags();
            info.presentationTimeUs = audioExtractor.getSampleTime();
            audioMuxer.writeSampleData(audioTrackIndex, buffer, info);
            audioExtractor.advance();
        }
        audioExtractor.release();
        audioMuxer.stop();
        audioMuxer.release();
        return true;
    }
}
