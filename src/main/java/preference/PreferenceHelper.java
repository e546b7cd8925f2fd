package preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Access to the app's default shared preferences, the file where the consent SDK stores the IAB
 * TCF values (IABTCF_gdprApplies, IABTCF_PurposeConsents, ...).
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
