/*
 * Exercises the Dream tab through TestApp: newest-first order, prefix search that ignores case,
 * opening a detail, and stopping the cloud listener once DreamViewModel is cleared.
 */
package com.zendero.hardib.dreamer

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.ui.screen.dream.DreamViewModel
import com.zendero.hardib.dreamer.utils.DREAMER_REF
import com.zendero.hardib.dreamer.utils.DREAM_BAR_TITLE
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AndroidJUnit4::class)
class DreamTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = TestApp.closeAll()

    @Test
    fun listsNewestFirstSearchesByStartAndOpensDetail() {
        // TestApp.top gives a node's vertical position, so a smaller value means nearer the top of
        // the list.
        TestApp.start(compose)
        TestApp.openTab(compose, DREAM_BAR_TITLE)
        // Swimming is a day old, Flying two days, Falling three.
        assertTrue(TestApp.top(compose, "Swimming") < TestApp.top(compose, "Flying"))
        assertTrue(TestApp.top(compose, "Flying") < TestApp.top(compose, "Falling"))

        // Typing f keeps the two names that begin with F and hides Swimming.
        compose.onNode(hasSetTextAction()).performTextInput("f")
        compose.waitForIdle()
        compose.onNodeWithText("Flying").assertIsDisplayed()
        compose.onNodeWithText("Falling").assertIsDisplayed()
        compose.onNodeWithText("Swimming").assertDoesNotExist()

        // "wim" is inside Swimming, not at its start.
        compose.onNode(hasSetTextAction()).performTextReplacement("wim")
        compose.waitForIdle()
        compose.onNodeWithText("Swimming").assertDoesNotExist()

        // Upper-case FA still matches Falling, so case is ignored. Flying drops out because its
        // second letter differs.
        compose.onNode(hasSetTextAction()).performTextReplacement("FA")
        compose.waitForIdle()
        compose.onNodeWithText("Flying").assertDoesNotExist()
        compose.onNodeWithText("Falling").performClick()
        compose.waitForIdle()
        // The detail screen shows both further texts of the tapped dream.
        compose.onNodeWithText("Falling down").assertIsDisplayed()
        compose.onNodeWithText("Take care").assertIsDisplayed()
    }

    @Test
    fun aClearedModelStopsCopyingDreams() {
        val store = ViewModelStore()
        // NewInstanceFactory builds the model with its no-argument constructor, and clearing the
        // store then runs its onCleared.
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[DreamViewModel::class.java]
        // The test passes as long as the later Firestore add throws nothing.
        store.clear()
        // A listener left behind would write into the Realm that clearing closed, and throw.
        FirebaseFirestore.getInstance().collection(DREAMER_REF).add(
            mapOf("name" to "Late dream", "caption" to "Late", "extraCaption" to "", "timestamp" to Timestamp(Date(0)))
        )
    }
}
