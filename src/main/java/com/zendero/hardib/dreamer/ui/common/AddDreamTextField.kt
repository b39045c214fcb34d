/*
 * A Compose input box for typing dream text, which keeps its own text state and passes each edit
 * to the caller. The text lives in local remembered state, so the caller can only observe it
 * through onValueChange and cannot set or clear it. The decoration box layers a hint over the
 * editable text, and the hint disappears once that state is non-empty.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendero.hardib.dreamer.ui.theme.Rudaw

/**
 * singleLine and maxLines go straight to BasicTextField. height sets the outer box height.
 */
@Composable
fun AddDreamTextField(
    modifier: Modifier = Modifier,
    hint: String,
    height: Dp = 40.dp,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    onValueChange: (String)->Unit = {}
){
    // Starts empty, so the hint shows on first composition. The text survives recomposition but
    // not leaving the composition.
    var text by remember { mutableStateOf("") }
    // Clipping comes before background so the translucent fill keeps the 12dp rounded corners. The
    // border uses the same shape so it lines up with the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colors.surface.copy(alpha = 0.1f)
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.primary.copy(alpha = 0.3f),
                shape = RoundedCornerShape(12.dp)
            )
    ){
        // The field is controlled by text, so the local state is updated before the callback.
        // Without that step the shown value would not change.
        BasicTextField(
            textStyle = TextStyle(
                color = MaterialTheme.colors.surface,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = Rudaw,
                textDecoration = TextDecoration.None
            ),
            singleLine = singleLine,
            maxLines = maxLines,
            readOnly = false,
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            cursorBrush = SolidColor(MaterialTheme.colors.surface.copy(alpha = 0.6f)),
            decorationBox = { innerTextField ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .padding(horizontal = 10.dp,
                            vertical = 8.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                ){
                    // The box fills the row's remaining width. Its 10dp horizontal padding adds to
                    // the row's 10dp, so text starts 20dp from the left edge.
                    Box(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp)
                    ){
                        // Show the hint only while nothing has been typed
                        if (text.isEmpty())
                            Text(text = hint,
                                color = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                                style = MaterialTheme.typography.subtitle1)
                        // Drawn after the hint in the same Box, so the editable text sits on top
                        // of the hint.
                        innerTextField()
                    }
                }
            }
        )
    }
}
