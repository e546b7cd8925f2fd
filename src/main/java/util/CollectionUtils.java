package util;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Thrown when an indexed loop counts past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
