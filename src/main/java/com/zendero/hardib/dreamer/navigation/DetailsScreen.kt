/*
 * Holds the route names of the add and detail screens. HomeNavigationGraph registers one
 * destination under each of them.
 */
package com.zendero.hardib.dreamer.navigation

/**
 * Screens opened from the tabs; the bottom bar is hidden on each of them.
 */
sealed class DetailsScreen(val route: String) {
    object AddDreams : DetailsScreen("ADD_DREAMS")
    object Information : DetailsScreen("INFORMATION")
    object DreamWithImageDetail : DetailsScreen("DREAM_WITH_IMAGE_DETAIL")
    object OfflineDreamDetail : DetailsScreen("OFFLINE_DREAM_DETAIL")
}
