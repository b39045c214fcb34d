/*
 * Holds Compose state for the add-dream screen: a loading flag and description text.
 */
package com.zendero.hardib.dreamer.ui.screen.add

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class AddDreamViewModel: ViewModel() {
    val loading = mutableStateOf(false)
    val description = mutableStateOf("")
}
