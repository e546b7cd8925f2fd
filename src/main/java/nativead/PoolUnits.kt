package nativead

import app.ads.pool.NativeAd2
import app.ads.pool.NativeAdPool
import app.ads.pool.NativeAdPoolIndexed

/** The native units of a pool, in load order. */
internal val NativeAdPool.adapters: List<NativeAd2> get() = ads.map { it as NativeAd2 }

internal val NativeAdPoolIndexed.adapters: List<NativeAd2> get() = ads.map { it as NativeAd2 }

/** One native ad unit, as the car screen names it. */
typealias NativeAd = NativeAd2
