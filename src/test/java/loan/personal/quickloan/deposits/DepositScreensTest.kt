/*
 * Runs each calculator as a user would: fields are filled by id through InputView.setText, next()
 * taps btn_next and waits for the result screen, and result TextViews are compared with strings
 * built by usd() from figures computed in the test. A second form in each test leaves a field
 * empty or out of range; it must open no screen and show that field's error. prefs() stores USD as
 * the currency before each test. savedOfType polls the loan database for the history row a result
 * screen saves, and the deposit tests feed that row back to the result screen to reopen it.
 */
package loan.personal.quickloan.deposits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositActivity
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositResultActivity
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISActivity
import loan.personal.quickloan.ui.activity.home.public_provident.PublicProvidentFundActivity
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositActivity
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositResultActivity
import loan.personal.quickloan.ui.activity.home.simple.SimpleInterestActivity
import loan.personal.quickloan.ui.activity.home.sip.SipCalculatorActivity
import loan.personal.quickloan.utils.InputView
import loan.personal.quickloan.R
import loan.personal.quickloan.utils.loan.AmountFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import kotlin.math.pow

/** Each calculator through its own form and result screens, as a user would use them. */
@RunWith(RobolectricTestRunner::class)
class DepositScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun prefs() {
        // commit() writes synchronously, so the currency is stored before the first form is built.
        context.getSharedPreferences("quick_loan_prefs", 0).edit().putString("currency", "USD").commit()
    }

    /**
     * Expected strings go through the same formatter with USD and a maximum length of 12, so only
     * the numbers have to agree.
     */
    private fun usd(value: Double) = AmountFormatter.format(value, "USD", 12)

    private fun <A : Activity> form(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    /**
     * setText is a write from code, which the formatted field does not regroup.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<InputView>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Clicks calculate and returns the result screen it opens, or null when none opens. */
    private fun Activity.next(): Activity? {
        findViewById<View>(R.id.btn_next).performClick()
        // With an interstitial ready (ads are on by default), the screen opens once the ad has closed.
        var started: Intent? = null
        // Polls at most 100 times. Each round gives 50 ms of looper time and 2 ms of real sleep,
        // so that is up to 5 s of looper time for an ad to close before the intent appears.
        repeat(100) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(2)
                started = shadowOf(this).nextStartedActivity
            }
        }
        // Null means the form refused to go on, which the second form in each test expects.
        if (started == null) return null
        val cls = Class.forName(started.component!!.className) as Class<Activity>
        // The result activity is built with the started intent, so it gets the form's extras.
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    private fun Activity.showsError(id: Int) =
        findViewById<InputView>(id).errorView.visibility == View.VISIBLE

    @Test
    fun simpleInterestIsPrtOver100() {
        val f = form(SimpleInterestActivity::class.java)
        f.type(R.id.btn_principal_amount, "1000")
        f.type(R.id.btn_expected_interest_rate, "10")
        f.type(R.id.btn_terms, "2")
        val r = f.next()!!
        // 1000 * 10 * 2 / 100 = 200 interest, 1200 in all.
        assertEquals(usd(200.0), r.text(R.id.tv_total_investment))
        assertEquals(usd(1200.0), r.text(R.id.tv_final_balance))
        // The rate is shown with one decimal and a percent sign.
        assertEquals("10.0%", r.text(R.id.tv_interest_rate))

        val empty = form(SimpleInterestActivity::class.java)
        empty.type(R.id.btn_expected_interest_rate, "10")
        empty.type(R.id.btn_terms, "2")
        assertNull(empty.next())
        // The empty principal is the field that must show the error.
        assertTrue(empty.showsError(R.id.btn_principal_amount))
    }

    @Test
    fun fixedDepositCompoundsAndIsSaved() {
        val f = form(FixedDepositActivity::class.java)
        f.type(R.id.btn_investment_amount, "1000")
        f.type(R.id.btn_interest_rate, "12")
        f.type(R.id.btn_tenure, "2")
        // Compounding: the popup's "4" (quarterly).
        f.findViewById<View>(R.id.number_of_times).performClick()
        // The picker is reached through the most recently shown popup window.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_4).performClick()
        assertEquals("4", f.text(R.id.tv_number_of_times))
        val r = f.next()!!
        // Quarterly for two years: 1000 * 1.03^8 = 1266.77.
        val maturity = 1000 * 1.03.pow(8)
        assertEquals(usd(maturity), r.text(R.id.tv_maturity_value))
        assertEquals(usd(maturity - 1000), r.text(R.id.tv_total_interest_value))
        // Opened again from the history list, the saved deposit gives the same figures.
        val saved = savedOfType(4)!!
        val intent = Intent(context, FixedDepositResultActivity::class.java).putExtra("history", saved)
        val again = Robolectric.buildActivity(FixedDepositResultActivity::class.java, intent).setup().get()
        // Lets work posted during setup run before the figures are read.
        ShadowLooper.idleMainLooper()
        assertEquals(usd(maturity), again.text(R.id.tv_maturity_value))

        val empty = form(FixedDepositActivity::class.java)
        empty.type(R.id.btn_investment_amount, "1000")
        empty.type(R.id.btn_interest_rate, "12")
        assertNull(empty.next())
        // With the tenure missing, no screen opens and the error shows on the tenure field.
        assertTrue(empty.showsError(R.id.btn_tenure))
    }

    @Test
    fun fixedDepositTenureCanBeInMonths() {
        fun maturity(tenure: String, inMonths: Boolean): String {
            val f = form(FixedDepositActivity::class.java)
            f.type(R.id.btn_investment_amount, "100000")
            f.type(R.id.btn_interest_rate, "7")
            f.type(R.id.btn_tenure, tenure)
            // The tenure's unit (years at first) opens the months/years picker.
            if (inMonths) {
                // The unit button is found inside the tenure InputView by the id that
                // InputViewTest checks.
                val unit = f.findViewById<View>(R.id.btn_tenure).findViewById<View>(R.id.view_action_unit)
                assertTrue(unit.isShown)
                unit.performClick()
                shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_months).performClick()
            }
            return f.next()!!.text(R.id.tv_maturity_value)
        }
        // 5 years and 60 months must give identical maturity text, so months are converted before
        // compounding.
        assertEquals(maturity("5", false), maturity("60", true))
    }

    @Test
    fun recurringDepositAddsMonthlyInterestAndIsSaved() {
        val f = form(RecurringDepositActivity::class.java)
        f.type(R.id.btn_invesment_amount, "1000")
        f.type(R.id.btn_expected, "6")
        f.type(R.id.btn_tenure, "1")
        val r = f.next()!!
        // 12 deposits of 1000 at 6%: 1000 * 12 * 13 / 2 * 0.06 / 12 = 390.
        assertEquals(usd(390.0), r.text(R.id.tv_total_interest_value))
        // Maturity is the 12 × 1000 paid in plus the 390 interest.
        assertEquals(usd(12390.0), r.text(R.id.tv_maturity_value))
        // Opened again from the history list: the same figures, and Home is still there.
        val intent = Intent(context, RecurringDepositResultActivity::class.java).putExtra("history", savedOfType(5)!!)
        val again = Robolectric.buildActivity(RecurringDepositResultActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(usd(12390.0), again.text(R.id.tv_maturity_value))
        // A screen reopened from history must still offer the Home button.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btn_home).visibility)

        val empty = form(RecurringDepositActivity::class.java)
        empty.type(R.id.btn_invesment_amount, "1000")
        empty.type(R.id.btn_tenure, "1")
        assertNull(empty.next())
        assertTrue(empty.showsError(R.id.btn_expected))
    }

    @Test
    fun ppfGrowsYearlyDeposits() {
        val f = form(PublicProvidentFundActivity::class.java)
        f.type(R.id.btn_yearly_investment, "1000")
        f.type(R.id.btn_interest_rate, "7.1")
        // No duration is typed, yet the result assumes 15 yearly deposits, so 15 is the form's
        // default.
        val r = f.next()!!
        // 15 deposits at the start of each year: 1000 * (1.071^15 - 1) / 0.071 * 1.071.
        val rate = 7.1f / 100
        val future = 1000.0 * ((1 + rate).pow(15f) - 1) / rate * (1 + rate)
        assertEquals(usd(future), r.text(R.id.tv_maturity_amount))
        // 15 deposits × 1000 = 15000 paid in.
        assertEquals(usd(15000.0), r.text(R.id.tv_total_investment))

        val short = form(PublicProvidentFundActivity::class.java)
        short.type(R.id.btn_yearly_investment, "1000")
        short.type(R.id.btn_interest_rate, "7.1")
        short.type(R.id.btn_investment_duration, "10")
        // A duration of 10 is refused, and the error shows on the duration field.
        assertNull(short.next())
        assertTrue(short.showsError(R.id.btn_investment_duration))
    }

    @Test
    fun postOfficeMisPaysMonthlyInterest() {
        val f = form(PostOfficeMISActivity::class.java)
        f.type(R.id.btn_investment_amount, "100000")
        f.type(R.id.btn_expected_interest_rate, "7.4")
        val r = f.next()!!
        // 100000 * 7.4 / 100 / 12 = 616.67 a month.
        assertEquals(usd(616.67), r.text(R.id.tv_monthly_income))

        val empty = form(PostOfficeMISActivity::class.java)
        empty.type(R.id.btn_investment_amount, "100000")
        assertNull(empty.next())
        // With the rate missing, no screen opens and the rate field shows the error.
        assertTrue(empty.showsError(R.id.btn_expected_interest_rate))
    }

    @Test
    fun sipIsAnAnnuityDue() {
        val f = form(SipCalculatorActivity::class.java)
        f.type(R.id.btn_monthly_sip_amount, "1000")
        f.type(R.id.btn_investment_period, "1")
        f.type(R.id.btn_expected_rate_of_return, "12")
        val r = f.next()!!
        // 1000 * (1.01^12 - 1) / 0.01 * 1.01 = 12809 (rounded); 12000 paid in.
        assertEquals(usd(12809.0), r.text(R.id.tv_maturity_value))
        // 12 monthly payments × 1000 = 12000 paid in.
        assertEquals(usd(12000.0), r.text(R.id.tv_total_investment))

        val high = form(SipCalculatorActivity::class.java)
        high.type(R.id.btn_monthly_sip_amount, "1000")
        high.type(R.id.btn_investment_period, "1")
        high.type(R.id.btn_expected_rate_of_return, "120")
        // A 120% return is out of range: no result screen opens and the rate field shows the
        // error.
        assertNull(high.next())
        assertTrue(high.showsError(R.id.btn_expected_rate_of_return))
    }

    /** Waits for the background insert, then returns the newest history row of that type. */
    private fun savedOfType(type: Int): HistoryLoan? {
        // A new repository over the shared database instance is used to read the history.
        val repository = LoanRepository(LoanDatabase.getDatabase(context))
        // Tries up to 50 times, 100 ms apart, which is about 5 s, because the row is inserted off
        // the main thread.
        repeat(50) {
            // first() takes the history list as it is at this moment instead of waiting for later
            // changes.
            val history = runBlocking { repository.getHistory().first() }
            history.firstOrNull { it.typeLoan == type }?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
