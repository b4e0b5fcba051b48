// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: the unified interstitial, used here only as a field type.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
