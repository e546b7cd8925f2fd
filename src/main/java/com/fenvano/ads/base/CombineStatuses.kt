/*
 * Merges an array of ad statuses into one through the manager's aggregate rule.
 */
package com.fenvano.ads.base

import adcore.AdManager

internal fun combineStatuses(
    statuses: Array<AdStatus>,
    adManager: AdManager,
): AdStatus = adManager.aggregate(statuses.toList())
