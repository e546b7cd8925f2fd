package com.fenvano.ads

import android.app.Dialog
import coroutine.CoroutineScopeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the splash interstitial while the splash screen waits for it. */
object SplashAds {
    @JvmField
    val scope: CoroutineScope = CoroutineScopeUtil.newScope(Dispatchers.Main.plus(CoroutineScopeUtil.newJob()))

    @JvmField
    var loadingDialog: Dialog? = null

    @JvmField
    var adFailed = false

    @JvmField
    val showStatus = MutableStateFlow(SplashIntersWaterfallAds.ShowStatus.NONE)

    /** The load-and-show job. */
    @JvmField
    var firstJob: Job? = null

    /** The guard that gives up once the splash has waited its longest. */
    @JvmField
    var secondJob: Job? = null
}
