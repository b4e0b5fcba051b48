// Stand-in for vivo's ad SDK, an ad service that is not rebuilt here: the older video ad, used here only as a field type.
package com.vivo.mobilead.video;

public class VivoVideoAd {
}
