package kotlin.text;

/** The screen that toDoubleOrNull applies: a.b(text) is true when text is a valid double. */
public final class f_2 {
    public static final f_2 a = new f_2();

    public boolean b(CharSequence text) {
        return StringsKt.toDoubleOrNull(text.toString()) != null;
    }
}
