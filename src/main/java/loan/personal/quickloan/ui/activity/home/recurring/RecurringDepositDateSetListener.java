/*
 * Receives the date chosen in the recurring deposit start-date picker and stores it on the
 * activity as timeStart. The year, month and day are written into a Calendar that keeps the
 * current time of day. That date is then formatted in the locale's medium style and passed to
 * createFormat along with the time view and the dd/MM/yyyy pattern. The formatter that
 * createFormat returns produces the stored text.
 */
package loan.personal.quickloan.ui.activity.home.recurring;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.binding.RecurringDepositBinding;

import dates.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RecurringDepositDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RecurringDepositActivity activity;

    public RecurringDepositDateSetListener(RecurringDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int i, int i2, int i3) {
        int i4 = RecurringDepositActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The picker's month argument is zero-based like Calendar.MONTH (field 2), so no
        // adjustment is needed; fields 1 and 5 are YEAR and DAY_OF_MONTH.
        Calendar instance = Calendar.getInstance();
        instance.set(1, i);
        instance.set(2, i2);
        instance.set(5, i3);

        String format = DateFormat.getDateInstance(2).format(instance.getTime());
        ViewBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        SimpleDateFormat sdf = DateFormats.createFormat(((RecurringDepositBinding) binding).tvTime, format, "dd/MM/yyyy");
        String format2 = sdf.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format2, "sdf.format(cal.time)");
        this.activity.timeStart = format2;
    }
}
