/*
 * Draws a circular gradient button with a fixed white text label and calls the supplied callback
 * when tapped.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendero.hardib.dreamer.services.others.HelperObject

/**
 * One colors list feeds both the diagonal fill and the 3dp top-to-bottom border. Compose gradient
 * brushes need at least two colors, so a shorter list fails when drawn. The circle is size across,
 * with 8dp of padding below it.
 */
@Composable
fun EmptyButton(
    size:Dp= 60.dp,
    colors:List<Color> = HelperObject.fabColors,
    onConfirm:()->Unit
) {
    // Padding comes before size, so the 8dp gap sits outside the circle. Clip precedes background
    // so the fill is cut to the circle.
    IconButton(
        onClick = { onConfirm() },
        modifier = Modifier
            .padding(bottom = 8.dp)
            .size(size)
            .clip(CircleShape)
            .background(
                brush = Brush.linearGradient(
                    colors
                )
            )
            .border(
                3.dp,
                Brush.verticalGradient(
                    colors
                ),
                CircleShape
            )
        ) {
        // The label takes no parameter. The whole circle, not only the text, is the tap target.
        Text("زیاد", color = Color.White)
    }
}
