/*
 * Registers the nested splash_navigation graph, whose single destination SPLASH_SCREEN shows
 * DreamSplashScreen, and hands that screen the host's nav controller.
 */
package com.zendero.hardib.dreamer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.zendero.hardib.dreamer.ui.screen.main.DreamSplashScreen

fun NavGraphBuilder.splashNavigation(
    navController: NavHostController,
){
    navigation(
        route = "splash_navigation",
        startDestination = SplashScreenDestination.SPLASH_SCREEN.route
    ){
        composable(route = SplashScreenDestination.SPLASH_SCREEN.route){
            DreamSplashScreen(navController)
        }
    }
}
