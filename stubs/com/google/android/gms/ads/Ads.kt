/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): an ad service is not rebuilt
 * here and no served SDK has these classes. Only the members the app calls; there is never an ad
 * to serve, so a banner stays empty and an interstitial load answers onAdFailedToLoad.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Empty here, so nothing loads or displays; the SDK's AdView requests and shows an ad.
     */
    fun loadAd(adRequest: AdRequest) {}
}
