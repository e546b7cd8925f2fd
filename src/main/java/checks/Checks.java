package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality and parameter checks, handed on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
