/*
 * Shows the dreams with images as a right-to-left list, newest first, with a search bar above it
 * and a button that opens the add screen. The view model's Realm results feed shownDreamWithImages
 * through RealmManager.followNewestFirst. A non-empty query switches the list to
 * filteredDreamWithImages, which the view model's search fills. Tapping a card copies it into
 * ParcelableData and navigates to the image detail screen, where HomeNavigationGraph reads it
 * back.
 */
package com.zendero.hardib.dreamer.ui.screen.home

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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.zendero.hardib.dreamer.models.DreamWithImageModel
import com.zendero.hardib.dreamer.models.ParcelableData
import com.zendero.hardib.dreamer.navigation.DetailsScreen
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.services.realm.RealmManager
import com.zendero.hardib.dreamer.ui.common.EmptyButton
import com.zendero.hardib.dreamer.ui.common.HeroSection
import com.zendero.hardib.dreamer.ui.common.SearchBar

@Composable
fun HomeScreen(
    navHostController: NavHostController,
    homeViewModel: HomeViewModel = viewModel(),
) {
    // Remembered so the first LaunchedEffect sees the same key on every recomposition. A new
    // results object would restart the copy.
    val dreamWithImages = remember { homeViewModel.dreamWithImageResults }
    val listState = rememberLazyListState()
    // Both lists are snapshot state, so adding or clearing items recomposes the LazyColumn. Only
    // the search effect writes this list.
    val filteredDreamWithImages: SnapshotStateList<DreamWithImageModel> =
        remember { mutableStateListOf() }
    // Only the follow effect writes this list.
    val shownDreamWithImages: SnapshotStateList<DreamWithImageModel> =
        remember { mutableStateListOf() }
    // Decides which of the two lists the LazyColumn shows. Both the search bar callbacks and the
    // search effect set it.
    val isSearchable = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    // Holds the latest query text. The search effect reads its value as its key.
    val currentQuery = rememberUpdatedState(query.value)

    // Keyed on the remembered results object, so this runs on first composition rather than on
    // each recomposition. It copies the results into the state list, newest createdAt first, and
    // again on each change of the results until the screen leaves.
    LaunchedEffect(dreamWithImages) {
        RealmManager.followNewestFirst(dreamWithImages, shownDreamWithImages)
    }

    // Keyed on the query text, so each edit cancels the previous run and starts a new one. A
    // non-empty query fills the filtered list. An empty one clears it and falls back to the full
    // list.
    LaunchedEffect(currentQuery.value) {
        if (currentQuery.value.isNotEmpty()) {
            val filteredResult = homeViewModel.searchDreamWithImage(currentQuery.value)

            // Clearing before adding keeps results of an earlier query from staying in the list.
            filteredDreamWithImages.clear()
            filteredDreamWithImages.addAll(filteredResult)
            isSearchable.value = true
        } else {
            filteredDreamWithImages.clear()
            isSearchable.value = false
        }

    }

    // Every child of this screen, including the Scaffold slots and the list, is laid out
    // right-to-left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {

        // innerPadding keeps the list clear of the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                HeroSection(
                    title = "\u0632\u06c6\u0631\u062a\u0631\u06cc\u0646 \u062f\u0627\u0648\u0627\u06a9\u0631\u0627\u0648\u06d5\u06a9\u0627\u0646",
                    searchBar = {
                            SearchBar(
                                hint = "\u06af\u06d5\u0695\u0627\u0646...  ",
                                query = query,
                                onSearch = { newQuery ->
                                    query.value = newQuery
                                    isSearchable.value = newQuery.isNotEmpty()
                                },
                                onClear = {
                                // Clearing the query also restarts the search effect through its
                                // empty branch, which empties the filtered list.
                                query.value = ""
                                isSearchable.value = false
                            })
                    }
                ) {
                }
            },
            bottomBar = {
            },
            floatingActionButton = {
                EmptyButton {
                    // The add screen belongs to the same NavHost, so going back returns to this
                    // tab.
                    navHostController.navigate(DetailsScreen.AddDreams.route)
                }
            },
            floatingActionButtonPosition = FabPosition.End,
            ) { innerPadding ->
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(innerPadding)
            ) {
                // While isSearchable is true, only the filtered results are shown, even when there
                // are none. The full list is never merged in.
                val dreams = if(isSearchable.value) filteredDreamWithImages else shownDreamWithImages
                // Each click captures its own item rather than a position, so the dream that opens
                // is the one on the tapped card.
                itemsIndexed(dreams) { i, dreamWithImage ->
                    DreamWithImageCell(
                        imageUrl = dreamWithImage.imageUrl,
                        title = dreamWithImage.name,
                        index = i,
                        onClicked = {
                            // Send a data
                            sendData(dream = dreamWithImage, navController = navHostController)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Only name, imageUrl, caption and extraCaption are copied into ParcelableData. They are passed
 * under the "DREAM_WITH_IMAGE" key together with the detail route.
 */
fun sendData(dream: DreamWithImageModel, navController: NavHostController) {
    // ParcelableData is Parcelable, a type the saved state handle can carry to the next entry.
    val data = ParcelableData(
        dream.name, dream.imageUrl, dream.caption, dream.extraCaption
    )
    HelperObject.sendData(
        data, navController,
        "DREAM_WITH_IMAGE",
        DetailsScreen.DreamWithImageDetail.route
    )

}
