package com.fenvano.ads.base

/**
 * Life of one ad unit. InterstitialAdUnit.showAd branches on these ordinals: 0 and 1 are not
 * ready, 2 shows, 3 failed to load, 4 already shown.
 */
enum class AdStatus {
    None,
    Loading,
    Ready,
    Failure,
    Shown,
}
