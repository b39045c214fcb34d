/*
 * Exercises the Home tab through TestApp: newest-first order, a search that ignores case, clearing
 * the search, a search with no match and the detail screen. It also checks that a dream added to
 * Firestore after the list is shown reaches the list through the live listener.
 */
package com.zendero.hardib.dreamer

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.utils.DREAM_WITH_IMAGE_REF
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AndroidJUnit4::class)
class HomeTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = TestApp.closeAll()

    @Test
    fun listsNewestFirstSearchesAnyCaseAndOpensDetail() {
        TestApp.start(compose)
        // Black Cat is a day old, Red Rose two days, Blue Sea three.
        assertTrue(TestApp.top(compose, "Black Cat") < TestApp.top(compose, "Red Rose"))
        assertTrue(TestApp.top(compose, "Red Rose") < TestApp.top(compose, "Blue Sea"))

        // Mixed-case bL matches both names that start with Bl, so case is ignored, and Red Rose is
        // hidden.
        compose.onNode(hasSetTextAction()).performTextInput("bL")
        compose.waitForIdle()
        compose.onNodeWithText("Blue Sea").assertIsDisplayed()
        compose.onNodeWithText("Black Cat").assertIsDisplayed()
        compose.onNodeWithText("Red Rose").assertDoesNotExist()

        // The clear icon empties the query, which sends the screen back to the full list.
        compose.onNodeWithContentDescription("Clear Icon").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Red Rose").assertIsDisplayed()

        // With no match nothing is listed, because the filtered list is shown even when it is
        // empty.
        compose.onNode(hasSetTextAction()).performTextInput("nothing like this")
        compose.waitForIdle()
        compose.onNodeWithText("Blue Sea").assertDoesNotExist()
        compose.onNodeWithContentDescription("Clear Icon").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Red Rose").performClick()
        compose.waitForIdle()
        // Red Rose appears again on the detail screen, together with its two other texts.
        compose.onNodeWithText("Red Rose").assertIsDisplayed()
        compose.onNodeWithText("A rose in bloom").assertIsDisplayed()
        compose.onNodeWithText("Love is near").assertIsDisplayed()
    }

    @Test
    fun aDreamAddedLaterJoinsTheList() {
        TestApp.start(compose)
        // Black Cat is on screen before the add, so Gold Ring can only arrive through the snapshot
        // listener.
        TestApp.top(compose, "Black Cat")
        // The oldest of all, so it goes last and the other tests' first cards stay.
        FirebaseFirestore.getInstance().collection(DREAM_WITH_IMAGE_REF).add(
            mapOf(
                "name" to "Gold Ring", "caption" to "A ring of gold", "extraCaption" to "Wealth",
                "imageUrl" to "file:///dreams/Gold Ring.png", "timestamp" to Timestamp(Date(0)),
            )
        )
        // Scrolls the list until a node with the text Gold Ring appears, and fails if none does.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Gold Ring"))
    }
}
