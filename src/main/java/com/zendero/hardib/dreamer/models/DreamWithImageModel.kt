/*
 * Realm-stored dream record like DreamModel plus an imageUrl string, keyed by id, with createdAt
 * defaulting to construction time.
 */
package com.zendero.hardib.dreamer.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class DreamWithImageModel(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var caption: String = "",
    var extraCaption: String = "",
    var imageUrl: String = "",
    var createdAt: Date = Date()
) : RealmObject()
