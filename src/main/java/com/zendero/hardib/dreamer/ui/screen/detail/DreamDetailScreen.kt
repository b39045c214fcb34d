/*
 * Renders the detail view for one ParcelableData item: a right-to-left scaffold whose top bar
 * shows the item's name and whose card scrolls through its caption and extra caption. The system
 * back gesture and the top bar's back action share one handler. That handler launches a coroutine,
 * asks CoinManager whether an interstitial is due, loads and shows the ad if so, and then pops the
 * navigation back stack.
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
import com.zendero.hardib.dreamer.models.ParcelableData
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.CoinManager
import com.zendero.hardib.dreamer.ui.common.BackPressHandler
import com.zendero.hardib.dreamer.ui.common.CaptionTxt
import com.zendero.hardib.dreamer.ui.common.DetailTopSection

import kotlinx.coroutines.launch

@Composable
fun DreamDetailScreen(
    navController: NavHostController, data: ParcelableData
) {
    // Read during composition so the coroutine and the ad manager can use it later.
    val context = LocalContext.current
    // This scope is tied to this composable, so work launched in it is cancelled once the screen
    // leaves composition.
    val scope = rememberCoroutineScope()

    // Shows an interstitial when the dismiss interval has passed, then leaves the screen
    val onBack = {
        scope.launch {
            // If ready is false, the screen is left without an ad; popBackStack below runs only
            // after this call returns.
            CoinManager.checkLastDismissDate(2L, context) { ready ->
                if (ready) {
                    GoogleFullScreenAdManager.loadInterstitial(context)
                    GoogleFullScreenAdManager.showInterstitial(context)
                }
            }
            // This is the last step because popping removes this screen, which cancels the scope
            // that runs this coroutine.
            navController.popBackStack()
        }
    }
    // Routing the system back gesture here means every way out of the screen passes through the
    // same ad check.
    BackPressHandler(onBackPressed = { onBack() })

    // Under RTL, Alignment.Start and the top bar's layout resolve to the right-hand side for
    // everything inside.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The Scaffold padding is applied first so the card sits below the top bar; the bottom bar
        // is empty.
        Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
            DetailTopSection(title = data.name, onBack = { onBack() })
        }, bottomBar = {}) { paddingValues ->
            Card(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(
                        horizontal = HelperObject.horizontal, vertical = 12.dp
                    )
                    .fillMaxSize(),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = MaterialTheme.colors.onSurface,
                elevation = 4.dp,
            ) {
                // Because the bottom padding comes before verticalScroll, it stays outside the
                // scrolling content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CaptionTxt(caption = data.caption)
                    Spacer(modifier = Modifier.height(10.dp))
                    // The divider is primary at 20% opacity, inset 20dp on each side.
                    Divider(
                        color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
                        thickness = 1.dp,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Only the extra caption passes isRtl = false; the caption above keeps
                    // CaptionTxt's default.
                    CaptionTxt(caption = data.extraCaption, isRtl = false)
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
