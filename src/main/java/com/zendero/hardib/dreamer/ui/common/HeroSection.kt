/*
 * Renders a full-width header card with rounded bottom corners holding a title, a caller-supplied
 * toggle slot and an optional search slot. Callers build both slots as composables. The card only
 * fixes their order and spacing, always placing the toggle above the search bar.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendero.hardib.dreamer.services.others.HelperObject

@Composable
fun HeroSection(
    modifier: Modifier = Modifier,
    title: String,
    isRtl: Boolean = true,
    hasSearch: Boolean = true,
    searchBar: @Composable () -> Unit,
    toggleView: @Composable () -> Unit
) {
    // The card fills with onSurface and the title uses surface, inverting the usual pairing of
    // these theme colors.
    Card(
        modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
        backgroundColor = MaterialTheme.colors.onSurface,
        elevation = 6.dp
    ) {
        // The caller's modifier is applied here as well as on the card, so any padding or size it
        // carries takes effect twice.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = HelperObject.horizontal)
        ) {
            // isRtl sets alignment and style together: true gives Start with h6, false gives End
            // with h5.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colors.surface,
                textAlign = if (isRtl) TextAlign.Start else TextAlign.End,
                style = if (isRtl) MaterialTheme.typography.h6 else MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(4.dp))
            toggleView.invoke()
            // When hasSearch is false the search slot is never composed, and the 12dp spacer
            // directly follows the toggle.
            if (hasSearch) searchBar.invoke()
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
