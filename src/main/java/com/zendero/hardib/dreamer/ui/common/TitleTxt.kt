/*
 * Draws a full-width heading in the theme's surface color, or nothing visible when the title is
 * empty.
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

@Composable
fun TitleTxt(title: String, isRtl: Boolean = true) {
    // An empty title emits a bare Box with no content or padding and returns early, so callers can
    // pass an empty string without leaving a blank heading line.
    if (title.isEmpty()){
        Box(modifier = Modifier)
        return
    }
    val horizontalAlignment = if (isRtl){
        TextAlign.Start
    }
    else{
        TextAlign.End
    }
    // isRtl true selects the smaller h6 with Start alignment, and false selects h5 with End
    // alignment.
    val style = if(isRtl) MaterialTheme.typography.h6 else MaterialTheme.typography.h5
    val color = MaterialTheme.colors.surface
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = title,
        color = color,
        style = style,
        textAlign = horizontalAlignment
    )
}
