// Stand-in for the ad service's listener: InterstitialAd calls onAdLoaded once its ad is loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
