/*
 * Checks leaving the detail and add screens. The detail pops on system back and on its arrow,
 * twice over. The add screen answers empty text with an alert, and after text is sent it shows a
 * progress bar and then returns to Home.
 */
package com.zendero.hardib.dreamer

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendero.hardib.dreamer.utils.ADD_DREAM_TITLE
import com.zendero.hardib.dreamer.utils.ALERT_DESCRIPTION
import com.zendero.hardib.dreamer.utils.DREAM_BAR_TITLE
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Leaving the add and detail screens goes through CoinManager and the interstitial manager, then
 * pops the screen.
 */
@RunWith(AndroidJUnit4::class)
class LeaveScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = TestApp.closeAll()

    @Test
    fun detailPopsOnSystemBackAndOnTheArrowEveryTime() {
        val scenario = TestApp.start(compose)
        TestApp.openTab(compose, DREAM_BAR_TITLE)
        // On the second round CoinManager's daily limit for the ad type has already been used, so
        // popping must work whether or not an ad is allowed.
        repeat(2) {
            compose.onNodeWithText("Flying").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Flying high").assertIsDisplayed()
            // Goes through the activity's OnBackPressedDispatcher, the same path the system back
            // button takes.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            compose.onNodeWithText("Flying high").assertDoesNotExist()
            compose.onNodeWithText("Swimming").assertIsDisplayed()

            compose.onNodeWithText("Flying").performClick()
            compose.waitForIdle()
            // The arrow in the detail screen, found by its content description.
            compose.onNodeWithContentDescription("ArrowBack").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Flying high").assertDoesNotExist()
            compose.onNodeWithText("Swimming").assertIsDisplayed()
        }
    }

    @Test
    fun addDreamAsksForTextThenLeavesAfterTheWait() {
        TestApp.start(compose)
        // A click on the node with this text opens the add screen, as the title check confirms.
        compose.onNodeWithText("زیاد").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(ADD_DREAM_TITLE).assertIsDisplayed()

        // Sending with no text shows the alert. A click on the next text closes it again.
        compose.onNodeWithText("ناردن").performClick()
        compose.onNodeWithText(ALERT_DESCRIPTION).assertIsDisplayed()
        compose.onNodeWithText("باشە").performClick()
        compose.onNodeWithText(ALERT_DESCRIPTION).assertDoesNotExist()

        // With text entered, sending shows an indeterminate progress bar.
        compose.onNode(hasSetTextAction()).performTextInput("I dreamt of a river")
        compose.onNodeWithText("ناردن").performClick()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        // Waits up to 5,000 ms for the add screen's title to disappear, then expects Home's list
        // back on screen.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(ADD_DREAM_TITLE).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Black Cat").assertIsDisplayed()
    }
}
