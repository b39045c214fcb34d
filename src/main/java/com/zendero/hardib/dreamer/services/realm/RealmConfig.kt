/*
 * Builds the Realm configuration under the DREAM_CONFIG name. Each call returns a new
 * configuration object that points at the same named Realm.
 */
package com.zendero.hardib.dreamer.services.realm

import com.zendero.hardib.dreamer.utils.DREAM_CONFIG
import io.realm.RealmConfiguration

object RealmConfig {
    /**
     * The app's one Realm: every instance opened with it shares the same data.
     */
    fun create(): RealmConfiguration = RealmConfiguration.Builder()
        .name(DREAM_CONFIG)
        .build()
}
