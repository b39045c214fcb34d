package com.zendero.hardib.dreamer.ui.screen.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zendero.hardib.dreamer.navigation.BottomBarScreen

@Composable
fun BottomBarItems(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // List order sets the left-to-right order of the items.
    val screens = listOf(
        BottomBarScreen.Home,
        BottomBarScreen.Dream,
        BottomBarScreen.Extra
    )

    // To update the current destination upon navigating
    val backStackEntry = navController.currentBackStackEntryAsState()
    val currentDestination = backStackEntry.value?.destination
    // The bar is drawn only on the three top-level routes. On any other route, or while no back
    // stack entry exists yet, nothing is shown.
    val isTabRoute = screens.any { it.route == currentDestination?.route }
    if (isTabRoute) {
        BottomNavigation(modifier, MaterialTheme.colors.onSurface) {
            screens.forEach { screen ->
                AddItem(
                    screen = screen,
                    currentDestination = currentDestination,
                    navController = navController,
                )
            }
        }
    }
}


@Composable
fun RowScope.AddItem(
    screen: BottomBarScreen,
    currentDestination: NavDestination?,
    navController: NavHostController
) {
    // Colors are inverted: the bar uses onSurface as its background and surface for the selected
    // item. Unselected items use the current content color at disabled alpha, and icons keep their
    // own colors because tint is Unspecified.
    BottomNavigationItem(
        /*
            if currentDestination is null then return false, otherwise continue evaluation
         */
        selected = currentDestination?.hierarchy?.any {
            // hierarchy walks the destination and its parent graphs, so a tab stays selected while
            // a destination nested under its route is shown.
            it.route == screen.route
        } == true,
        onClick = {
            /*
                navController.navigate(screen.route) -> enter in backStack as new item

                by using popUpTo we can specify that we want our root item of graph to be left
                at the top of the screen at all the times
             */
            navController.navigate(screen.route) {

                //specify the root item in the graph -> that is the startDestination
                popUpTo(navController.graph.findStartDestination().id)

                //to avoid re-running in the case that user make many clicks on same item one by one
                launchSingleTop = true
            }
        },
        icon = {
            Icon(
                painter = painterResource(id = screen.iconRes),
                contentDescription = screen.title + " Navigation Icon",
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .size(20.dp),
                tint = Color.Unspecified,
            )
        },

        label = {
            Text(
                text = screen.title,
                style = MaterialTheme.typography.subtitle2,
            )
        },
        selectedContentColor = MaterialTheme.colors.surface,
        unselectedContentColor = LocalContentColor.current.copy(alpha = ContentAlpha.disabled)
    )
}
