package app.ads.pool;

import android.content.Context;
import android.util.Log;

import adcore.AdListener2;
import adcore.AdManager;
import adcore.BaseAdUnit;

import collections.ArrayUtils;

import com.fenvano.ads.base.AdLoadStrategy;

import coroutine.CoroutineScopeUtil;


import nativead.NativeWaterfallAlternativeLoad;
import nativead.NativeWaterfallParallelLoad;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Same load gate as NativeAdPool, but it uses the waterfall loaders, passes errorState through,
 * and lets the ads be replaced through setAds.
 */
public final class NativeAdPoolIndexed extends AdManager {

    public final String poolName;

    public final String TAG = "ads_NativeAdPool";

    /**
     * that defines how to load ads in the pool.
     */
    public final AdLoadStrategy strategy;

    /**
     * @param adPool ads array to load
     * @param logName log's name
     * @param poolEnable pool enable
     */
    public NativeAdPoolIndexed(
            NativeAd2[] adPool,
            String logName,
            boolean poolEnable
    ) {
        // Shallow copy that keeps the NativeAd2[] runtime type, so the cast in findReadyAd holds.
        super(Arrays.copyOf(adPool, adPool.length),
                poolEnable,
                CoroutineScopeUtil.newScope(Dispatchers.getIO().plus(CoroutineScopeUtil.newJob())));
        this.poolName = logName;
        // Final and fixed here, so loadAds always takes the Alternative branch.
        this.strategy = AdLoadStrategy.Alternative;
    }

    /**
     * Load any ad that is not already loading
     *
     * @param timoutSec the time out to load native ad
     * @see AdLoadStrategy
     */
    @Override
    public final void loadAds(
            Context ctx,
            long timoutSec,
            int errorState,
            AdListener2 nativeAdListener
    ) {
        Context context = ctx.getApplicationContext();

        String p0 = "loadAds: " + poolName;
        // Returns early while a load is running, an ad is ready, or the pool is disabled, so no
        // second set of coroutines starts.
        if (!isLoading() && !isReady() && enabled) {
            Log.i(TAG, p0);
        } else {
            Log.i(TAG, p0 + " is already loading or ready: " +
                    "status=" + getStatus() + " or enable = " + enabled);
            return;
        }

        switch (strategy) {
            case Alternative:
                // A single coroutine works through the whole pool.
                Log.i(TAG, "loadAd alternative strategy");
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeWaterfallAlternativeLoad(
                        this,
                        errorState,
                        context,
                        timoutSec));
                break;
            case Parallel:
                // One coroutine per ad; only the last one receives errorState.
                Log.i(TAG, "loadAd parallel strategy");

                int i = 0;
                for (BaseAdUnit ad : ads) {
                    // Only the last ad receives errorState; the others receive 0. With 3 ads,
                    // indices 0 and 1 get 0 and index 2 gets errorState.
                    boolean needClose = i == ads.length - 1;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeWaterfallParallelLoad(
                            (NativeAd2) ad,
                            context,
                            timoutSec,
                            needClose ?
                                    errorState : 0
                    ));
                    i += 1;
                }
                break;
        }
    }

    /**
     * Set ads to the pool.
     * Wrap up the new ads and set with this function
     *
     * @param ads is [NativeAd2]
     *
     * @see NativeAd2
     */
    public final void setAds(NativeAd2... ads) {
        // Stores the given array itself, not a copy. It must be assigned before adsState is
        // updated so observers read the new array.
        this.ads = ads;
        adsState.update(ArrayUtils.toList(ads));
    }

    /**
     * Find Ad is ready
     * Check ad's status to point the ad.
     *
     * @param context use to load ads
     * @param loadIfNot if true, try to load more ads
     *
     * @return [BaseAdUnit]
     * @see BaseAdUnit
     */
    public final NativeAd2 findReadyAd(
            Context context,
            boolean loadIfNot,
            AdListener2 nativeAdCallback
    ) {
        // Returns the first ready ad in array order, or null when disabled or none is ready. With
        // loadIfNot set, the load still skips itself if one is already running.
        if (enabled) {
            NativeAd2[] ads = (NativeAd2[]) this.ads;
            for (NativeAd2 ad : ads) {
                if (ad.isReady()) {
                    return ad;
                }
            }
            if (loadIfNot) {
                loadAdsDefault(this, context,
                        0, 0, null, 14);
            }
        }
        return null;
    }
}
