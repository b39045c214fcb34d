/*
 * Drives a full launch by hand: Robolectric creates and resumes SplashScreenActivity, and the
 * intent it recorded is launched as MainActivity through ActivityScenario. Once the home bar title
 * appears, a depth-first walk of the unmerged semantics tree prints every text. The decor view is
 * drawn into a PNG only when graphics mode is NATIVE.
 */
package com.zendero.hardib.dreamer

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendero.hardib.dreamer.Activity.SplashScreenActivity
import com.zendero.hardib.dreamer.utils.HOME_BAR_TITLE
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app under Robolectric, its host here (README: "Start the app"); not part of the test
 * run. The launcher activity opens MainActivity, whose splash leads to the home screen; the texts
 * it shows are printed and, with native graphics (x86), the screen is written to target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
class StartExample {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Pre-order walk: a node's own Text values come before its children's, so lines print in tree
     * order. With the unmerged tree each text sits on its own node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = ActivityScenario.launch<MainActivity>(shadowOf(launcher).nextStartedActivity)
        compose.waitUntil(5_000) { compose.onAllNodesWithText(HOME_BAR_TITLE).fetchSemanticsNodes().isNotEmpty() }
        println("The home screen shows:\n" + texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString("\n"))

        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            main.onActivity { activity ->
                val view = activity.window.decorView
                // Sized to the laid-out decor view; Bitmap.createBitmap throws if either side is
                // zero.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, whose target folder must already
                // exist. PNG ignores the quality of 100.
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("The screen is in target/screen.png")
        }
    }
}
