/*
 * Stand-in for the Google Mobile Ads SDK's interstitials (com.google.android.gms.ads.interstitial):
 * no ad service is rebuilt, so every load answers onAdFailedToLoad with "no fill" and no
 * InterstitialAd is ever handed out.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Fails synchronously every time; the SDK answers later, after a network request, and
            // may call onAdLoaded.
            loadCallback.onAdFailedToLoad(LoadAdError("No fill: there is no ad to show."))
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
