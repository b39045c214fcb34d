/*
 * Route strings for the splash graph; SPLASH_SCREEN is its only destination.
 */
package com.zendero.hardib.dreamer.navigation

sealed class SplashScreenDestination(
    val route: String
){
    object SPLASH_SCREEN: SplashScreenDestination("SPLASH_SCREEN")
}
