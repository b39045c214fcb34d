/*
 * Checks that FirebaseManager.startListening mirrors Firestore documents into Realm models. One
 * document per collection is written first, then both collections are listened to and the models
 * are read back from a Realm named mapping. Each model must carry its document's id, fields and
 * timestamp, and a document added later must reach the Realm once.
 */
package com.zendero.hardib.dreamer.services.realm

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.models.DreamModel
import com.zendero.hardib.dreamer.models.DreamWithImageModel
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AndroidJUnit4::class)
class FirebaseManagerTest {
    @Test
    fun documentsBecomeModelsKeyedByIdWithTheirTimestamp() {
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("mapping").build())
        val written = Date(1_700_000_000_000L)
        // result can be read at once because add returns a task that is already complete.
        val image = FirebaseFirestore.getInstance().collection("DreamsWithImage").add(
            mapOf("name" to "Moon", "caption" to "c", "extraCaption" to "e", "imageUrl" to "u", "timestamp" to Timestamp(written))
        ).result
        val plain = FirebaseFirestore.getInstance().collection("Dreams").add(
            mapOf("name" to "Sun", "caption" to "c2", "extraCaption" to "e2", "timestamp" to Timestamp(written))
        ).result

        FirebaseManager.startListening("DreamsWithImage", realm)
        FirebaseManager.startListening("Dreams", realm)

        // single with the id test fails unless exactly one model has that document's id.
        val withImage = realm.where(DreamWithImageModel::class.java).findAll().single { it.id == image.id }
        assertEquals(listOf("Moon", "c", "e", "u", written),
            listOf(withImage.name, withImage.caption, withImage.extraCaption, withImage.imageUrl, withImage.createdAt))
        val dream = realm.where(DreamModel::class.java).findAll().single { it.id == plain.id }
        assertEquals(listOf("Sun", "c2", "e2", written), listOf(dream.name, dream.caption, dream.extraCaption, dream.createdAt))

        // A later change to the collection reaches the Realm too.
        FirebaseFirestore.getInstance().collection("Dreams").add(
            mapOf("name" to "Star", "caption" to "c3", "extraCaption" to "e3", "timestamp" to Timestamp(written))
        )
        // No waiting is needed because the write notifies listeners before add returns. A count of
        // one shows the new document was not stored twice.
        assertEquals(1, realm.where(DreamModel::class.java).findAll().count { it.name == "Star" })
    }
}
