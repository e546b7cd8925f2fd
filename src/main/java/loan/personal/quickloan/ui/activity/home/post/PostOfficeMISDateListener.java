/*
 * Receives dates picked in DatePickerDialogs for five calculator screens and stores each on the
 * screen's activity. The constructor's integer chooses the activity class the BaseActivity is cast
 * to, so it must match the real activity or the cast throws ClassCastException. Every branch
 * builds a Calendar from the picked day and passes a medium-style date string, a text view and the
 * dd/MM/yyyy pattern to DateFormats.showDateAndGetFormat. The returned object's dd/MM/yyyy text is
 * kept in a string field of that activity.
 */
package loan.personal.quickloan.ui.activity.home.post;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

import app.ui.binding.CashCountFormBinding;
import app.ui.binding.PostOfficeMISBinding;
import app.ui.binding.PublicProvidentFundBinding;
import app.ui.binding.SimpleInterestBinding;
import app.ui.binding.SipCalculatorBinding;
import dates.DateFormats;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.ui.activity.home.public_provident.PublicProvidentFundActivity;
import loan.personal.quickloan.ui.activity.home.simple.SimpleInterestActivity;
import loan.personal.quickloan.ui.activity.home.sip.SipCalculatorActivity;
import loan.personal.quickloan.ui.activity.home.tool.TimeZoneExchangeActivity;

public final class PostOfficeMISDateListener implements android.app.DatePickerDialog.OnDateSetListener {
    // Selects which activity the picked date is written to
    public final int type;
    /**
     * Held as BaseActivity and cast in each branch, since one class serves several screens.
     */
    public final BaseActivity activity;

    public PostOfficeMISDateListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0: {
                PostOfficeMISActivity postOfficeMISActivity = (PostOfficeMISActivity) this.activity;
                // getInstance starts at the current moment, so only the date fields change and the
                // time of day stays as now.
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; month is zero-based as
                // DatePicker supplies it, so picking the 5th of March sets month 2.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                // Style 2 is DateFormat.MEDIUM in the default locale.
                String dateText = DateFormat.getDateInstance(2).format(calendar.getTime());
                String format = DateFormats.showDateAndGetFormat(((PostOfficeMISBinding) postOfficeMISActivity.binding).tvTime, dateText, "dd/MM/yyyy").format(calendar.getTime());
                // Day 5 of month index 2 is stored as 05/03 followed by the four-digit year,
                // replacing the value the form reset wrote.
                postOfficeMISActivity.timeStart = format;
                return;
            }
            case 1: {
                // Type 1 fills tvTime and timeStart of PublicProvidentFundActivity the same way.
                PublicProvidentFundActivity publicProvidentFundActivity = (PublicProvidentFundActivity) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                String dateText2 = DateFormat.getDateInstance(2).format(calendar.getTime());
                String format2 = DateFormats.showDateAndGetFormat(((PublicProvidentFundBinding) publicProvidentFundActivity.binding).tvTime, dateText2, "dd/MM/yyyy").format(calendar.getTime());
                publicProvidentFundActivity.timeStart = format2;
                return;
            }
            case 2: {
                // Type 2 differs only in its target: SimpleInterestActivity keeps the text in
                // startDate rather than timeStart.
                SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                String dateText3 = DateFormat.getDateInstance(2).format(calendar.getTime());
                String format3 = DateFormats.showDateAndGetFormat(((SimpleInterestBinding) simpleInterestActivity.binding).tvTime, dateText3, "dd/MM/yyyy").format(calendar.getTime());
                simpleInterestActivity.startDate = format3;
                return;
            }
            case 3: {
                // Type 3 fills tvTime and timeStart of SipCalculatorActivity.
                SipCalculatorActivity sipCalculatorActivity = (SipCalculatorActivity) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                String dateText4 = DateFormat.getDateInstance(2).format(calendar.getTime());
                String format4 = DateFormats.showDateAndGetFormat(((SipCalculatorBinding) sipCalculatorActivity.binding).tvTime, dateText4, "dd/MM/yyyy").format(calendar.getTime());
                sipCalculatorActivity.timeStart = format4;
                return;
            }
            default: {
                // Any type other than 0 to 3 lands here and needs a TimeZoneExchangeActivity, or
                // this cast throws.
                TimeZoneExchangeActivity timeZoneExchangeActivity = (TimeZoneExchangeActivity) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                // This screen's binding is a CashCountFormBinding; its hintText view takes the
                // date text, and the result goes to exchangeDate.
                CashCountFormBinding timeZoneBinding = (CashCountFormBinding) timeZoneExchangeActivity.binding;
                String dateText5 = DateFormat.getDateInstance(2).format(calendar.getTime());
                String format5 = DateFormats.showDateAndGetFormat(timeZoneBinding.hintText, dateText5, "dd/MM/yyyy").format(calendar.getTime());
                timeZoneExchangeActivity.exchangeDate = format5;
                return;
            }
        }
    }
}
