package adtools

/** The ad pool, imported here under this package by the screens that load pools. */
typealias AdManager = adcore.AdManager
