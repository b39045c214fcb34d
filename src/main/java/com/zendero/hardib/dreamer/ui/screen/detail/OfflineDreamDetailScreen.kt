/*
 * Shows one offline dream entry as four language sections in a scrolling card, with the whole
 * screen laid out right to left. The entry's hint field decides which name becomes the top-bar
 * title and which section comes first. The other sections follow in a fixed order, with English
 * always last. Going back, by the system back button or the top bar, runs one shared handler that
 * may show an interstitial ad before popping the navigation stack. The four section composables
 * share one layout and differ only in whether they pass isRtl = false to the shared text
 * composables.
 */
package com.zendero.hardib.dreamer.ui.screen.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zendero.hardib.dreamer.ads.GoogleFullScreenAdManager
import com.zendero.hardib.dreamer.models.OffLineParcelableData
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.CoinManager
import com.zendero.hardib.dreamer.ui.common.BackPressHandler
import com.zendero.hardib.dreamer.ui.common.CaptionTxt
import com.zendero.hardib.dreamer.ui.common.DetailTopSection
import com.zendero.hardib.dreamer.ui.common.TitleTxt
import kotlinx.coroutines.launch

/**
 * Reads all eight name and caption fields of data, plus hint. To change the title and the section
 * order, hint must equal one of two literals exactly, including their two trailing spaces.
 */
@Composable
fun OfflineDreamDetailScreen(
    navController: NavHostController,
    data: OffLineParcelableData
) {
    val context = LocalContext.current
    // Remembered across recompositions and cancelled when this composable leaves the composition;
    // every onBack call launches into it.
    val coroutineScope= rememberCoroutineScope()

    // Shared by the system back handler and the top bar's back arrow, so both paths run the same
    // ad check before leaving; each call starts its own coroutine.
    val onBack = {
        coroutineScope.launch {
            // Show an interstitial ad when enough time has passed since the last one was dismissed
            CoinManager.checkLastDismissDate(2L, context){shouldShowAd: Boolean ->
                if (shouldShowAd){
                    // Runs only when the callback passes true, and loads and then shows with the
                    // same context.
                    GoogleFullScreenAdManager.loadInterstitial(context)
                    GoogleFullScreenAdManager.showInterstitial(context)
                }
            }
            // Called in the coroutine once checkLastDismissDate returns, whatever the callback
            // decided, so the screen is left whether or not an ad was shown.
            navController.popBackStack()
        }
    }

    // Handle back press
    // Custom back press handler
    BackPressHandler(onBackPressed = { onBack() })


    // Force RTL layout direction for the entire screen content
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl){
        // The title uses the same hint test as the body below. The escaped literal picks ku_name,
        // the Arabic literal picks name, and any other hint falls back to kr_name, so the title
        // always names the section listed first.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                DetailTopSection(
                    title = when(data.hint){
                        "\u06af\u06d5\u0695\u0627\u0646...  " -> data.ku_name
                        "البحث...  " -> data.name
                        else -> data.kr_name
                    },
                    onBack = { onBack() })
            },
            bottomBar = {},
            content = { paddingValues ->
                Card(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(
                            horizontal = HelperObject.horizontal,
                            vertical = 12.dp
                        )
                        .fillMaxSize(),
                    shape = RoundedCornerShape(12.dp),
                    backgroundColor = MaterialTheme.colors.onSurface,
                    elevation = 4.dp
                ) {
                    // The card applies the Scaffold padding before its own padding, so it sits
                    // inside the bars and then HelperObject.horizontal and 12 dp further in. This
                    // column scrolls inside the card when the four sections are taller than it.
                    Column(

                        modifier = Modifier
                            .fillMaxWidth()

                            .padding(bottom = 12.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // For example, a hint equal to the Arabic literal gives Arabic, Kurdish,
                        // Kurmanji, English. The escaped literal gives Kurdish, Arabic, Kurmanji,
                        // English, and any other value gives Kurmanji, Kurdish, Arabic, English.
                        // Matching is exact string equality, so a hint without the trailing spaces
                        // lands in the else branch.
                        when(data.hint){
                            "\u06af\u06d5\u0695\u0627\u0646...  " -> {
                                // Each section gets an 8 dp spacer here and also opens with its
                                // own 8 dp spacer, so 16 dp separate one section's divider from
                                // the next title.
                                Spacer(Modifier.height(8.dp))
                                KurdishDetail(
                                    name = data.ku_name,
                                    caption = data.ku_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                ArabicDetail(
                                    name = data.name,
                                    caption = data.caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                KurmanjiDetail(
                                    name = data.kr_name,
                                    caption = data.kr_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                EnglishDetail(
                                    name = data.en_name,
                                    caption = data.en_caption,
                                )
                            }

                            "البحث...  " -> {
                                Spacer(Modifier.height(8.dp))
                                ArabicDetail(
                                    name = data.name,
                                    caption = data.caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                KurdishDetail(
                                    name = data.ku_name,
                                    caption = data.ku_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                KurmanjiDetail(
                                    name = data.kr_name,
                                    caption = data.kr_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                EnglishDetail(
                                    name = data.en_name,
                                    caption = data.en_caption,
                                )
                            }
                            else -> {
                                // Default branch, taken for any hint that matches neither literal.
                                Spacer(Modifier.height(8.dp))
                                KurmanjiDetail(
                                    name = data.kr_name,
                                    caption = data.kr_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                KurdishDetail(
                                    name = data.ku_name,
                                    caption = data.ku_caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                ArabicDetail(
                                    name = data.name,
                                    caption = data.caption,
                                )
                                Spacer(Modifier.height(8.dp))
                                EnglishDetail(
                                    name = data.en_name,
                                    caption = data.en_caption,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Section layout shared by all four detail composables: title, caption and a faint divider stacked
 * top down with 8 dp spacers between them. Alignment.Start puts children at the start edge, which
 * is the right edge while the screen forces RTL.
 */
@Composable
fun KurdishDetail(name: String, caption: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        TitleTxt(name)
        Spacer(Modifier.height(8.dp))
        CaptionTxt(caption)
        Spacer(Modifier.height(8.dp))

        // Inset 20 dp on each side and drawn in the theme primary color at 20 percent alpha, so it
        // parts sections without a full-width rule.
        Divider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
            thickness = 1.dp
        )
    }
}

/**
 * Same layout as KurdishDetail, filled from the entry's unprefixed name and caption fields.
 */
@Composable
fun ArabicDetail(name: String, caption: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        TitleTxt(name)
        Spacer(Modifier.height(8.dp))
        CaptionTxt(caption)
        Spacer(Modifier.height(8.dp))

        Divider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
            thickness = 1.dp
        )
    }
}

/**
 * Unlike KurdishDetail and ArabicDetail, passes isRtl = false to both text composables, where
 * those two leave the parameter at its default.
 */
@Composable
fun KurmanjiDetail(name: String, caption: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        TitleTxt(name, isRtl = false)
        Spacer(Modifier.height(8.dp))
        CaptionTxt(caption, isRtl =  false)
        Spacer(Modifier.height(8.dp))

        Divider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
            thickness = 1.dp
        )
    }
}

/**
 * Same as KurmanjiDetail but filled from en_name and en_caption; every branch of the screen's hint
 * test places it last.
 */
@Composable
fun EnglishDetail(name: String, caption: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        TitleTxt(name, isRtl = false)
        Spacer(Modifier.height(8.dp))
        CaptionTxt(caption, isRtl =  false)
        Spacer(Modifier.height(8.dp))

        Divider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
            thickness = 1.dp
        )
    }
}
