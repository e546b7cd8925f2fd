package ads.interstitial

import adcore.AdListener2

/** A listener of one interstitial waterfall: the events of all its units come here. */
abstract class WaterfallAdListener : AdListener2()
