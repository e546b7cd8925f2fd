/*
 * Reacts to a language tap on LanguageActivity by storing the code as the activity's
 * selectedLanguage and marking it in the adapter. It then shows the done icon that the confirm
 * click later reads. When the screen was not opened with extras, stored size settings can also
 * swap the ad panels and restart the native ad. A click event is logged once per activity.
 */
package loan.personal.quickloan.ui.activity;

import android.util.Log;

import analytics.Analytics;

import app.adapters.LanguageAdapter;

import app.ui.binding.MainScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import data.LanguageItem;

import loan.personal.quickloan.R;

import app.prefs.AppPrefs;

public final class LanguageSelectionHandler {
    public final LanguageActivity activity;

    public LanguageSelectionHandler(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    public final void onLanguageSelected(LanguageItem language) {
        LanguageActivity languageActivity = this.activity;
        // Ad and analytics work happens only when the screen was not opened with extras; a
        // selection made with extras only updates the UI.
        if (!languageActivity.fromExtras) {
            if (Intrinsics.areEqual(AppPrefs.dataStoreSizePlayLanguageGlobal(), "large")) {
                languageActivity.nativeAd = null;
                if (AppPrefs.dataStoreSizeLanguageGlobal()) {
                    MainScreenBinding mainScreenBinding = (MainScreenBinding) languageActivity.binding;
                    // 0 is View.VISIBLE and 8 is View.GONE, so panelB replaces panelA when both
                    // stored size checks pass.
                    mainScreenBinding.panelB.setVisibility(0);
                    MainScreenBinding mainScreenBinding2 = (MainScreenBinding) languageActivity.binding;
                    mainScreenBinding2.panelA.setVisibility(8);
                    // Any ad job still running is cancelled before a new one is assigned, so only
                    // the newest load stays active.
                    Job adJob = languageActivity.adJob;
                    if (adJob != null) {
                        adJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // Reloads the native ad in a new coroutine
                    languageActivity.adJob = languageActivity.initNativeAds2();
                }
            }
            // adsLoaded works as a once-only guard: the first selection logs the event and sets
            // the flag, and later taps skip logging.
            if (!languageActivity.adsLoaded) {
                Analytics.logEvent("btn_language_click");
                Log.d("@@@XXX", "Event: ".concat("btn_language_click"));
                languageActivity.adsLoaded = true;
            }
        }
        String code = language.code;
        // The code is written to both the activity and the adapter so the confirm click and the
        // list agree on the current choice.
        languageActivity.selectedLanguage = code;
        LanguageAdapter languageAdapter = languageActivity.adapterLanguage;
        languageAdapter.langSelect = code;
        // Rebinding every row lets each one redraw against the new langSelect, not just the tapped
        // row.
        languageAdapter.notifyDataSetChanged();
        MainScreenBinding mainScreenBinding3 = (MainScreenBinding) languageActivity.binding;
        mainScreenBinding3.imageA.setImageResource(R.drawable.ic_done);
        MainScreenBinding mainScreenBinding4 = (MainScreenBinding) languageActivity.binding;
        mainScreenBinding4.imageA.setVisibility(0);
    }
}
