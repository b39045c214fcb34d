/*
 * Backs the dream screen with one Realm: a Firestore listener on "Dreams" is handed that Realm,
 * all dreams are queried live, and names are searched by prefix.
 */
package com.zendero.hardib.dreamer.ui.screen.dream

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.ListenerRegistration
import com.zendero.hardib.dreamer.models.DreamModel
import com.zendero.hardib.dreamer.services.realm.FirebaseManager
import com.zendero.hardib.dreamer.services.realm.RealmConfig
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class DreamViewModel: ViewModel() {
    /**
     * Opened on first use in init, which ties this Realm to the constructing thread.
     */
    private val realmInstance: Realm by lazy {
        Realm.getInstance(RealmConfig.create())
    }
var dreamResults: RealmResults<DreamModel>
    private var dreamListener: ListenerRegistration

    init {
          dreamListener = FirebaseManager.startListening("Dreams", realmInstance)
        // findAllAsync returns at once; the results stay empty until the query loads, then update
        // live.
        dreamResults = realmInstance.where(DreamModel::class.java).findAllAsync()
    }

fun searchDream(query: String): List<DreamModel> {
    val result = realmInstance.where(DreamModel::class.java).beginsWith("name", query, Case.INSENSITIVE).findAll()
    // Detached copies, so callers may keep them after the Realm closes.
    return realmInstance.copyFromRealm(result)
}
    override fun onCleared() {
        super.onCleared()
        // Stops copying into this ViewModel's Realm, then releases it; later searches on it would
        // fail.
        dreamListener.remove()
        realmInstance.close()
    }

}
