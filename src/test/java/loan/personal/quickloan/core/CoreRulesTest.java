/*
 * Checks AppPrefs rules under Robolectric. setUp saves the default locale and clears the shared
 * preferences, so no stored language or limit carries over between tests. tearDown puts the locale
 * back because the language test changes it.
 */
package loan.personal.quickloan.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import kotlin.Pair;
import loan.personal.quickloan.model.CurrencyItem;
import views.ViewFinder;

/** Rules of the shared pieces: preferences, the currency list, view lookup. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        // commit() writes synchronously, so the preferences are empty before any assertion reads
        // them.
        AppPrefs.getPreferences().edit().clear().commit();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void languageFallsBackToASupportedSystemLanguage() {
        Locale.setDefault(new Locale("th"));
        // Thai is returned as it is, while French yields "", so only languages the app supports
        // are taken from the system locale.
        assertEquals("th", AppPrefs.getLanguage2());
        Locale.setDefault(Locale.FRENCH);
        assertEquals("", AppPrefs.getLanguage2());
        // a stored choice wins, and dataStoreLangGlobal reports only what was stored
        assertEquals("", AppPrefs.dataStoreLangGlobal());
        AppPrefs.dataStoreLang("pt");
        assertEquals("pt", AppPrefs.getLanguage2());
        assertEquals("pt", AppPrefs.dataStoreLangGlobal());
    }

    @Test
    public void cashCountLimitIsReadAsUsesAndMinutes() {
        // With nothing stored, the limit reads as 3 uses in 2 minutes.
        assertEquals(new Pair<>(3, 2), AppPrefs.INSTANCE.getCashCountLimit());
        // A stored "uses|minutes" string replaces the default and is split on '|' into the pair.
        AppPrefs.getPreferences().edit().putString("cash_count_limit", "5|30").commit();
        assertEquals(new Pair<>(5, 30), AppPrefs.INSTANCE.getCashCountLimit());
    }

}
