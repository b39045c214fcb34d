/*
 * Checks CoinManager's once-a-day rule per type. The first check allows, a repeat on the same day
 * refuses, and a stored date a day back allows again.
 */
package com.zendero.hardib.dreamer.services.realm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class CoinManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The answer must come back before checkLastDismissDate returns; otherwise answer stays null
     * and !! throws.
     */
    private fun check(type: Long): Boolean {
        var answer: Boolean? = null
        CoinManager.checkLastDismissDate(type, context) { answer = it }
        return answer!!
    }

    @Test
    fun allowsFirstThenNotTheSameDayThenADayLater() {
        assertEquals(true, check(2L))
        assertEquals(false, check(2L))
        // Another type keeps its own date.
        assertEquals(true, check(3L))

        val dayAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        // Moves type 2's stored date a day back; commit writes it before the next check.
        context.getSharedPreferences("coin_manager", Context.MODE_PRIVATE).edit().putLong("last_dismiss_2", dayAgo).commit()
        assertEquals(true, check(2L))
        assertEquals(false, check(2L))
    }
}
