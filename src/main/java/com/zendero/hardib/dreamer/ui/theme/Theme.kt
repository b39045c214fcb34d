/*
 * Wraps content in MaterialTheme with a dark or light palette, plus the shared Typography and
 * Shapes. The darkTheme flag picks the palette and defaults to the system setting. The same flag
 * also recolors the status bar to match.
 */
package com.zendero.hardib.dreamer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorPalette = darkColors(
        primary = purple200,
        primaryVariant = purple700,
        secondary = teal200,
    background = blueBGNight,
    surface = pinkText,
    onSurface = cardNight
    )

private val LightColorPalette = lightColors(
        primary = purple500,
        primaryVariant = purple700,
        secondary = teal200,
    background = blueBG,
    surface = blueText,
    onSurface = card
    )

@Composable
fun DreamerTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) DarkColorPalette else LightColorPalette
  val systemUiController=rememberSystemUiController()
    // SideEffect runs only after a composition is committed, so discarded compositions never touch
    // the system bar. Dark mode uses light icons on cardNight, and light mode uses dark icons on
    // card.
    SideEffect {
        if(darkTheme){
            systemUiController.setStatusBarColor(color = cardNight,
                darkIcons = false)

        }
        else{
            systemUiController.setStatusBarColor(color = card,
                darkIcons =  true)

        }

    }
    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
