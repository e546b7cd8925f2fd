/*
 * Writes the time chosen in the time picker into amountText as zero-padded HH:mm, the form that
 * onConvertClick parses.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;

import app.ui.binding.CashCountFormBinding;

public final class TimeZoneTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimeZoneExchangeActivity activity;

    public TimeZoneTimeSetListener(TimeZoneExchangeActivity timeZoneExchangeActivity) {
        this.activity = timeZoneExchangeActivity;
    }

    private static void showTime(TimeZoneExchangeActivity activity, int hourOfDay, int minute) {
        // For example, hour 9 and minute 5 give "09:05"; hourOfDay from the picker is always 0 to
        // 23, so two digits always suffice.
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
        CashCountFormBinding cashCountFormBinding = (CashCountFormBinding) activity.binding;
        cashCountFormBinding.amountText.setText(format);
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        showTime(this.activity, hourOfDay, minute);
    }
}
