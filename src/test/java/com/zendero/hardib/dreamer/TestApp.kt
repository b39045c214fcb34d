/*
 * start seeds Firestore once and starts the splash screen. It checks that the splash asked for
 * MainActivity, launches that intent and waits up to five seconds for the home bar title. Every
 * launched scenario is kept so closeAll can close them all after a test and drain the main looper.
 * openTab and top act on whatever the rule's content shows, so they follow start.
 */
package com.zendero.hardib.dreamer

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.Activity.SplashScreenActivity
import com.zendero.hardib.dreamer.utils.DREAMER_REF
import com.zendero.hardib.dreamer.utils.DREAM_WITH_IMAGE_REF
import com.zendero.hardib.dreamer.utils.HOME_BAR_TITLE
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Starts the app as the launcher does, with three documents in each Firestore collection.
 */
object TestApp {
    // name, caption, extra caption, days ago
    val dreamsWithImage = listOf(
        listOf("Blue Sea", "A calm sea", "Peace at home", 3),
        listOf("Black Cat", "A cat at night", "Mind the neighbours", 1),
        listOf("Red Rose", "A rose in bloom", "Love is near", 2),
    )
    val dreams = listOf(
        listOf("Flying", "Flying high", "Hopes come true", 2),
        listOf("Falling", "Falling down", "Take care", 3),
        listOf("Swimming", "Swimming far", "A long trip", 1),
    )
    /**
     * The Firestore instance outlives a single test and add() makes a new id each time, so this
     * flag keeps a second start from doubling every dream.
     */
    private var seeded = false
    private val started = mutableListOf<ActivityScenario<MainActivity>>()

    private fun seed() {
        if (seeded) return
        seeded = true
        val now = System.currentTimeMillis()
        for ((collection, rows) in listOf(DREAM_WITH_IMAGE_REF to dreamsWithImage, DREAMER_REF to dreams)) {
            // Rows are List<Any>, so destructuring uses component1 to component4 and daysAgo needs
            // the cast to Int.
            for ((name, caption, extraCaption, daysAgo) in rows) {
                // The timestamp is now minus whole days. daysAgo 3 gives now minus 259,200,000 ms,
                // so Black Cat and Swimming, at 1, are the newest of their lists.
                FirebaseFirestore.getInstance().collection(collection).add(
                    mapOf(
                        "name" to name, "caption" to caption, "extraCaption" to extraCaption,
                        "imageUrl" to "file:///dreams/$name.png",
                        "timestamp" to Timestamp(Date(now - (daysAgo as Int) * 86_400_000L)),
                    )
                )
            }
        }
    }

    fun start(compose: ComposeTestRule): ActivityScenario<MainActivity> {
        seed()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Robolectric records the intent the splash started instead of running that activity; the
        // intent is read here and launched below.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val scenario = ActivityScenario.launch<MainActivity>(next)
        started += scenario
        compose.waitUntil(5_000) { compose.onAllNodesWithText(HOME_BAR_TITLE).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /**
     * A stopped screen left from an earlier test would keep the next one's compose waiting, and so
     * would a Compose dispatch still queued when Robolectric clears the main looper after the test.
     */
    fun closeAll() {
        started.forEach { it.close() }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openTab(compose: ComposeTestRule, title: String) {
        compose.onNodeWithText(title).performClick()
        compose.waitForIdle()
    }

    /** Top of the node with this text, once it shows, to compare the order of cards. */
    fun top(compose: ComposeTestRule, text: String): Float {
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText needs exactly one match, so the text must be unique on screen.
        return compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
    }
}
