/*
 * Holds at most one loaded interstitial ad in a shared field. loadInterstitial fills the field
 * when the request succeeds and clears it when the request fails. showInterstitial shows the ad
 * and then clears it. A load has to finish before a show can display anything.
 */
package com.zendero.hardib.dreamer.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zendero.hardib.dreamer.utils.GOOGLE_ADS
import com.zendero.hardib.dreamer.utils.TAG
import com.zendero.hardib.dreamer.utils.findActivity

object GoogleFullScreenAdManager {
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitial(context: Context) {
        InterstitialAd.load(
            context, GOOGLE_ADS.InterstitialAd_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The callback's parameter has the same name as the field, so the outer object
                    // is named to store the ad in the manager.
                    this@GoogleFullScreenAdManager.interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    // No parameter shadows the name here, so this clears the manager's field.
                    interstitialAd = null
                }
            })
    }

    /**
     * Shows the loaded interstitial once, on the activity behind the context; nothing while none
     * has loaded.
     */
    fun showInterstitial(context: Context) {
        val activity = context.findActivity() ?: return
        interstitialAd?.show(activity)
        // Clearing after show means the next show displays nothing until another loadInterstitial
        // succeeds.
        interstitialAd = null
    }
}
