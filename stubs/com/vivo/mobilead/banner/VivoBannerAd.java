// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: a banner. A set position id gets a
// plain placeholder view at once and reports ready and shown later on the main thread; an empty one
// gets no view and reports a failure. Once destroyed, it reports nothing more.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        boolean empty = TextUtils.isEmpty(params.positionId);
        if (!empty) {
            adView = new View(activity);
            adView.setBackgroundColor(Color.rgb(255, 152, 0));
            int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        handler.post(() -> {
            if (empty) {
                listener.onAdFailed(new VivoAdError(VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            } else {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adView = null;
    }
}
