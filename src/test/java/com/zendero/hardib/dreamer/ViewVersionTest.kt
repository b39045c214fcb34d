/*
 * Tests the fragment screens by adding each one to the content frame of a plain AppCompatActivity
 * that Robolectric has already resumed. Pausing and resuming that host drives the fragments'
 * lifecycle. Firestore listeners answer within each write, so the checks run without waiting.
 */
package com.zendero.hardib.dreamer

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import com.zendero.hardib.dreamer.Activity.AdsActivity
import com.zendero.hardib.dreamer.Fragment.HomeFragment
import com.zendero.hardib.dreamer.Fragment.OfflineDreamFragment
import com.zendero.hardib.dreamer.Fragment.OnlineDreamFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The view-based version: its fragments, each in a plain host activity, and its ads screen.
 */
@RunWith(AndroidJUnit4::class)
class ViewVersionTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh host. setup() takes it
     * through create, start and resume.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @After
    fun closeHost() {
        host.pause().stop().destroy()
    }

    /**
     * commitNow runs the transaction at once, so the fragment's view exists when show returns.
     */
    private fun show(fragment: Fragment) =
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    /**
     * A timestamp at the epoch makes this document older than any other in its collection.
     */
    private fun addOldDream(collection: String, name: String) {
        FirebaseFirestore.getInstance().collection(collection).add(
            mapOf(
                "name" to name, "caption" to "caption", "extraCaption" to "extra caption",
                "imageUrl" to "file:///dreams/old.png", "timestamp" to Timestamp(Date(0)),
            )
        )
    }

    @Test
    fun onlineListsListenOnlyWhileResumed() {
        val home = HomeFragment()
        val online = OnlineDreamFragment()
        show(home)
        show(online)
        // Writes while paused must not reach the lists; a fragment still listening would get the
        // document during add().
        host.pause()
        addOldDream("DreamsWithImage", "Added while paused")
        addOldDream("Dreams", "Added while paused")
        assertFalse(home.dreamList.any { it.name == "Added while paused" })
        assertFalse(online.dreamList.any { it.name == "Added while paused" })

        // A listener registered again on resume is handed the current documents at once, so the
        // paused additions show without idling.
        host.resume()
        assertTrue(home.dreamList.any { it.name == "Added while paused" })
        assertTrue(online.dreamList.any { it.name == "Added while paused" })
    }

    @Test
    fun adAnswerAfterTheViewIsGoneIsDropped() {
        // Each fragment is removed right after it is shown, so any answer to its ad request comes
        // after its view is gone. The test passes if idling the looper throws nothing.
        for (fragment in listOf(HomeFragment(), OnlineDreamFragment(), OfflineDreamFragment())) {
            show(fragment)
            host.get().supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offlineListKeepsOneCopyAcrossSwitches() {
        val offline = OfflineDreamFragment()
        show(offline)
        val view = offline.requireView()
        view.findViewById<ToggleButton>(R.id.secondBtnToggle).performClick()
        // Switching to the second list and back must leave two items, not the first list loaded
        // twice.
        view.findViewById<ToggleButton>(R.id.firstBtnToggle).performClick()
        // dreams.json holds two dreams.
        assertEquals(2, view.findViewById<RecyclerView>(R.id.offlineDreams).adapter!!.itemCount)
    }

    @Test
    fun adsScreenOpensForAMissingAd() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val ads = Robolectric.buildActivity(AdsActivity::class.java, Intent().putExtra("DREAM_DATA", "no such ad")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", ads.get().findViewById<TextView>(R.id.companyNameTxt).text.toString())
        ads.pause().stop().destroy()
    }
}
