// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: a reward video. A load reports
// ready later on the main thread for a set position id and a failure for an empty one; once loaded,
// showing it plays it through at once.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onAdFailed(new com.vivo.mobilead.unified.base.VivoAdError(
                        VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            } else {
                loaded = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onAdClose();
    }
}
