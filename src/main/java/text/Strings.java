package text;

/**
 * String joining as Kotlin's "a + b" on strings compiles it.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
