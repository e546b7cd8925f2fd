/*
 * Handles clicks on the time zone conversion screen: back, picking a date, picking a time and
 * converting. The pickers feed the conversion, since the time listener writes HH:mm into
 * amountText and the date comes from the activity's exchangeDate. Converting needs both zones set
 * on the activity, then shifts the entered date and time by the difference of their hour offsets
 * and writes the new time and date to two text views. Checked exceptions from any handler leave
 * onClick unchecked.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.ui.binding.CashCountFormBinding;
import loan.personal.quickloan.model.TimeZone;
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISDateListener;

public final class TimeZoneClickListener implements View.OnClickListener {
    public final int action;
    public final TimeZoneExchangeActivity activity;

    public TimeZoneClickListener(TimeZoneExchangeActivity timeZoneExchangeActivity, int action) {
        this.action = action;
        this.activity = timeZoneExchangeActivity;
    }

    private static void onBackClick(TimeZoneExchangeActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static void onDateClick(TimeZoneExchangeActivity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
        // today.
        int i10 = calendar.get(1);
        int i11 = calendar.get(2);
        TimeZoneExchangeActivity timeZoneExchangeActivity = activity;
        DatePickerDialog datePickerDialog = new DatePickerDialog(timeZoneExchangeActivity, new PostOfficeMISDateListener(timeZoneExchangeActivity, 4), i10, i11, calendar.get(5));
        // The minimum is the current instant, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private static void onTimeClick(TimeZoneExchangeActivity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; the final true selects a 24-hour clock,
        // which matches the HH:mm text the listener writes.
        new TimePickerDialog(activity, new TimeZoneTimeSetListener(activity), calendar.get(11), calendar.get(12), true).show();
    }

    private static void onConvertClick(TimeZoneExchangeActivity activity, View view) throws ParseException {
        CashCountFormBinding cashCountFormBinding = (CashCountFormBinding) activity.binding;
        cashCountFormBinding.nameInput.clearError();
        CashCountFormBinding cashCountFormBinding2 = (CashCountFormBinding) activity.binding;
        cashCountFormBinding2.phoneInput.clearError();
        // The from zone is checked before the to zone, so at most one field shows an error per
        // click.
        if (activity.fromZone == null) {
            CashCountFormBinding cashCountFormBinding3 = (CashCountFormBinding) activity.binding;
            cashCountFormBinding3.nameInput.showError();
        } else if (activity.toZone == null) {
            CashCountFormBinding cashCountFormBinding3 = (CashCountFormBinding) activity.binding;
            cashCountFormBinding3.phoneInput.showError();
        } else {
            // The parsed text joins amountText and exchangeDate with a space, so exchangeDate must
            // be in dd/MM/yyyy form or parse throws ParseException.
            DateFormat format = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            CashCountFormBinding cashCountFormBinding3 = (CashCountFormBinding) activity.binding;
            TextView timeText;
            CharSequence text;
            if (cashCountFormBinding3 != null && (timeText = cashCountFormBinding3.amountText) != null) {
                text = timeText.getText();
            } else {
                text = null;
            }
            String selectedDate = activity.exchangeDate;
            Date date = format.parse(text + " " + selectedDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            TimeZone toTimeZone = activity.toZone;
            float toOffset = toTimeZone.getTimeZone();
            TimeZone fromTimeZone = activity.fromZone;
            // Shift by the offset difference in hours, then by its fractional part in minutes
            float offset = toOffset - fromTimeZone.getTimeZone();
            int hours = (int) offset;
            calendar.add(10, hours);
            calendar.add(12, (int) ((offset - hours) * 60));
            CashCountFormBinding cashCountFormBinding4 = (CashCountFormBinding) activity.binding;
            String time = new SimpleDateFormat("HH:mm").format(calendar.getTime());
            cashCountFormBinding4.noteText.setText(time);
            CashCountFormBinding cashCountFormBinding5 = (CashCountFormBinding) activity.binding;
            // Style 2 is MEDIUM in the default locale; it formats the shifted calendar, so the
            // date shown rolls over when the shift crosses midnight.
            String dateText = DateFormat.getDateInstance(2).format(calendar.getTime());
            cashCountFormBinding5.submitText.setText(dateText);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    onBackClick(this.activity, view);
                    return;
                case 1:
                    onDateClick(this.activity, view);
                    return;
                case 2:
                    onTimeClick(this.activity, view);
                    return;
                default:
                    onConvertClick(this.activity, view);
                    return;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the ParseException from convert, passes through unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
