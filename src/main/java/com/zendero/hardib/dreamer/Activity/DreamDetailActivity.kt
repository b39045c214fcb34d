/*
 * Shows one dream passed in through the launching intent and places ads around it. onCreate reads
 * the parcelable, fills the name and caption views, hides the extra caption and the image card
 * when their fields are empty strings, then calls setFullScreenAd to load a banner and request an
 * interstitial. The interstitial arrives asynchronously and is kept in mInterstitialAd. onResume
 * refreshes the connected flag, and onBackPressed reads both values to decide between showing the
 * interstitial and simply finishing.
 */
package com.zendero.hardib.dreamer.Activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zendero.hardib.dreamer.Extention.HelperObject
import com.zendero.hardib.dreamer.Parcelable.AllDreamsParcelable
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso

class DreamDetailActivity : AppCompatActivity() {

    /**
     * Assigned only when the intent carries the extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dream: AllDreamsParcelable

    /**
     * Null until the load callback delivers an ad; set back to null when loading fails and in the
     * shown callback.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private var TAG = "MainActivity"
    /**
     * Written by isNetworkAvailable on every onResume, so it stays false until the first resume.
     */
    private var connected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //        Screen Configuration Codes
        HelperObject.hideStatusBar(window, this)
        setContentView(R.layout.activity_dream_detail)

        // If the extra is missing, onCreate returns here after the layout is set, leaving the
        // views unfilled and no ads requested.
        val dreamFromIntent = intent.getParcelableExtra<AllDreamsParcelable>("DREAM_DATA")

        if (dreamFromIntent != null) {
            dream = dreamFromIntent
        } else {
            return
        }

        findViewById<TextView>(R.id.detailDreamNameTxt).text = dream.name
        findViewById<TextView>(R.id.detailDreamCaptionTxt).text = dream.caption

        // Only an exactly empty string counts as absent; a string of spaces still makes the view
        // visible.
        if (dream.extraCaption == "") {
            findViewById<TextView>(R.id.detailDreamExtraCaptionTxt).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.detailDreamExtraCaptionTxt).visibility = View.VISIBLE
            findViewById<TextView>(R.id.detailDreamExtraCaptionTxt).text = dream.extraCaption
        }

        // The image and its card holder are hidden together so no empty card frame remains;
        // otherwise Picasso fills the image asynchronously.
        if (dream.imageUrl == "") {
            findViewById<ImageView>(R.id.detailDreamImageImg).visibility = View.GONE
            findViewById<CardView>(R.id.detailDreamImageHolder).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.detailDreamImageImg).visibility = View.VISIBLE
            findViewById<CardView>(R.id.detailDreamImageHolder).visibility = View.VISIBLE
            Picasso.get().load(dream.imageUrl).into(findViewById<ImageView>(R.id.detailDreamImageImg))
        }

        setFullScreenAd()

    }

    override fun onResume() {
        super.onResume()

        // Refreshes connected each time the screen comes to the foreground; the returned value is
        // ignored.
        isNetworkAvailable()


    }

    fun setFullScreenAd() {
        // Create an ad request.
        val adRequest = AdRequest.Builder()
            .build()

        // The same request object serves both the banner in the layout and the interstitial load
        // below.
        findViewById<AdView>(R.id.adView).loadAd(adRequest)

        // The load is asynchronous: mInterstitialAd changes only later, in one of these callbacks,
        // not when this call returns.
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_full_screen),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // The safe call attaches these callbacks only if mInterstitialAd is already non-null when
        // this line runs.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")

            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }


    }

    /**
     * With a connection, a loaded interstitial is shown, or only a log line is written if none is
     * ready; without one, finish is called. In every case super.onBackPressed runs afterwards.
     */
    override fun onBackPressed() {
        if (connected) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        } else {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * connected becomes true whenever activeNetworkInfo is non-null; the method returns true in
     * every case, so callers must read connected rather than the result.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        connected = networkInfo != null
        return true
    }

}
