package g8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under their short names: a = areEqual, f = checkNotNull,
 * h = checkNotNullExpressionValue, i = checkNotNullParameter,
 * x = throwUninitializedPropertyAccessException. Each hands on to kotlin.jvm.internal.Intrinsics.
 */
public class a_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
