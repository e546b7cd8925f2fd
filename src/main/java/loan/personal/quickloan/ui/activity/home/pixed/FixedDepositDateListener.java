/*
 * Receives the date picked in the fixed deposit start-date dialog. It shows the date in the
 * locale's medium style and stores it on the activity as a dd/MM/yyyy string in timeStart.
 */
package loan.personal.quickloan.ui.activity.home.pixed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import databinding.ActivityFixedDepositBinding;

public final class FixedDepositDateListener implements DatePickerDialog.OnDateSetListener {
    public final FixedDepositActivity activity;

    public FixedDepositDateListener(FixedDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based like Calendar.MONTH, so it is set unchanged. The time
        // of day stays at the current time.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String stringDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(cal.getTime());

        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        binding.tvTime.setText(stringDate);
        // This string replaces the one written when the form was reset.
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());

        activity.timeStart = formattedDate;
    }
}
