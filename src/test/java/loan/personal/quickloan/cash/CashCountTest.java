/*
 * Runs the cash counting screen end to end against local servers. start() launches a
 * CashCountServer and a FinanceQuoteServer, points AppPrefs' cash count endpoint and
 * FinanceWebView.quoteUrl at them and sets the currency to EUR. stop() shuts both down and puts
 * the quote URL back. picture() writes PNGs of coloured rectangles, and pick() delivers such a
 * file as the gallery picker's result. awaitResult() then waits for the loading view to hide and
 * builds the result activity from the intent that was started, returning null when none starts.
 * row() and message() read back the result table and the error dialog text.
 */
package loan.personal.quickloan.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;
import app.prefs.AppPrefs;
import app.ui.binding.CashCountResultBinding;
import cashcount.CashCountServer;
import finance.FinanceQuoteServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import javax.imageio.ImageIO;
import loan.personal.quickloan.R;
import loan.personal.quickloan.databinding.ActivityCashCountBinding;
import loan.personal.quickloan.ui.activity.camera.CameraCapture;
import loan.personal.quickloan.ui.activity.camera.CashCountActivity;
import loan.personal.quickloan.ui.activity.camera.CashCountResultActivity;
import loan.personal.quickloan.ui.dialog.CashCountLimitDialog;
import loan.personal.quickloan.ui.dialog.ImageMessageDialog;
import loan.personal.quickloan.utils.loan.AmountFormatter;
import org.junit.After;
import org.junit.Before;
import loan.personal.quickloan.StartApp;
import loan.personal.quickloan.tools.CurrencyToolsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import widget.FinanceWebView;

/** Cash count (job 12) against the stand-in recognition server: gallery, capture, errors, limit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.LoadingWebView.class)
public class CashCountTest {
  CashCountServer server;
  FinanceQuoteServer quotes;

  @Before
  public void start() throws Exception {
    server = new CashCountServer();
    quotes = FinanceQuoteServer.start();
    // The endpoint is set before any activity is created, so every count in the tests reaches the
    // local server.
    AppPrefs.INSTANCE.setCashCountEndpoint(server.url());
    FinanceWebView.quoteUrl = quotes.quoteUrl();
    // EUR is the target currency of the exchange step, which is why the quote URL checked later
    // ends in USD-EUR.
    AppPrefs.INSTANCE.setCurrency("EUR");
  }

  @After
  public void stop() {
    server.stop();
    quotes.stop();
    // quoteUrl is static and outlives the test, so its default is restored here.
    FinanceWebView.quoteUrl = "https://www.google.com/finance/quote/";
  }

  /** A real picture file: note-sized patches of the given colours on white. */
  static File picture(Color... notes) throws Exception {
    // Each colour gets 100 px of width plus a 20 px margin. For example, three colours give a
    // 320×80 image, and each patch is 80×40 at x = 20 + 100·i, y = 20. No colours give a plain
    // white 20×80 image.
    BufferedImage image = new BufferedImage(100 * notes.length + 20, 80, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = image.getGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, image.getWidth(), 80);
    for (int i = 0; i < notes.length; i++) {
      g.setColor(notes[i]);
      g.fillRect(20 + 100 * i, 20, 80, 40);
    }
    File file = File.createTempFile("cash", ".png");
    ImageIO.write(image, "png", file);
    return file;
  }

  /** Picks file through the gallery and waits for the reply: the result screen, or null. */
  static CashCountResultActivity pick(CashCountActivity a, File file) throws Exception {
    ActivityCashCountBinding b = (ActivityCashCountBinding) a.binding;
    // Each pick moves the scheduler clock by only one second, so the four counts in the capture
    // test all fall inside the two-minute limit window.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    b.galleryPicker.performClick();
    Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
    // The picker's own intent is answered with RESULT_OK and the file's URI as data, as a gallery
    // app would reply.
    shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    return awaitResult(a);
  }

  static CashCountResultActivity awaitResult(CashCountActivity a) throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    // Polls for up to 250 × 20 ms = 5 s of real time while the loading view is shown, idling the
    // looper after each sleep.
    for (int i = 0; i < 250 && ((ActivityCashCountBinding) a.binding).viewLoading.isShown(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Intents with no component are skipped; the first explicit one is taken as the result screen.
    Intent next;
    do next = shadowOf(a).getNextStartedActivity(); // the picker's intents are on this list too
    while (next != null && next.getComponent() == null);
    // Builds and sets up the result activity with that intent, so its binding holds the counted
    // values.
    return next == null ? null : Robolectric.buildActivity(CashCountResultActivity.class, next).setup().get();
  }

  static String row(CashCountResultBinding b, int i) {
    // Row 0 is not checked by the tests; data rows start at 1. Every cell's text is followed by
    // '|', e.g. "$100|USD|2|<amount>|".
    TableRow row = (TableRow) b.tableContent.getChildAt(i);
    StringBuilder s = new StringBuilder();
    for (int c = 0; c < row.getChildCount(); c++) s.append(((TextView) row.getChildAt(c)).getText()).append('|');
    return s.toString();
  }

  static String message(CashCountActivity a, String tag) {
    Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
    // Returns null when no fragment has that tag or it is not an ImageMessageDialog.
    return f instanceof ImageMessageDialog ? ((ImageMessageDialog) f).message : null;
  }

  @Test
  public void galleryPicturesGiveCountedNotesAndTheirConvertedValue() throws Exception {
    CashCountActivity a = Robolectric.buildActivity(CashCountActivity.class).setup().get();
    // Opening the screen must show the instruction dialog first.
    assertNotNull(a.getSupportFragmentManager().findFragmentByTag("CashCountInstruction"));

    // Two green patches give one $100 row with a count of 2, a summary of 200 USD and 200 in the
    // converter's input.
    CashCountResultBinding r = (CashCountResultBinding) pick(a, picture(Color.GREEN, Color.GREEN)).binding;
    assertEquals("$100|USD|2|" + AmountFormatter.format(200.0, "USD", false, true) + "|", row(r, 1));
    assertEquals(AmountFormatter.format(200.0, "", false, true) + " USD", r.summary.getText().toString());
    assertEquals("200", r.fromInput.getText());
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    r.btnExchange.performClick();
    // The newest WebView recorded by the shadow is the one the exchange button opened.
    WebView view = StartApp.LoadingWebView.loading.get(StartApp.LoadingWebView.loading.size() - 1);
    assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/finance/quote/USD-EUR"));
    double rate = FinanceQuoteServer.rate("USD", "EUR").doubleValue();
    // The expected value uses the server's own rate, so the assertion holds whatever rate it
    // serves. The result is formatted to a maximum length of 8.
    CurrencyToolsTest.answer(view);
    assertEquals(AmountFormatter.format(200 * rate, "EUR", 8), r.toInput.getText());

    r = (CashCountResultBinding) pick(a, picture(Color.RED, Color.BLUE, Color.RED)).binding;
    // Three patches give rows of 1 × $20 and 2 × $50, so 20 + 2 × 50 = 120 USD.
    assertEquals("$20|USD|1|", row(r, 1).substring(0, 10));
    assertEquals("$50|USD|2|", row(r, 2).substring(0, 10));
    assertEquals(AmountFormatter.format(120.0, "", false, true) + " USD", r.summary.getText().toString());
  }

  @Test
  public void captureNoCashEmptyReplyErrorStatusAndLimit() throws Exception {
    CashCountActivity a = Robolectric.buildActivity(CashCountActivity.class).setup().get();
    // a shot saved by the camera goes the same way as a gallery picture
    File shot = picture(Color.GREEN);
    // Calls onImageSaved directly with the file's URI, so no camera is needed.
    new CameraCapture(a, shot).onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(shot)));
    CashCountResultBinding r = (CashCountResultBinding) awaitResult(a).binding;
    assertEquals("$100|USD|1|", row(r, 1).substring(0, 11));

    // An all-white image yields no result screen and the no-cash message.
    assertEquals(null, pick(a, picture()));
    assertEquals(a.getString(R.string.cash_count_error_no_cash), message(a, "CashCountError"));
    File notAPicture = File.createTempFile("cash", ".jpg");
    Files.write(notAPicture.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
    ((ImageMessageDialog) a.getSupportFragmentManager().findFragmentByTag("CashCountError")).dismissNow();
    // A file holding text instead of image data gets the general error message.
    assertEquals(null, pick(a, notAPicture));
    assertEquals(a.getString(R.string.cash_count_error), message(a, "CashCountError"));

    // 3|2: the fourth count within two minutes shows the limit dialog instead
    assertEquals(3, AppPrefs.INSTANCE.getCountUsingCashCount());
    // The count stands at 3 after the three counts above, so this fourth one brings up the limit
    // dialog instead of a result.
    assertEquals(null, pick(a, picture(Color.GREEN)));
    assertTrue(a.getSupportFragmentManager().findFragmentByTag("CashCountLimit") instanceof CashCountLimitDialog);

    // an empty image: the server answers with an error status
    AppPrefs.INSTANCE.setCountUsingCashCount(0);
    ((ImageMessageDialog) a.getSupportFragmentManager().findFragmentByTag("CashCountError")).dismissNow();
    // A zero-byte file is sent after the count is reset to 0, so the limit cannot be what stops
    // it.
    assertEquals(null, pick(a, File.createTempFile("empty", ".jpg")));
    assertEquals(a.getString(R.string.cash_count_error), message(a, "CashCountError"));
  }
}
