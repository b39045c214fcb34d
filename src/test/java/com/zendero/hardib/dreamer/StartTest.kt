/*
 * Checks the launcher path end to end: the home screen shows its hero title and all three bottom
 * bar titles, and clicking the extra tab brings up a screen showing KURDISH.
 */
package com.zendero.hardib.dreamer

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendero.hardib.dreamer.utils.DREAM_BAR_TITLE
import com.zendero.hardib.dreamer.utils.EXTRA_BAR_TITLE
import com.zendero.hardib.dreamer.utils.HOME_BAR_TITLE
import com.zendero.hardib.dreamer.utils.HOME_HERO_TITLE
import com.zendero.hardib.dreamer.utils.KURDISH
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs after every test so this test's activities and queued work cannot stall the next test's
     * Compose waits.
     */
    @After
    fun closeApp() = TestApp.closeAll()

    @Test
    fun launcherOpensHomeWithBottomBarAndTabsSwitch() {
        TestApp.start(compose)
        compose.onNodeWithText(HOME_HERO_TITLE).assertIsDisplayed()
        compose.onNodeWithText(HOME_BAR_TITLE).assertIsDisplayed()
        compose.onNodeWithText(DREAM_BAR_TITLE).assertIsDisplayed()
        compose.onNodeWithText(EXTRA_BAR_TITLE).assertIsDisplayed()

        // openTab waits for idle, so the assertion sees the new tab's content.
        TestApp.openTab(compose, EXTRA_BAR_TITLE)
        compose.onNodeWithText(KURDISH).assertIsDisplayed()
    }
}
