/*
 * Handles ad callbacks for several ads in one class and picks its behaviour by the variant number
 * given at construction. Variants 0 to 4 serve native ads whose host is an alias string: their
 * show failures are logged and sent to Firebase as events, and their paid events report revenue
 * under a fixed label and unit id. Variant 5 serves the splash interstitial, whose host is the
 * SplashActivity. Dismissal, load failure and show failure all call setupConsentAndNavigate for
 * it, and it alone builds and loads the native language ad pools from the waterfall config.
 */
package loan.personal.quickloan.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import analytics.Analytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import adconfig.AdConfigRegistry;
import adcore.AdListener2;
import adcore.AdManager;
import app.ads.pool.NativeAd2;
import app.ads.pool.NativeAdPoolIndexed;
import loan.personal.quickloan.ui.activity.SplashActivity;
import loan.personal.quickloan.ui.activity.SplashTask;
import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;
import kotlin.collections.CollectionsKt;

public final class NativeAdEventListener extends AdListener2 {

   /**
    * Chooses the branch in every callback. Cases name only 0 through 5, and any other value falls
    * into the default branches, which in onAdShowFailed cast host to SplashActivity.
    */
   public final int variant;
   // Ad alias string for variants 0-4, the SplashActivity for variant 5
   public final Object host;

   /**
    * host must match variant. Callbacks cast it to String for 0 to 4 and to SplashActivity
    * otherwise, so a mismatch throws ClassCastException only when such a callback fires.
    */
   public NativeAdEventListener(Object host, int variant) {

      super();
      this.variant = variant;
      this.host = host;
   }

   @Override
   public void onAdUnitReady(String adUnitId) {
      // Variants 0 to 4 call AdConfigRegistry.a() once the unit is ready, while variant 5 and any
      // other value only check that the id is non-null.
      switch(variant) {
         case 0:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdConfigRegistry.a();
            break;

         case 1:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdConfigRegistry.a();
            break;

         case 2:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdConfigRegistry.a();
            break;

         case 3:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdConfigRegistry.a();
            break;

         case 4:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdConfigRegistry.a();
            break;
         default:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            break;
      }
   }

   @Override
   public void onAdDismissed(String adUnitId) {
      // Only the splash variant reacts here: once its interstitial is closed, the activity
      // continues with consent and navigation.
      switch(variant) {
         case 5:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            ((SplashActivity)this.host).setupConsentAndNavigate();
            break;
         default:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            break;
      }
   }

   @Override
   public void onAdLoadFailed(String adUnitId, AdError error) {
      // The splash variant lets the base class handle the failure first and then moves on, so
      // startup does not wait for an ad that never loaded. Other variants skip the null checks and
      // go straight to the base class.
      switch(variant) {
         case 5:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            super.onAdLoadFailed(adUnitId, error);
            ((SplashActivity)this.host).setupConsentAndNavigate();
            break;
         default:

            super.onAdLoadFailed(adUnitId, error);
      }
   }

   @Override
   public void onAdShowFailed(String adUnitId, AdError error) {
      // Each native variant logs the same two things, keyed by the alias in host rather than the
      // unit id: an error line in Logcat and an event named adFailed_ followed by the alias. For
      // alias home_native and error code 3, the message reads alias: home_native ,domain: ...,
      // code: 3 and the event is adFailed_home_native.
      switch(variant) {
         case 0:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            String alias1 = (String)this.host;
            String message1 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{alias1, error.getDomain(), error.getCode(), error.getMessage()}, 4));
            Intrinsics.checkNotNullExpressionValue(message1, "format(format, *args)");
            Log.e("@@@XXX", message1);
            String event1 = "adFailed_" + alias1;
            Intrinsics.checkNotNullParameter(event1, "eventName");
            // The Firebase event is sent only once Analytics.firebase has been set, but the debug
            // line below is written either way, so Logcat can show events that never reached
            // Firebase.
            FirebaseAnalytics fb = Analytics.firebase;
            if (fb != null) {
               fb.logEvent(event1, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event1));
            break;

         case 1:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            String alias2 = (String)this.host;
            String message2 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{alias2, error.getDomain(), error.getCode(), error.getMessage()}, 4));
            Intrinsics.checkNotNullExpressionValue(message2, "format(format, *args)");
            Log.e("@@@XXX", message2);
            String event2 = "adFailed_" + alias2;
            Intrinsics.checkNotNullParameter(event2, "eventName");
            FirebaseAnalytics fb1 = Analytics.firebase;
            if (fb1 != null) {
               fb1.logEvent(event2, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event2));
            break;

         case 2:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            String alias3 = (String)this.host;
            String message3 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{alias3, error.getDomain(), error.getCode(), error.getMessage()}, 4));
            Intrinsics.checkNotNullExpressionValue(message3, "format(format, *args)");
            Log.e("@@@XXX", message3);
            String event3 = "adFailed_" + alias3;
            Intrinsics.checkNotNullParameter(event3, "eventName");
            FirebaseAnalytics fb2 = Analytics.firebase;
            if (fb2 != null) {
               fb2.logEvent(event3, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event3));
            break;

         case 3:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            String alias4 = (String)this.host;
            String message4 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{alias4, error.getDomain(), error.getCode(), error.getMessage()}, 4));
            Intrinsics.checkNotNullExpressionValue(message4, "format(format, *args)");
            Log.e("@@@XXX", message4);
            String event4 = "adFailed_" + alias4;
            Intrinsics.checkNotNullParameter(event4, "eventName");
            FirebaseAnalytics fb3 = Analytics.firebase;
            if (fb3 != null) {
               fb3.logEvent(event4, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event4));
            break;

         case 4:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            String alias5 = (String)this.host;
            String message5 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{alias5, error.getDomain(), error.getCode(), error.getMessage()}, 4));
            Intrinsics.checkNotNullExpressionValue(message5, "format(format, *args)");
            Log.e("@@@XXX", message5);
            String event5 = "adFailed_" + alias5;
            Intrinsics.checkNotNullParameter(event5, "eventName");
            FirebaseAnalytics fb4 = Analytics.firebase;
            if (fb4 != null) {
               fb4.logEvent(event5, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event5));
            break;
         // Reached by variant 5 and by any value outside 0 to 4. Unlike the native branches, it
         // calls the base handler and then continues the splash flow, so host must be a
         // SplashActivity here.
         default:

            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            super.onAdShowFailed(adUnitId, error);
            ((SplashActivity)this.host).setupConsentAndNavigate();
      }
   }

   @Override
   public void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
      // Each variant reports revenue under its own label and unit id. Variants 0 and 3 share the
      // label NativePersonalDetail but report different unit ids, so the two can still be told
      // apart. responseInfo is passed on without a null check.
      switch(variant) {
         case 0:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("NativePersonalDetail", "YOUR_NATIVE_PERSONAL_DETAIL_AD_UNIT_ID_1", value, responseInfo);
            break;

         case 1:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("NativeHouse", "YOUR_NATIVE_HOUSE_AD_UNIT_ID", value, responseInfo);
            break;

         case 2:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("NativeHome", "YOUR_NATIVE_HOME_AD_UNIT_ID", value, responseInfo);
            break;

         case 3:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("NativePersonalDetail", "YOUR_NATIVE_PERSONAL_DETAIL_AD_UNIT_ID_2", value, responseInfo);
            break;

         case 4:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("NativePersonal", "YOUR_NATIVE_PERSONAL_AD_UNIT_ID", value, responseInfo);
            break;
         // Variant 5 and any unknown value report as the splash interstitial.
         default:

            Intrinsics.checkNotNullParameter(value, "value");
            Analytics.logRevenue("IntersSplash", "YOUR_INTERS_SPLASH_AD_UNIT_ID", value, responseInfo);
      }
   }

   @Override
   public void onAdFailedWithEvent(String alias, AdError error) {
      // For the splash variant the event name comes from the alias argument, not from host; for
      // example, alias inter_splash gives adFailed_inter_splash. Other variants only run the base
      // handler.
      switch(variant) {
         case 5:

            Intrinsics.checkNotNullParameter(alias, "alias");
            Intrinsics.checkNotNullParameter(error, "error");
            super.onAdFailedWithEvent(alias, error);
            String event = "adFailed_".concat(alias);
            Intrinsics.checkNotNullParameter(event, "eventName");
            FirebaseAnalytics fb = Analytics.firebase;
            if (fb != null) {
               fb.logEvent(event, null);
            }

            Log.d("@@@XXX", "Event: ".concat(event));
            break;
         default:

            super.onAdFailedWithEvent(alias, error);
      }
   }

   // Builds the native language ad pools from the waterfall config and starts loading them
   @Override
   public void loadNativeLanguageAds() {
      // Only the splash variant builds the pools, and only when the native language preference is
      // on; otherwise the call does nothing.
      if (variant == 5) {
         // Reads the current config list. The checkNotNull below throws NullPointerException if no
         // value has been published yet, but only on the path that uses the list.
         List appConfigs = (List)AdConfigManager.configFlow.getValue();

         NativeAd2[] ads;
         if (AppPrefs.getNativeLanguage()) {
            AdUnitPools.nativeLanguagePool.enabled = true;
            Intrinsics.checkNotNull(appConfigs);
            Iterable configs = appConfigs;
            Iterator configIterator = configs.iterator();

            Object found;
            // Finds the first config whose type is native-language-1. A missing entry throws
            // NoSuchElementException before any pool is filled or preloaded.
            while(true) {
               if (configIterator.hasNext()) {
                  Object element = configIterator.next();
                  WaterfallAdConfig config = (WaterfallAdConfig)element;
                  if (!Intrinsics.areEqual(config.getType(), "native-language-1")) {
                     continue;
                  }

                  found = element;
                  break;
               }

               found = null;
               break;
            }

            WaterfallAdConfig nativeConfig = (WaterfallAdConfig)found;
            if (nativeConfig == null) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            Iterable unitIds = (Iterable)nativeConfig.getUnits();
            // Capacity is the unit count when units is a Collection, or 10 otherwise.
            ArrayList nativeAds = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitIds, 10));
            int index = 0;

            Iterator unitIterator;
            for(unitIterator = unitIds.iterator(); unitIterator.hasNext(); ++index) {
               Object item = unitIterator.next();
               // The index can only go negative after int overflow, and this guard turns that case
               // into an exception instead of building a wrong alias.
               if (index < 0) {
                  CollectionUtils.throwIndexOverflow();
                  throw null;
               }

               String adUnit = (String)item;
               NativeAdPoolIndexed pool = AdUnitPools.nativeOb1Pool;
               // Aliases number the units from zero in config order: units u1 and u2 give
               // native_language_unit_1_0 and native_language_unit_1_1. Each ad gets its own
               // delegate listener holding that alias and unit.
               String alias = "native_language_unit_1_" + index;
               Intrinsics.checkNotNullParameter(adUnit, "adUnit");
               Intrinsics.checkNotNullParameter(alias, "alias");
               AdListenerDelegate listener = new AdListenerDelegate(6, alias, adUnit);
               nativeAds.add(new NativeAd2(adUnit, true, alias, listener));
            }

            NativeAdPoolIndexed languagePool = AdUnitPools.nativeLanguagePool;
            ads = (NativeAd2[])nativeAds.toArray(new NativeAd2[0]);
            // The pool receives a copy of the array and is then preloaded with the application
            // context taken from the splash activity.
            languagePool.setAds(Arrays.copyOf(ads, ads.length));
            SplashActivity activity = (SplashActivity)this.host;
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            AdManager.preload(languagePool, applicationContext, 120000L, 2, null, 8);
            // The second pool is considered only inside the first-pool branch, so it needs both
            // preferences on.
            if (AppPrefs.getSecondNativeLanguageAds()) {
               AdUnitPools.nativeLanguage2Pool.enabled = true;
               // The search restarts from the beginning of the list, this time for
               // native-language-2, and throws the same way when it is absent.
               configIterator = configs.iterator();

               while(true) {
                  if (configIterator.hasNext()) {
                     Object element2 = configIterator.next();
                     WaterfallAdConfig config2 = (WaterfallAdConfig)element2;
                     if (!Intrinsics.areEqual(config2.getType(), "native-language-2")) {
                        continue;
                     }

                     found = element2;
                     break;
                  }

                  found = null;
                  break;
               }

               WaterfallAdConfig nativeConfig2 = (WaterfallAdConfig)found;
               if (nativeConfig2 == null) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }

               Iterable unitIds2 = (Iterable)nativeConfig2.getUnits();
               ArrayList nativeAds2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitIds2, 10));
               int index2Counter = 0;
               Iterator unitIterator2 = unitIds2.iterator();

               while(unitIterator2.hasNext()) {
                  Object item2 = unitIterator2.next();
                  int index2 = index2Counter++;
                  if (index2 < 0) {
                     CollectionUtils.throwIndexOverflow();
                     throw null;
                  }

                  String adUnit2 = (String)item2;
                  NativeAdPoolIndexed pool2 = AdUnitPools.nativeOb1Pool;
                  // Concatenation runs left to right once a String is involved, so the int 2 and
                  // the char _ are appended as text: index 0 gives native_language_unit_2_0.
                  String alias2 = "native_language_unit_" + 2 + '_' + index2;
                  Intrinsics.checkNotNullParameter(adUnit2, "adUnit");
                  Intrinsics.checkNotNullParameter(alias2, "alias");
                  AdListenerDelegate listener2 = new AdListenerDelegate(1, alias2, adUnit2);
                  // These ads pass false where the first pool passed true, and their delegates use
                  // code 1 instead of 6.
                  nativeAds2.add(new NativeAd2(adUnit2, false, alias2, listener2));
               }

               NativeAdPoolIndexed languagePool2 = AdUnitPools.nativeLanguage2Pool;
               ads = (NativeAd2[])nativeAds2.toArray(new NativeAd2[0]);
               // This pool is not preloaded in this method. Instead, a SplashTask with code 2 is
               // posted to the main thread 300 ms later.
               languagePool2.setAds(Arrays.copyOf(ads, ads.length));
               (new Handler(Looper.getMainLooper())).postDelayed(new SplashTask(activity, 2), 300L);
            }
         }
      }
   }
}
