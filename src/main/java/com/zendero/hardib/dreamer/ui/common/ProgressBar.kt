/*
 * Shows a circular spinner centered in a box that fills its parent while isLoading is true, and
 * emits nothing when it is false. Because isLoading defaults to true, a bare call always shows the
 * spinner.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A circular progress indicator centered in the available space.
 * Appears only if isLoading is true.
 */
@Composable
fun ProgressBar(isLoading: Boolean = true) {
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Uses the same ARGB value as the toggle's selected background, at 80 percent opacity.
            CircularProgressIndicator(
                color = Color(0xFF894E97).copy(alpha = 0.8f),
                strokeWidth = 3.dp
            )
        }
    }
}
