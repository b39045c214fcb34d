/*
 * Renders one tappable list row: a full-width card with rounded corners that holds a single text
 * label, with vertical spacing that depends on the row's position. The isRtl flag only switches
 * the text style and alignment, and the caller supplies the click handler.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendero.hardib.dreamer.services.others.HelperObject

@Composable
fun SimpleTextCard(
    modifier: Modifier = Modifier,
    name: String,
    isRtl: Boolean = true,
    index: Int,
    horizontalPadding:Dp = HelperObject.horizontal,
    onClicked: () -> Unit,
) {
    // Only index 0 gets 8.dp of top padding, and every row gets 8.dp below, so rows 0, 1 and 2 sit
    // 8.dp from the top edge and 8.dp apart instead of 16.dp. Padding comes before the clip, so
    // the gap stays outside the card, and clipping before clickable keeps the touch ripple inside
    // the rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .padding(
                start = 0.dp,
                top = if (index == 0) 8.dp else 0.dp,
                bottom = 8.dp,
                end = 0.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClicked),
        backgroundColor = MaterialTheme.colors.onSurface,
        elevation = 2.dp,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.surface.copy(alpha = 0.1f))
    ) {
        // isRtl true picks body2 with Start alignment, and false picks body1 with End. Start and
        // End resolve against the layout direction, not against this flag.
        val style = if (isRtl) MaterialTheme.typography.body2 else MaterialTheme.typography.body1
        // The text uses surface on an onSurface background, reversing the usual theme pairing; the
        // border reuses surface at 10% alpha.
        val color = MaterialTheme.colors.surface
        val horizontalAlignment = if (isRtl) {
            TextAlign.Start
        } else {
            TextAlign.End
        }
        Text(
            text = name,
            color = color,
            style = style,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp, horizontal = 12.dp),
            textAlign = horizontalAlignment
        )
    }
}
