package com.fenvano.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told once the ad SDKs have finished their set-up. */
interface InitListener : OnInitializationCompleteListener {
    fun onInitCompleted()

    override fun onInitializationComplete(status: InitializationStatus) = onInitCompleted()
}
