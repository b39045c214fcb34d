/*
 * Form for adding a named dream with a caption and an extra caption to Firestore. The launching
 * intent's DREAM_DATA extra chooses the target: the value "DreamsWithImage" writes to that
 * collection with an image URL field, and any other value writes to "Dreams". onCreate reads the
 * extra once, shows the URL field only in image mode, and wires the button to addDreamWithImage or
 * addOnlineDream using the same test. Both writers read the fields when the button is clicked,
 * finish on success, and re-enable the form on failure.
 */
package com.zendero.hardib.dreamer.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.R

class AddedDreamActivity : AppCompatActivity()
{

    /**
     * onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_added_dream)
        // Without the extra the method returns right after inflating the layout, so the button
        // gets no listener and the progress bar keeps its layout visibility.
        val dreamDataFromIntent = intent.getStringExtra("DREAM_DATA") ?: return
        findViewById<ProgressBar>(R.id.addedprogressBar).visibility = View.GONE
        // Any other value, for example "Dreams", selects the text-only form.
        if (dreamDataFromIntent == "DreamsWithImage")
        {
            findViewById<EditText>(R.id.imageUrlAddedDreamTxt).visibility = View.VISIBLE
        }
        else
        {
            findViewById<EditText>(R.id.imageUrlAddedDreamTxt).visibility = View.GONE
        }
        findViewById<CardView>(R.id.addedDreamBtn).setOnClickListener()
        {
            findViewById<ProgressBar>(R.id.addedprogressBar).visibility = View.VISIBLE
            // Only the failure listeners turn the button back on; success finishes the activity
            // instead.
            findViewById<CardView>(R.id.addedDreamBtn).isEnabled = false
            if (dreamDataFromIntent == "DreamsWithImage")
            {
                addDreamWithImage()
            }
            else
            {
                addOnlineDream()
            }
        }
    }

    /**
     * addDreamWithImage method
     */
    fun addDreamWithImage()
    {
        // Fields are stored exactly as typed, empty strings included, and serverTimestamp is
        // replaced by the server's clock when the write is applied.
        val data = hashMapOf(
            "name" to findViewById<EditText>(R.id.nameAddedDreamTxt).text.toString(),
            "imageUrl" to findViewById<EditText>(R.id.imageUrlAddedDreamTxt).text.toString(),
            "caption" to findViewById<EditText>(R.id.captionAddedDreamTxt).text.toString(),
            "extraCaption" to findViewById<EditText>(R.id.extraCaptionAddedDreamTxt).text.toString(),
            "timestamp" to FieldValue.serverTimestamp(),
        )

        FirebaseFirestore.getInstance().collection("DreamsWithImage")
            .add(data)
            .addOnSuccessListener()
            { documentReference ->
                finish()
            }
            .addOnFailureListener() { e ->
                Log.e("Error", "could not save data to firebase")
                findViewById<ProgressBar>(R.id.addedprogressBar).visibility = View.GONE
                findViewById<CardView>(R.id.addedDreamBtn).isEnabled = true
            }
    }

    /**
     * addOnlineDream method
     */
    fun addOnlineDream()
    {
        // Same shape as addDreamWithImage but without imageUrl, since the URL field is hidden in
        // this mode.
        val data = hashMapOf(
            "name" to findViewById<EditText>(R.id.nameAddedDreamTxt).text.toString(),
            "caption" to findViewById<EditText>(R.id.captionAddedDreamTxt).text.toString(),
            "extraCaption" to findViewById<EditText>(R.id.extraCaptionAddedDreamTxt).text.toString(),
            "timestamp" to FieldValue.serverTimestamp(),
        )

        FirebaseFirestore.getInstance().collection("Dreams")
            .add(data)
            .addOnSuccessListener()
            { documentReference ->
                finish()
            }
            .addOnFailureListener() { e ->
                Log.e("Error", "could not save data to firebase")
                findViewById<ProgressBar>(R.id.addedprogressBar).visibility = View.GONE
                findViewById<CardView>(R.id.addedDreamBtn).isEnabled = true
            }
    }
}
