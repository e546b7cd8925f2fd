/*
 * Runs on PersonalResultActivity to fill in the loan details, then choose the history native ad
 * layout from a preference, and finally hide the loading view. The size preference chooses between
 * a medium and a small special container, each made visible and loaded only when the native
 * history flag is on.
 */
package loan.personal.quickloan.ui.activity.home.personal;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.ActivityPersonalResultBinding;

import kotlin.Pair;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loan details, then loads the history native ad in the configured size.
 */
public final class PersonalResultHistoryAdsLoader implements Runnable {
    public final PersonalResultActivity activity;

    public PersonalResultHistoryAdsLoader(PersonalResultActivity personalResultActivity) {
        this.activity = personalResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PersonalResultActivity personalResultActivity = this.activity;
        personalResultActivity.bindLoanDetails();
        SharedPreferences sharedPreferences = AppPrefs.getPreferences();
        View view = null;
        // A null preferences object throws an UninitializedPropertyAccessException naming
        // preferences, so AppPrefs must be initialised before this runs.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The pair holds the preference key first and its default value second; the default also
        // stands in if the stored value is null.
        Pair pair = AppPrefs.nativePersonalHistorySize;
        String string = sharedPreferences.getString((String) pair.getFirst(), (String) pair.getSecond());
        if (string == null) {
            string = (String) pair.getSecond();
        }
        // Any value other than medium or small_special shows no ad container, but the loading view
        // is still hidden.
        if (Intrinsics.areEqual(string, "medium")) {
            if (AppPrefs.getNativeHistory()) {
                ((ActivityPersonalResultBinding) personalResultActivity.binding).nativeMediumContainer.setVisibility(0);
                personalResultActivity.loadHistoryMediumNativeAds();
            }
        } else if (Intrinsics.areEqual(string, "small_special") && AppPrefs.getNativeHistory()) {
            ((ActivityPersonalResultBinding) personalResultActivity.binding).nativeSmallSpecialContainer.setVisibility(0);
            personalResultActivity.loadHistorySmallSpecialNativeAds();
        }
        ActivityPersonalResultBinding activityPersonalResultBinding = (ActivityPersonalResultBinding) personalResultActivity.binding;
        if (activityPersonalResultBinding != null) {
            view = activityPersonalResultBinding.loadingView;
        }
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
