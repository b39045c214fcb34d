package com.zendero.hardib.dreamer.ui.screen.extra

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendero.hardib.dreamer.models.OfflineDreams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExtraViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each list is filled by its own loader coroutine, which reads the asset off the main thread,
     * and stays empty until that finishes; only kurdishDreams is loaded on construction. They are
     * state lists, so the screen shows them once they are filled.
     */
    val kurdishDreams = mutableStateListOf<OfflineDreams>()
    val arabicDreams = mutableStateListOf<OfflineDreams>()
    val kurmanjiDreams = mutableStateListOf<OfflineDreams>()

    init {
        getKurdishData(application.applicationContext)
    }

    fun getKurdishData(context: Context) {

        viewModelScope.launch {
            val itemList: List<OfflineDreams> = withContext(Dispatchers.IO) {
                // All three loaders parse this same asset and differ only in the field they sort
                // by.
                val inputStream = context.assets.open("offline_dream.json")
                val text = inputStream.bufferedReader().use { it.readText() }
                val gson = Gson()
                val listType = object : TypeToken<List<OfflineDreams>>() {}.type
                gson.fromJson(text, listType)
            }
            // Cleared first, so calling a loader again does not add a second copy of every entry.
            kurdishDreams.clear()
            kurdishDreams.addAll(itemList.sortedBy { it.ku_name })
        }
    }

    /**
     * Not called from init, so arabicDreams stays empty until this is called.
     */
    fun getArabicData(context: Context) {
        viewModelScope.launch {
            val itemList: List<OfflineDreams> = withContext(Dispatchers.IO) {
                val inputStream = context.assets.open("offline_dream.json")
                val text = inputStream.bufferedReader().use { it.readText() }
                val gson = Gson()
                val listType = object : TypeToken<List<OfflineDreams>>() {}.type
                gson.fromJson(text, listType)
            }
            arabicDreams.clear()
            arabicDreams.addAll(itemList.sortedBy { it.name })
        }
    }

    fun getKurmanjiData(context: Context) {
        viewModelScope.launch {
            val itemList: List<OfflineDreams> = withContext(Dispatchers.IO) {
                val inputStream = context.assets.open("offline_dream.json")
                val text = inputStream.bufferedReader().use { it.readText() }
                val gson = Gson()
                val listType = object : TypeToken<List<OfflineDreams>>() {}.type
                gson.fromJson(text, listType)
            }
            kurmanjiDreams.clear()
            kurmanjiDreams.addAll(itemList.sortedBy { it.kr_name })
        }
    }
}
