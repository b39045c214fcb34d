/*
 * Shows a right-to-left screen with a scrolling list of dream names, a search bar and a floating
 * button that opens the add-dream screen. The view model supplies the live dream results and runs
 * the searches. One launched effect keeps dreamList in step with the results through
 * RealmManager.followNewestFirst. A second effect refills filteredDreams whenever the query
 * changes. The isSearching flag decides which of the two lists the column shows. Tapping a card
 * packs that dream into ParcelableData and passes it to HelperObject, which navigates to the
 * information screen.
 */
package com.zendero.hardib.dreamer.ui.screen.dream

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.zendero.hardib.dreamer.models.DreamModel
import com.zendero.hardib.dreamer.models.ParcelableData
import com.zendero.hardib.dreamer.navigation.DetailsScreen
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.RealmManager
import com.zendero.hardib.dreamer.ui.common.EmptyButton
import com.zendero.hardib.dreamer.ui.common.HeroSection
import com.zendero.hardib.dreamer.ui.common.SearchBar
import com.zendero.hardib.dreamer.ui.common.SimpleTextCard

@Composable
fun DreamScreen(navHostController: NavHostController, model: DreamViewModel = viewModel()) {


    val dreamResults = remember {
        model.dreamResults
    }

    // List to hold the ordered items
    val dreamList = remember {
        mutableStateListOf<DreamModel>()
    }

    // List to hold the search results
    val filteredDreams = remember {
        mutableStateListOf<DreamModel>()
    }

    // Both the search bar callbacks and the query effect set this flag, so the column changes
    // lists as soon as the bar changes, before the search has finished.
    val isSearching = remember {
        mutableStateOf(false)
    }

    val query = remember {
        mutableStateOf("")
    }
    // The effect below is keyed on this value. Each change of the text therefore restarts the
    // search and cancels any run still in progress.
    val currentQueryState = rememberUpdatedState(query.value)

    val listState = rememberLazyListState()

    // Runs only when this screen enters composition, because the key is remembered once and never
    // changes; dreamList holds a copy of the sorted results, renewed on each change of them until
    // the screen leaves.
    LaunchedEffect(dreamResults) {
        RealmManager.followNewestFirst(dreamResults, dreamList)
    }

    // A non-empty query replaces filteredDreams with the view model's results. An empty query
    // clears them, so clearing the bar falls back to the full list.
    LaunchedEffect(currentQueryState.value) {
        if (currentQueryState.value.isNotEmpty()) {
            val results = model.searchDream(currentQueryState.value)
            filteredDreams.clear()
            filteredDreams.addAll(results)
            isSearching.value = true
        } else {
            filteredDreams.clear()
            isSearching.value = false
        }
    }

    // Everything inside the scaffold is laid out right to left, which mirrors the top bar, the
    // button position and the cards.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Scaffold(modifier = Modifier.fillMaxSize(),
            topBar = {
                HeroSection(
                    title = "زۆرترین داواکراوەکان", searchBar = {
                        SearchBar(
                            hint = "گەڕان...  ",
                            query = query,
                            onSearch = {
                                query.value = it
                                isSearching.value = it.isNotEmpty()
                            },
                            onClear = {
                                query.value = ""
                                isSearching.value = false
                            }
                        )
                    }) {}

            },
            bottomBar = {},
            floatingActionButton = {
                EmptyButton {
                    navHostController.navigate(DetailsScreen.AddDreams.route)
                }
            },
            floatingActionButtonPosition = FabPosition.End) { scaffoldPadding ->

            LazyColumn(modifier = Modifier.padding(scaffoldPadding), state = listState) {
                // Both lists are snapshot state lists, so reading them here recomposes the column
                // whenever either one changes.
                val data = if (isSearching.value) filteredDreams else dreamList
                itemsIndexed(data) { index, item ->
                    SimpleTextCard(
                        name = item.name, index = index
                    ) {
                        sendData(item, navHostController)
                    }
                }
            }
        }
    }
}

/**
 * Builds the payload from the dream's name, caption and extra caption, with an empty string as the
 * second field. It then passes the payload, the key and the Information route to HelperObject.
 */
fun sendData(dream: DreamModel, navController: NavHostController) {
    val data = ParcelableData(
        dream.name, "", dream.caption, dream.extraCaption
    )

    HelperObject.sendData(
        data, navController, "ONLINE_DREAM", DetailsScreen.Information.route
    )
}
