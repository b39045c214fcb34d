/*
 * Pairs each bottom-bar tab with its route string, bar title and icon drawable. Because the class
 * is sealed, these three objects are the only tabs, and the bar can list them all.
 */
package com.zendero.hardib.dreamer.navigation

import com.zendero.hardib.dreamer.R
import com.zendero.hardib.dreamer.utils.DREAM_BAR_TITLE
import com.zendero.hardib.dreamer.utils.EXTRA_BAR_TITLE
import com.zendero.hardib.dreamer.utils.HOME_BAR_TITLE

/**
 * The three tabs of the bottom bar; each route is a destination of HomeNavigationGraph.
 */
sealed class BottomBarScreen(
    val route: String,
    val title: String,
    val iconRes: Int
) {
    object Home : BottomBarScreen("HOME", HOME_BAR_TITLE, R.drawable.ic_home)
    object Dream : BottomBarScreen("DREAM", DREAM_BAR_TITLE, R.drawable.ic_dream)
    object Extra : BottomBarScreen("EXTRA", EXTRA_BAR_TITLE, R.drawable.ic_extra)
}
