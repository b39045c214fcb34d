/*
 * Plain immutable dream entry with the same fields as OffLineParcelableData except hint, and
 * without Parcelable support.
 */
package com.zendero.hardib.dreamer.models

data class OfflineDreams(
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
)
