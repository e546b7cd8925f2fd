/*
 * Holds a fixed array of NativeAd2 units under a pool name and loads them through coroutines in a
 * scope of its own on the IO dispatcher. loadAds starts a load only when the pool is enabled and
 * neither loading nor ready. It then either hands the whole pool to one NativeAdAlternativeLoad
 * coroutine or launches a NativeAdParallelLoad for each ad. findReadyAd returns the first ready ad
 * in array order and can trigger a default load when none is ready.
 */
package app.ads.pool;

import android.content.Context;
import android.util.Log;

import adcore.AdListener2;
import adcore.AdManager;
import adcore.BaseAdUnit;

import com.fenvano.ads.base.AdLoadStrategy;

import coroutine.CoroutineScopeUtil;


import nativead.NativeAdAlternativeLoad;
import nativead.NativeAdParallelLoad;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** @noinspection unused*/
public final class NativeAdPool extends AdManager {

    public final String poolName;
    public final String logTag = "ads_NativeAdPool";

    /**
     * that defines how to load ads in the pool.
     */
    public final AdLoadStrategy strategy;

    public NativeAdPool(
            NativeAd2[] adPool,
            String poolName,
            boolean poolEnable
    ) {
        // Arrays.copyOf gives the pool its own array, so later writes to the caller's array do not
        // change the pool. The copy keeps the NativeAd2[] runtime type that the cast in
        // findReadyAd depends on.
        super(Arrays.copyOf(adPool, adPool.length),
                poolEnable,
                CoroutineScopeUtil.newScope(Dispatchers.getIO().plus(CoroutineScopeUtil.newJob())));
        this.poolName = poolName;
        // The strategy is fixed here, so every loadAds call on this class takes the Alternative
        // branch.
        this.strategy = AdLoadStrategy.Alternative;
    }

    /**
     * Load any ad that is not already loading
     *
     * @see AdLoadStrategy
     */
    @Override
    public final void loadAds(
            Context ctx,
            long timeout,
            int flag,
            AdListener2 listener
    ) {
        // Only the application context reaches the launched coroutines, not the context the caller
        // passed in.
        Context context = ctx.getApplicationContext();

        String p0 = "loadAds: " + poolName;
        // Example: a disabled pool, or one whose status is loading or ready, logs the reason and
        // returns without launching anything.
        if (!isLoading() && !isReady() && enabled) {
            Log.i(logTag, p0);
        } else {
            Log.i(logTag, p0 + " is already loading or ready: " +
                    "status=" + getStatus() + " or enable = " + enabled);
            return;
        }

        switch (strategy) {
            case Alternative:
                // A single coroutine works through the whole pool.
                Log.i(logTag, "loadAd alternative strategy");
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdAlternativeLoad(
                        this,
                        context,
                        timeout,
                        flag));
                break;
            case Parallel:
                // One coroutine per ad, all launched at once.
                Log.i(logTag, "loadAd parallel strategy");
                for (BaseAdUnit nativeAd2 : ads) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdParallelLoad(
                            (NativeAd2) nativeAd2,
                            context,
                            timeout,
                            flag
                    ));
                }
                break;
        }
    }

    public final NativeAd2 findReadyAd(
            Context context,
            boolean tryLoad,
            AdListener2 listener
    ) {
        if (enabled) {
            for (NativeAd2 ad : (NativeAd2[]) ads) {
                if (ad.isReady()) {
                    return ad;
                }
            }
            if (tryLoad) {
                // This starts a load through loadAdsDefault but still returns null. A caller gets
                // an ad only from a later call, once one is ready.
                loadAdsDefault(this, context, 0, 0, null, 14);
            }
        }
        return null;
    }
}
