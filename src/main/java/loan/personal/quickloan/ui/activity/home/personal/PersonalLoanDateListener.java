/*
 * Turns a date chosen in the picker opened by PersonalLoanClickListener into the form's start
 * date, handed to tvTime through DateFormats and stored on the activity as startDate.
 */
package loan.personal.quickloan.ui.activity.home.personal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

import databinding.ActivityPersonalLoanBinding;

import dates.DateFormats;

/**
 * Stores the date picked for the loan start.
 */
public final class PersonalLoanDateListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalLoanActivity activity;

    public PersonalLoanDateListener(PersonalLoanActivity activity) {
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int i, int i2, int i3) {
        PersonalLoanActivity activity = this.activity;
        Calendar instance = Calendar.getInstance();
        // The picker's month is zero-based like Calendar.MONTH, so the three values go in
        // unchanged; fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the time of day stays
        // the current one.
        instance.set(1, i);
        instance.set(2, i2);
        instance.set(5, i3);
        String stDate = DateFormat.getDateInstance(2).format(instance.getTime());
        ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
        activity.startDate = DateFormats.displayAndGetFormat(binding.tvTime, stDate, "dd/MM/yyyy").format(instance.getTime());
    }
}
