// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: an interstitial. A load reports
// ready later on the main thread for a set position id and a failure for an empty one.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onAdFailed(new VivoAdError(VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        listener.onAdShow();
    }
}
