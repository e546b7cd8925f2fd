/*
 * Routes clicks on the language and currency-unit screens through one listener, where the
 * constructor's type chooses the branch: 0, 1 and 2 cast the held activity to LanguageActivity,
 * and any other value casts it to CurrencyUnitActivity. A type that does not match the activity
 * therefore throws on the cast. The language confirm branch reads the selection that
 * LanguageSelectionHandler stored on the activity, saves it through AppPrefs and picks the next
 * screen. The currency branch saves the chosen unit and opens MainActivity. Each branch that moves
 * on starts the next screen and then finishes the current one.
 */
package loan.personal.quickloan.ui.activity;

import android.content.Intent;
import android.view.View;

import app.ui.binding.MainScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ui.activity.onboard.OnboardActivity;

import app.prefs.AppPrefs;

public final class ActivityClickListener implements View.OnClickListener {
    // Picks which activity and click action this listener serves
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        // No type is rejected: every value other than 0, 1 or 2 reaches the currency-unit branch.
        switch (type) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) baseActivity;
                int initialState = LanguageActivity.INITIAL_STATE;
                MainScreenBinding mainScreenBinding = (MainScreenBinding) languageActivity.binding;
                // 8 is View.GONE, so both header views are hidden. The performClick call then runs
                // imageA's own click listener in code, as if the user had tapped it.
                mainScreenBinding.relativeB.setVisibility(8);
                MainScreenBinding mainScreenBinding2 = (MainScreenBinding) languageActivity.binding;
                mainScreenBinding2.titleText.setVisibility(8);
                MainScreenBinding mainScreenBinding3 = (MainScreenBinding) languageActivity.binding;
                mainScreenBinding3.imageA.performClick();
                return;
            case 1:
                LanguageActivity languageActivity2 = (LanguageActivity) baseActivity;
                int initialState2 = LanguageActivity.INITIAL_STATE;
                // An empty selectedLanguage means nothing has been picked yet, so the click does
                // nothing.
                if (!Intrinsics.areEqual(languageActivity2.selectedLanguage, "")) {
                    // A language that differs from the stored global one is saved and first open
                    // is marked done. fromExtras then picks the destination: MainActivity when
                    // true, OnboardActivity when false.
                    if (!Intrinsics.areEqual(AppPrefs.dataStoreLangGlobal(), languageActivity2.selectedLanguage)) {
                        if (languageActivity2.fromExtras) {
                            AppPrefs.dataStoreLang(languageActivity2.selectedLanguage);
                            AppPrefs.dataStoreFirstOpen();
                            Intent intent = new Intent(languageActivity2, MainActivity.class);
                            // CLEAR_TASK takes effect with NEW_TASK. The finish() that follows
                            // removes this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            languageActivity2.startActivity(intent);
                            languageActivity2.finish();
                            return;
                        }
                        AppPrefs.dataStoreLang(languageActivity2.selectedLanguage);
                        AppPrefs.dataStoreFirstOpen();
                        Intent intent2 = new Intent(languageActivity2, OnboardActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        languageActivity2.startActivity(intent2);
                        languageActivity2.finish();
                    } else if (languageActivity2.fromExtras) {
                        languageActivity2.getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        Intent intent3 = new Intent(languageActivity2, OnboardActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        languageActivity2.startActivity(intent3);
                        languageActivity2.finish();
                    }
                }
                return;
            case 2:
                LanguageActivity languageActivity3 = (LanguageActivity) baseActivity;
                int initialState3 = LanguageActivity.INITIAL_STATE;
                // Going through the back-press dispatcher lets any registered back callbacks run,
                // instead of finishing directly.
                languageActivity3.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                CurrencyUnitActivity currencyUnitActivity = (CurrencyUnitActivity) baseActivity;
                int defaultPosition = CurrencyUnitActivity.DEFAULT_POSITION;
                // Example: a selectedUnit of "" leaves the user on this screen. A value such as
                // "USD" is saved as the currency, and then MainActivity opens in a fresh task.
                if (!(currencyUnitActivity.selectedUnit.length() == 0)) {
                    AppPrefs.dataStoreCurrency(currencyUnitActivity.selectedUnit);
                    Intent intent4 = new Intent(currencyUnitActivity, MainActivity.class);
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    currencyUnitActivity.startActivity(intent4);
                    currencyUnitActivity.finish();
                    return;
                }
                return;
        }
    }
}
