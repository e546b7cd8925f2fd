/*
 * A dialog button handler that passes the number picker's current value to a stored function when
 * the dialog is clicked.
 */
package widget;

import android.content.DialogInterface;
import android.widget.NumberPicker;
import kotlin.jvm.internal.Intrinsics;

public final class YearPickerDialogListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 onYearSelected;
    public final NumberPicker picker;

    public YearPickerDialogListener(kotlin.jvm.functions.Function1 onYearSelected, NumberPicker numberPicker) {
        this.onYearSelected = onYearSelected;
        this.picker = numberPicker;
    }

    /**
     * Which button was pressed, given by i, is ignored. Any button that reaches this listener
     * reports the picker's value at that moment, boxed as an Integer.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function1 onYearSelected = this.onYearSelected;
        Intrinsics.checkNotNullParameter(onYearSelected, "$onYearSelected");
        onYearSelected.invoke(picker.getValue());
    }
}
