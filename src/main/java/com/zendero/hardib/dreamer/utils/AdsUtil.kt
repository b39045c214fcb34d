/*
 * Unwraps ContextWrapper base contexts recursively until it finds an Activity, and returns null if
 * none is found.
 */
package com.zendero.hardib.dreamer.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
