/*
 * Holds a home screen's dream list and its search state. On creation it starts a Firestore
 * listener, given the shared Realm, and an async Realm query; onCleared removes that listener and
 * closes the Realm. Search filters the Compose-state list in memory, saving the unfiltered list on
 * the first non-empty query and restoring it when the query becomes empty.
 */
package com.zendero.hardib.dreamer.ui.screen.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ListenerRegistration
import com.zendero.hardib.dreamer.models.DreamWithImageModel
import com.zendero.hardib.dreamer.services.realm.FirebaseManager
import com.zendero.hardib.dreamer.services.realm.RealmManager
import io.realm.Case
import io.realm.RealmResults
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    var dreamWithImageResults: RealmResults<DreamWithImageModel> // live data
    private var cachedMainList: List<DreamWithImageModel> = emptyList() // search helper
    var filteredList: MutableState<List<DreamWithImageModel>> = mutableStateOf<List<DreamWithImageModel>>(emptyList()) // live
    /**
     * True until the first non-empty query, then false, so later queries filter the saved full
     * list rather than the already narrowed one.
     */
    private var isSearchStarting = true
    var isSearching: MutableState<Boolean> = mutableStateOf(false)
    private var dreamWithImageListener: ListenerRegistration

    init {
        dreamWithImageListener = FirebaseManager.startListening("DreamsWithImage", RealmManager.realm)
        dreamWithImageResults =
            RealmManager.realm.where(DreamWithImageModel::class.java).findAllAsync()
    }

    fun searchDreamWithImage(query: String): List<DreamWithImageModel> {
        val results = RealmManager.realm.where(DreamWithImageModel::class.java)
            .contains("name", query, Case.INSENSITIVE)
            .findAll()

        // Returns unmanaged copies, detached from later changes to the Realm.
        return RealmManager.realm.copyFromRealm(results)
    }

    fun searchDreamWithImageList(query: String) {
        // Picked at call time: with items "Sky" and "Sea", query "s" keeps both and query "sk"
        // filters the saved full list again, keeping "Sky".
        val listToSearch = if (isSearchStarting) {
            filteredList.value
        } else {
            cachedMainList
        }
        // On the main thread, so the flag and the cached list are never read and written by two
        // searches at once.
        viewModelScope.launch {
            if (query.isEmpty()) {
                filteredList.value = cachedMainList
                isSearching.value = false
                isSearchStarting = true
                return@launch
            }
            // A query of only spaces passes the empty check, trims to "" and matches every item.
            val result = listToSearch.filter {
                it.name.toString().contains(query.trim(), ignoreCase = true)
            }
            if (isSearchStarting) {
                // Saved once per search session, so clearing the query restores the list from
                // before searching began.
                cachedMainList = filteredList.value
                isSearchStarting = false
            }
            filteredList.value = result
            isSearching.value = true
        }
    }


    override fun onCleared() {
        super.onCleared()
        // The listener is removed before the Realm it was given is closed.
        dreamWithImageListener.remove()
        RealmManager.realm.close()
    }
}
