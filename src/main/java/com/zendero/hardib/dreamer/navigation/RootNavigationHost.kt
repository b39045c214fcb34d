package com.zendero.hardib.dreamer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zendero.hardib.dreamer.ui.screen.main.MainScreen

@Composable
fun RootNavigationHost(
    navController: NavHostController
){
    // Starts in the nested splash graph, which opens at SPLASH_SCREEN; home_navigation shows the
    // main screen with its bottom bar.
    NavHost(
        navController = navController, startDestination = "splash_navigation", route = "root_navigation"
    ){
        splashNavigation(navController)
        composable("home_navigation"){
            MainScreen()
        }

    }
}
