package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Runs a list of header parsers over one stream, each starting from the same position, and keeps
 * the first usable answer.
 */
public final class OooO0o_2 {
   /**
    * Returns -1 for a null stream, an empty parser list, or when every parser answers -1.
    */
   public static int OooO00o(@NonNull List<ImageHeaderParser> paries, @Nullable InputStream data, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (data == null) {
         return -1;
      } else {
         InputStream _data;
         // mark/reset is needed to rewind between parsers, so a stream without mark support is
         // wrapped in a buffered one first.
         if (!data.markSupported()) {
            _data = new RecyclableBufferedInputStream(data, byteArrayPool);
         } else {
            _data = data;
         }

         // A parser may read at most 5242880 bytes past this mark; reading further can make the
         // reset below fail.
         _data.mark(5242880);

         int orientation;
         int size;
         label32: {
            size = paries.size();

            for(int i = 0; i < size; ++i) {
               ImageHeaderParser parser = paries.get(i);

               try {
                  orientation = parser.getOrientation(_data, byteArrayPool);
               } finally {
                  // Rewinds even when the parser throws, so the stream is back at the mark before
                  // the exception propagates or the next parser runs.
                  _data.reset();
               }

               // Parsers are tried in list order and the first result other than -1 wins; later
               // parsers never see the stream.
               if (orientation != -1) {
                  size = orientation;
                  break label32;
               }
            }

            // Reached only when no parser gave a result; size is reused as the return value here.
            size = -1;
         }

         return size;
      }
   }

   @NonNull
   public static ImageHeaderParser.ImageType OooO0O0(@NonNull List<ImageHeaderParser> parses, @Nullable InputStream data, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (data == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream _data;
         if (!data.markSupported()) {
            _data = new RecyclableBufferedInputStream(data, byteArrayPool);
         } else {
            _data = data;
         }

         // A parser may read at most 5242880 bytes past this mark; reading further can make the
         // reset below fail.
         _data.mark(5242880);

         int size = parses.size();

         for(int i = 0; i < size; ++i) {
            ImageHeaderParser imageHeaderParser = parses.get(i);

            ImageHeaderParser.ImageType type;
            try {
               type = imageHeaderParser.getType(_data);
            } finally {
               // Rewinds even when the parser throws, so each parser starts from the same
               // position.
               _data.reset();
            }

            // The first parser in list order that gives anything but UNKNOWN decides the type.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               ImageHeaderParser.ImageType imageType = type;
               return imageType;
            }
         }

         ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
         return imageType;
      }
   }
}
