/*
 * Renders a full-width row of three equally wide text labels that act as a single-choice selector
 * and reports each tap to the caller through onSelection. The current choice lives in remembered
 * local state that starts at the first label, so the caller cannot set it and only hears about
 * changes. Each label reads that state to pick bold or normal weight, white or black text, and a
 * background from backgroundColor, so one tap recomposes all three labels.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Displays a horizontal multi-state toggle button.
 * Each option takes an equal share of the row and can be selected by tapping it.
 * The selected state is visually highlighted.
 */
@Composable
fun MultiStateToggle(onSelection: (String) -> Unit) {
    // The list is rebuilt on every recomposition, and selection is matched by string value, so two
    // identical labels would be highlighted together.
    val options = listOf(
        "کوردی",
        "عەرەبی",
        "کرمانجی"
    )
    // Because the state is only remembered, the choice survives recomposition but resets to the
    // first label when the composable leaves the composition; onSelection is never called for this
    // initial value.
    var selectedOption by remember { mutableStateOf(options[0]) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                MaterialTheme.colors.primary.copy(alpha = 0.3f),
                RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        options.forEach { option ->
            val textStyle = MaterialTheme.typography.subtitle1.copy(
                fontWeight = if (option == selectedOption) FontWeight.Bold else FontWeight.Normal
            )
            // weight(1f) on every label splits the row evenly, so each of the three labels gets
            // one third of the width.
            Text(
                text = option,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable {
                        // Tapping the label that is already selected still calls onSelection again
                        // with the same value.
                        selectedOption = option
                        onSelection(option)
                    }
                    .background(
                        backgroundColor(
                            selectedOption,
                            option
                        )
                    )
                    .padding(
                        horizontal = 0.dp,
                        vertical = 6.dp
                    ),
                color = if (option == selectedOption) Color.White else Color.Black,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

/**
 * Gives the selected label the filled highlight and every other label a near-white fill, which
 * pairs with the white and black text colors chosen in the Text call.
 */
private fun backgroundColor(selectedOption: String, option: String): Color {
    return if (option == selectedOption) Color(0xFF894E97) else Color(0xFFFAFBFC)
}
