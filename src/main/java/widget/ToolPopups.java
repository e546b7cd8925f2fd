package widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.adapters.PopupListAdapter;
import kotlin.jvm.functions.Function1;
import loan.personal.quickloan.ui.activity.home.tool.TimeZoneFieldCallback;

/**
 * The list popups of the tool screens: a currency list and a time zone list under their field,
 * and the year picker dialog. A pick reaches the holder kept in the adapter, which reports it and
 * closes the popup (see DebouncedClickListener).
 */
public final class ToolPopups {
    private ToolPopups() {
    }

    /** Currency list under anchor; the chosen currency goes to listener. */
    public static PopupWindow showCurrencyList(Context context, View anchor, CurrencySelectListener listener) {
        PopupListAdapter adapter = new PopupListAdapter(0);
        PopupWindow popup = listPopup(context, adapter);
        adapter.listener = new CurrencyPopupHolder(listener, popup);
        popup.showAsDropDown(anchor);
        return popup;
    }

    /** Time zone list under anchor; the chosen zone goes to the field of callback. */
    public static PopupWindow showTimeZoneList(Context context, View anchor, TimeZoneFieldCallback callback) {
        PopupListAdapter adapter = new PopupListAdapter(1);
        PopupWindow popup = listPopup(context, adapter);
        adapter.listener = new TimeZonePopupHolder(callback, popup);
        popup.showAsDropDown(anchor);
        return popup;
    }

    /** Year picker opening on year; OK hands the picked year to onYearSelected. */
    public static AlertDialog showYearPicker(Context context, int year, Function1 onYearSelected) {
        NumberPicker picker = new NumberPicker(context);
        int now = Calendar.getInstance().get(Calendar.YEAR);
        picker.setMinValue(Math.min(year, now - 100));
        picker.setMaxValue(Math.max(year, now + 100));
        picker.setValue(year);
        return new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new YearPickerDialogListener(onYearSelected, picker))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static PopupWindow listPopup(Context context, PopupListAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        int height = (int) (320 * context.getResources().getDisplayMetrics().density);
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        return popup;
    }
}
