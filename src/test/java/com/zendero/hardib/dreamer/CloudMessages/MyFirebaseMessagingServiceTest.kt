/*
 * Checks under Robolectric how MyFirebaseMessagingService turns messages into notifications. A
 * message with a title posts one notification on an existing channel, and that notification opens
 * MainActivity. A later message replaces it, and a data-only message posts nothing.
 */
package com.zendero.hardib.dreamer.CloudMessages

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.zendero.hardib.dreamer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MyFirebaseMessagingServiceTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own service and
     * shadow.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    private val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)

    /**
     * With a title, the gcm.n. entries give the RemoteMessage a notification with that title and
     * body. With null it carries only a data entry.
     */
    private fun message(title: String?, body: String?) = RemoteMessage(Bundle().apply {
        putString("from", "sender")
        if (title != null) {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
        } else {
            putString("dream", "data only")
        }
    })

    @Test
    fun notificationMessageIsPostedAndTheNextReplacesIt() {
        service.onMessageReceived(message("New dream", "A dream was added"))
        // single() fails unless exactly one notification has been posted.
        val posted = notifications.allNotifications.single()
        // Android 8 and later show it only on a channel that exists.
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        assertEquals("New dream", posted.extras.getString("android.title"))
        assertEquals("A dream was added", posted.extras.getString("android.text"))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)

        service.onMessageReceived(message("Second", "Another"))
        // Still a single notification, so the second message took the first one's place instead of
        // adding another.
        assertEquals("Second", notifications.allNotifications.single().extras.getString("android.title"))
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // A message without notification entries leaves the notification manager empty.
        service.onMessageReceived(message(null, null))
        assertEquals(0, notifications.allNotifications.size)
    }
}
