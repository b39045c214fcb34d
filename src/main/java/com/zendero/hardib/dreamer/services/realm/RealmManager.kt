package com.zendero.hardib.dreamer.services.realm

import io.realm.Realm

object RealmManager {
    /**
     * An instance of the app's Realm, opened on each read, so one closed by a cleared ViewModel
     * never leaves a later screen without one.
     */
    val realm: Realm
        get() = Realm.getInstance(RealmConfig.create())
}
