/*
 * Shows a dialog with centered title and message only while the caller-owned boolean state is
 * true. Dismissing and confirming both set it back to false, so the caller opens the dialog by
 * setting it to true.
 */
package com.zendero.hardib.dreamer.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun AlertDialogView(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    state: MutableState<Boolean>,
) {

    // When the state is false nothing is composed, so the dialog vanishes on the recomposition
    // after either callback clears it.
    if (state.value) {
        // A tap outside or a back press only closes the dialog. onConfirm runs only from the
        // button, before the state is cleared.
        AlertDialog(
            onDismissRequest = { state.value=false },
            confirmButton = {
                Button(onClick = {
                    onConfirm()
                    state.value=false }) {
                    Text(confirmText)
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .padding(16.dp),
            title = {
                Text(
                    text = title, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center
                )
            },
            text = {
                Text(
                    text = message, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center
                )
            }
        )
    }
}
