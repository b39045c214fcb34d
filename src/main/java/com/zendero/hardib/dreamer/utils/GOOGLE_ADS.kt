/*
 * Groups the interstitial and banner ad unit ID strings as compile-time constants.
 */
package com.zendero.hardib.dreamer.utils

object GOOGLE_ADS {

    const val InterstitialAd_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    const val Banner_Ads_ID = "YOUR_BANNER_AD_UNIT_ID"
}
