/*
 * Draws a one-line search field whose text lives in a caller-owned MutableState: this composable
 * writes the query and the caller reads it. Each keystroke stores the new text and then passes it
 * to onSearch. The Done key and the clear icon both drop focus from the field. The isRtl flag
 * switches layout direction and font together, and it defaults to right-to-left.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendero.hardib.dreamer.ui.theme.Rudaw

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    hint: String,
    query: MutableState<String>,
    onSearch: (String) -> Unit = {},
    onClear: () -> Unit = {},
    isRtl: Boolean = true,
) {
    // The focus manager is read once here, so the Done action and the clear icon both clear focus
    // through the same manager.
    val focusManager = LocalFocusManager.current
    // Overriding the layout direction mirrors the Row below. With isRtl true, the search icon sits
    // at the right edge and the clear icon at the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        // The clip and the border share one 8 dp rounded shape, so the 10% alpha surface fill
        // stays inside the outline.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.surface.copy(alpha = 0.1f))
                .border(1.dp, MaterialTheme.colors.primary.copy(0.3f), RoundedCornerShape(8.dp))
        ) {
            // The query is updated before onSearch runs, so both see the same string. For example,
            // typing "b" after "a" stores "ab" and calls onSearch("ab").
            BasicTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    onSearch(it)
                },
                textStyle = TextStyle(
                    color = MaterialTheme.colors.surface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = if (isRtl) Rudaw else FontFamily.Default,
                    textDecoration = TextDecoration.None,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(MaterialTheme.colors.surface.copy(0.6f)),
            ) {
                // This Row is the decoration box, and its lambda parameter `it` is the editable
                // text itself.
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search Icon",
                        tint = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                    )
                    Box(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp)) {
                        // The hint shares a Box with the text field, so it overlaps the empty
                        // field in place of taking its own space. It shows only while the query is
                        // empty.
                        if (query.value.isEmpty()) {
                            Text(
                                text = hint,
                                color = MaterialTheme.colors.surface.copy(alpha = .4f),
                                style = if (isRtl) MaterialTheme.typography.subtitle1 else MaterialTheme.typography.body1
                            )
                        }
                        // The inner field must be placed here, or no typed text or cursor would
                        // appear.
                        it()
                    }
                    // With an empty query, an empty Box takes the clear icon's slot, so no clear
                    // control is shown.
                    if (query.value.isEmpty()) {
                        Box(modifier = Modifier)
                    } else {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = "Clear Icon",
                            modifier = Modifier.clickable {
                                // Only onClear runs here: query.value is not reset and onSearch is
                                // not called. The text therefore stays unless the caller's onClear
                                // empties it.
                                onClear()
                                focusManager.clearFocus()
                            },
                            tint = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                        )
                    }
                }
            }
        }

    }
}
