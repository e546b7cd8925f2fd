/*
 * Runnable whose type picks one of three actions on a BaseActivity: type 0 logs that the
 * permission request finished, type 1 registers a FocusClearingBackCallback, and any other type
 * starts a native ad load. PermissionResultCallback posts type 0 after a permission result.
 */
package loan.personal.quickloan.ui.activity;

import android.util.Log;

import widget.FocusClearingBackCallback;

import adcore.AdManager;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ads.AdUnitPools;

public final class ActivityAction implements Runnable {
    public final int type;
    public final BaseActivity target;

    public ActivityAction(BaseActivity baseActivity, int i) {
        target = baseActivity;
        type = i;
    }

    @Override
    public final void run() {
        int i = type;
        BaseActivity baseActivity = target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Log.e("Home resume", "requestPermissionsLauncher done -> requestingPermission = false");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Passing the activity as owner ties the callback to its lifecycle, so the
                // dispatcher drops it when the activity is destroyed.
                baseActivity.getOnBackPressedDispatcher().addCallback(baseActivity, new FocusClearingBackCallback(baseActivity, 1));
                return;
            default:
                // Any type other than 0 or 1 needs target to be a LanguageActivity, or this cast
                // throws.
                LanguageActivity languageActivity = (LanguageActivity) baseActivity;
                int initialState = LanguageActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                AdManager.loadWithDefaults(AdUnitPools.nativeOb3Pool, languageActivity, 25000L, 2, null, 8);
                return;
        }
    }
}
