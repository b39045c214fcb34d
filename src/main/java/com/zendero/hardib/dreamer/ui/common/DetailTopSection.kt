/*
 * Draws the header card of a detail screen: a full-width card with only its bottom corners
 * rounded, holding a back arrow, a title and an optional subtitle. The colors are swapped from the
 * usual pairing, with onSurface as the background and surface for the icon and text. Navigation
 * stays with the caller, because tapping the arrow only invokes onBack.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendero.hardib.dreamer.services.others.HelperObject

/**
 * The empty default for subTitle hides the subtitle row, and the same modifier is applied to both
 * the card and the inner column.
 */
@Composable
fun DetailTopSection(title:String,subTitle:String="" ,modifier: Modifier = Modifier, onBack: () -> Unit) {

    // The interaction source is remembered so it survives recomposition, and it is paired with a
    // null indication so a tap shows no ripple.
    val source = remember { MutableInteractionSource() }
    Card(
        modifier=modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomStart = 12.dp,
            bottomEnd = 12.dp,
        ),
        backgroundColor = MaterialTheme.colors.onSurface,
        elevation = 6.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.onSurface).padding(horizontal = HelperObject.horizontal, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // CenterEnd places the arrow at the end edge of the row, which is the right side in
            // left-to-right layouts.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd)
            {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "ArrowBack",
                    modifier = Modifier
                        .size(25.dp)
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = { onBack() }),
                    tint = MaterialTheme.colors.surface
                )
            }

            Text(
                text = title,
                color = MaterialTheme.colors.surface,
                style = MaterialTheme.typography.h6
            )
            // An empty subtitle yields a bare Box with no content or size, so the title sits
            // directly above the spacer.
            if (subTitle.isEmpty()) Box(modifier = Modifier)
            else
            Text(
                text = subTitle, color = MaterialTheme.colors.surface,
                style = MaterialTheme.typography.body1
            )
            // This leaves 12 dp between the text and the rounded bottom edge, since the column has
            // zero vertical padding.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
