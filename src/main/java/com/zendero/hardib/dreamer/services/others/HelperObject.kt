/*
 * Shared helpers for the app: colour lists and a padding value for the UI, Gson loaders that turn
 * JSON assets or a CSV file into typed lists, a prefix search, a way to pass a Parcelable along a
 * navigation step, and a routine that fits a password to an AES key length.
 */
package com.zendero.hardib.dreamer.services.others

import android.content.Context
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendero.hardib.dreamer.ui.theme.pinkText
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Modifier

object HelperObject {

    var horizontal = 12.dp

    val fabColors = listOf(
        Color(0xFF563B89).copy(alpha = 0.6f), Color(0xFFCD68A9).copy(alpha = 0.9f),
        Color(0xFF894E97).copy(alpha = 0.5f), Color(0x55D66BAB).copy(alpha = 0.8f)
    )

    val linearProgressColors = listOf(
        Color(0xFF563B89).copy(alpha = 0.6f), Color(0xFFCD68A9), pinkText,
        Color(0xFF563B89).copy(alpha = 0.6f), Color(0xFF894E97), pinkText,
        Color(0xFFCD68A9).copy(alpha = 0.9f), Color(0x55D66BAB), pinkText,
        Color(0xFF894E97).copy(alpha = 0.5f)
    )

    /**
     * Reads the whole asset as text, then Gson builds the list; T is reified so the TypeToken
     * keeps the concrete element type.
     */
    inline fun <reified T> readJsonFile(fileName: String, context: Context): MutableList<T> {
        val inputStream: InputStream = context.assets.open(fileName)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val gson = Gson()
        val type = object : TypeToken<MutableList<T>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    /**
     * Parses the same way as readJsonFile; with a null comparator the file's order is kept,
     * otherwise a sorted copy comes back.
     */
    inline fun <reified T> readSortedJsonFile(
        fileName: String, context: Context, sortingCriteria: Comparator<T>? = null
    ): List<T> {
        val inputStream: InputStream = context.assets.open(fileName)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val gson = Gson()
        val type = object : TypeToken<List<T>>() {}.type
        val list: List<T> = gson.fromJson(jsonString, type)
        return if (sortingCriteria != null) list.sortedWith(sortingCriteria) else list
    }

    fun <T> searchList(query: String, listToSearch: List<T>, searchField: (T) -> String): List<T> {
        // An empty query returns the list itself; otherwise the trimmed query must be a
        // case-insensitive prefix, so "an" keeps "Anna" but not "Joanna".
        if (query.isEmpty()) return listToSearch
        return listToSearch.filter { searchField(it).startsWith(query.trim(), ignoreCase = true) }
    }

    /**
     * The data lands on the entry being left, not the destination, so the next screen reads it
     * from its previous back stack entry; with no current entry nothing is stored but navigation
     * still happens.
     */
    fun <T : Parcelable> sendData(data: T, navController: NavHostController, key: String, route: String) {
        // Get the SavedStateHandle
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        // Store the data under the given key
        savedStateHandle?.set(key, data)
        // Navigate to the given route
        navController.navigate(route)
    }

    inline fun <reified T : Any> readCsvFile(
        fileName: String, delimiter: Char = ',', hasHeaderRow: Boolean = true
    ): List<T> {
        val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(fileName)))
        // Reading the header consumes the first line, so useLines below starts at the first data
        // row.
        val headerRow = if (hasHeaderRow) bufferedReader.readLine() else null
        // Without a header row the columns pair with T's fields in their declared order.
        val headers = headerRow?.split(delimiter)
            ?: T::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.map { it.name }

        val resultList = mutableListOf<T>()
        bufferedReader.useLines { lines ->
            lines.forEach { line ->
                val values = line.split(delimiter)
                // Values pair with headers by position: with headers name,age the line "Ann" gives
                // {name=Ann}, and values past the last header are ignored.
                val row = headers.mapIndexed { index, header ->
                    if (index < values.size) {
                        header to values[index]
                    } else {
                        null
                    }
                }.filterNotNull().toMap()

                // Convert the row map to T through a JSON round trip with Gson
                val gsonObject = Gson().fromJson(Gson().toJson(row), T::class.java)
                resultList.add(gsonObject)
            }
        }
        return resultList
    }

    fun generateAESKey(password: String): String {
        // The password's own size picks the AES key size; a shorter one is padded to 16.
        return when {
            // Character count times eight stands in for bits: 20 characters (160) reach the else
            // branch and keep the first 16, 28 (224) keep 24, 40 (320) keep 32, and 10 are padded
            // with spaces to 16.
            password.length * 8 == 128 || password.length * 8 == 192 || password.length * 8 == 256 -> password // Valid AES size
            password.length * 8 > 256 -> password.substring(0, 32)  // Larger than AES-256
            password.length * 8 > 192 -> password.substring(0, 24)  // Larger than AES-192
            else -> password.padEnd(16).substring(0, 16)
        }
    }
}
