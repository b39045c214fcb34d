package com.zendero.hardib.dreamer.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a dream's card hands to its detail screen; imageUrl is empty for a dream without an image.
 */
@Parcelize
data class ParcelableData(
    val name: String,
    val imageUrl: String,
    val caption: String,
    val extraCaption: String,
) : Parcelable
