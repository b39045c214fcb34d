/*
 * Limits each ad type to one pass per day, keeping one millisecond timestamp per type in private
 * SharedPreferences.
 */
package com.zendero.hardib.dreamer.services.realm

import android.content.Context
import java.util.concurrent.TimeUnit

object CoinManager {
    private const val PREFERENCES = "coin_manager"

    /**
     * Answers true when no ad of this type was allowed yet, or the last one is at least a day old,
     * and then keeps now as the last time; otherwise answers false.
     */
    fun checkLastDismissDate(dialogTypeInt: Long, context: Context, onChecked: (Boolean) -> Unit) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val key = "last_dismiss_$dialogTypeInt"
        val now = System.currentTimeMillis()
        // Example: stored at 0 and checked at 23 hours, the gap of 82,800,000 ms is under the
        // 86,400,000 ms day, so false and the stored time stays; at 24 hours it passes.
        val allowed = !preferences.contains(key) ||
                now - preferences.getLong(key, now) >= TimeUnit.DAYS.toMillis(1)
        if (allowed) preferences.edit().putLong(key, now).apply()
        onChecked(allowed)
    }
}
