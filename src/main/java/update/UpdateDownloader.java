/*
 * Downloads an APK over HTTP into directory/fileName, streaming it in 2 KB chunks and reporting
 * each stage to an optional UpdateListener. Callers set url, fileName and listener before
 * starting. cleanupRunnable first deletes any earlier file with that name and then downloads. A
 * 301 or 302 response is followed by recursing with the Location header. Failures go to the
 * listener's onError, when one is set, instead of being thrown.
 */
package update;

import basepkg.UpdateBase;

import listener.UpdateListener;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UpdateDownloader extends UpdateBase {
  public final String directory;
  /**
   * One core and maximum thread with an unbounded queue, so submitted tasks run one at a time in
   * submission order.
   */
  public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L,  TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
      @Override
      public Thread newThread(@NonNull Runnable r) {
         Thread t = new Thread(r);
         t.setName("app update thread");
         return t;
      }
   });

   /**
    * Each redirect overwrites this with the Location header, so after a redirected download it
    * holds the final URL.
    */
   public String url;
   public String fileName;
   public UpdateListener listener;
  /**
   * Deletes any existing file at directory/fileName, then runs download synchronously on whichever
   * thread runs this.
   */
  public Runnable cleanupRunnable = new Runnable() {
      @Override
      public void run() {
         if(new File(UpdateDownloader.this.directory, UpdateDownloader.this.fileName).exists()) {
            (new File(UpdateDownloader.this.directory, UpdateDownloader.this.fileName)).delete();
         }

         UpdateDownloader.this.download();
      }
   };

  public UpdateDownloader(String directory) {
    this.directory = directory;
  }
   public final void download() {
      if(this.listener != null) {
         this.listener.start();
      }

      HttpURLConnection conn = null;
      try {
         URL e = new URL(this.url);
         conn = (HttpURLConnection)e.openConnection();
         conn.setRequestMethod("GET");
         conn.setReadTimeout(30000);
         conn.setConnectTimeout(30000);
         // Requests an uncompressed body so that getContentLength matches the bytes actually read.
         conn.setRequestProperty("Accept-Encoding", "identity");
         if(conn.getResponseCode() == 200) {
            InputStream is = conn.getInputStream();
            // This is -1 when the server sends no length, so listeners can receive max -1 while
            // progress keeps growing.
            int max = conn.getContentLength();
            byte[] buff = new byte[2048];
            int len = 0;
            int process = 0;
            File file = new File(this.directory, this.fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {

            // Progress is cumulative. For a 5000-byte body read 2048 bytes at a time, it reports
            // 2048, 4096, then 5000, though a read may return fewer bytes.
            while((len = is.read(buff)) != -1) {
               fos.write(buff, 0, len);
               process += len;
               if(this.listener != null) {
                  this.listener.onProgress(max, process);
               }
            }

            if(this.listener != null) {
               this.listener.onDownloaded(file);
            }

            fos.flush();
            fos.close();
            is.close();
            } finally {
               try {
                  fos.close();
               } finally {
                  is.close();
               }
            }
         } else if(conn.getResponseCode() == 301 || conn.getResponseCode() == 302) {
            this.url = conn.getHeaderField("Location");
            conn.disconnect();
            this.download();
         } else if(this.listener != null) {
            // Any other status is reported as a SocketTimeoutException whose message carries the
            // code, for example 404.
            this.listener.onError(new SocketTimeoutException("下载失败：Http ResponseCode = " + conn.getResponseCode()));
         }

         conn.disconnect();
      } catch (Exception ex) {
         if(this.listener != null) {
            this.listener.onError(ex);
         }

         ex.printStackTrace();
      } finally {
         // conn is null only if building the URL or opening the connection failed.
         if(conn != null) {
            conn.disconnect();
         }
      }

   }
}
