package k;

import android.widget.TextView;

import java.text.SimpleDateFormat;

import dates.DateFormats;

/** Short names of two dates.DateFormats helpers: h = concat, n = showDateAndGetFormat. */
public final class c_2 {
    public static String h(String first, String second) {
        return DateFormats.concat(first, second);
    }

    public static SimpleDateFormat n(TextView view, String text, String pattern) {
        return DateFormats.showDateAndGetFormat(view, text, pattern);
    }
}
