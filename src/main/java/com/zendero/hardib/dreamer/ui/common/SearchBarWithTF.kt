/*
 * Draws a single-line search bar: a rounded row with a search icon at one end, an editable text
 * field in the middle, and a clear icon at the other end that shows only while the query is
 * non-empty. The caller owns the query as a MutableState, and each edit writes it and then calls
 * onSearch with the new text. isRtl swaps which end holds the search and clear icons, and flips
 * the hint and text alignment between Start and End. Focus is dropped when the clear icon is
 * tapped or the keyboard's Done action fires.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendero.hardib.dreamer.ui.theme.Rudaw

/**
 * query.value decides whether the hint shows and whether the clear icon shows. Tapping clear does
 * not write query here, so the field empties only if onClear sets query.value to an empty string.
 */
@Composable
fun SearchBarWithTF(
    modifier: Modifier = Modifier,
    hint: String,
    query: MutableState<String>,
    onSearch: (query: String) -> Unit = {},
    onClear: () -> Unit = {},
    isRtl: Boolean = true
) {
    // Read once per composition; the clear-icon clicks and the Done action use it to take focus
    // off the field.
    val focusManager = LocalFocusManager.current

    // Clip comes before background, so the translucent fill takes the same 8dp rounded shape that
    // the border draws.
    Row(
        modifier = modifier
            .height(44.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surface.copy(alpha = 0.1f))
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.primary.copy(0.3f),
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading slot. With isRtl it holds the search icon; otherwise it holds the clear icon, or
        // an empty Box with no content and so no size while the query is empty.
        if (isRtl) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search Icon",
                tint = MaterialTheme.colors.surface.copy(alpha = 0.4f)
            )
        } else if (query.value.isEmpty()) Box(modifier = Modifier)
        else Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear Icon",
            modifier = Modifier.clickable {
                onClear()
                focusManager.clearFocus()
            }, tint = MaterialTheme.colors.surface.copy(alpha = 0.4f)
        )
        // weight(1f) gives the middle box all the width the two end slots leave, so the field
        // stretches and the icons stay at the ends.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp), contentAlignment = Alignment.TopStart
        ) {
            // The hint's alignment follows isRtl the same way as the typed text, so it sits where
            // typing will appear. The field is always there, under the hint while it is empty.
            if (query.value.isEmpty())
                Text(
                    text = hint,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                    textAlign = if (isRtl) TextAlign.Start else TextAlign.End,
                    style = MaterialTheme.typography.subtitle1
                )
            // Each keystroke writes query first and then calls onSearch with the same text, so
            // onSearch sees the new value both in its argument and in query.value. The Done action
            // only clears focus and does not call onSearch again.
            BasicTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    onSearch(it)
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = MaterialTheme.colors.surface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = Rudaw,
                    textDecoration = TextDecoration.None,
                    textAlign = if (isRtl) TextAlign.Start else TextAlign.End
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(MaterialTheme.colors.surface.copy(alpha = 0.6f)),
            )
        }

        // Trailing slot mirrors the leading one. With isRtl the clear icon goes here, otherwise
        // the search icon. The two branches depend on the same isRtl, so at most one clear icon
        // exists at a time.
        if (isRtl) {
            if (query.value.isEmpty()) Box(modifier = Modifier)
            else Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Clear Icon",
                modifier = Modifier.clickable {
                    onClear()
                    focusManager.clearFocus()
                }, tint = MaterialTheme.colors.surface.copy(alpha = 0.4f)
            )
        } else {
            // The search icon has no click handler. Searching happens only through onSearch on
            // each edit.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search Icon",
                tint = MaterialTheme.colors.surface.copy(alpha = 0.4f)
            )
        }
    }
}
