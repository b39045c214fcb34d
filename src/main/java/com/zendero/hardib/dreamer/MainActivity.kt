/*
 * Runs the whole UI as Compose content: the app theme around RootNavigationHost, given a
 * NavController that rememberNavController keeps across recompositions and configuration changes.
 */
package com.zendero.hardib.dreamer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.zendero.hardib.dreamer.navigation.RootNavigationHost
import com.zendero.hardib.dreamer.ui.theme.DreamerTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DreamerTheme { RootNavigationHost(rememberNavController()) }
        }
    }
}
