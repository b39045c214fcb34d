/*
 * Shows a right-to-left screen that lists offline dream entries in one of three languages, lets
 * the user filter the current language's list, and opens a detail screen for a tapped entry.
 * ExtraScreen holds the state: the three full lists taken from ExtraViewModel, one filtered list
 * per language, a shared searching flag, the query text and the hint string, whose exact value
 * selects the language everywhere. The toggle sets the hint and asks the model to load that
 * language, and the search bar fills the filtered list that matches the hint. ExtraList reads the
 * hint and the searching flag to pick which single list to render. Each row click packs its entry
 * into an OffLineParcelableData, tagged with its branch's hint, and hands it with the nav
 * controller to HelperObject.sendData.
 */
package com.zendero.hardib.dreamer.ui.screen.extra

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.zendero.hardib.dreamer.models.OffLineParcelableData
import com.zendero.hardib.dreamer.models.OfflineDreams
import com.zendero.hardib.dreamer.navigation.DetailsScreen
import com.zendero.hardib.dreamer.services.others.HelperObject
import com.zendero.hardib.dreamer.ui.common.HeroSection
import com.zendero.hardib.dreamer.ui.common.MultiStateToggle
import com.zendero.hardib.dreamer.ui.common.SearchBar
import com.zendero.hardib.dreamer.ui.common.SimpleTextCard

/**
 * The lint suppression applies to the whole composable, so other lint findings of this kind inside
 * it are hidden too.
 */
@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun ExtraScreen(
    navHostController: NavHostController,
    model: ExtraViewModel = viewModel()
) {
    // The context is read during composition and captured by the toggle callback, which passes it
    // to the model's load calls.
    val context = LocalContext.current

    // remember with no keys reads the model property once, when the screen first enters
    // composition; later recompositions reuse that same list object, even if the model later
    // points the property at another list.
    val kurdishDreams = remember {
        model.kurdishDreams
    }
    // Same single read as above, for the Arabic list.
    val arabicDreams = remember {
        model.arabicDreams
    }
    // Same single read as above, for the Kurmanji list.
    val kurmanjiDreams = remember {
        model.kurmanjiDreams
    }


    // There is one filtered list per language, each starting empty. A language switch does not
    // clear them, but it resets isSearching, so a stale filtered list stays hidden until the next
    // search overwrites it.
    val filteredKurdishDream: MutableState<List<OfflineDreams>> = remember { mutableStateOf(listOf<OfflineDreams>()) }
    val filteredArabicDream: MutableState<List<OfflineDreams>> = remember { mutableStateOf(listOf<OfflineDreams>()) }
    val filteredKurmanjiDreams: MutableState<List<OfflineDreams>> = remember { mutableStateOf(listOf<OfflineDreams>()) }

    // One flag is shared by all three languages; ExtraList uses it to choose between the full list
    // and the filtered list of whichever language the hint selects.
    val isSearching = remember {
        mutableStateOf(false)
    }

    // The query is passed to SearchBar as MutableState so the bar can both show and edit it;
    // onClear and every language switch reset it to empty.
    val query = remember { mutableStateOf("") }


    // The hint text also identifies the currently selected dream book language.
    var hint by remember { mutableStateOf("گەڕان...  ") }
    // The whole scaffold is laid out right to left. Kurmanji text opts out separately: SearchBar
    // gets isRtl false, and the Kurmanji rows in ExtraList get isRtl false.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Scaffold(modifier = Modifier.fillMaxSize(),
            topBar = {
                HeroSection(
                    title = when {
                        // Every hint comparison needs the exact string, including the two trailing
                        // spaces; a hint that differs even in spacing falls to the else branch
                        // here and to the Kurmanji branch in ExtraList.
                        hint == "گەڕان...  " -> {
                            "خەونە کۆکراوەکان"
                        }
                        // The else branch below covers the Kurmanji hint and any hint that matches
                        // neither string.
                        hint == "البحث...  " -> {
                            "جمعت الأحلام"
                        }
                        else -> {
                            "Xewn berhev kirin"
                        }
                    },
                    hasSearch = if (hint == "gerr...  ") {
                        // hasSearch is false only for the Kurmanji hint and true for the Kurdish
                        // and Arabic hints.
                        false
                    } else {
                        true
                    },
                    searchBar = {
                        SearchBar(
                            hint = hint,
                            query = query,
                            onSearch = { q ->
                                if (hint == "گەڕان...  ") {
                                    // A non-empty query filters on ku_name and turns on searching.
                                    // An empty query, for example after deleting the last
                                    // character, empties the filtered list and turns searching
                                    // off, so ExtraList falls back to the full Kurdish list.
                                    if (q.isNotEmpty()) {
                                        // HelperObject.searchList gets the query, the full list
                                        // and a selector for the field to match; its result
                                        // replaces the whole filtered list rather than narrowing
                                        // the previous one.
                                        filteredKurdishDream.value =
                                            HelperObject.searchList(q, kurdishDreams) {
                                                it.ku_name
                                            }
                                        // Setting this after the filtered list means both changes
                                        // are in place when ExtraList next reads them.
                                        isSearching.value = true
                                    } else {
                                        // Emptying here, as well as turning searching off, leaves
                                        // no leftover results for the next search in this
                                        // language.
                                        filteredKurdishDream.value = listOf()
                                        isSearching.value = false
                                    }
                                } else if (hint == "البحث...  ") {
                                    // Arabic entries are matched on the name field, the same field
                                    // ExtraList shows for Arabic rows.
                                    if (q.isNotEmpty()) {
                                        filteredArabicDream.value =
                                            HelperObject.searchList(q, arabicDreams) {
                                                it.name
                                            }
                                        isSearching.value = true
                                    } else {
                                        filteredArabicDream.value = listOf()
                                        isSearching.value = false
                                    }
                                } else if (hint == "gerr...  ") {
                                    // Kurmanji entries are matched on kr_name. The three branches
                                    // are exclusive, so a hint matching none of the strings leaves
                                    // every filtered list and the searching flag unchanged.
                                    if (q.isNotEmpty()) {
                                        filteredKurmanjiDreams.value =
                                            HelperObject.searchList(q, kurmanjiDreams) {
                                                it.kr_name
                                            }
                                        isSearching.value = true
                                    } else {
                                        filteredKurmanjiDreams.value = listOf()
                                        isSearching.value = false
                                    }
                                }
                            },
                            onClear = {
                                if (hint == "گەڕان...  ") {
                                    // Clearing resets the current language's filtered list, the
                                    // query text and the shared flag together, so the full list
                                    // shows with an empty bar. A hint matching none of the three
                                    // strings changes nothing here.
                                    filteredKurdishDream.value = listOf()
                                    query.value = ""
                                    isSearching.value = false
                                } else if (hint == "البحث...  ") {
                                    filteredArabicDream.value = listOf()
                                    query.value = ""
                                    isSearching.value = false
                                } else if (hint == "gerr...  ") {
                                    filteredKurmanjiDreams.value = listOf()
                                    query.value = ""
                                    isSearching.value = false
                                }
                            },
                            isRtl = hint != "gerr...  "
                        )
                    },
                    toggleView = {
                        MultiStateToggle {
                            // A language switch clears the query and ends the search, so the new
                            // language's full list shows.
                            isSearching.value = false
                            // The labels the toggle passes back are compared exactly; an unmatched
                            // label still ends searching, because that line runs first, but leaves
                            // the hint, the query and the loaded data as they were.
                            if (it == "عەرەبی") {
                                hint = "البحث...  "
                                query.value = ""
                                // Loading is requested after the hint changes, so ExtraList
                                // already points at the Arabic list while the model fills it.
                                model.getArabicData(context)
                            } else if (it == "کرمانجی") {
                                // This hint also turns off the search bar through hasSearch and
                                // switches the bar and the rows to left-to-right text.
                                hint = "gerr...  "
                                query.value = ""
                                model.getKurmanjiData(context)
                            } else if (it == "کوردی") {
                                hint = "گەڕان...  "
                                query.value = ""
                                model.getKurdishData(context)
                            }
                        }
                    }
                )
            },
            bottomBar = {},
            content = {
                Box(modifier = Modifier.padding(it), contentAlignment = Alignment.BottomCenter) {
                    // ExtraList receives plain values, not state holders, so it recomposes
                    // whenever the hint, the flag or any filtered list value read here changes.
                    ExtraList(
                        hint = hint,
                        isSearching = isSearching.value,
                        kurdishDreams = kurdishDreams,
                        filteredKurdishDream = filteredKurdishDream.value,
                        arabicDreams = arabicDreams,
                        filteredArabicDream = filteredArabicDream.value,
                        kurmanjiDreams = kurmanjiDreams,
                        filteredKurmanjiDreams = filteredKurmanjiDreams.value,
                        navHostController = navHostController
                    )
                }
            }
        )
    }
}

/**
 * Renders exactly one of six lists: for each language, the filtered list while searching,
 * otherwise the full list. Each row shows the language's own name field and, on click, sends the
 * full entry to the offline dream detail route under the key OFFLINE_DREAM.
 */
@Composable
fun ExtraList(
    hint: String,
    isSearching: Boolean,
    kurdishDreams: List<OfflineDreams>,
    filteredKurdishDream: List<OfflineDreams>,
    arabicDreams: List<OfflineDreams>,
    filteredArabicDream: List<OfflineDreams>,
    kurmanjiDreams: List<OfflineDreams>,
    filteredKurmanjiDreams: List<OfflineDreams>,
    navHostController: NavHostController
) {
    // The column has no keys or state of its own, so every branch counts rows with size and reads
    // entries by position.
    LazyColumn {
        when {
            // Branch order mirrors the title logic in ExtraScreen: Kurdish hint, then Arabic hint,
            // then everything else as Kurmanji.
            hint == "گەڕان...  " -> {
                // While searching, an empty filtered list gives an empty column rather than
                // falling back to the full list.
                if (isSearching) {
                    items(filteredKurdishDream.size) {
                        // The click lambda reads filteredKurdishDream[it] when it runs, from the
                        // list this composition received, so the row sends the entry it shows.
                        SimpleTextCard(
                            name = filteredKurdishDream[it].ku_name,
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        filteredKurdishDream[it]._id,
                                        filteredKurdishDream[it].name,
                                        filteredKurdishDream[it].ku_name,
                                        filteredKurdishDream[it].en_name,
                                        filteredKurdishDream[it].kr_name,
                                        filteredKurdishDream[it].bookName,
                                        filteredKurdishDream[it].caption,
                                        filteredKurdishDream[it].ku_caption,
                                        filteredKurdishDream[it].en_caption,
                                        filteredKurdishDream[it].kr_caption,
                                        "گەڕان...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }

                        )
                    }
                } else {
                    // Same row as the searching branch, built from the full Kurdish list; the last
                    // constructor argument is again the Kurdish hint, which tells the receiver
                    // which language the entry came from.
                    items(kurdishDreams.size) {
                        SimpleTextCard(
                            name = kurdishDreams[it].ku_name,
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        kurdishDreams[it]._id,
                                        kurdishDreams[it].name,
                                        kurdishDreams[it].ku_name,
                                        kurdishDreams[it].en_name,
                                        kurdishDreams[it].kr_name,
                                        kurdishDreams[it].bookName,
                                        kurdishDreams[it].caption,
                                        kurdishDreams[it].ku_caption,
                                        kurdishDreams[it].en_caption,
                                        kurdishDreams[it].kr_caption,
                                        "گەڕان...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }
                        )
                    }
                }
            }
            // Arabic rows show the name field and tag their data with the Arabic hint; they take
            // the default isRtl of SimpleTextCard.
            hint == "البحث...  " -> {
                if (isSearching) {
                    items(filteredArabicDream.size) {
                        SimpleTextCard(
                            name = filteredArabicDream[it].name,
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        filteredArabicDream[it]._id,
                                        filteredArabicDream[it].name,
                                        filteredArabicDream[it].ku_name,
                                        filteredArabicDream[it].en_name,
                                        filteredArabicDream[it].kr_name,
                                        filteredArabicDream[it].bookName,
                                        filteredArabicDream[it].caption,
                                        filteredArabicDream[it].ku_caption,
                                        filteredArabicDream[it].en_caption,
                                        filteredArabicDream[it].kr_caption,
                                        "البحث...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }
                        )
                    }
                } else {
                    // Full Arabic list, shown when not searching, for example after a language
                    // switch or after the query is cleared.
                    items(arabicDreams.size) {
                        SimpleTextCard(
                            name = arabicDreams[it].name,
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        arabicDreams[it]._id,
                                        arabicDreams[it].name,
                                        arabicDreams[it].ku_name,
                                        arabicDreams[it].en_name,
                                        arabicDreams[it].kr_name,
                                        arabicDreams[it].bookName,
                                        arabicDreams[it].caption,
                                        arabicDreams[it].ku_caption,
                                        arabicDreams[it].en_caption,
                                        arabicDreams[it].kr_caption,
                                        "البحث...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }
                        )
                    }
                }
            }
            else -> {

                // Reached for the Kurmanji hint and for any hint matching neither string above. In
                // both cases the rows read kr_name and tag their data with the Kurmanji hint,
                // whatever the actual hint is.
                if (isSearching) {
                    // For example, with the Kurmanji hint and searching on, a filtered list of
                    // three entries gives rows 0 to 2, each showing kr_name left to right.
                    items(filteredKurmanjiDreams.size) {
                        // Here isRtl is false for the Kurmanji hint and true only for a hint
                        // that none of the three strings match.
                        SimpleTextCard(
                            name = filteredKurmanjiDreams[it].kr_name,
                            isRtl = hint != "gerr...  ",
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        filteredKurmanjiDreams[it]._id,
                                        filteredKurmanjiDreams[it].name,
                                        filteredKurmanjiDreams[it].ku_name,
                                        filteredKurmanjiDreams[it].en_name,
                                        filteredKurmanjiDreams[it].kr_name,
                                        filteredKurmanjiDreams[it].bookName,
                                        filteredKurmanjiDreams[it].caption,
                                        filteredKurmanjiDreams[it].ku_caption,
                                        filteredKurmanjiDreams[it].en_caption,
                                        filteredKurmanjiDreams[it].kr_caption,
                                        "gerr...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }
                        )
                    }
                } else {
                    // Full Kurmanji list, shown when searching is off; it uses the same isRtl rule
                    // and the same hint tag as the filtered branch.
                    items(kurmanjiDreams.size) {
                        SimpleTextCard(
                            name = kurmanjiDreams[it].kr_name,
                            isRtl = hint != "gerr...  ",
                            index = it,
                            onClicked = {
                                HelperObject.sendData(
                                    OffLineParcelableData(
                                        kurmanjiDreams[it]._id,
                                        kurmanjiDreams[it].name,
                                        kurmanjiDreams[it].ku_name,
                                        kurmanjiDreams[it].en_name,
                                        kurmanjiDreams[it].kr_name,
                                        kurmanjiDreams[it].bookName,
                                        kurmanjiDreams[it].caption,
                                        kurmanjiDreams[it].ku_caption,
                                        kurmanjiDreams[it].en_caption,
                                        kurmanjiDreams[it].kr_caption,
                                        "gerr...  "
                                    ),
                                    navHostController,
                                    "OFFLINE_DREAM",
                                    DetailsScreen.OfflineDreamDetail.route
                                )
                            }
                        )
                    }
                }
            }
        }

    }
}
