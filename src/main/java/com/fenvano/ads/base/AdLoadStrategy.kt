package com.fenvano.ads.base

/**
 * How a pool loads its units: Alternative tries them one after another until one loads,
 * Parallel starts them all at once.
 */
enum class AdLoadStrategy {
    Alternative,
    Parallel,
}
