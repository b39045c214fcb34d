/*
 * Gives access to the app's Realm and keeps Compose state lists in step with live Realm results.
 * Each read of realm is a separate getInstance call, so every caller owns the instance it takes.
 */
package com.zendero.hardib.dreamer.services.realm

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.awaitCancellation

object RealmManager {
    /**
     * An instance of the app's Realm, opened on each read, so one closed by a cleared ViewModel
     * never leaves a later screen without one.
     */
    val realm: Realm
        get() = Realm.getInstance(RealmConfig.create())

    /**
     * Keeps list a copy of the results, newest createdAt first, renewed on each change of them
     * until the calling coroutine is cancelled.
     */
    suspend fun <E : RealmObject> followNewestFirst(results: RealmResults<E>, list: MutableList<E>) {
        val sorted = results.sort("createdAt", Sort.DESCENDING)
        list.clear()
        list.addAll(sorted)
        sorted.addChangeListener { changed ->
            list.clear()
            list.addAll(changed)
        }
        try {
            awaitCancellation()
        } finally {
            // sorted is created inside this function, so the only listener removed is the one
            // added above. After cancellation the list is never written again.
            sorted.removeAllChangeListeners()
        }
    }
}
