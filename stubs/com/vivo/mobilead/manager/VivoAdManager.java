// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: the ad manager.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        Log.i("vivo", "VivoAdManager.init " + mediaId);
    }
}
