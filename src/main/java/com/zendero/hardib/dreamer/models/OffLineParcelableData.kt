/*
 * Immutable dream entry holding name and caption with ku_, en_ and kr_ variants, plus bookName and
 * hint; @Parcelize generates the Parcelable code so it can travel in Intents or Bundles.
 */
package com.zendero.hardib.dreamer.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffLineParcelableData(
    val _id: Int,
    val name: String,
    val ku_name: String,
    val en_name: String,
    val kr_name: String,
    val bookName: String,
    val caption: String,
    val ku_caption: String,
    val en_caption: String,
    val kr_caption: String,
    val hint: String,
) : Parcelable
