package dates;

import android.widget.TextView;

import java.text.SimpleDateFormat;

/**
 * Small text helpers of the date fields: show a date text on its view and hand back the
 * formatter of the stored form, plus the string and hash joins of the generated code.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** Shows text on view and returns a formatter for pattern (the stored form, e.g. dd/MM/yyyy). */
    public static SimpleDateFormat showDateAndGetFormat(TextView view, String text, String pattern) {
        view.setText(text);
        return new SimpleDateFormat(pattern);
    }

    public static SimpleDateFormat displayAndGetFormat(TextView view, String text, String pattern) {
        return showDateAndGetFormat(view, text, pattern);
    }

    public static SimpleDateFormat setTextAndCreateFormat(TextView view, String text, String pattern) {
        return showDateAndGetFormat(view, text, pattern);
    }

    public static SimpleDateFormat setTextAndGetFormat(TextView view, String text, String pattern) {
        return showDateAndGetFormat(view, text, pattern);
    }

    public static SimpleDateFormat createFormat(TextView view, String text, String pattern) {
        return showDateAndGetFormat(view, text, pattern);
    }

    public static SimpleDateFormat getFormat(TextView view, String text, String pattern) {
        return showDateAndGetFormat(view, text, pattern);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
