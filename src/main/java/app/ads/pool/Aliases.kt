package app.ads.pool

/** The native waterfall pool is the indexed pool. */
typealias NativeAdWaterfallPool = NativeAdPoolIndexed
