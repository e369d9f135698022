/*
 * Receives push messages and turns each one into a system notification. Every push is first passed
 * to the Metrica push library. Then title, body and image URL are read from the data payload and
 * the image is loaded as a bitmap with Glide. The notification is posted from Glide's callback, so
 * sendNotification runs only after the load ends, with the picture or with null. On Android O and
 * later a notification channel is registered before posting.
 */
package ru.callavik.pozdravleniya.app.services.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.GlideApp;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

public class FirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // This runs before the app builds its own notification, for every incoming message.
        new MetricaMessagingService().processPush(this, remoteMessage);
        // The values come from the data map, not the message's notification block; a missing key
        // gives null.
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String image = remoteMessage.getData().get("image");

        // The load is asynchronous, so this method returns before any notification is posted; the
        // timeout bounds how long a slow image can hold it back.
        GlideApp
                .with(this)
                .asBitmap()
                .load(image)
                .timeout(ImageLoader.TIMEOUT)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The notification is posted from Glide's callback, once the bitmap has
                        // loaded or failed to load.
                        sendNotification(title, body, resource);
                    }
                    // Nothing needs releasing here, because the bitmap is only handed to the
                    // notification builder.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // With no image, or one that fails to load, the push is posted without
                        // the picture.
                        sendNotification(title, body, null);
                    }
                });

    }

    /**
     * Builds a self-dismissing notification that opens MainActivity when tapped; bitmap may be
     * null, and it is passed to the big-picture style as is.
     */
    public void sendNotification(String title, String body, Bitmap bitmap) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0 and the same intent, and FLAG_ONE_SHOT lets the
        // pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // Despite its name, this launcher foreground bitmap becomes the large icon; the status-bar
        // icon is the round launcher mipmap.
        Bitmap smallIcon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher_foreground);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(smallIcon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                        .setSound(defaultSoundUri);

        // Channels exist only from Android O. There the channel is created on every call, and the
        // builder gets its id only when a manager was obtained.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = "Channel";

            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            if (manager != null) {
                manager.createNotificationChannel(channel);
                notificationBuilder.setChannelId(channelId);
            }
        }
        if (manager != null) {
            // The id is always 0, so a newer push replaces the one still on screen instead of
            // stacking.
            manager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * The new token is only passed to the superclass; it is neither stored nor sent anywhere here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
