/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: a
 * small in-memory database in this process with the members the app calls. Collections hold
 * documents by id; a snapshot listener gets the documents at once and again on every write to its
 * collection; orderBy and limit order and cut; FieldValue.serverTimestamp() becomes the write time.
 * Tasks are the real ones of play-services-tasks.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.util.Date
import java.util.UUID

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    internal val listeners = HashMap<String, MutableList<() -> Unit>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun documents(path: String) = collections.getOrPut(path) { LinkedHashMap() }

    internal fun write(path: String, id: String, data: Map<String, Any?>) {
        // Every FieldValue becomes the client clock's Timestamp.now(); Firestore fills in a server
        // timestamp on commit.
        documents(path)[id] = data.mapValues { (_, value) -> if (value is FieldValue) Timestamp.now() else value }
        // Listeners run synchronously inside the write, so add() returns only after they finish;
        // Firestore delivers snapshot events asynchronously, on the main thread by default.
        listeners[path]?.toList()?.forEach { it() }
    }

    companion object {
        private val firestore by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance() = firestore
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val order: Comparator<DocumentSnapshot>? = null,
    private val count: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query {
        @Suppress("UNCHECKED_CAST")
        val ascending = Comparator<DocumentSnapshot> { a, b ->
            val x = a.get(field) as Comparable<Any>?
            val y = b.get(field)
            when {
                // Documents missing the field sort first here; Firestore's orderBy leaves such
                // documents out of the results.
                x == null -> if (y == null) 0 else -1
                y == null -> 1
                else -> x.compareTo(y)
            }
        }
        return Query(firestore, path, if (direction == Direction.ASCENDING) ascending else ascending.reversed(), count)
    }

    fun limit(limit: Long) = Query(firestore, path, order, limit)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val notify = { listener.onEvent(snapshot(), null) }
        val registered = firestore.listeners.getOrPut(path) { mutableListOf() }
        registered.add(notify)
        // The first snapshot arrives before addSnapshotListener returns; Firestore delivers it
        // later, asynchronously.
        notify()
        return ListenerRegistration { registered.remove(notify) }
    }

    private fun snapshot(): QuerySnapshot {
        var documents = firestore.documents(path).map { (id, data) -> DocumentSnapshot(id, data) }
        order?.let { documents = documents.sortedWith(it) }
        count?.let { documents = documents.take(it.toInt()) }
        return QuerySnapshot(documents)
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val reference = document(UUID.randomUUID().toString().replace("-", "").take(20))
        firestore.write(path, reference.id, data)
        return Tasks.forResult(reference)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    val id: String,
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.documents(path)[id]))
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String) = get(field) as String?

    fun getDate(field: String): Date? = when (val value = get(field)) {
        is Timestamp -> value.toDate()
        else -> value as Date?
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

class FieldValue private constructor() {
    companion object {
        @JvmStatic
        fun serverTimestamp() = FieldValue()
    }
}
