/*
 * Holds a screen's width and height in dp, each with a size bucket taken from three singleton
 * WindowType cases.
 */
package com.zendero.hardib.dreamer.utils

import androidx.compose.ui.unit.Dp

data class WindowInfo(
    val screenWidthInfo: WindowType,
    val screenHeightInfo: WindowType,
    val screenWidth: Dp,
    val screenHeight: Dp
) {
    sealed class WindowType {
        object Compact : WindowType()
        object Medium : WindowType()
        object Expanded : WindowType()
    }
}
