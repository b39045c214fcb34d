/*
 * Shows the first screen: a full-size box in the theme's background colour, with the app's title
 * centred in the primary colour. A one-shot timer then hands over to the home graph.
 */
package com.zendero.hardib.dreamer.ui.screen.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

/**
 * Shows the app's name for a moment, then opens home_navigation and takes the splash graph off the
 * back stack, so back from home leaves the app.
 */
@Composable
fun DreamSplashScreen(navController: NavHostController) {
    // Keyed on Unit, so recompositions never restart the one-second wait. If the screen leaves
    // composition first, the coroutine is cancelled and no navigation happens.
    LaunchedEffect(Unit) {
        delay(1000)
        navController.navigate("home_navigation") {
            popUpTo("splash_navigation") { inclusive = true }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "خەونامە", color = MaterialTheme.colors.primary, style = MaterialTheme.typography.h4)
    }
}
