package adconfig

/**
 * Holds the app-open ad config and the one-shot "skip the next app-open ad" mark. Every call
 * that sends the user out of the app on purpose (an ad click, an external link, the system
 * settings, the gallery) sets the mark, so coming back from there shows no app-open ad.
 */
object AdConfigRegistry {
    @JvmField
    var unitConfig: AdUnitConfig? = null

    @Volatile
    private var skipNextResume = false

    @JvmStatic
    fun reset() {
        skipNextResume = true
    }

    @JvmStatic
    fun a() = reset()

    @JvmStatic
    fun refresh() = reset()

    @JvmStatic
    fun notifyAdClicked() = reset()

    @JvmStatic
    fun onOpenExternalLink() = reset()

    @JvmStatic
    fun ensureLoaded() = reset()

    /** True once after a mark was set: the caller skips this resume's ad. */
    @JvmStatic
    fun consumeSkip(): Boolean {
        val skip = skipNextResume
        skipNextResume = false
        return skip
    }
}
