/*
 * Groups string keys for dream data, and each value is spelled exactly like its constant's name.
 */
package com.zendero.hardib.dreamer.utils

object KEY {
    const val OFFLINE_DREAM = "OFFLINE_DREAM"
    const val KURDISH_OFFLINE_DREAM = "KURDISH_OFFLINE_DREAM"
    const val ARABIC_OFFLINE_DREAM = "ARABIC_OFFLINE_DREAM"
    const val DREAM_WITH_IMAGE = "DREAM_WITH_IMAGE"
    const val ONLINE_DREAM = "ONLINE_DREAM"
}
