/*
 * Static entry points that open a picker under a form field. The currency list, the time zone list
 * and the year picker are built by ToolPopups. Only the months/years popup is assembled here, from
 * popup_payment_frequency. Most methods are aliases that pass their arguments unchanged to
 * attachLayout or bindTimeUnitLayout, so changing either delegate changes every alias. Each method
 * that returns a PopupWindow has already shown it, and the caller keeps it to dismiss later.
 */
package views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.ui.activity.home.tool.TimeZoneFieldCallback;

import widget.CurrencySelectListener;
import widget.DismissPopupClickListener;
import widget.MonthYearClickListener;
import widget.TimeUnitListener;
import widget.ToolPopups;

/**
 * The pickers that open under a form field: the currency list (the pick goes to
 * onCurrencySelected), the months/years list (onTimeUnitSelected gets the localized word), the
 * time zone list and the year picker. The screens name the same picker in several ways; each
 * name below says which one it opens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Looks the drawable up through ContextCompat, so the context's theme is applied on every API
     * level.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The currency list under anchor. */
    public static PopupWindow attachLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        // ToolPopups builds a full-width list 320dp tall, sets its holder on the adapter and shows
        // it as a drop-down before returning it.
        return ToolPopups.showCurrencyList(activity, anchor, listener);
    }

    /**
     * This method and the aliases down to bindLayout only forward to attachLayout.
     */
    public static PopupWindow attachCurrencyList(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow attachInput(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow attachInputLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow addWhLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow populateLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow addAmountOptions(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow setupAmountLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow showInLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow bindCurrencyLayout(Activity activity, View anchor, CurrencySelectListener listener) {
        return attachLayout(activity, anchor, listener);
    }

    public static PopupWindow bindLayout(Activity activity, View view, CurrencySelectListener callbacks) {
        return attachLayout(activity, view, callbacks);
    }

    /** The months/years list under anchor (layout popup_payment_frequency). */
    public static PopupWindow bindTimeUnitLayout(BaseActivity activity, View anchor, TimeUnitListener listener) {
        PopupWindow popup = new PopupWindow(activity);
        // a tap outside closes it
        popup.setOutsideTouchable(true);
        // Being focusable lets the popup take key input, so a back press closes it instead of
        // reaching the activity.
        popup.setFocusable(true);
        // It is inflated with no parent, so the layout root's own size is not applied; the popup's
        // width and height below decide the size.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_payment_frequency, (ViewGroup) null);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(view);
        // The trailing 0 and 1 tell the shared MonthYearClickListener which button was tapped. It
        // also gets the popup.
        view.findViewById(R.id.btn_months).setOnClickListener(new MonthYearClickListener(listener, activity, popup, 0));
        view.findViewById(R.id.btn_years).setOnClickListener(new MonthYearClickListener(listener, activity, popup, 1));
        // viewLoadConfig gets a DismissPopupClickListener of kind 0 and the popup.
        view.findViewById(R.id.viewLoadConfig).setOnClickListener(new DismissPopupClickListener(popup, 0));
        // Without a background drawable, older platform versions ignore outside touches. A
        // transparent one keeps only the layout's own look.
        popup.setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.background_transparent, activity.getTheme()));
        // This must come after setContentView and the size calls, since the popup is measured from
        // them when shown.
        popup.showAsDropDown(anchor);
        return popup;
    }

    /**
     * This method and the next three forward to bindTimeUnitLayout, which needs a BaseActivity
     * rather than any Activity.
     */
    public static PopupWindow attachLayoutWithCallbacks(BaseActivity activity, View anchor, TimeUnitListener listener) {
        return bindTimeUnitLayout(activity, anchor, listener);
    }

    public static PopupWindow attachInputLayoutAlt(BaseActivity activity, View anchor, TimeUnitListener listener) {
        return bindTimeUnitLayout(activity, anchor, listener);
    }

    public static PopupWindow addTermOptions(BaseActivity activity, View anchor, TimeUnitListener listener) {
        return bindTimeUnitLayout(activity, anchor, listener);
    }

    public static PopupWindow setupTermLayout(BaseActivity activity, View anchor, TimeUnitListener listener) {
        return bindTimeUnitLayout(activity, anchor, listener);
    }

    /** The time zone list under anchor. */
    public static PopupWindow showPopup(Activity activity, View anchor, TimeZoneFieldCallback callback) {
        return ToolPopups.showTimeZoneList(activity, anchor, callback);
    }

    /** Year picker opening on year; the picked year goes to onYearSelected. */
    public static void showYearPicker(Context context, int year, Function1 onYearSelected) {
        // The AlertDialog that ToolPopups returns is dropped here. Its picker spans from year or
        // 100 years before now, whichever is lower, to year or 100 years after now, whichever is
        // higher. With year 1850 and a current year of 2000, the range is 1850 to 2100.
        ToolPopups.showYearPicker(context, year, onYearSelected);
    }
}
