/*
 * Stand-in for Realm Java (io.realm): the served AAR needs Android-only native code and a Gradle
 * bytecode transformer, so it cannot run on the JVM. This keeps objects in memory, one store per
 * Realm name, shared by every instance opened with that configuration as one Realm file would be.
 * Queries really match (contains, beginsWith, Case.INSENSITIVE), results are live, sort() sorts and
 * change listeners hear of each transaction; a closed instance refuses to write.
 * Only the members the app calls; @PrimaryKey comes from the real io.realm:realm-annotations.
 */
package io.realm

import io.realm.annotations.PrimaryKey

abstract class RealmObject

enum class Case { SENSITIVE, INSENSITIVE }

enum class Sort { ASCENDING, DESCENDING }

class RealmConfiguration private constructor(val realmFileName: String) {
    class Builder {
        private var name = "default.realm"

        fun name(filename: String) = apply { name = filename }

        fun build() = RealmConfiguration(name)
    }
}

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

class Realm private constructor(configuration: RealmConfiguration) {
    private val store = stores.getOrPut(configuration.realmFileName) { HashMap() }
    internal val changeListeners = listeners.getOrPut(configuration.realmFileName) { mutableListOf() }
    private var closed = false

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    /** Results' change listeners on any instance of this Realm run after each transaction. */
    fun executeTransaction(transaction: Transaction) {
        check(!closed) { "This Realm instance has already been closed." }
        transaction.execute(this)
        // Listeners run synchronously after every transaction, whether or not anything changed;
        // Realm notifies later through the thread's Looper, and only on change.
        changeListeners.toList().forEach { it() }
    }

    fun insertOrUpdate(realmObject: RealmObject) {
        // Stores the passed object itself and needs no open transaction; Realm throws outside a
        // write transaction and copies the values in, leaving the object unmanaged.
        val key = realmObject.javaClass.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }
            .apply { isAccessible = true }.get(realmObject)
        objects(realmObject.javaClass)[key] = realmObject
    }

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(this, clazz, emptyList())

    /**
     * Returns the same objects; Realm returns detached deep copies.
     */
    fun <E : RealmObject> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.toList()

    /** This instance writes no more; the store stays for the next instance, as a Realm file would. */
    fun close() {
        closed = true
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <E : RealmObject> objects(clazz: Class<E>) =
        store.getOrPut(clazz) { LinkedHashMap() } as LinkedHashMap<Any?, E>

    companion object {
        private val stores = HashMap<String, HashMap<Class<*>, LinkedHashMap<Any?, RealmObject>>>()
        private val listeners = HashMap<String, MutableList<() -> Unit>>()

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration) = Realm(configuration)
    }
}

internal fun fieldValue(realmObject: Any, fieldName: String): Any? =
    realmObject.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(realmObject)

class RealmQuery<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val conditions: List<(E) -> Boolean>,
) {
    fun contains(fieldName: String, value: String, casing: Case = Case.SENSITIVE) = RealmQuery(realm, clazz,
        conditions + { (fieldValue(it, fieldName) as String).contains(value, casing == Case.INSENSITIVE) })

    fun beginsWith(fieldName: String, value: String, casing: Case = Case.SENSITIVE) = RealmQuery(realm, clazz,
        conditions + { (fieldValue(it, fieldName) as String).startsWith(value, casing == Case.INSENSITIVE) })

    fun findAll() = RealmResults(realm) { realm.objects(clazz).values.filter { e -> conditions.all { it(e) } } }

    // The results are already loaded when returned; Realm's findAllAsync runs the query on a
    // background thread.
    fun findAllAsync() = findAll()
}

/**
 * Live: each read runs the query again on the store's current objects.
 */
class RealmResults<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val query: () -> List<E>,
) : AbstractList<E>() {
    private val notifications = mutableListOf<() -> Unit>()

    override val size get() = query().size

    override fun get(index: Int) = query()[index]

    @Suppress("UNCHECKED_CAST")
    fun sort(fieldName: String, sortOrder: Sort = Sort.ASCENDING): RealmResults<E> {
        val ascending = compareBy<E> { fieldValue(it, fieldName) as Comparable<Any>? }
        return RealmResults(realm) { query().sortedWith(if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()) }
    }

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        val notify = { listener.onChange(this) }
        notifications += notify
        realm.changeListeners += notify
    }

    fun removeAllChangeListeners() {
        realm.changeListeners -= notifications.toSet()
        notifications.clear()
    }
}
