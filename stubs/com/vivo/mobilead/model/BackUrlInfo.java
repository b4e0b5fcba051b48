// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: where an ad's page leads back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
