package ads

/** The ad names that the Kotlin screens import from this package. */
typealias AdManager = adcore.AdManager

typealias AdListener2 = adcore.AdListener2

typealias AdConfigRegistry = adconfig.AdConfigRegistry
