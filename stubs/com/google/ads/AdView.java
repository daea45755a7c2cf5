/*
 * Stand-in for the ad SDK's banner view (the ad service is not rebuilt here). It is an empty view
 * of no size that the screens add to their ad wrapper; it loads and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setLayoutParams(new ViewGroup.LayoutParams(0, 0));
	}

	public void loadAd(AdRequest request) {
	}
}
