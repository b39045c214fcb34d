/*
 * Renders a caption as a full-width line with horizontal padding, in the theme's surface color. An
 * empty caption renders as an empty Box instead.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * isRtl sets both alignment and style. The default, true, gives Start and body2, while false gives
 * End and subtitle2.
 */
@Composable
fun CaptionTxt(caption: String, isRtl: Boolean = true) = when {
    (caption.isEmpty()) -> Box(Modifier)
    else -> Text(
        text = caption,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colors.surface,
        textAlign = if (isRtl) TextAlign.Start else TextAlign.End,
        style = if (isRtl) MaterialTheme.typography.body2 else MaterialTheme.typography.subtitle2
    )
}
