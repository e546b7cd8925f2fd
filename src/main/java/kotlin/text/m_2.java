package kotlin.text;

/** q0 = last: the last character; throws NoSuchElementException on empty text. */
public final class m_2 {
    public static char q0(CharSequence text) {
        return StringsKt.last(text);
    }
}
