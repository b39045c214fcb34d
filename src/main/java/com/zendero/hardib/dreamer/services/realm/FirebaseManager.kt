/*
 * Mirrors Firestore collections into the local Realm so that screens read only the Realm.
 * startListening attaches a snapshot listener, and each snapshot's documents go through toModel
 * and are written in one transaction. The caller owns both the returned registration and the Realm
 * passed in. The Realm has to stay open while the listener can still fire.
 */
package com.zendero.hardib.dreamer.services.realm

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.zendero.hardib.dreamer.models.DreamModel
import com.zendero.hardib.dreamer.models.DreamWithImageModel
import com.zendero.hardib.dreamer.utils.DREAM_WITH_IMAGE_REF
import com.zendero.hardib.dreamer.utils.TAG
import com.zendero.hardib.dreamer.utils.TIMESTAMP
import io.realm.Realm
import io.realm.RealmObject
import java.util.Date

object FirebaseManager {
    /**
     * Copies every document of the collection into the Realm, keyed by document id, and again on
     * each change, so the screens' Realm queries see the cloud data, until the returned
     * registration is removed.
     */
    fun startListening(collection: String, realm: Realm): ListenerRegistration {
        return FirebaseFirestore.getInstance().collection(collection).addSnapshotListener { snapshot, error ->
            if (error != null) {
                Log.e(TAG, "could not listen to $collection", error)
                return@addSnapshotListener
            }
            // A null snapshot ends this callback without writing anything. Documents with missing
            // fields still convert, using defaults.
            val models = snapshot?.documents?.map { toModel(collection, it) } ?: return@addSnapshotListener
            // All documents go in one transaction, so Realm change listeners fire once per
            // snapshot. Documents deleted from the collection stay in the Realm, because nothing
            // here removes rows.
            realm.executeTransaction { transaction -> models.forEach { transaction.insertOrUpdate(it) } }
        }
    }

    /**
     * DreamsWithImage documents become DreamWithImageModel, those of Dreams DreamModel; createdAt is
     * the document's timestamp.
     */
    fun toModel(collection: String, document: DocumentSnapshot): RealmObject {
        val name = document.getString("name") ?: ""
        val caption = document.getString("caption") ?: ""
        val extraCaption = document.getString("extraCaption") ?: ""
        // A document without a timestamp gets the current time, so it sorts as the newest in the
        // newest-first lists.
        val createdAt = document.getDate(TIMESTAMP) ?: Date()
        // Any collection name other than DREAM_WITH_IMAGE_REF yields a DreamModel, which carries
        // no imageUrl.
        return if (collection == DREAM_WITH_IMAGE_REF) {
            DreamWithImageModel(
                document.id, name, caption, extraCaption, document.getString("imageUrl") ?: "", createdAt
            )
        } else {
            DreamModel(document.id, name, caption, extraCaption, createdAt)
        }
    }
}
