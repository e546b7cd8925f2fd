/*
 * Runs each tool screen through its own widgets. Values are set straight into the input fields,
 * the screen's button is clicked, and the number in the result text is parsed and checked. Each
 * screen gets two sets of input, then one input it must refuse with an error. open and click are
 * shared with CurrencyToolsTest; they move Robolectric's clock and run the main looper, so each
 * screen's posted work is done before the next assertion. Time-zone picks go through the popup
 * row's click listener without opening the popup.
 */
package loan.personal.quickloan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.adapters.ItemClickListener;
import app.adapters.PopupListAdapter;
import app.prefs.AppPrefs;
import app.ui.binding.*;
import loan.personal.quickloan.model.TimeZone;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.ui.activity.home.tool.*;
import loan.personal.quickloan.utils.InputView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import widget.TimeZonePopupHolder;

/** Each tool screen with two sets of input and one bad field, through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class ToolCalculatorsTest {
  /** A user past the first run has picked a currency (onboarding ends on the currency screen). */
  @Before
  public void currency() {
    AppPrefs.INSTANCE.setCurrency("INR");
  }

  static <T extends Activity> T open(Class<T> type) {
    // Robolectric's clock stands still between steps unless it is moved. Here each screen is built
    // 5 s after the last action, and each click comes 1 s after the previous step.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    return Robolectric.buildActivity(type).setup().get();
  }

  static void click(View v) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    v.performClick();
    // Idling runs what the click posted to the main looper, so results are on screen before the
    // caller reads them.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void type(InputView input, String text) {
    input.setText(text);
  }

  /** The number shown in a result text: "₹ 1,180.00" gives 1180.0. */
  static double num(TextView v) {
    // Only the first number in the text counts. A minus sign and a fraction are kept and thousands
    // commas are dropped, so "-2,500.5 %" gives -2500.5.
    Matcher m = Pattern.compile("-?[0-9][0-9,]*(\\.[0-9]+)?").matcher(v.getText());
    assertTrue("no number in '" + v.getText() + "'", m.find());
    return Double.parseDouble(m.group().replace(",", ""));
  }

  static boolean error(InputView v) {
    return v.errorView.getVisibility() == View.VISIBLE && v.errorView.getText().length() > 0;
  }

  @SuppressWarnings("unchecked")
  static <B> B binding(Activity a) {
    // The cast to B is unchecked, so a wrong binding class fails with a ClassCastException where
    // the caller assigns the result.
    return (B) ((BaseActivity<?>) a).binding;
  }

  @Test
  public void gst() {
    GstCalculatorActivity a = open(GstCalculatorActivity.class);
    ActivityGstCalculatorBinding b = binding(a);
    type(b.inputAmount, "1000");
    type(b.inputExpectedInterestRate, "18");
    click(b.btnCalc);
    // 18% of 1000 is 180, for a total of 1180. After btnInclude, 118 already holds the tax, so the
    // base is 118 / 1.18 = 100 and the tax is 18.
    assertEquals(180, num(b.totalAmount), 1e-9);
    assertEquals(1180, num(b.calcAmount), 1e-9);
    click(b.btnInclude);
    type(b.inputAmount, "118");
    click(b.btnCalc);
    assertEquals(18, num(b.totalAmount), 1e-9);
    assertEquals(100, num(b.calcAmount), 1e-9);
    type(b.inputAmount, "");
    click(b.btnCalc);
    assertTrue(error(b.inputAmount));
  }

  @Test
  public void vat() {
    VatCalculatorActivity a = open(VatCalculatorActivity.class);
    ActivityVatCalculatorBinding b = binding(a);
    type(b.inputAmount, "100");
    type(b.inputExpectedInterestRate, "20");
    click(b.btnCalc);
    // 20% of 100 is 20, for a gross of 120; with VAT included, 240 / 1.2 gives 200 net and 40 VAT.
    assertEquals(20, num(b.vatAmount), 1e-9);
    assertEquals(120, num(b.grossAmount), 1e-9);
    click(b.btnInclude);
    type(b.inputAmount, "240");
    click(b.btnCalc);
    assertEquals(40, num(b.vatAmount), 1e-9);
    assertEquals(200, num(b.netAmount), 1e-9);
    type(b.inputExpectedInterestRate, "0");
    click(b.btnCalc);
    assertTrue(error(b.inputExpectedInterestRate));
  }

  @Test
  public void discount() {
    DiscountCalculatorActivity a = open(DiscountCalculatorActivity.class);
    DiscountCalculatorBinding b = binding(a);
    type(b.btnPriceBeforeDiscount, "250");
    type(b.btnDiscount, "20");
    click(b.btnCalculator);
    // 20% off 250 saves 50 and leaves 200. In fixed mode a discount of 50 also leaves 200, and it
    // is shown as 50 / 250 = 20%.
    assertEquals(200, num(b.tvFinalPrice), 1e-9);
    assertEquals(50, num(b.tvSavedAmount), 1e-9);
    click(b.btnFixed);
    type(b.btnDiscount, "50");
    click(b.btnCalculator);
    assertEquals(200, num(b.tvFinalPrice), 1e-9);
    assertEquals("20%", b.tvDiscountPercent.getText().toString());
    // Switching to percent and back to fixed clears the percent text. A fixed discount of 300 is
    // more than the 250 price, and it is refused.
    click(b.btnPercent);
    click(b.btnFixed);
    assertEquals("", b.tvDiscountPercent.getText().toString());
    type(b.btnDiscount, "300");
    click(b.btnCalculator);
    assertTrue(error(b.btnDiscount));
  }

  @Test
  public void percentage() {
    PercentageCalculatorActivity a = open(PercentageCalculatorActivity.class);
    PercentageCalculatorBinding b = binding(a);
    type(b.btnWhat, "15");
    type(b.btnOf, "200");
    click(b.btnCalculator);
    // 15% of 200 is 30 and 50% of 90 is 45.
    assertEquals(30, num(b.tvResult), 1e-9);
    type(b.btnWhat, "50");
    type(b.btnOf, "90");
    click(b.btnCalculator);
    assertEquals(45, num(b.tvResult), 1e-9);
    type(b.btnOf, "");
    click(b.btnCalculator);
    assertTrue(error(b.btnOf));
  }

  @Test
  public void percentageDifference() {
    PercentageDifferenceActivity a = open(PercentageDifferenceActivity.class);
    ActivityPercentageDifferenceBinding b = binding(a);
    type(b.firstInput, "40");
    type(b.secondInput, "60");
    click(b.btnCalculator);
    // The difference is taken over the mean of the two values. |40 − 60| / 50 = 40% and |10 − 30|
    // / 20 = 100%; 5 and −5 have a mean of 0, which is shown as ∞.
    assertEquals("40.00%", b.resultText.getText().toString());
    type(b.firstInput, "10");
    type(b.secondInput, "30");
    click(b.btnCalculator);
    assertEquals("100.00%", b.resultText.getText().toString());
    type(b.firstInput, "5");
    type(b.secondInput, "-5");
    click(b.btnCalculator);
    assertEquals("∞", b.resultText.getText().toString());
    type(b.firstInput, "");
    click(b.btnCalculator);
    assertEquals(View.VISIBLE, b.firstError.getVisibility());
  }

  @Test
  public void percentChange() {
    PercentChangeActivity a = open(PercentChangeActivity.class);
    PercentChangeBinding b = binding(a);
    type(b.btnInitial, "80");
    type(b.btnFinal, "25");
    click(b.btnCalculator);
    // 80 raised by 25% is 100. After btnDecreased, 200 lowered by 10% is 180, and a 150% decrease
    // is refused.
    assertEquals(100, num(b.tvResult), 1e-9);
    click(b.btnDecreased);
    type(b.btnInitial, "200");
    type(b.btnFinal, "10");
    click(b.btnCalculator);
    assertEquals(180, num(b.tvResult), 1e-9);
    type(b.btnFinal, "150");
    click(b.btnCalculator);
    assertTrue(error(b.btnFinal));
  }

  @Test
  public void inflation() {
    InflationCalculatorActivity a = open(InflationCalculatorActivity.class);
    InflationCalculatorBinding b = binding(a);
    type(b.btnExpectedRateOfReturn, "5");
    type(b.btnInitialPrice, "100");
    click(b.btnCalculator);
    // 100 at 5% gives 105, one year of growth. With the end year two years on, 100 × 1.05² =
    // 110.25, a rise of 10.25, which is also 10.25 as a percentage of 100 (checked to within 0.5).
    assertEquals(105, num(b.tvFuturePrice), 1e-4);
    assertEquals(5, num(b.tvPriceDifference), 1e-4);
    int year = Calendar.getInstance().get(Calendar.YEAR);
    new InflationCalculatorActivity.EndYearCallback(a).invoke(year + 2);
    click(b.btnCalculator);
    assertEquals(110.25, num(b.tvFuturePrice), 1e-4);
    assertEquals(10.25, num(b.tvPriceDifference), 1e-4);
    assertEquals(10.25, num(b.tvPercentChange), 0.5);
    // After Reset only the start year is picked: the blank end year computes nothing.
    click(b.btnReset);
    new InflationCalculatorActivity.StartYearCallback(a).invoke(year);
    type(b.btnExpectedRateOfReturn, "5");
    type(b.btnInitialPrice, "100");
    click(b.btnCalculator);
    assertEquals("", b.tvFuturePrice.getText().toString());
    type(b.btnExpectedRateOfReturn, "0");
    click(b.btnCalculator);
    assertTrue(error(b.btnExpectedRateOfReturn));
  }

  /** Picks a zone through the list popup's row click, as a tap on the row does. */
  static void pickZone(TimeZoneExchangeActivity a, int field, TimeZone zone) {
    // A new adapter, holder and PopupWindow are built for each pick. Field 0 is the zone that then
    // shows in nameInput, as the test asserts.
    PopupListAdapter adapter = new PopupListAdapter(1);
    adapter.listener = new TimeZonePopupHolder(new TimeZoneFieldCallback(a, field), new android.widget.PopupWindow(a));
    click(new View(a) {{ setOnClickListener(new ItemClickListener(adapter, zone, 5)); }});
  }

  @Test
  public void timeZone() {
    TimeZoneExchangeActivity a = open(TimeZoneExchangeActivity.class);
    CashCountFormBinding b = binding(a);
    click(b.titleText);
    assertTrue(error(b.nameInput));
    pickZone(a, 0, new TimeZone("+05:30, India, Sri Lanka", 5.5F));
    pickZone(a, 1, new TimeZone("0, United Kingdom, Iceland, Ghana, Senegal, Mali", 0F));
    assertEquals("+05:30, India, Sri Lanka", b.nameInput.getText());
    b.amountText.setText("10:00");
    a.exchangeDate = "16/12/2026";
    click(b.titleText);
    // 10:00 at +05:30 is 04:30 at offset 0. Later, 12:15 at −05:00 is 17:15 at offset 0, which is
    // 02:15 the next day at +09:00.
    assertEquals("04:30", b.noteText.getText().toString());
    pickZone(a, 0, new TimeZone("-05:00, Eastern Time (US/Canada), Colombia, Peru, Cuba", -5F));
    pickZone(a, 1, new TimeZone("+09:00, Japan, Korea", 9F));
    b.amountText.setText("12:15");
    click(b.titleText);
    assertEquals("02:15", b.noteText.getText().toString());
  }

  @Test
  public void toolsTab() {
    androidx.appcompat.app.AppCompatActivity host = open(androidx.appcompat.app.AppCompatActivity.class);
    loan.personal.quickloan.ui.fragment.ToolsFragment tab = new loan.personal.quickloan.ui.fragment.ToolsFragment();
    // commitNow attaches the fragment before it returns, so its binding is ready on the next line.
    // The host is a plain AppCompatActivity rather than an app screen.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    ToolsFragmentBinding b = (ToolsFragmentBinding) tab.binding;
    View[] rows = {b.btnCurrencyExchange, b.btnTimeZoneExchange, b.btnGstCalculator, b.btnVatCalculator,
        b.btnInflationCalculator, b.btnPercentageCalculator, b.btnPercentageDifferenceCalculator,
        b.btnDiscountCalculator, b.btnPercentageChangeCalculator};
    Class<?>[] screens = {CurrencyExchangeActivity.class, TimeZoneExchangeActivity.class, GstCalculatorActivity.class,
        VatCalculatorActivity.class, InflationCalculatorActivity.class, PercentageCalculatorActivity.class,
        PercentageDifferenceActivity.class, DiscountCalculatorActivity.class, PercentChangeActivity.class};
    // rows and screens are matched by index, so the two arrays must keep the same order. Each
    // getNextStartedActivity call takes one intent off the queue; a row that starts nothing gives
    // null, and the test fails.
    for (int i = 0; i < rows.length; i++) {
      click(rows[i]);
      assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
