package com.zendero.hardib.dreamer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun RootNavigationHost(
    navController: NavHostController
){
    // Starts in the nested splash graph, which opens at SPLASH_SCREEN; home_navigation has no
    // content.
    NavHost(
        navController = navController, startDestination = "splash_navigation", route = "root_navigation"
    ){
        splashNavigation(navController)
        composable("home_navigation"){
        }

    }
}
