// Stand-in for Google Mobile Ads' AdSize: names a banner, shows no ad.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no width or height, unlike the real banner size.
	 */
	public static final AdSize BANNER = new AdSize();
}
