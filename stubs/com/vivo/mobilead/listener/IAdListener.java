// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: the banner and interstitial listener.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdFailed(VivoAdError adError);

    void onAdReady();

    void onAdClick();

    void onAdClosed();

    void onAdShow();
}
