/*
 * Shows a device notification for each incoming Firebase push message and stores refreshed push
 * tokens in app preferences. onMessageReceived reads the title and body through the Adobe push
 * payload wrapper. It builds a tap intent that opens CarDashBoardActivity in a fresh task and
 * carries Adobe tracking details. On Android O and later it makes sure the notification channel
 * exists before posting.
 */
package com.ixsator.rewards.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.MessagingPushPayload
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import app.listeners.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Random

class MyFcmMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved through Koin only when .value is first read, which happens in onNewToken.
     */
    private val settingsLazy: Lazy<AppPreferences> = inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val adobePayload = MessagingPushPayload(remoteMessage)
        val intent = Intent(this, CarDashBoardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("noti", false)
        // attach Adobe push tracking details to the intent opened on tap
        Messaging.addPushTrackingDetails(intent, remoteMessage.messageId ?: "", remoteMessage.data)
        // nextInt(8999) yields 0 to 8998, so ids fall in 1000 to 9998. Two messages can draw the
        // same id, and the later one then replaces the earlier notification.
        val notificationID = Random().nextInt(8999) + 1000
        val channelId = getString(R.string.default_notification_channel_id)
        // The notification id doubles as the request code, so different ids get separate pending
        // intents, and FLAG_UPDATE_CURRENT refreshes the extras when a request code repeats.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                notificationID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(adobePayload.title)
            .setContentText(adobePayload.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationID, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token overwrites the one stored before.
        settingsLazy.value.putFcmToken(token)
    }
}
