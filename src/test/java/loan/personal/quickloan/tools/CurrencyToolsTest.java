/*
 * Checks the currency tools against a local quote server that the test starts. Each WebView the
 * app creates is recorded by the StartApp.LoadingWebView shadow. For the newest one, answer plays
 * the page side: it downloads the requested page, fires onPageFinished, and feeds the app's
 * evaluateJavascript callback the price found in that page. FinanceWebView.quoteUrl is static, so
 * it is pointed at the server for one test and reset afterwards.
 */
package loan.personal.quickloan.tools;

import static loan.personal.quickloan.tools.ToolCalculatorsTest.click;
import static loan.personal.quickloan.tools.ToolCalculatorsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.AppPrefs;
import app.ui.binding.DiscountCalculatorBinding;
import app.ui.binding.CurrencyExchangeBinding;
import app.ui.binding.CurrencyUnitBinding;
import finance.FinanceQuoteServer;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import loan.personal.quickloan.ui.activity.CurrencyUnitActivity;
import loan.personal.quickloan.ui.activity.home.tool.CurrencyExchangeActivity;
import loan.personal.quickloan.ui.activity.home.tool.DiscountCalculatorActivity;
import loan.personal.quickloan.utils.loan.AmountFormatter;
import org.junit.After;
import loan.personal.quickloan.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import widget.FinanceWebView;

/** Currency exchange against the quote stand-in server, and the currency unit setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.LoadingWebView.class)
public class CurrencyToolsTest {
  /**
   * Only the exchange test starts a server; in the other test this stays null, which is why stop
   * checks it.
   */
  FinanceQuoteServer server;

  @After
  public void stop() {
    if (server != null) server.stop();
    // The static quote address outlives a single test, so it is put back after the exchange test
    // pointed it at the local server.
    FinanceWebView.quoteUrl = "https://www.google.com/finance/quote/";
  }

  /** Plays the browser: fetches the page the view asked for, finishes it, runs the app's script. */
  public static double answer(WebView view) throws Exception {
    // The Robolectric WebView fetches nothing, so the page is downloaded here from the last URL
    // the app loaded.
    String url = shadowOf(view).getLastLoadedUrl();
    String page;
    try (InputStream in = new URL(url).openStream()) {
      page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // Finishing the page is what makes the app evaluate its script; the 300 ms idle lets that call
    // run before it is checked.
    shadowOf(view).getWebViewClient().onPageFinished(view, url);
    ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("data-last-price"));
    Matcher m = Pattern.compile("data-last-price=\"([^\"]+)\"").matcher(page);
    assertTrue(m.find());
    ValueCallback<String> callback = shadowOf(view).getLastEvaluatedJavascriptCallback();
    // evaluateJavascript hands a string result over JSON-encoded, so the price is wrapped in
    // quotes (83.1 arrives as "83.1"). The idle that follows runs whatever the callback posted.
    callback.onReceiveValue("\"" + m.group(1) + "\"");
    shadowOf(Looper.getMainLooper()).idle();
    return Double.parseDouble(m.group(1));
  }

  @Test
  public void exchange() throws Exception {
    server = FinanceQuoteServer.start();
    FinanceWebView.quoteUrl = server.quoteUrl();
    AppPrefs.INSTANCE.setCurrency("INR");
    CurrencyExchangeActivity a = open(CurrencyExchangeActivity.class);
    CurrencyExchangeBinding b = (CurrencyExchangeBinding) a.binding;
    // Opening the screen already looks up the rate for one unit of the saved currency, INR, in
    // USD, before any amount is entered.
    double unit = answer(StartApp.LoadingWebView.loading.get(StartApp.LoadingWebView.loading.size() - 1));
    assertEquals(FinanceQuoteServer.rate("INR", "USD").doubleValue(), unit, 0);
    b.fromInput.setText("100");
    click(b.btnExchange);
    WebView view = StartApp.LoadingWebView.loading.get(StartApp.LoadingWebView.loading.size() - 1);
    assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/finance/quote/INR-USD"));
    double rate = answer(view);
    // The result must equal 100 × the fetched rate, as AmountFormatter renders it for USD.
    assertEquals(AmountFormatter.format(100 * rate, "USD", 8), b.toInput.getText());
    // same currency, picked from the list under the target's unit: the amount comes back without a lookup
    click(b.toInput.actionUnitLayout);
    RecyclerView list = (RecyclerView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    click(row(list, "Indian Rupee"));
    assertEquals("INR", a.toCurrency.getCode());
    // The count of recorded WebViews stays the same, which shows that an INR to INR exchange loads
    // no page.
    int before = StartApp.LoadingWebView.loading.size();
    click(b.btnExchange);
    assertEquals(before, StartApp.LoadingWebView.loading.size());
    assertEquals(AmountFormatter.format(100, "INR", 8), b.toInput.getText());
    // zero is refused
    b.fromInput.setText("0");
    click(b.btnExchange);
    assertEquals(View.VISIBLE, b.fromInput.errorView.getVisibility());
    // no network: the no-internet dialog
    ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
    // This step runs last because the network stays off for the rest of the test.
    shadowOf(cm).setActiveNetworkInfo(null);
    b.fromInput.setText("100");
    click(b.btnExchange);
    assertNotNull(a.getSupportFragmentManager().findFragmentByTag("NoInternetDialog"));
  }

  /** Lays the list out and returns the row whose name is {@code name}. */
  static View row(RecyclerView list, String name) {
    // A RecyclerView makes no row views until it is measured and laid out. Exact specs of 1080 ×
    // 4000 px give it room, and only the rows laid out within that height are searched.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      android.widget.TextView text = row.findViewById(loan.personal.quickloan.R.id.tv_name);
      if (name.contentEquals(text.getText())) return row;
    }
    throw new AssertionError(name + " not listed");
  }

  /** The unit shown beside the discount screen's price field. */
  static String unitShown() {
    // A new screen is opened on each call, so the unit shown is the one saved at that moment.
    DiscountCalculatorActivity d = open(DiscountCalculatorActivity.class);
    return ((DiscountCalculatorBinding) d.binding).btnPriceBeforeDiscount.actionUnitView.getText().toString();
  }

  @Test
  public void currencyUnit() {
    AppPrefs.INSTANCE.setCurrency("USD");
    assertEquals("USD", unitShown());
    CurrencyUnitActivity a = open(CurrencyUnitActivity.class);
    CurrencyUnitBinding b = (CurrencyUnitBinding) a.binding;
    click(row(b.rvCurrencyList, "Indian Rupee"));
    click(b.btnApply);
    assertEquals("INR", AppPrefs.INSTANCE.getCurrency());
    assertTrue(a.isFinishing());

    assertEquals("INR", unitShown());
  }
}
