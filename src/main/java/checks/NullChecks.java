package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and value null checks, handed on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
