/*
 * Drives the personal, business, car and house loan forms and the History tab the way a user
 * would. form starts a screen, type fills its fields, and next presses its button and returns the
 * plan screen that opens. The tests compare the shown amounts with usd applied to emi, and check
 * each form's saved type code through history. Opening a screen and saving a row both happen after
 * the click, so next, history and the History test poll with sleeps and looper idling rather than
 * reading once.
 */
package loan.personal.quickloan.loans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loan.personal.quickloan.R
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity
import loan.personal.quickloan.ui.activity.home.personal.PersonalDetailActivity
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity
import loan.personal.quickloan.ui.activity.home.personal.PersonalResultActivity
import loan.personal.quickloan.ui.fragment.HistoryFragment
import loan.personal.quickloan.utils.InputView
import loan.personal.quickloan.utils.loan.AmountFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.math.pow

/** The four loan forms and the History tab, used as a user would: type, press Next, read the plan. */
@RunWith(RobolectricTestRunner::class)
class LoanScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun prefs() {
        // Clears the shared database instance so that rows from an earlier test are not read. The
        // currency preference is set so that amounts appear in USD, matching usd.
        LoanDatabase.instance = null
        context.getSharedPreferences("quick_loan_prefs", 0).edit().putString("currency", "USD").commit()
    }

    private fun usd(value: Double) = AmountFormatter.format(value, "USD", 12)

    /**
     * Gives the amortized payment with r as the rate per period, e.g. emi(100000.0, 12.0, 12) has
     * r = 0.01 and gives 8884.88. perYear defaults to 12 for monthly periods. A zero rate makes r
     * 0 and the result NaN.
     */
    private fun emi(p: Double, yearlyRate: Double, n: Int, perYear: Int = 12): Double {
        val r = yearlyRate / 100 / perYear
        return p * r * (1 + r).pow(n) / ((1 + r).pow(n) - 1)
    }

    private fun <A : Activity> form(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<InputView>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.showsError(id: Int) = findViewById<InputView>(id).errorView.visibility == View.VISIBLE

    /** Presses Next; returns the plan screen it opens, or null when none opens. */
    private fun Activity.next(): Activity? {
        findViewById<View>(if (this is HouseLoanActivity) R.id.next else R.id.btn_next).performClick()
        // With an interstitial ready (ads are on by default), the screen opens once the ad has closed.
        var started: Intent? = null
        // Runs up to 100 rounds, each advancing the main looper by 50 ms, about 5 s of looper time
        // in all. Once a start is seen the remaining rounds do nothing, since repeat cannot stop
        // early.
        repeat(100) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(2)
                started = shadowOf(this).nextStartedActivity
            }
        }
        // Seeing no start means the form refused, as after a failed field check.
        if (started == null) return null
        // The started screen is built from the intent's class name together with that intent, so
        // it reads the same extras the form sent.
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
    }

    private fun history(): List<HistoryLoan> {
        // Polls the history flow up to 50 times, 100 ms apart, because the row may not be saved
        // yet when the plan screen opens. After that it returns an empty list, which makes the
        // callers' [0] throw.
        val repo = LoanRepository(LoanDatabase.getInstance(context))
        repeat(50) {
            val list = runBlocking { repo.history.first() }
            if (list.isNotEmpty()) return list
            Thread.sleep(100)
        }
        return emptyList()
    }

    @Test
    fun personalLoan() {
        val f = form(PersonalLoanActivity::class.java)
        f.type(R.id.input_amount, "")
        f.type(R.id.input_expected_interest_rate, "12")
        f.type(R.id.input_term, "12")
        assertNull(f.next())
        assertTrue(f.showsError(R.id.input_amount))
        f.type(R.id.input_amount, "100000")
        val r = f.next()!!
        // 100000 at 1% a month for 12 months: 8884.88 a month
        assertEquals(usd(8884.88), r.text(R.id.tv_monthly_pay))
        // The total is the unrounded payment times 12, that is 12 × 8884.879…, not 12 times the
        // rounded monthly figure.
        assertEquals(usd(emi(100000.0, 12.0, 12) * 12), r.text(R.id.tv_total_payment))
        // Detail: the repayment schedule, one row a month, the last leaving no balance
        r.findViewById<View>(R.id.btn_detail).performClick()
        val detail = Robolectric.buildActivity(PersonalDetailActivity::class.java, shadowOf(r).nextStartedActivity).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.recycle_detail)
        // Measuring and laying out 20000 pixels of height makes all 12 rows bind, so position 11
        // has a view holder.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 20000)
        assertEquals(12, rows.adapter!!.itemCount)
        val last = rows.findViewHolderForAdapterPosition(11)!!.itemView
        assertEquals(AmountFormatter.format(0.0, "USD", 8), last.findViewById<TextView>(R.id.tv_balance).text.toString())
        // The type codes the tests expect are 0 personal, 1 car, 2 business and 3 house.
        assertEquals(0, history()[0].typeLoan)
    }

    @Test
    fun businessLoan() {
        val f = form(BusinessLoanActivity::class.java)
        f.type(R.id.btnLoanAmount, "50000")
        f.type(R.id.btnExpected, "10")
        f.type(R.id.btnLoanTenure, "5")
        // The amount is cleared after every field is filled, so only the empty amount can block
        // Next.
        f.type(R.id.btnLoanAmount, "")
        assertNull(f.next())
        assertTrue(f.showsError(R.id.btnLoanAmount))
        f.type(R.id.btnLoanAmount, "50000")
        val r = f.next()!!
        // A tenure of 5 is taken as years: the expected payment uses 60 monthly periods.
        assertEquals(usd(emi(50000.0, 10.0, 60)), r.text(R.id.tv_monthly))
        assertEquals(2, history()[0].typeLoan)
    }

    @Test
    fun carLoan() {
        val f = form(CarLoanActivity::class.java)
        f.type(R.id.input_amount, "20000")
        f.type(R.id.input_expected_interest_rate, "7.5")
        f.type(R.id.input_term, "36")
        f.type(R.id.input_amount, "")
        assertNull(f.next())
        assertTrue(f.showsError(R.id.input_amount))
        f.type(R.id.input_amount, "20000")
        val r = f.next()!!
        assertEquals(usd(emi(20000.0, 7.5, 36)), r.text(R.id.tv_monthly_pay))
        assertEquals(1, history()[0].typeLoan)
    }

    @Test
    fun houseLoan() {
        val f = form(HouseLoanActivity::class.java)
        for ((id, v) in listOf(R.id.home_price to "300000", R.id.down_payment to "60000", R.id.down_payment_percent to "20",
                R.id.tenure to "30", R.id.interest_rate to "6", R.id.property_tax to "100", R.id.pmi to "50",
                R.id.insurance to "80", R.id.hoa_fee to "20")) f.type(id, v)
        f.type(R.id.home_price, "")
        assertNull(f.next())
        assertTrue(f.showsError(R.id.home_price))
        f.type(R.id.home_price, "300000")
        val r = f.next()!!
        // 240000 financed at 0.5% a month over 360 months: 1438.92 principal and interest
        assertEquals(usd(emi(240000.0, 6.0, 360)), r.text(R.id.tv_principal))
        assertEquals(3, history()[0].typeLoan)
    }

    /** In Spanish, so that the saved "months" key is read as months and not as the localized label. */
    @Test
    @Config(qualifiers = "es")
    fun historyListsAndOpensACalculation() {
        val f = form(PersonalLoanActivity::class.java)
        f.type(R.id.input_amount, "100000")
        f.type(R.id.input_expected_interest_rate, "12")
        f.type(R.id.input_term, "12")
        f.next()
        // Waits until the calculation's row is saved, before the History tab reads it.
        history()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so that
        // its list exists below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycle_view)
        // Polls up to 50 times, idling the main looper so the list can receive the saved row.
        repeat(50) { if (list.adapter!!.itemCount == 0) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, host.findViewById<View>(R.id.view_empty).visibility)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_layout).performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(PersonalResultActivity::class.java.name, opened.component!!.className)
        val r = Robolectric.buildActivity(PersonalResultActivity::class.java, opened).setup().get()
        // The result screen fills in its amounts after start, so this polls until the monthly text
        // is set.
        repeat(50) { if (r.text(R.id.tv_monthly_pay).isEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // Reopened from history, the plan shows the same 8884.88 as the direct calculation.
        assertEquals(usd(8884.88), r.text(R.id.tv_monthly_pay))
    }
}
