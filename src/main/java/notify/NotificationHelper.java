/*
 * Builds ongoing update notifications and their channel. The shared config comes from
 * UpdateHolder.instance, or from a fresh default UpdateConfig when no instance is set. On API 26
 * and above, createChannel has to register the "appUpdate" channel before notifications built here
 * can be posted to it.
 */
package notify;

import config.UpdateConfig;

import update.UpdateHolder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import java.util.Objects;

public final class NotificationHelper {
   public static NotificationCompat.Builder buildNotification(Context context, int icon, String title, String text) {
      // Below API 26 the channel id is ignored, so an empty string is enough. On 26 and above it
      // must match the id that createChannel registers.
      String channelId = "";
      if(Build.VERSION.SDK_INT >= 26) {
         Objects.requireNonNull(getConfig());
         channelId = "appUpdate";
      }

      // The notification is ongoing and not auto-cancelled, so the user cannot swipe it away and
      // tapping it does not dismiss it.
      return (new NotificationCompat.Builder(context, channelId)).setSmallIcon(icon).setContentTitle(title).setWhen(System.currentTimeMillis()).setContentText(text).setAutoCancel(false).setOngoing(true);
   }

   @NonNull
   public static UpdateConfig getConfig() {
      UpdateHolder holder = UpdateHolder.instance;
      return holder == null?new UpdateConfig():holder.config;
   }

   @RequiresApi(api = 26)
   public static void createChannel(NotificationManager manager) {
      Objects.requireNonNull(getConfig());
      // Importance 2 is NotificationManager.IMPORTANCE_LOW, so the channel's notifications make no
      // sound.
      NotificationChannel channel = new NotificationChannel("appUpdate", "AppUpdate", 2);
      channel.enableLights(true);
      channel.setShowBadge(true);
      manager.createNotificationChannel(channel);
   }
}
