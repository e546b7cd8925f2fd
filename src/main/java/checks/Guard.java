package checks;

import androidx.core.util.Preconditions;

/** State check: throws IllegalStateException with message when condition is false. */
public final class Guard {
    public static void check(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
