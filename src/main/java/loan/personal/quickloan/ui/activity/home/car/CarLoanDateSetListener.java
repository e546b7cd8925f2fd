/*
 * Takes the date picked in the car loan start-date dialog, shows it on tvTime in the locale's
 * medium date style, and stores it in the activity's timeStart as dd/MM/yyyy.
 */
package loan.personal.quickloan.ui.activity.home.car;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

import app.ui.binding.CarLoanBinding;

import dates.DateFormats;

public final class CarLoanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CarLoanActivity activity;

    public CarLoanDateSetListener(CarLoanActivity carLoanActivity) {
        this.activity = carLoanActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        final CarLoanActivity carLoanActivity = this.activity;
        // Starts from the current time and overwrites only year, month and day, so the time of day
        // stays that of the moment of selection. The month argument is zero-based, as Calendar
        // expects.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        String format = DateFormat.getDateInstance(2).format(calendar.getTime());
        CarLoanBinding carLoanBinding = (CarLoanBinding) carLoanActivity.binding;
        // The helper gets the view, the display text and the pattern, and the object it returns
        // formats the same date again for storage.
        String format2 = DateFormats.setTextAndCreateFormat(carLoanBinding.tvTime, format, "dd/MM/yyyy").format(calendar.getTime());
        carLoanActivity.timeStart = format2;
    }
}
