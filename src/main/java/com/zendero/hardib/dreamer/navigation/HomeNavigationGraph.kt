/*
 * Registers every destination of the home NavHost: the three tabs, the add screen and three detail
 * screens. Tabs and the add screen receive only the controller. Each detail destination first
 * reads a Parcelable from the entry below it, then composes its screen only when that read is
 * non-null. Information shows DreamDetailScreen and the image detail shows
 * DreamWithImageDetailScreen, both with ParcelableData. The offline detail shows
 * OfflineDreamDetailScreen with OffLineParcelableData.
 */
package com.zendero.hardib.dreamer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zendero.hardib.dreamer.models.OffLineParcelableData
import com.zendero.hardib.dreamer.models.ParcelableData
import com.zendero.hardib.dreamer.ui.screen.add.AddDreamScreen
import com.zendero.hardib.dreamer.ui.screen.detail.DreamDetailScreen
import com.zendero.hardib.dreamer.ui.screen.detail.DreamWithImageDetailScreen
import com.zendero.hardib.dreamer.ui.screen.detail.OfflineDreamDetailScreen
import com.zendero.hardib.dreamer.ui.screen.dream.DreamScreen
import com.zendero.hardib.dreamer.ui.screen.extra.ExtraScreen
import com.zendero.hardib.dreamer.ui.screen.home.HomeScreen
import com.zendero.hardib.dreamer.utils.KEY

/**
 * The tabs and the screens they open. A detail screen reads its data from the SavedStateHandle of
 * the entry that sent it (HelperObject.sendData), remembered so it stays while the screen pops.
 */
@Composable
fun HomeNavigationGraph(navController: NavHostController) {
    // The Home tab opens first, and the graph itself is reachable under the route home_graph.
    NavHost(
        navController = navController, startDestination = BottomBarScreen.Home.route, route = "home_graph"
    ) {
        composable(BottomBarScreen.Home.route) { HomeScreen(navController) }
        composable(BottomBarScreen.Dream.route) { DreamScreen(navController) }
        composable(BottomBarScreen.Extra.route) { ExtraScreen(navController) }
        composable(DetailsScreen.AddDreams.route) { AddDreamScreen(navController) }
        composable(DetailsScreen.Information.route) {
            // If nothing sits below this entry, or nothing was stored under the key, data is null
            // and the destination composes nothing.
            val data = remember { navController.previousBackStackEntry?.savedStateHandle?.get<ParcelableData>(KEY.ONLINE_DREAM) }
            data?.let { DreamDetailScreen(navController, it) }
        }
        composable(DetailsScreen.DreamWithImageDetail.route) {
            val data = remember { navController.previousBackStackEntry?.savedStateHandle?.get<ParcelableData>(KEY.DREAM_WITH_IMAGE) }
            data?.let { DreamWithImageDetailScreen(navController, it) }
        }
        composable(DetailsScreen.OfflineDreamDetail.route) {
            // Same pattern with a different key and type: the value must have been stored as
            // OffLineParcelableData for the get to return it.
            val data = remember { navController.previousBackStackEntry?.savedStateHandle?.get<OffLineParcelableData>(KEY.OFFLINE_DREAM) }
            data?.let { OfflineDreamDetailScreen(navController, it) }
        }
    }
}
