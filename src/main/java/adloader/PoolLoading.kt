package adloader

import adcore.AdManager
import android.content.Context

/** Starts loading [pool] unless it is already loading, ready or disabled. */
fun loadPool(pool: AdManager, context: Context, timeout: Long, retries: Int) =
    pool.loadAds(context, timeout, retries, null)

fun AdManager.preload(context: Context, timeout: Long, retries: Int) =
    loadAds(context, timeout, retries, null)
