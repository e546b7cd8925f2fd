/*
 * Lets waterfall code use AdConfigAlt under the name IntersAdWaterfallPool.
 */
package interstitial

import ads.interstitial.AdConfigAlt

typealias IntersAdWaterfallPool = AdConfigAlt
