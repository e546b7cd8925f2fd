/*
 * Drives the first-run path end to end, one activity at a time: each screen is built only after
 * the one before it has asked to start it. nextStarted waits for that request while running the
 * paused main looper and letting the app's real threads work. open checks the requested class and
 * builds the activity from the same intent. click and settle run each tap and the work it posts
 * before anything is asserted. The steps must keep this order, because each screen's buttons are
 * reached only through the screen before it.
 */
package loan.personal.quickloan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.CurrencyUnitActivity;
import loan.personal.quickloan.ui.activity.LanguageActivity;
import loan.personal.quickloan.ui.activity.MainActivity;
import loan.personal.quickloan.ui.activity.SplashActivity;
import loan.personal.quickloan.ui.activity.onboard.OnboardActivity;
import loan.personal.quickloan.ui.dialog.ExitDialog;
import loan.personal.quickloan.ui.fragment.HistoryFragment;
import loan.personal.quickloan.ui.fragment.HomeFragment;
import loan.personal.quickloan.ui.fragment.SettingsFragment;
import loan.personal.quickloan.ui.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * First run as a user goes through it: splash, language, the four onboarding pages, currency unit,
 * then the four tabs of MainActivity; back on a tab returns Home and back on Home asks with ExitDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Lets the main looper and the app's background threads run until an activity is started. */
    private static Intent nextStarted(long maxMillis) throws InterruptedException {
        // The deadline is real wall-clock time, not looper time, so work on the app's own threads
        // gets up to maxMillis to finish.
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            // Each round moves the main looper on by 100 ms of fake time and sleeps 10 ms of real
            // time. getNextStartedActivity takes the intent off the queue, so each started
            // activity is seen once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, long maxMillis) throws InterruptedException {
        Intent intent = nextStarted(maxMillis);
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent, not a new one, keeps any extras the previous screen
        // put in it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        // performClick returns false when the view has no click listener, so a button that is not
        // wired up fails here.
        assertTrue(view.performClick());
        settle();
    }

    private static Fragment tab(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void splashLanguageOnboardingToTabsAndExitDialog() throws Exception {
        // The splash gets the longest wait, 30 s, before the language screen must appear.
        Robolectric.buildActivity(SplashActivity.class).setup();

        LanguageActivity language = open(LanguageActivity.class, 30_000);
        click(language, R.id.btn_select_lang);
        click(language, R.id.image_a);

        OnboardActivity onboard = open(OnboardActivity.class, 5_000);
        ViewPager2 pager = onboard.findViewById(R.id.view_pager);
        // The pager starts on page 0, and each next tap must move exactly one page, ending on
        // index 3.
        for (int page = 1; page <= 3; page++) {
            click(onboard, R.id.btn_next_ob);
            assertEquals(page, pager.getCurrentItem());
        }
        click(onboard, R.id.btn_start_ob);

        CurrencyUnitActivity currency = open(CurrencyUnitActivity.class, 5_000);
        click(currency, R.id.btn_select_lang);
        click(currency, R.id.btn_apply);

        MainActivity main = open(MainActivity.class, 5_000);
        assertTrue(tab(main) instanceof HomeFragment);
        click(main, R.id.navigation_tool);
        assertTrue(tab(main) instanceof ToolsFragment);
        click(main, R.id.navigation_history);
        assertTrue(tab(main) instanceof HistoryFragment);
        click(main, R.id.navigation_setting);
        assertTrue(tab(main) instanceof SettingsFragment);

        // The dispatcher is called directly, as a back gesture would call it; settle then lets the
        // fragment change commit before tab() reads it.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(tab(main) instanceof HomeFragment);

        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ExitDialog") instanceof ExitDialog);
        assertTrue(!main.isFinishing());
    }
}
