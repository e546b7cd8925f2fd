/*
 * Drives one ad of each format through the app's ad classes under Robolectric and checks the
 * outcome through status flows, listener events and logged analytics events. setUp initialises
 * Mobile Ads and Analytics, takes a baseline of already logged "open_app_impression" events so
 * impressions() reports only this test's, resets SafeTimer.lastShownMillis and builds a resumed
 * plain Activity that the tests share. Every load or show is followed by idle(), which advances
 * the main looper in 50 ms steps with a short real sleep between them. That way, work posted to
 * the main thread and work on other threads both get to finish before the next assertion.
 */
package loan.personal.quickloan.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvano.ads.AppResumeAds;
import com.fenvano.ads.SplashIntersWaterfallAds;
import com.fenvano.ads.base.AdStatus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adconfig.AdConfigRegistry;
import adcore.AdListener2;
import adcore.AdManager;
import ads.interstitial.AdConfig;
import ads.interstitial.InterstitialAdUnit;
import adunits.AdUnitWrapper;
import analytics.Analytics;
import app.ads.pool.NativeAd2;
import app.ads.pool.NativeAdPool;
import kotlin.Unit;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitSpec;
import loan.personal.quickloan.ui.activity.SplashActivity;
import timing.SafeTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** One ad of each kind through the app's ad code, on the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {
    private static long impressionsBefore;
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        MobileAds.initialize(RuntimeEnvironment.getApplication());
        Analytics.init(RuntimeEnvironment.getApplication());
        // Zeroed before the baseline is taken because impressions() subtracts this field. Without
        // it, the baseline would be measured against the previous test's value.
        impressionsBefore = 0;
        impressionsBefore = impressions();
        // Static state outlives a single test, so it is put back to 0 and each test starts from
        // the same value.
        SafeTimer.lastShownMillis = 0L;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // Lets work posted during activity setup run before a test starts.
        idle(100);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        // Cleared so that the unit read after init is the one this init sets up, not one left by
        // an earlier test.
        AdConfigRegistry.unitConfig = null;
        ActivityController<Activity> screen = controller;
        AppResumeAds.init(screen.get());
        idle(1000);
        AdUnitWrapper unit = AdConfigRegistry.unitConfig.getUnits().get(0);
        assertEquals(AdStatus.Ready, unit.statusFlow.getValue());

        AdConfigRegistry.reset(); // the user leaves on purpose (an ad click): no ad on return
        // A pause, stop, restart and resume cycle is how the test makes the app go to the
        // background and come back.
        screen.pause().stop().restart().resume();
        idle(1000);
        assertEquals(0, impressions());

        // A second round trip without the reset is an ordinary return, so exactly one impression
        // is now counted.
        screen.pause().stop().restart().resume();
        idle(1000);
        assertEquals(1, impressions());
        assertEquals(AdStatus.Ready, unit.statusFlow.getValue()); // the next one is loaded at once
    }

    @Test
    public void splashInterstitialFallsThroughTheWaterfallShowsAndCloses() {
        // The first id cannot load, so the waterfall must move on to the second one, which then
        // shows and is dismissed in that order.
        SplashIntersWaterfallAds.init(Arrays.asList("not-an-ad-unit", "ca-app-pub-0000000000000000/0000000024"),
                true, SplashActivity.class);
        Recorder splash = new Recorder();
        SplashIntersWaterfallAds.start(activity, splash);
        idle(3000);
        assertEquals(Arrays.asList("language", "shown", "dismissed"), splash.events);

        SplashIntersWaterfallAds.init(Arrays.asList("not-an-ad-unit"), true, SplashActivity.class);
        Recorder failed = new Recorder();
        SplashIntersWaterfallAds.start(activity, failed);
        idle(3000);
        assertEquals(Arrays.asList("language", "loadFailed"), failed.events); // the splash goes on all the same
    }

    @Test
    public void interstitialBetweenScreensRunsTheNextStepAfterItCloses() {
        InterstitialAdUnit unit = new InterstitialAdUnit("ca-app-pub-0000000000000000/0000000004", "inters_others_unit");
        AdConfig pool = new AdConfig(new InterstitialAdUnit[]{unit}, "inter_others_pool", true, 968);
        // A one-element array gives the lambdas a counter they can change. Each lambda returns
        // Unit.INSTANCE because the callback has a Kotlin Unit-returning function type.
        int[] next = {0};

        pool.showInter(activity, () -> { next[0]++; return Unit.INSTANCE; }); // nothing loaded yet: goes on at once
        assertEquals(1, next[0]);

        // Loads the pool explicitly. After a second of idling its status must be Ready, so the
        // second showInter has an ad to show.
        AdManager.loadAdsDefault(pool, activity, 0L, 0, null, 14);
        idle(1000);
        assertEquals(AdStatus.Ready, pool.getStatusFlow().getValue());
        pool.showInter(activity, () -> { next[0]++; return Unit.INSTANCE; });
        idle(1000);
        // The counter reaching 2 shows the next step also ran after the ad, and the unit's status
        // moves to Shown.
        assertEquals(2, next[0]);
        assertEquals(AdStatus.Shown, unit.statusFlow.getValue());
    }

    @Test
    public void nativeAdIsShownIntoItsContainer() {
        // a pool like AdUnitPools.nativeMoreFuncPool, new, so that earlier screens' use of that one doesn't count
        NativeAdPool pool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000018", true,
                "native_more_func", new AdUnitSpec(7, "native_more_func", "ca-app-pub-0000000000000000/0000000018"))},
                "native_more_func", true);
        // The pool must reach Ready within a second of idling before obtain can hand out an ad.
        AdManager.Companion.load(pool, activity, 25000L, 2);
        idle(1000);
        assertEquals(AdStatus.Ready, pool.getStatusFlow().getValue());

        NativeAd2 ad = pool.obtain(activity, true, null);
        assertNotNull(ad);
        FrameLayout container = new FrameLayout(activity);
        // Shows the ad into a new container; the headline view inflated inside it must carry the
        // ad's text "Ad".
        ad.show(container);
        idle(500);
        assertEquals("Ad", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(AdStatus.Shown, pool.getStatusFlow().getValue());
    }

    @Test
    public void collapsibleHomeBannerLoadsIntoItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The container is set as the content view first, so the banner is attached inside a
        // laid-out hierarchy.
        HomeCollapseBannerAds.INSTANCE.showBanner(activity, container, null,
                "ca-app-pub-0000000000000000/0000000000", "bottom", true);
        idle(1000);
        AdView banner = HomeCollapseBannerAds.INSTANCE.getBannerView();
        assertNotNull(banner);
        // The banner must sit directly in the adViewContainer found inside the given container and
        // have a non-zero minimum height.
        assertSame(container.findViewById(R.id.adViewContainer), banner.getParent());
        assertTrue(banner.getMinimumHeight() > 0);
    }

    /**
     * Counts logged event names equal to "open_app_impression" and subtracts the baseline taken in
     * setUp.
     */
    private static long impressions() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents().stream()
                .filter("open_app_impression"::equals).count() - impressionsBefore;
    }

    /** Lets the main looper's clock run; pools whose scope is not on the main thread get real time too. */
    private static void idle(long millis) {
        // Runs in 50 ms steps, so any millis value rounds up to whole steps. For example,
        // idle(1000) is 20 steps of 50 ms looper time plus about 40 ms of real sleep.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives threads other than the main looper time to finish their
                // part.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Hears what the splash listener (NativeAdEventListener in the app) would hear. */
    static final class Recorder extends AdListener2 {
        /**
         * Events are kept in arrival order, so tests compare the whole sequence, not just
         * membership.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void loadNativeLanguageAds() {
            events.add("language");
        }

        @Override
        public void onAdShown(String adUnitId) {
            events.add("shown");
        }

        @Override
        public void onAdDismissed(String adUnitId) {
            events.add("dismissed");
        }

        @Override
        public void onAdLoadFailed(String adUnitId, AdError error) {
            events.add("loadFailed");
        }

        @Override
        public void onAdShowFailed(String adUnitId, AdError error) {
            events.add("showFailed");
        }
    }
}
