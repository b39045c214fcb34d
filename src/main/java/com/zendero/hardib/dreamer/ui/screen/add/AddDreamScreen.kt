/*
 * Shows a right-to-left screen where the user types a dream and submits it. The typed text is kept
 * in local state. The view model's loading flag disables the submit button and drives the progress
 * bar. The top-bar arrow, the system back press and a successful submit all share one back path,
 * which may show a full-screen ad before leaving. Submitting an empty text opens an alert dialog
 * and the screen stays open.
 */
package com.zendero.hardib.dreamer.ui.screen.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.zendero.hardib.dreamer.ads.GoogleFullScreenAdManager
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.CoinManager
import com.zendero.hardib.dreamer.ui.common.AddDreamTextField
import com.zendero.hardib.dreamer.ui.common.AlertDialogView
import com.zendero.hardib.dreamer.ui.common.BackPressHandler
import com.zendero.hardib.dreamer.ui.common.DetailTopSection
import com.zendero.hardib.dreamer.ui.common.ProgressBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * By default the view model comes from viewModel(), so it is the one scoped to the current owner.
 * The nav controller is used only to pop this screen.
 */
@Composable
fun AddDreamScreen(
    navController: NavHostController,
    model: AddDreamViewModel = viewModel(),
) {
    val focusManager = LocalFocusManager.current

    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The callback runs the ad check first. popBackStack is called only after checkLastDismissDate
    // returns. Callers ignore the Job returned by launch.
    val onBack = {
        coroutineScope.launch {
            CoinManager.checkLastDismissDate(2L, context) { show ->
                if (show) {
                    // The interstitial is loaded and then, in the same callback, asked to show.
                    GoogleFullScreenAdManager.loadInterstitial(context = context)
                    GoogleFullScreenAdManager.showInterstitial(context = context)
                }
            }
            navController.popBackStack()
        }
    }
    // Sends the system back press through the same ad check and pop as the top-bar arrow.
    BackPressHandler(onBackPressed = { onBack() })

    // Holds the latest text reported by the field. Nothing here feeds a value back into the field,
    // so this copy only serves the empty check.
    var text by remember { mutableStateOf("") }



    // This is read during composition, so a change to model.loading recomposes the screen and
    // toggles the button's enabled state.
    val isProgressShowing = model.loading.value

    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        // Because this is remembered inside the if, a new state seeded with true is created each
        // time the dialog opens. It is discarded once showDialog turns false.
        val openAlertDialog = remember { mutableStateOf(showDialog) }
        AlertDialogView(
            title = "خەونامە",
            message = "تکایە خەونەکەت بنوسە وە جارێکی دیکە هەوڵبدەوە",
            confirmText = "باشە",
            onConfirm = {
                showDialog = false
            },
            state = openAlertDialog
        )
    }

    // Everything below, including the top bar and the text field, is laid out right to left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Scaffold(modifier = Modifier.fillMaxSize(),

            topBar = {
                DetailTopSection(
                    title = "خەونەتەت لێرە زیاد بکە",
                    onBack = { onBack() }
                )
            },
            bottomBar = {}) { padding ->
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart){
                // Box stacks its children in order, so the Column is drawn over the progress bar.
                ProgressBar(isLoading = isProgressShowing)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HelperObject.horizontal),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    AddDreamTextField(
                        modifier = Modifier.padding(16.dp),
                        hint = "خەون زیاد بکە",
                        height = 200.dp
                    ) { newText ->
                        text = newText
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The background is opaque and the label is white at 70% alpha.
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF894E97),
                        contentColor = Color.White.copy(alpha = 0.7f)
                    )
                    //save button
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            if (text.isEmpty()) {
                                // isEmpty checks only the length, so a text made only of spaces
                                // skips this dialog and takes the save path.
                                showDialog = true
                            } else {
                                // Loading is set before the delay, which disables the button on
                                // the next recomposition and stops extra taps from queuing a
                                // second back. For example, a tap at 0 ms shows the spinner, and
                                // at 2000 ms onBack runs.
                                model.loading.value = true
                                showDialog = false
                                // Loading is not reset here, because the screen is left once the
                                // delay ends.
                                coroutineScope.launch {
                                    delay(2000)
                                    onBack()
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        enabled = !isProgressShowing,
                        shape = RoundedCornerShape(12.dp),
                        colors = colors
                    ) {
                        Text("ناردن")
                    }
                }
            }

        }
    }
}
