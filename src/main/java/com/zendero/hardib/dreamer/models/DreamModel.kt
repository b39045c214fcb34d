/*
 * Realm-stored dream record keyed by its string id; createdAt defaults to the moment the object is
 * constructed.
 */
package com.zendero.hardib.dreamer.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to instantiate the class.
 */
open class DreamModel(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var caption: String = "",
    var extraCaption: String = "",
    var createdAt: Date = Date()
) : RealmObject()
