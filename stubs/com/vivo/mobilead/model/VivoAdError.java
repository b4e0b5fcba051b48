// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: a failed load's error.
package com.vivo.mobilead.model;

public class VivoAdError {
    /** The stand-in's one error: a load for an empty position id. */
    public static final int EMPTY_POSITION_ID = 1;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
