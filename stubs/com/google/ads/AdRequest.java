/*
 * Stand-in for the ad SDK's ad request (the ad service is not rebuilt here). It takes the extras
 * and sends nothing.
 */
package com.google.ads;

import java.util.Map;

public class AdRequest {

	public void setExtras(Map<String, Object> extras) {
	}
}
