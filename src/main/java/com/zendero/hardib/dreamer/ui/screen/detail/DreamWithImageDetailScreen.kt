/*
 * Renders the detail view of one dream entry taken from a ParcelableData: a top bar with its name,
 * then a card holding its image, caption, a divider and its extra caption. The top-bar back arrow
 * and the system back action both call one shared onBack lambda. That lambda launches a coroutine
 * that asks CoinManager whether an interstitial may be shown and then pops the navigation back
 * stack. The whole layout is forced into right-to-left direction.
 */
package com.zendero.hardib.dreamer.ui.screen.detail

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zendero.hardib.dreamer.ads.GoogleFullScreenAdManager
import com.zendero.hardib.dreamer.models.ParcelableData
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.CoinManager
import com.zendero.hardib.dreamer.ui.common.BackPressHandler
import com.zendero.hardib.dreamer.ui.common.CaptionTxt
import com.zendero.hardib.dreamer.ui.common.DetailTopSection
import com.zendero.hardib.dreamer.ui.screen.home.DreamWithImageCell
import kotlinx.coroutines.launch

@Composable
fun DreamWithImageDetailScreen(navController: NavController, data: ParcelableData) {
    val context = LocalContext.current
    // This scope is tied to this composition, so coroutines started by onBack are cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // Both back paths reuse this one lambda, so the ad check and the navigation stay the same for
    // each of them; each press launches its own coroutine.
    val onBack = {
        scope.launch {
            // Shows an interstitial when the last dismiss date allows it, then leaves the screen.
            CoinManager.checkLastDismissDate(dialogTypeInt = 2, context = context) { canShowAd ->
                if (canShowAd) {
                    GoogleFullScreenAdManager.loadInterstitial(context)
                    GoogleFullScreenAdManager.showInterstitial(context)
                }
            }
            // This call sits outside the callback, so the screen is popped whether canShowAd is
            // true or false.
            navController.popBackStack()
        }
    }
    // Sends the system back action through the same onBack as the top-bar arrow.
    BackPressHandler(onBackPressed = { onBack() })
    // Everything inside, including the top bar, is laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
            DetailTopSection(
                title = data.name,
                onBack = { onBack() },
            )
        }, bottomBar = {}) { paddingValues ->
            Card(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = HelperObject.horizontal, vertical = 12.dp)
                    .fillMaxSize(),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = MaterialTheme.colors.onSurface,
                elevation = 4.dp,
            ) {
                // Scrolling is applied inside the card so long captions can scroll while the card
                // keeps its full-size frame.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Reuses the home list cell for the image, with an empty title, index -1, a
                    // click handler that does nothing and zero padding.
                    DreamWithImageCell(
                        imageUrl = data.imageUrl,
                        title = "",
                        index = -1,
                        horizontalPadding = 0.dp,
                        bottomPadding = 0.dp,
                        onClicked = {},
                    )
                    Spacer(Modifier.height(8.dp))
                    CaptionTxt(caption = data.caption)
                    Spacer(Modifier.height(20.dp))
                    Divider(
                        color = MaterialTheme.colors.onSurface.copy(alpha = .5f),
                        thickness = 2.dp
                    )
                    // The extra caption sits below the divider, after the main caption.
                    CaptionTxt(caption = data.extraCaption, false)
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}
