package android.support.v4.media.session;

/** String building steps of the generated toString and script code. */
public final class a_2 {
    /** Appends first and second to builder and returns the whole text. */
    public static String k(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A builder holding the five parts in order, to be continued by the caller. */
    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
