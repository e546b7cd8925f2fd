/*
 * Emits a single ad status that is recomputed from every pool's status flow whenever any of them
 * changes, and is shared as a state flow in the manager's scope.
 */
package com.fenvano.ads.base

import adcore.AdManager
import adcore.BaseAdUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn

internal suspend fun FlowCollector<AdStatus>.flatMapLatestPools(
    pools: List<BaseAdUnit>,
    adManager: AdManager,
) {
    // The upstream stops 5 s after the last subscriber leaves, and the last value is kept. Until
    // every pool has emitted, collectors see initialStatus.
    emitAll(
        combine(pools.map { pool -> pool.statusFlow }) { statuses ->
            combineStatuses(statuses, adManager)
        }.stateIn(
            adManager.scope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            adManager.initialStatus(),
        )
    )
}
