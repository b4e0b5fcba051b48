// Stand-in for vivo's union SDK (sign-in service, not rebuilt here): the exit confirmation callback.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
