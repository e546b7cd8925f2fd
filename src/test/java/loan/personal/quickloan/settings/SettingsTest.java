/*
 * Each test builds a fresh MainActivity with host, switches to Settings through the bottom
 * navigation in settings, clicks with tap, and reads the intent the click started with next. tap
 * also runs pending main-looper work, so the effects of a click are in place before anything is
 * read. A screen opened this way is then built from its intent, so its own buttons can be tapped.
 * The language test changes a stored preference, which resetLanguage clears after every test.
 */
package loan.personal.quickloan.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.MainScreenBinding;
import app.prefs.AppPrefs;
import app.ui.binding.FeedbackBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LanguageActivity;
import loan.personal.quickloan.ui.activity.MainActivity;
import loan.personal.quickloan.ui.activity.home.FeedbackActivity;
import loan.personal.quickloan.ui.dialog.RateDialog;
import loan.personal.quickloan.ui.fragment.SettingsFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings tab: language, rate, feedback, share and privacy, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @After
  public void resetLanguage() {
    // The stored language reaches screens built later, so it is cleared to keep the chosen Spanish
    // out of the next test.
    AppPrefs.dataStoreLang(null);
  }

  /** The Settings tab of the main screen, picked in the bottom navigation. */
  private static SettingsFragment settings(MainActivity main) {
    main.binding.navigation.setSelectedItemId(R.id.navigation_setting);
    // Idling lets the tab switch's fragment work run before getSettingFragment is read and its
    // view required.
    shadowOf(Looper.getMainLooper()).idle();
    return main.getSettingFragment();
  }

  private static MainActivity host() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static void tap(View root, int id) {
    // performClick returns true only when a click listener ran, so a row without a handler fails
    // here rather than later.
    assertTrue(root.findViewById(id).performClick());
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Intent next(AppCompatActivity activity) {
    // The result is null when the click started nothing.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void languageRowOpensListAndChosenLanguageChangesTexts() {
    AppPrefs.dataStoreLang("en");
    MainActivity host = host();
    tap(settings(host).requireView(), R.id.btnLang);
    Intent intent = next(host);
    assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue(intent.getBooleanExtra("from", false));
    // Before the change, a feedback screen opened the same way shows the English label.
    assertEquals("Bugs", feedbackScreen().bugsButton.getText().toString());

    // Pick "Español" in the list and confirm: the app restarts at the main screen.
    LanguageActivity list = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    RecyclerView rows = ((MainScreenBinding) list.binding).recyclerView;
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 1920);
    // Position 2 is the Spanish row; the list is measured and laid out first so that its view
    // holder exists.
    assertTrue(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_select_lang).performClick());
    tap(list.binding.getRoot(), R.id.image_a);
    Intent restart = next(list);
    assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    // A new task that clears the old one, so no screen in the old language stays behind.
    int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    // Masking keeps only these two flags, so other flags on the intent do not affect the check.
    assertEquals(clearTask, restart.getFlags() & clearTask);
    // A screen built after the choice shows the Spanish label, so the choice was stored and
    // applies to new screens.
    assertEquals("Errores", feedbackScreen().bugsButton.getText().toString());
  }

  /** Main screen, Settings tab, Feedback row: the feedback screen that opens. */
  private static FeedbackBinding feedbackScreen() {
    MainActivity host = host();
    tap(settings(host).requireView(), R.id.btnFeedback);
    Intent intent = next(host);
    assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    return (FeedbackBinding) feedback.binding;
  }

  /**
   * stars must be 1 to 5, since it indexes stars5 at stars − 1; e.g. 2 taps img_star_2.
   */
  private static Intent rate(int stars) {
    MainActivity host = host();
    SettingsFragment fragment = settings(host);
    tap(fragment.requireView(), R.id.btnRate);
    // The dialog is looked up in the fragment's child manager by its tag; null here means the row
    // did not show it.
    RateDialog dialog = (RateDialog) fragment.getChildFragmentManager().findFragmentByTag("RateDialog");
    assertNotNull(dialog);
    View root = dialog.getBinding().getRoot();
    int[] stars5 = {R.id.img_star_1, R.id.img_star_2, R.id.img_star_3, R.id.img_star_4, R.id.img_star_5};
    tap(root, stars5[stars - 1]);
    assertEquals(stars, dialog.rating);
    // This btnRate is looked up under the dialog's root, so it is the dialog's own button, not the
    // Settings row.
    tap(root, R.id.btnRate);
    // The screen chosen by the dialog is read from the host activity's started intents.
    return next(host);
  }

  @Test
  public void fiveStarsOpenStorePage() {
    Intent intent = rate(5);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=loan.personal.quickloan", intent.getDataString());
  }

  @Test
  public void twoStarsOpenFeedback() {
    Intent intent = rate(2);
    assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void feedbackWithTextSendsMailAndWithNothingShowsError() {
    ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
    FeedbackActivity activity = controller.get();
    FeedbackBinding binding = (FeedbackBinding) activity.binding;
    tap(binding.getRoot(), R.id.btn_send);
    // With no text entered, send starts nothing and the send button keeps the disabled background.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(R.drawable.background_btn_ads_disable,
        shadowOf(binding.sendImage.getBackground()).getCreatedFromResId());

    tap(binding.getRoot(), R.id.btnBugs);
    binding.feedbackInput.setText("crash on start");
    // Bugs is picked as the category before the text is typed, and the mail body begins with it:
    // "Bugs - crash on start".
    tap(binding.getRoot(), R.id.realBtn);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    // The mailto: selector limits the chooser to mail apps, while the send intent carries the
    // address and the text.
    assertEquals("mailto:", mail.getSelector().getDataString());
    assertEquals(activity.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    assertEquals("Bugs - crash on start", mail.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void shareRowSharesStoreLink() {
    MainActivity host = host();
    tap(settings(host).requireView(), R.id.btnShare);
    Intent chooser = next(host);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    // Only the end of the shared text is checked: it must finish with the store details path for
    // this package.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=loan.personal.quickloan"));
  }

  @Test
  public void policyRowOpensPrivacyPolicy() {
    MainActivity host = host();
    tap(settings(host).requireView(), R.id.btnPolicy);
    Intent intent = next(host);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(host.getString(R.string.privacy_policy_url), intent.getDataString());
  }
}
