/*
 * Renders one tappable card that shows an image loaded from a URL and, when the title is not
 * empty, the title over a gradient strip. The title also decides whether the card gets a border
 * and elevation: an empty title gives a flat, borderless card. The index only controls top
 * spacing, so in a list of these cells only the item at index 0 gets a 12dp gap above it.
 */
package com.zendero.hardib.dreamer.ui.screen.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zendero.hardib.dreamer.services.others.HelperObject

@Composable
fun DreamWithImageCell(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    index: Int = 0,
    horizontalPadding: Dp = HelperObject.horizontal,
    bottomPadding: Dp = 12.dp,
    onClicked: () -> Unit
) {
    // Padding comes before clip and clickable, so the rounded clip and the touch area cover only
    // the inset card, not the padding around it. For example, index 0 gets 12dp top padding and
    // index 3 gets none.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp)
            .padding(horizontal = horizontalPadding)
            .padding(top = if (index == 0) 12.dp else 0.dp, bottom = bottomPadding)
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClicked() },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.onSurface,
        border = BorderStroke(
            width = if (title.isNotEmpty()) 2.dp else 0.dp,
            color = MaterialTheme.colors.onSurface
        ),
        elevation = if (title.isNotEmpty()) 6.dp else 0.dp
    ) {
        val context = LocalContext.current
        // Coil loads the image asynchronously from the composition's Context, and crossfade fades
        // it in once loaded.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build()
        )

        // Crop fills the card width while keeping the image's aspect ratio and trims whatever
        // overflows. The title doubles as the content description, so an untitled cell has an
        // empty description.
        Image(
            painter = painter,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // The overlay is declared after the image, so it draws on top of it. The gradient runs
        // from transparent to onSurface at 60% alpha.
        if (title.isNotEmpty()) {
            // Gradient overlay so the title stays readable over the image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialTheme.colors.onSurface.copy(
                                    alpha = 0.6f
                                )
                            )
                        )
                    ),
                contentAlignment = Alignment.BottomStart
            ) {
                // The surface colour keeps the text in contrast with the onSurface gradient behind
                // it.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.h6
                )
            }
        } else {
            // Untitled cells add nothing over the image, since this empty Box draws nothing.
            Box(Modifier)
        }
    }
}
