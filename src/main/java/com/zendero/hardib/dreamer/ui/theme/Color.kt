/*
 * Defines opaque ARGB colours for the theme: a purple and teal set, then the light and dark
 * palettes below.
 */
package com.zendero.hardib.dreamer.ui.theme

import androidx.compose.ui.graphics.Color

val purple200 = Color(0xFFBB86FC)
val purple500 = Color(0xFF6200EE)
val purple700 = Color(0xFF3700B3)
val teal200 = Color(0xFF03DAC5)

// Light palette: dark blue text (surface) on pale cards (onSurface) over a pale background.
val blueBG = Color(0xFFEDE7F6)
val blueText = Color(0xFF1B2A4A)
val card = Color(0xFFF7F3FB)

// Dark palette: light pink text (surface) on dark cards (onSurface) over a dark background.
val blueBGNight = Color(0xFF15112A)
val pinkText = Color(0xFFF8D7E8)
val cardNight = Color(0xFF2A2140)
