/*
 * Builds notifications on three channels: general messages posted by show, plus GPS tracking and
 * sync status notifications that are returned for the caller to post. Each builder first calls
 * createChannel, which on API 26 and newer creates the channel with high or low importance after a
 * lambda configures it. Below 26, no channel is created and the id is only passed to the compat
 * builder. On API 24 and newer, show also posts a group summary keyed by the title, so messages
 * with the same title are bundled.
 */
package com.wellator.transport.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.wellator.transport.R

class NotificationHelper {
    /**
     * Channel based notifications that create separate title notification
     * via {@link #buildTitleNotification} for Android Nougat and newer.
     */
    fun show(context: Context,
             title: String,
             body: String,
             intent: PendingIntent?,
             id: Int) {
        val manager = getNotificationManager(context)

        // The body notification uses the caller's id. The summary below uses title.hashCode(), so
        // calls with the same title replace one shared summary.
        manager.notify(id, buildChannelNotification(context, title, body, intent))

        if (isNougatOrNewer()) {
            manager.notify(title.hashCode(), buildTitleNotification(context, title))
        }
    }

    @SuppressLint("NewApi")
    private fun buildChannelNotification(
        context: Context,
        title: String,
        body: String,
        intent: PendingIntent?
    ): Notification {
        val channelId = "com.wellator.transport"

        // Runs on every show. Once the channel exists, Android keeps its existing importance and
        // sound, so changes here only take effect on a channel created fresh.
        createChannel(context, channelId, "Base notifications", true) { channel ->
            // Configure the notification channel.
            channel.lightColor = Color.BLUE

            channel.setSound(getDefaultSoundUri(), Notification.AUDIO_ATTRIBUTES_DEFAULT)


        }

        // Priority 1 equals PRIORITY_HIGH, which matters on devices below API 26, where channel
        // importance does not apply.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setSound(getDefaultSoundUri())
            .setAutoCancel(true)
            .setPriority(1)
        
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(intent) //pending intent

        if (isNougatOrNewer()) {
            // Links this notification to the summary that show posts under the same group key.
            builder.setGroup(title).setGroupSummary(false)
        }

        return builder.build()
    }

    /**
     * Companion notification with the same title,
     * posted for Android Nougat and newer.
     */
    private fun buildTitleNotification(context: Context, title: String): Notification {
        // The summary only groups notifications: it has no body text and no tap action.
        val builder = NotificationCompat.Builder(context, "com.wellator.transport")
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentTitle(title)
            .setGroup(title)
            .setGroupSummary(true)
            .setAutoCancel(true)
            .setContentIntent(null)

        return builder.build()
    }

    private fun supportsChannels(): Boolean {
        // Notification channels exist from API 26.
        return Build.VERSION.SDK_INT >= 26
    }

    private fun getDefaultSoundUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    private fun isNougatOrNewer(): Boolean {
        // Greater than 23 means API 24 and newer.
        return Build.VERSION.SDK_INT > 23
    }

    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * isSystem selects high or low importance. fn runs before createNotificationChannel because
     * channel settings must be set before the channel is registered.
     */
    @SuppressLint("NewApi")
    private fun createChannel(
        context: Context,
        channelId: String,
        channelName: String, isSystem: Boolean,
        fn: (channel: NotificationChannel) -> Unit
    ) {
        if (supportsChannels()) {
            val manager = getNotificationManager(context)
            val channel =
                NotificationChannel(
                    channelId,
                    channelName,
                    if(isSystem) {
                        NotificationManager.IMPORTANCE_HIGH
                    } else NotificationManager.IMPORTANCE_LOW
                )

            fn(channel)

            manager.createNotificationChannel(channel)
        }
    }
    @SuppressLint("NewApi")
    fun buildGpsNotification(context: Context,
                             text: String,
                             sound: Boolean,
                             intent: PendingIntent?,
                             fn: ((NotificationCompat.Builder) -> Unit)? = null

    ): Notification {
        val channelId = "com.wellator.transport.gps_tracker"
        // The sound flag also selects high importance. The channel id is fixed, so the flag used
        // at first creation decides the channel's settings.
        createChannel(context, channelId, "GPS notifications", sound) { channel ->
            // Configure the notification channel.

            if(sound)
                channel.setSound(getDefaultSoundUri(), Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentText(text)
            .setContentTitle("Отслеживание местоположения")
            .setContentIntent(intent) //pending intent

        if(sound) {
            builder.setSound(getDefaultSoundUri())
            builder.setPriority(1)
        }

        // Lets the caller adjust the builder, for example by adding actions, before it is built.
        fn?.invoke(builder)

        return builder.build()
    }

    @SuppressLint("NewApi")
    fun buildSyncNotification(
        context: Context,
        text: String,
        important: Boolean,
        sound: Boolean,
        pendingIntent: PendingIntent
    ): Notification {

        val channelId = "com.wellator.transport.sync_push"
        // Same pattern as GPS: sound selects high importance, and the first creation of this
        // channel id fixes its settings.
        createChannel(context, channelId, "Sync notifications", sound) { channel ->
            // Configure the notification channel.

            if(sound)
                channel.setSound(getDefaultSoundUri(), Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentText(text)
            .setContentIntent(pendingIntent)

        if(important) {
            // Indeterminate progress, so the max and progress values have no visible effect.
            builder.setProgress(1, 1, true)
        }

        if(sound) {
            builder.setSound(getDefaultSoundUri())
            builder.setPriority(1)
        }

        return builder.build()
    }
}
