/*
 * Turns an incoming cloud message that carries a notification payload into a system notification
 * that opens MainActivity when tapped. onMessageReceived logs the sender and passes the title and
 * body to showNotification. showNotification builds the tap intent, registers the channel on
 * Android 8 and later, and then posts the notification.
 */
package com.zendero.hardib.dreamer.CloudMessages

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zendero.hardib.dreamer.MainActivity
import com.zendero.hardib.dreamer.R

class MyFirebaseMessagingService : FirebaseMessagingService(){
    val TAG:String = "FirebaseMessagingService"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG,"Dikirim dari: " + remoteMessage.from)

        // Messages that carry only a data payload are logged and show nothing.
        if (remoteMessage.notification!=null){
            showNotification(remoteMessage.notification?.title,remoteMessage.notification?.body)
        }
    }
    private fun showNotification(title:String?,message:String?){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this,0,intent,
                PendingIntent.FLAG_ONE_SHOT)
        // Android 8 and later drop a notification whose channel does not exist.
        val channelId = "dream_messages"
        val notifBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
        val nm:NotificationManager = getSystemService((Context.NOTIFICATION_SERVICE))
                as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeating this call for each message keeps the existing channel. It has to run
            // before notify so that the channel exists when the notification is posted.
            nm.createNotificationChannel(NotificationChannel(channelId, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT))
        }
        // Because the id is always 0, each new message replaces the notification still on screen
        // instead of stacking beside it.
        nm.notify(0,notifBuilder.build())
    }

}
