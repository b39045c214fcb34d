/*
 * Holds two app-wide lists of dream entries and fills them from JSON arrays read out of a stream,
 * plus a helper that lays the window out behind the status bar. Each handler reads the whole
 * stream to text with JsonLoder, empties its list, parses every array element into a model object
 * and reports through a callback. The lists live in the object, so other screens can read them
 * after loading has finished.
 */
package com.zendero.hardib.dreamer.Extention

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.zendero.hardib.dreamer.MainActivity
import com.zendero.hardib.dreamer.Models.ArabicDream
import com.zendero.hardib.dreamer.Models.OffDreams
import com.zendero.hardib.dreamer.R
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object HelperObject
{
    // Each handler below clears its list before filling it, so a repeated call adds no
    // duplicates.
    var kurdishArray: ArrayList<OffDreams> = ArrayList()
    var arabicArray: ArrayList<ArabicDream> = ArrayList()
        fun hideStatusBar(window: Window, context: Context)
        {
            // API 21 is the level where Window.statusBarColor became available.
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = window.decorView
                // Lay the content out behind the status bar.
                val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
                window.statusBarColor = ContextCompat.getColor(context, R.color.transparent_bg_color)
            }
        }
        fun handlingKurdishJson(input: InputStream, Success: (Boolean) -> Unit) {
            val jLoder = JsonLoder()
            val jsonFileString: String? = jLoder.loadJsonFromAssets(input)
            kurdishArray.clear()
            try {
                // If the text is not a valid JSON array, control jumps to the JSONException branch
                // and the list, already cleared above, stays empty.
                val jsonArray = JSONArray(jsonFileString)
                val length = jsonArray.length()
                // An empty array leaves the list empty and invokes the callback with neither true
                // nor false.
                if (length > 0) {
                    for (i in 0 until length) {
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                        // getString throws JSONException when a key is missing. One incomplete
                        // entry therefore ends the loop, and the entries added before it stay in
                        // the list.
                        val name = jsonObject.getString("name")
                        val caption = jsonObject.getString("caption")
                        val extraCaption = jsonObject.getString("extraCaption")
                        val dream = OffDreams(name, caption, extraCaption)
                        kurdishArray.add(dream)

                        Success(true)
                    }

                }
            } catch (ex: IOException) {
                Log.e(MainActivity::class.java.name, "Unable to parse JSON file.", ex)
                Success(false)

            } catch (ex: JSONException) {
                Log.e(MainActivity::class.java.name, "Unable to parse JSON file.", ex)
                Success(false)
            }
        }
        // Follows the same flow as handlingKurdishJson, except that each entry needs name,
        // bookName and caption and is stored in arabicArray.
        fun handlingArabicJson(input: InputStream, Success: (Boolean) -> Unit) {
            val jLoder = JsonLoder()
            val jsonFileString: String? = jLoder.loadJsonFromAssets(input)
            arabicArray.clear()
            try {
                val jsonArray = JSONArray(jsonFileString)
                val length = jsonArray.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                        val name = jsonObject.getString("name")
                        val bookName = jsonObject.getString("bookName")
                        val caption = jsonObject.getString("caption")
                        val dream = ArabicDream(name, bookName, caption)
                        arabicArray.add(dream)

                        Success(true)
                    }

                }
            } catch (ex: IOException) {
                Log.e(MainActivity::class.java.name, "Unable to parse JSON file.", ex)
                Success(false)

            } catch (ex: JSONException) {
                Log.e(MainActivity::class.java.name, "Unable to parse JSON file.", ex)
                Success(false)
            }
        }


    }
