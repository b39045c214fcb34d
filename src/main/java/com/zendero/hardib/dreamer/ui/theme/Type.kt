/*
 * Sets up Material Compose text styles. A font family is built from two bundled font resources,
 * and most slots of a Typography use it. The Typography sets ten of the thirteen Material slots,
 * so h1 to h3 keep the library defaults.
 */
package com.zendero.hardib.dreamer.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zendero.hardib.dreamer.R

/**
 * Only Normal (400) and Bold (700) files exist, so styles asking for W500 or W600 get one of these
 * two faces through Compose weight matching, not a true medium or semibold face.
 */
val Rudaw = FontFamily(
    Font(R.font.rudawregular, FontWeight.Normal),
    Font(R.font.rudawbold, FontWeight.Bold)
)

/**
 * Seven slots use Rudaw. h5 and body1 use the platform default family and subtitle2 uses
 * SansSerif, so those three render without the custom font. body2 sets no weight, so it draws at
 * normal weight.
 */
val Typography = Typography(

    h4 = TextStyle(
        fontFamily  = Rudaw,
        fontWeight  = FontWeight.W600,
        fontSize    = 30.sp
    ),

    h5 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.W600,
        fontSize = 20.sp
    ),

    h6 = TextStyle(
        fontFamily = Rudaw,
        fontWeight = FontWeight.W600,
        fontSize = 20.sp
    ),


    subtitle1 = TextStyle(
        fontFamily = Rudaw,
       fontWeight = FontWeight.W500,
        fontSize = 16.sp
    ),

    subtitle2 = TextStyle(
       fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp,
        lineHeight = 25.sp
        ),

    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 25.sp
    ),

    body2 = TextStyle(
        fontFamily = Rudaw,
        fontSize = 16.sp,
        lineHeight = 25.sp
    ),


    button = TextStyle(
        fontFamily = Rudaw,
        fontWeight = FontWeight.W500,
        fontSize = 14.sp
    ),

    caption = TextStyle(
       fontFamily = Rudaw,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,

    ),


    overline = TextStyle(
        fontFamily = Rudaw,
        fontWeight = FontWeight.W500,
        fontSize = 12.sp
    ),
)
