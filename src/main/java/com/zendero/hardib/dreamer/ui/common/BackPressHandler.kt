package com.zendero.hardib.dreamer.ui.common

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
Call this composable with the onBackPressed lambda,
if you want to override the back button press.
 */
@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)

    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        // Created once and always enabled, so while registered it takes back presses ahead of
        // callbacks added earlier.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }

    // (Re)register the callback on the dispatcher whenever it changes

    DisposableEffect(dispatcher) {
        // With a null dispatcher nothing is registered, so back presses are not intercepted.
        dispatcher?.addCallback(backCallback)
        onDispose {
            // Removal stops interception once this leaves composition or the dispatcher changes.
            backCallback.remove()
        }
    }
}
