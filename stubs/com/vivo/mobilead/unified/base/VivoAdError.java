// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: the unified ads' error, the same as the older one.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
