/*
 * Lets a user submit a single free-text dream to the Firestore collection "dreamFromPeople", while
 * showing a banner ad and preloading an interstitial ad. onCreate wires the submit button, and
 * onResume refreshes the connected flag through isNetworkAvailable. That flag, together with
 * whether an interstitial has been loaded into mInterstitialAd, decides whether an ad is shown
 * after a successful save or on back press. The progress bar and the disabled button mark a save
 * in flight, and every path that ends without finishing the activity restores both.
 */
package com.zendero.hardib.dreamer.Activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.Extention.HelperObject
import com.zendero.hardib.dreamer.R

class AddDreamActivity : AppCompatActivity()
{
    /**
     * Used as the log tag for the interstitial load and display events.
     */
    private var TAG = "MainActivity"
    /**
     * Null means no interstitial is ready; it is filled only by the asynchronous load callback and
     * cleared on load failure or once the ad has shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Written only by isNetworkAvailable, so it holds the state seen at the last onResume and is
     * false before the first one.
     */
    private var connected: Boolean = false

    /**
     * onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        HelperObject.hideStatusBar(window,this)
        setContentView(R.layout.activity_add_dream)
        // Must come after setContentView because setFullScreenAd looks up the banner view by id,
        // and that lookup finds nothing before the layout is inflated.
        setFullScreenAd()
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<CardView>(R.id.addDreamBtn).setOnClickListener()
        {
            // Disabling the button keeps a second tap from adding a duplicate document while the
            // write is pending.
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<CardView>(R.id.addDreamBtn).isEnabled = false
            // Only exactly empty text is rejected; text made only of spaces passes and is saved.
            if (findViewById<EditText>(R.id.addDreamTxt).text.toString() == "")
            {
                Toast.makeText(this, "تکایە خەونەکەت زیادبکە", Toast.LENGTH_SHORT).show()
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<CardView>(R.id.addDreamBtn).isEnabled = true
            }
            else
            {
                val docData = hashMapOf(
                    "caption" to findViewById<EditText>(R.id.addDreamTxt).text.toString(),
                )
                FirebaseFirestore.getInstance().collection("dreamFromPeople")
                    .add(docData)
                    .addOnSuccessListener()
                    { documentReference ->
                        if (connected)
                        {
                            // An ad is shown only when the device was online at the last resume
                            // and a load has completed; the activity finishes either way.
                            if (mInterstitialAd != null)
                            {
                                mInterstitialAd?.show(this)
                            }
                        }
                        finish()
                    }
                    .addOnFailureListener()
                    { e ->
                        Log.e("Error", "could not save data to firebase")
                        // Restores the controls so the user can retry, and the typed text stays in
                        // the field.
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        findViewById<CardView>(R.id.addDreamBtn).isEnabled = true
                    }
            }
        }

    }

    /**
     * onResume method
     */
    override fun onResume()
    {
        super.onResume()
        // Refreshes connected every time the activity returns to the foreground; the returned
        // value is not used.
        isNetworkAvailable()
    }

    /**
     * setFullScreen Ads
     */
    @SuppressLint("VisibleForTests")
    fun setFullScreenAd()
    {
        // The same request object serves both the banner and the interstitial load.
        var adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.addDreamBannerAds).loadAd(adRequest)
        // The load is asynchronous, so mInterstitialAd is set later by one of these callbacks, not
        // by this call.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            }
        )

        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback()
            {
                override fun onAdDismissedFullScreenContent()
                {
                    Log.d(TAG, "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError)
                {
                    Log.d(TAG, "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent()
                {
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // Dropping the reference once the ad has shown means the same ad is never
                    // shown a second time.
                    mInterstitialAd = null
                }
            }
        }
    }

    /**
     * onBackPressed method
     * show interstitialAds
     */
    override fun onBackPressed()
    {
        // When offline the activity finishes directly; when online it tries the ad first. In both
        // cases super.onBackPressed still runs afterwards.
        if (connected)
        {
            if (mInterstitialAd != null)
            {
                mInterstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
        else
        {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * isNetworkAvailable method
     * check if there is internet connection
     */
    private fun isNetworkAvailable(): Boolean
    {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any active network counts as connected, without testing whether it can actually reach a
        // server.
        connected = connectivityManager.activeNetworkInfo != null
        return true
    }
}
