/*
 * Shows one advertiser page whose content comes from the Firestore document in "AdsData" named by
 * the DREAM_DATA intent extra. onCreate fetches that document asynchronously, copies its string
 * fields into the activity's properties, and then calls setUpView. setUpView chooses the layout
 * from those properties: a full-screen image when fullImage is set, otherwise the name, caption,
 * phone, email and logo. ourImage separately controls one additional image.
 */
package com.zendero.hardib.dreamer.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso

class AdsActivity : AppCompatActivity()
{
    /**
     * These properties hold the fetched values, and setUpView reads an empty string as not
     * provided.
     */
    var name = ""
    var caption = ""
    var phoneNumber = ""
    var email = ""
    var fullImage = ""
    var ourImage = ""
    var logo = ""

    /**
     * onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads)
        // Without the extra nothing is fetched, and the layout stays as inflated.
        val adsData = intent.getStringExtra("DREAM_DATA") ?: return
        FirebaseFirestore.getInstance().collection("AdsData").document(adsData)
            .get()
            .addOnSuccessListener()
            { documentSnapshot ->
                name = documentSnapshot.get("adsName") as String? ?: ""
                // Each field falls back to an empty string when it is absent or null in the
                // document.
                caption = documentSnapshot.get("adsCaption") as String? ?: ""
                email = documentSnapshot.get("adsEmail") as String? ?: ""
                phoneNumber = documentSnapshot.get("adsPhoneNumber") as String? ?: ""
                fullImage = documentSnapshot.get("fullScreenAds") as String? ?: ""
                ourImage = documentSnapshot.get("ourImage") as String? ?: ""
                logo = documentSnapshot.get("adsLogo") as String? ?: ""
                // Runs only after every field has been assigned from the snapshot; a missing
                // document or field leaves its value empty.
                setUpView()
            }
            .addOnFailureListener { e ->
                Log.e("FirebaseFirestoreERR",e.localizedMessage)
            }

    }

    /**
     * setUpView method
     * display ui element to user
     */
    fun setUpView()
    {
        // An empty fullImage selects the contact layout. For example, with fullImage "" and logo
        // "", the text fields are filled and no logo image is loaded.
        if (fullImage == "")
        {
            findViewById<ImageView>(R.id.companyFullScreenAds).visibility = View.GONE
            findViewById<TextView>(R.id.companyNameTxt).text = name
            findViewById<TextView>(R.id.companyCaptionTxt).text = caption
            findViewById<TextView>(R.id.companyPhoneTxt).text = phoneNumber
            findViewById<TextView>(R.id.companyemailTxt).text = email
            // Picasso refuses an empty path but takes null as no image.
            Picasso.get().load(logo.ifEmpty { null }).into(findViewById<ImageView>(R.id.companyLogo))
        }
        else
        {
            // A non-empty fullImage hides every contact view, so name, caption, phone and email
            // stay hidden even when the document has them.
            findViewById<ImageView>(R.id.companyFullScreenAds).visibility = View.VISIBLE
            findViewById<TextView>(R.id.companyNameTxt).visibility = View.GONE
            findViewById<ImageView>(R.id.companyLogo).visibility = View.GONE
            findViewById<TextView>(R.id.companyCaptionTxt).visibility = View.GONE
            findViewById<TextView>(R.id.companyPhoneTxt).visibility = View.GONE
            findViewById<TextView>(R.id.companyemailTxt).visibility = View.GONE
            Picasso.get().load(fullImage).into(findViewById<ImageView>(R.id.companyFullScreenAds))
        }
        // Decided independently of the branch above, so this image can appear with either layout.
        if (ourImage == "")
        {
            findViewById<ImageView>(R.id.ourImaeImg).visibility = View.GONE
        }
        else
        {
            findViewById<ImageView>(R.id.ourImaeImg).visibility = View.VISIBLE
            Picasso.get().load(ourImage).into(findViewById<ImageView>(R.id.ourImaeImg))
        }
    }

}
