package kotlin.text;

/** N = replace: every oldValue in text becomes newValue (case-sensitive). */
public final class k_2 {
    public static String N(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
