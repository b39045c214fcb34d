/*
 * Exercises the Extra tab. It covers the sorted Kurdish, Arabic and Kurmanji lists, the search
 * field that only some of them have, and the order of translations on the detail screen for each
 * chosen language. It also checks that ExtraViewModel reads its asset away from the main thread.
 */
package com.zendero.hardib.dreamer

import android.app.Application
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendero.hardib.dreamer.ui.screen.extra.ExtraViewModel
import com.zendero.hardib.dreamer.utils.ARABIC
import com.zendero.hardib.dreamer.utils.EXTRA_BAR_TITLE
import com.zendero.hardib.dreamer.utils.KRMANJI
import com.zendero.hardib.dreamer.utils.KURDISH
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The asset offline_dream.json holds water, rain, snake, moon and bread in the four languages.
 */
@RunWith(AndroidJUnit4::class)
class ExtraTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = TestApp.closeAll()

    private fun assertInOrder(vararg texts: String) {
        // zipWithNext checks each neighbouring pair, so assertInOrder("a", "b", "c") asserts a
        // above b and b above c. The failure message names the pair that broke the order.
        texts.toList().zipWithNext { a, b -> assertTrue("$a before $b", TestApp.top(compose, a) < TestApp.top(compose, b)) }
    }

    private fun openExtra() {
        TestApp.start(compose)
        TestApp.openTab(compose, EXTRA_BAR_TITLE)
    }

    @Test
    fun listsEachLanguageSortedSearchesAndOpensDetail() {
        openExtra()
        assertInOrder("ئاو", "باران", "مار", "مانگ", "نان")

        // The two-letter query keeps the two names that begin with it and hides the first name of
        // the list.
        compose.onNode(hasSetTextAction()).performTextInput("ما")
        compose.waitForIdle()
        compose.onNodeWithText("مار").assertIsDisplayed()
        compose.onNodeWithText("مانگ").assertIsDisplayed()
        compose.onNodeWithText("ئاو").assertDoesNotExist()

        TestApp.openTab(compose, ARABIC)
        assertInOrder("الثعبان", "الخبز", "القمر", "الماء", "المطر")

        TestApp.openTab(compose, KRMANJI)
        assertInOrder("Av", "Baran", "Heyv", "Mar", "Nan")
        // The Kurmanji tab shows no text field, so that list cannot be searched.
        compose.onNode(hasSetTextAction()).assertDoesNotExist()

        TestApp.openTab(compose, KURDISH)
        compose.onNodeWithText("مار").performClick()
        compose.waitForIdle()
        // Kurdish leads, then Arabic, Kurmanji and English.
        assertInOrder(
            "مار لە خەودا نیشانەی دوژمنە، کوشتنیشی سەرکەوتنە بەسەریدا.",
            "الثعبان في المنام يدل على عدو، وقتله نصر عليه.",
            "Mar di xewnê de nîşana dijmin e; kuştina wî serketin e li ser wî.",
            "A snake in a dream stands for an enemy; killing it is victory over him."
        )
    }

    @Test
    fun detailLeadsWithArabicOrKurmanjiWhenChosen() {
        openExtra()
        TestApp.openTab(compose, ARABIC)
        compose.onNodeWithText("القمر").performClick()
        compose.waitForIdle()
        assertInOrder(
            "رؤية القمر منيراً تدل على علو الشأن.",
            "بینینی مانگی ڕووناک نیشانەی بەرزبوونەوەی پلەیە.",
            "Dîtina heyva ronî nîşana bilindbûna payeyê ye."
        )

        // openExtra runs TestApp.start again within the same test before the Kurmanji tab is
        // chosen.
        openExtra()
        TestApp.openTab(compose, KRMANJI)
        compose.onNodeWithText("Nan").performClick()
        compose.waitForIdle()
        assertInOrder(
            "Nan di xewnê de rizq û jiyaneke xweş e.",
            "نان لە خەودا ڕزق و ژیانێکی خۆشە.",
            "الخبز في المنام رزق ومعيشة طيبة."
        )
    }

    @Test
    fun loadersReadTheAssetOffTheMainThread() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var reader: Thread? = null
        // The wrapper records which thread asks for the assets when the loader uses this context.
        val context = object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = super.getAssets().also { reader = Thread.currentThread() }
        }
        val model = ExtraViewModel(app)
        model.getArabicData(context)
        // Idling the main looper in 10 ms steps lets posted work run until the Arabic list is
        // filled.
        while (model.arabicDreams.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertNotEquals(Looper.getMainLooper().thread, reader)
    }
}
