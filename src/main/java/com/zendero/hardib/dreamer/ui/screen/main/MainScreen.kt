/*
 * Lays out the main screen as a Scaffold whose bottom bar and body share one NavHostController,
 * either passed in or remembered for this composition. BottomBarItems and HomeNavigationGraph both
 * get that same controller, so they act on one back stack.
 */
package com.zendero.hardib.dreamer.ui.screen.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zendero.hardib.dreamer.navigation.HomeNavigationGraph

@Composable
fun MainScreen(controller: NavHostController = rememberNavController()) {
	// The bottom bar gets a 1dp border with 8dp top corners, fading from primary at 20% alpha to
	// transparent. It is then clipped to the same corners so its content stays inside the rounded
	// outline.
	Scaffold(
	    bottomBar = {
		val modifier = Modifier
		    .border(
			    border = BorderStroke(
				    width = 1.dp,
				    brush = Brush.verticalGradient(
					    colors = listOf(
						    MaterialTheme.colors.primary
							    .copy(alpha = .2f),
						    Color.Transparent
					    )
				    )
			    ),
			    shape = RoundedCornerShape(
				    topStart = 8.dp,
				    topEnd = 8.dp
			    )
		    )
		    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
		BottomBarItems(
		    navController = controller,
		    modifier = modifier
		)
	}, content = { padding ->
		Box(
		    modifier = Modifier.padding(paddingValues = padding),
		    contentAlignment = Alignment.TopStart
		) {
			// The Box applies the Scaffold's inner padding, so graph content is not drawn
			// underneath the bottom bar.
			HomeNavigationGraph(controller)
		}
	})
}
